/*
 * Inflates every view-binding class that has a source file in the main databinding folder. This
 * catches any layout that no longer holds the ids and view classes its binding looks up. Each
 * class name comes from its file name, and any failure is reported under that file name.
 */
package css.ultimate.com.css.databinding;

import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;

import androidx.fragment.app.FragmentActivity;

import css.ultimate.com.css.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.Method;
import java.util.Objects;

@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    /** Each layout holds the ids and view classes that its binding class looks up. */
    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The theme is set before inflating so that views reading theme attributes have them
        // available.
        activity.setTheme(R.style.AppTheme);
        LayoutInflater inflater = activity.getLayoutInflater();
        File dir = new File("src/main/java/css/ultimate/com/css/databinding");
        // The folder path is relative to the working directory, and list() gives null if the
        // folder is absent, which fails the test here. For example, "FooBinding.java" becomes the
        // class css.ultimate.com.css.databinding.FooBinding.
        for (String name : Objects.requireNonNull(dir.list())) {
            Class<?> binding = Class.forName("css.ultimate.com.css.databinding." + name.replace(".java", ""));
            Method inflate = binding.getMethod("inflate", LayoutInflater.class);
            try {
                assertNotNull(inflate.invoke(null, inflater));
            } catch (Exception e) {
                // Method.invoke wraps an exception thrown while inflating, so getCause gives the
                // inflation error itself.
                throw new AssertionError(name, e.getCause());
            }
        }
    }
}
