package adapter;

import android.content.Context;

/** The wards of the chosen zone in the job filters (and their job statuses, one row each). */
public final class WardAdapter extends AreaAdapter {

    public interface WardSelectionListener {
        void onWardSelected(boolean removed, int wardId);
    }

    private WardSelectionListener listener;

    public WardAdapter(Context context) {
        super(context);
    }

    public void setSelectionListener(WardSelectionListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onItemSelected(boolean removed, int itemId) {
        if (listener != null) listener.onWardSelected(removed, itemId);
    }
}
