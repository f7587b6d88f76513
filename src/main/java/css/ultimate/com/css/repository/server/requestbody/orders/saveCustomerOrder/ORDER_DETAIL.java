/*
 * Holds one order line: item code, description, unit, quantity, expiry date, batch number, and a
 * reference document number and series. It has setters only and no getters.
 */
package css.ultimate.com.css.repository.server.requestbody.orders.saveCustomerOrder;

public class ORDER_DETAIL {
    /**
     * Quantity is a String, and setI_QTY stores it with no parsing or range check.
     */
    private String I_QTY;

    public void setDOC_NO_REF(String DOC_NO_REF) {
        this.DOC_NO_REF = DOC_NO_REF;
    }

    public void setDOC_SER_REF(String DOC_SER_REF) {
        this.DOC_SER_REF = DOC_SER_REF;
    }

    private String DOC_NO_REF;
    private String DOC_SER_REF;
    private String I_CODE;
    private String ITEM_DESC;
    private String ITM_UNT;
    /**
     * Expiry date is free text, and no format is checked here.
     */
    private String EXPIRE_DATE;
    private String BATCH_NO;

    public void setI_CODE(String I_CODE) {
        this.I_CODE = I_CODE;
    }

    public void setITM_UNT(String ITM_UNT) {
        this.ITM_UNT = ITM_UNT;
    }

    public void setI_QTY(String I_QTY) {
        this.I_QTY = I_QTY;
    }

    public void setEXPIRE_DATE(String EXPIRE_DATE) {
        this.EXPIRE_DATE = EXPIRE_DATE;
    }

    public void setBATCH_NO(String BATCH_NO) {
        this.BATCH_NO = BATCH_NO;
    }

    public void setITEM_DESC(String ITEM_DESC) {
        this.ITEM_DESC = ITEM_DESC;
    }

}
