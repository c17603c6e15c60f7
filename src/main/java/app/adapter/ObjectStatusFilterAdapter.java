/*
 * Binds one row per vehicle status filter, showing its label, a circle tinted with the status
 * colour, and a vehicle count taken from the last supplied tracking data. Rows are inflated
 * through StatusBindingInflater. setCountData swaps in new data and rebinds every row, and until
 * it is first called each count reads "0".
 */
package app.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.fleet.express.R;

import app.databinding.ItemObjectStatusFilterBinding;

import app.ui.FilterableAdapter;

import app.util2.FilterStatus;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import welratec.trakzee.models.LiveTrackingItems;

public final class ObjectStatusFilterAdapter extends FilterableAdapter<FilterStatus, ItemObjectStatusFilterBinding> {

    /**
     * Null until setCountData runs; bindItem treats null as having no counts.
     */
    private LiveTrackingItems countData;
    private final Context context;

    public ObjectStatusFilterAdapter(Context context) {
        super(StatusBindingInflater.inflater);
        this.context = context;
    }

    @Override
    public void bindItem(@NotNull ItemObjectStatusFilterBinding binding, @NotNull FilterStatus item, int position) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(item, "item");
        binding.statusName.setText(item.getLabel(context));
        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.bg_circle);
        if (drawable != null) {
            // getStatusColor returns a colour resource id, which getColor resolves to the actual
            // colour before tinting.
            drawable.setTint(ContextCompat.getColor(context, getStatusColor(item)));
            binding.statusCircle.setBackground(drawable);
        }

        Unit unit = null;
        if (countData != null){
            binding.countText.setText(countData.getVehicleCountByStatus(item));
            unit = Unit.INSTANCE;
        }
        // Unit only marks that a count was written; if it is still null there was no data, so the
        // row falls back to "0".
        if (unit == null){
            binding.countText.setText("0");
        }
    }

    public final void setCountData(@NotNull LiveTrackingItems countData) {
        Intrinsics.checkNotNullParameter(countData, "countData");
        this.countData = countData;
        notifyDataSetChanged();
    }

    /**
     * Maps each status to a colour resource, with ALL using the theme font colour; a status
     * outside these six cases throws NoWhenBranchMatchedException.
     */
    public final int getStatusColor(FilterStatus status) {
        int colorResId;
        switch (status) {
            case RUNNING:
                colorResId = R.color.running;
                break;
            case IDLE:
                colorResId = R.color.idle;
                break;
            case STOP:
                colorResId = R.color.stop;
                break;
            case INACTIVE:
                colorResId = R.color.inactive;
                break;
            case NODATA:
                colorResId = R.color.nodata;
                break;
            case ALL:
                colorResId = R.color.colorThemeFont;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return colorResId;
    }
}
