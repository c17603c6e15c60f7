/*
 * Wraps a view that is itself a ReportDetailEditText, exposing the same object as both root and
 * editText. bind looks up no children; it checks only for null and the type.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.welratec.report.detail.componentes.ReportDetailEditText;

public final class ReportDetailEditTextBinding implements ViewBinding {
    @NonNull
    private final ReportDetailEditText root;

    @NonNull
    public final ReportDetailEditText editText;

    private ReportDetailEditTextBinding(@NonNull ReportDetailEditText root,
            @NonNull ReportDetailEditText editText) {
        this.root = root;
        this.editText = editText;
    }

    @Override
    @NonNull
    public ReportDetailEditText getRoot() {
        return root;
    }

    @NonNull
    public static ReportDetailEditTextBinding bind(@NonNull View rootView) {
        // Without this check a null argument would pass the casts and produce a holder with null
        // fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException when rootView is another view type. root and editText end up
        // as the same object.
        ReportDetailEditText editText = (ReportDetailEditText) rootView;
        return new ReportDetailEditTextBinding((ReportDetailEditText) rootView, editText);
    }
}
