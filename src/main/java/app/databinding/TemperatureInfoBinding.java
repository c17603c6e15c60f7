/*
 * Wraps lay_tooltip_temperature and exposes a RecyclerView and a text view, both typed and looked
 * up once. The inflate overloads create the view tree and hand it to bind. bind checks that both
 * views exist below a LinearLayout root before it builds the binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fleet.express.R;

public final class TemperatureInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvTemperature;

    @NonNull
    public final AppCompatTextView tvNoTemperature;

    private TemperatureInfoBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvTemperature, @NonNull AppCompatTextView tvNoTemperature) {
        this.rootView = rootView;
        this.rvTemperature = rvTemperature;
        this.tvNoTemperature = tvNoTemperature;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TemperatureInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TemperatureInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used here only to give the root its layout params; the root joins parent only
        // through the addView below.
        View root = inflater.inflate(R.layout.lay_tooltip_temperature, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TemperatureInfoBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block is the single exit for failures. Each null lookup breaks out with id
        // still set to the missing view, and the lines after the block turn that id into its
        // resource name for the exception.
        missingId: {
            id = R.id.rvTemperature;
            RecyclerView rvTemperature = ViewBindings.findChildViewById(rootView, id);
            if (rvTemperature == null) {
                break missingId;
            }

            id = R.id.tvNoTemperature;
            AppCompatTextView tvNoTemperature = ViewBindings.findChildViewById(rootView, id);
            if (tvNoTemperature == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a LinearLayout; a root of another type throws
            // a ClassCastException here even though both lookups passed.
            return new TemperatureInfoBinding((LinearLayout) rootView, rvTemperature, tvNoTemperature);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
