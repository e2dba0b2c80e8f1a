/*
 * Runs the lite main screen: a drawer layout that hosts a fresh HomeFragment, a bottom bar with
 * mode, battery and warning views, and a purchase flow. onCreate loads or rebuilds
 * UserPreferences, registers actionReceiver, creates the billing client, builds the drawer and
 * then calls runStartupChecks, whose dialogs back off once dialogShown is set. Broadcasts from the
 * rest of the app reach actionReceiver and become snackbars, dialogs or view refreshes, and
 * onActivityResult does the same for screens this activity launched. Purchases start in
 * onLockScreenResult or scheduleDeviceConnect and come back through DeviceStatusListener, which
 * stores tokens in UserPreferences and refreshes the licence label.
 */
package com.mc.miband1.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.bluetooth.BluetoothAdapter;
import android.os.Parcelable;
import android.os.PowerManager;
import android.os.SystemClock;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.GravityCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.snackbar.Snackbar;
import com.mc.amazfit1.R;
import com.mc.miband1.ApplicationMC;
import com.mc.miband1.bluetooth.BaseService;
import unnamed.ChatSyncTask;
import unnamed.SyncCompletionListener;
import com.mc.miband1.model.Application;
import com.mc.miband1.model.ApplicationCallCustom;
import com.mc.miband1.model.UserPreferences;
import unnamed.ParcelableEvent;
import unnamed.AppSettingsBaseActivity;
import com.mc.miband1.ui.customNotification.CustomNotificationActivity;
import com.mc.miband1.ui.assistant.tasker.TaskerComponentToggler;
import com.mc.miband1.ui.emojipicker.EmojiPickerWebActivity;
import com.mc.miband1.ui.help.HelpAppTranslateActivity;
import com.mc.miband1.ui.help.HelpSearchActivity;
import com.mc.miband1.ui.help.MIUIHelpActivity;
import com.mc.miband1.ui.ls.LSActivity;
import com.mc.miband1.ui.webbrowser.WebBrowserActivity;
import com.mc.miband1.ui.ls.SupporterProjectsActivity;
import com.mc.miband1.ui.settings.SettingsActivity;
import com.mc.miband1.ui.settings.UserProfileActivity;
import com.mc.miband1.ui.statistics.StatisticsActivity;
import com.mc.miband1.ui.tools.PhoneLostActivity;
import com.mc.miband1.ui.updateFirmware.UpdateFirmwareActivity;
import com.mc.miband1.widget.SwitchModeWidget;

import unnamed.LicenseActivator;
import unnamed.AddonsPurchaseGuard;
import unnamed.TimerToolsFragment;
import unnamed.WidgetUpdater;
import unnamed.AppStateStore;
import unnamed.BillingManager;
import unnamed.LicenseReset;
import unnamed.SyncStateChecker;
import unnamed.ColorPickerDialog;
import unnamed.AiCredits;
import unnamed.SelectionCallback;
import com.android.billingclient.api.Purchase;
import unnamed.AdManager;
import unnamed.MainBaseAppActivity;
import unnamed.StartupHelper;
import unnamed.StoragePaths;
import unnamed.DebugTools;
import unnamed.BleScanManager;
import unnamed.DeviceUtils;
import unnamed.WarningGuard;
import unnamed.AnalyticsLogger;
import unnamed.BackgroundSyncTask;
import unnamed.DeviceFlags;
import unnamed.MiFitConflictHelper;
import unnamed.OfficialAppHelper;
import unnamed.ServerConfig;
import unnamed.HomeFragment;
import unnamed.ActivityHost;
import unnamed.AppsNotificationFragment;
import unnamed.PackageVerifier3;
import unnamed.FallbackVerifier;
import unnamed.AddonsLicenseGuard;
import unnamed.PowerNapGuard;
import unnamed.AlarmGuard;
import unnamed.AlarmsFragment;
import unnamed.ProfileFeatureGuard;
import unnamed.ProfileHelper;
import unnamed.ProLicenseGuard;
import unnamed.PurchaseVerifier;
import unnamed.LicenseRegistrar;
import com.mc.miband1.model.SettingsMigrator;
import unnamed.PreferenceStore;
import unnamed.RemindersFragment2;
import unnamed.SwitchModeGuard;
import unnamed.SyncCheck;
import unnamed.ThemeGuard;
import unnamed.ThemeHost;
import unnamed.UiFormatter;
import unnamed.Refreshable;
import unnamed.ActivityTracker;
import unnamed.BandUtils;
import unnamed.IntegrityChecker11;
import unnamed.LicenseChecker2;
import unnamed.BoundaryActionRunner;
import unnamed.ActionRunnable4;
import unnamed.ActionTask3;
import unnamed.AuthKeyRequiredListener;
import unnamed.ThemeHelper;
import unnamed.AppUtils2;
import unnamed.LicenseVerifier;
import unnamed.DrawerClickListener;
import unnamed.ProFeatureHost;
import unnamed.ProLicenseStatus;
import unnamed.ResultCallback;
import unnamed.SnackbarController;
import unnamed.TextInputCallback;
import unnamed.UiHelper;
import unnamed.ViewHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Implements the three host interfaces by returning itself as context and activity and no current
 * fragment. The dialogs, flags, timestamps and the billing client it works with are not declared
 * here but inherited from MainBaseAppActivity, and they are shared between the lifecycle methods,
 * the receiver and the listener classes at the end.
 */
public class MainAppActivityLite extends MainBaseAppActivity implements ActivityHost, ThemeHost, ProFeatureHost
{

    /**
     * Looked up in onCreate right after the layout is set. showSnackbar silently drops messages
     * while it is still null, and runStartupChecks posts the firmware screen onto it.
     */
    public View rootView;
    /**
     * The snackbar currently on screen, or null. showSnackbar reuses it when its duration matches,
     * and clearSnackbar always resets it to null, so the next message builds a new one.
     */
    public SnackbarController snackbarHolder;
    /** Set from the band's connection broadcasts (the "connected" extra); read before enabling Bluetooth. */
    public boolean isDarkMode;
    /** Told the licence answer once; nothing in this screen sets it, so it stays null. */
    public ResultCallback licenseCallback;
    /**
     * Taken from the runtime class, so an instance of a subclass reports its own simple name
     * rather than this class's.
     */
    public final String className = getClass().getSimpleName();

    /**
     * Registered twice in onCreate, once with LocalBroadcastManager and once as a global receiver
     * behind StoragePaths.broadcastPermission, so in-process senders and permission-holding
     * senders reach the same handler. Both kinds of delivery run on the main thread, which is why
     * the branches touch views directly. onDestroy undoes both registrations.
     */
    public final BroadcastReceiver actionReceiver = new BroadcastReceiver()
    {
        @Override
        public void onReceive(final Context context, Intent intent)
        {
            // Intents that AppUtils2.isInvalidIntent rejects are dropped before their action is
            // read.
            if (AppUtils2.isInvalidIntent(intent))
            {
                return;
            }

            // Branches are tested in order and the first match wins. Several actions added to the
            // filter in onCreate have no branch here and pass through without effect, so a new
            // action needs both a filter entry and a branch.
            final String action = intent.getAction();

            if ("a8c917b5-549d-4e24-a7d0-8cf550d5c671".equals(action)) {
                // This action and the next both end in runIntentOnUiThread with the battery
                // refresh action, which starts BoundaryActionRunner on a new thread and rewrites
                // the battery dialog only when it is already open.
                runIntentOnUiThread(new Intent("6b9ac782-01aa-43d7-9f7a-173d0b9fcd8c"));

            }
            else if ("6b9ac782-01aa-43d7-9f7a-173d0b9fcd8c".equals(action)) {
                runIntentOnUiThread(new Intent("6b9ac782-01aa-43d7-9f7a-173d0b9fcd8c"));
            }
            else if ("26e42805-5660-4f15-921d-f5283773c66e".equals(action))
            {
                // Rebuilds the profile rows in the drawer from the stored profiles.
                invokeRefreshDeviceList(MainAppActivityLite.this);
            }
            else if (StoragePaths.actionRefreshLicense().equals(action)) {
                // Re-reads the licence state into the drawer label and the PRO-related views
                // through refreshLicenseText.
                invokeRefreshLicenseText(MainAppActivityLite.this);
            }
            else if ("43024f21-c119-417b-a920-a914b27a19a4".equals(action))
            {
                // Firmware report: the version string is stored, and an optional raw data extra is
                // parsed into the device info.
                if (intent.getStringExtra("version") != null)
                {
                    String newVersion = intent.getStringExtra("version");

                    if (newVersion == null)
                    {
                        return;
                    }

                    // The comparison is made before the new value is written, so it tells whether
                    // the version changed. Example: stored "1.0.2" and incoming "1.0.2" give true,
                    // so parseDeviceInfo still runs but nothing is saved; incoming "1.0.3" leads
                    // to savePreferences. getFirmwareVersion must not return null here, or equals
                    // throws.
                    boolean isSameVersion = UserPreferences.getInstance(getApplicationContext()).getFirmwareVersion().equals(newVersion);
                    UserPreferences.getInstance(getApplicationContext()).setFirmwareVersion(newVersion);

                    // The data extra is parsed only when present, and the result is persisted only
                    // together with a changed version.
                    if (intent.getByteArrayExtra("data") != null) {
                        UserPreferences.getInstance(getApplicationContext()).parseDeviceInfo(intent.getByteArrayExtra("data"));
                    }

                    if (isSameVersion) {
                        // No need to save preferences
                    }
                    else {
                        UserPreferences.getInstance(getApplicationContext()).savePreferences(getApplicationContext());
                    }
                }
                UserPreferences.getInstance(getApplicationContext()).getMiBandVersion();
                int lastVersion = retryCount;
            }
            else if ("6ac89796-deec-4c45-8cce-0bdbc55e86fe".equals(action))
            {
                // false means the mode icon and card colors are redrawn without the mode toast.
                invokeUpdateSwitchModeView(MainAppActivityLite.this, false);
            }
            else if ("e1fa6006-3e32-44f4-9205-d04946650a9d".equals(action))
            {
                // Opens the phone-lost screen from the application context.
                PhoneLostActivity.launch(getApplicationContext());
            }
            else if ("4743f785-d7b2-42d1-be86-958932c2588a".equals(action))
            {
                // The level defaults to 0 when the extra is missing. The second argument of
                // showSnackbar is a Snackbar duration: 0 is LENGTH_LONG, -1 LENGTH_SHORT and -2
                // LENGTH_INDEFINITE, and the branches below use all three.
                int battery = intent.getIntExtra("52dba2e7-52ff-4cfa-a5ac-e25c554ba544", 0);
                showSnackbar(getString(R.string.battery) + ": " + battery, 0);

            }
            else if ("3db0e19b-3c99-4109-bcc8-eed7ecdfcfd2".equals(action))
            {
                // The "connected" extra defaults to false. Only when it is false, location is off
                // and the API level is 23 or higher does the loading text gain the location
                // reminder; in every other case the plain loading text is shown.
                boolean present = intent.getBooleanExtra("connected", false);

                if (!present && !AppUtils2.isLocationEnabled(getApplicationContext()) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                {
                    showSnackbar(getString(R.string.loading) + "\n" + getString(R.string.enable_gps_remind), 0);
                }
                else {
                    showSnackbar(getString(R.string.loading), 0);
                }
            }
            else if ("6bb1c722-b9a9-49f5-85e8-31a43e70121f".equals(action))
            {
                // Removes the loading snackbar, if one is showing.
                clearSnackbar();
            }
            else if ("45380919-b2a4-48c9-b7c9-a89e0deccdde".equals(action))
            {
                // When the official app is detected, the waiting message stays until replaced
                // (indefinite); otherwise it is a long snackbar that times out.
                if (MiFitConflictHelper.isOfficialAppInstalled(getApplicationContext(), false))
                {
                    showSnackbar(getString(R.string.loading_waiting_miband_mifit), -2);
                }
                else {
                    showSnackbar(getString(R.string.loading_waiting_miband), 0);
                }
            }
            else if ("d0cafa4b-1a0e-4142-a3d0-d3bc3bee33d9".equals(action))
            {
                // Always the indefinite variant, without checking for the official app.
                showSnackbar(getString(R.string.loading_waiting_miband_mifit), -2);
            }
            else if ("9f9701ad-2ab6-43f8-850a-b849ac09cd7a".equals(action))
            {
                // Version notice: the extra holds a ParcelableEvent, and a missing one makes the
                // branch do nothing.
                ParcelableEvent newVersion = (ParcelableEvent) intent.getParcelableExtra("52dba2e7-52ff-4cfa-a5ac-e25c554ba544");

                if (newVersion != null)
                {
                    long lastVersionShown = newVersion.timestamp;
                    // count is compared with the installed version code, and only a larger value
                    // opens the dialog. Example: count 250 against code 240 shows it, 240 against
                    // 240 does not. The timestamp and status below are stored in both cases.
                    if (newVersion.count > AppUtils2.getAppVersionCode())
                    {
                        showNewVersionDialog(newVersion);
                    }
                    // Stored even when no dialog was shown; updateNewsDot then redraws the
                    // drawer's news indicator from the stored values.
                    PreferenceStore.putLong(getApplicationContext(), "a54d159f-6b62-4b6c-bbd9-cbe0689f32db", lastVersionShown);
                    PreferenceStore.putInt(getApplicationContext(), newVersion.status, "1930fdf4-780d-44b0-8611-941e483be5fa");
                    updateNewsDot();
                }
            }
            else if ("1f5259b9-7b44-4404-b1f6-c8058a59dd2a".equals(action))
            {
                // Short confirmation snackbar.
                showSnackbar(getString(R.string.done), -1);
            }
            else if ("e4c2b5c0-2bce-45f6-a71f-9a7858ddad0f".equals(action))
            {
                // Refreshes the fragment in mainframe when it supports refreshing.
                reloadMainData();
            }
            else if ("f4f955f2-5ab9-467a-b22a-6c78ffac493d".equals(action))
            {
                // adsFailed is set in onPause and cleared in onResume, so the notice dialog opens
                // only while the activity is in the foreground. A notice arriving while paused is
                // dropped, not queued for later.
                if (!adsFailed) {
                    UiFormatter.showNoticeDialog(MainAppActivityLite.this, intent);
                }
            }
            else if ("712a6a23-f69c-4cf5-8a86-a468d9f4e428".equals(action))
            {
                // Generic message broadcast: the type extra is used directly as the snackbar
                // duration, 0 (long) when missing, and a null or empty message is ignored by
                // showSnackbar.
                String message = intent.getStringExtra("message");
                int type = intent.getIntExtra("type", 0);
                showSnackbar(message, type);
            }
            else if ("63e33b67-72bd-4044-942a-1c97e5dd9baf".equals(action))
            {
                // Removes whatever snackbar this screen is tracking.
                clearSnackbar();
            }
            else if ("158db476-002c-4e46-9197-6b1cea83f4a6".equals(action))
            {
                // optionsMenu is set only once onCreateOptionsMenu has run, so a show or hide
                // request that arrives earlier has no effect and is not replayed later.
                if (optionsMenu != null) {
                    MenuItem itemAlert = optionsMenu.findItem(R.id.action_alert);
                    if (itemAlert != null) {
                        itemAlert.setVisible(true);
                    }
                }
            }
            else if ("326ff92a-3ff4-4c76-9c1e-29f3ea7f0a86".equals(action))
            {
                if (optionsMenu != null) {
                    MenuItem itemAlert = optionsMenu.findItem(R.id.action_alert);
                    if (itemAlert != null) {
                        itemAlert.setVisible(false);
                    }
                }
            }
            else if (StoragePaths.actionRestartApp.equals(action)) {
            }
            else if ("8956ca32-8f67-4d8c-b035-deeaed5a911a".equals(action))
            {
                // Recomputes the bottom warning from the current preferences.
                invokeUpdateBottomWarning(MainAppActivityLite.this);
            }
            else if (StoragePaths.actionDefaultStart().equals(action))
            {
                handleStartRequest(StoragePaths.actionDefaultStart());
            }
            else if (StoragePaths.actionRequestBluetooth().equals(action))
            {
                handleStartRequest(StoragePaths.actionRequestBluetooth());
            }
            else if ("c15e653d-5973-4577-ad14-5a730b850bd3".equals(action))
            {
                // Band search in progress, shown as a long snackbar.
                showSnackbar(getString(R.string.searching_miband), 0);
            }
            else if ("8b6bcdcf-c5cb-4a76-86d1-f0281091c574".equals(action))
            {
            }
            // Connection status
            else if (StoragePaths.actionConnectionFailed().equals(action)) {
                // Failed connection: as with the loading text, the location reminder is appended
                // only when location is off on API 23 or higher.
                if (!AppUtils2.isLocationEnabled(getApplicationContext()) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                {
                    showSnackbar(getString(R.string.notification_status_failed_connecting) + "\n" + getString(R.string.enable_gps_remind), 0);
                }
                else {
                    showSnackbar(getString(R.string.notification_status_failed_connecting), 0);
                }
                // The flag is cleared before updateRepairBandVisibility runs, so that call sees
                // the new state; the disconnected and connected branches keep the same order.
                isDarkMode = false;
                updateRepairBandVisibility();
            }
            // Disconnected status
            else if ("531c5b6c-3915-4e61-a172-d7748ada773f".equals(action)) {
                showSnackbar(getString(R.string.notification_status_disconnected), 0);
                isDarkMode = false;
                updateRepairBandVisibility();
            }
            // Connected status
            else if ("70bb932c-16ad-47f5-bb2d-6863fddaa60c".equals(action)) {
                // Connected: a short snackbar, and the flag set to true.
                showSnackbar(getString(R.string.notification_status_connected), -1);
                isDarkMode = true;
                updateRepairBandVisibility();
            }
            else if ("f35750d9-99fa-4dc5-8298-15784aebb6b4".equals(action)) {
                // State-only update with no snackbar; a missing extra counts as not connected.
                isDarkMode = intent.getBooleanExtra("connected", false);
                updateRepairBandVisibility();
            }
            else if ("40924711-e61b-416e-92ac-b68800f7bfbd".equals(action)) {
                // The Uri comes from a Parcelable extra and is null when the extra is absent;
                // shareUri receives it unchanged.
                Uri uri = (Uri) intent.getParcelableExtra("52dba2e7-52ff-4cfa-a5ac-e25c554ba544");
                shareUri(uri);
            }
            // Reset pairing
            else if ("1aa58a01-338c-4175-94a6-4b30add55c45".equals(action)) {
                // Resets the pairing with false, the same call the drawer's pair and repair
                // entries make after removing a profile.
                resetPairedDevice(false);
            }
            else if ("35d24fb6-eca3-4ed2-bde0-6e3f2c4ba7e6".equals(action)) {
                invokeRefreshLicenseText(MainAppActivityLite.this);
            }
            // Show purchase dialog with throttle
            else if ("889428e0-5792-42f4-9ee9-2bb956858038".equals(action)) {
                // Goes through the one-second throttle, so a burst of these broadcasts opens a
                // single purchase dialog.
                showPurchaseDialogThrottled();
            }
            else if ("44673fa8-b411-4117-9b05-9b3f498d3f30".equals(action)) {
                // The request code picks the preselected licence in the purchase dialog: 10057
                // checks PRO, 10174 checks the add-ons, and the default 0 leaves both unchecked.
                int requestCode = intent.getIntExtra("8aee2812-7784-4094-bf1b-254623c80fe6", 0);
                onLockScreenResult(requestCode);
            }
        }
    };

    /**
     * The static invoke helpers in this class only forward to the instance methods, giving the
     * anonymous listeners and other callers one named entry point each.
     */
    public static void invokeRefreshLicenseText(MainAppActivityLite activity)
    {
        activity.refreshLicenseText();
    }

    /** Reloads the main content: the fragment in mainframe is refreshed (the main screen rebuilds its pages here). */
    public final void reloadMainData()
    {
        // Only a fragment that implements Refreshable is refreshed; an empty frame or any other
        // fragment type is left alone.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.mainframe);
        if (fragment instanceof Refreshable) {
            ((Refreshable) fragment).refresh();
        }
    }

    /**
     * The two hidden start actions, handed back by name as the main screen does
     * (handleBroadcastAction); what they ask is not in the checkout, so nothing is done.
     */
    public final void handleStartRequest(String action)
    {
    }

    public final void refreshLicenseText()
    {
        // PRO visibility is refreshed first, so banners and buy entries match the licence before
        // the label text changes.
        refreshProVisibility();

        UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());

        TextView textViewLicense = (TextView) findViewById(R.id.textViewLicense2);
        // Without the drawer label or without preferences, only the visibility step above takes
        // effect.
        if (textViewLicense == null || userPreferences == null)
        {
            return;
        }

        // The whole label text comes from getVersionSuffix in the base activity.
        textViewLicense.setText(getVersionSuffix());
    }

    public static void invokeToggleSwitchMode(MainAppActivityLite activity)
    {
        activity.toggleSwitchMode();
    }

    public static void invokeUpdateSwitchModeView(MainAppActivityLite activity, boolean toast)
    {
        activity.updateSwitchModeView(toast);
    }

    public static void invokeUpdateBottomWarning(MainAppActivityLite activity)
    {
        activity.updateBottomWarning();
    }

    public static void invokeShowBatteryDialog(MainAppActivityLite activity, boolean manual)
    {
        activity.showBatteryLevelDialog(manual);
    }

    public static void invokeShowProgressDialog(MainAppActivityLite activity)
    {
        activity.showProgressDialog();
    }

    public static void invokeRefreshDeviceList(MainAppActivityLite activity)
    {
        activity.refreshDeviceList();
    }

    /**
     * Picks at most one warning from the preferences, in a fixed priority order, and shows it in
     * red at the bottom; with no warning the text is cleared. Nothing is touched when the
     * WarningGuard status equals expectedStatus(3). The layout must contain textViewBottomWarning,
     * since it is used without a null check.
     */
    public final void updateBottomWarning()
    {
        TextView textViewBottomWarning = (TextView) findViewById(R.id.textViewBottomWarning);

        UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());
        WarningGuard dataDisplay = new WarningGuard();

        if (dataDisplay.status(getApplicationContext()) != WarningGuard.expectedStatus(3)) {
            int textColor;
            boolean warning = false;
            String warningMsg = "";

            // With null preferences no condition is tested, so the text ends up cleared as in the
            // no-warning case.
            if (userPreferences != null) {
                // Priority order: a non-normal switch mode, then zen mode, weekend sleeping time,
                // sleeping time, the heart-monitor rule, and ignore-silence; the first condition
                // that holds decides.
                if (userPreferences.getMode() != 0) {
                    // Mode warnings use the fourth entry of the switch_mode array. If the array
                    // has fewer than four entries the text is empty while warning stays true, so
                    // an empty red line is set.
                    warningMsg = getResources().getStringArray(R.array.switch_mode).length < 4?"":getResources().getStringArray(R.array.switch_mode)[3];
                    warning = true;
                }
                else {
                    // The zen warning needs the feature on, a non-zero threshold, and a current
                    // level at or above the threshold. Example: threshold 2 with a current level
                    // of 3 warns; level 1 does not.
                    if (userPreferences.isZenModeEnabled() && userPreferences.getZenMode() != 0 && AppUtils2.getZenModeLevel(getApplicationContext(), 0) >= userPreferences.getZenMode()) {
                        warningMsg = getString(R.string.zenmode_app);
                        warning = true;
                    }
                    else if (userPreferences.isSleepingTimeWeekend() && userPreferences.isInWeekendSleepingTime(System.currentTimeMillis(), true))
                    {
                        // Tested before the regular sleeping time, so when both windows match, the
                        // weekend text is shown.
                        warningMsg = getString(R.string.setting_sleeping_time_weekend);
                        warning = true;
                    }
                    else if (userPreferences.getSleepingTime() && userPreferences.isInSleepingTime(System.currentTimeMillis(), false))
                    {
                        warningMsg = getString(R.string.setting_sleeping_time);
                        warning = true;
                    }
                    else if (userPreferences.isHeartIgnoreNotifications() && userPreferences.isHeartMonitorEnabled())
                    {
                        // When both heart flags are set this branch is taken even when it ends
                        // without a warning, so the silence check below is not reached. It warns
                        // when the interval is 1 or a measurement began less than 25 s ago:
                        // started 10 s ago gives 10000 < 25000 and warns, 30 s ago does not.
                        if (userPreferences.getHeartMonitorInterval() == 1 || userPreferences.getHeartLastMeasureStart() > 0 && new Date().getTime() - userPreferences.getHeartLastMeasureStart() < 25000L)
                        {
                            warningMsg = getString(R.string.heart_ignore_notifications_title);
                            warning = true;
                        } else
                        {
                            warningMsg = "";
                            warning = false;
                        }
                    } else if (userPreferences.isIgnoreSilenceMode() && AppUtils2.getRingerMode(getApplicationContext()) == 0)
                    {
                        // Reached only when the heart branch was not taken; warns when the ringer
                        // mode read through AppUtils2 is 0.
                        warningMsg = getString(R.string.app_ignore_silence_mode);
                        warning = true;
                    } else {
                        warningMsg = "";
                        warning = false;
                    }
                }
            }

            // Without a warning the message is forced empty, so an old reason never stays on
            // screen in the neutral color.
            if (warning)
            {
                textColor = R.color.red;
            }
            else {
                textColor = R.color.primaryTextHighContrastColor;
                warningMsg = "";
            }
            textViewBottomWarning.setTextColor(ContextCompat.getColor(this, textColor));
            textViewBottomWarning.setText(warningMsg);
        }
    }

    /**
     * Hands the work to the main thread because it is called from background threads and delayed
     * runnables as well as from the receiver. Only the battery refresh action is acted on; any
     * other action is ignored.
     */
    public void runIntentOnUiThread(final Intent intent)
    {
        runOnUiThread(new Runnable() {
            @Override
            public void run()
            {
                if ("6b9ac782-01aa-43d7-9f7a-173d0b9fcd8c".equals(intent.getAction()))
                {
                    // Starts BoundaryActionRunner with argument 1 on its own thread, then
                    // refreshes the battery dialog with manual false, which changes its text only
                    // when it is already showing.
                    new Thread(new BoundaryActionRunner(MainAppActivityLite.this, 1)).start();
                    int unusedFlags = 3 << 0;
                    invokeShowBatteryDialog(MainAppActivityLite.this, false);
                }
            }
        });
    }

    // Toggle or show app mode
    public final void toggleSwitchMode()
    {
        // Order matters: the mode is advanced and drawn with a toast, then saved before the
        // broadcast and the widget update, so both go out after the new mode is stored.
        UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());
        userPreferences.nextSwitchMode();
        updateSwitchModeView(true);
        userPreferences.savePreferences(getApplicationContext());
        AppUtils2.sendBroadcast(getApplicationContext(), "44bab626-d864-4f39-982f-c458fcd3a854");
        Intent updateWidget = AppUtils2.createIntent(MainAppActivityLite.this, SwitchModeWidget.class);
        updateWidget.setAction(StoragePaths.actionWidgetUpdate);
        AppUtils2.sendIntent(MainAppActivityLite.this, updateWidget);
    }

    // Update switch mode view and show warning if necessary
    public final void updateSwitchModeView(boolean toast)
    {
        UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());
        CardView cardViewSwitchMode = (CardView) findViewById(R.id.cardViewSwitchMode);
        ImageView imageViewSwitchMode = (ImageView) findViewById(R.id.imageViewSwitchMode);

        // Modes 0 to 3 each set icon, toast text, icon tint and card color; mode 0 uses the
        // neutral card color and the other three red. Any other value leaves the previous look in
        // place.
        switch (userPreferences.getMode())
        {
            // Enable all
            case 0:

                imageViewSwitchMode.setImageResource(R.drawable.ic_normal_mode);
                if (toast) showMessage(getString(R.string.mode_normal_toast));
                // MULTIPLY blends the tint into the icon, giving the neutral drawable tint on the
                // default card and white on the red cards.
                imageViewSwitchMode.setColorFilter(ContextCompat.getColor(this, R.color.drawableTintColor), android.graphics.PorterDuff.Mode.MULTIPLY);

                cardViewSwitchMode.setCardBackgroundColor(ContextCompat.getColor(this, R.color.backgroundCardColor));
                break;
            // Disable vibrations
            case 1:
                imageViewSwitchMode.setImageResource(R.drawable.ic_vibration_disabled);
                if (toast) showMessage(getString(R.string.mode_vibrationdisabled_toast));
                imageViewSwitchMode.setColorFilter(ContextCompat.getColor(this, R.color.white), android.graphics.PorterDuff.Mode.MULTIPLY);

                cardViewSwitchMode.setCardBackgroundColor(ContextCompat.getColor(this, R.color.red));
                break;
            // Disable leds
            case 2:
                imageViewSwitchMode.setImageResource(R.drawable.ic_disableled_mode);
                if (toast) showMessage(getString(R.string.mode_leddisabled_toast));
                imageViewSwitchMode.setColorFilter(ContextCompat.getColor(this, R.color.white), android.graphics.PorterDuff.Mode.MULTIPLY);

                cardViewSwitchMode.setCardBackgroundColor(ContextCompat.getColor(this, R.color.red));
                break;
            // Disable all
            case 3:
                imageViewSwitchMode.setImageResource(R.drawable.ic_silence_mode);
                if (toast) showMessage(getString(R.string.mode_disabledall_toast));
                imageViewSwitchMode.setColorFilter(ContextCompat.getColor(this, R.color.white), android.graphics.PorterDuff.Mode.MULTIPLY);

                cardViewSwitchMode.setCardBackgroundColor(ContextCompat.getColor(this, R.color.red));
                break;
        }

        // INVISIBLE rather than GONE keeps the card's space in the layout for this band source.
        if (userPreferences.isBandSourceS4())
        {
            cardViewSwitchMode.setVisibility(View.INVISIBLE);
        }

        // The mode is the first condition of the bottom warning, so the warning is recomputed
        // after every mode change.
        updateBottomWarning();
    }

    // Sends a test LED color to the device
    public final void sendLedColor(int red, int green, int blue)
    {
        // The three channels travel as separate int extras on the same service action used by the
        // two test sends below; the drawer's color picker scales them down before calling this.
        Intent serviceIntent = AppUtils2.createIntent("9628d5bd-77e6-4554-bdc8-b20df6ea2694");
        serviceIntent.putExtra("red", red);
        serviceIntent.putExtra("green", green);
        serviceIntent.putExtra("blue", blue);
        AppUtils2.sendIntent(getApplicationContext(), serviceIntent);
    }

    /**
     * Same service action as the LED color, marked only by a boolean v1 extra.
     */
    public final void sendTestV1()
    {
        Intent serviceIntent = AppUtils2.createIntent("9628d5bd-77e6-4554-bdc8-b20df6ea2694");
        serviceIntent.putExtra("v1", true);
        AppUtils2.sendIntent(getApplicationContext(), serviceIntent);
    }

    /**
     * Variant of the test send that carries a v2 extra instead.
     */
    public final void sendTestV2()
    {
        Intent serviceIntent = AppUtils2.createIntent("9628d5bd-77e6-4554-bdc8-b20df6ea2694");
        int unusedShift = 4 >> 1;
        serviceIntent.putExtra("v2", true);
        AppUtils2.sendIntent(getApplicationContext(), serviceIntent);
    }

    public static void invokeSendTestV2(MainAppActivityLite activity)
    {
        activity.sendTestV2();
    }

    public static void invokeSendTestV1(MainAppActivityLite activity)
    {
        activity.sendTestV1();
    }

    public static void invokeSendLedColor(MainAppActivityLite activity, int red, int green, int blue)
    {
        activity.sendLedColor(red, green, blue);
    }

    public static void invokeSendVibrationDuration(MainAppActivityLite activity, long duration)
    {
        activity.sendVibrationDuration(duration);
    }

    public static void invokeScheduleDeviceConnect(MainAppActivityLite activity)
    {
        activity.scheduleDeviceConnect();
    }

    /**
     * Walks the tree depth first, detaching each background drawable's callback and emptying every
     * ViewGroup after its children were visited, so the drawables no longer point back at the
     * views. AdapterView is skipped because its removeAllViews throws
     * UnsupportedOperationException. onDestroy calls this inside a try block.
     */
    public final void recycleViewTree(View view)
    {
        if (view.getBackground() != null)
        {
            view.getBackground().setCallback(null);
        }

        if (view instanceof ViewGroup)
        {
            // Children are visited before removeAllViews runs, so the loop indices stay valid
            // while recursing.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
            {
                recycleViewTree(((ViewGroup) view).getChildAt(i));
            }

            if (!(view instanceof AdapterView))
            {
                ((ViewGroup) view).removeAllViews();
            }
        }
    }

    /**
     * Opens or refreshes the battery dialog. A manual call always shows it; an automatic call
     * (manual false) only rewrites the message of a dialog that is already open, so background
     * refreshes never make it pop up.
     */
    public final void showBatteryLevelDialog(boolean manual)
    {
        if (isFinishing() && isDestroyed())
        {
            return;
        }

        boolean dialogVisible = permissionDialog != null && permissionDialog.isShowing();
        if (manual || dialogVisible)
        {
            // A stored level of 0 is treated as not yet known and replaces the whole message with
            // the retrieving text, without charge history.
            int level = AppStateStore.getBatteryLevel(getApplicationContext());
            String message = getString(R.string.current_battery_level).replace("\"", "").trim() + " " + level
                    + getString(R.string.perc);
            if (level == 0)
            {
                message = getString(R.string.retrieving_battery_level);
            }
            else {
                // The charge history lines appear only when a last-charge time is stored, that is
                // greater than 0.
                long lastCharge = AppStateStore.getBatteryTime(getApplicationContext());
                if (lastCharge > 0L)
                {
                    String withLastCharge = message + "\n" + getString(R.string.last_charge) + " " + UiFormatter.formatDateTimeCombined(this, lastCharge);
                    // The days since the charge are rounded up by adding one to the truncated
                    // count. Example: 36 h elapsed gives DAYS.convert = 1 and shows 2; 5 h gives 0
                    // and shows 1. The elapsed time and level also feed estimateDischargeTime for
                    // the date line.
                    long elapsed = new Date().getTime() - lastCharge;
                    String withDays = withLastCharge + "\n" + (TimeUnit.DAYS.convert(elapsed, TimeUnit.MILLISECONDS) + 1L) + " "
                            + getString(R.string.last_charge_days);
                    message = withDays + "\n" + getString(R.string.estimated_discharge_date) + ": "
                            + UiFormatter.formatDate(AppUtils2.estimateDischargeTime(getApplicationContext(), elapsed, level));
                }
            }

            // An open dialog only gets the new text, so repeated refreshes never stack a second
            // dialog.
            if (permissionDialog != null && permissionDialog.isShowing())
            {
                permissionDialog.setMessage(message);
            }
            else {
                // OK only closes; the negative button opens StatisticsActivity.
                permissionDialog = new AlertDialog.Builder(this, R.style.MyAlertDialogStyle)
                        .setTitle(getString(R.string.battery_level)).setMessage(message)
                        .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        }).setNegativeButton(R.string.statistics, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                startActivity(new Intent(getApplicationContext(), StatisticsActivity.class));
                            }
                        }).show();
            }
        }
    }

    public final void showProgressDialog()
    {
        // Returns while finishing, so no dialog is attached to a window that is going away.
        if (isFinishing())
        {
            return;
        }

        // Any earlier progress dialog is dismissed first, so only one is tracked in currentDialog.
        if (currentDialog != null && currentDialog.isShowing())
        {
            currentDialog.dismiss();
        }
        (currentDialog = OfficialAppHelper.createDialog(this)).show();
        // Marks that a dialog is up, which makes the later steps of runStartupChecks skip their
        // own dialogs.
        dialogShown = true;
    }

    /**
     * Empty messages are dropped. A shown snackbar whose duration matches gets the new text;
     * one that does not is dismissed first and a new one is shown after it.
     */
    public void showSnackbar(final String message, final int length)
    {
        // rootView stays null until onCreate sets it.
        if (TextUtils.isEmpty(message) || rootView == null)
        {
            return;
        }
        // A holder that is already dismissing counts as absent, and a fresh snackbar replaces it
        // at the end.
        if (snackbarHolder != null && !snackbarHolder.dismissing)
        {
            if (snackbarHolder.hasDuration(length))
            {
                snackbarHolder.snackbar.setText(message);
                snackbarHolder.show();
            }
            else
            {
                // The callback nulls the holder and calls showSnackbar again, which then takes the
                // create path. Example: a long snackbar is showing and a short one is requested,
                // so the long one is dismissed and the short one appears after it.
                snackbarHolder.dismissWithCallback(new Runnable() {
                    @Override
                    public void run() {
                        snackbarHolder = null;
                        showSnackbar(message, length);
                    }
                });
            }
            return;
        }
        // Wrapped so later calls can test its duration and whether it is dismissing.
        snackbarHolder = new SnackbarController(Snackbar.make(rootView, message, length));
        snackbarHolder.show();
    }

    public void clearSnackbar()
    {
        // A holder that is already dismissing is not dismissed again; the field is reset to null
        // either way.
        if (snackbarHolder != null && !snackbarHolder.dismissing)
        {
            snackbarHolder.dismissWithCallback(null);
        }
        snackbarHolder = null;
    }

    public void showNewVersionDialog(ParcelableEvent version)
    {
        // Fields map as title, subText as message and extra as URL; flags 1 makes the dialog
        // forced and value 1 highlighted, any other value leaves them off. NewVersionRunnable
        // builds the dialog through runOnUiThread, which runs at once when already on the main
        // thread.
        String title = version.title;
        String message = version.subText;
        String url = version.extra;
        boolean forced = version.flags == 1;
        boolean highlighted = version.value == 1;
        NewVersionRunnable runnable = new NewVersionRunnable(this, title, url, highlighted, forced, message);
        runOnUiThread(runnable);
    }

    public void showPurchaseDialogThrottled()
    {
        // elapsedRealtime is monotonic, so changing the wall clock cannot shorten the one-second
        // gap. Example: two taps 400 ms apart open one dialog; the second returns here.
        if (SystemClock.elapsedRealtime() - lastPurchaseDialogTime < 1000L)
        {
            return;
        }
        lastPurchaseDialogTime = SystemClock.elapsedRealtime();
        // 10057 preselects the PRO licence in the purchase dialog.
        onLockScreenResult(10057);
    }

    /** Connects to the Play Store's billing again, with a new client. */
    public final void initBilling()
    {
        // The old client is released before replacement, so only one connection is held, and the
        // new client gets a new listener.
        if (deviceConnector != null) {
            deviceConnector.release();
        }
        connectionListener = new DeviceStatusListener();
        deviceConnector = new AiCredits(this, connectionListener);
    }

    /**
     * Starts the PRO purchase. While billingRetryCount is below 2 and the client is missing or
     * reports responseCode -1, it rebuilds the client, asks the user to retry and returns.
     * Example: first call with -1 rebuilds and counts 1, the second counts 2, and the third
     * proceeds even if the code is still -1.
     */
    public final void scheduleDeviceConnect()
    {
        try {
            if (billingRetryCount < 2) {
                if (deviceConnector == null || deviceConnector.responseCode == -1) {
                    initBilling();
                    showMessage(getString(R.string.retry_after_few_seconds));
                    billingRetryCount++;
                    return;
                }
            }
            // Clears earlier pending purchase data before the new flow starts.
            pendingPurchaseData = null;
            // Posted to the main looper with a 1 ms delay, so the purchase starts after the
            // current click or dialog handling returns.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    String productId = StoragePaths.proProductId();
                    // purchaseRequested makes DeviceStatusListener treat the next callbacks as
                    // answers to this request rather than as background refreshes.
                    purchaseRequested = true;
                    ApplicationMC.purchaseFlowActive = true;
                    try {
                        deviceConnector.startPurchase(productId);
                        AnalyticsLogger.logEventWithValue(getApplicationContext(), new String(new byte[]{}), null);
                    } catch (Exception e) {
                        // Launch failures go to ActionRunnable4 with kind 2 on the UI thread; the
                        // outer catch does the same for failures before the post.
                        runOnUiThread(new ActionRunnable4(2, MainAppActivityLite.this, e));
                        AnalyticsLogger.logEventWithValue(getApplicationContext(), new String(new byte[]{}), null);
                    }
                }
            }, 1);
        } catch (Exception e) {
            runOnUiThread(new ActionRunnable4(2, MainAppActivityLite.this, e));
        }
    }

    public final void sendVibrationDuration(long duration)
    {
        // The duration travels as a long extra; the drawer's vibrate test sends 50 ms.
        Intent serviceIntent = AppUtils2.createIntent("87b24061-40b3-46f3-9713-cc4a58c5abdb");
        serviceIntent.putExtra("duration", duration);
        AppUtils2.sendIntent(getApplicationContext(), serviceIntent);
    }

    /**
     * Builds the screen in a fixed order: restore saved flags, honor an exit request, apply night
     * mode and locale, inflate, load preferences, register the receiver, create the billing
     * client, build the drawer and bottom bar, add the home fragment, and finally run the startup
     * checks unless no band address is stored.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        int lastViewPagerPosition = -1;
        int lastViewPagerInnerPosition = -1;

        // Only a bundle written by onSaveInstanceState carries isSaved. The key names differ from
        // the fields they fill (miuiHelpActivityStarted fills adsLoaded, alreadyNLSAsked fills
        // isPaused), and both methods must keep the same keys.
        if (savedInstanceState != null && savedInstanceState.getBoolean("isSaved", false))
        {
            adsLoaded = savedInstanceState.getBoolean("miuiHelpActivityStarted");
            lastInitTime = savedInstanceState.getLong("lastBluetoothTurnOnAsked");
            lastSync = savedInstanceState.getLong("lastSync");
            lastReconnectTime = savedInstanceState.getLong("lastForceBleReconnect");
            isLoading = savedInstanceState.getBoolean("skipStartSyncActivities");
            locationPermissionRequested = savedInstanceState.getBoolean("testHeartMode");
            isPaused = savedInstanceState.getBoolean("alreadyNLSAsked");
            retryCount = savedInstanceState.getInt("lastMiBandVersion");

            lastViewPagerPosition = savedInstanceState.getInt("lastViewPagerPosition", -1);
            lastViewPagerInnerPosition = savedInstanceState.getInt("lastViewPagerInnerPosition", -1);

            // The bundle is emptied after reading, so its values are not applied a second time.
            savedInstanceState.putBoolean("isSaved", false);
            savedInstanceState.clear();
        }

        // An "Exit me" extra finishes the activity before anything is inflated or registered;
        // onDestroy wraps its unregister and recycle calls in try blocks and null-checks the
        // billing client.
        if (getIntent() != null && getIntent().getBooleanExtra("Exit me", false))
        {
            finish();
            return;
        }

        // Night mode, orientation and locale are applied before setContentView, so the layout
        // inflates with them.
        UiFormatter.applyNightMode(this);
        UiFormatter.applyOrientationAndLocale(getApplicationContext());
        UiFormatter.applyOrientationAndLocale(this);

        setContentView(R.layout.activity_main_lite);

        // Weak reference to the application context, cleared and nulled in onDestroy when the
        // activity finishes.
        ApplicationMC.appContextRef = new WeakReference<>(getApplicationContext());
        StoragePaths.init(this);

        // A failing AdManager leaves adManager null; refreshProVisibility checks for null before
        // each use.
        try {
            adManager = new AdManager(this);
        }
        catch (Exception ignored) {

        }

        boolean checkRequests = true;

        // Recovery chain: if no instance can be obtained, the last saved file is loaded and the
        // lookup retried; if that still yields null or throws, default preferences are created and
        // saved. getInstance is read last, so the rest of onCreate uses whichever instance
        // survived.
        UserPreferences userPreferences = UserPreferences.getOrCreateInstance(getApplicationContext(), true);

        if (userPreferences == null) {
            // There was something wrong on loading the preferences. Re-loading last file or saving defaults.
            try {
                UserPreferences.load(getApplicationContext());
                userPreferences = UserPreferences.getOrCreateInstance(getApplicationContext(), true);
                if (userPreferences == null) {
                    throw new Exception("Unable to load last settings saved");
                }
            } catch (Exception e) {
                userPreferences = new UserPreferences(getApplicationContext(), false);
                userPreferences.savePreferences(getApplicationContext());
            }
            userPreferences = UserPreferences.getInstance(getApplicationContext());
        }

        SettingsMigrator.applyRtlLayout(userPreferences, this);
        ApplicationMC.parsePreferenceDigits(userPreferences);
        rootView = findViewById(R.id.rootView);
        // pendingCount holds the last test LED color; the drawer's color picker opens on it and
        // writes the picked color back.
        pendingCount = userPreferences.getTestLedColor();

        // The filter must list each action that actionReceiver handles; a branch whose action is
        // missing here is never reached.
        IntentFilter actionFilter = new IntentFilter();
        actionFilter.addAction("a8c917b5-549d-4e24-a7d0-8cf550d5c671");
        actionFilter.addAction("6b9ac782-01aa-43d7-9f7a-173d0b9fcd8c");
        actionFilter.addAction("26e42805-5660-4f15-921d-f5283773c66e");
        actionFilter.addAction("cfc424c3-860a-43a2-99f4-a2e596cd8361");
        actionFilter.addAction(StoragePaths.actionRefreshLicense());
        actionFilter.addAction("43024f21-c119-417b-a920-a914b27a19a4");
        actionFilter.addAction("4f2c731a-353d-4ff9-bbe0-115bb473122c");
        actionFilter.addAction("e1fa6006-3e32-44f4-9205-d04946650a9d");
        actionFilter.addAction("69eea6a3-e355-40f4-9e8c-856731816aba");
        actionFilter.addAction("0ca5a7ec-b580-4c34-a21a-578e2f62063a");
        actionFilter.addAction("d38333d0-2f2a-4f59-ae38-a034d6e102b1");
        actionFilter.addAction("b284fb2f-30ff-40a7-98cf-482895e26c91");
        actionFilter.addAction("173ec398-b8b9-4340-a871-8acb1122777d");
        actionFilter.addAction("102cab2e-8a70-4358-81d7-f881540dfec3");
        actionFilter.addAction("4743f785-d7b2-42d1-be86-958932c2588a");
        actionFilter.addAction("3db0e19b-3c99-4109-bcc8-eed7ecdfcfd2");
        actionFilter.addAction("6bb1c722-b9a9-49f5-85e8-31a43e70121f");
        actionFilter.addAction("45380919-b2a4-48c9-b7c9-a89e0deccdde");
        actionFilter.addAction("d0cafa4b-1a0e-4142-a3d0-d3bc3bee33d9");
        actionFilter.addAction("9f9701ad-2ab6-43f8-850a-b849ac09cd7a");
        actionFilter.addAction("e2104199-b23c-4c20-89b2-bac147f26382");
        actionFilter.addAction("e4c2b5c0-2bce-45f6-a71f-9a7858ddad0f");
        actionFilter.addAction("1f5259b9-7b44-4404-b1f6-c8058a59dd2a");
        actionFilter.addAction("9a25ced8-f6a6-40eb-9030-69844d2a41c7");
        actionFilter.addAction("7baee51d-97da-4a9a-80b1-4dec87819d9b");
        actionFilter.addAction("6ac89796-deec-4c45-8cce-0bdbc55e86fe");
        actionFilter.addAction("ac0b29bb-7259-4075-832b-5f70f0f5e517");
        actionFilter.addAction("712a6a23-f69c-4cf5-8a86-a468d9f4e428");
        actionFilter.addAction("63e33b67-72bd-4044-942a-1c97e5dd9baf");
        actionFilter.addAction("fef089e1-c528-4b0e-a49d-8703737deaca");
        actionFilter.addAction("f4f955f2-5ab9-467a-b22a-6c78ffac493d");
        actionFilter.addAction("158db476-002c-4e46-9197-6b1cea83f4a6");
        actionFilter.addAction("326ff92a-3ff4-4c76-9c1e-29f3ea7f0a86");
        actionFilter.addAction("8956ca32-8f67-4d8c-b035-deeaed5a911a");
        actionFilter.addAction("f550af52-f9ef-4a0a-a230-32311f253a48");
        actionFilter.addAction(StoragePaths.actionRestartApp);
        actionFilter.addAction(StoragePaths.actionDefaultStart());
        actionFilter.addAction(StoragePaths.actionRequestBluetooth());
        actionFilter.addAction("c15e653d-5973-4577-ad14-5a730b850bd3");
        actionFilter.addAction("a589a53b-bcd3-4115-848f-1558a4abd070");
        actionFilter.addAction(StoragePaths.actionConnectionFailed());
        actionFilter.addAction("70bb932c-16ad-47f5-bb2d-6863fddaa60c");
        actionFilter.addAction("531c5b6c-3915-4e61-a172-d7748ada773f");
        actionFilter.addAction("f35750d9-99fa-4dc5-8298-15784aebb6b4");
        actionFilter.addAction("8b6bcdcf-c5cb-4a76-86d1-f0281091c574");
        actionFilter.addAction("40924711-e61b-416e-92ac-b68800f7bfbd");
        actionFilter.addAction("1aa58a01-338c-4175-94a6-4b30add55c45");
        actionFilter.addAction("35d24fb6-eca3-4ed2-bde0-6e3f2c4ba7e6");
        actionFilter.addAction("889428e0-5792-42f4-9ee9-2bb956858038");
        actionFilter.addAction("44673fa8-b411-4117-9b05-9b3f498d3f30");

        // menuHidden records that the receiver is registered. If it is still set, the global
        // registration is undone first so the receiver is not registered twice; onDestroy clears
        // the flag.
        if (menuHidden)
        {
            try {
                unregisterReceiver(actionReceiver);
            }
            catch (Exception ignored) {

            }
        }
        // Registered with LocalBroadcastManager for in-process senders and globally for senders
        // that hold StoragePaths.broadcastPermission.
        LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(actionReceiver, actionFilter);
        registerReceiver(actionReceiver, actionFilter, StoragePaths.broadcastPermission, null);
        menuHidden = true;

        int unusedFlags = 0 ^ 2;
        // sessionFlag is false on the first creation of a session: runStartupChecks sets it, and
        // onDestroy clears it only when finishing. Only then is the Bluetooth service started,
        // with skipInit true and exitAppMode 2.
        if (!MainBaseAppActivity.sessionFlag)
        {
            // reinit service
            Bundle params = new Bundle();
            params.putBoolean("skipInit", true);
            params.putInt("exitAppMode", 2);

            BaseService.startBluetoothServiceWithExtras(getApplicationContext(), params);
        }

        // The billing client is created here and again in initBilling; DeviceStatusListener
        // receives all of its callbacks.
        connectionListener = new DeviceStatusListener();
        deviceConnector = new AiCredits(this, connectionListener);

        new ActivityTracker(this);

        refreshLicenseText();
        updateMiFitStatus();

        // finishPending is set when isSpecialBand holds, or the band has
        // isAnyBandFeatureSupportedAlt with an invalid auth key, while the official app is not
        // installed; onResume shows the matching dialog later.
        if ((userPreferences.isSpecialBand() || userPreferences.isAnyBandFeatureSupportedAlt() && userPreferences.isMiBandAuthKeyInvalid()) && !MiFitConflictHelper.isOfficialAppInstalled(getApplicationContext(), false)) {
            finishPending = true;
        }

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        final DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // The toggle keeps the toolbar's drawer icon in step with the drawer; the extra button
        // below opens or closes the same drawer.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();

        findViewById(R.id.buttonDrawerMain).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                if (drawer.isDrawerOpen(GravityCompat.START))
                {
                    drawer.closeDrawer(GravityCompat.START);
                } else
                {
                    drawer.openDrawer(GravityCompat.START);
                }
            }

        });

        int startupColor = ContextCompat.getColor(this, R.color.backgroundStartupScreen);

        // The status bar starts in the startup background color.
        AppUtils2.setStatusBarColor(getWindow(), startupColor, true);

        // isLightTheme takes isNightMode's answer and only picks the drawer's theme icon. isNight
        // is true only when loadThemeSetting returns 2, and resolveNightMode decides what is
        // passed on to applyNightMode.
        boolean isLightTheme = UiFormatter.isNightMode(this);
        boolean isNight = UiFormatter.loadThemeSetting(this) == 2;
        boolean newCreation = UiFormatter.resolveNightMode(this, isNight);
        UiFormatter.applyNightMode(this, newCreation);

        setupNavigationDrawer(isLightTheme);

        // The drawer badge starts hidden.
        findViewById(R.id.textViewBadgeDrawer).setVisibility(View.GONE);

        // Switch mode
        View.OnClickListener switchClick = new View.OnClickListener() {
            // Switch mode click: the tap is logged, then the mode toggles unless the
            // SwitchModeGuard status equals expectedStatus(103), in which case dismiss() runs
            // instead.
            @Override
            public void onClick(View view)
            {
                AnalyticsLogger.logResource(R.id.cardViewSwitchMode, getApplicationContext());

                SwitchModeGuard iFinal = new SwitchModeGuard();
                if (iFinal.status(getApplicationContext(), false) != SwitchModeGuard.expectedStatus(103))
                {
                    invokeToggleSwitchMode(MainAppActivityLite.this);
                }
                else {
                    dismiss();
                }
            }

        };

        // Battery dialog
        View.OnClickListener dialogBatteryClick = new View.OnClickListener() {
            // Battery click: its broadcast goes out first, then the dialog opens with the stored
            // level; later refresh broadcasts rewrite the open dialog's text through
            // runIntentOnUiThread.
            @Override
            public void onClick(View view)
            {
                AnalyticsLogger.logResource(R.id.imageViewIconBottomBattery, getApplicationContext());

                AppUtils2.sendBroadcast(getApplicationContext(), "17cf8df6-0727-4b0c-acd9-94d989ce88e7");
                invokeShowBatteryDialog(MainAppActivityLite.this, true);
            }
        };

        findViewById(R.id.imageViewIconBottomBattery).setOnClickListener(dialogBatteryClick);
        findViewById(R.id.cardViewSwitchMode).setOnClickListener(switchClick);


        // Draws the current mode once, without a toast.
        updateSwitchModeView(false);

        try {

            // After a process restart the FragmentManager restores old fragments; removing them
            // first keeps mainframe to the single HomeFragment added below. Failures are only
            // printed.
            for(Fragment fragment : getSupportFragmentManager().getFragments()) {
                getSupportFragmentManager().beginTransaction().remove(fragment).commit();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.mainframe, HomeFragment.newInstance(true));
        transaction.commit();

        // No stored band address means first run: a notice opens, isLoading and
        // permissionsRequested are set (the latter stops onResume from requesting permissions),
        // the welcome flow starts and runStartupChecks is skipped.
        if (TextUtils.isEmpty(userPreferences.getMiBandMAC()) || userPreferences.getMiBandMAC().equals("") || userPreferences.getMiBandMAC().equals("")) {
            confirmDialog = new AlertDialog.Builder(this, R.style.MyAlertDialogStyle)
                    .setTitle(getString(R.string.notice_alert_title))
                    .setMessage(getString(R.string.searching))
                    .setPositiveButton(getString(android.R.string.ok), new DialogInterface.OnClickListener()
                    {
                        @Override
                        public void onClick(DialogInterface dialog, int which)
                        {

                        }
                    }).show();
            isLoading = true;
            permissionsRequested = true;
            openWelcome(false);
            checkRequests = false;
        }

        // On every creation the service intent is sent with enabled false, followed by a
        // broadcast, two analytics reports and old-log cleanup.
        Intent serviceIntent = AppUtils2.createIntent("995c5a9a-52c2-481e-a4e6-35417a5fc2a7");
        serviceIntent.putExtra("enabled", false);
        AppUtils2.sendIntent(this, serviceIntent);
        AppUtils2.sendBroadcast(this, "9f961ec4-c534-406e-9fc4-32c0314ecd96");
        AnalyticsLogger.sendUserPreferences(MainAppActivityLite.this);
        AnalyticsLogger.logDevices(MainAppActivityLite.this);
        clearOldLogs();

        // Skipped on first run; any exception from the checks is swallowed so creation still
        // completes.
        if (checkRequests)
        {
            try {
                runStartupChecks(lastViewPagerPosition, lastViewPagerInnerPosition);
            }
            catch (Exception e)
            {

            }
        }
    }

    /**
     * Entry of the profile action dialog: ArrayAdapter displays toString, which is the label,
     * while the click handler switches on actionId.
     */
    public static class ActionItem {
        public final int actionId;
        public final String label;

        public ActionItem(int actionId, String label) {
            this.actionId = actionId;
            this.label = label;
        }

        public int getActionId() {
            return actionId;
        }

        @Override
        public String toString() {
            return label;
        }
    }

    /**
     * Rebuilds the drawer's profile list from scratch: the container is emptied, then one row per
     * profile from getProfiles(false) is inflated, tagged with its UserPreferences and given the
     * action menu. Each profile change below calls it again so the rows match the stored profiles.
     */
    public final void refreshDeviceList()
    {
        UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());
        final ViewGroup deviceListContainer = findViewById(R.id.navigationMyDevicesContainer);
        deviceListContainer.removeAllViews();

        for (final UserPreferences iUserPreferences : userPreferences.getProfiles(false))
        {
            View iView = LayoutInflater.from(this).inflate(R.layout.navigation_device, deviceListContainer, false);
            AppCompatImageView imageViewDeviceIcon = iView.findViewById(R.id.imageViewDeviceIcon);

            int defaultIconId = DeviceUtils.getDeviceIconRes(iUserPreferences);

            // A custom icon URL is loaded with the default device icon as placeholder and as error
            // image; without a URL the default icon is loaded and tinted.
            if (iUserPreferences.hasProfileIconUrl())
            {
                RequestOptions requestOptions = new RequestOptions().placeholder(defaultIconId).error(defaultIconId);
                Glide.with(MainAppActivityLite.this).load(iUserPreferences.getProfileIconUrl()).apply(requestOptions).into(imageViewDeviceIcon);
            }
            else {
                Glide.with(MainAppActivityLite.this).load(defaultIconId).into(imageViewDeviceIcon);
                ImageViewCompat.setImageTintList(imageViewDeviceIcon, ColorStateList.valueOf(ContextCompat.getColor(MainAppActivityLite.this, R.color.drawableTintColor)));
            }

            TextView textViewDeviceName = iView.findViewById(R.id.textViewDeviceName);
            textViewDeviceName.setText(iUserPreferences.getProfileName());
            // The active profile is found by comparing getProfileOrMacName and drawn in the accent
            // color.
            if (userPreferences.getProfileOrMacName().equals(iUserPreferences.getProfileOrMacName())) {
                textViewDeviceName.setTextColor(ContextCompat.getColor(MainAppActivityLite.this, R.color.colorAccent));
            }
            // The click handler reads the profile back from this tag through
            // ProfileHelper.findProfileView.
            iView.setTag(iUserPreferences);
            iView.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    final View itemView = ProfileHelper.findProfileView(v);
                    // A click on a view without a profile tag does nothing.
                    if (itemView == null || !(itemView.getTag() instanceof UserPreferences))
                    {
                        return;
                    }

                    final UserPreferences userPreferencesCurrent = UserPreferences.getInstance(getApplicationContext());
                    final UserPreferences selectedDevice = (UserPreferences) itemView.getTag();

                    // Whether the tapped profile is the active one decides which actions appear
                    // below.
                    final boolean isCurrentSelected = userPreferencesCurrent.getProfileOrMacName().equals(selectedDevice.getProfileOrMacName());

                    final ArrayAdapter<ActionItem> items = new ArrayAdapter<>(MainAppActivityLite.this, R.layout.select_dialog_item_compact);
                    // Activate and erase appear only for an inactive profile; action 10 appears
                    // only for the active profile when its auth key is invalid and
                    // isAnyBandFeatureSupportedAlt holds. Example: tapping the active profile with
                    // a valid key lists rename, icon, save, pair, duplicate, move up and move
                    // down.
                    if (!isCurrentSelected) {
                        items.add(new ActionItem((1), getString(R.string.activate)));
                    }
                    else if (selectedDevice.isMiBandAuthKeyInvalid() && selectedDevice.isAnyBandFeatureSupportedAlt()) {
                        items.add(new ActionItem((10), getString(R.string.without_official_app)));
                    }
                    items.add(new ActionItem((5), getString(R.string.main_workout_rename)));
                    items.add(new ActionItem((9), getString(R.string.set_custom_icon)));
                    items.add(new ActionItem((3), getString(R.string.save_current_settings)));
                    items.add(new ActionItem((8), getString(R.string.drawer_pair_miband)));
                    items.add(new ActionItem((2), getString(R.string.duplicate)));
                    if (!isCurrentSelected) {
                        items.add(new ActionItem((4), getString(R.string.settings_erase_all_button)));
                    }
                    items.add(new ActionItem((6), getString(R.string.move_up)));
                    items.add(new ActionItem((7), getString(R.string.move_down)));

                    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(MainAppActivityLite.this, R.style.MyAlertDialogStyle);
                    dialogBuilder.setTitle(getString(R.string.main_choose_action));
                    dialogBuilder.setNegativeButton(getString(android.R.string.cancel), new DialogInterface.OnClickListener()
                    {
                        @Override
                        public void onClick(DialogInterface dialog, int which)
                        {

                        }
                    });
                    dialogBuilder.setAdapter(items, new DialogInterface.OnClickListener()
                    {
                        @Override
                        public void onClick(DialogInterface dialog, int which)
                        {
                            // The tapped position is mapped back to its ActionItem; a failed
                            // lookup is printed and nothing runs.
                            int actionId = -1;
                            try {
                                MainAppActivityLite.ActionItem actionItem = items.getItem(which);
                                actionId = actionItem.getActionId();
                            }
                            catch (Exception e)
                            {
                                e.printStackTrace();
                                return;
                            }

                            final UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());

                            // Shared activation step: a hint, applyProfile, then refreshContent,
                            // which recreates or restarts the activity.
                            final Runnable activation = new Runnable()
                            {
                                @Override
                                public void run() {
                                    showMessage(getString(R.string.app_init_wait_hint));
                                    ProfileHelper.applyProfile(getApplicationContext(), UserPreferences.getInstance(getApplicationContext()), selectedDevice);
                                    refreshContent();
                                }
                            };

                            switch (actionId) {
                                // Activate
                                case 1:
                                    if (!isDarkMode && BleScanManager.isBluetoothEnabled())
                                    {
                                        activation.run();
                                    }
                                    else {
                                        activation.run();
                                    }
                                    break;
                                // Duplicate profile
                                case 2:
                                    // Duplicate, save, rename, move, custom icon and the drawer's
                                    // add entries all require the ProfileFeatureGuard status to
                                    // equal expectedStatus(91); otherwise a pro-only snackbar
                                    // appears and nothing else happens. Activate, erase, pair and
                                    // action 10 are not gated.
                                    if (new ProfileFeatureGuard().status(MainAppActivityLite.this, false) != ProfileFeatureGuard.expectedStatus(91)) {
                                        showSnackbar(getString(R.string.pro_only), 0);
                                        return;
                                    }
                                    // The suggested name is the profile name plus the localized
                                    // copy word.
                                    UiHelper.INSTANCE.showTextInputDialog(MainAppActivityLite.this, getString(R.string.duplicate), getString(R.string.new_profile_hint), selectedDevice.getProfileName() + " " + getString(R.string.copy), new TextInputCallback() {
                                        @Override
                                        public void onInput(String value)
                                        {
                                            UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());

                                            // isProfileMissing false means the name is taken, so
                                            // the input is refused with an error and no copy is
                                            // made.
                                            if (!ProfileHelper.isProfileMissing(userPreferences, value)) {
                                                showMessage(getString(R.string.profile_name_already_exists_error));
                                                return;
                                            }

                                            showMessage(getString(R.string.loading));
                                            // The copy is added, then the rows are rebuilt and the
                                            // profiles notice shown.
                                            ProfileHelper.addProfileCopy(getApplicationContext(), userPreferences, selectedDevice, value);
                                            invokeRefreshDeviceList(MainAppActivityLite.this);
                                            ProfileHelper.showProfilesNotice(MainAppActivityLite.this);
                                        }

                                    });
                                    break;
                                // Save current settings
                                case 3:
                                    if (new ProfileFeatureGuard().status(MainAppActivityLite.this, false) != ProfileFeatureGuard.expectedStatus(91)) {
                                        showSnackbar(getString(R.string.pro_only), 0);
                                        return;
                                    }
                                    // This confirmation is reused by both paths below.
                                    final Runnable save = new Runnable()
                                    {
                                        @Override
                                        public void run()
                                        {
                                            new AlertDialog.Builder(MainAppActivityLite.this, R.style.MyAlertDialogStyle)
                                                    .setTitle(getString(R.string.confirm))
                                                    .setMessage(getString(R.string.are_you_sure))
                                                    .setPositiveButton(getString(android.R.string.yes), new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    showMessage(getString(R.string.loading));
                                                    UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());
                                                    ProfileHelper.replaceProfile(getApplicationContext(), userPreferences, selectedDevice);
                                                    invokeRefreshDeviceList(MainAppActivityLite.this);
                                                    showMessage(getString(R.string.done));
                                                }
                                            }).setNegativeButton(getString(android.R.string.cancel), new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {

                                                }
                                            }).show();
                                        }
                                    };

                                    // Saving over a profile bound to a different band address
                                    // needs one extra confirmation before the are-you-sure dialog;
                                    // a profile for the same address goes straight to it.
                                    if (!selectedDevice.getMiBandMAC().equals(userPreferences.getMiBandMAC()))
                                    {
                                        final Runnable confirmPairedDevice = save;
                                        new AlertDialog.Builder(MainAppActivityLite.this, R.style.MyAlertDialogStyle)
                                                .setTitle(getString(R.string.notice_alert_title))
                                                .setMessage(getString(R.string.profile_different_band_overwrite_hint))
                                                .setPositiveButton(getString(android.R.string.yes), new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        confirmPairedDevice.run();
                                                    }
                                                }).setNegativeButton(getString(android.R.string.cancel), new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {

                                                    }
                                                }).show();
                                    }
                                    else {
                                        save.run();
                                    }
                                    break;
                                case 10:
                                    // Action 10 goes to OfficialAppHelper.disableOfficialApp.
                                    OfficialAppHelper.disableOfficialApp(MainAppActivityLite.this);
                                    break;
                                // Erase
                                case 4:
                                    // The active profile cannot be deleted: a notice opens and the
                                    // action stops. Other profiles are removed only after
                                    // confirmation.
                                    if (userPreferences.getProfileOrMacName().equals(selectedDevice.getProfileOrMacName())) {
                                        new AlertDialog.Builder(MainAppActivityLite.this, R.style.MyAlertDialogStyle)
                                                .setTitle(getString(R.string.notice_alert_title))
                                                .setMessage(getString(R.string.profile_current_delete_error))
                                                .setPositiveButton(getString(android.R.string.ok), new DialogInterface.OnClickListener()
                                                {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which)
                                                    {

                                                    }
                                                }).show();
                                        return;
                                    }

                                    new AlertDialog.Builder(MainAppActivityLite.this, R.style.MyAlertDialogStyle)
                                            .setTitle(getString(R.string.confirm))
                                            .setMessage(getString(R.string.are_you_sure))
                                            .setPositiveButton(getString(android.R.string.yes), new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    showMessage(getString(R.string.loading));
                                                    UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());
                                                    ProfileHelper.removeProfile(getApplicationContext(), userPreferences, selectedDevice);
                                                    invokeRefreshDeviceList(MainAppActivityLite.this);
                                                    showMessage(getString(R.string.done));
                                                }
                                            }).setNegativeButton(getString(android.R.string.cancel), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {

                                        }
                                    }).show();
                                    break;
                                // Rename
                                case 5:
                                    if (new ProfileFeatureGuard().status(MainAppActivityLite.this, false) != ProfileFeatureGuard.expectedStatus(91)) {
                                        showSnackbar(getString(R.string.pro_only), 0);
                                        return;
                                    }
                                    UiHelper.INSTANCE.showTextInputDialog(MainAppActivityLite.this, getString(R.string.main_workout_rename), getString(R.string.new_profile_hint), selectedDevice.getProfileName(), new TextInputCallback() {
                                        @Override
                                        public void onInput(String value)
                                        {
                                            UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());

                                            if (!ProfileHelper.isProfileMissing(userPreferences, value)) {
                                                showMessage(getString(R.string.profile_name_already_exists_error));
                                                return;
                                            }

                                            // Same name check as duplicate; on success the profile
                                            // is renamed and the rows rebuilt.
                                            ProfileHelper.renameProfile(getApplicationContext(), userPreferences, selectedDevice, value);
                                            invokeRefreshDeviceList(MainAppActivityLite.this);
                                        }

                                    });
                                    break;
                                // Move up
                                case 6:
                                    if (new ProfileFeatureGuard().status(MainAppActivityLite.this, false) != ProfileFeatureGuard.expectedStatus(91)) {
                                        showSnackbar(getString(R.string.pro_only), 0);
                                        return;
                                    }
                                    // Moves the profile one place and rebuilds the rows to show
                                    // the new order; move down mirrors it.
                                    ProfileHelper.moveProfileUp(getApplicationContext(), userPreferences, selectedDevice);
                                    invokeRefreshDeviceList(MainAppActivityLite.this);
                                    break;
                                // Move down
                                case 7:
                                    if (new ProfileFeatureGuard().status(MainAppActivityLite.this, false) != ProfileFeatureGuard.expectedStatus(91)) {
                                        showSnackbar(getString(R.string.pro_only), 0);
                                        return;
                                    }
                                    ProfileHelper.moveProfileDown(getApplicationContext(), userPreferences, selectedDevice);
                                    invokeRefreshDeviceList(MainAppActivityLite.this);
                                    break;
                                // Pair band
                                case 8:
                                    new AlertDialog.Builder(MainAppActivityLite.this, R.style.MyAlertDialogStyle)
                                            .setTitle(getString(R.string.confirm))
                                            .setMessage(getString(R.string.are_you_sure))
                                            .setPositiveButton(getString(android.R.string.yes), new DialogInterface.OnClickListener()
                                            {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which)
                                                {
                                                    showMessage(getString(R.string.loading));
                                                    UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());
                                                    // Pairing removes this profile before
                                                    // resetPairedDevice(false) runs.
                                                    ProfileHelper.removeProfile(getApplicationContext(), userPreferences, selectedDevice);
                                                    resetPairedDevice(false);
                                                }
                                            }).setNegativeButton(getString(android.R.string.cancel), new DialogInterface.OnClickListener()
                                    {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which)
                                        {

                                        }
                                    }).show();
                                    break;
                                case 9:
                                    if (new ProfileFeatureGuard().status(MainAppActivityLite.this, false) != ProfileFeatureGuard.expectedStatus(91)) {
                                        showSnackbar(getString(R.string.pro_only), 0);
                                        return;
                                    }
                                    // The picker returns the profile key under the same extra
                                    // name, and onActivityResult for 10117 reads it back to label
                                    // the profile.
                                    Intent intent = new Intent(MainAppActivityLite.this, EmojiPickerWebActivity.class);
                                    intent.putExtra("4bcf0ea6-e0da-4998-bedb-dd248d108d67", selectedDevice.getProfileOrMacName());
                                    startActivityForResult(intent, 10117);
                                    break;
                                default:
                                    break;
                            }
                        }

                    });
                    dialogBuilder.show();
                }
            });
            deviceListContainer.addView(iView);
        }
    }

    /**
     * Shows or hides PRO-related views from ProLicenseStatus. When the status differs from
     * expectedStatus(27), ads, views tagged as PRO banner or PRO hidden, PRO notices under
     * ThemeGuard, and the buy entries are hidden; otherwise the banner ad is set up and the
     * upgrade button shown.
     */
    public final void refreshProVisibility()
    {
        Button buttonUpgradePRO = (Button) findViewById(R.id.buttonUpgradePRO);

        // Called before the status is read below.
        ApplicationMC.resetProLastCheck();

        if (ProLicenseStatus.getInstance().status(getApplicationContext()) != ProLicenseStatus.expectedStatus(27))
        {
            if (adManager != null) {
                adManager.setBannerVisibility(View.GONE);
            }

            // retryDelay holds a view id passed in through setBadgeViewId; 0 means none was set.
            if (retryDelay > 0) {
                UiHelper.setVisibilityInt(View.GONE, findViewById(retryDelay));
            }
            ViewGroup rootView = (ViewGroup) findViewById(R.id.rootView);

            if (rootView == null)
            {
                return;
            }

            // Banner views are collected by two different lookups and hidden by both.
            for (View view : AppUtils2.findViewsWithTag(this, rootView, StoragePaths.tagProBanner))
            {
                view.setVisibility(View.GONE);
            }
            for (View view : AppUtils2.findViewsByTag(rootView, StoragePaths.tagProBanner))
            {
                view.setVisibility(View.GONE);
            }
            for (View view : AppUtils2.findViewsByTag(rootView, StoragePaths.tagProHidden))
            {
                view.setVisibility(View.GONE);
            }

            ThemeGuard utils = new ThemeGuard();
            // PRO notices are hidden only when the ThemeGuard status differs from
            // expectedStatus(90).
            if (utils.status(getContext()) != ThemeGuard.expectedStatus(90)) {
                UiFormatter.setVisibilityForAll(View.GONE, AppUtils2.findViewsByTag(rootView, StoragePaths.tagProNotice));
            }

            findViewById(R.id.navigationBuy).setVisibility(View.GONE);
            findViewById(R.id.navigationTrialTest).setVisibility(View.GONE);
            findViewById(R.id.navigationGroupBuy).setVisibility(View.GONE);
            findViewById(R.id.lineNavigationBuy).setVisibility(View.GONE);
            UiHelper.setVisibilityInt(View.GONE, buttonUpgradePRO);

            // The bottom warning is refreshed at the end of this branch.
            updateBottomWarning();
        }
        else
        {
            // The ad callbacks may fire off the main thread, so both post to the main looper
            // before touching views. A shown ad hides the web fallback and shows the banner; a
            // failed one sets up the bottom web view instead.
            Runnable onAdShown = new Runnable() {
                @Override
                public void run() {
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            // Here, thread is main thread
                            if (adWebView != null) {
                                adWebView.setVisibility(View.GONE);
                            }
                            if (adManager != null) {
                                adManager.setBannerVisibility(View.VISIBLE);
                            }
                        }
                    });
                }
            };

            Runnable onAdFailed = new Runnable() {
                @Override
                public void run() {
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            // Here, thread is main thread
                            setupBottomAdWebView();
                        }
                    });
                }
            };

            if (adManager != null) {
                ViewGroup bottomContainer = (ViewGroup) findViewById(R.id.containerBottom);
                // initBannerAd's answer only decides whether the ad event is logged; the banner is
                // loaded in both cases.
                boolean showAd = adManager.initBannerAd(this, bottomContainer, onAdShown, onAdFailed);
                if (showAd)
                {
                    AnalyticsLogger.logEventWithValue(getApplicationContext(), AnalyticsLogger.adEvent, null);
                }
                adManager.loadBannerAd();
                // Both ad callbacks from the base class are cleared before the billing refresh
                // that follows.
                adCallback = null;
                adDismissCallback = null;

                // Force reload data
                callBillingService(false, false);
            }

            UiHelper.setVisibilityInt(View.VISIBLE, buttonUpgradePRO);
        }
    }

    /**
     * Sets up the drawer header, the profile list, the device test entries and every navigation
     * listener. Test entries are shown or hidden by band type here, once per build of the drawer.
     */
    public final void setupNavigationDrawer(boolean isLightTheme)
    {
        UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());

        final DrawerLayout drawer = findViewById(R.id.drawer_layout);

        // The new-version container and the repair entry start hidden here.
        findViewById(R.id.containerNewAppVersion).setVisibility(View.GONE);
        findViewById(R.id.navigationRepairBand).setVisibility(View.GONE);

        TextView textViewVersion = (TextView) findViewById(R.id.textViewAppName);
        if (textViewVersion != null)
        {
            // The short lite app name followed by the installed version name.
            textViewVersion.setText(getString(R.string.app_name_lite_short) + " " + AppUtils2.getVersionName(this));
        }

        // Force reconnection button
        findViewById(R.id.imageViewForceReconnection).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                final DrawerLayout miDrawer = (DrawerLayout) findViewById(R.id.drawer_layout);
                if (miDrawer != null)
                    miDrawer.closeDrawer(GravityCompat.START);
                connectBand();
            }
        });

        // Theme mode button
        findViewById(R.id.imageViewThemeMode).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                toggleTheme();
            }
        });

        ImageView imageViewThemeMode = (ImageView) findViewById(R.id.imageViewThemeMode);


        // The icon follows the isNightMode value passed from onCreate: the light drawable when
        // true, the dark one when false.
        if (isLightTheme) {
            imageViewThemeMode.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.theme_light));
        }
        else {
            imageViewThemeMode.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.theme_dark));
        }

        updateNewsDot();
        refreshDeviceList();
        // Help profile group intro
        if (userPreferences.isNotificationButtonProfiles() || PreferenceStore.hasKey(getApplicationContext(), "e9a19713-5891-4deb-af1d-80f58b46d23f"))
        {
            // The profiles intro header stays hidden once profiles notification buttons are on or
            // the help key is stored; tapping help stores that key, so the header is gone the next
            // time the drawer is built.
            findViewById(R.id.containerProfilesHeader).setVisibility(View.GONE);
        }
        findViewById(R.id.imageViewProfileHelp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                PreferenceStore.putBoolean(getApplicationContext(), "e9a19713-5891-4deb-af1d-80f58b46d23f", true);

                Intent intent = new Intent(MainAppActivityLite.this, WebBrowserActivity.class);
                intent.putExtra("8a2e1c5d-ebcb-42f2-8d94-0fa6368e72ef", getString(R.string.help));
                intent.putExtra("09315f07-cb59-401d-a8be-da8e482d1a1b", 2);
                // The help page address is the base URL, a resolved path and the language code.
                intent.putExtra("ae842c0b-bea5-4c7f-86f9-c7a4b4581b1a", StoragePaths.baseUrl() + AppUtils2.resolvePath("") + AppUtils2.getLanguage());
                startActivity(intent);
            }
        });
        // Repair removes the current profile and resets the pairing, after one confirmation.
        findViewById(R.id.navigationRepairBand).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AlertDialog.Builder(MainAppActivityLite.this, R.style.MyAlertDialogStyle)
                        .setTitle(getString(R.string.confirm))
                        .setMessage(getString(R.string.are_you_sure))
                        .setPositiveButton(getString(android.R.string.yes), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                showMessage(getString(R.string.loading));
                                UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());
                                ProfileHelper.removeProfile(getApplicationContext(), userPreferences, ProfileHelper.getCurrentProfile(userPreferences));
                                resetPairedDevice(false);
                            }
                        }).setNegativeButton(getString(android.R.string.cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                }).show();
            }
        });
        findViewById(R.id.navigationAddProfileDevice).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view) {

                // Position 0 adds a profile copied from the current one; position 1 resets pairing
                // with true. Both are gated by ProfileFeatureGuard.
                final ArrayAdapter<String> items = new ArrayAdapter<>(MainAppActivityLite.this, R.layout.select_dialog_item_compact);
                items.add(getString(R.string.add_profile));
                items.add(getString(R.string.add_device));
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(MainAppActivityLite.this, R.style.MyAlertDialogStyle);
                dialogBuilder.setTitle(getString(R.string.main_choose_action));
                dialogBuilder.setNegativeButton(getString(android.R.string.cancel), new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {

                    }
                });
                dialogBuilder.setAdapter(items, new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                        switch (which)
                        {
                            case 0:
                                if (new ProfileFeatureGuard().status(MainAppActivityLite.this, false) != ProfileFeatureGuard.expectedStatus(91)) {
                                    showSnackbar(getString(R.string.pro_only), 0);
                                    return;
                                }
                                final UserPreferences profileSource = ProfileHelper.getCurrentProfile(UserPreferences.getInstance(getApplicationContext()));
                                UiHelper.INSTANCE.showTextInputDialog(MainAppActivityLite.this, getString(R.string.add_profile), getString(R.string.new_profile_hint), profileSource.getProfileName() + " " + getString(R.string.copy), new TextInputCallback() {
                                    @Override
                                    public void onInput(String value) {
                                        UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());


                                        if (!ProfileHelper.isProfileMissing(userPreferences, value)) {
                                            showMessage(getString(R.string.profile_name_already_exists_error));
                                            return;
                                        }
                                        showMessage(getString(R.string.loading));
                                        ProfileHelper.addProfileCopy(getApplicationContext(), userPreferences, profileSource, value);
                                        invokeRefreshDeviceList(MainAppActivityLite.this);
                                        ProfileHelper.showProfilesNotice(MainAppActivityLite.this);
                                    }
                                });
                                break;
                            case 1:
                                if (new ProfileFeatureGuard().status(MainAppActivityLite.this, false) != ProfileFeatureGuard.expectedStatus(91)) {
                                    showSnackbar(getString(R.string.pro_only), 0);
                                    return;
                                }
                                resetPairedDevice(true);
                                break;
                        }
                    }
                });
                dialogBuilder.show();
            }
        });

        // With the S4 source or the two watch types, pair, color, vibrate, find and display-text
        // entries are hidden, and the display test stays only for the watches. Otherwise debug
        // devices and version 6 bands get display-text and, unless unsupported or text-only,
        // display; other bands get the color test when any of four support checks holds, else
        // display.
        if (userPreferences.isBandSourceS4() || userPreferences.isAmazfitSportWatch() || userPreferences.isEverestOrStratos())
        {
            findViewById(R.id.navigationPairBand).setVisibility(View.GONE);
            findViewById(R.id.navigationTestColor).setVisibility(View.GONE);
            if (userPreferences.isBandSourceS4())
            {
                findViewById(R.id.navigationTestDisplay).setVisibility(View.GONE);
            } else {
                findViewById(R.id.navigationTestDisplay).setVisibility(View.VISIBLE);
            }

            findViewById(R.id.navigationTestVibrate).setVisibility(View.GONE);
            findViewById(R.id.navigationFindMyBand).setVisibility(View.GONE);
            findViewById(R.id.navigationTestDisplayText).setVisibility(View.GONE);
        }
        else
        {
            if (DeviceFlags.isDebugDevice() || userPreferences.isMiBandVersion6()) {
                findViewById(R.id.navigationTestColor).setVisibility(View.GONE);
                if (userPreferences.isDisplayTestUnsupported() || userPreferences.isTextOnlyDisplay())
                {
                    findViewById(R.id.navigationTestDisplay).setVisibility(View.GONE);
                } else {
                    findViewById(R.id.navigationTestDisplay).setVisibility(View.VISIBLE);
                }

                findViewById(R.id.navigationTestDisplayText).setVisibility(View.VISIBLE);
            } else {
                if (!DeviceFlags.isDebugDevice() && (userPreferences.supportsTestV1() || userPreferences.supportsColorTest() || userPreferences.supportsTestV1Alt() || userPreferences.supportsColorTestAlt())) {
                    findViewById(R.id.navigationTestColor).setVisibility(View.VISIBLE);
                    findViewById(R.id.navigationTestDisplay).setVisibility(View.GONE);
                } else {
                    findViewById(R.id.navigationTestColor).setVisibility(View.GONE);
                    findViewById(R.id.navigationTestDisplay).setVisibility(View.VISIBLE);
                }

                findViewById(R.id.navigationTestDisplayText).setVisibility(View.GONE);
            }
        }

        // The debug test entry and its separator are always hidden here.
        findViewById(R.id.navigationTest).setVisibility(View.GONE);
        findViewById(R.id.lineNavigationTest).setVisibility(View.GONE);

        // The S4 source also loses the bottom battery icon and the reconnect button.
        if (userPreferences.isBandSourceS4()) {
            UiHelper.setVisibilityInt(View.GONE, findViewById(R.id.imageViewIconBottomBattery));
            UiHelper.setVisibilityInt(View.GONE, findViewById(R.id.imageViewForceReconnection));
        }

        findViewById(R.id.navigationTestColor).setOnClickListener(new DrawerClickListener(drawer) {
            @Override
            public void onClicked(View v) {
                AnalyticsLogger.logResource(R.id.navigationTestColor, getApplicationContext());
                // Each test tap increments failureCount and then calls checkAutoPairState.
                failureCount++;
                MainAppActivityLite.this.checkAutoPairState();

                // Version 6 bands get the V2 test. Others without color support see a
                // non-cancelable firmware warning whose OK sends V1; with color support a picker
                // opens on the last color.
                if (UserPreferences.getInstance(MainAppActivityLite.this).isMiBandVersion6()) {
                    invokeSendTestV2(MainAppActivityLite.this);
                }
                else {
                    if (!UserPreferences.getInstance(MainAppActivityLite.this).supportsColorTest()) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(MainAppActivityLite.this, R.style.MyAlertDialogStyle);
                        builder.setMessage(getString(R.string.v2_firmare_limitation_warning)).setCancelable(false).setTitle(getString(R.string.notice_alert_title)).setPositiveButton(getString(android.R.string.ok), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                invokeSendTestV1(MainAppActivityLite.this);
                                showTestsNotWorkingDialog();
                            }
                        });
                        builder.create().show();
                    } else {
                        ColorPickerDialog.show(MainAppActivityLite.this, pendingCount, new ColorPickerDialog.OnColorSelectedListener() {
                            @Override
                            public void onColorSelected(int color) {
                                // The picked ARGB int is split into 8-bit channels, and each is
                                // divided by 42, giving 0 to 6 per channel. Example: 0xFF3366CC
                                // gives 51, 102 and 204, and sends 1, 2 and 4.
                                int red = (color >> 16) & 0xFF;
                                int green = (color >> 8) & 0xFF;
                                int blue = (color) & 0xFF;
                                int multi = 42;
                                invokeSendLedColor(MainAppActivityLite.this, red / multi, green / multi, blue / multi);
                                // The picked color is kept so the picker reopens on it.
                                pendingCount = color;
                            }
                        });
                        showTestsNotWorkingDialog();
                    }
                }
            }
        });
        findViewById(R.id.navigationTestDisplay).setOnClickListener(new DrawerClickListener(drawer) {
            @Override
            public void onClicked(View v) {
                AnalyticsLogger.logResource(R.id.navigationTestDisplay, getApplicationContext());
                failureCount++;
                MainAppActivityLite.this.checkAutoPairState();

                UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());
                // Display test priority: generic devices get a broadcast, version 6 bands the V2
                // test, bands with any V1 or color support the V1 test, and all others only a
                // toast.
                if (userPreferences.isGenericDevice()) {
                    AppUtils2.sendBroadcast(getApplicationContext(), "b510b092-10fd-424c-828c-7d2dfebed3d6");
                } else if (userPreferences.isMiBandVersion6()) {
                    invokeSendTestV2(MainAppActivityLite.this);
                } else if (userPreferences.supportsTestV1() || userPreferences.supportsTestV1Alt() || userPreferences.supportsColorTest()) {
                    invokeSendTestV1(MainAppActivityLite.this);
                } else {
                    Toast.makeText(MainAppActivityLite.this, "Nothing to do", Toast.LENGTH_SHORT).show();
                }
            }
        });
        findViewById(R.id.navigationTestVibrate).setOnClickListener(new DrawerClickListener(drawer) {
            @Override
            public void onClicked(View v) {
                AnalyticsLogger.logResource(R.id.navigationTestVibrate, getApplicationContext());
                failureCount++;
                MainAppActivityLite.this.checkAutoPairState();

                // Sends a 50 ms vibration, then shows the help dialog and the firmware limit
                // warning.
                invokeSendVibrationDuration(MainAppActivityLite.this, 50L);
                showTestsNotWorkingDialog();
                BandUtils.showFirmwareLimitWarning(MainAppActivityLite.this);
            }
        });
        findViewById(R.id.navigationFindMyBand).setOnClickListener(new DrawerClickListener(drawer) {
            @Override
            public void onClicked(View v) {
                AnalyticsLogger.logResource(R.id.navigationFindMyBand, getApplicationContext());
                MainAppActivityLite.this.checkAutoPairState();

                // Stops here when the firmware limit warning was shown.
                if (BandUtils.showFirmwareLimitWarning(MainAppActivityLite.this)) {
                    return;
                }

                AppUtils2.sendBroadcast(MainAppActivityLite.this, "eb87d409-78f7-4c02-ba7b-65aafbe2d14f");

                // Non-cancelable, so the dialog cannot be closed without the stop button sending
                // the stop broadcast.
                new AlertDialog.Builder(MainAppActivityLite.this)
                        .setTitle(getString(R.string.find_my_band))
                        .setMessage(AppUtils2.fromHtml(getString(R.string.is_running))).setIcon(R.drawable.test_vibrate).setCancelable(false)
                        .setPositiveButton(R.string.stop, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface arg0, int arg1) {
                                AppUtils2.sendBroadcast(MainAppActivityLite.this, "610f6425-d886-4603-a643-127b5b2fc981");
                            }
                        }).show();
            }
        });
        findViewById(R.id.navigationTestDisplayText).setOnClickListener(new DrawerClickListener(drawer) {
            @Override
            public void onClicked(View v) {
                AnalyticsLogger.logResource(R.id.navigationTestDisplayText, getApplicationContext());
                failureCount++;
                MainAppActivityLite.this.checkAutoPairState();
                showTestDisplayTextDialog();
            }
        });
        findViewById(R.id.navigationSettings).setOnClickListener(new DrawerClickListener(drawer) {
            @Override
            public void onClicked(View v) {
                AnalyticsLogger.logResource(R.id.navigationSettings, getApplicationContext());

                Intent intent = new Intent(getApplicationContext(), SettingsActivity.class);
                // Request 10013: a 10088 result is handled in onActivityResult.
                startActivityForResult(intent, 10013);
            }
        });
        findViewById(R.id.navigationExportBackup).setOnClickListener(new DrawerClickListener(drawer) {
            @Override
            public void onClicked(View v) {
                AnalyticsLogger.logResource(R.id.navigationExportBackup, getApplicationContext());

                Intent intent = new Intent(getApplicationContext(), SettingsActivity.class);
                // Export and import share SettingsActivity and differ only in the boolean extra.
                intent.putExtra("callExport", true);
                startActivity(intent);
            }
        });
        findViewById(R.id.navigationImportBackup).setOnClickListener(new DrawerClickListener(drawer) {
            @Override
            public void onClicked(View v) {
                AnalyticsLogger.logResource(R.id.navigationImportBackup, getApplicationContext());

                Intent intent = new Intent(getApplicationContext(), SettingsActivity.class);
                intent.putExtra("callImport", true);
                startActivity(intent);
            }
        });
        findViewById(R.id.navigationStatistics).setOnClickListener(new DrawerClickListener(drawer) {
            @Override
            public void onClicked(View v) {
                AnalyticsLogger.logResource(R.id.navigationStatistics, getApplicationContext());

                Intent intent = new Intent(getApplicationContext(), StatisticsActivity.class);
                startActivity(intent);
            }
        });
        findViewById(R.id.navigationLike).setOnClickListener(new DrawerClickListener(drawer) {
            @Override
            public void onClicked(View v) {
                AnalyticsLogger.logResource(R.id.navigationLike, getApplicationContext());

                AlertDialog.Builder builder = new AlertDialog.Builder(MainAppActivityLite.this, R.style.MyAlertDialogStyle);
                builder.setMessage(getString(R.string.rate_app)).setTitle(getString(R.string.app_name_short)).setIconAttribute(android.R.attr.alertDialogIcon).setCancelable(true).
                        setPositiveButton(getString(R.string.rate_now), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                UiFormatter.openPlayStore(MainAppActivityLite.this, MainAppActivityLite.this.getPackageName());
                            }
                        }).setNegativeButton(getString(android.R.string.cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Do nothing
                    }
                }).create().show();
            }
        });
        findViewById(R.id.navigationMakeDonation).setOnClickListener(new DrawerClickListener(drawer) {
            @Override
            public void onClicked(View v) {
                AnalyticsLogger.logResource(R.id.navigationMakeDonation, getApplicationContext());
                ApplicationMC.activityRef = new WeakReference<>(MainAppActivityLite.this);
                Intent intent = new Intent(getContext(), SupporterProjectsActivity.class);
                startActivity(intent);
            }
        });
        findViewById(R.id.navigationPrivacy).setOnClickListener(new DrawerClickListener(drawer) {
            @Override
            public void onClicked(View v) {
                AnalyticsLogger.logResource(R.id.navigationPrivacy, getApplicationContext());

                startActivity(new Intent(MainAppActivityLite.this, PrivacyActivity.class));
            }
        });
        findViewById(R.id.navigationTranslate).setOnClickListener(new DrawerClickListener(drawer) {
            @Override
            public void onClicked(View v) {
                AnalyticsLogger.logResource(R.id.navigationTranslate, getApplicationContext());

                // The translation dialog has three exits: cancel, a contributors screen, and OK,
                // which opens the translation page through ACTION_VIEW.
                new AlertDialog.Builder(MainAppActivityLite.this)
                        .setView(getLayoutInflater().inflate(R.layout.dialog_improve_translate, null))
                        .setTitle(getString(R.string.improve_translation))
                        .setNegativeButton(getString(android.R.string.cancel), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                            }
                        })
                        .setNeutralButton(R.string.contributors, new DialogInterface.OnClickListener()
                        {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Intent intent = new Intent(getApplicationContext(), HelpAppTranslateActivity.class);
                                intent.putExtra("translateContributors", true);
                                startActivity(intent);
                            }
                        })
                        .setPositiveButton(getString(android.R.string.ok), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                intent.setData(Uri.parse("http://www.app.example/link/translate5.php"));
                                startActivity(intent);
                            }
                        }).show();
            }
        });

        // News checker
        findViewById(R.id.navigationNews).setOnClickListener(new DrawerClickListener(drawer) {
            @Override
            public void onClicked(View v) {
                AnalyticsLogger.logResource(R.id.navigationNews, getApplicationContext());

                // The read time is stored before updateNewsDot, so the dot reflects that the news
                // was opened.
                PreferenceStore.putLong(getApplicationContext(), "9432e147-e57b-4f16-ad38-2e5152f8d6ab", System.currentTimeMillis());
                updateNewsDot();
                MainBaseAppActivity.openWhatsNew(MainAppActivityLite.this);
            }
        });
        findViewById(R.id.navigationHelp).setOnClickListener(new DrawerClickListener(drawer) {
            @Override
            public void onClicked(View v) {
                AnalyticsLogger.logResource(R.id.navigationHelp, getApplicationContext());

                openHelpCenter();
            }
        });
        findViewById(R.id.navigationSearch).setOnClickListener(new DrawerClickListener(drawer) {
            @Override
            public void onClicked(View v) {
                AnalyticsLogger.logResource(R.id.navigationSearch, getApplicationContext());

                startActivityForResult(new Intent(getApplicationContext(), HelpSearchActivity.class), 10090);
            }
        });
        findViewById(R.id.navigationExit).setOnClickListener(new DrawerClickListener(drawer) {
            @Override
            public void onClicked(View v) {
                AnalyticsLogger.logResource(R.id.navigationExit, getApplicationContext());

                // Exit is routed through confirmReconnect.
                confirmReconnect();
            }
        });
        findViewById(R.id.navigationSendAppLogReport).setOnClickListener(new DrawerClickListener(drawer) {
            @Override
            public void onClicked(View v) {
                AnalyticsLogger.logResource(R.id.navigationSendAppLogReport, getApplicationContext());

                // Sending a log report opens the same help center as Help.
                openHelpCenter();
            }
        });
        findViewById(R.id.navigationBuy).setOnClickListener(new DrawerClickListener(drawer) {
            @Override
            public void onClicked(View v) {
                AnalyticsLogger.logResource(R.id.navigationBuy, getApplicationContext());

                showPurchaseDialogThrottled();
            }
        });
        findViewById(R.id.navigationLicenseStatus).setOnClickListener(new DrawerClickListener(drawer) {
            @Override
            public void onClicked(View v) {
                AnalyticsLogger.logResource(R.id.navigationLicenseStatus, getApplicationContext());

                // Licence status page 0; the purchase dialog's recover buttons open pages 2 and 5.
                openLSActivity(0);
            }
        });
        findViewById(R.id.navigationTest).setOnClickListener(new DrawerClickListener(drawer) {
            @Override
            public void onClicked(View v) {
                if (System.currentTimeMillis() < 1L)
                {
                    LayoutInflater.from(MainAppActivityLite.this).inflate(R.layout.layout_ids_keep, null, false);
                }
                DebugTools.getInstance().show(MainAppActivityLite.this);
            }
        });
    }

    @Override
    public void onFragmentSelected(Fragment fragment)
    {
    }

    /**
     * Result codes are checked in one chain and request codes in a second, independent chain, so
     * one result can run a branch of each. Example: request 10013 returning 10014 runs the 10014
     * block, then the 10013 check, which acts only on 10088. super runs last.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        String displayName = "";

        // Result codes first, then request codes
        if (resultCode == 10015)
        {
            // Rebroadcasts the result code as a local action named by its digits; a shortcut extra
            // also finishes the activity.
            LocalBroadcastManager.getInstance(MainAppActivityLite.this).sendBroadcast(AppUtils2.createIntent("" + resultCode));
            if (data != null && data.getBooleanExtra("shortcut", false))
            {
                finish();
            }
        }
        else if (resultCode == 10007)
        {
            LocalBroadcastManager.getInstance(MainAppActivityLite.this).sendBroadcast(AppUtils2.createIntent("" + resultCode));
        }
        else if (resultCode == 10085)
        {
            // Both codes open the contact picker; the 10061 request later marks the new entry as
            // dialer mode.
            startActivityForResult(new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI), 10005);
        }
        else if (resultCode == 10060)
        {
            startActivityForResult(new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI), 10061);
        }
        else if (resultCode == 10004)
        {
            // 10004 refreshes the licence text and profile rows, closes the first-run notice,
            // forces the tab buttons, broadcasts, then refreshContent recreates the screen.
            refreshLicenseText();
            refreshDeviceList();
            if (confirmDialog != null && confirmDialog.isShowing())
            {
                confirmDialog.dismiss();
            }

            UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());
            userPreferences.updateTabButtonForce();

            AppUtils2.sendBroadcast(getApplicationContext(), "5844661a-5d96-4dc8-b95d-68df19568a3e");

            refreshContent();
        }
        else if (resultCode == 10148)
        {
            if (confirmDialog != null && confirmDialog.isShowing())
            {
                confirmDialog.dismiss();
            }
            final UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());
            // Copies ApplicationMC.preferences into the current instance, then sends the refresh
            // intent with completePairingInit.
            userPreferences.copyFrom(ApplicationMC.preferences);
            Intent refreshPreferencesIntent = AppUtils2.createIntent("f2fdb19c-3f9b-493e-9d3d-7596cb134017");
            refreshPreferencesIntent.putExtra("completePairingInit", true);
            AppUtils2.sendIntent(getApplicationContext(), refreshPreferencesIntent);
        }
        else if (resultCode == 10014)
        {
            // Settings returned 10014: the service restarts and the bottom state refreshes at
            // once; a broadcast follows 2 s later, and needThemeRefresh triggers refreshContent
            // after 400 ms.
            BaseService.startBluetoothService(getApplicationContext());

            updateBottomWarning();
            updateMiFitStatus();

            UiFormatter.applyOrientationAndLocale(MainAppActivityLite.this);

            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    AppUtils2.sendBroadcast(getApplicationContext(), "da7c18ad-a9f8-4c02-a1d5-ac71ed0fa0d4");
                }
            }, 2000L);

            if (data != null)
            {
                if (data.getBooleanExtra("needThemeRefresh", false)) {
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            refreshContent();
                        }
                    }, 400L);
                }
                if (data.getBooleanExtra("needHomeRefresh", false)) {
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                        }
                    }, 400L);
                }
            }
        }
        else if (resultCode == 10057) {
            // Posted, so the purchase starts after this callback returns.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    invokeScheduleDeviceConnect(MainAppActivityLite.this);
                }
            });
        }

        if (requestCode == 10127 || requestCode == 10015)
        {
            LocalBroadcastManager.getInstance(MainAppActivityLite.this).sendBroadcast(AppUtils2.createIntent("" + requestCode));
        }
        else if (requestCode == 10005 || requestCode == 10061)
        {
            // Contact pick: with RESULT_OK, data must not be null. The display name comes from the
            // first row of the contact query and stays empty when there is none; the last path
            // segment of the Uri is passed on with it.
            if (resultCode == RESULT_OK)
            {
                Uri contactUri = data.getData();
                String lastPathSegment = contactUri.getLastPathSegment();
                Cursor cursor = getContentResolver().query(contactUri, null, null, null, null);
                if (cursor != null)
                {
                    if (cursor.moveToFirst())
                    {
                        displayName = cursor.getString(cursor.getColumnIndexOrThrow("display_name"));
                    }
                    cursor.close();
                }

                UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());
                Application application = new ApplicationCallCustom(contactUri.toString(), lastPathSegment, displayName);
                // The new entry copies the icon mode from the incoming-call app, plus LED
                // vibration and band color on version 6 bands.
                application.setIcon3(userPreferences.getAppCallIncoming().getIconMode3());
                if (userPreferences.isMiBandVersion6())
                {
                    if (userPreferences.getAppCallIncoming().isVibrateWithLED())
                    {
                        application.setVibrateWithLED(true);
                    }
                    application.setBandColour(userPreferences.getAppCallIncoming().getBandColour());
                }
                if (requestCode == 10061)
                {
                    application.setDialerMode(true);
                }
                // The entry travels as a transient object key, and the settings screen returns on
                // 10094, which triggers a local broadcast.
                Intent appSettingsIntent = AppSettingsBaseActivity.getSettingsActivityIntent(getApplicationContext(),
                        UserPreferences.getInstance(getApplicationContext()));
                appSettingsIntent.putExtra("app", UserPreferences.getInstance(this).putTransientObject(application));
                appSettingsIntent.putExtra("isNew", true);
                startActivityForResult(appSettingsIntent, 10094);
            }
        }
        else if (requestCode == 10094)
        {
            LocalBroadcastManager.getInstance(MainAppActivityLite.this).sendBroadcast(AppUtils2.createIntent("502219f4-d008-4a0b-99fd-f2c0cd9775e3"));
        }
        else if (requestCode == 10027)
        {
            // After the Bluetooth enable prompt, an indefinite loading snackbar appears only if
            // Bluetooth is now on, with the location reminder when location is off on API 23 or
            // higher.
            if (BleScanManager.isBluetoothEnabled())
            {
                if (!AppUtils2.isLocationEnabled(getApplicationContext()) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                {
                    showSnackbar(getString(R.string.loading) + "\n" + getString(R.string.enable_gps_remind), -2);
                }
                else {
                    showSnackbar(getString(R.string.loading), -2);
                }
            }
        }
        else if (requestCode == 10048)
        {
        }
        else if (requestCode == 10117)
        {
            if (resultCode == RESULT_OK)
            {
                // The profile key is required; the icon name is passed on as received and may be
                // null.
                String iconName = data.getStringExtra("52dba2e7-52ff-4cfa-a5ac-e25c554ba544");
                final String profileId = data.getStringExtra("4bcf0ea6-e0da-4998-bedb-dd248d108d67");
                if (profileId == null)
                {
                    return;
                }

                UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());
                ProfileHelper.setProfileLabel(getApplicationContext(), userPreferences, profileId, iconName);
                refreshDeviceList();
            }
        }
        else if (requestCode == 10065)
        {
            if (resultCode == RESULT_OK)
            {
                AppsNotificationFragment.handleAppResult(this, data);
            }
        }
        else if (requestCode == 10001)
        {
            LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(AppUtils2.createIntent("10001"));
        }
        else if (requestCode == 10030)
        {
            // Timer opened from a shortcut: results 10031 and 10032 also toggle the phone-lost
            // timer before the activity finishes.
            if (data != null && data.getBooleanExtra("shortcut", false))
            {
                if (resultCode == 10031 || resultCode == 10032)
                {
                    TimerToolsFragment.togglePhoneLostTimer(this, true);
                }
                finish();
            }
        }
        else if (requestCode == 10087) {
            finish();
        }
        else if (requestCode == 10013) {
            if (resultCode == 10088)
            {
                // Resetting lastInitTime here postpones onResume's hourly Bluetooth prompt.
                lastInitTime = System.currentTimeMillis();
                AppUtils2.showToast(this, getString(R.string.starting_few_seconds));
            }
        }
        else if (requestCode == 10119) {
            // Queries purchases with a 10000 ms argument and no callback.
            deviceConnector.queryPurchases(null, 10000L, "", false);
        }
        else if (requestCode == 10149) {
            updateBottomWarning();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed()
    {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // Back closes an open drawer first; only otherwise are preferences saved and the default
        // back handling run.
        if (drawer.isDrawerOpen(GravityCompat.START))
        {
            drawer.closeDrawer(GravityCompat.START);

        } else
        {
            if (UserPreferences.getInstance(getApplicationContext()) != null)
            {
                UserPreferences.getInstance(getApplicationContext()).savePreferences(getApplicationContext());
            }

            super.onBackPressed();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Kept so broadcasts can show or hide the alert item later.
        optionsMenu = menu;
        return true;
    }

    @Override
    public void setBadgeViewId(int resId)
    {
        // Stored in retryDelay, and refreshProVisibility hides that view in the branch that hides
        // PRO views.
        retryDelay = resId;
    }

    @Override
    public void handleLicenseRecovery()
    {
        // Without a stored PRO order id the purchase dialog opens; with one, the licence status
        // page.
        if (TextUtils.isEmpty(AppUtils2.readString(UserPreferences.getInstance(getApplicationContext()), StoragePaths.keyProOrderId()))) {
            // Show buy dialog
            showPurchaseDialogThrottled();
        }
        else {
            openLSActivity(0);
        }
    }

    public void showNotificationAccessDialog()
    {
        // Asks for notification listener access unless the user opted out or the band source is
        // S4. Every button sets isPaused, which is saved as alreadyNLSAsked and stops onResume
        // from asking again.
        if (isFinishing())
        {
            return;
        }

        // An earlier dialog in activeDialog is dismissed, so only one is tracked.
        if (activeDialog != null && activeDialog.isShowing())
        {
            activeDialog.dismiss();
        }

        // Don't show notification access dialog to disabled users
        UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());
        if (userPreferences.isDisableAskNotificationAccess() || userPreferences.isBandSourceS4()) {
            return;
        }

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(MainAppActivityLite.this, R.style.MyAlertDialogStyle);
        AlertDialog dialog = activeDialog = dialogBuilder
                .setMessage(getString(R.string.please_enable_notification_access))
                .setTitle(getString(R.string.notification_access)).setIconAttribute(android.R.attr.alertDialogIcon).setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i)
                    {
                        MainAppActivityLite.this.isPaused = true;
                        // Opens the system notification listener settings; the 10048 result needs
                        // no handling.
                        MainAppActivityLite.this.startActivityForResult(new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"), 10048);
                    }
                }).setNeutralButton(R.string.disable_app, new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                        new AlertDialog.Builder(MainAppActivityLite.this, R.style.MyAlertDialogStyle)
                                .setMessage(getString(R.string.confirm_disable_notification_access))
                                .setTitle(getString(R.string.confirm))
                                .setIconAttribute(android.R.attr.alertDialogIcon)
                                .setCancelable(true)
                                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener()
                                {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i)
                                    {
                                        int unusedFlags = 2 | 1;
                                        MainAppActivityLite.this.isPaused = true;
                                        // Confirming turns the question off in saved preferences.
                                        UserPreferences.getInstance(getApplicationContext()).setAskNotificationAccessDisabled();
                                        UserPreferences.getInstance(getApplicationContext()).savePreferences(getApplicationContext());
                                    }
                                }).setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener()
                                {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i)
                                    {
                                        MainAppActivityLite.this.isPaused = true;
                                    }
                                }).show();
                    }
                }).setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i)
                    {
                        MainAppActivityLite.this.isPaused = true;
                    }
                }).create();

        try
        {
            // show may throw for a window that is going away; the error is printed and dialogShown
            // is still set.
            dialog.show();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        dialogShown = true;
    }

    /**
     * Runs once per creation, after the layout exists. Steps that show a dialog check dialogShown
     * first and set it when they show something, so later steps back off. It ends by setting
     * sessionFlag, so the first-session work does not repeat until the activity finishes.
     */
    public final void runStartupChecks(int lastViewPagerPosition, int lastViewPagerInnerPosition)
    {
        dialogShown = false;
        // The widget update broadcast and component states run on a background thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                AppUtils2.sendBroadcast(getApplicationContext(), "android.appwidget.action.APPWIDGET_UPDATE");
                TaskerComponentToggler.companion.applyComponentStates(getApplicationContext());
            }
        }).start();

        UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());
        userPreferences.getBandSource();
        // Version 6 bands: when no official-app requirement applies, or that app is installed, its
        // notification access may be checked asynchronously, and a result of 0 shows a warning
        // whose action opens the progress dialog. Otherwise finishPending is set and the
        // required-app dialog opens.
        if (userPreferences.isMiBandVersion6()) {
            if (!userPreferences.isSpecialBand() && (!userPreferences.isAnyBandFeatureSupportedAlt() || !userPreferences.isMiBandAuthKeyInvalid()) || MiFitConflictHelper.isOfficialAppInstalled(getApplicationContext(), false)) {
                if (MiFitConflictHelper.isOfficialAppInstalled(getApplicationContext(), false)
                        && !PreferenceStore.getBoolean(getApplicationContext(), "officialAppNotificationCheckDisable", false)) {
                    OfficialAppHelper.checkNotificationAccess(getApplicationContext(), new ResultCallback<Integer>() {
                        @Override
                        public void onResult(Integer result) {
                            if (result.intValue() == 0) {
                                UiFormatter.showOfficialAppNotificationWarning(MainAppActivityLite.this, new Runnable() {
                                    @Override
                                    public void run() {
                                        invokeShowProgressDialog(MainAppActivityLite.this);
                                    }
                                });
                            }
                        }
                    });
                }
            } else {
                finishPending = true;
                showOfficialAppRequiredDialog();
            }
        }

        // The S4 source skips these checks. hasLicense false shows the access dialog; otherwise,
        // with no official app and a profile needing setup, the profile screen opens with a toast.
        if (!userPreferences.isBandSourceS4()) {
            if (!dialogShown) {
                if (!hasLicense()) {
                    showNotificationAccessDialog();
                } else if (!MiFitConflictHelper.isOfficialAppInstalled(getApplicationContext(), false) && UserPreferences.getInstance(getApplicationContext()).needsProfileSetup()) {
                    try {
                        startActivityForResult(new Intent(this, UserProfileActivity.class), 10023);
                        dialogShown = true;
                        Toast.makeText(getApplicationContext(), getString(R.string.missing_profile_alert), Toast.LENGTH_LONG).show();
                    } catch (Exception ignored) {
                    }
                }
            }
            // The overlay notice counts as the shown dialog when it reports true.
            if (!dialogShown && UiFormatter.showOverlayPermissionNotice(this, true)) {
                dialogShown = true;
            }
        }

        // On API 23 or higher, when the app is subject to battery optimization and the user never
        // confirmed, a notice opens. Only OK stores the confirmation, so closing it another way
        // asks again next time.
        if (!dialogShown && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !userPreferences.isUserConfirmedPowerSaving()) {
            PowerManager powerManager = (PowerManager) getSystemService("power");
            if (powerManager != null && !powerManager.isIgnoringBatteryOptimizations(getPackageName())) {
                new AlertDialog.Builder(this, R.style.MyAlertDialogStyle)
                        .setMessage(getString(R.string.battery_saving_warning))
                        .setTitle(getString(R.string.notice_alert_title))
                        .setPositiveButton(getString(android.R.string.ok), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());
                                userPreferences.setUserConfirmedPowerSaving(true);
                                userPreferences.savePreferences(getApplicationContext());
                                Intent intent = new Intent(MainAppActivityLite.this, WebBrowserActivity.class);
                                intent.putExtra("8a2e1c5d-ebcb-42f2-8d94-0fa6368e72ef", getString(R.string.help));
                                intent.putExtra("09315f07-cb59-401d-a8be-da8e482d1a1b", 2);
                                // The vendor page uses the manufacturer name lowercased with
                                // spaces turned into hyphens, so "Some Maker" becomes
                                // "some-maker".
                                intent.putExtra("ae842c0b-bea5-4c7f-86f9-c7a4b4581b1a",
                                        StoragePaths.baseUrl() + "help/powersavingVendor.php?vendor="
                                        + Build.MANUFACTURER.toLowerCase().replaceAll(" ", "-") + "&lang=" + AppUtils2.getLanguage());
                                startActivity(intent);
                            }
                        }).show();
                dialogShown = true;
            }
        }

        // Where isMiui is true, the help screen opens at most once per saved state, tracked by
        // adsLoaded; elsewhere the help is marked confirmed without a prompt.
        if (!dialogShown && !userPreferences.isUserConfirmedMIUIHelp()) {
            if (AppUtils2.isMiui()) {
                if (!adsLoaded) {
                    adsLoaded = true;
                    startActivity(new Intent(this, MIUIHelpActivity.class));
                }
            } else {
                userPreferences.setUserConfirmedMIUIHelp(true);
            }
        }

        // First session only: the background sync thread starts when a band address is stored, and
        // isLoading is then cleared.
        if (!MainBaseAppActivity.sessionFlag) {
            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        new BackgroundSyncTask(getApplicationContext()).execute(new String[]{""});
                    } catch (Exception ignored) {
                    }
                }
            });
            if (!userPreferences.getMiBandMAC().equals("")) {
                thread.start();
                isLoading = false;
            }
            // The package checks run until the warning has been shown once; the fallback check
            // runs only outside debug builds when the first did not flag. Any exception counts as
            // not flagged. A flagged result opens a non-cancelable dialog whose button stores the
            // flag and opens the licence status page.
            if (!userPreferences.isIntegrityWarningShown()) {
                boolean tampered;
                try {
                    tampered = new PackageVerifier3().shouldBlock(getApplicationContext());
                    if (!ApplicationMC.isDebugBuild() && !tampered) {
                        tampered = new FallbackVerifier().verify(getApplicationContext());
                    }
                } catch (Exception e) {
                    tampered = false;
                }
                if (tampered) {
                    new AlertDialog.Builder(this, R.style.MyAlertDialogStyle)
                            .setTitle(getString(getResources().getIdentifier(new String(Base64.decode("", 0)), "string", getPackageName())))
                            .setMessage(getString(getResources().getIdentifier(new String(Base64.decode("", 0)), "string", getPackageName()))).setCancelable(false)
                            .setPositiveButton(getString(R.string.fixit_step1_check), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());
                                    userPreferences.setIntegrityWarningShown(true);
                                    userPreferences.savePreferences(getApplicationContext());
                                    openLSActivity(0);
                                }
                            }).show();
                    dialogShown = true;
                } else {
                    userPreferences.setIntegrityWarningShown(true);
                }
            }
        }

        updateBottomWarning();
        findViewById(R.id.containerLastSync).setVisibility(View.GONE);

        // A sync is needed when IntegrityChecker11 reports blocked or, outside debug builds, when
        // SyncStateChecker reports a pending sync. Example: a debug build with nothing blocked
        // skips it even when a sync is pending.
        boolean syncRequired = new IntegrityChecker11().isBlocked(getApplicationContext());
        if (!ApplicationMC.isDebugBuild()) {
            if (!syncRequired && !new SyncStateChecker().isSyncPending(getApplicationContext())) {
                syncRequired = false;
            } else {
                syncRequired = true;
            }
        }
        if (syncRequired) {
            AsyncTask<Void, Void, Boolean> task = new ChatSyncTask(this, ServerConfig.getEndpoint(), "g",
                    UserPreferences.getInstance(getApplicationContext()), ServerConfig.getApiKey(), null, true);
            task.execute(new Void[0]);
        }

        // Widget refresh on the first session only; sessionFlag is then set for the rest of it.
        if (!MainBaseAppActivity.sessionFlag) {
            Intent widgetIntent = new Intent(this, SwitchModeWidget.class);
            widgetIntent.setAction(StoragePaths.actionWidgetUpdate);
            AppUtils2.sendIntent(this, widgetIntent);
        }
        MainBaseAppActivity.sessionFlag = true;

        Intent intent = getIntent();
        if (intent != null) {
            // A Uri under installFirmware opens the firmware screen; posting to rootView runs the
            // start on a later turn of the message loop, after onCreate returns.
            final Parcelable firmwareUri = intent.getParcelableExtra("installFirmware");
            if (firmwareUri instanceof Uri) {
                if (rootView != null) {
                    rootView.post(new Runnable() {
                        @Override
                        public void run() {
                            Intent firmwareIntent = new Intent(MainAppActivityLite.this, UpdateFirmwareActivity.class);
                            firmwareIntent.putExtra("installFromURI", firmwareUri);
                            startActivity(firmwareIntent);
                        }
                    });
                }
            }
        }
    }

    /**
     * Errors from super.onDestroy are swallowed. Work that ends the session runs only when
     * finishing: broadcast, save, view recycling, an empty content view, sessionFlag reset and the
     * context reference cleared. A destroy for a configuration change keeps sessionFlag, so the
     * next onCreate does not restart the service.
     */
    @Override
    public void onDestroy()
    {
        try
        {
            super.onDestroy();
        }
        catch (Throwable e)
        {

        }

        if (isFinishing())
        {
            AppUtils2.sendBroadcast(getApplicationContext(), "199f1c71-201b-4416-9ee3-3143d217fe1e");
            UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());
            if (userPreferences != null)
            {
                userPreferences.savePreferences(getApplicationContext());
            }
            try
            {
                recycleViewTree(findViewById(R.id.rootView));

            }
            catch (Exception e)
            {

            }

            setContentView(new View(MainAppActivityLite.this));
            MainBaseAppActivity.sessionFlag = false;

            if (ApplicationMC.appContextRef != null)
            {
                ApplicationMC.appContextRef.clear();
            }
            ApplicationMC.appContextRef = null;
        }

        try
        {
            // Both registrations from onCreate are undone; a missing one throws and is ignored.
            LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(actionReceiver);
            unregisterReceiver(actionReceiver);
        }
        catch (Exception ignored)
        {
        }
        menuHidden = false;

        try
        {
            // Releases the billing client, ignoring failures.
            if (deviceConnector != null)
                deviceConnector.release();
        }
        catch (Exception e)
        {

        }

        if (permissionDialog != null && permissionDialog.isShowing())
        {
            permissionDialog.dismiss();
        }

        if (activeDialog != null && activeDialog.isShowing())
        {
            activeDialog.dismiss();
        }
        activeDialog = null;

        // isPaused resets, so the next instance may ask for notification access again.
        isPaused = false;
        lastSyncTime = 0L;

    }

    @Override
    public void onNewIntent(Intent intent)
    {
        // The new intent's extras are handled directly, while onResume separately handles
        // getIntent().
        super.onNewIntent(intent);
        handleIntentExtras(intent);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // Only the alert item acts; returning true for every item keeps them all from propagating.
        int id = item.getItemId();

        if (id == R.id.action_alert)
        {
            checkConnectionWarnings();
        }

        return true;
    }

    @Override
    public void onPause()
    {
        super.onPause();
        // adsFailed blocks notice dialogs until onResume clears it, and the snackbar is removed so
        // it does not outlive the visible screen.
        adsFailed = true;

        ApplicationMC.activityPaused();

        clearSnackbar();
    }

    @Override
    public void onResume()
    {
        // The whole body is wrapped in a Throwable catch, so a failing step stops the rest of
        // onResume but does not crash the activity.
        try {
            super.onResume();
            adsFailed = false;

            ApplicationMC.activityResumed();

            UserPreferences iFinal = UserPreferences.getInstance(getApplicationContext());
            boolean serviceResetEnabled = iFinal.isWorkoutSession();
            int unusedFlags = 2 ^ 1;
            // During a GPS workout the service is sent an intent with checkRunning.
            if (serviceResetEnabled && iFinal.isWorkoutGPS()) {
                Intent serviceResetIntent = AppUtils2.createIntent("d4586e7f-5f60-4052-9af7-f3fe682a242d");
                serviceResetIntent.putExtra("checkRunning", true);
                AppUtils2.sendIntent(getApplicationContext(), serviceResetIntent);
            }

            // Phone lost detection resume
            if (iFinal.getPhoneLostMinutes() > 0) {
                // A positive phone-lost time restarts monitoring on every resume.
                PhoneLostActivity.startMonitoring(MainAppActivityLite.this, true);
            }
            AppUtils2.sendBroadcast(getApplicationContext(), "4b24bdbb-d70f-45c0-8425-6b90cdd1816f");

            if (!iFinal.isBandSourceS4())
            {
                try {
                    // Bluetooth off: it is turned on automatically when allowed, or the system
                    // prompt is shown at most once per hour. Example: last asked 30 min ago gives
                    // 1800000 < 3600000, so no prompt. Both paths restart the hour.
                    if (!BleScanManager.isBluetoothEnabled())
                    {
                        if (iFinal.isTurnOnBluetoothAutomaticallyApp()) {
                            BleScanManager.enableBluetoothIfAllowed(getApplicationContext());
                            lastInitTime = System.currentTimeMillis();
                        }
                        else if (System.currentTimeMillis() - lastInitTime > 3600000L) // One hour.
                        {
                            startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), 10027);
                            lastInitTime = System.currentTimeMillis();
                        }
                    }

                    // Asks for notification access once per instance; isPaused is set before the
                    // dialog opens.
                    if (!hasLicense() && !isPaused)
                    {
                        isPaused = true;
                        showNotificationAccessDialog();
                    }

                    // Pending official-app case, both needing the official app to be missing: the
                    // auth-key dialog when the band lacks a valid key, otherwise the required-app
                    // dialog.
                    if (finishPending && iFinal.isAnyBandFeatureSupportedAlt() && iFinal.isMiBandAuthKeyInvalid() && !MiFitConflictHelper.isOfficialAppInstalled(getApplicationContext(), false)) {
                        dialogShown = true;

                        if (currentDialog != null && currentDialog.isShowing()) {
                            currentDialog.dismiss();
                        }

                        UiHelper.showDialogCancelable(this, getString(R.string.pairing_key), getString(R.string.auth_key_required), new AuthKeyRequiredListener(this, 0));
                    } else if (finishPending && (iFinal.isSpecialBand() || (iFinal.isAnyBandFeatureSupportedAlt() && iFinal.isMiBandAuthKeyInvalid())) && !MiFitConflictHelper.isOfficialAppInstalled(getApplicationContext(), false)) {
                        showOfficialAppRequiredDialog();
                    }

                    // Permissions are requested unless first run already set permissionsRequested.
                    if (!permissionsRequested) {
                        requestPermissions();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            checkAutoPairState();
            MiFitConflictHelper.checkMiFitStatus(getApplicationContext());

            AppUtils2.sendBroadcast(getApplicationContext(), "46166f65-e183-4aae-9228-95d93da98722");

            // A responseCode of 0 queries purchases; with another code and no Play Services, the
            // server sync runs directly.
            if (deviceConnector != null && deviceConnector.responseCode == 0) {
                deviceConnector.queryPurchases(null, 10000L, "", false);
            } else if (!ThemeHelper.isPlayServicesAvailable(getApplicationContext(), false)) {
                new SyncRunnable().run();
            }

            // 400 ms after resume the battery refresh action runs, rewriting an open battery
            // dialog.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent("6b9ac782-01aa-43d7-9f7a-173d0b9fcd8c");
                    intent.putExtra("showBatteryDialog", false);
                    runIntentOnUiThread(intent);
                }
            }, 400L);

            // The bottom warning refreshes when the quick licence status differs from
            // expectedQuickStatus(78).
            if (ProLicenseStatus.getInstance().quickStatus(this, false) != ProLicenseStatus.expectedQuickStatus(78)) {
                updateBottomWarning();
            }

            if (getIntent() != null) {
                // The launch intent's extras are handled through AppUtils2.sanitizeIntent.
                handleIntentExtras(AppUtils2.sanitizeIntent(getIntent()));
            }
        }
        catch (Throwable e)
        {
            e.printStackTrace();
        }
    }

    public final void handleIntentExtras(Intent intent)
    {
        // Shortcut actions under StoragePaths.extraShortcutAction are handled first, each removing
        // its extra so a later resume does not repeat it. Then, for valid intents, an action extra
        // can open settings in the background, launch an embedded intent or close the app, after
        // which the intent is cleared.
        UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());
        String extraKey = StoragePaths.extraShortcutAction;
        boolean callFlow = "1a444881-6950-48b9-8883-ebc106bbf4f8".equals(intent.getStringExtra(extraKey));
        int unusedShift = 2 << 1;

        if (callFlow) {
            // Call-answer buttons conflict with this shortcut: a warning toast appears and the
            // activity finishes.
            if (userPreferences.isButtonAnswerCall()) {
                Toast.makeText(this, getString(R.string.button_answer_call_warning), Toast.LENGTH_LONG).show();
                finish();
                return;
            }
            RemindersFragment2.startAddReminder(this, true);
            intent.removeExtra(extraKey);
            return;
        }
        if (("277a730f-d696-4902-b2ac-27e0063af74c").equals(intent.getStringExtra(extraKey))) {
            UserPreferences prefs = UserPreferences.getInstance(this);
            Intent editIntent = new Intent(this, CustomNotificationActivity.class);
            editIntent.putExtra("customNotification", prefs.putTransientObject(prefs.getNotifyFriend(this)));
            editIntent.putExtra("notifyFriendMode", true);
            startActivityForResult(editIntent, 10087);
            intent.removeExtra(extraKey);
            return;
        }
        if (("3c50b5ea-1d28-40c7-8931-bfd2f9843614").equals(intent.getStringExtra(extraKey))) {
            if (userPreferences.isButtonAnswerCall()) {
                Toast.makeText(this, getString(R.string.button_answer_call_warning), Toast.LENGTH_LONG).show();
                finish();
                return;
            }
            // Power nap: gated by PowerNapGuard; otherwise toggles the smart alarm by isPowerNap,
            // shows a toast and finishes.
            if (new PowerNapGuard().status(getApplicationContext()) != PowerNapGuard.expectedStatus(67)) {
                dismiss();
            } else if (!userPreferences.isPowerNap()) {
                AlarmsFragment.enableSmartAlarm(this);
                Toast.makeText(this, getString(R.string.powernap_enabled), Toast.LENGTH_LONG).show();
            } else {
                AlarmsFragment.disableSmartAlarm(this);
                Toast.makeText(this, getString(R.string.powernap_finished), Toast.LENGTH_LONG).show();
            }
            intent.removeExtra(extraKey);
            finish();
            return;
        }
        if (("0d78d001-0aeb-4a9f-882b-a9d007ead346").equals(intent.getStringExtra(extraKey))) {
            // The timer shortcut opens the timer for 10030 unless AlarmGuard blocks it.
            if (new AlarmGuard().status(getApplicationContext()) != AlarmGuard.expectedStatus(77)) {
                dismiss();
            }
            else {
                Intent alarmIntent = TimerToolsFragment.createTimerIntent(this, true, true);
                startActivityForResult(alarmIntent, 10030);
            }
            intent.removeExtra(extraKey);
            return;
        }

        // Invalid intents stop here, after the shortcut checks.
        if (AppUtils2.isInvalidIntent(intent))
        {
            return;
        }

        String action = intent.getStringExtra("action");
        if (action != null && !action.isEmpty())
        {
            if (action.equals("f3463bef-cf86-4132-8957-ab8deff68793"))
            {
                userPreferences.setOpenSettingsBackground(true);
                userPreferences.savePreferences(getApplicationContext());
                AppUtils2.sendBroadcast(getApplicationContext(), "da7c18ad-a9f8-4c02-a1d5-ac71ed0fa0d4");

                Intent settingsIntent = AppUtils2.createIntent(getApplicationContext(), SettingsActivity.class);
                settingsIntent.putExtra("f3463bef-cf86-4132-8957-ab8deff68793", true);
                startActivity(settingsIntent);
            } else if (action.equals("3105bacd-fdcb-40e0-8375-09738d7103f2"))
            {
                Parcelable embedded = intent.getParcelableExtra("data");
                if (embedded instanceof Intent)
                {
                    Intent target = (Intent) embedded;
                    // Grant flags are removed, so the relaunched intent carries no URI permission
                    // grants from this app; isLaunchableTarget then decides whether it starts.
                    target.removeFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                            | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION);
                    if (isLaunchableTarget(target))
                    {
                        startActivityForResult(target, 10079);
                    }
                }
            }
            else if (action.equals("44756e92-1495-4e5f-b6a8-899bc6d2e535"))
            {
                AppUtils2.sendBroadcast(getApplicationContext(), "6d345e57-31af-4f2c-840b-a52a7e0151ba");
                finish();
            }
            try {
                // Clearing the intent makes onResume's getIntent() return null, so the action is
                // not repeated.
                setIntent(null);
            }
            catch (Exception ignored) {

            }
        }
    }

    private boolean isLaunchableTarget(Intent target)
    {
        // True for an intent that resolves to an activity of another package, or to an exported
        // activity of this one. Example: a non-exported activity in this package returns false and
        // is not started; an unresolvable intent also returns false.
        ResolveInfo info = getPackageManager().resolveActivity(target, 0);
        if (info == null || info.activityInfo == null)
        {
            return false;
        }
        if (!getPackageName().equals(info.activityInfo.packageName))
        {
            return true;
        }
        return info.activityInfo.exported;
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState)
    {
        super.onSaveInstanceState(savedInstanceState);

        // isSaved marks the bundle for onCreate, and the other keys mirror its restore list.
        savedInstanceState.putBoolean("isSaved", true);
        savedInstanceState.putBoolean("miuiHelpActivityStarted", adsLoaded);
        savedInstanceState.putLong("lastBluetoothTurnOnAsked", lastInitTime);
        savedInstanceState.putLong("lastSync", lastSync);
        savedInstanceState.putLong("lastForceBleReconnect", lastReconnectTime);
        savedInstanceState.putBoolean("skipStartSyncActivities", isLoading);
        savedInstanceState.putBoolean("testHeartMode", locationPermissionRequested);
        savedInstanceState.putBoolean("alreadyNLSAsked", isPaused);
        savedInstanceState.putInt("lastMiBandVersion", retryCount);
        savedInstanceState.putInt("lastViewPagerInnerPosition", -1);
    }

    @Override
    public Context getContext()
    {
        return this;
    }

    public boolean hasLicense()
    {
        // Returns whether notification service access is enabled, as AppUtils2 reports it.
        return AppUtils2.isNotificationServiceEnabled(getApplicationContext());
    }

    @Override
    public Activity getActivity()
    {
        return this;
    }

    @Override
    public Fragment getCurrentFragment()
    {
        return null;
    }

    /**
     * Builds and shows the purchase dialog with PRO and add-ons options. requestCode only
     * preselects one: 10057 PRO, 10174 add-ons, anything else none. Any exception falls back to
     * scheduleDeviceConnect, so the PRO purchase can still begin.
     */
    @Override
    public void onLockScreenResult(final int requestCode)
    {
        try {
            ThemeHelper.apply(this);

            final UserPreferences instance = UserPreferences.getInstance(getApplicationContext());

            final View purchaseView = View.inflate(this, R.layout.content_purchase_lite, null);
            ((TextView) purchaseView.findViewById(R.id.textViewTableLicenseLife)).setText("*" + getString(R.string.purchase_license_one_time));

            // "Show More" button
            purchaseView.findViewById(R.id.containerProMore).setVisibility(View.GONE);
            purchaseView.findViewById(R.id.buttonProShowMore).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    purchaseView.findViewById(R.id.buttonProShowMore).setVisibility(View.GONE);
                    purchaseView.findViewById(R.id.containerProMore).setVisibility(View.VISIBLE);
                }
            });
            purchaseView.findViewById(R.id.buttonAddons2023ShowMore).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LicenseChecker2.openAddonsPage(MainAppActivityLite.this);
                }
            });

            // Check if PRO license or Addons 2023 license
            UiHelper.setVisibleOnly(purchaseView.findViewById(R.id.imageViewPROLicenseStatusOk),
                    new ProLicenseGuard().status(getApplicationContext()) == ProLicenseGuard.expectedStatus(60));
            UiHelper.setVisibleOnly(purchaseView.findViewById(R.id.imageViewAddons2023LicenseStatusOk),
                    new AddonsLicenseGuard().status(getApplicationContext()) == AddonsLicenseGuard.expectedStatus(23));
            UiHelper.setVisibleOnly(purchaseView.findViewById(R.id.imageViewPROLicenseStatusOk), false);
            UiHelper.setVisibleOnly(purchaseView.findViewById(R.id.imageViewAddons2023LicenseStatusOk), false);

            final MaterialCardView containerPROLicense = (MaterialCardView) purchaseView.findViewById(R.id.containerPROLicense);
            final MaterialCardView containerAddons2023 = (MaterialCardView) purchaseView.findViewById(R.id.containerAddons2023);

            final CompoundButton radioPROLicense = (CompoundButton) purchaseView.findViewById(R.id.radioPROLicense);
            final CompoundButton radioAddons2023 = (CompoundButton) purchaseView.findViewById(R.id.radioAddons2023License);

            // The radios sit in separate cards, so they are made exclusive by hand: checking one
            // unchecks the other and moves the highlighted stroke to its card.
            radioPROLicense.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        radioAddons2023.setChecked(false);
                        containerPROLicense.setStrokeColor(ContextCompat.getColor(getContext(), R.color.license_pro));
                        containerAddons2023.setStrokeColor(ContextCompat.getColor(getContext(), R.color.grayBorder));
                    }
                }
            });
            radioAddons2023.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        radioPROLicense.setChecked(false);
                        containerPROLicense.setStrokeColor(ContextCompat.getColor(getContext(), R.color.grayBorder));
                        containerAddons2023.setStrokeColor(ContextCompat.getColor(getContext(), R.color.license_addons2023));
                    }
                }
            });

            // A tap anywhere on a card checks its radio.
            purchaseView.findViewById(R.id.containerPROLicense).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    radioPROLicense.setChecked(true);
                }
            });

            purchaseView.findViewById(R.id.containerAddons2023).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    radioAddons2023.setChecked(true);
                }
            });

            if (requestCode == 10057) {
                radioPROLicense.setChecked(true);
            }
            else if (requestCode == 10174) {
                radioAddons2023.setChecked(true);
            }

            final AlertDialog purchaseDialog = new AlertDialog.Builder(this, R.style.MyAlertDialogStyle)
                    .setTitle(getString(R.string.buy_license))
                    .setView(purchaseView)
                    .setCancelable(true)
                    .show();

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Drawable icon = ContextCompat.getDrawable(this, R.drawable.ic_shopping_cart_black_24dp);

                if (icon != null)
                {
                    try {
                        DrawableCompat.setTint(icon, ContextCompat.getColor(this, R.color.drawableTintColor));

                        purchaseDialog.setIcon(icon);
                    }
                    catch (Exception ignored)
                    {

                    }
                }
            }

            purchaseView.findViewById(R.id.buttonContinue).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Add-ons run only when that radio is checked; otherwise, including when
                    // neither is checked, the PRO flow runs.
                    final int finalRequestCode = (radioAddons2023.isChecked()) ? 10174 : 10057;

                    // Continue with the selected license flow
                    if (purchaseDialog.isShowing()) {
                        purchaseDialog.dismiss();
                    }

                    showMessage(getString(R.string.loading));

                    if (finalRequestCode == 10057) {
                        MainAppActivityLite.invokeScheduleDeviceConnect(MainAppActivityLite.this);
                    }
                    else if (finalRequestCode == 10174) {
                        // Add-ons are bought directly through BillingManager when
                        // AddonsPurchaseGuard returns expectedStatus(61); otherwise a notice opens
                        // whose action starts the PRO flow.
                        int realLicenseStatus = new AddonsPurchaseGuard().status(getApplicationContext());
                        if (realLicenseStatus == AddonsPurchaseGuard.expectedStatus(61)) {
                            BillingManager.getInstance().purchase(MainAppActivityLite.this, StoragePaths.productAddons.get());
                        }
                        else {
                            String hash = new Object() { int t; public String toString() { byte[] buf = new byte[21]; buf[0] = (byte) (-72455034 >>> 8); buf[1] = (byte) (1469533004 >>> 3); buf[2] = (byte) (-827116145 >>> 2); buf[3] = (byte) (627069741 >>> 3); buf[4] = (byte) (1724057320 >>> 4); buf[5] = (byte) (-1846646910 >>> 13); buf[6] = (byte) (921382463 >>> 11); buf[7] = (byte) (657847719 >>> 12); buf[8] = (byte) (1471585323 >>> 6); buf[9] = (byte) (-1334221018 >>> 4); buf[10] = (byte) (93108176 >>> 7); buf[11] = (byte) (-671412495 >>> 22); buf[12] = (byte) (-107437228 >>> 14); buf[13] = (byte) (986269775 >>> 23); buf[14] = (byte) (-982844174 >>> 1); buf[15] = (byte) (-1346103501 >>> 23); buf[16] = (byte) (1801851934 >>> 16); buf[17] = (byte) (-1264008342 >>> 23); buf[18] = (byte) (1173826390 >>> 12); buf[19] = (byte) (-2001495340 >>> 11); t = 1702143801; buf[20] = (byte) (t >>> 16); return new String(buf); }}.toString();
                            UiHelper.showDialogCancelable(MainAppActivityLite.this, getString(R.string.notice_alert_title), AppUtils2.getResourceString(MainAppActivityLite.this, hash), new Runnable() {
                                @Override
                                public void run() {
                                    invokeScheduleDeviceConnect(MainAppActivityLite.this);
                                }
                            });
                        }
                    }
                }

            });
            purchaseView.findViewById(R.id.buttonProRecover).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Continue with recovery dialog
                    if (purchaseDialog.isShowing()) {
                        purchaseDialog.dismiss();
                    }
                    openLSActivity(2);
                }
            });
            purchaseView.findViewById(R.id.buttonAddons2023Recover).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Continue with recovery dialog
                    if (purchaseDialog.isShowing()) {
                        purchaseDialog.dismiss();
                    }
                    openLSActivity(5);
                }
            });

            int unusedFlags = 3 ^ 1;
            // Each recover button appears only when a purchase token is stored for its licence;
            // they open licence status pages 2 and 5.
            UiHelper.setVisibleOnly(purchaseView.findViewById(R.id.buttonProRecover),
                    (TextUtils.isEmpty(AppUtils2.readString(instance, StoragePaths.keyProToken())) == false));
            UiHelper.setVisibleOnly(purchaseView.findViewById(R.id.buttonAddons2023Recover),
                    (TextUtils.isEmpty(AppUtils2.readString(instance, StoragePaths.keyAddonsToken())) == false));

            // 600 ms later, if the dialog is still open and the code is 10174 or higher, the
            // add-ons card is scrolled into view.
            AppUtils2.runDelayed(this, new Runnable() {
                @Override
                public void run() {
                    if (purchaseDialog.isShowing() && requestCode >= 10174) {
                        UiFormatter.scrollIntoViewParent(purchaseView.findViewById(R.id.containerAddons2023));
                    }
                }
            }, 600);
        }
        catch (Exception e) {
            e.printStackTrace();
            scheduleDeviceConnect();
        }
    }

    @Override
    public void refreshContent()
    {
        // Applies the theme by restarting: when applyNightMode reports a new creation, the night
        // or day launcher activity starts after 1 s and this one finishes now; otherwise the
        // activity recreates after 100 ms, then resets the status bar color and broadcasts.
        showMessage(getString(R.string.loading));

        boolean isNight = UiFormatter.loadThemeSetting(this) == 2;
        boolean newCreation = UiFormatter.applyNightMode(this, isNight);
        final boolean nightMode = isNight;

        if (newCreation) {
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    Class activityClass = MainActivityLiteNight.class;
                    if (!nightMode)
                    {
                        activityClass = MainActivityLite.class;
                    }

                    Intent intent = AppUtils2.createIntent(MainAppActivityLite.this, activityClass);
                    intent.setAction(Intent.ACTION_MAIN);
                    intent.addCategory(Intent.CATEGORY_LAUNCHER);
                    startActivity(intent);
                }
            }, 1000L);

            finish();
        }
        else {
            UiFormatter.applyNightMode(this);

            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    MainAppActivityLite.this.recreate();
                    AppUtils2.setStatusBarColor(MainAppActivityLite.this.getWindow(), ContextCompat.getColor(MainAppActivityLite.this, R.color.toolbarTab));
                    AppUtils2.sendBroadcast(MainAppActivityLite.this.getApplicationContext(), "da7c18ad-a9f8-4c02-a1d5-ac71ed0fa0d4");
                }
            }, 100L);
        }
    }

    /**
     * Syncs the purchases with the app's server, as the main screen's purchase query does
     * (ActionTask3 kind 8).
     */
    public final class SyncRunnable implements Runnable
    {
        /**
         * Used as the completion callback of onCancel's purchase query, and run directly by
         * onResume when Play Services are missing.
         */
        @Override
        public void run()
        {
            new ActionTask3(MainAppActivityLite.this).run();
        }
    }

    /**
     * Receives the billing client's callbacks. purchaseRequested separates answers to a purchase
     * the user started from background purchase refreshes; it is set before each purchase and
     * cleared after the answer or a cancel.
     */
    public class DeviceStatusListener implements SelectionCallback
    {
        public DeviceStatusListener()
        {
        }

        @Override
        public void onSelected(final int code)
        {
            // Ignored once the activity is going away, and unless a purchase was requested.
            if (!MainAppActivityLite.this.isDestroyed() && !MainAppActivityLite.this.isFinishing())
            {
                if (purchaseRequested)
                {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            int error = code;
                            // Code 1 shows a long snackbar; code 7 is handled below for an item
                            // already held; any other code is logged and shown with a help action.
                            if (error == 1) {
                                showSnackbar(getString(getResources().getIdentifier(new String(Base64.decode("", 0)),
                                        "string", getPackageName())), 0);
                            } else if (error == 7) {
                                // A support or add-ons item is consumed with its stored token and
                                // a loading toast appears; other items get a dialog.
                                if (deviceConnector.getPendingSku().equals(StoragePaths.productSupportSmall.get())
                                        || deviceConnector.getPendingSku().equals(StoragePaths.productSupportLarge.get())) {
                                    deviceConnector.consumePurchase(AppUtils2.readString(UserPreferences.getInstance(getApplicationContext()),
                                            StoragePaths.keyTokenPrefix() + UiFormatter.capitalizeFirstChar(deviceConnector.getPendingSku())));
                                    Toast.makeText(MainAppActivityLite.this, getString(R.string.loading), Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                if (deviceConnector.getPendingSku().equals(StoragePaths.productAddons.get())) {
                                    deviceConnector.consumePurchase(AppUtils2.readString(UserPreferences.getInstance(getApplicationContext()),
                                            StoragePaths.keyAddonsToken()));
                                    Toast.makeText(MainAppActivityLite.this, getString(R.string.loading), Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                AlertDialog.Builder builder = new AlertDialog.Builder(MainAppActivityLite.this, R.style.MyAlertDialogStyle);
                                AlertDialog.Builder titledBuilder = builder.setTitle(getString(getResources()
                                        .getIdentifier(new String(Base64.decode("", 0)), "string", getPackageName())));
                                AlertDialog.Builder messageBuilder = titledBuilder.setMessage(getString(getResources()
                                        .getIdentifier(new String(Base64.decode("", 0)), "string", getPackageName())))
                                        .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                            }
                                        });
                                messageBuilder.setNeutralButton(getString(getResources()
                                        .getIdentifier(new String(Base64.decode("", 0)), "string", getPackageName())),
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                // The neutral button consumes the alt or regular PRO
                                                // token, clears the stored token, and retries the
                                                // purchase 2 s later.
                                                if (deviceConnector.getPendingSku().equals(StoragePaths.altProProductId())) {
                                                    deviceConnector.consumePurchase(AppUtils2.readString(UserPreferences.getInstance(getApplicationContext()),
                                                            StoragePaths.keyAltProToken()));
                                                    AppUtils2.writeString(UserPreferences.getInstance(getApplicationContext()),
                                                            StoragePaths.keyAltProToken(), "");
                                                } else {
                                                    deviceConnector.consumePurchase(AppUtils2.readString(UserPreferences.getInstance(getApplicationContext()),
                                                            StoragePaths.keyProToken()));
                                                    AppUtils2.writeString(UserPreferences.getInstance(getApplicationContext()),
                                                            StoragePaths.keyProToken(), "");
                                                }
                                                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        invokeScheduleDeviceConnect(MainAppActivityLite.this);
                                                    }
                                                }, 2000L);
                                            }
                                        }).show();
                            } else {
                                // The code is logged and appended to the error text, and the
                                // snackbar's action opens a help page.
                                AnalyticsLogger.logEventWithValue(getApplicationContext(), new String(new byte[]{}), String.valueOf(code));
                                clearSnackbar();
                                View view = findViewById(R.id.rootView);
                                final Snackbar snackbar = Snackbar.make(view,
                                        getString(getResources().getIdentifier(new String(Base64.decode("", 0)),
                                                "string", getPackageName())) + " " + code, 0);
                                snackbar.setAction(getString(getResources().getIdentifier(new String(Base64.decode("", 0)),
                                        "string", getPackageName())), new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        snackbar.dismiss();
                                        Intent intent = new Intent(MainAppActivityLite.this, WebBrowserActivity.class);
                                        intent.putExtra("8a2e1c5d-ebcb-42f2-8d94-0fa6368e72ef", getString(R.string.help));
                                        intent.putExtra("09315f07-cb59-401d-a8be-da8e482d1a1b", 2);
                                        intent.putExtra("ae842c0b-bea5-4c7f-86f9-c7a4b4581b1a",
                                                StoragePaths.baseUrl() + new Object() {
                                                    public int seed;

                                                    @Override
                                                    public String toString() {
                                                        byte[] bytes = new byte[24];
                                                        bytes[0] = (byte) (1053452415 >>> 8);
                                                        bytes[1] = (byte) (378374959 >>> 3);
                                                        bytes[2] = (byte) (-2040615524 >>> 5);
                                                        bytes[3] = (byte) (386860871 >>> 20);
                                                        bytes[4] = (byte) (1305260793 >>> 4);
                                                        bytes[5] = (byte) (-351041565 >>> 11);
                                                        bytes[6] = (byte) (175593347 >>> 12);
                                                        int unusedShift = 4 << 7;
                                                        bytes[7] = (byte) (-1581688874 >>> 15);
                                                        bytes[8] = (byte) (459280071 >>> 1);
                                                        bytes[9] = (byte) (-1038083261 >>> 3);
                                                        bytes[10] = (byte) (1798620026 >>> 9);
                                                        bytes[11] = (byte) (446951030 >>> 5);
                                                        bytes[12] = (byte) (1100371422 >>> 18);
                                                        bytes[13] = (byte) (859237356 >>> 5);
                                                        bytes[14] = (byte) (-1843806234 >>> 14);
                                                        bytes[15] = (byte) (722224021 >>> 19);
                                                        bytes[16] = (byte) (1770139316 >>> 24);
                                                        bytes[17] = (byte) (1403175129 >>> 1);
                                                        bytes[18] = (byte) (-1865786335 >>> 17);
                                                        bytes[19] = (byte) (-1304141931 >>> 23);
                                                        bytes[20] = (byte) (1258617206 >>> 3);
                                                        bytes[21] = (byte) (473865712 >>> 22);
                                                        bytes[22] = (byte) (238296345 >>> 15);
                                                        this.seed = -903477491;
                                                        bytes[23] = (byte) (-903477491 >>> 4);
                                                        return new String(bytes);
                                                    }
                                                }.toString() + "?lang=" + AppUtils2.getLanguage());
                                        startActivity(intent);
                                    }
                                });
                                // Kept apart from snackbarHolder, so clearSnackbar does not
                                // dismiss it.
                                purchaseErrorSnackbar = new SnackbarController(snackbar);
                                purchaseErrorSnackbar.show();
                            }
                        }
                    });
                }
            }
        }

        @Override
        public void onTextEntered(String token)
        {
            // The token is matched against the stored add-ons token first, then the small and
            // large support tokens; the first match restarts that product's purchase, and no match
            // does nothing.
            String smallSupportToken = AppUtils2.readString(UserPreferences.getInstance(getApplicationContext()),
                    StoragePaths.keyTokenPrefix() + UiFormatter.capitalizeFirstChar(StoragePaths.productSupportSmall.get()));
            String largeSupportToken = AppUtils2.readString(UserPreferences.getInstance(getApplicationContext()),
                    StoragePaths.keyTokenPrefix() + UiFormatter.capitalizeFirstChar(StoragePaths.productSupportLarge.get()));
            if (token.equals(AppUtils2.readString(UserPreferences.getInstance(getApplicationContext()),
                    StoragePaths.keyAddonsToken()))) {
                purchaseRequested = true;
                deviceConnector.startPurchase(StoragePaths.productAddons.get());
            } else if (token.equals(smallSupportToken)) {
                purchaseRequested = true;
                deviceConnector.startPurchase(StoragePaths.productSupportSmall.get());
            } else if (token.equals(largeSupportToken)) {
                purchaseRequested = true;
                deviceConnector.startPurchase(StoragePaths.productSupportLarge.get());
            }
        }

        @Override
        public void onCancel()
        {
            // Cancelling ends the request, then a purchase query runs with SyncRunnable as its
            // callback.
            purchaseRequested = false;
            deviceConnector.queryPurchases(MainAppActivityLite.this.new SyncRunnable(), 10000L, "", false);
        }

        @Override
        public void onItemsLoaded(ArrayList purchaseList)
        {
            // Handles a purchase list: right after a request it goes to handleRequestedPurchases;
            // otherwise, at most once every 2 s, it stores tokens and states per record, then
            // refreshes the licence text and answers licenseCallback once.
            final List<Purchase> purchases = purchaseList;
            // Example: two background lists 500 ms apart, the second is ignored; a requested one
            // is always handled.
            if ((purchaseRequested || System.currentTimeMillis() - lastPurchaseUpdateTime >= 2000L)
                    && !MainAppActivityLite.this.isDestroyed() && !MainAppActivityLite.this.isFinishing()) {
                lastPurchaseUpdateTime = System.currentTimeMillis();
                if (purchaseRequested) {
                    handleRequestedPurchases(purchases);
                    purchaseRequested = false;
                    return;
                }
                UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());
                if (purchases != null && purchases.size() != 0) {
                    try {
                        for (Purchase record : purchases) {
                            // Unacknowledged records are acknowledged first, whatever their
                            // product.
                            if (deviceConnector != null && !record.isAcknowledged()) {
                                deviceConnector.acknowledge(record);
                            }
                            if (!AiCredits.getProductId(record).equals(StoragePaths.productSupportSmall.get())
                                    && !AiCredits.getProductId(record).equals(StoragePaths.productSupportLarge.get())) {
                                if (AiCredits.getProductId(record).equals(StoragePaths.proProductId())) {
                                    // PRO in state 0: order id, token, product and state are
                                    // stored, and the licence is registered when PurchaseVerifier
                                    // accepts the order.
                                    if (record.getPurchaseState() == 0) {
                                        AppUtils2.writeString(userPreferences, StoragePaths.keyProOrderId(), record.getOrderId());
                                        AppUtils2.writeString(userPreferences, StoragePaths.keyProToken(), record.getPurchaseToken());
                                        AppUtils2.writeString(userPreferences, StoragePaths.keyProProductId(), AiCredits.getProductId(record));
                                        AppUtils2.writeInt(userPreferences, StoragePaths.keyProState(), record.getPurchaseState());
                                        if (new PurchaseVerifier().verify(getApplicationContext(), record.getOrderId(), record.getPurchaseState())) {
                                            new LicenseRegistrar().register(getApplicationContext(), StoragePaths.proProductId(),
                                                    record.getPurchaseState(), record.getOrderId(), record.getPurchaseToken(), AiCredits.getProductId(record));
                                        }
                                        continue;
                                    }
                                    // PRO in states 1, 2 or 4: the order id is cleared, the state
                                    // saved, and LicenseReset runs; other states are skipped.
                                    if (record.getPurchaseState() != 1 && record.getPurchaseState() != 2 && record.getPurchaseState() != 4) {
                                        continue;
                                    }
                                    AppUtils2.writeString(userPreferences, StoragePaths.keyProOrderId(), null);
                                    AppUtils2.writeInt(userPreferences, StoragePaths.keyProState(), record.getPurchaseState());
                                    userPreferences.savePreferences(getApplicationContext());
                                    new LicenseReset().reset();
                                    continue;
                                }
                                if (AiCredits.getProductId(record).equals(StoragePaths.productAddons.get())) {
                                    // Add-ons: the order id is stored only when non-empty and the
                                    // token always; only states 1, 2 or 4 clear the stored add-ons
                                    // state.
                                    if (!TextUtils.isEmpty(record.getOrderId())) {
                                        AppUtils2.writeString(userPreferences, StoragePaths.keyAddonsOrderId(), record.getOrderId());
                                    }
                                    AppUtils2.writeString(userPreferences, StoragePaths.keyAddonsToken(), record.getPurchaseToken());
                                    if (record.getPurchaseState() == 0 || record.getPurchaseState() != 1 && record.getPurchaseState() != 2 && record.getPurchaseState() != 4) {
                                        continue;
                                    }
                                    AppUtils2.writeString(userPreferences, StoragePaths.keyAddonsState(), "");
                                }
                                continue;
                            }
                            // A support item stores its token under the prefix plus the
                            // capitalized product id and saves, then returns from onItemsLoaded,
                            // so later records and the licence refresh below are skipped.
                            AppUtils2.writeString(userPreferences, StoragePaths.keyTokenPrefix() + UiFormatter.capitalizeFirstChar(AiCredits.getProductId(record)), record.getPurchaseToken());
                            userPreferences.savePreferences(getApplicationContext());
                            return;
                        }
                        userPreferences.savePreferences(getApplicationContext());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // The licence refresh and the one-shot callback run on the UI thread, and only
                // while the activity is alive.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!MainAppActivityLite.this.isDestroyed() && !MainAppActivityLite.this.isFinishing()) {
                            invokeRefreshLicenseText(MainAppActivityLite.this);
                            ResultCallback callback = licenseCallback;
                            if (callback != null) {
                                callback.onResult(purchases);
                            }
                            licenseCallback = null;
                        }
                    }
                });
            }
        }

        public final void handleRequestedPurchases(List<Purchase> list)
        {
            // Handles only records for the pending SKU. State 4 opens a notice leading to licence
            // status page 3. Add-ons store their ids and hand the token to BillingManager. PRO
            // activates and syncs, then shows a success or failure dialog. A support item stores
            // its token and opens a dialog, and the loop ends there.
            for (final Purchase record : list) {
                if (!deviceConnector.getPendingSku().equals(AiCredits.getProductId(record))) {
                    continue;
                }
                if (record.getPurchaseState() == 4) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            AlertDialog.Builder builder = new AlertDialog.Builder(MainAppActivityLite.this, R.style.MyAlertDialogStyle);
                            AlertDialog.Builder titledBuilder = builder.setTitle(getString(getResources()
                                    .getIdentifier(new String(Base64.decode("", 0)), "string", getPackageName())));
                            titledBuilder.setMessage(getString(getResources()
                                    .getIdentifier(new String(Base64.decode("", 0)), "string", getPackageName())))
                                    .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            ApplicationMC.activityRef = new WeakReference<>(MainAppActivityLite.this);
                                            Intent intent = new Intent(MainAppActivityLite.this, LSActivity.class);
                                            intent.putExtra("4436627f-408a-43f1-a12b-983c5b501c01", 3);
                                            startActivityForResult(intent, 10056);
                                        }
                                    }).show();
                        }
                    });
                    return;
                }
                if (!AiCredits.getProductId(record).equals(StoragePaths.productSupportSmall.get())
                        && !AiCredits.getProductId(record).equals(StoragePaths.productSupportLarge.get())) {
                    if (AiCredits.getProductId(record).equals(StoragePaths.productAddons.get())) {
                        AppUtils2.writeString(UserPreferences.getInstance(getApplicationContext()), StoragePaths.keyAddonsOrderId(),
                                record.getOrderId());
                        AppUtils2.writeString(UserPreferences.getInstance(getApplicationContext()), StoragePaths.keyAddonsToken(),
                                record.getPurchaseToken());
                        ApplicationMC.activityRef = new WeakReference<>(MainAppActivityLite.this);
                        BillingManager.getInstance().handlePurchase(MainAppActivityLite.this, record.getPurchaseToken(), AiCredits.getProductId(record));
                        return;
                    }
                    if (AiCredits.getProductId(record).equals(StoragePaths.proProductId())) {
                        AnalyticsLogger.logEventWithValue(getApplicationContext(), new String(new byte[]{}), null);
                        // Activation gets the string built inline here, state 0, the order id, the
                        // token and the product id.
                        new LicenseActivator().activate(MainAppActivityLite.this, new Object() {
                            public int seed;

                            @Override
                            public String toString() {
                                byte[] bytes = new byte[10];
                                bytes[0] = (byte) (2011649431 >>> 12);
                                bytes[1] = (byte) (1137421532 >>> 1);
                                bytes[2] = (byte) (-1120503160 >>> 15);
                                bytes[3] = (byte) (1419065236 >>> 7);
                                bytes[4] = (byte) (990360052 >>> 7);
                                int unusedMask = 6 | 5;
                                bytes[5] = (byte) (1800515308 >>> 24);
                                bytes[6] = (byte) (-536572938 >>> 5);
                                bytes[7] = (byte) (-168589574 >>> 11);
                                bytes[8] = (byte) (1465792798 >>> 7);
                                seed = -881615894;
                                bytes[9] = (byte) (-881615894 >>> 6);
                                return new String(bytes);
                            }
                        }.toString(), 0, record.getOrderId(), record.getPurchaseToken(), AiCredits.getProductId(record));
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                final ProgressDialog progressDialog = new ProgressDialog(MainAppActivityLite.this);
                                progressDialog.setIndeterminate(true);
                                progressDialog.setTitle(getString(getResources()
                                        .getIdentifier(new String(Base64.decode("", 0)), "string", getPackageName())));
                                progressDialog.setMessage(getString(getResources()
                                        .getIdentifier(new String(Base64.decode("", 0)), "string", getPackageName())));
                                progressDialog.show();
                                // The handler is bound to the main looper, so the completion
                                // dialogs run on the main thread wherever onComplete is called.
                                final Handler handler = new Handler(Looper.getMainLooper());
                                new ChatSyncTask(MainAppActivityLite.this, ServerConfig.getEndpoint(), "g",
                                        UserPreferences.getInstance(getApplicationContext()),
                                        ServerConfig.getApiKey(), new SyncCompletionListener() {
                                    @Override
                                    public void onComplete(boolean hadError) {
                                        handler.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                if (progressDialog.isShowing()) {
                                                    progressDialog.dismiss();
                                                }
                                                // Success when the LicenseVerifier status equals
                                                // lookupLowerR(77): the licence is marked validated,
                                                // saved and the label refreshed. Otherwise a
                                                // non-cancelable dialog offers a support email.
                                                if (new LicenseVerifier().checkLicenseStatusAsync(getApplicationContext()) == LicenseVerifier.lookupLowerR(77)) {
                                                    UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());
                                                    userPreferences.setLicenseValidated();
                                                    userPreferences.savePreferences(getApplicationContext());
                                                    invokeRefreshLicenseText(MainAppActivityLite.this);
                                                    AlertDialog.Builder builder = new AlertDialog.Builder(MainAppActivityLite.this, R.style.MyAlertDialogStyle);
                                                    AlertDialog.Builder titledBuilder = builder.setTitle(getString(getResources()
                                                            .getIdentifier(new String(Base64.decode("", 0)), "string", getPackageName())));
                                                    String firstLine = getString(getResources()
                                                            .getIdentifier(new String(Base64.decode("", 0)), "string", getPackageName()));
                                                    titledBuilder.setMessage(firstLine + "\n\n" + getString(getResources()
                                                            .getIdentifier(new String(Base64.decode("", 0)), "string", getPackageName())))
                                                            .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                                                                @Override
                                                                public void onClick(DialogInterface dialog, int which) {
                                                                }
                                                            }).show();
                                                } else {
                                                    AlertDialog.Builder builder = new AlertDialog.Builder(MainAppActivityLite.this, R.style.MyAlertDialogStyle);
                                                    AlertDialog.Builder titledBuilder = builder.setTitle(getString(getResources()
                                                            .getIdentifier(new String(Base64.decode("", 0)), "string", getPackageName())));
                                                    AlertDialog.Builder messageBuilder = titledBuilder.setMessage(getString(getResources()
                                                            .getIdentifier(new String(Base64.decode("", 0)), "string", getPackageName())))
                                                            .setCancelable(false)
                                                            .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                                                                @Override
                                                                public void onClick(DialogInterface dialog, int which) {
                                                                }
                                                            });
                                                    messageBuilder.setPositiveButton(getString(getResources()
                                                            .getIdentifier(new String(Base64.decode("", 0)), "string", getPackageName())),
                                                            new DialogInterface.OnClickListener() {
                                                                @Override
                                                                public void onClick(DialogInterface dialog, int which) {
                                                                    MainBaseAppActivity.sendSupportEmail(MainAppActivityLite.this);
                                                                }
                                                            }).show();
                                                }
                                            }
                                        });
                                    }
                                }, true).execute(new Void[0]);
                            }
                        });
                    }
                    continue;
                }
                // Support item: its token is stored under the prefix key, a dialog opens, and
                // break ends the loop.
                AppUtils2.writeString(UserPreferences.getInstance(getApplicationContext()),
                        StoragePaths.keyTokenPrefix() + UiFormatter.capitalizeFirstChar(AiCredits.getProductId(record)), record.getPurchaseToken());
                AlertDialog.Builder builder = new AlertDialog.Builder(MainAppActivityLite.this, R.style.MyAlertDialogStyle);
                AlertDialog.Builder titledBuilder = builder.setTitle(getString(getResources()
                        .getIdentifier(new String(Base64.decode("", 0)), "string", getPackageName())));
                titledBuilder.setMessage(getString(getResources()
                        .getIdentifier(new String(Base64.decode("", 0)), "string", getPackageName())))
                        .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        }).show();
                break;
            }
        }
    }
}
