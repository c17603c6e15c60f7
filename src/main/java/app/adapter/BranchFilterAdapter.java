/*
 * Adapts branch items to the shared card list: the check state the base class reads and writes is
 * the item's branch flag, and the id is the branch id. Each selection change is forwarded to an
 * optional listener.
 */
package app.adapter;

import android.content.Context;

import app.ui.CardAdapter;
import welratec.trakzee.models.BranchItem;

/** FilterDialog2's branches of the checked companies, checked by their branch flag. */
public final class BranchFilterAdapter extends CardAdapter<BranchItem> {

    public interface BranchFilterListener {
        void onBranchSelectionChanged();
    }

    private BranchFilterListener listener;

    public BranchFilterAdapter(Context context) {
        super();
    }

    public void setListener(BranchFilterListener listener) {
        this.listener = listener;
    }

    @Override
    protected boolean isChecked(BranchItem item) {
        return item.isBranch();
    }

    @Override
    protected void setChecked(BranchItem item, boolean checked) {
        item.setBranch(checked);
    }

    @Override
    protected String getId(BranchItem item) {
        return item.getBranchId();
    }

    @Override
    protected void onSelectionChanged() {
        // Without a listener, the change stays on the items only.
        if (listener != null) listener.onBranchSelectionChanged();
    }
}
