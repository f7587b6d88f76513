/*
 * Loads the line items of one report document whose kind is chosen by a report-type string. The
 * screen first sets the report type and the matching master record through the setters, then calls
 * getDetails. getDetails builds a ReportDetailsPost from the current branch year, unit and
 * language, adds the serial of that master record, and sends it to one of four request helpers on
 * reportsDataProvider. Each helper's callback turns the loading flag off and then either refills
 * the shared reportDetails list and signals successMLD, or posts the failure message to errorMLD.
 * Observers react to these three LiveData and read the rows through getReportDetails.
 */
package css.ultimate.com.css.ui.main.reports.details.viewModel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.jaldeto.yslibrary.InterFaces.YsRequestFinishedListener;

import css.ultimate.com.css.repository.dataproviders.reports.ReportsDataProvider;
import css.ultimate.com.css.repository.server.requestbody.reports.details.ReportDetailsPost;
import css.ultimate.com.css.repository.server.responsebody.base.GenResponseObject;
import css.ultimate.com.css.repository.server.responsebody.reports.customerOrder.CustomerOrderReportDtl;
import css.ultimate.com.css.repository.server.responsebody.reports.customerOrder.CustomersOrderReport;
import css.ultimate.com.css.repository.server.responsebody.reports.details.ReportDetails;
import css.ultimate.com.css.repository.server.responsebody.reports.quotations.QuotationsDtlReportResponse;
import css.ultimate.com.css.repository.server.responsebody.reports.quotations.QuotationsMstReport;
import css.ultimate.com.css.repository.server.responsebody.reports.returnSales.RtSalesBillDtlReportResponse;
import css.ultimate.com.css.repository.server.responsebody.reports.returnSales.RtSalesBillMstReport;
import css.ultimate.com.css.repository.server.responsebody.reports.sales.SalesBillDtlReportResponse;
import css.ultimate.com.css.repository.server.responsebody.reports.sales.SalesBillMstReport;
import css.ultimate.com.css.ui.base.BaseViewModel;
import css.ultimate.com.css.ui.main.reports.details.view.ReportDetailsActivity;
import css.ultimate.com.css.utilities.CommonMethods;

import java.util.ArrayList;
import java.util.List;

public class ReportDetailsViewModel extends BaseViewModel {

    // Controls //

    private ReportsDataProvider reportsDataProvider;
    /**
     * One list instance lives for the whole view model and is cleared and refilled in place, so
     * any reference taken from getReportDetails sees each new load. Read it after successMLD
     * fires.
     */
    private List<ReportDetails> reportDetails = new ArrayList<>();

    // Report Inputs //
    private SalesBillMstReport salesMst;
    /**
     * Only the master record whose kind matches reportType is read by getDetails; the other three
     * may stay null.
     */
    private RtSalesBillMstReport rtSalesMst;
    private QuotationsMstReport quotationsMst;
    private CustomersOrderReport customersOrderMst;
    /**
     * Must be set before getDetails, because getDetails dereferences it. It is compared
     * case-insensitively with the DetailsKey values; a string that matches none of them sends no
     * request.
     */
    private String reportType;

    // Observable //
    private MutableLiveData<Boolean> isLoadingMLD = new MutableLiveData<>();
    /**
     * Only ever set to true: it means the list has been refreshed, and the rows themselves are
     * read from getReportDetails.
     */
    private MutableLiveData<Boolean> successMLD = new MutableLiveData<>();
    /**
     * Holds the message text from onRequestFailed; the numeric state passed with it is dropped.
     */
    private MutableLiveData<String> errorMLD = new MutableLiveData<>();

    public ReportDetailsViewModel(Application application) {
        super(application);

        reportsDataProvider = new ReportsDataProvider(application);

        // The same provider instance is handed to BaseViewModel, so the base class and this class
        // share one provider.
        setBaseDataProvider(reportsDataProvider);
    }

    public void getDetails() {
        isLoadingMLD.setValue(true);
        // Clearing before the request removes the previous document's rows, so a failed load
        // leaves the list empty rather than stale.
        reportDetails.clear();

        ReportDetailsPost reportDetailsPost = new ReportDetailsPost();
        reportDetailsPost.setP_YR_NO(CommonMethods.getSystemActivity().getBRN_YEAR());
        reportDetailsPost.setP_UNT_NO(CommonMethods.getSystemActivity().getBRN_USR());
        reportDetailsPost.setP_LNG_NO(CommonMethods.getLanguageId());
        // Order-by is always sent as an empty string.
        reportDetailsPost.setP_ORDR_BY("");

        // Each branch fills only the serial field of its own document kind, leaving the other
        // serial setters uncalled.
        if (reportType.equalsIgnoreCase(ReportDetailsActivity.DetailsKey.SALES_DETAILS.getValue())) {
            reportDetailsPost.setP_BILL_SER(salesMst.getBILL_SER());
            getSalesReportDetails(reportDetailsPost);
        } else if (reportType.equalsIgnoreCase(ReportDetailsActivity.DetailsKey.RETURN_SALES_DETAILS.getValue())) {
            reportDetailsPost.setP_RT_BILL_SER(rtSalesMst.getRT_BILL_SER());
            getRtSalesReportDetails(reportDetailsPost);
        } else if (reportType.equalsIgnoreCase(ReportDetailsActivity.DetailsKey.QUOTATIONS.getValue())) {
            reportDetailsPost.setP_QUOT_SER(quotationsMst.getQUOT_SER());
            getQuotationsReportDetails(reportDetailsPost);
        } else if (reportType.equalsIgnoreCase(ReportDetailsActivity.DetailsKey.CUSTOMER_ORDERS.getValue())) {
            reportDetailsPost.setP_ORDER_SER(customersOrderMst.getORDER_SER());
            getCustomerOrdersReportDetails(reportDetailsPost);
        }
    }

    private void getSalesReportDetails(ReportDetailsPost post) {

        reportsDataProvider.getSalesReportDetails(post, new YsRequestFinishedListener<GenResponseObject<SalesBillDtlReportResponse>>() {
            @Override
            public void onRequestSuccess(GenResponseObject<SalesBillDtlReportResponse> response) {

                // Loading is turned off first, then the list is replaced, and only then is success
                // signalled, so an observer of successMLD always reads the complete new rows.
                isLoadingMLD.setValue(false);

                // Clearing again here means the list holds exactly one response's rows, even if an
                // earlier response arrived after getDetails had already cleared it.
                reportDetails.clear();
                reportDetails.addAll(response.getData().getReportDetails());

                successMLD.setValue(true);

            }

            @Override
            public void onRequestFailed(String msg, int state) {
                // On failure the list stays as cleared by getDetails, and observers get only the
                // message.
                isLoadingMLD.setValue(false);

                errorMLD.setValue(msg);
            }
        });
    }

    private void getRtSalesReportDetails(ReportDetailsPost post) {

        // Same callback sequence as the sales helper, with the return-sales response type.
        reportsDataProvider.getRtSalesReportDetails(post, new YsRequestFinishedListener<GenResponseObject<RtSalesBillDtlReportResponse>>() {
            @Override
            public void onRequestSuccess(GenResponseObject<RtSalesBillDtlReportResponse> response) {

                isLoadingMLD.setValue(false);

                reportDetails.clear();
                reportDetails.addAll(response.getData().getReportDetails());

                successMLD.setValue(true);

            }

            @Override
            public void onRequestFailed(String msg, int state) {
                isLoadingMLD.setValue(false);

                errorMLD.setValue(msg);
            }
        });
    }

    private void getQuotationsReportDetails(ReportDetailsPost post) {

        // Same callback sequence as the sales helper, with the quotations response type.
        reportsDataProvider.getQuotationsReportDetails(post, new YsRequestFinishedListener<GenResponseObject<QuotationsDtlReportResponse>>() {
            @Override
            public void onRequestSuccess(GenResponseObject<QuotationsDtlReportResponse> response) {

                isLoadingMLD.setValue(false);

                reportDetails.clear();
                reportDetails.addAll(response.getData().getReportDetails());

                successMLD.setValue(true);

            }

            @Override
            public void onRequestFailed(String msg, int state) {
                isLoadingMLD.setValue(false);

                errorMLD.setValue(msg);
            }
        });
    }

    private void getCustomerOrdersReportDetails(ReportDetailsPost post) {

        // Same callback sequence as the sales helper, with the customer-order response type.
        reportsDataProvider.getCustomerOrdersReportDetails(post, new YsRequestFinishedListener<GenResponseObject<CustomerOrderReportDtl>>() {
            @Override
            public void onRequestSuccess(GenResponseObject<CustomerOrderReportDtl> response) {

                isLoadingMLD.setValue(false);

                reportDetails.clear();
                reportDetails.addAll(response.getData().getReportDetails());

                successMLD.setValue(true);

            }

            @Override
            public void onRequestFailed(String msg, int state) {
                isLoadingMLD.setValue(false);

                errorMLD.setValue(msg);
            }
        });
    }

    /**
     * Returns the live list, not a copy, so later loads change what the caller holds.
     */
    public List<ReportDetails> getReportDetails() {
        return reportDetails;
    }

    public CustomersOrderReport getCustomersOrderMst() {
        return customersOrderMst;
    }

    public void setCustomersOrderMst(CustomersOrderReport customersOrderMst) {
        this.customersOrderMst = customersOrderMst;
    }

    public QuotationsMstReport getQuotationsMst() {
        return quotationsMst;
    }

    public void setQuotationsMst(QuotationsMstReport quotationsMst) {
        this.quotationsMst = quotationsMst;
    }

    public RtSalesBillMstReport getRtSalesMst() {
        return rtSalesMst;
    }

    public void setRtSalesMst(RtSalesBillMstReport rtSalesMst) {
        this.rtSalesMst = rtSalesMst;
    }

    public SalesBillMstReport getSalesMst() {
        return salesMst;
    }

    public void setSalesMst(SalesBillMstReport salesMst) {
        this.salesMst = salesMst;
    }

    public String getReportType() {
        return reportType;
    }

    public void setReportType(String reportType) {
        this.reportType = reportType;
    }

    public MutableLiveData<Boolean> getIsLoadingMLD() {
        return isLoadingMLD;
    }

    public MutableLiveData<Boolean> getSuccessMLD() {
        return successMLD;
    }

    public MutableLiveData<String> getErrorMLD() {
        return errorMLD;
    }

}
