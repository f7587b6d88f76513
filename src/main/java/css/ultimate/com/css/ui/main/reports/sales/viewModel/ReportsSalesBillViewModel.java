/*
 * Builds a sales-bill report request and sends it through ReportsDataProvider, keeping the
 * returned rows in one list. The request combines the signed-in user's code, the current system
 * year and unit, the language and a filter the screen can edit. Screens read that list directly
 * and watch four LiveData flags. notifyRvMLD fires when the list is emptied at request start,
 * isLoadingMLD wraps the call, successMLD fires once new rows are in, and errorMLD carries the
 * server message on failure. The filter can be edited in place or swapped through setFilterObject,
 * and only a later getBillReports call reads it.
 */
package css.ultimate.com.css.ui.main.reports.sales.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.jaldeto.yslibrary.InterFaces.YsRequestFinishedListener;

import css.ultimate.com.css.repository.dataproviders.reports.ReportsDataProvider;
import css.ultimate.com.css.repository.server.requestbody.reports.sales.ReportSalesBillsPost;
import css.ultimate.com.css.repository.server.responsebody.base.GenResponseObject;
import css.ultimate.com.css.repository.server.responsebody.reports.sales.SalesBillMstReport;
import css.ultimate.com.css.repository.server.responsebody.reports.sales.SalesBillMstReportResponse;
import css.ultimate.com.css.ui.base.BaseViewModel;
import css.ultimate.com.css.ui.main.reports.base.FilterObject;
import css.ultimate.com.css.utilities.CommonMethods;

import java.util.ArrayList;
import java.util.List;

public class ReportsSalesBillViewModel extends BaseViewModel {

    private ReportsDataProvider reportsDataProvider;

    /**
     * Starts with filter type "1", set in the constructor. Every request field except user, year,
     * unit and language is taken from this object.
     */
    private FilterObject filterObject=new FilterObject();

    private MutableLiveData<Boolean> notifyRvMLD = new MutableLiveData<>();
    private MutableLiveData<Boolean> isLoadingMLD = new MutableLiveData<>();
    private MutableLiveData<Boolean> successMLD = new MutableLiveData<>();
    private MutableLiveData<String> errorMLD = new MutableLiveData<>();

    /**
     * This list is only cleared and refilled in place and never reassigned, so a caller holding
     * the reference from getSalesBillMstReportList sees each new result.
     */
    private List<SalesBillMstReport> salesBillMstReportList = new ArrayList<>();

    public ReportsSalesBillViewModel(@NonNull Application application) {
        super(application);
        reportsDataProvider=new ReportsDataProvider(application);
        setBaseDataProvider(reportsDataProvider);
        filterObject.setFilterType("1");
    }

    public List<SalesBillMstReport> getSalesBillMstReportList() {
        return salesBillMstReportList;
    }

    /**
     * Uses setValue, so it must be called on the main thread. The filter must have a selected
     * currency, because its code is read without a null check.
     */
    public void getBillReports() {
        // Empties the list and signals the view before the request, so old rows disappear while it
        // runs. On failure the list stays empty.
        salesBillMstReportList.clear();
        notifyRvMLD.setValue(true);
        isLoadingMLD.setValue(true);

        ReportSalesBillsPost mRP = new ReportSalesBillsPost();
        mRP.setP_C_CODE(getUser().getC_CODE());
        mRP.setP_YR_NO(CommonMethods.getSystemActivity().getBRN_YEAR());
        mRP.setP_UNT_NO(CommonMethods.getSystemActivity().getBRN_USR());
        mRP.setP_LNG_NO(CommonMethods.getLanguageId());
        mRP.setP_BILL_DOC_TYPE(filterObject.getDocBillType());
        mRP.setP_F_BILL_NO(filterObject.getFromNo());
        mRP.setP_T_BILL_NO(filterObject.getToNo());
        mRP.setP_F_BILL_DATE(filterObject.getFromDate());
        mRP.setP_T_BILL_DATE(filterObject.getToDate());
        // Only the currency code of the selected currency object is sent.
        mRP.setP_BILL_CURRENCY(filterObject.getSelectedCurrency().getA_CY());
        mRP.setP_ORDR_BY(filterObject.getOrderBy());

        reportsDataProvider.getBillReports(mRP, new YsRequestFinishedListener<GenResponseObject<SalesBillMstReportResponse>>() {
            @Override
            public void onRequestSuccess(GenResponseObject<SalesBillMstReportResponse> object) {
                isLoadingMLD.setValue(false);
                // Cleared again so the response replaces rows rather than appending to anything
                // added since the request began.
                salesBillMstReportList.clear();
                salesBillMstReportList.addAll(object.getData().getSalesBillMstReportList());
                // Unlike the request start, success sets successMLD, not notifyRvMLD, so a list
                // view must react to this flag to show the rows.
                successMLD.setValue(true);
            }

            @Override
            public void onRequestFailed(String errorMessage, int errorCode) {
                isLoadingMLD.setValue(false);
                // The error code is dropped; only the message reaches observers.
                errorMLD.setValue(errorMessage);
            }
        });

    }

    public FilterObject getFilterObject() {
        return filterObject;
    }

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

    public MutableLiveData<Boolean> getNotifyRvMLD() {
        return notifyRvMLD;
    }
}
