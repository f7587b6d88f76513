/*
 * Holds what a remove-confirmation screen needs to know about the thing being removed: a
 * confirmation type, the order line or order header it concerns, and a cart item with its list
 * position. Every member is a plain getter or setter with no checks and no reset. Values stay
 * null, or 0 for the position, until a caller sets them.
 */
package css.ultimate.com.css.ui.main.orders.orderDetails.view.removeOrder.viewModel;

import android.app.Application;

import css.ultimate.com.css.repository.database.tables.cart.Items;
import css.ultimate.com.css.repository.server.responsebody.orders.OrderDetails;
import css.ultimate.com.css.repository.server.responsebody.orders.OrderMaster;
import css.ultimate.com.css.ui.base.BaseViewModel;

public class RemoveConfirmationViewModel extends BaseViewModel {

    private String confirmationType;
    private OrderDetails orderDetails;
    private OrderMaster orderMaster;
    private Items cartItem;
    /**
     * Defaults to 0 when never set, which is also the first valid index, so an unset position
     * cannot be told apart from the first item.
     */
    private int itemPosition;

    public RemoveConfirmationViewModel(Application application) {
        super(application);
    }

    public String getConfirmationType() {
        return confirmationType;
    }

    public void setConfirmationType(String confirmationType) {
        this.confirmationType = confirmationType;
    }

    public OrderDetails getOrderDetails() {
        return orderDetails;
    }

    public void setOrderDetails(OrderDetails orderDetails) {
        this.orderDetails = orderDetails;
    }

    public OrderMaster getOrderMaster() {
        return orderMaster;
    }

    public void setOrderMaster(OrderMaster orderMaster) {
        this.orderMaster = orderMaster;
    }

    public Items getCartItem() {
        return cartItem;
    }

    public void setCartItem(Items cartItem) {
        this.cartItem = cartItem;
    }

    public int getItemPosition() {
        return itemPosition;
    }

    public void setItemPosition(int itemPosition) {
        this.itemPosition = itemPosition;
    }
}
