/*
 * Request body that pairs P_C_CODE with P_DOC_SER on top of the base fields; both are private, can
 * only be set, and stay null until set.
 */
package css.ultimate.com.css.repository.server.requestbody.orders;

import css.ultimate.com.css.repository.server.requestbody.base.BaseRequest;
import css.ultimate.com.css.repository.server.requestbody.base.GenPostObject;

public class OrderDetailsPost extends BaseRequest {
    private String P_C_CODE,
            P_DOC_SER;


    public GenPostObject<OrderDetailsPost> getPostObject()
    {
        return new GenPostObject<>(this);
    }

    public void setP_C_CODE(String p_C_CODE) {
        this.P_C_CODE = p_C_CODE;
    }

    public void setP_DOC_SER(String p_DOC_SER) {
        this.P_DOC_SER = p_DOC_SER;
    }
}
