/*
 * Holds no state of its own and only passes the application to BaseViewModel for the tabbed orders
 * screen.
 */
package css.ultimate.com.css.ui.main.orders.myOrders.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;

import css.ultimate.com.css.ui.base.BaseViewModel;

public class MyOrdersViewModel extends BaseViewModel {


    public MyOrdersViewModel(@NonNull Application application) {
        super(application);
    }
}
