/*
 * Shows the privacy policy in a WebView when a connection is available, and a no-internet state
 * otherwise. onViewReady sets the title and checks connectivity. It then turns on the progress
 * indicator, installs the WebView client and settings, and loads the URL from AppConfig. The
 * client hides the progress once the page finishes. The nested Inflater hands the base class a
 * three-argument function that inflates the view binding.
 */
package app.privacy;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.databinding.ActivityPrivacyPolicyBinding;
import app.ui.BaseBindingFragment2;

import com.fleet.express.R;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import app.util2.AppConfig;

public final class PrivacyPolicyFragment extends BaseBindingFragment2<ActivityPrivacyPolicyBinding> {

    public PrivacyPolicyFragment() {
        // The base class uses this function object to inflate the binding that getBinding later
        // returns.
        super(Inflater.INSTANCE);
    }

    @Override
    protected String getScreenName() {
        return "privacy_policy";
    }

    @Override
    protected void onViewReady(View view, Bundle savedInstanceState) {
        String title = getString(R.string.drawer_9999);
        setTitle(title);

        // The client must be installed before loading, or onPageFinished would never hide the
        // progress shown here.
        if (isInternetAvailable()) {
            showProgress(true);
            setupWebView();
            loadPolicyUrl();
        } else {
            showNoInternet();
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void setupWebView() {
        ActivityPrivacyPolicyBinding binding = getBinding();
        binding.webView.setWebViewClient((WebViewClient)(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                    // These checks throw if the WebView passes a null view or url.
                    Intrinsics.checkNotNullParameter(view, "view");
                    Intrinsics.checkNotNullParameter(url, "url");
                    super.onPageFinished(view, url);
                    showProgress(false);
            }
            }));
        binding = getBinding();
        ((WebView) binding.webView).getSettings().setJavaScriptEnabled(true);
        binding = getBinding();
        ((WebView) binding.webView).setHorizontalScrollBarEnabled(false);
    }

    private void loadPolicyUrl() {
        String url = AppConfig.INSTANCE.getPrivacyPolicyUrl();
        getBinding().webView.loadUrl(url);
    }

    /**
     * Exposes the binding's static inflate as a Kotlin function reference of arity three, with a
     * single shared instance.
     */
    static final class Inflater extends FunctionReferenceImpl implements Function3 {
        public static final PrivacyPolicyFragment.Inflater INSTANCE = new PrivacyPolicyFragment.Inflater();

        Inflater() {
            super(3, ActivityPrivacyPolicyBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Luffizio/trakzee/databinding/ActivityPrivacyPolicyBinding;", 0);
        }

        @Override
        public Object invoke(Object inflater, Object parent, Object attachToParent) {
            // Casts the untyped arguments; unboxing a null Boolean for attachToParent would throw.
            return this.inflate(
            (LayoutInflater)inflater, (ViewGroup)parent, (Boolean)attachToParent);
        }

        public final ActivityPrivacyPolicyBinding inflate(LayoutInflater p1, ViewGroup p2, boolean p3) {
            // Only the inflater is checked; the parent may be null.
            Intrinsics.checkNotNullParameter(p1, "p0");
            return ActivityPrivacyPolicyBinding.inflate(p1, p2, p3);
        }
    }
}
