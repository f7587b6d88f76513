/*
 * Holds the approval sheet's state: the OrderMaster taken from the fragment's arguments and the
 * status last picked in the spinner. selectedOrderStatus stays null until the spinner listener
 * sets it, and the fragment's save handler does nothing while it is null.
 */
package css.ultimate.com.css.ui.main.orders.orderDetails.view.approveOrder.viewModel;

import android.app.Application;

import css.ultimate.com.css.repository.server.responsebody.orders.OrderMaster;
import css.ultimate.com.css.ui.base.BaseViewModel;
import css.ultimate.com.css.ui.main.orders.myOrders.view.OrderStatus;

public class OrderApprovalViewModel extends BaseViewModel {
    private OrderStatus selectedOrderStatus;
    private OrderMaster orderMaster;
    public OrderApprovalViewModel(Application application) {
        super(application);
    }

    public OrderStatus getSelectedOrderStatus() {
        return selectedOrderStatus;
    }

    public void setSelectedOrderStatus(OrderStatus selectedOrderStatus) {
        this.selectedOrderStatus = selectedOrderStatus;
    }

    public OrderMaster getOrderMaster() {
        return orderMaster;
    }

    public void setOrderMaster(OrderMaster orderMaster) {
        this.orderMaster = orderMaster;
    }
}
