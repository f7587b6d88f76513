/*
 * Gathers eight text parameters for a request and passes the populated object to GenPostObject
 * through its override of getPostObject. The setters only store values: nothing here reads,
 * validates or defaults them, so a field not set before the object is used stays null. The setters
 * have no side effects on one another, so they can be called in any order.
 */
package css.ultimate.com.css.repository.server.requestbody.reports.quotations;

import css.ultimate.com.css.repository.server.requestbody.base.BaseRequest;
import css.ultimate.com.css.repository.server.requestbody.base.GenPostObject;

public class ReportQuotationsPost extends BaseRequest {

    private String P_C_CODE;
    private String P_PROCESSED;
    /**
     * P_F_QUOT_NO and P_T_QUOT_NO share a suffix, as do the two QUOT_DATE fields. The class never
     * compares the two values of either pair, so whatever is set is kept as given.
     */
    private String P_F_QUOT_NO;
    private String P_T_QUOT_NO;
    /**
     * Dates are held as String, with no parsing or format check here; the caller must supply text
     * in whatever form the receiver expects.
     */
    private String P_F_QUOT_DATE;
    private String P_T_QUOT_DATE;
    private String P_QUOT_CUR;
    private String P_ORDR_BY;

    @Override
    public GenPostObject<ReportQuotationsPost> getPostObject() {
        return new GenPostObject<>(this);
    }

    public void setP_C_CODE(String p_C_CODE) {
        this.P_C_CODE = p_C_CODE;
    }

    public void setP_PROCESSED(String p_PROCESSED) {
        this.P_PROCESSED = p_PROCESSED;
    }

    public void setP_F_QUOT_NO(String p_F_QUOT_NO) {
        this.P_F_QUOT_NO = p_F_QUOT_NO;
    }

    public void setP_T_QUOT_NO(String p_T_QUOT_NO) {
        this.P_T_QUOT_NO = p_T_QUOT_NO;
    }

    public void setP_F_QUOT_DATE(String p_F_QUOT_DATE) {
        this.P_F_QUOT_DATE = p_F_QUOT_DATE;
    }

    public void setP_T_QUOT_DATE(String p_T_QUOT_DATE) {
        this.P_T_QUOT_DATE = p_T_QUOT_DATE;
    }

    public void setP_QUOT_CUR(String p_QUOT_CUR) {
        this.P_QUOT_CUR = p_QUOT_CUR;
    }

    public void setP_ORDR_BY(String p_ORDR_BY) {
        this.P_ORDR_BY = p_ORDR_BY;
    }
}
