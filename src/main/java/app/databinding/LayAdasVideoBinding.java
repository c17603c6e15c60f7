/*
 * Binds the lay_adas_video layout, a FrameLayout root holding a NodePlayerView for playback, a
 * play icon and a buffering indicator layout. Both inflate overloads end in bind, which looks up
 * nodePlayerView, ivPlay and layBuffering in that order. It builds the binding only when all three
 * exist. Because every field is filled from a successful lookup, code using a returned binding can
 * use all three views without null checks.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import cn.nodemedia.NodePlayerView;
import com.fleet.express.R;

public final class LayAdasVideoBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final NodePlayerView nodePlayerView;

    @NonNull
    public final AppCompatImageView ivPlay;

    @NonNull
    public final LinearLayout layBuffering;

    private LayAdasVideoBinding(@NonNull FrameLayout rootView, @NonNull NodePlayerView nodePlayerView, @NonNull AppCompatImageView ivPlay, @NonNull LinearLayout layBuffering) {
        this.rootView = rootView;
        this.nodePlayerView = nodePlayerView;
        this.ivPlay = ivPlay;
        this.layBuffering = layBuffering;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayAdasVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayAdasVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.lay_adas_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayAdasVideoBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in declaration order and stop at the first failure. If nodePlayerView is
        // found but ivPlay is not, id still equals R.id.ivPlay at the break, layBuffering is never
        // searched, and the exception names ivPlay.
        missingId: {
            id = R.id.nodePlayerView;
            NodePlayerView nodePlayerView = ViewBindings.findChildViewById(rootView, id);
            if (nodePlayerView == null) {
                break missingId;
            }

            id = R.id.ivPlay;
            AppCompatImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
            if (ivPlay == null) {
                break missingId;
            }

            id = R.id.layBuffering;
            LinearLayout layBuffering = ViewBindings.findChildViewById(rootView, id);
            if (layBuffering == null) {
                break missingId;
            }

            // The root must be a FrameLayout, the type getRoot returns; any other root type causes
            // a ClassCastException at this cast.
            return new LayAdasVideoBinding((FrameLayout) rootView, nodePlayerView, ivPlay, layBuffering);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
