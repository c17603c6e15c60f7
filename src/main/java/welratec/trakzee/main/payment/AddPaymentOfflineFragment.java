/*
 * Collects the details of an offline payment and checks them before submission. The user picks an
 * admin, then a reseller, then a company; each successful result from the shared PaymentViewModel
 * selects the first entry and loads the next level. A company choice loads payment info
 * (durations, offline methods and contact defaults) and vehicles. Durations and vehicles then meet
 * in the view model's vehicle selection, which asks for the billing amount. Every step writes into
 * the paymentData form model, so onViewReady must run before any handler. A single dropdown dialog
 * serves every picker, and pickerMode tells its shared callback which field the choice belongs to.
 */
package welratec.trakzee.main.payment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.fleet.express.R;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.welratec.report.detail.componentes.ReportDetailEditText;
import com.welratec.report.detail.componentes.ReportDetailTextView;

import app.util2.AppUtils;
import app.util2.DateFormatter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import listener.CheckListener;

import payment.PaymentOfflineDirections;
import payment.PaymentViewModel;

import result.FilterResult;

import app.ui.BaseBindingFragment2;
import app.ui.DateRangePicker;
import app.ui.DropDownDialog;

import app.databinding.FragmentAddPaymentOfflineBinding;
import welratec.trakzee.models.AdminItem;
import welratec.trakzee.models.CompanyDataItem;
import welratec.trakzee.models.PaymentBillingAmount;
import welratec.trakzee.models.PaymentInfo;
import welratec.trakzee.models.PaymentOverviewItem;
import welratec.trakzee.models.PaymentTypeItem;
import welratec.trakzee.models.PaymentVehicleSelect;
import welratec.trakzee.models.ResellerItem;
import welratec.trakzee.models.SpinnerItem;

import app.util.AppUtilsKt;
import app.util.TextUtilsKt;

/**
 * Screen class. It also acts as the date picker's listener, so the cheque date chosen in the
 * picker comes back through onRangeSelected.
 */
public final class AddPaymentOfflineFragment extends BaseBindingFragment2<FragmentAddPaymentOfflineBinding>
        implements DateRangePicker.DateRangeListener {

    public static final Companion Companion = new Companion(null);

    /**
     * Options for the admin dropdown. Rebuilt from scratch on each successful admin result,
     * keeping only entries whose id and name are both non-null.
     */
    private ArrayList<SpinnerItem> adminList = new ArrayList<>();
    /**
     * Id of the chosen admin as text, empty until the first admin result. It is passed to every
     * later load call together with resellerId and companyId.
     */
    private String adminId = "";
    /**
     * Id of the chosen company. An admin or reseller result resets it to empty before the company
     * list is reloaded, so a stale company is never combined with a new reseller.
     */
    private String companyId = "";
    /**
     * Default date offered by the cheque date picker. It is replaced by the calendar the user
     * picks, so reopening the picker starts from the last chosen date.
     */
    private Calendar chequeCalendar = Calendar.getInstance();
    /**
     * Created in onViewReady and reused for every cheque date pick.
     */
    private DateRangePicker dateTimePickDialog;
    /**
     * The one dropdown shared by the admin, reseller, company, duration and payment method fields.
     * Its selection callback is installed once at the end of onViewReady.
     */
    private DropDownDialog dropDownDialog;
    /**
     * Form model that every handler fills in. It is recreated in onViewReady, so values from an
     * earlier view are dropped unless the view model's LiveData redelivers them.
     */
    private PaymentOverviewItem paymentData;
    /**
     * Last payment info received for the chosen company. It stays null until the first success,
     * and the duration and payment method pickers refuse to open before then.
     */
    private PaymentInfo paymentInfo;
    /**
     * Text form of the chosen payment method id, written by onPaymentMethodChanged. While it is
     * empty, the vehicle and duration fields show a message instead of opening.
     */
    private String paymentId = "";
    private PaymentViewModel paymentViewModel;
    // Open dropdown: 0 admin, 1 reseller, 3 company, 4 duration, 5 payment method
    private int pickerMode;
    // Field filled by the date picker; 6 is the cheque date
    private int pickerTarget;
    /**
     * Options for the reseller dropdown. It is cleared when an admin result comes back empty.
     */
    private ArrayList<SpinnerItem> resellerList = new ArrayList<>();
    /**
     * Id of the chosen reseller. An admin result resets it to empty, and the first reseller of the
     * next reseller result takes its place.
     */
    private String resellerId = "";
    /**
     * Options for the company dropdown. Filled without null filtering, unlike the admin and
     * reseller lists.
     */
    private ArrayList<SpinnerItem> companyList = new ArrayList<>();

    /**
     * The base class is given the inflater singleton and builds the view binding from it.
     */
    public AddPaymentOfflineFragment() {
        super(AddPaymentOfflineFragmentInflater.INSTANCE);
    }

    /**
     * Opens the shared dropdown with a title, options and the id to mark as selected. The callers
     * set pickerMode first, because the choice comes back through the CheckListener and is routed
     * by that value.
     */
    private final void showDropDown(ArrayList<SpinnerItem> list, String selectedId, String title) {
        DropDownDialog dialog = this.dropDownDialog;
        Dialog shownDialog = null;
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDropDownDialog");
            dialog = null;
        }
        // The title is set even when selectedId is null. In that case the dialog keeps its
        // previous items and is not shown.
        dialog.setTitle(title);
        if (selectedId != null) {
            DropDownDialog dialog1 = this.dropDownDialog;
            if (dialog1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mDropDownDialog");
                dialog1 = null;
            }
            // Items and selection are replaced on every call, so one dialog can switch between
            // admin, reseller, company, duration and method lists.
            dialog1.setItems(list, selectedId);
            Dialog dialog2 = this.dropDownDialog;
            if (dialog2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mDropDownDialog");
            } else {
                shownDialog = dialog2;
            }
            shownDialog.show();
        }
    }

    /**
     * Toolbar navigation. It takes the same path as the system back callback, so the shared view
     * model is cleared either way.
     */
    private static final void onNavigationClick(AddPaymentOfflineFragment this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.goBack();
    }

    /**
     * Observer of the payment method id. It keeps paymentData and the paymentId string in step, so
     * for example 9 becomes "9" in both. A null value, which goBack sets, is ignored, so paymentId
     * keeps its last value.
     */
    private static final void onPaymentMethodChanged(AddPaymentOfflineFragment this$0, Integer it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (it != null) {
            int id = it.intValue();
            PaymentOverviewItem paymentOverviewItem = this$0.paymentData;
            if (paymentOverviewItem == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mPaymentData");
                paymentOverviewItem = null;
            }
            paymentOverviewItem.setPaymentId(String.valueOf(id));
            this$0.paymentId = String.valueOf(id);
        }
    }

    /**
     * Observer of the duration id LiveData. It records the id, looks up the matching duration name
     * in paymentInfo, shows that name, and stores both in the vehicle selection. Writing the
     * selection back fires onVehicleSelected, which may request a billing amount.
     */
    private static final void onDurationChanged(AddPaymentOfflineFragment this$0, Integer it) {
        SpinnerItem obj;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (it != null) {
            int durationId = it.intValue();
            // paymentInfo must already be loaded here, because its duration list is searched
            // below.
            PaymentOverviewItem paymentOverviewItem = this$0.paymentData;
            PaymentViewModel paymentViewModel = null;
            if (paymentOverviewItem == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mPaymentData");
                paymentOverviewItem = null;
            }
            paymentOverviewItem.setDurationId(String.valueOf(durationId));
            PaymentVehicleSelect selectModel = new PaymentVehicleSelect();
            PaymentViewModel paymentViewModel2 = this$0.paymentViewModel;
            if (paymentViewModel2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mPaymentViewModel");
                paymentViewModel2 = null;
            }
            // An existing vehicle selection is reused so that its vehicle ids survive a duration
            // change. Otherwise the fresh PaymentVehicleSelect carries only the duration.
            if (paymentViewModel2.getVehicleSelect().getValue() != null) {
                PaymentViewModel paymentViewModel3 = this$0.paymentViewModel;
                if (paymentViewModel3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mPaymentViewModel");
                    paymentViewModel3 = null;
                }
                Object vehicleSelect = paymentViewModel3.getVehicleSelect().getValue();
                Intrinsics.checkNotNull(vehicleSelect);
                selectModel = (PaymentVehicleSelect) vehicleSelect;
                selectModel.setDurationId(durationId);
                PaymentInfo paymentInfo = this$0.paymentInfo;
                if (paymentInfo == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mPaymentInfo");
                    paymentInfo = null;
                }
                // Linear search for the duration whose spinner id equals the text form of
                // durationId. For example, id 3 matches the entry with spinner id "3", and obj
                // ends null when nothing matches.
                Iterator<SpinnerItem> it2 = paymentInfo.getDuration().iterator();
                while (true) {
                    if (!it2.hasNext()) {
                        obj = null;
                        break;
                    }
                    obj = it2.next();
                    SpinnerItem spinnerItem = obj;
                    if (Intrinsics.areEqual(spinnerItem.getSpinnerId(), String.valueOf(durationId))) {
                        break;
                    }
                }
            } else {
                selectModel.setDurationId(durationId);
                PaymentInfo paymentInfo2 = this$0.paymentInfo;
                if (paymentInfo2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mPaymentInfo");
                    paymentInfo2 = null;
                }
                // Same lookup as the branch above, run on the freshly created selection.
                Iterator<SpinnerItem> it3 = paymentInfo2.getDuration().iterator();
                while (true) {
                    if (!it3.hasNext()) {
                        obj = null;
                        break;
                    }
                    obj = it3.next();
                    SpinnerItem spinnerItem2 = obj;
                    if (Intrinsics.areEqual(spinnerItem2.getSpinnerId(), String.valueOf(durationId))) {
                        break;
                    }
                }
            }
            // An id that is missing from paymentInfo's durations makes this check throw instead of
            // showing an empty name.
            Intrinsics.checkNotNull(obj);
            selectModel.setDurationName(obj.getSpinnerText());
            ((FragmentAddPaymentOfflineBinding) this$0.getBinding()).tvDuration.setValueText(selectModel.getDurationName());
            PaymentViewModel paymentViewModel4 = this$0.paymentViewModel;
            if (paymentViewModel4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mPaymentViewModel");
            } else {
                paymentViewModel = paymentViewModel4;
            }
            // Publishing the selection makes onVehicleSelected run with the updated duration.
            paymentViewModel.getVehicleSelect().setValue(selectModel);
        }
    }

    /**
     * Shows the chosen payment method's name. A null value is ignored, so the field keeps its text
     * after goBack clears the LiveData.
     */
    private static final void onPaymentMethodNameChanged(AddPaymentOfflineFragment this$0, String it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (it != null) {
            ((FragmentAddPaymentOfflineBinding) this$0.getBinding()).tvPaymentMethod.setValueText(it);
        }
    }

    /**
     * Handles the billing amount response. Loading is hidden first for every value, including
     * Loading itself, since onVehicleSelected shows it when the request starts. A success without
     * both expected keys returns without changing anything.
     */
    private static final void onBillingAmountResult(AddPaymentOfflineFragment this$0, FilterResult it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.hideLoading();
        if (it != null) {
            if (it instanceof FilterResult.Success) {
                FilterResult.Success success = (FilterResult.Success) it;
                // Both sections must be present before the body is parsed, so a partial response
                // leaves the previous bill amount in place.
                if (((JsonObject) success.getData()).has("project_wise_pricing") && ((JsonObject) success.getData()).has("taxes_and_charges")) {
                    // Gson maps the whole body onto PaymentBillingAmount, and the bill amount,
                    // amount and total tax are read from that object.
                    PaymentBillingAmount paymentBillingAmount = new Gson().fromJson(((JsonObject) success.getData()).toString(), PaymentBillingAmount.class);
                    PaymentOverviewItem paymentOverviewItem = this$0.paymentData;
                    PaymentOverviewItem paymentOverviewItem2 = null;
                    if (paymentOverviewItem == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mPaymentData");
                        paymentOverviewItem = null;
                    }
                    // toString on the JSON element gives JSON text, so the pricing section is
                    // stored as a serialized string rather than as an object.
                    String projectWisePricing = ((JsonObject) success.getData()).get("project_wise_pricing").toString();
                    Intrinsics.checkNotNullExpressionValue(projectWisePricing, "it.data.get(\"project_wise_pricing\").toString()");
                    paymentOverviewItem.setProjectWisePricing(projectWisePricing);
                    PaymentOverviewItem paymentOverviewItem3 = this$0.paymentData;
                    if (paymentOverviewItem3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mPaymentData");
                        paymentOverviewItem3 = null;
                    }
                    // The taxes section is stored the same way, as JSON text.
                    String taxesAndCharges = ((JsonObject) success.getData()).get("taxes_and_charges").toString();
                    Intrinsics.checkNotNullExpressionValue(taxesAndCharges, "it.data.get(\"taxes_and_charges\").toString()");
                    paymentOverviewItem3.setTaxesAndCharges(taxesAndCharges);
                    PaymentOverviewItem paymentOverviewItem4 = this$0.paymentData;
                    if (paymentOverviewItem4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mPaymentData");
                        paymentOverviewItem4 = null;
                    }
                    // The bill amount set here is what onSubmitClick checks against zero.
                    paymentOverviewItem4.setBillAmount(paymentBillingAmount.getBillAmount());
                    PaymentOverviewItem paymentOverviewItem5 = this$0.paymentData;
                    if (paymentOverviewItem5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mPaymentData");
                        paymentOverviewItem5 = null;
                    }
                    paymentOverviewItem5.setAmount(paymentBillingAmount.getAmount());
                    PaymentOverviewItem paymentOverviewItem6 = this$0.paymentData;
                    if (paymentOverviewItem6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mPaymentData");
                    } else {
                        paymentOverviewItem2 = paymentOverviewItem6;
                    }
                    paymentOverviewItem2.setTotalTax(paymentBillingAmount.getTotalTax());
                    ((FragmentAddPaymentOfflineBinding) this$0.getBinding()).tvBillAmount.setValueText(String.valueOf(paymentBillingAmount.getBillAmount()));
                    return;
                }
                return;
            }
            // Errors are shown against the host activity. A Loading result falls through with
            // nothing done beyond the hideLoading above.
            if (it instanceof FilterResult.Error) {
                FilterResult.Error error = (FilterResult.Error) it;
                FragmentActivity requireActivity = this$0.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                AppUtilsKt.showErrorForResult(error, requireActivity);
            }
        }
    }

    /**
     * Handles the payment info response for the chosen company. On success it stores the info,
     * sets the duration, fills the contact fields and shows the bill amount. Loading shows the
     * progress indicator, and an error hides it and shows the error.
     */
    private static final void onPaymentInfoResult(AddPaymentOfflineFragment this$0, FilterResult it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (it != null) {
            if (it instanceof FilterResult.Success) {
                this$0.hideLoading();
                this$0.paymentInfo = (PaymentInfo) ((FilterResult.Success) it).getData();
                PaymentViewModel paymentViewModel = this$0.paymentViewModel;
                PaymentOverviewItem paymentOverviewItem = null;
                if (paymentViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mPaymentViewModel");
                    paymentViewModel = null;
                }
                // A duration id left in the view model, for example from an earlier visit, is
                // first resolved to its name. The first-duration assignment below runs afterwards,
                // so the first duration is what remains in paymentData and on screen.
                if (paymentViewModel.getDurationId().getValue() != null) {
                    PaymentOverviewItem paymentOverviewItem2 = this$0.paymentData;
                    if (paymentOverviewItem2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mPaymentData");
                        paymentOverviewItem2 = null;
                    }
                    PaymentViewModel paymentViewModel2 = this$0.paymentViewModel;
                    if (paymentViewModel2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mPaymentViewModel");
                        paymentViewModel2 = null;
                    }
                    paymentOverviewItem2.setDurationId(String.valueOf(paymentViewModel2.getDurationId().getValue()));
                    ReportDetailTextView reportDetailTextView = ((FragmentAddPaymentOfflineBinding) this$0.getBinding()).tvDuration;
                    PaymentInfo paymentInfo = this$0.paymentInfo;
                    if (paymentInfo == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mPaymentInfo");
                        paymentInfo = null;
                    }
                    // Looks for the duration whose spinner id equals paymentData's duration id,
                    // which was just copied from the LiveData.
                    Iterator<SpinnerItem> it2 = paymentInfo.getDuration().iterator();
                    SpinnerItem data2 = null;
                    while (true) {
                        if (!it2.hasNext()) {
                            break;
                        }
                        SpinnerItem it1 = it2.next();
                        String spinnerId = it1.getSpinnerId();
                        PaymentOverviewItem paymentOverviewItem3 = this$0.paymentData;
                        if (paymentOverviewItem3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mPaymentData");
                            paymentOverviewItem3 = null;
                        }

                        if (Intrinsics.areEqual(spinnerId, paymentOverviewItem3.getDurationId())) {
                            data2 = it1;
                            break;
                        }
                    }
                    // The stored duration id must exist in the new info's list, or this check
                    // throws.
                    Intrinsics.checkNotNull(data2);
                    reportDetailTextView.setValueText(((SpinnerItem) data2).getSpinnerText());
                }
                PaymentViewModel paymentViewModel3 = this$0.paymentViewModel;
                if (paymentViewModel3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mPaymentViewModel");
                    paymentViewModel3 = null;
                }
                // An existing vehicle selection gets the first duration's numeric id. Without a
                // selection, only paymentData is updated.
                PaymentVehicleSelect paymentVehicleSelect = (PaymentVehicleSelect) paymentViewModel3.getVehicleSelect().getValue();
                if (paymentVehicleSelect != null) {
                    // The first duration's id must parse as an int, so "12" gives 12 and a
                    // non-numeric id throws. An empty duration list makes get(0) throw.
                    paymentVehicleSelect.setDurationId(Integer.parseInt(((SpinnerItem) ((PaymentInfo) ((FilterResult.Success) it).getData()).getDuration().get(0)).getSpinnerId()));
                }
                PaymentOverviewItem paymentOverviewItem4 = this$0.paymentData;
                if (paymentOverviewItem4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mPaymentData");
                } else {
                    paymentOverviewItem = paymentOverviewItem4;
                }
                // paymentData receives the first duration as well, so a later submit passes the
                // duration check.
                paymentOverviewItem.setDurationId(((SpinnerItem) ((PaymentInfo) ((FilterResult.Success) it).getData()).getDuration().get(0)).getSpinnerId());
                ((FragmentAddPaymentOfflineBinding) this$0.getBinding()).tvDuration.setValueText(((SpinnerItem) ((PaymentInfo) ((FilterResult.Success) it).getData()).getDuration().get(0)).getSpinnerText());
                // This runs only after paymentInfo has been assigned, because fillContactFields
                // does nothing while paymentInfo is null.
                this$0.fillContactFields();
                return;
            }
            if (it instanceof FilterResult.Loading) {
                this$0.showLoading();
            } else if (it instanceof FilterResult.Error) {
                this$0.hideLoading();
                FilterResult.Error error = (FilterResult.Error) it;
                FragmentActivity requireActivity = this$0.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                AppUtilsKt.showErrorForResult(error, requireActivity);
            }
        }
    }

    /**
     * Writes the mobile number saved in the view model back into its field. LiveData redelivers
     * the last value when observation starts, so text kept by saveFormFields reappears when the
     * view is rebuilt. An empty string leaves the field untouched, and a null value makes the
     * check throw.
     */
    private static final void onMobileChanged(AddPaymentOfflineFragment this$0, String it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullExpressionValue(it, "it");
        if (it.length() > 0) {
            ((FragmentAddPaymentOfflineBinding) this$0.getBinding()).etMobile.setValueText(it);
        }
    }

    /**
     * Restores the name field from the view model in the same way, skipping empty values.
     */
    private static final void onNameChanged(AddPaymentOfflineFragment this$0, String it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullExpressionValue(it, "it");
        if (it.length() > 0) {
            ((FragmentAddPaymentOfflineBinding) this$0.getBinding()).etName.setValueText(it);
        }
    }

    /**
     * Restores the email field from the view model in the same way, skipping empty values.
     */
    private static final void onEmailChanged(AddPaymentOfflineFragment this$0, String it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullExpressionValue(it, "it");
        if (it.length() > 0) {
            ((FragmentAddPaymentOfflineBinding) this$0.getBinding()).etEmail.setValueText(it);
        }
    }

    /**
     * Handles the company list. On success the list is rebuilt and the first company is selected
     * automatically. That selection clears the values that depend on the company, then payment
     * info and vehicles are requested for the current admin, reseller and company ids.
     */
    private static final void onCompanyResult(AddPaymentOfflineFragment this$0, FilterResult it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (it != null) {
            if (it instanceof FilterResult.Success) {
                ArrayList<SpinnerItem> arrayList = this$0.companyList;
                PaymentViewModel paymentViewModel = null;
                if (arrayList == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("alCompany");
                    arrayList = null;
                }
                arrayList.clear();
                // Each CompanyDataItem becomes a SpinnerItem of its id and name, in server order.
                int size = ((ArrayList) ((FilterResult.Success) it).getData()).size();
                for (int i = 0; i < size; i++) {
                    ArrayList<SpinnerItem> arrayList2 = this$0.companyList;
                    if (arrayList2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("alCompany");
                        arrayList2 = null;
                    }
                    arrayList2.add(new SpinnerItem(((CompanyDataItem) ((ArrayList) ((FilterResult.Success) it).getData()).get(i)).getCompanyId(),
                            ((CompanyDataItem) ((ArrayList) ((FilterResult.Success) it).getData()).get(i)).getCompanyName()));
                }
                ArrayList<SpinnerItem> arrayList3 = this$0.companyList;
                if (arrayList3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("alCompany");
                    arrayList3 = null;
                }
                if (arrayList3.size() > 0) {
                    ArrayList<SpinnerItem> arrayList4 = this$0.companyList;
                    if (arrayList4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("alCompany");
                        arrayList4 = null;
                    }
                    // The first company becomes the selection, so a single-company result needs no
                    // tap.
                    this$0.companyId = arrayList4.get(0).getSpinnerId();
                    ReportDetailTextView reportDetailTextView = ((FragmentAddPaymentOfflineBinding) this$0.getBinding()).tvCompany;
                    ArrayList<SpinnerItem> arrayList5 = this$0.companyList;
                    if (arrayList5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("alCompany");
                        arrayList5 = null;
                    }
                    reportDetailTextView.setValueText(arrayList5.get(0).getSpinnerText());
                    ArrayList<SpinnerItem> arrayList6 = this$0.companyList;
                    if (arrayList6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("alCompany");
                        arrayList6 = null;
                    }
                    String spinnerId = arrayList6.get(0).getSpinnerId();
                    ArrayList<SpinnerItem> arrayList7 = this$0.companyList;
                    if (arrayList7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("alCompany");
                        arrayList7 = null;
                    }
                    // setCompanySelection parses the id as an int, so a non-numeric company id
                    // throws here.
                    this$0.setCompanySelection(spinnerId, arrayList7.get(0).getSpinnerText());
                    PaymentOverviewItem paymentOverviewItem = this$0.paymentData;
                    if (paymentOverviewItem == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mPaymentData");
                        paymentOverviewItem = null;
                    }
                    // Duration, vehicle, bill amount and payment id belong to the previous
                    // company, so they are cleared before new data arrives. The bill amount of 0
                    // keeps submit blocked until a new billing result comes in.
                    paymentOverviewItem.setDurationId("");
                    PaymentOverviewItem paymentOverviewItem2 = this$0.paymentData;
                    if (paymentOverviewItem2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mPaymentData");
                        paymentOverviewItem2 = null;
                    }
                    paymentOverviewItem2.setVehicleId("");
                    PaymentOverviewItem paymentOverviewItem3 = this$0.paymentData;
                    if (paymentOverviewItem3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mPaymentData");
                        paymentOverviewItem3 = null;
                    }
                    paymentOverviewItem3.setBillAmount(0.0d);
                    PaymentOverviewItem paymentOverviewItem4 = this$0.paymentData;
                    if (paymentOverviewItem4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mPaymentData");
                        paymentOverviewItem4 = null;
                    }
                    paymentOverviewItem4.setPaymentId("");
                    PaymentViewModel paymentViewModel2 = this$0.paymentViewModel;
                    if (paymentViewModel2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mPaymentViewModel");
                        paymentViewModel2 = null;
                    }
                    // Payment info and vehicles are both requested. Their results arrive through
                    // onPaymentInfoResult and the view model's vehicle data.
                    paymentViewModel2.loadPaymentInfo(this$0.adminId, this$0.resellerId, this$0.companyId);
                    PaymentViewModel paymentViewModel3 = this$0.paymentViewModel;
                    if (paymentViewModel3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mPaymentViewModel");
                    } else {
                        paymentViewModel = paymentViewModel3;
                    }
                    paymentViewModel.loadVehicles(this$0.adminId, this$0.resellerId, this$0.companyId);
                    return;
                }
                // An empty list shows the no-record text in the company field, and companyId keeps
                // the value it had, which a reseller result sets to empty.
                ReportDetailTextView reportDetailTextView2 = ((FragmentAddPaymentOfflineBinding) this$0.getBinding()).tvCompany;
                String string = this$0.getString(R.string.no_record_found);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.no_record_found)");
                reportDetailTextView2.setValueText(string);
                return;
            }
            if (it instanceof FilterResult.Loading) {
                this$0.showLoading();
            } else if (it instanceof FilterResult.Error) {
                this$0.hideLoading();
                FilterResult.Error error = (FilterResult.Error) it;
                FragmentActivity requireActivity = this$0.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                AppUtilsKt.showErrorForResult(error, requireActivity);
            }
        }
    }

    /**
     * Reacts to every change of the vehicle selection, whether it comes from the vehicle screen or
     * from onDurationChanged. It shows the vehicle count and copies the duration and vehicle ids
     * into paymentData. It asks for the billing amount only when both ids are usable.
     */
    private static final void onVehicleSelected(AddPaymentOfflineFragment this$0, PaymentVehicleSelect it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (it != null) {
            ((FragmentAddPaymentOfflineBinding) this$0.getBinding()).tvVehicle.setValueText(it.getTotalNoVehicle());
            PaymentOverviewItem paymentOverviewItem = this$0.paymentData;
            if (paymentOverviewItem == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mPaymentData");
                paymentOverviewItem = null;
            }
            paymentOverviewItem.setDurationId(String.valueOf(it.getDurationId()));
            PaymentOverviewItem paymentOverviewItem2 = this$0.paymentData;
            if (paymentOverviewItem2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mPaymentData");
                paymentOverviewItem2 = null;
            }
            paymentOverviewItem2.setVehicleId(it.getVehicleId());
            // No request is made while the duration is 0 or less or no vehicle id is set. For
            // example, a selection with durationId 0 and vehicles "4,5" stops here.
            if (it.getDurationId() <= 0 || StringsKt.isBlank(it.getVehicleId())) {
                return;
            }
            PaymentViewModel paymentViewModel = this$0.paymentViewModel;
            if (paymentViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mPaymentViewModel");
                paymentViewModel = null;
            }
            // The billing amount depends on the duration, the vehicles, the payment method and the
            // three hierarchy ids. The result arrives in onBillingAmountResult.
            paymentViewModel.loadBillingAmount(it.getDurationId(), it.getVehicleId(), this$0.paymentId, this$0.adminId, this$0.resellerId, this$0.companyId);
            this$0.showLoading();
        }
    }

    /**
     * Handles the admin list, the top of the selection chain. On success the lower selections are
     * reset, the first admin is selected, and resellers are loaded for it. Loading shows progress,
     * and an error hides it and shows the error.
     */
    private static final void onAdminResult(AddPaymentOfflineFragment this$0, FilterResult it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (it != null) {
            if (it instanceof FilterResult.Success) {
                ArrayList<SpinnerItem> arrayList = this$0.adminList;
                PaymentViewModel paymentViewModel = null;
                if (arrayList == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("alAdmin");
                    arrayList = null;
                }
                arrayList.clear();
                // Reseller and company ids are cleared before new data arrives, so nothing from
                // the old admin is sent with the new one.
                this$0.resellerId = "";
                this$0.companyId = "";
                this$0.hideLoading();
                // Entries with a null id or a null name are skipped, so the list can end up
                // shorter than the response, or empty.
                int size = ((ArrayList) ((FilterResult.Success) it).getData()).size();
                for (int i = 0; i < size; i++) {
                    String adminId = ((AdminItem) ((ArrayList) ((FilterResult.Success) it).getData()).get(i)).getAdminId();
                    if (adminId != null) {
                        String adminName = ((AdminItem) ((ArrayList) ((FilterResult.Success) it).getData()).get(i)).getAdminName();
                        if (adminName != null) {
                            ArrayList<SpinnerItem> arrayList2 = this$0.adminList;
                            if (arrayList2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("alAdmin");
                                arrayList2 = null;
                            }
                            arrayList2.add(new SpinnerItem(adminId, adminName));
                        }
                    }
                }
                ArrayList<SpinnerItem> arrayList3 = this$0.adminList;
                if (arrayList3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("alAdmin");
                    arrayList3 = null;
                }
                if (arrayList3.size() > 0) {
                    ArrayList<SpinnerItem> arrayList4 = this$0.adminList;
                    if (arrayList4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("alAdmin");
                        arrayList4 = null;
                    }
                    // The first admin becomes the selection, and its id is also written into
                    // paymentData as an int.
                    this$0.adminId = arrayList4.get(0).getSpinnerId();
                    ReportDetailTextView reportDetailTextView = ((FragmentAddPaymentOfflineBinding) this$0.getBinding()).tvAdmin;
                    ArrayList<SpinnerItem> arrayList5 = this$0.adminList;
                    if (arrayList5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("alAdmin");
                        arrayList5 = null;
                    }
                    reportDetailTextView.setValueText(arrayList5.get(0).getSpinnerText());
                    ArrayList<SpinnerItem> arrayList6 = this$0.adminList;
                    if (arrayList6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("alAdmin");
                        arrayList6 = null;
                    }
                    String spinnerId = arrayList6.get(0).getSpinnerId();
                    ArrayList<SpinnerItem> arrayList7 = this$0.adminList;
                    if (arrayList7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("alAdmin");
                        arrayList7 = null;
                    }
                    this$0.setAdminSelection(spinnerId, arrayList7.get(0).getSpinnerText());
                    PaymentViewModel paymentViewModel2 = this$0.paymentViewModel;
                    if (paymentViewModel2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mPaymentViewModel");
                    } else {
                        paymentViewModel = paymentViewModel2;
                    }
                    // Loading resellers continues the chain through onResellerResult.
                    paymentViewModel.loadResellers(this$0.adminId);
                    return;
                }
                // With no admins, the reseller and company lists are cleared and all three fields
                // show the no-record text.
                ArrayList<SpinnerItem> arrayList8 = this$0.resellerList;
                if (arrayList8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("alReseller");
                    arrayList8 = null;
                }
                arrayList8.clear();
                ArrayList<SpinnerItem> arrayList9 = this$0.companyList;
                if (arrayList9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("alCompany");
                    arrayList9 = null;
                }
                arrayList9.clear();
                ReportDetailTextView reportDetailTextView2 = ((FragmentAddPaymentOfflineBinding) this$0.getBinding()).tvAdmin;
                String string = this$0.getString(R.string.no_record_found);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.no_record_found)");
                reportDetailTextView2.setValueText(string);
                ReportDetailTextView reportDetailTextView3 = ((FragmentAddPaymentOfflineBinding) this$0.getBinding()).tvReseller;
                String string2 = this$0.getString(R.string.no_record_found);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.no_record_found)");
                reportDetailTextView3.setValueText(string2);
                ReportDetailTextView reportDetailTextView4 = ((FragmentAddPaymentOfflineBinding) this$0.getBinding()).tvCompany;
                String string3 = this$0.getString(R.string.no_record_found);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.no_record_found)");
                reportDetailTextView4.setValueText(string3);
                return;
            }
            // Loading and Error handling matches the other list observers.
            if (it instanceof FilterResult.Loading) {
                this$0.showLoading();
            } else if (it instanceof FilterResult.Error) {
                this$0.hideLoading();
                FilterResult.Error error = (FilterResult.Error) it;
                FragmentActivity requireActivity = this$0.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                AppUtilsKt.showErrorForResult(error, requireActivity);
            }
        }
    }

    /**
     * Validates the form when submit is pressed. Field text is first copied into paymentData by
     * saveFormFields. The checks run in a fixed order, and only the first failing check's message
     * is shown.
     */
    private static final void onSubmitClick(AddPaymentOfflineFragment this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.saveFormFields();
        String message = null;
        // A visibility of 0 is View.VISIBLE. Fields hidden for the user's level in onViewReady are
        // therefore not required; for example, level 2 skips the admin check.
        if (((FragmentAddPaymentOfflineBinding) this$0.getBinding()).tvAdmin.getVisibility() == 0) {
            CharSequence valueText = ((FragmentAddPaymentOfflineBinding) this$0.getBinding()).tvAdmin.getValueText();
            if (valueText == null || valueText.length() == 0) {
                message = "Select Admin";
            }
        }
        if (message == null && ((FragmentAddPaymentOfflineBinding) this$0.getBinding()).tvReseller.getVisibility() == 0) {
            CharSequence valueText2 = ((FragmentAddPaymentOfflineBinding) this$0.getBinding()).tvReseller.getValueText();
            if (valueText2 == null || valueText2.length() == 0) {
                message = "Select Reseller";
            }
        }
        if (message == null && ((FragmentAddPaymentOfflineBinding) this$0.getBinding()).tvCompany.getVisibility() == 0) {
            CharSequence valueText3 = ((FragmentAddPaymentOfflineBinding) this$0.getBinding()).tvCompany.getValueText();
            if (valueText3 == null || valueText3.length() == 0) {
                message = "Select Company";
            }
        }
        if (message == null) {
            PaymentOverviewItem paymentOverviewItem = this$0.paymentData;
            if (paymentOverviewItem == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mPaymentData");
                paymentOverviewItem = null;
            }
            // A blank duration id fails this check. It is blank after any company change until
            // payment info or a duration pick sets it again.
            if (StringsKt.isBlank(paymentOverviewItem.getDurationId())) {
                message = this$0.getString(R.string.add_payment_duration);
            }
        }
        if (message == null) {
            PaymentOverviewItem paymentOverviewItem3 = this$0.paymentData;
            if (paymentOverviewItem3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mPaymentData");
                paymentOverviewItem3 = null;
            }
            // The vehicle id comes from onVehicleSelected, so the vehicle screen must have
            // published a selection.
            if (StringsKt.isBlank(paymentOverviewItem3.getVehicleId())) {
                message = this$0.getString(R.string.add_payment_vehicle);
            }
        }
        if (message == null) {
            CharSequence valueText6 = ((FragmentAddPaymentOfflineBinding) this$0.getBinding()).etName.getValueText();
            if (valueText6 == null || valueText6.length() == 0) {
                message = this$0.getString(R.string.add_payment_name_validation_message);
            }
        }
        if (message == null) {
            CharSequence valueText8 = ((FragmentAddPaymentOfflineBinding) this$0.getBinding()).etEmail.getValueText();
            if (valueText8 == null || valueText8.length() == 0) {
                message = this$0.getString(R.string.add_payment_email_validation_message);
            }
        }
        // String.valueOf turns a null value text into "null", which is what isValidEmail then
        // receives. An empty field has already failed the check above.
        if (message == null && !TextUtilsKt.isValidEmail(String.valueOf(((FragmentAddPaymentOfflineBinding) this$0.getBinding()).etEmail.getValueText()))) {
            message = this$0.getString(R.string.add_payment_valid_email_validation_message);
        }
        // Phone validity is tested before emptiness, so an empty mobile reaches the emptiness
        // message below only if isValidPhone accepts an empty string.
        if (message == null && !TextUtilsKt.isValidPhone(String.valueOf(((FragmentAddPaymentOfflineBinding) this$0.getBinding()).etMobile.getValueText()))) {
            message = this$0.getString(R.string.add_valid_payment_mobile_validation_message);
        }
        if (message == null) {
            CharSequence valueText12 = ((FragmentAddPaymentOfflineBinding) this$0.getBinding()).etMobile.getValueText();
            if (valueText12 == null || valueText12.length() == 0) {
                message = this$0.getString(R.string.add_payment_mobile_validation_message);
            }
        }
        if (message == null) {
            PaymentOverviewItem paymentOverviewItem4 = this$0.paymentData;
            if (paymentOverviewItem4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mPaymentData");
                paymentOverviewItem4 = null;
            }
            // The bill amount must be above zero. It is 0 after a company change until
            // onBillingAmountResult stores a new amount.
            if (paymentOverviewItem4.getBillAmount() <= 0.0d) {
                message = this$0.getString(R.string.add_payment_billing_amount);
            }
        }
        if (message == null) {
            PaymentOverviewItem paymentOverviewItem5 = this$0.paymentData;
            if (paymentOverviewItem5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mPaymentData");
                paymentOverviewItem5 = null;
            }
            // paymentData's payment id is checked here, not the paymentId field. A company change
            // empties the former but not the latter.
            if (StringsKt.isBlank(paymentOverviewItem5.getPaymentId())) {
                message = this$0.getString(R.string.add_payment_gateway);
            } else {
                // The bank, cheque number and cheque date fields are visible only after payment
                // method "9" is picked, so for other methods these checks are skipped.
                if (((FragmentAddPaymentOfflineBinding) this$0.getBinding()).etBankName.getVisibility() == 0) {
                    CharSequence valueText16 = ((FragmentAddPaymentOfflineBinding) this$0.getBinding()).etBankName.getValueText();
                    if (valueText16 == null || valueText16.length() == 0) {
                        message = "Add Bank name";
                    }
                }
                if (message == null && ((FragmentAddPaymentOfflineBinding) this$0.getBinding()).etChequeNo.getVisibility() == 0) {
                    CharSequence valueText18 = ((FragmentAddPaymentOfflineBinding) this$0.getBinding()).etChequeNo.getValueText();
                    if (valueText18 == null || valueText18.length() == 0) {
                        message = "Add cheque no";
                    }
                }
                if (message == null && ((FragmentAddPaymentOfflineBinding) this$0.getBinding()).tvChequeDate.getVisibility() == 0) {
                    CharSequence valueText20 = ((FragmentAddPaymentOfflineBinding) this$0.getBinding()).tvChequeDate.getValueText();
                    if (valueText20 == null || valueText20.length() == 0) {
                        message = "Add Cheque Date";
                    }
                }
            }
        }
        if (message != null) {
            this$0.showMessage(message);
        }

        ((FragmentAddPaymentOfflineBinding) this$0.getBinding()).tvChequeDate.setOnValueTextViewClick(
                new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        AppUtils.Companion.hideKeyboard(
                                this$0.requireActivity(),
                                ((FragmentAddPaymentOfflineBinding) this$0.getBinding()).tvChequeDate
                        );
                        // Target 6 tells onRangeSelected to write the picked date into the cheque
                        // field and paymentData.
                        this$0.pickerTarget = 6;
                        DateRangePicker picker = this$0.dateTimePickDialog;
                        if (picker == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("dateTimePickDialog");
                            picker = null;
                        }
                        Calendar calendar = this$0.chequeCalendar;
                        if (calendar == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("calCheque");
                            calendar = null;
                        }
                        // The picker opens on the last chosen cheque date, or on today's date
                        // before any pick.
                        picker.setDefaultDate(calendar.getTime());
                        picker = this$0.dateTimePickDialog;
                        if (picker == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("dateTimePickDialog");
                            picker = null;
                        }
                        // Only a single date is wanted here, so the time and end-date parts are
                        // switched off before the picker is shown.
                        picker.setShowTime(false);
                        picker = this$0.dateTimePickDialog;
                        if (picker == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("dateTimePickDialog");
                            picker = null;
                        }
                        picker.setShowInterval(false);
                        DateRangePicker rangePicker = this$0.dateTimePickDialog;
                        if (rangePicker == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("dateTimePickDialog");
                            rangePicker = null;
                        }
                        // The chosen date comes back through onRangeSelected, which also dismisses
                        // the picker.
                        rangePicker.show();
                        return Unit.INSTANCE;
                    }
                }
        );
    }

    /**
     * Handles the reseller list, the middle of the chain. On success the first reseller is
     * selected and companies are loaded for it. With no resellers, the company list is cleared and
     * both fields show the no-record text.
     */
    private static final void onResellerResult(AddPaymentOfflineFragment this$0, FilterResult it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (it != null) {
            if (it instanceof FilterResult.Success) {
                ArrayList<SpinnerItem> arrayList = this$0.resellerList;
                PaymentViewModel paymentViewModel = null;
                if (arrayList == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("alReseller");
                    arrayList = null;
                }
                arrayList.clear();
                // Only the company id is reset here, because the admin selection above it still
                // stands.
                this$0.companyId = "";
                int size = ((ArrayList) ((FilterResult.Success) it).getData()).size();
                for (int i = 0; i < size; i++) {
                    // As with admins, entries without an id or a name are left out.
                    String resellerId = ((ResellerItem) ((ArrayList) ((FilterResult.Success) it).getData()).get(i)).getResellerId();
                    if (resellerId != null) {
                        String resellerName = ((ResellerItem) ((ArrayList) ((FilterResult.Success) it).getData()).get(i)).getResellerName();
                        if (resellerName != null) {
                            ArrayList<SpinnerItem> arrayList2 = this$0.resellerList;
                            if (arrayList2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("alReseller");
                                arrayList2 = null;
                            }
                            arrayList2.add(new SpinnerItem(resellerId, resellerName));
                        }
                    }
                }
                ArrayList<SpinnerItem> arrayList3 = this$0.resellerList;
                if (arrayList3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("alReseller");
                    arrayList3 = null;
                }
                if (arrayList3.size() > 0) {
                    ArrayList<SpinnerItem> arrayList4 = this$0.resellerList;
                    if (arrayList4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("alReseller");
                        arrayList4 = null;
                    }
                    // The first reseller is selected, and its id is parsed into paymentData by
                    // setResellerSelection.
                    this$0.resellerId = arrayList4.get(0).getSpinnerId();
                    ReportDetailTextView reportDetailTextView = ((FragmentAddPaymentOfflineBinding) this$0.getBinding()).tvReseller;
                    ArrayList<SpinnerItem> arrayList5 = this$0.resellerList;
                    if (arrayList5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("alReseller");
                        arrayList5 = null;
                    }
                    reportDetailTextView.setValueText(arrayList5.get(0).getSpinnerText());
                    ArrayList<SpinnerItem> arrayList6 = this$0.resellerList;
                    if (arrayList6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("alReseller");
                        arrayList6 = null;
                    }
                    String spinnerId = arrayList6.get(0).getSpinnerId();
                    ArrayList<SpinnerItem> arrayList7 = this$0.resellerList;
                    if (arrayList7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("alReseller");
                        arrayList7 = null;
                    }
                    this$0.setResellerSelection(spinnerId, arrayList7.get(0).getSpinnerText());
                    PaymentViewModel paymentViewModel2 = this$0.paymentViewModel;
                    if (paymentViewModel2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mPaymentViewModel");
                    } else {
                        paymentViewModel = paymentViewModel2;
                    }
                    // Loading companies continues the chain through onCompanyResult.
                    paymentViewModel.loadCompanies(this$0.resellerId);
                    return;
                }
                ArrayList<SpinnerItem> arrayList8 = this$0.companyList;
                if (arrayList8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("alCompany");
                    arrayList8 = null;
                }
                arrayList8.clear();
                ReportDetailTextView reportDetailTextView2 = ((FragmentAddPaymentOfflineBinding) this$0.getBinding()).tvReseller;
                String string = this$0.getString(R.string.no_record_found);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.no_record_found)");
                reportDetailTextView2.setValueText(string);
                ReportDetailTextView reportDetailTextView3 = ((FragmentAddPaymentOfflineBinding) this$0.getBinding()).tvCompany;
                String string2 = this$0.getString(R.string.no_record_found);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.no_record_found)");
                reportDetailTextView3.setValueText(string2);
                return;
            }
            // Loading and Error handling matches the other list observers.
            if (it instanceof FilterResult.Loading) {
                this$0.showLoading();
                return;
            }

            if (it instanceof FilterResult.Error) {
                this$0.hideLoading();
                FilterResult.Error error = (FilterResult.Error) it;
                FragmentActivity requireActivity = this$0.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                AppUtilsKt.showErrorForResult(error, requireActivity);
            }
        }
    }

    /**
     * Records the admin in paymentData, with the id parsed as an int. For example, "15" is stored
     * as 15, and a non-numeric id throws NumberFormatException. It is called for the automatic
     * first choice and for a dropdown pick.
     */
    private final void setAdminSelection(String id, String name) {
        PaymentOverviewItem paymentOverviewItem = paymentData;
        PaymentOverviewItem paymentOverviewItem1 = null;
        if (paymentOverviewItem == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPaymentData");
            paymentOverviewItem = null;
        }
        paymentOverviewItem.setAdminId(Integer.parseInt(id));
        PaymentOverviewItem paymentOverviewItem2 = paymentData;
        if (paymentOverviewItem2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPaymentData");
        } else {
            paymentOverviewItem1 = paymentOverviewItem2;
        }
        paymentOverviewItem1.setAdminName(name);
    }

    /**
     * Records the company in paymentData, with the id parsed as an int in the same way as the
     * admin.
     */
    private final void setCompanySelection(String id, String name) {
        PaymentOverviewItem paymentOverviewItem = paymentData;
        PaymentOverviewItem paymentOverviewItem1 = null;
        if (paymentOverviewItem == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPaymentData");
            paymentOverviewItem = null;
        }
        paymentOverviewItem.setCompanyId(Integer.parseInt(id));
        PaymentOverviewItem paymentOverviewItem2 = paymentData;
        if (paymentOverviewItem2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPaymentData");
        } else {
            paymentOverviewItem1 = paymentOverviewItem2;
        }
        paymentOverviewItem1.setCompanyName(name);
    }

    /**
     * Fills empty contact fields with the defaults from paymentInfo, so text the user has already
     * entered is kept. The bill amount field is always overwritten with paymentInfo's amount.
     * Nothing happens before the first payment info result.
     */
    private final void fillContactFields() {
        if (this.paymentInfo != null) {
            PaymentInfo info = null;
            // A null value text becomes "null" here, whose length is 4, so such a field counts as
            // filled and is not overwritten.
            if (String.valueOf(((FragmentAddPaymentOfflineBinding) getBinding()).etName.getValueText()).length() == 0) {
                ReportDetailEditText etName = ((FragmentAddPaymentOfflineBinding) getBinding()).etName;
                PaymentInfo paymentInfo1 = this.paymentInfo;
                if (paymentInfo1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mPaymentInfo");
                    paymentInfo1 = null;
                }
                etName.setValueText(paymentInfo1.getName());
            }
            if (String.valueOf(((FragmentAddPaymentOfflineBinding) getBinding()).etEmail.getValueText()).length() == 0) {
                ReportDetailEditText etEmail = ((FragmentAddPaymentOfflineBinding) getBinding()).etEmail;
                PaymentInfo paymentInfo2 = this.paymentInfo;
                if (paymentInfo2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mPaymentInfo");
                    paymentInfo2 = null;
                }
                etEmail.setValueText(paymentInfo2.getEmail());
            }
            if (String.valueOf(((FragmentAddPaymentOfflineBinding) getBinding()).etMobile.getValueText()).length() == 0) {
                ReportDetailEditText etMobile = ((FragmentAddPaymentOfflineBinding) getBinding()).etMobile;
                PaymentInfo paymentInfo3 = this.paymentInfo;
                if (paymentInfo3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mPaymentInfo");
                    paymentInfo3 = null;
                }
                etMobile.setValueText(paymentInfo3.getMobileNo());
            }
            // This shows paymentInfo's bill amount but does not store it in paymentData, so the
            // submit check still waits for a billing result.
            ReportDetailTextView tvBillAmount = ((FragmentAddPaymentOfflineBinding) getBinding()).tvBillAmount;
            PaymentInfo paymentInfo4 = this.paymentInfo;
            if (paymentInfo4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mPaymentInfo");
            } else {
                info = paymentInfo4;
            }
            tvBillAmount.setValueText(String.valueOf(info.getBillAmount()));
        }
    }

    /**
     * Copies the text fields into paymentData before validation and before leaving for the vehicle
     * screen. Name, email and mobile also go into the view model's LiveData, which feeds them back
     * through the observers when the view is rebuilt. A null value text leaves the stored value as
     * it was.
     */
    private final void saveFormFields() {
        String valueText = ((FragmentAddPaymentOfflineBinding) getBinding()).etName.getValueText();
        if (valueText != null) {
            try {
                PaymentOverviewItem paymentOverviewItem = paymentData;
                if (paymentOverviewItem == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mPaymentData");
                    paymentOverviewItem = null;
                }
                paymentOverviewItem.setName(valueText);
                PaymentViewModel viewModel = this.paymentViewModel;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mPaymentViewModel");
                    viewModel = null;
                }
                viewModel.getName().setValue(valueText);
            } catch (Exception e) {
                PaymentOverviewItem paymentOverviewItem = paymentData;
                if (paymentOverviewItem == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mPaymentData");
                    paymentOverviewItem = null;
                }
                paymentOverviewItem.setName("");
                e.printStackTrace();
            }
        }
        String valueText1 = ((FragmentAddPaymentOfflineBinding) getBinding()).etEmail.getValueText();
        if (valueText1 != null) {
            try {
                PaymentOverviewItem paymentOverviewItem = paymentData;
                if (paymentOverviewItem == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mPaymentData");
                    paymentOverviewItem = null;
                }
                paymentOverviewItem.setEmail(valueText1);
                PaymentViewModel viewModel = this.paymentViewModel;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mPaymentViewModel");
                    viewModel = null;
                }
                viewModel.getEmail().setValue(valueText1);
            } catch (Exception e) {
                PaymentOverviewItem paymentOverviewItem = paymentData;
                if (paymentOverviewItem == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mPaymentData");
                    paymentOverviewItem = null;
                }
                paymentOverviewItem.setEmail("");
                e.printStackTrace();
            }
        }
        String valueText2 = ((FragmentAddPaymentOfflineBinding) getBinding()).etMobile.getValueText();
        if (valueText2 != null) {
            try {
                PaymentOverviewItem paymentOverviewItem = paymentData;
                if (paymentOverviewItem == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mPaymentData");
                    paymentOverviewItem = null;
                }
                paymentOverviewItem.setMobileNo(valueText2);
                PaymentViewModel viewModel = this.paymentViewModel;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mPaymentViewModel");
                    viewModel = null;
                }
                viewModel.getMobileNo().setValue(valueText2);
            } catch (Exception e) {
                PaymentOverviewItem paymentOverviewItem = paymentData;
                if (paymentOverviewItem == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mPaymentData");
                    paymentOverviewItem = null;
                }
                paymentOverviewItem.setMobileNo("");
                e.printStackTrace();
            }
        }
        // Reference number and additional info are copied whatever the payment method, even while
        // the reference field is hidden.
        String valueText3 = ((FragmentAddPaymentOfflineBinding) getBinding()).etReferenceNo.getValueText();
        if (valueText3 != null) {
            try {
                PaymentOverviewItem paymentOverviewItem = paymentData;
                if (paymentOverviewItem == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mPaymentData");
                    paymentOverviewItem = null;
                }
                paymentOverviewItem.setReferenceNo(valueText3);
            } catch (Exception e) {
                PaymentOverviewItem paymentOverviewItem = paymentData;
                if (paymentOverviewItem == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mPaymentData");
                    paymentOverviewItem = null;
                }
                paymentOverviewItem.setReferenceNo("");
                e.printStackTrace();
            }
        }
        String valueText4 = ((FragmentAddPaymentOfflineBinding) getBinding()).etAdditionalInfo.getValueText();
        if (valueText4 != null) {
            try {
                PaymentOverviewItem paymentOverviewItem = paymentData;
                if (paymentOverviewItem == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mPaymentData");
                    paymentOverviewItem = null;
                }
                paymentOverviewItem.setAdditionalInfo(valueText4);
            } catch (Exception e) {
                PaymentOverviewItem paymentOverviewItem = paymentData;
                if (paymentOverviewItem == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mPaymentData");
                    paymentOverviewItem = null;
                }
                paymentOverviewItem.setAdditionalInfo("");
                e.printStackTrace();
            }
        }
        // paymentData's payment id is set by onPaymentMethodChanged. Bank and cheque values are
        // copied only under the method described below, so other methods leave them as they were.
        PaymentOverviewItem paymentOverviewItem1 = paymentData;
        if (paymentOverviewItem1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPaymentData");
            paymentOverviewItem1 = null;
        }
        // Payment method "9" carries bank and cheque details
        if (Intrinsics.areEqual(paymentOverviewItem1.getPaymentId(), "9")) {
            String valueText5 = ((FragmentAddPaymentOfflineBinding) getBinding()).etBankName.getValueText();
            if (valueText5 != null) {
                try {
                    PaymentOverviewItem paymentOverviewItem = paymentData;
                    if (paymentOverviewItem == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mPaymentData");
                        paymentOverviewItem = null;
                    }
                    paymentOverviewItem.setBankName(valueText5);
                } catch (Exception e) {
                    PaymentOverviewItem paymentOverviewItem = paymentData;
                    if (paymentOverviewItem == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mPaymentData");
                        paymentOverviewItem = null;
                    }
                    paymentOverviewItem.setBankName("");
                    e.printStackTrace();
                }
            }
            // The displayed cheque date text is copied, which overwrites the formatted date
            // onRangeSelected stored with the same text.
            String valueText6 = ((FragmentAddPaymentOfflineBinding) getBinding()).tvChequeDate.getValueText();
            if (valueText6 != null) {
                try {
                    PaymentOverviewItem paymentOverviewItem = paymentData;
                    if (paymentOverviewItem == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mPaymentData");
                        paymentOverviewItem = null;
                    }
                    paymentOverviewItem.setChequeDate(valueText6);
                } catch (Exception e) {
                    PaymentOverviewItem paymentOverviewItem = paymentData;
                    if (paymentOverviewItem == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mPaymentData");
                        paymentOverviewItem = null;
                    }
                    paymentOverviewItem.setChequeDate("");
                    e.printStackTrace();
                }
            }
            String valueText7 = ((FragmentAddPaymentOfflineBinding) getBinding()).etChequeNo.getValueText();
            if (valueText7 != null) {
                try {
                    PaymentOverviewItem paymentOverviewItem = paymentData;
                    if (paymentOverviewItem == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mPaymentData");
                        paymentOverviewItem = null;
                    }
                    paymentOverviewItem.setChequeNo(valueText7);
                } catch (Exception e) {
                    PaymentOverviewItem paymentOverviewItem = paymentData;
                    if (paymentOverviewItem == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mPaymentData");
                        paymentOverviewItem = null;
                    }
                    paymentOverviewItem.setChequeNo("");
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Records the reseller in paymentData, with the id parsed as an int, the same way
     * setAdminSelection does for admins.
     */
    private final void setResellerSelection(String id, String name) {
        PaymentOverviewItem paymentOverviewItem = paymentData;
        PaymentOverviewItem paymentOverviewItem1 = null;
        if (paymentOverviewItem == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPaymentData");
            paymentOverviewItem = null;
        }
        paymentOverviewItem.setResellerId(Integer.parseInt(id));
        PaymentOverviewItem paymentOverviewItem2 = paymentData;
        if (paymentOverviewItem2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPaymentData");
        } else {
            paymentOverviewItem1 = paymentOverviewItem2;
        }
        paymentOverviewItem1.setResellerName(name);
    }

    /**
     * Receives the picked date. Only the cheque target (6) is handled, and it uses calFrom while
     * ignoring calTo. pickerTarget starts at 0, so nothing is written before the cheque field has
     * been tapped. The picker is dismissed for any target.
     */
    @Override
    public void onRangeSelected(Calendar calFrom, Calendar calTo) {
        Intrinsics.checkNotNullParameter(calFrom, "calFrom");
        Intrinsics.checkNotNullParameter(calTo, "calTo");
        if (pickerTarget == 6) {
            chequeCalendar = calFrom;
            DateFormatter dateApi = DateFormatter.INSTANCE;
            // The date is formatted in the user's preferred format from preferences. The same text
            // goes into paymentData and the field.
            String str = getPreferences().getUserDateFormat();
            Calendar calendar3 = chequeCalendar;
            if (calendar3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("calCheque");
                calendar3 = null;
            }
            String strCheckInDate = dateApi.formatDate(str, calendar3.getTimeInMillis());
            PaymentOverviewItem paymentOverviewItem2 = paymentData;
            if (paymentOverviewItem2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mPaymentData");
                paymentOverviewItem2 = null;
            }
            paymentOverviewItem2.setChequeDate(strCheckInDate);
            ((FragmentAddPaymentOfflineBinding) getBinding()).tvChequeDate.setValueText(strCheckInDate);
        }
        DateRangePicker dateRangePicker = dateTimePickDialog;
        if (dateRangePicker == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dateTimePickDialog");
            dateRangePicker = null;
        }
        dateRangePicker.dismiss();
    }

    /**
     * Nothing to undo when the picker is cancelled; the previous cheque date stays.
     */
    @Override
    public void onCancelled() {
    }

    /**
     * Fixed name that identifies this screen to the base class.
     */
    @Override
    protected String getScreenName() {
        return "offline_payment";
    }

    /**
     * Leaves the screen after clearing the payment method and vehicle state in the activity-scoped
     * view model, so the next visit does not start with them. The duration id and contact LiveData
     * are not cleared here, so a later onPaymentInfoResult can still see a duration id left from
     * this visit. navigateUp runs last, after the clearing.
     */
    public final void goBack() {
        PaymentViewModel paymentViewModel = this.paymentViewModel;
        PaymentViewModel paymentViewModel2 = null;
        if (paymentViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPaymentViewModel");
            paymentViewModel = null;
        }
        paymentViewModel.getPaymentMethodId().setValue(null);
        paymentViewModel = this.paymentViewModel;
        if (paymentViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPaymentViewModel");
            paymentViewModel = null;
        }
        paymentViewModel.getPaymentMethodName().setValue(null);
        paymentViewModel = this.paymentViewModel;
        if (paymentViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPaymentViewModel");
            paymentViewModel = null;
        }
        paymentViewModel.getSelectedVehicles().setValue(null);
        paymentViewModel = this.paymentViewModel;
        if (paymentViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPaymentViewModel");
            paymentViewModel = null;
        }
        paymentViewModel.getCheckedVehicles().setValue(null);
        paymentViewModel = this.paymentViewModel;
        if (paymentViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPaymentViewModel");
            paymentViewModel = null;
        }
        paymentViewModel.getVehicleSearchQuery().setValue(null);
        paymentViewModel = this.paymentViewModel;
        if (paymentViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPaymentViewModel");
            paymentViewModel = null;
        }
        paymentViewModel.getTotalVehicles().setValue(null);
        paymentViewModel = this.paymentViewModel;
        if (paymentViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPaymentViewModel");
        } else {
            paymentViewModel2 = paymentViewModel;
        }
        paymentViewModel2.getVehicleSelect().setValue(null);
        NavHostFragment.findNavController(this).navigateUp();
    }

    @Override
    public void onRangeCleared() {
    }

    /**
     * Builds the screen. The order matters: the view model, the date picker and a fresh
     * paymentData come first, because the observers and handlers registered afterwards use them.
     * Then the fields are hidden by user level, the dropdown is created, observers and click
     * handlers are attached, and the back callback and dropdown listener are installed.
     */
    @Override
    protected void onViewReady(View rootView, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(rootView, "rootView");
        String title = getString(R.string.payment);
        Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.payment)");
        setTitle(title);
        FragmentActivity viewModelStoreOwner = requireActivity();
        Intrinsics.checkNotNullExpressionValue(viewModelStoreOwner, "requireActivity()");
        // The view model is scoped to the activity, so its LiveData outlives this view and is
        // shared with other screens of the same activity. That is why goBack clears parts of it.
        paymentViewModel = new ViewModelProvider(viewModelStoreOwner).get(PaymentViewModel.class);
        FragmentActivity fragmentActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(fragmentActivity, "requireActivity()");
        dateTimePickDialog = new DateRangePicker(fragmentActivity, false, false);
        dateTimePickDialog.setShowInterval(false);
        DateRangePicker datePickerBase2 = dateTimePickDialog;
        if (datePickerBase2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dateTimePickDialog");
            datePickerBase2 = null;
        }
        datePickerBase2.setTitle(getResources().getString(R.string.date));
        DateRangePicker datePicker = dateTimePickDialog;
        if (datePicker == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dateTimePickDialog");
            datePicker = null;
        }
        datePicker.setRangeListener(this, 31);
        // A new form model for every view creation. Values typed earlier come back only through
        // the view model's LiveData.
        paymentData = new PaymentOverviewItem();
        // Field visibility depends on the user level. Level 2 hides admin; levels 3 and 5 hide
        // admin and reseller; level 4 hides admin, reseller and company. Any other level shows all
        // three. Hidden fields are skipped by the submit checks.
        int pUserType = getPreferences().getUserLevel();
        if (pUserType != 2) {
            if (pUserType != 3) {
                if (pUserType != 4) {
                    if (pUserType == 5) {
                        ((FragmentAddPaymentOfflineBinding) getBinding()).tvAdmin.setVisibility(View.GONE);
                        ((FragmentAddPaymentOfflineBinding) getBinding()).tvReseller.setVisibility(View.GONE);
                    }
                } else {
                    ((FragmentAddPaymentOfflineBinding) getBinding()).tvAdmin.setVisibility(View.GONE);
                    ((FragmentAddPaymentOfflineBinding) getBinding()).tvReseller.setVisibility(View.GONE);
                    ((FragmentAddPaymentOfflineBinding) getBinding()).tvCompany.setVisibility(View.GONE);
                }
            } else {
                ((FragmentAddPaymentOfflineBinding) getBinding()).tvAdmin.setVisibility(View.GONE);
                ((FragmentAddPaymentOfflineBinding) getBinding()).tvReseller.setVisibility(View.GONE);
            }
        } else {
            ((FragmentAddPaymentOfflineBinding) getBinding()).tvAdmin.setVisibility(View.GONE);
        }
        FragmentActivity fragmentActivity2 = requireActivity();
        Intrinsics.checkNotNullExpressionValue(fragmentActivity2, "requireActivity()");
        // The dropdown dialog must exist before the click handlers and the CheckListener below use
        // it.
        dropDownDialog = new DropDownDialog(fragmentActivity2, R.style.FullScreenDialog);

        // Local alias captured by the lambdas and anonymous classes below.
        AddPaymentOfflineFragment fragment = this;
        ((FragmentAddPaymentOfflineBinding) getBinding()).layoutToolbar.toolbar.setNavigationOnClickListener(it -> onNavigationClick(fragment, it));
        PaymentViewModel paymentViewModel = this.paymentViewModel;
        if (paymentViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPaymentViewModel");
            paymentViewModel = null;
        }
        // Observers are tied to the view's lifecycle, so they stop when the view is destroyed and
        // receive the latest value again when a new view observes.
        paymentViewModel.getCompanyData().observe(getViewLifecycleOwner(), result -> onCompanyResult(fragment, result));
        PaymentViewModel paymentViewModel2 = this.paymentViewModel;
        if (paymentViewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPaymentViewModel");
            paymentViewModel2 = null;
        }
        paymentViewModel2.getResellerData().observe(getViewLifecycleOwner(), result -> onResellerResult(fragment, result));
        PaymentViewModel paymentViewModel3 = this.paymentViewModel;
        if (paymentViewModel3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPaymentViewModel");
            paymentViewModel3 = null;
        }
        paymentViewModel3.getAdminData().observe(getViewLifecycleOwner(), result -> onAdminResult(fragment, result));
        PaymentViewModel paymentViewModel4 = this.paymentViewModel;
        if (paymentViewModel4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPaymentViewModel");
            paymentViewModel4 = null;
        }
        paymentViewModel4.getPaymentInfoData().observe(getViewLifecycleOwner(), result -> onPaymentInfoResult(fragment, result));

        PaymentViewModel paymentViewModel5 = this.paymentViewModel;
        if (paymentViewModel5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPaymentViewModel");
            paymentViewModel5 = null;
        }
        paymentViewModel5.getMobileNo().observe(getViewLifecycleOwner(), text -> onMobileChanged(fragment, text));

        PaymentViewModel paymentViewModel6 = this.paymentViewModel;
        if (paymentViewModel6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPaymentViewModel");
            paymentViewModel6 = null;
        }
        paymentViewModel6.getName().observe(getViewLifecycleOwner(), text -> onNameChanged(fragment, text));

        PaymentViewModel paymentViewModel7 = this.paymentViewModel;
        if (paymentViewModel7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPaymentViewModel");
            paymentViewModel7 = null;
        }
        paymentViewModel7.getEmail().observe(getViewLifecycleOwner(), text -> onEmailChanged(fragment, text));

        PaymentViewModel paymentViewModel8 = this.paymentViewModel;
        if (paymentViewModel8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPaymentViewModel");
            paymentViewModel8 = null;
        }
        // Method id, duration id and method name are written by the dropdown callback. These
        // observers turn those values into form state and field text.
        paymentViewModel8.getPaymentMethodId().observe(getViewLifecycleOwner(), id -> onPaymentMethodChanged(fragment, id));

        PaymentViewModel paymentViewModel9 = this.paymentViewModel;
        if (paymentViewModel9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPaymentViewModel");
            paymentViewModel9 = null;
        }
        paymentViewModel9.getDurationId().observe(getViewLifecycleOwner(), id -> onDurationChanged(fragment, id));

        PaymentViewModel paymentViewModel10 = this.paymentViewModel;
        if (paymentViewModel10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPaymentViewModel");
            paymentViewModel10 = null;
        }
        paymentViewModel10.getPaymentMethodName().observe(getViewLifecycleOwner(), text -> onPaymentMethodNameChanged(fragment, text));

        PaymentViewModel paymentViewModel11 = this.paymentViewModel;
        if (paymentViewModel11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPaymentViewModel");
            paymentViewModel11 = null;
        }
        // The vehicle selection is published by the duration observer and by the vehicle screen,
        // and it can lead to a billing request.
        paymentViewModel11.getVehicleSelect().observe(getViewLifecycleOwner(), select -> onVehicleSelected(fragment, select));

        PaymentViewModel paymentViewModel12 = this.paymentViewModel;
        if (paymentViewModel12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPaymentViewModel");
            paymentViewModel12 = null;
        }
        // Billing results close the chain, giving the bill amount that submit requires.
        paymentViewModel12.getBillingAmountData().observe(getViewLifecycleOwner(), result -> onBillingAmountResult(fragment, result));

        ((FragmentAddPaymentOfflineBinding) this.getBinding()).tvAdmin.setOnValueTextViewClick(
                new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        // Mode 0 makes the dropdown callback treat the pick as an admin.
                        fragment.pickerMode = 0;
                        ArrayList<SpinnerItem> list = fragment.adminList;
                        if (list == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("alAdmin");
                            list = null;
                        }
                        String string = fragment.getString(R.string.admin);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.admin)");
                        fragment.showDropDown(list, fragment.adminId, string);
                        return Unit.INSTANCE;
                    }
                }
        );

        ((FragmentAddPaymentOfflineBinding) this.getBinding()).tvReseller.setOnValueTextViewClick(
                new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        // Mode 1 routes the pick to the reseller branch of the callback.
                        fragment.pickerMode = 1;
                        ArrayList<SpinnerItem> list = fragment.resellerList;
                        if (list == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("alReseller");
                            list = null;
                        }
                        String string = fragment.getString(R.string.reseller);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.reseller)");
                        fragment.showDropDown(list, fragment.resellerId, string);
                        return Unit.INSTANCE;
                    }
                }
        );

        ((FragmentAddPaymentOfflineBinding) this.getBinding()).tvCompany.setOnValueTextViewClick(
                new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        // Mode 3 routes the pick to the company branch, which resets the values
                        // that depend on the company.
                        fragment.pickerMode = 3;
                        ArrayList<SpinnerItem> list = fragment.companyList;
                        if (list == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("alCompany");
                            list = null;
                        }
                        String string = fragment.getString(R.string.company);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.company)");
                        fragment.showDropDown(list, fragment.companyId, string);
                        return Unit.INSTANCE;
                    }
                }
        );

        ((FragmentAddPaymentOfflineBinding) this.getBinding()).tvPaymentMethod.setOnValueTextViewClick(
                new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        // The method list is rebuilt from paymentInfo's offline methods on every
                        // open. The id becomes the option id, so method 9 becomes "9".
                        if (fragment.paymentInfo != null) {
                            fragment.pickerMode = 5;
                            ArrayList<SpinnerItem> paymentMethodList = new ArrayList<>();
                            PaymentInfo paymentInfo = fragment.paymentInfo;
                            PaymentViewModel paymentViewModel = null;
                            if (paymentInfo == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mPaymentInfo");
                                paymentInfo = null;
                            }
                            Iterator<PaymentTypeItem> it = paymentInfo.getPaymentMethodOffline().iterator();
                            while (it.hasNext()) {
                                PaymentTypeItem paymentType = it.next();
                                SpinnerItem spinnerItemPayment = new SpinnerItem(String.valueOf(paymentType.getId()), paymentType.getName());
                                paymentMethodList.add(spinnerItemPayment);
                            }
                            PaymentViewModel paymentViewModel2 = fragment.paymentViewModel;
                            if (paymentViewModel2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mPaymentViewModel");
                            } else {
                                paymentViewModel = paymentViewModel2;
                            }
                            // With no method chosen yet, String.valueOf(null) gives "null". That
                            // is non-null, so the dialog still opens, with no entry marked.
                            String strSelectedPayment = String.valueOf(paymentViewModel.getPaymentMethodId().getValue());
                            String string = fragment.getString(R.string.payment_method);
                            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.payment_method)");

                            fragment.showDropDown(paymentMethodList, strSelectedPayment, string);
                            return Unit.INSTANCE;
                        }

                        // Before any payment info has arrived, the user gets a generic error
                        // instead of an empty list.
                        fragment.showMessage(fragment.getString(R.string.oops_something_wrong));
                        return Unit.INSTANCE;
                    }
                }
        );

        ((FragmentAddPaymentOfflineBinding) this.getBinding()).tvVehicle.setOnValueTextViewClick(
                new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        // A payment method must be chosen first. The form text is saved into the
                        // view model before navigating, so it survives the view being destroyed.
                        if (fragment.paymentId.length() > 0) {
                            fragment.saveFormFields();
                            NavHostFragment.findNavController(fragment).navigate(PaymentOfflineDirections.companion.toSelectObjectPayment());
                            return Unit.INSTANCE;
                        }
                        fragment.showMessage(fragment.getString(R.string.payment_gateway_select_message));
                        return Unit.INSTANCE;
                    }
                }
        );

        ((FragmentAddPaymentOfflineBinding) this.getBinding()).tvDuration.setOnValueTextViewClick(
                new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        String message2;

                        // Durations are offered only after a payment method is chosen and payment
                        // info has loaded. The title is set even in the error path.
                        if (fragment.paymentId.length() > 0) {
                            DropDownDialog dropDownDialog = fragment.dropDownDialog;
                            if (dropDownDialog == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mDropDownDialog");
                                dropDownDialog = null;
                            }
                            String string = fragment.getString(R.string.duration_type);
                            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.duration_type)");
                            dropDownDialog.setTitle(string);
                            if (fragment.paymentInfo != null) {
                                fragment.pickerMode = 4;
                                PaymentInfo paymentInfo = fragment.paymentInfo;
                                PaymentOverviewItem paymentOverviewItem = null;
                                if (paymentInfo == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mPaymentInfo");
                                    paymentInfo = null;
                                }
                                ArrayList<SpinnerItem> durationList = paymentInfo.getDuration();
                                PaymentOverviewItem paymentOverviewItem2 = fragment.paymentData;
                                if (paymentOverviewItem2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mPaymentData");
                                } else {
                                    paymentOverviewItem = paymentOverviewItem2;
                                }
                                // The current duration id from paymentData is marked in the list.
                                // It is empty after a company change.
                                String strSelectedId = paymentOverviewItem.getDurationId();

                                fragment.showDropDown(durationList, strSelectedId, string);
                                return Unit.INSTANCE;
                            }
                            message2 = fragment.getString(R.string.oops_something_wrong);
                        } else {
                            message2 = fragment.getString(R.string.payment_gateway_select_message);
                        }
                        fragment.showMessage(message2);
                        return Unit.INSTANCE;
                    }
                }
        );

        ((FragmentAddPaymentOfflineBinding) this.getBinding()).btnSubmit.setOnClickListener(it -> onSubmitClick(fragment, it));

        // Tied to the view's lifecycle, so system back also goes through goBack while the
        // view is shown.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                goBack();
            }
        });
        DropDownDialog dm = this.dropDownDialog;
        DropDownDialog dropDown = null;
        if (dm == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDropDownDialog");
        } else {
            dropDown = dm;
        }

        // One callback for every dropdown use, dispatched on pickerMode. Admin, reseller and
        // company picks end by writing the choice's name into their field. Duration and method
        // picks return early and let their LiveData observers update the screen.
        dropDown.setCheckListener(new CheckListener() {
            @Override
            public void onCheckSelected(String checkId, String checkName) {
                Intrinsics.checkNotNullParameter(checkId, "checkId");
                Intrinsics.checkNotNullParameter(checkName, "checkName");
                ReportDetailTextView selectedView;

                switch (fragment.pickerMode) {
                    case 0:
                        // The id comparison ignores case. Picking the current admin again only
                        // refreshes the text, without reloading resellers.
                        if (!StringsKt.equals(fragment.adminId, checkId, true)) {
                            fragment.adminId = checkId;
                            fragment.setAdminSelection(checkId, checkName);
                            PaymentViewModel adminViewModel = fragment.paymentViewModel;
                            if (adminViewModel == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mPaymentViewModel");
                                adminViewModel = null;
                            }

                            // New resellers arrive in onResellerResult, which picks the first one
                            // and reloads companies in turn.
                            adminViewModel.loadResellers(fragment.adminId);
                        }

                        selectedView = ((FragmentAddPaymentOfflineBinding) fragment.getBinding()).tvAdmin;
                        break;
                    case 1:
                        // Same pattern one level down. A changed reseller reloads companies, and
                        // the first company is then chosen automatically.
                        if (!StringsKt.equals(fragment.resellerId, checkId, true)) {
                            fragment.resellerId = checkId;
                            fragment.setResellerSelection(checkId, checkName);
                            PaymentViewModel resellerViewModel = fragment.paymentViewModel;
                            if (resellerViewModel == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mPaymentViewModel");
                                resellerViewModel = null;
                            }

                            resellerViewModel.loadCompanies(fragment.resellerId);
                        }

                        selectedView = ((FragmentAddPaymentOfflineBinding) fragment.getBinding()).tvReseller;
                        break;
                    // Mode 2 is never set by this screen, and any unknown mode does nothing.
                    case 2:
                    default:
                        return;
                    case 3:
                        // A new company invalidates the duration, vehicles, bill amount and method
                        // stored in paymentData, just as an automatic choice in onCompanyResult
                        // does. Then payment info and vehicles are reloaded for it.
                        if (!StringsKt.equals(fragment.companyId, checkId, true)) {
                            fragment.companyId = checkId;
                            fragment.setCompanySelection(checkId, checkName);
                            PaymentOverviewItem paymentOverviewItem = fragment.paymentData;
                            PaymentViewModel companyViewModel;
                            if (paymentOverviewItem == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mPaymentData");
                                paymentOverviewItem = null;
                            }

                            paymentOverviewItem.setDurationId("");
                            paymentOverviewItem = fragment.paymentData;
                            if (paymentOverviewItem == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mPaymentData");
                                paymentOverviewItem = null;
                            }

                            paymentOverviewItem.setVehicleId("");
                            paymentOverviewItem = fragment.paymentData;
                            if (paymentOverviewItem == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mPaymentData");
                                paymentOverviewItem = null;
                            }

                            paymentOverviewItem.setBillAmount(0.0D);
                            paymentOverviewItem = fragment.paymentData;
                            if (paymentOverviewItem == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mPaymentData");
                                paymentOverviewItem = null;
                            }

                            paymentOverviewItem.setPaymentId("");
                            companyViewModel = fragment.paymentViewModel;
                            if (companyViewModel == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mPaymentViewModel");
                                companyViewModel = null;
                            }

                            companyViewModel.loadPaymentInfo(fragment.adminId, fragment.resellerId, fragment.companyId);
                            companyViewModel = fragment.paymentViewModel;
                            if (companyViewModel == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mPaymentViewModel");
                                companyViewModel = null;
                            }

                            companyViewModel.loadVehicles(fragment.adminId, fragment.resellerId, fragment.companyId);
                        }

                        selectedView = ((FragmentAddPaymentOfflineBinding) fragment.getBinding()).tvCompany;
                        break;
                    case 4:
                        PaymentViewModel durationViewModel = fragment.paymentViewModel;
                        if (durationViewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mPaymentViewModel");
                            durationViewModel = null;
                        }

                        // The id must parse as an int. Setting the LiveData makes
                        // onDurationChanged look up the name and update the field, so no text is
                        // set here.
                        durationViewModel.getDurationId().setValue(Integer.parseInt(checkId));
                        return;
                    case 5:
                        // Visibility 0 is View.VISIBLE and 8 is View.GONE. Method "9" shows bank
                        // name, cheque number and cheque date and hides the reference. Method "10"
                        // hides all four. Any other method shows only the reference field.
                        if (Intrinsics.areEqual(checkId, "9")) {
                            ((FragmentAddPaymentOfflineBinding) fragment.getBinding()).etBankName.setVisibility(0);
                            ((FragmentAddPaymentOfflineBinding) fragment.getBinding()).etChequeNo.setVisibility(0);
                            ((FragmentAddPaymentOfflineBinding) fragment.getBinding()).tvChequeDate.setVisibility(0);
                            ((FragmentAddPaymentOfflineBinding) fragment.getBinding()).etReferenceNo.setVisibility(8);
                        } else if (Intrinsics.areEqual(checkId, "10")) {
                            ((FragmentAddPaymentOfflineBinding) fragment.getBinding()).etBankName.setVisibility(8);
                            ((FragmentAddPaymentOfflineBinding) fragment.getBinding()).etChequeNo.setVisibility(8);
                            ((FragmentAddPaymentOfflineBinding) fragment.getBinding()).tvChequeDate.setVisibility(8);
                            ((FragmentAddPaymentOfflineBinding) fragment.getBinding()).etReferenceNo.setVisibility(8);
                        } else {
                            ((FragmentAddPaymentOfflineBinding) fragment.getBinding()).etBankName.setVisibility(8);
                            ((FragmentAddPaymentOfflineBinding) fragment.getBinding()).etChequeNo.setVisibility(8);
                            ((FragmentAddPaymentOfflineBinding) fragment.getBinding()).tvChequeDate.setVisibility(8);
                            ((FragmentAddPaymentOfflineBinding) fragment.getBinding()).etReferenceNo.setVisibility(0);
                        }

                        PaymentViewModel methodViewModel = fragment.paymentViewModel;
                        if (methodViewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mPaymentViewModel");
                            methodViewModel = null;
                        }

                        // Publishing the id and name lets onPaymentMethodChanged update paymentId
                        // and onPaymentMethodNameChanged update the field text, so the shared text
                        // update at the end is skipped.
                        methodViewModel.getPaymentMethodId().setValue(Integer.parseInt(checkId));
                        PaymentViewModel methodViewModel2 = fragment.paymentViewModel;
                        if (methodViewModel2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mPaymentViewModel");
                            methodViewModel2 = null;
                        }

                        methodViewModel2.getPaymentMethodName().setValue(checkName);
                        return;
                }

                // Shared text update for the admin, reseller and company branches, done whether or
                // not the id changed.
                selectedView.setValueText(checkName);
            }
        });
    }

    /**
     * Holds no members. The constructor taking the marker only forwards to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
