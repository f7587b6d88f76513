/*
 * Keeps the cart screen's state and passes cart work to a cart data provider and order submission
 * to an orders data provider. Cart reads come back through cartItemsListMLD, which the provider
 * fills. insertOrder builds a sales order from the in-memory itemsList and reports its progress
 * through the loading, success and error LiveData. insertOrder sends whatever itemsList holds when
 * it is called. The only way shown here to fill that list is through the reference that
 * getItemsList returns.
 */
package css.ultimate.com.css.ui.cart.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.jaldeto.yslibrary.InterFaces.YsRequestFinishedListener;

import css.ultimate.com.css.repository.database.tables.cart.Items;
import css.ultimate.com.css.repository.dataproviders.base.CartDataProvider;
import css.ultimate.com.css.repository.dataproviders.orders.OrdersDataProvider;
import css.ultimate.com.css.repository.server.requestbody.orders.approveOrders.SAL_ORDR;
import css.ultimate.com.css.repository.server.requestbody.orders.saveCustomerOrder.ORDER_DETAIL;
import css.ultimate.com.css.repository.server.requestbody.orders.saveCustomerOrder.SALES_ORDER;
import css.ultimate.com.css.repository.server.responsebody.base.GenResponseObject;
import css.ultimate.com.css.repository.server.responsebody.base.Result;
import css.ultimate.com.css.ui.base.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

public class CartViewModel extends BaseViewModel {

    /**
     * Handed to the cart provider on each getCartItems call, so every fetch updates this same
     * LiveData instead of a new one.
     */
    public MutableLiveData<GenResponseObject<List<Items>>> cartItemsListMLD = new MutableLiveData<>();
    private MutableLiveData<Boolean> actionLoadingMLD = new MutableLiveData<>();
    private MutableLiveData<Boolean> showEmptyCartMLD = new MutableLiveData<>();
    private MutableLiveData<Boolean> actionSuccessMLD = new MutableLiveData<>();
    private MutableLiveData<String> actionErrorMLD = new MutableLiveData<>();
    public MutableLiveData<List<Items>> updateCartQuantityMLD = new MutableLiveData<>();
    public MutableLiveData<Integer> deleteItemConfirmationMLD = new MutableLiveData<>();
    /**
     * Source of the order lines in insertOrder. It starts empty, and if it is still empty the
     * order is sent with no detail lines, because addAll then adds nothing.
     */
    private List<Items> itemsList = new ArrayList<>();
    private OrdersDataProvider ordersDataProvider;
    private CartDataProvider cartDataProvider;

    public CartViewModel(@NonNull Application application) {
        super(application);
        this.ordersDataProvider = new OrdersDataProvider(application);
        this.cartDataProvider = new CartDataProvider(application);
        // Only the cart provider is handed to the base class; the orders provider stays private to
        // insertOrder.
        setBaseDataProvider(cartDataProvider);
    }

    public void getCartItems() {
        cartDataProvider.getCartItems(cartItemsListMLD);
    }

    public void deleteItemFromCart(Items items) {
        cartDataProvider.deleteItemFromCart(items);
    }

    /**
     * Creates a new LiveData on every call, so the result of each delete is observed on its own;
     * the caller must observe the returned object to see it.
     */
    public MutableLiveData<GenResponseObject<Boolean>> deleteItemFromCartMLD(Items items) {
        MutableLiveData<GenResponseObject<Boolean>> booleanMutableLiveData = new MutableLiveData<>();
        cartDataProvider.deleteItemFromCart(items, booleanMutableLiveData);
        return booleanMutableLiveData;
    }

    public void addItemToCart(Items items) {
        cartDataProvider.addItemToCart(items);
    }

    /**
     * Calls checkItemInCart once per element and returns the same list it was given, not a copy.
     */
    public List<Items> checkItemsInCart(List<Items> itemsList) {
        for (int i = 0; i < itemsList.size(); i++) {
            cartDataProvider.checkItemInCart(itemsList.get(i));
        }
        return itemsList;
    }

    public List<Items> getItemsList() {
        return itemsList;
    }

    public void insertOrder() {
        // Loading is raised before the request starts, and both callbacks lower it before they
        // report. An observer therefore sees loading end before the success or error value
        // arrives. LiveData.setValue must run on the main thread, so this method and both
        // callbacks must run there.
        actionLoadingMLD.setValue(true);
        SAL_ORDR sal_ordr = new SAL_ORDR();
        SALES_ORDER salesOrder = new SALES_ORDER();
        // The order is tied to the customer code of the user held by the base view model.
        salesOrder.setC_CODE(getUser().getC_CODE());
        salesOrder.setBILL_DOC_TYPE("4");
        salesOrder.setTRNS_TYP("I");
        sal_ordr.setSALES_ORDER(salesOrder);
        // Detail lines are appended to the list the request object already holds, one per cart
        // item.
        sal_ordr.getORDER_DETAIL().addAll(getPostOrderDetails(itemsList));
        ordersDataProvider.saveCustomerOrder(sal_ordr, new YsRequestFinishedListener<GenResponseObject<Result>>() {
            @Override
            public void onRequestSuccess(GenResponseObject<Result> result) {
                actionLoadingMLD.setValue(false);
                actionSuccessMLD.setValue(true);

            }

            @Override
            public void onRequestFailed(String message, int code) {
                actionLoadingMLD.setValue(false);
                actionErrorMLD.setValue(message);
            }
        });
    }

    /**
     * Maps items to order lines one to one, in list order. The cart quantity is sent as text, so a
     * quantity of 3 becomes "3".
     */
    private List<ORDER_DETAIL> getPostOrderDetails(List<Items> itemsList) {
        List<ORDER_DETAIL> orderDetails = new ArrayList<>();
        for (int i = 0; i < itemsList.size(); i++) {
            ORDER_DETAIL detail = new ORDER_DETAIL();
            detail.setI_CODE(itemsList.get(i).getI_CODE());
            detail.setITM_UNT(itemsList.get(i).getITM_UNT());
            detail.setI_QTY(String.valueOf(itemsList.get(i).getCartQuantity()));
            detail.setBATCH_NO(itemsList.get(i).getBATCH_NO());
            detail.setEXPIRE_DATE(itemsList.get(i).getEXPIRE_DATE());
            detail.setITEM_DESC(itemsList.get(i).getI_DESC());
            orderDetails.add(detail);
        }
        return orderDetails;
    }

    public MutableLiveData<Boolean> getActionLoadingMLD() {
        return actionLoadingMLD;
    }

    public MutableLiveData<Boolean> getActionSuccessMLD() {
        return actionSuccessMLD;
    }

    public MutableLiveData<String> getActionErrorMLD() {
        return actionErrorMLD;
    }

    public void clearCart() {
        cartDataProvider.clearCart();
    }

    public MutableLiveData<Boolean> getShowEmptyCartMLD() {
        return showEmptyCartMLD;
    }

    public MutableLiveData<Integer> getDeleteItemConfirmationMLD() {
        return deleteItemConfirmationMLD;
    }
}
