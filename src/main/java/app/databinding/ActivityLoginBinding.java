/*
 * Binds the login layout: a title, user name and password inputs, a remember checkbox, the login
 * and unique-ID buttons, and four text links or labels. Either inflate overload inflates
 * activity_login and passes its root to bind. bind checks the ten views top to bottom and throws
 * on the first missing ID. The resulting binding only holds the views; all behavior such as click
 * handling comes from the caller.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fleet.express.R;
import com.google.android.material.button.MaterialButton;

/** Binding of the activity_login layout; btnLogin is the view with ID btn_login_connect. */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  /**
   * An AutoCompleteTextView rather than a plain EditText, so the caller can attach suggestions to
   * it.
   */
  @NonNull
  public final AutoCompleteTextView etUserName;

  @NonNull
  public final EditText etPassword;

  /**
   * The binding keeps only the CheckBox reference; its checked state is read and written by the
   * caller.
   */
  @NonNull
  public final CheckBox cbRemember;

  @NonNull
  public final MaterialButton btnLogin;

  @NonNull
  public final TextView tvForgotPassword;

  @NonNull
  public final TextView tvSignUp;

  /**
   * A plain Button, unlike btnLogin, which is a MaterialButton; each cast in bind must match the
   * layout's widget class.
   */
  @NonNull
  public final Button btnUniqueId;

  @NonNull
  public final TextView tvPoweredBy;

  @NonNull
  public final TextView tvCompanyName;

  /**
   * Private, so instances exist only after bind has confirmed all ten views.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull AutoCompleteTextView etUserName, @NonNull EditText etPassword, @NonNull CheckBox cbRemember, @NonNull MaterialButton btnLogin, @NonNull TextView tvForgotPassword, @NonNull TextView tvSignUp, @NonNull Button btnUniqueId, @NonNull TextView tvPoweredBy, @NonNull TextView tvCompanyName) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.etUserName = etUserName;
    this.etPassword = etPassword;
    this.cbRemember = cbRemember;
    this.btnLogin = btnLogin;
    this.tvForgotPassword = tvForgotPassword;
    this.tvSignUp = tvSignUp;
    this.btnUniqueId = btnUniqueId;
    this.tvPoweredBy = tvPoweredBy;
    this.tvCompanyName = tvCompanyName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; the parent, if any, only supplies layout parameters. The
    // optional attach below is separate and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // Before each search, id is set to that view's ID, so a break leaves the first missing view's
    // ID for the error below.
    missingId: {
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.etUserName;
      AutoCompleteTextView etUserName = ViewBindings.findChildViewById(rootView, id);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.cbRemember;
      CheckBox cbRemember = ViewBindings.findChildViewById(rootView, id);
      if (cbRemember == null) {
        break missingId;
      }

      // The ID here differs from the field name, so if this view is missing, the exception message
      // shows btn_login_connect rather than btnLogin.
      id = R.id.btn_login_connect;
      MaterialButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.tvForgotPassword;
      TextView tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      id = R.id.tvSignUp;
      TextView tvSignUp = ViewBindings.findChildViewById(rootView, id);
      if (tvSignUp == null) {
        break missingId;
      }

      id = R.id.btnUniqueId;
      Button btnUniqueId = ViewBindings.findChildViewById(rootView, id);
      if (btnUniqueId == null) {
        break missingId;
      }

      id = R.id.tvPoweredBy;
      TextView tvPoweredBy = ViewBindings.findChildViewById(rootView, id);
      if (tvPoweredBy == null) {
        break missingId;
      }

      // The last lookup; tvCompanyName is reported as missing only if all nine earlier views
      // exist.
      id = R.id.tvCompanyName;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new ActivityLoginBinding((LinearLayout) rootView, tvTitle, etUserName, etPassword, cbRemember, btnLogin, tvForgotPassword, tvSignUp, btnUniqueId, tvPoweredBy, tvCompanyName);
    }
    // Converts the numeric ID of the failed lookup into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
