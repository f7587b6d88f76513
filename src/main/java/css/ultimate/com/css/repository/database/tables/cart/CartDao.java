/*
 * Declares cart storage for Items on top of BaseDao: lookup and deletion by a productId and quotNo
 * pair, a full listing, LiveData count and quantity feeds, and a clear.
 */
package css.ultimate.com.css.repository.database.tables.cart;

import androidx.lifecycle.LiveData;

import css.ultimate.com.css.repository.database.base.BaseDao;

import java.util.List;

public interface CartDao extends BaseDao<Items> {

    Items getCartItem(String productId, String quotNo);

    void deleteItem(String productId, String quotNo);

    List<Items> getCartItems();

    LiveData<Integer> getCartItemsCount();

    LiveData<Integer> getCartItemQty(String id, String cartQno);

    void clearCart();
}
