/*
 * Runs the edit screen where the user picks which dashboard widgets to show, at most 15, and saves
 * the choice. onViewReady takes the activity-scoped DashboardWidgetEditViewModel and observes two
 * things. The widget list goes to onWidgetsLoaded, which stores, counts and flattens it into the
 * adapter, and the save result goes to onSaveResult. Check changes arrive in onCheckChanged, which
 * keeps selectedCount in step with the item flags, and the save menu item serializes widgetList
 * and asks the view model to save it. A successful save writes the same list to preferences and
 * finishes the activity with a reload flag.
 */
package app.dashboard.widgets;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.WidgetEditAdapter;
import app.dashboard.DashboardWidgetEditViewModel;
import network.Resource;
import app.databinding.FragmentDashboardWidgetEditBinding;
import app.ui.BaseBindingFragment2;
import app.util2.AppPrefs;
import app.util2.AppUtils;

import com.fleet.express.R;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.welratec.report.detail.widget.CustomCheckBox;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import welratec.trakzee.models.WidgetArrangementItem;

public final class DashboardWidgetEditFragment extends BaseBindingFragment2<FragmentDashboardWidgetEditBinding> implements WidgetEditAdapter.WidgetEditClickListener {
    private WidgetEditAdapter editAdapter;
    private DashboardWidgetEditViewModel viewModel;
    /**
     * The list last emitted by the view model, whose items onCheckChanged changes. Saving and the
     * preference write both serialize it. It is null until the first emission, and saving does
     * nothing while it is null.
     */
    private ArrayList<WidgetArrangementItem> widgetList;
    /**
     * Number of selected widgets. countSelected sets it from the list, each check change raises or
     * lowers it, and it is compared against the limit of 15.
     */
    private int selectedCount;

    public DashboardWidgetEditFragment() {
        // Hands the base fragment the function that inflates this screen's binding.
        super(WidgetEditBindingInflater.INSTANCE);
    }

    private static final void navigateToArrangement(DashboardWidgetEditFragment this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Opens the arrangement screen in the same container and puts this screen on the back
        // stack, so Back returns here. Because the view model is shared, the arrangement screen
        // shows the current checks.
        this$0.requireActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragmentContainer, new DashboardWidgetArrangementFragment()).addToBackStack(DashboardWidgetEditFragment.class.getSimpleName()).commit();
    }

    // Groups the widgets by category and flattens sub-categories into their permitted sub-widgets.
    private static final void onWidgetsLoaded(DashboardWidgetEditFragment this$0, ArrayList it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Stores the emitted list itself rather than a copy. The adapter shows the same item
        // objects, so check changes made in onCheckChanged reach widgetList.
        this$0.widgetList = it;
        // Counting runs before the sort, which does not change the count.
        this$0.countSelected();
        List<WidgetArrangementItem> alSortedWidgetList = new ArrayList<>();
        Intrinsics.checkNotNullExpressionValue(it, "it");
        // sortWith sorts in place, so the emitted list, and therefore widgetList, is itself
        // reordered by index.
        if (it.size() > 1) {
            CollectionsKt.sortWith((List) it, new Comparator() {
                @Override
                public int compare(Object a, Object b) {
                    return ComparisonsKt.compareValues(((WidgetArrangementItem) a).getIndex(), ((WidgetArrangementItem) b).getIndex());
                }
            });
        }
        // A LinkedHashMap keeps categories in order of first appearance, so after grouping, the
        // items of one category sit together. Example: A (category 2, index 1), B (category 1,
        // index 2) and C (category 2, index 3) become A, C, B.
        Map<Integer, List<WidgetArrangementItem>> widgetsByCategory = new LinkedHashMap<>();
        Iterator iterator = it.iterator();
        while (iterator.hasNext()) {
            WidgetArrangementItem widget = (WidgetArrangementItem) iterator.next();
            Integer categoryId = widget.getCategoryId();
            List<WidgetArrangementItem> categoryWidgets = widgetsByCategory.get(categoryId);
            if (categoryWidgets == null) {
                categoryWidgets = new ArrayList<>();
                widgetsByCategory.put(categoryId, categoryWidgets);
            }
            categoryWidgets.add(widget);
        }
        for (Map.Entry<Integer, List<WidgetArrangementItem>> alInside : widgetsByCategory.entrySet()) {
            for (WidgetArrangementItem widgetArrangementItem : alInside.getValue()) {
                // Items without rights are dropped. A permitted sub-category is not shown itself;
                // its permitted sub-widgets take its place.
                if (widgetArrangementItem.isRights()) {
                    if (widgetArrangementItem.isSubCategory()) {
                        for (WidgetArrangementItem subWidget : widgetArrangementItem.getSubWidget()) {
                            // Sub-widgets take the parent's category name and id. Since these are
                            // the same objects held in widgetList, the change also shows in what
                            // is saved.
                            subWidget.setCategoryName(widgetArrangementItem.getCategoryName());
                            subWidget.setCategoryId(widgetArrangementItem.getCategoryId());
                        }
                        List subWidgets = widgetArrangementItem.getSubWidget();
                        if (subWidgets.size() > 1) {
                            CollectionsKt.sortWith(subWidgets, new Comparator() {
                                @Override
                                public int compare(Object a, Object b) {
                                    return ComparisonsKt.compareValues(((WidgetArrangementItem) a).getIndex(), ((WidgetArrangementItem) b).getIndex());
                                }
                            });
                        }
                        // A sub-widget is listed only if it has rights of its own as well as its
                        // parent's.
                        Collection permittedSubWidgets = new ArrayList();
                        for (Object element : widgetArrangementItem.getSubWidget()) {
                            if (((WidgetArrangementItem) element).isRights()) {
                                permittedSubWidgets.add(element);
                            }
                        }
                        alSortedWidgetList.addAll(permittedSubWidgets);
                    } else {
                        alSortedWidgetList.add(widgetArrangementItem);
                    }
                }
            }
        }
        List listDashboardWidget = alSortedWidgetList;
        WidgetEditAdapter widgetEditAdapter = this$0.editAdapter;
        if (widgetEditAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDashboardWidgetEditAdapter");
            widgetEditAdapter = null;
        }
        widgetEditAdapter.setItems(listDashboardWidget);
    }

    private static final void onSaveResult(DashboardWidgetEditFragment this$0, Resource resource) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Progress is hidden for every emitted result; a result that is neither success nor error
        // changes nothing else.
        this$0.showProgress(false);
        if (resource instanceof Resource.Success) {
            // The success data is cast to a string and shown as a message through
            // AppUtils.getText.
            AppUtils.Companion.showMessage(this$0.requireContext(), AppUtils.Companion.getText("3015", (String) ((Resource.Success) resource).getData()));
            AppPrefs appPrefs = this$0.getPreferences();
            Gson gson = new Gson();
            ArrayList arrayList = this$0.widgetList;
            // Stores widgetList with its current check flags, the same list that was serialized
            // for saveDashboardWidgets.
            String json = gson.toJson(arrayList);
            Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(alWidgetArrangementItem)");
            appPrefs.setDashboardWidgetData(json);
            // -1 is Activity.RESULT_OK; the activity finishes with that result and an
            // isReloadWidget extra set to true.
            this$0.requireActivity().setResult(-1, new Intent().putExtra("isReloadWidget", true));
            this$0.requireActivity().finish();
            return;
        }
        if (resource instanceof Resource.Error) {
            ((app.ui.BaseActivity<?>) this$0.requireActivity()).showErrorDialog();
        }
    }

    @Override
    protected String getScreenName() {
        return "dashboard_edit_widget";
    }

    @Override
    protected void onViewReady(View rootView, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(rootView, "rootView");
        AppUtils.Companion companion = AppUtils.Companion;
        String string = requireActivity().getString(R.string.edit_widget);
        Intrinsics.checkNotNullExpressionValue(string, "requireActivity().getString(R.string.edit_widget)");
        setTitle(companion.getText("3015", string));
        // Without this call onCreateOptionsMenu is not invoked, and the save item never appears.
        setHasOptionsMenu(true);
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        this.viewModel = new ViewModelProvider(requireActivity).get(DashboardWidgetEditViewModel.class);
        FragmentActivity requireActivity2 = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity()");
        this.editAdapter = new WidgetEditAdapter(requireActivity2, this);
        RecyclerView recyclerView = getBinding().rvWidgets;
        FragmentActivity requireActivity3 = requireActivity();
        recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity3));
        RecyclerView recyclerView2 = getBinding().rvWidgets;
        WidgetEditAdapter widgetEditAdapter = this.editAdapter;
        if (widgetEditAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDashboardWidgetEditAdapter");
            widgetEditAdapter = null;
        }
        recyclerView2.setAdapter(widgetEditAdapter);
        getBinding().btnArrange.setOnClickListener((view) -> {
            navigateToArrangement(this, view);
        });
        DashboardWidgetEditViewModel dashboardWidgetEditViewModel = this.viewModel;
        if (dashboardWidgetEditViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDashboardWidgetEditViewModel");
            dashboardWidgetEditViewModel = null;
        }
        LiveData widgetLists = dashboardWidgetEditViewModel.getWidgetLists();
        DashboardWidgetEditFragment thisFragment = this;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Observer observer = new Observer() {
            @Override
            public final void onChanged(Object obj) {
                onWidgetsLoaded(thisFragment, (ArrayList) obj);
            }
        };
        widgetLists.observe(viewLifecycleOwner, observer);
        DashboardWidgetEditViewModel dashboardWidgetEditViewModel2 = this.viewModel;
        if (dashboardWidgetEditViewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDashboardWidgetEditViewModel");
            dashboardWidgetEditViewModel2 = null;
        }
        // Save results are observed apart from the list, so a result that arrives later still
        // reaches onSaveResult while the view exists.
        LiveData saveResult = dashboardWidgetEditViewModel2.getSaveResult();
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        Observer saveObserver = new Observer() {
            @Override
            public final void onChanged(Object obj) {
                onSaveResult(thisFragment, (Resource) obj);
            }
        };
        saveResult.observe(viewLifecycleOwner2, saveObserver);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Adds the save item that onOptionsItemSelected handles.
        inflater.inflate(R.menu.menu_save_data, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        if (item.getItemId() == R.id.menu_save) {
            ArrayList arrayList = this.widgetList;
            // With no list loaded yet, tapping save does nothing and no progress is shown.
            if (arrayList != null) {
                Gson gson = new Gson();
                // The type token supplies the element type, so Gson builds a JSON array of widget
                // items.
                JsonElement userRightsJsonArray = gson.toJsonTree(arrayList, new WidgetListTypeToken().getType());
                DashboardWidgetEditViewModel dashboardWidgetEditViewModel = this.viewModel;
                if (dashboardWidgetEditViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mDashboardWidgetEditViewModel");
                    dashboardWidgetEditViewModel = null;
                }
                // The rights mode stored in preferences is sent along with the widgets.
                int dashboardWidgetRightsMode = getPreferences().getDashboardWidgetRightsMode();
                Intrinsics.checkNotNullExpressionValue(userRightsJsonArray, "userRightsJsonArray");
                dashboardWidgetEditViewModel.saveDashboardWidgets(dashboardWidgetRightsMode, userRightsJsonArray);
                Unit unit = Unit.INSTANCE;
                // Progress stays visible until onSaveResult receives a result.
                showProgress(true);
            }
        }
        // Every item, save included, is also passed to the superclass handler, and its return
        // value is returned.
        return super.onOptionsItemSelected(item);
    }

    // Counts the checked top-level widgets plus the checked sub-widgets of every sub-category.
    private final void countSelected() {
        // Resets the count first, so it stays 0 when no list is loaded.
        this.selectedCount = 0;
        ArrayList arrayList = this.widgetList;
        if (arrayList != null) {
            Collection topLevelWidgets = new ArrayList();
            for (Object element : arrayList) {
                if (!((WidgetArrangementItem) element).isSubCategory()) {
                    topLevelWidgets.add(element);
                }
            }
            Collection checkedWidgets = new ArrayList();
            Iterator iterator = topLevelWidgets.iterator();
            while (iterator.hasNext()) {
                Object element = iterator.next();
                if (((WidgetArrangementItem) element).isCheck()) {
                    checkedWidgets.add(element);
                }
            }
            this.selectedCount = 0 + checkedWidgets.size();
            // A sub-category's own check flag is not counted, only its sub-widgets' flags, and
            // rights play no part. Example: two checked top-level items plus a sub-category with 3
            // of 4 sub-widgets checked give 5.
            Collection subCategories = new ArrayList();
            for (Object element : arrayList) {
                if (((WidgetArrangementItem) element).isSubCategory()) {
                    subCategories.add(element);
                }
            }
            for (Object element : subCategories) {
                WidgetArrangementItem category = (WidgetArrangementItem) element;
                int i = this.selectedCount;
                Collection checkedSubWidgets = new ArrayList();
                for (Object subWidget : category.getSubWidget()) {
                    if (((WidgetArrangementItem) subWidget).isCheck()) {
                        checkedSubWidgets.add(subWidget);
                    }
                }
                this.selectedCount = i + checkedSubWidgets.size();
            }
        }
    }

    @Override
    public void onCheckChanged(WidgetArrangementItem widgetArrangementItem, CustomCheckBox cbWidget, boolean checked) {
        Intrinsics.checkNotNullParameter(widgetArrangementItem, "widgetArrangementItem");
        Intrinsics.checkNotNullParameter(cbWidget, "cbWidget");
        DashboardWidgetEditViewModel dashboardWidgetEditViewModel = this.viewModel;
        if (dashboardWidgetEditViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDashboardWidgetEditViewModel");
            dashboardWidgetEditViewModel = null;
        }
        // Any tap marks the edit as changed, even one that is reverted below.
        dashboardWidgetEditViewModel.setChanged(true);
        // Widget 1 always stays selected.
        if (widgetArrangementItem.getWidgetId() == 1) {
            // The checkbox is forced back on and the count is left untouched for this widget.
            cbWidget.setChecked(true);
            widgetArrangementItem.setCheck(true);
            return;
        }
        int i = this.selectedCount;
        // The count moves first and is checked against 15 afterwards. Example: at 15, checking
        // another widget gives 16, which is over the limit.
        int i2 = checked ? i + 1 : i - 1;
        this.selectedCount = i2;
        if (i2 <= 15) {
            // Within the limit, both the item flag and the checkbox follow the tap.
            widgetArrangementItem.setCheck(checked);
            cbWidget.setChecked(checked);
            return;
        }
        // Over the limit, the checkbox is unchecked and the item flag is left as it was; the
        // message shows the limit of 15.
        cbWidget.setChecked(false);
        StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
        String format = getString(R.string.max_widget_selection_warning_message);
        Intrinsics.checkNotNullExpressionValue(format, "getString(R.string.max_w…election_warning_message)");
        Object[] args = {Integer.valueOf(15)};
        String message = String.format(format, Arrays.copyOf(args, args.length));
        Intrinsics.checkNotNullExpressionValue(message, "format(format, *args)");
        AppUtils.Companion.showMessage(requireContext(), message);
        // Undoes the increment, so in the example the count returns from 16 to 15.
        this.selectedCount--;
    }
}
