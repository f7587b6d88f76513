/*
 * Reads and changes the local cart table through `cartDao`, with each change wrapped in a database
 * transaction. Most operations come in pairs: one form only logs failures, while the form that
 * takes a `MutableLiveData` posts success(true) or an error carrying false. `checkItemInCart`
 * copies a stored quantity back onto a caller's item.
 */
package css.ultimate.com.css.repository.dataproviders.base;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import css.ultimate.com.css.repository.database.tables.cart.Items;
import css.ultimate.com.css.repository.server.responsebody.base.GenResponseObject;
import css.ultimate.com.css.repository.server.responsebody.base.Result;

import java.util.List;

public class CartDataProvider extends BaseDataProvider {

    public CartDataProvider(Context context) {
        super(context);
    }

    public void addItemToCart(Items item) {
        mDb.runInTransaction(() -> {
            try {
                // Exceptions are printed and dropped, so callers of this form cannot tell whether
                // the insert happened.
                mDb.cartDao().insert(item);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        });
    }

    /**
     * True is posted only after a successful insert. If the insert throws, an error carrying the
     * exception message is posted with false.
     */
    public void addItemToCart(Items item, MutableLiveData<GenResponseObject<Boolean>> data) {
        mDb.runInTransaction(() -> {
            try {
                mDb.cartDao().insert(item);
                data.postValue(GenResponseObject.success(true));
            } catch (Exception ex) {
                ex.printStackTrace();
                data.postValue(GenResponseObject.error(new Result(ex.getLocalizedMessage()), false));
            }
        });
    }

    public void deleteItemFromCart(Items item) {
        mDb.runInTransaction(() -> {
            try {
                // Rows are matched by item code and unit together, so the same code in another
                // unit stays in the cart.
                mDb.cartDao().deleteItem(item.getI_CODE(), item.getITM_UNT());
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    public void deleteItemFromCart(Items item, MutableLiveData<GenResponseObject<Boolean>> data) {
        mDb.runInTransaction(() -> {
            try {
                mDb.cartDao().deleteItem(item.getI_CODE(), item.getITM_UNT());
                data.postValue(GenResponseObject.success(true));
            } catch (Exception e) {
                e.printStackTrace();
                data.postValue(GenResponseObject.error(new Result(e.getLocalizedMessage()), false));
            }
        });
    }

    public void clearCart() {
        mDb.runInTransaction(() -> {
            try {
                mDb.cartDao().clearCart();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        });
    }

    /**
     * Runs on the caller's thread without a transaction; if nothing matches, the item keeps its
     * current quantity.
     */
    public void checkItemInCart(Items item) {
        Items cartItem = mDb.cartDao().getCartItem(item.getI_CODE(), item.getITM_UNT());
        if (cartItem != null)
            item.setCartQuantity(cartItem.getCartQuantity());
    }

    public void getCartItems(MutableLiveData<GenResponseObject<List<Items>>> data) {
        mDb.runInTransaction(() -> {
            try {
                // On failure, an error with the exception's message and null data is posted.
                data.postValue(GenResponseObject.success(mDb.cartDao().getCartItems()));
            } catch (Exception e) {
                data.postValue(GenResponseObject.error(new Result(e.getMessage()), null));
            }
        });
    }
}
