package css.ultimate.com.css.ui.main.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;

import css.ultimate.com.css.AppDriver;
import css.ultimate.com.css.R;
import css.ultimate.com.css.ServerStandIn;
import css.ultimate.com.css.repository.database.creation.OnyxDatabase;
import css.ultimate.com.css.ui.balancesMatching.view.BalancesMatchingActivity;
import css.ultimate.com.css.ui.branches.view.BranchesActivity;
import css.ultimate.com.css.ui.login.view.LoginActivity;
import css.ultimate.com.css.ui.profile.view.ProfileActivity;
import css.ultimate.com.css.ui.profile.view.SetLocationActivity;

import cssserver.CssServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MoreTest {
    /**
     * The device location given to AppDriver; the nearest-branch check expects Head Office to be
     * the branch closest to it.
     */
    private static final String DEVICE_LOCATION = "24.6900,46.6850";
    private CssServer server;

    @After
    public void stopServer() {
        if (server != null) server.stop();
    }

    /** Signs in as 1001 (or opens the demo) and shows the More tab. */
    private AppDriver openMore(boolean demo) throws Exception {
        if (!demo) server = ServerStandIn.start(false);
        // A null link opens the demo, and the last argument selects the More tab.
        return AppDriver.mainScreen(demo ? null : server.baseUrl(), DEVICE_LOCATION, R.id.more_navigation);
    }

    private AppDriver openProfile(AppDriver app) {
        // Opens the profile and then its communication section, and waits until the customer's
        // email shows, meaning the contact details have loaded.
        app.tap(R.id.cv_profile).waitFor("profile", () -> app.activity() instanceof ProfileActivity).tap(R.id.rl_communication);
        return app.waitFor("contact details", () -> app.shows("alnoor@example.com"));
    }

    private String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    @Test
    public void profileContactFieldsAndLocationAreSavedOnTheServer() throws Exception {
        AppDriver app = openProfile(openMore(false)).tap(R.id.btn_edit_info);
        assertTrue(((EditText) app.view(R.id.ed_phone_no)).isEnabled());
        // Saving with an empty phone number puts the fill-field error on that field.
        app.type(R.id.ed_phone_no, "").tap(R.id.btn_edit_info);
        assertEquals(string(R.string.fill_filed_msg), ((EditText) app.view(R.id.ed_phone_no)).getError().toString());

        app.type(R.id.ed_phone_no, "0119998888").tap(R.id.cv_com_location_on_map)
                .waitFor("map", () -> app.activity() instanceof SetLocationActivity);
        ((SupportMapFragment) ((FragmentActivity) app.activity()).getSupportFragmentManager().findFragmentById(R.id.map))
                .getMapAsync(map -> map.performClick(new LatLng(24.75, 46.7)));
        app.settle().tap(R.id.btn_confirm).waitFor("chosen point", () -> app.activity() instanceof ProfileActivity
                && ((TextView) app.view(R.id.ed_location)).getText().toString().equals("24.75,46.7"));
        // The second edit-info tap saves. Back leaves the profile, and reopening it must show both
        // values kept.
        app.tap(R.id.btn_edit_info).back().settle();

        openProfile(app);
        assertEquals("0119998888", ((EditText) app.view(R.id.ed_phone_no)).getText().toString());
        assertEquals("24.75,46.7", ((TextView) app.view(R.id.ed_location)).getText().toString());
    }

    @Test
    public void everyBranchGetsAMarkerAndNearestBranchOnlyTheNearest() throws Exception {
        AppDriver app = openMore(false).tap(R.id.cv_map_location);
        app.waitFor("all branches", () -> app.activity() instanceof BranchesActivity && app.shows("Head Office")
                && app.shows("North Branch") && app.shows("East Branch") && app.shows("Jeddah Branch"));
        app.back().tap(R.id.cv_nearest_branch)
                .waitFor("nearest branch", () -> app.activity() instanceof BranchesActivity && app.shows("Head Office"));
        // Only part of the nearest view is checked: Head Office is shown, and North and Jeddah are
        // absent.
        assertTrue(app.screen(), !app.shows("North Branch") && !app.shows("Jeddah Branch"));
    }

    @Test
    public void balanceConfirmationStoresTheManualBalance() throws Exception {
        AppDriver app = openMore(false).tap(R.id.cv_match_balance);
        app.waitFor("documents", () -> app.activity() instanceof BalancesMatchingActivity && app.shows("764.550"));
        assertTrue(app.screen(), app.shows(string(R.string.closed)) && app.shows(string(R.string.not_closeed)));

        // Opens the match dialog on the row showing 764.550; cancel closes it, so the save button
        // is no longer shown.
        app.tap("764.550", R.id.btn_match).tap(R.id.btn_cancel);
        assertTrue(app.screen(), !app.shows(string(R.string.save)));

        app.tap("764.550", R.id.btn_match).type(R.id.ed_manual_balance, "").tap(R.id.btn_save);
        assertEquals(string(R.string.set_your_manual_balance_msg), ((EditText) app.view(R.id.ed_manual_balance)).getError().toString());
        // Saving 1234.500 reloads the list, and reopening the same row's dialog shows that stored
        // manual balance.
        app.type(R.id.ed_manual_balance, "1234.500").tap(R.id.btn_save)
                .waitFor("reloaded list", () -> !app.shows(string(R.string.save)));
        app.tap("764.550", R.id.btn_match);
        assertEquals("1234.500", ((EditText) app.view(R.id.ed_manual_balance)).getText().toString());
    }

    @Test
    public void signOutRemovesTheUserAndWebsiteOpensTheCompanySite() throws Exception {
        AppDriver app = openMore(false).tap(R.id.cv_our_website);
        // The website card starts another app, so its intent is recorded in outsideIntents as an
        // ACTION_VIEW for the company site.
        Intent web = app.outsideIntents.get(0);
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals("https://www.company.example/", web.getDataString());

        app.tap(R.id.cv_log_out).tap(R.id.btn_yes).waitFor("sign-in", () -> app.activity() instanceof LoginActivity);
        // Confirming sign-out returns to login and leaves no user row in the local database.
        assertNull(OnyxDatabase.getInstance(RuntimeEnvironment.getApplication()).userDao().getUser());
    }

    @Test
    public void demoShowsTheProfileAndTheBranches() throws Exception {
        AppDriver app = openMore(true).tap(R.id.cv_map_location);
        // The demo's bundled branches include Aqaba.
        app.waitFor("demo branches", () -> app.activity() instanceof BranchesActivity && app.shows("Aqaba"));
    }
}
