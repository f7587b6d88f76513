package css.ultimate.com.css.ui.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import css.ultimate.com.css.AppDriver;
import css.ultimate.com.css.R;
import css.ultimate.com.css.ServerStandIn;
import css.ultimate.com.css.ui.cart.view.CartActivity;
import css.ultimate.com.css.ui.main.base.view.MainActivity;
import css.ultimate.com.css.ui.main.newOrders.NewOrdersTest;

import cssserver.CssServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CartTest {
    /**
     * Set by each test so that stopServer can stop it; it stays null if start throws.
     */
    private CssServer server;

    @After
    public void stopServer() {
        if (server != null) server.stop();
    }

    /** Adds the first two offers (I001, I006) from the home screen and opens the cart. */
    private static AppDriver cartOfTwo(AppDriver app) {
        app.tap("Add to cart").tap("Add to cart").tap(R.id.cv_cart);
        // Waits until CartActivity is in front and its title counts both items.
        return app.waitFor("cart", () -> app.activity() instanceof CartActivity && app.shows("Cart (2 Items)"));
    }

    /**
     * Saves the order, waits for the sent sheet and taps the chosen sheet button. It then waits
     * until MainActivity shows without the sheet text, so callers read the tab only after the
     * sheet has gone.
     */
    private static AppDriver save(AppDriver app, int button) {
        app.tap(R.id.btn_save).waitFor("sent", () -> app.shows("Your order was sent")).tap(button);
        return app.waitFor("main", () -> app.activity() instanceof MainActivity && !app.shows("Your order was sent"));
    }

    /**
     * The selected bottom-navigation item shows which main tab the sheet's button opened.
     */
    private static int tab(AppDriver app) {
        return ((BottomNavigationView) app.view(R.id.btm_navigation)).getSelectedItemId();
    }

    @Test
    public void quantitiesChangeTheSheetRemovesAndSaveSendsTheOrder() throws Exception {
        server = ServerStandIn.start(false);
        AppDriver app = cartOfTwo(NewOrdersTest.signIn(server));
        app.tap(R.id.iv_delete_item).tap(R.id.btn_remove);
        assertTrue(app.screen(), !app.shows("Black tea 100 bags") && app.shows("Orange juice 1L x 12"));
        // After the removal only the orange juice remains, at quantity 1. Plus, plus, minus leaves
        // 2, and the title then reads "Cart (2 Items)", so the title counts total quantity rather
        // than lines.
        app.tap(R.id.cv_plus).tap(R.id.cv_plus).tap(R.id.cv_minus);
        assertTrue(app.screen(), app.shows("Cart (2 Items)"));

        // The saved order appears in My orders as number 13 with amount 96.000, and the empty
        // badge shows the cart was cleared.
        save(app, R.id.btn_my_orders).waitFor("my orders", () -> app.shows("Order No. | 13 |"));
        assertEquals(R.id.my_order_navigation, tab(app));
        assertTrue(app.screen(), app.shows("Amount | 96.000"));
        assertEquals("", NewOrdersTest.badge(app));
    }

    @Test
    public void newOrderLeadsHomeAndRemovingTheLastItemShowsTheEmptyCart() throws Exception {
        server = ServerStandIn.start(false);
        AppDriver app = save(cartOfTwo(NewOrdersTest.signIn(server)), R.id.btn_new_order);
        assertEquals(R.id.new_order_navigation, tab(app));
        assertEquals("", NewOrdersTest.badge(app.waitFor("home", () -> app.shows("#I006"))));

        // A new cart of two, then minus on a line at quantity 1, leaves one adapter item. Deleting
        // that last item shows the empty-cart view.
        cartOfTwo(app).tap(R.id.cv_minus);
        assertEquals(1, ((RecyclerView) app.view(R.id.rec_cart_items)).getAdapter().getItemCount());
        app.tap(R.id.iv_delete_item).tap(R.id.btn_remove);
        assertTrue(app.screen(), app.view(R.id.ll_empty_cart).isShown() && app.shows("The cart is empty"));
    }
}
