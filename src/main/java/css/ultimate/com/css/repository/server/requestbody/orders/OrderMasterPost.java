/*
 * Request body that adds only P_C_CODE to the base fields; getPostObject wraps it in a
 * GenPostObject typed for this class.
 */
package css.ultimate.com.css.repository.server.requestbody.orders;

import css.ultimate.com.css.repository.server.requestbody.base.BaseRequest;
import css.ultimate.com.css.repository.server.requestbody.base.GenPostObject;

public class OrderMasterPost extends BaseRequest {
    private String P_C_CODE;

    public GenPostObject<OrderMasterPost> getPostObject()
    {
        return new GenPostObject<>(this);
    }

    public void setP_C_CODE(String p_C_CODE) {
        this.P_C_CODE = p_C_CODE;
    }
}
