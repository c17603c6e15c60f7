/*
 * Binds the no_data layout, a FrameLayout root with a single tvNoData text. It is built on its own
 * through inflate, or wrapped by bind around an existing root. ObjectFilterBinding uses bind this
 * way for its layNoData include.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fleet.express.R;

public final class NoDataBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView tvNoData;

    private NoDataBinding(@NonNull FrameLayout rootView, @NonNull TextView tvNoData) {
        this.rootView = rootView;
        this.tvNoData = tvNoData;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NoDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NoDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Single-argument inflate reaches here with a null parent and false, so the root gets no
        // parent layout params.
        View root = inflater.inflate(R.layout.no_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NoDataBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // This is the only required child, and when it is missing the exception names
            // tvNoData. When the root is not a FrameLayout, the cast below throws
            // ClassCastException instead, and that exception also surfaces from
            // ObjectFilterBinding.bind.
            id = R.id.tvNoData;
            TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
            if (tvNoData == null) {
                break missingId;
            }

            return new NoDataBinding((FrameLayout) rootView, tvNoData);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
