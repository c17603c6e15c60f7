/*
 * Shows the screen where the user reorders the selected dashboard widgets and opens sub-category
 * widget groups. In onViewReady it takes the activity-scoped DashboardWidgetEditViewModel, sets up
 * a draggable list for selected widgets and a second list for sub-categories, then observes the
 * view model's widget list. Each emitted list goes through submitWidgetLists, which sorts it by
 * index and splits it between the two adapters. This fragment is given to both adapters as their
 * listener: startDrag hands a row to the drag helper, and onItemClick opens
 * DashboardSubWidgetFragment for the tapped item.
 */
package app.dashboard.widgets;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.WidgetArrangementAdapter;
import app.adapter.WidgetOptionAdapter;
import app.dashboard.DashboardWidgetEditViewModel;
import app.databinding.FragmentDashboardArrangementWidgetBinding;
import app.helper.WidgetArrangementClickListener;
import app.helper.WidgetArrangementTouchCallback;
import app.ui.BaseBindingFragment2;
import app.util2.AppUtils;

import com.fleet.express.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;

import welratec.trakzee.models.WidgetArrangementItem;

public final class DashboardWidgetArrangementFragment extends BaseBindingFragment2<FragmentDashboardArrangementWidgetBinding> implements WidgetArrangementClickListener, WidgetOptionAdapter.OptionClickListener {
    /**
     * Holds the selected widgets for the draggable list. It is set in onViewReady before the
     * widget list is observed, so submitWidgetLists finds it set.
     */
    private WidgetArrangementAdapter arrangementAdapter;
    private WidgetOptionAdapter optionAdapter;
    /**
     * Created in onViewReady; until then startDrag ignores requests.
     */
    private ItemTouchHelper itemTouchHelper;
    /**
     * Shared with DashboardWidgetEditFragment, because both obtain it from the same activity's
     * ViewModelProvider. Both screens therefore see the same widget list and the same item
     * objects.
     */
    private DashboardWidgetEditViewModel editViewModel;

    public DashboardWidgetArrangementFragment() {
        // Hands the base fragment the function that inflates this screen's binding.
        super(ArrangementBindingInflater.INSTANCE);
    }

    // Sorts the widgets by index, then shows the checked ones for arranging and the sub-categories as options.
    private static final void submitWidgetLists(DashboardWidgetArrangementFragment this$0,
                                                ArrayList list) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullExpressionValue(list, "it");
        // sortedWith returns a new list, so the emitted list keeps its order; for example, indexes
        // 3, 1, 2 come out here as 1, 2, 3.
        Iterable sortedWith = CollectionsKt.sortedWith(list, new Comparator() {
            @Override
            public int compare(Object a, Object b) {
                return ComparisonsKt.compareValues(((WidgetArrangementItem) a).getIndex(), ((WidgetArrangementItem) b).getIndex());
            }
        });
        if (this$0.arrangementAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDashboardWidgetArrangementAdapter");
        }
        Collection checkedWidgets = new ArrayList();
        for (Object element : sortedWith) {
            WidgetArrangementItem it = (WidgetArrangementItem) element;
            boolean z = false;
            // Only widgets that are both checked and permitted go into the draggable list; a
            // checked item without rights is left out.
            if (it.isCheck() && it.isRights()) {
                z = true;
            }
            if (z) {
                checkedWidgets.add(element);
            }
        }
        List listDashboardWidget = (List) checkedWidgets;
        WidgetArrangementAdapter widgetArrangementAdapter = this$0.arrangementAdapter;
        if (widgetArrangementAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDashboardWidgetArrangementAdapter");
            widgetArrangementAdapter = null;
        }
        // The arrangement adapter receives a fresh filtered list on every emission of the widget
        // list.
        widgetArrangementAdapter.setItems(listDashboardWidget);
        if (this$0.optionAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDashboardWidgetArrangementOptionAdapter");
        }
        Collection subCategories = new ArrayList();
        for (Object element : sortedWith) {
            WidgetArrangementItem it2 = (WidgetArrangementItem) element;
            // Permitted sub-categories become options. An item that is also checked appears in
            // both lists.
            if (it2.isSubCategory() && it2.isRights()) {
                subCategories.add(element);
            }
        }
        List listSubCategories = (List) subCategories;
        WidgetOptionAdapter widgetOptionAdapter = this$0.optionAdapter;
        if (widgetOptionAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDashboardWidgetArrangementOptionAdapter");
            widgetOptionAdapter = null;
        }
        widgetOptionAdapter.setItems(listSubCategories);
    }

    @Override
    protected String getScreenName() {
        return "dashboard_arrangement_widget";
    }

    @Override
    protected void onViewReady(View rootView, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(rootView, "rootView");
        AppUtils.Companion companion = AppUtils.Companion;
        String string = requireActivity().getString(R.string.arrange_widget);
        Intrinsics.checkNotNullExpressionValue(string, "requireActivity().getStr…(R.string.arrange_widget)");
        setTitle(companion.getText("3015", string));
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        this.editViewModel = new ViewModelProvider(requireActivity).get(DashboardWidgetEditViewModel.class);
        FragmentActivity requireActivity2 = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity()");
        WidgetArrangementAdapter widgetArrangementAdapter = new WidgetArrangementAdapter(requireActivity2, this);
        this.arrangementAdapter = widgetArrangementAdapter;
        if (widgetArrangementAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDashboardWidgetArrangementAdapter");
            widgetArrangementAdapter = null;
        }
        // Lets the user drag the selected widgets into a new order.
        WidgetArrangementTouchCallback simpleCallback = new WidgetArrangementTouchCallback(widgetArrangementAdapter);
        // Attaching the helper to rvArrangeWidgets routes that list's touch gestures to the
        // callback built around the arrangement adapter.
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(simpleCallback);
        this.itemTouchHelper = itemTouchHelper;
        itemTouchHelper.attachToRecyclerView(getBinding().rvArrangeWidgets);
        RecyclerView recyclerView = getBinding().rvArrangeWidgets;
        FragmentActivity requireActivity3 = requireActivity();
        // Each list gets its own vertical LinearLayoutManager; a RecyclerView without a layout
        // manager lays out no rows.
        recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity3));
        RecyclerView recyclerView2 = getBinding().rvArrangeWidgets;
        WidgetArrangementAdapter widgetArrangementAdapter3 = this.arrangementAdapter;
        if (widgetArrangementAdapter3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDashboardWidgetArrangementAdapter");
            widgetArrangementAdapter3 = null;
        }
        recyclerView2.setAdapter(widgetArrangementAdapter3);
        FragmentActivity requireActivity4 = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity4, "requireActivity()");
        // Both adapters exist before the observer below is registered, so the first emitted list
        // can be split between them.
        this.optionAdapter = new WidgetOptionAdapter(requireActivity4, this);
        RecyclerView recyclerView3 = getBinding().rvSubCategories;
        FragmentActivity requireActivity5 = requireActivity();
        recyclerView3.setLayoutManager(new LinearLayoutManager(requireActivity5));
        RecyclerView recyclerView4 = getBinding().rvSubCategories;
        WidgetOptionAdapter widgetOptionAdapter = this.optionAdapter;
        if (widgetOptionAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDashboardWidgetArrangementOptionAdapter");
            widgetOptionAdapter = null;
        }
        recyclerView4.setAdapter(widgetOptionAdapter);
        DashboardWidgetEditViewModel dashboardWidgetEditViewModel = this.editViewModel;
        if (dashboardWidgetEditViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDashboardWidgetEditViewModel");
            dashboardWidgetEditViewModel = null;
        }
        LiveData widgetLists = dashboardWidgetEditViewModel.getWidgetLists();
        DashboardWidgetArrangementFragment thisFragment = this;
        // Observing with the view lifecycle stops delivery when the view is destroyed and delivers
        // the latest list again to a recreated view. As a result, adapters of a destroyed view are
        // not updated.
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Observer observer = new Observer() {
            @Override
            public final void onChanged(Object obj) {
                submitWidgetLists(thisFragment, (ArrayList) obj);
            }
        };
        widgetLists.observe(viewLifecycleOwner, observer);
    }

    @Override
    public void startDrag(RecyclerView.ViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        ItemTouchHelper itemTouchHelper = this.itemTouchHelper;
        // The helper is null only before onViewReady runs, and a drag request then does nothing.
        if (itemTouchHelper != null) {
            itemTouchHelper.startDrag(viewHolder);
        }
    }

    @Override
    public void onItemClick(WidgetArrangementItem widgetArrangementItem) {
        Intrinsics.checkNotNullParameter(widgetArrangementItem, "widgetArrangementItem");
        Bundle bundle = new Bundle();
        // The tapped item is passed as a Serializable under "widgetData" for the sub-widget
        // screen.
        bundle.putSerializable("widgetData", widgetArrangementItem);
        Fragment fragment = new DashboardSubWidgetFragment();
        fragment.setArguments(bundle);
        // Replacing the container and adding the transaction to the back stack under this class's
        // simple name lets Back return to the arrangement screen.
        requireActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragmentContainer, fragment).addToBackStack(DashboardWidgetArrangementFragment.class.getSimpleName()).commit();
    }
}
