/*
 * Checks that LocaleHelper.setLocale builds a context from the language stored in shared
 * preferences. After Arabic is stored, the returned context gives the Arabic my_orders string and
 * a right-to-left layout direction. After English is stored, the same call gives "My orders" and
 * left-to-right, so a later stored language replaces the earlier one.
 */
package css.ultimate.com.css.app;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;

import css.ultimate.com.css.R;
import css.ultimate.com.css.utilities.SharedPreferenceHelper;
import css.ultimate.com.css.utilities.SharedPreferenceHelper.Keys;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LocaleHelperTest {

    @Test
    public void storedLanguageGivesItsStringsAndLayoutDirection() {
        Context app = RuntimeEnvironment.getApplication();

        SharedPreferenceHelper.setSharedPreferenceString(app, Keys.LANGUAGE_KEY.getValue(), Keys.AR.getValue());
        // The preference is written first because this call and the checks after it depend on the
        // value just stored.
        Context arabic = LocaleHelper.setLocale(app);
        assertEquals("طلباتي", arabic.getString(R.string.my_orders));
        assertEquals(View.LAYOUT_DIRECTION_RTL, arabic.getResources().getConfiguration().getLayoutDirection());

        SharedPreferenceHelper.setSharedPreferenceString(app, Keys.LANGUAGE_KEY.getValue(), Keys.EN.getValue());
        Context english = LocaleHelper.setLocale(app);
        assertEquals("My orders", english.getString(R.string.my_orders));
        assertEquals(View.LAYOUT_DIRECTION_LTR, english.getResources().getConfiguration().getLayoutDirection());
    }
}
