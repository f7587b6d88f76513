/*
 * Request body that adds P_C_CODE, P_ROW_CNT, P_SRCH_VAL and P_ORDR_BY to the base fields; each
 * one is private and has only a setter.
 */
package css.ultimate.com.css.repository.server.requestbody.messages;

import css.ultimate.com.css.repository.server.requestbody.base.BaseRequest;
import css.ultimate.com.css.repository.server.requestbody.base.GenPostObject;

public class MessagesPost extends BaseRequest {
    /**
     * All four values, P_ROW_CNT included, are kept as Strings and stay null unless they are set.
     */
    private String P_C_CODE,
            P_ROW_CNT,
            P_SRCH_VAL,
            P_ORDR_BY;


    public GenPostObject<MessagesPost> getPostObject()
    {
        return new GenPostObject<>(this);
    }

    public void setP_C_CODE(String p_C_CODE) {
        this.P_C_CODE = p_C_CODE;
    }

    public void setP_ROW_CNT(String p_ROW_CNT) {
        this.P_ROW_CNT = p_ROW_CNT;
    }

    public void setP_SRCH_VAL(String p_SRCH_VAL) {
        this.P_SRCH_VAL = p_SRCH_VAL;
    }

    public void setP_ORDR_BY(String p_ORDR_BY) {
        this.P_ORDR_BY = p_ORDR_BY;
    }
}
