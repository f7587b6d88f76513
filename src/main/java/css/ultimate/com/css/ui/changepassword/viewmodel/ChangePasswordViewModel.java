/*
 * Sends a password change for the stored user's C_CODE through PasswordDataProvider and turns the
 * callback into a GenResponseObject<Boolean> on changePasswordResultMLD. An ERROR response keeps
 * the server's Result, and each request failure is wrapped as an error. SUCCESS publishes true,
 * and LOADING publishes nothing.
 */
package css.ultimate.com.css.ui.changepassword.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.jaldeto.yslibrary.ConnictionManger.YsResult;
import com.jaldeto.yslibrary.InterFaces.YsRequestFinishedListener;

import css.ultimate.com.css.repository.dataproviders.changepassword.PasswordDataProvider;
import css.ultimate.com.css.repository.server.responsebody.base.GenResponseObject;
import css.ultimate.com.css.repository.server.responsebody.base.Result;
import css.ultimate.com.css.repository.server.responsebody.base.SuccessDataResponse;
import css.ultimate.com.css.ui.base.BaseViewModel;

public class ChangePasswordViewModel extends BaseViewModel {

    /**
     * Public so the activity can observe it; only error results or success(true) are ever placed
     * in it here.
     */
    public MutableLiveData<GenResponseObject<Boolean>> changePasswordResultMLD = new MutableLiveData<>();
    private PasswordDataProvider passwordDataProvider;

    public ChangePasswordViewModel(@NonNull Application application) {
        super(application);

        passwordDataProvider = new PasswordDataProvider(application);
        // The same provider serves both this class and BaseViewModel, so the base's user lookup
        // and these requests share one provider.
        setBaseDataProvider(passwordDataProvider);
    }

    public void changePassword(String oldPass, String newPass){

        // The customer code comes from getUser() in the base view model, not from the screen, so
        // the user must be available when this is called.
        passwordDataProvider.changePassword(getUser().getC_CODE(), oldPass, newPass, new YsRequestFinishedListener<GenResponseObject<SuccessDataResponse>>() {
            @Override
            public void onRequestSuccess(GenResponseObject<SuccessDataResponse> data) {
                switch (data.status){
                    case ERROR:

                        // postValue may be called from any thread and hands the value to the main
                        // thread later.
                        changePasswordResultMLD.postValue(GenResponseObject.error(data.getResult(),null));

                        break;

                    case LOADING:

                        break;

                    case SUCCESS:
                        // setValue has to be called on the main thread, so this success path needs
                        // the callback to arrive on it, unlike the error paths, which use
                        // postValue.
                        changePasswordResultMLD.setValue(GenResponseObject.success(true));
                        break;
                }
            }

            @Override
            public void onRequestFailed(String s, int i) {
                // Only the message string is kept, wrapped in a new Result; the int argument is
                // dropped.
                changePasswordResultMLD.postValue(GenResponseObject.error(new Result(s),null));
            }

            @Override
            public void onRequestFailed(YsResult ysResult) {
                // The library's YsResult is given to error unchanged as the result the activity
                // reads its message from.
                changePasswordResultMLD.postValue(GenResponseObject.error(ysResult,null));
            }
        });


    }
}
