/*
 * Maps each customer acceptance state to the string code matched against an order's acceptance
 * type.
 */
package css.ultimate.com.css.ui.main.orders.myOrders.view;

public enum CstStatus {
    NEW("0"),
    ACCEPT("1"),
    UNACCEPTED("2");

    String docStatus;

    CstStatus(String docStatus) {
        this.docStatus = docStatus;
    }

    public String getDocStatus() {
        return docStatus;
    }
}
