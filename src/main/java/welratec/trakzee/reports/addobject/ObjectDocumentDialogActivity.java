/*
 * Adds a document or edits one entry of the shared AppConfig item list. onCreate chooses the mode
 * from whether the intent carries extras, then fills the fields and wires the date pickers and, in
 * add mode only, the type picker and file picker. Picked files collect in attachedFiles through
 * onFileSelected. The apply menu item runs validate and then setAttachmentResult before finishing.
 * Back presses in add mode with entered data go through a discard confirmation, whose yes branch
 * clears the fields so that the repeated back press finishes the screen.
 */
package welratec.trakzee.reports.addobject;

import android.app.DatePickerDialog;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import databinding.ActivityObjectDocumentDialogBinding;
import app.dialog.DialogHelper;
import model.DocumentItem;
import ui.picker.ItemPickerDialog;
import app.ui.BaseActivity;
import app.util2.AppUtils;
import app.util2.AppConfig;
import app.util2.DateFormatter;
import app.dashboard.AddObjectViewModel;

import com.fleet.express.R;
import com.welratec.report.detail.componentes.ReportDetailTextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import welratec.trakzee.models.DefaultItem;

/**
 * Screen that adds one document with PDF attachments or edits one entry of
 * AppConfig.getItems(). Results go into that shared list, not into the result intent.
 */
public final class ObjectDocumentDialogActivity extends BaseActivity<ActivityObjectDocumentDialogBinding> {
    private AddObjectViewModel viewModel;
    private ItemPickerDialog documentTypeDialog;
    private DatePickerDialog datePickerDialog;
    /**
     * Both calendars are assigned early in onCreate, so date parsing and the pickers can read
     * them; the generated checks throw if either is read before that.
     */
    private Calendar issueDate;
    private Calendar expiryDate;
    /**
     * Each date picker sets this flag when it opens: true for issue, false for expiry.
     */
    private boolean isIssueDatePicker = true;
    /**
     * Starts true and becomes false in onCreate when extras exist; the apply handler also clears
     * it so that the closing back press skips the discard check.
     */
    private boolean isAddMode = true;
    /**
     * In add mode this default is replaced by the first document type when the type list is not
     * empty; in edit mode it is replaced by the item's own type.
     */
    private int documentTypeId = 4489;
    private String documentTypeName = "";
    private final ArrayList<Uri> selectedFiles = new ArrayList<>();
    /**
     * Keyed by absolute file path, so picking the same file twice keeps one entry. The value is 1
     * or 0 from onFileSelected, and the map size is the attachment count shown on screen.
     */
    private final HashMap<String, Integer> attachedFiles = new HashMap<>();
    /**
     * A fresh item in add mode. In edit mode it is the list element itself, so setAttachmentResult
     * edits the shared list directly.
     */
    private DocumentItem attachmentItem = new DocumentItem();

    public ObjectDocumentDialogActivity() {
        // The base class receives the inflater function and builds the binding that getBinding
        // returns.
        super(BindingInflater.INSTANCE);
    }

    /**
     * Turns stored date text back into a Date. "--" and the empty string both give null, which
     * callers treat as "use the calendar's current time".
     */
    private final Date parseDate(String str) {
        try {
            if (Intrinsics.areEqual(str, "--")) {
                return null;
            }
            // A null argument leaves this null, and checkNotNull then throws a
            // NullPointerException.
            Boolean notEmpty = str != null ? Boolean.valueOf(str.length() > 0) : null;
            Intrinsics.checkNotNull(notEmpty);
            if (!notEmpty) {
                return null;
            }
            String dateFormat = DateFormatter.INSTANCE.getDateFormat();
            // The user's configured pattern is used unless it is "" or " ", in which case
            // "dd-MM-yyyy" applies. Text that does not match the pattern ends in the
            // ParseException branch.
            return new SimpleDateFormat((Intrinsics.areEqual(dateFormat, "") || Intrinsics.areEqual(dateFormat, " ")) ? "dd-MM-yyyy" : dateFormat, Locale.getDefault()).parse(str);
        } catch (ParseException e) {
            // the parse error propagates unchecked
            throw sneakyThrow(e);
        }
    }

    /**
     * Shows the map size, so entries flagged 0 still count: three distinct picks show "3" whatever
     * their flags.
     */
    private final void updateAttachmentCount() {
        ((ActivityObjectDocumentDialogBinding) getBinding()).attachments.setValueText(String.valueOf(this.attachedFiles.size()));
    }

    // Shows the message of the first failing check and returns true when the input is invalid.
    private final boolean validate() {
        // The order check runs only when an issue date has been entered. The comparison uses the
        // calendars, not the displayed text.
        if (!Intrinsics.areEqual(((ActivityObjectDocumentDialogBinding) getBinding()).issueDate.getValueText(), "")) {
            Calendar calendar = this.issueDate;
            Calendar calendar2 = null;
            if (calendar == null) {
                Intrinsics.throwUninitializedPropertyAccessException("issueDate");
                calendar = null;
            }
            Calendar calendar3 = this.expiryDate;
            if (calendar3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("expiryDate");
            } else {
                calendar2 = calendar3;
            }
            // after is strictly later, so an issue date equal to the expiry instant passes. The
            // expiry picker's minimum date blocks most bad orders, but changing the issue date
            // after setting the expiry can still trip this check.
            if (calendar.after(calendar2)) {
                showToast(getString(R.string.expiry_date_greater_issue_date));
                return true;
            }
        }
        String valueText = ((ActivityObjectDocumentDialogBinding) getBinding()).documentName.getValueText();
        // A null name is treated as blank. Whitespace-only names are rejected too.
        if (StringsKt.isBlank(valueText == null ? "" : valueText)) {
            showToast(getString(R.string.please_enter_document_name));
            return true;
        }
        String valueText2 = ((ActivityObjectDocumentDialogBinding) getBinding()).expiryDate.getValueText();
        Intrinsics.checkNotNull(valueText2);
        if (StringsKt.isBlank(valueText2)) {
            showToast(getString(R.string.please_enter_expiry_date));
            return true;
        }
        // Edit mode shows a fixed "1" and has no file picker, so the count check applies only when
        // adding. A value that is not a number would make parseInt throw.
        if (this.isAddMode) {
            String valueText3 = ((ActivityObjectDocumentDialogBinding) getBinding()).attachments.getValueText();
            Intrinsics.checkNotNull(valueText3);
            if (Integer.parseInt(valueText3) <= 0) {
                showToast(getString(R.string.please_select_attachment));
                return true;
            }
        }
        return false;
    }

    /**
     * In add mode this appends one DocumentItem per attached file to the shared AppConfig list,
     * all with the same type, name and dates. The HashMap gives no fixed order, so the appended
     * order need not match the pick order. In edit mode the loop adds nothing here, because the
     * picker that fills attachedFiles is wired only in add mode. The existing item is then changed
     * in place, and since it is the same object held in the list, no reinsertion is needed. Dates
     * are stored as the displayed text in the user's format.
     */
    private final void setAttachmentResult() {
        for (Map.Entry<String, Integer> entry : this.attachedFiles.entrySet()) {
            DocumentItem attachmentItem = new DocumentItem();
            attachmentItem.setAttachmentPath(entry.getKey());
            // Stores the 1 or 0 flag that onFileSelected recorded for this path.
            attachmentItem.setAttachment(((Number) entry.getValue()).intValue());
            attachmentItem.setDocumentType(this.documentTypeId);
            String valueText = ((ActivityObjectDocumentDialogBinding) getBinding()).documentName.getValueText();
            if (valueText == null) {
                valueText = "";
            }
            attachmentItem.setDocumentName(valueText);
            String valueText2 = ((ActivityObjectDocumentDialogBinding) getBinding()).issueDate.getValueText();
            if (valueText2 == null) {
                valueText2 = "";
            }
            attachmentItem.setIssueDate(valueText2);
            String valueText3 = ((ActivityObjectDocumentDialogBinding) getBinding()).expiryDate.getValueText();
            if (valueText3 == null) {
                valueText3 = "";
            }
            attachmentItem.setDocumentDate(valueText3);
            AppConfig.INSTANCE.getItems().add(attachmentItem);
        }
        // Only the name and dates are copied back. The type and attachment fields of the edited
        // item stay as they were.
        if (!this.isAddMode) {
            DocumentItem attachmentItem2 = this.attachmentItem;
            String valueText4 = ((ActivityObjectDocumentDialogBinding) getBinding()).documentName.getValueText();
            if (valueText4 == null) {
                valueText4 = "";
            }
            attachmentItem2.setDocumentName(valueText4);
            DocumentItem attachmentItem3 = this.attachmentItem;
            String valueText5 = ((ActivityObjectDocumentDialogBinding) getBinding()).issueDate.getValueText();
            if (valueText5 == null) {
                valueText5 = "";
            }
            attachmentItem3.setIssueDate(valueText5);
            DocumentItem attachmentItem4 = this.attachmentItem;
            String valueText6 = ((ActivityObjectDocumentDialogBinding) getBinding()).expiryDate.getValueText();
            attachmentItem4.setDocumentDate(valueText6 != null ? valueText6 : "");
            // Marks the shared item as changed so later readers of the list can tell it was
            // edited.
            if (!this.attachmentItem.isModified()) {
                this.attachmentItem.setModified(true);
            }
        }
    }

    /**
     * Asks for confirmation before leaving add mode with unsaved data. The negative button does
     * nothing, so the screen stays open.
     */
    private final void showDiscardChangesDialog() {
        DialogHelper dialogHelper = DialogHelper.INSTANCE;
        String string = getString(R.string.discard_changes);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.discard_changes)");
        String string2 = getString(R.string.add_object_discard_changes_label);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.add_o…ct_discard_changes_label)");
        String string3 = getString(R.string.yes);
        Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.yes)");
        String string4 = getString(R.string.no);
        Intrinsics.checkNotNullExpressionValue(string4, "getString(R.string.no)");
        dialogHelper.showConfirmDialog(this, string, string2, string3, string4, true, new DialogHelper.DialogButtonListener() {
            @Override
            public void onNegative() {
            }

            @Override
            public void onPositive() {
                // Clearing the map and resetting the fields makes the next onBackPressed find a
                // blank expiry and a count of "0", so it reaches super and finishes instead of
                // showing this dialog again.
                ObjectDocumentDialogActivity.this.getAttachedFiles().clear();
                ((ActivityObjectDocumentDialogBinding) ObjectDocumentDialogActivity.this.getBinding()).documentName.setValueText("");
                ((ActivityObjectDocumentDialogBinding) ObjectDocumentDialogActivity.this.getBinding()).issueDate.setValueText("");
                ((ActivityObjectDocumentDialogBinding) ObjectDocumentDialogActivity.this.getBinding()).expiryDate.setValueText("");
                ((ActivityObjectDocumentDialogBinding) ObjectDocumentDialogActivity.this.getBinding()).attachments.setValueText("0");
                ObjectDocumentDialogActivity.this.onBackPressed();
            }
        });
    }

    /**
     * Returns the live map rather than a copy, which lets the dialog's yes branch clear it.
     */
    public final HashMap<String, Integer> getAttachedFiles() {
        return this.attachedFiles;
    }

    @Override
    public void onBackPressed() {
        // Only add mode guards the exit. A nonblank expiry date or a count above zero opens the
        // discard dialog; a typed name or an issue date alone does not.
        if (this.isAddMode) {
            String valueText = ((ActivityObjectDocumentDialogBinding) getBinding()).expiryDate.getValueText();
            Intrinsics.checkNotNull(valueText);
            if (!StringsKt.isBlank(valueText)) {
                showDiscardChangesDialog();
                return;
            }
            String valueText2 = ((ActivityObjectDocumentDialogBinding) getBinding()).attachments.getValueText();
            Intrinsics.checkNotNull(valueText2);
            if (Integer.parseInt(valueText2) > 0) {
                showDiscardChangesDialog();
                return;
            }
        }
        super.onBackPressed();
    }

    /**
     * Builds the screen in a fixed order: first the calendars, then the mode and item, then the
     * picker listeners, and last the type list and field states, which depend on the chosen mode
     * and type id.
     */
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setupToolbar();
        initViews();
        initListeners();
        // Both calendars start at the current time. Edit mode then overwrites them with the item's
        // parsed dates, keeping the current time when parsing returns null.
        Calendar calendar = Calendar.getInstance();
        Intrinsics.checkNotNullExpressionValue(calendar, "getInstance()");
        this.issueDate = calendar;
        Calendar calendar2 = Calendar.getInstance();
        Intrinsics.checkNotNullExpressionValue(calendar2, "getInstance()");
        this.expiryDate = calendar2;
        this.viewModel = new ViewModelProvider(this).get(AddObjectViewModel.class);
        final ArrayList<DefaultItem> items = getPrefs().getDocumentTypes();
        Bundle extras = getIntent().getExtras();
        // Any extras at all switch to edit mode, not only the position extra.
        if (extras != null) {
            this.isAddMode = false;
            ArrayList<DocumentItem> attachmentItems = AppConfig.INSTANCE.getItems();
            // Without the position extra the index is -1, and ArrayList.get throws
            // IndexOutOfBoundsException.
            DocumentItem attachmentItem = attachmentItems.get(getIntent().getIntExtra("attachmentPosition", -1));
            Intrinsics.checkNotNullExpressionValue(attachmentItem, "Constants.attachmentItem…ATTACHMENT_POSITION, -1)]");
            this.attachmentItem = attachmentItem;
            Calendar calendar4 = this.issueDate;
            if (calendar4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("issueDate");
                calendar4 = null;
            }
            // For example, an item whose issue date is "--" parses to null, so the issue calendar
            // keeps the current time it was given above.
            Date parseDate = parseDate(this.attachmentItem.getIssueDate());
            if (parseDate == null) {
                Calendar calendar6 = this.issueDate;
                if (calendar6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("issueDate");
                    calendar6 = null;
                }
                parseDate = calendar6.getTime();
            }
            calendar4.setTime(parseDate);
            Calendar calendar5 = this.expiryDate;
            if (calendar5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("expiryDate");
                calendar5 = null;
            }
            Date parseDate2 = parseDate(this.attachmentItem.getDocumentDate());
            if (parseDate2 == null) {
                Calendar calendar7 = this.expiryDate;
                if (calendar7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("expiryDate");
                    calendar7 = null;
                }
                parseDate2 = calendar7.getTime();
            }
            calendar5.setTime(parseDate2);
        }
        ((ActivityObjectDocumentDialogBinding) getBinding()).issueDate.setOnValueTextViewClick(new Function0<Unit>() {
            // Hides the keyboard, then opens a picker that starts on the issue calendar's current
            // year, month and day. A new dialog replaces the previous one on each click.
            private void showDatePicker() {
                AppUtils.Companion companion = AppUtils.Companion;
                BaseActivity activity = ObjectDocumentDialogActivity.this;
                companion.hideKeyboard(activity, ((ActivityObjectDocumentDialogBinding) activity.getBinding()).documentName);
                ObjectDocumentDialogActivity.this.isIssueDatePicker = true;
                Calendar calendar7 = null;
                Calendar calendar8 = ObjectDocumentDialogActivity.this.issueDate;
                if (calendar8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("issueDate");
                    calendar8 = null;
                }
                // Fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH. MONTH is zero-based, which
                // matches what DatePickerDialog expects.
                int i = calendar8.get(1);
                Calendar calendar9 = ObjectDocumentDialogActivity.this.issueDate;
                if (calendar9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("issueDate");
                    calendar9 = null;
                }
                int i2 = calendar9.get(2);
                Calendar calendar10 = ObjectDocumentDialogActivity.this.issueDate;
                if (calendar10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("issueDate");
                } else {
                    calendar7 = calendar10;
                }
                int i3 = calendar7.get(5);
                final ObjectDocumentDialogActivity objectDocumentDialogActivity2 = ObjectDocumentDialogActivity.this;
                ObjectDocumentDialogActivity.this.datePickerDialog = new DatePickerDialog(objectDocumentDialogActivity2, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public final void onDateSet(DatePicker datePicker, int i4, int i5, int i6) {
                        onIssueDateSet(objectDocumentDialogActivity2, datePicker, i4, i5, i6);
                    }
                }, i, i2, i3);
                DatePickerDialog datePickerDialog2 = ObjectDocumentDialogActivity.this.datePickerDialog;
                if (datePickerDialog2 != null) {
                    datePickerDialog2.show();
                }
            }

            // Writes the picked day into the issue calendar and shows it in the user's date
            // format. The calendar, not the text, is what validate and the expiry minimum read.
            private void onIssueDateSet(ObjectDocumentDialogActivity activity, DatePicker datePicker, int i, int i2, int i3) {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Calendar calendar6 = activity.issueDate;
                if (calendar6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("issueDate");
                    calendar6 = null;
                }
                // set(year, month, day) leaves the time-of-day fields as they were, so the
                // calendar keeps its earlier hour and minute.
                calendar6.set(i, i2, i3);
                ReportDetailTextView reportDetailTextView = ((ActivityObjectDocumentDialogBinding) activity.getBinding()).issueDate;
                DateFormatter dateFormatter = DateFormatter.INSTANCE;
                String dateFormat = DateFormatter.INSTANCE.getDateFormat();
                Calendar calendar7 = activity.issueDate;
                if (calendar7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("issueDate");
                    calendar7 = null;
                }
                reportDetailTextView.setValueText(dateFormatter.formatDate(dateFormat, calendar7.getTimeInMillis()));
            }

            @Override
            public Unit invoke() {
                showDatePicker();
                return Unit.INSTANCE;
            }
        });
        ((ActivityObjectDocumentDialogBinding) getBinding()).expiryDate.setOnValueTextViewClick(new Function0<Unit>() {
            private void showDatePicker() {
                AppUtils.Companion companion = AppUtils.Companion;
                BaseActivity activity = ObjectDocumentDialogActivity.this;
                companion.hideKeyboard(activity, ((ActivityObjectDocumentDialogBinding) activity.getBinding()).documentName);
                // The expiry picker mirrors the issue picker, with an added lower bound.
                ObjectDocumentDialogActivity.this.isIssueDatePicker = false;
                Calendar calendar6 = null;
                Calendar calendar8 = ObjectDocumentDialogActivity.this.expiryDate;
                if (calendar8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("expiryDate");
                    calendar8 = null;
                }
                int i = calendar8.get(1);
                Calendar calendar9 = ObjectDocumentDialogActivity.this.expiryDate;
                if (calendar9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("expiryDate");
                    calendar9 = null;
                }
                int i2 = calendar9.get(2);
                Calendar calendar10 = ObjectDocumentDialogActivity.this.expiryDate;
                if (calendar10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("expiryDate");
                    calendar10 = null;
                }
                int i3 = calendar10.get(5);
                final ObjectDocumentDialogActivity objectDocumentDialogActivity2 = ObjectDocumentDialogActivity.this;
                ObjectDocumentDialogActivity.this.datePickerDialog = new DatePickerDialog(objectDocumentDialogActivity2, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public final void onDateSet(DatePicker datePicker, int i4, int i5, int i6) {
                        onExpiryDateSet(objectDocumentDialogActivity2, datePicker, i4, i5, i6);
                    }
                }, i, i2, i3);
                // Once an issue date is shown, the expiry picker cannot go below it. With no issue
                // date there is no minimum.
                CharSequence valueText = ((ActivityObjectDocumentDialogBinding) ObjectDocumentDialogActivity.this.getBinding()).issueDate.getValueText();
                if (!(valueText == null || valueText.length() == 0)) {
                    DatePickerDialog datePickerDialog2 = ObjectDocumentDialogActivity.this.datePickerDialog;
                    DatePicker datePicker = datePickerDialog2 != null ? datePickerDialog2.getDatePicker() : null;
                    if (datePicker != null) {
                        Calendar calendar14 = ObjectDocumentDialogActivity.this.issueDate;
                        if (calendar14 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("issueDate");
                        } else {
                            calendar6 = calendar14;
                        }
                        datePicker.setMinDate(calendar6.getTimeInMillis());
                    }
                }
                DatePickerDialog datePickerDialog3 = ObjectDocumentDialogActivity.this.datePickerDialog;
                if (datePickerDialog3 != null) {
                    datePickerDialog3.show();
                }
            }

            private void onExpiryDateSet(ObjectDocumentDialogActivity activity, DatePicker datePicker, int i, int i2, int i3) {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Calendar calendar6 = activity.expiryDate;
                if (calendar6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("expiryDate");
                    calendar6 = null;
                }
                calendar6.set(i, i2, i3);
                ReportDetailTextView reportDetailTextView = ((ActivityObjectDocumentDialogBinding) activity.getBinding()).expiryDate;
                DateFormatter dateFormatter = DateFormatter.INSTANCE;
                String dateFormat = DateFormatter.INSTANCE.getDateFormat();
                Calendar calendar7 = activity.expiryDate;
                if (calendar7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("expiryDate");
                    calendar7 = null;
                }
                reportDetailTextView.setValueText(dateFormatter.formatDate(dateFormat, calendar7.getTimeInMillis()));
            }

            @Override
            public Unit invoke() {
                showDatePicker();
                return Unit.INSTANCE;
            }
        });
        // The type picker is created in both modes because setItems is called on it after the mode
        // branch.
        ItemPickerDialog itemPickerDialog = new ItemPickerDialog(this, R.style.FullScreenDialogFilter, false, 0, null, null, null);
        this.documentTypeDialog = itemPickerDialog;
        String string = getString(R.string.document_type);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.document_type)");
        itemPickerDialog.setToolbarTitle(string);
        AppUtils.Companion companion = AppUtils.Companion;
        companion.hideKeyboard(this, ((ActivityObjectDocumentDialogBinding) getBinding()).documentName);
        if (this.isAddMode) {
            String string2 = getString(R.string.add_document);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.add_document)");
            setToolbarTitle(string2);
            // With an empty type list the default id and an empty name remain.
            if (!items.isEmpty()) {
                this.documentTypeId = items.get(0).getId();
                this.documentTypeName = items.get(0).getName();
                ((ActivityObjectDocumentDialogBinding) getBinding()).documentName.setValueText(this.documentTypeName);
            }
            ItemPickerDialog itemPickerDialog2 = this.documentTypeDialog;
            if (itemPickerDialog2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("documentTypeDialog");
                itemPickerDialog2 = null;
            }
            // A selection updates the id and name and fills the name field with the type name.
            itemPickerDialog2.setOnItemSelectedListener(new Function2<Integer, String, Unit>() {
                @Override
                public Unit invoke(Integer id, String name) {
                    onItemSelected(id.intValue(), name);
                    return Unit.INSTANCE;
                }

                public final void onItemSelected(int i, String checkName) {
                    Intrinsics.checkNotNullParameter(checkName, "checkName");
                    ObjectDocumentDialogActivity.this.documentTypeId = i;
                    ObjectDocumentDialogActivity.this.documentTypeName = checkName;
                    ((ActivityObjectDocumentDialogBinding) ObjectDocumentDialogActivity.this.getBinding()).documentName.setValueText(checkName);
                    // For this one type id the name field is cleared rather than prefilled, so the
                    // user must type a name.
                    if (ObjectDocumentDialogActivity.this.documentTypeId == 4606) {
                        ((ActivityObjectDocumentDialogBinding) ObjectDocumentDialogActivity.this.getBinding()).documentName.setValueText("");
                    }
                    // The type field shows the chosen name through its own text view.
                    TextView valueTextView = ((ActivityObjectDocumentDialogBinding) ObjectDocumentDialogActivity.this.getBinding()).documentType.getValueTextView();
                    if (valueTextView != null) {
                        valueTextView.setText(ObjectDocumentDialogActivity.this.documentTypeName);
                    }
                }
            });
            ((ActivityObjectDocumentDialogBinding) getBinding()).documentType.setOnValueTextViewClick(new Function0<Unit>() {
                private void showDocumentTypeDialog() {
                    ItemPickerDialog itemPickerDialog3 = ObjectDocumentDialogActivity.this.documentTypeDialog;
                    if (itemPickerDialog3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("documentTypeDialog");
                        itemPickerDialog3 = null;
                    }
                    itemPickerDialog3.show();
                }

                @Override
                public Unit invoke() {
                    showDocumentTypeDialog();
                    return Unit.INSTANCE;
                }
            });
            ((ActivityObjectDocumentDialogBinding) getBinding()).attachments.setOnValueTextViewClick(new Function0<Unit>() {
                private void openFileChooser() {
                    // Offers PDF files from the "object" file directory.
                    ObjectDocumentDialogActivity.this.openFilePicker("application/pdf", AppUtils.Companion.getFileDirectory("object"));
                }

                @Override
                public Unit invoke() {
                    openFileChooser();
                    return Unit.INSTANCE;
                }
            });
        } else {
            String string3 = getString(R.string.edit_document);
            Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.edit_document)");
            setToolbarTitle(string3);
            // The type cannot be changed in edit mode; its name is found by a linear search for
            // the matching id in the type list.
            this.documentTypeId = this.attachmentItem.getDocumentType();
            String str = "";
            if (!items.isEmpty()) {
                Iterator<DefaultItem> iterator = items.iterator();
                DefaultItem defaultItem = null;
                while (iterator.hasNext()) {
                    DefaultItem next = iterator.next();
                    if (this.documentTypeId == next.getId()) {
                        defaultItem = next;
                        break;
                    }
                }
                String name = defaultItem != null ? defaultItem.getName() : null;
                if (name != null) {
                    str = name;
                }
                // When no type has the item's id, the name is the empty string and the type field
                // shows nothing.
                this.documentTypeName = str;
            }
            ((ActivityObjectDocumentDialogBinding) getBinding()).documentName.setValueText(this.attachmentItem.getDocumentName());
            // Dates that are empty or "--" leave their field blank. Other dates are passed to
            // convertDate with the user's format before being shown.
            if (this.attachmentItem.getIssueDate().length() > 0 && !Intrinsics.areEqual(this.attachmentItem.getIssueDate(), "--")) {
                ((ActivityObjectDocumentDialogBinding) getBinding()).issueDate.setValueText(DateFormatter.INSTANCE.convertDate(DateFormatter.INSTANCE.getDateFormat(), this.attachmentItem.getIssueDate()));
            }
            if (this.attachmentItem.getDocumentDate().length() > 0 && !Intrinsics.areEqual(this.attachmentItem.getDocumentDate(), "--")) {
                ((ActivityObjectDocumentDialogBinding) getBinding()).expiryDate.setValueText(DateFormatter.INSTANCE.convertDate(DateFormatter.INSTANCE.getDateFormat(), this.attachmentItem.getDocumentDate()));
            }
            ((ActivityObjectDocumentDialogBinding) getBinding()).attachments.setValueText("1");
        }
        ItemPickerDialog itemPickerDialog3 = this.documentTypeDialog;
        if (itemPickerDialog3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("documentTypeDialog");
            itemPickerDialog3 = null;
        }
        // Passes the current type id with the list, after the mode branch has settled that id.
        itemPickerDialog3.setItems(items, this.documentTypeId);
        ((ActivityObjectDocumentDialogBinding) getBinding()).documentType.setValueText(this.documentTypeName);
        ((ActivityObjectDocumentDialogBinding) getBinding()).documentType.setEnabledState(!this.isAddMode, !this.isAddMode);
        ((ActivityObjectDocumentDialogBinding) getBinding()).attachments.setEnabledState(!this.isAddMode, !this.isAddMode);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Supplies the apply action that onOptionsItemSelected handles.
        getMenuInflater().inflate(R.menu.menu_filter_apply, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Only the apply item validates and saves. Any other item skips both but still sets the
        // result and goes back.
        if (item.getItemId() == R.id.menu_apply) {
            // invalid input keeps the screen open
            if (validate()) {
                return true;
            }
            setAttachmentResult();
        }
        // Clearing the flag first makes onBackPressed skip the discard dialog and finish straight
        // away.
        this.isAddMode = false;
        // -1 is Activity.RESULT_OK. The saved data reaches the caller through the shared list, not
        // the result intent.
        setResult(-1);
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onFileSelected(File file, boolean z) {
        Intrinsics.checkNotNullParameter(file, "file");
        // A repeat pick of the same path overwrites its flag, so the count stays the same.
        if (z) {
            this.attachedFiles.put(file.getAbsolutePath(), 1);
        } else {
            this.attachedFiles.put(file.getAbsolutePath(), 0);
        }
        updateAttachmentCount();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
