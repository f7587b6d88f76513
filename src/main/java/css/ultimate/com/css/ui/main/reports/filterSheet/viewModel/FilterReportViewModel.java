/*
 * Backs the report filter sheet: it holds the FilterObject being edited, loads document types and
 * currencies from ReportsDataProvider into lists the sheet reads directly, and maps the current
 * filter values back to list positions so the sheet can preselect them. Each load sets
 * isLoadingMLD and clears its list. It then sends a request built from the system activity's year
 * and unit plus the language id. On reply it either fills the list and raises its success flag, or
 * posts the failure message to errorMLD. The index helpers need those lists filled first; until
 * then they return 0.
 */
package css.ultimate.com.css.ui.main.reports.filterSheet.viewModel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.jaldeto.yslibrary.InterFaces.YsRequestFinishedListener;

import css.ultimate.com.css.R;
import css.ultimate.com.css.repository.dataproviders.reports.ReportsDataProvider;
import css.ultimate.com.css.repository.server.requestbody.reports.currency.CurrenciesPost;
import css.ultimate.com.css.repository.server.requestbody.reports.docType.DocTypePost;
import css.ultimate.com.css.repository.server.responsebody.base.GenResponseObject;
import css.ultimate.com.css.repository.server.responsebody.reports.currency.CurrenciesResponse;
import css.ultimate.com.css.repository.server.responsebody.reports.currency.Currency;
import css.ultimate.com.css.repository.server.responsebody.reports.docType.DocType;
import css.ultimate.com.css.repository.server.responsebody.reports.docType.DocTypeResponse;
import css.ultimate.com.css.ui.base.BaseViewModel;
import css.ultimate.com.css.ui.main.reports.base.FilterObject;
import css.ultimate.com.css.ui.main.reports.filterSheet.view.ReportDocPosted;
import css.ultimate.com.css.utilities.CommonMethods;

import java.util.ArrayList;
import java.util.List;

public class FilterReportViewModel extends BaseViewModel {
    private ReportsDataProvider reportsDataProvider;

    /**
     * Both loads share this flag, so whichever reply arrives first switches it to false even if
     * the other request is still pending.
     */
    private MutableLiveData<Boolean> isLoadingMLD = new MutableLiveData<>();
    private MutableLiveData<Boolean> isDocTypeSuccessMLD = new MutableLiveData<>();
    private MutableLiveData<Boolean> isCurrenciesSuccessMLD = new MutableLiveData<>();
    private MutableLiveData<String> errorMLD = new MutableLiveData<>();

    //Vars
    private List<DocType> docTypeList = new ArrayList<>();
    /**
     * Both lists are handed out by reference through their getters, so the sheet sees their
     * contents change in place; the success LiveData only signals that a non-empty list is ready.
     */
    private List<Currency> currencyList = new ArrayList<>();
    /**
     * Starts as an empty FilterObject; setFilterObject swaps in the one the screen passes, and
     * getResetFilterObject edits whichever instance is current.
     */
    private FilterObject filterObject = new FilterObject();

    public FilterReportViewModel(Application application) {
        super(application);
        reportsDataProvider = new ReportsDataProvider(application);
        // Hands the same provider instance to BaseViewModel so its shared calls go through it too.
        setBaseDataProvider(reportsDataProvider);
    }

    public FilterObject getFilterObject() {
        return filterObject;
    }


    /**
     * Resets the current instance in place rather than creating a new one, so anyone already
     * holding it sees the defaults: empty text fields, currency 0, doc bill type "4" and post type
     * "3", which getPostTypeIndex maps to position 0, the "All" entry.
     */
    public FilterObject getResetFilterObject() {
        filterObject.setProcessed("");
        filterObject.setCurrencyNo(0);
        filterObject.setOrderBy("");
        filterObject.setDocBillType("4");
        filterObject.setFromNo("");
        filterObject.setToNo("");
        filterObject.setToDate("");
        filterObject.setFromDate("");
        filterObject.setPostType("3");
        filterObject.setSelectedCurrency(new Currency());
        filterObject.setSelectedDocType(new DocType());
        return filterObject;
    }

    public void setFilterObject(FilterObject filterObject) {
        this.filterObject = filterObject;
    }


    public void getDocTypes() {

        isLoadingMLD.setValue(true);

        // Emptied up front so the sheet does not offer old types while the request runs.
        docTypeList.clear();
        DocTypePost docTypePost = new DocTypePost();
        docTypePost.setP_YR_NO(CommonMethods.getSystemActivity().getBRN_YEAR());
        docTypePost.setP_UNT_NO(CommonMethods.getSystemActivity().getBRN_USR());
        docTypePost.setP_LNG_NO(CommonMethods.getLanguageId());
        reportsDataProvider.getDocTypes(docTypePost, new YsRequestFinishedListener<GenResponseObject<DocTypeResponse>>() {
            @Override
            public void onRequestSuccess(GenResponseObject<DocTypeResponse> genResponseObject) {

                isLoadingMLD.setValue(false);

                // A missing or empty list turns loading off but raises neither success nor error,
                // so observers of isDocTypeSuccessMLD hear nothing.
                if (genResponseObject.getData() != null &&
                        genResponseObject.getData().getDocTypeList().size() > 0) {
                    // Cleared again so that overlapping loads replace the list instead of
                    // appending a second copy.
                    docTypeList.clear();
                    docTypeList.addAll(genResponseObject.getData().getDocTypeList());
                    isDocTypeSuccessMLD.setValue(true);
                }
            }

            @Override
            public void onRequestFailed(String message, int code) {
                isLoadingMLD.setValue(false);
                errorMLD.setValue(message);
            }
        });
    }


    public void getCurrencies() {

        isLoadingMLD.setValue(true);

        currencyList.clear();
        CurrenciesPost currenciesPost = new CurrenciesPost();
        currenciesPost.setP_YR_NO(CommonMethods.getSystemActivity().getBRN_YEAR());
        currenciesPost.setP_UNT_NO(CommonMethods.getSystemActivity().getBRN_USR());
        currenciesPost.setP_LNG_NO(CommonMethods.getLanguageId());
        // Unlike the doc type request, this one needs the user's C_CODE, so getUser() must already
        // return a user when getCurrencies is called.
        currenciesPost.setP_C_CODE(getUser().getC_CODE());
        reportsDataProvider.getCurrencies(currenciesPost, new YsRequestFinishedListener<GenResponseObject<CurrenciesResponse>>() {
            @Override
            public void onRequestSuccess(GenResponseObject<CurrenciesResponse> genResponseObject) {

                isLoadingMLD.setValue(false);

                // Same rule as doc types: only a non-empty reply replaces currencyList and sets
                // isCurrenciesSuccessMLD.
                if (genResponseObject.getData() != null &&
                        genResponseObject.getData().getCurrencyList().size() > 0) {
                    currencyList.clear();
                    currencyList.addAll(genResponseObject.getData().getCurrencyList());
                    isCurrenciesSuccessMLD.setValue(true);
                }
            }

            @Override
            public void onRequestFailed(String message, int code) {
                isLoadingMLD.setValue(false);
                errorMLD.setValue(message);
            }
        });
    }

    public MutableLiveData<String> getErrorMLD() {
        return errorMLD;
    }

    public MutableLiveData<Boolean> getIsLoadingMLD() {
        return isLoadingMLD;
    }

    public MutableLiveData<Boolean> getIsDocTypeSuccessMLD() {
        return isDocTypeSuccessMLD;
    }

    public MutableLiveData<Boolean> getIsCurrenciesSuccessMLD() {
        return isCurrenciesSuccessMLD;
    }


    public List<DocType> getDocTypeList() {
        return docTypeList;
    }

    public List<Currency> getCurrencyList() {
        return currencyList;
    }

    /**
     * Returns the position of the first doc type whose FLG_VALUE matches getDocBillType ignoring
     * case, or 0 when the filter value is empty or nothing matches; e.g. values ["1","4","2"] with
     * "4" give 1.
     */
    public int getSelectedDocTypeIndex() {
        int selectedIndex = 0;
        if (filterObject != null && !filterObject.getDocBillType().equalsIgnoreCase("")) {
            for (int i = 0; i < docTypeList.size(); i++) {
                if (docTypeList.get(i).getFLG_VALUE().equalsIgnoreCase(filterObject.getDocBillType())) {
                    selectedIndex = docTypeList.indexOf(docTypeList.get(i));
                    break;
                }
            }
        }
        return selectedIndex;
    }

    /**
     * Compares getCurrencyNo with each CUR_NO and returns the first hit's position, defaulting to
     * 0; after a reset the number is 0, so position 0 is chosen unless some currency has number 0.
     */
    public int getSelectedCurrencyIndex() {
        int selectedIndex = 0;
        if (filterObject != null) {
            for (int i = 0; i < currencyList.size(); i++) {
                if (currencyList.get(i).getCUR_NO() == (filterObject.getCurrencyNo())) {
                    selectedIndex = currencyList.indexOf(currencyList.get(i));
                    break;
                }
            }
        }
        return selectedIndex;
    }

    /**
     * Builds a fresh list on every call in the fixed order All "3", Unposted "1", Posted "2";
     * getPostTypeIndex relies on this order.
     */
    public List<ReportDocPosted> getDocPostType() {
        List<ReportDocPosted> reportPostedList = new ArrayList<>();
        ReportDocPosted reportDocPosted_ALL = new ReportDocPosted();
        reportDocPosted_ALL.setStatusName(getApplication().getString(R.string.all));
        reportDocPosted_ALL.setStatus("3");

        ReportDocPosted reportDocPosted_UNPOSTED = new ReportDocPosted();
        reportDocPosted_UNPOSTED.setStatusName(getApplication().getString(R.string.unposted));
        reportDocPosted_UNPOSTED.setStatus("1");

        ReportDocPosted reportDocPosted_POSTED = new ReportDocPosted();
        reportDocPosted_POSTED.setStatusName(getApplication().getString(R.string.posted));
        reportDocPosted_POSTED.setStatus("2");

        reportPostedList.add(reportDocPosted_ALL);
        reportPostedList.add(reportDocPosted_UNPOSTED);
        reportPostedList.add(reportDocPosted_POSTED);
        return reportPostedList;
    }

    /**
     * Inverse of getDocPostType's order: "1" gives 1, "2" gives 2, and "3" or any other value
     * gives 0.
     */
    public int getPostTypeIndex() {
        int index = 0;
        if (filterObject.getPostType().equalsIgnoreCase("1")) {
            index = 1;
        } else if (filterObject.getPostType().equalsIgnoreCase("2")) {
            index = 2;
        }
        return index;
    }
}
