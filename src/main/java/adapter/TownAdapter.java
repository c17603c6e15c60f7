package adapter;

import android.content.Context;

/** The towns of the job filters; choosing one tells the dialog, which then lists its zones. */
public final class TownAdapter extends AreaAdapter {

    public interface TownSelectionListener {
        void onTownSelected(boolean removed, int townId);
    }

    private TownSelectionListener listener;

    public TownAdapter(Context context) {
        super(context);
    }

    public void setSelectionListener(TownSelectionListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onItemSelected(boolean removed, int itemId) {
        if (listener != null) listener.onTownSelected(removed, itemId);
    }
}
