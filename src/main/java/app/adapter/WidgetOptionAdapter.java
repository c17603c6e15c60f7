/*
 * Lists widget sub-categories by name; a tapped row's item is handed to the OptionClickListener.
 */
package app.adapter;

import android.content.Context;

import app.databinding.LayReportItemBinding;
import app.ui.FilterableAdapter;
import welratec.trakzee.models.WidgetArrangementItem;

/** The widget sub-categories, each row opening the arrangement of its own widgets. */
public final class WidgetOptionAdapter extends FilterableAdapter<WidgetArrangementItem, LayReportItemBinding> {

    public interface OptionClickListener {
        void onItemClick(WidgetArrangementItem widgetArrangementItem);
    }

    public WidgetOptionAdapter(Context context, OptionClickListener listener) {
        super(LayReportItemBinding::inflate);
        // The base click callback is a Kotlin function type, so this Java lambda must return
        // Unit.INSTANCE. Its first argument goes unused.
        setOnItemClickListener((view, item) -> {
            listener.onItemClick(item);
            return kotlin.Unit.INSTANCE;
        });
    }

    @Override
    public void bindItem(LayReportItemBinding binding, WidgetArrangementItem item, int position) {
        binding.tvReportName.setText(item.getWidgetName());
    }
}
