/*
 * Runs the settings tab. onViewReady fills the name and switch, shows or hides rows from
 * preference flags, and wires each row. Rows that change a setting call the activity-scoped
 * SettingViewModel, and the LiveData observers set up in observe handle the results. Each request
 * turns the progress on when it starts, and its observer (or done) turns it off. chosenLanguage
 * and chosenMapType carry the user's pick from the dialog to the result observer, which stores it
 * only on success. Logout, disconnect and a successful account deletion all end in endSession,
 * which starts another activity and finishes this one.
 */
package welratec.trakzee.fragment.setting

import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.dashboard.SettingViewModel
import app.databinding.ProfileBinding
import app.dialog.DialogHelper
import app.network.ApiManager
import app.network.ReportResponse
import app.ui.BaseActivity
import app.ui.BaseBindingFragment2
import app.util.AppUtilsKt
import app.util2.AppUtils
import com.fleet.express.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import network.Resource
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import welratec.trakzee.main.LoginActivity
import welratec.trakzee.main.ServerConnectActivity

/**
 * The main screen's settings tab: the user's name and one row a setting. A row either changes
 * the setting here (dark mode, language, map type, password, account) or opens its screen in the
 * tab's place; logout and disconnect end the session.
 */
class ProfileFragment : BaseBindingFragment2<ProfileBinding>(ProfileBinding::inflate) {

    /**
     * Shared with the host activity, so results are posted to LiveData that outlives this
     * fragment's view; the observers bind to viewLifecycleOwner.
     */
    private val viewModel: SettingViewModel by activityViewModels()
    /**
     * Set when a language is picked, and written to the preferences only once the server confirms
     * the change.
     */
    private var chosenLanguage = ""
    /**
     * Holds the 1-based map type sent to the server. It is saved to the preferences only after
     * that request succeeds.
     */
    private var chosenMapType = 0

    /**
     * Reports the class's full name as the screen name.
     */
    override fun getScreenName(): String = ProfileFragment::class.java.name

    override fun onViewReady(rootView: View, savedInstanceState: Bundle?) {
        binding.tvUsername.text = preferences.userName
        // The stored value is applied before the listener is attached, so filling the switch does
        // not write the setting or change the night mode.
        binding.swDarkMode.isChecked = preferences.isDarkMode
        binding.swDarkMode.setOnCheckedChangeListener { _, checked ->
            preferences.setDarkMode(checked)
            // The night mode applies to the whole app, and AppCompat recreates the running
            // activities so the new mode takes effect.
            AppCompatDelegate.setDefaultNightMode(
                if (checked) AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO
            )
        }
        binding.groupChangePassword.visibility = visibleIf(preferences.isShowChangePassword)
        binding.panelDeleteAccount.visibility = visibleIf(preferences.isShowDeleteAccountButton)
        // The disconnect row follows AppUtils' server-change check, not a preference flag.
        binding.panelDisconnect.visibility = visibleIf(AppUtils().isChangeServerAllowed(requireContext()))
        // Rows whose screens are not in the build yet stay hidden: FAQ, port.
        binding.groupFaq.visibility = View.GONE
        binding.groupSupport.visibility = visibleIf(preferences.isShowSupportDetail)
        binding.groupPort.visibility = View.GONE

        // The progress stays on until the languageList observer receives a non-null result.
        binding.viewChangeLanguage.setOnClickListener { showProgress(true); viewModel.getLanguageList() }
        binding.viewMap.setOnClickListener { chooseMapType() }
        binding.viewNotification.setOnClickListener { open(NotificationSettingFragment()) }
        binding.viewStartup.setOnClickListener { open(StartUpScreenSelectionFragment()) }
        binding.viewShareApp.setOnClickListener { shareApp() }
        binding.viewSupport.setOnClickListener { open(SupportFragment()) }
        binding.viewAppSelection.setOnClickListener { open(ApplicationSelectionFragment()) }
        // The project in use, by its name among the projects the login gave (none where it gave none).
        binding.tvSelectedApp.text = runCatching {
            com.google.gson.Gson().fromJson(preferences.projects, Array<welratec.trakzee.models.ProjectsItem>::class.java)
                .first { it.projectId == preferences.selectedProjectId }.name
        }.getOrDefault("")
        binding.viewAboutUs.setOnClickListener { AboutUsBottomSheetDialog().show(parentFragmentManager, "about_us") }
        binding.viewChangePassword.setOnClickListener { changePassword() }
        // Each of these three destructive rows runs its action only after the user confirms.
        binding.viewDeleteAccount.setOnClickListener { confirm(R.string.delete_account_confirm) { showProgress(true); viewModel.deleteAccount() } }
        binding.viewLogout.setOnClickListener { confirm(R.string.logout_confirm) { logout(true) } }
        binding.viewDisconnect.setOnClickListener { confirm(R.string.disconnect_confirm) { logout(false) } }
        observe()
    }

    private fun observe() {
        viewModel.languageList.observe(viewLifecycleOwner) { result ->
            if (result != null) showProgress(false)
            when (result) {
                is Resource.Success -> DialogHelper.showChoiceDialog(
                    requireContext(), getString(R.string.change_language), getString(R.string.ok), getString(R.string.cancel),
                    result.data.map { it.name }.toTypedArray(), true,
                    onChoice {
                        // The dialog lists the names in the same order as result.data, so the
                        // chosen position indexes the matching entry.
                        chosenLanguage = result.data[it].code
                        viewModel.setLanguage(result.data[it].id, chosenLanguage)
                    }
                )
                is Resource.Error -> AppUtilsKt.showErrorForFormResult(result, requireActivity())
                else -> {}
            }
        }
        viewModel.languageChangeResult.observe(viewLifecycleOwner) { result ->
            if (result is Resource.Success) {
                // The locally held pick is saved only here, so a failed change leaves the stored
                // language as it was.
                preferences.setAppLanguage(chosenLanguage)
                AppUtils.showMessage(requireContext(), result.data.message)
            } else if (result is Resource.Error) {
                AppUtilsKt.showErrorForFormResult(result, requireActivity())
            }
        }
        viewModel.mapSaveResult.observe(viewLifecycleOwner) { result ->
            if (result is Resource.Success) preferences.setMapTypePosition(chosenMapType)
            done(result)
        }
        viewModel.passwordChangeResult.observe(viewLifecycleOwner) { done(it) }
        viewModel.accountDeleteResult.observe(viewLifecycleOwner) { result ->
            done(result)
            if (result is Resource.Success) endSession(true)
        }
    }

    /** Ends a request's progress: a toast on success, the error on failure. */
    private fun done(result: Resource<String>?) {
        // An empty success message is replaced with the "saved" string.
        showProgress(false)
        when (result) {
            is Resource.Success -> AppUtils.showMessage(requireContext(), result.data.ifEmpty { getString(R.string.saved) })
            is Resource.Error -> AppUtilsKt.showErrorForFormResult(result, requireActivity())
            else -> {}
        }
    }

    private fun chooseMapType() {
        DialogHelper.showChoiceDialog(
            requireContext(), getString(R.string.map_type), getString(R.string.ok), getString(R.string.cancel),
            resources.getStringArray(R.array.map_types), true,
            onChoice {
                // Positions are 0-based and the stored type is 1-based; for example, the third
                // entry (position 2) is sent as 3.
                chosenMapType = it + 1
                showProgress(true)
                viewModel.saveMap(chosenMapType)
            }
        )
    }

    /** A choice listener that ignores "nothing chosen" (-1). */
    private fun onChoice(chosen: (Int) -> Unit) = object : DialogHelper.ChoiceDialogListener {
        override fun onNegative() {}
        override fun onSelected(position: Int) {
            // Only real choices reach the callback; a position of -1 does nothing.
            if (position >= 0) chosen(position)
        }
    }

    private fun changePassword() {
        val old = EditText(requireContext()).apply { setHint(R.string.old_password); id = R.id.etOldPassword }
        val new = EditText(requireContext()).apply { setHint(R.string.new_password); id = R.id.etNewPassword }
        listOf(old, new).forEach { it.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD }
        val fields = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL; addView(old); addView(new) }
        MaterialAlertDialogBuilder(requireContext(), R.style.MyDialogStyle)
            .setTitle(R.string.change_password)
            .setView(fields)
            .setNegativeButton(R.string.cancel, null)
            .setPositiveButton(R.string.ok) { _, _ ->
                if (old.text.isBlank() || new.text.isBlank()) {
                    AppUtils.showMessage(requireContext(), getString(R.string.enter_password))
                } else {
                    showProgress(true)
                    viewModel.changePassword(old.text.toString(), new.text.toString())
                }
            }
            .show()
    }

    private fun shareApp() {
        // The shared text is only the app's name string.
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, getString(R.string.app_name))
        startActivity(Intent.createChooser(intent, getString(R.string.share_app)))
    }

    private fun confirm(message: Int, action: () -> Unit) {
        DialogHelper.showConfirmDialog(
            requireContext(), getString(R.string.app_name), getString(message), getString(R.string.ok),
            getString(R.string.cancel), true,
            object : DialogHelper.DialogButtonListener {
                override fun onNegative() {}
                override fun onPositive() = action()
            }
        )
    }

    /** Tells the server the user leaves (doLogout), then ends the session here. */
    private fun logout(toLogin: Boolean) {
        showProgress(true)
        mobileService.logout(
            preferences.deviceId, preferences.fcmToken, "VTS", "Logout", "0", "Overview", preferences.subAction, 0
        ).enqueue(object : Callback<ReportResponse> {
            override fun onResponse(call: Call<ReportResponse>, response: Response<ReportResponse>) {
                showProgress(false)
                // Only a body whose result is exactly "SUCCESS" ends the session. Any other body,
                // or a missing one, shows "try again" and keeps the user signed in.
                if (response.body()?.result == "SUCCESS") endSession(toLogin) else AppUtils.showMessage(requireContext(), getString(R.string.try_again))
            }

            // A network failure leaves the session as it was.
            override fun onFailure(call: Call<ReportResponse>, t: Throwable) {
                showProgress(false)
                AppUtils.showMessage(requireContext(), getString(R.string.oops_something_wrong_server))
            }
        })
    }

    /** Drops the login (toLogin) or also the server (disconnect) and opens the matching start screen. */
    private fun endSession(toLogin: Boolean) {
        // The preference change comes before the factory reset and the launch of the next screen.
        if (toLogin) preferences.resetServerConfig() else preferences.logout()
        ApiManager.factory.reset()
        (requireActivity() as BaseActivity<*>).launchActivity(
            if (toLogin) LoginActivity::class.java else ServerConnectActivity::class.java, true
        )
        // Finishing the current activity after the launch keeps Back from returning to the
        // signed-in screens.
        requireActivity().finish()
    }

    private fun open(screen: Fragment) {
        // Each sub-screen replaces R.id.container and goes on the back stack, so Back returns to
        // this tab.
        parentFragmentManager.beginTransaction().replace(R.id.container, screen).addToBackStack(null).commit()
    }

    /**
     * Hidden rows use GONE, so they take up no space in the list.
     */
    private fun visibleIf(shown: Boolean) = if (shown) View.VISIBLE else View.GONE
}
