package com.google.firebase.crashlytics;

/** Stand-in for Firebase Crashlytics, a crash-report service that needs a configured Firebase project and Google's servers: records nothing. */
public final class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void setUserId(String id) {
    }
}
