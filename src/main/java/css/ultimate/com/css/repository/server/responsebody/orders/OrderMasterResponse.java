/*
 * Wraps the "OrderMasterList" array. The list starts empty, so a response lacking that key yields
 * an empty list, not null.
 */
package css.ultimate.com.css.repository.server.responsebody.orders;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class OrderMasterResponse {
    @SerializedName("OrderMasterList")
    private List<OrderMaster> orderMasterList = new ArrayList<>();

    public List<OrderMaster> getOrderMasterList() {
        return orderMasterList;
    }
}
