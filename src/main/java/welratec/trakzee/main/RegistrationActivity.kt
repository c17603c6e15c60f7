/*
 * Collects a device's registration details, checks them when the register button is pressed, and
 * submits them together with the project and device data handed over by the launching screen.
 * onCreate reads the SignUpItem and fills the project radio group. onClick checks the fields in
 * order and calls doSignUp only when every check passes and a network is available. doSignUp
 * stores the chosen project id and runs the request on an IO coroutine tied to signUpJob. It then
 * switches to the main thread to navigate or show the outcome.
 */
package welratec.trakzee.main

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.fleet.express.R
import app.databinding.ActivityRegistrationBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import app.network.ApiManager
import app.ui.BaseActivity
import welratec.trakzee.models.ProjectsItem
import welratec.trakzee.models.SignUpItem
import app.util2.AppUtils

class RegistrationActivity :
    BaseActivity<ActivityRegistrationBinding>(ActivityRegistrationBinding::inflate),
    View.OnClickListener {
    /**
     * Backs the project radio group: names are shown in this list's order, so a position in the
     * group lines up with an index here.
     */
    private var projectList: ArrayList<ProjectsItem> = arrayListOf()
    lateinit var item: SignUpItem
    /**
     * Parent of every sign-up coroutine; cancelling it in onDestroy stops a pending request once
     * the screen is gone, and as a SupervisorJob a failing child does not cancel it.
     */
    private val signUpJob = SupervisorJob()

    private fun doSignUp() {
        showProgress(true)
        try {
            // The checked button's tag is read as an index into projectList; a missing selection,
            // a non-Int tag or an out-of-range index throws and falls to the catch below.
            prefs.setSelectedProjectId(projectList[binding.rdRbProjects.checkedRadioButton.tag as Int].projectId)
        } catch (e: Exception) {
            e.printStackTrace()
            // Fall back to the default project id
            prefs.setSelectedProjectId(37)
        }
        ApiManager.factory.reset()
        // Defaults to 0 when the launching intent carries no imeiNo extra.
        val imeiNo = intent.getLongExtra("imeiNo", 0)
        CoroutineScope(Dispatchers.IO + signUpJob).launch {
            try {
                // The coroutine's continuation is passed as the last argument, so the service call
                // resumes this coroutine with its result; form fields are read with !! and a null
                // throws into the outer catch.
                val t = suspendCoroutineUninterceptedOrReturn { apiService.addInventoryCompanyObject(
                    item.userId, imeiNo, item.adminEntityId,
                    item.resellerEntityId, binding.edObjectName.valueText!!,
                    binding.edName.valueText!!, binding.edUserName.valueText!!, binding.edPassword.valueText!!,
                    binding.edMobileNumber.valueText!!, item.country, item.state, item.zoneName, item.simCard,
                    item.gpsDeviceModelId, it
                ) }
                // Toasts, dialogs and navigation must run on the main thread, so the whole result
                // is handled here.
                withContext(Dispatchers.Main) {
                    showProgress(false)
                    if (t.isSuccess) {
                        showToast(getString(R.string.registration_success))
                        finish()

                        // With KYC enabled, the new vehicle and user ids go to the KYC screen,
                        // which starts in a fresh task; otherwise the user is sent to login.
                        if (item.isKycEnable) {
                            val intent = Intent(this@RegistrationActivity, KYCVerificationActivity::class.java)
                            intent.putExtra("vehicle_id",t.data?.vehicleId)
                            intent.putExtra("userId",t.data?.userId)
                            intent.putExtra("kycSkip",true)
                            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                            startActivity(intent)
                        }
                        else {
                            launchActivity(LoginActivity::class.java, true)
                        }
                    } else {
                        try {
                            // On failure the message is matched as a code, and each known code
                            // shows its own string; any other message is shown as it is, and code
                            // 4 also closes the screen.
                            when(t.message){
                                "1"->{
                                    showErrorDialog()
                                }
                                "2"->{
                                    showToast(getString(R.string.add_object_duplicate_imei))
                                }
                                "3"->{
                                    showToast(getString(R.string.add_object_duplicate_sim))
                                }
                                "4"->{
                                    showToast(getString(R.string.object_not_found_in_stystem))
                                    finish()
                                }
                                "6"->{
                                    showToast(getString(R.string.duplicate_name))
                                }
                                "7"->{
                                    showToast(getString(R.string.duplicate_plat_number))
                                }
                                else->{
                                    showToast(t.message)
                                }
                            }
                        } catch (ex: Exception) {
                            showErrorDialog()
                        }
                    }
                    // Runs after both success and failure responses, but not when the request
                    // throws, and restores the same id used as the fallback above.
                    prefs.setSelectedProjectId(37)
                    ApiManager.factory.reset()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    showErrorDialog()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()
        val title = getString(R.string.registration)
        setTitle(title)
        // Requires a SignUpItem under signUpData; the cast throws if that extra is missing.
        item = intent.getSerializableExtra("signUpData") as SignUpItem
        val projects = item.projects
        if (projects != null) {
            projectList = projects
        } else {
            // Without projects in the sign-up data, a single entry with id 37 is used, so the
            // radio group is never empty.
            projectList.add(ProjectsItem(37, "Trakzee Premium"))
        }
        populateProjects()

        binding.btnRegisterUser.setOnClickListener(this)
    }

    override fun onDestroy() {
        signUpJob.cancel()
        super.onDestroy()
    }

    private fun populateProjects() {

        binding.rdRbProjects.setRadioItems(projectList.map { it.name })
        // Checking position 0 means doSignUp has a selection even if the user never taps a
        // project.
        binding.rdRbProjects.setCheckedPosition(0, true)
    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.btnRegisterUser) {

            // The checks run in order and only the first failing one sets msg; an empty msg means
            // every check passed.
            var msg = ""
            if (binding.edObjectName.valueText!!.isEmpty()) {
                msg = getString(R.string.object_name_validation_message)
            } else if (binding.edName.valueText!!.isEmpty()) {
                msg = getString(R.string.name_validation_message)
            } else if (binding.edUserName.valueText!!.isEmpty()) {
                msg = getString(R.string.user_name_email_validation_message)
            } else if (!AppUtils.isValidUserNameOrEmail(binding.edUserName.valueText!!)) {
                msg = getString(R.string.please_enter_valid_user_name_email_validation_message)
            } else if (!AppUtils.isValidMobile(binding.edMobileNumber.valueText!!)) {
                msg = getString(R.string.mobile_number_must_be_between_10_to_15)
            } else if (binding.edPassword.valueText!!.isEmpty() || binding.edPassword.valueText!!.isEmpty()) {
                msg = getString(R.string.password_validation_message)
            } else if (binding.edRetypePassword.valueText!!.isEmpty()) {
                msg = getString(R.string.retype_password_validation_message)
            } else if (binding.edPassword.valueText.toString() != binding.edRetypePassword.valueText.toString()) {
                msg = getString(R.string.password_retype_password_validation_message)
            }
            if (msg.isEmpty()) {
                if (isNetworkAvailable()) {
                    doSignUp()
                } else
                    showNoNetwork()
            } else {
                showToast(msg)
            }

        }
    }
}
