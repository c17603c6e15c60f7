/*
 * Binds the object_filter layout, a LinearLayout with the layToolbar include, an edDuration
 * EditText, a RadioGroup with five RadioButtons, a SearchView, a RecyclerView, a layRecycleView
 * container and the layNoData include. bind looks up twelve ids in order and wraps the two
 * includes with NoDataBinding and ToolbarBinding as soon as each is found, so those nested
 * bindings run inside this one. The result exposes every view as a non-null field, with the
 * includes reached through their nested binding objects.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fleet.express.R;

public final class ObjectFilterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText edDuration;

    /**
     * This is a nested binding, not a View. Its text is reached as layNoData.tvNoData and its
     * FrameLayout as layNoData.getRoot().
     */
    @NonNull
    public final NoDataBinding layNoData;

    @NonNull
    public final LinearLayout layRecycleView;

    /**
     * Also a nested binding, whose contents are defined by ToolbarBinding.
     */
    @NonNull
    public final ToolbarBinding layToolbar;

    @NonNull
    public final RadioGroup radioGroup;

    /**
     * The five radio buttons are bound individually besides radioGroup, so each can be reached
     * without searching the group. bind does not verify that they sit inside it.
     */
    @NonNull
    public final RadioButton rbAcLimit;

    @NonNull
    public final RadioButton rbBranch;

    @NonNull
    public final RadioButton rbCompany;

    @NonNull
    public final RadioButton rbCustom;

    @NonNull
    public final RadioButton rbObject;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SearchView searchView;

    /**
     * Private: only bind calls it, with both includes already wrapped.
     */
    private ObjectFilterBinding(@NonNull LinearLayout rootView, @NonNull EditText edDuration, @NonNull NoDataBinding layNoData, @NonNull LinearLayout layRecycleView, @NonNull ToolbarBinding layToolbar, @NonNull RadioGroup radioGroup, @NonNull RadioButton rbAcLimit, @NonNull RadioButton rbBranch, @NonNull RadioButton rbCompany, @NonNull RadioButton rbCustom, @NonNull RadioButton rbObject, @NonNull RecyclerView recyclerView, @NonNull SearchView searchView) {
        this.rootView = rootView;
        this.edDuration = edDuration;
        this.layNoData = layNoData;
        this.layRecycleView = layRecycleView;
        this.layToolbar = layToolbar;
        this.radioGroup = radioGroup;
        this.rbAcLimit = rbAcLimit;
        this.rbBranch = rbBranch;
        this.rbCompany = rbCompany;
        this.rbCustom = rbCustom;
        this.rbObject = rbObject;
        this.recyclerView = recyclerView;
        this.searchView = searchView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ObjectFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ObjectFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false regardless of attachToParent. A true flag then adds the
        // root with addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.object_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ObjectFilterBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.edDuration;
            EditText edDuration = ViewBindings.findChildViewById(rootView, id);
            if (edDuration == null) {
                break missingId;
            }

            // The include is found as a plain View and immediately wrapped by NoDataBinding.bind,
            // which requires a FrameLayout root and a tvNoData child. A failure there throws from
            // that call and stops this bind before layRecycleView and the rest are looked up.
            id = R.id.layNoData;
            View layNoData = ViewBindings.findChildViewById(rootView, id);
            if (layNoData == null) {
                break missingId;
            }
            NoDataBinding binding_layNoData = NoDataBinding.bind(layNoData);

            id = R.id.layRecycleView;
            LinearLayout layRecycleView = ViewBindings.findChildViewById(rootView, id);
            if (layRecycleView == null) {
                break missingId;
            }

            // The toolbar include follows the same pattern: it is found as a View, then wrapped by
            // ToolbarBinding.bind before the radio controls are checked.
            id = R.id.layToolbar;
            View layToolbar = ViewBindings.findChildViewById(rootView, id);
            if (layToolbar == null) {
                break missingId;
            }
            ToolbarBinding binding_layToolbar = ToolbarBinding.bind(layToolbar);

            // From here on each control is a direct lookup. For example, if everything up to
            // rbCompany is found and rbCustom is missing, the exception names rbCustom, and
            // rbObject, recyclerView and searchView are not checked.
            id = R.id.radioGroup;
            RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
            if (radioGroup == null) {
                break missingId;
            }

            id = R.id.rbAcLimit;
            RadioButton rbAcLimit = ViewBindings.findChildViewById(rootView, id);
            if (rbAcLimit == null) {
                break missingId;
            }

            id = R.id.rbBranch;
            RadioButton rbBranch = ViewBindings.findChildViewById(rootView, id);
            if (rbBranch == null) {
                break missingId;
            }

            id = R.id.rbCompany;
            RadioButton rbCompany = ViewBindings.findChildViewById(rootView, id);
            if (rbCompany == null) {
                break missingId;
            }

            id = R.id.rbCustom;
            RadioButton rbCustom = ViewBindings.findChildViewById(rootView, id);
            if (rbCustom == null) {
                break missingId;
            }

            id = R.id.rbObject;
            RadioButton rbObject = ViewBindings.findChildViewById(rootView, id);
            if (rbObject == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.searchView;
            SearchView searchView = ViewBindings.findChildViewById(rootView, id);
            if (searchView == null) {
                break missingId;
            }

            // The root cast happens last, so a wrong root type is reported only after all twelve
            // ids have resolved.
            return new ObjectFilterBinding((LinearLayout) rootView, edDuration, binding_layNoData, layRecycleView, binding_layToolbar, radioGroup, rbAcLimit, rbBranch, rbCompany, rbCustom, rbObject, recyclerView, searchView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
