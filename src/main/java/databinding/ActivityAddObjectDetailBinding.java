/*
 * Wraps the root of activity_add_object_detail and binds no child views; inflate builds the layout
 * without a parent and getRoot returns its root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.fleet.express.R;

/** The object form's host: the toolbar and the navigation host of the form and its sensor screens. */
public final class ActivityAddObjectDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private ActivityAddObjectDetailBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAddObjectDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not turned into layout params.
        View root = inflater.inflate(R.layout.activity_add_object_detail, null, false);
        return new ActivityAddObjectDetailBinding((LinearLayout) root);
    }
}
