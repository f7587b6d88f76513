/*
 * Fetches catalogue data for ordering screens: item groups, promoted items, recently arrived
 * items, items the customer requested, and items matching a caller-built query. It extends
 * OrdersDataProvider, so order-related calls are inherited alongside these. Each method checks
 * BaseViewModel.isDemo() first. In demo mode it parses the asset named after the server method
 * with Gson and hands a success to the listener synchronously. Otherwise it sends the request
 * through doRequest under that name. The three item-list calls build identical OffersPost bodies
 * from the customer code, language, device serial and name, and the cached unit and year, and
 * differ only in the server method they name.
 */
package css.ultimate.com.css.repository.dataproviders.newOrders;

import android.content.Context;

import com.google.gson.Gson;
import com.jaldeto.yslibrary.InterFaces.YsRequestFinishedListener;

import css.ultimate.com.css.repository.dataproviders.orders.OrdersDataProvider;
import css.ultimate.com.css.repository.server.requestbody.Sections.ItemGroupPost;
import css.ultimate.com.css.repository.server.requestbody.Sections.ItemsPost;
import css.ultimate.com.css.repository.server.requestbody.Sections.OffersPost;
import css.ultimate.com.css.repository.server.responsebody.SystemActivity.SystemActivitiesData;
import css.ultimate.com.css.repository.server.responsebody.base.GenResponseObject;
import css.ultimate.com.css.repository.server.responsebody.mainscreen.groups.ItemsGroupResponse;
import css.ultimate.com.css.repository.server.responsebody.mainscreen.offers.ItemsResponse;
import css.ultimate.com.css.ui.base.BaseViewModel;
import css.ultimate.com.css.utilities.CommonMethods;
import css.ultimate.com.css.utilities.FileSerial;

public class ItemsDataProvider extends OrdersDataProvider {

    public ItemsDataProvider(Context context) {
        super(context);
    }

    /**
     * Sends the same fields as the item-list requests, but in an ItemGroupPost, and the response
     * type is ItemsGroupResponse rather than ItemsResponse.
     */
    public void getGroups(String customerCode, YsRequestFinishedListener<GenResponseObject<ItemsGroupResponse>> mGetGroupsListener) {
        if (BaseViewModel.isDemo()) {
            String text = readAssetsFile(context, "GetCssItemGroups", true);
            GenResponseObject<ItemsGroupResponse> baseResponse = GenResponseObject.success(new Gson().fromJson(text, ItemsGroupResponse.class));
            mGetGroupsListener.onRequestSuccess(baseResponse);
        } else {
            String language = CommonMethods.getLanguageId();
            // A null system activity throws at the unit and year setters below, before any request
            // goes out.
            SystemActivitiesData systemActivitiesData = CommonMethods.getSystemActivity();
            ItemGroupPost groupsPost = new ItemGroupPost();
            groupsPost.setP_LNG_NO(language);
            groupsPost.setP_C_CODE(customerCode);
            groupsPost.setP_DVC_CODE(FileSerial.getDeviceSerial());
            groupsPost.setP_DVC_DSC(CommonMethods.getDeviceName());
            // BRN_USR is the unit number and BRN_YEAR is the year number, matching the other
            // providers.
            groupsPost.setP_UNT_NO(systemActivitiesData.getBRN_USR());
            groupsPost.setP_YR_NO(systemActivitiesData.getBRN_YEAR());
            doRequest(context, mGetGroupsListener, false, false, "GetCssItemGroups", groupsPost.getPostObject());

        }
    }

    /**
     * The demo branch ends with a return instead of an else, which keeps the live-request code
     * below from running after the asset reply has been delivered.
     */
    public void getOffers(String customerCode, YsRequestFinishedListener<GenResponseObject<ItemsResponse>> mGetOffersListener) {
        if (BaseViewModel.isDemo()) {
            String text = readAssetsFile(context, "GetCssQuotationPromotionItems", true);
            mGetOffersListener.onRequestSuccess(GenResponseObject.success(new Gson().fromJson(text, ItemsResponse.class)));
            return;
        }

        String language = CommonMethods.getLanguageId();
        SystemActivitiesData systemActivitiesData = CommonMethods.getSystemActivity();
        // This OffersPost body is built the same way in the next two methods. Only the server
        // method passed to doRequest changes, for example GetCssIncomingItems for recent arrivals.
        OffersPost offersPost = new OffersPost();
        offersPost.setP_LNG_NO(language);
        offersPost.setP_C_CODE(customerCode);
        offersPost.setP_DVC_CODE(FileSerial.getDeviceSerial());
        offersPost.setP_DVC_DSC(CommonMethods.getDeviceName());
        offersPost.setP_UNT_NO(systemActivitiesData.getBRN_USR());
        offersPost.setP_YR_NO(systemActivitiesData.getBRN_YEAR());
        doRequest(context, mGetOffersListener, false, false, "GetCssQuotationPromotionItems", offersPost.getPostObject());

    }

    /**
     * Returns the same ItemsResponse shape as getOffers, so callers can use one listener type for
     * all three item lists.
     */
    public void getRecentArrivedItems(String customerCode, YsRequestFinishedListener<GenResponseObject<ItemsResponse>> mGetRecentArrivedItemsListener) {
        if (BaseViewModel.isDemo()) {
            String text = readAssetsFile(context, "GetCssIncomingItems", true);
            mGetRecentArrivedItemsListener.onRequestSuccess(GenResponseObject.success(new Gson().fromJson(text, ItemsResponse.class)));
            return;
        }
        String language = CommonMethods.getLanguageId();
        SystemActivitiesData systemActivitiesData = CommonMethods.getSystemActivity();
        OffersPost offersPost = new OffersPost();
        offersPost.setP_LNG_NO(language);
        offersPost.setP_C_CODE(customerCode);
        offersPost.setP_DVC_CODE(FileSerial.getDeviceSerial());
        offersPost.setP_DVC_DSC(CommonMethods.getDeviceName());
        offersPost.setP_UNT_NO(systemActivitiesData.getBRN_USR());
        offersPost.setP_YR_NO(systemActivitiesData.getBRN_YEAR());
        // The body matches getOffers field for field. A change to the fields sent for one list
        // must be repeated in the other two to keep them identical.
        doRequest(context, mGetRecentArrivedItemsListener, false, false, "GetCssIncomingItems", offersPost.getPostObject());
    }

    /**
     * Fetches the items the customer requested, using the same body as offers and recent arrivals
     * but naming GetCssCustomerRequestItems.
     */
    public void getRequestedItems(String customerCode, YsRequestFinishedListener<GenResponseObject<ItemsResponse>> mGetRequestedItemsListener) {
        if (BaseViewModel.isDemo()) {
            String text = readAssetsFile(context, "GetCssCustomerRequestItems", true);
            mGetRequestedItemsListener.onRequestSuccess(GenResponseObject.success(new Gson().fromJson(text, ItemsResponse.class)));
            return;
        }
        String language = CommonMethods.getLanguageId();
        SystemActivitiesData systemActivitiesData = CommonMethods.getSystemActivity();
        OffersPost offersPost = new OffersPost();
        offersPost.setP_LNG_NO(language);
        offersPost.setP_C_CODE(customerCode);
        offersPost.setP_DVC_CODE(FileSerial.getDeviceSerial());
        offersPost.setP_DVC_DSC(CommonMethods.getDeviceName());
        offersPost.setP_UNT_NO(systemActivitiesData.getBRN_USR());
        offersPost.setP_YR_NO(systemActivitiesData.getBRN_YEAR());
        doRequest(context, mGetRequestedItemsListener, false, false, "GetCssCustomerRequestItems", offersPost.getPostObject());
    }

    /**
     * Unlike the lists above, no fields are added here. Whatever the caller has set on itemsPost
     * is sent as is.
     */
    public void getItems(ItemsPost itemsPost, YsRequestFinishedListener<GenResponseObject<ItemsResponse>> mGetItemsListener) {
        if (BaseViewModel.isDemo()) {
            String text = readAssetsFile(context, "GetCssItems", true);
            mGetItemsListener.onRequestSuccess(GenResponseObject.success(new Gson().fromJson(text, ItemsResponse.class)));
        } else {
            // In live mode the reply reaches mGetItemsListener through doRequest. In demo mode the
            // listener is called before this method returns.
            doRequest(context, mGetItemsListener, false, false, "GetCssItems", itemsPost.getPostObject());
        }
    }


}
