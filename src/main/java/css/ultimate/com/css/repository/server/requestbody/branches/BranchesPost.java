/*
 * Request body that adds a private P_U_ID to the base fields; the class offers a setter for it but
 * no getter, and the value stays null until set.
 */
package css.ultimate.com.css.repository.server.requestbody.branches;

import css.ultimate.com.css.repository.server.requestbody.base.BaseRequest;
import css.ultimate.com.css.repository.server.requestbody.base.GenPostObject;

public class BranchesPost extends BaseRequest {
    private String P_U_ID;


    public GenPostObject<BranchesPost> getPostObject()
    {
        return new GenPostObject<>(this);
    }

    public void setP_U_ID(String p_U_ID) {
        this.P_U_ID = p_U_ID;
    }
}
