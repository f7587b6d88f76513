/*
 * Supplies the login screen's data. It fetches the system-activity settings, authenticates a user,
 * and stores the signed-in user locally. Both remote calls branch on BaseViewModel.isDemo(). In
 * demo mode the reply is parsed with Gson from the asset named after the server method and handed
 * to the listener at once as a success. Otherwise a post object is filled and sent through the
 * inherited doRequest under that same name. login reads branch and year from
 * CommonMethods.getSystemActivity(), so that data must already be present before login is called.
 */
package css.ultimate.com.css.repository.dataproviders.login;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.google.gson.Gson;
import com.jaldeto.yslibrary.InterFaces.YsRequestFinishedListener;

import css.ultimate.com.css.repository.database.tables.user.User;
import css.ultimate.com.css.repository.dataproviders.base.BaseDataProvider;
import css.ultimate.com.css.repository.server.requestbody.SystemActivity.SystemActivityPost;
import css.ultimate.com.css.repository.server.requestbody.login.LoginPost;
import css.ultimate.com.css.repository.server.responsebody.Login.LoginResponse;
import css.ultimate.com.css.repository.server.responsebody.SystemActivity.SystemActivitiesData;
import css.ultimate.com.css.repository.server.responsebody.SystemActivity.SystemActivityResponse;
import css.ultimate.com.css.repository.server.responsebody.base.GenResponseObject;
import css.ultimate.com.css.repository.server.responsebody.base.Result;
import css.ultimate.com.css.ui.base.BaseViewModel;
import css.ultimate.com.css.utilities.CommonMethods;
import css.ultimate.com.css.utilities.FileSerial;

public class LoginDataProvider extends BaseDataProvider {
    public LoginDataProvider(Context context) {
        super(context);
    }

    /**
     * The request carries only the current language id, and the result reaches the caller through
     * the listener rather than a return value.
     */
    public void getSystemActivity(YsRequestFinishedListener<GenResponseObject<SystemActivityResponse>> mGetSystemActivityListener) {
        if (BaseViewModel.isDemo()) {
            String text = readAssetsFile(context, "GetSystemActivities", true);
            mGetSystemActivityListener.onRequestSuccess(GenResponseObject.success(new Gson().fromJson(text, SystemActivityResponse.class)));
        } else {
            String language = CommonMethods.getLanguageId();
            SystemActivityPost systemActivityPost = new SystemActivityPost();
            systemActivityPost.setP_LNG_NO(language);
            doRequest(context, mGetSystemActivityListener, false, false, "GetSystemActivities", systemActivityPost.getPostObject());
        }
    }

    public void login(String username, String password, YsRequestFinishedListener<GenResponseObject<LoginResponse>> mLoginListener) {

        if (BaseViewModel.isDemo()) {
            String text = readAssetsFile(context, "GetCssUserLogin", true);
            mLoginListener.onRequestSuccess(GenResponseObject.success(new Gson().fromJson(text, LoginResponse.class)));
        } else {
            String language = CommonMethods.getLanguageId();
            // If getSystemActivity() returns null, the getters below throw NullPointerException
            // and no request is sent.
            SystemActivitiesData systemActivitiesData = CommonMethods.getSystemActivity();
            LoginPost loginPost = new LoginPost();
            loginPost.setP_LNG_NO(language);
            loginPost.setP_USR_NO(username);
            loginPost.setP_USR_PWD(password);
            // The device serial and device name are sent together with the username and password.
            loginPost.setP_DVC_CODE(FileSerial.getDeviceSerial());
            loginPost.setP_DVC_DSC(CommonMethods.getDeviceName());
            // BRN_USR fills the unit number and BRN_YEAR fills the year number.
            loginPost.setP_UNT_NO(systemActivitiesData.getBRN_USR());
            loginPost.setP_YR_NO(systemActivitiesData.getBRN_YEAR());
            doRequest(context, mLoginListener, false, false, "GetCssUserLogin", loginPost.getPostObject());
        }
    }

    /**
     * Replaces the whole local User table with the given user inside one Room transaction, so
     * after a success exactly one row remains. Results go through postValue, which LiveData
     * accepts from any thread. Success posts true, and an exception posts an error that wraps its
     * localized message, with null data.
     */
    public void saveUser(User user, MutableLiveData<GenResponseObject<Boolean>> liveData) {
        mDb.runInTransaction(() -> {
            try {
                mDb.userDao().deleteTable(new SimpleSQLiteQuery("DELETE from User"));
                mDb.userDao().insert(user);
                liveData.postValue(GenResponseObject.success(true));
            } catch (Exception ex) {
                liveData.postValue(GenResponseObject.error(new Result(ex.getLocalizedMessage()), null));

            }
        });
    }
}
