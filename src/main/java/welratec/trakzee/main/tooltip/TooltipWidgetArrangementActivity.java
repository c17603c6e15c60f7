/*
 * Hosts a two-step tooltip widget flow and builds its navigation graph in code, with the widget
 * edit fragment as the start destination and one action leading to the arrangement fragment. A
 * TooltipViewModel is created lazily against this activity's ViewModelStore, and both fragments
 * ask for the same class from their activity's store, so all three share one instance and its
 * widget rights list. onCreate first lets the base class set up, then builds the graph, then calls
 * restoreWidgetRights on the shared model.
 */
package welratec.trakzee.main.tooltip;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.navigation.NavAction;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.NavGraphNavigator;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.fragment.NavHostFragment;

import com.fleet.express.R;

import app.databinding.ActivityTooltipWidgetArrangementBinding;
import app.ui.BaseActivity;
import app.viewmodel.TooltipViewModel;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class TooltipWidgetArrangementActivity extends BaseActivity<ActivityTooltipWidgetArrangementBinding> {
    /**
     * Resolved on the first getValue call, not at construction; the two providers run only then,
     * when the activity's store and default factory can be read.
     */
    private final Lazy viewModel = new ViewModelLazy<>(
            Reflection.getOrCreateKotlinClass(TooltipViewModel.class),
            new ViewModelStoreProvider(this),
            new DefaultFactoryProvider(this)
    );

    public TooltipWidgetArrangementActivity() {
        // The base class receives the binding inflater as a one-argument function that takes the
        // LayoutInflater.
        super(BindingInflater.INSTANCE);
    }

    private TooltipViewModel getViewModel() {
        return (TooltipViewModel) viewModel.getValue();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        // This is the first getViewModel call in this class, so the shared model is created here,
        // after the graph has been set.
        getViewModel().restoreWidgetRights();
    }

    /**
     * The toolbar is the screen's action bar, carrying the steps' titles and menus; the steps are
     * the navigation graph of the screen's host: choosing the widgets, then arranging them.
     */
    @Override
    public void initViews() {
        setupToolbar();
        // The cast requires the layout to hold a NavHostFragment under navHostFragment; if
        // findFragmentById returned null, this line would throw a NullPointerException.
        NavController controller = ((NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.navHostFragment)).getNavController();
        FragmentNavigator fragments = controller.getNavigatorProvider().getNavigator(FragmentNavigator.class);
        FragmentNavigator.Destination edit = fragments.createDestination();
        edit.setId(R.id.tooltipWidgetEditFragment);
        edit.setClassName(TooltipWidgetEditFragment.class.getName());
        // Binds this action id to the arrangement destination, so navigating with this id from the
        // edit screen opens the arrangement screen.
        edit.putAction(R.id.action_tooltipWidgetEditFragment_to_tooltipWidgetArrangementFragment, new NavAction(R.id.tooltipWidgetArrangementFragment));
        FragmentNavigator.Destination arrange = fragments.createDestination();
        arrange.setId(R.id.tooltipWidgetArrangementFragment);
        arrange.setClassName(TooltipWidgetArrangementFragment.class.getName());
        NavGraph graph = new NavGraph(controller.getNavigatorProvider().getNavigator(NavGraphNavigator.class));
        graph.addDestination(edit);
        graph.addDestination(arrange);
        // The start destination has to be set before setGraph, because setGraph opens the start
        // destination, which is what makes the edit screen appear first.
        graph.setStartDestination(R.id.tooltipWidgetEditFragment);
        controller.setGraph(graph);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returning false leaves every item, home included, unconsumed, so the fragments' own
        // onOptionsItemSelected handlers receive it.
        return false;
    }

    /**
     * Wraps ActivityTooltipWidgetArrangementBinding.inflate as the one-argument function the base
     * class takes; every activity uses the single INSTANCE.
     */
    static final class BindingInflater extends FunctionReferenceImpl implements Function1 {
        public static final BindingInflater INSTANCE = new BindingInflater();

        BindingInflater() {
            super(1, ActivityTooltipWidgetArrangementBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Luffizio/trakzee/databinding/ActivityTooltipWidgetArrangementBinding;", 0);
        }

        @Override
        public final ActivityTooltipWidgetArrangementBinding invoke(Object p0) {
            return ActivityTooltipWidgetArrangementBinding.inflate((LayoutInflater) p0);
        }
    }

    /**
     * Supplies this activity's own ViewModelStore to the lazy, so the model lives as long as the
     * activity and outlasts each fragment.
     */
    public static final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
        final ComponentActivity activity;

        public ViewModelStoreProvider(ComponentActivity componentActivity) {
            super(0);
            this.activity = componentActivity;
        }

        @Override
        public final ViewModelStore invoke() {
            return this.activity.getViewModelStore();
        }
    }

    /**
     * Supplies the activity's default factory, which is used only when the store holds no
     * TooltipViewModel yet.
     */
    public static final class DefaultFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
        final ComponentActivity activity;

        public DefaultFactoryProvider(ComponentActivity componentActivity) {
            super(0);
            this.activity = componentActivity;
        }

        @Override
        public final ViewModelProvider.Factory invoke() {
            return this.activity.getDefaultViewModelProviderFactory();
        }
    }
}
