/*
 * Builds a return-sales bill report request from the current filter, the logged-in user and the
 * system activity, sends it through ReportsDataProvider, and reports the outcome through LiveData
 * for an observing screen. The result list is one instance, never replaced, that a view reads
 * through its getter. getReturnBillReports empties it and fires notifyRvMLD before sending, then
 * refills it and fires successMLD on success, or fires errorMLD on failure. isLoadingMLD goes true
 * before the request and false in both callbacks.
 */
package css.ultimate.com.css.ui.main.reports.returnSales.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.jaldeto.yslibrary.InterFaces.YsRequestFinishedListener;

import css.ultimate.com.css.repository.dataproviders.reports.ReportsDataProvider;
import css.ultimate.com.css.repository.server.requestbody.reports.returnSales.ReportRtSalesBillsPost;
import css.ultimate.com.css.repository.server.responsebody.base.GenResponseObject;
import css.ultimate.com.css.repository.server.responsebody.reports.returnSales.RtSalesBillMstReport;
import css.ultimate.com.css.repository.server.responsebody.reports.returnSales.RtSalesBillMstReportResponse;
import css.ultimate.com.css.ui.base.BaseViewModel;
import css.ultimate.com.css.ui.main.reports.base.FilterObject;
import css.ultimate.com.css.utilities.CommonMethods;

import java.util.ArrayList;
import java.util.List;

public class ReportRtSalesBillViewModel extends BaseViewModel {
    /**
     * The constructor gives this default filter a filter type; setFilterObject later replaces the
     * whole object, that value included.
     */
    private FilterObject filterObject = new FilterObject();
    private ReportsDataProvider reportsDataProvider;
    private MutableLiveData<Boolean> notifyRvMLD = new MutableLiveData<>();
    private MutableLiveData<Boolean> isLoadingMLD = new MutableLiveData<>();
    private MutableLiveData<Boolean> successMLD = new MutableLiveData<>();
    private MutableLiveData<String> errorMLD = new MutableLiveData<>();
    /**
     * Only cleared and refilled, never reassigned, so a holder of the getter's reference sees each
     * new result without asking again.
     */
    private List<RtSalesBillMstReport> rtSalesBillMstReportList = new ArrayList<>();

    public ReportRtSalesBillViewModel(@NonNull Application application) {
        super(application);
        reportsDataProvider = new ReportsDataProvider(application);
        // The base class is handed the same provider instance this class uses for report requests.
        setBaseDataProvider(reportsDataProvider);
        filterObject.setFilterType("1");
    }

    public List<RtSalesBillMstReport> getRtSalesBillMstReportList() {return rtSalesBillMstReportList;}

    public FilterObject getFilterObject() {return filterObject;}

    /**
     * Takes effect on the next getReturnBillReports call, which reads every filter value fresh.
     */
    public void setFilterObject(FilterObject filterObject) {this.filterObject = filterObject;}

    public MutableLiveData<Boolean> getIsLoadingMLD() {return isLoadingMLD;}

    public MutableLiveData<Boolean> getSuccessMLD() {return successMLD;}

    public MutableLiveData<String> getErrorMLD() {return errorMLD;}

    public void getReturnBillReports() {
        // Clearing first and then firing notifyRvMLD lets the list view drop old rows while the
        // request runs; notifying before the clear would leave it showing stale data.
        rtSalesBillMstReportList.clear();
        notifyRvMLD.setValue(true);
        isLoadingMLD.setValue(true);
        ReportRtSalesBillsPost reportRtSalesBillsPost = new ReportRtSalesBillsPost();
        // getUser() must already be non-null here, since its code is read directly.
        reportRtSalesBillsPost.setP_C_CODE(getUser().getC_CODE());
        reportRtSalesBillsPost.setP_YR_NO(CommonMethods.getSystemActivity().getBRN_YEAR());
        reportRtSalesBillsPost.setP_UNT_NO(CommonMethods.getSystemActivity().getBRN_USR());
        reportRtSalesBillsPost.setP_LNG_NO(CommonMethods.getLanguageId());
        reportRtSalesBillsPost.setP_BILL_DOC_TYPE(filterObject.getDocBillType());
        reportRtSalesBillsPost.setP_F_BILL_NO(filterObject.getFromNo());
        reportRtSalesBillsPost.setP_T_BILL_NO(filterObject.getToNo());
        reportRtSalesBillsPost.setP_F_BILL_DATE(filterObject.getFromDate());
        reportRtSalesBillsPost.setP_T_BILL_DATE(filterObject.getToDate());
        // Requires a selected currency on the filter; a null one throws before any request is
        // sent.
        reportRtSalesBillsPost.setP_BILL_CURRENCY(filterObject.getSelectedCurrency().getA_CY());
        reportRtSalesBillsPost.setP_ORDR_BY(filterObject.getOrderBy());
        reportsDataProvider.getReturnBillReports(reportRtSalesBillsPost, new YsRequestFinishedListener<GenResponseObject<RtSalesBillMstReportResponse>>() {
            @Override
            public void onRequestSuccess(GenResponseObject<RtSalesBillMstReportResponse> response) {
                isLoadingMLD.setValue(false);
                // Cleared again because the list may have changed since the request started; if
                // two requests overlap, the later response replaces the earlier one instead of
                // being appended.
                rtSalesBillMstReportList.clear();
                // Assumes response.getData() is non-null on success.
                rtSalesBillMstReportList.addAll(response.getData().getRtSalesBillMstReportList());
                // Set only after the list is refilled, so an observer reading the list sees the
                // new rows; notifyRvMLD is not fired here, so the success observer must refresh
                // the view itself.
                successMLD.setValue(true);
            }

            @Override
            public void onRequestFailed(String msg, int failType) {
                isLoadingMLD.setValue(false);
                // The list stays empty after a failure, because it was cleared when the request
                // started.
                errorMLD.setValue(msg);
            }
        });
    }

    public MutableLiveData<Boolean> getNotifyRvMLD() {return notifyRvMLD;}
}
