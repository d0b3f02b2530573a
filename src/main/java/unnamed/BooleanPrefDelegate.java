/*
 * Adds nothing to BooleanPreference; it only passes the Kotpref pref on to it.
 */
package unnamed;

import com.chibatching.kotpref.pref.AbstractPref;

/** Kotpref's boolean preference delegate under another decompiled name. */
public final class BooleanPrefDelegate extends BooleanPreference {
    public BooleanPrefDelegate(AbstractPref<Boolean> pref) {
        super(pref);
    }
}
