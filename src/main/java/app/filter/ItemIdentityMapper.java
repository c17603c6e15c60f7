/*
 * Label provider for the status adapter that returns each string unchanged as its own label.
 */
package app.filter;

import androidx.annotation.NonNull;

import app.ui.FilterableAdapter;

public final class ItemIdentityMapper implements FilterableAdapter.LabelProvider<String> {
    ItemIdentityMapper() {
    }

    @NonNull
    @Override
    public String apply(@NonNull String str) {
        return str;
    }
}
