/*
 * Lists the vehicles allocated to a reminder, each row showing a type icon, the vehicle number,
 * the last reminder date, and the distance since that reminder in the current unit. setVehicles
 * replaces the list and rebinds all rows. The two optional callbacks are read at click time, so
 * they can be set before or after binding. Row controls depend on the vehicle's added flag and on
 * the view model's notify and delete flags, which are read on every bind rather than cached.
 */
package app.adapter;

import app.dashboard.ReminderViewModel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Locale;

import app.databinding.ItemReminderVehicleBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.util2.DateFormatter;
import app.util2.IconProvider;

import welratec.trakzee.models.ReminderOverviewItem;

public final class ReminderVehicleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    /**
     * Appended to each distance; an empty value is reset to "Km" the next time a row binds.
     */
    private String distanceUnit = "Km";
    /**
     * Called with the vehicle and its adapter position when a row's action button is tapped; null
     * makes those taps do nothing.
     */
    private Function2<? super ReminderOverviewItem.AllocatedVehicle, ? super Integer, Unit> onVehicleActionClick;
    /**
     * Called with the tapped vehicle when the whole row is clickable; null makes those taps do
     * nothing.
     */
    private Function1<? super ReminderOverviewItem.AllocatedVehicle, Unit> onVehicleClick;
    private ArrayList<ReminderOverviewItem.AllocatedVehicle> vehicles;
    private final ReminderViewModel viewModel;

    public ReminderVehicleAdapter(@NotNull Context context, @NotNull ReminderViewModel mReminderViewModel) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(mReminderViewModel, "mReminderViewModel");
        this.context = context;
        this.viewModel = mReminderViewModel;
        this.vehicles = new ArrayList<>();
    }

    @NotNull
    public final Context getContext() {
        return this.context;
    }

    @NotNull
    public final ReminderViewModel getViewModel() {
        return this.viewModel;
    }

    @Nullable
    public final Function2<ReminderOverviewItem.AllocatedVehicle, Integer, Unit> getOnVehicleActionClick() {
        return (Function2<ReminderOverviewItem.AllocatedVehicle, Integer, Unit>) this.onVehicleActionClick;
    }

    @Nullable
    public final Function1<ReminderOverviewItem.AllocatedVehicle, Unit> getOnVehicleClick() {
        return (Function1<ReminderOverviewItem.AllocatedVehicle, Unit>) this.onVehicleClick;
    }

    @NotNull
    public final String getDistanceUnit() {
        return this.distanceUnit;
    }

    public final void setVehicles(@NotNull ArrayList<ReminderOverviewItem.AllocatedVehicle> alAllocatedVehicle) {
        Intrinsics.checkNotNullParameter(alAllocatedVehicle, "alAllocatedVehicle");
        // The given list is stored as is, not copied, so later changes by the caller show up on
        // the next bind.
        this.vehicles = alAllocatedVehicle;
        notifyDataSetChanged();
    }

    public final void setOnVehicleClick(@Nullable Function1<? super ReminderOverviewItem.AllocatedVehicle, Unit> function1) {
        this.onVehicleClick = function1;
    }

    public final void setOnVehicleActionClick(@Nullable Function2<? super ReminderOverviewItem.AllocatedVehicle, ? super Integer, Unit> function2) {
        this.onVehicleActionClick = function2;
    }

    public final void setDistanceUnit(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.distanceUnit = str;
    }

    @Override
    @NotNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated with attachToParent false because RecyclerView attaches the item view itself.
        ItemReminderVehicleBinding itemReminderVehicleBindingInflate = ItemReminderVehicleBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(itemReminderVehicleBindingInflate, "inflate(LayoutInflater.f….context), parent, false)");
        return new VehicleViewHolder(itemReminderVehicleBindingInflate);
    }

    /**
     * The position argument is ignored; the holder reads its own binding adapter position. The
     * cast holds because onCreateViewHolder only creates VehicleViewHolder.
     */
    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        ((VehicleViewHolder) holder).bindVehicle();
    }

    @Override
    public int getItemCount() {
        return this.vehicles.size();
    }

    public final class VehicleViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final ItemReminderVehicleBinding binding;

        public VehicleViewHolder(ItemReminderVehicleBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final void bindVehicle() {
            // Reads the vehicle at the holder's current adapter position in the adapter's shared
            // list.
            ReminderOverviewItem.AllocatedVehicle allocatedVehicle = ReminderVehicleAdapter.this.vehicles.get(getBindingAdapterPosition());
            Intrinsics.checkNotNullExpressionValue(allocatedVehicle, "alAllocatedVehicle[bindingAdapterPosition]");
            ReminderOverviewItem.AllocatedVehicle allocatedVehicle2 = allocatedVehicle;
            AppCompatImageView appCompatImageView = this.binding.vehicleIcon;
            Context context = ReminderVehicleAdapter.this.getContext();
            String vehicleType = allocatedVehicle2.getVehicleType();
            Locale locale = Locale.getDefault();
            Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
            // The type is lowercased with the default locale before the icon lookup, so "Truck"
            // and "TRUCK" both map to the icon for "truck".
            String lowerCase = vehicleType.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(locale)");
            appCompatImageView.setImageResource(new IconProvider(context).resourceFor(lowerCase));
            this.binding.vehicleNo.setText(allocatedVehicle2.getVehicleNo());
            this.binding.lastReminderDate.setText(DateFormatter.formatDate(DateFormatter.INSTANCE.getDateFormat(), allocatedVehicle2.getLastReminderDate()));
            if (ReminderVehicleAdapter.this.getDistanceUnit().length() == 0) {
                ReminderVehicleAdapter.this.setDistanceUnit("Km");
            }
            // For a distance of 120.5 and the default unit this shows "120.5 Km".
            this.binding.distanceText.setText(allocatedVehicle2.getDistanceCoverAfterLastReminder() + " " + ReminderVehicleAdapter.this.getDistanceUnit());
            // Visibility 8 is GONE and 0 is VISIBLE. When notify is enabled, the action button
            // shows and the row is not clickable, whatever the added flag. Otherwise, an added
            // vehicle, or a non-added one while delete is disabled, shows the added icon and makes
            // the row clickable. A non-added vehicle while delete is enabled shows neither
            // control.
            if (allocatedVehicle2.isAdded()) {
                if (!ReminderVehicleAdapter.this.getViewModel().isNotifyEnabled()) {
                    this.binding.actionButton.setVisibility(8);
                    this.binding.addedIcon.setVisibility(0);
                    this.binding.getRoot().setOnClickListener(this);
                } else {
                    this.binding.actionButton.setVisibility(0);
                    this.binding.addedIcon.setVisibility(8);
                    // Every branch sets or clears the row listener, so a reused holder never keeps
                    // a click handler from the vehicle it showed before.
                    this.binding.getRoot().setOnClickListener(null);
                }
            } else if (!ReminderVehicleAdapter.this.getViewModel().isNotifyEnabled()) {
                if (ReminderVehicleAdapter.this.getViewModel().isDeleteEnabled()) {
                    this.binding.actionButton.setVisibility(8);
                    this.binding.addedIcon.setVisibility(8);
                    this.binding.getRoot().setOnClickListener(null);
                } else {
                    this.binding.actionButton.setVisibility(8);
                    this.binding.addedIcon.setVisibility(0);
                    this.binding.getRoot().setOnClickListener(this);
                }
            } else {
                this.binding.actionButton.setVisibility(0);
                this.binding.addedIcon.setVisibility(8);
                this.binding.getRoot().setOnClickListener(null);
            }
            // A new listener is set on each bind; it captures this vehicle but reads the position
            // only when tapped.
            this.binding.actionButton.setOnClickListener(view -> {
                Function2<ReminderOverviewItem.AllocatedVehicle, Integer, Unit> onVehicleActionClick = ReminderVehicleAdapter.this.getOnVehicleActionClick();
                if (onVehicleActionClick != null) {
                    onVehicleActionClick.invoke(allocatedVehicle2, Integer.valueOf(getBindingAdapterPosition()));
                }
            });
        }

        /**
         * Looks up the vehicle again at the current position instead of keeping the bound one,
         * then passes it to the optional row callback.
         */
        @Override
        public void onClick(View view) {
            Function1<ReminderOverviewItem.AllocatedVehicle, Unit> onVehicleClick = ReminderVehicleAdapter.this.getOnVehicleClick();
            if (onVehicleClick != null) {
                onVehicleClick.invoke(ReminderVehicleAdapter.this.vehicles.get(getBindingAdapterPosition()));
            }
        }
    }
}
