/*
 * Drives a postpaid bill payment screen. It reads shared state from an activity-scoped
 * PaymentViewModel, fills an outgoing PaymentOverviewItem and hands it on. Bill details arriving
 * through the payment-info live data prefill the name, email, mobile and amount fields, and the
 * gateway picked in a drop-down dialog is stored as the method id and name. Pressing pay copies
 * the fields into the item and the view model, checks them in a fixed order and submits. The
 * returned redirect URL is added to the item, which is then passed to the confirmation screen, and
 * going back clears the chosen method and overview from the view model.
 */
package welratec.trakzee.main.payment;

import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.NavHostFragment;

import com.fleet.express.R;
import com.google.gson.JsonObject;

import app.ui.BaseBindingFragment2;
import app.ui.DropDownDialog;

import java.util.ArrayList;

import payment.PaymentPostPaidDirections;
import payment.PaymentViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import result.FilterResult;

import app.databinding.FragmentAddPaymentPostpaidBinding;

import app.util.AppUtilsKt;
import app.util.TextUtilsKt;

import welratec.trakzee.models.PaymentInfo;
import welratec.trakzee.models.PaymentOverviewItem;
import welratec.trakzee.models.PaymentTypeItem;
import welratec.trakzee.models.SpinnerItem;

import kotlin.text.StringsKt;

import listener.CheckListener;

public final class AddPaymentPostPaidFragment extends BaseBindingFragment2<FragmentAddPaymentPostpaidBinding> {

    /**
     * Request object built up across observers and clicks: it starts empty and gains billing id,
     * amounts, payment id, gateway name, contact fields and finally the redirect URL before it is
     * passed to navigation.
     */
    private PaymentOverviewItem paymentOverviewItem = new PaymentOverviewItem();
    private DropDownDialog dropDownDialog;
    private PaymentViewModel paymentViewModel;
    /**
     * Last successful bill details; null until the info request succeeds, which is why the gateway
     * dialog and the binder check it before use.
     */
    private PaymentInfo paymentInfo;

    public AddPaymentPostPaidFragment() {
        // Passes the inflater singleton so the base class can create the layout binding that
        // getBinding() returns.
        super(PostPaidBindingInflater.instance);
    }

    @Override
    protected String getScreenName() {
        return "add_payment_postpaid";
    }

    @Override
    protected void onViewReady(View rootView, Bundle savedInstanceState) {
        String string = getString(R.string.payment);
        setTitle(string);
        Activity activity = getActivity();
        if (activity != null) {
            Window window = activity.getWindow();
            if (window != null) {
                // SOFT_INPUT_ADJUST_PAN
                window.setSoftInputMode(32);
            }
        }

        // Scoped to the activity rather than this fragment, so values set here are shared with
        // other screens of the same activity and outlive this view.
        paymentViewModel = new ViewModelProvider(requireActivity()).get(PaymentViewModel.class);
        dropDownDialog = new DropDownDialog(requireActivity(), R.style.FullScreenDialogFilter);

        // Each emission ends the loading indicator started by the pay button; a success without a
        // payment_redirect_url key leaves the screen as it is.
        paymentViewModel.getPaymentUrlData().observe(getViewLifecycleOwner(), result -> {
            hideLoading();
            if (result == null) return;
            if (result instanceof FilterResult.Success) {
                JsonObject requestParams = (JsonObject) ((FilterResult.Success) result).getData();
                if (requestParams.has("payment_redirect_url")) {

                    paymentOverviewItem.setPaymentUrl(requestParams.get("payment_redirect_url").getAsString());
                    // The item handed on carries everything gathered so far plus the URL just set.
                    NavDirections direction = PaymentPostPaidDirections.companion.toPaymentConfirmation(paymentOverviewItem);
                    NavHostFragment.findNavController(this).navigate(direction);
                }
            } else if (result instanceof FilterResult.Error) {
                hideLoading();
                FilterResult.Error error = (FilterResult.Error) result;
                AppUtilsKt.showErrorForResult(error, requireActivity());
            }

        });

        paymentViewModel.getPaymentInfoData().observe(getViewLifecycleOwner(), result -> {
            if (result == null) return;
            if (result instanceof FilterResult.Success) {
                hideLoading();
                // The unchecked cast relies on this live data carrying only PaymentInfo on
                // success.
                paymentInfo = ((FilterResult.Success<PaymentInfo>) result).getData();
                paymentOverviewItem.setBillingHistoryId(paymentInfo.getBillingHistoryId());
                paymentOverviewItem.setAmount(paymentInfo.getAmount());
                paymentOverviewItem.setTotalTax(paymentInfo.getTotalTax());
                // The bill amount used by the pay check is copied from getBillAmount(). It must be
                // above zero before a payment can be submitted.
                paymentOverviewItem.setBillAmount(paymentInfo.getBillAmount());
                // Overwrites any text already in the contact fields with the server values.
                bindPaymentInfo();
                return;
            }
            if (result instanceof FilterResult.Error) {
                hideLoading();
                FilterResult.Error error = (FilterResult.Error) result;
                AppUtilsKt.showErrorForResult(error, requireActivity());
                return;
            }
            if (result instanceof FilterResult.Loading) {
                showLoading();
            }
        });

        paymentViewModel.getPaymentMethodId().observe(getViewLifecycleOwner(), integer -> {
            if (integer != null) {
                // Stored as text; the pay check later treats a blank id as no gateway chosen.
                paymentOverviewItem.setPaymentId(String.valueOf(integer));
            }
        });

        paymentViewModel.getPaymentMethodName().observe(getViewLifecycleOwner(), paymentName -> {
            if (paymentName != null) {
                getBinding().tvPaymentGateway.setValueText(paymentName);
            }
        });

        // The binding view expects a Kotlin no-argument function, so invoke forwards to click and
        // returns Unit.INSTANCE.
        getBinding().tvPaymentGateway.setOnValueTextViewClick(new Function0<Unit>() {
            public final void click() {
                AddPaymentPostPaidFragment.this.showPaymentTypeDialog();
            }

            @Override
            public Unit invoke() {
                this.click();
                return Unit.INSTANCE;
            }
        });

        // These three observers restore previously saved contact text when the view is recreated;
        // empty strings are ignored so they do not wipe a prefilled field.
        paymentViewModel.getMobileNo().observe(getViewLifecycleOwner(), mobile -> {
            if (mobile.length() > 0) {
                getBinding().etMobileNo.setValueText(mobile);
            }

        });

        paymentViewModel.getName().observe(getViewLifecycleOwner(), name -> {
            if (name.length() > 0) {
                getBinding().etName.setValueText(name);
            }

        });

        paymentViewModel.getEmail().observe(getViewLifecycleOwner(), email -> {
            if (email.length() > 0) {
                getBinding().etEmail.setValueText(email);
            }

        });
        getBinding().btnPay.setOnClickListener(view -> {
            // Runs first so the item and view model hold the current text even when a check below
            // fails.
            saveInputs();
            FragmentAddPaymentPostpaidBinding b = getBinding();
            int messageId;

            // Checks stop at the first failure and show its message, in this order: name present,
            // email present, email format, mobile present, bill amount, mobile format, then
            // gateway. For example, a filled form with a bill amount of 0 reports the amount even
            // if the mobile number is malformed.
            if (!(b.etName.getValueText() != null && !b.etName.getValueText().isEmpty())) {
                messageId = R.string.add_payment_name_validation_message;
            } else if (!(b.etEmail.getValueText() != null && !b.etEmail.getValueText().isEmpty())) {
                messageId = R.string.add_payment_email_validation_message;
            } else if (!TextUtilsKt.isValidEmail(String.valueOf(b.etEmail.getValueText()))) {
                messageId = R.string.add_payment_valid_email_validation_message;
            } else if (!(b.etMobileNo.getValueText() != null && !b.etMobileNo.getValueText().isEmpty())) {
                messageId = R.string.add_payment_mobile_validation_message;
            } else if (paymentOverviewItem.getBillAmount() <= 0) {
                messageId = R.string.add_payment_billing_amount;
            } else if (!TextUtilsKt.isValidPhone(String.valueOf(b.etMobileNo.getValueText()))) {
                messageId = R.string.add_valid_payment_mobile_validation_message;
            } else if (!StringsKt.isBlank(paymentOverviewItem.getPaymentId())) {
                paymentViewModel.submitPayment(paymentOverviewItem);
                showLoading();
                return;
            } else {
                messageId = R.string.add_payment_gateway;
            }
            showMessage(getString(messageId));
        });

        dropDownDialog.setCheckListener(new CheckListener() {
            @Override
            public void onCheckSelected(String checkId, String checkName) {
                // The id from the dialog is parsed as an int; setting these values also fires the
                // observers above, which update the payment id and the displayed gateway name.
                paymentViewModel.getPaymentMethodId().setValue(Integer.parseInt(checkId));
                paymentViewModel.getPaymentMethodName().setValue(checkName);
                paymentOverviewItem.setPaymentGatewayName(checkName);
            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == 16908332) {
            navigateBack();
        }
        return true;
    }

    /**
     * Does nothing when no bill details have arrived yet.
     */
    private void bindPaymentInfo() {

        if (paymentInfo != null) {
            FragmentAddPaymentPostpaidBinding b = getBinding();
            b.etName.setValueText(paymentInfo.getName());
            b.etEmail.setValueText(paymentInfo.getEmail());
            b.etMobileNo.setValueText(paymentInfo.getMobileNo());
            b.tvBillAmount.setValueText(String.valueOf(paymentInfo.getBillAmount()));
        }
    }

    /**
     * Each non-null field is copied into both the item and the view model; writing the view model
     * value also notifies the matching observer, which puts the same text back into its field.
     */
    private void saveInputs() {
        FragmentAddPaymentPostpaidBinding b = getBinding();

        String name = b.etName.getValueText();
        if (name != null) {
            try {
                paymentOverviewItem.setName(name);
                paymentViewModel.getName().setValue(name);
            } catch (Exception e) {
                // On failure the item keeps an empty string rather than stale text.
                paymentOverviewItem.setName("");
                e.printStackTrace();
            }
        }

        String email = b.etEmail.getValueText();
        if (email != null) {
            try {

                paymentOverviewItem.setEmail(email);
                paymentViewModel.getEmail().setValue(email);
            } catch (Exception e) {
                paymentOverviewItem.setEmail("");
                e.printStackTrace();
            }
        }

        String mobile = b.etMobileNo.getValueText();
        if (mobile != null) {
            try {

                paymentOverviewItem.setMobileNo(mobile);
                paymentViewModel.getMobileNo().setValue(mobile);
            } catch (Exception e) {
                paymentOverviewItem.setMobileNo("");
                e.printStackTrace();
            }
        }
    }

    /**
     * Lists the gateways from the last bill details as id and name pairs and marks the current
     * method id as selected; without bill details it shows a generic error instead.
     */
    private void showPaymentTypeDialog() {
        dropDownDialog.setTitle(getString(R.string.payment_type));
        ArrayList<SpinnerItem> items = new ArrayList<>();
        if (paymentInfo != null) {
            for (PaymentTypeItem item : paymentInfo.getPaymentType()) {
                items.add(new SpinnerItem(String.valueOf(item.getId()), item.getName()));
            }
            dropDownDialog.setItems(items, String.valueOf(paymentViewModel.getPaymentMethodId().getValue()));
            dropDownDialog.show();
        } else {
            showMessage(getString(R.string.oops_something_wrong));
        }
    }

    /**
     * Nulls the shared method and overview values before leaving, so the next visit to this flow
     * starts without the previous choice.
     */
    public final void navigateBack() {
        paymentViewModel.getPaymentMethodId().setValue(null);
        paymentViewModel.getPaymentMethodName().setValue(null);
        paymentViewModel.getOverview().setValue(null);
        requireActivity().onBackPressed();
    }

}
