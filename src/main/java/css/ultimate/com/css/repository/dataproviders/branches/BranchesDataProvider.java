/*
 * Supplies the branch list for a user. In demo mode it parses the localized bundled GetBranches
 * JSON and calls the listener synchronously. Otherwise it builds a `BranchesPost` from the system
 * activity's year and unit, the language id and the user's code, and sends it through `doRequest`
 * without dialogs.
 */
package css.ultimate.com.css.repository.dataproviders.branches;

import android.content.Context;

import com.google.gson.Gson;
import com.jaldeto.yslibrary.InterFaces.YsRequestFinishedListener;

import css.ultimate.com.css.repository.database.tables.user.User;
import css.ultimate.com.css.repository.dataproviders.base.BaseDataProvider;
import css.ultimate.com.css.repository.server.requestbody.branches.BranchesPost;
import css.ultimate.com.css.repository.server.responsebody.base.GenResponseObject;
import css.ultimate.com.css.repository.server.responsebody.branches.BranchesResponse;
import css.ultimate.com.css.ui.base.BaseViewModel;
import css.ultimate.com.css.utilities.CommonMethods;

public class BranchesDataProvider extends BaseDataProvider {

    public BranchesDataProvider(Context context) {
        super(context);
    }

    public void getBranches(User user, YsRequestFinishedListener<GenResponseObject<BranchesResponse>> branchesListener) {
        if (BaseViewModel.isDemo()) {
            String json = readAssetsFile(context, "GetBranches", true);
            // The demo path calls `onRequestSuccess` directly, so the error-number check done by
            // `doRequest` does not apply here.
            branchesListener.onRequestSuccess(GenResponseObject.success(new Gson().fromJson(json, BranchesResponse.class)));
        } else {
            BranchesPost post = new BranchesPost();
            post.setP_YR_NO(CommonMethods.getSystemActivity().getBRN_YEAR());
            post.setP_UNT_NO(CommonMethods.getSystemActivity().getBRN_USR());
            post.setP_LNG_NO(CommonMethods.getLanguageId());
            post.setP_U_ID(user.getC_CODE());
            // Both false: no error dialog with retry and no loading dialog, so the listener must
            // show any progress or failure itself.
            doRequest(context, branchesListener, false, false, "GetBranches", post.getPostObject());
        }
    }
}
