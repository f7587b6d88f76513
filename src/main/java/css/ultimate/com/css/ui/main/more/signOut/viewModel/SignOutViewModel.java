/*
 * Creates a ProfileDataProvider from the Application and passes it to BaseViewModel through
 * setBaseDataProvider; SignOutFragment builds this view model through AndroidViewModelFactory and
 * calls signOut on it.
 */
package css.ultimate.com.css.ui.main.more.signOut.viewModel;

import android.app.Application;

import css.ultimate.com.css.repository.dataproviders.profile.ProfileDataProvider;
import css.ultimate.com.css.ui.base.BaseViewModel;

public class SignOutViewModel extends BaseViewModel {
    private ProfileDataProvider profileDataProvider;

    public SignOutViewModel(Application application) {
        super(application);

        profileDataProvider = new ProfileDataProvider(application);
        setBaseDataProvider(profileDataProvider);


    }
}
