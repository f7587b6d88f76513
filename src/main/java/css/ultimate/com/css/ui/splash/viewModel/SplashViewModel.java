/*
 * View model for the splash screen: it builds a LoginDataProvider from the application and
 * registers it as the base data provider that BaseViewModel works with.
 */
package css.ultimate.com.css.ui.splash.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;

import css.ultimate.com.css.repository.dataproviders.login.LoginDataProvider;
import css.ultimate.com.css.ui.base.BaseViewModel;

public class SplashViewModel extends BaseViewModel {

    private LoginDataProvider loginDataProvider;

    public SplashViewModel(@NonNull Application application) {
        super(application);
        loginDataProvider = new LoginDataProvider(application);
        this.setBaseDataProvider(loginDataProvider);
    }
}
