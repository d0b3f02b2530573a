/*
 * Wraps one Kotpref pref and passes each property call straight to it, so reads and writes behave
 * exactly like the wrapped pref.
 */
package unnamed;

import com.chibatching.kotpref.KotprefModel;
import com.chibatching.kotpref.pref.AbstractPref;

import kotlin.properties.ReadWriteProperty;

/**
 * A Kotpref preference delegate ({@code com.chibatching.kotpref.pref.AbstractPref}) under a
 * decompiled name: it hands every call on to the Kotpref delegate it wraps.
 */
public class PreferenceDelegate<T> implements ReadWriteProperty<KotprefModel, T> {
    public final AbstractPref<T> pref;

    public PreferenceDelegate(AbstractPref<T> pref) {
        this.pref = pref;
    }

    /**
     * Lets the wrapped pref run its own setup for the property first, then returns this wrapper,
     * so later gets and sets on the property come here and are passed on.
     */
    public final ReadWriteProperty<KotprefModel, T> provideDelegate(KotprefModel thisRef, kotlin.reflect.KProperty<?> property) {
        pref.provideDelegate(thisRef, property);
        return this;
    }

    @Override
    public T getValue(KotprefModel thisRef, kotlin.reflect.KProperty<?> property) {
        return pref.getValue(thisRef, property);
    }

    @Override
    public void setValue(KotprefModel thisRef, kotlin.reflect.KProperty<?> property, T value) {
        pref.setValue(thisRef, property, value);
    }
}
