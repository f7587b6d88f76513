/*
 * Handles password changes and forgotten-password mail requests. Each method either answers from a
 * localized bundled JSON file in demo mode, or fills a request object with the language id, the
 * unit and year from `CommonMethods.getSystemActivity()` and the method's own fields. It then
 * sends that object through `doRequest` without error or loading dialogs. In both modes the result
 * arrives as a `GenResponseObject` of `SuccessDataResponse` on the given listener.
 */
package css.ultimate.com.css.repository.dataproviders.changepassword;

import android.content.Context;

import com.google.gson.Gson;
import com.jaldeto.yslibrary.InterFaces.YsRequestFinishedListener;

import css.ultimate.com.css.repository.dataproviders.base.BaseDataProvider;
import css.ultimate.com.css.repository.server.requestbody.password.ChangePasswordPost;
import css.ultimate.com.css.repository.server.requestbody.password.ForgotPasswordPost;
import css.ultimate.com.css.repository.server.responsebody.SystemActivity.SystemActivitiesData;
import css.ultimate.com.css.repository.server.responsebody.base.GenResponseObject;
import css.ultimate.com.css.repository.server.responsebody.base.SuccessDataResponse;
import css.ultimate.com.css.ui.base.BaseViewModel;
import css.ultimate.com.css.utilities.CommonMethods;

public class PasswordDataProvider extends BaseDataProvider {

    public PasswordDataProvider(Context context) {
        super(context);
    }

    public void changePassword(String userNo, String oldPassword, String newPassword, YsRequestFinishedListener<GenResponseObject<SuccessDataResponse>> changePasswordListener) {

        if(BaseViewModel.isDemo()){
            String json = readAssetsFile(context,"ChangeCssUserPassword",true);
            // The listener is called synchronously with the parsed asset, and the passwords are
            // not used in demo mode.
            changePasswordListener.onRequestSuccess(GenResponseObject.success(new Gson().fromJson(json,SuccessDataResponse.class)));
        } else {
            String language = CommonMethods.getLanguageId();
            // Read once so that unit and year come from the same system-activity snapshot.
            SystemActivitiesData systemActivitiesData = CommonMethods.getSystemActivity();
            ChangePasswordPost object = new ChangePasswordPost();
            object.setP_LNG_NO(language);
            object.setP_USR_NO(userNo);
            object.setP_NEW_PWD(newPassword);
            object.setP_OLD_PWD(oldPassword);
            object.setP_UNT_NO(systemActivitiesData.getBRN_USR());
            object.setP_YR_NO(systemActivitiesData.getBRN_YEAR());
            // Server error codes and connection failures come back through `onRequestFailed`,
            // already turned into readable messages by `doRequest`.
            doRequest(context, changePasswordListener, false, false, "ChangeCssUserPassword", object.getPostObject());
        }
    }

    public void forgotPassword(String cCode, String rcptMail, YsRequestFinishedListener<GenResponseObject<SuccessDataResponse>> forgotPasswordListener) {

        if(BaseViewModel.isDemo()){
            // Same demo handling as `changePassword`, using the SendForgotPasswordMail asset in
            // the saved language.
            String json = readAssetsFile(context,"SendForgotPasswordMail",true);
            forgotPasswordListener.onRequestSuccess(GenResponseObject.success(new Gson().fromJson(json,SuccessDataResponse.class)));
        } else {
            String language = CommonMethods.getLanguageId();
            SystemActivitiesData systemActivitiesData = CommonMethods.getSystemActivity();
            ForgotPasswordPost object = new ForgotPasswordPost();
            object.setP_LNG_NO(language);
            // The customer code and recipient address identify where the mail goes; unlike a
            // password change, no user number or password is sent.
            object.setP_C_CODE(cCode);
            object.setP_RCPT_MAIL(rcptMail);
            object.setP_UNT_NO(systemActivitiesData.getBRN_USR());
            object.setP_YR_NO(systemActivitiesData.getBRN_YEAR());
            doRequest(context, forgotPasswordListener, false, false, "SendForgotPasswordMail", object.getPostObject());
        }
    }

}
