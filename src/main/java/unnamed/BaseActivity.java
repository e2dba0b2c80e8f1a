/*
 * Base screen for the band companion app: it drives pairing and reconnection, runtime permission
 * prompts, purchase checks, ad display, short messages and notice dialogs, and subclasses supply
 * onLsResult and refreshTheme. onCreate must run first because it creates mainHandler, which
 * onIntStringEvent, scheduleDelayedPost and connectBand all post to, and which they clear before
 * posting. Screens started for a result (request codes 10056, 10079, 10186, 10201) report back
 * through onActivityResult. Deferred work is handed to BoundaryActionRunner with a case number and
 * posted to a handler or a thread. Fields hold per-instance flags and timestamps that throttle
 * repeated prompts and taps.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Display;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mc.amazfit1.R;
import com.mc.miband1.ApplicationMC;
import com.mc.miband1.bluetooth.BaseService;
import com.mc.miband1.helper.db.ContentProviderDB;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.help.HelpCenterActivity;
import com.mc.miband1.ui.help.phonenotifications.HelpNotificationsZeppOSWizardActivity;
import com.mc.miband1.ui.ls.LSActivity;
import com.mc.miband1.ui.webbrowser.WebBrowserActivity;
import com.mc.miband1.ui.welcome.WelcomeActivity;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;

/**
 * Abstract so each concrete screen supplies its own license-result handling and theme refresh; it
 * inherits inset handling from BaseInsetsActivity.
 */
public abstract class BaseActivity extends BaseInsetsActivity {

    public static long lastUpdateCheckTime;
    public static boolean updateChecked;
    public AlertDialog exitDialog;
    /**
     * Compared against 3 in showTestsNotWorkingDialog and reset to 0 once that dialog is shown.
     */
    public int failureCount;
    public boolean paused;
    public boolean pairingSkipped;
    /**
     * Read by hideSnackbar, which dismisses only while the controller exists and is not already
     * dismissing.
     */
    public SnackbarController snackbarController;
    /**
     * Main-looper handler created in onCreate; it is null before then, so the methods that post to
     * it must not run earlier.
     */
    public Handler mainHandler;
    public static long lastUpdateTime;
    public boolean purchaseDialogShown;
    /** A purchase was started from this screen (set before the billing flow opens). */
    public boolean syncRequested;
    /** Set when the notification access settings were opened or declined from this screen. */
    public boolean pendingReload;
    /**
     * RunOnce wrapper around the task given to runWithConfirm; it is handed to the ad manager by
     * callBillingService.
     */
    public RunOnce billingHelper;
    /**
     * Follow-up runnable stored by runWithConfirm and passed to the ad manager together with
     * billingHelper.
     */
    public Runnable billingCallback;
    /**
     * Created on the first setupBilling call; queryPurchases treats a responseCode of 0 as ready.
     */
    public AiCredits billingClient;
    /**
     * Listener passed to the billing client constructor in setupBilling.
     */
    public SelectionCallback billingListener;
    /**
     * Kept so showOfficialAppRequiredDialog can dismiss an earlier instance before building a new
     * one.
     */
    public AlertDialog officialAppDialog;
    public long lastSyncTime;
    /**
     * First back press sets this; a second press while it is still set finishes the activity.
     */
    public boolean exitConfirmPending;
    public boolean adRequested;
    public boolean adLoaded;
    /**
     * Set before the wrong-model dialog is shown, so later calls on this instance do nothing even
     * after it is dismissed.
     */
    public boolean wrongModelDialogShown;
    /**
     * Time of the last accepted connectBand attempt, from BundleFactory.now(); a new attempt
     * within 40000 ms of it is refused, and request code 10201 resets it to 0.
     */
    public long lastBandCheckTime;
    public String pendingMessage;
    public Handler delayHandler;
    /**
     * When Bluetooth is on and the device is enabled, true hides the repair entry and false shows
     * it.
     */
    public boolean repairBandHidden;
    public Animation fadeInAnimation;
    public Animation fadeOutAnimation;
    public Animation slideInAnimation;
    public Animation slideOutAnimation;
    public int pendingRequestCode;
    /**
     * SystemClock.elapsedRealtime() at the last accepted showLicenseDialogThrottled call.
     */
    public long lastAlertTime;
    public AlertDialog missingProfileDialog;
    public boolean permissionRequested;
    public boolean adsInitialized;
    public Handler uiHandler;
    public DeferredAction adConsentManager;
    /** The banner's load callbacks, dropped once the banner has been requested. */
    public Runnable adLoadListener;
    public Runnable adErrorListener;
    public AdManager adManager;
    public boolean purchasesLoaded;
    /**
     * Checked for null in checkConnectionWarnings before hiding the alert item.
     */
    public Menu optionsMenu;
    public long lastPurchaseCheckTime;
    public int retryCount;
    /**
     * Set with System.currentTimeMillis() in openWelcome but with BundleFactory.now() in
     * connectBand.
     */
    public long lastResumeTime;
    public boolean firstLaunch = false;
    public boolean warningShown = false;
    public boolean connecting = false;
    public AlertDialog confirmDialog = null;
    /**
     * Null until setupBottomAdWebView builds the view; after that the method only toggles its
     * visibility.
     */
    public WebView adWebView = null;
    public int pendingActivityResult = 0;
    public boolean billingReady = false;
    /**
     * Reset to 0 at the start of each queryPurchases call.
     */
    public long lastPurchaseTime = 0L;
    /**
     * Handler given to the latest queryPurchases call; a new call overwrites it.
     */
    public ResultHandler pendingPurchaseCallback = null;
    public int connectionWarningCount = 0;
    /**
     * Set only when requestPermissions reaches the Bluetooth or location runtime request.
     */
    public boolean permissionFlowStarted = false;
    /**
     * Makes the notification permission prompt appear at most once per activity instance.
     */
    public boolean notificationPermissionAsked = false;

    /**
     * Receives the license screen's result code when it is positive, and 10057 from
     * showLicenseDialogThrottled.
     */
    public abstract void onLsResult(int resultCode);

    /**
     * Called after toggleTheme has stored the new theme, so the subclass can restyle itself.
     */
    public abstract void refreshTheme();

    /**
     * Runs the task through runWithConfirm with debugMode false and no follow-up.
     */
    public final void onResult(Runnable sparseIntArray) {
        runWithConfirm(sparseIntArray, false, null);
    }

    /**
     * Synchronized with scheduleDelayedPost and the posting in connectBand because all three post
     * to mainHandler; type is passed on unchanged, -1 from showMessage(String) and dismiss, 0 from
     * most other callers.
     */
    public final synchronized void onIntStringEvent(int type, String message) {
        // TextUtils.isEmpty also returns true for null, so a null message is dropped as well.
        if (TextUtils.isEmpty(message)) {
            return;
        }
        if (UserPreferences.getInstance(getApplicationContext()).isToastDisabled()) {
            return;
        }
        // Removing every pending callback means a burst of messages shows only the last one; it
        // also cancels any runner still waiting from scheduleDelayedPost or connectBand.
        mainHandler.removeCallbacksAndMessages(null);
        // The 10 ms delay lets a quick run of calls collapse into a single display.
        mainHandler.postDelayed(new TaskRunnable8(this, message, type, 12), 10L);
    }

    /**
     * When Google Play services are unavailable and the locale is Chinese, the page opens in an
     * external browser through ACTION_VIEW; otherwise it opens in the in-app WebBrowserActivity
     * with a title and two integer extras.
     */
    public static void openWhatsNew(Context context) {
        if (!ThemeHelper.isPlayServicesAvailable(context, true) && RegionUtils.isChineseLocale()) {
            String url = AppUtils2.buildUrl("");
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            return;
        }
        String urlWhatsNew = AppUtils2.buildUrl("");
        Intent intent = new Intent(context, WebBrowserActivity.class);
        intent.putExtra("", context.getString(R.string.whatsnew));
        intent.putExtra("", 2);
        intent.putExtra("", 1);
        intent.putExtra("", urlWhatsNew);
        context.startActivity(intent);
    }

    /**
     * Builds a send intent whose subject carries the app's short name, the device name, the band
     * MAC address and "(firmware-flag)", and whose body repeats the MAC address and the stored
     * order value, then opens a chooser.
     */
    public static void sendSupportEmail(Context context) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(new String(new byte[]{}));
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{});
        String label = context.getString(R.string.app_name_short);
        StringBuilder appLabelSubject = new StringBuilder().append(label).append("");
        String deviceName = UserPreferences.getInstance(context).getMiBandName();
        StringBuilder subject = appLabelSubject.append(deviceName).append(" ")
                .append(new String(new byte[]{}))
                .append(UserPreferences.getInstance(context).getMiBandMAC())
                .append("(")
                .append(UserPreferences.getInstance(context).getFirmwareVersion())
                .append("-");
        // Adds 1 when the official app is detected and 0 otherwise, so firmware 1.2 with the app
        // present ends the subject with "(1.2-1)".
        boolean isOfficialAppInstalled = MiFitConflictHelper.isOfficialAppInstalled(context, false);
        subject.append(isOfficialAppInstalled ? "1" : "0").append(")");
        intent.putExtra(Intent.EXTRA_SUBJECT, subject.toString());

        StringBuilder body = new StringBuilder(new String(new byte[]{}))
                .append(UserPreferences.getInstance(context).getMiBandMAC())
                .append(new String(new byte[]{}))
                .append(AppUtils2.readString(UserPreferences.getInstance(context), AppStrings.getProOrderKey()))
                .append("\n");
        intent.putExtra(Intent.EXTRA_TEXT, body.toString());

        // The chooser title's string resource is looked up by name at runtime rather than through
        // an R constant.
        int resId = context.getResources().getIdentifier(new String(Base64.decode("", 0)), "string",
                context.getPackageName());
        String result = context.getString(resId);
        Intent chooser = Intent.createChooser(intent, result);
        context.startActivity(chooser);
    }

    /**
     * Shows the official-app-required notice; it is not cancelable, so the user must press a
     * button to leave it.
     */
    public final void showOfficialAppRequiredDialog() {
        // An instance already on screen is dismissed first, even when the method then returns
        // without showing a new one.
        Dialog dialog = officialAppDialog;
        if (dialog != null && dialog.isShowing()) {
            officialAppDialog.dismiss();
        }

        UserPreferences prefs = UserPreferences.getInstance(this);
        // No dialog when preferences are unavailable or the official app mode is 1.
        if (prefs == null || prefs.getOfficialAppMode() == 1) return;

        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this)
                .setTitle(getString(R.string.notice_alert_title))
                .setMessage(getString(R.string.official_app_required))
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, new BaseActivityDialogListener(this, 0));

        // The tutorial button is offered only when the feature check passes.
        if (prefs.isAnyBandFeatureSupportedAlt()) {
            builder.setNeutralButton(R.string.open_tutorial, new BaseActivityDialogListener(this, 1));
        }

        officialAppDialog = builder.create();
        officialAppDialog.show();
        // Recorded after the dialog is shown, so the flag means this notice has appeared at least
        // once.
        purchaseDialogShown = true;
    }

    /**
     * Prepares preferences for the welcome flow and starts WelcomeActivity with request code
     * 10003.
     */
    public final void openWelcome(boolean addYear) {
        lastResumeTime = System.currentTimeMillis();
        UserPreferences prefs = UserPreferences.getInstance(getApplicationContext());
        prefs.prepareWelcome();
        // A weak reference lets the welcome flow reach this screen without keeping it alive after
        // it is destroyed.
        ApplicationMC.activityRef = new WeakReference<>(this);
        // When addYear is false, the missing-official-app flag is set if needed and preferences
        // are saved before leaving; resetPairedDevice passes true and skips this step.
        if (!addYear) {
            if (!MiFitConflictHelper.isOfficialAppInstalled(this, false)) {
                prefs.setOfficialAppMissing(true);
            }
            UserPreferences.getInstance(getApplicationContext()).savePreferences(getApplicationContext());
        }
        Intent intent = new Intent(this, WelcomeActivity.class);
        startActivityForResult(intent, 10003);
    }

    /**
     * With forceHelp, a known band source and notification access not granted, the notification
     * setup wizard opens instead of the help page.
     */
    public final void openHelp(boolean forceHelp) {
        if (forceHelp && UserPreferences.getInstance(getApplicationContext()).isKnownBandSource()
                && !BandUtils.isNotificationAccessOk(getApplicationContext())) {
            startActivity(new Intent(this, HelpNotificationsZeppOSWizardActivity.class));
            return;
        }
        String suffix = new String(new byte[]{});
        String url = AppStrings.getHelpBaseUrl().concat(suffix);
        String title = getString(R.string.help);
        WebBrowserActivity.startBrowserActivity(this, title, url);
    }

    /**
     * The first stored value is in seconds and is scaled to milliseconds before comparison; a
     * stored 5 becomes 5000, so the dot shows when the second value is below 5000 and hides
     * otherwise.
     */
    public final void updateNewsDot() {
        long maxTime = PreferenceStore.getLong(getApplicationContext(), "") * 1000L;
        long storedTime = PreferenceStore.getLong(getApplicationContext(), "");

        if (maxTime > storedTime) {
            View dotView = findViewById(R.id.imageViewNewsDot);
            // Layouts without the dot view are skipped instead of failing.
            if (dotView != null) {
                dotView.setVisibility(View.VISIBLE);
            }
        } else {
            View dotView = findViewById(R.id.imageViewNewsDot);
            if (dotView != null) {
                dotView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The prefix selects which wrong-model message and which app label the dialog uses; a null
     * prefix throws on equals.
     */
    public final void showWrongModelDialog(String modelPrefix) {
        if (wrongModelDialogShown) return;

        String message;
        String settingsLabel;

        if (modelPrefix.equals("")) {
            message = getString(R.string.wrong_model_amazfit) + "\n" + getString(R.string.wrong_model_hint);
            settingsLabel = (String) AppStrings.amazfitAppSupplier.get();
        } else {
            message = getString(R.string.wrong_model_miband) + "\n" + getString(R.string.wrong_model_hint);
            settingsLabel = (String) AppStrings.miBandAppSupplier.get();
        }

        wrongModelDialogShown = true;

        new MaterialAlertDialogBuilder(this)
                .setMessage(message)
                .setTitle(getString(R.string.notice_alert_title))
                .setPositiveButton(getString(android.R.string.ok), new DialogClickHandler5(this, settingsLabel, false, 16))
                .setNegativeButton(getString(android.R.string.cancel), new BaseActivityDialogListener(this, 3))
                .show();
    }

    /**
     * Starts background runner case 1 on every call, then sets the repair entry: hidden when the
     * device is disabled or Bluetooth is off, otherwise as repairBandHidden says.
     */
    public final void updateRepairBandVisibility() {
        UserPreferences prefs = UserPreferences.getInstance(this);
        new Thread(new BoundaryActionRunner(this, 1)).start();
        if (prefs.isDeviceDisabled()) {
            // The layout must contain navigationRepairBand, because findViewById's result is used
            // without a null check.
            findViewById(R.id.navigationRepairBand).setVisibility(View.GONE);
            return;
        }
        if (BleScanManager.isBluetoothEnabled()) {
            int visibility = repairBandHidden ? View.GONE : View.VISIBLE;
            findViewById(R.id.navigationRepairBand).setVisibility(visibility);
            return;
        }
        findViewById(R.id.navigationRepairBand).setVisibility(View.GONE);
    }

    /**
     * Chooses the zepp_force texts when the older app is not forced and either the newer app is
     * preferred or the official package's version code is at least 32099 (for example 32100);
     * otherwise it uses the mifit_force texts. Each family has an installed and a not-installed
     * variant.
     */
    public final void updateMiFitStatus() {
        TextView statusView = (TextView) findViewById(R.id.textViewMiFitStatus);
        if (statusView != null) {
            Context appContext = getApplicationContext();
            boolean installed = MiFitConflictHelper.isOfficialAppInstalled(appContext, false);
            UserPreferences prefs = UserPreferences.getInstance(appContext);
            String status;
            if (prefs != null && !prefs.isMiFitAppForce() && (prefs.isZeppAppPreferred()
                    || AppUtils2.getPackageVersionCode(appContext, AppStrings.officialAppPackage) >= 32099)) {
                status = installed ? appContext.getString(R.string.zepp_force_installed)
                        : appContext.getString(R.string.zepp_force_not_installed);
            } else {
                status = installed ? appContext.getString(R.string.mifit_force_installed)
                        : appContext.getString(R.string.mifit_force_not_installed);
            }
            statusView.setText(status);
        }
    }

    public final void openHelpCenter() {
        Context context = this.getApplicationContext();
        Intent intent = new Intent(context, HelpCenterActivity.class);
        this.startActivity(intent);
    }

    /**
     * Hides the native banner (8 is View.GONE) and then either builds the bottom web banner on the
     * first successful call or only sets its visibility on later calls.
     */
    public final void setupBottomAdWebView() {
        AdManager manager = adManager;
        if (manager != null) {
            manager.setBannerVisibility(8);
        }

        if (adWebView == null) {
            // The web banner is not built when the state check returns stateCode(86).
            if (new CodeStateChecker().checkState(getApplicationContext()) != CodeStateChecker.stateCode(86)) {
                // 1 in night mode and 0 otherwise; it sets the placeholder background and is
                // appended to the banner URL.
                int localFlag = UiFormatter.isNightMode(this) ? 1 : 0;
                try {
                    WebView webView = new WebView(this);
                    // -1 is MATCH_PARENT, and the height is 60 dp converted to pixels for this
                    // screen.
                    webView.setLayoutParams(new LinearLayout.LayoutParams(-1, AppUtils2.dpToPx(this, 60.0F)));
                    // Stays invisible until the delayed runner or a later call changes it, so the
                    // blank page is not shown first.
                    webView.setVisibility(View.INVISIBLE);
                    webView.setId(R.id.adViewBottomWebview);
                    ((ViewGroup) findViewById(R.id.containerBottom)).addView(webView);

                    // background color depends on the night mode
                    String html = new StringBuilder("<html><body style=\"background-color:")
                            .append(localFlag != 0 ? "#000" : "")
                            .append(";\"></body></html>").toString();
                    // A placeholder page is loaded first so the area takes the night background
                    // before the real page arrives.
                    webView.loadDataWithBaseURL("", html, "text/html", "UTF-8", "");

                    WebSettings settings = webView.getSettings();
                    settings.setJavaScriptEnabled(true);
                    settings.setDomStorageEnabled(true);
                    settings.setBuiltInZoomControls(false);
                    settings.setDisplayZoomControls(false);
                    settings.setSupportZoom(false);

                    webView.setVerticalScrollBarEnabled(false);
                    webView.setHorizontalScrollBarEnabled(false);
                    webView.setWebViewClient(new BrowserWebViewClient(this, 0));

                    Display display = getWindowManager().getDefaultDisplay();
                    Point size = new Point();
                    display.getSize(size);

                    int realWidth = size.x;
                    String prefix = new String(new byte[]{});
                    // The URL ends with the display width and then the night flag, so a 1080 px
                    // wide screen in night mode appends 1080 followed by 1.
                    webView.loadUrl(AppStrings.getAdBaseUrl() + prefix + "" + realWidth + "" + localFlag);
                    // Assigned only after every step above succeeds; if any step throws, adWebView
                    // stays null and the next call tries to build it again.
                    adWebView = webView;

                    // Runner case 0 runs one second later on the main thread.
                    new Handler(Looper.getMainLooper()).postDelayed(new BoundaryActionRunner(this, 0), 1000L);
                } catch (Exception e) {
                    // ignore
                }
            }
            return;
        }

        // Later calls only set visibility: GONE when the state check returns stateCode(25),
        // VISIBLE otherwise.
        int state = new CodeStateChecker().checkState(getApplicationContext());
        int hiddenState = CodeStateChecker.stateCode(25);
        View webView = adWebView;
        if (state == hiddenState) {
            webView.setVisibility(View.GONE);
            return;
        }
        webView.setVisibility(View.VISIBLE);
    }

    /**
     * Runs only when the version stored under lastAppVersion is lower than the current version
     * code; it deletes logU.txt from the cache and external files folders and logL.txt from the
     * cache, then writes lastAppVersion again.
     */
    public final void clearOldLogs() {
        Context context = getApplicationContext();
        String str = "lastAppVersion";
        int oldCode = PreferenceStore.getInt(context, str);

        if (oldCode < AppUtils2.getAppVersionCode()) {
            // Deletion failures are ignored so that the version write below still happens.
            try {
                File cacheDir1 = getCacheDir();
                String nameStrQ = "logU.txt";
                File logUFile1 = new File(cacheDir1, nameStrQ);
                logUFile1.delete();

                File externalDir = getExternalFilesDir(null);
                File logUFile2 = new File(externalDir, nameStrQ);
                logUFile2.delete();

                File cacheDir2 = getCacheDir();
                String nameStrR = "logL.txt";
                File logLFile = new File(cacheDir2, nameStrR);
                logLFile.delete();
            } catch (Exception e) {
                // ignore
            }

            Context ctx2 = getApplicationContext();
            PreferenceStore.putInt(ctx2, oldCode, str);
        }
    }

    /**
     * Flips the stored theme between 1 and 2, with 1 as the default when none is stored; any value
     * other than 1 becomes 1, so a stored 3 turns into 1.
     */
    public final void toggleTheme() {
        SharedPreferences prefs = getSharedPreferences("settings", Context.MODE_PRIVATE);
        int selectedTheme = 1;
        UiFormatter.cachedTheme = prefs.getInt("theme", 1);

        SharedPreferences.Editor editor = prefs.edit();

        if (UiFormatter.cachedTheme == 1) {
            selectedTheme = 2;
            UiFormatter.cachedTheme = 2;
        } else {
            UiFormatter.cachedTheme = 1;
        }

        editor.putInt("theme", selectedTheme);
        // apply() writes in the background, and refreshTheme runs right after it with
        // UiFormatter.cachedTheme already updated.
        editor.apply();

        refreshTheme();
    }

    /**
     * Forgets the paired band and restarts the welcome flow; a copy of the current profile is kept
     * in ApplicationMC.preferences before anything is cleared.
     */
    public final void resetPairedDevice(boolean addToPairIgnore) {
        UserPreferences prefs = UserPreferences.getInstance(this.getApplicationContext());
        ApplicationMC.preferences = ProfileHelper.copyProfile(prefs, null);

        // When true, the current name and MAC address are stored as the last device to ignore
        // during pairing and the firmware font alert is cleared; when false, both ignore entries
        // are emptied.
        if (addToPairIgnore) {
            Context ctx2 = getApplicationContext();
            String deviceName = prefs.getMiBandName();
            PreferenceStore.putString(ctx2, "pairDeviceIgnoreLast_Name", deviceName);
            PreferenceStore.putString(getApplicationContext(), "pairDeviceIgnoreLast_MAC", prefs.getMiBandMAC());
            PreferenceStore.putBoolean(getApplicationContext(), "firmwareFontAlert", false);
        } else {
            Context ctx3 = getApplicationContext();
            PreferenceStore.putString(ctx3, "pairDeviceIgnoreLast_Name", "");
            PreferenceStore.putString(getApplicationContext(), "pairDeviceIgnoreLast_MAC", "");
        }

        // clearLastPairTime is used only for a band that is not paired directly and has an auth
        // key; every other case sets the pair time to 0.
        if (prefs.isPairedDirectly()) {
            prefs.setLastPairTime(0L);
        } else if (prefs.hasAuthKey()) {
            prefs.clearLastPairTime();
        } else {
            prefs.setLastPairTime(0L);
        }

        // Clears the band address and name and marks first setup, so the welcome flow treats the
        // app as unpaired.
        prefs.setMiBand("", "", true);
        prefs.setMiBandName("", true);
        prefs.setFirstSetup(true);

        AppUtils2.sendAction(getApplicationContext(), "");

        openWelcome(true);
    }

    /**
     * Sends the action only when the device is enabled and the auth mode is the string "0".
     */
    public final void checkAutoPairState() {
        UserPreferences prefs = UserPreferences.getInstance(this);

        if (!prefs.isDeviceDisabled() && prefs.getAuthMode().equals("0")) {
            AppUtils2.sendAction(getApplicationContext(), "");
        }
    }

    /**
     * Stores the handler, then runs the ActionTask3 callback either after the billing client's
     * query or directly when the client is not ready.
     */
    public final void queryPurchases(ResultHandler handler) {
        pendingPurchaseCallback = handler;
        lastPurchaseTime = 0L;

        Runnable onCacheRefreshed = new ActionTask3(this, 0);

        // With the data plan enabled, the callback runs at once here and can run again below.
        if (RegionUtils.isDataPlanEnabled(UserPreferences.getInstance(getApplicationContext()))) {
            onCacheRefreshed.run();
        }

        AiCredits client = billingClient;
        // A client with responseCode 0 counts as connected; a missing or unready client falls
        // through to the message and a direct callback.
        if (client != null && client.responseCode == 0) {
            // Cleared before the query starts.
            billingReady = false;
            try {
                billingClient.queryPurchases(onCacheRefreshed, 14000L, "queryPurchasesHistory(active only)", true);
                return;
            } catch (Exception e) {
                Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
                e.printStackTrace();
                return;
            }
        }

        String text = getString(getResources().getIdentifier(new String(Base64.decode("", 0)), "string",
                getPackageName()));
        Toast.makeText(this, text, Toast.LENGTH_LONG).show();
        onCacheRefreshed.run();
    }

    /**
     * With the official app installed, it records the current time through the content provider
     * and shows one notice chosen in a fixed order; without it, it shows the pair text and sends
     * the action. In both cases the alert menu item is hidden afterwards.
     */
    public final void checkConnectionWarnings() {
        Context context = this.getApplicationContext();
        boolean installed = MiFitConflictHelper.isOfficialAppInstalled(context, false);

        if (installed) {
            Bundle args = new Bundle();
            args.putLong("lastActivityDataParsed", new Date().getTime());
            ContentProviderDB.callProviderDirect(getApplicationContext(), "", args);

            UserPreferences prefs = UserPreferences.getInstance(getApplicationContext());

            // The first matching case wins: firmware support, then a known source without
            // notification access, then autostart off without notification access, then the
            // generic repair steps.
            if (BandUtils.supportsFirmwareVersion(prefs)) {
                new MaterialAlertDialogBuilder(this)
                        .setTitle(getString(R.string.notice_alert_title))
                        .setMessage(getString(R.string.welcome_mifit_one_connection_warning) + "\n\n"
                                + getString(R.string.help_remove_official_app_suggest))
                        .setPositiveButton(android.R.string.ok, new BaseActivityDialogListener(this, 5))
                        .show();
            } else if (prefs.isKnownBandSource() && !BandUtils.isNotificationAccessOk(getApplicationContext())) {
                String prefix = getString(R.string.welcome_mifit_warning1);
                String postfix = getString(R.string.mifit_statusbar_check_warning);
                String msg = prefix + "\n" + postfix;

                new MaterialAlertDialogBuilder(this)
                        .setTitle(getString(R.string.notice_alert_title))
                        .setMessage(msg)
                        .setPositiveButton(android.R.string.ok, new BaseActivityDialogListener(this, 6))
                        .show();
            } else if (!prefs.isOfficialAutostartEnabled() && !BandUtils.isNotificationAccessOk(getApplicationContext())) {
                new MaterialAlertDialogBuilder(this)
                        .setTitle(getString(R.string.notice_alert_title))
                        .setMessage(getString(R.string.repair_mifit_autostart_enable))
                        .setPositiveButton(android.R.string.ok, new BaseActivityDialogListener(this, 7))
                        .setNegativeButton(android.R.string.cancel, new DialogOkListener(19))
                        .show();
            } else {
                String nl = "\n";

                String title = getString(R.string.repair_mifit_title);
                String step1 = getString(R.string.repair_mifit_step1);
                String step2 = getString(R.string.repair_mifit_step2);
                String step3 = getString(R.string.repair_mifit_step3);
                String msg = title + nl + step1 + nl + step2 + nl + step3;

                // The auth-key line is added only when the feature check passes and notification
                // access is already granted.
                if (prefs.isAnyBandFeatureSupportedAlt() && BandUtils.isNotificationAccessOk(getApplicationContext())) {
                    String extra = "\n\n" + getString(R.string.auth_key_may_wrong);
                    msg = msg + extra;
                }

                new MaterialAlertDialogBuilder(this)
                        .setTitle(getString(R.string.notice_alert_title))
                        .setMessage(msg)
                        .setPositiveButton(android.R.string.ok, new DialogOkListener(20))
                        .show();
            }
        } else {
            String btnText = getString(R.string.drawer_pair_miband);
            onIntStringEvent(0, btnText);

            AppUtils2.sendAction(getApplicationContext(), "");
        }

        // The menu is null until it has been created, so this step is skipped until then.
        Menu menu = optionsMenu;
        if (menu != null) {
            MenuItem menuItem = menu.findItem(R.id.action_alert);

            if (menuItem != null) {
                menuItem.setVisible(false);
            }
        }
    }

    /**
     * Runner case 6 runs after 20 ms; an onIntStringEvent call before then clears it from
     * mainHandler.
     */
    public final synchronized void scheduleDelayedPost() {
        mainHandler.postDelayed(new BoundaryActionRunner(this, 6), 20L);
    }

    /**
     * An official-app conflict takes precedence; otherwise the auth-key alert shows only when the
     * feature check passes, and in any other case nothing is shown.
     */
    public final void onFailure() {
        if (MiFitConflictHelper.hasOfficialApp(getApplicationContext())) {
            new MaterialAlertDialogBuilder(this)
                    .setTitle(getString(R.string.notice_alert_title))
                    .setMessage(getString(R.string.repair_spp_official_app_conflict))
                    .setPositiveButton(android.R.string.ok, new BaseActivityDialogListener(this, 8))
                    .show();
            return;
        }

        if (UserPreferences.getInstance(getApplicationContext()).isAnyBandFeatureSupportedAlt()) {
            String title = getString(R.string.notice_alert_title);
            String message = getString(R.string.authkey_wrong_alert);
            String negText = getString(R.string.auth_key);

            // Runner case 5 is attached to the auth-key button, and CallbackAction(6) to the other
            // action.
            UiHelper.showDialog(this, title, message, new CallbackAction(6), false, null, negText,
                    new BoundaryActionRunner(this, 5));
        }
    }

    /**
     * Shows at most one prompt per call, in this order: notification permission, exact-alarm
     * access, then the Bluetooth (API 31 and up) or location runtime permissions.
     */
    public final void requestPermissions() {
        int sdk = Build.VERSION.SDK_INT;

        // The notification prompt needs API 33, a target SDK of 33, no earlier prompt on this
        // instance and the permission not yet granted.
        if (sdk >= 33 && getApplicationInfo().targetSdkVersion >= 33 && !notificationPermissionAsked
                && checkSelfPermission("android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED) {
            // Runner case 4 follows the dialog when Android advises showing a rationale, and
            // runner case 9 otherwise.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.POST_NOTIFICATIONS")) {
                notificationPermissionAsked = true;
                UiHelper.showSimpleDialog(this, getString(R.string.notice_alert_title),
                        getString(R.string.post_notifications_permission_hint), new BoundaryActionRunner(this, 4));
                return;
            }
            notificationPermissionAsked = true;
            UiHelper.showSimpleDialog(this, getString(R.string.notice_alert_title),
                    getString(R.string.post_notifications_permission_hint), new BoundaryActionRunner(this, 9));
            return;
        }

        // "alarm" is Context.ALARM_SERVICE; unlike the notification prompt, this one appears on
        // every call until exact alarms are allowed.
        if (sdk >= 31 && !((AlarmManager) getSystemService("alarm")).canScheduleExactAlarms()) {
            UiHelper.showSimpleDialog(this, getString(R.string.notice_alert_title),
                    getString(R.string.alarm_permission_hint), new BoundaryActionRunner(this, 17));
            return;
        }

        // A disabled device skips the Bluetooth and location request and leaves
        // permissionFlowStarted unchanged.
        if (UserPreferences.getInstance(getApplicationContext()).isDeviceDisabled()) {
            return;
        }

        if (sdk >= 31) {
            ArrayList<String> permissionList = new ArrayList<>();
            permissionList.add("android.permission.BLUETOOTH_SCAN");
            permissionList.add("android.permission.BLUETOOTH_CONNECT");

            FileRequest requestHelper = FileRequest.getInstance(this);
            requestHelper.setItems(permissionList);
            // The listener case tells which permission set the result belongs to: 0 for Bluetooth,
            // 1 for location.
            requestHelper.flags = new PermissionListener(this, 0);
            requestHelper.isActive = true;
            requestHelper.execute();
        } else {
            ArrayList<String> permissionList = new ArrayList<>();
            permissionList.add("android.permission.ACCESS_COARSE_LOCATION");
            permissionList.add("android.permission.ACCESS_FINE_LOCATION");

            FileRequest requestHelper = FileRequest.getInstance(this);
            requestHelper.setItems(permissionList);
            requestHelper.flags = new PermissionListener(this, 1);
            requestHelper.isActive = true;
            requestHelper.execute();
        }

        permissionFlowStarted = true;
    }

    /**
     * Starts the license screen with request code 10056; the extra is added only for a nonzero
     * showError, and a positive result later goes to onLsResult.
     */
    public final void openLSActivity(int showError) {
        ApplicationMC.activityRef = new WeakReference<>(this);

        Intent lsIntent = new Intent(this, LSActivity.class);

        if (showError != 0) {
            lsIntent.putExtra("", showError);
        }

        startActivityForResult(lsIntent, 10056);
    }

    /**
     * The first call only creates the client with billingListener; later calls ask the existing
     * client to reconnect, and any exception is dropped.
     */
    public final void setupBilling() {
        try {
            AiCredits client = billingClient;
            if (client == null) {
                billingClient = new AiCredits(this, billingListener);
                return;
            }
            client.reconnect(new CallbackAction(7));
        } catch (Exception e) {
        }
    }

    /**
     * Wraps the task once and stores it with the follow-up, then decides how to proceed from the
     * interstitial state.
     */
    public final void runWithConfirm(Runnable task, boolean debugMode, Runnable followUp) {
        billingHelper = new RunOnce(task);
        billingCallback = followUp;

        AdManager adMgr = this.adManager;
        // When an interstitial is loaded and the last notice was under 20000 ms ago, the task runs
        // directly without the follow-up; 12 s after the last notice runs it, while 25 s shows the
        // notice again and restarts the window.
        if (adMgr != null && adMgr.interstitialAd != null) {
            if (System.currentTimeMillis() - ApplicationMC.lastTime < 20000L) {
                if (task != null) {
                    task.run();
                }
                return;
            }

            this.adManager.showAdNoticeDialog(this);
            ApplicationMC.lastTime = System.currentTimeMillis();
            return;
        }

        // Without a loaded interstitial, the ad manager receives the stored wrapper through
        // callBillingService.
        callBillingService(true, debugMode);
    }

    /**
     * Relies on runWithConfirm having set billingHelper and billingCallback; any exception,
     * including one from a null adManager, is dropped, and the task is then not started from here.
     */
    public final void callBillingService(boolean allowTask, boolean simulateProceed) {
        AnalyticsLogger.logItem(getApplicationContext(), AnalyticsLogger.reminderValue, null);
        try {
            adManager.loadInterstitialAd(this, allowTask, simulateProceed, billingHelper, billingCallback);
        } catch (Exception e) {
        }
    }

    /**
     * Showing a dialog on a finishing or destroyed activity fails, so the alert is skipped in
     * those states.
     */
    public final void showAlert(String text) {
        if (isFinishing() || isDestroyed()) return;

        new MaterialAlertDialogBuilder(this)
                .setTitle(getString(R.string.notice_alert_title))
                .setMessage(text)
                .setPositiveButton(android.R.string.ok, new DialogOkListener(23))
                .show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here rather than in a field initializer, so it exists before any subclass code
        // posts messages.
        mainHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Forwards the result code, the returned data and the real screen size in pixels to the
        // service through an intent.
        if (requestCode == 10079) {
            Display wmDisplay = getWindowManager().getDefaultDisplay();

            Point realSize = new Point();
            wmDisplay.getRealSize(realSize);

            int realWidth = realSize.x;
            int realHeight = realSize.y;

            Intent serviceIntent = AppUtils2.createIntent("");
            serviceIntent.putExtra("resultCode", resultCode);
            serviceIntent.putExtra("data", data);
            serviceIntent.putExtra("width", realWidth);
            serviceIntent.putExtra("height", realHeight);

            AppUtils2.sendIntent(getApplicationContext(), serviceIntent);
            return;
        }

        // The throttle stamp is reset first so that connectBand's 40 s guard does not block the
        // retry.
        if (requestCode == 10201) {
            lastBandCheckTime = 0L;
            connectBand();
            return;
        }

        // Only positive license results reach the subclass; zero and negative codes end here
        // without action.
        if (requestCode == 10056 && resultCode > 0) {
            onLsResult(resultCode);
            return;
        }

        // Starts the Bluetooth service with the current preferences as a parcelable extra.
        if (requestCode == 10186) {
            UserPreferences prefs = UserPreferences.getInstance(getApplicationContext());
            Bundle bundle = new Bundle();
            bundle.putParcelable("", prefs);
            BaseService.startBluetoothServiceWithExtras(getApplicationContext(), bundle);
        }
    }

    /**
     * Reconnects immediately when confirmation is disabled; otherwise it asks first, warning about
     * call answering, and the Yes button leads to the reconnect.
     */
    public final void confirmReconnect() {
        UserPreferences prefs = UserPreferences.getInstance(getApplicationContext());

        if (prefs.isReconnectConfirmDisabled()) {
            showLoadingAndReconnect();
            return;
        }

        String confirmText = getString(R.string.confirm);
        String areYouSure = getString(R.string.are_you_sure);
        String callWarning = getString(R.string.button_answer_call_warning);
        String fullMessage = areYouSure + "\n\n" + callWarning;

        new MaterialAlertDialogBuilder(this)
                .setTitle(confirmText)
                .setMessage(fullMessage)
                .setPositiveButton(getString(android.R.string.yes), new BaseActivityDialogListener(this, 2))
                .setNegativeButton(getString(android.R.string.cancel), new DialogOkListener(17))
                .show();
    }

    /**
     * Shows a short loading message, sends the action, and runs runner case 2 one second later.
     */
    public final void showLoadingAndReconnect() {
        String loading = getString(R.string.loading);
        Toast.makeText(this, loading, Toast.LENGTH_SHORT).show();

        AppUtils2.sendAction(this, "");

        BoundaryActionRunner runner = new BoundaryActionRunner(this, 2);
        new Handler(Looper.getMainLooper()).postDelayed(runner, 1000L);
    }

    /**
     * With the official app installed, it shows the setup steps and starts runner case 10 on a
     * background thread; otherwise it runs case 11 on the UI thread.
     */
    public final void showMiFitMissingDialog() {
        if (this.isFinishing()) {
            return;
        }

        boolean installed = MiFitConflictHelper.isOfficialAppInstalled(getApplicationContext(), false);

        if (installed) {
            String nl = "\n";
            String part1 = getString(R.string.missing_profile_mifit_suggestion);
            String part2 = getString(R.string.missing_profile_mifit_suggestion1);
            String part3 = getString(R.string.missing_profile_mifit_suggestion2);
            String part4 = getString(R.string.missing_profile_mifit_suggestion3);

            String message = part1 + nl + part2 + nl + part3 + nl + part4;

            new MaterialAlertDialogBuilder(this)
                    .setMessage(message)
                    .setTitle(getString(R.string.notice_alert_title))
                    .setIconAttribute(android.R.attr.alertDialogIcon)
                    .setCancelable(false)
                    .setPositiveButton(android.R.string.ok, new DialogOkListener(22))
                    .show();

            new Thread(new BoundaryActionRunner(this, 10)).start();
            return;
        }
        this.runOnUiThread(new BoundaryActionRunner(this, 11));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 4 is KeyEvent.KEYCODE_BACK: the first press only arms exit and shows the message, and a
        // second press while armed finishes the activity.
        if (keyCode == 4) {
            if (exitConfirmPending) {
                finish();
                return false;
            }

            exitConfirmPending = true;
            onIntStringEvent(0, getString(R.string.exit_confirmation));

            // Runner case 3 runs 6000 ms after the first press; the handler is bound to the
            // current thread's looper.
            new Handler().postDelayed(new BoundaryActionRunner(this, 3), 6000L);
            return false;
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Offers the saved test display text, or the default text when none is saved, for editing; the
     * OK button handler receives the edit field.
     */
    public final void showTestDisplayTextDialog() {
        EditText editText = UiHelper.createEditText(this, "");

        String saved = PreferenceStore.getString(getApplicationContext(), "testDisplayText");
        editText.setText(TextUtils.isEmpty(saved) ? getString(R.string.test_band_display) : saved);

        String msg = getString(R.string.test_display_text_hint) + "\n" +
                getString(R.string.test_display_text_help_title) + "\n" +
                getString(R.string.test_display_text_help_text1) + "\n" +
                getString(R.string.test_display_text_help_text2);

        new MaterialAlertDialogBuilder(this)
                .setTitle(getString(R.string.test_display_text))
                .setMessage(msg)
                .setView(UiHelper.wrapInLayout(this, editText))
                .setPositiveButton(getString(android.R.string.ok), new DialogClickHandler5(this, editText, false, 17))
                .setNegativeButton(getString(android.R.string.cancel), new DialogOkListener(18))
                .setNeutralButton(getString(R.string.help), new BaseActivityDialogListener(this, 4))
                .show();
    }

    public final void showMessage(String text) {
        // -1 selects the default display type in onIntStringEvent.
        onIntStringEvent(-1, text);
    }

    public final void showMessage(int duration, String text) {
        onIntStringEvent(duration, text);
    }

    /**
     * Uses elapsedRealtime so changes to the wall clock do not affect the window; calls at 5000
     * and 5600 ms show the dialog once, and a call at 6100 ms shows it again.
     */
    public final void showLicenseDialogThrottled() {
        if (SystemClock.elapsedRealtime() - lastAlertTime < 1000) {
            // Ignore repeated requests within a second
            return;
        }
        // The stamp is updated only when a call goes through, so ignored calls do not extend the
        // window.
        lastAlertTime = SystemClock.elapsedRealtime();
        onLsResult(10057);
    }

    /** Dismisses the message snackbar while one is showing. */
    public final void hideSnackbar() {
        SnackbarController controller = snackbarController;
        if (controller != null && !controller.dismissing) {
            controller.dismissWithCallback(null);
        }
    }

    /**
     * Shows or hides the action bar's progress indicator.
     */
    public final void setProgressVisible(boolean visible) {
        setSupportProgressBarIndeterminateVisibility(visible);
    }

    /**
     * Shows the pro-only message rather than dismissing anything.
     */
    public final void dismiss() {
        onIntStringEvent(-1, AppStrings.proOnlyMessage);
    }

    /**
     * Returns a bit mask of stored purchases whose products are absent from entryList: 1 for the
     * main purchase, 2 for the add-on and 4 for the extra item.
     */
    public final int computeWarningFlags(ArrayList<String> entryList) {
        UserPreferences prefs = UserPreferences.getInstance(getApplicationContext());
        int flags;

        String tokenValue = AppUtils2.readString(prefs, AppStrings.getProTokenKey());
        String orderValue = AppUtils2.readString(prefs, AppStrings.getProOrderKey());
        String skuValue = AppUtils2.readString(prefs, AppStrings.getProSkuKey());

        // A stored purchase whose product is missing from the owned list sets a flag bit
        boolean found;
        // A stored SKU is matched directly; without one, any of the known main SKUs counts as
        // owned.
        if (!TextUtils.isEmpty(skuValue)) {
            found = AiCredits.containsSku(skuValue, entryList);
        } else {
            found = AiCredits.containsSku(AppStrings.getProSku(), entryList)
                    || AiCredits.containsSku(AppStrings.getProSkuAlt(), entryList)
                    || AiCredits.containsSku(new String(new byte[]{}), entryList)
                    || AiCredits.containsSku(new String(new byte[]{}), entryList);
        }
        // The main bit stays clear when no token and no order are stored or when a matching SKU
        // was found.
        if ((TextUtils.isEmpty(tokenValue) && TextUtils.isEmpty(orderValue)) || found) {
            flags = 0;
        } else {
            flags = 1;
        }

        String addonToken = AppUtils2.readString(prefs, AppStrings.getAddonTokenKey());
        String addonOrder = AppUtils2.readString(prefs, AppStrings.getAddonOrderKey());
        String addonSku = AppUtils2.readString(prefs, new String(new byte[]{}));

        // The add-on is checked only when its token or order is stored; for example a present main
        // SKU with the add-on and extra item both missing returns 6.
        if (!TextUtils.isEmpty(addonToken) || !TextUtils.isEmpty(addonOrder)) {
            boolean missing;
            if (!TextUtils.isEmpty(addonSku)) {
                missing = !AiCredits.containsSku(addonSku, entryList);
            } else {
                missing = !(AiCredits.containsSku(AppStrings.getAddonSku(), entryList)
                        || AiCredits.containsSku(AppStrings.getAddonSkuAlt(), entryList));
            }
            if (missing) {
                flags |= 2;
            }
        }

        String extraToken = AppUtils2.readString(prefs, AppStrings.getExtraTokenKey());
        String extraOrder = AppUtils2.readString(prefs, AppStrings.getExtraOrderKey());

        if ((!TextUtils.isEmpty(extraToken) || !TextUtils.isEmpty(extraOrder))
                && !AiCredits.containsSku((String) AppStrings.extraSkuSupplier.get(), entryList)) {
            flags |= 4;
        }

        // A nonzero result stores warning value 1 and saves preferences; a result of 0 leaves the
        // stored warning as it was.
        if (flags != 0) {
            AppUtils2.writeInt(prefs, AppStrings.getPurchaseWarningKey(), 1);
            prefs.savePreferences(getApplicationContext());
        }

        return flags;
    }

    public final void showTestsNotWorkingDialog() {
        // Does nothing below three recorded failures; at three or more it sends the action,
        // rechecks auto-pair, shows the notice and resets the counter.
        if (failureCount >= 3) {
            AppUtils2.sendAction(getApplicationContext(), "");

            checkAutoPairState();

            new MaterialAlertDialogBuilder(this)
                    .setTitle(getString(R.string.notice_alert_title))
                    .setMessage(R.string.tests_not_working_message)
                    .setPositiveButton(getString(android.R.string.ok), new DialogOkListener(24))
                    .setNeutralButton(getString(R.string.open_tutorial), new BaseActivityDialogListener(this, 9))
                    .show();

            failureCount = 0;
        }
    }

    /**
     * Asks the user to turn Bluetooth on when it is off (request code 10027) and stops there;
     * otherwise it throttles attempts to one per 40000 ms, starts or reuses the service, and posts
     * runner case 16.
     */
    public final void connectBand() {
        if (!BleScanManager.isBluetoothEnabled()) {
            try {
                Intent enableBtIntent = new Intent(android.bluetooth.BluetoothAdapter.ACTION_REQUEST_ENABLE);
                startActivityForResult(enableBtIntent, 10027);
            } catch (Exception e) {
            }

            this.lastResumeTime = BundleFactory.now();
            return;
        }

        // A tap 30 s after the last accepted one shows the wait message, while a tap 45 s after
        // proceeds and sets a new stamp.
        if (BundleFactory.now() - this.lastBandCheckTime < 40000L) {
            onIntStringEvent(-1, getString(R.string.initializing_wait));
            return;
        }

        lastBandCheckTime = BundleFactory.now();

        int delayMillis;

        // When the service is not running, runner case 7 is posted after mainHandler is cleared
        // and the connect runner waits 8000 ms; a running service gets a reconnecting message and
        // no delay.
        if (!AppUtils2.isServiceRunning(getApplicationContext())) {
            synchronized (this) {
                mainHandler.removeCallbacksAndMessages(null);
                mainHandler.postDelayed(new BoundaryActionRunner(this, 7), 10L);
                delayMillis = 8000;
            }
        } else {
            onIntStringEvent(0, getString(R.string.reconnecting));
            delayMillis = 0;
        }

        UserPreferences prefs = UserPreferences.getInstance(getApplicationContext());

        // With the official app present and the band not paired directly, the timed checks start;
        // without it, the missing flag is saved when connection checks are enabled.
        if (MiFitConflictHelper.isOfficialAppInstalled(getApplicationContext(), false)) {
            if (!prefs.isPairedDirectly() && prefs.isConnectionCheckEnabled()) {
                scheduleDelayedChecks();
            }
        } else if (prefs.isConnectionCheckEnabled()) {
            prefs.setOfficialAppMissing(true);
            prefs.savePreferences(getApplicationContext());
        }

        // A connection mode of zero or below is reset and saved before the connect runner runs.
        if (prefs.getConnectionMode() <= 0) {
            prefs.resetConnectionMode(true);
            prefs.savePreferences(getApplicationContext());
        }

        BoundaryActionRunner connectRunner = new BoundaryActionRunner(this, 16);
        new Handler().postDelayed(connectRunner, delayMillis);
    }

    /**
     * All four runners are timed from this call: case 12 runs now on the UI thread, 13 after 1 s,
     * 14 after 8 s and 15 after 28 s.
     */
    public final void scheduleDelayedChecks() {
        Handler handler = new Handler(Looper.getMainLooper());

        BoundaryActionRunner initialCheck = new BoundaryActionRunner(this, 12);
        this.runOnUiThread(initialCheck);

        BoundaryActionRunner portWarmup = new BoundaryActionRunner(this, 13);
        long warmDelay = 1000L;
        handler.postDelayed(portWarmup, warmDelay);

        BoundaryActionRunner earlyAttemptRunner = new BoundaryActionRunner(this, 14);
        long earlyDelay = 8000L;
        handler.postDelayed(earlyAttemptRunner, earlyDelay);

        BoundaryActionRunner confirmationRunner = new BoundaryActionRunner(this, 15);
        long proceedDelay = 28000L;
        handler.postDelayed(confirmationRunner, proceedDelay);
    }

    /**
     * Chooses the base label from the integrity status and, when the state check returns
     * stateCode(123), appends " + " and either the new-features text (licensed) or the add-ons
     * text.
     */
    public final String getVersionSuffix() {
        String suffix;

        if (new AppConfig3().checkState(getApplicationContext(), true) == AppConfig3.stateCode(123)) {
            boolean featureEnabled = LicenseChecker2.getInstance().isLicensed(getApplicationContext());

            suffix = new StringBuilder(" + ")
                    .append(featureEnabled ? getString(R.string.new_features) + ""
                            : getString(R.string.version_addons))
                    .toString();
        } else {
            suffix = "";
        }

        StringBuilder builder;
        String versionLabel;

        if (new IntegrityChecker11().computeStatus(getApplicationContext(), false) == IntegrityChecker11.readSettingM(107)) {
            builder = new StringBuilder();
            versionLabel = AppStrings.versionProLabel;
        } else {
            builder = new StringBuilder();
            versionLabel = AppStrings.versionAdsLabel;
        }

        return TextHelpers.appendStrings(builder, versionLabel, suffix);
    }

    /**
     * The URI is placed both in EXTRA_STREAM and in ClipData because the read-permission flag
     * applies to URIs carried in the intent's data and ClipData, so the receiving app can open it.
     */
    public final void shareUri(Uri uri) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);

        ClipData clipData = ClipData.newRawUri(new ClipLabel(2).toString(), uri);
        shareIntent.setClipData(clipData);

        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        String title = getString(R.string.share);
        Intent chooser = Intent.createChooser(shareIntent, title);
        startActivity(chooser);
    }
}
