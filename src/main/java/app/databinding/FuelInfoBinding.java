/*
 * Binds the views of layout R.layout.lay_tooltip_fuel to typed fields, so callers can set text,
 * images and visibility without repeated ID lookups. A caller either inflates the layout through
 * one of the inflate methods, which both end in bind, or passes an already inflated root straight
 * to bind. bind looks up twenty-seven child views by ID in a fixed order and throws on the first
 * one it cannot find. Otherwise it hands all of them to the private constructor, and the resulting
 * object holds only final references to that one view tree.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fleet.express.R;

/**
 * Instances come only from bind, because the constructor is private. A binding keeps the whole
 * inflated view tree reachable for as long as it is referenced.
 */
public final class FuelInfoBinding implements ViewBinding {
    /**
     * Top view of the layout. It is kept private and exposed only through getRoot, which callers
     * use to place the layout in a parent or window.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public field is non-null once construction succeeds, because bind builds the object
     * only if every lookup returned a view. Changes made through these fields act directly on the
     * displayed views.
     */
    @NonNull
    public final AppCompatImageView ivFuel;

    @NonNull
    public final AppCompatTextView tvFuelValue;

    @NonNull
    public final AppCompatTextView tvFuelUnit;

    @NonNull
    public final AppCompatTextView tvNote;

    @NonNull
    public final AppCompatTextView tvFuelPrice;

    /**
     * Declared as LinearLayout, so the view with ID groupTank must be a LinearLayout. If it is
     * not, the assignment in bind fails with ClassCastException instead of the missing-view
     * exception.
     */
    @NonNull
    public final LinearLayout groupTank;

    @NonNull
    public final AppCompatTextView tvTankValue;

    @NonNull
    public final AppCompatTextView tvTankUnit;

    /**
     * The same type rule as groupTank holds for groupTop, groupRefillWaste, groupRefill and
     * groupWaste.
     */
    @NonNull
    public final LinearLayout groupTop;

    @NonNull
    public final AppCompatTextView tvTopLabel;

    @NonNull
    public final AppCompatTextView tvTopValue;

    @NonNull
    public final AppCompatTextView tvTopUnit;

    @NonNull
    public final AppCompatTextView tvBottomLabel;

    @NonNull
    public final AppCompatTextView tvBottomValue;

    @NonNull
    public final AppCompatTextView tvBottomUnit;

    @NonNull
    public final AppCompatTextView tvDrainLabel;

    @NonNull
    public final AppCompatTextView tvDrainValue;

    @NonNull
    public final AppCompatTextView tvDrainUnit;

    @NonNull
    public final LinearLayout groupRefillWaste;

    @NonNull
    public final LinearLayout groupRefill;

    @NonNull
    public final AppCompatTextView tvRefillLabel;

    @NonNull
    public final AppCompatTextView tvRefillValue;

    @NonNull
    public final AppCompatTextView tvRefillUnit;

    @NonNull
    public final LinearLayout groupWaste;

    @NonNull
    public final AppCompatTextView tvWasteLabel;

    @NonNull
    public final AppCompatTextView tvWasteValue;

    @NonNull
    public final AppCompatTextView tvWasteUnit;

    /**
     * Only stores its arguments. Many parameters share the type AppCompatTextView, so the argument
     * order in the call at the end of bind must match this list. A swapped pair would still
     * compile but would wire, for example, tvTopValue into tvTopUnit.
     */
    private FuelInfoBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivFuel, @NonNull AppCompatTextView tvFuelValue, @NonNull AppCompatTextView tvFuelUnit, @NonNull AppCompatTextView tvNote, @NonNull AppCompatTextView tvFuelPrice, @NonNull LinearLayout groupTank, @NonNull AppCompatTextView tvTankValue, @NonNull AppCompatTextView tvTankUnit, @NonNull LinearLayout groupTop, @NonNull AppCompatTextView tvTopLabel, @NonNull AppCompatTextView tvTopValue, @NonNull AppCompatTextView tvTopUnit, @NonNull AppCompatTextView tvBottomLabel, @NonNull AppCompatTextView tvBottomValue, @NonNull AppCompatTextView tvBottomUnit, @NonNull AppCompatTextView tvDrainLabel, @NonNull AppCompatTextView tvDrainValue, @NonNull AppCompatTextView tvDrainUnit, @NonNull LinearLayout groupRefillWaste, @NonNull LinearLayout groupRefill, @NonNull AppCompatTextView tvRefillLabel, @NonNull AppCompatTextView tvRefillValue, @NonNull AppCompatTextView tvRefillUnit, @NonNull LinearLayout groupWaste, @NonNull AppCompatTextView tvWasteLabel, @NonNull AppCompatTextView tvWasteValue, @NonNull AppCompatTextView tvWasteUnit) {
        this.rootView = rootView;
        this.ivFuel = ivFuel;
        this.tvFuelValue = tvFuelValue;
        this.tvFuelUnit = tvFuelUnit;
        this.tvNote = tvNote;
        this.tvFuelPrice = tvFuelPrice;
        this.groupTank = groupTank;
        this.tvTankValue = tvTankValue;
        this.tvTankUnit = tvTankUnit;
        this.groupTop = groupTop;
        this.tvTopLabel = tvTopLabel;
        this.tvTopValue = tvTopValue;
        this.tvTopUnit = tvTopUnit;
        this.tvBottomLabel = tvBottomLabel;
        this.tvBottomValue = tvBottomValue;
        this.tvBottomUnit = tvBottomUnit;
        this.tvDrainLabel = tvDrainLabel;
        this.tvDrainValue = tvDrainValue;
        this.tvDrainUnit = tvDrainUnit;
        this.groupRefillWaste = groupRefillWaste;
        this.groupRefill = groupRefill;
        this.tvRefillLabel = tvRefillLabel;
        this.tvRefillValue = tvRefillValue;
        this.tvRefillUnit = tvRefillUnit;
        this.groupWaste = groupWaste;
        this.tvWasteLabel = tvWasteLabel;
        this.tvWasteValue = tvWasteValue;
        this.tvWasteUnit = tvWasteUnit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root receives no layout parameters from a container. The
     * caller must attach it or use it on its own.
     */
    @NonNull
    public static FuelInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, because the attach branch calls
     * parent.addView directly.
     */
    @NonNull
    public static FuelInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false stops the inflater from attaching the view itself, while a non-null parent
        // can still supply layout parameters for the root. With true, the inflater would return
        // the parent instead of the layout's root, and bind would search the wrong view.
        View root = inflater.inflate(R.layout.lay_tooltip_fuel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Runs the same ID checks as a direct bind call, so an inflated layout that lacks a view
        // throws here. When attachToParent was true, the view has already been added to parent by
        // this point.
        return bind(root);
    }

    /**
     * Accepts any view whose descendants carry the expected IDs, not only one produced by inflate.
     * The root itself must be a LinearLayout for the final cast to succeed.
     */
    @NonNull
    public static FuelInfoBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the ID whose
        // lookup failed.
        int id;
        // Each failed lookup breaks out of this block, skips the return and falls through to the
        // throw below. Only the first missing ID in this order is reported. For example, if tvNote
        // is absent, id was set to R.id.tvNote just before its lookup, so the message names tvNote
        // and the four views already found are dropped.
        missingId: {
            id = R.id.ivFuel;
            // findChildViewById searches the descendants of rootView and returns null when none
            // carries this ID. The result is cast to the declared local type.
            AppCompatImageView ivFuel = ViewBindings.findChildViewById(rootView, id);
            if (ivFuel == null) {
                break missingId;
            }

            id = R.id.tvFuelValue;
            AppCompatTextView tvFuelValue = ViewBindings.findChildViewById(rootView, id);
            if (tvFuelValue == null) {
                break missingId;
            }

            id = R.id.tvFuelUnit;
            AppCompatTextView tvFuelUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvFuelUnit == null) {
                break missingId;
            }

            id = R.id.tvNote;
            AppCompatTextView tvNote = ViewBindings.findChildViewById(rootView, id);
            if (tvNote == null) {
                break missingId;
            }

            id = R.id.tvFuelPrice;
            AppCompatTextView tvFuelPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvFuelPrice == null) {
                break missingId;
            }

            id = R.id.groupTank;
            LinearLayout groupTank = ViewBindings.findChildViewById(rootView, id);
            if (groupTank == null) {
                break missingId;
            }

            id = R.id.tvTankValue;
            AppCompatTextView tvTankValue = ViewBindings.findChildViewById(rootView, id);
            if (tvTankValue == null) {
                break missingId;
            }

            id = R.id.tvTankUnit;
            AppCompatTextView tvTankUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvTankUnit == null) {
                break missingId;
            }

            id = R.id.groupTop;
            LinearLayout groupTop = ViewBindings.findChildViewById(rootView, id);
            if (groupTop == null) {
                break missingId;
            }

            id = R.id.tvTopLabel;
            AppCompatTextView tvTopLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvTopLabel == null) {
                break missingId;
            }

            id = R.id.tvTopValue;
            AppCompatTextView tvTopValue = ViewBindings.findChildViewById(rootView, id);
            if (tvTopValue == null) {
                break missingId;
            }

            id = R.id.tvTopUnit;
            AppCompatTextView tvTopUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvTopUnit == null) {
                break missingId;
            }

            id = R.id.tvBottomLabel;
            AppCompatTextView tvBottomLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvBottomLabel == null) {
                break missingId;
            }

            id = R.id.tvBottomValue;
            AppCompatTextView tvBottomValue = ViewBindings.findChildViewById(rootView, id);
            if (tvBottomValue == null) {
                break missingId;
            }

            id = R.id.tvBottomUnit;
            AppCompatTextView tvBottomUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvBottomUnit == null) {
                break missingId;
            }

            id = R.id.tvDrainLabel;
            AppCompatTextView tvDrainLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvDrainLabel == null) {
                break missingId;
            }

            id = R.id.tvDrainValue;
            AppCompatTextView tvDrainValue = ViewBindings.findChildViewById(rootView, id);
            if (tvDrainValue == null) {
                break missingId;
            }

            id = R.id.tvDrainUnit;
            AppCompatTextView tvDrainUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvDrainUnit == null) {
                break missingId;
            }

            id = R.id.groupRefillWaste;
            LinearLayout groupRefillWaste = ViewBindings.findChildViewById(rootView, id);
            if (groupRefillWaste == null) {
                break missingId;
            }

            id = R.id.groupRefill;
            LinearLayout groupRefill = ViewBindings.findChildViewById(rootView, id);
            if (groupRefill == null) {
                break missingId;
            }

            id = R.id.tvRefillLabel;
            AppCompatTextView tvRefillLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvRefillLabel == null) {
                break missingId;
            }

            id = R.id.tvRefillValue;
            AppCompatTextView tvRefillValue = ViewBindings.findChildViewById(rootView, id);
            if (tvRefillValue == null) {
                break missingId;
            }

            id = R.id.tvRefillUnit;
            AppCompatTextView tvRefillUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvRefillUnit == null) {
                break missingId;
            }

            id = R.id.groupWaste;
            LinearLayout groupWaste = ViewBindings.findChildViewById(rootView, id);
            if (groupWaste == null) {
                break missingId;
            }

            id = R.id.tvWasteLabel;
            AppCompatTextView tvWasteLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvWasteLabel == null) {
                break missingId;
            }

            id = R.id.tvWasteValue;
            AppCompatTextView tvWasteValue = ViewBindings.findChildViewById(rootView, id);
            if (tvWasteValue == null) {
                break missingId;
            }

            id = R.id.tvWasteUnit;
            AppCompatTextView tvWasteUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvWasteUnit == null) {
                break missingId;
            }

            // Reached only when all twenty-seven lookups succeeded. The cast throws
            // ClassCastException if rootView is not a LinearLayout.
            return new FuelInfoBinding((LinearLayout) rootView, ivFuel, tvFuelValue, tvFuelUnit, tvNote, tvFuelPrice, groupTank, tvTankValue, tvTankUnit, groupTop, tvTopLabel, tvTopValue, tvTopUnit, tvBottomLabel, tvBottomValue, tvBottomUnit, tvDrainLabel, tvDrainValue, tvDrainUnit, groupRefillWaste, groupRefill, tvRefillLabel, tvRefillValue, tvRefillUnit, groupWaste, tvWasteLabel, tvWasteValue, tvWasteUnit);
        }
        // getResourceName turns the numeric ID into its full resource name so the message is
        // readable. The local variable shares its name with the label, which Java allows because
        // labels and variables are separate namespaces.
        String missingId = rootView.getResources().getResourceName(id);
        // Signals a layout that does not match this binding. No partial binding is returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
