/*
 * Request body that adds P_C_CODE and P_MSG_NO to the base fields; both are private, are written
 * only through their setters, and stay null until set.
 */
package css.ultimate.com.css.repository.server.requestbody.messages;

import css.ultimate.com.css.repository.server.requestbody.base.BaseRequest;
import css.ultimate.com.css.repository.server.requestbody.base.GenPostObject;

public class UpdateMsgPost extends BaseRequest {
    private String P_C_CODE;
    private String P_MSG_NO;


    public GenPostObject<UpdateMsgPost> getPostObject()
    {
        return new GenPostObject<>(this);
    }

    public void setP_C_CODE(String p_C_CODE) {
        this.P_C_CODE = p_C_CODE;
    }

    public void setP_MSG_NO(String p_MSG_NO) {
        this.P_MSG_NO = p_MSG_NO;
    }
}
