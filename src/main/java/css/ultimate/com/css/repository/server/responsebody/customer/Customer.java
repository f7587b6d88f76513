/*
 * Holds one customer record as a flat set of text values, exposed through paired getters and
 * setters, and CustomerDetailsResponse carries one instance under its Customer key. No member
 * validates, converts or links one field to another. Each value keeps exactly the text it was
 * given, and fields never set stay null. The class declares no constructor, so Java supplies a
 * public no-argument one and every field starts null.
 */
package css.ultimate.com.css.repository.server.responsebody.customer;

public class Customer {

    private String C_CODE;
    private String C_A_NAME;
    private String C_E_NAME;
    private String CONN_BRN_NO;
    private String COL_NM;
    private String DRIVER_NM;
    /**
     * CONF_LAST_DATE, like G_START_DATE, G_EXPIRE_DATE and G_DOC_DATE, is a String. No date
     * parsing happens here, so comparing two of them compares text, and "9/1" sorts after "10/1".
     */
    private String CONF_LAST_DATE;
    private String C_ADDRESS;
    private String C_PHONE;
    private String C_MOBILE;
    private String C_BOX_CODE;
    private String C_FAX;
    private String C_BOX;
    private String C_PERSON;
    private String C_E_MAIL;
    private String C_WEB_SITE;
    /**
     * CNTRY_NM, PROV_NM, CITY_NM and REGION_NM are separate free-text values. Nothing checks that
     * they agree with each other or with GPS.
     */
    private String CNTRY_NM;
    private String PROV_NM;
    private String CITY_NM;
    private String REGION_NM;
    private String REPRS_NM;
    /**
     * GPS is one string, and any split into two numbers is left to callers, unlike Branch, which
     * keeps LATITUDE and LONGITUDE apart.
     */
    private String GPS;
    private String C_TAX_CODE;
    /**
     * G_NAME through G_FAX form a second group sharing the G_ prefix. Each may be null
     * independently of the C_ fields, and nothing ties the two groups together.
     */
    private String G_NAME;
    private String G_ADDRESS;
    private String G_START_DATE;
    private String G_EXPIRE_DATE;
    private String G_TYPE_NM;
    /**
     * G_AMT is text as well, so arithmetic needs an explicit parse. new BigDecimal("1500.50")
     * gives 1500.50, while a null value throws NullPointerException and a blank one throws
     * NumberFormatException.
     */
    private String G_AMT;
    private String G_STATUS_NM;
    private String G_FIN_CENTER;
    private String G_WORK;
    private String G_DOC_DATE;
    private String G_REG_COURT;
    private String G_REG_TRADA;
    private String G_FILE_TRADA;
    private String G_TEL;
    private String G_FAX;

    /**
     * Accessors for the first four fields follow the declaration order. From C_TAX_CODE on, they
     * are grouped differently, so find an accessor by name rather than by position.
     */
    public String getC_CODE() {
        return C_CODE;
    }

    /**
     * The parameter has the same name as the field, so the this. prefix is what makes the
     * assignment reach the field. Without it, the parameter would be assigned to itself and the
     * field would stay null.
     */
    public void setC_CODE(String C_CODE) {
        this.C_CODE = C_CODE;
    }

    public String getC_A_NAME() {
        return C_A_NAME;
    }

    public void setC_A_NAME(String c_A_NAME) {
        this.C_A_NAME = c_A_NAME;
    }

    public String getC_E_NAME() {
        return C_E_NAME;
    }

    public void setC_E_NAME(String c_E_NAME) {
        this.C_E_NAME = c_E_NAME;
    }

    public String getCONN_BRN_NO() {
        return CONN_BRN_NO;
    }

    public void setCONN_BRN_NO(String CONN_BRN_NO) {
        this.CONN_BRN_NO = CONN_BRN_NO;
    }

    public String getC_TAX_CODE() {
        return C_TAX_CODE;
    }

    public void setC_TAX_CODE(String c_TAX_CODE) {
        this.C_TAX_CODE = c_TAX_CODE;
    }

    public String getCNTRY_NM() {
        return CNTRY_NM;
    }

    public void setCNTRY_NM(String CNTRY_NM) {
        this.CNTRY_NM = CNTRY_NM;
    }

    public String getPROV_NM() {
        return PROV_NM;
    }

    public void setPROV_NM(String PROV_NM) {
        this.PROV_NM = PROV_NM;
    }

    public String getCITY_NM() {
        return CITY_NM;
    }

    public void setCITY_NM(String CITY_NM) {
        this.CITY_NM = CITY_NM;
    }

    public String getREGION_NM() {
        return REGION_NM;
    }

    public void setREGION_NM(String REGION_NM) {
        this.REGION_NM = REGION_NM;
    }

    public String getREPRS_NM() {
        return REPRS_NM;
    }

    public void setREPRS_NM(String REPRS_NM) {
        this.REPRS_NM = REPRS_NM;
    }

    public String getCOL_NM() {
        return COL_NM;
    }

    public void setCOL_NM(String COL_NM) {
        this.COL_NM = COL_NM;
    }

    public String getDRIVER_NM() {
        return DRIVER_NM;
    }

    public void setDRIVER_NM(String DRIVER_NM) {
        this.DRIVER_NM = DRIVER_NM;
    }

    public String getCONF_LAST_DATE() {
        return CONF_LAST_DATE;
    }

    public void setCONF_LAST_DATE(String CONF_LAST_DATE) {
        this.CONF_LAST_DATE = CONF_LAST_DATE;
    }

    public String getC_ADDRESS() {
        return C_ADDRESS;
    }

    public void setC_ADDRESS(String c_ADDRESS) {
        this.C_ADDRESS = c_ADDRESS;
    }

    /**
     * Getters return the stored reference unchanged. A value missing from the source comes back as
     * null, so code that displays or compares it must allow for null.
     */
    public String getC_PHONE() {
        return C_PHONE;
    }

    /**
     * Setters overwrite without trimming or checking, and passing null clears the value.
     */
    public void setC_PHONE(String c_PHONE) {
        this.C_PHONE = c_PHONE;
    }

    public String getC_MOBILE() {
        return C_MOBILE;
    }

    public void setC_MOBILE(String c_MOBILE) {
        this.C_MOBILE = c_MOBILE;
    }

    public String getC_BOX_CODE() {
        return C_BOX_CODE;
    }

    public void setC_BOX_CODE(String c_BOX_CODE) {
        this.C_BOX_CODE = c_BOX_CODE;
    }

    public String getC_FAX() {
        return C_FAX;
    }

    public void setC_FAX(String c_FAX) {
        this.C_FAX = c_FAX;
    }

    public String getC_BOX() {
        return C_BOX;
    }

    public void setC_BOX(String c_BOX) {
        this.C_BOX = c_BOX;
    }

    public String getC_PERSON() {
        return C_PERSON;
    }

    public void setC_PERSON(String c_PERSON) {
        this.C_PERSON = c_PERSON;
    }

    public String getC_E_MAIL() {
        return C_E_MAIL;
    }

    public void setC_E_MAIL(String c_E_MAIL) {
        this.C_E_MAIL = c_E_MAIL;
    }

    public String getC_WEB_SITE() {
        return C_WEB_SITE;
    }

    public void setC_WEB_SITE(String c_WEB_SITE) {
        this.C_WEB_SITE = c_WEB_SITE;
    }

    public String getGPS() {
        return GPS;
    }

    public void setGPS(String GPS) {
        this.GPS = GPS;
    }

    public String getG_NAME() {
        return G_NAME;
    }

    public void setG_NAME(String g_NAME) {
        this.G_NAME = g_NAME;
    }

    public String getG_ADDRESS() {
        return G_ADDRESS;
    }

    public void setG_ADDRESS(String g_ADDRESS) {
        this.G_ADDRESS = g_ADDRESS;
    }

    /**
     * G_START_DATE and G_EXPIRE_DATE are never compared, so an expiry earlier than the start is
     * stored as given.
     */
    public String getG_START_DATE() {
        return G_START_DATE;
    }

    public void setG_START_DATE(String g_START_DATE) {
        this.G_START_DATE = g_START_DATE;
    }

    public String getG_EXPIRE_DATE() {
        return G_EXPIRE_DATE;
    }

    public void setG_EXPIRE_DATE(String g_EXPIRE_DATE) {
        this.G_EXPIRE_DATE = g_EXPIRE_DATE;
    }

    public String getG_TYPE_NM() {
        return G_TYPE_NM;
    }

    public void setG_TYPE_NM(String g_TYPE_NM) {
        this.G_TYPE_NM = g_TYPE_NM;
    }

    public String getG_AMT() {
        return G_AMT;
    }

    /**
     * As in setC_CODE, the parameter shares the field's name, so the this. prefix is required for
     * the value to reach the field.
     */
    public void setG_AMT(String G_AMT) {
        this.G_AMT = G_AMT;
    }

    public String getG_STATUS_NM() {
        return G_STATUS_NM;
    }

    public void setG_STATUS_NM(String g_STATUS_NM) {
        this.G_STATUS_NM = g_STATUS_NM;
    }

    public String getG_FIN_CENTER() {
        return G_FIN_CENTER;
    }

    public void setG_FIN_CENTER(String g_FIN_CENTER) {
        this.G_FIN_CENTER = g_FIN_CENTER;
    }

    public String getG_WORK() {
        return G_WORK;
    }

    public void setG_WORK(String g_WORK) {
        this.G_WORK = g_WORK;
    }

    public String getG_DOC_DATE() {
        return G_DOC_DATE;
    }

    public void setG_DOC_DATE(String g_DOC_DATE) {
        this.G_DOC_DATE = g_DOC_DATE;
    }

    public String getG_REG_COURT() {
        return G_REG_COURT;
    }

    public void setG_REG_COURT(String g_REG_COURT) {
        this.G_REG_COURT = g_REG_COURT;
    }

    public String getG_REG_TRADA() {
        return G_REG_TRADA;
    }

    public void setG_REG_TRADA(String g_REG_TRADA) {
        this.G_REG_TRADA = g_REG_TRADA;
    }

    public String getG_FILE_TRADA() {
        return G_FILE_TRADA;
    }

    public void setG_FILE_TRADA(String g_FILE_TRADA) {
        this.G_FILE_TRADA = g_FILE_TRADA;
    }

    public String getG_TEL() {
        return G_TEL;
    }

    public void setG_TEL(String g_TEL) {
        this.G_TEL = g_TEL;
    }

    public String getG_FAX() {
        return G_FAX;
    }

    /**
     * Each setter performs a single assignment with no side effect on other fields, so setters may
     * be called in any order and repeated calls simply keep the last value.
     */
    public void setG_FAX(String g_FAX) {
        this.G_FAX = g_FAX;
    }
}
