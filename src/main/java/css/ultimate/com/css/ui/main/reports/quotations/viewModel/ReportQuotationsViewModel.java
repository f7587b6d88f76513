/*
 * Holds the state behind a quotations report screen and loads it from the reports data provider.
 * getQuotationReports builds a ReportQuotationsPost from the logged-in user, the system activity,
 * the language id and the current FilterObject, and sends it. The answer is written into one list
 * that the screen reads directly. Progress, success, error and list-refresh signals go out through
 * separate LiveData fields that the UI observes.
 */
package css.ultimate.com.css.ui.main.reports.quotations.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.jaldeto.yslibrary.InterFaces.YsRequestFinishedListener;

import css.ultimate.com.css.repository.dataproviders.reports.ReportsDataProvider;
import css.ultimate.com.css.repository.server.requestbody.reports.quotations.ReportQuotationsPost;
import css.ultimate.com.css.repository.server.responsebody.base.GenResponseObject;
import css.ultimate.com.css.repository.server.responsebody.reports.quotations.QuotationsMstReport;
import css.ultimate.com.css.repository.server.responsebody.reports.quotations.QuotationsMstReportResponse;
import css.ultimate.com.css.ui.base.BaseViewModel;
import css.ultimate.com.css.ui.main.reports.base.FilterObject;
import css.ultimate.com.css.utilities.CommonMethods;

import java.util.ArrayList;
import java.util.List;

public class ReportQuotationsViewModel extends BaseViewModel {
    /**
     * Also handed to the base class through setBaseDataProvider, so the base and this class share
     * one provider instance.
     */
    private ReportsDataProvider reportsDataProvider;

    /**
     * Sent in full with each request; the filter type is preset in the constructor before any
     * request is built.
     */
    private FilterObject filterObject;
    private MutableLiveData<Boolean> notifyRvMLD;

    private MutableLiveData<Boolean> isLoadingMLD;
    private MutableLiveData<Boolean> successMLD;
    private MutableLiveData<String> errorMLD;

    /**
     * The screen reads this same instance through the getter, so it is cleared and refilled in
     * place rather than replaced.
     */
    private List<QuotationsMstReport> quotationsMstReportList;

    public ReportQuotationsViewModel(@NonNull Application application) {
        super(application);
        this.filterObject = new FilterObject();
        this.notifyRvMLD = new MutableLiveData<>();
        this.reportsDataProvider = new ReportsDataProvider(application);
        this.quotationsMstReportList = new ArrayList<>();

        this.isLoadingMLD = new MutableLiveData<>();
        this.successMLD = new MutableLiveData<>();
        this.errorMLD = new MutableLiveData<>();

        setBaseDataProvider(reportsDataProvider);
        filterObject.setFilterType("2");
    }

    public List<QuotationsMstReport> getQuotationsMstReportList() {
        return quotationsMstReportList;
    }

    public FilterObject getFilterObject() {
        return filterObject;
    }

    /**
     * Only swaps the reference; nothing is reloaded until getQuotationReports is called again.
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

    /**
     * The list is emptied and notifyRvMLD fires before the request, so a bound list view drops old
     * rows while isLoadingMLD is true. On failure the list stays empty.
     */
    public void getQuotationReports() {
        quotationsMstReportList.clear();
        notifyRvMLD.setValue(true);
        this.isLoadingMLD.setValue(true);

        ReportQuotationsPost reportQuotationsPost = new ReportQuotationsPost();
        // getUser() is dereferenced here, so a user must already be loaded before this method is
        // called.
        reportQuotationsPost.setP_C_CODE(getUser().getC_CODE());
        reportQuotationsPost.setP_YR_NO(CommonMethods.getSystemActivity().getBRN_YEAR());
        reportQuotationsPost.setP_UNT_NO(CommonMethods.getSystemActivity().getBRN_USR());
        reportQuotationsPost.setP_LNG_NO(CommonMethods.getLanguageId());
        reportQuotationsPost.setP_PROCESSED(filterObject.getProcessed());
        reportQuotationsPost.setP_F_QUOT_NO(filterObject.getFromNo());
        reportQuotationsPost.setP_T_QUOT_NO(filterObject.getToNo());
        reportQuotationsPost.setP_F_QUOT_DATE(filterObject.getFromDate());
        reportQuotationsPost.setP_T_QUOT_DATE(filterObject.getToDate());
        // Only the selected currency's A_CY value is sent, so the filter must already have a
        // currency selected.
        reportQuotationsPost.setP_QUOT_CUR(filterObject.getSelectedCurrency().getA_CY());
        reportQuotationsPost.setP_ORDR_BY(filterObject.getOrderBy());


        reportsDataProvider.getQuotationReports(reportQuotationsPost, new YsRequestFinishedListener<GenResponseObject<QuotationsMstReportResponse>>() {
            @Override
            public void onRequestSuccess(GenResponseObject<QuotationsMstReportResponse> object) {
                isLoadingMLD.setValue(false);
                // The list is cleared again before the new rows are added. If two requests
                // overlap, the one that answers last replaces the rows instead of adding to them.
                quotationsMstReportList.clear();
                quotationsMstReportList.addAll(object.getData().getQuotationsMstReportList());
                // Set only after the list is filled, so observers of successMLD see the new rows.
                successMLD.setValue(true);
            }

            @Override
            public void onRequestFailed(String message, int responseCode) {
                // Loading is turned off on both paths, so the progress state never stays on after
                // an answer.
                isLoadingMLD.setValue(false);
                errorMLD.setValue(message);
            }
        });
    }

    public MutableLiveData<Boolean> getNotifyRvMLD() {
        return notifyRvMLD;
    }
}
