/*
 * Decides at launch where the server connection points, then hands off to the login screen. A
 * launch link may carry an encrypted flag and URL. The link is decrypted, the URL gets an https or
 * http scheme according to the flag, and it is saved through the view model. continueOperation
 * then picks the built-in server address or the saved one, or shows the config-or-demo sheet when
 * neither exists. Before login, an https server needs a stored certificate, which is fetched when
 * absent. The sheet reports back through SplashSheetsInterface, either finishing the activity or
 * starting demo mode with an empty server URL.
 */
package css.ultimate.com.css.ui.splash.view;

import android.content.Context;
import android.content.Intent;
import android.content.pm.verify.domain.DomainVerificationManager;
import android.content.pm.verify.domain.DomainVerificationUserState;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.jaldeto.yslibrary.InterFaces.YsRequestFinishedListener;
import com.jaldeto.yslibrary.ServerCertificateLoader;
import com.jaldeto.yslibrary.SharedPreferenceHelper;

import css.ultimate.com.css.R;
import css.ultimate.com.css.databinding.ActivitySplashBinding;
import css.ultimate.com.css.repository.server.consumer.GenServerRequestManager;
import css.ultimate.com.css.ui.base.BaseActivity;
import css.ultimate.com.css.ui.base.BaseViewModel;
import css.ultimate.com.css.ui.login.view.LoginActivity;
import css.ultimate.com.css.ui.splash.view.sheetConfigOrDemo.SheetConfigOrDemo;
import css.ultimate.com.css.ui.splash.view.sheetConfigOrDemo.SplashSheetsInterface;
import css.ultimate.com.css.ui.splash.viewModel.SplashViewModel;
import css.ultimate.com.css.utilities.CommonMethods;
import css.ultimate.com.css.utilities.Constants;
import css.ultimate.com.css.utilities.TripleDES_Helper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SplashActivity extends BaseActivity implements SplashSheetsInterface {
    private SplashViewModel viewModel;
    private ActivitySplashBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Demo mode is reset on each creation; only onTryDemoClicked turns it back on.
        BaseViewModel.setIsDemo(false);
    }

    @Override
    public void initObservers() {

    }

    @Override
    public void initErrorObservers() {

    }

    private void defineViews() {
        binding = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }


    @Override
    public void initViewModel() {
        // getIntentData and continueOperation both use viewModel, so this must run before
        // activityReadytoUse.
        viewModel = new ViewModelProvider(this).get(SplashViewModel.class);
    }

    @Override
    public void activityReadytoUse() {
        defineViews();
        getIntentData();
    }

    private void getIntentData() {
        // Link-handling settings exist only from Android 12 (API 31), so the check is skipped on
        // older versions. It runs before the link data is read, whether or not a link is present.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            initDomainVerification();
        }
        if (getIntent() != null && getIntent().getData() != null) {
            try {
                // The "id" parameter holds an encrypted "<secure flag>,<server url>" pair
                String strEncrypted = getIntent().getData().getQueryParameters("id").get(0);
                // Any failure from here on goes to the catch, which shows a failure dialog and
                // finishes on OK. This includes a decrypted value with no comma, where index 1 is
                // missing.
                String strDecrypted = TripleDES_Helper.decrypt(strEncrypted);
                String[] arrDecrypted = strDecrypted.split(",");
                if (arrDecrypted.length > 0) {
                    if (strDecrypted.split(",")[0].equalsIgnoreCase("1")) {
                        String url = strDecrypted.split(",")[1];
                        if (!url.toLowerCase().contains("https://") && !url.toLowerCase().contains("http://")) {
                            url = "https://" + url;
                        }
                        // The URL is saved and formatDatabase is called before continueOperation,
                        // so the connection setup that follows reads the new address.
                        viewModel.setServerUrl(context, url);
                        Constants.IsDemo = false;
                        viewModel.formatDatabase();
                        continueOperation();
                    } else {
                        String url = strDecrypted.split(",")[1];
                        if (!url.toLowerCase().contains("https://") && !url.toLowerCase().contains("http://")) {
                            url = "http://" + url;
                        }
                        viewModel.setServerUrl(context, url);
                        Constants.IsDemo = false;
                        viewModel.formatDatabase();
                        continueOperation();
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
                CommonMethods.showOneActionDialog(context, context.getString(R.string.failed), context.getString(R.string.failed_url_splash_msg), context.getString(R.string.ok), (dialog, which) -> {
                    dialog.dismiss();
                    finish();
                });
            }
        } else {
            continueOperation();
        }
    }

    //region Load certificate
    private void LoadCertificate(String url) {
        // Called only for an https server with no stored certificate. On success it goes on to
        // login; on failure it shows the message and closes the activity.
        ServerCertificateLoader loader = new ServerCertificateLoader(this);
        loader.LoadCertificate(url, new YsRequestFinishedListener() {
            @Override
            public void onRequestSuccess(Object requestResponse) {
                startLoginScreen();
            }

            @Override
            public void onRequestFailed(String message, int statusCode) {
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                finish();
            }
        });
    }

    private void initDomainVerification() {
        try {
            // Each host is sorted by its user state into verified, selected or other. Only a
            // linking host in the other group sends the user to the settings screen.
            DomainVerificationManager manager = context.getSystemService(DomainVerificationManager.class);
            DomainVerificationUserState userState = manager.getDomainVerificationUserState(context.getPackageName());
            Map<String, Integer> domainStates = userState.getHostToStateMap();

            List<String> verifiedDomains = new ArrayList<>();
            List<String> selectedDomains = new ArrayList<>();
            List<String> unverifiedDomains = new ArrayList<>();

            for (String domain : domainStates.keySet()) {
                Integer value = domainStates.get(domain);
                if (value == DomainVerificationUserState.DOMAIN_STATE_VERIFIED) {
                    verifiedDomains.add(domain);
                } else if (value == DomainVerificationUserState.DOMAIN_STATE_SELECTED) {
                    selectedDomains.add(domain);
                } else {
                    unverifiedDomains.add(domain);
                }
            }
            // Send the user to the link settings when the app's link host is not enabled
            if (unverifiedDomains.contains(context.getString(R.string.linking_host))) {
                Intent intent;
                // Samsung devices get the app details screen and other devices get the
                // open-by-default screen; both target this package through a package: URI.
                if (Build.MANUFACTURER.toLowerCase().contains("samsung")) {
                    intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                } else {
                    intent = new Intent(Settings.ACTION_APP_OPEN_BY_DEFAULT_SETTINGS);
                }
                intent.setData(Uri.parse(String.format("package:%s", getApplicationContext().getPackageName())));
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                context.startActivity(intent);
            }
        } catch (Exception ex) {
            // Failures here are only logged, so startup continues even when the verification state
            // cannot be read.
            ex.printStackTrace();
        }
    }
    //endregion

    private void continueOperation() {
        // Order matters. A non-empty built-in server_ip string wins over any saved URL, including
        // one just saved from a link, and is written into storage. The saved URL is used only when
        // the built-in one is empty. When both are empty, the config-or-demo sheet is shown.
        if (viewModel.getServerUrl(context).isEmpty() && context.getString(R.string.server_ip).isEmpty()) {
            startConfigOrDemoSheet();
        } else if (!context.getString(R.string.server_ip).isEmpty()) {
            viewModel.setServerUrl(context, context.getString(R.string.server_ip));
            GenServerRequestManager.initializeConnection(context, false, context.getString(R.string.server_ip));
            if (!serverCertificateExist(context, context.getString(R.string.server_ip))) {
                LoadCertificate(context.getString(R.string.server_ip));
            } else {
                startLoginScreen();
            }
        } else if (!viewModel.getServerUrl(context).isEmpty()) {
            GenServerRequestManager.initializeConnection(context, false, viewModel.getServerUrl(context));
            if (!serverCertificateExist(context, viewModel.getServerUrl(context))) {
                LoadCertificate(viewModel.getServerUrl(context));
            } else {
                startLoginScreen();
            }
        }
    }

    public static boolean serverCertificateExist(Context context, String url) {
        boolean result = false;
        final String cert = SharedPreferenceHelper.getServerCertificate(context);
        if (url.startsWith("https")) {
            if (cert != null && !cert.isEmpty()) {
                result = true;
            }
        } else {
            result = true;
        }
        return result;
    }

    private void startConfigOrDemoSheet() {
        new SheetConfigOrDemo(getSupportFragmentManager(), this);
    }

    private void startLoginScreen() {
        // Login opens after a 1500 ms delay, and the splash finishes so that back does not return
        // to it.
        new Handler().postDelayed(() -> {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        }, 1500);
    }

    @Override
    public void onTryDemoClicked() {
        BaseViewModel.setIsDemo(true);
        // Demo mode clears the saved server URL and initialises the connection with an empty
        // address, then goes straight to login without a certificate check.
        viewModel.setServerUrl(context, "");
        GenServerRequestManager.initializeConnection(context, false, "");
        startLoginScreen();
    }

    @Override
    public void onOkClicked() {
        // Reached from the sheet's OK or close button: with no server configured, the app simply
        // closes.
        finish();
    }
}
