/*
 * A PreferenceDelegate of Boolean that hands the Kotpref pref to its superclass and adds nothing
 * more.
 */
package unnamed;

import com.chibatching.kotpref.pref.AbstractPref;

/** Kotpref's boolean preference delegate ({@code booleanPref()}) under a decompiled name. */
public class BooleanPreference extends PreferenceDelegate<Boolean> {
    public BooleanPreference(AbstractPref<Boolean> pref) {
        super(pref);
    }
}
