/*
 * Supplies the hosting activity's ViewModelStore for AldaLiaFragment's lazily created
 * AddObjectViewModel, so that view model is kept at activity scope and outlives the fragment.
 * requireActivity throws if invoke runs before the fragment is attached.
 */
package welratec.trakzee.reports.addobject.sensor.aldalia;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AldaLiaStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final Fragment $this_viewModels;

    public AldaLiaStoreProvider(Fragment fragment) {
        super(0);
        this.$this_viewModels = fragment;
    }

    @Override
    public final ViewModelStore invoke() {
        ViewModelStore viewModelStore = this.$this_viewModels.requireActivity().getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
        return viewModelStore;
    }
}
