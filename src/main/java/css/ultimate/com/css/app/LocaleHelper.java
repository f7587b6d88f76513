package css.ultimate.com.css.app;

import android.content.Context;
import android.content.res.Configuration;

import css.ultimate.com.css.utilities.CommonMethods;
import css.ultimate.com.css.utilities.SharedPreferenceHelper.Keys;

import java.util.Locale;

public class LocaleHelper {

    /**
     * Applies the stored language (language id "1" Arabic, else English, as CommonMethods reads
     * it) to the default locale and to a configuration context with its layout direction.
     */
    public static Context setLocale(Context context) {
        String language = CommonMethods.getLanguageId(context).equals("1") ? Keys.AR.getValue() : Keys.EN.getValue();
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        configuration.setLayoutDirection(locale);
        return context.createConfigurationContext(configuration);
    }
}
