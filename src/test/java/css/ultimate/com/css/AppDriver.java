/*
 * Drives the app under Robolectric as a test launcher. The constructor resets process-wide state,
 * grants permissions, sets the device id and optional location, and creates the declared content
 * providers. start launches SplashActivity, and settle advances the main looper. Activities the
 * app starts are kept on a stack with their request codes. Each looper step launches in-app
 * targets, records outside intents, tears down finishing activities and hands results to the
 * activity below. windows lists shown dialogs before the activity. The view, tap and type helpers
 * search those windows top-most first and settle afterwards.
 */
package css.ultimate.com.css;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import com.jaldeto.yslibrary.ConnictionManger.ServerRequestBase;

import css.ultimate.com.css.repository.database.creation.OnyxDatabase;
import css.ultimate.com.css.ui.login.view.LoginActivity;
import css.ultimate.com.css.ui.main.base.view.MainActivity;
import css.ultimate.com.css.ui.splash.view.SplashActivity;
import css.ultimate.com.css.utilities.CommonMethods;
import css.ultimate.com.css.utilities.TripleDES_Helper;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

/**
 * Plays the part of Android and of the user for the launcher and the tests: boots the app as the
 * launcher does (permissions granted, the device's serial and location set), starts the activities
 * the app asks for, delivers their results, runs the main looper and reads and taps the screen.
 */
public class AppDriver {
    /**
     * Written as Settings.Secure.ANDROID_ID, so the app reads this value as the device's id.
     */
    public static final String DEVICE_SERIAL = "5a3f9c2e7b1d4e60";

    /**
     * Started activities in launch order, last on top. requestCodes runs parallel to it, index for
     * index; a negative code means no result is handed back when that activity finishes.
     */
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final List<Integer> requestCodes = new ArrayList<>();
    /** Intents that leave the app (share, open with, web pages). */
    public final List<Intent> outsideIntents = new ArrayList<>();

    public AppDriver(String location) {
        // A new process: none of the app's static state from an earlier run.
        OnyxDatabase.instance = null;
        ServerRequestBase.connectionConfiguration = null;
        try {
            // Clears, through their private static fields, the cached view-model factory, the
            // default EventBus and FileProvider's path cache. Each driver therefore starts as in a
            // fresh process; if a field is not found, the constructor throws
            // IllegalStateException.
            Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
            factory.setAccessible(true);
            factory.set(null, null);
            Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
            Field paths = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
            paths.setAccessible(true);
            ((java.util.Map<?, ?>) paths.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // Set before any activity starts, so the app sees it from its first read.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, DEVICE_SERIAL);
        try {
            // Creates each provider declared in the manifest by hand before any activity runs; a
            // provider class that can't be loaded fails the constructor.
            for (ProviderInfo info : app.getPackageManager().getPackageInfo(app.getPackageName(),
                    PackageManager.GET_PROVIDERS | PackageManager.GET_META_DATA).providers) {
                Robolectric.buildContentProvider(Class.forName(info.name).asSubclass(ContentProvider.class)).create(info);
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        // location is "latitude,longitude". For example, "24.7, 46.6" gives latitude 24.7 and
        // longitude 46.6 after trimming; text without a comma fails on latLng[1]. With null, no
        // last known fix is set.
        if (location != null) {
            String[] latLng = location.split(",");
            Location fix = new Location(LocationManager.GPS_PROVIDER);
            fix.setLatitude(Double.parseDouble(latLng[0].trim()));
            fix.setLongitude(Double.parseDouble(latLng[1].trim()));
            fix.setTime(System.currentTimeMillis());
            shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        }
    }

    /**
     * Signs in as customer 1001 on this server (with none, opens the demo) and shows this tab of the
     * main screen.
     */
    public static AppDriver mainScreen(String server, String location, int tab) throws Exception {
        AppDriver app = new AppDriver(location).start(server);
        if (server == null) app.tap(R.id.btn_try_demo);
        // Waits for both LoginActivity and a non-null CommonMethods.getSystemActivity before any
        // field is typed.
        app.waitFor("sign-in", () -> app.activity() instanceof LoginActivity && CommonMethods.getSystemActivity() != null);
        if (server != null) app.type(R.id.ed_mobileno, "1001").type(R.id.ed_password, "1234");
        app.tap(R.id.btn_login).waitFor("main screen", () -> app.activity() instanceof MainActivity);
        ((BottomNavigationView) app.view(R.id.btm_navigation)).setSelectedItemId(tab);
        return app.settle();
    }

    /** Starts the launcher activity, or opens the app through its link for the given server address. */
    public AppDriver start(String server) throws Exception {
        Intent intent;
        if (server == null) {
            intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        } else {
            String flag = server.toLowerCase().startsWith("https") ? "1" : "0";
            String id = TripleDES_Helper.encrypt(flag + "," + server);
            // Uri.encode keeps reserved characters in the encrypted text inside a single query
            // value.
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://" + RuntimeEnvironment.getApplication()
                    .getString(R.string.linking_host) + "/open?id=" + Uri.encode(id)));
        }
        // Pinned to SplashActivity, so launch can load the class from the component for both the
        // launcher intent and the link.
        intent.setClass(RuntimeEnvironment.getApplication(), SplashActivity.class);
        launch(intent, -1);
        return settle();
    }

    private void launch(Intent intent, int requestCode) {
        // Pauses and stops the current top first, as Android does when a new activity covers it.
        // setup then creates, starts and resumes the new one.
        if (!stack.isEmpty()) top().pause().stop();
        ActivityController<? extends Activity> controller;
        try {
            // Only intents with an explicit component can be launched; the class is loaded by name
            // and must be an Activity.
            controller = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        stack.add(controller);
        requestCodes.add(requestCode);
        controller.setup();
    }

    private ActivityController<? extends Activity> top() {
        return stack.get(stack.size() - 1);
    }

    public Activity activity() {
        return stack.isEmpty() ? null : top().get();
    }

    /** Runs the main looper, with time passing, until nothing more happens for a moment. */
    public AppDriver settle() {
        int quiet = 0;
        // Stops after six quiet steps in a row, or after 400 steps. Each step idles 100 ms of
        // looper time, so six quiet steps are about 600 ms of app time.
        for (int i = 0; i < 400 && quiet < 6; i++) {
            boolean busy = step();
            quiet = busy ? 0 : quiet + 1;
        }
        return this;
    }

    /** Settles until the condition holds; fails after about twenty seconds. */
    public AppDriver waitFor(String what, BooleanSupplier condition) {
        // 400 tries at 50 ms of real sleep per step make about twenty seconds. The failure message
        // includes the current screen.
        for (int i = 0; i < 400; i++) {
            step();
            if (condition.getAsBoolean()) return settle();
        }
        throw new AssertionError("Timed out waiting for " + what + "\n" + screen());
    }

    private boolean step() {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // next is how far away the next scheduled task is. A task due within two seconds counts as
        // busy, but a later one doesn't. For example, a task 1500 ms away keeps busy true, while
        // one 5000 ms away doesn't.
        long next = looper.getNextScheduledTaskTime().toMillis() - SystemClock.uptimeMillis();
        boolean busy = !looper.isIdle() || (next > 0 && next <= 2000);
        // Advances the looper clock by 100 ms, running tasks that fall due, then picks up any
        // activity changes those tasks caused.
        looper.idleFor(Duration.ofMillis(100));
        busy |= followActivities();
        try {
            // Real sleep gives background threads time to finish and post back to the main looper.
            Thread.sleep(50);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return busy;
    }

    private boolean followActivities() {
        boolean changed = false;
        // Uses an index loop because launch appends to stack during the pass; a newly pushed
        // activity is itself checked later in the same pass.
        for (int i = 0; i < stack.size(); i++) {
            ShadowActivity.IntentForResult next = shadowOf(stack.get(i).get()).getNextStartedActivityForResult();
            if (next == null) continue;
            changed = true;
            Intent intent = next.intent;
            // Only intents addressed to this app's own package are launched. Implicit intents, or
            // those for other packages, go to outsideIntents for tests to inspect.
            if (intent.getComponent() != null && intent.getComponent().getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName())) {
                launch(intent, next.requestCode);
            } else {
                outsideIntents.add(intent);
            }
        }
        // Walks from the top down, so removing an index doesn't shift entries still to be visited.
        // requestCodes loses the same index to stay aligned.
        for (int i = stack.size() - 1; i >= 0; i--) {
            Activity activity = stack.get(i).get();
            if (!activity.isFinishing()) continue;
            changed = true;
            boolean wasTop = i == stack.size() - 1;
            ActivityController<? extends Activity> finished = stack.remove(i);
            int requestCode = requestCodes.remove(i);
            finished.pause().stop().destroy();
            // Only a finishing top reveals another activity. If it was started for a result, that
            // result goes to the new top, which then restarts and resumes. A finishing activity
            // below the top is just destroyed.
            if (wasTop && !stack.isEmpty()) {
                if (requestCode >= 0) {
                    ShadowActivity shadow = shadowOf(activity);
                    shadowOf(top().get()).receiveResult(new Intent(activity, activity.getClass()), shadow.getResultCode(), shadow.getResultIntent());
                }
                top().restart().resume();
            }
        }
        return changed;
    }

    /** The root views on screen, top-most first: showing dialogs and sheets, then the activity. */
    public List<View> windows() {
        List<View> roots = new ArrayList<>();
        Activity activity = activity();
        if (activity == null) return roots;
        // Fragment dialogs, including those of child fragments, are inserted at the front. Other
        // shown dialogs not already listed go in front too, and the activity's own window is
        // always last.
        if (activity instanceof FragmentActivity) collectDialogs(((FragmentActivity) activity).getSupportFragmentManager(), roots);
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && !roots.contains(dialog.getWindow().getDecorView())) roots.add(0, dialog.getWindow().getDecorView());
        }
        roots.add(activity.getWindow().getDecorView());
        return roots;
    }

    private void collectDialogs(FragmentManager manager, List<View> roots) {
        for (Fragment fragment : manager.getFragments()) {
            collectDialogs(fragment.getChildFragmentManager(), roots);
            if (fragment instanceof DialogFragment) {
                Dialog dialog = ((DialogFragment) fragment).getDialog();
                if (dialog != null && dialog.isShowing()) roots.add(0, dialog.getWindow().getDecorView());
            }
        }
    }

    /** What a user sees: the activity, then each window's visible texts, top-most first. */
    public String screen() {
        StringBuilder out = new StringBuilder(activity() == null ? "(app closed)" : activity().getClass().getSimpleName());
        for (View root : windows()) {
            List<String> texts = new ArrayList<>();
            collectTexts(root, texts);
            out.append("\n  [").append(root == activity().getWindow().getDecorView() ? "screen" : "on top")
                    .append("] ").append(String.join(" | ", texts));
        }
        if (ShadowToast.getLatestToast() != null) out.append("\n  [toast] ").append(ShadowToast.getTextOfLatestToast());
        return out.toString();
    }

    private void collectTexts(View view, List<String> texts) {
        if (!view.isShown()) return;
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            String text = textView.getText().toString().trim();
            // An empty EditText shows its hint in parentheses. A password field shows one star per
            // character, so "1234" appears as "****".
            if (text.isEmpty() && view instanceof EditText && textView.getHint() != null) text = "(" + textView.getHint() + ")";
            else if (textView.getTransformationMethod() instanceof PasswordTransformationMethod) text = text.replaceAll(".", "*");
            // Newlines become spaces, so each window's texts stay on one line.
            if (!text.isEmpty()) texts.add(text.replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectTexts(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    /** The shown view with this id, looked for in the top-most window first. */
    public <V extends View> V view(int id) {
        for (View root : windows()) {
            View found = findShown(root, id);
            if (found != null) {
                @SuppressWarnings("unchecked")
                V view = (V) found;
                return view;
            }
        }
        throw new AssertionError("No view " + RuntimeEnvironment.getApplication().getResources().getResourceEntryName(id) + " on screen\n" + screen());
    }

    /** The first shown view of this tree, depth first, that passes the test. */
    private View find(View view, Predicate<View> test) {
        // isShown is false under a hidden parent, so a hidden view's whole subtree is skipped.
        if (!view.isShown()) return null;
        if (test.test(view)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), test);
                if (found != null) return found;
            }
        }
        return null;
    }

    private View findShown(View view, int id) {
        return find(view, v -> v.getId() == id);
    }

    private View findText(View view, String text) {
        return find(view, v -> v instanceof TextView && ((TextView) v).getText().toString().trim().equals(text));
    }

    /** Taps the view with this id and lets the app react. */
    public AppDriver tap(int id) {
        view(id).performClick();
        return settle();
    }

    /** Taps the shown view that displays exactly this text (or its nearest clickable parent). */
    public AppDriver tap(String text) {
        for (View root : windows()) {
            View found = findText(root, text);
            if (found != null) {
                View target = found;
                // Climbs to the nearest clickable ancestor but stops below an AdapterView. List
                // rows are tapped through performItemClick, so the list's item listener runs.
                while (!target.isClickable() && target.getParent() instanceof View && !(target.getParent() instanceof AdapterView)) {
                    target = (View) target.getParent();
                }
                if (target.getParent() instanceof AdapterView) {
                    AdapterView<?> list = (AdapterView<?>) target.getParent();
                    int position = list.getPositionForView(target);
                    list.performItemClick(target, position, list.getItemIdAtPosition(position));
                } else {
                    target.performClick();
                }
                return settle();
            }
        }
        throw new AssertionError("Nothing shows \"" + text + "\"\n" + screen());
    }

    /** Taps the view with this id inside the list row (or other group) that shows this text. */
    public AppDriver tap(String text, int id) {
        for (View root : windows()) {
            // Widens the search one parent at a time from the text's view, so the id found first
            // is the one nearest the text, such as the button in the same row rather than another
            // row's.
            for (View group = findText(root, text); group != null; group = group.getParent() instanceof View ? (View) group.getParent() : null) {
                View target = findShown(group, id);
                if (target != null) {
                    target.performClick();
                    return settle();
                }
            }
        }
        throw new AssertionError("Nothing near \"" + text + "\" to tap\n" + screen());
    }

    /** Types into the field with this id. */
    public AppDriver type(int id, String text) {
        EditText field = view(id);
        // setText fires the field's text watchers as typing would, without key events.
        field.setText(text);
        return settle();
    }

    /** Pulls the list with this refresh layout down, as a user does to reload it. */
    public AppDriver pullToRefresh(int id) {
        SwipeRefreshLayout layout = view(id);
        try {
            // The listener sits in a private field. Calling onRefresh directly runs the reload
            // without the drag gesture.
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return settle();
    }

    /** Android's back key. */
    public AppDriver back() {
        // Calls the activity's onBackPressed directly, so any override runs. A resulting finish is
        // picked up by settle's activity tracking.
        activity().onBackPressed();
        return settle();
    }

    public boolean shows(String text) {
        // Matches anywhere in the screen text, including the activity's class name and the latest
        // toast.
        return screen().contains(text);
    }
}
