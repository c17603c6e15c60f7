/*
 * Shows the symptoms and causes of one diagnostic trouble code entry, received through the
 * launching intent, in two separate vertical lists. Each list has its own DtcItemAdapter, and both
 * are filled from the same entry once the views are set up.
 */
package welratec.trakzee.main

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.BaseActivity
import welratec.trakzee.adapter.DtcItemAdapter
import app.databinding.ActivityDtcErrorDetailBinding
import welratec.trakzee.models.DtcVehicleItem

class DtcErrorDetailActivity :
    BaseActivity<ActivityDtcErrorDetailBinding>(ActivityDtcErrorDetailBinding::inflate) {
    /**
     * Stays null when the intent carries no extras, and in that case both lists stay empty.
     */
    private var dtcThirdLevel: DtcVehicleItem.DtcData.DtcSecondLevel.DtcThirdLevel? = null
    private lateinit var symptomsAdapter: DtcItemAdapter
    private lateinit var causesAdapter: DtcItemAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()

        if (intent.extras != null) {
            // The toolbar title comes from the caller, so this screen does not work out a title
            // from the entry itself.
            setTitle(intent.getStringExtra("toolbarTitle"))
            dtcThirdLevel = intent.getSerializableExtra("dtcThirdLevel") as DtcVehicleItem.DtcData.DtcSecondLevel.DtcThirdLevel
        }

        binding.rvSymptoms.layoutManager = LinearLayoutManager(this)
        binding.rvCauses.layoutManager = LinearLayoutManager(this)
        symptomsAdapter = DtcItemAdapter(this)
        binding.rvSymptoms.adapter = symptomsAdapter
        causesAdapter = DtcItemAdapter(this)
        binding.rvCauses.adapter = causesAdapter
        // Both lists are filled only when an entry arrived, and that entry must carry non-null
        // symptom and cause lists.
        dtcThirdLevel?.let {
            symptomsAdapter.setItems(it.symptoms!!)
            causesAdapter.setItems(it.causes!!)
        }
    }
}
