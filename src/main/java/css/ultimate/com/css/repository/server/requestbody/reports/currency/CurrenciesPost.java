/*
 * Gathers currency-list query parameters: customer code, search value, row count and ordering.
 * They are set through setters only, then getPostObject wraps the request in a GenPostObject.
 */
package css.ultimate.com.css.repository.server.requestbody.reports.currency;

import css.ultimate.com.css.repository.server.requestbody.base.BaseRequest;
import css.ultimate.com.css.repository.server.requestbody.base.GenPostObject;

public class CurrenciesPost extends BaseRequest {

    private String P_C_CODE;
    private String P_SRCH_VAL;
    /**
     * Row count is a String, so a value such as 50 is passed as "50"; nothing here parses or
     * bounds it.
     */
    private String P_ROW_CNT;
    private String P_ORDR_BY;

    public GenPostObject<CurrenciesPost> getPostObject() {
        return new GenPostObject<CurrenciesPost>(this);
    }

    public void setP_C_CODE(String p_C_CODE) {
        this.P_C_CODE = p_C_CODE;
    }

    public void setP_SRCH_VAL(String p_SRCH_VAL) {
        this.P_SRCH_VAL = p_SRCH_VAL;
    }

    public void setP_ROW_CNT(String p_ROW_CNT) {
        this.P_ROW_CNT = p_ROW_CNT;
    }

    public void setP_ORDR_BY(String p_ORDR_BY) {
        this.P_ORDR_BY = p_ORDR_BY;
    }

}
