/*
 * Alert status report screen. It loads the alert types into a filter dialog with every type
 * checked, then fills the report table from the view model using the date range and the chosen
 * type ids. Picking a row stores the item and asks for its reason list, and the bottom sheet opens
 * only when that list arrives. In the sheet, the chosen reason id in selectedId decides which
 * controls show and whether the comment field is editable. Submit validates the fields and saves
 * through the view model, and a successful save closes the sheet and reloads the table.
 */
package alertstatus;

import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import com.fleet.express.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.welratec.report.overview.FixTableLayout;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.ui.DropDownDialog;
import app.ui.FilterableAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import app.adapter.AlertStatusTableAdapter;

import app.violation.adapter.AlertStatusPresenter;

import network.ApiObserver;
import network.Resource;

import table.ReportTable;

import app.databinding.AlertStatusDialogBinding;

import app.report.detail.BaseReportFragment;

import app.filter.AlertFilterDialog2;

import app.network.ApiResponse;

import title.TitleItem;

import app.util.AppUtilsKt;
import app.util2.AppUtils;
import app.util2.NetworkUtils;

import dialog.LoadingDialog;

import listener.CheckListener;

import welratec.trakzee.models.AlertTypeBean;
import welratec.trakzee.models.Header;
import welratec.trakzee.models.SpinnerItem;

/**
 * The table adapter's row clicks and the presenter's selections both reach setAlertStatus, so both
 * paths open the same status sheet.
 */
public final class AlertStatusFragment extends BaseReportFragment<AlertStatusItem> implements AlertFilterDialog2.FilterCallback, AlertStatusTableAdapter.TableRowListener, AlertStatusPresenter.AlertStatusPresenterListener {

    /**
     * Sent as the alert type filter until onFilterApplied replaces it with the ids chosen in the
     * filter dialog.
     */
    private String typeIds = "0";
    /**
     * Passed to saveAlertComment to tell whether the add-new-comment button was pressed since the
     * sheet opened.
     */
    private boolean commentChanged;

    /**
     * Both fields are replaced each time showStatusDialog runs, and the static handlers always
     * read the current ones through the fragment.
     */
    private BottomSheetDialog bottomSheetDialog;
    private AlertStatusDialogBinding binding;
    private AlertFilterDialog2 alertTypeAdapter;

    /**
     * Reasons from the last loadReasons result plus a trailing add-new entry with id "-1". Lookups
     * match on the id string form of selectedId.
     */
    private ArrayList<SpinnerItem> spinnerItems = new ArrayList<>();
    private DropDownDialog reasonDialog;
    /**
     * The current reason id in the sheet. A value of -1 means no item or the add-new entry, and
     * updateSelection rewrites it on every pick.
     */
    private int selectedId = -1;
    /**
     * The item whose reasons were last requested, kept until the reason list arrives and
     * showStatusDialog can use it.
     */
    private AlertStatusItem selectedAlertStatus;

    /**
     * Both observers follow the view lifecycle. The reason list result opens the status sheet, and
     * the comment result closes it and reloads the table.
     */
    public void observeViewModel() {
        getMBaseReportViewModel().getReasonItems().observe(getViewLifecycleOwner(), it -> onSpinnerItemsResult(this, it));
        getMBaseReportViewModel().getCommentResult().observe(getViewLifecycleOwner(), it -> onCommentSaved(this, it));
    }

    @Override
    public void onViewReady(@NonNull View rootView, Bundle savedInstanceState) {
        super.onViewReady(rootView, savedInstanceState);
        // Observers are registered before any load starts, so a result that arrives early is not
        // missed.
        observeViewModel();
        loadAlertTypes();
        LoadingDialog reportFilter = getFilterDialog();
        if (reportFilter != null) reportFilter.show();
        reasonDialog = new DropDownDialog(requireActivity(), R.style.FullScreenDialogFilter);
    }

    private void loadAlertTypes() {
        // With no network the request is skipped and the filter dialog receives no alert types.
        if (NetworkUtils.INSTANCE.isNetworkAvailable(requireContext())) {
            getMobileService().getAlertTypes(getPreferences().getUserId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ApiObserver<ApiResponse<ArrayList<AlertTypeBean>>>(this) {
                        @Override
                        public void onSuccess(ApiResponse<ArrayList<AlertTypeBean>> response) {
                            try {
                                ArrayList<AlertTypeBean> dropDownItem = response.getData();
                                if (dropDownItem != null) {
                                    for (AlertTypeBean bean : dropDownItem) {
                                        bean.setCheck(true);  //  Select all alert types
                                    }
                                    // alertTypeAdapter is set only in createPresenter. A response
                                    // that arrives before then is dropped.
                                    if (alertTypeAdapter != null) {
                                        alertTypeAdapter.setAlertTypes(dropDownItem);
                                    }
                                }
                            } catch (Exception e) {
                                // A failure while filling the dialog is only printed, so the
                                // screen keeps running with no types.
                                e.printStackTrace();
                            }
                        }
                    });
        }
    }

    @Override
    public void onFilterApplied(@NonNull String companyIds, @NonNull String branchIds, @NonNull String typeIds) {
        // The company and branch ids are ignored. Only the type ids are kept, and the table
        // reloads at once.
        this.typeIds = typeIds;
        loadData();
    }

    @Override
    public String getTypeId() {
        // Returns the same value as getReportId.
        return "2670";
    }

    @Override
    public String getScreenTitle() {
        return getString(R.string.alert_status);
    }

    @Override
    public String getMasterLabel() {
        return getString(R.string.alert_date_time);
    }

    @Override
    public ArrayList<TitleItem> buildTitleItems(@NonNull List<Header> headers) {
        return AlertStatusItem.Companion.getTitleItems(
                requireActivity(),
                headers);
    }

    @Override
    public void loadData() {
        super.loadData();
        // Runs after the base class load, passing the current from/to range, the stored type ids
        // and a fixed "0".
        getMBaseReportViewModel().loadAlertStatus(getCalFrom(), getCalTo(), typeIds, "0");
    }

    @Override
    public void onRefresh() {
        loadData();
    }

    @Override
    public Pair<Integer, Integer> getShimmerLayout() {
        return new Pair<>(R.layout.lay_alert_status_summary_card_shimmer_item, 3);
    }

    @Override
    public ReportTable<AlertStatusItem> createTable(@NonNull FixTableLayout fixTableLayout, @NonNull ArrayList<TitleItem> titleItems, @NonNull ArrayList<TitleItem> bottomTextItems, @NonNull String cornerText) {
        // The fragment is passed as the row listener, so row clicks reach onAlertStatusRowClick.
        return new AlertStatusTableAdapter(
                fixTableLayout,
                titleItems,
                bottomTextItems,
                cornerText,
                this
        );
    }

    @Override
    public LoadingDialog createPresenter() {
        // The assignment keeps the dialog, so loadAlertTypes can later fill it with the fetched
        // types.
        return alertTypeAdapter = new AlertFilterDialog2(requireActivity(), this);
    }

    @Override
    public FilterableAdapter<AlertStatusItem, ?> createDataSource() {
        // The presenter reports selections back through onAlertStatusSelected.
        return new AlertStatusPresenter(this);
    }

    @Override
    public void openDetail(AlertStatusItem data) {
    }

    @Override
    public String getReportId() {
        return "2670";
    }

    @Override
    public void onAlertStatusSelected(AlertStatusItem alertStatusItem) {
        setAlertStatus(alertStatusItem);
    }

    @Override
    public void onAlertStatusRowClick(AlertStatusItem alertStatusItem) {
        setAlertStatus(alertStatusItem);
    }

    private void setAlertStatus(AlertStatusItem alertStatusItem) {
        this.selectedAlertStatus = alertStatusItem;
        // A null item still triggers a load, using alert id 0, but a null selectedAlertStatus then
        // opens the sheet with empty fields and no submit handler.
        getMBaseReportViewModel().loadReasons(alertStatusItem != null ? alertStatusItem.getAlertId() : 0);
        // The dialog is shown once the reason list arrives
        showProgress(true);
    }

    private void showStatusDialog(AlertStatusItem statusItem) {
        // Starts from the item's saved reason. The updateSelection call further down may change
        // it.
        selectedId = statusItem != null ? statusItem.getReasonId() : -1;
        // Reset on every open, so a flag set during an earlier sheet is never sent with this save.
        commentChanged = false;
        bottomSheetDialog = new BottomSheetDialog(requireContext(), R.style.CustomBottomSheetDialogTheme);
        binding = AlertStatusDialogBinding.inflate(getLayoutInflater());
        if (binding != null) {
            CoordinatorLayout root = binding.getRoot();
            if (root != null) {
                bottomSheetDialog.setContentView(root);
            }
        }
        // The largest possible peek height makes the sheet open fully expanded instead of half
        // shown.
        bottomSheetDialog.getBehavior().setPeekHeight(Integer.MAX_VALUE);
        bottomSheetDialog.show();

        if (binding != null) {
            if (binding.tvReasonSelector != null) {
                // The selector is disabled unless the saved reason id is positive, so 0 or -1
                // leaves it disabled.
                binding.tvReasonSelector.setDisabled(!(selectedId > 0));
            }
        }
        if (binding != null && binding.etReason != null) {
            binding.etReason.setText(statusItem != null ? statusItem.getReason() : null);
        }
        if (binding != null) {
            if (binding.cbConsiderComment != null) {
                binding.cbConsiderComment.setOnCheckedChangeListener((buttonView, isChecked) -> onCommentCheckedChanged(this, buttonView, isChecked));
            }
        }
        // A saved id of 0 is treated as id 1, and its label comes from the spinner entry "1". Any
        // other id keeps its own string and takes the item's reason text, or "" if that is null.
        // For example, reasonId 0 gives id "1", and the label is looked up from spinnerItems. A
        // reasonId of 7 gives "7" with the item's reason.
        Object id = selectedId == 0 ? 1 : String.valueOf(selectedId);
        String selected;
        if (selectedId == 0) {
            SpinnerItem matchedItem = spinnerItems.stream().filter(spinnerItem -> Objects.equals(spinnerItem.getSpinnerId(), id.toString())).findFirst().orElse(null);
            selected = matchedItem != null ? matchedItem.getSpinnerText() : null;
        } else {
            selected = statusItem != null ?
                    statusItem.getReason() != null ?
                            statusItem.getReason() : ""
                    : "";
        }
        // This runs before the comment text is set, so any "--" that setCommentEnabled writes here
        // is overwritten by the item's comment just below.
        updateSelection(id.toString(), selected != null ? selected : "");

        if (binding != null && binding.etComment != null) {
            binding.etComment.setText(statusItem != null ? statusItem.getComment() : null);
        }
        // Places the cursor after the existing comment text.
        if (binding != null && binding.etComment != null) binding.etComment.setSelection(binding.etComment.length());

        View viewById = binding != null ? binding.etComment : null;
        if (viewById != null) {
            // Uses selectedId as updateSelection left it, and the field is editable only when that
            // reason's considerComment is true. With no match, the field stays disabled.
            SpinnerItem matchedItem = spinnerItems.stream().filter(spinnerItem -> Objects.equals(spinnerItem.getSpinnerId(), String.valueOf(selectedId))).findFirst().orElse(null);
            viewById.setEnabled(matchedItem != null && matchedItem.getConsiderComment());
        }
        if (binding != null) {
            if (binding.tvReasonSelector != null) {
                binding.tvReasonSelector.setOnValueTextViewClick(new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        showDropDown();
                        return Unit.INSTANCE;
                    }

                    private void showDropDown() {
                        if (reasonDialog != null) {
                            // The current id is passed so the dropdown can show the current
                            // choice.
                            reasonDialog.setItems(spinnerItems, String.valueOf(selectedId));
                        }
                        if (reasonDialog != null) {
                            reasonDialog.show();
                        }
                    }
                });
            }
        }
        // The submit button gets a handler only when an item exists, and the same item supplies
        // both the key and the alert id.
        if (statusItem != null) {
            if (binding != null) {
                if (binding.btnSubmit != null) {
                    binding.btnSubmit.setOnClickListener(v -> submitAlert(this, statusItem, statusItem, v));
                }
            }
        }
        if (binding != null && binding.btnAddNew != null) binding.btnAddNew.setOnClickListener(v -> onAddCommentClick(this, v));
        if (reasonDialog != null) {
            // The listener is replaced on each open, and every pick from the dropdown goes through
            // updateSelection.
            reasonDialog.setCheckListener(new CheckListener() {
                @Override
                public void onCheckSelected(@NonNull String checkId, @NonNull String checkName) {
                    updateSelection(checkId, checkName);
                }
            });
        }
        if (reasonDialog != null) {
            String string = getString(R.string.reason);
            reasonDialog.setTitle(string);
        }
    }

    /**
     * Does nothing unless validateInputs passes. Otherwise it sends the comment and reason texts,
     * the current selectedId, the commentChanged flag and the checkbox state, together with the
     * item's key, alert id and status data.
     */
    private static final void submitAlert(AlertStatusFragment fragment, AlertStatusItem alertStatusItem, AlertStatusItem statusItem, View v) {
        if (fragment.validateInputs()) {
            AppCompatEditText commentView = fragment.binding != null ? fragment.binding.etComment : null;
            Editable comment = commentView != null ? commentView.getText() : null;
            AppCompatEditText reasonView = fragment.binding != null ? fragment.binding.etReason : null;
            Editable reason = reasonView != null ? reasonView.getText() : null;
            CompoundButton checkBox = fragment.binding != null ? fragment.binding.cbConsiderComment : null;
            fragment.getMBaseReportViewModel().saveAlertComment(
                    String.valueOf(comment),
                    alertStatusItem.getAlertKey(),
                    fragment.selectedId,
                    statusItem.getAlertId(),
                    String.valueOf(reason),
                    fragment.commentChanged,
                    checkBox != null && checkBox.isChecked(),
                    alertStatusItem.getStatusData()
            );
        }
    }

    /**
     * Marks the comment as changed, shows the new-reason area and sets the checkbox from the
     * current reason's considerComment. A real change of state made by setChecked also reaches
     * onCommentCheckedChanged.
     */
    private static final void onAddCommentClick(AlertStatusFragment fragment, View view) {
        // Sent with the next save. It is cleared each time the status dialog opens.
        fragment.commentChanged = true;
        View newReasonView = fragment.binding != null ? fragment.binding.layNewReason : null;
        if (newReasonView != null)
            newReasonView.setVisibility(View.VISIBLE);
        CompoundButton checkBox = fragment.binding != null ? fragment.binding.cbConsiderComment : null;
        if (checkBox != null) {
            SpinnerItem matchedItem = fragment.spinnerItems.stream().filter(spinnerItem -> Objects.equals(spinnerItem.getSpinnerId(), String.valueOf(fragment.selectedId))).findFirst().orElse(null);
            checkBox.setChecked(matchedItem != null && matchedItem.getConsiderComment());
        }
    }

    /**
     * Checking enables the comment field. Unchecking writes "--" into it and disables it, so a
     * disabled comment is never empty.
     */
    private static final void onCommentCheckedChanged(AlertStatusFragment fragment, CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            View viewById = fragment.binding != null ? fragment.binding.etComment : null;
            if (viewById == null) return;
            viewById.setEnabled(true);
        } else {
            if (fragment.binding != null && fragment.binding.etComment != null) {
                fragment.binding.etComment.setText("--");
            }
            View viewById = fragment.binding != null ? fragment.binding.etComment : null;
            if (viewById == null) return;
            viewById.setEnabled(false);
        }
    }

    /**
     * Does the same as the checkbox handler but leaves the checkbox alone. It is used when the
     * choice of reason, not the user, decides the state.
     */
    private final void setCommentEnabled(boolean isEnabled) {
        View viewById = binding != null ? binding.etComment : null;
        if (isEnabled) {
            if (viewById == null) return;
            viewById.setEnabled(true);
        } else {
            if (binding != null && binding.etComment != null) {
                binding.etComment.setText("--");
            }
            viewById = binding != null ? binding.etComment : null;
            if (viewById == null) return;
            viewById.setEnabled(false);
        }
    }

    private final void updateSelection(String checkId, String checkName) {
        // The id must be numeric, because Integer.parseInt throws on any other text.
        selectedId = Integer.parseInt(checkId);
        View viewById = binding != null ? binding.btnAddNew : null;
        if (viewById != null)
            // Hidden for these reason ids and for user type 5
            viewById.setVisibility(Arrays.asList(2, 3, 1, -1).contains(Integer.parseInt(checkId)) || getPreferences().getUserLevel() == 5 ? View.GONE : View.VISIBLE);

        // A real reason hides the new-reason area, sets the comment state from that reason and
        // copies its name into the reason field.
        if (selectedId != -1) {
            View newReasonView = binding != null ? binding.layNewReason : null;
            if (newReasonView != null)
                newReasonView.setVisibility(View.GONE);
            SpinnerItem matchedItem = spinnerItems.stream().filter(spinnerItem -> Objects.equals(spinnerItem.getSpinnerId(), String.valueOf(selectedId))).findFirst().orElse(null);
            setCommentEnabled(matchedItem != null && matchedItem.getConsiderComment());
            if (binding != null && binding.etReason != null) {
                binding.etReason.setText(checkName);
            }
        } else {
            View newReasonView = binding != null ? binding.layNewReason : null;
            if (newReasonView != null)
                newReasonView.setVisibility(View.VISIBLE);
            AppCompatCheckBox checkBox = binding != null ? binding.cbConsiderComment : null;
            if (checkBox != null)
                checkBox.setChecked(false);
            if (binding != null && binding.etReason != null)
                binding.etReason.setText("");
            setCommentEnabled(false);
        }
        // The selector label is updated in both branches.
        if (binding != null && binding.tvReasonSelector != null)
            binding.tvReasonSelector.setValueText(checkName);
    }

    /**
     * Progress is hidden for any result. On success the list is replaced and the add-new entry is
     * appended last, and only then does the sheet open, so the dropdown and the lookups see the
     * new reasons.
     */
    private static final void onSpinnerItemsResult(AlertStatusFragment fragment, Resource it) {
        fragment.showProgress(false);
        if (it instanceof Resource.Success) {
            fragment.spinnerItems.clear();
            // The cast assumes the success data is a collection of SpinnerItem.
            fragment.spinnerItems.addAll((Collection<SpinnerItem>) ((Resource.Success) it).getData());
            fragment.spinnerItems.add(new SpinnerItem("-1", fragment.getString(R.string.add_new)));
            fragment.showStatusDialog(fragment.selectedAlertStatus);
        } else if (it instanceof Resource.Error) {
            final FragmentActivity requireActivity = fragment.requireActivity();
            AppUtilsKt.showErrorForFormResult((Resource.Error) it, requireActivity);
        }
    }

    /**
     * On success it confirms, closes the sheet, clears the comment field and reloads the table so
     * the new status shows. On error, the sheet stays open with its input.
     */
    private static final void onCommentSaved(AlertStatusFragment fragment, Resource it) {
        fragment.showProgress(false);
        if (it instanceof Resource.Success) {
            AppUtils.Companion.showMessage(fragment.requireContext(), fragment.getString(R.string.comment_added_successfully));
            fragment.bottomSheetDialog.dismiss();
            if (fragment.binding != null && fragment.binding.etComment != null)
                fragment.binding.etComment.setText("");
            fragment.loadData();
        } else if (it instanceof Resource.Error) {
            final FragmentActivity requireActivity = fragment.requireActivity();
            AppUtilsKt.showErrorForFormResult((Resource.Error) it, requireActivity);
        }
    }

    @Override
    public String getReportName() {
        return getString(R.string.alert_status);
    }

    @Override
    public String getReportKey() {
        return "alert_status";
    }

    @Override
    public String getCategory() {
        return "Overview";
    }

    /**
     * The reason is required only while its field is visible, and the comment only while its field
     * is enabled. A disabled comment holding "--" is never checked.
     */
    public final boolean validateInputs() {
        AppCompatEditText reasonView = binding != null ? binding.etReason : null;
        if (reasonView != null && reasonView.getVisibility() == View.VISIBLE) {
            // A null text passes this check. Only an empty one is rejected.
            if (reasonView.getText() != null && reasonView.getText().length() == 0) {
                AppUtils.Companion.showMessage(requireContext(), getString(R.string.add_reason));
                return false;
            }
        }
        AppCompatEditText commentView = binding != null ? binding.etComment : null;
        if (commentView != null && commentView.isEnabled()) {
            if (commentView.getText() != null && commentView.getText().length() == 0) {
                AppUtils.Companion.showMessage(requireContext(), getString(R.string.add_comment));
                return false;
            }
        }
        return true;
    }
}
