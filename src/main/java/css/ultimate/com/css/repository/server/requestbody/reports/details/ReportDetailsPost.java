/*
 * Gathers four series values (P_BILL_SER, P_RT_BILL_SER, P_QUOT_SER, P_ORDER_SER) and an ordering
 * value. Setters store each value unchanged, and getPostObject wraps the request in a
 * GenPostObject.
 */
package css.ultimate.com.css.repository.server.requestbody.reports.details;

import css.ultimate.com.css.repository.server.requestbody.base.BaseRequest;
import css.ultimate.com.css.repository.server.requestbody.base.GenPostObject;

public class ReportDetailsPost extends BaseRequest {

    /**
     * Any series field left unset stays null, and nothing here requires any of them to be filled.
     */
    private String P_BILL_SER;
    private String P_RT_BILL_SER;
    private String P_QUOT_SER;
    private String P_ORDER_SER;
    private String P_ORDR_BY;

    public GenPostObject<ReportDetailsPost> getPostObject() {
        return new GenPostObject<ReportDetailsPost>(this);
    }

    public void setP_BILL_SER(String p_BILL_SER) {
        this.P_BILL_SER = p_BILL_SER;
    }

    public void setP_ORDR_BY(String p_ORDR_BY) {
        this.P_ORDR_BY = p_ORDR_BY;
    }

    public void setP_RT_BILL_SER(String p_RT_BILL_SER) {
        this.P_RT_BILL_SER = p_RT_BILL_SER;
    }

    public void setP_ORDER_SER(String p_ORDER_SER) {
        this.P_ORDER_SER = p_ORDER_SER;
    }

    public void setP_QUOT_SER(String p_QUOT_SER) {
        this.P_QUOT_SER = p_QUOT_SER;
    }

}
