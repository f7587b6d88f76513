/*
 * Holds the SAL_ORDR that ApproveOrdersPost nests under its CST_ACCPT field.
 */
package css.ultimate.com.css.repository.server.requestbody.orders.approveOrders;

public class CST_ACCPT {
    private SAL_ORDR SAL_ORDR;
    public void setSal_ordr(SAL_ORDR sal_ordr) {
        SAL_ORDR = sal_ordr;
    }

}
