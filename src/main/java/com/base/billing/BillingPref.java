/*
 * Persists the premium flag as a boolean preference and exposes it through isPremium and
 * setPremium, which BillingManager calls after purchase results. The static initializer must run
 * in the order written: the property reference first, then the instance, then the delegate bound
 * to both.
 */
package com.base.billing;

import unnamed.BooleanPrefDelegate;
import unnamed.PreferenceModel;
import unnamed.Property;
import unnamed.PropertyReference;

/**
 * Singleton preference model holding the premium status.
 *
 * The 'isPremium' boolean is read and written through a boolean preference delegate.
 */
public final class BillingPref extends PreferenceModel {
    /**
     * Singleton instance.
     */
    public static final BillingPref INSTANCE;

    public static final BooleanPrefDelegate isPremiumDelegate;
    public static final Property<Object>[] propertyDelegates;

    /**
     * Creates the single instance and binds the 'isPremium' delegate.
     */
    static {
        // Built first because binding the delegate below, and every later get or set, look up the
        // property at index 0.
        propertyDelegates = new Property[]{
            new PropertyReference(BillingPref.class, "isPremium", "isPremium()Z", 0),
        };

        INSTANCE = new BillingPref();

        // The delegate needs INSTANCE already assigned, so the instance is created just before it.
        BooleanPrefDelegate delegate = PreferenceModel.booleanPref(INSTANCE);
        Property<Object> property = propertyDelegates[0];
        delegate.provideDelegate(INSTANCE, property);
        isPremiumDelegate = delegate;
    }

    private BillingPref() {
        super(0);
    }

    /**
     * Returns whether the user is premium.
     */
    public final boolean isPremium() {
        Property<Object> property = propertyDelegates[0];
        return (Boolean) isPremiumDelegate.getValue(this, property);
    }

    /**
     * Stores whether the user is premium.
     */
    public final void setPremium(boolean value) {
        Property<Object> property = propertyDelegates[0];
        Boolean boxedValue = value;
        isPremiumDelegate.setValue(this, property, boxedValue);
    }
}
