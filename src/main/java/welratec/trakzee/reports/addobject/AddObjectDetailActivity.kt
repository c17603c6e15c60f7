package welratec.trakzee.reports.addobject

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelLazy
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import app.dashboard.AddObjectViewModel
import app.ui.BaseActivity
import com.fleet.express.R
import databinding.ActivityAddObjectDetailBinding
import welratec.trakzee.reports.addobject.sensor.HumiditySensorFragment
import welratec.trakzee.reports.addobject.sensor.RPMSensorFragment
import welratec.trakzee.reports.addobject.sensor.TemperatureSensorFragment
import welratec.trakzee.reports.addobject.sensor.aldalia.AldaLiaFragment

/**
 * The object form's host: the toolbar with the form's menu, and the navigation graph (built in
 * code, as Debian's aapt has no res/navigation) of the form and the sensor calibrations it opens (temperature, RPM, humidity, fuel),
 * all on this screen's one AddObjectViewModel. "objectId" opens an object to edit; without it the
 * form adds one.
 */
class AddObjectDetailActivity : BaseActivity<ActivityAddObjectDetailBinding>(InflaterFunction) {

    val viewModel: AddObjectViewModel by ViewModelLazy(AddObjectViewModel::class, ViewModelStoreProvider(this), ViewModelFactoryProvider(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()
        setToolbarTitle(getString(if (intent.hasExtra("objectId")) R.string.edit_object else R.string.add_object))
        val controller = (supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment).navController
        val fragments = controller.navigatorProvider.getNavigator(FragmentNavigator::class.java)
        val graph = NavGraph(controller.navigatorProvider.getNavigator(NavGraphNavigator::class.java))
        listOf(
            R.id.addObjectFragment to AddObjectFragment::class.java,
            R.id.temperatureSensorFragment to TemperatureSensorFragment::class.java,
            R.id.rpmSensorFragment to RPMSensorFragment::class.java,
            R.id.humiditySensorFragment to HumiditySensorFragment::class.java,
            R.id.aldaLiaFragment to AldaLiaFragment::class.java
        ).forEach { (id, screen) ->
            graph.addDestination(fragments.createDestination().apply {
                this.id = id
                className = screen.name
            })
        }
        graph.startDestination = R.id.addObjectFragment
        controller.setGraph(graph, intent.extras)
    }

    /** The screen the graph shows now: the form or a sensor. */
    private fun currentScreen(): Fragment? =
        supportFragmentManager.findFragmentById(R.id.navHostFragment)?.childFragmentManager?.primaryNavigationFragment

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_add_object, menu)
        return true
    }

    /** The shown screen hides what it does not offer and handles the rest. */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        currentScreen()?.onPrepareOptionsMenu(menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        currentScreen()?.onOptionsItemSelected(item) == true || super.onOptionsItemSelected(item)
}
