/*
 * Builds an approve-orders request: the caller sets one CST_ACCPT, whose SAL_ORDR holds the order,
 * and getPostObject wraps this whole request in a GenPostObject.
 */
package css.ultimate.com.css.repository.server.requestbody.orders.approveOrders;

import css.ultimate.com.css.repository.server.requestbody.base.BaseRequest;
import css.ultimate.com.css.repository.server.requestbody.base.GenPostObject;

public class ApproveOrdersPost extends BaseRequest {

    private CST_ACCPT CST_ACCPT;

    public GenPostObject<ApproveOrdersPost> getPostObject() {
        return new GenPostObject<ApproveOrdersPost>(this);
    }
    public void setCst_accpt(CST_ACCPT cst_accpt) {
        CST_ACCPT = cst_accpt;
    }

}
