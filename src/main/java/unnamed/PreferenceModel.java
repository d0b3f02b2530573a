/*
 * booleanPref builds the model's boolean preference through booleanPreference and rewraps its pref
 * in a BooleanPrefDelegate; the marker goes unchanged to BasePreference.
 */
package unnamed;

/** Kotpref's model under another decompiled name; {@code booleanPref(model)} is {@code booleanPref()}. */
public abstract class PreferenceModel extends BasePreference {
    protected PreferenceModel(int marker) {
        super(marker);
    }

    public static BooleanPrefDelegate booleanPref(PreferenceModel model) {
        return new BooleanPrefDelegate(booleanPreference(model).pref);
    }
}
