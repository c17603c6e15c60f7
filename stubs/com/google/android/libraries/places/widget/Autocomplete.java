// Stand-in for Google's Places SDK (see Places): the search screen's intent and its result, a
// place's latitude and longitude as double extras and an error status as a message.
package com.google.android.libraries.places.widget;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;

import java.util.List;

public final class Autocomplete {
    public static Place getPlaceFromIntent(Intent data) {
        return data.hasExtra("lat")
                ? new Place(new LatLng(data.getDoubleExtra("lat", 0), data.getDoubleExtra("lng", 0))) : new Place(null);
    }

    public static Status getStatusFromIntent(Intent data) {
        return new Status(AutocompleteActivity.RESULT_ERROR, data.getStringExtra("status"));
    }

    public static final class IntentBuilder {
        private final AutocompleteActivityMode mode;

        public IntentBuilder(AutocompleteActivityMode mode, List<Place.Field> fields) {
            this.mode = mode;
        }

        public Intent build(Context context) {
            return new Intent("com.google.android.libraries.places.widget.AUTOCOMPLETE").putExtra("mode", mode.name());
        }
    }
}
