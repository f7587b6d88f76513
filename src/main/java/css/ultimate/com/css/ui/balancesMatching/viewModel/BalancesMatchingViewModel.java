/*
 * Holds one shared list of balance-confirmation records and runs two server calls through
 * MatchingBalancesDataProvider: loading the list for the current user's code, and saving one
 * record's confirmation. Each call reports through its own LiveData group. A list load uses
 * isLoadingMLD, notifyRvMLD, successMLD and errorMLD. A save uses actionLoadingMLD,
 * actionSuccessMLD and actionErrorMLD. The list object is never replaced, only cleared and
 * refilled, so the adapter that reads it sees every change in place. It also maps confirmation
 * status codes to spinner positions for the rows.
 */
package css.ultimate.com.css.ui.balancesMatching.viewModel;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.jaldeto.yslibrary.InterFaces.YsRequestFinishedListener;

import css.ultimate.com.css.R;
import css.ultimate.com.css.repository.dataproviders.matchingBalances.MatchingBalancesDataProvider;
import css.ultimate.com.css.repository.server.requestbody.matchingBalances.SaveAccountConfirmBalances;
import css.ultimate.com.css.repository.server.requestbody.matchingBalances.SaveConfirmBalancesPost;
import css.ultimate.com.css.repository.server.responsebody.base.GenResponseObject;
import css.ultimate.com.css.repository.server.responsebody.base.Result;
import css.ultimate.com.css.repository.server.responsebody.matchingBalances.AccountConfirmBalances;
import css.ultimate.com.css.repository.server.responsebody.matchingBalances.AccountConfirmBalancesResponse;
import css.ultimate.com.css.ui.balancesMatching.view.MatchStatus;
import css.ultimate.com.css.ui.base.BaseViewModel;
import css.ultimate.com.css.utilities.CommonMethods;

import java.util.ArrayList;
import java.util.List;

public class BalancesMatchingViewModel extends BaseViewModel {

    private MatchingBalancesDataProvider matchingBalancesDataProvider;
    private MutableLiveData<Boolean> isLoadingMLD = new MutableLiveData<>();
    private MutableLiveData<Boolean> successMLD = new MutableLiveData<>();
    private MutableLiveData<Boolean> notifyRvMLD = new MutableLiveData<>();
    private MutableLiveData<String> errorMLD = new MutableLiveData<>();
    private MutableLiveData<Boolean> actionLoadingMLD = new MutableLiveData<>();
    private MutableLiveData<Boolean> actionSuccessMLD = new MutableLiveData<>();
    private MutableLiveData<String> actionErrorMLD = new MutableLiveData<>();
    /**
     * Single instance for the model's lifetime, which getAccountConfirmBalancesList returns
     * directly, so callers observe changes without re-fetching the reference.
     */
    private List<AccountConfirmBalances> accountConfirmBalancesList = new ArrayList<>();

    public BalancesMatchingViewModel(@NonNull Application application) {
        super(application);
        // Registering the provider with the base class is what makes getUserFromDataBase and the
        // other base calls work for this model.
        matchingBalancesDataProvider = new MatchingBalancesDataProvider(application);
        setBaseDataProvider(matchingBalancesDataProvider);
    }

    public List<AccountConfirmBalances> getAccountConfirmBalancesList() {
        return accountConfirmBalancesList;
    }

    /**
     * Requires the user to be loaded already, because getUser() returns null until userMLD holds
     * data.
     */
    public void getAccountConfirmBalances() {
        isLoadingMLD.setValue(true);
        // Emptying the list and signalling notifyRvMLD before the request lets the view show an
        // empty list while loading.
        accountConfirmBalancesList.clear();
        notifyRvMLD.setValue(true);
        matchingBalancesDataProvider.getAccountConfirmBalances(getUser().getC_CODE(), new YsRequestFinishedListener<GenResponseObject<AccountConfirmBalancesResponse>>() {
            @Override
            public void onRequestSuccess(GenResponseObject<AccountConfirmBalancesResponse> responseData) {
                isLoadingMLD.setValue(false);
                // Clearing again on success means that if two loads overlap, the later response
                // replaces the earlier one instead of appending a duplicate set of rows.
                accountConfirmBalancesList.clear();
                accountConfirmBalancesList.addAll(responseData.getData().getAccountConfirmBalances());
                successMLD.setValue(true);
            }

            @Override
            public void onRequestFailed(String error, int statusCode) {
                isLoadingMLD.setValue(false);
                // On failure the list stays empty from the clear at the start, and only the
                // message is published.
                errorMLD.setValue(error);
            }
        });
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

    /**
     * Builds three entries in a fixed order: "1" at index 0, "2" at index 1 and "3" at index 2.
     * These indexes match the values returned by getSpinnerSelection.
     */
    public List<MatchStatus> getMatchStatusList(Context context) {
        List<MatchStatus> statusList = new ArrayList<>();
        MatchStatus firstMatchStatus = new MatchStatus();
        firstMatchStatus.setStatusName(context.getString(R.string.new_status));
        firstMatchStatus.setStatusNo("1");
        MatchStatus secondMatchStatus = new MatchStatus();
        secondMatchStatus.setStatusName(context.getString(R.string.match_status));
        secondMatchStatus.setStatusNo("2");
        MatchStatus thirdMatchStatus = new MatchStatus();
        thirdMatchStatus.setStatusName(context.getString(R.string.not_match_status));
        thirdMatchStatus.setStatusNo("3");
        statusList.add(firstMatchStatus);
        statusList.add(secondMatchStatus);
        statusList.add(thirdMatchStatus);
        return statusList;
    }

    /**
     * The year and unit come from CommonMethods.getSystemActivity(), the code comes from the user,
     * debt becomes the manual balance and notes becomes the description. The serial, confirmation
     * flag and record number are copied from the given record, so any chosen status must already
     * be stored on that record before the call.
     */
    public void saveConfirmCustomerBalance(String debt, String liabilities, String notes, AccountConfirmBalances accountConfirmBalances) {
        actionLoadingMLD.setValue(true);
        SaveConfirmBalancesPost saveConfirmBalancesPost = new SaveConfirmBalancesPost();
        saveConfirmBalancesPost.setP_YR_NO(CommonMethods.getSystemActivity().getBRN_YEAR());
        saveConfirmBalancesPost.setP_UNT_NO(CommonMethods.getSystemActivity().getBRN_USR());
        SaveAccountConfirmBalances saveAccountConfirmBalances = new SaveAccountConfirmBalances();
        saveAccountConfirmBalances.setCODE(getUser().getC_CODE());
        saveAccountConfirmBalances.setBLNC_AMT_MANUAL(debt);
        saveAccountConfirmBalances.setDOC_SER(accountConfirmBalances.getDOC_SER());
        saveAccountConfirmBalances.setCST_CNFRM_FLG(accountConfirmBalances.getCST_CNFRM_FLG());
        saveAccountConfirmBalances.setCST_CNFRM_DESC(notes);
        saveAccountConfirmBalances.setRCRD_NO(accountConfirmBalances.getRCRD_NO());
        saveConfirmBalancesPost.setAccountConfirmBalances(saveAccountConfirmBalances);
        matchingBalancesDataProvider.saveConfirmCustomerBalances(saveConfirmBalancesPost, new YsRequestFinishedListener<GenResponseObject<Result>>() {
            @Override
            public void onRequestSuccess(GenResponseObject<Result> responseData) {
                actionLoadingMLD.setValue(false);
                // The activity reacts to this by reloading the whole list.
                actionSuccessMLD.setValue(true);
            }

            @Override
            public void onRequestFailed(String error, int statusCode) {
                actionLoadingMLD.setValue(false);
                actionErrorMLD.setValue(error);
            }
        });
    }

    public MutableLiveData<Boolean> getActionLoadingMLD() {
        return actionLoadingMLD;
    }

    public MutableLiveData<Boolean> getActionSuccessMLD() {
        return actionSuccessMLD;
    }

    public MutableLiveData<String> getActionErrorMLD() {
        return actionErrorMLD;
    }

    /**
     * Turns the record's flag into a spinner index that matches getMatchStatusList. For example,
     * "2" gives 1 and "3" gives 2, while "1", null or any other value gives 0.
     */
    public int getSpinnerSelection(AccountConfirmBalances accountConfirmBalances) {
        if (accountConfirmBalances.getCST_CNFRM_FLG() != null) {
            if (accountConfirmBalances.getCST_CNFRM_FLG().equalsIgnoreCase("2")) {
                return 1;
            } else if (accountConfirmBalances.getCST_CNFRM_FLG().equalsIgnoreCase("3")) {
                return 2;
            } else {
                return 0;
            }
        } else {
            return 0;
        }
    }
}
