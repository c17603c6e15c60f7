/*
 * Lists the documents held in AppConfig for one object in a two-column grid and lets the user add,
 * delete and download them. The object comes from the "objectItem" intent extra. The add menu
 * opens ObjectDocumentDialogActivity, and an OK result makes handleDocumentPickerResult rebuild
 * each non-deleted AppConfig entry into a new DocumentItem carrying this object's ids. Deleting
 * goes through a confirm dialog whose callback flags the item and calls loadDocuments, which
 * filters AppConfig again and refreshes the adapter, empty view and title. Below Android Q, a
 * download first needs write storage permission, and the path waiting for that grant is kept in
 * pendingAttachmentPath.
 */
package welratec.trakzee.reports.addobject

import app.adapter.DocumentAdapter
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.BaseActivity
import com.fleet.express.R
import androidx.activity.result.contract.ActivityResultContracts
import databinding.ActivityObjectDocumentBinding
import app.dialog.DialogHelper
import model.DocumentItem
import welratec.trakzee.models.AddEditObjectItem
import app.util2.AppConfig
import app.util2.AppUtils
import app.dashboard.AddObjectViewModel

class ObjectDocumentActivity : BaseActivity<ActivityObjectDocumentBinding>(ActivityObjectDocumentBinding::inflate), DocumentAdapter.DocumentDownloadListener {

    /**
     * Type of the entry currently being rebuilt in handleDocumentPickerResult; createDocumentItem
     * copies it into the new item, so it must be set before that call.
     */
    private var documentType: Int = 0
    private lateinit var adapter: DocumentAdapter
    private lateinit var viewModel: AddObjectViewModel
    private lateinit var objectItem: AddEditObjectItem
    /**
     * Path from the latest onDownload call, kept because the permission callback receives only the
     * grant result.
     */
    private var pendingAttachmentPath: String = ""
    /**
     * Millis part of the most recent generated imageId; starting at 0 means the first id simply
     * uses the clock.
     */
    private var lastImageMillis: Long = 0L
    /**
     * Both launchers are registered as properties, before the activity starts, as
     * registerForActivityResult requires; this callback gets true when the permission is granted.
     */
    private val storagePermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
        handleStoragePermissionResult(it)
    }
    private val documentPickerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        handleDocumentPickerResult(it)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()
        viewModel = ViewModelProvider(this).get(AddObjectViewModel::class.java)
        // objectItem is read, and init creates the adapter, only when the intent carries extras.
        intent.extras?.let {
            objectItem = intent.getSerializableExtra("objectItem") as AddEditObjectItem
            init()
        }
    }

    private fun init() {
        adapter = DocumentAdapter(this, this)
        binding.recyclerView.layoutManager = GridLayoutManager(this, 2)
        binding.recyclerView.adapter = adapter
        // Tapping a document asks whether to delete it.
        adapter.setItemClickListener { item, i ->
            confirmDelete(item, i)
        }
    }

    // Shows the documents that are not marked as deleted and updates the title count
    internal fun loadDocuments(isDeleted: Boolean = false, position: Int = -1) {
        val list = AppConfig.getItems().filter { !it.isDeleted }
        binding.emptyView.visibility = if (list.isNotEmpty()) View.GONE else View.VISIBLE
        // After a delete, the adapter is given the filtered list plus the removed position through
        // removeDocumentAt instead of a full setDocuments reset.
        if (isDeleted) {
            adapter.removeDocumentAt(list, position)
        } else {
            adapter.setDocuments(list)
        }
        // With three visible documents, for example, the count appended to the title is "(3)".
        setToolbarTitle("${getString(R.string.documents)} (${list.size})")
    }

    override fun onCreateOptionsMenu(
        menu: Menu
    ): Boolean {
        menuInflater.inflate(R.menu.menu_add_object, menu)
        // Apply and save are hidden, so this shared menu shows only the add entry here.
        menu.findItem(R.id.menu_apply)?.isVisible = false
        menu.findItem(R.id.menu_save)?.isVisible = false
        menu.findItem(R.id.menu_add)?.isVisible = true
        menu.findItem(R.id.menu_add).setOnMenuItemClickListener {
            // The picker's result returns through documentPickerLauncher to
            // handleDocumentPickerResult.
            documentPickerLauncher.launch(Intent(this, ObjectDocumentDialogActivity::class.java))
            true
        }
        return true
    }

    private fun handleDocumentPickerResult(result: ActivityResult) {
        // Nothing changes on cancel or when AppConfig holds no entries.
        if (result.resultCode != Activity.RESULT_OK || AppConfig.getItems().isEmpty()) return
        val list = mutableListOf<DocumentItem>()
        AppConfig.getItems().forEach {
            if (!it.isDeleted) {
                // Set per entry, because createDocumentItem reads this field rather than taking
                // the type as a parameter.
                documentType = it.documentType
                // Any non-zero isAttachment becomes 1; for example, 5 becomes 1 and 0 stays 0.
                val item = createDocumentItem(it.attachmentPath, if (it.isAttachment != 0) 1 else 0)
                item.documentName = it.documentName
                item.documentDate = it.documentDate
                item.uploadedBy = it.uploadedBy
                item.fileSize = it.fileSize
                list.add(item)
            }
        }
        // The rebuilt list replaces AppConfig's contents, so entries already flagged deleted are
        // dropped from it here.
        AppConfig.setItems(list)
        loadDocuments()
    }

    private fun requestStoragePermission() {
        storagePermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    private fun handleStoragePermissionResult(granted: Boolean) {
        if (granted) {
            AppUtils.downloadDocument(this, pendingAttachmentPath)
        } else {
            // On denial, a dialog pointing to the settings is shown instead of starting the
            // download.
            showSettingsDialog(
                getString(R.string.storage_permission),
                getString(R.string.storage_permission_document_download),
                getString(R.string.go_to_settings),
                getString(R.string.cancel)
            )
        }
    }

    private fun createDocumentItem(attachmentPath: String, isAttachment: Int): DocumentItem {
        return DocumentItem().apply {
            vehicleId = objectItem.vehicleId
            companyId = objectItem.companyId
            // The qualifier is needed because inside apply the bare name would refer to the
            // DocumentItem's own documentType.
            documentType = this@ObjectDocumentActivity.documentType
            userId = prefs.userId
            // The explicit receiver is needed because the parameter has the same name as the
            // property; the same holds for attachmentPath below.
            this.isAttachment = isAttachment
            // Joins vehicle id, company id, type and current millis, e.g. "12_7_3_<millis>", so
            // repeated types still get distinct ids.
            // Within one millisecond, the millis part moves one past the previous id's.
            lastImageMillis = maxOf(System.currentTimeMillis(), lastImageMillis + 1)
            imageId = "${objectItem.vehicleId}_${objectItem.companyId}_${documentType}_${lastImageMillis}"
            this.attachmentPath = attachmentPath
        }
    }

    private fun confirmDelete(item: DocumentItem, i: Int) {
        // DeleteConfirmCallback carries the item and its index back into loadDocuments when the
        // user confirms.
        DialogHelper.showConfirmDialog(
            this,
            getString(R.string.delete),
            getString(R.string.do_you_want_to_delete_this_record),
            getString(R.string.yes),
            getString(R.string.no),
            true,
            DeleteConfirmCallback(item, this, i)
        )
    }

    override fun onDownload(attachmentPath: String) {
        // Stored before any permission request so that handleStoragePermissionResult can download
        // this path later.
        pendingAttachmentPath = attachmentPath
        // From Android Q on, no permission check is made; below Q, a missing grant shows a dialog
        // whose button starts the system request.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && !isPermissionGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            DialogHelper.showSingleButtonDialog(
                this,
                getString(R.string.storage_permission),
                getString(R.string.storage_permission_document_pick),
                getString(R.string.enable),
                true,
                object : DialogHelper.DialogActionListener {
                    override fun onAction() {
                        requestStoragePermission()
                    }
                }
            )
        } else {
            AppUtils.downloadDocument(this, attachmentPath)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so the list and title match AppConfig after the user returns
        // from another screen.
        loadDocuments()
    }

    override fun onDestroy() {
        documentPickerLauncher.unregister()
        super.onDestroy()
    }
}
