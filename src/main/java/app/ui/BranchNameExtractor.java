/*
 * Gives a filterable adapter a branch item's branch name to use as its label.
 */
package app.ui;

import welratec.trakzee.models.BranchItem;

public final class BranchNameExtractor implements FilterableAdapter.LabelProvider<BranchItem> {

    BranchNameExtractor() {

    }

    @Override
    public String apply(BranchItem item) {
        return item.getBranchName();
    }
}
