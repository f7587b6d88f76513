/*
 * Robolectric UI tests of the My orders tab, run through AppDriver either against a CssServer
 * started by ServerStandIn or in the demo, where no server is started. Each test calls myOrders
 * first and then uses the helpers. orders taps a page and a tab and reads the listed order
 * numbers. open also clicks one order and waits for OrderDetailsActivity, lines reads that
 * screen's items, and approval fills in the approve form. Lists are compared as strings built by
 * column, so one assertEquals checks both which orders appear and their order.
 */
package css.ultimate.com.css.ui.main.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import css.ultimate.com.css.AppDriver;
import css.ultimate.com.css.R;
import css.ultimate.com.css.ServerStandIn;
import css.ultimate.com.css.ui.main.base.view.MainActivity;
import css.ultimate.com.css.ui.main.orders.orderDetails.view.OrderDetailsActivity;
import css.ultimate.com.css.utilities.UltimateSpinner;

import cssserver.CssServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.ArrayList;
import java.util.List;

/** My orders, an order's details, editing, removing and approving, signed in to the stand-in and in the demo. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class MyOrdersTest {
    /**
     * Set only by myOrders(false) and stays null in the demo test, which is why stopServer checks
     * it before stopping.
     */
    private CssServer server;
    private AppDriver app;

    @After
    public void stopServer() {
        if (server != null) server.stop();
    }

    /** Signed in to the stand-in (or the demo), on the My orders tab. */
    private void myOrders(boolean demo) throws Exception {
        if (!demo) server = ServerStandIn.start(false);
        // server is dereferenced only when demo is false, so it is never null here; the demo gets
        // a null base URL instead.
        app = AppDriver.mainScreen(demo ? null : server.baseUrl(), null, R.id.my_order_navigation);
    }

    /** The texts of the views with this id in each row of the list, e.g. "8 7". */
    private String column(int list, int... ids) {
        // Only the list's current child views are read, so rows that are not laid out are missed.
        // Fields of a row are joined with "x" and rows with a space: rows (I001, 5) and (I003, 10)
        // give "I001x5 I003x10". An empty list gives "", as checked once order 8 leaves the New
        // tab.
        ViewGroup rows = app.view(list);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            List<String> row = new ArrayList<>();
            // Each id must name a TextView inside the row; otherwise findViewById gives null and
            // getText throws instead of yielding an empty field.
            for (int id : ids) row.add(((TextView) rows.getChildAt(i).findViewById(id)).getText().toString());
            out.add(String.join("x", row));
        }
        return String.join(" ", out);
    }

    /** The order numbers that the tab lists on the page. */
    private String orders(String page, String tab) {
        // The page and then the tab are tapped by their visible text, so the tab is chosen on the
        // page just opened.
        app.tap(page).tap(tab);
        return column(R.id.rv_orders, R.id.txt_order_no);
    }

    /** The order's lines as code x quantity, e.g. "I001x5 I003x10". */
    private String lines() {
        return column(R.id.rv_order_items, R.id.txt_item_code, R.id.txt_quantity);
    }

    /** The row of the list whose view with this id shows the text. */
    private View row(int list, int id, String text) {
        ViewGroup rows = app.view(list);
        for (int i = 0; i < rows.getChildCount(); i++) {
            // Matches the whole text exactly and returns the first such row, so "1" does not match
            // order "10".
            if (((TextView) rows.getChildAt(i).findViewById(id)).getText().toString().equals(text)) return rows.getChildAt(i);
        }
        // The message carries the screen dump, so a failure shows what was actually listed.
        throw new AssertionError("No row " + text + "\n" + app.screen());
    }

    /**
     * Taps the page and tab, clicks the row showing order number no, then blocks until the details
     * activity is in front, so the steps that follow act on that screen.
     */
    private void open(String page, String tab, String no) {
        orders(page, tab);
        row(R.id.rv_orders, R.id.txt_order_no, no).performClick();
        app.waitFor("order " + no, () -> app.activity() instanceof OrderDetailsActivity);
    }

    private void approval(int status, String reason) {
        app.tap(R.id.btn_approve);
        ((UltimateSpinner) app.view(R.id.spinner_order_status)).getSpinner().setSelection(status);
        // settle lets the selection take effect before the reason is typed and the form saved.
        app.settle().type(R.id.ed_description, reason).tap(R.id.btn_save);
    }

    private void backToList() {
        // Saving, removing or approving returns to MainActivity; waiting for it keeps the next tap
        // from landing on the details screen.
        app.waitFor("the list", () -> app.activity() instanceof MainActivity);
    }

    @Test
    public void tabsListTheMatchingOrdersAndRefreshReloads() throws Exception {
        // Order numbers per tab come from the server's seed data, newest first.
        myOrders(false);
        assertEquals("8 7", orders("Customer approvals", "New"));
        assertEquals("9", orders("Customer approvals", "Accept"));
        assertEquals("10", orders("Customer approvals", "Refused"));
        assertEquals("6 5", orders("Company approvals", "Approved"));
        assertEquals("4", orders("Company approvals", "In process"));
        assertEquals("3", orders("Company approvals", "Refused"));
        assertEquals("2 1", orders("Company approvals", "In bill"));

        // The customer accepts order 7 elsewhere; refresh shows it.
        HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(server.baseUrl() + "/CustomerSelfServiceCore/api/css/ApproveCssCustomerOrder"))
                .POST(HttpRequest.BodyPublishers.ofString("{\"Value\":{\"CST_ACCPT\":{\"SAL_ORDR\":{\"DOC_SER\":\"8007\",\"CST_ACCPT_TYP\":\"1\"}}}}")).build(),
                HttpResponse.BodyHandlers.ofString());
        // Still only 9: the tab keeps what it loaded before the change until the refresh card is
        // tapped.
        assertEquals("9", orders("Customer approvals", "Accept"));
        app.tap(R.id.cv_refresh);
        // After the refresh, order 7 appears after 9 and no longer appears in New.
        assertEquals("9 7", orders("Customer approvals", "Accept"));
        assertEquals("8", orders("Customer approvals", "New"));
    }

    @Test
    public void detailsShowTheLinesAndStatus() throws Exception {
        myOrders(false);
        open("Company approvals", "In process", "4");
        assertEquals("I009x4 I010x4 I011x50", lines());
        assertTrue(app.screen(), app.shows("In process") && app.shows("Order No. 4"));
        // An order in company processing offers neither Accept nor Edit.
        assertFalse(app.screen(), app.shows("Accept") || app.shows("Edit"));
    }

    @Test
    public void editedOrderIsSavedAndItsLinesComeBackFromTheServer() throws Exception {
        myOrders(false);
        open("Customer approvals", "New", "7");
        app.tap(R.id.cv_edit);
        // The delete icon in row I001 asks for confirmation, and btn_remove confirms it.
        app.tap("I001", R.id.iv_delete_item);
        app.tap(R.id.btn_remove);
        app.tap("I003", R.id.cv_plus);
        app.tap("I003", R.id.cv_plus);
        app.tap("I005", R.id.cv_minus);
        app.tap("I005", R.id.cv_minus);
        app.tap("I003", R.id.cv_minus);
        // Net changes are I003 +2 -1 and I005 -2, so the expected I003x11 I005x1 means I003
        // started at 10 and I005 at 3, with I001 gone.
        app.tap(R.id.btn_save);
        backToList();
        // Reopening reads the lines back from the server, so the assertion checks what was saved
        // rather than the edit screen's state.
        open("Customer approvals", "New", "7");
        assertEquals("I003x11 I005x1", lines());
    }

    @Test
    public void cancelDropsTheEdit() throws Exception {
        myOrders(false);
        open("Customer approvals", "New", "8");
        app.tap(R.id.cv_edit);
        app.tap("I006", R.id.cv_plus);
        app.tap("I013", R.id.iv_delete_item);
        app.tap(R.id.btn_remove);
        // I006 went from 3 to 4 and I013 is gone, so far only within the edit.
        assertEquals("I006x4", lines());
        // Removing the last line asks to remove the whole order.
        app.tap("I006", R.id.iv_delete_item);
        assertTrue(app.screen(), app.shows("Remove order 8 ?"));
        // The first cancel closes the remove-order prompt and the second drops the whole edit,
        // restoring I006x3 I013x4.
        app.tap(R.id.btn_cancel).tap(R.id.btn_cancel);
        assertEquals("I006x3 I013x4", lines());
        assertTrue(app.view(R.id.cv_edit).isShown());
    }

    @Test
    public void removedOrderLeavesTheLists() throws Exception {
        myOrders(false);
        open("Customer approvals", "New", "8");
        app.tap(R.id.btn_delete_order);
        assertTrue(app.screen(), app.shows("Remove order 8 ?"));
        app.tap(R.id.btn_remove);
        backToList();
        // Order 8 is gone from New, leaving only 7.
        assertEquals("7", orders("Customer approvals", "New"));
    }

    @Test
    public void approvedAndRefusedOrdersMoveToTheirTabsWithTheReason() throws Exception {
        myOrders(false);
        open("Customer approvals", "New", "7");
        // Accepting needs no reason, so the empty text is accepted.
        approval(1, "");
        backToList();
        assertEquals("9 7", orders("Customer approvals", "Accept"));

        open("Customer approvals", "New", "8");
        approval(2, "");
        // Refusing with an empty reason sets this error on the description field and does not
        // save.
        assertEquals(app.activity().getString(R.string.enter_rejection_reason), ((EditText) app.view(R.id.ed_description)).getError().toString());
        app.type(R.id.ed_description, "Too dear").tap(R.id.btn_save);
        backToList();
        // Once 7 was accepted, 8 was the last New order, so column returns an empty string.
        assertEquals("", orders("Customer approvals", "New"));
        open("Customer approvals", "Refused", "8");
        assertFalse(app.screen(), app.shows("Edit"));
        app.tap(R.id.btn_approve);
        // The approve form of a refused order shows the reason stored with it.
        assertEquals("Too dear", ((EditText) app.view(R.id.ed_description)).getText().toString());
    }

    @Test
    public void demoListsDetailsAndSavesChangeNothing() throws Exception {
        myOrders(true);
        // The demo lists its bundled orders, not the server's seed data.
        assertEquals("1058 1057", orders("Customer approvals", "New"));
        assertEquals("1038", orders("Company approvals", "In process"));
        open("Customer approvals", "New", "1058");
        assertEquals("1001x5 2002x3 3101x4 4002x10", lines());
        app.tap(R.id.cv_edit);
        app.tap("1001", R.id.cv_plus);
        app.tap(R.id.btn_save);
        backToList();
        open("Customer approvals", "New", "1058");
        // The lines are unchanged after an edit and save, because the demo keeps its bundled data.
        assertEquals("1001x5 2002x3 3101x4 4002x10", lines());
        approval(1, "");
        backToList();
        open("Customer approvals", "New", "1057");
        app.tap(R.id.btn_delete_order).tap(R.id.btn_remove);
        backToList();
        // Neither approving 1058 nor removing 1057 moved them out of New.
        assertEquals("1058 1057", orders("Customer approvals", "New"));
    }
}
