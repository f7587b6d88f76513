package css.ultimate.com.css.ui.main.orders.orderDetails.view;

import css.ultimate.com.css.ui.main.orders.myOrders.view.OrderStatus;

/**
 * Posted by the approval sheet with the chosen status and the rejection reason.
 */
public class ChangeOrderStatusEvent {
    private final OrderStatus orderStatus;
    private final String description;

    public ChangeOrderStatusEvent(OrderStatus orderStatus, String description) {
        this.orderStatus = orderStatus;
        this.description = description;
    }

    public OrderStatus getOrderStatus() {
        return orderStatus;
    }

    public String getDescription() {
        return description;
    }
}
