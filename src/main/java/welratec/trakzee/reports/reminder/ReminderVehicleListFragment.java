/*
 * Shows the vehicles allocated to the reminder held in a shared ReminderViewModel and lets the
 * user add, edit or remove them. Observed LiveData supplies the known vehicles, the selected
 * reminder and an edit-mode flag. The reminder's allocated-vehicle list is changed in place, and
 * updateVehicleList then refreshes the adapter, empty view, edit menu item and vehicle count.
 * Adding goes through a vehicle picker and then an entry dialog, whose date comes from a calendar
 * that the date picker updates. Back navigation leaves edit mode first and only leaves the screen
 * when not editing.
 */
package welratec.trakzee.reports.reminder;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.DatePicker;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.ReminderVehicleAdapter;
import app.dashboard.ReminderViewModel;
import app.databinding.DialogReminderEntryBinding;
import app.databinding.FragmentReminderVehicleListBinding;
import app.dialog.DialogHelper;
import app.ui.BaseBindingFragment2;
import app.util2.DateFormatter;

import com.fleet.express.R;

import kotlin.Unit;

import ui.picker.ItemPickerDialog;

import welratec.trakzee.models.DefaultItem;
import welratec.trakzee.models.ReminderOverviewItem;
import welratec.trakzee.models.VehicleData;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.stream.Collectors;

public final class ReminderVehicleListFragment extends BaseBindingFragment2<FragmentReminderVehicleListBinding>
        implements DatePickerDialog.OnDateSetListener {
    private ReminderViewModel reminderViewModel;
    private MenuItem editMenuItem;
    private DatePickerDialog datePickerDialog;
    private AppCompatEditText dateEditText, distanceEditText;
    /**
     * Holds the date that the entry dialog shows and saves. A vehicle click, the add button and
     * the date picker each overwrite it, so saveEntry stores whichever date was set last.
     */
    private Calendar calendar = Calendar.getInstance();
    private ReminderVehicleAdapter adapter;
    /**
     * Empty until the view model's vehicle list is observed; both the vehicle click and the picker
     * look vehicles up here by id.
     */
    private ArrayList<VehicleData> vehicles = new ArrayList<>();
    private ItemPickerDialog dropDownDialog;
    /**
     * Stays at its default 0 in this class and is passed to the picker as its selected position.
     */
    private int selectedPosition;
    /**
     * Null until the first selected-reminder emission; deletes and saves change its lists
     * directly, so the view model's object carries the edits.
     */
    private ReminderOverviewItem reminderItem;

    public ReminderVehicleListFragment() {
        super(BindingInflater.INSTANCE);
    }

    @Override
    protected void onViewReady(View rootView, Bundle savedInstanceState) {
        // Needed so onCreateOptionsMenu runs, which is the only place editMenuItem is captured.
        setHasOptionsMenu(true);
        String title = requireActivity().getString(R.string.select_vehicle);
        setTitle(title);
        // Scoping to the activity makes this fragment share one ReminderViewModel instance with
        // other fragments of the same activity.
        reminderViewModel = new ViewModelProvider(requireActivity()).get(ReminderViewModel.class);

        dropDownDialog = new ItemPickerDialog(requireActivity(), R.style.FullScreenDialogFilter);

        adapter = new ReminderVehicleAdapter(requireActivity(), reminderViewModel);
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        getBinding().recyclerView.setAdapter(adapter);
        // The picker's initial date is read from the calendar here, which is the current date at
        // this point.
        setupDatePicker();
        getBinding().btnAddVehicle.setOnClickListener(this::onDateFieldClick);
        // All three observers are bound to the view lifecycle, so they stop when the view is
        // destroyed.
        reminderViewModel.getVehicleListData().observe(getViewLifecycleOwner(), this::setVehicles);
        reminderViewModel.getSelectedReminder().observe(getViewLifecycleOwner(), this::onReminderChanged);
        reminderViewModel.getReminderUpdated().observe(getViewLifecycleOwner(), this::onEditModeChanged);
        // Seeds the calendar with the entry's last reminder date and finds the VehicleData with
        // the same id. It stores that vehicle in the view model with the entry's added flag and
        // opens a pre-filled entry dialog; an entry with distance 1200 opens showing "1200". If no
        // known vehicle matches, a NoSuchElementException is thrown.
        adapter.setOnVehicleClick(item -> {
            calendar.setTimeInMillis(item.getLastReminderDate());
            for (VehicleData vehicleData : vehicles) {
                if (vehicleData.getVehicleId() == item.getVehicleId()) {
                    reminderViewModel.setVehicleData(vehicleData);
                    reminderViewModel.getVehicleData().setAdded(item.isAdded());
                    buildEntryDialog(DateFormatter.formatDate(DateFormatter.INSTANCE.getDateFormat(), calendar.getTimeInMillis()),
                            String.valueOf(item.getDistanceCoverAfterLastReminder()));
                    return Unit.INSTANCE;
                }
            }
            throw new NoSuchElementException("Collection contains no element matching the predicate.");
        });
        adapter.setOnVehicleActionClick((item, type) -> {
            confirmDeleteVehicle(item);
            return Unit.INSTANCE;
        });
        // Routes system back presses through navigateBack, so back exits edit mode before it
        // leaves the screen.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                navigateBack();
            }
        });
        // Does nothing if the menu or the reminder has not arrived yet; onCreateOptionsMenu covers
        // the menu case later.
        updateMenuVisibility();
    }

    /**
     * On OK, removes the entry from the allocated list and, for entries not newly added, records
     * it in deleteVehicles before refreshing. Cancel changes nothing, and any exception while
     * showing the dialog is caught and printed.
     */
    private void confirmDeleteVehicle(ReminderOverviewItem.AllocatedVehicle vehicle) {
        try {
            DialogHelper.INSTANCE.showConfirmDialog(requireActivity(),
                    getString(R.string.delete_vehicle),
                    getString(R.string.delete_vehicle_message),
                    getString(R.string.ok),
                    getString(R.string.cancel),
                    false,
                    new DialogHelper.DialogButtonListener() {
                        @Override
                        public void onPositive() {
                            if (reminderItem != null) {
                                reminderItem.getAllocatedVehicles().remove(vehicle);
                                // Vehicles already stored on the server must be deleted there too
                                if (!vehicle.isAdded()) {
                                    reminderItem.getDeleteVehicles().add(vehicle);
                                }
                                updateVehicleList(reminderItem.getAllocatedVehicles());
                            }
                        }

                        @Override
                        public void onNegative() {
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void updateMenuVisibility() {
        // The edit item is shown only while the reminder has at least one allocated vehicle.
        if (reminderItem != null && editMenuItem != null) {
            editMenuItem.setVisible(!reminderItem.getAllocatedVehicles().isEmpty());
        }
    }

    /**
     * Each emission replaces reminderItem and reloads the list, so the item must be non-null.
     */
    private void onReminderChanged(ReminderOverviewItem item) {
        reminderItem = item;
        updateVehicleList(item.getAllocatedVehicles());
        adapter.setDistanceUnit(item.getRepeatEveryDistanceUnit());
    }

    /**
     * Mirrors the edit flag into the view model's notify flag, which navigateBack and
     * updateMenuVisibility read. The edit item is hidden while editing.
     */
    private void onEditModeChanged(Boolean isEdit) {
        reminderViewModel.setNotifyEnabled(isEdit);
        if (isEdit) {
            String title = requireActivity().getString(R.string.edit_label);
            setTitle(title);
            if (editMenuItem != null) {
                editMenuItem.setVisible(false);
            }
        } else {
            String title = requireActivity().getString(R.string.select_vehicle);
            setTitle(title);
            updateMenuVisibility();
        }
        // The add button is visible only when not editing and repeat is off; editing or repeat
        // enabled both hide it.
        getBinding().btnAddVehicle.setVisibility(isEdit ? View.GONE : (reminderViewModel.isRepeatEnabled() ? View.GONE : View.VISIBLE));
        // Rebinds every row so the adapter reflects the new mode.
        adapter.notifyDataSetChanged();
    }

    private void navigateBack() {
        // In edit mode, posting false triggers onEditModeChanged, which leaves edit mode instead
        // of navigating.
        if (reminderViewModel.isNotifyEnabled()) {
            reminderViewModel.getReminderUpdated().setValue(false);
        } else {
            NavHostFragment.findNavController(ReminderVehicleListFragment.this).navigateUp();
        }
    }

    private void onDateFieldClick(View view) {
        // Resets the calendar to now, so a newly added vehicle defaults to today's date.
        calendar.setTimeInMillis(Calendar.getInstance().getTimeInMillis());
        showVehicleDropDown();
    }

    private void setupDatePicker() {
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int month = calendar.get(Calendar.MONTH);
        int year = calendar.get(Calendar.YEAR);
        datePickerDialog = new DatePickerDialog(requireActivity(), this, year, month, day);
        // Future dates cannot be picked; the picker is built once, so later calendar changes do
        // not move its initial date.
        datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
    }

    private void setVehicles(ArrayList<VehicleData> vehicles) {
        this.vehicles = vehicles;
    }

    /**
     * Builds a fresh dialog on each call and overwrites the two field references that saveEntry
     * and onDateSet read. Only the most recently built dialog's fields are therefore used.
     */
    private void buildEntryDialog(String date, String distance) {
        AppCompatDialog dialog = new AppCompatDialog(requireActivity(), R.style.FullScreenDialogImagePicker);
        DialogReminderEntryBinding binding = DialogReminderEntryBinding.inflate(LayoutInflater.from(getContext()));
        dialog.setContentView(binding.getRoot());
        dateEditText = binding.dateEditText;
        distanceEditText = binding.distanceEditText;
        if (dateEditText != null) {
            dateEditText.setText(date);
        }
        if (distanceEditText != null) {
            distanceEditText.setText(distance);
        }
        if (dateEditText != null) {
            dateEditText.setOnClickListener(view -> showDatePicker(view));
        }
        binding.cancelButton.setOnClickListener(view -> dismissDialog(dialog, view));
        binding.saveButton.setOnClickListener(view -> saveEntry(dialog, view));
        dialog.show();
    }

    /**
     * Builds a new entry from the view model's vehicle, validates the two fields, then inserts or
     * replaces the entry by vehicle id. For example, if vehicle 7 is listed with added false,
     * saving 7 replaces it at the same index with update set to true. If reminderItem is null,
     * nothing is stored but the dialog still closes.
     */
    private void saveEntry(AppCompatDialog dialog, View view) {
        ReminderOverviewItem.AllocatedVehicle allocatedVehicle = new ReminderOverviewItem.AllocatedVehicle();
        allocatedVehicle.setVehicleId(reminderViewModel.getVehicleData().getVehicleId());
        allocatedVehicle.setVehicleNo(reminderViewModel.getVehicleData().getVehicleNo());
        allocatedVehicle.setVehicleType(reminderViewModel.getVehicleData().getVehicleType());
        allocatedVehicle.setAdded(reminderViewModel.getVehicleData().isAdded());
        // A null or empty date field shows a message and the entry is not saved.
        CharSequence dateText = dateEditText != null ? dateEditText.getText() : null;
        if (dateText != null) {
            if (dateText.length() == 0) {
                showMessage(requireActivity().getString(R.string.last_reminder_date_validation_message));
                return;
            } else {
                // The date text is only checked for emptiness; the stored value comes from the
                // calendar, not from parsing the text.
                allocatedVehicle.setLastReminderDate(calendar.getTimeInMillis());
            }
        } else {
            showMessage(requireActivity().getString(R.string.last_reminder_date_validation_message));
            return;
        }

        CharSequence distanceText = distanceEditText != null ? distanceEditText.getText() : null;
        if (distanceText != null) {
            if (distanceText.length() == 0) {
                showMessage(getString(R.string.distance_covered_after_last_reminder_message));
                return;
            } else {
                // Text that is not a valid int, such as "12.5", throws NumberFormatException here
                // and the dialog stays open.
                allocatedVehicle.setDistanceCoverAfterLastReminder(Integer.parseInt(distanceText.toString()));
            }
        } else {
            showMessage(getString(R.string.distance_covered_after_last_reminder_message));
            return;
        }

        if (reminderItem != null) {
            // Matches entries by vehicle id only.
            List<ReminderOverviewItem.AllocatedVehicle> vehicleList = reminderItem.getAllocatedVehicles().stream().filter(v -> v.getVehicleId() == allocatedVehicle.getVehicleId()).collect(Collectors.toList());
            if (vehicleList.isEmpty()) {
                allocatedVehicle.setAdded(true);
                reminderItem.getAllocatedVehicles().add(allocatedVehicle);
            } else {
                // Replace the existing entry; one already stored on the server is marked as updated
                if (!reminderItem.getAllocatedVehicles().get(reminderItem.getAllocatedVehicles().indexOf(vehicleList.get(0))).isAdded()) {
                    allocatedVehicle.setUpdate(true);
                }
                // Only the first match is replaced, at its existing index, so list order is kept.
                reminderItem.getAllocatedVehicles().set(reminderItem.getAllocatedVehicles().indexOf(vehicleList.get(0)), allocatedVehicle);
            }
            updateVehicleList(reminderItem.getAllocatedVehicles());
        }
        dialog.dismiss();
    }

    private void showDatePicker(View view) {
        datePickerDialog.show();
    }

    private void dismissDialog(AppCompatDialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * Builds picker items keyed by vehicle id, and the listener compares its first argument
     * against those ids. A vehicle already in the reminder gets a message. Otherwise the entry
     * dialog opens with the calendar's date and distance "0". Nothing opens while reminderItem is
     * null, and the listener is replaced on every call.
     */
    private void showVehicleDropDown() {
        dropDownDialog.setToolbarTitle(getString(R.string.select_vehicle));
        ArrayList<DefaultItem> items = new ArrayList<>();
        for (VehicleData vehicle : vehicles) {
            items.add(new DefaultItem(vehicle.getVehicleId(), vehicle.getVehicleNo()));
        }
        dropDownDialog.setItems(items, selectedPosition);
        dropDownDialog.setOnItemSelectedListener((position, name) -> {
            for (VehicleData vehicle : vehicles) {
                if (vehicle.getVehicleId() == position) {
                    reminderViewModel.setVehicleData(vehicle);
                    if (reminderItem != null) {
                        List<ReminderOverviewItem.AllocatedVehicle> vehicleList = reminderItem.getAllocatedVehicles().stream().filter(v -> v.getVehicleId() == position).collect(Collectors.toList());
                        if (!vehicleList.isEmpty()) {
                            showMessage(getString(R.string.vehicle_already_added));
                        } else {
                            String date = DateFormatter.formatDate(DateFormatter.INSTANCE.getDateFormat(), calendar.getTimeInMillis());
                            buildEntryDialog(date, "0");
                        }
                    }
                    return Unit.INSTANCE;
                }
            }
            throw new NoSuchElementException("Collection contains no element matching the predicate.");
        });
        dropDownDialog.show();
    }

    /**
     * An empty list hides the edit item and shows the empty view. A non-empty list shows the edit
     * item only outside edit mode. The count is also written to the reminder, so removing the last
     * vehicle sets totalVehicle to 0.
     */
    private void updateVehicleList(ArrayList<ReminderOverviewItem.AllocatedVehicle> allocatedVehicles) {
        if (allocatedVehicles.size() == 0) {
            if (editMenuItem != null) {
                editMenuItem.setVisible(false);
            }
            getBinding().emptyView.setVisibility(View.VISIBLE);
        } else {
            if (!reminderViewModel.isNotifyEnabled()) {
                if (editMenuItem != null) {
                    editMenuItem.setVisible(true);
                }
            }
            getBinding().emptyView.setVisibility(View.GONE);
        }
        if (reminderItem != null) {
            reminderItem.setTotalVehicle(allocatedVehicles.size());
        }
        adapter.setVehicles(allocatedVehicles);
    }

    @Override
    protected String getScreenName() {
        return "reminder_vehicle_list";
    }

    /**
     * Captures the edit item and hides delete and save.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_reminder_detail_screen, menu);
        editMenuItem = menu.findItem(R.id.menu_edit);
        menu.findItem(R.id.menu_delete).setVisible(false);
        menu.findItem(R.id.menu_save).setVisible(false);
        // Re-posts the current edit state so onEditModeChanged runs again and sets the edit item's
        // visibility now that the menu exists.
        reminderViewModel.getReminderUpdated().setValue(reminderViewModel.isNotifyEnabled());
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.YEAR, year);
        if (dateEditText != null) {
            dateEditText.setText(DateFormatter.formatDate(DateFormatter.INSTANCE.getDateFormat(), calendar.getTimeInMillis()));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            navigateBack();
        } else if (itemId == R.id.menu_edit) {
            reminderViewModel.getReminderUpdated().setValue(true);
        }
        return true;
    }
}
