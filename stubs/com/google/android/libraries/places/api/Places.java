// Stand-in for Google's Places SDK (not served by Maven Central): a place-search service that needs
// a Google API key and Google's servers. Only the calls the app makes; nothing is searched.
package com.google.android.libraries.places.api;

import android.content.Context;

public final class Places {
    private static String apiKey;

    public static boolean isInitialized() {
        return apiKey != null;
    }

    public static void initialize(Context context, String key) {
        apiKey = key;
    }
}
