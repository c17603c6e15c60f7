package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

/** Stand-in for Firebase Analytics, a telemetry service that needs a configured Firebase project and Google's servers: records nothing. */
public final class FirebaseAnalytics {
    private static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();

    public static FirebaseAnalytics getInstance(Context context) {
        return INSTANCE;
    }

    public void setUserId(String id) {
    }

    public void setDefaultEventParameters(Bundle parameters) {
    }

    public void logEvent(String name, Bundle parameters) {
    }
}
