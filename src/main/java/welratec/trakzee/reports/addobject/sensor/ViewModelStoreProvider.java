package welratec.trakzee.reports.addobject.sensor;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import tc.a_2;

import uc.l_2;
import uc.m_2;

/**
 * Uses the activity's store, so the view model outlives this fragment and is shared by every
 * fragment of the activity.
 */
public final class ViewModelStoreProvider extends m_2<ViewModelStore> implements a_2<ViewModelStore> {
   final Fragment fragment;

   public ViewModelStoreProvider(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final ViewModelStore b() {
      ViewModelStore viewModelStore = this.fragment.requireActivity().getViewModelStore();
      l_2.f(viewModelStore, "requireActivity().viewModelStore");
      return viewModelStore;
   }
}
