/*
 * Gathers customer-order report parameters: customer code, a processed flag, from and to bounds
 * for both order number and order date, an order currency, and ordering. Setters only store the
 * values, and getPostObject wraps the request in a GenPostObject.
 */
package css.ultimate.com.css.repository.server.requestbody.reports.customerOrder;

import css.ultimate.com.css.repository.server.requestbody.base.BaseRequest;
import css.ultimate.com.css.repository.server.requestbody.base.GenPostObject;

public class ReportCustomerOrderPost extends BaseRequest {

    private String P_C_CODE;
    /**
     * The processed flag is a String, not a boolean, so the setter keeps whatever text the caller
     * gives.
     */
    private String P_PROCESSED;
    /**
     * Number and date ranges come as separate from and to Strings, with no check that the from
     * value precedes the to value.
     */
    private String P_F_ORDER_NO;
    private String P_T_ORDER_NO;
    private String P_F_ORDER_DATE;
    private String P_T_ORDER_DATE;
    private String P_ORDER_CUR;
    private String P_ORDR_BY;

    public GenPostObject<ReportCustomerOrderPost> getPostObject() {
        return new GenPostObject<ReportCustomerOrderPost>(this);
    }

    public void setP_C_CODE(String p_C_CODE) {
        this.P_C_CODE = p_C_CODE;
    }

    public void setP_PROCESSED(String p_PROCESSED) {
        this.P_PROCESSED = p_PROCESSED;
    }

    public void setP_F_ORDER_NO(String p_F_ORDER_NO) {
        this.P_F_ORDER_NO = p_F_ORDER_NO;
    }

    public void setP_T_ORDER_NO(String p_T_ORDER_NO) {
        this.P_T_ORDER_NO = p_T_ORDER_NO;
    }

    public void setP_F_ORDER_DATE(String p_F_ORDER_DATE) {
        this.P_F_ORDER_DATE = p_F_ORDER_DATE;
    }

    public void setP_T_ORDER_DATE(String p_T_ORDER_DATE) {
        this.P_T_ORDER_DATE = p_T_ORDER_DATE;
    }

    public void setP_ORDER_CUR(String p_ORDER_CUR) {
        this.P_ORDER_CUR = p_ORDER_CUR;
    }

    public void setP_ORDR_BY(String p_ORDR_BY) {
        this.P_ORDR_BY = p_ORDR_BY;
    }

}
