package adapter;

import android.content.Context;

/** The zones of the chosen town in the job filters; choosing one tells the dialog, which then lists its wards. */
public final class ZoneAdapter extends AreaAdapter {

    public interface ZoneSelectionListener {
        void onZoneSelected(boolean removed, int zoneId);
    }

    private ZoneSelectionListener listener;

    public ZoneAdapter(Context context) {
        super(context);
    }

    public void setSelectionListener(ZoneSelectionListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onItemSelected(boolean removed, int itemId) {
        if (listener != null) listener.onZoneSelected(removed, itemId);
    }
}
