/*
 * Binds layout R.layout.lay_tooltip_humidity: a RecyclerView rvHumidity and a text view
 * tvNoHumidity under a LinearLayout root. The inflate methods inflate the layout and pass the root
 * to bind, which looks up both views and throws if either is absent.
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

public final class HumidityLevelBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Only the reference is bound. This class sets no adapter, so the list shows no rows until a
     * caller gives it one.
     */
    @NonNull
    public final RecyclerView rvHumidity;

    @NonNull
    public final AppCompatTextView tvNoHumidity;

    private HumidityLevelBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvHumidity, @NonNull AppCompatTextView tvNoHumidity) {
        this.rootView = rootView;
        this.rvHumidity = rvHumidity;
        this.tvNoHumidity = tvNoHumidity;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HumidityLevelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent, since parent.addView is called directly.
     */
    @NonNull
    public static HumidityLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from returning parent in place of the root, so bind always
        // searches the layout itself.
        View root = inflater.inflate(R.layout.lay_tooltip_humidity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HumidityLevelBinding bind(@NonNull View rootView) {
        int id;
        // The lookup order decides which ID is reported. With both views missing, the message
        // names rvHumidity, because its check runs first.
        missingId: {
            id = R.id.rvHumidity;
            RecyclerView rvHumidity = ViewBindings.findChildViewById(rootView, id);
            if (rvHumidity == null) {
                break missingId;
            }

            id = R.id.tvNoHumidity;
            AppCompatTextView tvNoHumidity = ViewBindings.findChildViewById(rootView, id);
            if (tvNoHumidity == null) {
                break missingId;
            }

            // Reached only when both lookups succeeded. A root that is not a LinearLayout fails
            // this cast with ClassCastException.
            return new HumidityLevelBinding((LinearLayout) rootView, rvHumidity, tvNoHumidity);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
