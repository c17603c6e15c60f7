/*
 * Runs a prepaid payment form in which the user narrows down admin, reseller and company, picks a
 * payment method, a duration and a vehicle selection, and submits contact details with a bill
 * amount. Loading is a cascade driven by an activity-scoped PaymentViewModel: each successful list
 * result observed here selects its first entry and asks the view model for the next level, ending
 * with pricing and payment-info loads for the chosen company. One shared DropDownDialog serves
 * every picker, and dropDownType records which picker opened it so the single check listener knows
 * what a selection means. PaymentOverviewItem gathers the chosen ids, amounts and contact details;
 * it is validated on submit and passed to the confirmation destination once a redirect URL
 * arrives.
 */
package welratec.trakzee.main.payment;

import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.NavHostFragment;

import com.fleet.express.R;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.welratec.report.detail.componentes.ReportDetailTextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import app.ui.DropDownDialog;
import app.ui.BaseBindingFragment2;

import java.util.ArrayList;
import java.util.Iterator;

import payment.PaymentPrepaidDirections;
import payment.PaymentViewModel;

import result.FilterResult;

import app.databinding.FragmentAddPaymentPrepaidBinding;

import app.util.AppUtilsKt;
import app.util.TextUtilsKt;

import listener.CheckListener;

import welratec.trakzee.models.AdminItem;
import welratec.trakzee.models.CompanyDataItem;
import welratec.trakzee.models.PaymentBillingAmount;
import welratec.trakzee.models.PaymentInfo;
import welratec.trakzee.models.PaymentOverviewItem;
import welratec.trakzee.models.PaymentTypeItem;
import welratec.trakzee.models.PaymentVehicleSelect;
import welratec.trakzee.models.ResellerItem;
import welratec.trakzee.models.SpinnerItem;

/**
 * The view binding comes from BindingInflater (see the constructor), and viewModel and
 * dropDownDialog are assigned only in onViewReady. Any handler that reaches them earlier throws
 * UninitializedPropertyAccessException from the Intrinsics checks.
 */
public final class AddPaymentPrepaidFragment extends BaseBindingFragment2<FragmentAddPaymentPrepaidBinding> {

  /**
   * Zero-argument click callback set on the vehicle field in onViewReady. It builds the
   * payment-method list from paymentInfo and opens the shared dialog as type 4.
   */
  private final class PaymentMethodClick extends Lambda implements Function0 {
    PaymentMethodClick() {
        super(0);
     }
    public final void showPaymentMethodDropDown() {
        ArrayList<SpinnerItem> items = new ArrayList<>();
        // paymentInfo is assigned only by onPaymentInfoLoaded, so until the company's payment info
        // arrives the user gets a generic error message instead of a picker.
        if (AddPaymentPrepaidFragment.this.paymentInfo != null) {
           PaymentInfo info = AddPaymentPrepaidFragment.this.paymentInfo;
           if (info == null) {
              Intrinsics.throwUninitializedPropertyAccessException("mPaymentInfo");
              info = null;
           }

           Iterator<PaymentTypeItem> iterator = info.getPaymentType().iterator();

           while(iterator.hasNext()) {
              PaymentTypeItem type = iterator.next();
              // Each payment type becomes an item keyed by its numeric id as text, e.g. id 7 gives
              // spinner id "7". The check listener later parses this back with Integer.parseInt.
              items.add(new SpinnerItem(String.valueOf(type.getId()), type.getName()));
           }

           AddPaymentPrepaidFragment.this.dropDownType = 4;
           AddPaymentPrepaidFragment fragment = AddPaymentPrepaidFragment.this;
           PaymentViewModel model = fragment.viewModel;
           if (model == null) {
              Intrinsics.throwUninitializedPropertyAccessException("mPaymentViewModel");
              model = null;
           }

           // String.valueOf turns an unset (null) method id into the text "null", so selectedId is
           // never null here and showDropDownDialog always reaches show().
           String selectedId = String.valueOf(model.getPaymentMethodId().getValue());
           String title = AddPaymentPrepaidFragment.this.getString(R.string.payment_method);
           fragment.showDropDownDialog(items, selectedId, title);
        } else {
           AddPaymentPrepaidFragment fragment = AddPaymentPrepaidFragment.this;
           fragment.showMessage(fragment.getString(R.string.oops_something_wrong));
        }

     }

     /**
      * Function0 entry point called by the field's click. It returns Unit as a Kotlin function
      * type requires, and each callback class below follows the same pattern.
      */
     @Override
    public Object invoke() {
        this.showPaymentMethodDropDown();
        return Unit.INSTANCE;
     }
  }

  /**
   * Callback on the vehicle-count field. It needs a chosen payment method (a non-empty paymentId)
   * before it leaves for the object-selection destination.
   */
  private final class PaymentGatewayClick extends Lambda implements Function0 {
    PaymentGatewayClick() {
        super(0);
     }
    public final void openPaymentGateway() {
        if (AddPaymentPrepaidFragment.this.paymentId.length() > 0) {
           // Form text is pushed into the view model first so that it survives navigation. When
           // this view is recreated, the name, email and mobile observers write it back into the
           // inputs.
           AddPaymentPrepaidFragment.this.saveFormFields();
           NavDirections directions = PaymentPrepaidDirections.companion.toSelectObjectPayment();
           NavHostFragment.findNavController(AddPaymentPrepaidFragment.this).navigate(directions);
        } else {
           AddPaymentPrepaidFragment fragment = AddPaymentPrepaidFragment.this;
           fragment.showMessage(fragment.getString(R.string.payment_gateway_select_message));
        }

     }

     @Override
    public Object invoke() {
        this.openPaymentGateway();
        return Unit.INSTANCE;
     }
  }

  /**
   * Callback on the duration field. It first requires a payment method and then loaded
   * paymentInfo, and each failing case shows its own message. The duration id currently in
   * paymentOverview marks the preselected item.
   */
  private final class DurationClick extends Lambda implements Function0 {
    DurationClick() {
        super(0);
     }
    public final void showDurationDropDown() {
        AddPaymentPrepaidFragment fragment;
        if (AddPaymentPrepaidFragment.this.paymentId.length() > 0) {
           if (AddPaymentPrepaidFragment.this.paymentInfo != null) {
              // Type 5 tells the check listener to publish the picked id as the view model's
              // duration id.
              AddPaymentPrepaidFragment.this.dropDownType = 5;
              fragment = AddPaymentPrepaidFragment.this;
              PaymentInfo info = fragment.paymentInfo;
              if (info == null) {
                 Intrinsics.throwUninitializedPropertyAccessException("mPaymentInfo");
                 info = null;
              }

              ArrayList<SpinnerItem> durations = info.getDuration();
              String durationId = AddPaymentPrepaidFragment.this.paymentOverview.getDurationId();
              String title = AddPaymentPrepaidFragment.this.getString(R.string.duration_type);
              fragment.showDropDownDialog(durations, durationId, title);
           } else {
              fragment = AddPaymentPrepaidFragment.this;
              fragment.showMessage(fragment.getString(R.string.oops_something_wrong));
           }
        } else {
           fragment = AddPaymentPrepaidFragment.this;
           fragment.showMessage(fragment.getString(R.string.payment_gateway_select_message));
        }

     }

     @Override
    public Object invoke() {
        this.showDurationDropDown();
        return Unit.INSTANCE;
     }
  }

  public static final class Companion {
    private Companion() {
     }

    public Companion(DefaultConstructorMarker marker) {
        this();
     }
  }
  /**
   * Picker lists built from the latest admin, reseller and company results. Each is cleared before
   * it is refilled, and it is emptied when a level above it returns no records.
   */
  private ArrayList<SpinnerItem> adminList;
  private ArrayList<SpinnerItem> companyList;
  // Drop-down the dialog selection belongs to: 0 admin, 1 reseller, 3 company, 4 payment method, 5 duration
  private int dropDownType;
  /**
   * Scoped to the activity, so its LiveData values outlive this fragment and are replayed to the
   * observers registered in onViewReady. clearAndGoBack nulls them before leaving.
   */
  private PaymentViewModel viewModel;
  private ArrayList<SpinnerItem> resellerList;
  /**
   * Gathers every choice, amount and contact field. onSubmitClicked validates it, submitPayment
   * receives it whole, and the confirmation destination gets it with the redirect URL.
   */
  private PaymentOverviewItem paymentOverview;
  /**
   * A single dialog reused by all five pickers. Only its title, its items and the dropDownType
   * field change between uses.
   */
  private DropDownDialog dropDownDialog;
  /**
   * Set from a successful payment-info result. It supplies the payment types, the durations, the
   * prefilled contact fields and the initial bill amount.
   */
  private PaymentInfo paymentInfo;
  /**
   * The selected payment method id as text, "" until onPaymentIdChanged sees a non-null id. It
   * gates the gateway and duration pickers and is sent with billing-amount requests.
   */
  private String paymentId;
  /**
   * Ids of the current selections as text, "" when there is none. The check listener compares them
   * with the picked id ignoring case, and they are passed to the reseller, company, pricing and
   * payment-info loads.
   */
  private String adminId;
  private String resellerId;
  private String companyId;
  public static final AddPaymentPrepaidFragment.Companion Companion;

  /**
   * Hides the loader first on every emission; a Loading result turns it back on further down.
   * Because of the empty-list guard, Loading and Error results are dropped too once admins are
   * listed.
   */
  private static final void onAdminsLoaded(AddPaymentPrepaidFragment fragment, FilterResult it) {
    fragment.hideLoading();
    if (it != null) {
      // Admins are only taken over while the list is still empty
      if (fragment.adminList.isEmpty()) {
          if (it instanceof FilterResult.Success) {
             fragment.adminList.clear();
             // A new admin list makes the lower levels stale, so the reseller and company ids are
             // blanked before the first admin triggers a reseller reload.
             fragment.resellerId = "";
             fragment.companyId = "";
             FilterResult.Success success = (FilterResult.Success)it;
             int size = ((ArrayList)success.getData()).size();
             // Items missing either an id or a name are skipped, so the list can be shorter than
             // the result; e.g. three admins, one with a null name, give two entries.
             for(int index = 0; index < size; ++index) {
                String adminId = ((AdminItem)((ArrayList)success.getData()).get(index)).getAdminId();
                if (adminId != null) {
                   String adminName = ((AdminItem)((ArrayList)success.getData()).get(index)).getAdminName();
                   if (adminName != null) {
                      fragment.adminList.add(new SpinnerItem(adminId, adminName));
                   }
                }
             }

             // The first admin becomes the selection. Its id is stored, its name labelled,
             // paymentOverview and selectedAdmin are updated, and its resellers are requested;
             // onResellersLoaded continues the cascade.
             if (fragment.adminList.size() > 0) {
                fragment.adminId = fragment.adminList.get(0).getSpinnerId();
                fragment.getBinding().adminView.setValueText(fragment.adminList.get(0).getSpinnerText());
                fragment.setAdminSelection(fragment.adminList.get(0).getSpinnerId(), fragment.adminList.get(0).getSpinnerText());
                PaymentViewModel model = fragment.viewModel;
                if (model == null) {
                   Intrinsics.throwUninitializedPropertyAccessException("mPaymentViewModel");
                   model = null;
                }

                model.loadResellers(fragment.adminId);
                return;
             }

             // With no admins, the lower lists are emptied and all three fields read "no record
             // found". No reseller load is made.
             fragment.resellerList.clear();
             fragment.companyList.clear();
             ReportDetailTextView adminView = fragment.getBinding().adminView;
             String noRecord = fragment.getString(R.string.no_record_found);
             adminView.setValueText(noRecord);
             ReportDetailTextView resellerView = fragment.getBinding().resellerView;
             String noRecordReseller = fragment.getString(R.string.no_record_found);
             resellerView.setValueText(noRecordReseller);
             ReportDetailTextView companyView = fragment.getBinding().companyView;
             String noRecordCompany = fragment.getString(R.string.no_record_found);
             companyView.setValueText(noRecordCompany);
             return;
          }

          // Loading shows the loader that was hidden at the top. Error hides it and hands the
          // result to the shared error display on the activity.
          if (it instanceof FilterResult.Loading) {
             fragment.showLoading();
          } else if (it instanceof FilterResult.Error) {
             fragment.hideLoading();
             FilterResult.Error error = (FilterResult.Error)it;
             FragmentActivity activity = fragment.requireActivity();
             AppUtilsKt.showErrorForResult(error, activity);
          }
      }
    }
  }

  /**
   * The selected admin, reseller and company LiveData only relabel their fields here. The ids
   * themselves live in the fragment fields and in paymentOverview, written by the set...Selection
   * methods.
   */
  private static final void onAdminItemChanged(AddPaymentPrepaidFragment fragment, SpinnerItem it) {
    if (it != null) {
       fragment.getBinding().adminView.setValueText(it.getSpinnerText());
    }

  }

  private static final void onResellerItemChanged(AddPaymentPrepaidFragment fragment, SpinnerItem it) {
    if (it != null) {
       fragment.getBinding().resellerView.setValueText(it.getSpinnerText());
    }

  }

  private static final void onCompanyItemChanged(AddPaymentPrepaidFragment fragment, SpinnerItem it) {
    if (it != null) {
       fragment.getBinding().companyView.setValueText(it.getSpinnerText());
    }

  }

  /**
   * Integer.parseInt needs a numeric id: "12" is stored as 12, and a non-numeric id throws
   * NumberFormatException. The reseller is also published to selectedReseller, whose observer
   * relabels the field.
   */
  private final void setResellerSelection(String resellerId, String resellerName) {
     this.paymentOverview.setResellerId(Integer.parseInt(resellerId));
     this.paymentOverview.setResellerName(resellerName);
     PaymentViewModel model = this.viewModel;
     if (model == null) {
        Intrinsics.throwUninitializedPropertyAccessException("mPaymentViewModel");
        model = null;
     }

     model.getSelectedReseller().setValue(new SpinnerItem(resellerId, resellerName));
  }

  /**
   * The title is always updated, but items are set and the dialog is shown only for a non-null
   * selectedId. The admin, reseller and company ids start as "", so their pickers always open,
   * even over an empty list.
   */
  private final void showDropDownDialog(ArrayList<SpinnerItem> items, String selectedId, String title) {
     DropDownDialog dialog = this.dropDownDialog;
     if (dialog == null) {
        Intrinsics.throwUninitializedPropertyAccessException("mDropDownDialog");
        dialog = null;
     }

     dialog.setTitle(title);
     if (selectedId != null) {
        dialog = this.dropDownDialog;
        if (dialog == null) {
           Intrinsics.throwUninitializedPropertyAccessException("mDropDownDialog");
           dialog = null;
        }

        dialog.setItems(items, selectedId);
        dialog = this.dropDownDialog;
        if (dialog == null) {
           Intrinsics.throwUninitializedPropertyAccessException("mDropDownDialog");
           dialog = null;
        }

        dialog.show();
     }

  }

  /**
   * A successful result replaces companyList. The first company becomes the selection, which
   * through setCompanySelection resets payment method, duration, vehicle and amount, and then
   * pricing and payment info are requested.
   */
  private static final void onCompaniesLoaded(AddPaymentPrepaidFragment fragment, FilterResult it) {
    fragment.hideLoading();
    if (it != null) {
       if (it instanceof FilterResult.Success) {
          fragment.companyList.clear();
          FilterResult.Success success = (FilterResult.Success)it;
          int size = ((ArrayList)success.getData()).size();

          for(int index = 0; index < size; ++index) {
             fragment.companyList.add(new SpinnerItem(((CompanyDataItem)((ArrayList)success.getData()).get(index)).getCompanyId(),
                     ((CompanyDataItem)((ArrayList)success.getData()).get(index)).getCompanyName()));
          }

          if (fragment.companyList.size() > 0) {
             fragment.companyId = fragment.companyList.get(0).getSpinnerId();
             fragment.getBinding().companyView.setValueText(fragment.companyList.get(0).getSpinnerText());
             fragment.setCompanySelection(fragment.companyList.get(0).getSpinnerId(), fragment.companyList.get(0).getSpinnerText());
             PaymentViewModel model = fragment.viewModel;
             if (model == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mPaymentViewModel");
                model = null;
             }

             // Both loads read the fragment's admin, reseller and company id fields, so the
             // earlier steps of the cascade must already have written them.
             model.loadPricing(fragment.adminId, fragment.resellerId, fragment.companyId);
             model = fragment.viewModel;
             if (model == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mPaymentViewModel");
                model = null;
             }

             model.loadPaymentInfo(fragment.adminId, fragment.resellerId, fragment.companyId);
          } else {
             // With no companies, only the company field shows "no record found", and no pricing
             // or payment-info load is made.
             ReportDetailTextView companyView = fragment.getBinding().companyView;
             String noRecord = fragment.getString(R.string.no_record_found);
             companyView.setValueText(noRecord);
          }

          return;
       }

       if (it instanceof FilterResult.Loading) {
          fragment.showLoading();
       } else if (it instanceof FilterResult.Error) {
          fragment.hideLoading();
          FilterResult.Error error = (FilterResult.Error)it;
          FragmentActivity activity = fragment.requireActivity();
          AppUtilsKt.showErrorForResult(error, activity);
       }
    }

  }

  /**
   * Same pattern as setResellerSelection. The numeric id and name go into paymentOverview, whose
   * ids onSubmitClicked checks with 0 meaning unset, and selectedAdmin is updated for the label.
   */
  private final void setAdminSelection(String adminId, String adminName) {
     this.paymentOverview.setAdminId(Integer.parseInt(adminId));
     this.paymentOverview.setAdminName(adminName);
     PaymentViewModel model = this.viewModel;
     if (model == null) {
        Intrinsics.throwUninitializedPropertyAccessException("mPaymentViewModel");
        model = null;
     }

     model.getSelectedAdmin().setValue(new SpinnerItem(adminId, adminName));
  }

  /**
   * Besides recording the company, this resets what depends on it: duration, vehicle, bill amount
   * and payment id in paymentOverview, the three dependent labels, and several view model values.
   * The observers in this fragment skip null values, so clearing them runs none of their handler
   * bodies.
   */
  private final void setCompanySelection(String companyId, String companyName) {
     this.paymentOverview.setCompanyId(Integer.parseInt(companyId));
     this.paymentOverview.setCompanyName(companyName);
     PaymentViewModel model = this.viewModel;
     if (model == null) {
        Intrinsics.throwUninitializedPropertyAccessException("mPaymentViewModel");
        model = null;
     }

     model.getSelectedCompany().setValue(new SpinnerItem(companyId, companyName));
     this.paymentOverview.setDurationId("");
     this.paymentOverview.setVehicleId("");
     // A zero bill amount makes onSubmitClicked reject the form until a new billing amount is
     // stored.
     this.paymentOverview.setBillAmount(0.0D);
     this.paymentOverview.setPaymentId("");
     this.getBinding().vehicleCountView.setValueText("");
     this.getBinding().vehicleView.setValueText("");
     this.getBinding().durationView.setValueText("");
     model = this.viewModel;
     if (model == null) {
        Intrinsics.throwUninitializedPropertyAccessException("mPaymentViewModel");
        model = null;
     }

     model.getVehicleSelect().setValue(null);
     model = this.viewModel;
     if (model == null) {
        Intrinsics.throwUninitializedPropertyAccessException("mPaymentViewModel");
        model = null;
     }

     model.getPaymentMethodId().setValue(null);
     model = this.viewModel;
     if (model == null) {
        Intrinsics.throwUninitializedPropertyAccessException("mPaymentViewModel");
        model = null;
     }

     model.getPaymentMethodName().setValue(null);
     model = this.viewModel;
     if (model == null) {
        Intrinsics.throwUninitializedPropertyAccessException("mPaymentViewModel");
        model = null;
     }

     model.getGatewayName().setValue(null);
     model = this.viewModel;
     if (model == null) {
        Intrinsics.throwUninitializedPropertyAccessException("mPaymentViewModel");
        model = null;
     }

     model.getSelectedVehicleId().setValue(null);
     model = this.viewModel;
     if (model == null) {
        Intrinsics.throwUninitializedPropertyAccessException("mPaymentViewModel");
        model = null;
     }

     model.getSelectedBillAmount().setValue(null);
  }

  /**
   * On success, paymentInfo is stored and any duration id already in the view model is matched
   * against the new durations. The first duration is then applied to paymentOverview, to the label
   * and to any current vehicle selection, and after that fillPaymentInfoFields runs.
   */
  private static final void onPaymentInfoLoaded(AddPaymentPrepaidFragment fragment, FilterResult it) {
    fragment.hideLoading();
    if (it != null) {
       if (it instanceof FilterResult.Success) {
          FilterResult.Success success = (FilterResult.Success)it;
          // Stored before the duration lookups below, which read it through the paymentInfo field.
          fragment.paymentInfo = (PaymentInfo)success.getData();
          PaymentViewModel model = fragment.viewModel;
          if (model == null) {
             Intrinsics.throwUninitializedPropertyAccessException("mPaymentViewModel");
             model = null;
          }

          // A previously chosen duration is looked up by its text id. If the new list has no such
          // id, checkNotNull throws NullPointerException.
          if (model.getDurationId().getValue() != null) {
             PaymentOverviewItem overview = fragment.paymentOverview;
             PaymentViewModel durationModel = fragment.viewModel;
             if (durationModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mPaymentViewModel");
                durationModel = null;
             }

             overview.setDurationId(String.valueOf(durationModel.getDurationId().getValue()));
             ReportDetailTextView durationView = fragment.getBinding().durationView;
             PaymentInfo info = fragment.paymentInfo;
             if (info == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mPaymentInfo");
                info = null;
             }

             Iterator<SpinnerItem> iterator = info.getDuration().iterator();
             SpinnerItem duration = null;

             while(iterator.hasNext()) {
                SpinnerItem item = iterator.next();
                if (Intrinsics.areEqual(item.getSpinnerId(), fragment.paymentOverview.getDurationId())) {
                   duration = item;
                   break;
                }
             }

             Intrinsics.checkNotNull(duration);
             durationView.setValueText(duration.getSpinnerText());
          }

          model = fragment.viewModel;
          if (model == null) {
             Intrinsics.throwUninitializedPropertyAccessException("mPaymentViewModel");
             model = null;
          }

          // The first duration then replaces any earlier one, both here and in paymentOverview,
          // and an empty duration list makes get(0) throw IndexOutOfBoundsException. The selection
          // is changed in place without setValue, so its observers are not notified and no billing
          // request follows from this step.
          PaymentVehicleSelect selected = (PaymentVehicleSelect)model.getVehicleSelect().getValue();
          if (selected != null) {
             selected.setDurationId(Integer.parseInt(((PaymentInfo)success.getData()).getDuration().get(0).getSpinnerId()));
          }

          fragment.paymentOverview.setDurationId(((PaymentInfo)success.getData()).getDuration().get(0).getSpinnerId());
          ReportDetailTextView durationView = fragment.getBinding().durationView;
          String durationText = ((PaymentInfo)success.getData()).getDuration().get(0).getSpinnerText();
          durationView.setValueText(durationText);
          fragment.fillPaymentInfoFields();
       } else if (it instanceof FilterResult.Loading) {
          fragment.showLoading();
       } else if (it instanceof FilterResult.Error) {
          fragment.hideLoading();
          FilterResult.Error error = (FilterResult.Error)it;
          FragmentActivity activity = fragment.requireActivity();
          AppUtilsKt.showErrorForResult(error, activity);
       }
    }

  }

  /**
   * Only inputs that are still empty receive the server's name, email and mobile. Text the user
   * typed, or text restored from the view model, is kept, but the bill amount label is always
   * overwritten.
   */
  private final void fillPaymentInfoFields() {
     if (this.paymentInfo != null) {
        PaymentInfo info;
        if (String.valueOf(this.getBinding().nameInput.getValueText()).length() == 0) {
           info = this.paymentInfo;
           if (info == null) {
              Intrinsics.throwUninitializedPropertyAccessException("mPaymentInfo");
              info = null;
           }
           this.getBinding().nameInput.setValueText(info.getName());
        }

        if (String.valueOf(this.getBinding().emailInput.getValueText()).length() == 0) {
           info = this.paymentInfo;
           if (info == null) {
              Intrinsics.throwUninitializedPropertyAccessException("mPaymentInfo");
              info = null;
           }
           this.getBinding().emailInput.setValueText(info.getEmail());
        }

        if (String.valueOf(this.getBinding().mobileInput.getValueText()).length() == 0) {
           info = this.paymentInfo;
           if (info == null) {
              Intrinsics.throwUninitializedPropertyAccessException("mPaymentInfo");
              info = null;
           }
           this.getBinding().mobileInput.setValueText(info.getMobileNo());
        }

        ReportDetailTextView billAmountView = this.getBinding().billAmountView;
        info = this.paymentInfo;
        if (info == null) {
           Intrinsics.throwUninitializedPropertyAccessException("mPaymentInfo");
           info = null;
        }
        billAmountView.setValueText(String.valueOf(info.getBillAmount()));
     }
  }

  /**
   * The mobile, name and email LiveData are written by saveFormFields and cleared by
   * clearAndGoBack. These observers copy non-null values back into the inputs, e.g. after
   * returning from object selection.
   */
  private static final void onMobileNoChanged(AddPaymentPrepaidFragment fragment, String it) {
    if (it != null) {
       fragment.getBinding().mobileInput.setValueText(it);
    }

  }

  private static final void onNameChanged(AddPaymentPrepaidFragment fragment, String it) {
    if (it != null) {
       fragment.getBinding().nameInput.setValueText(it);
    }

  }

  private static final void onEmailChanged(AddPaymentPrepaidFragment fragment, String it) {
    if (it != null) {
       fragment.getBinding().emailInput.setValueText(it);
    }

  }

  /**
   * Each non-null method id is stored twice as text, e.g. 3 becomes "3" in both paymentOverview
   * and paymentId. A non-empty paymentId is what unlocks the gateway and duration pickers.
   */
  private static final void onPaymentIdChanged(AddPaymentPrepaidFragment fragment, Integer it) {
    if (it != null) {
       int id = it;
       fragment.paymentOverview.setPaymentId(String.valueOf(id));
       fragment.paymentId = String.valueOf(id);
    }

  }

  /**
   * A new duration id is applied to the current vehicle selection if there is one, otherwise to a
   * fresh PaymentVehicleSelect. Its name is looked up in paymentInfo's durations by text id (5
   * matches "5"). Publishing the selection with setValue runs onVehicleSelectChanged, which may
   * request a billing amount. paymentInfo must be loaded and must contain the id, or this throws.
   */
  private static final void onDurationChanged(AddPaymentPrepaidFragment fragment, Integer it) {
    if (it != null) {
       int durationId = it;
       fragment.paymentOverview.setDurationId(String.valueOf(durationId));
       PaymentVehicleSelect vehicleSelect = new PaymentVehicleSelect();
       PaymentViewModel model = fragment.viewModel;
       if (model == null) {
          Intrinsics.throwUninitializedPropertyAccessException("mPaymentViewModel");
          model = null;
       }

       SpinnerItem duration = null;
       if (model.getVehicleSelect().getValue() != null) {
          PaymentViewModel vehicleModel = fragment.viewModel;
          if (vehicleModel == null) {
             Intrinsics.throwUninitializedPropertyAccessException("mPaymentViewModel");
             vehicleModel = null;
          }

          Object selected = vehicleModel.getVehicleSelect().getValue();
          Intrinsics.checkNotNull(selected);
          vehicleSelect = (PaymentVehicleSelect)selected;
          vehicleSelect.setDurationId(durationId);
          PaymentInfo info = fragment.paymentInfo;
          if (info == null) {
             Intrinsics.throwUninitializedPropertyAccessException("mPaymentInfo");
             info = null;
          }

          Iterator<SpinnerItem> iterator = info.getDuration().iterator();

          while(iterator.hasNext()) {
             SpinnerItem item = iterator.next();
             if (Intrinsics.areEqual(item.getSpinnerId(), String.valueOf(durationId))) {
                duration = item;
                break;
             }
          }
       } else {
          vehicleSelect.setDurationId(durationId);
          PaymentInfo info = fragment.paymentInfo;
          if (info == null) {
             Intrinsics.throwUninitializedPropertyAccessException("mPaymentInfo");
             info = null;
          }

          Iterator<SpinnerItem> iterator = info.getDuration().iterator();

          while(iterator.hasNext()) {
             SpinnerItem item = iterator.next();
             if (Intrinsics.areEqual(item.getSpinnerId(), String.valueOf(durationId))) {
                duration = item;
                break;
             }
          }
       }

       // If no duration matched, this throws NullPointerException before the selection is
       // published.
       Intrinsics.checkNotNull(duration);
       vehicleSelect.setDurationName(duration.getSpinnerText());
       fragment.getBinding().durationView.setValueText(vehicleSelect.getDurationName());
       model = fragment.viewModel;
       if (model == null) {
          Intrinsics.throwUninitializedPropertyAccessException("mPaymentViewModel");
          model = null;
       }

       model.getVehicleSelect().setValue(vehicleSelect);
    }

  }

  /**
   * Wired in onViewReady to the payment method name, so the chosen method's name is what this
   * writes into the vehicle field.
   */
  private static final void onVehicleIdChanged(AddPaymentPrepaidFragment fragment, String it) {
    if (it != null) {
       fragment.getBinding().vehicleView.setValueText(it);
    }

  }

  /**
   * Copies the duration and vehicle id into the overview on every emission. Pricing is requested
   * only for a positive duration id and when the vehicle id is not blank for the vehicle id.
   */
  private static final void onVehicleSelectChanged(AddPaymentPrepaidFragment fragment, PaymentVehicleSelect it) {
    if (it != null) {
       fragment.getBinding().vehicleCountView.setValueText(it.getTotalNoVehicle());
       // String.valueOf of the int id, e.g. 0 becomes "0", which is the exact text onSubmitClicked
       // rejects as no duration.
       fragment.paymentOverview.setDurationId(String.valueOf(it.getDurationId()));
       fragment.paymentOverview.setVehicleId(it.getVehicleId());
       if (it.getDurationId() > 0 && !StringsKt.isBlank(it.getVehicleId())) {
          PaymentViewModel model = fragment.viewModel;
          if (model == null) {
             Intrinsics.throwUninitializedPropertyAccessException("mPaymentViewModel");
             model = null;
          }

          // Only the duration id, vehicle id and payment id are passed; admin, reseller and
          // company take their defaults.
          model.loadBillingAmount(it.getDurationId(), it.getVehicleId(), fragment.paymentId);
          // This loader is hidden at the start of the next result handler that runs, such as
          // onPricingLoaded.
          fragment.showLoading();
       }
    }

  }

  /**
   * A success is used only when all three top-level keys are present; otherwise the result is
   * dropped and the bill amount stays unchanged. Loading results do not show the loader here.
   */
  private static final void onPricingLoaded(AddPaymentPrepaidFragment fragment, FilterResult it) {
    fragment.hideLoading();
    if (it != null) {
       if (it instanceof FilterResult.Success) {
          FilterResult.Success success = (FilterResult.Success)it;
          if (((JsonObject)success.getData()).has("project_wise_pricing") && ((JsonObject)success.getData()).has("taxes_and_charges") && ((JsonObject)success.getData()).has("payment_vulnerability")) {
             // Gson maps the whole response object onto PaymentBillingAmount, from which the three
             // amounts below are taken.
             PaymentBillingAmount billingAmount = new Gson().fromJson(((JsonObject)success.getData()).toString(), PaymentBillingAmount.class);
             PaymentOverviewItem overview = this_overview(fragment);
             // toString of a JsonElement is its JSON text, so an object or array is kept as JSON,
             // and a string value keeps its surrounding quotes.
             String pricing = ((JsonObject)success.getData()).get("project_wise_pricing").toString();
             overview.setProjectWisePricing(pricing);
             overview = fragment.paymentOverview;
             String taxes = ((JsonObject)success.getData()).get("taxes_and_charges").toString();
             overview.setTaxesAndCharges(taxes);
             // These amounts come from the parsed object. A billAmount above zero is what lets
             // onSubmitClicked call submitPayment.
             fragment.paymentOverview.setBillAmount(billingAmount.getBillAmount());
             fragment.paymentOverview.setAmount(billingAmount.getAmount());
             fragment.paymentOverview.setTotalTax(billingAmount.getTotalTax());
             ReportDetailTextView billAmountView = fragment.getBinding().billAmountView;
             String billAmount = String.valueOf(billingAmount.getBillAmount());
             billAmountView.setValueText(billAmount);
          }
       } else if (it instanceof FilterResult.Error) {
          fragment.hideLoading();
          FilterResult.Error error = (FilterResult.Error)it;
          FragmentActivity activity = fragment.requireActivity();
          AppUtilsKt.showErrorForResult(error, activity);
       }
    }

  }

  /**
   * Returns the paymentOverview field itself, so setters called on the result change the
   * fragment's overview.
   */
  private static PaymentOverviewItem this_overview(AddPaymentPrepaidFragment fragment) {
    return fragment.paymentOverview;
  }

  /**
   * A success that carries "payment_redirect_url" stores the URL's string value in paymentOverview
   * and navigates to the confirmation destination with the whole overview. A success without that
   * key only hides the loader.
   */
  private static final void onPaymentUrlLoaded(AddPaymentPrepaidFragment fragment, FilterResult it) {
    fragment.hideLoading();
    if (it != null) {
       if (it instanceof FilterResult.Success) {
          FilterResult.Success success = (FilterResult.Success)it;
          if (((JsonObject)success.getData()).has("payment_redirect_url")) {
             PaymentOverviewItem overview = fragment.paymentOverview;
             String paymentUrl = ((JsonObject)success.getData()).get("payment_redirect_url").getAsString();
             overview.setPaymentUrl(paymentUrl);
             overview = fragment.paymentOverview;
             NavDirections directions = PaymentPrepaidDirections.companion.toPaymentConfirmation(overview);
             NavHostFragment.findNavController(fragment).navigate(directions);
          }
       } else if (it instanceof FilterResult.Error) {
          fragment.hideLoading();
          FilterResult.Error error = (FilterResult.Error)it;
          FragmentActivity activity = fragment.requireActivity();
          AppUtilsKt.showErrorForResult(error, activity);
       }
    }

  }

  /**
   * Saves the form first so that paymentOverview holds the current name, email and mobile. The
   * checks then run in a fixed order, and only the first failing message is shown: admin, reseller
   * and company, then payment method, duration, vehicle, name, email, mobile and a positive bill
   * amount. submitPayment is called and the loader shown only if every check passes.
   */
  private static final void onSubmitClicked(AddPaymentPrepaidFragment fragment, View view) {
    fragment.saveFormFields();
    int messageId;
    // getVisibility() == 0 is View.VISIBLE, so fields hidden for the user's level are skipped even
    // when their id is 0.
    if (fragment.getBinding().adminView.getVisibility() == 0 && fragment.paymentOverview.getAdminId() == 0) {
       messageId = R.string.add_object_admin_validation;
    } else if (fragment.getBinding().resellerView.getVisibility() == 0 && fragment.paymentOverview.getResellerId() == 0) {
       messageId = R.string.add_object_reseller_validation;
    } else if (fragment.getBinding().companyView.getVisibility() == 0 && fragment.paymentOverview.getCompanyId() == 0) {
       messageId = R.string.add_object_company_validation;
    } else if (StringsKt.isBlank(fragment.paymentOverview.getPaymentId())) {
       messageId = R.string.add_payment_gateway;
    } else if (Intrinsics.areEqual(fragment.paymentOverview.getDurationId(), "0")) {
       messageId = R.string.add_payment_duration;
    } else if (StringsKt.isBlank(fragment.paymentOverview.getVehicleId())) {
       messageId = R.string.add_payment_vehicle;
    } else {
       CharSequence name = fragment.getBinding().nameInput.getValueText();
       if (name != null && name.length() != 0) {
          CharSequence email = fragment.getBinding().emailInput.getValueText();
          if (email != null && email.length() != 0) {
             if (!TextUtilsKt.isValidEmail(String.valueOf(fragment.getBinding().emailInput.getValueText()))) {
                messageId = R.string.add_payment_valid_email_validation_message;
             } else if (!TextUtilsKt.isValidPhone(String.valueOf(fragment.getBinding().mobileInput.getValueText()))) {
                messageId = R.string.add_valid_payment_mobile_validation_message;
             } else {
                CharSequence mobile = fragment.getBinding().mobileInput.getValueText();
                if (mobile != null && mobile.length() != 0) {
                   // The negated comparison lets the form through only when the bill amount is
                   // above 0.0; e.g. 0.0 or a negative amount gives the billing-amount message.
                   if (!(fragment.paymentOverview.getBillAmount() <= 0.0D)) {
                      PaymentViewModel model = fragment.viewModel;
                      if (model == null) {
                         Intrinsics.throwUninitializedPropertyAccessException("mPaymentViewModel");
                         model = null;
                      }

                      model.submitPayment(fragment.paymentOverview);
                      fragment.showLoading();
                      return;
                   }

                   messageId = R.string.add_payment_billing_amount;
                } else {
                   messageId = R.string.add_payment_mobile_validation_message;
                }
             }
          } else {
             messageId = R.string.add_payment_email_validation_message;
          }
       } else {
          messageId = R.string.add_payment_name_validation_message;
       }
    }

    fragment.showMessage(fragment.getString(messageId));
  }

  /**
   * A successful result replaces resellerList and blanks companyId, skipping items with a null id
   * or name. The first reseller becomes the selection and its companies are requested, which
   * continues in onCompaniesLoaded. Unlike admins, every reseller result is taken, so an admin
   * change from the picker also ends up here.
   */
  private static final void onResellersLoaded(AddPaymentPrepaidFragment fragment, FilterResult it) {
    fragment.hideLoading();
    if (it != null) {
       if (it instanceof FilterResult.Success) {
          fragment.resellerList.clear();
          fragment.companyId = "";
          FilterResult.Success success = (FilterResult.Success)it;
          int size = ((ArrayList)success.getData()).size();

          for(int index = 0; index < size; ++index) {
             String resellerId = ((ResellerItem)((ArrayList)success.getData()).get(index)).getResellerId();
             if (resellerId != null) {
                String resellerName = ((ResellerItem)((ArrayList)success.getData()).get(index)).getResellerName();
                if (resellerName != null) {
                   fragment.resellerList.add(new SpinnerItem(resellerId, resellerName));
                }
             }
          }

          if (fragment.resellerList.size() > 0) {
             fragment.resellerId = fragment.resellerList.get(0).getSpinnerId();
             fragment.getBinding().resellerView.setValueText(fragment.resellerList.get(0).getSpinnerText());
             fragment.setResellerSelection(fragment.resellerList.get(0).getSpinnerId(), fragment.resellerList.get(0).getSpinnerText());
             PaymentViewModel model = fragment.viewModel;
             if (model == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mPaymentViewModel");
                model = null;
             }

             model.loadCompanies(fragment.resellerId);
          } else {
             // With no resellers, the company list is emptied and both fields show "no record
             // found". No company load is made.
             fragment.companyList.clear();
             ReportDetailTextView resellerView = fragment.getBinding().resellerView;
             String noRecord = fragment.getString(R.string.no_record_found);
             resellerView.setValueText(noRecord);
             ReportDetailTextView companyView = fragment.getBinding().companyView;
             String noRecordCompany = fragment.getString(R.string.no_record_found);
             companyView.setValueText(noRecordCompany);
          }

          return;
       }

       if (it instanceof FilterResult.Loading) {
          fragment.showLoading();
       } else if (it instanceof FilterResult.Error) {
          fragment.hideLoading();
          FilterResult.Error error = (FilterResult.Error)it;
          FragmentActivity activity = fragment.requireActivity();
          AppUtilsKt.showErrorForResult(error, activity);
       }
    }

  }

  @Override
  protected String getScreenName() {
    return "add_payment_prepaid";
  }

  /**
   * Nulls the view model's payment, vehicle, pricing and contact values, then runs the activity's
   * back handling. The view model belongs to the activity, so these values would otherwise be
   * replayed the next time this screen observes them. Admin, reseller, company and duration values
   * are left as they are.
   */
  public final void clearAndGoBack() {
     PaymentViewModel model = this.viewModel;
     if (model == null) {
        Intrinsics.throwUninitializedPropertyAccessException("mPaymentViewModel");
        model = null;
     }

     model.getPaymentMethodId().setValue(null);
     model = this.viewModel;
     if (model == null) {
        Intrinsics.throwUninitializedPropertyAccessException("mPaymentViewModel");
        model = null;
     }

     model.getPaymentMethodName().setValue(null);
     model = this.viewModel;
     if (model == null) {
        Intrinsics.throwUninitializedPropertyAccessException("mPaymentViewModel");
        model = null;
     }

     model.getGatewayName().setValue(null);
     model = this.viewModel;
     if (model == null) {
        Intrinsics.throwUninitializedPropertyAccessException("mPaymentViewModel");
        model = null;
     }

     model.getSelectedVehicleId().setValue(null);
     model = this.viewModel;
     if (model == null) {
        Intrinsics.throwUninitializedPropertyAccessException("mPaymentViewModel");
        model = null;
     }

     model.getSelectedBillAmount().setValue(null);
     model = this.viewModel;
     if (model == null) {
        Intrinsics.throwUninitializedPropertyAccessException("mPaymentViewModel");
        model = null;
     }

     model.getSelectedPricing().setValue(null);
     model = this.viewModel;
     if (model == null) {
        Intrinsics.throwUninitializedPropertyAccessException("mPaymentViewModel");
        model = null;
     }

     model.getVehicleSelect().setValue(null);
     model = this.viewModel;
     if (model == null) {
        Intrinsics.throwUninitializedPropertyAccessException("mPaymentViewModel");
        model = null;
     }

     model.getMobileNo().setValue(null);
     model = this.viewModel;
     if (model == null) {
        Intrinsics.throwUninitializedPropertyAccessException("mPaymentViewModel");
        model = null;
     }

     model.getName().setValue(null);
     model = this.viewModel;
     if (model == null) {
        Intrinsics.throwUninitializedPropertyAccessException("mPaymentViewModel");
        model = null;
     }

     model.getEmail().setValue(null);
     FragmentActivity activity = this.requireActivity();
     activity.onBackPressed();
  }

  @Override
  protected void onViewReady(View rootView, Bundle savedInstanceState) {
     Activity activity = this.getActivity();
     if (activity != null) {
        Window window = activity.getWindow();
        if (window != null) {
           // 32 is WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN, which pans the window rather
           // than resizing it when the keyboard opens.
           window.setSoftInputMode(32);
        }
     }

     String title = this.getString(R.string.payment);
     this.setTitle(title);
     FragmentActivity owner = this.requireActivity();
     // Scoped to the activity, so other screens of the same activity share this instance and its
     // values.
     this.viewModel = new ViewModelProvider(owner).get(PaymentViewModel.class);
     owner = this.requireActivity();
     this.dropDownDialog = new DropDownDialog(owner, R.style.FullScreenDialogFilter);
      // The user's level (2 to 5) hides some of the admin, reseller and company levels; any other shows
      // all three. Hidden levels are skipped by the submit checks.
      switch(this.getPreferences().getUserLevel()) {
         case 2:
            this.getBinding().adminView.setVisibility(View.GONE);
            break;
         case 3:
            this.getBinding().adminView.setVisibility(View.GONE);
            this.getBinding().resellerView.setVisibility(View.GONE);
            break;
         case 4:
            this.getBinding().adminView.setVisibility(View.GONE);
            this.getBinding().resellerView.setVisibility(View.GONE);
            this.getBinding().companyView.setVisibility(View.GONE);
            break;
         case 5:
            this.getBinding().adminView.setVisibility(View.GONE);
            this.getBinding().resellerView.setVisibility(View.GONE);
            break;
      }

      PaymentViewModel model = this.viewModel;
      if (model == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mPaymentViewModel");
         model = null;
      }

      // Each observer is tied to the view lifecycle. It is removed when the view is destroyed and
      // added again, receiving the latest value, when onViewReady runs for a new view.
      model.getCompanyData().observe(this.getViewLifecycleOwner(), result -> onCompaniesLoaded(this, result));
      model = this.viewModel;
      if (model == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mPaymentViewModel");
         model = null;
      }

      model.getResellerData().observe(this.getViewLifecycleOwner(), result -> onResellersLoaded(this, result));
      model = this.viewModel;
      if (model == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mPaymentViewModel");
         model = null;
      }

      model.getAdminData().observe(this.getViewLifecycleOwner(), result -> onAdminsLoaded(this, result));
      model = this.viewModel;
      if (model == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mPaymentViewModel");
         model = null;
      }

      model.getSelectedAdmin().observe(this.getViewLifecycleOwner(), item -> onAdminItemChanged(this, item));
      model = this.viewModel;
      if (model == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mPaymentViewModel");
         model = null;
      }

      model.getSelectedReseller().observe(this.getViewLifecycleOwner(), item -> onResellerItemChanged(this, item));
      model = this.viewModel;
      if (model == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mPaymentViewModel");
         model = null;
      }

      model.getSelectedCompany().observe(this.getViewLifecycleOwner(), item -> onCompanyItemChanged(this, item));
      model = this.viewModel;
      if (model == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mPaymentViewModel");
         model = null;
      }

      model.getPaymentInfoData().observe(this.getViewLifecycleOwner(), result -> onPaymentInfoLoaded(this, result));
      model = this.viewModel;
      if (model == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mPaymentViewModel");
         model = null;
      }

      model.getMobileNo().observe(this.getViewLifecycleOwner(), text -> onMobileNoChanged(this, text));
      model = this.viewModel;
      if (model == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mPaymentViewModel");
         model = null;
      }

      model.getName().observe(this.getViewLifecycleOwner(), text -> onNameChanged(this, text));
      model = this.viewModel;
      if (model == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mPaymentViewModel");
         model = null;
      }

      model.getEmail().observe(this.getViewLifecycleOwner(), text -> onEmailChanged(this, text));
      model = this.viewModel;
      if (model == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mPaymentViewModel");
         model = null;
      }

      model.getPaymentMethodId().observe(this.getViewLifecycleOwner(), id -> onPaymentIdChanged(this, id));
      model = this.viewModel;
      if (model == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mPaymentViewModel");
         model = null;
      }

      model.getDurationId().observe(this.getViewLifecycleOwner(), id -> onDurationChanged(this, id));
      model = this.viewModel;
      if (model == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mPaymentViewModel");
         model = null;
      }

      model.getPaymentMethodName().observe(this.getViewLifecycleOwner(), text -> onVehicleIdChanged(this, text));
      model = this.viewModel;
      if (model == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mPaymentViewModel");
         model = null;
      }

      model.getVehicleSelect().observe(this.getViewLifecycleOwner(), select -> onVehicleSelectChanged(this, select));
      model = this.viewModel;
      if (model == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mPaymentViewModel");
         model = null;
      }

      model.getBillingAmountData().observe(this.getViewLifecycleOwner(), result -> onPricingLoaded(this, result));
      model = this.viewModel;
      if (model == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mPaymentViewModel");
         model = null;
      }

      model.getPaymentUrlData().observe(this.getViewLifecycleOwner(), result -> onPaymentUrlLoaded(this, result));
      // The vehicle field opens the payment-method picker and the vehicle-count field opens object
      // selection, while the duration field has its own picker.
      this.getBinding().vehicleView.setOnValueTextViewClick((Function0)(new AddPaymentPrepaidFragment.PaymentMethodClick()));
      this.getBinding().vehicleCountView.setOnValueTextViewClick((Function0)(new AddPaymentPrepaidFragment.PaymentGatewayClick()));
      this.getBinding().durationView.setOnValueTextViewClick((Function0)(new AddPaymentPrepaidFragment.DurationClick()));
      this.getBinding().submitButton.setOnClickListener(view -> onSubmitClicked(this, view));
      DropDownDialog dialog = this.dropDownDialog;
      if (dialog == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mDropDownDialog");
         dialog = null;
      }

      // A single listener for the shared dialog. What checkId and checkName mean depends on
      // dropDownType, which is set by whichever click opened the dialog.
      dialog.setCheckListener(new CheckListener() {
         @Override
         public void onCheckSelected(String checkId, String checkName) {
            PaymentViewModel selectionModel;
            ReportDetailTextView selectedView;
            switch(AddPaymentPrepaidFragment.this.dropDownType) {
               case 0:
                  // The reseller reload runs only when the ids differ, ignoring case.
                  // Re-picking the current admin just rewrites the label.
                  if (!StringsKt.equals(AddPaymentPrepaidFragment.this.adminId, checkId, true)) {
                     AddPaymentPrepaidFragment.this.adminId = checkId;
                     AddPaymentPrepaidFragment.this.setAdminSelection(checkId, checkName);
                     selectionModel = AddPaymentPrepaidFragment.this.viewModel;
                     if (selectionModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mPaymentViewModel");
                        selectionModel = null;
                     }

                     selectionModel.loadResellers(AddPaymentPrepaidFragment.this.adminId);
                  }

                  selectedView = AddPaymentPrepaidFragment.this.getBinding().adminView;
                  break;
               // A different reseller is recorded and its companies are requested.
               // onCompaniesLoaded then selects the first company, which resets the payment
               // details.
               case 1:
                  if (!StringsKt.equals(AddPaymentPrepaidFragment.this.resellerId, checkId, true)) {
                     AddPaymentPrepaidFragment.this.resellerId = checkId;
                     AddPaymentPrepaidFragment.this.setResellerSelection(checkId, checkName);
                     selectionModel = AddPaymentPrepaidFragment.this.viewModel;
                     if (selectionModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mPaymentViewModel");
                        selectionModel = null;
                     }

                     selectionModel.loadCompanies(AddPaymentPrepaidFragment.this.resellerId);
                  }

                  selectedView = AddPaymentPrepaidFragment.this.getBinding().resellerView;
                  break;
               // No picker here sets type 2; it and the initial -1 return without changing
               // anything.
               case 2:
               default:
                  return;
               case 3:
                  // A different company resets its dependent values through setCompanySelection,
                  // and then pricing and payment info are requested with the current admin and
                  // reseller ids.
                  if (!StringsKt.equals(AddPaymentPrepaidFragment.this.companyId, checkId, true)) {
                     AddPaymentPrepaidFragment.this.companyId = checkId;
                     AddPaymentPrepaidFragment.this.setCompanySelection(checkId, checkName);
                     selectionModel = AddPaymentPrepaidFragment.this.viewModel;
                     if (selectionModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mPaymentViewModel");
                        selectionModel = null;
                     }

                     selectionModel.loadPricing(AddPaymentPrepaidFragment.this.adminId, AddPaymentPrepaidFragment.this.resellerId, AddPaymentPrepaidFragment.this.companyId);
                     selectionModel = AddPaymentPrepaidFragment.this.viewModel;
                     if (selectionModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mPaymentViewModel");
                        selectionModel = null;
                     }

                     selectionModel.loadPaymentInfo(AddPaymentPrepaidFragment.this.adminId, AddPaymentPrepaidFragment.this.resellerId, AddPaymentPrepaidFragment.this.companyId);
                  }

                  selectedView = AddPaymentPrepaidFragment.this.getBinding().companyView;
                  break;
               // Payment method: the id is parsed, e.g. "7" becomes 7, and published.
               // onPaymentIdChanged then stores it as paymentId, and the name observer labels the
               // vehicle field, so no label is set here.
               case 4:
                  selectionModel = AddPaymentPrepaidFragment.this.viewModel;
                  if (selectionModel == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("mPaymentViewModel");
                     selectionModel = null;
                  }

                  selectionModel.getPaymentMethodId().setValue(Integer.parseInt(checkId));
                  selectionModel = AddPaymentPrepaidFragment.this.viewModel;
                  if (selectionModel == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("mPaymentViewModel");
                     selectionModel = null;
                  }

                  selectionModel.getPaymentMethodName().setValue(checkName);
                  AddPaymentPrepaidFragment.this.paymentOverview.setPaymentGatewayName(checkName);
                  return;
               // Duration: publishing the parsed id runs onDurationChanged, which labels the field
               // and updates the vehicle selection.
               case 5:
                  selectionModel = AddPaymentPrepaidFragment.this.viewModel;
                  if (selectionModel == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("mPaymentViewModel");
                     selectionModel = null;
                  }

                  selectionModel.getDurationId().setValue(Integer.parseInt(checkId));
                  return;
            }

            // Reached only by types 0, 1 and 3. The label is rewritten even when the same item is
            // picked again.
            selectedView.setValueText(checkName);
         }
      });
      // The admin, reseller and company pickers each set their dropDownType and open the dialog
      // with the current id preselected.
      this.getBinding().adminView.setOnValueTextViewClick((Function0)(new AddPaymentPrepaidFragment.AdminClick()));
      this.getBinding().resellerView.setOnValueTextViewClick((Function0)(new AddPaymentPrepaidFragment.ResellerClick()));
      this.getBinding().companyView.setOnValueTextViewClick((Function0)(new AddPaymentPrepaidFragment.CompanyClick()));
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // The toolbar home button clears the shared payment values before going back. Every item, home
    // included, is reported as handled by returning true.
    if (item.getItemId() == android.R.id.home) {
       this.clearAndGoBack();
    }

    return true;
  }

  static {
     AddPaymentPrepaidFragment.Companion companion = new AddPaymentPrepaidFragment.Companion((DefaultConstructorMarker)null);
     Companion = companion;
  }

  /**
   * Opens the shared dialog as type 0 over adminList, with adminId preselected.
   */
  private final class AdminClick extends Lambda implements Function0 {
    AdminClick() {
        super(0);
     }

     public final void showAdminDropDown() {
      AddPaymentPrepaidFragment.this.dropDownType = 0;
      AddPaymentPrepaidFragment fragment = AddPaymentPrepaidFragment.this;
      ArrayList<SpinnerItem> items = fragment.adminList;
      String selectedId = AddPaymentPrepaidFragment.this.adminId;
      String title = AddPaymentPrepaidFragment.this.getString(R.string.admin);
      fragment.showDropDownDialog(items, selectedId, title);
     }

     @Override
     public Object invoke() {
      this.showAdminDropDown();
      return Unit.INSTANCE;
     }
  }

  /**
   * Copies each non-null input into both paymentOverview and the matching view model LiveData. If
   * either step throws, that overview field is set to "" and the error is printed, and the
   * remaining fields are still processed.
   */
  private final void saveFormFields() {
     String name = this.getBinding().nameInput.getValueText();
     if (name != null) {
        try {
           this.paymentOverview.setName(name);
           PaymentViewModel model = this.viewModel;
           if (model == null) {
              Intrinsics.throwUninitializedPropertyAccessException("mPaymentViewModel");
              model = null;
           }

           model.getName().setValue(name);
        } catch (Exception e) {
           this.paymentOverview.setName("");
           e.printStackTrace();
        }
     }

     String email = this.getBinding().emailInput.getValueText();
     if (email != null) {
        try {
           this.paymentOverview.setEmail(email);
           PaymentViewModel model = this.viewModel;
           if (model == null) {
              Intrinsics.throwUninitializedPropertyAccessException("mPaymentViewModel");
              model = null;
           }

           model.getEmail().setValue(email);
        } catch (Exception e) {
           this.paymentOverview.setEmail("");
           e.printStackTrace();
        }
     }

     String mobileNo = this.getBinding().mobileInput.getValueText();
     if (mobileNo != null) {
        try {
           this.paymentOverview.setMobileNo(mobileNo);
           PaymentViewModel model = this.viewModel;
           if (model == null) {
              Intrinsics.throwUninitializedPropertyAccessException("mPaymentViewModel");
              model = null;
           }

           model.getMobileNo().setValue(mobileNo);
        } catch (Exception e) {
           this.paymentOverview.setMobileNo("");
           e.printStackTrace();
        }
     }

  }

  /**
   * BindingInflater.INSTANCE tells the base class how to inflate the view binding. Ids and lists
   * start empty rather than null, and dropDownType starts at -1 so the check listener ignores
   * selections until a picker sets it.
   */
  public AddPaymentPrepaidFragment() {
    super(BindingInflater.INSTANCE);
    this.paymentOverview = new PaymentOverviewItem();
    this.paymentId = "";
    this.adminList = new ArrayList<>();
    this.resellerList = new ArrayList<>();
    this.companyList = new ArrayList<>();
    this.adminId = "";
    this.resellerId = "";
    this.companyId = "";
    this.dropDownType = -1;
  }

  /**
   * Opens the shared dialog as type 3 over companyList, with companyId preselected; a pick here
   * reaches case 3 of the check listener.
   */
  private final class CompanyClick extends Lambda implements Function0 {
    CompanyClick() {
        super(0);
     }
    public final void showCompanyDropDown() {
        AddPaymentPrepaidFragment.this.dropDownType = 3;
        AddPaymentPrepaidFragment fragment = AddPaymentPrepaidFragment.this;
        ArrayList<SpinnerItem> items = fragment.companyList;
        String selectedId = AddPaymentPrepaidFragment.this.companyId;
        String title = AddPaymentPrepaidFragment.this.getString(R.string.company);
        fragment.showDropDownDialog(items, selectedId, title);
     }

     @Override
    public Object invoke() {
        this.showCompanyDropDown();
        return Unit.INSTANCE;
     }
  }

  /**
   * Opens the shared dialog as type 1 over resellerList, with resellerId preselected; a pick here
   * reaches case 1 of the check listener.
   */
  private final class ResellerClick extends Lambda implements Function0 {
    ResellerClick() {
        super(0);
     }
    public final void showResellerDropDown() {
        AddPaymentPrepaidFragment.this.dropDownType = 1;
        AddPaymentPrepaidFragment fragment = AddPaymentPrepaidFragment.this;
        ArrayList<SpinnerItem> items = fragment.resellerList;
        String selectedId = AddPaymentPrepaidFragment.this.resellerId;
        String title = AddPaymentPrepaidFragment.this.getString(R.string.reseller);
        fragment.showDropDownDialog(items, selectedId, title);
     }

     @Override
    public Object invoke() {
        this.showResellerDropDown();
        return Unit.INSTANCE;
     }
  }
}
