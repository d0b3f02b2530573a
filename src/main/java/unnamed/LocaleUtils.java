/*
 * Reads the saved language code and makes it both the process default locale and the locale of the
 * context's resources.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.obnevia.stamp.project.utils.Pref;

import java.util.Locale;

/** Applies the app language chosen in settings ({@code Pref.prefSettingLanguage}) to a context. */
public final class LocaleUtils {
    private LocaleUtils() {
    }

    public static void applyLocale(Context context) {
        // Reads the preference delegate with Pref.properties[3] as its property argument; the cast
        // assumes the value is a String.
        String language = (String) Pref.languagePref.getValue(Pref.INSTANCE, Pref.properties[3]);
        Locale locale = new Locale(language);
        // Locale.setDefault affects the whole process, not only this context.
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
