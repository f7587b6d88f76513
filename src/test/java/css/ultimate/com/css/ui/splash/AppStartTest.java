/*
 * Robolectric tests of the first launch with no server address. The sheet offering the demo
 * appears, and OK leaves no activity open. Try the demo reaches the main screen on bundled data.
 */
package css.ultimate.com.css.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import css.ultimate.com.css.AppDriver;
import css.ultimate.com.css.R;
import css.ultimate.com.css.ui.login.view.LoginActivity;
import css.ultimate.com.css.ui.main.base.view.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void withoutServerTheConfigOrDemoSheetShowsAndOkClosesTheApp() throws Exception {
        AppDriver app = new AppDriver(null).start(null);
        assertTrue(app.screen(), app.shows("Try the demo"));
        app.tap(R.id.btn_ok);
        // After OK no activity remains, so activity() returns null.
        assertNull(app.screen(), app.activity());
    }

    @Test
    public void tryDemoSignsInToTheMainScreenOnBundledData() throws Exception {
        AppDriver app = new AppDriver(null).start(null).tap(R.id.btn_try_demo);
        app.waitFor("sign-in", () -> app.activity() instanceof LoginActivity);
        // The demo sign-in needs no credentials, so both fields are disabled.
        assertFalse(((EditText) app.view(R.id.ed_mobileno)).isEnabled());
        assertFalse(((EditText) app.view(R.id.ed_password)).isEnabled());

        app.tap(R.id.btn_login).waitFor("main screen", () -> app.activity() instanceof MainActivity);
        BottomNavigationView tabs = app.view(R.id.btm_navigation);
        // The main screen has four bottom tabs.
        assertEquals(4, tabs.getMenu().size());
        // Beverages appearing shows that the bundled sections have loaded.
        app.waitFor("main sections", () -> app.shows("Beverages"));
        assertTrue(app.screen(), app.shows("Household Care"));
    }
}
