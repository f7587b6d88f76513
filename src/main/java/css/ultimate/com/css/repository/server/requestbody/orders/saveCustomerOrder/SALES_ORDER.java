/*
 * Holds an order header: customer code, document number and series, transaction type and bill
 * document type. Each is set through its own setter, and nothing in this class reads them back.
 */
package css.ultimate.com.css.repository.server.requestbody.orders.saveCustomerOrder;

public class SALES_ORDER {
    private String C_CODE;
    private String DOC_NO;
    private String TRNS_TYP;
    private String DOC_SER;
    private String BILL_DOC_TYPE;

    public void setC_CODE(String C_CODE) {
        this.C_CODE = C_CODE;
    }

    public void setBILL_DOC_TYPE(String BILL_DOC_TYPE) {
        this.BILL_DOC_TYPE = BILL_DOC_TYPE;
    }

    public void setTRNS_TYP(String TRNS_TYP) {
        this.TRNS_TYP = TRNS_TYP;
    }

    public void setDOC_NO(String DOC_NO) {
        this.DOC_NO = DOC_NO;
    }

    public void setDOC_SER(String DOC_SER) {
        this.DOC_SER = DOC_SER;
    }

}
