/*
 * Start screen of the tooltip widget flow. It lists all widget rights from the shared
 * TooltipViewModel, sorted in place with checked items first and then by index, and offers save,
 * arrange and exit. Save calls saveTooltipArrangement on the model, and the outcome arrives
 * through the observed saveArrangementState: success finishes the activity with a reload flag, and
 * an error is shown. Both the toolbar home item and system back go through exitOrConfirm, which
 * asks before discarding when the model reports it is loaded. Arranging navigates with the
 * direction from TooltipWidgetNavigation, and the arrangement screen it leads to works on the same
 * model.
 */
package welratec.trakzee.main.tooltip;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.RecyclerView;

import com.fleet.express.R;

import app.adapter.TooltipWidgetEditAdapter;
import app.databinding.FragmentTooltipWidgetEditBinding;
import app.ui.BaseBindingFragment2;
import app.util.AppUtilsKt;
import app.util2.AppUtils;
import app.viewmodel.TooltipViewModel;

import kotlin.Lazy;

import kotlin.collections.CollectionsKt;

import network.Resource;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import welratec.trakzee.models.TooltipWidgetRightsItem;

import widgets.TooltipWidgetNavigation;

public final class TooltipWidgetEditFragment extends BaseBindingFragment2<FragmentTooltipWidgetEditBinding> {
    private TooltipWidgetEditAdapter adapter;
    private final Lazy viewModel;

    public TooltipWidgetEditFragment() {
        super(BindingInflater.INSTANCE);
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(TooltipViewModel.class), new FragmentStoreProvider(this), new FragmentFactoryProvider(this));
    }

    private static final void onArrangeClick$lambda$0(TooltipWidgetEditFragment this$0, View view) {
        // Same navigation as the menu_arrange item; both use the direction returned by
        // TooltipWidgetNavigation.factory.openArrangeWidget().
        NavHostFragment.findNavController(this$0).navigate(TooltipWidgetNavigation.factory.openArrangeWidget());
    }

    /**
     * Positive button: closes the activity without saving and without setting a result, so the
     * caller gets the default RESULT_CANCELED.
     */
    private static final void showDiscardDialog$lambda$1(TooltipWidgetEditFragment this$0, DialogInterface dialog, int which) {
        dialog.dismiss();
        this$0.requireActivity().finish();
    }

    /**
     * Negative button only dismisses, leaving the user on the edit screen with the changes kept.
     */
    private static final void showDiscardDialog$lambda$2(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    private TooltipViewModel getViewModel() {
        return (TooltipViewModel) viewModel.getValue();
    }

    /**
     * If getLoaded returns false the activity finishes at once; if it returns true, the user is
     * asked first through the discard dialog.
     */
    private final void exitOrConfirm() {
        if (getViewModel().getLoaded()) {
            showDiscardDialog();
        } else {
            requireActivity().finish();
        }
    }

    private final void showDiscardDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        builder.setMessage(R.string.add_object_discard_changes_label);
        builder.setPositiveButton(getString(R.string.ok), (dialog, which) -> showDiscardDialog$lambda$1(this, dialog, which));
        builder.setNegativeButton(getString(R.string.cancel), TooltipWidgetEditFragment::showDiscardDialog$lambda$2);
        builder.show();
    }

    private final void observeState() {
        // Observing with the view lifecycle owner ties the observer to this view, so it is removed
        // when the view is destroyed and added again in the next onViewReady.
        getViewModel().getSaveArrangementState().observe(getViewLifecycleOwner(), newState -> observeState$lambda$5(this, newState));
    }

    private static final void observeState$lambda$5(TooltipWidgetEditFragment this$0, Resource newState) {
        // Null states, and any state other than Success or Error, are ignored.
        if (newState != null) {
            if (newState instanceof Resource.Success) {
                // The caller receives RESULT_OK (-1) with isReloadWidget set to true, and the
                // activity then closes.
                this$0.requireActivity().setResult(-1, new Intent().putExtra("isReloadWidget", true));
                this$0.requireActivity().finish();
            } else if (newState instanceof Resource.Error) {
                FragmentActivity requireActivity = this$0.requireActivity();
                // The activity stays open on error, so the save item is still there to try again.
                AppUtilsKt.showErrorForFormResult((Resource.Error) newState, requireActivity);
            }
        }
    }

    @Override
    protected String getScreenName() {
        return "tooltip_edit_widget";
    }

    @Override
    protected void onViewReady(View view, Bundle savedInstanceState) {
        AppUtils.Companion companion = AppUtils.Companion;
        String string = getString(R.string.edit_widget);
        setTitle(companion.getText("3015", string));
        setHasOptionsMenu(true);
        FragmentActivity requireActivity = requireActivity();
        TooltipViewModel viewModel = getViewModel();
        // Unlike the arrangement screen, this adapter gets no click listener, only the activity
        // and the shared model.
        this.adapter = new TooltipWidgetEditAdapter(requireActivity, viewModel);
        RecyclerView recyclerView = ((FragmentTooltipWidgetEditBinding) getBinding()).recyclerView;
        TooltipWidgetEditAdapter adapter2 = this.adapter;
        recyclerView.setAdapter(adapter2);
        // Checked widgets first, then by their stored index
        CollectionsKt.sortWith(getViewModel().getTooltipWidgetRights(), kotlin.comparisons.ComparisonsKt.compareBy(CheckedSortKey.INSTANCE, IndexSortKey.INSTANCE));
        // setItems receives the view model's own list, not a filtered copy, so the category 60 and
        // 61 items that the arrangement screen leaves out are included here.
        TooltipWidgetEditAdapter adapter22 = this.adapter;
        adapter22.setItems(getViewModel().getTooltipWidgetRights());
        OnBackPressedDispatcher onBackPressedDispatcher = requireActivity().getOnBackPressedDispatcher();
        // Registered with the view lifecycle owner, so system back follows the same
        // exitOrConfirm path as the toolbar home button.
        onBackPressedDispatcher.addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                TooltipWidgetEditFragment.this.exitOrConfirm();
            }
        });
        ((FragmentTooltipWidgetEditBinding) getBinding()).arrangeButton.setOnClickListener(clickedView -> onArrangeClick$lambda$0(this, clickedView));
        observeState();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Inflates the shared save menu and turns on menu_arrange for this screen; the arrangement
        // fragment does not inflate this menu.
        inflater.inflate(R.menu.menu_save_data, menu);
        menu.findItem(R.id.menu_arrange).setVisible(true);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every case, handled or not, ends by returning false, leaving the event unconsumed.
        switch (item.getItemId()) {
            case android.R.id.home:
                exitOrConfirm();
                break;
            case R.id.menu_arrange:
                NavHostFragment.findNavController(this).navigate(TooltipWidgetNavigation.factory.openArrangeWidget());
                break;
            case R.id.menu_save:
                // No result is handled here; the outcome is delivered through saveArrangementState
                // to observeState.
                getViewModel().saveTooltipArrangement();
                break;
        }
        return false;
    }

    /**
     * Wraps the three-argument inflate (inflater, parent, attach flag) as the function
     * BaseBindingFragment2 takes.
     */
    static final class BindingInflater extends FunctionReferenceImpl implements Function3 {
        public static final BindingInflater INSTANCE = new BindingInflater();

        BindingInflater() {
            super(3, FragmentTooltipWidgetEditBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Luffizio/trakzee/databinding/FragmentTooltipWidgetEditBinding;", 0);
        }

        @Override
        public Object invoke(Object obj, Object obj2, Object obj3) {
            return inflate((LayoutInflater) obj, (ViewGroup) obj2, (Boolean) obj3);
        }

        public final FragmentTooltipWidgetEditBinding inflate(LayoutInflater p0, ViewGroup viewGroup, boolean p2) {
            return FragmentTooltipWidgetEditBinding.inflate(p0, viewGroup, p2);
        }
    }

    /**
     * Same keys as on the arrangement screen: negated isCheck puts checked items first, since
     * false sorts before true. For example, A (unchecked, index 0) and B (checked, index 5) order
     * as B, A.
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
     * Breaks ties between items of equal checked state by ascending index.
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
     * Uses the activity-level store, so this fragment, the arrangement fragment and the activity
     * share one TooltipViewModel.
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
     * The activity's default factory, used only when that store has no model yet.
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

    /**
     * Static entry to the same exit path that system back and home use, for code that holds a
     * fragment instance.
     */
    public static final void dispatchBack(welratec.trakzee.main.tooltip.TooltipWidgetEditFragment ps) {
        ps.exitOrConfirm();
    }
}
