/*
 * Shows one error passed in the "errorDetail" extra, titled by its title with its subtitle below.
 * A non-null dtcDescription list switches the screen to the DTC section; otherwise the symptoms
 * section shows two string lists, symptoms and possible causes. init does all of this and is run
 * once from onCreate.
 */
package welratec.trakzee.main.healthissue

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import adapter.DtcDescriptionAdapter
import adapter.StringListAdapter
import app.databinding.ActivityErrorCodeDetailBinding
import app.ui.BaseActivity
import welratec.trakzee.models.Error

class ErrorCodeDetailActivity :
    BaseActivity<ActivityErrorCodeDetailBinding>(ActivityErrorCodeDetailBinding::inflate) {

    private fun init() {
        setupToolbar()
        if (intent.extras != null) {
            val errorDetail = intent.getSerializableExtra("errorDetail") as Error
            title = errorDetail.title
            binding.subtitle.text = errorDetail.subtitle
            val dtCDescriptions = errorDetail.dtcDescription
            // Only null selects the symptoms layout; even an empty DTC list hides symptoms and
            // causes.
            if (dtCDescriptions != null) {
                binding.symptomsSection.visibility = View.GONE
                binding.dtcSection.visibility = View.VISIBLE
                val dtcDescriptionAdapter = DtcDescriptionAdapter()
                binding.dtcRecycler.layoutManager = LinearLayoutManager(this)
                binding.dtcRecycler.adapter = dtcDescriptionAdapter
                dtcDescriptionAdapter.updateItems(dtCDescriptions)
            } else {
                binding.symptomsSection.visibility = View.VISIBLE
                binding.dtcSection.visibility = View.GONE
                binding.symptomsRecycler.layoutManager = LinearLayoutManager(this)
                binding.causesRecycler.layoutManager = LinearLayoutManager(this)
                val symptomsAdapter = StringListAdapter(this)
                val causesAdapter = StringListAdapter(this)
                binding.symptomsRecycler.adapter = symptomsAdapter
                binding.causesRecycler.adapter = causesAdapter
                // A null symptoms or causes list leaves its adapter with no items.
                errorDetail.symptoms?.let { symptomsAdapter.updateItems(it) }
                errorDetail.possibleCauses?.let { causesAdapter.updateItems(it) }
            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }
}
