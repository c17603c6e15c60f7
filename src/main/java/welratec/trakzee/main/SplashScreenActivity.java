/*
 * Decides where the app goes at start-up and connects it to a server. onCreate first adjusts the
 * stored base URL, then proceedAfterSplash routes on saved state. A saved login runs performLogin
 * through the DataHelper view model, and an activation key opens LoginActivity after a pause.
 * Otherwise the user either picks a server or the server details are fetched, walking the
 * BuildConfig URL list until one answers. Login results come back as LiveData: app config may show
 * an update or block dialog, and widget rights lead on to BottomNavigationActivity. Server
 * failures end in a retry dialog whose retry runs performLogin again.
 */
package welratec.trakzee.main;

import io.reactivex.Observer;

import app.dashboard.DataHelper;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;

import com.fleet.express.R;

import config.BuildConfig;

import io.reactivex.android.schedulers.AndroidSchedulers;

import kotlin.text.StringsKt;

import io.reactivex.disposables.Disposable;

import app.ui.BaseActivity;

import app.databinding.SplashActivityBinding;

import app.network.ApiManager;
import app.network.AppConfigResponse;
import app.network.ReportResponse;

import app.util.AppUtilsKt;

import app.dialog.DialogHelper;

import app.util2.AppPrefs;
import app.util2.AppUtils;
import app.util2.WidgetRightsDialog;

import kotlin.Pair;

import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.ArrayList;

import network.Resource;

import app.network.ApiException;
import com.google.gson.JsonObject;

import io.reactivex.schedulers.Schedulers;

import welratec.trakzee.models.WidgetRightsItem;

public final class SplashScreenActivity
        extends BaseActivity<SplashActivityBinding> {
    public static final Companion companion = new Companion();

    /**
     * Index in BuildConfig.SERVER_URL_ARRAY of the next base URL to try after a failed server
     * lookup. It is set back to 0 when the list is used up or the request errors, so a later
     * lookup starts again from the first entry.
     */
    private int counterServerUrls;
    /**
     * Created in onCreate before any call that uses it. performLogin sends login through it, and
     * observeLoginState listens to its config and widget-rights LiveData.
     */
    private DataHelper loginViewModel;

    public SplashScreenActivity() {
        super(SplashActivityBinding::inflate);
    }

    /**
     * Waits 2000 ms on the main looper, then opens cls and finishes this screen, so the splash
     * stays up for about two seconds before a saved activation key leads to login.
     */
    private final void launchActivityDelayed(final Class<?> cls) {
        new Handler(Looper.getMainLooper())
                .postDelayed(
                        () -> {
                            launchActivity(cls);
                            this.finish();
                        },
                        2000L);
    }

    /**
     * Fetches server details for a fixed key from whatever base URL the prefs hold at that moment.
     * onErrorReturn turns request errors into the failure response from defaultResponse, so they
     * pass through the failure branches of onNext rather than going straight to onError.
     */
    private final void loadServerList() {
        getApiService().getServerDetails("tntnew")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(throwable -> defaultResponse(throwable))
                .subscribe(new Observer<ReportResponse>() {

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }

                    @Override
                    public void onNext(ReportResponse reportResponse) {
                        // On success only the first item is used. Its three fields are stored with
                        // the trimmed key as the server config, and the user moves on to
                        // LoginActivity. A success with null items does nothing further.
                        if (reportResponse.isSuccess()) {
                            ArrayList<JsonObject> items = reportResponse.getItems();
                            if (items != null) {
                                JsonObject item = items.get(0);
                                String serverName = item.get("SERVERNAME").getAsString();
                                String ipAddress = item.get("IPADDRESS").getAsString();
                                String serverUrl = item.get("SERVERURL").getAsString();
                                ApiManager.factory.resetClient();
                                getPrefs().saveServerConfig(StringsKt.trim((CharSequence) "tntnew").toString(), serverName,
                                        ipAddress, serverUrl);
                                launchActivity(LoginActivity.class);
                                SplashScreenActivity.this.finish();
                                return;
                            }
                            return;
                        }
                        // Any non-success answer resets the API client before the next step is
                        // chosen.
                        ApiManager.factory.resetClient();
                        // A loaded failure walks the URL list. With three entries, the first
                        // request uses the stored base URL, then entries 0, 1 and 2 are tried in
                        // turn as the counter climbs to 3. A fourth failure resets the counter,
                        // falls back to the default URL and shows both error dialogs.
                        if (reportResponse.isLoaded()) {
                            // Try the next configured server URL before giving up
                            if (counterServerUrls < BuildConfig.SERVER_URL_ARRAY.length) {
                                AppPrefs prefs = getPrefs();
                                prefs.setBaseUrl(BuildConfig.SERVER_URL_ARRAY[counterServerUrls]);
                                // The counter is raised before the recursive call, so each retry
                                // moves to a new entry and the chain stops once it reaches the
                                // array length.
                                counterServerUrls = counterServerUrls + 1;
                                loadServerList();
                                return;
                            }
                            counterServerUrls = 0;
                            getPrefs().setBaseUrl("https://server-default.example/");
                            showServerError();
                            showErrorDialog();
                            return;
                        }
                        // A failure not marked as loaded is treated as an unknown server name. The
                        // default URL is restored and only a toast is shown, with no retry.
                        getPrefs().setBaseUrl("https://server-default.example/");
                        showToast(getString(R.string.invalid_server_name));
                    }

                    @Override
                    public void onError(Throwable th) {
                        // Same fallback as an exhausted URL list, so the next lookup starts from
                        // the first entry.
                        counterServerUrls = 0;
                        getPrefs().setBaseUrl("https://server-default.example/");
                        showServerError();
                        showErrorDialog();
                    }
                });
    }

    /**
     * Ignores the throwable, so every request error maps to the same failure response.
     */
    private static final ReportResponse defaultResponse(Throwable th) {
        return ReportResponse.factory.createFailure();
    }

    /**
     * Both observers are bound to this activity's lifecycle, so results only arrive while it is
     * active. LiveData also hands a newly added observer its latest value, which covers a login
     * that finished before this was called.
     */
    private final void observeLoginState() {
        loginViewModel.getAppConfigData().observe(this, resource -> handleLoginState(this, resource));
        loginViewModel.getWidgetRightsData().observe(this, resource -> openBottomNavigation(this, resource));
    }

    /**
     * Reads a Success as a Pair of the app config and an action string. UPDATE shows a one-button
     * dialog that opens the store listing and then finishes. BLOCK shows one that only finishes,
     * and any other action does nothing here. Each dialog appears only when the title, the message
     * and its button text are all non-null.
     */
    private static final void handleLoginState(final SplashScreenActivity splashScreenActivity, Resource resource) {
        if (resource instanceof Resource.Success) {
            Resource.Success success = (Resource.Success) resource;
            AppConfigResponse appConfigResponse = (AppConfigResponse) ((Pair) success.getData()).getFirst();
            String action = (String) ((Pair) success.getData()).getSecond();
            if ("UPDATE".equals(action)) {
                String str = appConfigResponse.getTitle();
                if (str != null) {
                    String str2 = appConfigResponse.getMessage();
                    if (str2 != null) {
                        String str3 = appConfigResponse.getUpdateText();
                        if (str3 != null) {
                            DialogHelper.INSTANCE.showSingleButtonDialog(splashScreenActivity, str, str2, str3, false, new DialogHelper.DialogActionListener() {
                                @Override
                                public void onAction() {
                                    try {
                                        // The market URI needs a store app to handle it. When none
                                        // can, ActivityNotFoundException falls back to the web
                                        // listing.
                                        splashScreenActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.example.app")));
                                    } catch (ActivityNotFoundException unused) {
                                        splashScreenActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.example.app")));
                                    }
                                    splashScreenActivity.finish();
                                }
                            });
                        }
                    }
                }
            } else if ("BLOCK".equals(action)) {
                String str4 = appConfigResponse.getTitle();
                if (str4 != null) {
                    String str5 = appConfigResponse.getMessage();
                    if (str5 != null) {
                        String str6 = appConfigResponse.getExitText();
                        if (str6 != null) {
                            DialogHelper.INSTANCE.showSingleButtonDialog(splashScreenActivity, str4, str5, str6, false, new DialogHelper.DialogActionListener() {
                                @Override
                                public void onAction() {
                                    splashScreenActivity.finish();
                                }
                            });
                        }
                    }
                }
            }
        } else if (resource instanceof Resource.Error) {
            Resource.Error error = (Resource.Error) resource;
            Exception exception = error.getException();
            // Connect and host errors, ApiException, any exception that is not an
            // IllegalStateException, and an empty message all show the retry dialog. Only an
            // IllegalStateException that carries message text reaches the logout path below.
            if (exception instanceof ConnectException || exception instanceof UnknownHostException
                    || exception instanceof ApiException || !(exception instanceof IllegalStateException)
                    || error.getMessage().length() == 0) {
                splashScreenActivity.showServerError();
                return;
            }

            // The error is shown, the stored session is logged out, and the user is sent to
            // LoginActivity while this screen finishes.
            AppUtilsKt.showErrorForFormResult(error, splashScreenActivity);
            splashScreenActivity.getPrefs().logout();
            splashScreenActivity.startActivity(new Intent(splashScreenActivity, LoginActivity.class));
            splashScreenActivity.finish();
        }
    }

    /**
     * Hides the progress indicator and opens BottomNavigationActivity with the view model's
     * warning message, whatever the result. Widget rights are saved first, but only when the
     * result is a Success.
     */
    private static final void openBottomNavigation(SplashScreenActivity splashScreenActivity, Resource resource) {
        splashScreenActivity.showProgress(false);
        if (resource instanceof Resource.Success) {
            WidgetRightsDialog.INSTANCE.saveWidgetRights(splashScreenActivity, (WidgetRightsItem) ((Resource.Success) resource).getData());
        }
        Intent intent = new Intent(splashScreenActivity, BottomNavigationActivity.class);
        intent.putExtra("warningMessage", splashScreenActivity.loginViewModel.getWarningMessage());
        splashScreenActivity.startActivity(intent);
        splashScreenActivity.finish();
    }

    /**
     * Rewrites stored server settings for one build variant. The compared constant matches only
     * the fifth literal, so only that branch runs. There, a base URL containing the platform host
     * (case-insensitive) is replaced by the tenant URL and the API client is reset; any other URL
     * is left as it is.
     */
    private final void configureServerUrl() {
        if ("tenanta".equals("tenantb")) {
            if (StringsKt.contains(getPrefs().getBaseUrl(), "platform.example", true)) {
                getPrefs().setBaseUrl("https://tenantb.example/");
                ApiManager.factory.resetClient();
                return;
            }
            return;
        }
        if ("tenanta".equals("tenantc")) {
            if (StringsKt.equals(getPrefs().getBaseUrl(), "http://203.0.113.10/", true)) {
                getPrefs().setBaseUrl("https://tenantc.example/");
                ApiManager.factory.resetClient();
                return;
            }
            return;
        }
        if ("tenanta".equals("tenantd")) {
            if (StringsKt.equals(getPrefs().getBaseUrl(), "http://203.0.113.11/", true)) {
                getPrefs().setBaseUrl("https://tenantd.example/");
                ApiManager.factory.resetClient();
                return;
            }
            return;
        }
        if ("tenanta".equals("tenante")) {
            if (StringsKt.contains(getPrefs().getBaseUrl(), "http://tenante-live.example/", true)) {
                getPrefs().setBaseUrl("https://platform.example/");
                ApiManager.factory.resetClient();
                return;
            }
            return;
        }
        if ("tenanta".equals("tenanta")) {
            if (StringsKt.contains(getPrefs().getBaseUrl(), "platform.example", true)) {
                getPrefs().setBaseUrl("https://tenanta.example/");
                ApiManager.factory.resetClient();
                return;
            }
            return;
        }
        if ("tenanta".equals("tenantf")) {
            if (StringsKt.contains(getPrefs().getBaseUrl(), "platform.example", true)) {
                getPrefs().setBaseUrl("https://tenantf.example/");
                ApiManager.factory.resetClient();
                return;
            }
            return;
        }
        if (!"tenanta".equals("tenantg")) {
            return;
        }
        if ("203.0.113.12".equals(getPrefs().getIpAddress())) {
            return;
        }
        getPrefs().setIpAddress("203.0.113.12");
    }

    /**
     * Counts this app open, then routes on stored state in order: a saved login first, then an
     * activation key, then the server choice. Without an activation key, users allowed to change
     * server go to ServerConnectActivity. Otherwise the server list is fetched when online, and
     * when offline the screen closes with a toast.
     */
    private final void proceedAfterSplash() {
        getPrefs().setAppOpenCount(getPrefs().getAppOpenCount() + 1);
        if (getPrefs().isLoggedIn()) {
            performLogin();
        } else if (getPrefs().hasActivationKey()) {
            launchActivityDelayed(LoginActivity.class);
        } else if (!getPrefs().hasActivationKey()) {
            if (getUtils().isChangeServerAllowed(this)) {
                launchActivity(ServerConnectActivity.class);
                finish();
            } else if (isNetworkAvailable()) {
                loadServerList();
            } else {
                finish();
                showToast(getString(R.string.internet_connection_not_available));
            }
        }
    }

    /**
     * Offers retry or close: retry runs performLogin, and close finishes the screen. Exceptions
     * while building or showing the dialog are printed and swallowed, which leaves the screen
     * without a dialog.
     */
    private final void showServerError() {
        try {
            DialogHelper dialogHelper = DialogHelper.INSTANCE;
            String title = getString(R.string.server_unreachable);
            String message = getString(R.string.server_is_out_of_reach_please_try_again_later);
            String retry = getString(R.string.re_try);
            String close = getString(R.string.close);
            dialogHelper.showConfirmDialog(this, title, message, retry, close, false, new DialogHelper.DialogButtonListener() {
                @Override
                public void onNegative() {
                    SplashScreenActivity.this.finish();
                }

                @Override
                public void onPositive() {
                    SplashScreenActivity.this.performLogin();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only request code 1001 is handled. RESULT_OK (-1) and RESULT_CANCELED (0) both resume the
     * start-up routing, while result 1 only shows a server error toast.
     */
    @Override
    protected void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        if (i == 1001) {
            if (i2 == -1 || i2 == 0) {
                proceedAfterSplash();
            } else if (i2 == 1) {
                showToast(getString(R.string.oops_something_wrong_server));
            }
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // The view model is created before routing because proceedAfterSplash may call
        // performLogin at once. The server URL is configured first, so that call uses the
        // rewritten base URL.
        super.onCreate(bundle);
        this.loginViewModel = new ViewModelProvider(this).get(DataHelper.class);
        configureServerUrl();
        proceedAfterSplash();
        AppUtils appUtils;
        int color;
        // Neither comparison can match the constant, so the status bar always gets colorPrimary.
        if (!StringsKt.equals("tenanta", "tenanth", true) && !StringsKt.equals("tenanta", "tenanti", true)) {
            appUtils = getUtils();
            color = R.color.colorPrimary;
        } else {
            appUtils = getUtils();
            color = R.color.colorYakuza;
        }
        appUtils.setStatusBarColor(this, color);
        observeLoginState();
    }

    /**
     * Logs in with the stored user name and password when the network is available, and the
     * results arrive through the LiveData watched in observeLoginState. Offline, it shows the
     * no-network message instead.
     */
    public final void performLogin() {
        if (isNetworkAvailable()) {
            loginViewModel.login(getPrefs().getUserName(), getPrefs().getPassword(), getUtils());
            return;
        }
        showNoNetwork();
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
