/*
 * Fetches report data for sales bills, return bills, quotations, customer orders and customer
 * balances, plus the document-type and currency lists. The master-level calls each take a
 * report-specific post object, while the details calls all share ReportDetailsPost. Every method
 * branches on BaseViewModel.isDemo(). Demo mode reads a stored JSON string named after the
 * service, parses it with Gson into the listener's response type and calls onRequestSuccess before
 * returning. Live mode hands the caller's post body to doRequest under that service name. Unlike
 * the order and profile providers, no field of any request body is filled in here, so callers must
 * complete the posts themselves.
 */
package css.ultimate.com.css.repository.dataproviders.reports;

import android.content.Context;

import com.google.gson.Gson;
import com.jaldeto.yslibrary.InterFaces.YsRequestFinishedListener;

import css.ultimate.com.css.repository.dataproviders.base.BaseDataProvider;
import css.ultimate.com.css.repository.server.requestbody.reports.currency.CurrenciesPost;
import css.ultimate.com.css.repository.server.requestbody.reports.customerBalances.CustomerBalancesPost;
import css.ultimate.com.css.repository.server.requestbody.reports.customerOrder.ReportCustomerOrderPost;
import css.ultimate.com.css.repository.server.requestbody.reports.details.ReportDetailsPost;
import css.ultimate.com.css.repository.server.requestbody.reports.docType.DocTypePost;
import css.ultimate.com.css.repository.server.requestbody.reports.quotations.ReportQuotationsPost;
import css.ultimate.com.css.repository.server.requestbody.reports.returnSales.ReportRtSalesBillsPost;
import css.ultimate.com.css.repository.server.requestbody.reports.sales.ReportSalesBillsPost;
import css.ultimate.com.css.repository.server.responsebody.base.GenResponseObject;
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
import css.ultimate.com.css.ui.base.BaseViewModel;

public class ReportsDataProvider extends BaseDataProvider {
    public ReportsDataProvider(Context c) {
        super(c);
    }






    /**
     * The caller must have filled reportSalesBillsPost before calling. It is passed to doRequest
     * untouched and is not read at all in demo mode.
     */
    public void getBillReports(ReportSalesBillsPost reportSalesBillsPost, YsRequestFinishedListener<GenResponseObject<SalesBillMstReportResponse>> reportsResponseObject) {

        if (BaseViewModel.isDemo()) {

            // The same literal appears again below as the live service name. Keeping the two equal
            // keeps demo and live mode returning the same report kind; changing only one changes
            // only one mode.
            String jsonStr = readAssetsFile(context, "GetBillReports",true);

            Gson gson = new Gson();
            SalesBillMstReportResponse billsReportResponse = gson.fromJson(jsonStr,SalesBillMstReportResponse.class);
            reportsResponseObject.onRequestSuccess(GenResponseObject.success(billsReportResponse));

        } else {

            doRequest(context, reportsResponseObject, false, false, "GetBillReports", reportSalesBillsPost.getPostObject());


        }
    }



    /**
     * Return-bill counterpart of getBillReports, with its own post and response types. The lines
     * for a return bill come from getRtSalesReportDetails, not getSalesReportDetails.
     */
    public void getReturnBillReports(ReportRtSalesBillsPost reportRtSalesBillsPost, YsRequestFinishedListener<GenResponseObject<RtSalesBillMstReportResponse>> reportsResponseObject) {

        if (BaseViewModel.isDemo()) {

            String jsonStr = readAssetsFile(context, "GetReturnBillReports",true);

            Gson gson = new Gson();
            RtSalesBillMstReportResponse rtSalesBillMstReportResponse = gson.fromJson(jsonStr,RtSalesBillMstReportResponse.class);
            reportsResponseObject.onRequestSuccess(GenResponseObject.success(rtSalesBillMstReportResponse));

        } else {

            doRequest(context, reportsResponseObject, false, false, "GetReturnBillReports", reportRtSalesBillsPost.getPostObject());


        }
    }



    /**
     * Demo and live both use GetQuotationReports. The parsed QuotationsMstReportResponse pairs
     * with the QuotationsDtlReportResponse that getQuotationsReportDetails returns.
     */
    public void getQuotationReports(ReportQuotationsPost reportQuotationsPost, YsRequestFinishedListener<GenResponseObject<QuotationsMstReportResponse>> reportsResponseObject) {

        if (BaseViewModel.isDemo()) {

            String jsonStr = readAssetsFile(context, "GetQuotationReports",true);

            Gson gson = new Gson();
            QuotationsMstReportResponse quotationsMstReportResponse = gson.fromJson(jsonStr,QuotationsMstReportResponse.class);
            reportsResponseObject.onRequestSuccess(GenResponseObject.success(quotationsMstReportResponse));

        } else {

            doRequest(context, reportsResponseObject, false, false, "GetQuotationReports", reportQuotationsPost.getPostObject());


        }
    }

    /**
     * The service name here is GetSalesOrderReports, which does not follow the method name. For
     * example, demo mode reads the GetSalesOrderReports string and parses it into
     * CustomersOrderReportResponse, and live mode posts to that same service.
     */
    public void getCustomerOrderReports(ReportCustomerOrderPost reportCustomerOrderPost, YsRequestFinishedListener<GenResponseObject<CustomersOrderReportResponse>> reportsResponseObject) {

        if (BaseViewModel.isDemo()) {

            String jsonStr = readAssetsFile(context, "GetSalesOrderReports",true);

            Gson gson = new Gson();
            CustomersOrderReportResponse customersOrderReportResponse = gson.fromJson(jsonStr,CustomersOrderReportResponse.class);
            reportsResponseObject.onRequestSuccess(GenResponseObject.success(customersOrderReportResponse));

        } else {

            doRequest(context, reportsResponseObject, false, false, "GetSalesOrderReports", reportCustomerOrderPost.getPostObject());


        }
    }

    /**
     * Balances have no matching details method in this class. The single GetCssCustomerAllBalances
     * service serves both modes.
     */
    public void getCustomerBalancesReports(CustomerBalancesPost customerBalancesPost, YsRequestFinishedListener<GenResponseObject<CustomersBalancesReportResponse>> reportsResponseObject) {

        if (BaseViewModel.isDemo()) {

            String jsonStr = readAssetsFile(context, "GetCssCustomerAllBalances",true);

            Gson gson = new Gson();
            CustomersBalancesReportResponse customersBalancesReportResponse = gson.fromJson(jsonStr,CustomersBalancesReportResponse.class);
            reportsResponseObject.onRequestSuccess(GenResponseObject.success(customersBalancesReportResponse));

        } else {

            doRequest(context, reportsResponseObject, false, false, "GetCssCustomerAllBalances", customerBalancesPost.getPostObject());


        }
    }





    /**
     * The details methods all take a ReportDetailsPost and differ only in service name and
     * response class. Which report's lines are fetched is therefore decided by the method called,
     * not by the post object.
     */
    public void getSalesReportDetails(ReportDetailsPost reportDetailsPost, YsRequestFinishedListener<GenResponseObject<SalesBillDtlReportResponse>> reportDetailsResponse) {

        if (BaseViewModel.isDemo()) {

            String jsonStr = readAssetsFile(context, "GetBillDetailsReports",true);

            Gson gson = new Gson();
            SalesBillDtlReportResponse salesBillDtlReportResponse = gson.fromJson(jsonStr,SalesBillDtlReportResponse.class);
            reportDetailsResponse.onRequestSuccess(GenResponseObject.success(salesBillDtlReportResponse));

        } else {

            doRequest(context, reportDetailsResponse, false, false, "GetBillDetailsReports", reportDetailsPost.getPostObject());


        }
    }


    /**
     * Return-bill details use GetReturnBillDetailsReports. In demo mode every call yields the same
     * stored lines, whatever the post says.
     */
    public void getRtSalesReportDetails(ReportDetailsPost reportDetailsPost, YsRequestFinishedListener<GenResponseObject<RtSalesBillDtlReportResponse>> reportsResponseObject) {

        if (BaseViewModel.isDemo()) {

            String jsonStr = readAssetsFile(context, "GetReturnBillDetailsReports",true);

            Gson gson = new Gson();
            RtSalesBillDtlReportResponse rtSalesBillDtlReportResponse = gson.fromJson(jsonStr,RtSalesBillDtlReportResponse.class);
            reportsResponseObject.onRequestSuccess(GenResponseObject.success(rtSalesBillDtlReportResponse));

        } else {

            doRequest(context, reportsResponseObject, false, false, "GetReturnBillDetailsReports", reportDetailsPost.getPostObject());


        }
    }


    /**
     * Quotation details use GetQuotationDetailsReports. The result is wrapped by
     * GenResponseObject.success in demo mode exactly as the master quotation call is.
     */
    public void getQuotationsReportDetails(ReportDetailsPost reportDetailsPost, YsRequestFinishedListener<GenResponseObject<QuotationsDtlReportResponse>> responseObjectListener) {

        if (BaseViewModel.isDemo()) {

            String jsonStr = readAssetsFile(context, "GetQuotationDetailsReports",true);

            Gson gson = new Gson();
            QuotationsDtlReportResponse quotationsDtlReportResponse = gson.fromJson(jsonStr,QuotationsDtlReportResponse.class);
            responseObjectListener.onRequestSuccess(GenResponseObject.success(quotationsDtlReportResponse));

        } else {

            doRequest(context, responseObjectListener, false, false, "GetQuotationDetailsReports", reportDetailsPost.getPostObject());


        }
    }


    /**
     * Unlike the other details methods, the payload type is CustomerOrderReportDtl itself rather
     * than a class named as a response. Gson parses the stored reply straight into it.
     */
    public void getCustomerOrdersReportDetails(ReportDetailsPost reportDetailsPost, YsRequestFinishedListener<GenResponseObject<CustomerOrderReportDtl>> responseObjectListener) {

        if (BaseViewModel.isDemo()) {

            String jsonStr = readAssetsFile(context, "GetSalesOrderDetailsReports",true);

            Gson gson = new Gson();
            CustomerOrderReportDtl customerOrderReportDtl = gson.fromJson(jsonStr,CustomerOrderReportDtl.class);
            responseObjectListener.onRequestSuccess(GenResponseObject.success(customerOrderReportDtl));

        } else {

            doRequest(context, responseObjectListener, false, false, "GetSalesOrderDetailsReports", reportDetailsPost.getPostObject());


        }
    }


    /**
     * Document types come from GetDocumentTypes and are delivered the same way as a report. The
     * caller-built DocTypePost is used only in live mode.
     */
    public void getDocTypes(DocTypePost docTypePost, YsRequestFinishedListener<GenResponseObject<DocTypeResponse>> onRequestFinishedListener) {


        if (BaseViewModel.isDemo()) {

            String jsonStr = readAssetsFile(context, "GetDocumentTypes",true);

            Gson gson = new Gson();
            DocTypeResponse docTypeResponse = gson.fromJson(jsonStr,DocTypeResponse.class);
            onRequestFinishedListener.onRequestSuccess(GenResponseObject.success(docTypeResponse));

        } else {

            doRequest(context, onRequestFinishedListener, false, false, "GetDocumentTypes", docTypePost.getPostObject());


        }

    }

    /**
     * Currencies come from GetCurrencies. As in every demo branch, a malformed stored string makes
     * Gson throw before the listener is reached, so the listener is then not called at all.
     */
    public void getCurrencies(CurrenciesPost currenciesPost, YsRequestFinishedListener<GenResponseObject<CurrenciesResponse>> onRequestFinishedListener) {


        if (BaseViewModel.isDemo()) {

            String jsonStr = readAssetsFile(context, "GetCurrencies",true);

            Gson gson = new Gson();
            CurrenciesResponse currenciesResponse = gson.fromJson(jsonStr,CurrenciesResponse.class);
            onRequestFinishedListener.onRequestSuccess(GenResponseObject.success(currenciesResponse));

        } else {

            doRequest(context, onRequestFinishedListener, false, false, "GetCurrencies", currenciesPost.getPostObject());


        }

    }
}
