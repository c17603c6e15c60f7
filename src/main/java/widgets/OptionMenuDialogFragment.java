package widgets;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialogFragment;

import com.fleet.express.R;

import app.databinding.DialogOptionMenuBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import welratec.trakzee.models.OptionMenuItem;

/**
 * Dialog offering three menu options. Each tap hands a fixed OptionMenuItem to the callback, then
 * dismisses the dialog.
 */
public final class OptionMenuDialogFragment extends AppCompatDialogFragment {

    private DialogOptionMenuBinding binding;
    private Function1<? super OptionMenuItem, Unit> onItemClick;

    public OptionMenuDialogFragment() {
    }

    public OptionMenuDialogFragment(Function1<? super OptionMenuItem, Unit> onItemClick) {
        this.onItemClick = onItemClick;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no frame, the inflated layout forms the whole dialog. The theme supplies the
        // minimum width.
        setStyle(STYLE_NO_FRAME, R.style.Theme_MaterialComponents_DayNight_Dialog_MinWidth);
        // A recreated instance has no callback to deliver taps to, so it closes itself.
        if (onItemClick == null) {
            dismiss();
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Not attached to the container here. The returned root is attached by the fragment.
        binding = DialogOptionMenuBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding is only valid between onCreateView and onDestroyView. Clearing it stops it
        // holding destroyed views.
        binding = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Only the item id is given; title and icon keep their defaults.
        binding.dashboardOption.setOnClickListener(v -> {
            // The callback runs before dismiss() on every tap.
            onItemClick.invoke(new OptionMenuItem(1));
            dismiss();
        });

        binding.manageObjectOption.setOnClickListener(v -> {
            onItemClick.invoke(new OptionMenuItem(8));
            dismiss();
        });

        binding.offlineDownloadOption.setOnClickListener(v -> {
            onItemClick.invoke(new OptionMenuItem(19));
            dismiss();
        });
    }
}
