package app.calmebex;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import cd.h_2;

import com.fleet.express.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.databinding.DialogCalmeBexDetailBinding;

import uc.l_2;

import welratec.trakzee.models.CalmeBexDetailItem;

/**
 * Bottom sheet for one job temperature detail row; constructing it also shows it.
 */
public final class CalmeBexDetailDialog extends BottomSheetDialog {

    public CalmeBexDetailDialog(Context mContext, CalmeBexDetailItem item) {
        super(mContext, R.style.ReportBottomSheetDialog);
        l_2.g(mContext, "mContext");
        l_2.g(item, "item");

        DialogCalmeBexDetailBinding binding = DialogCalmeBexDetailBinding.inflate(LayoutInflater.from(mContext));
        l_2.f(binding, "inflate(LayoutInflater.from(mContext))");

        setContentView(binding.getRoot());

        binding.ivClose.setOnClickListener((view) -> onCloseClick(this, view));

        // Times other than "--" are split on spaces and shown as date on one line, time and period on the next
        binding.tvCheckPoint.setText(item.getCheckPoint());
        // Each value other than "--" must give at least three pieces, or get(2) fails; pieces
        // after the third are not shown. The split runs three times per field.
        binding.tvEstimatedArrival.setText(l_2.b(item.getEstimatedArrival(), "--") ? item.getEstimatedArrival() : h_2.n0(item.getEstimatedArrival(), new String[]{" "}, false, 0, 6, null).get(0)+"\n"+h_2.n0(item.getEstimatedArrival(), new String[]{" "}, false, 0, 6, null).get(1) +" "+h_2.n0(item.getEstimatedArrival(), new String[]{" "}, false, 0, 6, null).get(2));
        binding.tvActualArrival.setText(l_2.b(item.getActualArrival(), "--") ? item.getActualArrival() : h_2.n0(item.getActualArrival(), new String[]{" "}, false, 0, 6, null).get(0)+"\n"+h_2.n0(item.getActualArrival(), new String[]{" "}, false, 0, 6, null).get(1) +" " +h_2.n0(item.getActualArrival(), new String[]{" "}, false, 0, 6, null).get(2));
        // Difference and halt values are shown unchanged, without the line split.
        binding.tvDifference.setText(item.getDifference());
        binding.tvEstimatedDeparture.setText(l_2.b(item.getEstimatedDeparture(), "--") ? item.getEstimatedDeparture() : h_2.n0(item.getEstimatedDeparture(), new String[]{" "}, false, 0, 6, null).get(0)+"\n"+h_2.n0(item.getEstimatedDeparture(), new String[]{" "}, false, 0, 6, null).get(1) +" "+h_2.n0(item.getEstimatedDeparture(), new String[]{" "}, false, 0, 6, null).get(2));
        binding.tvActualDeparture.setText(l_2.b(item.getActualDeparture(), "--") ? item.getActualDeparture() : h_2.n0(item.getActualDeparture(), new String[]{" "}, false, 0, 6, null).get(0)+"\n"+h_2.n0(item.getActualDeparture(), new String[]{" "}, false, 0, 6, null).get(1) +" "+h_2.n0(item.getActualDeparture(), new String[]{" "}, false, 0, 6, null).get(2));
        binding.tvDifferenceDeparture.setText(item.getDifferenceDeparture());
        binding.tvPermissibleHalt.setText(item.getPermissibleHalt());
        binding.tvActualHalt.setText(item.getActualHalt());
        binding.tvHaltDifference.setText(item.getHaltDifference());

        // Called last, after all text is set.
        show();
    }

    /**
     * hide() makes the sheet invisible but does not dismiss the dialog.
     */
    private static final void onCloseClick(CalmeBexDetailDialog this$0, View view) {
        l_2.g(this$0, "this$0");
        this$0.hide();
    }
}
