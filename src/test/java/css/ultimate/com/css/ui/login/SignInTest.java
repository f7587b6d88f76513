package css.ultimate.com.css.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import css.ultimate.com.css.AppDriver;
import css.ultimate.com.css.R;
import css.ultimate.com.css.ServerStandIn;
import css.ultimate.com.css.ui.changepassword.view.ChangePasswordActivity;
import css.ultimate.com.css.ui.forgotpassword.view.ForgotPasswordActivity;
import css.ultimate.com.css.ui.login.view.LoginActivity;
import css.ultimate.com.css.ui.main.base.view.MainActivity;
import css.ultimate.com.css.utilities.CommonMethods;

import cssserver.CssServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    private CssServer server;

    @After
    public void stopServer() {
        if (server != null) server.stop();
    }

    /**
     * Starts the app with the given link and waits for both the login screen and a loaded system
     * activity, because several tests read that activity right away.
     */
    private AppDriver openSignIn(String address) throws Exception {
        AppDriver app = new AppDriver(null).start(address);
        return app.waitFor("sign-in with the system activity", () -> app.activity() instanceof LoginActivity
                && CommonMethods.getSystemActivity() != null);
    }

    /**
     * Types the code and password, taps login, and returns once the main screen opens or any toast
     * exists. A toast left from an earlier attempt also ends the wait, which is why toasts are
     * reset before the second refusal.
     */
    private AppDriver signIn(AppDriver app, String code, String password) {
        app.type(R.id.ed_mobileno, code).type(R.id.ed_password, password).tap(R.id.btn_login);
        return app.waitFor("an answer", () -> app.activity() instanceof MainActivity || ShadowToast.getLatestToast() != null);
    }

    private String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    @Test
    public void linkToAServerLoadsItsSystemActivity() throws Exception {
        server = ServerStandIn.start(false);
        openSignIn(server.baseUrl());
        assertEquals("Head Office", CommonMethods.getSystemActivity().getBRN_USR_NM());
    }

    @Test
    public void secureLinkLoadsTheServerCertificateFirst() throws Exception {
        server = ServerStandIn.start(true);
        openSignIn(server.httpsBaseUrl());
        // A non-empty stored certificate shows the app fetched it before loading the system
        // activity over the secure link.
        assertFalse(com.jaldeto.yslibrary.SharedPreferenceHelper.getServerCertificate(RuntimeEnvironment.getApplication()).isEmpty());
        assertEquals("2026", CommonMethods.getSystemActivity().getBRN_YEAR());
    }

    @Test
    public void signInOpensTheMainScreenAndRefusalsShowTheirMessage() throws Exception {
        server = ServerStandIn.start(false);
        AppDriver app = openSignIn(server.baseUrl());

        // Tapping login with empty fields puts the enter-customer-number error on the code field.
        app.tap(R.id.btn_login);
        assertEquals(string(R.string.enter_customer_no), ((EditText) app.view(R.id.ed_mobileno)).getError().toString());

        signIn(app, "1001", "wrong");
        assertEquals(string(R.string.invalid_user), ShadowToast.getTextOfLatestToast());

        ShadowToast.reset();
        // Customer 1002 with password 5678 is refused with the authorize-device message, not with
        // invalid user.
        signIn(app, "1002", "5678");
        assertEquals(string(R.string.authorize_device), ShadowToast.getTextOfLatestToast());

        signIn(app, "1001", "1234");
        assertTrue(app.screen(), app.activity() instanceof MainActivity);
    }

    @Test
    public void deviceSerialAndServerDialogs() throws Exception {
        server = ServerStandIn.start(false);
        AppDriver app = openSignIn(server.baseUrl());
        app.tap(R.id.cv_serial);
        // The serial dialog shows the serial that AppDriver gives the device.
        assertEquals(AppDriver.DEVICE_SERIAL, ((EditText) app.view(R.id.ed_serial)).getText().toString());
        app.tap(R.id.btn_ok);

        // With the server stopped, the next sign-in fails to connect and shows
        // couldnt_reach_server. Nulling the field keeps stopServer from stopping that server a
        // second time.
        server.stop();
        server = null;
        signIn(app, "1001", "1234");
        assertEquals(string(R.string.couldnt_reach_server), ShadowToast.getTextOfLatestToast());

        CssServer other = ServerStandIn.start(false);
        try {
            app.type(R.id.ed_password, "seting123").tap(R.id.btn_login);
            app.type(R.id.ed_server_url, other.baseUrl()).tap(R.id.btn_save);
            assertTrue(signIn(app, "1001", "1234").screen(), app.activity() instanceof MainActivity);
        } finally {
            other.stop();
        }
    }

    @Test
    public void forgotPasswordSendsTheMailOnlyToTheCustomersAddress() throws Exception {
        server = ServerStandIn.start(false);
        AppDriver app = openSignIn(server.baseUrl()).tap(R.id.btn_forgotpassword);
        app.waitFor("forgot password", () -> app.activity() instanceof ForgotPasswordActivity);

        app.type(R.id.ed_mobileno, "1001").type(R.id.ed_email, "other@example.com").tap(R.id.btn_send);
        app.waitFor("refusal", () -> ShadowToast.getLatestToast() != null);
        assertEquals(string(R.string.invalid_user), ShadowToast.getTextOfLatestToast());
        // ServerStandIn.start deleted the mail log, so a refused request leaves no log; the
        // accepted request writes the customer's address into it.
        assertFalse(Files.exists(ServerStandIn.MAIL_LOG));

        app.type(R.id.ed_email, "alnoor@example.com").tap(R.id.btn_send);
        app.waitFor("sent", () -> string(R.string.sent_success_email).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(Files.readString(ServerStandIn.MAIL_LOG).contains("alnoor@example.com"));
    }

    @Test
    public void changedPasswordIsTheOneThatSignsIn() throws Exception {
        server = ServerStandIn.start(false);
        AppDriver app = signIn(openSignIn(server.baseUrl()), "1001", "1234");
        ((BottomNavigationView) app.view(R.id.btm_navigation)).setSelectedItemId(R.id.more_navigation);
        app.settle().tap(R.id.cv_change_password);
        app.waitFor("change password", () -> app.activity() instanceof ChangePasswordActivity);
        // A confirmation that differs only by a trailing space is a mismatch, not the password sent.
        app.type(R.id.ed_currentpassword, "1234").type(R.id.ed_newpassword, "4321").type(R.id.ed_confirmpassword, "4321 ")
                .tap(R.id.btn_change_password);
        assertEquals(string(R.string.password_mismatch), app.<EditText>view(R.id.ed_confirmpassword).getError().toString());
        app.type(R.id.ed_confirmpassword, "4321").tap(R.id.btn_change_password);
        app.waitFor("success sheet", () -> app.shows(string(R.string.password_changed)));

        // A second app session on the same server refuses the old password and accepts the new
        // one, showing the change was stored on the server.
        AppDriver again = openSignIn(server.baseUrl());
        signIn(again, "1001", "1234");
        assertEquals(string(R.string.invalid_user), ShadowToast.getTextOfLatestToast());
        assertTrue(signIn(again, "1001", "4321").activity() instanceof MainActivity);
    }

    @Test
    public void languageSwitchReloadsTheScreenInArabicAndAsksTheServerInArabic() throws Exception {
        server = ServerStandIn.start(false);
        // The wait needs both the Arabic sign-in label and the branch name that the server returns
        // in Arabic.
        AppDriver app = openSignIn(server.baseUrl()).tap(R.id.cv_change_language).tap("العربية");
        app.waitFor("Arabic sign-in", () -> app.shows("دخول") && "المركز الرئيسي".equals(CommonMethods.getSystemActivity().getBRN_USR_NM()));
    }
}
