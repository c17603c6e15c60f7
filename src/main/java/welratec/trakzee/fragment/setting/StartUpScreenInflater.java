/*
 * Adapts LayStartupScreenBinding.inflate to a Kotlin three-argument function;
 * StartUpScreenSelectionFragment passes the shared INSTANCE to its base class, which calls it to
 * inflate the startup-screen layout.
 */
package welratec.trakzee.fragment.setting;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.databinding.LayStartupScreenBinding;

import kotlin.jvm.functions.Function3;


final class StartUpScreenInflater implements Function3<LayoutInflater, ViewGroup, Boolean, LayStartupScreenBinding> {
    public static final StartUpScreenInflater INSTANCE = new StartUpScreenInflater();

    StartUpScreenInflater() {
    }

    @Override
    public LayStartupScreenBinding invoke(LayoutInflater layoutInflater, ViewGroup viewGroup, Boolean bool) {
        // Unboxes the attach flag, so a null Boolean throws NullPointerException before inflation.
        return inflate(layoutInflater, viewGroup, bool.booleanValue());
    }

    public final LayStartupScreenBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return LayStartupScreenBinding.inflate(layoutInflater, viewGroup, z);
    }
}
