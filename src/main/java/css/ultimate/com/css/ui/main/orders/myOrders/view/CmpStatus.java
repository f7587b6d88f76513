/*
 * Maps each company approval state to the string code compared against an order's document status.
 */
package css.ultimate.com.css.ui.main.orders.myOrders.view;

public enum CmpStatus {
    NOT_APPROVED("0"),
    APPROVED("1"),
    REFUSE("2"),
    IN_PROCESS("3"),
    IN_INVOICE("4");

    String docStatus;

    CmpStatus(String docStatus) {
        this.docStatus = docStatus;
    }

    public String getDocStatus() {
        return docStatus;
    }
}
