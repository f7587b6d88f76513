/*
 * Builds a save-customer-order request around a single SAL_ORDR, the same type the approve request
 * nests one level deeper. It wraps itself in a GenPostObject through getPostObject.
 */
package css.ultimate.com.css.repository.server.requestbody.orders.saveCustomerOrder;

import css.ultimate.com.css.repository.server.requestbody.base.BaseRequest;
import css.ultimate.com.css.repository.server.requestbody.base.GenPostObject;
import css.ultimate.com.css.repository.server.requestbody.orders.approveOrders.SAL_ORDR;

public class SaveCustomerOrder extends BaseRequest {

    private SAL_ORDR SAL_ORDR;

    public GenPostObject<SaveCustomerOrder> getPostObject() {
        return new GenPostObject<SaveCustomerOrder>(this);
    }

    public void setSAL_ORDR(SAL_ORDR sAL_ORDR) {
        this.SAL_ORDR = sAL_ORDR;
    }

}
