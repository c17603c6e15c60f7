/*
 * Gives the filterable adapter each rag score item's filter title as its label.
 */
package app.filter;

import app.ui.FilterableAdapter;

import kotlin.jvm.internal.Intrinsics;

import welratec.trakzee.models.RagScoreItem;

public final class RagScoreLabelMapper implements FilterableAdapter.LabelProvider<RagScoreItem> {

    /**
     * Package-private, so only app.filter code creates it.
     */
    RagScoreLabelMapper() {
    }

    @Override
    public String apply(RagScoreItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // The title, not the value, is what the list shows and searches.
        return item.getFilterTitle();
    }
}
