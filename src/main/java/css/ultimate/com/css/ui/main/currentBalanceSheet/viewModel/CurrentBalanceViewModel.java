/*
 * Holds a ProfileDataProvider built from the Application and hands it to BaseViewModel through
 * setBaseDataProvider during construction, so the base class has its provider before any caller
 * uses this view model.
 */
package css.ultimate.com.css.ui.main.currentBalanceSheet.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;

import css.ultimate.com.css.repository.dataproviders.profile.ProfileDataProvider;
import css.ultimate.com.css.ui.base.BaseViewModel;

public class CurrentBalanceViewModel extends BaseViewModel {

    private ProfileDataProvider profileDataProvider;

    public CurrentBalanceViewModel(@NonNull Application application) {
        super(application);

        // The provider is built before it is registered, so setBaseDataProvider always receives a
        // constructed instance.
        profileDataProvider = new ProfileDataProvider(application);

        setBaseDataProvider(profileDataProvider);

    }

    public void getCurrentBalances() {

    }


}
