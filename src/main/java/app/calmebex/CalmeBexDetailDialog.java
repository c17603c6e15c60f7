/*
 * Builds and shows, from its constructor, a bottom sheet with one CalmeBexDetailItem's checkpoint,
 * arrival, departure and halt values; a close icon dismisses it.
 */
package app.calmebex;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import kotlin.text.StringsKt;

import com.fleet.express.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.databinding.DialogCalmeBexDetailBinding;

import kotlin.jvm.internal.Intrinsics;

import welratec.trakzee.models.CalmeBexDetailItem;

public final class CalmeBexDetailDialog extends BottomSheetDialog {

    public CalmeBexDetailDialog(Context mContext, CalmeBexDetailItem item) {
        super(mContext, R.style.ReportBottomSheetDialog);
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        Intrinsics.checkNotNullParameter(item, "item");

        // The binding is inflated with no parent and set as the whole content view, so its root is
        // the only view in the sheet.
        DialogCalmeBexDetailBinding binding = DialogCalmeBexDetailBinding.inflate(LayoutInflater.from(mContext));
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.from(mContext))");

        setContentView(binding.getRoot());

        // The lambda passes the dialog itself so that the static handler can dismiss it.
        binding.ivClose.setOnClickListener((view) -> onCloseClick(this, view));

        // Times other than "--" are split on spaces and shown as date on one line, time and period on the next
        binding.tvCheckPoint.setText(item.getCheckPoint());
        // Trace with the value "A B C": split gives [A, B, C] and the text becomes "A\nB C", and
        // any parts after the third are dropped. Every value other than "--" needs at least three
        // space-separated parts, since get(2) throws on a shorter list. Two spaces in a row yield
        // an empty part that shifts the rest.
        binding.tvEstimatedArrival.setText(Intrinsics.areEqual(item.getEstimatedArrival(), "--") ? item.getEstimatedArrival() : StringsKt.split(item.getEstimatedArrival(), new String[]{" "}, false, 0).get(0)+"\n"+StringsKt.split(item.getEstimatedArrival(), new String[]{" "}, false, 0).get(1) +" "+StringsKt.split(item.getEstimatedArrival(), new String[]{" "}, false, 0).get(2));
        binding.tvActualArrival.setText(Intrinsics.areEqual(item.getActualArrival(), "--") ? item.getActualArrival() : StringsKt.split(item.getActualArrival(), new String[]{" "}, false, 0).get(0)+"\n"+StringsKt.split(item.getActualArrival(), new String[]{" "}, false, 0).get(1) +" " +StringsKt.split(item.getActualArrival(), new String[]{" "}, false, 0).get(2));
        // Difference and halt values are shown as given, with no splitting.
        binding.tvDifference.setText(item.getDifference());
        binding.tvEstimatedDeparture.setText(Intrinsics.areEqual(item.getEstimatedDeparture(), "--") ? item.getEstimatedDeparture() : StringsKt.split(item.getEstimatedDeparture(), new String[]{" "}, false, 0).get(0)+"\n"+StringsKt.split(item.getEstimatedDeparture(), new String[]{" "}, false, 0).get(1) +" "+StringsKt.split(item.getEstimatedDeparture(), new String[]{" "}, false, 0).get(2));
        binding.tvActualDeparture.setText(Intrinsics.areEqual(item.getActualDeparture(), "--") ? item.getActualDeparture() : StringsKt.split(item.getActualDeparture(), new String[]{" "}, false, 0).get(0)+"\n"+StringsKt.split(item.getActualDeparture(), new String[]{" "}, false, 0).get(1) +" "+StringsKt.split(item.getActualDeparture(), new String[]{" "}, false, 0).get(2));
        binding.tvDifferenceDeparture.setText(item.getDifferenceDeparture());
        binding.tvPermissibleHalt.setText(item.getPermissibleHalt());
        binding.tvActualHalt.setText(item.getActualHalt());
        binding.tvHaltDifference.setText(item.getHaltDifference());

        // The sheet shows itself here, so callers only need to construct it.
        show();
    }

    /**
     * dismiss() closes the sheet and releases the dialog window.
     */
    private static final void onCloseClick(CalmeBexDetailDialog this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.dismiss();
    }
}
