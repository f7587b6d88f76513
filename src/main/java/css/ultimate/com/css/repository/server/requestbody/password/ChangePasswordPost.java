/*
 * Carries a user number together with the old and new password, each with a getter and a setter.
 * It wraps itself in a GenPostObject through getPostObject.
 */
package css.ultimate.com.css.repository.server.requestbody.password;

import css.ultimate.com.css.repository.server.requestbody.base.BaseRequest;
import css.ultimate.com.css.repository.server.requestbody.base.GenPostObject;

public class ChangePasswordPost extends BaseRequest {

    /**
     * These three fields are package-private, so classes in this package can read or set them
     * without the accessors.
     */
    String P_USR_NO;
    String P_OLD_PWD;
    String P_NEW_PWD;

    public GenPostObject<ChangePasswordPost> getPostObject() {
        return new GenPostObject<ChangePasswordPost>(this);
    }

    public String getP_USR_NO() {
        return this.P_USR_NO;
    }

    public String getP_OLD_PWD() {
        return this.P_OLD_PWD;
    }

    public String getP_NEW_PWD() {
        return this.P_NEW_PWD;
    }

    public void setP_USR_NO(String P_USR_NO) {
        this.P_USR_NO = P_USR_NO;
    }

    public void setP_OLD_PWD(String P_OLD_PWD) {
        this.P_OLD_PWD = P_OLD_PWD;
    }

    public void setP_NEW_PWD(String P_NEW_PWD) {
        this.P_NEW_PWD = P_NEW_PWD;
    }

}
