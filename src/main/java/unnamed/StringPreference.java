/*
 * Builds a Kotpref string delegate and passes it to the shared delegate base class. The delegate
 * returns defaultValue while the key is unset, and commitByDefault picks commit over apply when
 * saving.
 */
package unnamed;

import com.chibatching.kotpref.pref.StringPref;

/** Kotpref's string preference delegate ({@code StringPref(default, key, commit)}) under a decompiled name. */
public final class StringPreference extends PreferenceDelegate<String> {
    public StringPreference(String defaultValue, String key, boolean commitByDefault) {
        super(new StringPref(defaultValue, key, commitByDefault));
    }
}
