/*
 * Holds one row of a customer balances report as sent by the server, with one field per JSON key
 * of the same spelling. Every field is stored as the text received, dates and amounts included.
 * Nothing here parses, checks or totals the values, so that work falls to whoever reads the rows.
 */
package css.ultimate.com.css.repository.server.responsebody.reports.customerBalances;

public class CustomersBalancesReport {

    /**
     * Field names must stay exactly as they are. Gson matches them against the JSON keys unless
     * its instance is set up with a naming policy, so renaming one leaves it null after parsing.
     */
    private String C_CODE;
    private String C_NAME;
    /**
     * The date is kept in whatever text format the server sends, with no conversion.
     */
    private String DOC_DATE;
    private String DOC_TYPE;
    private String DOC_NO;
    private String REF_NO;
    private String DOC_DESC;
    private String A_CY;
    private String DOC_TYPE_NAME;
    /**
     * DR_AMT, CR_AMT, OPENING_BALANCE and BLNC_AMT are strings. Convert them before any
     * arithmetic, and expect null when a key is absent from the row.
     */
    private String DR_AMT;
    private String CR_AMT;
    private String OPENING_BALANCE;
    private String BLNC_AMT;

    public String getC_CODE() {
        return C_CODE;
    }

    public void setC_CODE(String c_CODE) {
        C_CODE = c_CODE;
    }

    public String getC_NAME() {
        return C_NAME;
    }

    public void setC_NAME(String c_NAME) {
        C_NAME = c_NAME;
    }

    public String getDOC_DATE() {
        return DOC_DATE;
    }

    public void setDOC_DATE(String DOC_DATE) {
        this.DOC_DATE = DOC_DATE;
    }

    public String getDOC_TYPE() {
        return DOC_TYPE;
    }

    public void setDOC_TYPE(String DOC_TYPE) {
        this.DOC_TYPE = DOC_TYPE;
    }

    public String getDOC_NO() {
        return DOC_NO;
    }

    public void setDOC_NO(String DOC_NO) {
        this.DOC_NO = DOC_NO;
    }

    public String getREF_NO() {
        return REF_NO;
    }

    public void setREF_NO(String REF_NO) {
        this.REF_NO = REF_NO;
    }

    public String getDOC_DESC() {
        return DOC_DESC;
    }

    public void setDOC_DESC(String DOC_DESC) {
        this.DOC_DESC = DOC_DESC;
    }

    public String getA_CY() {
        return A_CY;
    }

    public void setA_CY(String a_CY) {
        A_CY = a_CY;
    }

    public String getDOC_TYPE_NAME() {
        return DOC_TYPE_NAME;
    }

    public void setDOC_TYPE_NAME(String DOC_TYPE_NAME) {
        this.DOC_TYPE_NAME = DOC_TYPE_NAME;
    }

    public String getDR_AMT() {
        return DR_AMT;
    }

    public void setDR_AMT(String DR_AMT) {
        this.DR_AMT = DR_AMT;
    }

    public String getCR_AMT() {
        return CR_AMT;
    }

    public void setCR_AMT(String CR_AMT) {
        this.CR_AMT = CR_AMT;
    }

    public String getOPENING_BALANCE() {
        return OPENING_BALANCE;
    }

    public void setOPENING_BALANCE(String OPENING_BALANCE) {
        this.OPENING_BALANCE = OPENING_BALANCE;
    }

    public String getBLNC_AMT() {
        return BLNC_AMT;
    }

    public void setBLNC_AMT(String BLNC_AMT) {
        this.BLNC_AMT = BLNC_AMT;
    }
}
