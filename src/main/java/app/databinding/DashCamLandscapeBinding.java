/*
 * Binds the layout activity_dash_cam_landscape and gives typed access to its two image buttons,
 * player view, progress bar, title text, two shadow views and a check box. inflate builds the tree
 * and passes its root to bind. bind looks up each view by id and either returns a binding with
 * every field set or throws, naming the first id it could not find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.nodemedia.NodePlayerView;

import com.fleet.express.R;

public final class DashCamLandscapeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnBack;

  @NonNull
  public final AppCompatImageButton btnVideoPlay;

  @NonNull
  public final ProgressBar loadingNodePlayer;

  /**
   * Typed as the player library's NodePlayerView, so a view of any other class under this id fails
   * with ClassCastException at its lookup in bind.
   */
  @NonNull
  public final NodePlayerView nodePlayerView;

  @NonNull
  public final TextView tvChannelTitle;

  @NonNull
  public final View viewBottomLeftShadow;

  @NonNull
  public final View viewUpperShadow;

  @NonNull
  public final CheckBox volumeControl;

  private DashCamLandscapeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnBack, @NonNull AppCompatImageButton btnVideoPlay,
      @NonNull ProgressBar loadingNodePlayer, @NonNull NodePlayerView nodePlayerView,
      @NonNull TextView tvChannelTitle, @NonNull View viewBottomLeftShadow,
      @NonNull View viewUpperShadow, @NonNull CheckBox volumeControl) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnVideoPlay = btnVideoPlay;
    this.loadingNodePlayer = loadingNodePlayer;
    this.nodePlayerView = nodePlayerView;
    this.tvChannelTitle = tvChannelTitle;
    this.viewBottomLeftShadow = viewBottomLeftShadow;
    this.viewUpperShadow = viewUpperShadow;
    this.volumeControl = volumeControl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false). With no parent, the inflated root gets no
   * parent-derived layout parameters and is never attached, so the caller must place getRoot
   * itself.
   */
  @NonNull
  public static DashCamLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashCamLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_dash_cam_landscape, parent, false);
    if (attachToParent) {
      // Reached only when attaching, and a null parent here throws NullPointerException. The
      // one-argument overload avoids this by always passing false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashCamLandscapeBinding bind(@NonNull View rootView) {
    // Looks up each required child; leaves the block with the id of the first one missing.
    int id;
    // Checks run in field order from btnBack to volumeControl. For example, if both nodePlayerView
    // and volumeControl are absent, the break happens at nodePlayerView and only that id is
    // reported.
    missingId: {
      id = R.id.btnBack;
      AppCompatImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnVideoPlay;
      AppCompatImageButton btnVideoPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnVideoPlay == null) {
        break missingId;
      }

      id = R.id.loadingNodePlayer;
      ProgressBar loadingNodePlayer = ViewBindings.findChildViewById(rootView, id);
      if (loadingNodePlayer == null) {
        break missingId;
      }

      id = R.id.nodePlayerView;
      NodePlayerView nodePlayerView = ViewBindings.findChildViewById(rootView, id);
      if (nodePlayerView == null) {
        break missingId;
      }

      id = R.id.tvChannelTitle;
      TextView tvChannelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelTitle == null) {
        break missingId;
      }

      id = R.id.viewBottomLeftShadow;
      View viewBottomLeftShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomLeftShadow == null) {
        break missingId;
      }

      id = R.id.viewUpperShadow;
      View viewUpperShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewUpperShadow == null) {
        break missingId;
      }

      id = R.id.volumeControl;
      CheckBox volumeControl = ViewBindings.findChildViewById(rootView, id);
      if (volumeControl == null) {
        break missingId;
      }

      // Reached only after all lookups succeed. The root is cast rather than looked up, so a root
      // that is not a ConstraintLayout fails here with ClassCastException.
      return new DashCamLandscapeBinding((ConstraintLayout) rootView, btnBack, btnVideoPlay,
          loadingNodePlayer, nodePlayerView, tvChannelTitle, viewBottomLeftShadow, viewUpperShadow,
          volumeControl);
    }
    // getResourceName turns the stored id into a package:id/entry name for the message. The thrown
    // NullPointerException means bind never returns a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
