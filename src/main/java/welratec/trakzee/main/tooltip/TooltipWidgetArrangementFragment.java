package welratec.trakzee.main.tooltip;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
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
import util.AppUtils;
import app.viewmodel.TooltipViewModel;

import ic.h_2;

import java.util.ArrayList;
import java.util.List;

import jc.n_2;

import helper.WidgetArrangementClickListener;
import helper.WidgetArrangementTouchCallback;

import tc.l_2;
import tc.q_2;

import uc.g_2;
import uc.k_2;
import uc.m_2;
import uc.w_2;

import welratec.trakzee.models.TooltipWidgetRightsItem;

public final class TooltipWidgetArrangementFragment extends BaseBindingFragment2<FragmentTooltipWidgetArrangementBinding> implements WidgetArrangementClickListener {
    public static final Companion Companion = new Companion(null);
    private TooltipWidgetArrangementAdapter adapter;
    private ItemTouchHelper itemTouchHelper;
    /**
     * Created on first getValue(). requireActivity() inside the providers throws
     * IllegalStateException if this runs while the fragment is detached.
     */
    private final h_2 viewModel;

    public static final class Companion {
        public Companion(g_2 marker) {
            this();
        }

        private Companion() {
        }
    }

    public TooltipWidgetArrangementFragment() {
        super(BindingInflater.INSTANCE);
        // Both providers go through requireActivity(), so this is the activity-scoped
        // TooltipViewModel shared with TooltipWidgetEditFragment, not a fragment-local one.
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, w_2.b(TooltipViewModel.class), new FragmentStoreProvider(this), new FragmentFactoryProvider(this));
    }

    private TooltipViewModel getViewModel() {
        return (TooltipViewModel) viewModel.getValue();
    }

    @Override
    protected String getScreenKey() {
        return "tooltip_edit_widget";
    }

    @Override
    protected void onViewReady(View view, Bundle savedInstanceState) {
        AppUtils.Companion companion = AppUtils.companion;
        String string = getString(R.string.arrange_widget);
        setToolbarTitle(companion.formatTitle("3015", string));
        FragmentActivity requireActivity = requireActivity();
        TooltipViewModel viewModel = getViewModel();
        this.adapter = new TooltipWidgetArrangementAdapter(requireActivity, this, viewModel);
        ItemTouchHelper.Callback wigetArrangementTouchCallback = new WidgetArrangementTouchCallback(this.adapter);
        ItemTouchHelper itemTouchHelper2 = new ItemTouchHelper(wigetArrangementTouchCallback);
        // Kept in a field so onStartDrag can reach the same helper that is attached to the list.
        this.itemTouchHelper = itemTouchHelper2;
        itemTouchHelper2.attachToRecyclerView(((FragmentTooltipWidgetArrangementBinding) getBinding()).recyclerView);
        RecyclerView tooltipList = ((FragmentTooltipWidgetArrangementBinding) getBinding()).recyclerView;
        TooltipWidgetArrangementAdapter tooltipWidgetArrangementAdapter = this.adapter;
        tooltipList.setAdapter(tooltipWidgetArrangementAdapter);
        // Checked widgets first, then by their stored index
        n_2.s(getViewModel().getTooltipWidgetRights(), kc.a_2.b(CheckedSortKey.INSTANCE, IndexSortKey.INSTANCE));
        TooltipWidgetArrangementAdapter tooltipWidgetArrangementAdapter2 = this.adapter;
        // Items with category 60 or 61 are left out of the adapter only. They remain in the
        // ViewModel's list, so this screen never shows or moves them.
        List arrayList = new ArrayList();
        for (Object element$iv$iv : getViewModel().getTooltipWidgetRights()) {
            TooltipWidgetRightsItem it = (TooltipWidgetRightsItem) element$iv$iv;
            if (!(it.getCategoryId() == 60 || it.getCategoryId() == 61)) {
                arrayList.add(element$iv$iv);
            }
        }
        tooltipWidgetArrangementAdapter2.setItems(arrayList);
    }

    @Override
    public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
        // Null until onViewReady has run; a drag request before that is ignored.
        ItemTouchHelper itemTouchHelper2 = this.itemTouchHelper;
        if (itemTouchHelper2 != null) {
            itemTouchHelper2.H(viewHolder);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            o0.d_2.a(this).S();
        }
        // False even after handling home, so the item is reported as not consumed.
        return false;
    }

    static final class BindingInflater extends k_2 implements q_2 {
        public static final BindingInflater INSTANCE = new BindingInflater();

        BindingInflater() {
            super(3, FragmentTooltipWidgetArrangementBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Luffizio/trakzee/databinding/FragmentTooltipWidgetArrangementBinding;", 0);
        }

        /**
         * The third argument is unboxed to boolean; a null there throws NullPointerException.
         */
        @Override
        public Object g(Object obj, Object obj2, Object obj3) {
            return inflate((LayoutInflater) obj, (ViewGroup) obj2, (Boolean) obj3);
        }

        public final FragmentTooltipWidgetArrangementBinding inflate(LayoutInflater p0, ViewGroup viewGroup, boolean p2) {
            return FragmentTooltipWidgetArrangementBinding.inflate(p0, viewGroup, p2);
        }
    }

    /**
     * The key is !isCheck() because Boolean orders false before true. Example: (unchecked, 1),
     * (checked, 5), (checked, 2) sorts to (checked, 2), (checked, 5), (unchecked, 1).
     */
    static final class CheckedSortKey extends m_2<Comparable<?>> implements l_2<TooltipWidgetRightsItem, Comparable<?>> {
        public static final CheckedSortKey INSTANCE = new CheckedSortKey();

        CheckedSortKey() {
            super(1);
        }

        @Override
        public final Comparable<?> h(TooltipWidgetRightsItem it) {
            return Boolean.valueOf(!it.isCheck());
        }
    }

    static final class IndexSortKey extends m_2<Comparable<?>> implements l_2<TooltipWidgetRightsItem, Comparable<?>> {
        public static final IndexSortKey INSTANCE = new IndexSortKey();

        IndexSortKey() {
            super(1);
        }

        @Override
        public final Comparable<?> h(TooltipWidgetRightsItem it) {
            return Integer.valueOf(it.getIndex());
        }
    }

    /**
     * Uses the activity's store, not the fragment's, so the ViewModel outlives this fragment and
     * is shared across the tooltip screens.
     */
    public static final class FragmentStoreProvider extends m_2<ViewModelStore> implements tc.a_2<ViewModelStore> {
        final Fragment fragment;

        public FragmentStoreProvider(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final ViewModelStore b() {
            return this.fragment.requireActivity().getViewModelStore();
        }
    }

    public static final class FragmentFactoryProvider extends m_2<ViewModelProvider.Factory> implements tc.a_2<ViewModelProvider.Factory> {
        final Fragment fragment;

        public FragmentFactoryProvider(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final ViewModelProvider.Factory b() {
            return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
