/*
 * Adapts LayAlertBinding.inflate to a Kotlin three-argument function, so
 * NotificationSettingFragment can hand its base class one shared INSTANCE that inflates the alert
 * layout.
 */
package welratec.trakzee.fragment.setting;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.databinding.LayAlertBinding;

import kotlin.jvm.functions.Function3;


final class Inflater implements Function3<LayoutInflater, ViewGroup, Boolean, LayAlertBinding> {
    public static final Inflater INSTANCE = new Inflater();

    Inflater() {
    }

    @Override
    public LayAlertBinding invoke(LayoutInflater layoutInflater, ViewGroup viewGroup, Boolean bool) {
        // The Boolean is unboxed here, so a null attach flag throws NullPointerException.
        return inflate(layoutInflater, viewGroup, bool.booleanValue());
    }

    public final LayAlertBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return LayAlertBinding.inflate(layoutInflater, viewGroup, z);
    }
}
