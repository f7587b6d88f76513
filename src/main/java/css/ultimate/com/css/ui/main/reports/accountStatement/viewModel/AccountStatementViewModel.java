/*
 * Fetches a customer balances report for the loaded user, keeps its rows in one shared list, and
 * derives the opening balance, total row, credit and debit sums and net balance from that list.
 * getCustomerBalances builds the request from the system activity, the language, the user and the
 * current FilterObject. Filter dates and currency take precedence, and the date LiveData and user
 * currency act as fallbacks. isLoadingMLD is set true before the request and false in both
 * callbacks. Success replaces the list contents and then sets successMLD, while failure posts the
 * message to errorMLD. Every derived getter reads the list as the last successful response left
 * it, treating DOC_TYPE "0" and "74" rows specially.
 */
package css.ultimate.com.css.ui.main.reports.accountStatement.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.jaldeto.yslibrary.InterFaces.YsRequestFinishedListener;

import css.ultimate.com.css.repository.dataproviders.reports.ReportsDataProvider;
import css.ultimate.com.css.repository.server.requestbody.reports.customerBalances.CustomerBalancesPost;
import css.ultimate.com.css.repository.server.responsebody.base.GenResponseObject;
import css.ultimate.com.css.repository.server.responsebody.reports.customerBalances.CustomersBalancesReport;
import css.ultimate.com.css.repository.server.responsebody.reports.customerBalances.CustomersBalancesReportResponse;
import css.ultimate.com.css.ui.base.BaseViewModel;
import css.ultimate.com.css.ui.main.reports.base.FilterObject;
import css.ultimate.com.css.utilities.CommonMethods;

import java.util.ArrayList;
import java.util.List;

public class AccountStatementViewModel extends BaseViewModel {

    private ReportsDataProvider reportsDataProvider;
    /**
     * Starts as a default filter and is swapped wholesale by setFilterObject, so the filter type
     * set in the constructor only lasts until the first replacement.
     */
    private FilterObject filterObject = new FilterObject();
    /**
     * Package-private date holders; their values are sent only when the matching filter date is an
     * empty string.
     */
    MutableLiveData<String> fromDateMLD = new MutableLiveData<>();
    MutableLiveData<String> toDateMLD = new MutableLiveData<>();

    private MutableLiveData<Boolean> isLoadingMLD = new MutableLiveData<>();
    private MutableLiveData<Boolean> successMLD = new MutableLiveData<>();
    private MutableLiveData<String> errorMLD = new MutableLiveData<>();

    /**
     * The same list instance is kept for the view model's life and refilled in place, so a
     * reference from getCustomersBalancesReportList sees later results.
     */
    private List<CustomersBalancesReport> customersBalancesReportList = new ArrayList<>();

    public AccountStatementViewModel(@NonNull Application application) {
        super(application);
        reportsDataProvider = new ReportsDataProvider(application);
        setBaseDataProvider(reportsDataProvider);
        filterObject.setFilterType("3");
    }

    public void setToDateMLD(String toDateMLD) {
        this.toDateMLD.setValue(toDateMLD);
    }

    public void setFromDateMLD(String fromDateMLD) {
        this.fromDateMLD.setValue(fromDateMLD);
    }

    /**
     * Needs getUser() to be non-null, because the customer code and fallback currency are read
     * from it.
     */
    public void getCustomerBalances() {
        isLoadingMLD.setValue(true);

        CustomerBalancesPost post = new CustomerBalancesPost();
        post.setP_YR_NO(CommonMethods.getSystemActivity().getBRN_YEAR());
        post.setP_UNT_NO(CommonMethods.getSystemActivity().getBRN_USR());
        post.setP_LNG_NO(CommonMethods.getLanguageId());
        post.setP_C_CODE(getUser().getC_CODE());
        // A fresh FilterObject holds an empty Currency, so while no currency is chosen its A_CY is
        // null and the user's own currency is sent.
        if (filterObject.getSelectedCurrency().getA_CY() != null)
            post.setP_CUR_CODE(filterObject.getSelectedCurrency().getA_CY());
        else
            post.setP_CUR_CODE(getUser().getA_CY());

        // The filter dates default to "" and must not be null, since equals is called on them; ""
        // means the date LiveData value is sent instead.
        if (!filterObject.getFromDate().equals(""))
            post.setP_F_DATE(filterObject.getFromDate());
        else
            post.setP_F_DATE(fromDateMLD.getValue());

        if (!filterObject.getToDate().equals(""))
            post.setP_T_DATE(filterObject.getToDate());
        else
            post.setP_T_DATE(toDateMLD.getValue());

        post.setP_PST_TYP(filterObject.getPostType());
        post.setP_BLNC_TYP(filterObject.getBalanceType());

        reportsDataProvider.getCustomerBalancesReports(post, new YsRequestFinishedListener<GenResponseObject<CustomersBalancesReportResponse>>() {
            @Override
            public void onRequestSuccess(GenResponseObject<CustomersBalancesReportResponse> object) {
                isLoadingMLD.setValue(false);

                // Clearing before adding makes each response replace, not extend, the rows.
                customersBalancesReportList.clear();
                customersBalancesReportList.addAll(object.getData().getCustomersBalancesReports());
                // Set only after the list is refilled, so observers reacting to it read the new
                // rows.
                successMLD.setValue(true);
            }

            @Override
            public void onRequestFailed(String message, int errorCode) {
                isLoadingMLD.setValue(false);
                errorMLD.setValue(message);
            }
        });
    }

    public void setFilterObject(FilterObject filterObject) {
        this.filterObject = filterObject;
    }

    /**
     * Sums CR_AMT over every row except the total row, including the opening row. Each amount must parse as
     * a double.
     */
    public String getTotalCreditorBalances() {
        double totalCreditorBalance = 0;
        for (int i = 0; i < customersBalancesReportList.size(); i++) {
            if (customersBalancesReportList.get(i).getDOC_TYPE().equalsIgnoreCase("74"))
                continue;
            totalCreditorBalance += Double.parseDouble(customersBalancesReportList.get(i).getCR_AMT());
        }
        // The sum goes through CommonMethods.round with "3", and getTotalFinalBalances parses this
        // string back.
        return CommonMethods.round(totalCreditorBalance, "3");
    }

    /**
     * Returns the first "74" row, or null when the response had none, so callers must handle null.
     */
    public CustomersBalancesReport getTotalObj() {
        for (int i = 0; i < customersBalancesReportList.size(); i++) {
            if (customersBalancesReportList.get(i).getDOC_TYPE().equalsIgnoreCase("74")) {
                return customersBalancesReportList.get(i);
            }
        }

        return null;
    }

    /**
     * Same pass as the creditor sum, over DR_AMT, skipping the "74" row; each DR_AMT must parse as
     * a double.
     */
    public String getTotalDebtorBalances() {
        double totalDebtorBalance = 0;
        for (int i = 0; i < customersBalancesReportList.size(); i++) {
            if (customersBalancesReportList.get(i).getDOC_TYPE().equalsIgnoreCase("74"))
                continue;
            totalDebtorBalance += Double.parseDouble(customersBalancesReportList.get(i).getDR_AMT());
        }
        return CommonMethods.round(totalDebtorBalance, "3");
    }

    public String getTotalFinalBalances() {
        // Subtracts the already rounded totals: credits "150.5" and debits "100.25" give 50.25,
        // which is rounded again.
        double finalBalances = Double.parseDouble(getTotalCreditorBalances()) - Double.parseDouble(getTotalDebtorBalances());
        return CommonMethods.round(finalBalances, "3");
    }

    public FilterObject getFilterObject() {
        return filterObject;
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

    public List<CustomersBalancesReport> getCustomersBalancesReportList() {
        return customersBalancesReportList;
    }

    /**
     * Builds a new list without the "0" and "74" rows, for example types 0, 5, 5, 74 yield the two
     * type 5 rows.
     */
    public List<CustomersBalancesReport> getBalancesReportList() {
        List<CustomersBalancesReport> customersBalancesReports = new ArrayList<>();
        for (int i = 0; i < customersBalancesReportList.size(); i++) {
            if (!customersBalancesReportList.get(i).getDOC_TYPE().equalsIgnoreCase("0") && !customersBalancesReportList.get(i).getDOC_TYPE().equalsIgnoreCase("74"))
                customersBalancesReports.add(customersBalancesReportList.get(i));
        }

        return customersBalancesReports;
    }

    /**
     * Returns OPENING_BALANCE of the first "0" row, or the string "0.0" when no such row exists.
     */
    public String getInitialBalance() {
        for (int i = 0; i < customersBalancesReportList.size(); i++) {
            if (customersBalancesReportList.get(i).getDOC_TYPE().equalsIgnoreCase("0"))
                return customersBalancesReportList.get(i).getOPENING_BALANCE();
        }

        return 0.0 + "";
    }

    public MutableLiveData<String> getFromDateMLD() {
        return fromDateMLD;
    }

    public MutableLiveData<String> getToDateMLD() {
        return toDateMLD;
    }
}
