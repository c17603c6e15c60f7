/*
 * Formats timestamps and turns failed results into messages for the user. Both error helpers apply
 * the same rules. A connection failure with no network shows the no-network screen. Only a
 * non-blank IllegalStateException message is shown as its own text, and every other case shows a
 * generic server error toast.
 */
package app.util;

import androidx.fragment.app.FragmentActivity;

import network.Resource;

import result.FilterResult;

import app.network.ApiException;

import app.ui.BaseActivity;

import app.util2.NetworkUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import com.fleet.express.R;

import java.net.ConnectException;
import java.net.UnknownHostException;
import java.text.SimpleDateFormat;
import java.util.Locale;


public final class AppUtilsKt {
    public static final String formatDate(long j) {
        // SimpleDateFormat.format accepts a Number and reads it as epoch milliseconds, using the
        // device's default time zone and locale. For example, 0 renders as 1970-01-01 00:00:00 on
        // a device set to UTC.
        String format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Long.valueOf(j));
        Intrinsics.checkNotNullExpressionValue(format, "SimpleDateFormat(\"yyyy-M\u2026etDefault()).format(this)");
        return format;
    }

    public static final void showErrorForResult(FilterResult.Error error, FragmentActivity fragmentActivity) {
        String str;
        Intrinsics.checkNotNullParameter(error, "<this>");
        Intrinsics.checkNotNullParameter(fragmentActivity, "fragmentActivity");
        // The activity must be a BaseActivity, or this cast throws ClassCastException.
        BaseActivity baseActivity = (BaseActivity) fragmentActivity;
        Exception exception = error.getException();
        if (exception instanceof ConnectException ? true : exception instanceof UnknownHostException) {
            // A connection failure with no network available shows the no-network screen and
            // returns without a toast. If a network is present, the failure is treated as a server
            // error.
            if (!NetworkUtils.INSTANCE.isNetworkAvailable(fragmentActivity)) {
                baseActivity.showNoNetwork();
                return;
            }
            str = baseActivity.getString(R.string.oops_something_wrong_server);
        } else if ((exception instanceof ApiException) || !(exception instanceof IllegalStateException) || StringsKt.isBlank(error.getMessage())) {
            str = baseActivity.getString(R.string.oops_something_wrong_server);
        } else {
            str = error.getMessage();
        }
        baseActivity.showToast(str);
    }

    /**
     * Applies the same rules as showErrorForResult, here to Resource.Error.
     */
    public static final void showErrorForFormResult(Resource.Error error, FragmentActivity fragmentActivity) {
        String str;
        Intrinsics.checkNotNullParameter(error, "<this>");
        Intrinsics.checkNotNullParameter(fragmentActivity, "fragmentActivity");
        BaseActivity baseActivity = (BaseActivity) fragmentActivity;
        Exception exception = error.getException();
        if (exception instanceof ConnectException ? true : exception instanceof UnknownHostException) {
            if (!NetworkUtils.INSTANCE.isNetworkAvailable(fragmentActivity)) {
                baseActivity.showNoNetwork();
                return;
            }
            str = baseActivity.getString(R.string.oops_something_wrong_server);
        } else if ((exception instanceof ApiException) || !(exception instanceof IllegalStateException) || StringsKt.isBlank(error.getMessage())) {
            str = baseActivity.getString(R.string.oops_something_wrong_server);
        } else {
            str = error.getMessage();
        }
        baseActivity.showToast(str);
    }
}
