/*
 * Static read and write wrappers around one private preferences file named by PREF_FILE, plus an
 * enum holding the key names and language codes stored in it. Writes use apply(), so other readers
 * see new values at once while the disk write happens in the background.
 */
package css.ultimate.com.css.utilities;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferenceHelper {

    /**
     * Most constants are preference keys. AR and EN are language values compared with the stored
     * LANGUAGE_KEY, and PREF_FILE is the name of the file itself.
     */
    public enum Keys {

        LANGUAGE_KEY("LANGUAGE_KEY"),
        SERVER_URL("SERVER_URL"),
        BRN_USR("BRN_USR"),
        BRN_USR_NM("BRN_USR_NM"),
        BRN_YEAR("BRN_YEAR"),
        ImageURL("ImageURL"),
        AR("ar"),
        EN("en"),
        IS_DEMO("IS_DEMO"),
        PREF_FILE("PREF_FILE");

        /**
         * Only this string is stored or compared, so renaming a constant keeps existing data, but
         * changing its string loses it.
         */
        String value;

        Keys(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    public static void setSharedPreferenceString(Context context, String key, String value) {
        // Every helper opens the same file, so all keys share one namespace, and the same key used
        // with different types overwrites the earlier value.
        SharedPreferences sharedPref = context.getSharedPreferences(Keys.PREF_FILE.getValue(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString(key, value);
        editor.apply();
    }

    public static void setSharedPreferenceInt(Context context, String key, int value) {
        SharedPreferences sharedPref = context.getSharedPreferences(Keys.PREF_FILE.getValue(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putInt(key, value);
        editor.apply();
    }

    public static void setSharedPreferenceBoolean(Context context, String key, boolean value) {
        SharedPreferences sharedPref = context.getSharedPreferences(Keys.PREF_FILE.getValue(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    /**
     * Returns defValue when the key is absent. A key stored with another type makes the getter
     * throw ClassCastException.
     */
    public static String getSharedPreferenceString(Context context, String key, String defValue) {
        SharedPreferences data = context.getSharedPreferences(Keys.PREF_FILE.getValue(), Context.MODE_PRIVATE);
        return data.getString(key, defValue);
    }

    public static int getSharedPreferenceInt(Context context, String key, int defValue) {
        SharedPreferences data = context.getSharedPreferences(Keys.PREF_FILE.getValue(), Context.MODE_PRIVATE);
        return data.getInt(key, defValue);
    }

    public static boolean getSharedPreferenceBoolean(Context context, String key, boolean defValue) {
        SharedPreferences data = context.getSharedPreferences(Keys.PREF_FILE.getValue(), Context.MODE_PRIVATE);
        return data.getBoolean(key, defValue);
    }
}
