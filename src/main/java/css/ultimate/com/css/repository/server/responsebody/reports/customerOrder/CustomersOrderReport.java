/*
 * Holds the header of one customer sales order from the report list. It is Serializable, so a row
 * can be passed on whole. Every value is kept as the text received, with no parsing or checks.
 */
package css.ultimate.com.css.repository.server.responsebody.reports.customerOrder;

import java.io.Serializable;

public class CustomersOrderReport implements Serializable {

    /**
     * These names match the server's JSON keys one for one. Under Gson's default naming the fields
     * are filled by name, so a rename breaks the mapping and leaves the field null.
     */
    private String A_DESC;
    /**
     * DISC_AMT, NET_AMT, ORDER_AMT, OTHR_AMT and VAT_AMT stay strings. Nothing here checks that
     * NET_AMT relates to the others, and callers must parse them before arithmetic.
     */
    private String DISC_AMT;
    private String NET_AMT;
    private String ORDER_AMT;
    private String ORDER_CUR;
    private String ORDER_DATE;
    private String ORDER_NO;
    private String ORDER_SER;
    private String OTHR_AMT;
    private String VAT_AMT;

    public String getA_DESC() {
        return A_DESC;
    }

    public void setA_DESC(String a_DESC) {
        A_DESC = a_DESC;
    }

    public String getDISC_AMT() {
        return DISC_AMT;
    }

    public void setDISC_AMT(String DISC_AMT) {
        this.DISC_AMT = DISC_AMT;
    }

    public String getNET_AMT() {
        return NET_AMT;
    }

    public void setNET_AMT(String NET_AMT) {
        this.NET_AMT = NET_AMT;
    }

    public String getORDER_AMT() {
        return ORDER_AMT;
    }

    public void setORDER_AMT(String ORDER_AMT) {
        this.ORDER_AMT = ORDER_AMT;
    }

    public String getORDER_CUR() {
        return ORDER_CUR;
    }

    public void setORDER_CUR(String ORDER_CUR) {
        this.ORDER_CUR = ORDER_CUR;
    }

    public String getORDER_DATE() {
        return ORDER_DATE;
    }

    public void setORDER_DATE(String ORDER_DATE) {
        this.ORDER_DATE = ORDER_DATE;
    }

    public String getORDER_NO() {
        return ORDER_NO;
    }

    public void setORDER_NO(String ORDER_NO) {
        this.ORDER_NO = ORDER_NO;
    }

    public String getORDER_SER() {
        return ORDER_SER;
    }

    public void setORDER_SER(String ORDER_SER) {
        this.ORDER_SER = ORDER_SER;
    }

    public String getOTHR_AMT() {
        return OTHR_AMT;
    }

    public void setOTHR_AMT(String OTHR_AMT) {
        this.OTHR_AMT = OTHR_AMT;
    }

    public String getVAT_AMT() {
        return VAT_AMT;
    }

    public void setVAT_AMT(String VAT_AMT) {
        this.VAT_AMT = VAT_AMT;
    }
}
