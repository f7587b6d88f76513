/*
 * Carries the OrderMaster of a bill the user confirmed for removal; the remove confirmation sheet
 * posts it over EventBus.
 */
package css.ultimate.com.css.ui.main.orders.orderDetails.view.removeOrder.view;

import css.ultimate.com.css.repository.server.responsebody.orders.OrderMaster;

public class RemoveBillEvent {
    private OrderMaster orderMaster;

    public RemoveBillEvent(OrderMaster orderMaster) {
        this.orderMaster = orderMaster;
    }

    public OrderMaster getOrderMaster() {
        return orderMaster;
    }
}
