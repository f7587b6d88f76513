/*
 * Backs the product details screen and hands cart changes to a CartDataProvider, which is also
 * registered with the base view model. Callers can keep the displayed item and its added-to-cart
 * flag here, but nothing in this class reads or changes them.
 */
package css.ultimate.com.css.ui.productDetails.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import css.ultimate.com.css.repository.database.tables.cart.Items;
import css.ultimate.com.css.repository.dataproviders.base.CartDataProvider;
import css.ultimate.com.css.repository.server.responsebody.base.GenResponseObject;
import css.ultimate.com.css.ui.base.BaseViewModel;

public class ProductDetailsViewModel extends BaseViewModel {

    private CartDataProvider cartDataProvider;
    private Items currentItem;
    private boolean addedToCart;

    public ProductDetailsViewModel(@NonNull Application application) {
        super(application);
        // The same provider instance serves the cart calls below and is passed to the base class.
        // The base class may use it for shared loading or error handling.
        cartDataProvider = new CartDataProvider(application);
        setBaseDataProvider(cartDataProvider);
    }

    /**
     * Each call makes a new LiveData, and the provider posts the result to it. Observers must
     * therefore subscribe to the returned object from this call, not to one from an earlier call.
     */
    public MutableLiveData<GenResponseObject<Boolean>> addItemToCart(Items item) {
        MutableLiveData<GenResponseObject<Boolean>> itemAddedToCart = new MutableLiveData<>();
        cartDataProvider.addItemToCart(item, itemAddedToCart);
        return itemAddedToCart;
    }

    public void deleteItemFromCart(Items item) {
        cartDataProvider.deleteItemFromCart(item);
    }

    public boolean isAddedToCart() {
        return addedToCart;
    }

    public void setAddedToCart(boolean addedToCart) {
        this.addedToCart = addedToCart;
    }

    public Items getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(Items currentItem) {
        this.currentItem = currentItem;
    }
}
