package app.dashboard.widgets

import android.os.Bundle
import app.databinding.ActivityDashboardWidgetEditBinding
import app.ui.BaseActivity
import com.fleet.express.R

/**
 * Widget editing, opened from the dashboard: the ticking step (DashboardWidgetEditFragment), then
 * the arrangement and sub-widget steps in fragmentContainer, all sharing this screen's
 * DashboardWidgetEditViewModel. A save closes it with "isReloadWidget".
 */
class DashboardWidgetEditActivity :
    BaseActivity<ActivityDashboardWidgetEditBinding>(ActivityDashboardWidgetEditBinding::inflate) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.fragmentContainer, DashboardWidgetEditFragment()).commit()
        }
    }
}
