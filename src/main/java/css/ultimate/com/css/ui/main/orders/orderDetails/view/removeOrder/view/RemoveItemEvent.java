/*
 * Carries one item confirmed for removal: either an order line as OrderDetails or a cart Items
 * entry with its list position. Each constructor sets only its own fields, so the other object
 * stays null and itemPosition is 0 in the order-details form.
 */
package css.ultimate.com.css.ui.main.orders.orderDetails.view.removeOrder.view;

import css.ultimate.com.css.repository.database.tables.cart.Items;
import css.ultimate.com.css.repository.server.responsebody.orders.OrderDetails;

public class RemoveItemEvent {
    private OrderDetails orderDetails;
    private Items cartItem;
    private int itemPosition;

    public RemoveItemEvent(OrderDetails orderDetails) {
        this.orderDetails = orderDetails;
    }

    public RemoveItemEvent(Items cartItem, int itemPosition) {
        this.cartItem = cartItem;
        this.itemPosition = itemPosition;
    }

    public Items getCartItem() {
        return cartItem;
    }

    public int getItemPosition() {
        return itemPosition;
    }

    public OrderDetails getOrderDetails() {
        return orderDetails;
    }
}
