/*
 * Declares the service's actions as Retrofit interface methods. Each is a JSON POST whose path is
 * the server action name, resolved against the base URL set in GenServerRequestManager. Every
 * method takes the raw GenPostObject body, so the compiler does not check which request class
 * (such as ItemsPost or OffersPost) is wrapped inside; the caller must send what the action
 * expects. Results arrive as RxJava Observables of GenResponseObject wrapping a per-action
 * payload. Saving and status actions return Result, the two password actions SuccessDataResponse,
 * and lookups and reports their own response types.
 */
package css.ultimate.com.css.repository.server.consumer;

import css.ultimate.com.css.repository.server.requestbody.base.GenPostObject;
import css.ultimate.com.css.repository.server.responsebody.Login.LoginResponse;
import css.ultimate.com.css.repository.server.responsebody.SystemActivity.SystemActivityResponse;
import css.ultimate.com.css.repository.server.responsebody.base.GenResponseObject;
import css.ultimate.com.css.repository.server.responsebody.base.Result;
import css.ultimate.com.css.repository.server.responsebody.base.SuccessDataResponse;
import css.ultimate.com.css.repository.server.responsebody.branches.BranchesResponse;
import css.ultimate.com.css.repository.server.responsebody.customer.CustomerDetailsResponse;
import css.ultimate.com.css.repository.server.responsebody.mainscreen.groups.ItemsGroupResponse;
import css.ultimate.com.css.repository.server.responsebody.mainscreen.offers.ItemsResponse;
import css.ultimate.com.css.repository.server.responsebody.matchingBalances.AccountConfirmBalancesResponse;
import css.ultimate.com.css.repository.server.responsebody.messages.MessagesResponse;
import css.ultimate.com.css.repository.server.responsebody.orders.OrderDetailsResponse;
import css.ultimate.com.css.repository.server.responsebody.orders.OrderMasterResponse;
import css.ultimate.com.css.repository.server.responsebody.reports.currency.CurrenciesResponse;
import css.ultimate.com.css.repository.server.responsebody.reports.customerBalances.CustomersBalancesReportResponse;
import css.ultimate.com.css.repository.server.responsebody.reports.customerOrder.CustomerOrderReportDtl;
import css.ultimate.com.css.repository.server.responsebody.reports.customerOrder.CustomersOrderReportResponse;
import css.ultimate.com.css.repository.server.responsebody.reports.docType.DocTypeResponse;
import css.ultimate.com.css.repository.server.responsebody.reports.quotations.QuotationsDtlReportResponse;
import css.ultimate.com.css.repository.server.responsebody.reports.quotations.QuotationsMstReportResponse;
import css.ultimate.com.css.repository.server.responsebody.reports.returnSales.RtSalesBillDtlReportResponse;
import css.ultimate.com.css.repository.server.responsebody.reports.returnSales.RtSalesBillMstReportResponse;
import css.ultimate.com.css.repository.server.responsebody.reports.sales.SalesBillDtlReportResponse;
import css.ultimate.com.css.repository.server.responsebody.reports.sales.SalesBillMstReportResponse;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import rx.Observable;

public interface MyApiEndpointInterface {

    @Headers("Content-Type: application/json")
    @POST("GetCurrencies")
    Observable<GenResponseObject<CurrenciesResponse>> GetCurrencies(@Body GenPostObject postObject);

    @Headers("Content-Type: application/json")
    @POST("GetBranches")
    Observable<GenResponseObject<BranchesResponse>> GetBranches(@Body GenPostObject postObject);

    @Headers("Content-Type: application/json")
    @POST("GetSystemActivities")
    Observable<GenResponseObject<SystemActivityResponse>> GetSystemActivities(@Body GenPostObject postObject);

    /**
     * Incoming items, quotation promotion items, the general item list and customer request items
     * all decode into ItemsResponse, so changing that type affects all four actions.
     */
    @Headers("Content-Type: application/json")
    @POST("GetCssIncomingItems")
     Observable<GenResponseObject<ItemsResponse>>  GetCssIncomingItems(@Body GenPostObject postObject);

    @Headers("Content-Type: application/json")
    @POST("GetCssQuotationPromotionItems")
    Observable<GenResponseObject<ItemsResponse>> GetCssQuotationPromotionItems(@Body GenPostObject postObject);

    /**
     * Login uses the same wrapper body as every other action; its payload is LoginResponse rather
     * than Result.
     */
    @Headers("Content-Type: application/json")
    @POST("GetCssUserLogin")
    Observable<GenResponseObject<LoginResponse>> GetCssUserLogin(@Body GenPostObject login);

    /**
     * Returns SuccessDataResponse, as SendForgotPasswordMail does, not the Result used by the save
     * actions.
     */
    @Headers("Content-Type: application/json")
    @POST("ChangeCssUserPassword")
    Observable<GenResponseObject<SuccessDataResponse>> ChangeCssUserPassword(@Body GenPostObject passwordPost);

    /**
     * Saving an order returns Result, as do the approve, message, customer update and balance
     * confirmation actions below.
     */
    @Headers("Content-Type: application/json")
    @POST("SaveCssCustomerOrder")
    Observable<GenResponseObject<Result>> SaveCssCustomerOrder(@Body GenPostObject postObject);

    /**
     * Order master rows and their details are separate actions with separate response types, each
     * needing its own post object.
     */
    @Headers("Content-Type: application/json")
    @POST("GetCssSalesOrderMaster")
    Observable<GenResponseObject<OrderMasterResponse>> GetCssSalesOrderMaster(@Body GenPostObject postObject);

    @Headers("Content-Type: application/json")
    @POST("GetCssSalesOrderDetails")
    Observable<GenResponseObject<OrderDetailsResponse>> GetCssSalesOrderDetails(@Body GenPostObject postObject);

    /**
     * Approval is its own action, apart from SaveCssCustomerOrder.
     */
    @Headers("Content-Type: application/json")
    @POST("ApproveCssCustomerOrder")
    Observable<GenResponseObject<Result>> ApproveCssCustomerOrder(@Body GenPostObject orderMaster);

    @Headers("Content-Type: application/json")
    @POST("GetCssItems")
    Observable<GenResponseObject<ItemsResponse>> GetCssItems(@Body GenPostObject item);

    @Headers("Content-Type: application/json")
    @POST("GetCssCustomerRequestItems")
    Observable<GenResponseObject<ItemsResponse>> GetCssCustomerRequestItems(@Body GenPostObject postObject);

    /**
     * Item groups decode into ItemsGroupResponse, separate from the ItemsResponse used by the item
     * lists.
     */
    @Headers("Content-Type: application/json")
    @POST("GetCssItemGroups")
    Observable<GenResponseObject<ItemsGroupResponse>> GetCssItemGroups(@Body GenPostObject itemGroupPost);

    @Headers("Content-Type: application/json")
    @POST("GetCustomerDetails")
    Observable<GenResponseObject<CustomerDetailsResponse>> GetCustomerDetails(@Body GenPostObject customer);

    /**
     * Messages are read here, created with SaveCustomerMessage and changed with
     * UpdateCustomerMessageStatus; both writes return Result.
     */
    @Headers("Content-Type: application/json")
    @POST("GetCustomerMessages")
    Observable<GenResponseObject<MessagesResponse>> GetCustomerMessages(@Body GenPostObject customer);

    @Headers("Content-Type: application/json")
    @POST("SaveCustomerMessage")
    Observable<GenResponseObject<Result>> SaveCustomerMessage(@Body GenPostObject customerMessage);

    @Headers("Content-Type: application/json")
    @POST("UpdateCustomerMessageStatus")
    Observable<GenResponseObject<Result>> UpdateCustomerMessageStatus(@Body GenPostObject customerMessage);


    @Headers("Content-Type: application/json")
    @POST("UpdateCustomer")
    Observable<GenResponseObject<Result>> UpdateCustomer(@Body GenPostObject customer);

    @Headers("Content-Type: application/json")
    @POST("SendForgotPasswordMail")
    Observable<GenResponseObject<SuccessDataResponse>> SendForgotPasswordMail(@Body GenPostObject email);

    /**
     * Fetches the balances to confirm; SaveConfirmCustomerBalance posts the confirmation and
     * returns Result.
     */
    @Headers("Content-Type: application/json")
    @POST("GetAccountConfirmBalances")
    Observable<GenResponseObject<AccountConfirmBalancesResponse>> GetAccountConfirmBalances(@Body GenPostObject PostObject);

    @Headers("Content-Type: application/json")
    @POST("SaveConfirmCustomerBalance")
    Observable<GenResponseObject<Result>> SaveConfirmCustomerBalance(@Body GenPostObject customerBalance);

    ///Reports
    @Headers("Content-Type: application/json")
    @POST("GetDocumentTypes")
    Observable<GenResponseObject<DocTypeResponse>> GetDocumentTypes(@Body GenPostObject docTypePost);

    /**
     * Report actions come in master and detail pairs: bills, return bills, quotations and sales
     * orders. Each pair has one response type for the master rows and another for the detail rows.
     */
    @Headers("Content-Type: application/json")
    @POST("GetBillDetailsReports")
    Observable<GenResponseObject<SalesBillDtlReportResponse>> GetBillDetailsReports(@Body GenPostObject post);

    @Headers("Content-Type: application/json")
    @POST("GetBillReports")
    Observable<GenResponseObject<SalesBillMstReportResponse>> GetBillReports(@Body GenPostObject post);

    @Headers("Content-Type: application/json")
    @POST("GetReturnBillReports")
    Observable<GenResponseObject<RtSalesBillMstReportResponse>> GetReturnBillReports(@Body GenPostObject customer);

    @Headers("Content-Type: application/json")
    @POST("GetReturnBillDetailsReports")
    Observable<GenResponseObject<RtSalesBillDtlReportResponse>> GetReturnBillDetailsReports(@Body GenPostObject customer);

    @Headers("Content-Type: application/json")
    @POST("GetQuotationReports")
    Observable<GenResponseObject<QuotationsMstReportResponse>> GetQuotationReports(@Body GenPostObject post);

    @Headers("Content-Type: application/json")
    @POST("GetQuotationDetailsReports")
    Observable<GenResponseObject<QuotationsDtlReportResponse>> GetQuotationDetailsReports(@Body GenPostObject post);

    @Headers("Content-Type: application/json")
    @POST("GetSalesOrderReports")
    Observable<GenResponseObject<CustomersOrderReportResponse>> GetSalesOrderReports(@Body GenPostObject salesOrderReportPost);

    /**
     * Unlike the other detail reports, this payload type is CustomerOrderReportDtl, not a class
     * ending in Response.
     */
    @Headers("Content-Type: application/json")
    @POST("GetSalesOrderDetailsReports")
    Observable<GenResponseObject<CustomerOrderReportDtl>> GetSalesOrderDetailsReports(@Body GenPostObject salesOrderReportDtlPost);

    /**
     * The balance report decodes into CustomersBalancesReportResponse, separate from the
     * AccountConfirmBalancesResponse used by the confirmation actions.
     */
    @Headers("Content-Type: application/json")
    @POST("GetCssCustomerAllBalances")
    Observable<GenResponseObject<CustomersBalancesReportResponse>> GetCssCustomerAllBalances(@Body GenPostObject customerReportBalancePost);
}
