/*
 * EventBus message that sends the user from the cart back to the main screen, with a flag choosing
 * the orders view.
 */
package css.ultimate.com.css.ui.cart.view;

public class BackToMainEvent {
    private boolean toMyOrders;

    public BackToMainEvent(boolean toMyOrders) {
        this.toMyOrders = toMyOrders;
    }

    public boolean isToMyOrders() {
        return toMyOrders;
    }
}
