/*
 * Shows the tooltip widgets for reordering by drag. When the view is ready, it sorts the shared
 * widget rights list in place, checked items first and then by index, leaves out items whose
 * category id is 60 or 61, and hands the rest to an adapter. The adapter calls back into
 * startDrag, which passes the row to an ItemTouchHelper whose callback is built on that same
 * adapter. The TooltipViewModel comes from the activity's store, so the list and its items are the
 * same objects the edit screen and the activity use.
 */
package welratec.trakzee.main.tooltip;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.fleet.express.R;

import app.adapter.TooltipWidgetArrangementAdapter;
import app.databinding.FragmentTooltipWidgetArrangementBinding;
import app.ui.BaseBindingFragment2;
import app.util2.AppUtils;
import app.viewmodel.TooltipViewModel;

import kotlin.Lazy;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import app.helper.WidgetArrangementClickListener;
import app.helper.WidgetArrangementTouchCallback;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import welratec.trakzee.models.TooltipWidgetRightsItem;

public final class TooltipWidgetArrangementFragment extends BaseBindingFragment2<FragmentTooltipWidgetArrangementBinding> implements WidgetArrangementClickListener {
    public static final Companion Companion = new Companion(null);
    private TooltipWidgetArrangementAdapter adapter;
    /**
     * Null until onViewReady runs; startDrag checks for that.
     */
    private ItemTouchHelper itemTouchHelper;
    private final Lazy viewModel;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

    public TooltipWidgetArrangementFragment() {
        super(BindingInflater.INSTANCE);
        // The store and factory providers both go through requireActivity, so the lazy must not be
        // read before the fragment is attached.
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(TooltipViewModel.class), new FragmentStoreProvider(this), new FragmentFactoryProvider(this));
    }

    private TooltipViewModel getViewModel() {
        return (TooltipViewModel) viewModel.getValue();
    }

    @Override
    protected String getScreenName() {
        return "tooltip_edit_widget";
    }

    @Override
    protected void onViewReady(View view, Bundle savedInstanceState) {
        AppUtils.Companion companion = AppUtils.Companion;
        String string = getString(R.string.arrange_widget);
        // The title text comes from AppUtils.getText, given a key and the localized arrange_widget
        // string.
        setTitle(companion.getText("3015", string));
        setHasOptionsMenu(true);
        FragmentActivity requireActivity = requireActivity();
        TooltipViewModel viewModel = getViewModel();
        // The fragment passes itself as the adapter's WidgetArrangementClickListener, which is how
        // drag requests reach startDrag below.
        this.adapter = new TooltipWidgetArrangementAdapter(requireActivity, this, viewModel);
        ItemTouchHelper.Callback wigetArrangementTouchCallback = new WidgetArrangementTouchCallback(this.adapter);
        ItemTouchHelper itemTouchHelper2 = new ItemTouchHelper(wigetArrangementTouchCallback);
        this.itemTouchHelper = itemTouchHelper2;
        // The touch helper and the adapter work on this one recycler view, and the helper's
        // callback holds the same adapter instance.
        itemTouchHelper2.attachToRecyclerView(((FragmentTooltipWidgetArrangementBinding) getBinding()).recyclerView);
        RecyclerView tooltipList = ((FragmentTooltipWidgetArrangementBinding) getBinding()).recyclerView;
        TooltipWidgetArrangementAdapter tooltipWidgetArrangementAdapter = this.adapter;
        tooltipList.setAdapter(tooltipWidgetArrangementAdapter);
        // Checked widgets first, then by their stored index
        CollectionsKt.sortWith(getViewModel().getTooltipWidgetRights(), kotlin.comparisons.ComparisonsKt.compareBy(CheckedSortKey.INSTANCE, IndexSortKey.INSTANCE));
        // The sort above changes the view model's list itself, not a copy, so the edit screen sees
        // this order too. For example, A (checked, index 3), B (unchecked, index 0) and C
        // (checked, index 1) end up as C, A, B.
        TooltipWidgetArrangementAdapter tooltipWidgetArrangementAdapter2 = this.adapter;
        // A new list, so leaving items out here does not shrink the view model's list; the
        // elements are the same objects, so a change made to an item shows in both lists.
        List arrayList = new ArrayList();
        for (Object element$iv$iv : getViewModel().getTooltipWidgetRights()) {
            TooltipWidgetRightsItem it = (TooltipWidgetRightsItem) element$iv$iv;
            // Items with category id 60 or 61 are skipped here, while the edit screen passes its
            // adapter the full list.
            if (!(it.getCategoryId() == 60 || it.getCategoryId() == 61)) {
                arrayList.add(element$iv$iv);
            }
        }
        tooltipWidgetArrangementAdapter2.setItems(arrayList);
    }

    @Override
    public void startDrag(RecyclerView.ViewHolder viewHolder) {
        ItemTouchHelper itemTouchHelper2 = this.itemTouchHelper;
        if (itemTouchHelper2 != null) {
            itemTouchHelper2.startDrag(viewHolder);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Home goes back up the graph to the edit screen, the only destination that leads
            // here; the method still returns false afterwards.
            NavHostFragment.findNavController(this).navigateUp();
        }
        return false;
    }

    /**
     * Wraps the three-argument binding inflate (inflater, parent, attach flag) as the function the
     * base fragment takes.
     */
    static final class BindingInflater extends FunctionReferenceImpl implements Function3 {
        public static final BindingInflater INSTANCE = new BindingInflater();

        BindingInflater() {
            super(3, FragmentTooltipWidgetArrangementBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Luffizio/trakzee/databinding/FragmentTooltipWidgetArrangementBinding;", 0);
        }

        @Override
        public Object invoke(Object obj, Object obj2, Object obj3) {
            return inflate((LayoutInflater) obj, (ViewGroup) obj2, (Boolean) obj3);
        }

        public final FragmentTooltipWidgetArrangementBinding inflate(LayoutInflater p0, ViewGroup viewGroup, boolean p2) {
            return FragmentTooltipWidgetArrangementBinding.inflate(p0, viewGroup, p2);
        }
    }

    /**
     * First sort key for compareBy: it returns the negation of isCheck, and since false orders
     * before true, checked items come first.
     */
    static final class CheckedSortKey extends Lambda<Comparable<?>> implements Function1<TooltipWidgetRightsItem, Comparable<?>> {
        public static final CheckedSortKey INSTANCE = new CheckedSortKey();

        CheckedSortKey() {
            super(1);
        }

        @Override
        public final Comparable<?> invoke(TooltipWidgetRightsItem it) {
            return Boolean.valueOf(!it.isCheck());
        }
    }

    /**
     * Second key, used only when two items share the same checked state; because sortWith is
     * stable, items with equal index keep their existing order.
     */
    static final class IndexSortKey extends Lambda<Comparable<?>> implements Function1<TooltipWidgetRightsItem, Comparable<?>> {
        public static final IndexSortKey INSTANCE = new IndexSortKey();

        IndexSortKey() {
            super(1);
        }

        @Override
        public final Comparable<?> invoke(TooltipWidgetRightsItem it) {
            return Integer.valueOf(it.getIndex());
        }
    }

    /**
     * Uses the activity's store rather than the fragment's own, which is what makes the model
     * shared with the activity and the edit fragment.
     */
    public static final class FragmentStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
        final Fragment fragment;

        public FragmentStoreProvider(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final ViewModelStore invoke() {
            return this.fragment.requireActivity().getViewModelStore();
        }
    }

    /**
     * The activity's default factory, used only if the store has no TooltipViewModel yet.
     */
    public static final class FragmentFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
        final Fragment fragment;

        public FragmentFactoryProvider(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final ViewModelProvider.Factory invoke() {
            return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
