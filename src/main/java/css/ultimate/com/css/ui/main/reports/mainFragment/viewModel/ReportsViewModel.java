/*
 * View model for the reports menu; it only passes the Application on to BaseViewModel.
 */
package css.ultimate.com.css.ui.main.reports.mainFragment.viewModel;

import android.app.Application;

import css.ultimate.com.css.ui.base.BaseViewModel;

public class ReportsViewModel extends BaseViewModel {

    public ReportsViewModel(Application application) {
        super(application);
    }
}
