/*
 * Binds activity_object_document_dialog to typed fields: inflate builds the layout without a
 * parent, the constructor finds the one edit field and four text fields by id, and getRoot returns
 * the root for the caller to display.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.fleet.express.R;
import com.welratec.report.detail.componentes.ReportDetailEditText;
import com.welratec.report.detail.componentes.ReportDetailTextView;

/** One document of an object: its type, name, issue and expiry dates and attachment count. */
public final class ActivityObjectDocumentDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ReportDetailTextView documentType;

    @NonNull
    public final ReportDetailEditText documentName;

    @NonNull
    public final ReportDetailTextView issueDate;

    @NonNull
    public final ReportDetailTextView expiryDate;

    @NonNull
    public final ReportDetailTextView attachments;

    private ActivityObjectDocumentDialogBinding(@NonNull LinearLayout rootView) {
        // Each findViewById relies on the layout holding that id with the declared view type; a
        // missing id leaves the field null.
        this.rootView = rootView;
        this.documentType = rootView.findViewById(R.id.documentType);
        this.documentName = rootView.findViewById(R.id.documentName);
        this.issueDate = rootView.findViewById(R.id.issueDate);
        this.expiryDate = rootView.findViewById(R.id.expiryDate);
        this.attachments = rootView.findViewById(R.id.attachments);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityObjectDocumentDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout_ attributes are not applied as layout params;
        // the root must be a LinearLayout.
        View root = inflater.inflate(R.layout.activity_object_document_dialog, null, false);
        return new ActivityObjectDocumentDialogBinding((LinearLayout) root);
    }
}
