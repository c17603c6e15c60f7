// Stand-in for Google's Places SDK (see Places): the search screen's error result code.
package com.google.android.libraries.places.widget;

public final class AutocompleteActivity {
    public static final int RESULT_ERROR = 2;
}
