/*
 * Holds the state behind the customer order report screen and loads the report from the data
 * provider. A call to getCustomerOrdersReport empties the shared list, raises the redraw and
 * loading signals, and builds a request from the current user, the system activity, the language
 * and the filter. The response then arrives through the callback. On success the list is refilled
 * and successMLD fires; on failure errorMLD receives the message. Each outcome turns loading off
 * first.
 */
package css.ultimate.com.css.ui.main.reports.customerOrder.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.jaldeto.yslibrary.InterFaces.YsRequestFinishedListener;

import css.ultimate.com.css.repository.dataproviders.reports.ReportsDataProvider;
import css.ultimate.com.css.repository.server.requestbody.reports.customerOrder.ReportCustomerOrderPost;
import css.ultimate.com.css.repository.server.responsebody.base.GenResponseObject;
import css.ultimate.com.css.repository.server.responsebody.reports.customerOrder.CustomersOrderReport;
import css.ultimate.com.css.repository.server.responsebody.reports.customerOrder.CustomersOrderReportResponse;
import css.ultimate.com.css.ui.base.BaseViewModel;
import css.ultimate.com.css.ui.main.reports.base.FilterObject;
import css.ultimate.com.css.utilities.CommonMethods;

import java.util.ArrayList;
import java.util.List;

public class ReportCustomerOrderViewModel extends BaseViewModel {


    private ReportsDataProvider reportsDataProvider;

    /**
     * Starts with filter type "2" from the constructor; the screen fills in the remaining filter
     * fields before a request is sent.
     */
    private  FilterObject filterObject = new FilterObject();

    /**
     * Set to true as soon as the list is emptied, so the bound list view can redraw empty while
     * the request is in flight.
     */
    private MutableLiveData<Boolean> notifyRvMLD =new MutableLiveData<>();
    private MutableLiveData<Boolean> isLoadingMLD = new MutableLiveData<>();
    private MutableLiveData<Boolean> successMLD = new MutableLiveData<>();
    private MutableLiveData<String> errorMLD = new MutableLiveData<>();

    /**
     * The getter hands out this same instance, which is cleared and refilled in place and never
     * replaced, so a reference held by an adapter stays current.
     */
    private List<CustomersOrderReport> customersOrderReportList = new ArrayList<>();


    public ReportCustomerOrderViewModel(@NonNull Application application) {
        super(application);
        reportsDataProvider=new ReportsDataProvider(application);
        // The same provider instance is handed to the base class and used below for the report
        // request.
        setBaseDataProvider(reportsDataProvider);
        filterObject.setFilterType("2");
    }

    public List<CustomersOrderReport> getCustomersOrderReportList() {
        return customersOrderReportList;
    }

    public FilterObject getFilterObject() {
        return filterObject;
    }

    /**
     * The next request reads every value from the new object; the filter type "2" set in the
     * constructor is not carried over to it.
     */
    public void setFilterObject(FilterObject filterObject) {
        this.filterObject = filterObject;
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

    public void getCustomerOrdersReport(){

        // Old rows are dropped before the request, so a failed request leaves the list empty
        // rather than stale.
        customersOrderReportList.clear();
        notifyRvMLD.setValue(true);
        isLoadingMLD.setValue(true);
        ReportCustomerOrderPost reportPost=new ReportCustomerOrderPost();
        reportPost.setP_C_CODE(getUser().getC_CODE());
        reportPost.setP_YR_NO(CommonMethods.getSystemActivity().getBRN_YEAR());
        reportPost.setP_UNT_NO(CommonMethods.getSystemActivity().getBRN_USR());
        reportPost.setP_LNG_NO(CommonMethods.getLanguageId());

        reportPost.setP_PROCESSED(filterObject.getProcessed());
        reportPost.setP_F_ORDER_NO(filterObject.getFromNo());
        reportPost.setP_T_ORDER_NO(filterObject.getToNo());
        reportPost.setP_F_ORDER_DATE(filterObject.getFromDate());
        reportPost.setP_T_ORDER_DATE(filterObject.getToDate());
        // The selected currency is dereferenced here, so one must be chosen on the filter before
        // this is called.
        reportPost.setP_ORDER_CUR(filterObject.getSelectedCurrency().getA_CY());
        reportPost.setP_ORDR_BY(filterObject.getOrderBy());


        reportsDataProvider.getCustomerOrderReports(reportPost, new YsRequestFinishedListener<GenResponseObject<CustomersOrderReportResponse>>() {
            @Override
            public void onRequestSuccess(GenResponseObject<CustomersOrderReportResponse> object) {

                isLoadingMLD.setValue(false);
                // Cleared again so the rows are replaced and not appended; if two requests
                // overlap, each response clears first, so the list ends holding only the rows of
                // whichever response arrived last.
                customersOrderReportList.clear();
                customersOrderReportList.addAll(object.getData().getCustomersOrderReportList());
                // Fired only after the list is filled, so an observer reacting to it reads the
                // complete result.
                successMLD.setValue(true);

            }

            @Override
            public void onRequestFailed(String errorMessage, int errorCode) {
                // Loading is turned off before the error is published, and the list keeps the
                // empty state set at the start of the call.
                isLoadingMLD.setValue(false);
                errorMLD.setValue(errorMessage);
            }
        });
    }

    public MutableLiveData<Boolean> getNotifyRvMLD() {
        return notifyRvMLD;
    }
}
