/*
 * Request body that adds P_USR_NO and P_USR_PWD to the base fields; both have package access, a
 * getter and a setter, and stay null until set.
 */
package css.ultimate.com.css.repository.server.requestbody.login;

import css.ultimate.com.css.repository.server.requestbody.base.BaseRequest;
import css.ultimate.com.css.repository.server.requestbody.base.GenPostObject;

public class LoginPost extends BaseRequest {
    String P_USR_NO,P_USR_PWD;

    public GenPostObject<LoginPost> getPostObject()
    {
        return new GenPostObject<>(this);
    }

    public String getP_USR_NO() {
        return P_USR_NO;
    }

    public void setP_USR_NO(String p_USR_NO) {
        this.P_USR_NO = p_USR_NO;
    }

    public String getP_USR_PWD() {
        return P_USR_PWD;
    }

    public void setP_USR_PWD(String p_USR_PWD) {
        this.P_USR_PWD = p_USR_PWD;
    }
}
