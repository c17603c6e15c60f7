/*
 * Stores the app's settings and session in one private SharedPreferences file and exposes each
 * value through typed getters and setters. Every setter writes through a single Editor made in the
 * constructor and applies at once. Grouped writers such as saveServerConfig and saveLoginData put
 * several keys and apply them together. String getters return a default when a key is missing, and
 * list values are kept as string sets or as Gson JSON. resetServerConfig and resetPreferences read
 * the values to keep, clear the file and the screen-right list in AppConfig, then write the kept
 * values back, so the reads must come before the clear. A single cached instance is reached
 * through Companion.getInstance.
 */
package app.util2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import com.fleet.express.R;
import androidx.collection.ArraySet;

import com.google.firebase.ktx.Firebase;
import com.google.firebase.analytics.ktx.AnalyticsKt;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Set;

import kotlin.text.StringsKt;

import welratec.trakzee.extra.VTSApplication;
import welratec.trakzee.models.DefaultItem;
import welratec.trakzee.models.WidgetRightsItem;

public final class AppPrefs {

    /**
     * The single Companion object through which callers reach getInstance(Context).
     */
    public static final Companion Companion = new Companion();
    /**
     * Cached instance set by Companion.getInstance on first use or directly through setInstance;
     * null until then.
     */
    private static AppPrefs instance;
    /**
     * Context the instance was built with, kept to reach the content resolver for the device id
     * and the map key resource.
     */
    private final Context mContext;

    private final SharedPreferences sp;
    /**
     * One Editor shared by every setter; a put left pending on it is committed by whichever apply
     * runs next, so grouped writers apply only after putting all their keys.
     */
    private final SharedPreferences.Editor editor;

    public AppPrefs(Context mContext) {
        this.mContext = mContext;
        // All values live in the private file "spTrack", so every AppPrefs instance over it sees
        // the same data.
        SharedPreferences mSharedPreferences = mContext.getSharedPreferences("spTrack",
                Context.MODE_PRIVATE);
        this.sp = mSharedPreferences;
        SharedPreferences.Editor editor = sp.edit();
        this.editor = editor;
        editor.apply();
    }

    /**
     * Tags analytics with the user's id and sets username and user level as default parameters on
     * later events; it reads the stored values, so it must run after they have been applied.
     */
    private void logUserProperties() {
        FirebaseAnalytics.getInstance(VTSApplication.getInstance()).setUserId(String.valueOf(getUserId()));
        Bundle bundle = new Bundle();
        bundle.putString("username", getUserNameOrEmpty());
        bundle.putString("user_level", String.valueOf(getUserLevel()));
        AnalyticsKt.getAnalytics(Firebase.INSTANCE).setDefaultEventParameters(bundle);
    }

    /* ================= BASIC ================= */

    public String getActivationKey() {
        // An absent key yields "", which is why hasActivationKey tests presence instead of
        // emptiness.
        String key = sp.getString("activationKey", null);
        return key != null ? key : "";
    }

    public boolean hasActivationKey() {
        // True even when the stored key is "", since only presence is checked.
        return sp.contains("activationKey");
    }

    public boolean isKycEnable() {
        return sp.getBoolean("isKycEnable", false);
    }

    public void setKycEnable(boolean bool) {
        editor.putBoolean("isKycEnable", bool).apply();
    }

    public String getServerName() {
        String s = sp.getString("SERVERNAME", "VTS24");
        return s != null ? s : "VTS24";
    }

    public void setServerName(String server) {
        editor.putString("SERVERNAME", server).apply();
    }

    public String getIpAddress() {
        String ip = sp.getString("IPADDRESS", "203.0.113.24");
        return ip != null ? ip : "203.0.113.24";
    }

    public void setIpAddress(String ip) {
        editor.putString("IPADDRESS", ip).apply();
    }

    public String getBaseUrl() {
        String v = sp.getString("baseUrl", "https://server.example/");
        return v != null ? v : "https://server.example/";
    }

    public void setBaseUrl(String baseUrl) {
        editor.putString("baseUrl", baseUrl).apply();
    }

    public String getFcmToken() {
        String t = sp.getString("fcmToken", "");
        return t != null ? t : "";
    }

    public void setFcmToken(String token) {
        editor.putString("fcmToken", token).apply();
    }

    public void saveServerConfig(
            String activationKey,
            String serverName,
            String ipAddress,
            String baseUrl
    ) {
        // The four connection values go into one batch with a single apply, so they become visible
        // together; resetServerConfig reuses this to restore them after a clear.
        editor.putString("activationKey", activationKey);
        editor.putString("SERVERNAME", serverName);
        editor.putString("IPADDRESS", ipAddress);
        editor.putString("baseUrl", baseUrl);
        editor.apply();
    }

    public void resetServerConfig() {
        // backup values
        String activationKey = getActivationKey();
        String serverName = getServerName();
        String ipAddress = getIpAddress();
        String baseUrl = getBaseUrl();

        // clear everything
        AppConfig.INSTANCE.getScreenRight().clear();
        editor.clear().apply();

        // store only required preferences
        saveServerConfig(activationKey, serverName, ipAddress, baseUrl);
    }

    public String getUserName() {
        String u = sp.getString("userName", "");
        return u != null ? u : "";
    }

    public String getPassword() {
        String p = sp.getString("Password", "");
        return p != null ? p : "";
    }

    public void setPassword(String password) {
        editor.putString("Password", password).apply();
    }

    public void setUserDateFormat(String value) {
        editor.putString("userDateFormate", value).apply();
    }

    /** How many days back a report may reach; 0 or less means three months. */
    public int getReportDaysLimit() {
        return sp.getInt("reportDaysLimit", 0);
    }

    /** The row a report last opened, cleared when its detail screen starts. */
    public void setSelectedItem(String value) {
        editor.putString("selectedItem", value).apply();
    }

    public void setPendingAlert(String value) {
        editor.putString("pendingAlert", value).apply();
    }

    /** The column keys (comma list) a report table shows next; empty shows every column. */
    public String getTableColumns() {
        String c = sp.getString("tableColumns", "");
        return c != null ? c : "";
    }

    public void clearTableColumns() {
        editor.remove("tableColumns").apply();
    }

    public String getUserDateFormat() {
        String f = sp.getString("userDateFormate", "");
        return f != null ? f : "";
    }

    /**
     * Generic read for boolean keys without a named getter; the caller supplies the default.
     */
    public boolean getBoolean(String key, boolean defaultValue) {
        return sp.getBoolean(key, defaultValue);
    }

    public int getAppOpenCount() {
        return sp.getInt("appOpenCount", 0);
    }

    public void setAppOpenCount(int count) {
        editor.putInt("appOpenCount", count).apply();
    }

    public boolean isCredentialsSaved() {
        // Defaults to true when the flag was never written.
        return sp.getBoolean("isCredentialsSaved", true);
    }

    public boolean isLoggedIn() {
        return sp.getBoolean("IsLoggedIn", false);
    }

    public void setReportViewOption(boolean canEdit) {
        editor.putBoolean("report_view_option", canEdit).apply();
    }

    public boolean isReportViewOption() {
        return sp.getBoolean("report_view_option", false);
    }

    public void setDefaultReportView(int value) {
        editor.putInt("default_report_view", value).apply();
    }

    public int getDefaultReportView() {
        return sp.getInt("default_report_view", 0);
    }

    public void setRabbitMqttInfo(String value) {
        editor.putString("rabbitMqttInfo", value).apply();
    }

    public String getRabbitMqttInfo() {
        String v = sp.getString("rabbitMqttInfo", "");
        return v != null ? v : "";
    }

    public void setMqttEnable(boolean b) {
        editor.putBoolean("isMqttEnable", b).apply();
    }

    public boolean isMqttEnable() {
        return sp.getBoolean("isMqttEnable", false);
    }

    public void setPortInfo(String portInfo) {
        editor.putString("portInfo", portInfo).apply();
    }

    public void setCluster(boolean isCluster) {
        editor.putBoolean("isCluster", isCluster).apply();
    }

    public boolean isCluster() {
        // Clustering stays on until it is explicitly turned off.
        return sp.getBoolean("isCluster", true);
    }

    public void setTrafficLayer(boolean trafficLayer) {
        editor.putBoolean("trafficLayer", trafficLayer).apply();
    }

    public boolean isTrafficLayer() {
        return sp.getBoolean("trafficLayer", false);
    }

    public void setStartUpPosition(String screenId) {
        editor.putString("startUpPosition", screenId).apply();
    }

    public String getStartUpPosition() {
        // Without a stored choice the start-up screen id is "2323".
        String s = sp.getString("startUpPosition", "2323");
        return s != null ? s : "2323";
    }

    public boolean isSmooth() {
        return sp.getBoolean("isSmooth", false);
    }

    public void setSmooth(boolean sw) {
        editor.putBoolean("isSmooth", sw).apply();
    }

    @SuppressLint("HardwareIds")
    public String getDeviceId() {
        String uid;
        // On API 26 and later the per-device ANDROID_ID setting is used; older versions fall back
        // to the build serial.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            uid = Settings.Secure.getString(mContext.getContentResolver(),
                    Settings.Secure.ANDROID_ID);
        } else {
            uid = Build.SERIAL;
        }
        return uid;
    }

    /* ================= APP INFO ================= */

    public int getSelectedProjectId() {
        // Both literal comparisons are false, so this returns the stored project id, or
        // AppConfig's default project when none is stored.
        return "trakzee".equals("elexee") ? 59
                : "trakzee".equals("Waste") ? 46
                : sp.getInt("selectedProjectId", AppConfig.INSTANCE.getPROJECT_DEFAULT());
    }

    public void setSelectedProjectId(int id) {
        editor.putInt("selectedProjectId", id).apply();
    }

    public String getProjects() {
        // Without a stored list, the default project id is returned in text form.
        String p = sp.getString("projects", String.valueOf(AppConfig.INSTANCE.getPROJECT_DEFAULT()));
        return p != null ? p : String.valueOf(AppConfig.INSTANCE.getPROJECT_DEFAULT());
    }

    public void setProjects(String projects) {
        editor.putString("projects", projects).apply();
    }

    public void setSubAction(String action) {
        editor.putString("subAction", action).apply();
    }

    public String getSubAction() {
        String a = sp.getString("subAction", "");
        return a != null ? a : "";
    }

    public void setAppLanguage(String lang) {
        editor.putString("appLanguage", lang).apply();
    }

    public String getAppLanguage() {
        String l = sp.getString("appLanguage", "en");
        return l != null ? l : "en";
    }

    /* ---------------- USER SESSION ---------------- */
    public String getAdminId() {
        // The admin id is kept as text and reads as "0" when absent.
        String a = sp.getString("adminId", "0");
        return a != null ? a : "0";
    }

    public int getUserId() {
        return sp.getInt("userId", 0);
    }

    public String getTimeZone() {
        String t = sp.getString("timeZone", "Asia/Kolkata");
        return t != null ? t : "Asia/Kolkata";
    }

    public String getServerTimeFormat() {
        // Text form of the clock setting; getServerTimeFormatPattern turns the same key into a
        // time pattern.
        String f = sp.getString("serverTimeFormate", "12 hour");
        return f != null ? f : "12 hour";
    }

    public int getUserLevel() {
        return sp.getInt("userLevel", 0);
    }

    /* ---------------- CURRENCY ---------------- */
    public String getCurrencyUnit() {
        String c = sp.getString("currency_unit", "");
        return c != null ? c : "";
    }

    public void setCurrencyUnit(String currencyUnit) {
        editor.putString("currency_unit", currencyUnit).apply();
    }

    /* ---------------- GATEWAY ---------------- */
    public String getGatewayCategoryId() {
        String id = sp.getString("gateway_category_id", "");
        return id != null ? id : "";
    }

    public void setGatewayCategoryId(String gateway_category_id) {
        editor.putString("gateway_category_id", gateway_category_id).apply();
    }

    /* ================= SUPPORT ================= */

    public String getSupportName() {
        String n = sp.getString("supportName", "");
        return n != null ? n : "";
    }

    public String getSupportMail() {
        String m = sp.getString("supportMail", "");
        return m != null ? m : "";
    }

    public String getSupportCall() {
        String c = sp.getString("supportCall", "");
        return c != null ? c : "";
    }

    public String getSupportWhatsAppNumber() {
        String w = sp.getString("supportWhatsAppNumber", "");
        return w != null ? w : "";
    }

    public int getSupportLogo() {
        return sp.getInt("supportLogo", 0);
    }

    public void setShowSupportDetail(boolean showSupportDetail) {
        editor.putBoolean("showSupportDetail", showSupportDetail).apply();
    }

    public boolean isShowSupportDetail() {
        return sp.getBoolean("showSupportDetail", false);
    }

    public void setShowSupportButton(boolean show) {
        editor.putBoolean("showSupportButton", show).apply();
    }

    public boolean isShowSupportButton() {
        // The support button shows unless it has been turned off.
        return sp.getBoolean("showSupportButton", true);
    }

    public void setPlayBackSettings(String fcm) {
        editor.putString("playBackSettings", fcm).apply();
    }

    public String getPlayBackSettings() {
        String p = sp.getString("playBackSettings", null);
        // Missing settings read as the empty JSON object "{}", so callers can parse the result
        // without a null check.
        return p != null ? p : "{}";
    }

    public void setSound(boolean enabled) {
        editor.putBoolean("sound", enabled).apply();
    }

    public boolean isSound() {
        return sp.getBoolean("sound", true);
    }

    /* ---------------- SERVER / DEVICE ---------------- */
    public String getServerTimeFormatPattern() {
        // A missing value counts as "12"; any stored text containing "12" (case-sensitive) selects
        // 12-hour time, e.g. "12 hour" gives "hh:mm:ss a" while "24 hour" gives "HH:mm:ss".
        String format = sp.getString("serverTimeFormate", "12");
        boolean is12Hr = format != null && StringsKt.contains(format, "12", false);
        return (is12Hr) ? "hh:mm:ss a" : "HH:mm:ss";
    }

    public int getDataStorageDays() {
        return sp.getInt("dataStorageDays", 0);
    }

    public void setDataStorageDays(int days) {
        editor.putInt("dataStorageDays", days).apply();
    }

    public boolean isShowDeleteAccountButton() {
        return sp.getBoolean("showDeleteAccountButton", false);
    }

    public void setShowDeleteAccountButton(boolean show) {
        editor.putBoolean("showDeleteAccountButton", show).apply();
    }

    /* ---------------- MAP CONFIG ---------------- */
    public void setVibrate(boolean vibrate) {
        editor.putBoolean("vibrate", vibrate).apply();
    }

    public boolean isVibrate() {
        return sp.getBoolean("vibrate", true);
    }

    public MapProvider getSelectedMapProvider() {
        // The stored int is an enum ordinal, so its meaning depends on the declaration order of
        // MapProvider's constants; reordering them changes what saved choices mean. The default 0
        // picks the first constant.
        return MapProvider.values()[sp.getInt("selectedMapProvider", 0)];
    }

    public void setSelectedMapProvider(MapProvider value) {
        editor.putInt("selectedMapProvider", value.ordinal()).apply();
    }

    public String getMapProvider() {
        String m = sp.getString("mapProvider", "");
        return m != null ? m : "";
    }

    public void setMapProvider(String mapProvider) {
        editor.putString("mapProvider", mapProvider).apply();
    }

    public String getMapKey() {
        // Falls back to the map key bundled as the google_maps_key string resource.
        String k = sp.getString("mapKey", mContext.getString(R.string.google_maps_key));
        return k != null ? k : mContext.getString(R.string.google_maps_key);
    }

    public void setMapKey(String mapKey) {
        editor.putString("mapKey", mapKey).apply();
    }

    public String getMapProviderData() {
        String m = sp.getString("mapProviderData", "");
        return m != null ? m : "";
    }

    public void setMapProviderData(String mapProviderData) {
        editor.putString("mapProviderData", mapProviderData).apply();
    }

    public int getMapTypePosition() {
        // The default map type index is 1, the same value resetPreferences writes back.
        return sp.getInt("mapTypePosition", 1);
    }

    public void setMapTypePosition(int mapTypePosition) {
        editor.putInt("mapTypePosition", mapTypePosition).apply();
    }

    public void setDarkMode(boolean mode) {
        editor.putBoolean("isDarkMode", mode).apply();
    }

    public boolean isDarkMode() {
        return sp.getBoolean("isDarkMode", false);
    }

    public void setCompanyRights(String rights) {
        editor.putString("companyRights", rights).apply();
    }

    public void setScreenRights(ArrayList<String> list) {
        // ArraySet drops duplicate ids from the list.
        Set<String> set = new ArraySet<>(list);
        // When the rights include "1228", "6666" is granted as well before saving.
        if (set.contains("1228")) {
            set.add("6666");
        }
        editor.putStringSet("screenRights", set).apply();
    }

    public Set<String> getScreenRights() {
        // An empty set is returned when nothing was saved.
        Set<String> h = sp.getStringSet("screenRights", new ArraySet<String>());
        return h != null ? h : new ArraySet<>();
    }

    public void setHelpVideo(boolean sw) {
        editor.putBoolean("isHelpVideo", sw).apply();
    }

    public boolean isHelpVideo() {
        return sp.getBoolean("isHelpVideo", false);
    }

    public void setPaymentMode(String paymentMode) {
        editor.putString("payment_mode", paymentMode).apply();
    }

    /* ================= PAYMENT ================= */

    public String getPaymentMode() {
        String m = sp.getString("payment_mode", "");
        return m != null ? m : "";
    }

    public void setPaymentExpire(boolean expire) {
        editor.putBoolean("is_payment_expire", expire).apply();
    }

    public boolean isPaymentExpire() {
        return sp.getBoolean("is_payment_expire", false);
    }

    public void setPaymentType(int type) {
        editor.putInt("paymentType", type).apply();
    }

    public int getPaymentType() {
        // -1 means no payment type has been stored.
        return sp.getInt("paymentType", -1);
    }

    public void setTariffPlanId(int id) {
        editor.putInt("tariff_plan_id", id).apply();
    }

    public int getTariffPlanId() {
        return sp.getInt("tariff_plan_id", 0);
    }

    public void setRechargeFor(String rechargeFor) {
        editor.putString("recharge_for", rechargeFor).apply();
    }

    public String getRechargeFor() {
        String r = sp.getString("recharge_for", "");
        return r != null ? r : "";
    }

    public void setParkingObjectIds(ArrayList<String> alScreens) {
        // Duplicates collapse in the set, and the list's order is not kept.
        Set<String> list = new ArraySet<>(alScreens);
        editor.putStringSet("parkingObjectIds", list).apply();
    }

    public Set<String> getParkingObjectIds() {
        Set<String> set = sp.getStringSet("parkingObjectIds", new ArraySet<>());
        return set != null ? set : new ArraySet<>();
    }

    public void setSwState(boolean sw) {
        editor.putBoolean("swState", sw).apply();
    }

    public boolean getSwState() {
        return sp.getBoolean("swState", true);
    }

    public void setDashboardWidgetData(String value) {
        editor.putString("dashboardWidgetArrangementJson", value).apply();
    }

    public String getDashboardWidgetData() {
        String a = sp.getString("dashboardWidgetArrangementJson", "");
        return a != null ? a : "";
    }

    public void setWidgetDateFilter(ArrayList<WidgetRightsItem.WidgetDateFilter> value) {
        // Saved as a Gson JSON array; getWidgetDateFilter reads it back through
        // WidgetDateFilterListType.
        editor.putString("widgetDateFilter", new Gson().toJson(value)).apply();
    }

    public ArrayList<WidgetRightsItem.WidgetDateFilter> getWidgetDateFilter() {
        ArrayList<WidgetRightsItem.WidgetDateFilter> alReturn;
        String filterJson = sp.getString("widgetDateFilter", "");
        // A missing or blank value gives an empty list without calling Gson.
        if (StringsKt.isBlank(filterJson != null ? filterJson : "")) {
            alReturn = new ArrayList<>();
        } else {
            Gson gsonParser = new Gson();
            String json = sp.getString("widgetDateFilter", "");
            // The type token carries the element type, which a plain ArrayList class literal would
            // lose to erasure.
            Type type = new WidgetDateFilterListType().getType();
            alReturn = gsonParser.fromJson(json != null ? json : "", type);
        }
        return alReturn;
    }

    public void setDashboardWidgetRightsMode(int mode) {
        editor.putInt("dashboardWidgetRightsMode", mode).apply();
    }

    public int getDashboardWidgetRightsMode() {
        return sp.getInt("dashboardWidgetRightsMode", 0);
    }

    public void setRestrictScreenRights(String value) {
        editor.putString("restrictScreenRights", value).apply();
    }

    public String getRestrictScreenRights() {
        String a = sp.getString("restrictScreenRights", "");
        return a != null ? a : "";
    }

    public void setScheduleScreen(ArrayList<String> list) {
        Set<String> lst = new ArraySet<>(list);
        editor.putStringSet("scheduleScreen", lst).apply();
    }

    public Set<String> getScheduleScreen() {
        Set<String> h = sp.getStringSet("scheduleScreen", new ArraySet<String>());
        return h != null ? h : new ArraySet<>();
    }

    public boolean isCustomSound() {
        return sp.getBoolean("isCustomSound", false);
    }

    public void setCustomSound(String sound) {
        editor.putString("customSound", sound).apply();
    }

    public void setCustomSoundEnabled(boolean customSound) {
        editor.putBoolean("isCustomSound", customSound).apply();
    }

    public ArrayList<DefaultItem> getDocumentTypes() {
        Gson gsonParser = new Gson();
        String d = sp.getString("documentTypes", "");

        Type typeToken = new DefaultItemListType().getType();
        // Gson returns null for an empty string, which is what a missing key reads as here; the
        // next line then substitutes an empty list.
        ArrayList<DefaultItem> list = gsonParser.fromJson(d != null ? d : "", typeToken);
        return list != null ? list : new ArrayList<>();
    }

    public void setDocumentTypes(ArrayList<DefaultItem> documentTypes) {
        editor.putString("documentTypes", new Gson().toJson(documentTypes)).apply();
    }

    public String getCustomSound() {
        String c = sp.getString("customSound", "");
        return c != null ? c : "";
    }

    public boolean isShowMarkerLabel() {
        return sp.getBoolean("showMarkerLabel", false);
    }

    public void setShowMarkerLabel(boolean showPath) {
        editor.putBoolean("showMarkerLabel", showPath).apply();
    }

    public boolean isShowChangePassword() {
        return sp.getBoolean("isShowChangePassword", false);
    }

    public void setShowChangePassword(boolean show) {
        editor.putBoolean("isShowChangePassword", show).apply();
    }

    public void setTooltipConfigJson(String v) {
        editor.putString("tooltip_config_json", v).apply();
    }

    public String getTooltipConfigJson() {
        String v = sp.getString("tooltip_config_json", "");
        return v != null ? v : "";
    }

    public void setTooltipWidgetRights(String v) {
        editor.putString("tooltip_widget_rights", v).apply();
    }

    public String getTooltipWidgetRights() {
        String v = sp.getString("tooltip_widget_rights", "");
        return v != null ? v : "";
    }

    public void setTooltipWidgetSequence(String v) {
        editor.putString("tooltip_widget_sequence", v).apply();
    }

    public String getTooltipWidgetSequence() {
        String v = sp.getString("tooltip_widget_sequence", "");
        return v != null ? v : "";
    }

    public int nextAttachmentId() {
        // Counts down from 0, so ids run -1, -2, -3 and stay negative; the counter is saved on
        // each call, so it continues across launches.
        int nextId = sp.getInt("attachmentId", 0) - 1;
        editor.putInt("attachmentId", nextId).apply();
        return nextId;
    }

    public void setAppReviewCount(int value) {
        editor.putInt("appReviewCount", value).apply();
    }

    public int getAppReviewCount() {
        return sp.getInt("appReviewCount", 0);
    }

    public boolean isShowTodayPath() {
        return sp.getBoolean("showTodayPath", false);
    }

    public void setShowTodayPath(boolean showTodayPath) {
        editor.putBoolean("showTodayPath", showTodayPath).apply();
    }

    /* ---------------- AUTH / SESSION ---------------- */
    public void saveLoginData(
            int userId,
            String userName,
            String password,
            String timeZone,
            String serverTimeFormat,
            int userLevel,
            boolean showSupportDetail,
            String supportName,
            String supportMail,
            String supportCall,
            String supportWhatsAppNumber,
            int supportLogo,
            boolean isEnableSecurityPin,
            String adminId
    ) {
        // All session values go into one batch that the single apply below commits, with
        // IsLoggedIn set to true.
        editor.putBoolean("IsLoggedIn", true);
        editor.putInt("userId", userId);
        editor.putString("userName", userName);
        editor.putString("Password", password);
        editor.putString("timeZone", timeZone);
        editor.putString("serverTimeFormate", serverTimeFormat);
        editor.putInt("userLevel", userLevel);
        editor.putBoolean("trafficLayer", isTrafficLayer());

        editor.putBoolean("showSupportDetail", showSupportDetail);
        editor.putString("supportName", supportName);
        editor.putString("supportMail", supportMail);
        editor.putString("supportCall", supportCall);
        editor.putString("supportWhatsAppNumber", supportWhatsAppNumber);
        editor.putInt("supportLogo", supportLogo);

        editor.putBoolean("enableSecurityPin", isEnableSecurityPin);
        editor.putString("adminId", adminId);
        editor.apply();
        // Runs after apply, which updates the in-memory values at once, so the name read here is
        // the one just saved; e.g. user 42 named "demo" is tagged "42:demo".
        FirebaseCrashlytics.getInstance().setUserId(userId + ":" + getUserNameOrEmpty());
        logUserProperties();
    }

    public void resetPreferences() {
        // These reads use "" defaults, so keys that were absent are written back as empty strings
        // after the clear.
        String serverName = sp.getString("SERVERNAME", "");
        String ipAddress = sp.getString("IPADDRESS", "");
        String key = sp.getString("activationKey", "");
        String imei = sp.getString("imeiN0", "");
        int id = getUserId();
        String baseUrl = sp.getString("baseUrl", "");
        // The clear must follow the reads above; it is applied on its own, so the puts below start
        // from an empty file.
        editor.clear().apply();
        AppConfig.INSTANCE.getScreenRight().clear();
        editor.putString("SERVERNAME", serverName);
        editor.putString("IPADDRESS", ipAddress);
        editor.putInt("userId", id);
        editor.putString("activationKey", key);
        editor.putString("imeiN0", imei);
        editor.putString("baseUrl", baseUrl);
        editor.putInt("mapTypePosition", 1);
        editor.apply();
    }

    public void logout() {
        // Unlike the resets, nothing is kept: every stored key and the rights cached in AppConfig
        // are dropped, and the clear goes through a fresh editor.
        AppConfig.INSTANCE.getScreenRight().clear();
        sp.edit().clear().apply();
    }

    /* ---------------- SINGLETON ---------------- */

    public static final class Companion {
        private Companion() {
        }

        /**
         * Creates the instance only on the first call; later calls return it and ignore the
         * context they pass, so the first context stays in use.
         */
        public static AppPrefs getInstance(Context mContext) {
            if (AppPrefs.getInstance() == null) {
                AppPrefs.setInstance(new AppPrefs(mContext));
            }
            AppPrefs appPrefs = AppPrefs.getInstance();
            return appPrefs;
        }
    }

    /**
     * Null until Companion.getInstance or setInstance has run.
     */
    public static AppPrefs getInstance() {
        return instance;
    }

    /**
     * Replaces the cached instance, which Companion.getInstance then returns.
     */
    public static void setInstance(AppPrefs appPrefs) {
        instance = appPrefs;
    }

    public String getUserNameOrEmpty() {
        // Reads the same key as getUserName; used when tagging analytics and crash reports.
        String u = sp.getString("userName", "");
        return u != null ? u : "";
    }

    /** The vehicle filter the live map's first request sends. */
    public String getFilterParam() {
        String v = sp.getString("filterParam", "");
        return v != null ? v : "";
    }

    public void setFilterParam(String v) {
        editor.putString("filterParam", v).apply();
    }

    /** Where the live map's vehicle list came from. */
    public void setDataSource(String v) {
        editor.putString("dataSource", v).apply();
    }

    public String getDataSource() {
        String v = sp.getString("dataSource", "");
        return v != null ? v : "";
    }

    public boolean isNotificationEnabled() {
        // Notifications stay enabled until they are turned off.
        return sp.getBoolean("notificationEnabled", true);
    }

    public void setNotificationEnabled(boolean enabled) {
        editor.putBoolean("notificationEnabled", enabled).apply();
    }

    /** The text typed into a report's search, cleared when a row opens. */
    public void setSearchText(String text) {
        editor.putString("searchText", text).apply();
    }

    public String getSearchText() {
        return sp.getString("searchText", "");
    }

    /** Whom the user's invoices are for ("admin", "reseller" or "company"), as the payment report sends it. */
    public String getInvoiceFor() {
        return sp.getString("invoiceFor", "");
    }

    /** The advanced filter a screen keeps for its next request; "" for none. */
    public void saveAdvanceFilterData(String v) {
        editor.putString("advanceFilterData", v).apply();
    }

    /** The company and branch the user works in; "0" (all) unless stored. */
    public String getCompanyId() {
        return sp.getString("companyId", "0");
    }

    public String getBranchId() {
        return sp.getString("branchId", "0");
    }

    /** A value a report keeps in the session for the screen it opens; the rent status report clears it. */
    public void setExtraValue(String value) {
        editor.putString("extraValue", value).apply();
    }

    /** The app's language code, as the schedule command screen asks for it. */
    public String getLanguage() {
        return getAppLanguage();
    }
}
