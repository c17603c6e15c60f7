/*
 * Binds lay_schedule_ftp, a LinearLayout root with four ReportDetailEditText fields for host
 * address, port, user name and password. Both inflate overloads end in bind, which resolves the
 * four views by ID in that order and stops at the first one missing. The holder only stores
 * references. Reading or checking the entered values, such as whether the port is numeric, is left
 * to callers.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fleet.express.R;
import com.welratec.report.detail.componentes.ReportDetailEditText;

public final class LayScheduleFtpBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ReportDetailEditText rdEtHostAddress;

    @NonNull
    public final ReportDetailEditText rdEtPort;

    @NonNull
    public final ReportDetailEditText rdEtUserName;

    @NonNull
    public final ReportDetailEditText rdEtPassword;

    private LayScheduleFtpBinding(@NonNull LinearLayout rootView, @NonNull ReportDetailEditText rdEtHostAddress, @NonNull ReportDetailEditText rdEtPort, @NonNull ReportDetailEditText rdEtUserName, @NonNull ReportDetailEditText rdEtPassword) {
        this.rootView = rootView;
        this.rdEtHostAddress = rdEtHostAddress;
        this.rdEtPort = rdEtPort;
        this.rdEtUserName = rdEtUserName;
        this.rdEtPassword = rdEtPassword;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayScheduleFtpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayScheduleFtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // If attachToParent is true, the parent must be non-null, since addView is called on it
        // directly.
        View root = inflater.inflate(R.layout.lay_schedule_ftp, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayScheduleFtpBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // All four fields share one type, so the compiler cannot catch a mixed-up ID. What
            // each field holds depends entirely on the ID used to look it up.
            id = R.id.rdEtHostAddress;
            ReportDetailEditText rdEtHostAddress = ViewBindings.findChildViewById(rootView, id);
            if (rdEtHostAddress == null) {
                break missingId;
            }

            id = R.id.rdEtPort;
            ReportDetailEditText rdEtPort = ViewBindings.findChildViewById(rootView, id);
            if (rdEtPort == null) {
                break missingId;
            }

            id = R.id.rdEtUserName;
            ReportDetailEditText rdEtUserName = ViewBindings.findChildViewById(rootView, id);
            if (rdEtUserName == null) {
                break missingId;
            }

            id = R.id.rdEtPassword;
            ReportDetailEditText rdEtPassword = ViewBindings.findChildViewById(rootView, id);
            if (rdEtPassword == null) {
                break missingId;
            }

            // Arguments go in lookup order. Because they share a type, a reorder here would
            // compile and quietly bind, say, the rdEtPort field to the user-name view.
            return new LayScheduleFtpBinding((LinearLayout) rootView, rdEtHostAddress, rdEtPort, rdEtUserName, rdEtPassword);
        }
        // For example, a layout with rdEtHostAddress and rdEtPort but no rdEtUserName breaks on
        // the third lookup. The message then names rdEtUserName, and rdEtPassword is never looked
        // up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
