/*
 * Abstract base for the app's screens. onCreate stores the activity as context and checks four
 * storage and location permissions. If all are granted it proceeds at once; otherwise it proceeds
 * when the permission result returns. Proceeding calls the subclass hooks in a fixed order:
 * initViewModel, initObservers, initErrorObservers, activityReadytoUse. It also keeps one static
 * progress dialog shared by all activities, opens the cart, messages and balance-sheet screens,
 * switches language by restarting the activity, configures toolbars, and wraps the base context
 * with LocaleHelper.
 */
package css.ultimate.com.css.ui.base;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import css.ultimate.com.css.R;
import css.ultimate.com.css.app.LocaleHelper;
import css.ultimate.com.css.ui.base.sheet.OpenSheet;
import css.ultimate.com.css.ui.cart.view.CartActivity;
import css.ultimate.com.css.ui.main.currentBalanceSheet.view.CurrentBalanceSheet;
import css.ultimate.com.css.ui.messages.base.view.MessagesActivity;
import css.ultimate.com.css.utilities.CommonMethods;
import css.ultimate.com.css.utilities.FileSerial;
import css.ultimate.com.css.utilities.SharedPreferenceHelper;

abstract public class BaseActivity extends AppCompatActivity {

    /**
     * Set in onCreate before any hook runs, so subclasses can use it from initViewModel onward.
     */
    public Context context;
    public Toolbar toolbar;
    /**
     * Static, so one dialog is shared by every activity, and a dialog shown by one screen can
     * still be referenced after it closes.
     */
    public static ProgressDialog progressDialog;
    public static int CART_REQUECT_CODE = 70;
    public static int PERMISSION_REQUEST_CODE = 71;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be assigned before checkAppPermission, which passes context to ContextCompat and
        // may call the hooks straight away.
        context = this;
        checkAppPermission();

    }

    @Override
    protected void onDestroy() {
        // Only a dialog created on this activity is dismissed and released here, so a dialog
        // belonging to another live activity is left alone.
        if (progressDialog != null && isOwnDialog(progressDialog.getContext())) {
            HideProgress();
            progressDialog = null;
        }
        super.onDestroy();
    }

    /**
     * Walks the chain of base contexts from the dialog's context until it reaches this activity,
     * which returns true, or a context that is not a ContextWrapper, which returns false.
     */
    private boolean isOwnDialog(Context c) {
        while (c instanceof ContextWrapper) {
            if (c == this) {
                return true;
            }
            c = ((ContextWrapper) c).getBaseContext();
        }
        return false;
    }

    private void checkAppPermission() {
        // If all four permissions are granted, setup runs now; otherwise the request is made and
        // setup waits for onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
        ) {
            proceed();

        } else {

            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION}, PERMISSION_REQUEST_CODE);
        }
    }

    private void proceed() {
        initViewModel();
        initObservers();
        initErrorObservers();
        activityReadytoUse();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Setup runs for this request code whatever the grant results are, so the screen still
        // initializes when some permissions are denied.
        if (requestCode == PERMISSION_REQUEST_CODE) {
            proceed();
        }
    }

    /**
     * Returns false as soon as any entry is denied; for example, {GRANTED, DENIED} gives false. An
     * empty array gives true.
     */
    public boolean hasAllPermissionsGranted(@NonNull int[] grantResults) {
        for (int grantResult : grantResults) {
            if (grantResult == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Called first by proceed, so the view model exists before observers attach to its LiveData.
     */
    abstract public void initViewModel();

    abstract public void initObservers();

    abstract public void initErrorObservers();

    abstract public void activityReadytoUse();

    public void openCart() {
        Intent intent = new Intent(context, CartActivity.class);
        // The cart is started with CART_REQUECT_CODE, so its result comes back to onActivityResult
        // with the value 70.
        startActivityForResult(intent, CART_REQUECT_CODE);
    }

    public void openMessages() {
        Intent intent = new Intent(context, MessagesActivity.class);
        startActivity(intent);
    }

    public void openCurrentBalanceSheet() {

        new OpenSheet(new CurrentBalanceSheet(), getSupportFragmentManager());
    }

    public static String getDeviceSerial(Context context) {
        return FileSerial.getDeviceSerial();
    }

    /**
     * The dialog has a single item. Language id "1" offers English and "2" offers Arabic; any
     * other id leaves the item null, and tapping it then does nothing.
     */
    public void changeLanguage() {
        final CharSequence[] items = new CharSequence[1];
        String langId = CommonMethods.getLanguageId(context);
        switch (langId) {
            case "1":
                items[0] = context.getString(R.string.english);
                break;
            case "2":
                items[0] = context.getString(R.string.arabic);
                break;
            default:
                break;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(getString(R.string.tv_change_lang_header));
        builder.setItems(items, (dialog, item) -> {
            CharSequence sequence = items[item];
            String arabicStr = context.getString(R.string.arabic);
            String engStr = context.getString(R.string.english);

            if (sequence != null) {
                // The tapped label is compared with both localized names to choose which language
                // key to store.
                if (sequence.toString().equalsIgnoreCase(arabicStr)) {
                    SharedPreferenceHelper.setSharedPreferenceString(context, SharedPreferenceHelper.Keys.LANGUAGE_KEY.getValue(), SharedPreferenceHelper.Keys.AR.getValue());
                }
                if (sequence.toString().equalsIgnoreCase(engStr)) {
                    SharedPreferenceHelper.setSharedPreferenceString(context, SharedPreferenceHelper.Keys.LANGUAGE_KEY.getValue(), SharedPreferenceHelper.Keys.EN.getValue());
                }
                // Finishing and restarting the same intent rebuilds the activity, so
                // attachBaseContext runs again with the stored choice.
                finish();
                context.startActivity(getIntent());
                overridePendingTransition(R.anim.rotate_in, R.anim.rotate_out);
            }
        });
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Makes the toolbar the action bar and sets the same title on both. It also shows the custom
     * back icon with black title text and routes a navigation tap to onBackPressed.
     */
    public void defineToolbar(String title, Toolbar toolbar) {

        setSupportActionBar(toolbar);

        getSupportActionBar().setTitle(title);
        toolbar.setTitle(title);
        getSupportActionBar().setDisplayUseLogoEnabled(false);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationIcon(context.getResources().getDrawable(R.drawable.ic_back_w_border));
        toolbar.setTitleTextColor(context.getResources().getColor(R.color.black));

        toolbar.setNavigationOnClickListener(view -> {
            onBackPressed();
        });
    }

    /**
     * Same action-bar setup as defineToolbar, but keeps the toolbar's own navigation icon and sets
     * no navigation click listener.
     */
    public void defineMainToolbar(String title, Toolbar toolbar) {

        setSupportActionBar(toolbar);

        getSupportActionBar().setTitle(title);
        toolbar.setTitle(title);
        getSupportActionBar().setDisplayUseLogoEnabled(false);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping happens here, before resources are created, so every string this activity loads
        // follows LocaleHelper's locale.
        super.attachBaseContext(LocaleHelper.setLocale(newBase));
    }


    @Override
    public void applyOverrideConfiguration(Configuration overrideConfiguration) {
        // On API 21 to 25 a configuration context is created and its result is not kept. On every
        // version, super receives the current resources configuration rather than the given one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1) {
            createConfigurationContext(overrideConfiguration);
        }
        super.applyOverrideConfiguration(getResources().getConfiguration());
    }

    /**
     * A new dialog is created only when none exists or the stored one is not showing. A call made
     * while a dialog is visible keeps the old title and message. Any exception from showing is
     * swallowed.
     */
    public static void ShowProgress(String title, String masg, Context context) {
        try {
            if (progressDialog != null) {
                if (!progressDialog.isShowing()) {
                    progressDialog = ProgressDialog.show(context, title, masg, true);
                }

            } else {
                progressDialog = ProgressDialog.show(context, title, masg, true);
            }
        } catch (Exception e) {

        }

    }

    /**
     * Dismisses without clearing the field, so the next ShowProgress sees a dialog that is not
     * showing and replaces it.
     */
    public static void HideProgress() {


        try {
            if (progressDialog != null) {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        } catch (Exception e) {

        }


    }

    /**
     * Offers to open the app settings page, and Cancel just closes the dialog.
     */
    private void showSettingsDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Need Permissions");
        builder.setMessage("This app needs permission to use this feature. You can grant them in app settings.");
        builder.setPositiveButton("GOTO SETTINGS", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
                openSettings();
            }
        });
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        builder.show();

    }

    // navigating user to app settings
    private void openSettings() {
        // Opens this app's own details page in system settings, using request code 101.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        startActivityForResult(intent, 101);
    }
}
