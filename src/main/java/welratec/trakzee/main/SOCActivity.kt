/*
 * Lists the socData entries of a TooltipBean passed in the intent through SocAdapter, with an
 * optional toolbar subtitle. init does all the setup from onCreate. When socData is null, the
 * no-data view is shown instead of list items.
 */
package welratec.trakzee.main

import android.os.Bundle
import android.view.View
import adapters.SocAdapter
import app.databinding.ActivitySocBinding
import app.ui.BaseActivity
import welratec.trakzee.models.TooltipBean

class SOCActivity : BaseActivity<ActivitySocBinding>(ActivitySocBinding::inflate) {

    private lateinit var adapter: SocAdapter
    private lateinit var tooltipBean: TooltipBean

    private fun init() {
        setupToolbar()
        setUpBackNavigation()

        if (intent != null) {
            // The cast throws if the SOCItem extra is missing.
            tooltipBean = intent.getSerializableExtra("SOCItem") as TooltipBean
            intent.getStringExtra("SOCTitle")?.let {
                setToolbarSubtitle(it)
            }
        }

        adapter = SocAdapter(this)
        binding.rvSoc.adapter = adapter

        // A null list leaves the adapter empty and reveals the no-data message instead.
        if (tooltipBean.socData!=null){
            adapter.setItems(tooltipBean.socData!!)
        }
        else
            binding.layNoData.tvNoData.visibility = View.VISIBLE
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }
}
