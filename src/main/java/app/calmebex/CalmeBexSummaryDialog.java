/*
 * Builds and shows, from its constructor, a bottom sheet with one CalmeBexSummaryItem's job times,
 * vehicle, object type, driver and alert count; a close icon dismisses it.
 */
package app.calmebex;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.fleet.express.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.databinding.DialogCalmeBexSummaryBinding;

import kotlin.jvm.internal.Intrinsics;

import welratec.trakzee.models.CalmeBexSummaryItem;

public final class CalmeBexSummaryDialog extends BottomSheetDialog {

    public CalmeBexSummaryDialog(Context mContext, CalmeBexSummaryItem item) {
        super(mContext, R.style.ReportBottomSheetDialog);
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        Intrinsics.checkNotNullParameter(item, "item");

        // The binding is inflated without a parent and set as the full content view.
        DialogCalmeBexSummaryBinding binding = DialogCalmeBexSummaryBinding.inflate(LayoutInflater.from(mContext));
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.from(mContext))");

        setContentView(binding.getRoot());

        // The lambda hands the dialog to the static handler so it can dismiss it.
        binding.ivClose.setOnClickListener((view) -> onCloseClick(this, view));

        binding.tvJobName.setText(item.getJobName());
        binding.tvPlannedStartTime.setText(item.getPlannedStartTime());
        binding.tvPlannedEndTime.setText(item.getPlannedEndTime());
        binding.tvDifference.setText(item.getDifference());
        binding.tvDifferenceEndTime.setText(item.getDifferenceEndTime());
        binding.tvActualStartTime.setText(item.getActualStartTime());
        binding.tvWorkStartTime.setText(item.getActualStartTime());
        binding.tvWorkEndTime.setText(item.getWorkEndTime());
        binding.tvVehicle.setText(item.getVehicle());
        binding.tvObjectType.setText(item.getObjectType());
        binding.tvDriver.setText(item.getDriver());
        // The count is followed by a space and the localized alerts string, so a count of 3 shows
        // as "3 " followed by that word.
        binding.tvAlerts.setText(item.getAlerts() + " " + mContext.getString(R.string.alerts));

        // The sheet is shown at once, so constructing the dialog is enough.
        show();
    }

    /**
     * dismiss() closes the sheet and releases its window.
     */
    private static final void onCloseClick(CalmeBexSummaryDialog this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.dismiss();
    }
}
