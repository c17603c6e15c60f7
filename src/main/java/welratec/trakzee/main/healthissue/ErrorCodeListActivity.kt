/*
 * Lists the errors of a HealthIssueItem received in the "healthIssue" extra and opens
 * ErrorCodeDetailActivity for a tapped error. init sets the title and adapter, loads the errors
 * from the extra and wires row clicks; onCreate calls it once.
 */
package welratec.trakzee.main.healthissue

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import adapter.ErrorListAdapter
import com.fleet.express.R
import app.databinding.ActivityErrorCodeListBinding
import app.ui.BaseActivity
import welratec.trakzee.models.Error
import welratec.trakzee.models.HealthIssueItem

class ErrorCodeListActivity :
    BaseActivity<ActivityErrorCodeListBinding>(ActivityErrorCodeListBinding::inflate) {

    private var healthIssueItem: HealthIssueItem? = null
    /**
     * Starts empty, so when the intent has no extras the list shows no rows.
     */
    private var errors = arrayListOf<Error>()

    private fun init() {
        setupToolbar()
        val toolbarTitle = getString(R.string.error_code)
        title = toolbarTitle
        val errorListAdapter = ErrorListAdapter()
        binding.errorsRecycler.layoutManager = LinearLayoutManager(this)
        binding.errorsRecycler.adapter = errorListAdapter

        if (intent.extras != null) {
            healthIssueItem = intent.getSerializableExtra("healthIssue") as HealthIssueItem
            errors = healthIssueItem?.healthIssue?.errors!!
        }
        errorListAdapter.setItems(errors)

        // The tapped Error is passed whole as the "errorDetail" extra that ErrorCodeDetailActivity
        // reads.
        errorListAdapter.setOnItemClickListener { _, data ->
            startActivity(
                Intent(this@ErrorCodeListActivity, ErrorCodeDetailActivity::class.java)
                    .putExtra("errorDetail", data)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }
}
