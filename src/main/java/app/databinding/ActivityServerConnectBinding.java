/*
 * Binds the server connection screen: a TabLayout, a TextInputLayout, an EditText and a
 * MaterialButton under the LinearLayout root of activity_server_connect. bind resolves the four
 * ids in field order. It then either wraps them together with the root or throws an error naming
 * the first id it could not find. The inflate overloads only build the tree and leave the checks
 * to bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fleet.express.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;

/** Binding of the activity_server_connect layout. */
public final class ActivityServerConnectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayoutServer;

  @NonNull
  public final TextInputLayout layoutServerName;

  @NonNull
  public final EditText edServerConnect;

  @NonNull
  public final MaterialButton btnServerConnect;

  /**
   * The constructor is private, so a binding exists only after bind has found all four views.
   */
  private ActivityServerConnectBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabLayoutServer, @NonNull TextInputLayout layoutServerName, @NonNull EditText edServerConnect, @NonNull MaterialButton btnServerConnect) {
    this.rootView = rootView;
    this.tabLayoutServer = tabLayoutServer;
    this.layoutServerName = layoutServerName;
    this.edServerConnect = edServerConnect;
    this.btnServerConnect = btnServerConnect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServerConnectBinding inflate(@NonNull LayoutInflater inflater) {
    // This form passes a null parent and false, so the view gets no container layout parameters
    // and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServerConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching the view, while parent still shapes its layout
    // parameters. The manual addView below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_server_connect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServerConnectBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first, so a null result breaks out with id naming that view. Example:
    // if edServerConnect is missing, tabLayoutServer and layoutServerName are found, the break
    // fires at the third step, and btnServerConnect is never checked.
    missingId: {
      id = R.id.tabLayoutServer;
      TabLayout tabLayoutServer = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutServer == null) {
        break missingId;
      }

      id = R.id.layoutServerName;
      TextInputLayout layoutServerName = ViewBindings.findChildViewById(rootView, id);
      if (layoutServerName == null) {
        break missingId;
      }

      id = R.id.edServerConnect;
      EditText edServerConnect = ViewBindings.findChildViewById(rootView, id);
      if (edServerConnect == null) {
        break missingId;
      }

      id = R.id.btnServerConnect;
      MaterialButton btnServerConnect = ViewBindings.findChildViewById(rootView, id);
      if (btnServerConnect == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout and throws ClassCastException
      // otherwise.
      return new ActivityServerConnectBinding((LinearLayout) rootView, tabLayoutServer, layoutServerName, edServerConnect, btnServerConnect);
    }
    // The message carries the full resource name, in the form "package:id/name", of the first
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
