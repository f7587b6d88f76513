/*
 * Holds one line item used by both the sales order and the quotation detail responses. Every field
 * is a string copied by Gson from the JSON key spelled the same way. I_QTY, FREE_QTY, I_PRICE and
 * I_AMT must therefore be parsed before any arithmetic, and a missing key leaves its field null.
 */
package css.ultimate.com.css.repository.server.responsebody.reports.details;

public class ReportDetails {

    /**
     * Renaming any field here breaks its match with the JSON key in both responses that share this
     * class.
     */
    private String FREE_QTY;
    private String ITM_UNT;
    private String I_AMT;
    private String I_CODE;
    private String I_NAME;
    private String I_PRICE;
    private String I_QTY;
    private String P_SIZE;

    public String getFREE_QTY() {
        return FREE_QTY;
    }

    public void setFREE_QTY(String FREE_QTY) {
        this.FREE_QTY = FREE_QTY;
    }

    public String getITM_UNT() {
        return ITM_UNT;
    }

    public void setITM_UNT(String ITM_UNT) {
        this.ITM_UNT = ITM_UNT;
    }

    public String getI_AMT() {
        return I_AMT;
    }

    public void setI_AMT(String I_AMT) {
        this.I_AMT = I_AMT;
    }

    public String getI_CODE() {
        return I_CODE;
    }

    public void setI_CODE(String i_CODE) {
        I_CODE = i_CODE;
    }

    public String getI_NAME() {
        return I_NAME;
    }

    public void setI_NAME(String i_NAME) {
        I_NAME = i_NAME;
    }

    public String getI_PRICE() {
        return I_PRICE;
    }

    public void setI_PRICE(String i_PRICE) {
        I_PRICE = i_PRICE;
    }

    public String getI_QTY() {
        return I_QTY;
    }

    public void setI_QTY(String i_QTY) {
        I_QTY = i_QTY;
    }

    public String getP_SIZE() {
        return P_SIZE;
    }

    public void setP_SIZE(String p_SIZE) {
        P_SIZE = p_SIZE;
    }
}
