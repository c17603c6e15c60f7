/*
 * Hosts a FindNearByFragment in the container view and passes it an optional TooltipBean from the
 * launching intent. onCreate sets up the toolbar, reads the tooltip extra and wraps it in a new
 * argument Bundle. On a fresh start it hands the fragment to FragmentNavigator; on recreation it
 * adds nothing.
 */
package welratec.trakzee.main.findnearby;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import navigation.FragmentNavigator;
import app.databinding.ActivityFindNearByBinding;
import app.ui.BaseActivity;

import com.fleet.express.R;

import nearby.FindNearByFragment;

import internal.Intrinsics;

import welratec.trakzee.models.TooltipBean;

public final class FindNearByActivity extends BaseActivity<ActivityFindNearByBinding> {
    public FindNearByActivity() {
        // BaseActivity receives this inflater singleton and uses it to build the
        // ActivityFindNearByBinding that the layout comes from.
        super(FindNearByBindingInflater.INSTANCE);
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbar();

        TooltipBean tooltipBean = null;
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            Object toolTipModel = getIntent().getSerializableExtra("toolTipModel");
            // A missing extra, or one that is not a TooltipBean, leaves tooltipBean null, and that
            // null is still stored in the fragment's arguments under "toolTipModel".
            tooltipBean = toolTipModel instanceof TooltipBean ? (TooltipBean) toolTipModel : null;
        }

        Bundle data = new Bundle();
        data.putSerializable("toolTipModel",tooltipBean);
        FragmentNavigator.Companion companion = FragmentNavigator.Companion;
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Intrinsics.f(supportFragmentManager, "supportFragmentManager");
        // The argument Bundle is built before this check, but on recreation it is never used.
        if (savedInstanceState != null) {
            return;
        }
        Fragment fragment = new FindNearByFragment();
        fragment.setArguments(data);
        // The fragment is shown with an empty tag. This runs only on first creation; after
        // recreation the fragment manager restores it.
        companion.showFragment(
                supportFragmentManager,
                fragment,
                R.id.container,
                "",
                false);

    }

}
