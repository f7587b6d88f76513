/*
 * Holds four text parameters for a request and hands the whole object to GenPostObject when
 * getPostObject is called. The fields have setters only and are never read inside this class, so
 * any field left unset stays null.
 */
package css.ultimate.com.css.repository.server.requestbody.reports.docType;

import css.ultimate.com.css.repository.server.requestbody.base.BaseRequest;
import css.ultimate.com.css.repository.server.requestbody.base.GenPostObject;

public class DocTypePost extends BaseRequest {

    private String P_FLG_CODE;
    private String P_SRCH_VAL;
    private String P_ROW_CNT;
    private String P_ORDR_BY;

    @Override
    public GenPostObject<DocTypePost> getPostObject() {
        return new GenPostObject<>(this);
    }

    public void setP_FLG_CODE(String p_FLG_CODE) {
        this.P_FLG_CODE = p_FLG_CODE;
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
