/*
 * Smallest of these request bodies, with just P_C_CODE, P_I_CODE and P_I_NM, wrapped by
 * getPostObject for any endpoint that takes GenPostObject.
 */
package css.ultimate.com.css.repository.server.requestbody.Sections;

import css.ultimate.com.css.repository.server.requestbody.base.BaseRequest;
import css.ultimate.com.css.repository.server.requestbody.base.GenPostObject;

public class OffersPost extends BaseRequest {
    /**
     * These names double as JSON keys under Gson's default naming, so they must not be renamed.
     */
    String P_C_CODE;
    String P_I_CODE;
    String P_I_NM;

    public GenPostObject<OffersPost> getPostObject() {
        return new GenPostObject<>(this);
    }

    public String getP_C_CODE() {
        return P_C_CODE;
    }

    public void setP_C_CODE(String p_C_CODE) {
        P_C_CODE = p_C_CODE;
    }

    public String getP_I_CODE() {
        return P_I_CODE;
    }

    public void setP_I_CODE(String p_I_CODE) {
        P_I_CODE = p_I_CODE;
    }

    public String getP_I_NM() {
        return P_I_NM;
    }

    public void setP_I_NM(String p_I_NM) {
        P_I_NM = p_I_NM;
    }


}
