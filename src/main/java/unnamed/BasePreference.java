/*
 * Lets Java subclasses declare Kotpref properties. booleanPreference stores the value in the given
 * model's file and uses that model's own commit setting for writes.
 */
package unnamed;

import com.chibatching.kotpref.KotprefModel;

/**
 * Kotpref's model ({@code com.chibatching.kotpref.KotprefModel}: a SharedPreferences file named
 * after the class) under a decompiled name; {@code booleanPreference(model)} is its
 * {@code booleanPref()} (default false, key = the property's name).
 */
public abstract class BasePreference extends KotprefModel {
    protected BasePreference(int marker) {
        super();
    }

    public static BooleanPreference booleanPreference(BasePreference model) {
        return new BooleanPreference(model.booleanPref(false, (String) null, model.getCommitAllPropertiesByDefault()));
    }
}
