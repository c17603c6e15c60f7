package welratec.trakzee.reports.addobject.sensor;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import tc.a_2;

import uc.l_2;
import uc.m_2;

/**
 * Supplies the activity's default factory alongside the activity's store, so whichever screen
 * first requests the shared view model creates it the same way.
 */
public final class ViewModelFactoryProvider extends m_2<ViewModelProvider.Factory> implements a_2<ViewModelProvider.Factory> {
   final Fragment fragment;

   public ViewModelFactoryProvider(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final ViewModelProvider.Factory b() {
      ViewModelProvider.Factory defaultViewModelProviderFactory = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
      l_2.f(defaultViewModelProviderFactory, "requireActivity().defaultViewModelProviderFactory");
      return defaultViewModelProviderFactory;
   }
}
