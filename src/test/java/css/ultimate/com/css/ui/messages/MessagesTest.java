/*
 * Robolectric tests of the Messages screen, on a server started by ServerStandIn or in the demo.
 * openMessages opens the screen from the main screen once the badge shows two unread, and waits
 * for the inbox count. Each test then lists, opens, composes or replies, and checks the result
 * under Inbox or Sent.
 */
package css.ultimate.com.css.ui.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import css.ultimate.com.css.AppDriver;
import css.ultimate.com.css.R;
import css.ultimate.com.css.ServerStandIn;
import css.ultimate.com.css.ui.main.base.view.MainActivity;
import css.ultimate.com.css.ui.messages.base.view.MessagesActivity;

import cssserver.CssServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MessagesTest {
    /**
     * Null in the demo test, so stopServer checks it before stopping.
     */
    private CssServer server;

    @After
    public void stopServer() {
        if (server != null) server.stop();
    }

    /** Signs in as 1001 (or opens the demo) and opens Messages from the main screen. */
    private AppDriver openMessages(boolean demo) throws Exception {
        if (!demo) server = ServerStandIn.start(false);
        AppDriver app = AppDriver.mainScreen(demo ? null : server.baseUrl(), null, R.id.new_order_navigation);
        // Waiting for the badge makes sure the unread count has loaded before Messages is opened.
        app.waitFor("unread badge", () -> app.shows("Messages | 2"));
        return app.tap(R.id.cv_messages).waitFor("inbox", () -> app.activity() instanceof MessagesActivity && app.shows("Inbox (2)"));
    }

    private String string(int id) {
        // Reading texts from resources keeps the checks in line with the app's own strings.
        return RuntimeEnvironment.getApplication().getString(id);
    }

    @Test
    public void inboxAndSentListTheCustomersMessages() throws Exception {
        AppDriver app = openMessages(false);
        // Invoice copy is a sent message, so the inbox must not show it.
        assertTrue(app.screen(), app.shows("Tea promotion") && app.shows("Welcome") && !app.shows("Invoice copy"));
        app.tap(string(R.string.sent)).waitFor("sent", () -> app.shows("Invoice copy") && app.shows("Delivery time"));
    }

    @Test
    public void openingAnUnreadMessageMarksItReadForGood() throws Exception {
        AppDriver app = openMessages(false).tap("Tea promotion");
        app.waitFor("one unread", () -> app.shows("Inbox (1)"));
        // Back on the main screen, the badge drops to 1 as well.
        app.back().waitFor("badge", () -> app.activity() instanceof MainActivity && app.shows("Messages | 1"));
        // Opening Messages again loads the inbox anew and it still counts 1, so the read mark was
        // kept.
        app.tap(R.id.cv_messages).waitFor("reloaded inbox", () -> app.shows("Inbox (1)"));
    }

    @Test
    public void newMessageNeedsSubjectAndBodyAndAppearsUnderSentOnRefresh() throws Exception {
        AppDriver app = openMessages(false).tap(R.id.fab_new_msg).tap(R.id.btn_send);
        // With both fields empty, the subject error is checked first; the body error is checked
        // once a subject is given.
        assertEquals(string(R.string.fill_msg_subject), ((EditText) app.view(R.id.ed_subject)).getError().toString());
        app.type(R.id.ed_subject, "Returns").tap(R.id.btn_send);
        assertEquals(string(R.string.fill_msg_body), ((EditText) app.view(R.id.ed_body)).getError().toString());
        app.type(R.id.ed_body, "Please collect two damaged cartons.").tap(R.id.btn_send)
                .waitFor("sent", () -> !app.shows("Please collect"));
        // The Sent list shows the new message only after a pull to refresh.
        app.tap(string(R.string.sent)).pullToRefresh(R.id.swipe_refresh).waitFor("new message under Sent", () -> app.shows("Returns"));
    }

    @Test
    public void replyToAnInboxMessageAppearsUnderSent() throws Exception {
        AppDriver app = openMessages(false).tap("Welcome").tap(R.id.btn_reply);
        // The reply form names the message being answered.
        assertEquals("Welcome", ((TextView) app.view(R.id.txt_reply_msg_title)).getText().toString());
        app.type(R.id.ed_subject, "Re: Welcome").type(R.id.ed_body, "Thank you.").tap(R.id.btn_send)
                .waitFor("sent", () -> !app.shows("Thank you."));
        app.tap(string(R.string.sent)).pullToRefresh(R.id.swipe_refresh).waitFor("reply under Sent", () -> app.shows("Re: Welcome"));
    }

    @Test
    public void demoListsAndMarksTheBundledMessages() throws Exception {
        AppDriver app = openMessages(true).tap("New price list");
        // The bundled inbox also starts with two unread, and opening one leaves one.
        app.waitFor("one unread", () -> app.shows("Inbox (1)"));
    }
}
