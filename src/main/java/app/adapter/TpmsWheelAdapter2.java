/*
 * Shows one list row per axle, drawn as up to four tyre panels whose tint reflects that wheel's
 * TPMS alert flags. setWheelData replaces the backing list and redraws everything.
 * onCreateViewHolder inflates a row, and WheelViewHolder.bind resets all four panels before
 * binding each wheel of the axle to the panel for its position in the axle. Tapping a bound tyre
 * stores its tyre id in selectedWheelId, hands the row position and the wheel to the
 * OnWheelClickListener given at construction, then rebinds every row. All rows share the list,
 * listener and context of the enclosing adapter.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TpmsWheelItemBinding;

import com.fleet.express.R;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import welratec.trakzee.models.TPMSItem;

public final class TpmsWheelAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final Companion companion = new Companion(null);
    private final Context context;
    /**
     * Backing list with one entry per row. setWheelData assigns the caller's list by reference and
     * does not copy it.
     */
    private ArrayList<TPMSItem.TPMSWheel> wheels;
    /**
     * Never null: the constructor rejects a null listener, and nothing here reassigns the field.
     */
    private TpmsWheelAdapter2.OnWheelClickListener clickListener;
    // "-1" means no wheel has been selected yet
    private String selectedWheelId;

    public TpmsWheelAdapter2(Context context, TpmsWheelAdapter2.OnWheelClickListener recyclerViewClickListener) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(recyclerViewClickListener, "recyclerViewClickListener");
        this.context = context;
        this.wheels = new ArrayList();
        this.clickListener = recyclerViewClickListener;
        this.selectedWheelId = "-1";
    }

    /**
     * Shows the tyre image and tints it with the alert colour if any alert flag is set, otherwise
     * with the normal tyre colour. It then sends taps on the panel to onTyreClicked with this
     * wheel and the row position. For example, a wheel whose only true flag is isLowBattery still
     * gets the alert tint.
     */
    private final void bindTyres(TPMSItem.Wheels wheel, ViewGroup tyre, int axlePosition) {
        AppCompatImageView tyreView = (AppCompatImageView)tyre.findViewById(R.id.ivTyre);
        AppCompatImageView tyreAlert = (AppCompatImageView)tyre.findViewById(R.id.ivTpmsAlert);
        // 0 is View.VISIBLE.
        tyreView.setVisibility(0);
        boolean hasAlert;
        int tcColor;
        // One true flag is enough. The normal colour is used only when all four flags are false.
        if (wheel.isLowPressure() || wheel.isHighPressure() || wheel.isHighTemperature() || wheel.isLowBattery()) {
            hasAlert = true;
        } else {
            hasAlert = false;
        }

        // tint the tyre when any TPMS alert is active
        if (hasAlert) {
            tcColor = R.color.color_drain;
        } else {
            tcColor = R.color.colorTyre;
        }

        // ContextCompat resolves the colour resource id to an ARGB int before it is used as a
        // filter.
        tyreView.setColorFilter(ContextCompat.getColor(this.context, tcColor));
        // The lambda captures this wheel and axle position. Rebinding the row sets a new listener,
        // which replaces this one.
        tyre.setOnClickListener((View view) -> TpmsWheelAdapter2.onTyreClicked(this, wheel, axlePosition, view));
    }

    /**
     * Removes the tint and tap handler left by an earlier binding of a recycled row view. A panel
     * that no wheel in the new axle maps to then stays untinted and ignores taps.
     */
    private void clearTyre(ViewGroup tyre) {
        ((AppCompatImageView)tyre.findViewById(R.id.ivTyre)).clearColorFilter();
        tyre.setOnClickListener(null);
    }

    /**
     * Stores the tapped tyre's id, reports the row position and wheel to the listener, then asks
     * the RecyclerView to rebind every row, not only the tapped one.
     */
    private static final void onTyreClicked(TpmsWheelAdapter2 viewer, TPMSItem.Wheels wheel, int axlePosition, View it) {
        Intrinsics.checkNotNullParameter(viewer, "this$0");
        Intrinsics.checkNotNullParameter(wheel, "$wheel");
        viewer.selectedWheelId = wheel.getWheelTireId();
        viewer.clickListener.onWheelClick(axlePosition, wheel);
        viewer.notifyDataSetChanged();
    }

    /**
     * An empty list leaves the RecyclerView with no rows. The whole list is redrawn on every call,
     * even if only one axle changed.
     */
    public final void setWheelData(ArrayList<TPMSItem.TPMSWheel> alWheelData) {
        Intrinsics.checkNotNullParameter(alWheelData, "alWheelData");
        this.wheels = alWheelData;
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // One row per axle entry in the backing list.
        return this.wheels.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every holder comes from onCreateViewHolder, so the cast to WheelViewHolder holds. The
        // holder reads its own entry through its binding adapter position rather than the position
        // argument.
        Intrinsics.checkNotNullParameter(holder, "holder");
        ((TpmsWheelAdapter2.WheelViewHolder)holder).bind();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToParent is false because the RecyclerView adds the row view to the list itself.
        TpmsWheelItemBinding binding = TpmsWheelItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        return (RecyclerView.ViewHolder)(new TpmsWheelAdapter2.WheelViewHolder(binding));
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * position is the row (axle) index from getBindingAdapterPosition, not the tyre's position
     * within the axle.
     */
    public interface OnWheelClickListener {
        void onWheelClick(int position, TPMSItem.Wheels wheel);
    }

    public final class WheelViewHolder extends RecyclerView.ViewHolder {
        private final TpmsWheelItemBinding binding;

        public WheelViewHolder(TpmsWheelItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final void bind() {
            // Hides the divider under the last row only (8 is View.GONE). For example, with three
            // axles, row 2 equals 3 − 1 and loses its divider, while rows 0 and 1 keep it.
            if (this.getBindingAdapterPosition() == TpmsWheelAdapter2.this.wheels.size() - 1) {
                binding.divider.setVisibility(8);
            } else {
                binding.divider.setVisibility(View.VISIBLE);
            }

            Object item = TpmsWheelAdapter2.this.wheels.get(this.getBindingAdapterPosition());
            Intrinsics.checkNotNullExpressionValue(item, "alWheelData[bindingAdapterPosition]");
            TPMSItem.TPMSWheel alwheel = (TPMSItem.TPMSWheel)item;
            ViewGroup fourthTyre;
            float alpha;
            // Axles with two or fewer supported tyres fade the first and fourth panels to 0.1
            // alpha, and axles with more draw them opaque. For example, supportTires 2 gives 0.1
            // and supportTires 4 gives 1.0. Both branches pick the same panel; only the alpha
            // differs.
            if (alwheel.getSupportTires() <= 2) {
                fourthTyre = (ViewGroup) binding.panelFourthTyre;
                alpha = 0.1F;
            } else {
                fourthTyre = (ViewGroup) binding.panelFourthTyre;
                alpha = 1.0F;
            }

            fourthTyre.setAlpha(alpha);
            // The two inner panels are made visible on every bind, whatever the tyre count.
            binding.panelSecondTyre.setVisibility(View.VISIBLE);
            binding.panelThirdTyre.setVisibility(View.VISIBLE);
            binding.panelFirstTyre.setAlpha(alpha);
            // All four panels are reset before the loop, so only wheels in this axle leave a tint
            // or tap handler behind.
            clearTyre(binding.panelFirstTyre);
            clearTyre(binding.panelSecondTyre);
            clearTyre(binding.panelThirdTyre);
            clearTyre(binding.panelFourthTyre);

            FrameLayout firstPanel, innerPanel, fourthPanel;
            for (TPMSItem.Wheels tyreSet : alwheel.getWheels()) {
                // Wheel positions 1 to 4 map to the first through fourth panels. A wheel with any
                // other position matches no case and is not drawn. If two wheels share a position,
                // the later one's tint and listener win.
                switch (tyreSet.getWheelPositionInAxle()) {
                    case 1:
                        firstPanel = (FrameLayout)this.binding.panelFirstTyre;
                        Intrinsics.checkNotNullExpressionValue(firstPanel, "binding.panelFirstTyre");
                        TpmsWheelAdapter2.this.bindTyres(tyreSet, (ViewGroup)firstPanel, this.getBindingAdapterPosition());
                        break;
                    case 2:
                        innerPanel = (FrameLayout)this.binding.panelSecondTyre;
                        Intrinsics.checkNotNullExpressionValue(innerPanel, "binding.panelSecondTyre");
                        TpmsWheelAdapter2.this.bindTyres(tyreSet, (ViewGroup)innerPanel, this.getBindingAdapterPosition());
                        break;
                    case 3:
                        innerPanel = (FrameLayout)this.binding.panelThirdTyre;
                        Intrinsics.checkNotNullExpressionValue(innerPanel, "binding.panelThirdTyre");
                        TpmsWheelAdapter2.this.bindTyres(tyreSet, (ViewGroup)innerPanel, this.getBindingAdapterPosition());
                        break;
                    case 4:
                        fourthPanel = (FrameLayout)this.binding.panelFourthTyre;
                        Intrinsics.checkNotNullExpressionValue(fourthPanel, "binding.panelFourthTyre");
                        TpmsWheelAdapter2.this.bindTyres(tyreSet, (ViewGroup)fourthPanel, this.getBindingAdapterPosition());
                }
            }

        }
    }
}
