/*
 * Checks a server name typed by the user, or picked from a tab, against the API, then stores the
 * returned server details and opens LoginActivity. verifyServer subscribes on an IO thread and
 * handles results on the main thread. A failed lookup that comes back loaded walks through
 * BuildConfig.SERVER_URL_ARRAY as fallback base URLs, one retry per entry, before a dialog offers
 * a manual retry. counterServerUrls and prefs.baseUrl carry this fallback state between the
 * recursive verifyServer calls.
 */
package welratec.trakzee.main

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import com.fleet.express.R
import com.google.android.material.tabs.TabLayout
import config.BuildConfig
import app.dialog.DialogHelper
import app.network.ApiManager
import app.network.ReportResponse
import app.databinding.ActivityServerConnectBinding
import app.ui.BaseActivity

class ServerConnectActivity : BaseActivity<ActivityServerConnectBinding>(ActivityServerConnectBinding::inflate) {

    /**
     * Index of the next fallback URL in BuildConfig.SERVER_URL_ARRAY. With two entries, the first
     * loaded failure uses index 0 and the second uses index 1. The third finds 2 not below size 2,
     * so it resets to 0 and shows the dialogs, which makes three requests in all.
     */
    private var counterServerUrls = 0

    /**
     * Set in onSubscribe, so each retry replaces it with the newest subscription, and onDestroy
     * disposes only that one.
     */
    private var serverDisposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    override fun onDestroy() {
        serverDisposable?.dispose()
        super.onDestroy()
    }

    private fun init() = with(binding) {

        btnServerConnect.setOnClickListener {
            if (isNetworkAvailable()) {
                if (edServerConnect.text.isNullOrEmpty()) {
                    showToast(getString(R.string.please_enter_server_name))
                } else {
                    verifyServer()
                }
            } else {
                showNoNetwork()
            }
        }
        // Starts disabled and is enabled by the TextWatcher below once the field holds any
        // character.
        btnServerConnect.isEnabled = false
        edServerConnect.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {}

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.btnServerConnect.isEnabled = !s.isNullOrEmpty()
            }
        })

        // Done clicks the connect button only when the trimmed text is non-empty, and returns true
        // to consume the action. Any other action, or blank text, returns false so the default
        // handling runs.
        edServerConnect.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                if (edServerConnect.text.trim().isNotEmpty()) {
                    binding.btnServerConnect.performClick()
                    return@setOnEditorActionListener true
                }
            }
            false
        }

        setupTabs()
    }

    private fun verifyServer(): Unit = with(binding) {

        showProgress(true)
        // The untrimmed field text is sent, while saveServerConfig later stores the trimmed text.
        apiService.getServerDetails(edServerConnect.text.toString())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn {
                // RxJava's onErrorReturn turns an upstream error into this failure response, so
                // request errors reach onNext's failure branch.
                ReportResponse.factory.createFailure()
            }
            .subscribe(object : Observer<ReportResponse> {
                override fun onSubscribe(d: Disposable) {
                    serverDisposable = d
                }

                override fun onNext(response: ReportResponse) {

                    if (response.isSuccess) {
                        showProgress(false)
                        response.items?.firstOrNull()?.let { item ->
                            // Only the first returned item is read. When items is null or empty
                            // nothing further happens, and the progress is already hidden.
                            val serverName = item["SERVERNAME"].asString
                            val ipAddress = item["IPADDRESS"].asString
                            val serverUrl = item["SERVERURL"].asString

                            // The client is reset before the new server config is saved and
                            // LoginActivity opens, and finish removes this screen from the back
                            // stack.
                            ApiManager.factory.resetClient()
                            prefs.saveServerConfig(edServerConnect.text.toString().trim(), serverName, ipAddress, serverUrl)
                            launchActivity(LoginActivity::class.java)
                            finish()
                        }
                    } else {
                        // Every failed response resets the client before the base URL is changed
                        // or the error is shown.
                        ApiManager.factory.resetClient()

                        if (response.isLoaded) {
                            // Try the next fallback server before giving up
                            if (counterServerUrls < BuildConfig.SERVER_URL_ARRAY.size) {
                                // The fallback URL is written to prefs before the recursive call,
                                // and the counter moves on so the next failure tries the following
                                // entry.
                                prefs.baseUrl = BuildConfig.SERVER_URL_ARRAY[counterServerUrls]
                                counterServerUrls++
                                verifyServer()
                            } else {
                                showProgress(false)
                                // All fallbacks are used up, so the counter and base URL are
                                // reset, letting a retry from the dialog start again at index 0.
                                counterServerUrls = 0
                                prefs.baseUrl = "https://vts.example/"
                                showUnreachableDialog()
                                this@ServerConnectActivity.showErrorDialog()
                            }
                        } else {
                            // A failure that is not loaded skips the fallback list, restores the
                            // base URL and reports the name as invalid.
                            prefs.baseUrl = "https://vts.example/"
                            showProgress(false)

                            showToast(getString(R.string.invalid_server_name))
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    showProgress(false)
                    counterServerUrls = 0
                    prefs.baseUrl = "https://vts.example/"
                    showUnreachableDialog()
                    this@ServerConnectActivity.showErrorDialog()
                }

                override fun onComplete() {}
            })
    }

    private fun setupTabs() {
        binding.tabLayoutServer.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabUnselected(p0: TabLayout.Tab?) {

            }

            override fun onTabSelected(p0: TabLayout.Tab?) {
                // Putting the tab's tag into the field fires the TextWatcher, which enables the
                // connect button.
                binding.edServerConnect.setText(p0?.tag as String)
                val key = p0.tag as String
                Log.e("Activation Key", key)
            }

            override fun onTabReselected(p0: TabLayout.Tab?) {

            }
        })
        // The tab layout is shown and filled only when flavorName equals "southfleet". Otherwise
        // the typed server name field stays as the layout defines it.
        val flavorName = "northfleet"

        if (flavorName == "southfleet") {
            binding.layoutServerName.visibility = View.INVISIBLE
            binding.tabLayoutServer.visibility = View.VISIBLE
            listOf(
                "Example Fleet Pakistan" to "Example Fleet Pakistan",
                "Example Fleet Oman" to "Example Fleet Oman"
            ).forEach { (name, key) ->
                binding.tabLayoutServer.addTab(binding.tabLayoutServer.newTab().setText(name).setTag(key))
            }
        }
    }

    // Offers to retry when no server could be reached
    private fun showUnreachableDialog() {
        // Any exception thrown while building or showing the dialog is printed and not rethrown.
        // Retry checks the network again, and without it the screen finishes.
        try {
            DialogHelper.showConfirmDialog(
                applicationContext,
                getString(R.string.server_unreachable),
                getString(R.string.server_is_out_of_reach_please_try_again_later),
                getString(R.string.re_try),
                getString(R.string.close),
                false,
                object : DialogHelper.DialogButtonListener {
                    override fun onNegative() {
                        finish()
                    }

                    override fun onPositive() {
                        if (isNetworkAvailable()) {
                            verifyServer()
                        } else {
                            finish()
                            showToast(getString(R.string.internet_connection_not_available))
                        }
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
