/*
 * Reads a customer's account balances for confirmation and saves that confirmation back. When
 * BaseViewModel.isDemo() is true, each method parses the asset named after the server method with
 * Gson and reports success immediately. Otherwise it sends a post object through the inherited
 * doRequest under that name, and the listener receives the outcome.
 */
package css.ultimate.com.css.repository.dataproviders.matchingBalances;

import android.content.Context;

import com.google.gson.Gson;
import com.jaldeto.yslibrary.InterFaces.YsRequestFinishedListener;

import css.ultimate.com.css.repository.dataproviders.base.BaseDataProvider;
import css.ultimate.com.css.repository.server.requestbody.matchingBalances.ConfirmBalancesPost;
import css.ultimate.com.css.repository.server.requestbody.matchingBalances.SaveConfirmBalancesPost;
import css.ultimate.com.css.repository.server.responsebody.base.GenResponseObject;
import css.ultimate.com.css.repository.server.responsebody.base.Result;
import css.ultimate.com.css.repository.server.responsebody.matchingBalances.AccountConfirmBalancesResponse;
import css.ultimate.com.css.ui.base.BaseViewModel;
import css.ultimate.com.css.utilities.CommonMethods;

public class MatchingBalancesDataProvider extends BaseDataProvider {

    public MatchingBalancesDataProvider(Context context) {
        super(context);
    }

    public void getAccountConfirmBalances( String customerCode,YsRequestFinishedListener<GenResponseObject<AccountConfirmBalancesResponse>> mGetAccountConfirmBalancesListener) {
        if (BaseViewModel.isDemo()) {
            String text = readAssetsFile(context, "GetAccountConfirmBalances", true);
            mGetAccountConfirmBalancesListener.onRequestSuccess(GenResponseObject.success(new Gson().fromJson(text, AccountConfirmBalancesResponse.class)));
        } else {
            ConfirmBalancesPost confirmBalancesPost = new ConfirmBalancesPost();
            // Year and unit come from the cached system activity, which is read twice here. A null
            // from getSystemActivity() throws before any request is made.
            confirmBalancesPost.setP_YR_NO(CommonMethods.getSystemActivity().getBRN_YEAR());
            confirmBalancesPost.setP_UNT_NO(CommonMethods.getSystemActivity().getBRN_USR());
            confirmBalancesPost.setP_LNG_NO(CommonMethods.getLanguageId());
            // customerCode is copied unchanged into the C_CODE field.
            confirmBalancesPost.setP_C_CODE(customerCode);
            doRequest(context, mGetAccountConfirmBalancesListener, false, false
                    , "GetAccountConfirmBalances", confirmBalancesPost.getPostObject());
        }

    }

    /**
     * Unlike the read above, the caller builds the whole post object, so this method adds no
     * language, year or unit fields. The demo reply is parsed as a plain Result.
     */
    public void saveConfirmCustomerBalances(SaveConfirmBalancesPost saveConfirmBalancesPost, YsRequestFinishedListener<GenResponseObject<Result>> mSaveConfirmCustomerBalanceListener) {
        if (BaseViewModel.isDemo()) {
            String text = readAssetsFile(context, "SaveConfirmCustomerBalance", true);
            mSaveConfirmCustomerBalanceListener.onRequestSuccess(GenResponseObject.success(new Gson().fromJson(text, Result.class)));
        } else {
            doRequest(context, mSaveConfirmCustomerBalanceListener, false
                    , false, "SaveConfirmCustomerBalance", saveConfirmBalancesPost.getPostObject());
        }
    }
}
