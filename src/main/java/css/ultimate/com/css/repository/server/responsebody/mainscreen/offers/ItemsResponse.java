/*
 * Gson fills three separate lists of Items from the "Items", "QuotationPromotionItems" and
 * "RequestItems" keys. Any key absent from the response leaves its list null, so callers must
 * check each getter's result on its own.
 */
package css.ultimate.com.css.repository.server.responsebody.mainscreen.offers;

import com.google.gson.annotations.SerializedName;

import css.ultimate.com.css.repository.database.tables.cart.Items;

import java.util.List;

public class ItemsResponse {

    @SerializedName("Items")
    List<Items> itemRecentArrivedList;

    @SerializedName("QuotationPromotionItems")
    List<Items> quotationPromotionItemsList;

    @SerializedName("RequestItems")
    List<Items> itemsRequestedList;

    public List<Items> getItemRecentArrivedList() {
        return itemRecentArrivedList;
    }

    public List<Items> getQuotationPromotionItemsList() {
        return quotationPromotionItemsList;
    }

    public List<Items> getItemsRequestedList() {
        return itemsRequestedList;
    }
}
