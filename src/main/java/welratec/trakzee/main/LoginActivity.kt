/*
 * Runs the login screen: the user enters a name and password, the login request goes through the
 * DataHelper view model, and this activity acts on what the model publishes. ButtonStateWatcher
 * keeps the login button enabled only while both fields hold text. onClick checks the input and
 * starts the login. The appConfigData observer then handles the outcome: it stores credentials, or
 * it shows a blocking or update dialog. The widgetRightsData observer moves the user on to the
 * main screen. The forgot-password and sign-up dialogs call apiService directly through RxJava,
 * doing the network work on the io scheduler and handling the result on the main thread. init must
 * run before any click, because it assigns the view model and user database that the handlers and
 * observers use.
 */
package welratec.trakzee.main

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import network.ApiObserver
import api.RequestParams
import network.Resource
import com.fleet.express.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.gson.JsonObject
import app.dashboard.DataHelper
import database.UserDatabase
import app.dialog.DialogHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.network.ApiManager
import app.network.ApiResponse
import app.ui.BaseActivity
import app.adapter.AutoCompleteTextAdapter
import app.adapter.Credentials
import app.databinding.ActivityLoginBinding
import welratec.trakzee.extra.VTSApplication
import welratec.trakzee.models.LoginBean
import welratec.trakzee.models.SignUpItem
import app.util.AppUtilsKt.showErrorForFormResult
import app.util2.AppUtils
import app.util2.WidgetRightsDialog
import java.util.Objects

class LoginActivity : BaseActivity<ActivityLoginBinding>(ActivityLoginBinding::inflate),
    View.OnClickListener, AdapterView.OnItemClickListener {

    /**
     * Holds the trimmed name from the last login attempt that read the fields.
     */
    private var userName = ""
    private var password = ""
    /**
     * This is reassigned each time the reset dialog opens, and requestPasswordReset closes it
     * through this field after a successful reset.
     */
    private lateinit var forgotPasswordDialog: AlertDialog

    private lateinit var loginViewModel: DataHelper
    private lateinit var userDatabase: UserDatabase

    /**
     * The dialog cannot be cancelled from outside, so it closes only through Cancel or after the
     * server accepts a reset.
     */
    private fun showForgotPasswordDialog() {
        val alertDialogBuilder = MaterialAlertDialogBuilder(this, R.style.MyDialogStyle)
        val view = View.inflate(this, R.layout.dialgo_forgot_password, null)
        alertDialogBuilder.setView(view)
        alertDialogBuilder.setTitle(getString(R.string.forgot_password))
        alertDialogBuilder.setCancelable(false)
        val etUserName = view.findViewById<EditText>(R.id.etUserName)
        val btnCancel = view.findViewById<AppCompatButton>(R.id.btnCancel)
        val btnSubmit = view.findViewById<AppCompatButton>(R.id.btnSubmit)
        btnCancel.setOnClickListener { forgotPasswordDialog.dismiss() }
        btnSubmit.setOnClickListener {
            // This checks the untrimmed text; trimming happens only when the request is built
            // below.
            if (etUserName.length() == 0) {
                showToast(getString(R.string.enter_user_name))
            } else {
                if (isNetworkAvailable()) {
                    // trim with it <= ' ' strips every character at or below the space character,
                    // control characters included, from both ends.
                    requestPasswordReset(etUserName.text.toString().trim { it <= ' ' })
                } else {
                    showNoNetwork()
                }
            }
        }
        forgotPasswordDialog = alertDialogBuilder.create()
        forgotPasswordDialog.show()
    }

    /** Sign-up starts from the object's IMEI: the server's answer for it opens the registration form. */
    private fun showSignUpDialog() {
        // With a numeric input type, toLongOrNull still returns null for an empty field or for
        // digits beyond the Long range, and a null result shows the validation toast instead of
        // calling the server.
        val etImei = EditText(this).apply { setHint(R.string.imei_number); inputType = InputType.TYPE_CLASS_NUMBER; id = R.id.etImei }
        MaterialAlertDialogBuilder(this, R.style.MyDialogStyle)
            .setTitle(R.string.sign_up)
            .setView(etImei)
            .setNegativeButton(R.string.cancel, null)
            .setPositiveButton(R.string.ok) { _, _ ->
                val imei = etImei.text.toString().toLongOrNull()
                if (imei == null) showToast(getString(R.string.imei_validation_message)) else checkImei(imei)
            }
            .show()
    }

    /**
     * Shows progress, then asks whether the IMEI is available. A successful reply that includes
     * data opens RegistrationActivity with that data and the IMEI. Otherwise the server's message
     * is shown as a toast.
     */
    private fun checkImei(imei: Long) {
        showProgress(true)
        apiService.checkInventoryImeiAvailability(imei, "0")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiObserver<ApiResponse<SignUpItem>>(this) {
                override fun onSuccess(response: ApiResponse<SignUpItem>) {
                    showProgress(false)
                    val item = response.data
                    if (response.isSuccess && item != null) {
                        startActivity(Intent(this@LoginActivity, RegistrationActivity::class.java)
                            .putExtra("signUpData", item).putExtra("imeiNo", imei))
                    } else {
                        showToast(response.message)
                    }
                }
            })
    }

    /**
     * Sends the user name together with the currently selected project id. The dialog is closed
     * only when the server reports success, but the server's message is shown either way, so the
     * user sees why a reset failed.
     */
    private fun requestPasswordReset(username: String) {
        showProgress(true)
        apiService
            .forgotPassword(
                RequestParams.of(
                    "user_name" to username,
                    "project_id" to prefs.selectedProjectId
                )
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiObserver<ApiResponse<JsonObject>>(this) {
                override fun onSuccess(response: ApiResponse<JsonObject>) {
                    showProgress(false)
                    if (response.isSuccess) {
                        forgotPasswordDialog.dismiss()
                    }
                    showToast(response.message)
                }
            })
    }

    /**
     * The button is disabled at once to block repeated taps, and the appConfigData observer turns
     * it back on for every emission it receives.
     */
    @SuppressLint("CheckResult")
    override fun onClick(view: View) {
        if (view.id == R.id.btn_login_connect) {
            binding.btnLogin.isEnabled = false
            if (prefs.isCredentialsSaved) {
                userName = Objects.requireNonNull(binding.etUserName.text.toString().trim { it <= ' ' })
                password = Objects.requireNonNull(binding.etPassword.text).toString().trim { it <= ' ' }
                when {
                    userName == "" && password == "" -> showToast(getString(R.string.enter_user_name_password))
                    userName == "" -> showToast(getString(R.string.enter_user_name))
                    password == "" -> showToast(getString(R.string.enter_password))
                    isNetworkAvailable() -> {
                        AppUtils.hideKeyboard(applicationContext, binding.etUserName)
                        // The result arrives later through the appConfigData observer. Progress is
                        // shown right after the request is issued.
                        loginViewModel.login(userName, password, utils)
                        showProgress(true)
                    }
                    else -> showNoNetwork()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    /**
     * The view model must be assigned first, because observeViewModel runs last and subscribes to
     * it.
     */
    fun init() {
        loginViewModel = ViewModelProvider(this).get(DataHelper::class.java)

        // Status bar color
        utils.setStatusBarColor(this, R.color.colorPrimary)

        // Cache clear
        VTSApplication.getInstance().cache().clear()

        // Title color
        if ("fleetexpress".equals("rapidgotelematics", true)) {
            binding.tvTitle.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.colorAccent
                )
            )
        }

        // Connect button
        binding.btnLogin.setOnClickListener(this)

        // Sign-up
        binding.tvSignUp.setOnClickListener { showSignUpDialog() }
        if ("trakzee".equals("vor", true)) {
            binding.tvSignUp.visibility = View.INVISIBLE
        }

        //Auto complete
        userDatabase = UserDatabase(this)
        val autoCompleteAdapter = AutoCompleteTextAdapter(this)
        // Suggestions are loaded once when the screen is created. A user saved during this session
        // appears only after the screen is created again.
        autoCompleteAdapter.setItems(userDatabase.allUsers)
        binding.etUserName.setAdapter(autoCompleteAdapter)
        // Input passes the shared input filter and is also capped at 50 characters.
        binding.etUserName.filters = arrayOf(utils.inputFilter(), InputFilter.LengthFilter(50))
        // Picking a suggestion fills in both fields through onItemClick.
        binding.etUserName.onItemClickListener = this

        // Done button
        binding.etPassword.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                binding.btnLogin.performClick()
                true
            } else {
                false
            }
        }

        // Button state handler
        binding.etUserName.addTextChangedListener(ButtonStateWatcher())
        binding.etPassword.addTextChangedListener(ButtonStateWatcher())

        // Unique id
        binding.btnUniqueId.setOnClickListener {
            showCopyImeiDialog(
                getString(R.string.unique_id),
                prefs.deviceId
            )
        }

        // Forgot password
        binding.tvForgotPassword.setOnClickListener {
            showForgotPasswordDialog()
        }

        // Server name
        if (utils.isChangeServerAllowed(this)) {
            binding.tvCompanyName.text = getString(R.string.want_to_change)
            binding.tvPoweredBy.text =
                getString(R.string.connect) + " to " + prefs.serverName
            binding.tvCompanyName.typeface = Typeface.DEFAULT_BOLD
            binding.tvCompanyName.setOnClickListener {
                prefs.logout()
                ApiManager.factory.reset()
                launchActivity(ServerConnectActivity::class.java)
                finish()
            }
        } else {
            if (!"fleetexpress".equals("trakzee", true)
                && !"fleetexpress".equals("trakzeelocal", true)
                && !"fleetexpress".equals("bongoiot", true)
            ) {
                binding.tvPoweredBy.visibility = View.GONE
                binding.tvCompanyName.visibility = View.GONE
            } else {
                binding.tvPoweredBy.visibility = View.VISIBLE
                binding.tvCompanyName.visibility = View.VISIBLE
            }
            if (getString(R.string.company_name).equals("", true)) {
                binding.tvPoweredBy.text = ""
            } else {
                binding.tvPoweredBy.text = getString(R.string.power_by)
                binding.tvCompanyName.text = getString(R.string.company_name)
            }
        }
        observeViewModel()
    }

    /**
     * The Copy button puts prefs.deviceId on the clipboard with the label "imeiNo", whatever
     * message was passed in for display.
     */
    private fun showCopyImeiDialog(title: String?, message: String?) {
        val alertDialogBuilder = AlertDialog.Builder(this)
        alertDialogBuilder.setTitle(title)
        alertDialogBuilder.setMessage(message)

        alertDialogBuilder.setPositiveButton(getString(R.string.copy)) { _, _ ->
            val clipboard =
                getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("imeiNo", prefs.deviceId)
            clipboard.setPrimaryClip(clip)
            showToast(getString(R.string.copied))
        }

        alertDialogBuilder.show()
    }

    /**
     * Enables login only when neither field is empty. Spaces count as text here, even though
     * onClick trims them away later.
     */
    inner class ButtonStateWatcher : TextWatcher {
        override fun afterTextChanged(p0: Editable?) {
            binding.btnLogin.isEnabled =
                binding.etUserName.text.toString().isNotEmpty() && binding.etPassword.text.toString()
                    .isNotEmpty()
        }

        override fun beforeTextChanged(
            p0: CharSequence?, p1: Int, p2: Int, p3: Int
        ) {
        }

        override fun onTextChanged(
            p0: CharSequence?, p1: Int, p2: Int, p3: Int
        ) {
        }
    }

    override fun onItemClick(
        adapterView: AdapterView<*>, view: View, position: Int, id: Long
    ) {
        // Each adapter item is treated as a Credentials entry, and both fields are filled from the
        // chosen entry.
        val credentials = adapterView.adapter.getItem(position) as Credentials
        binding.etPassword.setText(credentials.password)
        binding.etUserName.setText(credentials.userName)
    }

    private fun observeViewModel() {
        loginViewModel.appConfigData.observe(this, Observer { authState ->
            binding.btnLogin.isEnabled = true
            if (authState is Resource.Success) {
                // The success data is unpacked into the config payload and a status name, and the
                // status name picks the branch below.
                val (appConfigData, statusName) = authState.data
                when (statusName) {
                    "SUCCESS" -> if (binding.cbRemember.isChecked) {
                        val list: List<LoginBean>? = appConfigData.data
                        if (list != null) {
                            userDatabase.saveUser(list[0].username!!, binding.etPassword.text.toString())
                        }
                    }
                    "BLOCK" -> {
                        showProgress(false)
                        val title = appConfigData.title ?: return@Observer
                        val message = appConfigData.message ?: return@Observer
                        val btnText = appConfigData.exitText ?: return@Observer
                        DialogHelper
                            .showSingleButtonDialog(
                                this,
                                title,
                                message,
                                btnText,
                                false,
                                object : DialogHelper.DialogActionListener {
                                    override fun onAction() {
                                        finish()
                                    }
                                })
                    }
                    "UPDATE" -> {
                        showProgress(false)
                        val title = appConfigData.title ?: return@Observer
                        val message = appConfigData.message ?: return@Observer
                        val btnText = appConfigData.updateText ?: return@Observer
                        DialogHelper
                            .showSingleButtonDialog(
                                this,
                                title,
                                message,
                                btnText,
                                false,
                                object : DialogHelper.DialogActionListener {
                                    override fun onAction() {
                                        // The market scheme is tried first. If no app can handle
                                        // it, the web store address is opened instead.
                                        try {
                                            startActivity(
                                                Intent(
                                                    Intent.ACTION_VIEW,
                                                    Uri.parse(
                                                        "market://details?id=com.fleet.express"
                                                    )
                                                )
                                            )
                                        } catch (e: ActivityNotFoundException) {
                                            startActivity(
                                                Intent(
                                                    Intent.ACTION_VIEW, Uri.parse(
                                                        "https://play.google.com/store/apps/details?id=com.fleet.express"
                                                    )
                                                )
                                            )
                                        }
                                        finish()
                                    }
                                })
                    }
                }

            } else if (authState is Resource.Error) {
                // On an error, the progress indicator is hidden and the error is passed to the
                // shared form-error display.
                showProgress(false)
                showErrorForFormResult(authState, this)
            }
        })
        // Widget rights are saved only on success, but navigation happens on every emission. The
        // main screen receives the view model's warning message, and this screen finishes so Back
        // does not return to login.
        loginViewModel.widgetRightsData.observe(this, Observer { result ->
            showProgress(false)
            if (result is Resource.Success) {
                WidgetRightsDialog.saveWidgetRights(this, result.data)
            }
            val intent = Intent(this, BottomNavigationActivity::class.java)
            intent.putExtra("warningMessage", loginViewModel.warningMessage)
            startActivity(intent)
            finish()
        })
    }
}
