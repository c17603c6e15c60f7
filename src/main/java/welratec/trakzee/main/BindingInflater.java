/*
 * Supplies the activity's base class with a function that inflates the share-location view binding
 * from a given LayoutInflater, kept as one shared instance.
 */
package welratec.trakzee.main;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;

import app.databinding.ActivityShareLocationBinding;

final class BindingInflater implements Function1<LayoutInflater, ActivityShareLocationBinding> {
    public static final BindingInflater INSTANCE = new BindingInflater();

    private BindingInflater() {
    }

    @Override
    public ActivityShareLocationBinding invoke(LayoutInflater p0) {
        return ActivityShareLocationBinding.inflate(p0);
    }
}
