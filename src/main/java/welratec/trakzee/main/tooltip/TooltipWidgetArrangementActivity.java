package welratec.trakzee.main.tooltip;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import app.databinding.ActivityTooltipWidgetArrangementBinding;
import app.ui.BaseActivity;
import app.viewmodel.TooltipViewModel;

import ic.h_2;

import tc.a_2;
import tc.l_2;

import uc.k_2;
import uc.m_2;
import uc.w_2;

/**
 * Scoped to this activity's ViewModelStore. The fragments resolve their TooltipViewModel from
 * requireActivity(), so all screens here share this one instance.
 */
public final class TooltipWidgetArrangementActivity extends BaseActivity<ActivityTooltipWidgetArrangementBinding> {
    private final h_2 viewModel = new ViewModelLazy<>(
            w_2.b(TooltipViewModel.class),
            new ViewModelStoreProvider(this),
            new DefaultFactoryProvider(this)
    );

    public TooltipWidgetArrangementActivity() {
        super(BindingInflater.INSTANCE);
    }

    private TooltipViewModel getViewModel() {
        return (TooltipViewModel) viewModel.getValue();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        // Runs on every onCreate, including recreation after a configuration change, when the
        // ViewModel instance is retained and this is called on it again.
        getViewModel().restoreWidgetRights();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returning false leaves every menu item, home included, unconsumed here, so the hosted
        // fragments' onOptionsItemSelected gets to handle it.
        return false;
    }

    /**
     * Wraps the generated static inflate(LayoutInflater) as the function object BaseActivity needs
     * to build the binding.
     */
    static final class BindingInflater extends k_2 implements l_2<LayoutInflater, ActivityTooltipWidgetArrangementBinding> {
        public static final BindingInflater INSTANCE = new BindingInflater();

        BindingInflater() {
            super(1, ActivityTooltipWidgetArrangementBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Luffizio/trakzee/databinding/ActivityTooltipWidgetArrangementBinding;", 0);
        }

        @Override
        public final ActivityTooltipWidgetArrangementBinding h(LayoutInflater p0) {
            return ActivityTooltipWidgetArrangementBinding.inflate(p0);
        }
    }

    /**
     * Read lazily on first getValue(), so the store belongs to the activity instance that exists
     * at that time.
     */
    public static final class ViewModelStoreProvider extends m_2<ViewModelStore> implements a_2<ViewModelStore> {
        final ComponentActivity activity;

        public ViewModelStoreProvider(ComponentActivity componentActivity) {
            super(0);
            this.activity = componentActivity;
        }

        @Override
        public final ViewModelStore b() {
            return this.activity.getViewModelStore();
        }
    }

    public static final class DefaultFactoryProvider extends m_2<ViewModelProvider.Factory> implements a_2<ViewModelProvider.Factory> {
        final ComponentActivity activity;

        public DefaultFactoryProvider(ComponentActivity componentActivity) {
            super(0);
            this.activity = componentActivity;
        }

        @Override
        public final ViewModelProvider.Factory b() {
            return this.activity.getDefaultViewModelProviderFactory();
        }
    }
}
