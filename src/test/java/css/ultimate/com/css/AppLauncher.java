package css.ultimate.com.css;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app on Robolectric as Android starts its launcher activity and prints each screen it
 * reaches. System properties: server (the app's link to that server address), location ("lat,lng"
 * of the device), actions (";"-separated steps: a text to tap, "@id" to tap a view, "@id=value" to
 * type into a field, "back").
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(AppLauncher.class);
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        AppDriver app = new AppDriver(System.getProperty("location")).start(System.getProperty("server"));
        System.out.println(app.screen());
        String actions = System.getProperty("actions", "");
        Application context = RuntimeEnvironment.getApplication();
        for (String action : actions.split(";")) {
            if (action.isBlank()) continue;
            System.out.println("> " + action);
            if (action.equals("back")) {
                app.back();
            } else if (action.startsWith("@")) {
                String[] parts = action.substring(1).split("=", 2);
                int id = context.getResources().getIdentifier(parts[0], "id", context.getPackageName());
                if (parts.length == 2) app.type(id, parts[1]);
                else app.tap(id);
            } else {
                app.tap(action);
            }
            System.out.println(app.screen());
        }
        app.outsideIntents.forEach(intent -> System.out.println("sent to another app: " + intent));
    }
}
