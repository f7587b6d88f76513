package css.ultimate.com.css.ui.main.newOrders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import css.ultimate.com.css.AppDriver;
import css.ultimate.com.css.R;
import css.ultimate.com.css.ServerStandIn;
import css.ultimate.com.css.ui.cart.view.CartActivity;
import css.ultimate.com.css.ui.categories.view.CategoriesActivity;
import css.ultimate.com.css.ui.login.view.LoginActivity;
import css.ultimate.com.css.ui.main.base.view.MainActivity;
import css.ultimate.com.css.ui.productDetails.view.ProductDetailsActivity;
import css.ultimate.com.css.ui.search.view.SearchActivity;
import css.ultimate.com.css.utilities.UltimateSpinner;

import cssserver.CssServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@RunWith(RobolectricTestRunner.class)
public class NewOrdersTest {
    private CssServer server;

    @After
    public void stopServer() {
        if (server != null) server.stop();
    }

    /** Customer 1001 signed in on the stand-in, the home screen's strips loaded. */
    public static AppDriver signIn(CssServer server) throws Exception {
        // Signs in on the new-order tab with no device location. Waiting for #I012 means the home
        // strips have loaded.
        AppDriver app = AppDriver.mainScreen(server.baseUrl(), null, R.id.new_order_navigation);
        return app.waitFor("home", () -> app.shows("#I012"));
    }

    /** The cart badge of the screen shown, "" when hidden. */
    public static String badge(AppDriver app) {
        // The badge is looked up on the activity in front. isShown is false when the badge or any
        // parent is hidden, which gives "".
        TextView count = app.activity().findViewById(R.id.txt_cart_count);
        return count.isShown() ? count.getText().toString() : "";
    }

    /** The item codes the screen lists, in order. */
    private static String items(AppDriver app) {
        StringBuilder codes = new StringBuilder();
        // Each "#I" followed by digits gives one code, so a screen holding "#I001 ... #I006"
        // yields "I001 I006". Codes are joined with leading spaces and trimmed, so no match gives
        // "".
        for (Matcher m = Pattern.compile("#(I\\d+)").matcher(app.screen()); m.find(); ) codes.append(' ').append(m.group(1));
        return codes.toString().trim();
    }

    private static void assertStripsFill(AppDriver app) {
        // Each of the four home strips must hold at least one adapter item.
        for (int id : new int[]{R.id.rv_main_sections, R.id.rv_offers, R.id.rv_recently_arrived, R.id.rv_required_items}) {
            assertTrue(app.screen(), ((RecyclerView) app.view(id)).getAdapter().getItemCount() > 0);
        }
    }

    @Test
    public void homeFillsCountsTheCartAndRefreshReloads() throws Exception {
        server = ServerStandIn.start(false);
        AppDriver app = signIn(server);
        assertStripsFill(app);
        assertTrue(app.screen(), app.shows("Food | Cleaning | Personal care") && app.shows("Black tea 100 bags | #I001"));
        app.tap("Add to cart").tap("Add to cart");
        assertEquals("2", badge(app));

        // The customer orders toothpaste from elsewhere: the requested-items strip shows it on refresh.
        HttpURLConnection post = (HttpURLConnection) new URL(server.baseUrl() + "/CustomerSelfServiceCore/api/css/SaveCssCustomerOrder").openConnection();
        post.setRequestMethod("POST");
        post.setDoOutput(true);
        post.setRequestProperty("Content-Type", "application/json");
        post.getOutputStream().write(("{\"Value\":{\"SAL_ORDR\":{\"SALES_ORDER\":{\"C_CODE\":\"1001\",\"TRNS_TYP\":\"I\"},"
                + "\"ORDER_DETAIL\":[{\"I_CODE\":\"I016\",\"ITM_UNT\":\"PCS\",\"I_QTY\":\"1\"}]}}}").getBytes(StandardCharsets.UTF_8));
        assertEquals(200, post.getResponseCode());
        assertFalse(app.settle().shows("Toothpaste 100ml"));
        app.tap(R.id.cv_refresh).waitFor("reloaded strips", () -> app.shows("Toothpaste 100ml"));
        // After the refresh, I001 still shows cart quantity 1 in its row.
        assertTrue(app.screen(), app.shows("Black tea 100 bags | #I001 | 1"));
    }

    @Test
    public void demoHomeFillsFromTheBundledData() throws Exception {
        // With no link, try-demo leads to a sign-in where login is tapped without typing anything.
        AppDriver app = new AppDriver(null).start(null).tap(R.id.btn_try_demo);
        app.waitFor("demo sign-in", () -> app.activity() instanceof LoginActivity).tap(R.id.btn_login);
        app.waitFor("demo home", () -> app.activity() instanceof MainActivity && app.shows("Fresh Milk 1 L"));
        assertStripsFill(app);
        assertTrue(app.screen(), app.shows("Beverages | Dairy") && app.shows("Apple Juice 1 L"));
    }

    /**
     * Opens the filter and sets up to three spinners in order: sub group, then assistant, then
     * detail. It settles after each selection so that selection takes effect before the next one,
     * then applies the filter; with no picks the defaults apply.
     */
    private static void filter(AppDriver app, int... picks) {
        app.tap(R.id.cv_cat_filter);
        int[] levels = {R.id.sp_sub_groups, R.id.sp_assistant_no, R.id.sp_detail_no};
        for (int i = 0; i < picks.length; i++) {
            ((UltimateSpinner) app.view(levels[i])).getSpinner().setSelection(picks[i]);
            app.settle();
        }
        app.tap(R.id.btn_filter);
    }

    @Test
    public void mainSectionOpensItsGroupsAndTheFilterNarrowsByLevels3To5() throws Exception {
        server = ServerStandIn.start(false);
        AppDriver app = signIn(server).tap("Food");
        app.waitFor("categories", () -> app.activity() instanceof CategoriesActivity && !items(app).isEmpty());
        assertTrue(app.screen(), app.shows("Food | Cleaning | Personal care | Beverages | Canned food"));
        assertEquals("I001 I002 I003 I004 I005 I006 I007 I008", items(app));
        assertEquals("I009 I010 I011", items(app.tap("Canned food")));

        app.tap("Beverages");
        filter(app);
        // Under Beverages the default filter gives I001 I002, picks (0,0,1) give I003, (0,1) give
        // I004 I005, and (1) gives I006 I007. Reset brings back all eight items.
        assertEquals("I001 I002", items(app));
        filter(app, 0, 0, 1);
        assertEquals("I003", items(app));
        filter(app, 0, 1);
        assertEquals("I004 I005", items(app));
        filter(app, 1);
        assertEquals("I006 I007", items(app));
        app.tap(R.id.cv_cat_filter).tap(R.id.btn_reset);
        assertEquals("I001 I002 I003 I004 I005 I006 I007 I008", items(app));

        // Another root group drops the filter and shows its first sub-group's items.
        filter(app);
        assertEquals("I012 I013", items(app.tap("Cleaning")));
        assertTrue(app.shows("Laundry | Dishwashing"));
        assertEquals("I014", items(app.tap("Dishwashing")));
    }

    @Test
    public void searchListsTheItemsWhoseNameHoldsTheText() throws Exception {
        server = ServerStandIn.start(false);
        AppDriver app = signIn(server).tap(R.id.fl_search);
        app.waitFor("search", () -> app.activity() instanceof SearchActivity);
        // Back from the cart before any search lists nothing.
        app.tap(R.id.cv_cart).waitFor("cart", () -> app.activity() instanceof CartActivity).back();
        assertEquals("", items(app.waitFor("search", () -> app.activity() instanceof SearchActivity)));
        // The search runs on the keyboard's search action sent straight to the field, and "tea"
        // matches I001, I002 and I003.
        app.type(R.id.ed_search, "tea").<EditText>view(R.id.ed_search).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        app.waitFor("results", () -> !items(app).isEmpty());
        assertEquals("I001 I002 I003", items(app));
    }

    @Test
    public void detailsAddPlusAndMinusChangeTheCartQuantityTheListShows() throws Exception {
        server = ServerStandIn.start(false);
        AppDriver app = signIn(server).tap("Green tea 25 bags");
        app.waitFor("details", () -> app.activity() instanceof ProductDetailsActivity);
        app.tap(R.id.btn_add_to_cart);
        assertEquals("1", app.<EditText>view(R.id.ed_cart_qty).getText().toString());
        assertEquals("1", badge(app));
        app.tap(R.id.img_increase_cart).tap(R.id.img_increase_cart).tap(R.id.img_decrease_cart);
        assertEquals("2", app.<EditText>view(R.id.ed_cart_qty).getText().toString());
        // A quantity too long for a number puts the cart quantity back.
        assertEquals("2", app.type(R.id.ed_cart_qty, "99999999999").<EditText>view(R.id.ed_cart_qty).getText().toString());
        // Home shows I003 at quantity 2 while the badge reads 1, so the badge counts items in the
        // cart, not units.
        app.back().waitFor("home", () -> app.shows("Green tea 25 bags | #I003 | 2"));
        assertEquals("1", badge(app));

        // Down to 0 takes the item out of the cart.
        app.tap("Green tea 25 bags").tap(R.id.img_decrease_cart).tap(R.id.img_decrease_cart);
        assertTrue(app.view(R.id.btn_add_to_cart).isShown());
        app.back().waitFor("home", () -> app.shows("Green tea 25 bags | #I003 | Add to cart"));
        assertEquals("", badge(app));
    }
}
