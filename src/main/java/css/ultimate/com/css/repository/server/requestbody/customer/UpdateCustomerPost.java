/*
 * Request body that adds nine private String fields to the base fields, each with only a setter,
 * and wraps itself through getPostObject.
 */
package css.ultimate.com.css.repository.server.requestbody.customer;

import css.ultimate.com.css.repository.server.requestbody.base.BaseRequest;
import css.ultimate.com.css.repository.server.requestbody.base.GenPostObject;

public class UpdateCustomerPost extends BaseRequest {
    /**
     * A field left unset stays null, so a caller that sets only P_C_PHONE sends the other eight
     * fields as null.
     */
    private String P_C_CODE,
            P_C_PHONE,
            P_C_MOBILE,
            P_C_FAX,
            P_C_BOX,
            P_C_E_MAIL,
            P_C_WEB_SITE,
            P_C_ADDRESS,
            P_GPS;

    /**
     * Returns a wrapper typed for this class in place of the base version, whose type is only
     * known to extend BaseRequest.
     */
    public GenPostObject<UpdateCustomerPost> getPostObject() {
        return new GenPostObject<>(this);
    }

    public void setP_C_CODE(String p_C_CODE) {
        P_C_CODE = p_C_CODE;
    }

    public void setP_C_PHONE(String p_C_PHONE) {
        P_C_PHONE = p_C_PHONE;
    }

    public void setP_C_MOBILE(String p_C_MOBILE) {
        P_C_MOBILE = p_C_MOBILE;
    }

    public void setP_C_FAX(String p_C_FAX) {
        P_C_FAX = p_C_FAX;
    }

    public void setP_C_BOX(String p_C_BOX) {
        P_C_BOX = p_C_BOX;
    }

    public void setP_C_E_MAIL(String p_C_E_MAIL) {
        P_C_E_MAIL = p_C_E_MAIL;
    }

    public void setP_C_WEB_SITE(String p_C_WEB_SITE) {
        P_C_WEB_SITE = p_C_WEB_SITE;
    }

    public void setP_C_ADDRESS(String p_C_ADDRESS) {
        P_C_ADDRESS = p_C_ADDRESS;
    }

    public void setP_GPS(String p_GPS) {
        P_GPS = p_GPS;
    }
}
