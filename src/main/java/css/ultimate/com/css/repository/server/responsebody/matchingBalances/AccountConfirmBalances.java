/*
 * Holds one record of the list decoded by Gson through AccountConfirmBalancesResponse, with every
 * server value kept as a string, plus two boolean flags that the record does not carry. No field
 * has @SerializedName, so unless a naming policy says otherwise Gson matches JSON keys to the
 * field names exactly as spelled, and renaming a field breaks that match. Each getter and setter
 * stores or returns the value as given, with no parsing or checks.
 */
package css.ultimate.com.css.repository.server.responsebody.matchingBalances;

public class AccountConfirmBalances {
    private String DOC_NO;
    private String DOC_DATE;
    private String A_CODE;
    private String CC_CODE;
    private String PJ_NO;
    private String ACTV_NO;
    private String A_CY;
    /**
     * Amounts, dates and flags are all kept as text, so any arithmetic or comparison needs the
     * caller to parse them and handle null or malformed values.
     */
    private String BLNC_AMT;
    /**
     * Stored separately from BLNC_AMT with no link between them, so setting one never changes the
     * other.
     */
    private String BLNC_AMT_MANUAL;
    private String CNFRM_DESC;
    private String CNFRM_DATE;
    private String BLNC_TYPE;
    private String DOC_SER;
    /**
     * Flag values arrive as strings, so checks must compare text rather than booleans, and a
     * missing key leaves null.
     */
    private String CNFRM_CLS_FLG;
    private String CST_CNFRM_FLG;
    private String CST_CNFRM_DESC;
    private String CST_CNFRM_DATE;
    private String RCRD_NO;

    public String getDOC_NO() {
        return DOC_NO;
    }

    public void setDOC_NO(String value) {
        this.DOC_NO = value;
    }

    public String getDOC_DATE() {
        return DOC_DATE;
    }

    public void setDOC_DATE(String value) {
        this.DOC_DATE = value;
    }

    public String getA_CODE() {
        return A_CODE;
    }

    public void setA_CODE(String value) {
        this.A_CODE = value;
    }

    public String getCC_CODE() {
        return CC_CODE;
    }

    public void setCC_CODE(String value) {
        this.CC_CODE = value;
    }

    public String getPJ_NO() {
        return PJ_NO;
    }

    public void setPJ_NO(String value) {
        this.PJ_NO = value;
    }

    public String getACTV_NO() {
        return ACTV_NO;
    }

    public void setACTV_NO(String value) {
        this.ACTV_NO = value;
    }

    public String getA_CY() {
        return A_CY;
    }

    public void setA_CY(String value) {
        this.A_CY = value;
    }

    public String getBLNC_AMT() {
        return BLNC_AMT;
    }

    public void setBLNC_AMT(String value) {
        this.BLNC_AMT = value;
    }

    public String getBLNC_AMT_MANUAL() {
        return BLNC_AMT_MANUAL;
    }

    public void setBLNC_AMT_MANUAL(String value) {
        this.BLNC_AMT_MANUAL = value;
    }

    public String getCNFRM_DESC() {
        return CNFRM_DESC;
    }

    public void setCNFRM_DESC(String value) {
        this.CNFRM_DESC = value;
    }

    public String getCNFRM_DATE() {
        return CNFRM_DATE;
    }

    public void setCNFRM_DATE(String value) {
        this.CNFRM_DATE = value;
    }

    public String getBLNC_TYPE() {
        return BLNC_TYPE;
    }

    public void setBLNC_TYPE(String value) {
        this.BLNC_TYPE = value;
    }

    public String getDOC_SER() {
        return DOC_SER;
    }

    public void setDOC_SER(String value) {
        this.DOC_SER = value;
    }

    public String getCNFRM_CLS_FLG() {
        return CNFRM_CLS_FLG;
    }

    public void setCNFRM_CLS_FLG(String value) {
        this.CNFRM_CLS_FLG = value;
    }

    public String getCST_CNFRM_FLG() {
        return CST_CNFRM_FLG;
    }

    public void setCST_CNFRM_FLG(String value) {
        this.CST_CNFRM_FLG = value;
    }

    public String getCST_CNFRM_DESC() {
        return CST_CNFRM_DESC;
    }

    public void setCST_CNFRM_DESC(String value) {
        this.CST_CNFRM_DESC = value;
    }

    public String getCST_CNFRM_DATE() {
        return CST_CNFRM_DATE;
    }

    public void setCST_CNFRM_DATE(String value) {
        this.CST_CNFRM_DATE = value;
    }

    public String getRCRD_NO() {
        return RCRD_NO;
    }

    public void setRCRD_NO(String value) {
        this.RCRD_NO = value;
    }

    /**
     * Not set from the server record in normal use: it starts false and changes through
     * setEditing. Being non-transient, it is still carried by Gson and by Java serialization.
     */
    private boolean isEditing;

    public boolean isEditing() {
        return isEditing;
    }

    public void setEditing(boolean editing) {
        isEditing = editing;
    }

    /**
     * Starts false and is independent of isEditing, so both can be true at once.
     */
    private boolean showingDetails;

    public boolean isShowingDetails() {
        return showingDetails;
    }

    public void setShowingDetails(boolean showingDetails) {
        this.showingDetails = showingDetails;
    }
}
