/*
 * Shows the support contact stored in preferences: a profile icon, a name, and call, email and
 * WhatsApp entries. onViewReady hides every contact row first, then shows only those whose stored
 * value is longer than one character. Tapping an entry's label or its overlay view opens the
 * dialer, a mailto compose screen or a WhatsApp link, then logs an event. A switch mirrors the
 * show-support-button preference and pushes each change into the activity-scoped
 * TireBrandViewModel, where other screens sharing that view model can react.
 */
package welratec.trakzee.fragment.setting;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.fleet.express.R;

import app.databinding.LaySupportResellerAndBelowBinding;

import app.util2.IconProvider;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.ui.BaseBindingFragment2;

import app.dashboard.TireBrandViewModel;

public final class SupportFragment extends BaseBindingFragment2<LaySupportResellerAndBelowBinding> implements View.OnClickListener {
    public static final Companion Companion = new Companion(null);
    private TireBrandViewModel mainViewModel;

    public SupportFragment() {
        super(SupportInflater.INSTANCE);
    }

    @Override
    protected String getScreenName() {
        return LaySupportResellerAndBelowBinding.class.getName();
    }

    @Override
    protected void onViewReady(View view, Bundle bundle) {
        FragmentActivity activity = requireActivity();
        // Obtained from the activity's provider, so this instance and its supportSwitchState are
        // shared with the activity and its other fragments.
        this.mainViewModel = new ViewModelProvider(activity).get(TireBrandViewModel.class);
        IconProvider.Companion companion = IconProvider.Companion;
        Context requireContext = requireContext();
        AppCompatImageView appCompatImageView = getBinding().ivSupportPersonProfile;
        companion.loadIcon(requireContext, appCompatImageView, getPreferences().getSupportLogo());
        getBinding().clMobile.setVisibility(8);
        getBinding().clEmail.setVisibility(8);
        getBinding().clWhatsApp.setVisibility(8);
        getBinding().tvSupportEmail.setVisibility(8);
        getBinding().tvSupportMobile.setVisibility(8);
        getBinding().tvSupportWhatsApp.setVisibility(8);
        // Only contact options with a stored value are shown
        if (getPreferences().getSupportCall().length() > 1) {
            getBinding().clMobile.setVisibility(0);
            getBinding().tvSupportMobile.setVisibility(0);
        }
        if (getPreferences().getSupportMail().length() > 1) {
            getBinding().clEmail.setVisibility(0);
            getBinding().tvSupportEmail.setVisibility(0);
        }
        if (getPreferences().getSupportWhatsAppNumber().length() > 1) {
            getBinding().clWhatsApp.setVisibility(0);
            getBinding().tvSupportWhatsApp.setVisibility(0);
        }
        getBinding().tvSupportName.setText(getPreferences().getSupportName());
        // The value texts are set even for rows that stay hidden.
        getBinding().tvSupportEmailValue.setText(getPreferences().getSupportMail());
        getBinding().tvSupportMobileValue.setText(getPreferences().getSupportCall());
        getBinding().tvSupportWhatsAppValue.setText(getPreferences().getSupportWhatsAppNumber());
        getBinding().tvSupportMobile.setOnClickListener(this);
        getBinding().tvSupportEmail.setOnClickListener(this);
        getBinding().tvSupportWhatsApp.setOnClickListener(this);
        getBinding().viewMobileClick.setOnClickListener(this);
        getBinding().viewMailClick.setOnClickListener(this);
        getBinding().viewWhatsAppClick.setOnClickListener(this);
        // The initial state is set before the listener is attached, so restoring it pushes nothing
        // to the view model or to preferences.
        getBinding().switchSupport.setChecked(getPreferences().isShowSupportButton());
        getBinding().switchSupport.setOnCheckedChangeListener((compoundButton, z) -> onSwitchChanged(this, compoundButton, z));
    }

    /**
     * This can only run after onViewReady has assigned mainViewModel, because the listener is
     * attached there. It updates the view model first, then saves the preference.
     */
    private static void onSwitchChanged(SupportFragment supportFragment, CompoundButton buttonView, boolean z) {
        TireBrandViewModel tireBrandViewModel = supportFragment.mainViewModel;
        tireBrandViewModel.getSupportSwitchState().setValue(Boolean.valueOf(z));
        supportFragment.getPreferences().setShowSupportButton(z);
    }

    @Override
    public void onClick(View view) {
        String str;
        if (view != null) {
            // Each contact has two clickable views, a label and an overlay, and both share one
            // case.
            switch (view.getId()) {
                case R.id.tvSupportEmail:
                case R.id.viewMailClick:
                    Intent intent = new Intent("android.intent.action.SENDTO");
                    intent.setType("text/plain");
                    intent.setData(Uri.parse("mailto:" + getPreferences().getSupportMail()));
                    intent.addFlags(268435456);
                    startActivity(intent);
                    str = "settings_support_mail";
                    break;
                case R.id.tvSupportMobile:
                case R.id.viewMobileClick:
                    // ACTION_DIAL only fills the number into the dialer; the user still places the
                    // call.
                    Uri parse = Uri.parse("tel:" + getPreferences().getSupportCall());
                    Intent intent2 = new Intent("android.intent.action.DIAL", parse);
                    startActivity(intent2);
                    str = "settings_support_mobile";
                    break;
                case R.id.tvSupportWhatsApp:
                case R.id.viewWhatsAppClick:
                    Intent intent3 = new Intent("android.intent.action.VIEW");
                    // The stored number is appended unencoded as the phone query parameter of the
                    // WhatsApp send link.
                    intent3.setData(Uri.parse("https://api.whatsapp.com/send?phone=" + getPreferences().getSupportWhatsAppNumber()));
                    startActivity(intent3);
                    str = "settings_support_whatsapp";
                    break;
                default:
                    // Unknown ids return before logging, so only the three contact actions produce
                    // a settings_support event.
                    return;
            }
            logEvent("settings_support", str);
        }
    }

    /**
     * Holds no members. The DefaultConstructorMarker constructor only delegates to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultMarker) {
            this();
        }
    }
}
