/*
 * Screen for adding, editing and deleting an expense entry: it builds one AddExpenseItem
 * (saveItem) from pickers and text fields and passes it to ExpenseDetailViewModel for saving. The
 * company, branch and vehicle pickers cascade. A new choice resets the lower levels to "0" and
 * reloads them, and each result observer picks the first entry while its id is still "0". Category
 * results from the view model drive updateFormForCategory. That method chooses the expense types,
 * the single-date or from/to layout and, through applyTechniqueConfig, which extra fields are
 * visible. Dates live in fromCalendar and toCalendar, and validateAndFillItem copies the text
 * fields into saveItem just before the save request. dataChanged is set by most pickers and by the
 * edit-mode text watchers, and it decides whether a back press asks before discarding.
 */
package welratec.trakzee.main.expense;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.DatePicker;

import androidx.lifecycle.ViewModelProvider;

import app.dashboard.ExpenseDetailViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;

import com.fleet.express.R;
import com.welratec.report.detail.componentes.ReportDetailRadioButton;
import com.welratec.report.detail.componentes.ReportDetailTextView;

import ui.picker.ItemPickerDialog;

import kotlin.Unit;

import app.ui.DateRangePicker;

import network.ApiObserver;
import app.ui.BaseActivity;
import network.Resource;

import com.google.gson.JsonObject;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.databinding.ActivityExpenseDetailBinding;

import app.network.ApiResponse;

import io.reactivex.schedulers.Schedulers;

import app.util.AppUtilsKt;
import app.util.TextUtilsKt;

import app.util2.AppUtils;
import app.util2.DateFormatter;

import welratec.trakzee.models.AddExpenseItem;
import welratec.trakzee.models.DefaultItem;
import welratec.trakzee.models.ExpenseCategoryTypeItem;
import welratec.trakzee.models.ExpenseOverViewItem;
import welratec.trakzee.models.FuelAndTollExtraItem;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * The activity is its own callback for the single-date DateRangePicker, for the edit-mode text
 * watchers and for both DatePickerDialogs, so onDateSet must tell the from and to pickers apart
 * through pickingFromDate.
 */
public final class ExpenseDetailActivity extends BaseActivity<ActivityExpenseDetailBinding>
        implements DateRangePicker.DateRangeListener, TextWatcher, DatePickerDialog.OnDateSetListener {

    /**
     * Holds no members; it only gives the class a static Companion instance.
     */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {}
    }

    /**
     * Hands the binding inflater singleton to BaseActivity, which creates the view binding
     * returned by getBinding().
     */
    public ExpenseDetailActivity() {
        super(ExpenseDetailBindingInflater.INSTANCE);
    }

    // ── Dialogs ───────────────────────────────────────────────────────────────
    private ItemPickerDialog companyDialog;
    /**
     * Branch list for the chosen company; a selection that differs from the stored branch id
     * reloads the vehicles.
     */
    private ItemPickerDialog branchDialog;
    /**
     * Vehicle list for the chosen branch; a selection also re-requests odometer, engine hour and
     * location for types 4478 and 4472.
     */
    private ItemPickerDialog objectDialog;
    /**
     * Lists the expense types of the checked category; it is filled by updateFormForCategory, not
     * by a network result of its own.
     */
    private ItemPickerDialog expenseTypeDialog;
    /**
     * Sub-type list of the selected expense type, built with the add-entry option, so typed-in
     * names reach the listener with a negative id.
     */
    private ItemPickerDialog expenseSubTypeDialog;
    /**
     * Fuel sources per company; items arrive from getFuelSourceResult and are pre-selected with
     * the stored fuel source id.
     */
    private ItemPickerDialog fuelSourceDialog;
    /**
     * Fuel types per company; they are loaded only in add mode through loadVehicleDetails.
     */
    private ItemPickerDialog fuelTypeDialog;

    /**
     * Start date, or the only date for the first category; it also keeps the time of day that
     * types 4478 and 4472 show and send.
     */
    private Calendar fromCalendar = Calendar.getInstance();
    /**
     * End date, used only when the second category (4471) is checked; in edit mode it is seeded
     * from the expense's to-date.
     */
    private Calendar toCalendar   = Calendar.getInstance();
    /**
     * Pattern for every date shown on screen; populateFromExpense replaces it with the
     * "dateFormat" intent extra when one is passed.
     */
    private String dateFormat     = "dd-MM-yyyy";
    /**
     * Date-and-time picker used instead of the plain date dialog for types 4478 and 4472; its
     * range is kept at fromCalendar to fromCalendar.
     */
    private DateRangePicker mExpenseDateTimePicker;
    /**
     * From-date dialog; updateFormForCategory rebuilds it from fromCalendar whenever the category
     * changes.
     */
    private DatePickerDialog dateTimePickerDialog;
    /**
     * To-date dialog; onDateSet rebuilds it whenever a new from date is chosen, so it opens on
     * that day.
     */
    private DatePickerDialog toDateTimePickerDialog;
    /** Tracks whether the FROM date is currently being picked (vs TO date) */
    private boolean pickingFromDate;

    /** True while the "to date" field is shown */
    private boolean isRangeMode;

    /**
     * Set only by populateFromExpense; when true, updateFormForCategory keeps the stored type and
     * sub-type instead of defaulting to the first entry.
     */
    private boolean isEditMode;
    /** 0 = add, 1 = edit, 2 = delete */
    private int saveMode;
    /**
     * Read from the intent after init() has run; when true, company and branch checks are skipped
     * in validateAndFillItem and the three location pickers are hidden.
     */
    private boolean fromSingleVehicle;

    /** Track if data was changed — for unsaved-changes dialog */
    private boolean dataChanged;

    // ── View model ────────────────────────────────────────────────────────────
    private ExpenseDetailViewModel mExpenseDetailModel;

    // ── All category types (drives radio group labels) ───────────────────────
    private ArrayList<ExpenseCategoryTypeItem> allCategoryTypes = new ArrayList<>();

    // ── Data prepared for save ────────────────────────────────────────────────
    private AddExpenseItem saveItem;

    // ── Video URL for help ────────────────────────────────────────────────────
    private String videoUrl = "";
    /**
     * Kept from onCreateOptionsMenu so the asynchronous help-video callback can reveal the help
     * item later.
     */
    private MenuItem videoMenuItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupToolbar();
        setUpBackNavigation();
        setToolbarTitle(getString(R.string.add_expense));
        // saveItem must exist before init(), because init() ends with updateDateText, which reads
        // saveItem.getTypeId().
        saveItem = new AddExpenseItem();
        saveItem.setUserId(getPrefs().getUserId());
        // init() creates the view model and its observers before the intent is read, so
        // populateFromExpense only fills fields and saveItem and doesn't start loads itself.
        init();
        Intent intent = getIntent();
        if (intent != null) {
            ExpenseOverViewItem.Expense expense =
                    (ExpenseOverViewItem.Expense) intent.getSerializableExtra("dataItem");
            if (expense != null) {
                // The expense is passed as the Serializable extra "dataItem"; its presence alone
                // switches the screen into edit mode.
                populateFromExpense(expense);
            }
            fromSingleVehicle = intent.getBooleanExtra("isFromSingleVehicle", false);
            if (fromSingleVehicle) {
                getBinding().rdTvCompany.setVisibility(View.GONE);
                getBinding().rdTvBranch.setVisibility(View.GONE);
                getBinding().rdTvObject.setVisibility(View.GONE);
                // In single-vehicle mode the vehicle comes straight from the "vehicleId" extra,
                // and 0 is used when the extra is missing.
                saveItem.setObjectId(String.valueOf(intent.getIntExtra("vehicleId", 0)));
            }
        }
    }

    // ── Init ──────────────────────────────────────────────────────────────────

    private void init() {
        // Scoped to this activity, so the LiveData results observed below survive configuration
        // changes together with the view model.
        mExpenseDetailModel = new ViewModelProvider(this).get(ExpenseDetailViewModel.class);

        // ── Company picker ────────────────────────────────────────────────────
        companyDialog = new ItemPickerDialog(this, R.style.FullScreenDialogFilter);
        companyDialog.setToolbarTitle(getString(R.string.company));
        companyDialog.setOnItemSelectedListener((id, checkName) -> {
            getBinding().rdTvCompany.setValueText(checkName);
            // The comparison runs before setCompanyId at the end, so picking the same company
            // again, for example id 12 while "12" is stored, reloads nothing and keeps branch and
            // vehicle.
            if (!String.valueOf(id).equalsIgnoreCase(saveItem.getCompanyId())) {
                // Reset branch + vehicle when company changes
                saveItem.setBranchId("0");
                saveItem.setObjectId("0");
                mExpenseDetailModel.loadBranches(String.valueOf(id));
                showProgress(true);
                // Type, sub-type and fuel source belong to the old company, so they are cleared
                // before the new company's lists arrive.
                saveItem.setTypeId(0);
                saveItem.setSubTypeId(0);
                saveItem.setSubTypeName("");
                saveItem.setFuelSourceId(0);
                saveItem.setFuelSourceName("");
                mExpenseDetailModel.loadFuelSources(id);
                showProgress(true);
                loadVehicleDetails(id);
            }
            // The id is stored as a String, because the rest of the screen compares ids against
            // "0" and parses them back with Integer.parseInt.
            saveItem.setCompanyId(String.valueOf(id));
            dataChanged = true;
            return Unit.INSTANCE;
        });

        // For user level 4 the company field can't be changed, so the first company from the
        // result stays the one used.
        if (getPrefs().getUserLevel() == 4) {
            getBinding().rdTvCompany.setReadOnlyMode(true);
        }

        // ── Branch picker ─────────────────────────────────────────────────────
        branchDialog = new ItemPickerDialog(this, R.style.FullScreenDialogFilter);
        branchDialog.setToolbarTitle(getString(R.string.branch));
        branchDialog.setOnItemSelectedListener((id, checkName) -> {
            getBinding().rdTvBranch.setValueText(checkName);
            // As with company, reloading happens only for a different branch; the vehicle is reset
            // to "0" so the vehicle observer picks the first one.
            if (!String.valueOf(id).equalsIgnoreCase(saveItem.getBranchId())) {
                saveItem.setObjectId("0");
                mExpenseDetailModel.loadObjects(saveItem.getCompanyId(), String.valueOf(id));
                showProgress(true);
            }
            saveItem.setBranchId(String.valueOf(id));
            dataChanged = true;
            return Unit.INSTANCE;
        });

        // ── Object (vehicle) picker ───────────────────────────────────────────
        objectDialog = new ItemPickerDialog(this, R.style.FullScreenDialogFilter);
        objectDialog.setToolbarTitle(getString(R.string.vehicle));
        objectDialog.setOnItemSelectedListener((id, checkName) -> {
            getBinding().rdTvObject.setValueText(checkName);
            saveItem.setObjectId(String.valueOf(id));
            dataChanged = true;
            // A new vehicle needs fresh odometer, engine hour and location, which
            // submitFuelAndTollData requests only for types 4478 and 4472.
            submitFuelAndTollData();
            return Unit.INSTANCE;
        });

        // ── Expense type picker ───────────────────────────────────────────────
        expenseTypeDialog = new ItemPickerDialog(this, R.style.FullScreenDialogFilter);
        expenseTypeDialog.hideSearch();
        expenseTypeDialog.setToolbarTitle(getString(R.string.expense_type));
        expenseTypeDialog.setOnItemSelectedListener((id, checkName) -> {
            // The liter value of the previous type is cleared so that a fuel amount doesn't carry
            // over to a type that hides the field.
            getBinding().rdEtFilledLiter.setValueText("");
            getBinding().rdTvExpenseType.setValueText(checkName);
            // Visibility is updated from the picked id before saveItem changes, and
            // applyTechniqueConfig only reads the id it is given.
            applyTechniqueConfig(id);
            saveItem.setTypeId(id);
            dataChanged = true;
            // Update sub-type list based on new expense type
            updateExpenseSubTypes(id);
            // The date text is redrawn because types 4478 and 4472 add HH:mm to the pattern and
            // the others don't.
            updateDateText();
            submitFuelAndTollData();
            return Unit.INSTANCE;
        });

        // ── Expense sub-type picker (with add option) ─────────────────────────
        expenseSubTypeDialog = new ItemPickerDialog(this, R.style.FullScreenDialogFilter, true,
                0,
                getString(R.string.expense_add_sub_type),
                getString(R.string.expense_sub_type_name),
                getString(R.string.expense_enter_sub_type_name));
        expenseSubTypeDialog.hideSearch();
        expenseSubTypeDialog.setToolbarTitle(getString(R.string.expense_sub_type));
        expenseSubTypeDialog.setOnItemSelectedListener((subId, checkName) -> {
            getBinding().rdTvExpenseSubType.setValueText(checkName);
            // Custom entries come with a negative id
            saveItem.setSubTypeId(subId < 0 ? 0 : subId);
            saveItem.setSubTypeName(checkName);
            dataChanged = true;
            return Unit.INSTANCE;
        });

        // ── Fuel source picker ────────────────────────────────────────────────
        fuelSourceDialog = new ItemPickerDialog(this, R.style.FullScreenDialogFilter, true,
                -1,
                getString(R.string.fuel_source),
                getString(R.string.fuel_source_name),
                getString(R.string.expense_fuel_source_name_label_value));
        fuelSourceDialog.setToolbarTitle(getString(R.string.fuel_source));
        fuelSourceDialog.setOnItemSelectedListener((id, checkName) -> {
            getBinding().rdTvFuelSource.setValueText(checkName);
            // This listener doesn't set dataChanged, unlike the other pickers.
            saveItem.setFuelSourceId(id);
            saveItem.setFuelSourceName(checkName);
            return Unit.INSTANCE;
        });

        // ── Fuel type picker ──────────────────────────────────────────────────
        fuelTypeDialog = new ItemPickerDialog(this, R.style.FullScreenDialogFilter);
        fuelTypeDialog.setToolbarTitle(getString(R.string.fuel_type));
        fuelTypeDialog.setOnItemSelectedListener((id, checkName) -> {
            getBinding().rdTvFuelType.setValueText(checkName);
            saveItem.setFuelTypeId(id);
            saveItem.setFuelTypeName(checkName);
            dataChanged = true;
            return Unit.INSTANCE;
        });

        // ── From date (Android DatePickerDialog) ──────────────────────────────
        initFromDatePicker();

        // ── Single-date time picker ───────────────────────────────────────────
        mExpenseDateTimePicker = new DateRangePicker(this, false, false);
        // Used as a single-date picker: both ends of the range are always set to fromCalendar, and
        // onRangeSelected reads only the start.
        mExpenseDateTimePicker.setShowInterval(false);
        mExpenseDateTimePicker.setTitle(getResources().getString(R.string.date));
        mExpenseDateTimePicker.setSelectedRange(fromCalendar, fromCalendar);
        // The activity receives onRangeSelected; 31 is passed through to the picker as its second
        // argument.
        mExpenseDateTimePicker.setRangeListener(this, 31);

        // ── To date (DatePickerDialog) ────────────────────────────────────────
        initToDatePicker();

        // Must follow the creation of mExpenseDateTimePicker, because updateDateText also pushes
        // fromCalendar into that picker.
        updateDateText();

        setupClickListeners();
        observeViewModel();
    }

    // ── Click listeners ───────────────────────────────────────────────────────

    private void setupClickListeners() {

        // Company
        getBinding().rdTvCompany.setOnValueTextViewClick(() -> {
            // Each of these pickers opens only after its list has arrived, so a tap while loading,
            // or after an empty result, does nothing.
            if (!companyDialog.getAdapter().getItems().isEmpty())
                companyDialog.show();
            return Unit.INSTANCE;
        });

        // Branch
        getBinding().rdTvBranch.setOnValueTextViewClick(() -> {
            if (!branchDialog.getAdapter().getItems().isEmpty())
                branchDialog.show();
            return Unit.INSTANCE;
        });

        // Vehicle
        getBinding().rdTvObject.setOnValueTextViewClick(() -> {
            if (!objectDialog.getAdapter().getItems().isEmpty())
                objectDialog.show();
            return Unit.INSTANCE;
        });

        // Expense type
        getBinding().rdTvExpenseType.setOnValueTextViewClick(() -> {
            // The expense type and sub-type pickers open even when empty, since their lists come
            // from the category data and not from separate requests.
            expenseTypeDialog.show();
            return Unit.INSTANCE;
        });

        // Expense sub-type
        getBinding().rdTvExpenseSubType.setOnValueTextViewClick(() -> {
            expenseSubTypeDialog.show();
            return Unit.INSTANCE;
        });

        // Date picker (varies by expense type)
        getBinding().rdTvDate.setOnValueTextViewClick(() -> {
            // Types 4478 and 4472 need a time of day, so they use the DateRangePicker; the others
            // pick only a date through the DatePickerDialog.
            if (saveItem.getTypeId() == 4478 || saveItem.getTypeId() == 4472) {
                // Date and time picker
                mExpenseDateTimePicker.show();
            } else {
                dateTimePickerDialog.show();
            }
            // The flag is set right after show(), which returns at once, so it is already true
            // when onDateSet runs.
            pickingFromDate = true;
            return Unit.INSTANCE;
        });

        // To date
        getBinding().rdTvToDate.setOnValueTextViewClick(() -> {
            // setMinDate(fromDate) enforces end >= start
            pickingFromDate = false;
            // The minimum is re-read from fromCalendar on every tap, so a from date changed after
            // the dialog was built is still enforced.
            toDateTimePickerDialog.getDatePicker().setMinDate(fromCalendar.getTimeInMillis());
            toDateTimePickerDialog.show();
            return Unit.INSTANCE;
        });

        getBinding().rdTvAttachment.setOnValueTextViewClick(() -> {
            // The picked file comes back through onFileSelected, which also builds the upload file
            // name.
            openFilePicker("application/*", AppUtils.Companion.getFileDirectory("Expense"));
            return Unit.INSTANCE;
        });

        getBinding().rdRbCategory.setOnValueCheckChangeListener((group, checkedId) -> {
            // Each change of category rebuilds the types, the date fields and the visible extras
            // through updateFormForCategory.
            updateFormForCategory();
        });

        // Fuel source
        getBinding().rdTvFuelSource.setOnValueTextViewClick(() -> {
            if (!fuelSourceDialog.getAdapter().getItems().isEmpty())
                fuelSourceDialog.show();
            return Unit.INSTANCE;
        });

        // Fuel type
        getBinding().rdTvFuelType.setOnValueTextViewClick(() -> {
            if (!fuelTypeDialog.getAdapter().getItems().isEmpty())
                fuelTypeDialog.show();
            return Unit.INSTANCE;
        });
    }

    // ── ViewModel observers ───────────────────────────────────────────────────

    private void observeViewModel() {
        // fromSingleVehicle is only read from the intent after init() returns, so at this point it
        // still holds its default value.
        if (!fromSingleVehicle) {
            mExpenseDetailModel.loadCompanies();
            showProgress(true);
        }
        // The category result fills the radio group and, through updateFormForCategory, the
        // expense types; nothing else on the form has types before it arrives.
        mExpenseDetailModel.loadCategoryTypes();

        // Company result
        mExpenseDetailModel.getCompanyResult().observe(this, result -> {
            showProgress(false);
            if (result instanceof Resource.Success) {
                ArrayList<DefaultItem> companies =
                        ((Resource.Success<ArrayList<DefaultItem>>) result).getData();
                // "0" means no company has been chosen yet, so the first company is taken.
                // Otherwise, as in edit mode, the stored id is pre-selected and its name is shown.
                if (!companies.isEmpty() && "0".equals(saveItem.getCompanyId())) {
                    getBinding().rdTvCompany.setValueText(companies.get(0).getName());
                    saveItem.setCompanyId(String.valueOf(companies.get(0).getId()));
                    // Integer.parseInt requires saveItem to hold a numeric company id here, which
                    // the line above guarantees in this branch.
                    companyDialog.setItems(companies, Integer.parseInt(saveItem.getCompanyId()));
                } else {
                    companyDialog.setItems(companies, Integer.parseInt(saveItem.getCompanyId()));
                    getBinding().rdTvCompany.setValueText(companyDialog.getSelectedName());
                }
                // A non-empty list starts the dependent loads, branches, fuel sources and fuel
                // types, for the now-settled company id.
                if (!companies.isEmpty()) {
                    mExpenseDetailModel.loadBranches(saveItem.getCompanyId());
                    showProgress(true);
                    mExpenseDetailModel.loadFuelSources(Integer.parseInt(saveItem.getCompanyId()));
                    showProgress(true);
                    loadVehicleDetails(Integer.parseInt(saveItem.getCompanyId()));
                } else {
                    // With no companies, branch and sub-type can't be chosen either, so both show
                    // the empty-state text and the sub-type field is hidden.
                    getBinding().rdTvCompany.setValueText(getString(R.string.no_record_found));
                    getBinding().rdTvBranch.setValueText(getString(R.string.no_record_found));
                    getBinding().rdTvExpenseSubType.setVisibility(View.GONE);
                }
            } else if (result instanceof Resource.Error) {
                getBinding().rdTvCompany.setValueText(getString(R.string.no_record_found));
                getBinding().rdTvBranch.setValueText(getString(R.string.no_record_found));
                getBinding().rdTvExpenseSubType.setVisibility(View.GONE);
                AppUtilsKt.showErrorForFormResult((Resource.Error) result, this);
            }
        });

        // Branch result
        mExpenseDetailModel.getBranchResult().observe(this, result -> {
            showProgress(false);
            if (result instanceof Resource.Success) {
                ArrayList<DefaultItem> branches =
                        ((Resource.Success<ArrayList<DefaultItem>>) result).getData();
                // Same rule as for companies: the first branch is taken only while the stored
                // branch is "0", which a company change forces.
                if (!branches.isEmpty() && "0".equals(saveItem.getBranchId())) {
                    getBinding().rdTvBranch.setValueText(branches.get(0).getName());
                    saveItem.setBranchId(String.valueOf(branches.get(0).getId()));
                    branchDialog.setItems(branches, Integer.parseInt(saveItem.getBranchId()));
                } else {
                    branchDialog.setItems(branches, Integer.parseInt(saveItem.getBranchId()));
                    getBinding().rdTvBranch.setValueText(branchDialog.getSelectedName());
                }
                if (!branches.isEmpty()) {
                    // The vehicle list always depends on both company and branch ids, so it is
                    // loaded only once a branch is settled.
                    mExpenseDetailModel.loadObjects(saveItem.getCompanyId(), saveItem.getBranchId());
                    showProgress(true);
                } else {
                    getBinding().rdTvBranch.setValueText(getString(R.string.no_record_found));
                    getBinding().rdTvObject.setValueText(getString(R.string.no_record_found));
                }
            } else if (result instanceof Resource.Error) {
                getBinding().rdTvObject.setValueText(getString(R.string.no_record_found));
                getBinding().rdTvBranch.setValueText(getString(R.string.no_record_found));
                AppUtilsKt.showErrorForFormResult((Resource.Error) result, this);
            }
        });

        // Vehicle result
        mExpenseDetailModel.getObjectResult().observe(this, result -> {
            showProgress(false);
            if (result instanceof Resource.Success) {
                ArrayList<DefaultItem> objects =
                        ((Resource.Success<ArrayList<DefaultItem>>) result).getData();
                // The first vehicle is auto-selected only while the stored id is "0"; in edit mode
                // the stored vehicle is pre-selected instead.
                if (!objects.isEmpty() && "0".equals(saveItem.getObjectId())) {
                    getBinding().rdTvObject.setValueText(objects.get(0).getName());
                    saveItem.setObjectId(String.valueOf(objects.get(0).getId()));
                    objectDialog.setItems(objects, Integer.parseInt(saveItem.getObjectId()));
                } else {
                    objectDialog.setItems(objects, Integer.parseInt(saveItem.getObjectId()));
                    getBinding().rdTvObject.setValueText(objectDialog.getSelectedName());
                }
                if (objects.isEmpty()) {
                    getBinding().rdTvObject.setValueText(getString(R.string.no_record_found));
                }
            } else if (result instanceof Resource.Error) {
                getBinding().rdTvObject.setValueText(getString(R.string.no_record_found));
                AppUtilsKt.showErrorForFormResult((Resource.Error) result, this);
            }
        });

        // Save result
        mExpenseDetailModel.getSaveResult().observe(this, result -> {
            showProgress(false);
            if (result instanceof Resource.Success) {
                // RESULT_OK tells the calling screen that an add, edit or delete went through; the
                // screen then closes.
                setResult(RESULT_OK);
                finish();
            } else if (result instanceof Resource.Error) {
                AppUtilsKt.showErrorForFormResult((Resource.Error) result, this);
            }
        });

        // Save message
        mExpenseDetailModel.getSaveMessage().observe(this, messageCode -> {
            int msgRes;
            // The codes match saveMode: 0 add, 1 edit, 2 delete. Null or any other code shows no
            // toast.
            if (messageCode == null) return;
            if (messageCode == 0) msgRes = R.string.expense_added_successfully;
            else if (messageCode == 1) msgRes = R.string.expense_updated_successfully;
            else if (messageCode == 2) msgRes = R.string.expense_deleted_successfully;
            else return;
            showToast(getString(msgRes));
        });

        // Expense category result — fills the category radio group
        mExpenseDetailModel.getCategoryResult().observe(this, result -> {
            showProgress(false);
            if (result instanceof Resource.Success) {
                ArrayList<String> categoryNames = new ArrayList<>();
                ArrayList<ExpenseCategoryTypeItem> categories =
                        ((Resource.Success<ArrayList<ExpenseCategoryTypeItem>>) result).getData();
                // Kept for later lookups by category id in updateFormForCategory and
                // updateExpenseSubTypes.
                allCategoryTypes = categories;
                getBinding().rdTvExpenseSubType.setVisibility(View.VISIBLE);
                if (!allCategoryTypes.isEmpty()) {
                    for (ExpenseCategoryTypeItem category : categories) {
                        categoryNames.add(category.getName());
                    }
                    getBinding().rdRbCategory.setValueRadioButtons(categoryNames);
                    if (isEditMode) {
                        // In edit mode the radio group is set from the stored category: 4470
                        // checks the first button and any other id checks the second.
                        getBinding().rdRbCategory.setChecked(saveItem.getCategoryId() != 4470 ? 1 : 0, true);
                    }
                } else {
                    getBinding().rdTvExpenseSubType.setValueText(getString(R.string.select));
                }
                // Called in every success case, so the form is rebuilt even when the radio setup
                // above doesn't raise a change event.
                updateFormForCategory();
            } else if (result instanceof Resource.Error) {
                AppUtilsKt.showErrorForFormResult((Resource.Error) result, this);
            }
        });

        // Fuel source result
        mExpenseDetailModel.getFuelSourceResult().observe(this, result -> {
            showProgress(false);
            if (result instanceof Resource.Success) {
                Resource.Success<ArrayList<DefaultItem>> res =
                        (Resource.Success<ArrayList<DefaultItem>>) result;
                // The stored fuel source id is pre-selected, so in edit mode the dialog opens on
                // the saved source.
                fuelSourceDialog.setItems(res.getData(), saveItem.getFuelSourceId());
                // After loading, the field shows the saved source name when there is one, and
                // the default label otherwise.
                String sourceName = saveItem.getFuelSourceName();
                getBinding().rdTvFuelSource.setValueText(sourceName != null && !sourceName.isEmpty()
                        ? sourceName : getString(R.string.default_label));
            } else if (result instanceof Resource.Error) {
                AppUtilsKt.showErrorForFormResult((Resource.Error) result, this);
            }
        });

        // Fuel type result
        mExpenseDetailModel.getFuelTypeResult().observe(this, result -> {
            showProgress(false);
            if (result instanceof Resource.Success) {
                Resource.Success<ArrayList<DefaultItem>> res =
                        (Resource.Success<ArrayList<DefaultItem>>) result;
                fuelTypeDialog.setItems(res.getData(), saveItem.getFuelTypeId());
                String typeName = null;
                // Fuel type id 0 means none chosen and shows the select prompt. A stored id that
                // is missing from the list, for example 7, shows an empty text.
                if (saveItem.getFuelTypeId() != 0) {
                    for (DefaultItem item : res.getData()) {
                        if (item.getId() == saveItem.getFuelTypeId()) {
                            typeName = item.getName(); break;
                        }
                    }
                    if (typeName == null) typeName = "";
                } else {
                    typeName = getString(R.string.select);
                }
                getBinding().rdTvFuelType.setValueText(typeName);
            } else if (result instanceof Resource.Error) {
                AppUtilsKt.showErrorForFormResult((Resource.Error) result, this);
            }
        });

        // Odometer, engine hour and location of the selected vehicle
        mExpenseDetailModel.getFuelDetailResult().observe(this, result -> {
            showProgress(false);
            if (result instanceof Resource.Success) {
                FuelAndTollExtraItem fuelData =
                        ((Resource.Success<FuelAndTollExtraItem>) result).getData();
                // These values come from the request made by submitFuelAndTollData and overwrite
                // anything typed in the three fields.
                getBinding().rdEtOdometer.setValueText(fuelData.getOdometer());
                getBinding().rdEtEngineHour.setValueText(fuelData.getWorkHour());
                getBinding().rdEtLocationAddress.setValueText(fuelData.getLocationAddress());
            } else if (result instanceof Resource.Error) {
                AppUtilsKt.showErrorForFormResult((Resource.Error) result, this);
            }
        });
    }

    // ── Category / form toggling ──────────────────────────────────────────────

    /**
     * Rebuilds the form for the checked category: first option is category 4470
     * (single expense date), the other is 4471 (from/to date range).
     */
    private void updateFormForCategory() {
        // Stays empty when no category matches, which leaves the expense type dialog with no
        // items.
        ArrayList<DefaultItem> targetTypes = new ArrayList<>();

        // The first radio button stands for category 4470 and any other checked button for 4471,
        // the same mapping used in onFileSelected and in the category observer.
        boolean isFirstCategory = getBinding().rdRbCategory.getRadioButton(0).isChecked();
        if (isFirstCategory) {
            getBinding().rdTvDate.setLabelText(getString(R.string.expense_date));
            Calendar.getInstance();
            int day   = fromCalendar.get(Calendar.DAY_OF_MONTH);
            int month = fromCalendar.get(Calendar.MONTH);
            int year  = fromCalendar.get(Calendar.YEAR);
            dateTimePickerDialog = new DatePickerDialog(this, this, year, month, day);
            // A single expense date can't lie in the future; the range dialogs below get no such
            // limit.
            dateTimePickerDialog.getDatePicker().setMaxDate(Calendar.getInstance().getTimeInMillis());
            getBinding().rdTvToDate.setVisibility(View.GONE);
            for (ExpenseCategoryTypeItem category : allCategoryTypes) {
                if (category.getId() == 4470) {
                    targetTypes = category.getSubType();
                    // In add mode the first expense type of the category becomes the default; in
                    // edit mode the stored type is kept.
                    saveItem.setTypeId(isEditMode ? saveItem.getTypeId() : targetTypes.get(0).getId());
                    saveItem.setCategoryId(category.getId());
                }
            }
        } else {
            // Switching to the range layout clears the to-date in add mode, which forces a pick
            // before validation passes, and shows the stored to-date in edit mode.
            getBinding().rdTvToDate.setValueText(isEditMode
                    ? DateFormatter.INSTANCE.formatDate(dateFormat, toCalendar.getTimeInMillis()) : "");
            getBinding().rdTvDate.setLabelText(getString(R.string.from_date));
            getBinding().rdTvToDate.setVisibility(View.VISIBLE);
            int day   = fromCalendar.get(Calendar.DAY_OF_MONTH);
            int month = fromCalendar.get(Calendar.MONTH);
            int year  = fromCalendar.get(Calendar.YEAR);
            dateTimePickerDialog = new DatePickerDialog(this, this, year, month, day);
            int toDay   = toCalendar.get(Calendar.DAY_OF_MONTH);
            int toMonth = toCalendar.get(Calendar.MONTH);
            int toYear  = toCalendar.get(Calendar.YEAR);
            // The to-date dialog gets no minimum here; the to-date click handler sets it from
            // fromCalendar before every show.
            toDateTimePickerDialog = new DatePickerDialog(this, this, toYear, toMonth, toDay);
            for (ExpenseCategoryTypeItem category : allCategoryTypes) {
                if (category.getId() == 4471) {
                    targetTypes = category.getSubType();
                    saveItem.setTypeId(isEditMode ? saveItem.getTypeId() : targetTypes.get(0).getId());
                    saveItem.setCategoryId(category.getId());
                }
            }
        }

        isRangeMode = getBinding().rdTvToDate.getVisibility() == View.VISIBLE;
        // The technique fields are hidden first; applyTechniqueConfig below shows the ones the
        // selected type needs.
        getBinding().rdEtFilledLiter.setVisibility(View.GONE);
        getBinding().rdEtOdometer.setVisibility(View.GONE);
        getBinding().rdEtEngineHour.setVisibility(View.GONE);

        expenseTypeDialog.setItems(targetTypes, saveItem.getTypeId());
        getBinding().rdTvExpenseType.setValueText(expenseTypeDialog.getSelectedName());
        // The selected id comes from the dialog as a String and must parse as an int;
        // applyTechniqueConfig then sets field visibility for that type.
        applyTechniqueConfig(Integer.parseInt(expenseTypeDialog.getSelectedId()));

        ArrayList<DefaultItem> subTypeList = new ArrayList<>();
        ExpenseCategoryTypeItem selectedCategory = null;
        for (ExpenseCategoryTypeItem category : allCategoryTypes) {
            if (category.getId() == saveItem.getCategoryId()) {
                selectedCategory = category;
                break;
            }
        }
        // Without a matching category or type, the sub-type field keeps its current visibility and
        // text.
        if (selectedCategory == null || selectedCategory.getSubType() == null) {
            return;
        }
        DefaultItem selectedType = null;
        for (DefaultItem type : selectedCategory.getSubType()) {
            if (type.getId() == saveItem.getTypeId()) {
                selectedType = type;
                break;
            }
        }
        if (selectedType == null) {
            return;
        }
        if (!selectedType.getShowSubType()) {
            getBinding().rdTvExpenseSubType.setVisibility(View.GONE);
            return;
        }
        getBinding().rdTvExpenseSubType.setVisibility(View.VISIBLE);
        if (selectedType.getSubType() != null && !selectedType.getSubType().isEmpty()) {
            subTypeList.addAll(selectedType.getSubType());
            // In edit mode the sub-type text from populateFromExpense stays and the dialog isn't
            // refilled, since the field is read-only anyway.
            if (!isEditMode) {
                expenseSubTypeDialog.setItems(subTypeList, 0);
                getBinding().rdTvExpenseSubType.setValueText(getString(R.string.select));
            }
        }
    }

    // ── Edit mode ─────────────────────────────────────────────────────────────

    private void populateFromExpense(ExpenseOverViewItem.Expense data) {
        // saveMode 1 makes the save request an update of this expense instead of an add.
        isEditMode = true;
        setToolbarTitle(getString(R.string.edit_expense));
        saveMode = 1;

        String format = getIntent().getStringExtra("dateFormat");
        if (format != null) dateFormat = format;

        // Fields that define what the expense belongs to are locked; amount, dates, texts and
        // attachment stay editable.
        getBinding().rdTvCompany.setReadOnlyMode(true);
        getBinding().rdTvBranch.setReadOnlyMode(true);
        getBinding().rdTvObject.setReadOnlyMode(true);
        getBinding().rdRbCategory.setReadOnlyMode(true);
        getBinding().rdTvExpenseType.setReadOnlyMode(true);
        getBinding().rdTvExpenseSubType.setReadOnlyMode(true);
        getBinding().rdTvFuelSource.setReadOnlyMode(true);

        saveItem.setCompanyId(data.getCompanyId());
        saveItem.setBranchId(data.getBranchId());
        saveItem.setExpenseId(data.getExpenseId());
        saveItem.setObjectId(String.valueOf(data.getVehicleId()));
        saveItem.setOdometer(data.getOdometer());
        saveItem.setDescription(data.getDescription());
        saveItem.setFilledLiter(data.getFilledLiter());
        saveItem.setAmount(data.getAmount());
        saveItem.setFromDate(data.getExpenseFrom());
        // The engine hour is truncated to an int, so 12.7 is stored as 12.
        saveItem.setWorkHour((int) data.getEngineHour());
        saveItem.setToDate(data.getExpenseTo());
        saveItem.setCategoryId(data.getCategoryId());
        saveItem.setTypeId(data.getTypeId());
        saveItem.setReferenceNumber(data.getReferenceNumber());
        saveItem.setFuelSourceId(data.getFuelSourceId());
        saveItem.setFuelSourceName(data.getFuelSourceName());
        saveItem.setFuelTypeId(data.getFuelTypeId());

        // Populate fields
        getBinding().rdEtReferenceNumber.setValueText(data.getReferenceNumber());
        getBinding().rdEtAmount.setValueText(String.valueOf(data.getAmount()));
        getBinding().rdEtDescription.setValueText(data.getDescription());
        getBinding().rdEtOdometer.setValueText(String.valueOf(data.getOdometer()));
        getBinding().rdEtEngineHour.setValueText(String.valueOf(data.getEngineHour()));
        getBinding().rdEtFilledLiter.setValueText(String.valueOf(data.getFilledLiter()));
        // Show only the file name of the attachment path
        getBinding().rdTvAttachment.setValueText(
                data.getAttachment().substring(data.getAttachment().lastIndexOf('/') + 1));
        getBinding().rdTvExpenseSubType.setValueText(data.getExpenseSubType());
        getBinding().rdTvFuelSource.setValueText(data.getFuelSourceName());

        // Both calendars are set from the stored epoch milliseconds, so the date pickers open on
        // the saved dates.
        fromCalendar.setTimeInMillis(data.getExpenseFrom());
        toCalendar.setTimeInMillis(data.getExpenseTo());

        // Watcher for change detection
        if (getBinding().rdEtOdometer.getValueEditText() != null) getBinding().rdEtOdometer.getValueEditText().addTextChangedListener(this);
        // The watchers are added only after the fields above were filled, so loading the expense
        // doesn't mark it as changed.
        if (getBinding().rdEtFilledLiter.getValueEditText() != null) getBinding().rdEtFilledLiter.getValueEditText().addTextChangedListener(this);
        if (getBinding().rdEtAmount.getValueEditText() != null) getBinding().rdEtAmount.getValueEditText().addTextChangedListener(this);
        if (getBinding().rdEtEngineHour.getValueEditText() != null) getBinding().rdEtEngineHour.getValueEditText().addTextChangedListener(this);
        if (getBinding().rdEtDescription.getValueEditText() != null) getBinding().rdEtDescription.getValueEditText().addTextChangedListener(this);

        getBinding().rdEtLocationAddress.setValueText(data.getLocation());
        // The date text is redrawn with the type and date format taken from the expense.
        updateDateText();
    }

    // ── Vehicle details ───────────────────────────────────────────────────────

    private void loadVehicleDetails(int companyId) {
        // Despite the name, only the fuel type list is requested, and only in add mode, so in edit
        // mode the fuel type picker stays empty.
        if (!isEditMode) {
            mExpenseDetailModel.loadFuelTypes(companyId);
            showProgress(true);
        }
    }

    /**
     * With the default "dd-MM-yyyy", types 4478 and 4472 use "dd-MM-yyyy HH:mm" and all other
     * types the bare date; the picker range is re-synced to fromCalendar each time.
     */
    private void updateDateText() {
        // Types 4478 and 4472 carry a time of day as well
        String pattern = (saveItem.getTypeId() == 4478
                          || saveItem.getTypeId() == 4472)
                         ? (dateFormat + " HH:mm")
                         : dateFormat;
        getBinding().rdTvDate.setValueText(DateFormatter.INSTANCE.format(pattern, fromCalendar.getTime()));
        mExpenseDateTimePicker.setSelectedRange(fromCalendar, fromCalendar);
    }

    /**
     * Opens on the current fromCalendar day; updateFormForCategory replaces this dialog once
     * categories arrive.
     */
    private void initFromDatePicker() {
        int day   = fromCalendar.get(Calendar.DAY_OF_MONTH);
        int month = fromCalendar.get(Calendar.MONTH);
        int year  = fromCalendar.get(Calendar.YEAR);
        dateTimePickerDialog = new DatePickerDialog(this,
                this, year, month, day);
    }

    /**
     * The minimum is fixed from fromCalendar at build time, and later from-date picks rebuild the
     * dialog in onDateSet.
     */
    private void initToDatePicker() {
        int day   = toCalendar.get(Calendar.DAY_OF_MONTH);
        int month = toCalendar.get(Calendar.MONTH);
        int year  = toCalendar.get(Calendar.YEAR);
        toDateTimePickerDialog = new DatePickerDialog(this,
                this, year, month, day);
        // enforce end >= start
        toDateTimePickerDialog.getDatePicker().setMinDate(fromCalendar.getTimeInMillis());
    }

    // ── Field visibility per expense type ─────────────────────────────────────

    private void applyTechniqueConfig(int typeId) {
        // Every call hides all four fields first, so visibility depends only on the given id and
        // not on the previous type.
        getBinding().rdEtFilledLiter.setVisibility(View.GONE);
        getBinding().rdEtEngineHour.setVisibility(View.GONE);
        getBinding().rdEtOdometer.setVisibility(View.GONE);
        getBinding().rdEtLocationAddress.setVisibility(View.GONE);
        switch (typeId) {
            // Types 4472 to 4476 show engine hour and odometer; only 4472 also shows filled
            // liters.
            case 4472:
            case 4473:
            case 4474:
            case 4475:
            case 4476:
                getBinding().rdEtEngineHour.setVisibility(View.VISIBLE);
                getBinding().rdEtOdometer.setVisibility(View.VISIBLE);
                getBinding().rdEtFilledLiter.setVisibility(typeId == 4472 ? View.VISIBLE : View.GONE);
                break;
            default:
                break;
        }
        boolean isFuel = typeId == 4472;
        getBinding().rdTvFuelSource.setVisibility(isFuel ? View.VISIBLE : View.GONE);
        getBinding().rdTvFuelType.setVisibility(isFuel ? View.VISIBLE : View.GONE);
        // Fuel source and fuel type appear only for 4472, and location for 4472 or 4478. For
        // example, 4475 shows only engine hour and odometer, and 4478 only location.
        getBinding().rdEtLocationAddress.setVisibility(isFuel || typeId == 4478 ? View.VISIBLE : View.GONE);
    }

    /**
     * Fills the sub-type dialog for the given expense type of the selected category.
     */
    private void updateExpenseSubTypes(int typeId) {
        // Unlike the same lookup in updateFormForCategory, this runs on a user type change and
        // always resets the sub-type to the select prompt.
        ArrayList<DefaultItem> newList = new ArrayList<>();

        ExpenseCategoryTypeItem selectedCategory = null;
        for (ExpenseCategoryTypeItem category : allCategoryTypes) {
            if (category.getId() == saveItem.getCategoryId()) {
                selectedCategory = category;
                break;
            }
        }
        // The category is looked up by saveItem's category id, so updateFormForCategory must have
        // set it first; otherwise nothing changes.
        if (selectedCategory == null || selectedCategory.getSubType() == null) {
            return;
        }
        DefaultItem selectedType = null;
        for (DefaultItem type : selectedCategory.getSubType()) {
            if (type.getId() == typeId) {
                selectedType = type;
                break;
            }
        }
        if (selectedType == null) {
            return;
        }
        // Types whose showSubType is false hide the field but keep the previous sub-type id and
        // name in saveItem.
        if (!selectedType.getShowSubType()) {
            getBinding().rdTvExpenseSubType.setVisibility(View.GONE);
            return;
        }
        getBinding().rdTvExpenseSubType.setVisibility(View.VISIBLE);
        // A type with showSubType but an empty list shows the field, while the dialog keeps its
        // previous items.
        if (selectedType.getSubType() != null && !selectedType.getSubType().isEmpty()) {
            newList.addAll(selectedType.getSubType());
            expenseSubTypeDialog.setItems(newList, 0);
            getBinding().rdTvExpenseSubType.setValueText(getString(R.string.select));
        }
    }

    // ── DateRangePicker callbacks ─────────────────────────────────────────────

    @Override
    public void onRangeSelected(Calendar startDate, Calendar endDate) {
        // Only the start of the range is used, and its time of day is kept for types 4478 and
        // 4472.
        fromCalendar.setTimeInMillis(startDate.getTimeInMillis());
        updateDateText();
        mExpenseDateTimePicker.setSelectedRange(fromCalendar, fromCalendar);
        mExpenseDateTimePicker.dismiss();
        // A new date changes the odometer, engine hour and location reading, so they are fetched
        // again for that date.
        submitFuelAndTollData();
    }

    /**
     * Cancel and clear leave fromCalendar and the shown date unchanged.
     */
    @Override
    public void onCancelled() { }

    @Override
    public void onRangeCleared() { }

    // ── DatePickerDialog callback ─────────────────────────────────────────────

    @Override
    public void onDateSet(DatePicker picker, int year, int month, int dayOfMonth) {
        // Both DatePickerDialogs report here; pickingFromDate, set by the field that was tapped,
        // decides which calendar is updated.
        if (pickingFromDate) {
            // Only the date fields change, so fromCalendar keeps its earlier time of day.
            fromCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            fromCalendar.set(Calendar.MONTH, month);
            fromCalendar.set(Calendar.YEAR, year);
            // Rebuilding the to-date dialog makes it open on the new from date with that date as
            // its minimum.
            toDateTimePickerDialog = new DatePickerDialog(this, this, year, month, dayOfMonth);
            toDateTimePickerDialog.getDatePicker().setMinDate(fromCalendar.getTimeInMillis());
            updateDateText();
            // A new start date invalidates the chosen end date
            getBinding().rdTvToDate.setValueText("");
        } else {
            // No fuel and toll refetch happens on this path, because types 4478 and 4472 pick
            // their date through the DateRangePicker.
            toCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            toCalendar.set(Calendar.MONTH, month);
            toCalendar.set(Calendar.YEAR, year);
            getBinding().rdTvToDate.setValueText(DateFormatter.INSTANCE.format(dateFormat, toCalendar.getTime()));
        }
        dataChanged = true;
    }

    // ── Save validation ───────────────────────────────────────────────────────

    private boolean validateAndFillItem() {
        // Checks run in order and stop at the first failure with a toast. Values copied before
        // that failure stay in saveItem.
        String amountText       = getBinding().rdEtAmount.getValueText();
        String litersText       = getBinding().rdEtFilledLiter.getValueText();

        if (!fromSingleVehicle) {
            if ("0".equals(saveItem.getCompanyId())) {
                showToast(getString(R.string.please_select_company));
                return false;
            }
            if ("0".equals(saveItem.getBranchId())) {
                showToast(getString(R.string.please_select_branch));
                return false;
            }
        }

        // The vehicle is required even in single-vehicle mode, where it comes from the "vehicleId"
        // extra.
        if ("0".equals(saveItem.getObjectId())) {
            showToast(getString(R.string.please_select_vehicle));
            return false;
        }

        // The amount must be non-empty, pass isNumeric and be at least 1.0: "0.5" is rejected and
        // "1" is accepted.
        if (amountText == null || amountText.length() == 0
                || !getUtils().isNumeric(amountText) || Double.parseDouble(amountText) < 1.0) {
            showToast(getString(R.string.please_enter_valid_amt));
            return false;
        }
        saveItem.setAmount(Double.parseDouble(amountText));

        // Fuel expenses need the filled liters
        if (saveItem.getTypeId() == 4472) {
            if (litersText == null || litersText.length() == 0
                    || !getUtils().isNumeric(litersText) || Double.parseDouble(litersText) < 1.0) {
                showToast(getString(R.string.please_enter_filled_liter));
                return false;
            }
            saveItem.setFilledLiter(Double.parseDouble(litersText));
        }

        String descText = getBinding().rdEtDescription.getValueText();
        // A null description leaves the value already in saveItem, for example the one loaded in
        // edit mode.
        if (descText != null) {
            saveItem.setDescription(descText);
        }

        // fromCalendar always supplies the from date, including its time for types 4478 and 4472.
        saveItem.setFromDate(fromCalendar.getTimeInMillis());

        // For the range category the to-date text must be set, and onDateSet clears it whenever
        // the from date changes.
        if (saveItem.getCategoryId() == 4471) {
            CharSequence toDateText = getBinding().rdTvToDate.getValueText();
            if (toDateText == null || toDateText.length() == 0) {
                showToast(getString(R.string.please_select_to_date));
                return false;
            }
            saveItem.setToDate(toCalendar.getTimeInMillis());
        }

        String odometerText = getBinding().rdEtOdometer.getValueText();
        // A field left empty (hidden for the type) counts as 0.
        if (odometerText != null && odometerText.length() > 0) {
            saveItem.setOdometer(Double.parseDouble(odometerText));
        } else {
            saveItem.setOdometer(0.0);
        }
        String engHourText = getBinding().rdEtEngineHour.getValueText();
        if (engHourText != null && engHourText.length() > 0) {
            // The engine hour is truncated like in edit mode: "7.9" becomes 7.
            saveItem.setWorkHour((int) Double.parseDouble(engHourText));
        } else {
            saveItem.setWorkHour(0);
        }

        String refNumber = String.valueOf(getBinding().rdEtReferenceNumber.getValueText());
        // An empty reference number is allowed; any other value must pass isAlphanumeric.
        if (refNumber.length() > 0 && !TextUtilsKt.isAlphanumeric(refNumber)) {
            showToast(getString(R.string.only_alpha_numeric_value_allowed_in_reference_number));
            return false;
        }
        saveItem.setReferenceNumber(refNumber);

        saveItem.setLocationAddress(String.valueOf(getBinding().rdEtLocationAddress.getValueText()));

        return true;
    }

    // ── Menu ──────────────────────────────────────────────────────────────────

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Reset is never shown, and delete appears only when an existing expense was opened.
        getMenuInflater().inflate(R.menu.menu_detail_screen, menu);
        MenuItem resetItem = menu != null ? menu.findItem(R.id.menu_reset) : null;
        if (resetItem != null) resetItem.setVisible(false);
        MenuItem deleteItem = menu != null ? menu.findItem(R.id.menu_delete) : null;
        if (deleteItem != null) deleteItem.setVisible(isEditMode);
        videoMenuItem = menu != null ? menu.findItem(R.id.menu_help) : null;
        // The help item is stored first, so the asynchronous result can reveal it once the URL is
        // known.
        if (getPrefs().isHelpVideo()) fetchVideoUrl();
        return super.onCreateOptionsMenu(menu);
    }


    /**
     * Save sends saveMode, 0 or 1 after populateFromExpense, and the screen closes later in the
     * save result observer, not here.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.menu_save) {
            if (validateAndFillItem()) {
                mExpenseDetailModel.saveExpense(this, saveMode, saveItem);
                showProgress(true);
            }
        } else if (id == R.id.menu_delete) {
            showDeleteConfirmation();
        } else if (id == R.id.menu_help) {
            // Only http and https URLs are opened; an empty or other URL shows the invalid-URL
            // toast.
            if (URLUtil.isHttpsUrl(videoUrl) || URLUtil.isHttpUrl(videoUrl)) {
                openUrl(videoUrl);
            } else {
                showToast(getString(R.string.invalid_url));
            }
        }
        return super.onOptionsItemSelected(item);
    }

    // ── TextWatcher ───────────────────────────────────────────────────────────

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

    /**
     * Registered only in edit mode, so in add mode typing doesn't set dataChanged.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        dataChanged = true;
    }

    @Override
    public void afterTextChanged(Editable s) { }

    /**
     * The liter field serves only as the view for hideKeyboard when the screen pauses.
     */
    @Override
    protected void onPause() {
        super.onPause();
        AppUtils.Companion.hideKeyboard(this, getBinding().rdEtFilledLiter);
    }

    /**
     * The upload name is built from the vehicle, the checked category and the type name. For
     * vehicle 15, the first radio button and type "Repair", the file "r.pdf" becomes
     * "expense_15_variable_Repair.pdf".
     */
    @Override
    public void onFileSelected(File file, boolean selectedExisting) {
        saveItem.setImage(!selectedExisting);
        saveItem.setFileAbsolutePath(file.getAbsolutePath());
        getBinding().rdTvAttachment.setValueText(file.getName());
        int dotIndex = file.getName().lastIndexOf(".");
        // The extension keeps its leading dot, and a name with no dot gets no extension.
        String ext = dotIndex >= 0 ? file.getName().substring(dotIndex) : "";
        String type = getBinding().rdRbCategory.getRadioButton(0).isChecked() ? "variable" : "fix";

        String fileName = "expense_" + objectDialog.getSelectedId() + '_' + type + '_'
                + expenseTypeDialog.getSelectedName();
        saveItem.setFileName(fileName + ext);
    }

    /**
     * Fetches the help video URL from the settings API (code 3023).
     */
    private void fetchVideoUrl() {
        // Offline, no request is made and the help item stays in its default state.
        if (!isNetworkAvailable()) {
            // Offline, showNoNetwork runs and no request is made.
            showNoNetwork();
            return;
        }

        // The request runs on the IO scheduler, and its result is delivered on the main thread so
        // the menu item can be changed directly.
        getApiService().getHelpVideo(
                getPrefs().getUserId(),
                getPrefs().getSelectedProjectId(),
                Integer.parseInt("3023"),
                getPrefs().getAppLanguage()
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<ApiResponse<JsonObject>>(this) {
                    @Override
                    public void onSuccess(ApiResponse<JsonObject> response) {
                        if (response.isSuccess()) {
                            JsonObject jsonObject = response.getData();
                            if (jsonObject != null) {
                                if (jsonObject.has("video_url")) {
                                    videoUrl = jsonObject.get("video_url").getAsString();
                                    // The help item is shown only for a non-empty URL; the URL
                                    // itself is checked when the item is tapped.
                                    if (!videoUrl.equals("")) {
                                        MenuItem videoItem = videoMenuItem;
                                        if (videoItem != null) videoItem.setVisible(true);
                                    }
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Opens the URL with ACTION_VIEW, so another app that handles the link shows the video.
     */
    private void openUrl(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        startActivity(intent);
    }

    // ── Delete confirmation dialog ────────────────────────────────────────────

    private void showDeleteConfirmation() {
        // Yes sends a delete request (mode 2) for the current saveItem; success closes the screen
        // through the save result observer.
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this);
        builder.setTitle(getString(R.string.delete));
        builder.setMessage(getString(R.string.are_you_sure_want_to_log_out));
        builder.setPositiveButton(getString(R.string.yes), (dialog, which) -> {
            mExpenseDetailModel.saveExpense(this,
                    2, // delete
                    saveItem);
            showProgress(true);
            dialog.dismiss();
        });
        builder.setNegativeButton(getString(R.string.no), (dialog, which) -> dialog.dismiss());
        builder.create().show();
    }

    // ── Unsaved-changes dialog on back press ──────────────────────────────────

    @Override
    public void onBackPressed() {
        // An expense id of 0 marks a new entry, so adding never asks before leaving; editing asks
        // only after a change, for example a retyped amount.
        if (saveItem.getExpenseId() == 0 || !dataChanged) {
            super.onBackPressed();
        } else {
            showDiscardDialog();
        }
    }

    /**
     * Yes closes the screen without saving, and No keeps the user on the form.
     */
    private void showDiscardDialog() {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this);
        builder.setTitle(getString(R.string.discard_changes));
        builder.setMessage(getString(R.string.add_object_discard_changes_label));
        builder.setPositiveButton(getString(R.string.yes), (dialog, which) -> {
            dialog.dismiss();
            finish();
        });
        builder.setNegativeButton(getString(R.string.no), (dialog, which) -> dialog.dismiss());
        builder.create().show();
    }

    // For expense types 4478 and 4472, request the selected vehicle's
    // odometer, engine hour and location at the chosen date.
    private void submitFuelAndTollData() {
        // The request uses the from date formatted by formatDate, the type id and the vehicle id
        // parsed from saveItem, which must be numeric. It is sent after a vehicle pick, a type
        // pick or a date-and-time pick.
        if (saveItem.getTypeId() == 4478 || saveItem.getTypeId() == 4472) {
            mExpenseDetailModel.loadFuelAndTollDetails(
                    AppUtilsKt.formatDate(fromCalendar.getTimeInMillis()),
                    saveItem.getTypeId(),
                    Integer.parseInt(saveItem.getObjectId()));
            showProgress(true);
        }
    }

}
