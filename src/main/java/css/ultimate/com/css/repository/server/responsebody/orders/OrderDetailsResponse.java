package css.ultimate.com.css.repository.server.responsebody.orders;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * This stays null when OrderDetailList is absent.
 */
public class OrderDetailsResponse {

    @SerializedName("OrderDetailList")
    private List<OrderDetails> orderDetailsList;

    public List<OrderDetails> getOrderDetailsList() {
        return orderDetailsList;
    }
}
