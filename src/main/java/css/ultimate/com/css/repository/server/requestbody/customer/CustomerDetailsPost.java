/*
 * Request body that adds a private P_C_CODE to the base fields; only a setter is offered, so the
 * value stays null until setP_C_CODE runs, and getPostObject wraps it.
 */
package css.ultimate.com.css.repository.server.requestbody.customer;

import css.ultimate.com.css.repository.server.requestbody.base.BaseRequest;
import css.ultimate.com.css.repository.server.requestbody.base.GenPostObject;

public class CustomerDetailsPost extends BaseRequest {
    private String P_C_CODE;

    public void setP_C_CODE(String p_C_CODE) {
        this.P_C_CODE = p_C_CODE;
    }

    public GenPostObject<CustomerDetailsPost> getPostObject()
        {
            return new GenPostObject<>(this);
        }
}
