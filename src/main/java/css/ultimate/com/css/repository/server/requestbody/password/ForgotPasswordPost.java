/*
 * Carries a customer code with a mail subject, recipient address and body, exposed through getters
 * and setters. It wraps itself in a GenPostObject through getPostObject.
 */
package css.ultimate.com.css.repository.server.requestbody.password;

import css.ultimate.com.css.repository.server.requestbody.base.BaseRequest;
import css.ultimate.com.css.repository.server.requestbody.base.GenPostObject;

public class ForgotPasswordPost extends BaseRequest {

    /**
     * These fields are package-private, so code in the same package can reach them directly, and
     * every setter stores its argument unchanged, null included.
     */
    String P_C_CODE;
    String P_SBJCT;
    String P_RCPT_MAIL;
    String P_BDY;


    public GenPostObject<ForgotPasswordPost> getPostObject() {
        return new GenPostObject<ForgotPasswordPost>(this);
    }

    public String getP_C_CODE() {
        return this.P_C_CODE;
    }

    public String getP_SBJCT() {
        return this.P_SBJCT;
    }

    public String getP_RCPT_MAIL() {
        return this.P_RCPT_MAIL;
    }

    public String getP_BDY() {
        return this.P_BDY;
    }


    public void setP_C_CODE(String P_C_CODE) {
        this.P_C_CODE = P_C_CODE;
    }

    public void setP_SBJCT(String P_SBJCT) {
        this.P_SBJCT = P_SBJCT;
    }

    public void setP_RCPT_MAIL(String P_RCPT_MAIL) {
        this.P_RCPT_MAIL = P_RCPT_MAIL;
    }

    public void setP_BDY(String P_BDY) {
        this.P_BDY = P_BDY;
    }
}
