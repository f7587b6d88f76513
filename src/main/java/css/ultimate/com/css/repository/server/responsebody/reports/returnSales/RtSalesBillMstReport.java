/*
 * Holds one row of the return-sales bill report as twelve String fields, each with a plain getter
 * and setter and no other logic. The fields have no @SerializedName, so Gson, under its default
 * naming, matches JSON keys to these exact field names. Renaming a field therefore changes which
 * key it is filled from. RtSalesBillMstReportResponse carries a list of these rows.
 */
package css.ultimate.com.css.repository.server.responsebody.reports.returnSales;

import java.io.Serializable;

/**
 * Serializable lets a row go through Java serialization, and every field it holds is a String.
 */
public class RtSalesBillMstReport implements Serializable {

    /**
     * Amounts and the date are kept as text as received, so any sum, comparison or date handling
     * must parse them first. A value missing from the JSON stays null.
     */
    private String RT_BILL_SER;
    private String RT_BILL_NO;
    private String RT_BILL_DATE;
    private String RT_BILL_DOC_TYPE;
    private String RT_BILL_CURRENCY;
    private String BILL_AMT;
    private String DISC_AMT;
    private String NET_AMT;
    private String OTHR_AMT;
    private String VAT_AMT;
    private String A_DESC;
    private String RT_BILL_DOC_TYPE_NAME;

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

    public String getRT_BILL_CURRENCY() {
        return RT_BILL_CURRENCY;
    }

    public void setRT_BILL_CURRENCY(String RT_BILL_CURRENCY) {
        this.RT_BILL_CURRENCY = RT_BILL_CURRENCY;
    }

    public String getRT_BILL_DATE() {
        return RT_BILL_DATE;
    }

    public void setRT_BILL_DATE(String RT_BILL_DATE) {
        this.RT_BILL_DATE = RT_BILL_DATE;
    }

    public String getRT_BILL_DOC_TYPE() {
        return RT_BILL_DOC_TYPE;
    }

    public void setRT_BILL_DOC_TYPE(String RT_BILL_DOC_TYPE) {
        this.RT_BILL_DOC_TYPE = RT_BILL_DOC_TYPE;
    }

    public String getRT_BILL_DOC_TYPE_NAME() {
        return RT_BILL_DOC_TYPE_NAME;
    }

    public void setRT_BILL_DOC_TYPE_NAME(String RT_BILL_DOC_TYPE_NAME) {
        this.RT_BILL_DOC_TYPE_NAME = RT_BILL_DOC_TYPE_NAME;
    }

    public String getRT_BILL_NO() {
        return RT_BILL_NO;
    }

    public void setRT_BILL_NO(String RT_BILL_NO) {
        this.RT_BILL_NO = RT_BILL_NO;
    }

    public String getRT_BILL_SER() {
        return RT_BILL_SER;
    }

    public void setRT_BILL_SER(String RT_BILL_SER) {
        this.RT_BILL_SER = RT_BILL_SER;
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
