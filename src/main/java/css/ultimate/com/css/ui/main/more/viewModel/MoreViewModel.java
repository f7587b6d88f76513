/*
 * Builds a ProfileDataProvider from the Application when constructed and registers it with
 * BaseViewModel through setBaseDataProvider, the same setup the sign-out view model uses.
 */
package css.ultimate.com.css.ui.main.more.viewModel;

import android.app.Application;

import css.ultimate.com.css.repository.dataproviders.profile.ProfileDataProvider;
import css.ultimate.com.css.ui.base.BaseViewModel;

public class MoreViewModel extends BaseViewModel {
    private ProfileDataProvider profileDataProvider;

    public MoreViewModel(Application application) {
        super(application);

       profileDataProvider = new ProfileDataProvider(application);
        setBaseDataProvider(profileDataProvider);


    }
}
