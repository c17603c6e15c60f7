/*
 * Bottom sheet showing an app version line and, when the loaded data allows it, contact details
 * taken from a view model shared with the host activity. onCreateView inflates the layout and asks
 * the view model to load the about-us data only if no value exists yet. It then observes the view
 * model's LiveData and renders each emitted Resource in showAboutUsState. On success the contact
 * rows are filled and shown, or hidden when the data says so; on error a toast appears.
 */
package welratec.trakzee.fragment.setting;

import app.dashboard.TireBrandViewModel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.FragmentViewModelLazyKt;

import app.databinding.FragmentAboutUsBinding;

import com.fleet.express.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.Lazy;

import network.Resource;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import welratec.trakzee.models.AboutUsItem;

public final class AboutUsBottomSheetDialog extends BottomSheetDialogFragment {
    private FragmentAboutUsBinding binding;
    /**
     * The view model comes from the hosting activity's store and factory. A value loaded earlier
     * therefore survives this sheet being dismissed and reopened, which lets the null check in
     * onCreateView skip a reload.
     */
    private final Lazy viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(TireBrandViewModel.class), new ActivityViewModelStoreProvider(this), new ActivityViewModelFactoryProvider(this));

    private final TireBrandViewModel getViewModel() {
        return (TireBrandViewModel) this.viewModel$delegate.getValue();
    }

    /**
     * A null resource, or any state other than Success or Error, leaves the views unchanged.
     */
    private final void showAboutUsState(Resource<AboutUsItem> resource) {
        if (resource != null) {
            if (resource instanceof Resource.Success) {
                FragmentAboutUsBinding binding = this.binding;
                Intrinsics.checkNotNull(binding);

                // The success payload is cast to AboutUsItem, and its getShowAboutUs flag decides
                // between filling the contact rows and hiding the whole contact section.
                if (((AboutUsItem) ((Resource.Success<?>) resource).getData()).getShowAboutUs()) {
                    binding.tvEmail.setText(((AboutUsItem) ((Resource.Success<?>) resource).getData()).getEmail());
                    binding.tvMobileNo.setText(((AboutUsItem) ((Resource.Success<?>) resource).getData()).getMobileNo());
                    binding.tvWebsite.setText(((AboutUsItem) ((Resource.Success<?>) resource).getData()).getWebsite());
                    binding.aboutUsContainer.setVisibility(View.VISIBLE);
                    binding.footerDivider.setVisibility(View.VISIBLE);
                    binding.contactDivider.setVisibility(View.VISIBLE);
                    binding.contactTitle.setVisibility(View.VISIBLE);
                } else {
                    // INVISIBLE keeps the hidden rows' space in the layout instead of collapsing
                    // it.
                    binding.footerDivider.setVisibility(View.INVISIBLE);
                    binding.websiteRow.setVisibility(View.INVISIBLE);
                    binding.mobileRow.setVisibility(View.INVISIBLE);
                    binding.emailRow.setVisibility(View.INVISIBLE);
                    binding.contactDivider.setVisibility(View.INVISIBLE);
                    binding.contactTitle.setVisibility(View.INVISIBLE);
                    binding.aboutUsContainer.setVisibility(View.INVISIBLE);
                }
            } else if (resource instanceof Resource.Error) {
                // An error only shows a toast; the views keep whatever they showed before.
                Toast.makeText(requireContext(), getString(R.string.oops_something_wrong_server), Toast.LENGTH_SHORT).show();
            }
        }
    }

    private static final void onStateChanged(AboutUsBottomSheetDialog aboutUsBottomSheetDialog, Resource loginState) {
        // Forwards each emission from the observer lambda to the renderer unchanged.
        aboutUsBottomSheetDialog.showAboutUsState(loginState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = FragmentAboutUsBinding.inflate(inflater);

        FragmentAboutUsBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        binding.tvVersion.setText(getString(R.string.version) + " " + "2.18.0");
        // Loading only when no value exists avoids a new request every time the sheet's view is
        // recreated.
        if (getViewModel().getAboutUs().getValue() == null) {
            getViewModel().loadAboutUs();
        }
        // Observing with the view lifecycle owner stops delivery once the view is destroyed.
        getViewModel().getAboutUs().observe(getViewLifecycleOwner(), state -> onStateChanged(AboutUsBottomSheetDialog.this, state));

        FragmentAboutUsBinding binding2 = this.binding;
        Intrinsics.checkNotNull(binding2);
        return binding2.getRoot();
    }
}
