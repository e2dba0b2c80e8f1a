package com.mc.miband1.ui;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.widget.Toast;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mc.amazfit1.R;
import com.mc.miband1.ApplicationMC;
import com.mc.miband1.bluetooth.BaseService;
import com.mc.miband1.model.AppNotification;
import com.mc.miband1.model.CustomCall;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model3.WorkoutInfo;
import java.util.ArrayList;
import unnamed.AccountRegistry;
import unnamed.AppResultHandler;
import unnamed.AppUtils;
import unnamed.AppsCallbacks;
import unnamed.BackgroundLoadTask;
import unnamed.BaseAppActivity;
import unnamed.BillingCallbacks;
import unnamed.BluetoothState;
import unnamed.CreditsClient;
import unnamed.DeferredAction;
import unnamed.DialogHost;
import unnamed.DialogOption;
import unnamed.DialogOptionAdapter;
import unnamed.DismissClickListener;
import unnamed.DrawerCallbacks;
import unnamed.ErrorRunnable;
import unnamed.EventLogger;
import unnamed.FragmentHost;
import unnamed.HeartRateCallbacks;
import unnamed.HomeCallbacks;
import unnamed.Labels;
import unnamed.LaunchTarget;
import unnamed.LicenseCallbacks;
import unnamed.LocalBroadcaster;
import unnamed.LocaleHelper;
import unnamed.MainActivityTask;
import unnamed.MenuCallbacks;
import unnamed.NavigationCallbacks;
import unnamed.NotificationCallbacks;
import unnamed.OfficialAppHelper;
import unnamed.OptionClickListener;
import unnamed.PagerCallbacks;
import unnamed.PermissionCallbacks;
import unnamed.ProfileHelper;
import unnamed.ProgressCallbacks;
import unnamed.RefreshCallbacks;
import unnamed.ServiceCallbacks;
import unnamed.SettingsCallbacks;
import unnamed.SettingsIntents;
import unnamed.ShortcutHelper;
import unnamed.SleepCallbacks;
import unnamed.StepsCallbacks;
import unnamed.SubPathOpener;
import unnamed.SyncCallbacks;
import unnamed.SyncableFragment;
import unnamed.TabCallbacks;
import unnamed.ThemeCallbacks;
import unnamed.TimeSource;
import unnamed.ToolbarCallbacks;
import unnamed.ViewHighlightTask;
import unnamed.WatchfaceCallbacks;
import unnamed.WeightCallbacks;
import unnamed.WorkoutCallbacks;

public class MainAppActivity extends BaseAppActivity
        implements HomeCallbacks, SyncCallbacks, LicenseCallbacks, NavigationCallbacks, DrawerCallbacks, FragmentHost, DialogHost, WorkoutCallbacks, HeartRateCallbacks, SleepCallbacks, StepsCallbacks,
        WeightCallbacks, NotificationCallbacks, ToolbarCallbacks, TabCallbacks, PermissionCallbacks, ThemeCallbacks, ServiceCallbacks, ProgressCallbacks, SettingsCallbacks, PagerCallbacks, BillingCallbacks,
        AppsCallbacks, WatchfaceCallbacks, MenuCallbacks, RefreshCallbacks {

    public CustomViewPager viewPager;

    public AlertDialog currentDialog;

    public final FabClickListener fabMainClickListener = new FabClickListener(this);

    public static class IdLabel {
        public final int choiceId;
        public final String label;

        public IdLabel(int choiceId, String label) {
            this.choiceId = choiceId;
            this.label = label;
        }

        @Override
        public final String toString() {
            return label;
        }
    }

    @Override
    public final void clearPendingFlag() {
        UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());

        if (userPreferences.isAutoSyncOn()){
            userPreferences.setDisableTabSmartAssistant(false);
            userPreferences.savePreferences(getApplicationContext());
        }

        resetFlags();
    }

    public final void showSyncDialog() {
        if (isDestroyed() || isFinishing()){
            return;
        }
        if (UserPreferences.getInstance(getApplicationContext()).isMiBandVersion6()) {
            final MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(MainAppActivity.this);
            builder.setTitle(getString(R.string.sync));

            ArrayList<DialogOption> m = new ArrayList<>();
            m.add(new DialogOption(0, getString(R.string.menu_v2_sync_last_1day), R.drawable.drawer_sync));
            m.add(new DialogOption(1, getString(R.string.menu_v2_sync_last_2days), R.drawable.drawer_sync));
            m.add(new DialogOption(2, getString(R.string.menu_v2_sync_last_7days), R.drawable.drawer_sync));
            m.add(new DialogOption(3, getString(R.string.menu_v2_sync_last_15days), R.drawable.drawer_sync));
            m.add(new DialogOption(4, getString(R.string.menu_v2_sync_custom), R.drawable.drawer_sync));
            m.add(new DialogOption(5, getString(R.string.sync_settings), R.drawable.ic_edit_black_24dp));
            m.add(new DialogOption(99, getString(R.string.sync_data_not_available_warning), R.drawable.ic_baseline_warning_24));

            DialogOptionAdapter adapter = new DialogOptionAdapter(MainAppActivity.this, R.layout.row_dialog_option, m);
            builder.setNegativeButton(android.R.string.cancel, new DismissClickListener(0));
            builder.setAdapter(adapter, new OptionClickListener(MainAppActivity.this, adapter, false, 9));

            builder.show();
        } else {
            startMainService(true, false, true);
        }
    }

    @Override
    public final void resetState() {
        if (!TextUtils.isEmpty(AppUtils.getLicenseKeyFor(
                UserPreferences.getInstance(getApplicationContext()),
                Labels.getLabelH()))) {
            Object tag = findViewById(R.id.buttonUpgradePROBottom).getTag(R.id.TAG_BTN_MAIN_LICENSE_PRO);
            int licenseStatus = tag != null ? (int) tag : 0;
            onLsResult(licenseStatus);
        } else {
            requestSyncThrottled();
        }
    }

    public final void requestSyncThrottled() {
        // Ignore repeated requests within one second
        if (SystemClock.elapsedRealtime() - lastActionTime < 1000L) return;
        lastActionTime = SystemClock.elapsedRealtime();
        startLicenseRequest(10057);
    }

    public final void startSyncRequest() {
        if (!checkLoggedIn()) return;

        try {
            if (retryCount < 2 && (aiCredits == null || aiCredits.status == -1)) {
                setupBilling();
                onIntStringEvent(-1, getString(R.string.retry_after_few_seconds));
                retryCount++;
                return;
            }

            syncRequested = true;
            ApplicationMC.sessionFlagH = true;

            final String labelJ2 = Labels.getLabelJ2();
            aiCredits.setAccessToken(labelJ2);

            EventLogger.logEventWithValue(getApplicationContext(), new String(new byte[]{}), null);

        } catch (Exception ex) {
            runOnUiThread(new ErrorRunnable(2, this, ex));
            EventLogger.logEventWithValue(getApplicationContext(), new String(new byte[]{}), null);
        }
    }

    @Override
    public final Fragment getCurrentFragment2() {
        return null;
    }

    public final void scheduleRetry() {
        if (!checkLoggedIn()) return;

        try {
            if (retryCount < 2 && (aiCredits == null || aiCredits.status == -1)) {
                setupBilling();
                onIntStringEvent(-1, getString(R.string.retry_after_few_seconds));
                retryCount++;
                return;
            }

            int retrySyncDelayMs = 1;
            if (needsDelayedStart()) {
                retrySyncDelayMs = 1400;
            }
            final Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new MainActivityTask(this, 2), retrySyncDelayMs);

        } catch (Exception ex) {
            runOnUiThread(new ErrorRunnable(2, this, ex));
        }
    }

    /**
     * @param force true will force service to start
     */
    public final boolean startMainService(boolean force, boolean setModeOnly, boolean requestSync) {
        if (!setModeOnly && !BluetoothState.isBluetoothEnabled()) {
            return false;
        }

        UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());
        if (userPreferences != null && !userPreferences.isBandSourceS4()) {
            if (!force && !requestSync) {
                // Skip if the service was started less than four minutes ago
                long now = TimeSource.now();
                if (now - lastServiceStartTime < 240000L) {
                    return true;
                }
                if (userPreferences.isWorkoutSession()) {
                    return false;
                }
            }

            Intent intentService = AppUtils.createIntent("");
            intentService.putExtra("setModeOnly", setModeOnly);
            intentService.putExtra("force", force);
            AppUtils.launchIntent(getApplicationContext(), intentService);

            if (!setModeOnly) {
                lastServiceStartTime = TimeSource.now();
            }
        }
        return true;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 10231) {
            if (resultCode == -1 && data != null && data.getBooleanExtra("", false)) {
                if (currentDialog != null && currentDialog.isShowing()) {
                    currentDialog.dismiss();
                }
                Toast.makeText(MainAppActivity.this, R.string.done, Toast.LENGTH_LONG).show();
                onIntStringEvent(-1, getString(R.string.loading));
                new BackgroundLoadTask(
                        this,
                        AccountRegistry.current(),
                        "",
                        UserPreferences.getInstance(getApplicationContext()),
                        Labels.getLabelD(),
                        null,
                        true,
                        0)
                        .execute();
            }
        } else if (resultCode == 10015) {
            LocalBroadcaster.getInstance(MainAppActivity.this).send(AppUtils.createIntent("" + resultCode));

            if (data != null) {
                if (data.getBooleanExtra("shortcut", false)) {
                    finish();
                }
            }
        } else if (resultCode == 10007) {
            LocalBroadcaster.getInstance(MainAppActivity.this).send(AppUtils.createIntent("" + resultCode));
        } else if (resultCode == 10085) {
            Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
            startActivityForResult(intent, 10005);
        } else if (resultCode == 10060) {
            Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
            startActivityForResult(intent, 10061);
        } else if (resultCode == 10004) {
            Bundle extras = new Bundle();
            extras.putParcelable("", UserPreferences.getInstance(getApplicationContext()));
            BaseService.startBluetoothServiceWithExtras(getApplicationContext(), extras);
            updateHeader();
            refreshUi();
            if (exitDialog != null && exitDialog.isShowing()) {
                exitDialog.dismiss();
            }
            UserPreferences.getInstance(getApplicationContext()).updateTabButtonForce();
            try{reloadPages(null);}catch(Exception ignored){}
            AppUtils.sendBroadcastAction(getApplicationContext(), "");
            reloadMenu();
        } else if (resultCode == 10148) {
            if (exitDialog != null && exitDialog.isShowing()) {
                exitDialog.dismiss();
            }
            UserPreferences.getInstance(getApplicationContext()).copyFrom(ApplicationMC.preferences);
            Intent intentService = AppUtils.createIntent("");
            intentService.putExtra("completePairingInit", true);
            AppUtils.launchIntent(getApplicationContext(), intentService);
            try{reloadPages(null);}catch(Exception ignored){}
        } else if (resultCode == 10014) {
            BaseService.startBluetoothServiceWithExtras(getApplicationContext(), null);
            updateDeviceStatus();
            updateMiFitStatus();
            LocaleHelper.applyLanguage(this);
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new MainActivityTask(this, 8), 2000L);
            if (data != null) {
                if (data.getBooleanExtra("needThemeRefresh", false)) {
                    handler = new Handler(Looper.getMainLooper());
                    handler.postDelayed(new MainActivityTask(this, 9), 400L);
                }
                if (data.getBooleanExtra("needHomeRefresh", false)) {
                    handler = new Handler(Looper.getMainLooper());
                    handler.postDelayed(new MainActivityTask(this, 10), 400L);
                }
            }
        } else if (resultCode == 10022) {
            if (!OfficialAppHelper.isOfficialAppInstalled(getApplicationContext(), false)) {
                if (UserPreferences.getInstance(getApplicationContext())
                        .isMiBandVersion6()) {
                    AppUtils.sendBroadcastAction(getApplicationContext(), "");
                } else {
                    AppUtils.sendBroadcastAction(getApplicationContext(), "");
                }
            }
        } else if (resultCode == 10057) {
            final Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new MainActivityTask(this, 11));
        } else if (resultCode == 10058) {
            final Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new MainActivityTask(this, 12));
        }

        if (requestCode == 10005 || requestCode == 10061) {
            if (resultCode == -1) {
                Uri uri = data.getData();
                if (uri != null) {
                    String phoneNo = uri.getLastPathSegment();
                    String name = "";
                    Cursor cursor = getContentResolver().query(uri, null, null, null, null);
                    if (cursor != null && cursor.moveToFirst()) {
                        name = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
                        cursor.close();
                    }

                    UserPreferences un = UserPreferences.getInstance(MainAppActivity.this);

                    AppNotification customCall = new CustomCall(uri.toString(), phoneNo, name);
                    customCall.setIconMode3(un.getAppCallIncoming().getIconMode3());
                    if (un.isMiBandVersion6()) {
                        if (un.getAppCallIncoming().isSmartVibrationOn()) {
                            customCall.setWeekendOnly(true);
                        }
                        customCall.getNotificationIconStyle(un.getAppCallIncoming().getDisconnectedDefaultVibration());
                    }
                    if (requestCode == 10061) {
                        customCall.setFilterNotificationImportance(true);
                    }

                    final Intent intent = SettingsIntents.getSettingsActivityIntent(MainAppActivity.this, UserPreferences.getInstance(this));
                    intent.putExtra("app", UserPreferences.getInstance(this).putTransientObject(customCall));
                    intent.putExtra("isNew", true);
                    startActivityForResult(intent, 10094);
                }
            }
        } else if (requestCode == 10127 || requestCode == 10015) {
            LocalBroadcaster.getInstance(MainAppActivity.this).send(AppUtils.createIntent("" + requestCode));
        } else if (requestCode == 10094) {
            LocalBroadcaster.getInstance(MainAppActivity.this).send(AppUtils.createIntent(""));
        } else if (requestCode == 10027) {
            if (BluetoothState.isBluetoothEnabled()) {
                if (!AppUtils.isGpsEnabled(getApplicationContext())) {
                    onIntStringEvent(-2, getString(R.string.loading) + "\n" + getString(R.string.enable_gps_remind));
                } else {
                    onIntStringEvent(-2, getString(R.string.loading));
                }
                startMainService(true, true, true);
            }
        } else if (requestCode == 10033) {
            if (resultCode == -1) {
                WorkoutInfo workoutInfo = data.getParcelableExtra("workout");
                if (workoutInfo == null) return;
                startWorkoutFlow(workoutInfo);
            }
        } else if (requestCode == 10086) {
            if (resultCode == 0) {
                if (delayHandler != null) {
                    delayHandler.removeCallbacksAndMessages(null);
                }
                delayHandler = null;
                adConsentManager = null;
                AppUtils.sendBroadcastAction(getApplicationContext(), "");
            } else if (resultCode == 10118) {
                if (delayHandler != null) {
                    delayHandler.removeCallbacksAndMessages(null);
                }
                delayHandler = null;
                DeferredAction pendingAction = adConsentManager;
                if (pendingAction != null) {
                    pendingAction.run();
                }
                adConsentManager = null;
            }
        } else if (requestCode == 10048) {
            if (viewPager != null && viewPager.getAdapter() instanceof MainPagerAdapter) {
                Fragment fragment = ((MainPagerAdapter) viewPager.getAdapter()).getCurrentFragment();
                if (fragment instanceof SyncableFragment) {
                    ((SyncableFragment) fragment).startBackgroundSync();
                }
            }
        } else if (requestCode == 10117) {
            if (resultCode == -1) {
                String classAdded = data.getStringExtra("");
                String addToViewID = data.getStringExtra("");
                if (addToViewID == null) {
                    return;
                }
                UserPreferences un = UserPreferences.getInstance(getApplicationContext());
                ProfileHelper.setProfileLabel(getApplicationContext(), un, addToViewID, classAdded);
                refreshUi();
            }
        } else if (requestCode == 10065) {
            if (resultCode == -1) {
                AppResultHandler.handleAppResult(this, data);
            }
        } else if (requestCode == 10001) {
            LocalBroadcaster.getInstance(getApplicationContext()).send(AppUtils.createIntent("10001"));
        } else if (requestCode == 10030) {
            if (data != null && data.getBooleanExtra("shortcut", false)) {
                if (resultCode == 10031 || resultCode == 10032) {
                    ShortcutHelper.onShortcutResult(this, true);
                }
                finish();
            }
        } else if (requestCode == 10087) {
            finish();
        } else if (requestCode == 10013) {
            if (resultCode == 10088) {
                lastServiceStartTime = System.currentTimeMillis();
                lastSyncStartTime = System.currentTimeMillis();
                AppUtils.showMessage(this, 0, getString(R.string.starting_few_seconds));
            }
        } else if (requestCode == 10090) {
            if (resultCode == -1) {
                LaunchTarget appToLaunch = data.getParcelableExtra("");

                if (appToLaunch != null) {
                    CustomViewPager viewPager = this.viewPager;
                    String className = appToLaunch.className;
                    if (viewPager != null) {
                        if (!TextUtils.isEmpty(className)) {
                            try {
                                Class<?> clazz = Class.forName(className);
                                if (this.viewPager.getAdapter() instanceof MainPagerAdapter) {
                                    ((MainPagerAdapter) this.viewPager.getAdapter()).selectPageByClass(
                                            this.viewPager, clazz);
                                }
                                if (!TextUtils.isEmpty(appToLaunch.subPath)) {
                                    viewPager.post(new SubPathOpener(appToLaunch, viewPager));
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }

                        int resId = getResources().
                                getIdentifier(appToLaunch.viewName, "", getPackageName());
                        if (resId > 0) {
                            viewPager.post(new ViewHighlightTask(appToLaunch, this, resId, 9));
                        }
                    }
                }
            }
        } else if (requestCode == 10111) {
            if (resultCode == -1) {
                SyncableFragment.lastFragmentRef = null;
                AppUtils.sendBroadcastAction(getApplicationContext(), "com.mc.miband.uiSleepRefresh");
            }
        } else if (requestCode == 10149) {
            updateDeviceStatus();
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

}
