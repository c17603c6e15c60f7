/*
 * Binds lay_tooltip_address, a LinearLayout with a title text and a value text held as
 * AppCompatTextView fields. inflate builds the view tree and defers to bind, which checks
 * tvAddressTitle and then tvAddressValue. It throws a NullPointerException naming whichever is
 * first absent, so a binding returned from either method always has both fields set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fleet.express.R;

public final class MultiLineInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView tvAddressTitle;

    @NonNull
    public final AppCompatTextView tvAddressValue;

    private MultiLineInfoBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView tvAddressTitle, @NonNull AppCompatTextView tvAddressValue) {
        this.rootView = rootView;
        this.tvAddressTitle = tvAddressTitle;
        this.tvAddressValue = tvAddressValue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MultiLineInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MultiLineInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attachToParent is true, so the parent only shapes the
        // root's layout params here. attachToParent then adds the root by addView, which needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.lay_tooltip_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MultiLineInfoBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run in field order. If both ids are absent only tvAddressTitle is reported,
            // because the first break skips the second lookup.
            id = R.id.tvAddressTitle;
            AppCompatTextView tvAddressTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvAddressTitle == null) {
                break missingId;
            }

            id = R.id.tvAddressValue;
            AppCompatTextView tvAddressValue = ViewBindings.findChildViewById(rootView, id);
            if (tvAddressValue == null) {
                break missingId;
            }

            return new MultiLineInfoBinding((LinearLayout) rootView, tvAddressTitle, tvAddressValue);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
