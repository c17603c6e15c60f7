/*
 * Edits the humidity calibration of one analog sensor port: a multiplication factor, an optional
 * list of voltage ranges mapped to humidity values, and the connected port id. onViewReady runs
 * setupViews, which creates the adapter and port picker and wires listeners, and then
 * loadCalibrationData, which puts a deep copy of the stored item into calibrationItem. The add,
 * edit and delete dialogs change only that copy's humidity list and refresh the adapter. Save,
 * from the options menu, validates the copy, updates the port ids held in the activity-scoped
 * AddObjectViewModel, writes the copy back into the port specification when one exists, and
 * navigates up.
 */
package welratec.trakzee.reports.addobject.sensor;

import adapter.HumidityVoltageAdapter;
import app.dashboard.AddObjectViewModel;
import databinding.DialogHumidityVoltageBinding;
import databinding.FragmentHumiditySensorBinding;
import app.ui.BaseBindingFragment2;
import app.ui.DropDownDialog;
import app.util2.AppUtils;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.navigation.fragment.NavHostFragment;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.Gson;

import com.fleet.express.R;
import com.welratec.report.detail.componentes.ReportDetailCheckBox;
import com.welratec.report.detail.componentes.ReportDetailTextView;
import com.welratec.report.overview.widget.BaseRecyclerView;

import kotlin.Lazy;
import kotlin.Unit;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;



import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import kotlin.jvm.internal.Reflection;

import welratec.trakzee.models.AnalogCalibrationData;
import welratec.trakzee.models.HumidityCalibrationItem;
import welratec.trakzee.models.HumidityVoltage;
import welratec.trakzee.models.SpinnerItem;

import listener.CheckListener;

public final class HumiditySensorFragment extends BaseBindingFragment2<FragmentHumiditySensorBinding> implements CheckListener {
   /**
    * Created in setupViews; every later use checks it for null and throws if setupViews has not
    * run yet.
    */
   private HumidityVoltageAdapter adapter;
   /**
    * Full-screen port picker; this fragment is its CheckListener, so a chosen port arrives in
    * onCheckSelected.
    */
   private DropDownDialog connectedTypeDialog;

   /**
    * Resolved lazily from the activity's ViewModelStore with the activity's default factory, so
    * other fragments of the same activity that resolve it the same way share this instance and its
    * selected ids.
    */
   private final Lazy viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(
         this, Reflection.getOrCreateKotlinClass(AddObjectViewModel.class),
         new ViewModelStoreProvider(this),
         new ViewModelFactoryProvider(this)
   );

   /**
    * Working copy that all dialogs edit; loadCalibrationData replaces it with a JSON copy when a
    * stored item exists, otherwise it stays a new blank item.
    */
   private HumidityCalibrationItem calibrationItem = new HumidityCalibrationItem();

   /**
    * Port id of the stored item, or -1 when none was loaded; save compares it with the current id,
    * so re-saving on the same port (for example 3 to 3) is not reported as a duplicate even though
    * 3 is already among the selected ids.
    */
   private int originalConnectedTypeId = -1;

   public HumiditySensorFragment() {
      // The base class calls this function to inflate the fragment's layout binding.
      super(InflateBindingFunction.INSTANCE);
   }

   /**
    * Static bridge called from the long-click listener class to reach the private confirmation
    * dialog.
    */
   public static final void handleItemLongClick(HumiditySensorFragment fragment,
         HumidityVoltage voltage, int position) {
      fragment.showDeleteConfirmation(voltage, position);
   }

   private final AddObjectViewModel getViewModel() {
      return (AddObjectViewModel) viewModel$delegate.getValue();
   }

   /**
    * Must run before loadCalibrationData, because loading fills the adapter and the picker created
    * here; it ends by wiring the listeners, which need both.
    */
   private final void setupViews() {
      FragmentActivity activity = this.requireActivity();
      Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
      adapter = new HumidityVoltageAdapter(activity);

      BaseRecyclerView recyclerView = getBinding().rvVoltage;
      HumidityVoltageAdapter currentAdapter = adapter;
      if (currentAdapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("adapter");
         currentAdapter = null;
      }
      recyclerView.setAdapter(currentAdapter);

      FragmentActivity activity1 = this.requireActivity();
      Intrinsics.checkNotNullExpressionValue(activity1, "requireActivity()");
      connectedTypeDialog = new DropDownDialog(activity1, R.style.FullScreenDialogFilter);
      connectedTypeDialog.setCheckListener(this);

      DropDownDialog connectedTypeDialog = this.connectedTypeDialog;
      if (connectedTypeDialog == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mConnectedTypeDialog");
         connectedTypeDialog = null;
      }
      String string = getString(R.string.connected_type);
      Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.connected_type)");
      connectedTypeDialog.setTitle(string);

      // The unit checkbox has exactly one option, so index 0 in isItemChecked and setItemChecked
      // always means this voltage option.
      ReportDetailCheckBox temperatureCheckBox = getBinding().cbVoltageUnit;

      String voltageLabel = getString(R.string.temperature_unit_voltage);
      Intrinsics.checkNotNullExpressionValue(voltageLabel, "getString(R.string.temperature_unit_voltage)");
      String[] labels = new String[] {
            voltageLabel
      };

      temperatureCheckBox.setValueCheckBoxes(CollectionsKt.arrayListOf(labels));

      this.setupListeners();
   }

   /**
    * Walks adjacent pairs and returns true as soon as a row has from greater than to, or a row
    * starts below the previous row's start; for example (100,200) followed by (50,300) is rejected
    * because 50 < 100. With fewer than two rows the loop body never runs and the result is false.
    */
   private final boolean hasInvalidVoltageOrder() {
      int size = calibrationItem.getHumidity().size();
      for (int i = 0; i < size - 1; i++) {
         Object element =calibrationItem.getHumidity().get(i);
         Intrinsics.checkNotNullExpressionValue(element, "mHumidityCalibration.humidity[i]");
         HumidityVoltage current = (HumidityVoltage) element;

         element = calibrationItem.getHumidity().get(i + 1);
         Intrinsics.checkNotNullExpressionValue(element, "mHumidityCalibration.humidity[i + 1]");
         HumidityVoltage next = (HumidityVoltage) element;

         if (current.getVoltageFrom() > current.getVoltageTo()
               || next.getVoltageFrom() > next.getVoltageTo()) {
            return true;
         }

         if (next.getVoltageFrom() < current.getVoltageFrom()) {
            return true;
         }
      }
      return false;
   }

   /**
    * Checks the dialog fields in order and stops at the first failure, showing its message: from
    * empty, from zero, to empty, to zero, humidity empty, then from greater than to. Humidity may
    * be zero. For from 300 and to 200 the last check also puts the error on the from field.
    */
   private final boolean validateInputs(DialogHumidityVoltageBinding binding) {
      CharSequence voltageFromText = binding.etVoltageFrom.getText();
      if (voltageFromText == null || voltageFromText.length() == 0) {
         showMessage(getString(R.string.voltage_from_validation_message));
         return false;
      }

      if (Integer.parseInt(String.valueOf(binding.etVoltageFrom.getText())) == 0) {
         showMessage(getString(R.string.voltage_from_greater_validation_message));
         return false;
      }

      CharSequence voltageToText = binding.etVoltageTo.getText();
      if (voltageToText == null || voltageToText.length() == 0) {
         showMessage(getString(R.string.voltage_to_validation_message));
         return false;
      }

      if (Integer.parseInt(String.valueOf(binding.etVoltageTo.getText())) == 0) {
         showMessage(getString(R.string.voltage_to_greater_validation_message));
         return false;
      }

      CharSequence humidityText = binding.etHumidity.getText();
      if (humidityText == null || humidityText.length() == 0) {
         showMessage(getString(R.string.temperature_validation_message));
         return false;
      }

      // Both fields already passed the parse checks above, so the 0 fallback only applies if the
      // text cannot be read as an int.
      Integer fromValue = StringsKt.toIntOrNull(String.valueOf(binding.etVoltageFrom.getText()));
      int from = fromValue != null ? fromValue.intValue() : 0;

      Integer toValue = StringsKt.toIntOrNull(String.valueOf(binding.etVoltageTo.getText()));
      int to = toValue != null ? toValue.intValue() : 0;

      if (from > to) {
         showMessage(getString(R.string.voltage_from_can_not_be_greater_than_voltage_to));
         binding.etVoltageFrom.setError(getString(R.string.voltage_from_can_not_be_greater_than_voltage_to));
         return false;
      }

      return true;
   }

   /**
    * Wires the add button, the unit checkbox, the port text view and the adapter's click and
    * long-click; called from setupViews once the adapter and the dialog exist.
    */
   private final void setupListeners() {
      HumiditySensorFragment fragment = this;

      getBinding().btnAddVoltage
            .setOnClickListener((View.OnClickListener) view -> {
               onAddVoltageClick(fragment, view);
            });

      getBinding().cbVoltageUnit
            .setOnValueCheckChangeListener((button, checked) -> {
               onTemperatureCheckChanged(fragment, button, checked);
            });

      // Opens the connected type picker
      final class ConnectedTypeClick extends Lambda implements Function0 {
         ConnectedTypeClick() {
            super(0);
         }

         public final void showDialog() {
            // Reads the dialog through the static accessor; it throws if setupViews has not
            // created the dialog yet.
            Dialog dialog = HumiditySensorFragment.getConnectedTypeDialog(HumiditySensorFragment.this);
            if (dialog == null) {
               Intrinsics.throwUninitializedPropertyAccessException("mConnectedTypeDialog");
               dialog = null;
            }
            dialog.show();
         }

         @Override
         public Object invoke() {
            showDialog();
            return Unit.INSTANCE;
         }
      }

      getBinding().tvConnectedType
            .setOnValueTextViewClick(new ConnectedTypeClick());

      HumidityVoltageAdapter currentAdapter = this.adapter;
      HumidityVoltageAdapter longClickAdapter = null;
      if (currentAdapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("adapter");
         currentAdapter = null;
      }

      // Opens the edit dialog for the clicked voltage row
      final class VoltageItemClick extends Lambda implements Function1 {
         VoltageItemClick() {
            super(1);
         }

         public final void invoke(HumidityVoltage it) {
            Intrinsics.checkNotNullParameter(it, "it");
            HumiditySensorFragment.openVoltageDialog(HumiditySensorFragment.this, it);
         }

         @Override
         public Object invoke(Object o) {
            invoke((HumidityVoltage) o);
            return Unit.INSTANCE;
         }
      }

      currentAdapter.setOnItemClickListener(new VoltageItemClick());
      HumidityVoltageAdapter fieldAdapter = this.adapter;
      if (fieldAdapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("adapter");
      } else {
         longClickAdapter = fieldAdapter;
      }

      // Asks for confirmation before removing the voltage row at the given position
      final class VoltageItemLongClick extends Lambda implements Function2 {
         VoltageItemLongClick() {
            super(2);
         }

         public final void invoke(HumidityVoltage item, int position) {
            Intrinsics.checkNotNullParameter(item, "item");
            HumiditySensorFragment.handleItemLongClick(HumiditySensorFragment.this, item, position);
         }

         @Override
         public Object invoke(Object o, Object o1) {
            // The position arrives boxed, so it is unboxed through Number before delegating.
            invoke((HumidityVoltage) o, ((Number) o1).intValue());
            return Unit.INSTANCE;
         }
      }

      longClickAdapter.setOnItemLongClickListener(new VoltageItemLongClick());
   }

   /**
    * Passes a new empty row to the shared edit dialog; on save, a row not found in the list is
    * appended.
    */
   private static final void onAddVoltageClick(HumiditySensorFragment fragment,
         View view) {
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      fragment.showVoltageDialog(new HumidityVoltage());
   }

   /**
    * Shows the voltage list group only while the option is checked; GONE also removes it from the
    * layout.
    */
   private static final void onTemperatureCheckChanged(HumiditySensorFragment fragment,
         CompoundButton button, boolean checked) {
      Intrinsics.checkNotNullParameter(fragment, "this$0");

      int visibility;
      if (checked) {
         visibility = View.VISIBLE;
      } else {
         visibility = View.GONE;
      }
      View groupTemperatureList = fragment.getBinding().groupTemperatureList;
      Intrinsics.checkNotNullExpressionValue(groupTemperatureList, "binding.groupTemperatureList");
      groupTemperatureList.setVisibility(visibility);
   }

   /**
    * Without analog data or a stored humidity item, only the picker is filled and the blank
    * working copy is kept; otherwise the copy, factor, checkbox, rows and port text are restored.
    */
   private final void loadCalibrationData() {
      AnalogCalibrationData analogCalibrationData =
            getViewModel().getPortSpecification()
                  .getAnalogCalibrationData();

      if (analogCalibrationData == null) {
         fillConnectedTypeDialog();
         return;
      }

      HumidityCalibrationItem humidityCalibrationItem =
            analogCalibrationData.getHumidityCalibrationItem();

      if (humidityCalibrationItem == null) {
         fillConnectedTypeDialog();
         return;
      }

      // Deep copy through JSON so edits do not touch the stored item until saved
      Object result = new Gson()
            .fromJson(new Gson().toJson(humidityCalibrationItem), HumidityCalibrationItem.class);
      Intrinsics.checkNotNullExpressionValue(result, "Gson().fromJson(Gson().t…ibrationItem::class.java)");

      calibrationItem = (HumidityCalibrationItem) result;

      // The factor is shown as its string form, so a stored 1.5 appears as "1.5".
      getBinding().etMultiplicationFactor.setValueText(String.valueOf(calibrationItem.getMultiplicationFactor()));

      // The checkbox state follows the stored unit flag, and its change listener then shows or
      // hides the row list.
      if (calibrationItem.isHumidityUnit()) {
         ReportDetailCheckBox temperatureCheckBox = getBinding().cbVoltageUnit;
         temperatureCheckBox.setItemChecked(0, true);
      } else {
         getBinding().cbVoltageUnit.setItemChecked(0, false);
      }

      HumidityVoltageAdapter currentAdapter = this.adapter;
      if (currentAdapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("adapter");
         currentAdapter = null;
      }

      // The adapter is given the working copy's list, which the dialogs change later, not the
      // stored item's list.
      ArrayList<HumidityVoltage> humidityList = calibrationItem.getHumidity();
      currentAdapter.setItems(humidityList);

      ArrayList<SpinnerItem> analogPortList = getViewModel().buildAnalogPortItems();

      String selectString = getString(R.string.select);
      Intrinsics.checkNotNullExpressionValue(selectString, "getString(R.string.select)");

      // Puts a placeholder with id "-1" first, so the picker always offers a "select" entry ahead
      // of the real ports.
      analogPortList.add(0, new SpinnerItem("-1", selectString));

      // Taken from the stored item, which holds the same id as the copy just made.
      originalConnectedTypeId = humidityCalibrationItem.getConnectedTypeId();

      DropDownDialog dialog = connectedTypeDialog;
      if (dialog == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mConnectedTypeDialog");
         dialog = null;
      }

      // Preselects the stored port by its id as text, for example "4".
      dialog.setItems(analogPortList, String.valueOf(humidityCalibrationItem.getConnectedTypeId()));

      ReportDetailTextView connectedTypeView = getBinding().tvConnectedType;

      SpinnerItem matchedItem = null;

      // Finds the label for the stored id with a case-insensitive match; if no port has that id,
      // the text view is set to an empty string.
      for (SpinnerItem item : analogPortList) {
         if (StringsKt.equals(
               item.getSpinnerId(),
               String.valueOf(humidityCalibrationItem.getConnectedTypeId()),
               true)) {

            matchedItem = item;
            break;
         }
      }

      String text = matchedItem != null ? matchedItem.getSpinnerText() : null;
      if (text == null) text = "";

      connectedTypeView.setValueText(text);
   }

   /**
    * Fills the connected type picker when no stored item exists, so a port can still be chosen.
    */
   private final void fillConnectedTypeDialog() {
      ArrayList<SpinnerItem> analogPortList = getViewModel().buildAnalogPortItems();
      analogPortList.add(0, new SpinnerItem("-1", getString(R.string.select)));
      // With no stored item, the preselected id is the one held by the blank working copy.
      connectedTypeDialog.setItems(analogPortList, String.valueOf(calibrationItem.getConnectedTypeId()));
   }

   /**
    * The same dialog adds and edits: its fields are prefilled from the given row, and on save that
    * same row object receives the parsed values.
    */
   private final void showVoltageDialog(HumidityVoltage item) {
      AppCompatDialog dialog = new AppCompatDialog(this.requireActivity(), R.style.FullScreenDialogImagePicker);

      DialogHumidityVoltageBinding dialogBinding = DialogHumidityVoltageBinding.inflate(
            LayoutInflater.from(this.getContext())
      );
      Intrinsics.checkNotNullExpressionValue(dialogBinding, "inflate(LayoutInflater.from(context))");

      dialogBinding.tvTitle
            .setText(getString(R.string.alert_type_humidity));

      // Numbers are shown as text, so a new row shows its default values in the fields.
      dialogBinding.etVoltageFrom.setText(String.valueOf(item.getVoltageFrom()));

      dialogBinding.etVoltageTo.setText(String.valueOf(item.getVoltageTo()));

      dialogBinding.etHumidity.setText(String.valueOf(item.getHumidity()));

      dialog.setContentView(dialogBinding.getRoot());

      dialogBinding.btnCancel
            .setOnClickListener((View.OnClickListener) view -> {
               onVoltageDialogCancel(dialog, view);
            });

      dialogBinding.btnSave
            .setOnClickListener((View.OnClickListener) view -> {
               onVoltageDialogSave(this, dialogBinding, dialog, item, view);
            });

      dialog.show();
   }

   private static final void onVoltageDialogCancel(AppCompatDialog dialog, View view) {
      Intrinsics.checkNotNullParameter(dialog, "$dialog");
      dialog.dismiss();
   }

   /**
    * Validation failure returns before dismissing, so the dialog stays open for correction; on
    * success the keyboard is hidden and the dialog closed before the row is updated.
    */
   private static final void onVoltageDialogSave(HumiditySensorFragment fragment,
         DialogHumidityVoltageBinding dialogBinding, AppCompatDialog dialog,
         HumidityVoltage item, View view) {
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      Intrinsics.checkNotNullParameter(dialogBinding, "$binding");
      Intrinsics.checkNotNullParameter(dialog, "$dialog");
      Intrinsics.checkNotNullParameter(item, "$item");

      if (!fragment.validateInputs(dialogBinding)) return;

      AppUtils.Companion.hideKeyboard(fragment.requireActivity(), dialogBinding.getRoot());
      dialog.dismiss();
      boolean isNew = true;

      // Each field is parsed on its own, and a parse failure stores 0 for that field instead of
      // stopping the save.
      try {
         item.setVoltageFrom(Integer.parseInt(String.valueOf(dialogBinding.etVoltageFrom.getText())));
      } catch (Exception e) {
         item.setVoltageFrom(0);
      }

      try {
         item.setVoltageTo(Integer.parseInt(String.valueOf(dialogBinding.etVoltageTo.getText())));
      } catch (Exception e) {
         item.setVoltageTo(0);
      }

      try {
         item.setHumidity(Integer.parseInt(String.valueOf(dialogBinding.etHumidity.getText())));
      } catch (Exception e) {
         item.setHumidity(0);
      }

      // Rows opened by a row click are the list's own objects and are replaced at their index;
      // rows not found in the list are appended at the end.
      if (fragment.calibrationItem.getHumidity().contains(item)) {
         isNew = false;
      }

      if (isNew) {
         fragment.calibrationItem.getHumidity().add(item);
      } else {
         int index = fragment.calibrationItem.getHumidity().indexOf(item);
         fragment.calibrationItem.getHumidity().set(index, item);
      }

      HumidityVoltageAdapter currentAdapter = fragment.adapter;
      if (currentAdapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("adapter");
         currentAdapter = null;
      }

      ArrayList<HumidityVoltage> items = fragment.calibrationItem.getHumidity();
      // The adapter is refreshed with the whole list after either change.
      currentAdapter.setItems(items);
   }

   /**
    * A long press asks before deleting; the position is the row's index in the adapter's list.
    */
   private final void showDeleteConfirmation(HumidityVoltage item, int position) {
      FragmentActivity activity = this.requireActivity();
      Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");

      MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity);
      builder.setTitle(getString(R.string.delete));
      builder.setMessage(getString(R.string.do_you_want_to_delete_this_record));

      HumiditySensorFragment fragment = this;

      builder.setPositiveButton(getString(R.string.yes), (dialog, which) -> {
         onDeleteConfirmed(item, fragment, position, dialog, which);
      });

      builder.setNegativeButton(getString(R.string.no), (dialog, which) -> {
         onDeleteCancelled(dialog, which);
      });

      builder.create().show();
   }

   private static final void onDeleteConfirmed(HumidityVoltage item,
         HumiditySensorFragment fragment, int position, DialogInterface dialog, int which) {
      Intrinsics.checkNotNullParameter(item, "$item");
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      // Rows that already exist on the server are collected so they can be deleted on save
      if (item.getTemperatureIframeId() != 0) {
         String deletedIds = fragment.calibrationItem.getDeletedIframeIds();
         HumidityCalibrationItem calibrationItem = fragment.calibrationItem;

         String separator = deletedIds.length() > 0 && !deletedIds.endsWith(",") ? "," : "";
         String updatedIds = deletedIds + separator + item.getTemperatureIframeId() + ",";
         calibrationItem.setDeletedIframeIds(updatedIds);
      }
      // The row is removed by its position rather than by value, so the position must match the
      // current list.
      fragment.calibrationItem.getHumidity().remove(position);

      HumidityVoltageAdapter currentAdapter = fragment.adapter;
      if (currentAdapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("adapter");
         currentAdapter = null;
      }

      ArrayList<HumidityVoltage> items = fragment.calibrationItem.getHumidity();
      currentAdapter.setItems(items);
   }

   private static final void onDeleteCancelled(DialogInterface dialog, int which) {
      dialog.dismiss();
   }

   /**
    * Runs its checks in order and stops at the first failure with a message; only when all pass
    * does it write the factor, unit flag and deleted ids into the copy, record the port, store the
    * copy and navigate up.
    */
   private final void saveCalibration() {
      CharSequence factorText = getBinding().etMultiplicationFactor.getValueText();
      if (factorText == null || factorText.length() == 0) {
         showMessage(getString(R.string.temperature_multiplication_factor_validation_message));
         return;
      }

      // A factor of "0" or "0.0" parses to 0.0 and is rejected.
      if (Double.parseDouble(
            String.valueOf(getBinding().etMultiplicationFactor.getValueText())) == 0.0) {
         showMessage(getString(R.string.temperature_multiplication_factor_greater_than_validation_message));
         return;
      }

      // Rows are required only when the voltage option is checked.
      if (getBinding().cbVoltageUnit.isItemChecked(0) &&
            calibrationItem.getHumidity().size() == 0) {
         showMessage(getString(R.string.voltage_data_valdation_message));
         return;
      }

      // Only positive ids are checked, so the "-1" placeholder and 0 never count as duplicates; a
      // port already used elsewhere is rejected unless it is the one this item started with.
      if (calibrationItem.getConnectedTypeId() > 0) {
         if (originalConnectedTypeId != calibrationItem.getConnectedTypeId() &&
               getViewModel().getSelectedIds()
                     .contains(calibrationItem.getConnectedTypeId())) {
            showMessage(getString(R.string.duplicate_connected_type));
            return;
         }
      }

      // Row order is checked only when the voltage option is checked.
      if (getBinding().cbVoltageUnit.isItemChecked(0)) {
         if (hasInvalidVoltageOrder()) {
            showMessage(getString(R.string.voltage_from_can_not_be_greater_than_voltage_to));
            return;
         }
      }

      calibrationItem.setMultiplicationFactor(
            Double.parseDouble(String.valueOf(getBinding().etMultiplicationFactor.getValueText()))
      );

      calibrationItem.setHumidityUnit(
            getBinding().cbVoltageUnit.isItemChecked(0)
      );

      // Drop the trailing comma from the deleted id list
      if (calibrationItem.getDeletedIframeIds().endsWith(",")) {
         HumidityCalibrationItem calibrationItem = this.calibrationItem;
         String deletedIds = calibrationItem.getDeletedIframeIds();

         // For example "12,7," becomes "12,7".
         deletedIds = deletedIds.substring(0, calibrationItem.getDeletedIframeIds().length() - 1);
         Intrinsics.checkNotNullExpressionValue(deletedIds, "this as java.lang.String\u2026ing(startIndex, endIndex)");

         calibrationItem.setDeletedIframeIds(deletedIds);
      }

      calibrationItem.setProperCalibrate(true);

      // Moves this item's claim to the new port: with original 3 and new 5, 3 is removed and 5
      // added; the boxed id makes the removal go by value.
      if (originalConnectedTypeId != calibrationItem.getConnectedTypeId()) {
         getViewModel().getSelectedIds().remove(Integer.valueOf(originalConnectedTypeId));
      }
      getViewModel().getSelectedIds().add(
            calibrationItem.getConnectedTypeId()
      );

      // The copy is written back only when the port specification has analog data; in either case
      // the screen closes.
      AnalogCalibrationData analogCalibrationData =
            getViewModel().getPortSpecification()
                  .getAnalogCalibrationData();

      if (analogCalibrationData != null) {
         analogCalibrationData.setHumidityCalibrationItem(calibrationItem);
      }
      NavHostFragment.findNavController(this).navigateUp();
   }

   @Override
   public void onCheckSelected(String checkId, String checkName) {
      Intrinsics.checkNotNullParameter(checkId, "checkId");
      Intrinsics.checkNotNullParameter(checkName, "checkName");

      calibrationItem.setConnectedTypeId(
            Integer.parseInt(checkId)
      );

      getBinding().tvConnectedType.setValueText(checkName);
   }

   @Override
   protected String getScreenName() {
      return "object_sensor";
   }

   /**
    * Builds and loads the views, then routes back presses to navigateUp without saving; the
    * callback is tied to this fragment's lifecycle.
    */
   @Override
   protected void onViewReady(View rootView, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(rootView, "rootView");

      this.setupViews();
      this.loadCalibrationData();

      OnBackPressedCallback backCallback = new OnBackPressedCallback(true) {
         @Override
         public void handleOnBackPressed() {
            NavHostFragment.findNavController(HumiditySensorFragment.this).navigateUp();
         }
      };
      this.requireActivity().getOnBackPressedDispatcher().addCallback(this, backCallback);
   }

   @Override
   public boolean onOptionsItemSelected(MenuItem item) {
      Intrinsics.checkNotNullParameter(item, "item");

      if (item.getItemId() == android.R.id.home) {
         NavHostFragment.findNavController(this).navigateUp();
      } else if (item.getItemId() == R.id.menu_save) {
         this.saveCalibration();
         return true;
      }

      return false;
   }

   @Override
   public void onPrepareOptionsMenu(Menu menu) {
      Intrinsics.checkNotNullParameter(menu, "menu");

      MenuItem applyItem = menu.findItem(R.id.menu_apply);
      if (applyItem != null) {
         applyItem.setVisible(false);
      }

      MenuItem addItem = menu.findItem(R.id.menu_add);
      if (addItem != null) {
         addItem.setVisible(false);
      }

      super.onPrepareOptionsMenu(menu);
   }

   /**
    * Static accessor used by the listener class in setupListeners to reach the private dialog
    * field.
    */
   public static final DropDownDialog getConnectedTypeDialog(HumiditySensorFragment fragment) {
      return fragment.connectedTypeDialog;
   }

   /**
    * Static bridge used by the row click listener to open the edit dialog for that row.
    */
   public static final void openVoltageDialog(HumiditySensorFragment fragment,
         HumidityVoltage item) {
      fragment.showVoltageDialog(item);
   }
}
