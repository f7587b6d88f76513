/*
 * Runs the login screen's network work. It passes credentials and a system-activity request to
 * LoginDataProvider and turns each callback into a value on a LiveData that LoginActivity
 * observes. Login failures go to userMLD, which comes from BaseViewModel. A successful login is
 * handed to the provider to save the user, and the provider reports completion through
 * loginSuccessMLD. The system-activity request sets a loading flag around the call, reports errors
 * as plain message strings, and on success caches the first entry through CommonMethods.
 */
package css.ultimate.com.css.ui.login.ViewModel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.jaldeto.yslibrary.ConnictionManger.YsResult;
import com.jaldeto.yslibrary.InterFaces.YsRequestFinishedListener;

import css.ultimate.com.css.repository.dataproviders.login.LoginDataProvider;
import css.ultimate.com.css.repository.server.responsebody.Login.LoginResponse;
import css.ultimate.com.css.repository.server.responsebody.SystemActivity.SystemActivityResponse;
import css.ultimate.com.css.repository.server.responsebody.base.GenResponseObject;
import css.ultimate.com.css.repository.server.responsebody.base.Result;
import css.ultimate.com.css.ui.base.BaseViewModel;
import css.ultimate.com.css.utilities.CommonMethods;

public class LoginViewModel extends BaseViewModel {
    public MutableLiveData<String> userIdErrorMLD = new MutableLiveData<>();
    /**
     * ServerUrlDialog sets this to true after saving a new server URL, and LoginActivity restarts
     * itself whenever it changes.
     */
    public MutableLiveData<Boolean> reloadScreenMLD = new MutableLiveData<>();

    LoginDataProvider loginDataProvider;

    /**
     * The provider's saveUser fills this, and LoginActivity opens the main screen only when its
     * data is true.
     */
    public MutableLiveData<GenResponseObject<Boolean>> loginSuccessMLD = new MutableLiveData<>();

    public MutableLiveData<String> sysActivitiesErrorMLD = new MutableLiveData<>();
    /**
     * This is true while getSystemActivity waits, and every callback path sets it back to false
     * before reporting anything.
     */
    public MutableLiveData<Boolean> sysActivitiesLoadingMLD = new MutableLiveData<>();

    public LoginViewModel(Application application) {
        super(application);
        // The assignment inside the call makes one provider instance serve both as this field and
        // as the base class's provider.
        setBaseDataProvider(loginDataProvider = new LoginDataProvider(application));
    }

    public void login(String cCode, String password) {
        loginDataProvider.login(cCode, password, new YsRequestFinishedListener<GenResponseObject<LoginResponse>>() {
            @Override
            public void onRequestSuccess(GenResponseObject<LoginResponse> result) {
                switch (result.status) {
                    case SUCCESS:
                        // A successful login does not go to userMLD; the saved-user outcome
                        // reaches the screen through loginSuccessMLD instead.
                        loginDataProvider.saveUser(result.getData().getUser(), loginSuccessMLD);
                        break;

                    case ERROR:
                        // postValue delivers the error on the main thread even if this callback
                        // runs on another thread.
                        userMLD.postValue(GenResponseObject.error(result.getResult(), null));
                        break;

                    // Nothing is done for LOADING, because LoginActivity already shows its
                    // progress dialog before calling login.
                    case LOADING:
                        break;
                }
            }

            @Override
            public void onRequestFailed(String result, int responseCode) {
                // The raw failure text is wrapped in a Result so the activity's ERROR branch can
                // read it the same way as a server error; responseCode is not used.
                userMLD.postValue(GenResponseObject.error(new Result(result), null));
            }

            @Override
            public void onRequestFailed(YsResult ysResult) {
                userMLD.postValue(GenResponseObject.error(ysResult, null));
            }
        });
    }

    public void getSystemActivity() {
        // setValue is used on every path here, so this method and its callbacks must run on the
        // main thread.
        sysActivitiesLoadingMLD.setValue(true);
        loginDataProvider.getSystemActivity(new YsRequestFinishedListener<GenResponseObject<SystemActivityResponse>>() {
            @Override
            public void onRequestSuccess(GenResponseObject<SystemActivityResponse> result) {
                sysActivitiesLoadingMLD.setValue(false);
                switch (result.status) {
                    case SUCCESS:
                        // Only the first element of the list is cached, and an empty list would
                        // make get(0) throw.
                        CommonMethods.saveSystemActivity(result.getData().getSystemActivitiesData().get(0));
                        break;

                    case ERROR:
                        sysActivitiesErrorMLD.setValue(result.getResult().getErrorMessage());
                        break;

                    case LOADING:
                        break;
                }
            }

            @Override
            public void onRequestFailed(String result, int responseCode) {
                sysActivitiesLoadingMLD.setValue(false);
                sysActivitiesErrorMLD.setValue(result);
            }

            @Override
            public void onRequestFailed(YsResult ysResult) {
                sysActivitiesLoadingMLD.setValue(false);
                sysActivitiesErrorMLD.setValue(ysResult.getErrorMessage());
            }
        });
    }

    private boolean validateFields(String email) {
        // the given user id is empty
        if (email.trim().length() == 0) {
            userIdErrorMLD.setValue("Enter User Id");
            return false;
        }

        // user id is valid
        return true;

    }

    public void deleteAllFromDatabase() {
        loginDataProvider.DeleteAllFromDatabase();
    }
}
