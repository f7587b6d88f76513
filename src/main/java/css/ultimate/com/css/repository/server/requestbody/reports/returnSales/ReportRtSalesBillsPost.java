/*
 * Collects eight text parameters for a request and wraps the populated object in GenPostObject
 * through getPostObject. It declares the same eight field names as ReportSalesBillsPost, so both
 * carry the same parameter keys and differ only in class. Values are stored unchecked, and unset
 * fields stay null.
 */
package css.ultimate.com.css.repository.server.requestbody.reports.returnSales;

import css.ultimate.com.css.repository.server.requestbody.base.BaseRequest;
import css.ultimate.com.css.repository.server.requestbody.base.GenPostObject;

public class ReportRtSalesBillsPost extends BaseRequest {

    private String P_C_CODE;
    private String P_BILL_DOC_TYPE;
    /**
     * The F_ and T_ fields for BILL_NO and BILL_DATE come in pairs that are never compared here.
     * All of them are String, so a bill number such as 0042 keeps its leading zeros rather than
     * becoming 42.
     */
    private String P_F_BILL_NO;
    private String P_T_BILL_NO;
    private String P_F_BILL_DATE;
    private String P_T_BILL_DATE;
    private String P_BILL_CURRENCY;
    private String P_ORDR_BY;

    /**
     * The override returns a GenPostObject typed to this class, built around the current instance,
     * so it reflects the values set before the call.
     */
    @Override
    public GenPostObject<ReportRtSalesBillsPost> getPostObject() {
        return new GenPostObject<>(this);
    }

    public void setP_C_CODE(String p_C_CODE) {
        this.P_C_CODE = p_C_CODE;
    }

    public void setP_BILL_DOC_TYPE(String p_BILL_DOC_TYPE) {
        this.P_BILL_DOC_TYPE = p_BILL_DOC_TYPE;
    }

    public void setP_F_BILL_NO(String p_F_BILL_NO) {
        this.P_F_BILL_NO = p_F_BILL_NO;
    }

    public void setP_T_BILL_NO(String p_T_BILL_NO) {
        this.P_T_BILL_NO = p_T_BILL_NO;
    }

    public void setP_F_BILL_DATE(String p_F_BILL_DATE) {
        this.P_F_BILL_DATE = p_F_BILL_DATE;
    }

    public void setP_T_BILL_DATE(String p_T_BILL_DATE) {
        this.P_T_BILL_DATE = p_T_BILL_DATE;
    }

    public void setP_BILL_CURRENCY(String p_BILL_CURRENCY) {
        this.P_BILL_CURRENCY = p_BILL_CURRENCY;
    }

    public void setP_ORDR_BY(String p_ORDR_BY) {
        this.P_ORDR_BY = p_ORDR_BY;
    }
}
