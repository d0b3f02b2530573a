package unnamed;

import android.content.Context;

/** {@link LocaleUtils} under the name the settings screen uses. */
public final class LocaleHelper {
    private LocaleHelper() {
    }

    public static void applyLanguage(Context context) {
        LocaleUtils.applyLocale(context);
    }
}
