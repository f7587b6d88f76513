/*
 * Holds one row of the sales bill report as twelve String fields, each with a getter and setter
 * and no logic. Its shape mirrors the return-sales row, minus the RT_ prefix on the bill fields.
 * With no @SerializedName on any field, Gson under default naming needs JSON keys spelled exactly
 * like these field names. SalesBillMstReportResponse carries a list of these rows.
 */
package css.ultimate.com.css.repository.server.responsebody.reports.sales;

import java.io.Serializable;

public class SalesBillMstReport implements Serializable {

    /**
     * Amounts and the date stay as received text, and a key absent from the JSON leaves its field
     * null. Callers must check for null and parse values before doing arithmetic.
     */
    private String BILL_SER;
    private String BILL_NO;
    private String BILL_DATE;
    private String BILL_DOC_TYPE;
    private String BILL_CURRENCY;
    private String BILL_AMT;
    private String DISC_AMT;
    private String NET_AMT;
    private String OTHR_AMT;
    private String VAT_AMT;
    private String A_DESC;
    private String BILL_DOC_TYPE_NAME;


    public String getA_DESC() {
        return A_DESC;
    }

    /**
     * The parameter differs from the field only in letter case, so the assignment without this
     * still writes the field.
     */
    public void setA_DESC(String a_DESC) {
        A_DESC = a_DESC;
    }

    public String getBILL_AMT() {
        return BILL_AMT;
    }

    public void setBILL_AMT(String BILL_AMT) {
        this.BILL_AMT = BILL_AMT;
    }

    public String getBILL_CURRENCY() {
        return BILL_CURRENCY;
    }

    public void setBILL_CURRENCY(String BILL_CURRENCY) {
        this.BILL_CURRENCY = BILL_CURRENCY;
    }

    public String getBILL_DATE() {
        return BILL_DATE;
    }

    public void setBILL_DATE(String BILL_DATE) {
        this.BILL_DATE = BILL_DATE;
    }

    public String getBILL_DOC_TYPE() {
        return BILL_DOC_TYPE;
    }

    public void setBILL_DOC_TYPE(String BILL_DOC_TYPE) {
        this.BILL_DOC_TYPE = BILL_DOC_TYPE;
    }

    public String getBILL_DOC_TYPE_NAME() {
        return BILL_DOC_TYPE_NAME;
    }

    public void setBILL_DOC_TYPE_NAME(String BILL_DOC_TYPE_NAME) {
        this.BILL_DOC_TYPE_NAME = BILL_DOC_TYPE_NAME;
    }

    public String getBILL_NO() {
        return BILL_NO;
    }

    public void setBILL_NO(String BILL_NO) {
        this.BILL_NO = BILL_NO;
    }

    public String getBILL_SER() {
        return BILL_SER;
    }

    public void setBILL_SER(String BILL_SER) {
        this.BILL_SER = BILL_SER;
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
