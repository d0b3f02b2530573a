package com.google.firebase.crashlytics;

import com.google.firebase.FirebaseApp;

/**
 * Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics, not served here):
 * it needs the default FirebaseApp, as the real one does, keeps the collection switch and sends
 * nothing.
 */
public class FirebaseCrashlytics {
    private static FirebaseCrashlytics instance;

    private boolean collectionEnabled;

    public static FirebaseCrashlytics getInstance() {
        FirebaseApp.getInstance();
        if (instance == null) {
            instance = new FirebaseCrashlytics();
        }
        return instance;
    }

    public void setCrashlyticsCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
    }

    public boolean isCrashlyticsCollectionEnabled() {
        return collectionEnabled;
    }
}
