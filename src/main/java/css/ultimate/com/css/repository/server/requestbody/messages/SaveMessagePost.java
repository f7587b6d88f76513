/*
 * Request body that adds P_C_CODE, P_MSG_TXT and P_MSG_SUBJCT to the base fields; each one is
 * private, has only a setter, and stays null until set.
 */
package css.ultimate.com.css.repository.server.requestbody.messages;

import css.ultimate.com.css.repository.server.requestbody.base.BaseRequest;
import css.ultimate.com.css.repository.server.requestbody.base.GenPostObject;

public class SaveMessagePost extends BaseRequest {
    private String P_C_CODE,
            P_MSG_TXT,
            P_MSG_SUBJCT;

    public GenPostObject<SaveMessagePost> getPostObject()
    {
        return new GenPostObject<>(this);
    }

    public void setP_C_CODE(String p_C_CODE) {
        this.P_C_CODE = p_C_CODE;
    }

    public void setP_MSG_TXT(String p_MSG_TXT) {
        this.P_MSG_TXT = p_MSG_TXT;
    }

    public void setP_MSG_SUBJCT(String p_MSG_SUBJCT) {
        this.P_MSG_SUBJCT = p_MSG_SUBJCT;
    }
}
