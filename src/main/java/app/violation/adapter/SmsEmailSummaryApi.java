/*
 * Shows SMS and email summary items as cards through FilterableAdapter, which inflates each card
 * binding and calls bindItem. Only the vehicle number is written into the card.
 */
package app.violation.adapter;

import app.databinding.LaySmsemailSummaryCardItemBinding;
import app.ui.FilterableAdapter;
import welratec.trakzee.models.SMSEmailSummayModel;

/**
 * Cards of the SMS and email summary; the search goes by vehicle number.
 */
public final class SmsEmailSummaryApi extends FilterableAdapter<SMSEmailSummayModel, LaySmsemailSummaryCardItemBinding> {

    public SmsEmailSummaryApi() {
        super(LaySmsemailSummaryCardItemBinding::inflate);
        setLabelProvider(SMSEmailSummayModel::getVehicleNo);
    }

    @Override
    public void bindItem(LaySmsemailSummaryCardItemBinding binding, SMSEmailSummayModel item, int position) {
        binding.tvVehicleNo.setText(item.getVehicleNo());
    }
}
