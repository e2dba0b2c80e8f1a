/*
 * Builds and runs a seven-page settings screen. onCreate inflates the layout and loads values from
 * UserPreferences, the widget theme store and the "settings" shared preferences into switches,
 * pickers and the int and String fields below, then wires listener objects that call back into
 * this activity. Edits stay in views and fields until saveAndFinish reads them all, writes them
 * through the UserPreferences setters, saves once, sends follow-up broadcasts and finishes with a
 * result. onActivityResult routes picker, sign-in, reorder and folder results by request code, and
 * the import paths do their work on background threads that get a main-looper Handler for replies.
 * The many update* methods each recompute one row's visibility, tint or label from current state,
 * and they are called again whenever that state changes.
 */
package com.mc.miband1.ui.settings;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.documentfile.provider.DocumentFile;
import androidx.fragment.app.Fragment;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.tabs.TabLayout;
import com.mc.miband1.ApplicationMC;
import com.mc.miband1.bluetooth.BaseService;
import com.mc.miband1.helper.db.ContentProviderDB;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model2.Workout;
import com.mc.miband1.ui.CustomViewPager;
import com.mc.miband1.ui.customVibration.CustomVibrationBar;
import com.mc.miband1.ui.workouts.WorkoutDetailsActivity;

import java.text.DateFormat;
import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.concurrent.CountDownLatch;

import unnamed.ActivityHost;
import unnamed.AddonBandGate;
import unnamed.AppConstants;
import unnamed.AppUtils;
import unnamed.AppUtils2;
import unnamed.AuthKeyInputHandler;
import unnamed.BackupFile;
import unnamed.MultiTaskRunnable;
import unnamed.BackupPaths;
import unnamed.BandUtils;
import unnamed.BaseInsetsActivity;
import unnamed.BleScanManager;
import com.mc.miband1.AppConfig;
import unnamed.CallerNameOption;
import unnamed.ColorMath;
import unnamed.CompareOption;
import unnamed.ContactSupportClickListener;
import unnamed.DeviceModel;
import unnamed.DismissClickListener;
import unnamed.LocationTaskListener;
import unnamed.SyncCoordinator;
import unnamed.ExtBandGate;
import unnamed.ExternalSyncGate;
import unnamed.FileImportGate;
import unnamed.SimpleClickListener;
import unnamed.HealthProtocolOption;
import unnamed.HomeAdapter;
import unnamed.IconStyleOption;
import unnamed.PreferencesSnapshot;
import unnamed.ImportanceClickListener;
import unnamed.AppSettingsBaseActivity;
import unnamed.InputFilterHandler;
import unnamed.ImportTask;
import unnamed.LanguageAdapter;
import unnamed.LanguageSelectedListener;
import unnamed.MiscUtils;
import unnamed.MapState;
import unnamed.MiFitConflictHelper;
import unnamed.NakImportRunnable;
import unnamed.NotificationSwitchListener;
import unnamed.NotificationViewClickListener;
import unnamed.OptionLabelProvider;
import unnamed.SeekBarToastListener;
import unnamed.PagerPostRunnable;
import com.mc.miband1.ui.help.HelpSearchInstruction;
import unnamed.PowerModeOption;
import unnamed.ProBandGate;
import unnamed.ReconnectInterval;
import unnamed.SettingsActionClickListener;
import unnamed.BackPressedCallback;
import unnamed.SettingsBroadcastReceiver;
import unnamed.SettingsCheckedListener;
import unnamed.SettingsClickListener3;
import unnamed.DeferredAction3;
import unnamed.SettingsLabelProvider;
import unnamed.SettingsActionRunnable2;
import unnamed.UiHelper;
import unnamed.UiFormatter;
import unnamed.SettingsValueCallback;
import unnamed.PreferenceStore;
import unnamed.SettingsTimeClickListener;
import unnamed.TabLayoutRunnable;
import unnamed.TaskRunnable9;
import unnamed.TabPage;
import unnamed.TabPagerAdapter;
import unnamed.TextInputCallback;
import unnamed.StringUtils;
import unnamed.BundleFactory;
import unnamed.IntentFilterUtils;
import unnamed.WidgetThemePreferences;
import unnamed.WorkoutCalorieOption;
import unnamed.WorkoutImportGate;
import unnamed.WorkoutTypeAdapter3;
import unnamed.SpinnerSelectionListener;
import unnamed.WorkoutTypes;

/**
 * Acts as its own ActivityHost: getActivity and getContext return this activity and getFragment
 * returns null, so helpers built against that interface get an activity with no fragment behind
 * it. Views are looked up by id on the whole window, or on the notifications page for the
 * view-scoped helpers. An id missing from activity_settings yields null, and most call sites here
 * use the result without a check.
 */
public class SettingsActivity extends BaseInsetsActivity implements ActivityHost {
    public static final int defaultMode = 0;
    /**
     * App color theme index for its picker, 0 to 2, pointing into the three names built in
     * onCreate (two from widget_themes_array, then the auto label). onCreate derives it from the
     * stored "theme" int (2 gives 1, 0 gives 2, anything else gives 0), and saveAndFinish hands it
     * to UiFormatter.saveThemeSetting instead of a UserPreferences setter.
     */
    public int colorMode;
    /**
     * Launcher theme picker value, read with getLauncherTheme in onCreate and written back with
     * setLauncherTheme in saveAndFinish. Its picker lists the auto label at 0 and then two
     * widget_themes_array entries, which is a different order from the colorMode list.
     */
    public int launcherColorTheme;
    /**
     * Home theme picker index: 0 is the first sleep_parser_level entry (or "Default" when that
     * read fails), and 1 to 3 are the home theme label followed by that number.
     */
    public int homeTheme;
    /**
     * Widget theme index. 3 is the custom entry (app_custom_title), the only value for which
     * updateWidgetThemeCustom shows the container holding the two custom color swatches.
     */
    public int widgetTheme;
    /**
     * Custom widget text color. onCreate treats a stored 0 as unset and replaces it with a fixed
     * default, so the text swatch painted by updateWidgetThemeCustom does not start out as color
     * 0.
     */
    public int widgetTextColor;
    /**
     * Custom widget background color, painted as a swatch by updateWidgetThemeCustom. Unlike the
     * text color, a stored 0 is kept as it is.
     */
    public int widgetBackgroundColor;
    /**
     * Picker index for the forced-installed setting: 0 is the default label and 1 and 2 are the
     * two forced labels built in initConnectionSettings. updateMiFitInstalledForce tints the row
     * when 1 is chosen but the official-app check finds no app, or when 2 is chosen but it finds
     * one.
     */
    public int miFitForceMode;
    /**
     * Index into the two labels built in onCreate: 0 shows steps and 1 shows distance. It is
     * loaded just before its picker is bound and stored with setNotificationStepsMode.
     */
    public int notificationStepsMode;
    /**
     * Index into notification_theme_array, loaded near the top of onCreate and stored by
     * saveAndFinish.
     */
    public int notificationTheme;
    /**
     * Index into the three heart-mode labels, in the order measure, toggle monitor, toggle
     * continuous monitor. The same three labels are built again for the notification heart mode
     * picker.
     */
    public int homeHeartMode;
    public boolean pendingChange;
    public boolean pendingReload;
    /**
     * Step count for the morning auto sync. It is bound to a count picker labelled with the steps
     * string in initGeneralSettings and stored with setAutoSyncDataBandMorningStepsCount.
     */
    public int autoSyncStepsInitial;
    /**
     * Start hour for the morning auto sync. It is picked through bindTimeText and stored with
     * setAutoSyncDataBandMorningHourStart.
     */
    public int autoSyncHourStart;
    /**
     * Start hour for the daytime auto sync. It is edited the same way as the morning hour but
     * through callback kind 14.
     */
    public int autoSyncDayHourStart;
    /**
     * Daytime auto sync interval. Its picker is labelled with the minutes string, and
     * saveAndFinish stores it with setAutoSyncDataMiBandMinutes.
     */
    public int autoSyncDayInterval;
    /**
     * Weekend days as a string of single digits, each one a Calendar.DAY_OF_WEEK value (1 is
     * Sunday, 7 is Saturday). updateWeekendDaysValue parses it one character at a time, and
     * saveAndFinish stores the string unchanged.
     */
    public String weekendDays;
    /**
     * Language code from the "settings" shared preferences, where an empty string is the default
     * read in initGeneralSettings. saveAndFinish writes it back first, with apply, before the step
     * that can fail.
     */
    public String languageCode;
    public boolean exportPending;
    /**
     * Dialog that onActivityResult dismisses, if it is still showing, after a folder is granted
     * under request 10146 and before importClickListener runs again.
     */
    public AlertDialog importDialog;
    /**
     * Status bar icon style, 0 to 2, as listed in initGeneralSettings. The label for 0 is the
     * steps string on lite devices and the battery level string otherwise.
     */
    public int notificationIconStyle;
    /**
     * Read from the "welcome" extra only when "callImport" is set. When true, onCreate skips the
     * conflict dialog that it would otherwise show as its last step.
     */
    public boolean welcomeImport;
    // Pages of the settings pager
    public TabPage basicsTab;
    public TabPage uiTab;
    public TabPage homeTab;
    public TabPage notifyBarTab;
    public TabPage notificationsTab;
    public TabPage workoutsTab;
    public TabPage advancedTab;
    /**
     * Calorie formula option: 0 is the heart-rate average formula and 1 the MET formula, as
     * labelled in initWorkoutSettings.
     */
    public int workoutCaloriesFormula;
    /**
     * One of the four CompareOption values, 0 to 3, bound in initWorkoutSettings and stored with
     * setWorkoutTypeCompareMain.
     */
    public int workoutTypeCompare;
    /**
     * Workout type id, not a spinner position. initWorkoutSettings converts it with
     * WorkoutTypes.indexOf to select the spinner row.
     */
    public int workoutTypeAutoSyncWalking;
    /**
     * Same kind of value as workoutTypeAutoSyncWalking, for the exercise spinner.
     */
    public int workoutTypeAutoSyncExercise;
    /**
     * Offset in minutes, copied from UserPreferences in initWorkoutSettings and written back by
     * saveAndFinish.
     */
    public int workoutTimeOffset;
    /**
     * Epoch milliseconds of the last workout sync. 0 means none, which updateLastSyncValue shows
     * as the first zenmode_array entry.
     */
    public long lastSyncTime;
    /**
     * 0 is the default map entry and 1 the "OSM" entry. saveAndFinish compares it with the stored
     * value and clears MapState.loaded only when it has changed.
     */
    public int workoutMapType;
    /**
     * Held for SettingsIntSetter, the first commit's other option setter, which nothing creates;
     * nothing reads them.
     */
    public int notificationHeartMode;
    public int initialLedMode;
    public int tabMode;
    public int themeMode;
    public int calorieMode;
    public int notificationDisplayMode;
    /**
     * Latch with a count of 1, created anew by each sendTestNotification call before the
     * notification is posted, so one countDown releases whoever waits on the latch of that call.
     */
    public CountDownLatch testLatch;
    /**
     * Shared by the backup import, the request 10071 import and the workout file import. Each path
     * creates a new dialog and stores it here, and importBackup first dismisses one that is still
     * showing.
     */
    public ProgressDialog progressDialog;
    /**
     * Index into the five app theme names built in onCreate, 0 for the default up to 4.
     * updateDisableTabsEnabled undims the per-tab disable rows only for 1 and 2, and the fitness
     * tab row is hidden for 0 and for 4 or more.
     */
    public int appTheme;
    /**
     * The three refresh flags are reset at the start of onCreate. needThemeRefresh and
     * needHomeRefresh go back to the caller as result extras, and needWidgetRefresh makes
     * saveAndFinish send ACTION_REFRESH_SETTINGS.
     */
    public boolean needThemeRefresh = false;
    public boolean needHomeRefresh = false;
    public boolean needWidgetRefresh = false;
    /**
     * Read when request 10049 returns and passed into SyncCoordinator along with the sign-in
     * result.
     */
    public boolean signInPending = false;
    public Dialog activeDialog;
    /**
     * Set by the "enableForegroundMode" extra. saveAndFinish starts the Bluetooth service only
     * when this is set and the foreground service setting is still on at save time.
     */
    public boolean foregroundStartRequested = false;
    /**
     * Registered in onCreate for nine actions, with the RECEIVER_PERMISSION string required of
     * senders, and unregistered in onDestroy.
     */
    public final SettingsBroadcastReceiver settingsReceiver = new SettingsBroadcastReceiver(this, 0);
    /**
     * One import listener serves the import row, the "callImport" extra and the retry after a
     * folder grant under request 10146; the last two call onClick(null).
     */
    public final SettingsClickListener3 importClickListener = new SettingsClickListener3(this, 1);
    public final SettingsClickListener3 exportClickListener = new SettingsClickListener3(this, 2);
    /**
     * Registered by sendTestNotification for the single action of its filter, just before the test
     * notification is posted.
     */
    public final SettingsBroadcastReceiver testNotifyReceiver = new SettingsBroadcastReceiver(this, 1);

    /**
     * Shows each additional silent-time container only while its own switch is on, with weekday
     * and weekend handled independently (0 is View.VISIBLE and 8 is View.GONE). It is static and
     * works on the view passed in, which initNotificationSettings passes as the notifications
     * page.
     */
    public static void updateAdditionalSilentTimeVisibility(View view) {
        CompoundButton silentTimeSwitch = (CompoundButton) view.findViewById(com.mc.amazfit1.R.id.switchAdditionalSilentTime);
        view.findViewById(com.mc.amazfit1.R.id.relativeAdditionalSilentTimeContainer)
                .setVisibility(silentTimeSwitch.isChecked() ? 0 : 8);
        CompoundButton silentTimeWeekendSwitch = (CompoundButton) view.findViewById(com.mc.amazfit1.R.id.switchAdditionalSilentTimeWeekend);
        view.findViewById(com.mc.amazfit1.R.id.relativeAdditionalSilentTimeWeekendContainer)
                .setVisibility(silentTimeWeekendSwitch.isChecked() ? 0 : 8);
    }

    /**
     * Shows the screen-unlocked checkbox only while the screen-on switch is on.
     */
    public static void updateScreenUnlockedVisibility(View view) {
        CompoundButton screenOnSwitch = (CompoundButton) view.findViewById(com.mc.amazfit1.R.id.switchIgnoreAllNotificationScreenOn);
        ((CompoundButton) view.findViewById(com.mc.amazfit1.R.id.checkIgnoreAllNotificationScreenUnlocked))
                .setVisibility(screenOnSwitch.isChecked() ? 0 : 8);
    }

    /**
     * Applies each sleeping-time switch at two levels: it shows or hides its own time container
     * and also the whole additional silent-time row of the same day type. For example, with
     * weekday sleeping time off, relativeAdditionalSilentTime is hidden even if its own switch is
     * on; updateAdditionalSilentTimeVisibility only handles the container inside that row.
     */
    public static void updateSleepingTimeVisibility(View view) {
        CompoundButton sleepingTimeSwitch = (CompoundButton) view.findViewById(com.mc.amazfit1.R.id.switchSleepingTime);
        view.findViewById(com.mc.amazfit1.R.id.relativeSleepingTimeContainer).setVisibility(sleepingTimeSwitch.isChecked() ? 0 : 8);
        CompoundButton sleepingTimeWeekendSwitch = (CompoundButton) view.findViewById(com.mc.amazfit1.R.id.switchSleepingTimeWeekend);
        view.findViewById(com.mc.amazfit1.R.id.relativeSleepingTimeWeekendContainer)
                .setVisibility(sleepingTimeWeekendSwitch.isChecked() ? 0 : 8);
        View silentTimeView = view.findViewById(com.mc.amazfit1.R.id.relativeAdditionalSilentTime);
        UiHelper.setVisibilityInt(sleepingTimeSwitch.isChecked() ? 0 : 8, silentTimeView);
        View silentTimeWeekendView = view.findViewById(com.mc.amazfit1.R.id.relativeAdditionalSilentTimeWeekend);
        UiHelper.setVisibilityInt(sleepingTimeWeekendSwitch.isChecked() ? 0 : 8, silentTimeWeekendView);
    }

    /**
     * Posts a silent test notification (id 29, channel "TestApp", extra testNotify set to true)
     * after registering testNotifyReceiver, then starts SettingsActionRunnable2 kind 3 on its own
     * thread. Any error from the registration is swallowed and the notification is still posted.
     */
    public final void sendTestNotification() {
        IntentFilter filter = ColorMath.intentFilterOf("5e645942-f5af-4d66-a9db-868fa7d7cd3f");
        try {
            // Flag 2 is ContextCompat.RECEIVER_EXPORTED, and senders must also hold the permission
            // returned by RECEIVER_PERMISSION.
            ContextCompat.registerReceiver(this, testNotifyReceiver, filter, (String) AppConstants.RECEIVER_PERMISSION.get(), null, 2);
        } catch (Exception e) {}
        Bundle bundle = new Bundle();
        bundle.putBoolean("testNotify", true);
        Notification notification = new NotificationCompat.Builder(this, "TestApp")
                .setContentTitle(getString(com.mc.amazfit1.R.string.app_name_short))
                .setSmallIcon(com.mc.amazfit1.R.drawable.running)
                .setContentText(getString(com.mc.amazfit1.R.string.app_name_short)).setExtras(bundle).build();
        // The new latch is in place before the notification is posted and before the thread
        // starts, so neither can run ahead of it.
        testLatch = new CountDownLatch(1);
        NotificationManager notificationManager = (NotificationManager) getSystemService("notification");
        // Without a NotificationManager nothing is posted, but the thread below still starts.
        if (notificationManager != null) {
            // Channels exist only from API 26. The channel id is taken from the built
            // notification, which is "TestApp" as given to the builder. Importance 3 is
            // IMPORTANCE_DEFAULT, with sound, vibration, lights and badge all turned off so the
            // test stays quiet on the phone.
            if (Build.VERSION.SDK_INT >= 26) {
                String channelId = notification.getChannelId();
                NotificationChannel channel = new NotificationChannel(channelId, "TestApp", 3);
                channel.setSound(null, null);
                channel.enableVibration(false);
                channel.enableLights(false);
                channel.setShowBadge(false);
                notificationManager.createNotificationChannel(channel);
            }
            notificationManager.notify(29, notification);
        }
        // SettingsActionRunnable2 kind 3 runs on a plain new thread, off the UI thread.
        new Thread(new SettingsActionRunnable2(this, 3)).start();
    }

    public final void showDisableAlsoHomeToast() {
        Toast.makeText(this, getString(com.mc.amazfit1.R.string.settings_disable_also_home), 0).show();
    }

    /**
     * Opens the system picker for any file type with request 10054, which onActivityResult sends
     * to importWorkoutFile. When the gate returns expected(9), WorkoutDetailsActivity.showNotAvailable is shown
     * instead.
     */
    public final void chooseWorkoutFile() {
        if (new FileImportGate().check(getApplicationContext(), false) != FileImportGate.expected(9)) {
            Intent intent = new Intent("android.intent.action.GET_CONTENT");
            intent.setType("*/*");
            // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION. It is set on both the inner intent and the
            // chooser so that the picked URI can be read when it comes back.
            intent.addFlags(1);
            Intent chooser = Intent.createChooser(intent, getString(com.mc.amazfit1.R.string.firmware_choose_file));
            chooser.addFlags(1);
            startActivityForResult(chooser, 10054);
            return;
        }
        WorkoutDetailsActivity.showNotAvailable(this);
    }

    /**
     * Undims the per-tab disable rows only when appTheme is 1 or 2, the V9 and V11 entries of the
     * names built in onCreate, and dims them for every other value. The switches are only dimmed,
     * so saveAndFinish still reads and stores them whatever appTheme is. Rows such as home,
     * workouts and button are not in this list.
     */
    public final void updateDisableTabsEnabled() {
        int theme = this.appTheme;
        boolean enabled = true;
        if (theme != 1 && theme != 2) {
            enabled = false;
        }
        UiHelper.setDimmed(findViewById(com.mc.amazfit1.R.id.relativeDisableTabSteps), !(enabled));
        UiHelper.setDimmed(findViewById(com.mc.amazfit1.R.id.relativeDisableTabSleep), !(enabled));
        UiHelper.setDimmed(findViewById(com.mc.amazfit1.R.id.relativeDisableTabHeart), !(enabled));
        UiHelper.setDimmed(findViewById(com.mc.amazfit1.R.id.relativeDisableTabCalories), !(enabled));
        UiHelper.setDimmed(findViewById(com.mc.amazfit1.R.id.relativeDisableTabWeight), !(enabled));
        UiHelper.setDimmed(findViewById(com.mc.amazfit1.R.id.relativeDisableTabActivityScore), !(enabled));
        UiHelper.setDimmed(findViewById(com.mc.amazfit1.R.id.relativeDisableTabStress), !(enabled));
        UiHelper.setDimmed(findViewById(com.mc.amazfit1.R.id.relativeDisableTabSpo2), !(enabled));
        UiHelper.setDimmed(findViewById(com.mc.amazfit1.R.id.relativeDisableTabApp), !(enabled));
        UiHelper.setDimmed(findViewById(com.mc.amazfit1.R.id.relativeDisableTabMaps), !(enabled));
        UiHelper.setDimmed(findViewById(com.mc.amazfit1.R.id.relativeDisableTabAssistant), !(enabled));
        UiHelper.setDimmed(findViewById(com.mc.amazfit1.R.id.relativeDisableTabCall), !(enabled));
        UiHelper.setDimmed(findViewById(com.mc.amazfit1.R.id.relativeDisableTabReminders), !(enabled));
        UiHelper.setDimmed(findViewById(com.mc.amazfit1.R.id.relativeDisableTabAlarms), !(enabled));
        UiHelper.setDimmed(findViewById(com.mc.amazfit1.R.id.relativeDisableTabWatchfaces), !(enabled));
        UiHelper.setDimmed(findViewById(com.mc.amazfit1.R.id.relativeDisableTabTools), !(enabled));
        UiHelper.setDimmed(findViewById(com.mc.amazfit1.R.id.relativeDisableShop), !(enabled));
        UiHelper.setDimmed(findViewById(com.mc.amazfit1.R.id.relativeDisableTabGames), !(enabled));
        UiHelper.setDimmed(findViewById(com.mc.amazfit1.R.id.relativeDisableTabHelp), !(enabled));
        UiHelper.setDimmed(findViewById(com.mc.amazfit1.R.id.relativeDisableTabBackPosture), !(enabled));
    }

    /**
     * Shows the refresh period label only while the auto-refresh switch is checked. The minutes
     * come from getAutoRefreshWidgetMinutes in UserPreferences, so the number shown does not
     * depend on the switch.
     */
    public final void updateAutoRefreshWidgetValue() {
        if (((CompoundButton) findViewById(com.mc.amazfit1.R.id.switchAutoRefreshWidget)).isChecked()) {
            findViewById(com.mc.amazfit1.R.id.textViewAutoRefreshWidgetValue).setVisibility(0);
            ((TextView) findViewById(com.mc.amazfit1.R.id.textViewAutoRefreshWidgetValue))
                    .setText(UserPreferences.getInstance(getApplicationContext()).getAutoRefreshWidgetMinutes() + " "
                    + getString(com.mc.amazfit1.R.string.setting_auto_refresh_widget_period));
            return;
        }
        findViewById(com.mc.amazfit1.R.id.textViewAutoRefreshWidgetValue).setVisibility(8);
    }

    /**
     * Chooses between three states. On API 26 and up with the switch off, the warning is shown and
     * the row is tinted heartBg. Otherwise the warning is hidden and the notice and its button
     * appear only from API 33. Below API 26 the switch state makes no difference.
     */
    public final void updateForegroundServiceWarning() {
        CompoundButton foregroundSwitch = (CompoundButton) findViewById(com.mc.amazfit1.R.id.switchForegroundService);
        View container = findViewById(com.mc.amazfit1.R.id.relativeForegroundService);
        View warning = findViewById(com.mc.amazfit1.R.id.textViewForegroundWarning);
        View android13Notice = findViewById(com.mc.amazfit1.R.id.textViewForegroundServiceAndroid13Notice);
        View android13Button = findViewById(com.mc.amazfit1.R.id.buttonForegroundServiceAndroid13Notice);
        int sdk = Build.VERSION.SDK_INT;
        // Example: API 34 with the switch on takes the else branch, shows the notice and button
        // and uses the plain background.
        if (sdk >= 26 && !foregroundSwitch.isChecked()) {
            warning.setVisibility(0);
            android13Notice.setVisibility(8);
            android13Button.setVisibility(8);
            container.setBackgroundColor(ContextCompat.getColor(this, com.mc.amazfit1.R.color.heartBg));
        } else {
            warning.setVisibility(8);
            if (sdk >= 33) {
                android13Notice.setVisibility(0);
                android13Button.setVisibility(0);
            } else {
                android13Notice.setVisibility(8);
                android13Button.setVisibility(8);
            }
            container.setBackgroundColor(ContextCompat.getColor(this, com.mc.amazfit1.R.color.background));
        }
        // The button's listener is attached again on every call, replacing the one from the
        // previous call.
        android13Button.setOnClickListener(new SettingsClickListener3(this, 16));
    }

    public final void updateMiFitInstalledForce() {
        // Tints the row when the forced choice disagrees with detection: mode 1 while
        // isOfficialAppInstalled(context, true) finds no app, or mode 2 while it finds one. Mode 0
        // always gets the card color.
        if (miFitForceMode == 1 && !MiFitConflictHelper.isOfficialAppInstalled(getApplicationContext(), true)) {
            findViewById(com.mc.amazfit1.R.id.relativeMiFitInstalledForce)
                    .setBackgroundColor(ContextCompat.getColor(this, com.mc.amazfit1.R.color.heartBg));
        } else if (miFitForceMode == 2 && MiFitConflictHelper.isOfficialAppInstalled(getApplicationContext(), true)) {
            findViewById(com.mc.amazfit1.R.id.relativeMiFitInstalledForce)
                    .setBackgroundColor(ContextCompat.getColor(this, com.mc.amazfit1.R.color.heartBg));
        } else {
            findViewById(com.mc.amazfit1.R.id.relativeMiFitInstalledForce)
                    .setBackgroundColor(ContextCompat.getColor(this, com.mc.amazfit1.R.color.backgroundCardColor));
        }
        // The force checkbox is shown only for a mode other than 2, an app found by
        // isOfficialAppInstalled(context, false), PACKAGE_MIFIT installed and PACKAGE_ZEPP at
        // version code 32099 or higher. When the first two conditions fail, the package checks are
        // skipped. The wearable checkbox is hidden on both paths.
        if (miFitForceMode != 2 && MiFitConflictHelper.isOfficialAppInstalled(getApplicationContext(), false)) {
            if (AppUtils2.isPackageInstalled(getApplicationContext(), AppConstants.PACKAGE_MIFIT)
                    && AppUtils2.getVersionCode(getApplicationContext(), AppConstants.PACKAGE_ZEPP) >= 32099) {
                findViewById(com.mc.amazfit1.R.id.checkBoxMiFitForce).setVisibility(0);
            } else {
                findViewById(com.mc.amazfit1.R.id.checkBoxMiFitForce).setVisibility(8);
            }
            String flavor = AppConfig.FLAVOR;
            findViewById(com.mc.amazfit1.R.id.checkBoxXiaomiWearableForce).setVisibility(8);
            return;
        }
        findViewById(com.mc.amazfit1.R.id.checkBoxMiFitForce).setVisibility(8);
        findViewById(com.mc.amazfit1.R.id.checkBoxXiaomiWearableForce).setVisibility(8);
    }

    /**
     * The two clear rows are hidden while the alternative notification mode is on and shown
     * otherwise. initNotificationSettings calls this only on its isEverestBand path, where it can
     * show rows that an earlier branch hid.
     */
    public final void updateNotificationsClearVisibility(View view) {
        if (UserPreferences.getInstance(this).isStratosNotificationAlternative()) {
            StringUtils.setVisibilityPair(view, com.mc.amazfit1.R.id.relativeNotificationsClear, 8,
                    com.mc.amazfit1.R.id.relativeNotificationPhoneClear, 8);
            return;
        }
        StringUtils.setVisibilityPair(view, com.mc.amazfit1.R.id.relativeNotificationsClear, 0,
                com.mc.amazfit1.R.id.relativeNotificationPhoneClear, 0);
    }

    /**
     * The custom color swatch is shown only when getNotificationBackgroundColor returns exactly 1.
     */
    public final void updateNotificationBackgroundColorVisibility() {
        if (UserPreferences.getInstance(getApplicationContext()).getNotificationBackgroundColor() == 1) {
            findViewById(com.mc.amazfit1.R.id.notificationBackgroundColor).setVisibility(0);
            return;
        }
        findViewById(com.mc.amazfit1.R.id.notificationBackgroundColor).setVisibility(8);
    }

    /**
     * Power mode 1 shows the power saving hint and 10 the secure mode hint. Any other value, such
     * as the 3 that PowerModeOption also offers, leaves the warning hidden by the setVisibility
     * call above.
     */
    public final void updatePowerModeWarning() {
        int powerMode = UserPreferences.getInstance(getApplicationContext()).getPowerMode();
        TextView warning = (TextView) findViewById(com.mc.amazfit1.R.id.textViewPowerModeWarning);
        warning.setVisibility(8);
        if (powerMode == 1) {
            warning.setText(getString(com.mc.amazfit1.R.string.power_mode_powersaving_hint));
            warning.setVisibility(0);
            return;
        }
        if (powerMode == 10) {
            warning.setText(getString(com.mc.amazfit1.R.string.settings_secure_mode_hint2));
            warning.setVisibility(0);
        }
    }

    /**
     * The RTL options container follows the RTL switch on the page passed in.
     */
    public final void updateRtlContainerVisibility(View view) {
        UserPreferences.getInstance(this);
        CompoundButton rtlSwitch = (CompoundButton) view.findViewById(com.mc.amazfit1.R.id.switchRTLText);
        view.findViewById(com.mc.amazfit1.R.id.containerRTL).setVisibility(rtlSwitch.isChecked() ? 0 : 8);
    }

    /**
     * With the standard notification switch on, all six custom layout rows are hidden. With it
     * off, theme, background and the two padding rows are shown, and the two small-mode rows are
     * handled by API level below.
     */
    public final void updateStandardNotificationVisibility() {
        if (((CompoundButton) findViewById(com.mc.amazfit1.R.id.switchStandardNotification)).isChecked()) {
            findViewById(com.mc.amazfit1.R.id.relativeNotificationTheme).setVisibility(8);
            findViewById(com.mc.amazfit1.R.id.relativeNotificationBackground).setVisibility(8);
            findViewById(com.mc.amazfit1.R.id.relativeNotificationSmallMode).setVisibility(8);
            findViewById(com.mc.amazfit1.R.id.relativeNotificationSmallModeS).setVisibility(8);
            findViewById(com.mc.amazfit1.R.id.relativeNotificationPaddingStart).setVisibility(8);
            findViewById(com.mc.amazfit1.R.id.relativeNotificationPaddingTop).setVisibility(8);
            return;
        }
        findViewById(com.mc.amazfit1.R.id.relativeNotificationTheme).setVisibility(0);
        findViewById(com.mc.amazfit1.R.id.relativeNotificationBackground).setVisibility(0);
        // From API 31 the background and small-mode rows are hidden again right after the
        // background row was shown, and the S row is left as it is. Below 31 the S row and its
        // separator are hidden instead. This matches saveAndFinish, which reads the S switch only
        // from API 31.
        if (Build.VERSION.SDK_INT >= 31) {
            BundleFactory.setVisibilityPair(this, com.mc.amazfit1.R.id.relativeNotificationBackground, 8,
                    com.mc.amazfit1.R.id.relativeNotificationSmallMode, 8);
        } else {
            View smallModeS = findViewById(com.mc.amazfit1.R.id.relativeNotificationSmallModeS);
            if (smallModeS != null) {
                smallModeS.setVisibility(8);
                ViewParent parent = smallModeS.getParent();
                if (parent instanceof ViewGroup) {
                    // Also hide the separator line next to the hidden row
                    View sibling = StringUtils.findSiblingView(1, smallModeS, (ViewGroup) parent);
                    if (sibling != null && ("line".equals(sibling.getTag()) || "lineSection".equals(sibling.getTag()))) {
                        sibling.setVisibility(8);
                    }
                }
            }
        }
        findViewById(com.mc.amazfit1.R.id.relativeNotificationPaddingStart).setVisibility(0);
        findViewById(com.mc.amazfit1.R.id.relativeNotificationPaddingTop).setVisibility(0);
    }

    /**
     * The five updateSync*Icon methods read the stored auto-sync flag, not the switch, so an icon
     * reflects a switch change only once that change is in UserPreferences. initWorkoutSettings
     * calls each one right after binding its switch.
     */
    public final void updateSyncGpxIcon() {
        ImageView icon = (ImageView) findViewById(com.mc.amazfit1.R.id.imageViewIconSyncGPX);
        if (UserPreferences.getInstance(getApplicationContext()).isWorkoutAutoSyncGPX()) {
            icon.setImageResource(com.mc.amazfit1.R.drawable.checked);
            return;
        }
        icon.setImageResource(com.mc.amazfit1.R.drawable.unchecked);
    }

    public final void updateSyncRunKeeperIcon() {
        ImageView icon = (ImageView) findViewById(com.mc.amazfit1.R.id.imageViewIconSyncRunKeeper);
        if (UserPreferences.getInstance(getApplicationContext()).isWorkoutAutoSyncRunKeeper()) {
            icon.setImageResource(com.mc.amazfit1.R.drawable.checked);
            return;
        }
        icon.setImageResource(com.mc.amazfit1.R.drawable.unchecked);
    }

    public final void updateSyncRunalyzeIcon() {
        ImageView icon = (ImageView) findViewById(com.mc.amazfit1.R.id.imageViewIconSyncRunalyze);
        if (UserPreferences.getInstance(getApplicationContext()).isWorkoutAutoSyncRunalyze()) {
            icon.setImageResource(com.mc.amazfit1.R.drawable.checked);
            return;
        }
        icon.setImageResource(com.mc.amazfit1.R.drawable.unchecked);
    }

    public final void updateSyncStravaIcon() {
        ImageView icon = (ImageView) findViewById(com.mc.amazfit1.R.id.imageViewIconSyncStrava);
        if (UserPreferences.getInstance(getApplicationContext()).isWorkoutAutoSyncStrava()) {
            icon.setImageResource(com.mc.amazfit1.R.drawable.checked);
            return;
        }
        icon.setImageResource(com.mc.amazfit1.R.drawable.unchecked);
    }

    public final void updateSyncTcxIcon() {
        ImageView icon = (ImageView) findViewById(com.mc.amazfit1.R.id.imageViewIconSyncTCX);
        if (UserPreferences.getInstance(getApplicationContext()).isWorkoutAutoSyncTCX()) {
            icon.setImageResource(com.mc.amazfit1.R.drawable.checked);
            return;
        }
        icon.setImageResource(com.mc.amazfit1.R.drawable.unchecked);
    }

    /**
     * For ActivityHost: the host is this activity itself.
     */
    @Override
    public final Activity getActivity() {
        return this;
    }

    /**
     * Delay label in seconds, taken from the stored value. The view argument is the page that
     * holds the label, which initNotificationSettings passes as the notifications page.
     */
    public final void updateTextMultipleDelayValue(View view) {
        ((TextView) view.findViewById(com.mc.amazfit1.R.id.textViewTextMultipleDelayValue))
                .setText(UserPreferences.getInstance(this).getMiband2TextMultipleDelay() + " " + getString(com.mc.amazfit1.R.string.seconds));
    }

    /**
     * 0 shows keep_same_time. Other values show a sign and then formatDuration of the absolute
     * value. Example: -90 gives "-" followed by the words for 90 minutes. The offset is stored in
     * minutes (the workout parsers add offset * 60000 ms), and formatDuration takes seconds.
     */
    public final void updateWorkoutTimeOffsetValue() {
        UserPreferences instance = UserPreferences.getInstance(getApplicationContext());
        TextView valueView = (TextView) findViewById(com.mc.amazfit1.R.id.textViewWorkoutTimeOffsetValue);
        // The label reads the stored offset, not the workoutTimeOffset field, so an edit shows
        // here once it has been written to UserPreferences.
        if (instance.getWorkoutTimeOffset() == 0) {
            valueView.setText(getString(com.mc.amazfit1.R.string.keep_same_time));
            return;
        }
        // For a negative offset, Math.abs strips the sign before formatting and the minus is added
        // as text.
        if (instance.getWorkoutTimeOffset() < 0) {
            Context applicationContext = getApplicationContext();
            valueView.setText("-".concat(AppUtils2.formatDuration(Math.abs(instance.getWorkoutTimeOffset()) * 60, applicationContext)));
            return;
        }
        Context applicationContext = getApplicationContext();
        valueView.setText("+".concat(AppUtils2.formatDuration(instance.getWorkoutTimeOffset() * 60, applicationContext)));
    }

    /**
     * Builds a space-separated list of full weekday names with pattern "EEEE" in the default
     * locale. Example: weekendDays "71" sets DAY_OF_WEEK to 7 and then 1 and, in English, gives
     * "Saturday Sunday " with a trailing space. An empty string gives an empty label, and a
     * non-digit character makes parseInt throw.
     */
    public final void updateWeekendDaysValue() {
        Format format = new SimpleDateFormat("EEEE");
        Calendar calendar = Calendar.getInstance();
        String text = "";
        // Each character is a Calendar.DAY_OF_WEEK value
        for (int index = 0; index < weekendDays.length(); index++) {
            calendar.set(7, Integer.parseInt(String.valueOf(weekendDays.charAt(index))));
            text = new StringBuilder(text).append(format.format(calendar.getTime())).append(" ").toString();
        }
        ((TextView) findViewById(com.mc.amazfit1.R.id.textViewWeekendDaysValue)).setText(text);
    }

    // After TaskDispatcher2 (kinds 20 and default, which nothing creates) stores a picker value;
    // no view of this screen shows those values in the checkout, so there is nothing to redraw.
    public final void refreshPrimaryPicker() {
    }

    public final void refreshSecondaryPicker() {
    }

    /**
     * The custom container is visible only for widgetTheme 3. Both swatches are repainted from the
     * fields even while it is hidden, so they are current when it appears.
     */
    public final void updateWidgetThemeCustom() {
        findViewById(com.mc.amazfit1.R.id.containerWidgetThemeCustom).setVisibility(widgetTheme == 3 ? 0 : 8);
        findViewById(com.mc.amazfit1.R.id.viewWidgetThemeCustomBackgroundColor).setBackgroundColor(widgetBackgroundColor);
        findViewById(com.mc.amazfit1.R.id.viewWidgetThemeCustomTextColor).setBackgroundColor(widgetTextColor);
    }

    /**
     * Formats lastSyncTime with the MEDIUM date and time styles (2) in the configuration locale.
     */
    public final void updateLastSyncValue() {
        Format dateInstance = DateFormat.getDateInstance(2, getResources().getConfiguration().locale);
        Format timeInstance = DateFormat.getTimeInstance(2, getResources().getConfiguration().locale);
        TextView valueView = (TextView) findViewById(com.mc.amazfit1.R.id.textViewLastSyncValue);
        // For 0 the first zenmode_array entry is shown instead; if that read fails the label keeps
        // its previous text.
        if (lastSyncTime == 0L) {
            try {
                valueView.setText(getResources().getStringArray(com.mc.amazfit1.R.array.zenmode_array)[0]);
            } catch (Exception e) {}
            return;
        }
        valueView.setText(dateInstance.format(Long.valueOf(lastSyncTime)) + " " + timeInstance.format(Long.valueOf(lastSyncTime)));
    }

    @Override
    public final Context getContext() {
        return this;
    }

    /**
     * Order matters here. updateAutoBackupDetails runs first and may write the last backup date;
     * then, when enabling, that text is overwritten with a loading placeholder that stays until
     * something sets it again. Kind 1 work starts on its own thread only when enabling.
     */
    public final void onAutoBackupChanged(boolean enabled) {
        if (enabled) {
            new Thread(new SettingsActionRunnable2(this, 1)).start();
        }
        // Also hides or shows the details container from the switch, whatever the enabled argument
        // says.
        updateAutoBackupDetails();
        if (enabled) {
            Toast.makeText(this, getString(com.mc.amazfit1.R.string.gift_delete_alert), 1).show();
            ((TextView) findViewById(com.mc.amazfit1.R.id.textViewImportAutoLastDateTime))
                    .setText(getString(com.mc.amazfit1.R.string.setting_import_backup_auto_last_data) + " "
                    + getString(com.mc.amazfit1.R.string.loading));
        }
    }

    /**
     * Warns only when sleeping time is on and isInSleepingTime rejects the ColorMath
     * calendar with SECOND cleared.
     */
    public final void checkSleepingTime() {
        UserPreferences instance = UserPreferences.getInstance(this);
        if (instance.getSleepingTime()) {
            Calendar calendar = ColorMath.calendarWith(11, 3, 12, 0);
            calendar.set(13, 0);
            if (!instance.isInSleepingTime(calendar.getTimeInMillis(), true)) {
                new MaterialAlertDialogBuilder(this).setTitle(getString(com.mc.amazfit1.R.string.notice_alert_title))
                        .setMessage(getString(com.mc.amazfit1.R.string.settings_sleepingtime_wrong_warning))
                        .setPositiveButton(getString(android.R.string.ok), new DismissClickListener(12)).show();
            }
        }
    }

    /**
     * Weekend form of checkSleepingTime. It checks isSleepingTimeWeekend and asks
     * isInWeekendSleepingTime with false where the weekday check passes true to isInSleepingTime;
     * the warning dialog is the same.
     */
    public final void checkSleepingTimeWeekend() {
        UserPreferences instance = UserPreferences.getInstance(this);
        if (instance.isSleepingTimeWeekend()) {
            Calendar calendar = ColorMath.calendarWith(11, 3, 12, 0);
            calendar.set(13, 0);
            if (!instance.isInWeekendSleepingTime(calendar.getTimeInMillis(), false)) {
                new MaterialAlertDialogBuilder(this).setTitle(getString(com.mc.amazfit1.R.string.notice_alert_title))
                        .setMessage(getString(com.mc.amazfit1.R.string.settings_sleepingtime_wrong_warning))
                        .setPositiveButton(getString(android.R.string.ok), new DismissClickListener(11)).show();
            }
        }
    }

    /**
     * Commits the whole screen in one pass. The language goes first with apply; then every switch,
     * spinner, seek bar and field goes into UserPreferences, savePreferences runs once, follow-up
     * actions are broadcast, and the activity finishes with result code 10014. Views are read by
     * id across all seven pages. Any exception inside the try is dropped: savePreferences is not
     * reached if the failure comes before it, and the activity stays open without a message.
     */
    public final void saveAndFinish() {
        // The language is written outside the try, so it is stored even if the rest fails. Mode 0
        // is MODE_PRIVATE.
        SharedPreferences.Editor editor = getSharedPreferences("settings", 0).edit();
        editor.putString("language", languageCode);
        editor.apply();
        UserPreferences instance = UserPreferences.getInstance(getApplicationContext());
        try {
            CompoundButton customValuesSwitch = (CompoundButton) findViewById(com.mc.amazfit1.R.id.switchCustomValues);
            CompoundButton foregroundServiceSwitch = (CompoundButton) findViewById(com.mc.amazfit1.R.id.switchForegroundService);
            CompoundButton autoRefreshWidgetSwitch = (CompoundButton) findViewById(com.mc.amazfit1.R.id.switchAutoRefreshWidget);
            CompoundButton disableUIEffectsSwitch = (CompoundButton) findViewById(com.mc.amazfit1.R.id.switchDisableUIEffects);
            CompoundButton disableWorkoutSecureToggleSwitch = (CompoundButton) findViewById(com.mc.amazfit1.R.id.switchDisableWorkoutSecureToggle);
            CompoundButton disableScreenRotationSwitch = (CompoundButton) findViewById(com.mc.amazfit1.R.id.switchDisableScreenRotation);
            CompoundButton disableSaveConfirmationSwitch = (CompoundButton) findViewById(com.mc.amazfit1.R.id.switchDisableSaveConfirmation);
            CompoundButton unmanageConnectionSwitch = (CompoundButton) findViewById(com.mc.amazfit1.R.id.switchUnmanageConnection);
            CompoundButton autoEnableBluetoothAppSwitch = (CompoundButton) findViewById(com.mc.amazfit1.R.id.switchAutoEnableBluetoothApp);
            CompoundButton autoEnableBluetoothNotifSwitch = (CompoundButton) findViewById(com.mc.amazfit1.R.id.switchAutoEnableBluetoothNotif);
            AdapterView unitDistanceSpinner = (Spinner) findViewById(com.mc.amazfit1.R.id.spinnerUnitDistance);
            AdapterView unitWeightSpinner = (Spinner) findViewById(com.mc.amazfit1.R.id.spinnerUnitWeight);
            AdapterView unitCaloriesSpinner = (Spinner) findViewById(com.mc.amazfit1.R.id.spinnerUnitCalories);
            CompoundButton syncMiFitSwitch = (CompoundButton) findViewById(com.mc.amazfit1.R.id.switchSyncMiFit);
            CompoundButton syncMiBandSwitch = (CompoundButton) findViewById(com.mc.amazfit1.R.id.switchSyncMiBand);
            CompoundButton saveNotifyLogSwitch = (CompoundButton) findViewById(com.mc.amazfit1.R.id.switchSaveNotifyLog);
            CompoundButton miFitForceCheck = (CompoundButton) findViewById(com.mc.amazfit1.R.id.checkBoxMiFitForce);
            CompoundButton xiaomiWearableForceCheck = (CompoundButton) findViewById(com.mc.amazfit1.R.id.checkBoxXiaomiWearableForce);
            CompoundButton backupGDriveOnlyWifiCheck = (CompoundButton) findViewById(com.mc.amazfit1.R.id.checkBoxBackupGDriveOnlyWifi);
            CompoundButton buttonModeSwitch = (CompoundButton) findViewById(com.mc.amazfit1.R.id.switchButtonMode);
            CompoundButton autoBackupSwitch = (CompoundButton) findViewById(com.mc.amazfit1.R.id.switchAutoBackup);
            CompoundButton backupGDriveSwitch = (CompoundButton) findViewById(com.mc.amazfit1.R.id.switchBackupGDrive);
            // The first group covers the basics and advanced pages. Each stored value comes from a
            // switch state or a field that a picker callback updated.
            instance.setCustomValues(customValuesSwitch.isChecked());
            instance.setForegroundService(foregroundServiceSwitch.isChecked());
            instance.setNotificationIconStyle(notificationIconStyle);
            instance.setAutoRefreshWidget(autoRefreshWidgetSwitch.isChecked());
            // Spinner positions are stored directly as unit codes, and initGeneralSettings selects
            // the spinner by that same code. The order of each unit spinner's entries is therefore
            // part of the stored format.
            instance.setDistanceUnit(unitDistanceSpinner.getSelectedItemPosition());
            instance.setWeightUnit(unitWeightSpinner.getSelectedItemPosition());
            instance.setCaloriesUnit(unitCaloriesSpinner.getSelectedItemPosition());
            instance.setDisableUIEffects(disableUIEffectsSwitch.isChecked());
            instance.setDisableWorkoutSecureToggle(disableWorkoutSecureToggleSwitch.isChecked());
            instance.setDisableScreenRotation(disableScreenRotationSwitch.isChecked());
            instance.setDisableSaveConfirmation(disableSaveConfirmationSwitch.isChecked());
            instance.setUnmanageConnection(unmanageConnectionSwitch.isChecked());
            instance.setTurnOnBluetoothAutomaticallyApp(autoEnableBluetoothAppSwitch.isChecked());
            instance.setTurnOnBluetoothAutomatically(autoEnableBluetoothNotifSwitch.isChecked());
            // Several stored flags are the negation of their switch because the switch shows the
            // opposite sense. For example, syncMiFit checked stores setIgnoreSyncMiFit(false) and
            // autoBackup checked stores setDisableAutoBackup(false). The init code binds these
            // switches with the same negation, so an unchanged switch stores the same value back.
            instance.setIgnoreSyncMiFit(!syncMiFitSwitch.isChecked());
            instance.setMiFitAppForce(miFitForceCheck.isChecked());
            instance.setXiaomiWearableAppForce(xiaomiWearableForceCheck.isChecked());
            Context applicationContext = getApplicationContext();
            // miFitForceMode is the picker index, 0 to 2, passed with a context to
            // setMiFitInstalledForce.
            instance.setMiFitInstalledForce(miFitForceMode, applicationContext);
            instance.setIgnoreSyncMiBandData(!syncMiBandSwitch.isChecked());
            instance.setEnableNotifyLog(saveNotifyLogSwitch.isChecked());
            instance.setButtonMode(buttonModeSwitch.isChecked());
            instance.setDisableAutoBackup(!autoBackupSwitch.isChecked());
            instance.setEnableBackupGDrive2(backupGDriveSwitch.isChecked());
            instance.setBackupWifiOnly(backupGDriveOnlyWifiCheck.isChecked());
            CompoundButton notifyLiteSwitch = (CompoundButton) findViewById(com.mc.amazfit1.R.id.switchNotifyLite);
            CompoundButton materialYouSwitch = (CompoundButton) findViewById(com.mc.amazfit1.R.id.switchMaterialYou);
            CompoundButton simpleUIModeSwitch = (CompoundButton) findViewById(com.mc.amazfit1.R.id.switchSimpleUIMode);
            CompoundButton highlightWeekendDaysSwitch = (CompoundButton) findViewById(com.mc.amazfit1.R.id.switchHighlightWeekendDays);
            CompoundButton disableTabHomeSwitch = (CompoundButton) findViewById(com.mc.amazfit1.R.id.switchDisableTabHome);
            CompoundButton disableTabStepsSwitch = (CompoundButton) findViewById(com.mc.amazfit1.R.id.switchDisableTabSteps);
            CompoundButton disableTabSleepSwitch = (CompoundButton) findViewById(com.mc.amazfit1.R.id.switchDisableTabSleep);
            CompoundButton disableTabHeartSwitch = (CompoundButton) findViewById(com.mc.amazfit1.R.id.switchDisableTabHeart);
            CompoundButton disableTabWorkoutsSwitch = (CompoundButton) findViewById(com.mc.amazfit1.R.id.switchDisableTabWorkouts);
            CompoundButton disableTabCaloriesSwitch = (CompoundButton) findViewById(com.mc.amazfit1.R.id.switchDisableTabCalories);
            CompoundButton disableTabWeightSwitch = (CompoundButton) findViewById(com.mc.amazfit1.R.id.switchDisableTabWeight);
            CompoundButton disableTabActivityScoreSwitch = (CompoundButton) findViewById(com.mc.amazfit1.R.id.switchDisableTabActivityScore);
            CompoundButton disableTabStressSwitch = (CompoundButton) findViewById(com.mc.amazfit1.R.id.switchDisableTabStress);
            CompoundButton disableTabSpo2Switch = (CompoundButton) findViewById(com.mc.amazfit1.R.id.switchDisableTabSpo2);
            CompoundButton disableTabAppSwitch = (CompoundButton) findViewById(com.mc.amazfit1.R.id.switchDisableTabApp);
            CompoundButton disableTabMapsSwitch = (CompoundButton) findViewById(com.mc.amazfit1.R.id.switchDisableTabMaps);
            CompoundButton disableTabAssistantSwitch = (CompoundButton) findViewById(com.mc.amazfit1.R.id.switchDisableTabAssistant);
            CompoundButton disableTabCallSwitch = (CompoundButton) findViewById(com.mc.amazfit1.R.id.switchDisableTabCall);
            CompoundButton disableTabRemindersSwitch = (CompoundButton) findViewById(com.mc.amazfit1.R.id.switchDisableTabReminders);
            CompoundButton disableTabButtonSwitch = (CompoundButton) findViewById(com.mc.amazfit1.R.id.switchDisableTabButton);
            CompoundButton disableTabWatchfacesSwitch = (CompoundButton) findViewById(com.mc.amazfit1.R.id.switchDisableTabWatchfaces);
            CompoundButton disableTabToolsSwitch = (CompoundButton) findViewById(com.mc.amazfit1.R.id.switchDisableTabTools);
            CompoundButton disableTabAlarmsSwitch = (CompoundButton) findViewById(com.mc.amazfit1.R.id.switchDisableTabAlarms);
            CompoundButton disableTabNotificationsSwitch = (CompoundButton) findViewById(com.mc.amazfit1.R.id.switchDisableTabNotifications);
            CompoundButton disableTabFitnessSwitch = (CompoundButton) findViewById(com.mc.amazfit1.R.id.switchDisableTabFitness);
            CompoundButton disableTabIntegrationsSwitch = (CompoundButton) findViewById(com.mc.amazfit1.R.id.switchDisableTabIntegrations);
            CompoundButton disableTabSettingsSwitch = (CompoundButton) findViewById(com.mc.amazfit1.R.id.switchDisableTabSettings);
            CompoundButton disableHomeMotivationalSwitch = (CompoundButton) findViewById(com.mc.amazfit1.R.id.switchDisableHomeMotivational);
            CompoundButton enableHomeStepsResetSwitch = (CompoundButton) findViewById(com.mc.amazfit1.R.id.switchEnableHomeStepsReset);
            CompoundButton disableShopSwitch = (CompoundButton) findViewById(com.mc.amazfit1.R.id.switchDisableShop);
            CompoundButton disableTabGamesSwitch = (CompoundButton) findViewById(com.mc.amazfit1.R.id.switchDisableTabGames);
            CompoundButton disableTabHelpSwitch = (CompoundButton) findViewById(com.mc.amazfit1.R.id.switchDisableTabHelp);
            CompoundButton disableTabBackPostureSwitch = (CompoundButton) findViewById(com.mc.amazfit1.R.id.switchDisableTabBackPosture);
            CompoundButton disableUIBottomBarSwitch = (CompoundButton) findViewById(com.mc.amazfit1.R.id.switchDisableUIBottomBar);
            ProgressBar paddingStartBar = (SeekBar) findViewById(com.mc.amazfit1.R.id.seekBarNotificationPaddingStart);
            ProgressBar paddingTopBar = (SeekBar) findViewById(com.mc.amazfit1.R.id.seekBarNotificationPaddingTop);
            CompoundButton notificationSmallModeSwitch = (CompoundButton) findViewById(com.mc.amazfit1.R.id.switchNotificationSmallMode);
            CompoundButton notificationSmallModeSSwitch = (CompoundButton) findViewById(com.mc.amazfit1.R.id.switchNotificationSmallModeS);
            CompoundButton tinyNotificationSCheck = (CompoundButton) findViewById(com.mc.amazfit1.R.id.checkBoxTinyNotificationS);
            CompoundButton notificationRTLSwitch = (CompoundButton) findViewById(com.mc.amazfit1.R.id.switchNotificationRTL);
            CompoundButton hideWeatherSwitch = (CompoundButton) findViewById(com.mc.amazfit1.R.id.switchNotificationHideWeather);
            CompoundButton hideBatterySwitch = (CompoundButton) findViewById(com.mc.amazfit1.R.id.switchNotificationHideBattery);
            CompoundButton hideModeSwitch = (CompoundButton) findViewById(com.mc.amazfit1.R.id.switchNotificationHideMode);
            CompoundButton hideHeartSwitch = (CompoundButton) findViewById(com.mc.amazfit1.R.id.switchNotificationHideHeart);
            CompoundButton hideButtonSwitch = (CompoundButton) findViewById(com.mc.amazfit1.R.id.switchNotificationHideButton);
            CompoundButton hideBTReconnectionSwitch = (CompoundButton) findViewById(com.mc.amazfit1.R.id.switchNotificationHideBTReconnection);
            CompoundButton btnProfilesSwitch = (CompoundButton) findViewById(com.mc.amazfit1.R.id.switchNotificationBtnProfiles);
            CompoundButton showAlwaysSwitch = (CompoundButton) findViewById(com.mc.amazfit1.R.id.switchNotificationShowAlways);
            ReconnectInterval reconnectInterval = (ReconnectInterval) ((Spinner) findViewById(com.mc.amazfit1.R.id.spinnerAutoReconnectInterval))
                    .getSelectedItem();
            CompoundButton bluetoothAskTurnDisableCheck = (CheckBox) findViewById(com.mc.amazfit1.R.id.checkBoxBluetoothAskTurnDisable);
            CompoundButton waitBluetoothSearchCheck = (CheckBox) findViewById(com.mc.amazfit1.R.id.checkBoxWaitBluetoothSearch);
            CompoundButton skipBluetoothSearchCheck = (CheckBox) findViewById(com.mc.amazfit1.R.id.checkBoxSkipBluetoothSearch);
            CompoundButton waitMiFitConnectionCheck = (CheckBox) findViewById(com.mc.amazfit1.R.id.checkBoxWaitMiFitConnection);
            CompoundButton bandBatterySavingCheck = (CheckBox) findViewById(com.mc.amazfit1.R.id.checkBoxBandBatterySaving);
            CompoundButton bandBluetooth42Check = (CheckBox) findViewById(com.mc.amazfit1.R.id.checkBoxBandBluetooth42);
            CompoundButton standardNotificationSwitch = (CompoundButton) findViewById(com.mc.amazfit1.R.id.switchStandardNotification);
            CompoundButton miFitAutostartSwitch = (CompoundButton) findViewById(com.mc.amazfit1.R.id.switchMiFitAutostart);
            CompoundButton disableSnackbarSwitch = (CompoundButton) findViewById(com.mc.amazfit1.R.id.switchDisableSnackbar);
            CompoundButton hideBottomNavigationLabelsSwitch = (CompoundButton) findViewById(com.mc.amazfit1.R.id.switchHideBottomNavigationLabels);
            CompoundButton homeLastWeekAvgSwitch = (CompoundButton) findViewById(com.mc.amazfit1.R.id.switchHomeLastWeekAvg);
            CompoundButton homeCaloriesTotalSwitch = (CompoundButton) findViewById(com.mc.amazfit1.R.id.switchHomeCaloriesTotal);
            CompoundButton autoSyncMorningSwitch = (CompoundButton) findViewById(com.mc.amazfit1.R.id.switchAutoSyncDataMiBandMorning);
            CompoundButton autoSyncDaySwitch = (CompoundButton) findViewById(com.mc.amazfit1.R.id.switchAutoSyncDataMiBandDay);
            CompoundButton appVersionBadgeSwitch = (CompoundButton) findViewById(com.mc.amazfit1.R.id.switchAppVersionBadge);
            CompoundButton allowKillNotifyCheck = (CompoundButton) findViewById(com.mc.amazfit1.R.id.checkBoxAllowKillNotify);
            CompoundButton notificationBackgroundCustomROMCheck = (CompoundButton) findViewById(com.mc.amazfit1.R.id.checkBoxNotificationBackgroundCustomROM);
            // Widget theme values go to WidgetThemePreferences through its own static setters,
            // each given an application context, not through UserPreferences.
            WidgetThemePreferences.getInstance();
            Context widgetContext = getApplicationContext();
            WidgetThemePreferences.setTheme(widgetTheme, widgetContext);
            WidgetThemePreferences.getInstance();
            Context widgetBackgroundContext = getApplicationContext();
            WidgetThemePreferences.setBackgroundColor(widgetBackgroundColor, widgetBackgroundContext);
            WidgetThemePreferences.getInstance();
            Context widgetTextContext = getApplicationContext();
            WidgetThemePreferences.setTextColor(widgetTextColor, widgetTextContext);
            instance.setLauncherTheme(launcherColorTheme);
            Context themeContext = getApplicationContext();
            // colorMode is handed to UiFormatter.saveThemeSetting; onCreate read it from the
            // "theme" int in the "settings" preferences.
            UiFormatter.saveThemeSetting(colorMode, themeContext);
            instance.setAppTheme(this.appTheme);
            instance.setSimpleUIMode(simpleUIModeSwitch.isChecked());
            instance.setHighlightWeekendsDayCharts(highlightWeekendDaysSwitch.isChecked());
            instance.setDisableTabHome(disableTabHomeSwitch.isChecked());
            instance.setDisableTabSteps(disableTabStepsSwitch.isChecked());
            instance.setDisableTabSleep(disableTabSleepSwitch.isChecked());
            instance.setDisableTabHeart(disableTabHeartSwitch.isChecked());
            instance.setDisableTabWorkouts(disableTabWorkoutsSwitch.isChecked());
            instance.setDisableTabCalories(disableTabCaloriesSwitch.isChecked());
            instance.setDisableTabWeight(disableTabWeightSwitch.isChecked());
            instance.setDisableTabActivityScore(disableTabActivityScoreSwitch.isChecked());
            instance.setDisableTabStress(disableTabStressSwitch.isChecked());
            instance.setDisableTabSpo2(disableTabSpo2Switch.isChecked());
            instance.setDisableTabApp(disableTabAppSwitch.isChecked());
            instance.setDisableTabMaps(disableTabMapsSwitch.isChecked());
            instance.setDisableTabSmartAssistant(disableTabAssistantSwitch.isChecked());
            instance.setDisableTabCall(disableTabCallSwitch.isChecked());
            instance.setDisableTabReminders(disableTabRemindersSwitch.isChecked());
            instance.setDisableTabButton(disableTabButtonSwitch.isChecked());
            instance.setDisableTabWatchfaces(disableTabWatchfacesSwitch.isChecked());
            instance.setDisableTabTools(disableTabToolsSwitch.isChecked());
            instance.setDisableTabAlarms(disableTabAlarmsSwitch.isChecked());
            // Fitness is stored as an enable flag, so the disable switch is inverted here, as it
            // was when onCreate bound it with !isEnableTabFitness().
            instance.setEnableTabFitness(!disableTabFitnessSwitch.isChecked());
            instance.setDisableTabNotifications(disableTabNotificationsSwitch.isChecked());
            instance.setDisableTabIntegrations(disableTabIntegrationsSwitch.isChecked());
            instance.setDisableTabSettings(disableTabSettingsSwitch.isChecked());
            // Notify lite mode is written only when it differs from the stored value, so a save
            // that leaves the switch untouched does not call setNotifyLiteMode.
            if (instance.getNotifyLiteMode() != notifyLiteSwitch.isChecked()) {
                instance.setNotifyLiteMode(notifyLiteSwitch.isChecked());
            }
            // Material You is stored as a disabled flag under its own PreferenceStore key, the
            // inverse of the switch. onCreate reads the same key with a default of false, so with
            // nothing stored the switch starts on.
            boolean materialYouDisabled = !materialYouSwitch.isChecked();
            PreferenceStore.putBoolean(this, "f1842a7c-d5c7-4181-84dc-32f4f6769b0c", materialYouDisabled);
            instance.setEnableHomeMotivational2(!disableHomeMotivationalSwitch.isChecked());
            instance.setEnableHomeStepsReset(enableHomeStepsResetSwitch.isChecked());
            instance.setDisableShop(disableShopSwitch.isChecked());
            instance.setDisableTabGames(disableTabGamesSwitch.isChecked());
            instance.setDisableTabHelp(disableTabHelpSwitch.isChecked());
            instance.setDisableTabBackPosture(disableTabBackPostureSwitch.isChecked());
            instance.setDisableBottomBar(disableUIBottomBarSwitch.isChecked());
            instance.setNotificationNotifyPaddingStart(paddingStartBar.getProgress());
            instance.setNotificationNotifyPaddingTop(paddingTopBar.getProgress());
            instance.setNotificationNotifyRTL(notificationRTLSwitch.isChecked());
            // Small mode depends on API level. From 31 the S switch sets the S flag and the tiny
            // checkbox sets the plain small-mode flag; below 31 the plain switch sets small mode
            // and the S flag is forced to false.
            if (Build.VERSION.SDK_INT >= 31) {
                instance.setNotificationSmallModeS(notificationSmallModeSSwitch.isChecked());
                instance.setNotificationSmallMode(tinyNotificationSCheck.isChecked());
            } else {
                instance.setNotificationSmallMode(notificationSmallModeSwitch.isChecked());
                instance.setNotificationSmallModeS(false);
            }
            instance.setNotificationHideWeather(hideWeatherSwitch.isChecked());
            instance.setNotificationHideBattery(hideBatterySwitch.isChecked());
            instance.setNotificationShowAlways(showAlwaysSwitch.isChecked());
            instance.setNotificationHideMode(hideModeSwitch.isChecked());
            instance.setNotificationHideHeart(hideHeartSwitch.isChecked());
            instance.setNotificationBackgroundColorCustomROM(notificationBackgroundCustomROMCheck.isChecked());
            instance.setNotificationStepsMode(notificationStepsMode);
            instance.setNotificationTheme(notificationTheme);
            instance.setHomeHeartMode(homeHeartMode);
            instance.setNotificationHideButton(hideButtonSwitch.isChecked());
            instance.setNotificationShowBTReconnectButton(!hideBTReconnectionSwitch.isChecked());
            instance.setNotificationButtonProfiles(btnProfilesSwitch.isChecked());
            // The selected ReconnectInterval supplies the milliseconds. initConnectionSettings
            // mapped the stored value to a position with a fallback to position 1, so a stored
            // interval that matches no entry is saved as position 1's interval.
            instance.setAutoReconnectInterval(reconnectInterval.getMillis());
            instance.setBluetoothAskTurnDisable(bluetoothAskTurnDisableCheck.isChecked());
            instance.setWaitBluetoothSearch(waitBluetoothSearchCheck.isChecked());
            instance.setSkipBluetoothSearch(skipBluetoothSearchCheck.isChecked());
            instance.setSkipMiFitConnection(!waitMiFitConnectionCheck.isChecked());
            instance.setBandBatterySaving(bandBatterySavingCheck.isChecked());
            instance.setPhoneBluetooth42(bandBluetooth42Check.isChecked());
            instance.setNotificationNotifyStandard(standardNotificationSwitch.isChecked());
            instance.setMiFitAutoStart(miFitAutostartSwitch.isChecked());
            instance.setDisableSnackbar(disableSnackbarSwitch.isChecked());
            // The label flag is compared before it is overwritten. A change sets needHomeRefresh
            // so that the result tells the caller about it.
            if (instance.isHideBottomNavigationLabels() != hideBottomNavigationLabelsSwitch.isChecked()) {
                needHomeRefresh = true;
            }
            instance.setHideBottomNavigationLabels(hideBottomNavigationLabelsSwitch.isChecked());
            instance.setShowHomeLastWeekAvg(homeLastWeekAvgSwitch.isChecked());
            instance.setHomeCaloriesActiveOnly(!homeCaloriesTotalSwitch.isChecked());
            instance.setAutoSyncDataBandMorning(autoSyncMorningSwitch.isChecked());
            instance.setDisableAppVersionBadge(!appVersionBadgeSwitch.isChecked());
            instance.setAllowKillNotify(allowKillNotifyCheck.isChecked());
            instance.setAutoSyncDataBandMorningHourStart(autoSyncHourStart);
            instance.setAutoSyncDataBandMorningStepsCount(autoSyncStepsInitial);
            instance.setWeekendDays(weekendDays);
            instance.setAutoSyncDay(autoSyncDaySwitch.isChecked());
            instance.setAutoSyncDataBandDayHourStart(autoSyncDayHourStart);
            instance.setAutoSyncDataMiBandMinutes(autoSyncDayInterval);
            instance.setHomeTheme(homeTheme);
            // applyNotificationChanges runs after all the notification and home setters above and
            // before the workout block below.
            instance.applyNotificationChanges();
            CompoundButton zeroUnitSwitch = (CompoundButton) findViewById(com.mc.amazfit1.R.id.switchZeroUnit);
            CompoundButton mapPointsSwitch = (CompoundButton) findViewById(com.mc.amazfit1.R.id.switchMapPoints);
            CompoundButton mapWhiteThemeSwitch = (CompoundButton) findViewById(com.mc.amazfit1.R.id.switchMapWhiteTheme);
            CompoundButton phoneGpsSwitch = (CompoundButton) findViewById(com.mc.amazfit1.R.id.switchPhoneGps);
            CompoundButton syncStravaSwitch = (CompoundButton) findViewById(com.mc.amazfit1.R.id.switchSyncStrava);
            CompoundButton syncRunKeeperSwitch = (CompoundButton) findViewById(com.mc.amazfit1.R.id.switchSyncRunKeeper);
            CompoundButton syncTcxSwitch = (CompoundButton) findViewById(com.mc.amazfit1.R.id.switchSyncTCX);
            CompoundButton syncGpxSwitch = (CompoundButton) findViewById(com.mc.amazfit1.R.id.switchSyncGPX);
            CompoundButton syncRunalyzeSwitch = (CompoundButton) findViewById(com.mc.amazfit1.R.id.switchSyncRunalyze);
            CompoundButton syncFileFormatDateTimeSwitch = (CompoundButton) findViewById(com.mc.amazfit1.R.id.switchSyncFileFormatDateTime);
            CompoundButton stravaGpsRemoveFixSwitch = (CompoundButton) findViewById(com.mc.amazfit1.R.id.switchStravaGPSRemoveFix);
            instance.setZeroUnitHidden(!zeroUnitSwitch.isChecked());
            instance.setWorkoutMapPointsHide(!mapPointsSwitch.isChecked());
            instance.setWorkoutMapWhiteTheme(mapWhiteThemeSwitch.isChecked());
            instance.setWorkoutPhoneGps(phoneGpsSwitch.isChecked());
            instance.setWorkoutCaloriesFormula(workoutCaloriesFormula);
            instance.setWorkoutTypeCompareMain(workoutTypeCompare);
            // When the ExternalSyncGate check equals expected(112), all five auto-sync flags are
            // stored as false whatever their switches show; otherwise each flag follows its
            // switch.
            if (new ExternalSyncGate().check(getApplicationContext(), false) != ExternalSyncGate.expected(112)) {
                instance.setWorkoutAutoSyncStrava(syncStravaSwitch.isChecked());
                instance.setWorkoutAutoSyncRunKeeper(syncRunKeeperSwitch.isChecked());
                instance.setWorkoutAutoSyncTCX(syncTcxSwitch.isChecked());
                instance.setWorkoutAutoSyncGPX(syncGpxSwitch.isChecked());
                instance.setWorkoutAutoSyncRunalyze(syncRunalyzeSwitch.isChecked());
            } else {
                instance.setWorkoutAutoSyncStrava(false);
                instance.setWorkoutAutoSyncRunKeeper(false);
                instance.setWorkoutAutoSyncTCX(false);
                instance.setWorkoutAutoSyncGPX(false);
                instance.setWorkoutAutoSyncRunalyze(false);
            }
            instance.setWorkoutExportFileDateTime(syncFileFormatDateTimeSwitch.isChecked());
            instance.setWorkoutStravaGpsIgnore(stravaGpsRemoveFixSwitch.isChecked());
            instance.setWorkoutAutoSyncTypeWalking(workoutTypeAutoSyncWalking);
            instance.setWorkoutAutoSyncTypeExercise(workoutTypeAutoSyncExercise);
            instance.setWorkoutTimeOffset(workoutTimeOffset);
            // The cached map state is marked not loaded only when the map type really changes, and
            // that happens before the new type is stored.
            int savedMapType = instance.getWorkoutMapType();
            int mapType = this.workoutMapType;
            if (savedMapType != mapType) {
                MapState.loaded = false;
            }
            instance.setWorkoutMapType(mapType);
            // Single save point for everything set above. The broadcasts below go out only after
            // it.
            instance.savePreferences(getApplicationContext());
            // Each action goes out only when its setting is on, except the unconditional one after
            // the auto-sync-day check. ACTION_REFRESH_SETTINGS depends on needWidgetRefresh, which
            // onCreate reset to false.
            if (instance.isAutoRefreshWidget()) {
                AppUtils2.sendAction(getApplicationContext(), "75785c74-c6d4-44b4-82f1-a70f483fecf6");
            }
            if (instance.isAutoSyncDay()) {
                AppUtils2.sendAction(getApplicationContext(), "7dc43ca9-5539-4cf3-93c4-6bf36e305d64");
            }
            AppUtils2.sendAction(getApplicationContext(), "59f286cc-2d66-4473-b1d0-cd72035631e7");
            if (instance.getForegroundService()) {
                AppUtils2.sendAction(getApplicationContext(), "44bab626-d864-4f39-982f-c458fcd3a854");
            }
            if (needWidgetRefresh) {
                AppUtils2.sendAction(getApplicationContext(), AppConstants.ACTION_REFRESH_SETTINGS);
            }
            ApplicationMC.parsePreferenceDigits(instance);
            // The service is started only when the enableForegroundMode extra asked for it and the
            // setting is still on at this point.
            if (foregroundStartRequested && instance.getForegroundService()) {
                BaseService.startBluetoothService(getApplicationContext());
            }
            Intent intent = new Intent();
            intent.putExtra("needThemeRefresh", needThemeRefresh);
            intent.putExtra("needHomeRefresh", needHomeRefresh);
            // The result carries both refresh flags. 10014 is the result code the caller receives,
            // which is not RESULT_OK (-1).
            setResult(10014, intent);
            finish();
            return;
        } catch (Exception e) {
            e.toString();
            return;
        }
    }

    /**
     * For ActivityHost: there is no fragment behind this host, so callers get null.
     */
    @Override
    public final Fragment getFragment() {
        return null;
    }

    /**
     * Starts a backup import on a background thread behind a horizontal progress dialog from 0 to
     * 100 that cannot be cancelled. It does nothing when the activity is finishing or destroyed or
     * the URI is null. The work goes to NakImportRunnable when the file looks like an archive and
     * to MultiTaskRunnable kind 5 otherwise. Both get the same main-looper Handler and a
     * PreferencesSnapshot taken here.
     */
    public final void importBackup(Uri uri, boolean autoBackup) {
        if (!isDestroyed() && !isFinishing() && uri != null) {
            Dialog currentDialog = this.progressDialog;
            // A dialog still showing from an earlier import is dismissed before the field is
            // replaced, so it does not stay on screen after losing its reference.
            if (currentDialog != null && currentDialog.isShowing()) {
                this.progressDialog.dismiss();
            }
            (this.progressDialog = new ProgressDialog(this)).setTitle(getString(com.mc.amazfit1.R.string.setting_import_backup));
            this.progressDialog.setMessage(getString(com.mc.amazfit1.R.string.settings_import_progress_message));
            this.progressDialog.setProgressStyle(1);
            ProgressDialog dialog = this.progressDialog;
            boolean encrypted = false;
            dialog.setProgress(0);
            this.progressDialog.setMax(100);
            this.progressDialog.setCancelable(false);
            this.progressDialog.show();
            Handler handler = new Handler(Looper.getMainLooper());
            PreferencesSnapshot session = new PreferencesSnapshot(UserPreferences.getInstance(getApplicationContext()));
            // The MAC address and the PreferencesSnapshot are taken on the UI thread before either
            // thread starts.
            String macAddress = UserPreferences.getInstance(getApplicationContext()).getMiBandMAC();
            // Both threads are built up front but only one is started. The autoBackup flag reaches
            // only the nak runnable, and the MAC address only the plain one.
            Thread plainImportThread = new Thread(new MultiTaskRunnable(this, uri, handler, macAddress, session, 5));
            Thread nakImportThread = new Thread(new NakImportRunnable(this, autoBackup, uri, handler, session));
            // To choose the runner, a URI whose text contains ".nak" in any case takes the nak
            // path without opening the file. Otherwise the stream is opened and
            // AppUtils2.isArchive decides, and any exception there falls back to the plain path.
            // Example: a URI ending in backupAuto.NAK lower-cases to ".nak" and takes the nak
            // path.
            boolean hasNakExtension = uri.toString().toLowerCase().contains(".nak");
            if (!hasNakExtension) {
                try {
                    encrypted = AppUtils2.isArchive(getContentResolver().openInputStream(uri));
                } catch (Exception e) {}
            } else {
                encrypted = hasNakExtension;
            }
            if (encrypted) {
                nakImportThread.start();
            } else {
                plainImportThread.start();
            }
        }
    }

    /**
     * Shows an error dialog whose contact button carries the details. If building or showing the
     * dialog throws, it calls AppUtils.contactSupport directly with the same details.
     */
    public final void showImportError(String details) {
        try {
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this)
                    .setTitle(getString(com.mc.amazfit1.R.string.settings_import_error_title))
                    .setMessage(getString(com.mc.amazfit1.R.string.settings_import_error_hint))
                    .setNegativeButton(getString(com.mc.amazfit1.R.string.contact_me), new ContactSupportClickListener(this, details, false, 7));
            builder.setPositiveButton(getString(android.R.string.ok), new DismissClickListener(5));
            builder.show();
            return;
        } catch (Exception e) {
            AppUtils.contactSupport(getApplicationContext(), details);
            return;
        }
    }

    /**
     * Routes results by request code. 10012 is a picked backup file, 10071 an import through
     * ImportTask, 10049 a Google sign-in, 10108 the home reorder, 10131 the auto-backup folder,
     * 10146 a folder grant before import, 10054 a workout file, 10187 an auth key refresh and
     * 10236 the always-allowed names. Branches that return early for a missing data URI skip
     * super.onActivityResult; all other paths reach it.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // 10012 does not check resultCode. It relies on the intent, or its data, being null when
        // nothing was picked.
        if (requestCode == 10012 && intent != null) {
            Uri data = intent.getData();
            if (data == null) {
                return;
            }
            importBackup(data, false);
        } else if (requestCode == 10071 && resultCode == -1) {
            // Same dialog setup as importBackup. ImportTask receives the whole result intent and
            // runs on its own thread.
            if (!isDestroyed() && !isFinishing()) {
                (progressDialog = new ProgressDialog(this)).setTitle(getString(com.mc.amazfit1.R.string.setting_import_backup));
                progressDialog.setMessage(getString(com.mc.amazfit1.R.string.settings_import_progress_message));
                progressDialog.setProgressStyle(1);
                progressDialog.setProgress(0);
                progressDialog.setMax(100);
                progressDialog.setCancelable(false);
                progressDialog.show();
                new Thread(new ImportTask(this, intent)).start();
            }
        } else if (requestCode == 10049 && resultCode == -1) {
            // signInPending is read here on the UI thread and handed to the success listener.
            // Failures go to LocationTaskListener with the same main-looper Handler.
            boolean pending = signInPending;
            Handler handler = new Handler(Looper.getMainLooper());
            String scope = com.google.android.gms.common.Scopes.DRIVE_FILE;
            GoogleSignIn.getSignedInAccountFromIntent(intent).addOnSuccessListener(new SyncCoordinator(7, this, handler, pending))
                    .addOnFailureListener(new LocationTaskListener(handler, this, false, 15));
        } else if (requestCode == 10108) {
            if (resultCode == -1) {
                // The reordered list comes back as the "dataList" parcelable extra. It is saved at
                // once with its own savePreferences call, apart from saveAndFinish, and marks the
                // home screen for refresh.
                UserPreferences instance = UserPreferences.getInstance(getApplicationContext());
                ArrayList dataList = intent.getParcelableArrayListExtra("dataList");
                HomeAdapter.saveHomeOrder(getApplicationContext(), instance, dataList);
                instance.savePreferences(getApplicationContext());
                needHomeRefresh = true;
            }
        } else if (requestCode == 10131) {
            // Cancelling the folder picker unchecks the auto-backup switch.
            if (resultCode != -1) {
                ((CompoundButton) findViewById(com.mc.amazfit1.R.id.switchAutoBackup)).setChecked(false);
            } else if (intent != null) {
                Uri data = intent.getData();
                if (data == null) {
                    return;
                }
                // A granted tree URI gets read and write permission (mode 3), both as a grant and
                // as a persistable permission that survives restarts, and is then stored as the
                // backup folder. TaskRunnable9 then works on the tree on its own thread, and
                // onAutoBackupChanged is called with the switch's current state.
                DocumentFile tree = DocumentFile.fromTreeUri(getApplicationContext(), data);
                grantUriPermission(getPackageName(), data, 3);
                getContentResolver().takePersistableUriPermission(data, 3);
                BackupPaths.setBackupFolder(getApplicationContext(), data);
                new Thread(new TaskRunnable9(this, tree, false, 16)).start();
                onAutoBackupChanged(((CompoundButton) findViewById(com.mc.amazfit1.R.id.switchAutoBackup)).isChecked());
            }
        } else {
            // 10146 stores the granted folder the same way as 10131, closes the pending import
            // dialog and runs importClickListener again from the start. With a null intent it
            // still retries, just without storing a folder.
            if (requestCode == 10146) {
                if (resultCode == -1) {
                    if (isDestroyed() || isFinishing()) {
                        return;
                    }
                    if (intent != null) {
                        Uri data = intent.getData();
                        if (data == null) {
                            return;
                        }
                        DocumentFile.fromTreeUri(getApplicationContext(), data);
                        grantUriPermission(getPackageName(), data, 3);
                        getContentResolver().takePersistableUriPermission(data, 3);
                        BackupPaths.setBackupFolder(getApplicationContext(), data);
                    }
                    Dialog dialog = importDialog;
                    if (dialog != null && dialog.isShowing()) {
                        importDialog.dismiss();
                    }
                    importClickListener.onClick(null);
                }
            } else if (requestCode != 10054 || resultCode != -1) {
                // 10187 refreshes the auth key label whatever the result code.
                if (requestCode == 10187) {
                    updateAuthKeyValue();
                } else if (requestCode == 10236 && resultCode == -1) {
                    // 10236 splits the names extra on newlines into a list, and an empty or
                    // missing extra stores null.
                    String namesExtra;
                    if (intent != null) {
                        namesExtra = intent.getStringExtra("3a8749df-3c7f-4d9c-afa5-8529e21fcccc");
                    } else {
                        namesExtra = null;
                    }
                    UserPreferences instance = UserPreferences.getInstance(this);
                    // Saved at once with its own savePreferences. The label on the notifications
                    // page is then rebuilt from the stored list, joined with ", ".
                    instance.setAlwaysAllowedContactNames(!TextUtils.isEmpty(namesExtra) ? AppUtils2.asList(namesExtra.split("\n")) : null);
                    instance.savePreferences(this);
                    View notificationsView = findViewById(com.mc.amazfit1.R.id.scrollViewNotifications);
                    if (notificationsView != null) {
                        ((TextView) notificationsView.findViewById(com.mc.amazfit1.R.id.textViewAlwaysAllowedNamesValue))
                                .setText(TextUtils.join(", ", UserPreferences.getInstance(this).getAlwaysAllowedContactNames()));
                    }
                }
            } else {
                // Reached only for 10054 with RESULT_OK (-1). The picked URI goes to
                // importWorkoutFile, which applies its own gate.
                Uri data = intent.getData();
                if (data == null) {
                    return;
                }
                importWorkoutFile(data);
            }
        }
        super.onActivityResult(requestCode, resultCode, intent);
    }

    /**
     * Builds the screen in a fixed order: night mode before setContentView, then the toolbar and
     * colors, stored theme values into fields, the seven pager pages, the init* methods and inline
     * bindings, device-based hiding, the broadcast receiver, and last the launching intent's data,
     * target extra and boolean extras. The intent handling comes last because it clicks,
     * highlights and changes views and listeners that the earlier steps set up.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The back press goes through BackPressedCallback kind 11. The toolbar's up button goes
        // through onOptionsItemSelected, which saves.
        getOnBackPressedDispatcher().addCallback(this, new BackPressedCallback(this, 11));
        needThemeRefresh = false;
        needHomeRefresh = false;
        needWidgetRefresh = false;
        // 2 is SOFT_INPUT_STATE_HIDDEN, which keeps the keyboard hidden when the screen opens even
        // though the notifications page holds EditTexts.
        getWindow().setSoftInputMode(2);
        // Night mode is applied before setContentView, so the layout is inflated after it is set.
        UiFormatter.applyNightMode(this);
        setContentView(com.mc.amazfit1.R.layout.activity_settings);
        Toolbar toolbar = (Toolbar) findViewById(com.mc.amazfit1.R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getResources().getString(com.mc.amazfit1.R.string.settings));
        int color = ContextCompat.getColor(this, com.mc.amazfit1.R.color.toolbarTab);
        UserPreferences instance = UserPreferences.getInstance(getApplicationContext());
        this.appTheme = instance.getAppTheme();
        // The stored "theme" int is cached in UiFormatter.cachedTheme and mapped to the picker
        // index: 2 becomes 1, 0 becomes 2 and anything else becomes 0. Example: a stored 1 gives
        // colorMode 0.
        int savedTheme = getApplicationContext().getSharedPreferences("settings", 0).getInt("theme", 0);
        UiFormatter.cachedTheme = savedTheme;
        colorMode = savedTheme == 2 ? 1 : savedTheme == 0 ? 2 : 0;
        launcherColorTheme = instance.getLauncherTheme();
        WidgetThemePreferences.getInstance();
        widgetTheme = WidgetThemePreferences.getTheme(getApplicationContext());
        WidgetThemePreferences.getInstance();
        // A stored text color of 0 is replaced by a fixed default before the picker or preview
        // uses it.
        if ((widgetTextColor = WidgetThemePreferences.getTextColor(getApplicationContext())) == 0) {
            widgetTextColor = -3355444;
        }
        WidgetThemePreferences.getInstance();
        widgetBackgroundColor = WidgetThemePreferences.getBackgroundColor(getApplicationContext());
        notificationTheme = instance.getNotificationTheme();
        homeHeartMode = instance.getHomeHeartMode();
        homeTheme = instance.getHomeTheme();
        AppUtils2.setStatusBarColor(getWindow(), color, false);
        toolbar.setBackgroundColor(color);
        ApplicationMC app = ApplicationMC.instance;
        TabPage basicsPage = new TabPage(getString(com.mc.amazfit1.R.string.app_preference_tab_basics),
                com.mc.amazfit1.R.id.scrollViewBasics);
        TabPage uiPage = new TabPage(getString(com.mc.amazfit1.R.string.settings_ui), com.mc.amazfit1.R.id.scrollViewUI);
        TabPage homePage = new TabPage(getString(com.mc.amazfit1.R.string.main_tab_home), com.mc.amazfit1.R.id.scrollViewHome);
        TabPage notificationsPage = new TabPage(getString(com.mc.amazfit1.R.string.main_tab_app_notifications),
                com.mc.amazfit1.R.id.scrollViewNotifications);
        TabPage workoutsPage = new TabPage(getString(com.mc.amazfit1.R.string.main_tab_workouts), com.mc.amazfit1.R.id.scrollViewWorkouts);
        TabPage notifyBarPage = new TabPage(getString(com.mc.amazfit1.R.string.settings_notification),
                com.mc.amazfit1.R.id.scrollViewNotifyBar);
        TabPage advancedPage = new TabPage(getString(com.mc.amazfit1.R.string.app_preference_tab_advanced),
                com.mc.amazfit1.R.id.scrollViewAdvanced);
        // The array order sets the tab order: basics, UI, home, notifications, workouts, notify
        // bar, advanced. The tab fields are filled from the same positions, and setCurrentTab
        // later receives those objects.
        TabPage[] tabs = {basicsPage, uiPage, homePage, notificationsPage, workoutsPage, notifyBarPage, advancedPage};
        basicsTab = tabs[0];
        uiTab = tabs[1];
        homeTab = tabs[2];
        notificationsTab = tabs[3];
        workoutsTab = tabs[4];
        notifyBarTab = tabs[5];
        advancedTab = advancedPage;
        CustomViewPager pager = (CustomViewPager) findViewById(com.mc.amazfit1.R.id.container);
        // A limit of 7 covers the six other pages, so no page is torn down while swiping. The init
        // methods and saveAndFinish look up views on all pages by id.
        pager.setOffscreenPageLimit(7);
        pager.setTabs(tabs);
        pager.setAdapter(new TabPagerAdapter(tabs, false));
        TabLayout tabLayout = (TabLayout) findViewById(com.mc.amazfit1.R.id.tabs);
        tabLayout.setupWithViewPager(pager);
        tabLayout.postDelayed(new TabLayoutRunnable(tabLayout, 1), 1000L);
        // Without LED color support, the color row and the separator next to it (tagged "line" or
        // "lineSection") are hidden together, so no stray divider is left behind.
        if (!instance.supportsLedColor()) {
            View colorView = findViewById(com.mc.amazfit1.R.id.relativeColor);
            if (colorView != null) {
                colorView.setVisibility(8);
                ViewParent parent = colorView.getParent();
                if (parent instanceof ViewGroup) {
                    View sibling = StringUtils.findSiblingView(1, colorView, (ViewGroup) parent);
                    if (sibling != null && ("line".equals(sibling.getTag()) || "lineSection".equals(sibling.getTag()))) {
                        sibling.setVisibility(8);
                    }
                }
            }
        }
        // Button mode and its separator are only for v6 bands; the hidden switch is still read by
        // saveAndFinish.
        if (!instance.isMiBandVersion6()) {
            findViewById(com.mc.amazfit1.R.id.separatorButtonMode).setVisibility(8);
            findViewById(com.mc.amazfit1.R.id.relativeButtonMode).setVisibility(8);
        }
        initGeneralSettings();
        UserPreferences preferences = UserPreferences.getInstance(getApplicationContext());
        UiHelper.bindCheckBoxWithRunnable(findViewById(com.mc.amazfit1.R.id.relativeSimpleUIMode),
                findViewById(com.mc.amazfit1.R.id.switchSimpleUIMode), preferences.isSimpleUIMode(), new SettingsCheckedListener(this, 39), null);
        // Simple UI mode and notify lite mode rows are tinted heartBg when their stored value is
        // on.
        if (preferences.isSimpleUIMode()) {
            findViewById(com.mc.amazfit1.R.id.relativeSimpleUIMode)
                    .setBackgroundColor(ContextCompat.getColor(this, com.mc.amazfit1.R.color.heartBg));
        }
        // Five app theme names whose chosen index becomes appTheme. Slot 0 is a string resource
        // and the other four are literal labels.
        String[] appThemeNames = new String[5];
        try {
            appThemeNames[0] = getString(com.mc.amazfit1.R.string.caller_name_field_default);
            appThemeNames[1] = "V9 (Tab)";
            appThemeNames[2] = "V11 (old Workouts - Apps - Tools tabs)";
            appThemeNames[3] = "V16 (Big buttons)";
            appThemeNames[4] = "V20 (Material theme)";
        } catch (Exception e) {}
        UiHelper.bindOptionPicker(this, findViewById(com.mc.amazfit1.R.id.relativeAppTheme), new SettingsValueCallback(this, 18), appThemeNames, 0,
                findViewById(com.mc.amazfit1.R.id.textViewAppThemeValue), new SettingsLabelProvider(this, 11));
        // Runs once here with the stored appTheme, after the picker is bound.
        updateDisableTabsEnabled();
        // Color theme names line up with colorMode: 0 and 1 come from widget_themes_array, or from
        // fixed fallbacks when the array is short or missing, and 2 is the auto label.
        String[] colorThemeNames = new String[3];
        try {
            colorThemeNames[0] = getResources().getStringArray(com.mc.amazfit1.R.array.widget_themes_array)[0];
            colorThemeNames[1] = getResources().getStringArray(com.mc.amazfit1.R.array.widget_themes_array)[1];
        } catch (Exception e) {
            colorThemeNames[0] = "Light";
            colorThemeNames[1] = "Dark";
        }
        colorThemeNames[2] = getString(com.mc.amazfit1.R.string.app_theme_auto);
        UiHelper.bindOptionPicker(this, findViewById(com.mc.amazfit1.R.id.relativeAppColorTheme), new SettingsValueCallback(this, 19), colorThemeNames, 0,
                findViewById(com.mc.amazfit1.R.id.textViewAppColorThemeValue), new SettingsLabelProvider(this, 12));
        // Launcher names use a different order from the color theme list: the auto label at 0,
        // then the two array entries.
        String[] launcherThemeNames = new String[3];
        launcherThemeNames[0] = getString(com.mc.amazfit1.R.string.app_theme_auto);
        try {
            launcherThemeNames[1] = getResources().getStringArray(com.mc.amazfit1.R.array.widget_themes_array)[0];
            launcherThemeNames[2] = getResources().getStringArray(com.mc.amazfit1.R.array.widget_themes_array)[1];
        } catch (Exception e) {
            launcherThemeNames[1] = "Light";
            launcherThemeNames[2] = "Dark";
        }
        UiHelper.bindOptionPicker(this, findViewById(com.mc.amazfit1.R.id.relativeLauncherColorTheme), new SettingsValueCallback(this, 20), launcherThemeNames, 0,
                findViewById(com.mc.amazfit1.R.id.textViewLauncherColorThemeValue), new SettingsLabelProvider(this, 13));
        View materialYouContainer = findViewById(com.mc.amazfit1.R.id.relativeMaterialYou);
        View materialYouSwitch = findViewById(com.mc.amazfit1.R.id.switchMaterialYou);
        // The switch starts on unless the PreferenceStore disabled flag is true. saveAndFinish
        // writes the inverse back under the same key.
        UiHelper.bindCheckBox(materialYouContainer, materialYouSwitch, !PreferenceStore.getBoolean(this, "f1842a7c-d5c7-4181-84dc-32f4f6769b0c", false));
        UiHelper.bindCheckBoxWithRunnable(findViewById(com.mc.amazfit1.R.id.relativeNotifyLite),
                findViewById(com.mc.amazfit1.R.id.switchNotifyLite), preferences.getNotifyLiteMode(), new SettingsCheckedListener(this, 40), null);
        if (preferences.getNotifyLiteMode()) {
            findViewById(com.mc.amazfit1.R.id.relativeNotifyLite)
                    .setBackgroundColor(ContextCompat.getColor(this, com.mc.amazfit1.R.color.heartBg));
        }
        CompoundButton autoRefreshWidgetSwitch = (CompoundButton) findViewById(com.mc.amazfit1.R.id.switchAutoRefreshWidget);
        autoRefreshWidgetSwitch.setChecked(preferences.isAutoRefreshWidget());
        autoRefreshWidgetSwitch.setOnCheckedChangeListener(new SettingsCheckedListener(this, 41));
        findViewById(com.mc.amazfit1.R.id.relativeAutoUpdateWidget).setOnClickListener(new SettingsActionClickListener(this, 17));
        updateAutoRefreshWidgetValue();
        UiHelper.bindCheckBox(findViewById(com.mc.amazfit1.R.id.relativeHighlightWeekendDays),
                findViewById(com.mc.amazfit1.R.id.switchHighlightWeekendDays), preferences.isHighlightWeekendsDayCharts());
        // weekendDays has to be set before updateWeekendDaysValue, which iterates over it and
        // would throw on null.
        weekendDays = preferences.getWeekendDays();
        ((TextView) findViewById(com.mc.amazfit1.R.id.textViewWeekendDaysValue)).setOnClickListener(new SettingsActionClickListener(this, 18));
        updateWeekendDaysValue();
        UiHelper.bindCheckBox(findViewById(com.mc.amazfit1.R.id.relativeDisableTabHome),
                findViewById(com.mc.amazfit1.R.id.switchDisableTabHome), preferences.isDisableTabHome());
        UiHelper.bindCheckBoxWithRunnable(findViewById(com.mc.amazfit1.R.id.relativeDisableTabSteps),
                findViewById(com.mc.amazfit1.R.id.switchDisableTabSteps), preferences.isDisableTabSteps(), new SettingsCheckedListener(this, 42), null);
        UiHelper.bindCheckBoxWithRunnable(findViewById(com.mc.amazfit1.R.id.relativeDisableTabSleep),
                findViewById(com.mc.amazfit1.R.id.switchDisableTabSleep), preferences.isDisableTabSleep(), new SettingsCheckedListener(this, 43), null);
        UiHelper.bindCheckBoxWithRunnable(findViewById(com.mc.amazfit1.R.id.relativeDisableTabHeart),
                findViewById(com.mc.amazfit1.R.id.switchDisableTabHeart), preferences.isDisableTabHeart(), new SettingsCheckedListener(this, 44), null);
        UiHelper.bindCheckBoxWithRunnable(findViewById(com.mc.amazfit1.R.id.relativeDisableTabWorkouts),
                findViewById(com.mc.amazfit1.R.id.switchDisableTabWorkouts), preferences.isDisableTabWorkouts(), new SettingsCheckedListener(this, 45), null);
        // Fitness uses an enable flag, so the disable switch starts from its negation.
        UiHelper.bindCheckBox(findViewById(com.mc.amazfit1.R.id.relativeDisableTabFitness),
                findViewById(com.mc.amazfit1.R.id.switchDisableTabFitness), !preferences.isEnableTabFitness());
        int theme = this.appTheme;
        // The fitness row stays only for appTheme 1 to 3; 0 and 4 or more hide it, though its
        // switch is still saved.
        if (theme == 0 || theme >= 4) {
            UiHelper.setVisibilityInt(8, findViewById(com.mc.amazfit1.R.id.relativeDisableTabFitness));
        }
        UiHelper.bindCheckBox(findViewById(com.mc.amazfit1.R.id.relativeDisableTabNotifications),
                findViewById(com.mc.amazfit1.R.id.switchDisableTabNotifications), preferences.isDisableTabNotifications());
        UiHelper.bindCheckBox(findViewById(com.mc.amazfit1.R.id.relativeDisableTabIntegrations),
                findViewById(com.mc.amazfit1.R.id.switchDisableTabIntegrations), preferences.isDisableTabIntegrations());
        UiHelper.bindCheckBox(findViewById(com.mc.amazfit1.R.id.relativeDisableTabSettings),
                findViewById(com.mc.amazfit1.R.id.switchDisableTabSettings), preferences.isDisableTabSettings());
        UiHelper.bindCheckBoxWithRunnable(findViewById(com.mc.amazfit1.R.id.relativeDisableTabCalories),
                findViewById(com.mc.amazfit1.R.id.switchDisableTabCalories), preferences.isDisableTabCalories(), new SettingsCheckedListener(this, 46), null);
        UiHelper.bindCheckBoxWithRunnable(findViewById(com.mc.amazfit1.R.id.relativeDisableTabWeight),
                findViewById(com.mc.amazfit1.R.id.switchDisableTabWeight), preferences.isDisableTabWeight(), new SettingsCheckedListener(this, 47), null);
        UiHelper.bindCheckBox(findViewById(com.mc.amazfit1.R.id.relativeDisableTabActivityScore),
                findViewById(com.mc.amazfit1.R.id.switchDisableTabActivityScore), preferences.isDisableTabActivityScore());
        UiHelper.bindCheckBoxWithRunnable(findViewById(com.mc.amazfit1.R.id.relativeDisableTabStress),
                findViewById(com.mc.amazfit1.R.id.switchDisableTabStress), preferences.isDisableTabStress(), new SettingsCheckedListener(this, 48), null);
        UiHelper.bindCheckBoxWithRunnable(findViewById(com.mc.amazfit1.R.id.relativeDisableTabSpo2),
                findViewById(com.mc.amazfit1.R.id.switchDisableTabSpo2), preferences.isDisableTabSpo2(), new SettingsCheckedListener(this, 49), null);
        UiHelper.bindCheckBox(findViewById(com.mc.amazfit1.R.id.relativeDisableTabApp),
                findViewById(com.mc.amazfit1.R.id.switchDisableTabApp), preferences.isDisableTabApp());
        UiHelper.bindCheckBox(findViewById(com.mc.amazfit1.R.id.relativeDisableTabMaps),
                findViewById(com.mc.amazfit1.R.id.switchDisableTabMaps), preferences.isDisableTabMaps());
        UiHelper.bindCheckBox(findViewById(com.mc.amazfit1.R.id.relativeDisableTabAssistant),
                findViewById(com.mc.amazfit1.R.id.switchDisableTabAssistant), preferences.isDisableTabSmartAssistant());
        UiHelper.bindCheckBox(findViewById(com.mc.amazfit1.R.id.relativeDisableTabCall),
                findViewById(com.mc.amazfit1.R.id.switchDisableTabCall), preferences.isDisableTabCall());
        UiHelper.bindCheckBoxWithRunnable(findViewById(com.mc.amazfit1.R.id.relativeDisableTabReminders),
                findViewById(com.mc.amazfit1.R.id.switchDisableTabReminders), preferences.isDisableTabReminders(), new SettingsCheckedListener(this, 50), null);
        UiHelper.bindCheckBoxWithRunnable(findViewById(com.mc.amazfit1.R.id.relativeDisableTabButton),
                findViewById(com.mc.amazfit1.R.id.switchDisableTabButton), preferences.isDisableTabButton(), new SettingsCheckedListener(this, 51), null);
        UiHelper.bindCheckBoxWithRunnable(findViewById(com.mc.amazfit1.R.id.relativeDisableTabWatchfaces),
                findViewById(com.mc.amazfit1.R.id.switchDisableTabWatchfaces), preferences.isDisableTabWatchfaces(), new SettingsCheckedListener(this, 52), null);
        UiHelper.bindCheckBox(findViewById(com.mc.amazfit1.R.id.relativeDisableTabTools),
                findViewById(com.mc.amazfit1.R.id.switchDisableTabTools), preferences.isDisableTabTools());
        UiHelper.bindCheckBoxWithRunnable(findViewById(com.mc.amazfit1.R.id.relativeDisableTabAlarms),
                findViewById(com.mc.amazfit1.R.id.switchDisableTabAlarms), preferences.isDisableTabAlarms(), new SettingsCheckedListener(this, 53), null);
        UiHelper.bindCheckBox(findViewById(com.mc.amazfit1.R.id.relativeDisableShop),
                findViewById(com.mc.amazfit1.R.id.switchDisableShop), preferences.isDisableShop());
        UiHelper.bindCheckBox(findViewById(com.mc.amazfit1.R.id.relativeDisableTabGames),
                findViewById(com.mc.amazfit1.R.id.switchDisableTabGames), preferences.isDisableTabGames());
        UiHelper.bindCheckBox(findViewById(com.mc.amazfit1.R.id.relativeDisableTabHelp),
                findViewById(com.mc.amazfit1.R.id.switchDisableTabHelp), preferences.isDisableTabHelp());
        UiHelper.bindCheckBox(findViewById(com.mc.amazfit1.R.id.relativeDisableTabBackPosture),
                findViewById(com.mc.amazfit1.R.id.switchDisableTabBackPosture), preferences.isDisableTabBackPosture());
        UiHelper.bindCheckBox(findViewById(com.mc.amazfit1.R.id.relativeDisableUIBottomBar),
                findViewById(com.mc.amazfit1.R.id.switchDisableUIBottomBar), preferences.isDisableBottomBar());
        UiHelper.bindCheckBox(findViewById(com.mc.amazfit1.R.id.relativeBetaAppVersionBadge),
                findViewById(com.mc.amazfit1.R.id.switchAppVersionBadge), !preferences.isDisableAppVersionBadge());
        UiHelper.bindCheckBox(findViewById(com.mc.amazfit1.R.id.relativeDisableSnackbar),
                findViewById(com.mc.amazfit1.R.id.switchDisableSnackbar), preferences.isDisableSnackbar());
        UiHelper.bindCheckBox(findViewById(com.mc.amazfit1.R.id.relativeHideBottomNavigationLabels),
                findViewById(com.mc.amazfit1.R.id.switchHideBottomNavigationLabels), preferences.isHideBottomNavigationLabels());
        findViewById(com.mc.amazfit1.R.id.relativeRestoreShortcutsLite).setOnClickListener(new SettingsActionClickListener(this, 19));
        UserPreferences homePreferences = UserPreferences.getInstance(getApplicationContext());
        // Four home theme names: index 0 from sleep_parser_level[0], or "Default" when that fails,
        // then the home theme label with 1, 2 and 3 appended.
        String[] homeThemeNames = new String[4];
        try {
            homeThemeNames[0] = getResources().getStringArray(com.mc.amazfit1.R.array.sleep_parser_level)[0];
        } catch (Exception e) {
            homeThemeNames[0] = "Default";
        }
        homeThemeNames[1] = getString(com.mc.amazfit1.R.string.settings_home_theme) + " 1";
        homeThemeNames[2] = getString(com.mc.amazfit1.R.string.settings_home_theme) + " 2";
        homeThemeNames[3] = getString(com.mc.amazfit1.R.string.settings_home_theme) + " 3";
        UiHelper.bindOptionPicker(this, findViewById(com.mc.amazfit1.R.id.relativeHomeTheme), new SettingsValueCallback(this, 21), homeThemeNames, 0,
                findViewById(com.mc.amazfit1.R.id.textViewHomeThemeValue), new SettingsLabelProvider(this, 14));
        findViewById(com.mc.amazfit1.R.id.relativeHomeReorder).setOnClickListener(new SettingsActionClickListener(this, 20));
        String[] homeHeartModeNames = {getString(com.mc.amazfit1.R.string.notification_heart_mode_measure),
                getString(com.mc.amazfit1.R.string.notification_heart_mode_toggle_monitor),
                getString(com.mc.amazfit1.R.string.notification_heart_mode_toggle_continuous_monitor)};
        UiHelper.bindOptionPicker(this, findViewById(com.mc.amazfit1.R.id.relativeHomeHeartMode), new SettingsValueCallback(this, 22), homeHeartModeNames, 0,
                findViewById(com.mc.amazfit1.R.id.textViewHomeHeartModeValue), new SettingsLabelProvider(this, 15));
        UiHelper.bindCheckBox(findViewById(com.mc.amazfit1.R.id.relativeEnableHomeStepsReset),
                findViewById(com.mc.amazfit1.R.id.switchEnableHomeStepsReset), homePreferences.isEnableHomeStepsReset());
        UiHelper.bindCheckBox(findViewById(com.mc.amazfit1.R.id.relativeDisableHomeMotivational),
                findViewById(com.mc.amazfit1.R.id.switchDisableHomeMotivational), !homePreferences.isEnableHomeMotivational2());
        UiHelper.bindCheckBox(findViewById(com.mc.amazfit1.R.id.relativeHomeLastWeekAvg),
                findViewById(com.mc.amazfit1.R.id.switchHomeLastWeekAvg), homePreferences.isShowHomeLastWeekAvg());
        UiHelper.bindCheckBox(findViewById(com.mc.amazfit1.R.id.relativeHomeCaloriesTotal),
                findViewById(com.mc.amazfit1.R.id.switchHomeCaloriesTotal), !homePreferences.isHomeCaloriesActiveOnly());
        initNotificationSettings();
        initWorkoutSettings();
        UserPreferences notifyPreferences = UserPreferences.getInstance(getApplicationContext());
        UiHelper.bindOptionPicker(this, findViewById(com.mc.amazfit1.R.id.relativeNotificationTheme), new SettingsValueCallback(this, 23),
                getResources().getStringArray(com.mc.amazfit1.R.array.notification_theme_array), 0,
                findViewById(com.mc.amazfit1.R.id.textViewNotificationThemeValue), new SettingsLabelProvider(this, 16));
        UiHelper.bindOptionPicker(this, findViewById(com.mc.amazfit1.R.id.relativeNotificationBackground), new SettingsValueCallback(this, 24),
                getResources().getStringArray(com.mc.amazfit1.R.array.notification_background_array), 0,
                findViewById(com.mc.amazfit1.R.id.textViewNotificationBackgroundValue), new SettingsLabelProvider(this, 17));
        updateNotificationBackgroundColorVisibility();
        // The custom ROM checkbox takes its stored value but is shown only on API 29 and up when
        // AppUtils.isCustomRom is true. While hidden it is still saved by saveAndFinish with the
        // value set here.
        CompoundButton customRomCheck = (CompoundButton) findViewById(com.mc.amazfit1.R.id.checkBoxNotificationBackgroundCustomROM);
        customRomCheck.setChecked(notifyPreferences.isNotificationBackgroundColorCustomROM());
        customRomCheck.setVisibility(8);
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 29 && AppUtils.isCustomRom()) {
            customRomCheck.setVisibility(0);
        }
        findViewById(com.mc.amazfit1.R.id.notificationBackgroundColor).setOnClickListener(new SettingsActionClickListener(this, 21));
        updateNotificationBackgroundColorPreview();
        UiHelper.bindCheckBox(findViewById(com.mc.amazfit1.R.id.relativeNotificationSmallMode),
                findViewById(com.mc.amazfit1.R.id.switchNotificationSmallMode), notifyPreferences.isNotificationSmallMode());
        UiHelper.bindCheckBox(findViewById(com.mc.amazfit1.R.id.relativeNotificationSmallModeS),
                findViewById(com.mc.amazfit1.R.id.switchNotificationSmallModeS), notifyPreferences.getNotificationSmallModeS());
        // The tiny S checkbox starts from the plain small-mode value, the same flag saveAndFinish
        // stores from this checkbox on API 31 and up.
        UiHelper.setCheckedSilently(findViewById(com.mc.amazfit1.R.id.checkBoxTinyNotificationS), notifyPreferences.isNotificationSmallMode(), null);
        SeekBar paddingStartBar = (SeekBar) findViewById(com.mc.amazfit1.R.id.seekBarNotificationPaddingStart);
        paddingStartBar.setProgress(notifyPreferences.getNotificationNotifyPaddingStart());
        // Each seek bar gets its stored padding before its SeekBarToastListener (kinds 0 and 1) is
        // attached, so setting the initial progress does not reach the listener.
        paddingStartBar.setOnSeekBarChangeListener(new SeekBarToastListener(this, 0));
        SeekBar paddingTopBar = (SeekBar) findViewById(com.mc.amazfit1.R.id.seekBarNotificationPaddingTop);
        paddingTopBar.setProgress(notifyPreferences.getNotificationNotifyPaddingTop());
        paddingTopBar.setOnSeekBarChangeListener(new SeekBarToastListener(this, 1));
        UiHelper.bindCheckBox(findViewById(com.mc.amazfit1.R.id.relativeNotificationRTL),
                findViewById(com.mc.amazfit1.R.id.switchNotificationRTL), notifyPreferences.isNotificationNotifyRTL());
        // Without weather support the row is hidden and its switch is left as the layout made it;
        // saveAndFinish still stores that switch's state.
        if (notifyPreferences.supportsWeather()) {
            UiHelper.bindCheckBox(findViewById(com.mc.amazfit1.R.id.relativeNotificationHideWeather),
                    findViewById(com.mc.amazfit1.R.id.switchNotificationHideWeather), notifyPreferences.isNotificationHideWeather());
        } else {
            findViewById(com.mc.amazfit1.R.id.relativeNotificationHideWeather).setVisibility(8);
        }
        UiHelper.bindCheckBox(findViewById(com.mc.amazfit1.R.id.relativeNotificationHideBattery),
                findViewById(com.mc.amazfit1.R.id.switchNotificationHideBattery), notifyPreferences.isNotificationHideBattery());
        findViewById(com.mc.amazfit1.R.id.relativeTilesHint).setOnClickListener(new SettingsActionClickListener(this, 22));
        // The tiles hint is hidden below API 24, where quick settings tiles are not available.
        if (sdk < 24) {
            UiHelper.setVisibilityInt(8, findViewById(com.mc.amazfit1.R.id.relativeTilesHint));
        }
        UiHelper.bindCheckBox(findViewById(com.mc.amazfit1.R.id.relativeNotificationHideMode),
                findViewById(com.mc.amazfit1.R.id.switchNotificationHideMode), notifyPreferences.isNotificationHideMode());
        UiHelper.bindCheckBoxWithRunnable(findViewById(com.mc.amazfit1.R.id.relativeNotificationHideHeart),
                findViewById(com.mc.amazfit1.R.id.switchNotificationHideHeart), notifyPreferences.isNotificationHideHeart(), new SettingsCheckedListener(this, 0), null);
        // The heart mode row is the inverse of the hide-heart switch. Further down, bands without
        // heart rate hide both rows and the home heart mode row whatever the switch says.
        CompoundButton hideHeartSwitch = (CompoundButton) findViewById(com.mc.amazfit1.R.id.switchNotificationHideHeart);
        findViewById(com.mc.amazfit1.R.id.relativeNotificationHeartMode).setVisibility(hideHeartSwitch.isChecked() ? 8 : 0);
        String[] stepsModeNames = {getString(com.mc.amazfit1.R.string.settings_miband2_display_steps),
                getString(com.mc.amazfit1.R.string.settings_miband2_display_distance)};
        // notificationStepsMode is loaded just before its picker is bound, while homeHeartMode and
        // notificationTheme were loaded near the top of onCreate.
        notificationStepsMode = notifyPreferences.getNotificationStepsMode();
        UiHelper.bindOptionPicker(this, findViewById(com.mc.amazfit1.R.id.relativeNotificationStepsMode), new SettingsValueCallback(this, 0), stepsModeNames, 0,
                findViewById(com.mc.amazfit1.R.id.textViewNotificationStepsModeValue), new SettingsLabelProvider(this, 0));
        String[] notificationHeartModeNames = {getString(com.mc.amazfit1.R.string.notification_heart_mode_measure),
                getString(com.mc.amazfit1.R.string.notification_heart_mode_toggle_monitor),
                getString(com.mc.amazfit1.R.string.notification_heart_mode_toggle_continuous_monitor)};
        UiHelper.bindOptionPicker(this, findViewById(com.mc.amazfit1.R.id.relativeNotificationHeartMode), new SettingsValueCallback(this, 1), notificationHeartModeNames, 0,
                findViewById(com.mc.amazfit1.R.id.textViewNotificationHeartModeValue), new SettingsLabelProvider(this, 1));
        // These rows are hidden after their pickers and switches were bound, so the bound values
        // still go through saveAndFinish.
        if (!notifyPreferences.isHeartRateSupported()) {
            findViewById(com.mc.amazfit1.R.id.relativeNotificationHideHeart).setVisibility(8);
            findViewById(com.mc.amazfit1.R.id.relativeNotificationHeartMode).setVisibility(8);
            findViewById(com.mc.amazfit1.R.id.relativeHomeHeartMode).setVisibility(8);
        }
        if (!notifyPreferences.isMiBandVersion6()) {
            findViewById(com.mc.amazfit1.R.id.relativeNotificationHideButton).setVisibility(8);
            findViewById(com.mc.amazfit1.R.id.relativeNotificationHideBTReconnect).setVisibility(8);
        }
        UiHelper.bindCheckBox(findViewById(com.mc.amazfit1.R.id.relativeNotificationHideButton),
                findViewById(com.mc.amazfit1.R.id.switchNotificationHideButton), notifyPreferences.isNotificationHideButton());
        UiHelper.bindCheckBox(findViewById(com.mc.amazfit1.R.id.relativeNotificationHideBTReconnect),
                findViewById(com.mc.amazfit1.R.id.switchNotificationHideBTReconnection), !notifyPreferences.isNotificationShowBTReconnectButton());
        UiHelper.bindCheckBox(findViewById(com.mc.amazfit1.R.id.relativeNotificationBtnProfiles),
                findViewById(com.mc.amazfit1.R.id.switchNotificationBtnProfiles), notifyPreferences.isNotificationButtonProfiles());
        UiHelper.bindCheckBox(findViewById(com.mc.amazfit1.R.id.relativeNotificationShowAlways),
                findViewById(com.mc.amazfit1.R.id.switchNotificationShowAlways), notifyPreferences.isNotificationShowAlways());
        UiHelper.bindCheckBoxWithRunnable(findViewById(com.mc.amazfit1.R.id.relativeStandardNotification),
                findViewById(com.mc.amazfit1.R.id.switchStandardNotification), notifyPreferences.isNotificationNotifyStandard(), new SettingsCheckedListener(this, 1), null);
        // Runs after the standard switch is bound, so it reads the stored state.
        updateStandardNotificationVisibility();
        initConnectionSettings();
        ApplicationMC app1 = ApplicationMC.instance;
        // Lite devices hide pairs of rows across several pages through
        // BundleFactory.setVisibilityPair. The switches in those rows still exist and are read by
        // saveAndFinish.
        if (instance.isLiteDevice()) {
            BundleFactory.setVisibilityPair(this, com.mc.amazfit1.R.id.relativeColor, 8, com.mc.amazfit1.R.id.relativeMiFitInstalledForce, 8);
            BundleFactory.setVisibilityPair(this, com.mc.amazfit1.R.id.relativeAutoSyncDataMiBandDay, 8,
                    com.mc.amazfit1.R.id.containerAutoSyncDataMiBandDay, 8);
            BundleFactory.setVisibilityPair(this, com.mc.amazfit1.R.id.relativeAutoSyncDataMiBandMorning, 8,
                    com.mc.amazfit1.R.id.containerAutoSyncDataMiBandMorning, 8);
            BundleFactory.setVisibilityPair(this, com.mc.amazfit1.R.id.relativeMAC, 8, com.mc.amazfit1.R.id.relativeAuthKey, 8);
            BundleFactory.setVisibilityPair(this, com.mc.amazfit1.R.id.relativeSimpleUIMode, 8, com.mc.amazfit1.R.id.relativeNotifyLite, 8);
            BundleFactory.setVisibilityPair(this, com.mc.amazfit1.R.id.relativeDisableUIBottomBar, 8,
                    com.mc.amazfit1.R.id.relativeDisableTabTools, 8);
            BundleFactory.setVisibilityPair(this, com.mc.amazfit1.R.id.relativeDisableTabWatchfaces, 8,
                    com.mc.amazfit1.R.id.relativeDisableTabButton, 8);
            BundleFactory.setVisibilityPair(this, com.mc.amazfit1.R.id.relativeDisableTabAlarms, 8,
                    com.mc.amazfit1.R.id.relativeDisableTabReminders, 8);
            BundleFactory.setVisibilityPair(this, com.mc.amazfit1.R.id.relativeDisableTabCall, 8,
                    com.mc.amazfit1.R.id.relativeDisableTabAssistant, 8);
            BundleFactory.setVisibilityPair(this, com.mc.amazfit1.R.id.relativeDisableTabMaps, 8, com.mc.amazfit1.R.id.relativeDisableTabApp, 8);
            BundleFactory.setVisibilityPair(this, com.mc.amazfit1.R.id.relativeDisableTabActivityScore, 8,
                    com.mc.amazfit1.R.id.relativeStandardNotification, 8);
            BundleFactory.setVisibilityPair(this, com.mc.amazfit1.R.id.relativeNotificationSmallMode, 8,
                    com.mc.amazfit1.R.id.relativeNotificationTheme, 8);
            BundleFactory.setVisibilityPair(this, com.mc.amazfit1.R.id.relativeNotificationBackground, 8,
                    com.mc.amazfit1.R.id.relativeNotificationPaddingTop, 8);
            BundleFactory.setVisibilityPair(this, com.mc.amazfit1.R.id.relativeNotificationPaddingStart, 8,
                    com.mc.amazfit1.R.id.relativeNotificationRTL, 8);
            BundleFactory.setVisibilityPair(this, com.mc.amazfit1.R.id.relativeNotificationHideBattery, 8, com.mc.amazfit1.R.id.relativeTilesHint,
                    8);
            BundleFactory.setVisibilityPair(this, com.mc.amazfit1.R.id.relativeNotificationHideMode, 8,
                    com.mc.amazfit1.R.id.relativeNotificationHideHeart, 8);
            BundleFactory.setVisibilityPair(this, com.mc.amazfit1.R.id.relativeNotificationHeartMode, 8,
                    com.mc.amazfit1.R.id.relativeNotificationHideButton, 8);
            BundleFactory.setVisibilityPair(this, com.mc.amazfit1.R.id.relativeNotificationHideWeather, 8,
                    com.mc.amazfit1.R.id.relativeNotificationHideBTReconnect, 8);
            BundleFactory.setVisibilityPair(this, com.mc.amazfit1.R.id.relativeUnmanageConnection, 8,
                    com.mc.amazfit1.R.id.relativeAutoEnableBluetoothAll, 8);
            BundleFactory.setVisibilityPair(this, com.mc.amazfit1.R.id.relativeCallerNameField, 8, com.mc.amazfit1.R.id.relativeCustomValues, 8);
            BundleFactory.setVisibilityPair(this, com.mc.amazfit1.R.id.relativeButtonMode, 8, com.mc.amazfit1.R.id.relativeSyncMiBandData, 8);
            BundleFactory.setVisibilityPair(this, com.mc.amazfit1.R.id.relativeSyncMiBandLog, 8, com.mc.amazfit1.R.id.relativeSyncMiFit, 8);
        }
        // Tag-based hiding under settingsRoot. When ProBandGate matches, every "proBand" view is
        // hidden, and only within that case can AddonBandGate hide "addon23Band" views.
        if (new ProBandGate().check(this) == ProBandGate.expected(89)) {
            for (View proView : (ArrayList<View>) AppUtils2.findViewsByTag((ViewGroup) findViewById(com.mc.amazfit1.R.id.settingsRoot),
                    "proBand")) {
                proView.setVisibility(8);
            }
            if (new AddonBandGate().check(this) == AddonBandGate.expected(51)) {
                UiFormatter.setVisibilityForAll(8, AppUtils2.collectViewsByTag((ViewGroup) findViewById(com.mc.amazfit1.R.id.settingsRoot), "addon23Band"));
            }
        }
        // ExtBandGate is checked independently of the two gates above and hides "extBand" views.
        if (new ExtBandGate().check(this, false) == ExtBandGate.expected(83)) {
            UiFormatter.setVisibilityForAll(8, AppUtils2.collectViewsByTag((ViewGroup) findViewById(com.mc.amazfit1.R.id.settingsRoot), "extBand"));
        }
        // Actions for settingsReceiver, five added one by one and four through IntentFilterUtils.
        IntentFilter filter = new IntentFilter();
        filter.addAction("43024f21-c119-417b-a920-a914b27a19a4");
        filter.addAction("aa56e35a-422a-403a-9c64-c24eb6dcbcf5");
        filter.addAction("f6ed2b25-f450-482a-9ee5-ad3e124ed26e\n");
        filter.addAction("bdaab7e0-0b2b-401c-a798-606f93e5ebf6");
        filter.addAction("3d836646-14ce-4ce9-8e09-686f29b997f7");
        IntentFilterUtils.addActions(filter, "b66965d0-1f8a-4447-93b4-2678b1b49a6d", "99234cec-9c3b-40cf-8a0d-cfcead985043",
                "f4f955f2-5ab9-467a-b22a-6c78ffac493d", "ef0e1b95-9768-4d69-a776-bb3fbcf66387");
        String permission = (String) AppConstants.RECEIVER_PERMISSION.get();
        // Flag 2 is ContextCompat.RECEIVER_EXPORTED, and senders must hold the permission returned
        // by RECEIVER_PERMISSION.
        ContextCompat.registerReceiver(this, settingsReceiver, filter, permission, null, 2);
        CustomViewPager targetPager;
        // A data URI in the launching intent is treated as a workout file to import. Failures are
        // caught and reported with a long toast and a stack trace.
        if (getIntent() != null) {
            Uri data = getIntent().getData();
            if (data != null) {
                try {
                    importWorkoutFile(data);
                } catch (Exception e) {
                    Toast.makeText(this, getString(com.mc.amazfit1.R.string.settings_import_error_title), 1).show();
                    e.printStackTrace();
                }
            }
            // The string extra picks a target. One value switches appTheme to 2 and flags a theme
            // refresh; the others select a page, highlight rows, or post a runnable that runs
            // after layout. Only the first matching value applies.
            if ("57ed8293-bfdf-4ccf-bb3f-c8b21593ea3c"
                    .equals(getIntent().getStringExtra("4436627f-408a-43f1-a12b-983c5b501c01"))) {
                // This appTheme change is not stored until saveAndFinish writes it.
                this.appTheme = 2;
                needThemeRefresh = true;
                targetPager = pager;
                targetPager.post(new PagerPostRunnable(this, targetPager, 4));
            } else {
                targetPager = pager;
                // setCurrentTab takes the TabPage objects assigned to the tab fields earlier in
                // onCreate.
                if ("3f42508b-ff13-498d-8627-1cc99bc49bd7"
                        .equals(getIntent().getStringExtra("4436627f-408a-43f1-a12b-983c5b501c01"))) {
                    targetPager.setCurrentTab(notifyBarTab);
                    UiFormatter.highlightView(this, com.mc.amazfit1.R.id.relativeNotifyAndroidBar);
                } else if ("ef8f18a9-0c5f-4ed2-9f31-e11b629a6a03"
                        .equals(getIntent().getStringExtra("4436627f-408a-43f1-a12b-983c5b501c01"))) {
                    targetPager.setCurrentTab(workoutsTab);
                } else if ("e9b8728b-43e0-4af6-90a9-9d8e49a60fbd"
                        .equals(getIntent().getStringExtra("4436627f-408a-43f1-a12b-983c5b501c01"))) {
                    targetPager.setCurrentTab(notificationsTab);
                } else if ("ba5d77f7-4d8f-43d0-853e-0a81c8797270"
                        .equals(getIntent().getStringExtra("4436627f-408a-43f1-a12b-983c5b501c01"))) {
                    // Posted rather than run directly, so it runs after the pager's first layout
                    // pass.
                    targetPager.post(new SettingsActionRunnable2(this, 5));
                } else if ("9bdd8f38-f03b-4ce9-b42e-47b37a17c5f2"
                        .equals(getIntent().getStringExtra("4436627f-408a-43f1-a12b-983c5b501c01"))) {
                    targetPager.post(new SettingsActionRunnable2(this, 9));
                } else if ("01807cdb-f9ed-4498-8dd9-00b1ea0cc7bc"
                        .equals(getIntent().getStringExtra("4436627f-408a-43f1-a12b-983c5b501c01"))) {
                    targetPager.setCurrentTab(notificationsTab);
                    UiFormatter.highlightView(this, com.mc.amazfit1.R.id.relativeRTLText);
                } else if ("3beb3479-4cdf-43c8-9ad0-58150e31e11d"
                        .equals(getIntent().getStringExtra("4436627f-408a-43f1-a12b-983c5b501c01"))) {
                    targetPager.setCurrentTab(notificationsTab);
                    UiFormatter.highlightView(this, com.mc.amazfit1.R.id.relativeTransliterationText);
                    UiFormatter.highlightView(this, com.mc.amazfit1.R.id.relativeCleanUpText);
                } else if ("098b0678-b579-4cf8-9496-8f7ec9e0a1d9"
                        .equals(getIntent().getStringExtra("4436627f-408a-43f1-a12b-983c5b501c01"))) {
                    targetPager.setCurrentTab(notificationsTab);
                    UiFormatter.highlightViews(this, com.mc.amazfit1.R.id.relativeAlwaysAllowedNames,
                            com.mc.amazfit1.R.id.relativeSleepingTime,
                            com.mc.amazfit1.R.id.relativeSleepingTimeContainer,
                            com.mc.amazfit1.R.id.relativeAdditionalSilentTime,
                            com.mc.amazfit1.R.id.relativeAdditionalSilentTimeContainer,
                            com.mc.amazfit1.R.id.relativeSleepingTimeWeekend,
                            com.mc.amazfit1.R.id.relativeSleepingTimeWeekendContainer,
                            com.mc.amazfit1.R.id.relativeAdditionalSilentTimeWeekend,
                            com.mc.amazfit1.R.id.relativeAdditionalSilentTimeWeekendContainer,
                            com.mc.amazfit1.R.id.relativeFilterNotificationImportance,
                            com.mc.amazfit1.R.id.relativeZenMode, com.mc.amazfit1.R.id.relativeIgnoreRingMode,
                            com.mc.amazfit1.R.id.relativeIgnoreVibrateMode,
                            com.mc.amazfit1.R.id.relativeIgnoreSilenceMode,
                            com.mc.amazfit1.R.id.relativeIgnoreAllNotificationSmart,
                            com.mc.amazfit1.R.id.relativeIgnoreAllNotificationScreenOn);
                } else if ("1db49149-66c7-4594-9668-f81008ed0467"
                        .equals(getIntent().getStringExtra("4436627f-408a-43f1-a12b-983c5b501c01"))) {
                    targetPager.setCurrentTab(notificationsTab);
                    UiFormatter.highlightView(this, com.mc.amazfit1.R.id.relativeNotificationsHelp);
                    // performClick runs the self-check button's listener, set in
                    // initNotificationSettings, as if it were tapped.
                    findViewById(com.mc.amazfit1.R.id.buttonNoNotificationsSelfCheck).performClick();
                }
            }
        } else {
            targetPager = pager;
        }
        // The boolean extras are independent and checked in order, so one intent can trigger
        // several of them.
        if (getIntent() != null && getIntent().getExtras() != null) {
            Bundle extras = getIntent().getExtras();
            if (extras.getBoolean("callExport")) {
                exportClickListener.onClick(null);
            }
            if (extras.getBoolean("callImport")) {
                // welcome is read only alongside callImport, and later suppresses the conflict
                // dialog.
                welcomeImport = extras.getBoolean("welcome");
                importClickListener.onClick(null);
            }
            if (extras.getBoolean("callImportAutoBackup")) {
                // Looks up backupAuto.nak through BackupPaths.findFile. If found, importBackup
                // runs with autoBackup true; otherwise a long toast is shown.
                BackupFile autoBackup = BackupPaths.findFile(getApplicationContext(), "backupAuto.nak", true);
                if (autoBackup != null && autoBackup.exists()) {
                    importBackup(autoBackup.getUri(), true);
                } else {
                    Toast.makeText(this, getString(com.mc.amazfit1.R.string.sleep_missing_v2_title), 1).show();
                }
            }
            if (extras.getBoolean("f3463bef-cf86-4132-8957-ab8deff68793")) {
                targetPager.post(new PagerPostRunnable(this, targetPager, 5));
            }
            if (extras.getBoolean("hideNotificationIcon")) {
                targetPager.post(new PagerPostRunnable(this, targetPager, 6));
            }
            if (extras.getBoolean("922e3954-ebce-46c4-a5c6-8e5fa2bace31")) {
                targetPager.post(new SettingsActionRunnable2(this, 10));
            }
            if (extras.getBoolean("enableSecureMode")) {
                findViewById(com.mc.amazfit1.R.id.relativePowerMode)
                        .setBackgroundColor(ContextCompat.getColor(getApplicationContext(),
                        com.mc.amazfit1.R.color.heartBg));
                // Secure mode is power mode 10, written to UserPreferences here and covered by the
                // savePreferences call in saveAndFinish.
                UserPreferences.getInstance(getApplicationContext()).setPowerMode(10);
                findViewById(com.mc.amazfit1.R.id.relativePowerMode).post(new SettingsActionRunnable2(this, 11));
            }
            if (extras.getBoolean("enableForegroundMode")) {
                findViewById(com.mc.amazfit1.R.id.relativeForegroundService)
                        .setBackgroundColor(ContextCompat.getColor(getApplicationContext(),
                        com.mc.amazfit1.R.color.heartBg));
                // The switch is checked as well, so saveAndFinish writes true again, and
                // foregroundStartRequested asks saveAndFinish to start the service.
                UserPreferences.getInstance(getApplicationContext()).setForegroundService(true);
                ((CompoundButton) findViewById(com.mc.amazfit1.R.id.switchForegroundService)).setChecked(true);
                // PagerPostRunnable kind 0 runs 400 ms later on the row's message queue, after
                // layout.
                findViewById(com.mc.amazfit1.R.id.relativeForegroundService).postDelayed(new PagerPostRunnable(this, targetPager, 0), 400L);
                foregroundStartRequested = true;
            }
            if (extras.getBoolean("miFitAutostart")) {
                findViewById(com.mc.amazfit1.R.id.relativeMiFitAutostart)
                        .setBackgroundColor(ContextCompat.getColor(getApplicationContext(),
                        com.mc.amazfit1.R.color.heartBg));
                findViewById(com.mc.amazfit1.R.id.relativeMiFitAutostart).setVisibility(0);
                CompoundButton miFitAutostartSwitch = (CompoundButton) findViewById(com.mc.amazfit1.R.id.switchMiFitAutostart);
                if (miFitAutostartSwitch != null) {
                    miFitAutostartSwitch.setChecked(true);
                    miFitAutostartSwitch.post(new PagerPostRunnable(this, targetPager, 1));
                }
            }
            if (extras.getBoolean("miFitInstalledForce")) {
                findViewById(com.mc.amazfit1.R.id.relativeMiFitInstalledForce)
                        .setBackgroundColor(ContextCompat.getColor(getApplicationContext(),
                        com.mc.amazfit1.R.color.heartBg));
                findViewById(com.mc.amazfit1.R.id.relativeMiFitInstalledForce).setVisibility(0);
                findViewById(com.mc.amazfit1.R.id.relativeMiFitInstalledForce).post(new PagerPostRunnable(this, targetPager, 2));
            }
            if (extras.getBoolean("b2e16360-3ccf-4eda-993b-5f2aa5992d6d")) {
                targetPager.post(new PagerPostRunnable(this, targetPager, 3));
            }
            // A HelpSearchInstruction extra highlights its own target on the pager.
            HelpSearchInstruction pendingAction = (HelpSearchInstruction) extras.getParcelable("99fdc503-93dd-480e-9b3a-cde48108e6bc");
            if (pendingAction != null) {
                pendingAction.highlightView(this, targetPager);
            }
        }
        // The conflict dialog is skipped when the screen was opened for the welcome import.
        if (!welcomeImport && MiFitConflictHelper.isOfficialAppInstalled(getApplicationContext(), false)) {
            MiFitConflictHelper.buildConflictDialog(this).show();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Any error from unregistering is ignored.
        try {
            unregisterReceiver(settingsReceiver);
        } catch (Exception e) {}
    }

    /**
     * The toolbar up button saves and finishes; other items go to the superclass.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        }
        UserPreferences.getInstance(getApplicationContext());
        saveAndFinish();
        return true;
    }

    /**
     * When the gate matches expected(1), WorkoutDetailsActivity.showNotAvailable is shown instead of an import.
     * Otherwise a cancelable spinner dialog is shown and the URI is sent in a broadcast.
     */
    public final void importWorkoutFile(Uri uri) {
        if (new WorkoutImportGate().check(getApplicationContext(), false) == WorkoutImportGate.expected(1)) {
            WorkoutDetailsActivity.showNotAvailable(this);
            return;
        }
        Toast.makeText(this, com.mc.amazfit1.R.string.loading, 1).show();
        (progressDialog = new ProgressDialog(this)).setTitle(getString(com.mc.amazfit1.R.string.externalsync_import_tcx_gpx));
        progressDialog.setMessage(getString(com.mc.amazfit1.R.string.loading));
        progressDialog.setProgressStyle(0);
        progressDialog.setCancelable(true);
        progressDialog.show();
        // The URI travels as an extra in a broadcast. This method does not wait for an answer and
        // leaves progressDialog open, cancelable by the user.
        Intent intent = AppUtils2.createIntent("274bd823-a42a-4df0-8607-3ca88dcd147d");
        intent.putExtra("485590f4-5ec0-43e2-bb66-ed3ccb00a971", uri);
        AppUtils2.sendBroadcast(getApplicationContext(), intent);
    }

    /**
     * Binds the basics and advanced rows: power mode, MAC and auth key, morning and daytime auto
     * sync, foreground service, status bar icon style, UI toggles, LED color, backup and reset
     * buttons, widget theme, language and units, and device-specific button visibility. It loads
     * the fields these pickers edit (the autoSync fields, notificationIconStyle, languageCode)
     * just before binding each one.
     */
    public final void initGeneralSettings() {
        UiHelper binder = UiHelper.KIND_24;
        UserPreferences instance = UserPreferences.getInstance(getApplicationContext());
        String macAddress = instance.getMiBandMAC();
        // An empty stored MAC shows a fixed placeholder prefix instead of a blank label; the
        // stored value is not changed.
        String displayedMac = macAddress.equals("") ? "88:0F:10" : macAddress;
        View powerModeView = findViewById(com.mc.amazfit1.R.id.relativePowerMode);
        SettingsValueCallback powerModeCallback = new SettingsValueCallback(this, 10);
        // The option list is static, built on first use with values 1, 3 and 10 and reused by
        // later instances in the same process.
        if (PowerModeOption.ALL == null) {
            (PowerModeOption.ALL = new ArrayList<>()).add(new PowerModeOption(1));
            PowerModeOption.ALL.add(new PowerModeOption(3));
            PowerModeOption.ALL.add(new PowerModeOption(10));
        }
        // Runs before updatePowerModeWarning, which then shows the hint for the stored mode.
        binder.bindChooserDefault(this, powerModeView, powerModeCallback, PowerModeOption.ALL, findViewById(com.mc.amazfit1.R.id.textViewPowerModeTitleValue), new OptionLabelProvider(this, 4));
        updatePowerModeWarning();
        UiHelper.setCheckedSilently(findViewById(com.mc.amazfit1.R.id.checkBoxAllowKillNotify), instance.isAllowKillNotify(), null);
        TextView macView = (TextView) findViewById(com.mc.amazfit1.R.id.textViewMACValue);
        macView.setText(displayedMac);
        macView.setOnClickListener(new SettingsClickListener3(this, 23));
        findViewById(com.mc.amazfit1.R.id.buttonDeviceReboot).setOnClickListener(new SettingsActionClickListener(this, 0));
        binder.bindTextPicker(findViewById(com.mc.amazfit1.R.id.relativeAuthKey), this, getString(com.mc.amazfit1.R.string.auth_key),
                new AuthKeyInputHandler(this, 17), new TextInputCallback(this, 0), findViewById(com.mc.amazfit1.R.id.textViewAuthKeyValue),
                getString(com.mc.amazfit1.R.string.auth_key_get), new SettingsActionRunnable2(this, 4), false, 32);
        findViewById(com.mc.amazfit1.R.id.buttonAuthKeyGet).setOnClickListener(new SettingsActionClickListener(this, 1));
        findViewById(com.mc.amazfit1.R.id.buttonAuthKeyRemove).setOnClickListener(new SettingsActionClickListener(this, 2));
        updateAuthKeyValue();
        // The auth key row is dimmed, not hidden, when supportsAuthKey is false.
        UiHelper.setDimmed(findViewById(com.mc.amazfit1.R.id.relativeAuthKey), !(instance.supportsAuthKey()));
        UiHelper.bindCheckBoxWithRunnable(findViewById(com.mc.amazfit1.R.id.relativeAutoSyncDataMiBandMorning),
                findViewById(com.mc.amazfit1.R.id.switchAutoSyncDataMiBandMorning), instance.isAutoSyncDataBandMorning(), new SettingsCheckedListener(this, 34),
                null);
        CompoundButton autoSyncMorningSwitch = (CompoundButton) findViewById(com.mc.amazfit1.R.id.switchAutoSyncDataMiBandMorning);
        // Each auto-sync container starts visible only if its switch is on; listeners kind 34 and
        // kind 35 are attached to those two switches.
        findViewById(com.mc.amazfit1.R.id.containerAutoSyncDataMiBandMorning).setVisibility(autoSyncMorningSwitch.isChecked() ? 0 : 8);
        autoSyncHourStart = instance.getAutoSyncDataBandMorningHourStart();
        View hourStartView = findViewById(com.mc.amazfit1.R.id.textViewAutoSyncDataMiBandHourStart);
        getString(com.mc.amazfit1.R.string.hour);
        binder.bindTimeText(hourStartView, this, new SettingsValueCallback(this, 12), new SettingsLabelProvider(this, 6),
                findViewById(com.mc.amazfit1.R.id.textViewAutoSyncDataMiBandHourStart));
        // Loaded before its count picker is bound. The same steps label is passed both as the
        // dialog text and as the value suffix.
        autoSyncStepsInitial = instance.getAutoSyncDataBandMorningStepsCount();
        binder.bindCountClickDefault(findViewById(com.mc.amazfit1.R.id.textViewAutoSyncDataMiBandStepsInitial), this,
                getString(com.mc.amazfit1.R.string.steps), new SettingsValueCallback(this, 13), new SettingsLabelProvider(this, 7),
                findViewById(com.mc.amazfit1.R.id.textViewAutoSyncDataMiBandStepsInitial),
                getString(com.mc.amazfit1.R.string.steps));
        UiHelper.bindCheckBoxWithRunnable(findViewById(com.mc.amazfit1.R.id.relativeAutoSyncDataMiBandDay),
                findViewById(com.mc.amazfit1.R.id.switchAutoSyncDataMiBandDay), instance.isAutoSyncDay(), new SettingsCheckedListener(this, 35), null);
        CompoundButton autoSyncDaySwitch = (CompoundButton) findViewById(com.mc.amazfit1.R.id.switchAutoSyncDataMiBandDay);
        findViewById(com.mc.amazfit1.R.id.containerAutoSyncDataMiBandDay).setVisibility(autoSyncDaySwitch.isChecked() ? 0 : 8);
        autoSyncDayHourStart = instance.getAutoSyncDataBandDayHourStart();
        View dayHourStartView = findViewById(com.mc.amazfit1.R.id.textViewAutoSyncDataMiBandDayHourStart);
        getString(com.mc.amazfit1.R.string.hour);
        binder.bindTimeText(dayHourStartView, this, new SettingsValueCallback(this, 14), new SettingsLabelProvider(this, 8),
                findViewById(com.mc.amazfit1.R.id.textViewAutoSyncDataMiBandDayHourStart));
        autoSyncDayInterval = instance.getAutoSyncDataMiBandMinutes();
        binder.bindCountClickDefault(findViewById(com.mc.amazfit1.R.id.textViewAutoSyncDataMiBandDayInterval), this,
                getString(com.mc.amazfit1.R.string.minutes), new SettingsValueCallback(this, 15), new SettingsLabelProvider(this, 9),
                findViewById(com.mc.amazfit1.R.id.textViewAutoSyncDataMiBandDayInterval),
                getString(com.mc.amazfit1.R.string.minutes));
        UiHelper.bindCheckBoxWithRunnable(findViewById(com.mc.amazfit1.R.id.relativeForegroundService),
                findViewById(com.mc.amazfit1.R.id.switchForegroundService), instance.getForegroundService(), new SettingsCheckedListener(this, 36), null);
        updateForegroundServiceWarning();
        ArrayList iconStyles = new ArrayList<>();
        // Style 0 is labelled steps on lite devices and battery level otherwise; 1 carries an
        // extra warning text and 2 the default label.
        if (instance.isLiteDevice()) {
            iconStyles.add(new IconStyleOption(0, getString(com.mc.amazfit1.R.string.steps), ""));
        } else {
            iconStyles.add(new IconStyleOption(0, getString(com.mc.amazfit1.R.string.battery_level), ""));
        }
        iconStyles.add(new IconStyleOption(1, getString(com.mc.amazfit1.R.string.settings_service_hide_icon_title),
                getString(com.mc.amazfit1.R.string.app_filter_ignore_chat_groups_warning)));
        iconStyles.add(new IconStyleOption(2, getString(com.mc.amazfit1.R.string.caller_name_field_default), ""));
        notificationIconStyle = instance.getNotificationIconStyle();
        binder.bindChooserDefault(this, findViewById(com.mc.amazfit1.R.id.relativeNotificationIconStyle), new SettingsValueCallback(this, 16), iconStyles,
                findViewById(com.mc.amazfit1.R.id.textViewNotificationIconStyleValue), new OptionLabelProvider(this, 5));
        findViewById(com.mc.amazfit1.R.id.buttonNotificationNotifySettings).setOnClickListener(new SettingsActionClickListener(this, 3));
        findViewById(com.mc.amazfit1.R.id.buttonNotificationNotifyTutorial).setOnClickListener(new SettingsActionClickListener(this, 4));
        // The Android notification bar row is hidden below API 26.
        if (Build.VERSION.SDK_INT < 26) {
            UiHelper.setVisibilityInt(8, findViewById(com.mc.amazfit1.R.id.relativeNotifyAndroidBar));
        }
        UiHelper.bindCheckBox(findViewById(com.mc.amazfit1.R.id.relativeCustomValues),
                findViewById(com.mc.amazfit1.R.id.switchCustomValues), instance.isCustomValuesEnabled());
        // Custom values is hidden on v6 bands but is still saved from its switch.
        if (instance.isMiBandVersion6()) {
            UiHelper.setVisibilityInt(8, findViewById(com.mc.amazfit1.R.id.relativeCustomValues));
        }
        UiHelper.bindCheckBox(findViewById(com.mc.amazfit1.R.id.relativeDisableUIEffects),
                findViewById(com.mc.amazfit1.R.id.switchDisableUIEffects), instance.isDisableUIEffects());
        UiHelper.bindCheckBox(findViewById(com.mc.amazfit1.R.id.relativeDisableWorkoutSecureToggle),
                findViewById(com.mc.amazfit1.R.id.switchDisableWorkoutSecureToggle), instance.isDisableWorkoutSecureToggle());
        UiHelper.bindCheckBox(findViewById(com.mc.amazfit1.R.id.relativeDisableScreenRotation),
                findViewById(com.mc.amazfit1.R.id.switchDisableScreenRotation), instance.isDisableScreenRotation());
        UiHelper.bindCheckBox(findViewById(com.mc.amazfit1.R.id.relativeDisableSaveConfirmation),
                findViewById(com.mc.amazfit1.R.id.switchDisableSaveConfirmation), instance.isDisableSaveConfirmation());
        findViewById(com.mc.amazfit1.R.id.relativeColor).setOnClickListener(new SettingsActionClickListener(this, 5));
        updateLedColorPreview();
        findViewById(com.mc.amazfit1.R.id.buttonDeviceInfo).setOnClickListener(new SettingsActionClickListener(this, 6));
        // The same listener objects are kept in fields so that onCreate's extras and
        // onActivityResult can call them too.
        findViewById(com.mc.amazfit1.R.id.relativeExportBackup).setOnClickListener(exportClickListener);
        findViewById(com.mc.amazfit1.R.id.relativeImportBackup).setOnClickListener(importClickListener);
        findViewById(com.mc.amazfit1.R.id.buttonButtonResetAppDataAll).setOnClickListener(new SettingsActionClickListener(this, 7));
        findViewById(com.mc.amazfit1.R.id.buttonButtonResetAppSettings).setOnClickListener(new SettingsActionClickListener(this, 8));
        findViewById(com.mc.amazfit1.R.id.buttonButtonResetAppFitness).setOnClickListener(new SettingsActionClickListener(this, 9));
        findViewById(com.mc.amazfit1.R.id.buttonButtonDeleteBackupsAll).setOnClickListener(new SettingsActionClickListener(this, 10));
        findViewById(com.mc.amazfit1.R.id.buttonDeleteAppLogs).setOnClickListener(new SettingsActionClickListener(this, 11));
        findViewById(com.mc.amazfit1.R.id.buttonButtonUpgradeDB).setOnClickListener(new SettingsActionClickListener(this, 12));
        findViewById(com.mc.amazfit1.R.id.buttonResetAccounts).setOnClickListener(new SettingsActionClickListener(this, 13));
        binder.bindTextPicker(findViewById(com.mc.amazfit1.R.id.buttonStravaManualLogin), this,
                getString(com.mc.amazfit1.R.string.strava_manual_login_hint), new InputFilterHandler(1), new TextInputCallback(this, 1), null,
                getString(com.mc.amazfit1.R.string.open_tutorial), new SettingsActionRunnable2(this, 6), false, 0);
        String[] widgetThemeNames = new String[4];
        // Widget theme names: three from widget_themes_array and the custom label at 3. A failed
        // array read can leave some of the first three null.
        try {
            String[] stringArray = getResources().getStringArray(com.mc.amazfit1.R.array.widget_themes_array);
            widgetThemeNames[0] = stringArray[0];
            widgetThemeNames[1] = stringArray[1];
            widgetThemeNames[2] = stringArray[2];
        } catch (Exception e) {}
        widgetThemeNames[3] = getString(com.mc.amazfit1.R.string.app_custom_title);
        UiHelper.bindOptionPicker(this, findViewById(com.mc.amazfit1.R.id.relativeWidgetTheme), new SettingsValueCallback(this, 17), widgetThemeNames, 0,
                findViewById(com.mc.amazfit1.R.id.textViewWidgetThemeValue), new SettingsLabelProvider(this, 10));
        UiHelper.setClickAction(findViewById(com.mc.amazfit1.R.id.containerWidgetThemeCustomBackground), new SettingsActionRunnable2(this, 7));
        UiHelper.setClickAction(findViewById(com.mc.amazfit1.R.id.containerWidgetThemeCustomText), new SettingsActionRunnable2(this, 8));
        updateWidgetThemeCustom();
        // The stored language code, "" by default, picks the spinner row. The false argument
        // selects it without animation.
        languageCode = getSharedPreferences("settings", 0).getString("language", "");
        LanguageAdapter languageAdapter = new LanguageAdapter(this, getResources().getStringArray(com.mc.amazfit1.R.array.languages));
        Spinner languageSpinner = (Spinner) findViewById(com.mc.amazfit1.R.id.spinnerLanguage);
        languageSpinner.setAdapter(languageAdapter);
        String currentLanguage = languageCode;
        languageSpinner.setSelection(languageAdapter.codes.indexOf(currentLanguage), false);
        UiFormatter.setSpinnerListener(languageSpinner, new LanguageSelectedListener(6, this, languageAdapter));
        // The unit spinners take the stored unit as a position, and any exception while selecting
        // is ignored.
        try {
            ((Spinner) findViewById(com.mc.amazfit1.R.id.spinnerUnitDistance)).setSelection(instance.getDistanceUnit());
            ((Spinner) findViewById(com.mc.amazfit1.R.id.spinnerUnitWeight)).setSelection(instance.getWeightUnit());
            ((Spinner) findViewById(com.mc.amazfit1.R.id.spinnerUnitCalories)).setSelection(instance.getCaloriesUnit());
        } catch (Exception e) {}
        findViewById(com.mc.amazfit1.R.id.buttonLanguageContributors).setOnClickListener(new SettingsActionClickListener(this, 14));
        // The switch is bound from the stored value, then its row is hidden and
        // setIgnoreSyncMiFit(true) is called on the instance. saveAndFinish later stores the
        // inverse of this hidden switch, so the value written on save comes from the switch state
        // bound here.
        UiHelper.bindCheckBox(findViewById(com.mc.amazfit1.R.id.relativeSyncMiFit), findViewById(com.mc.amazfit1.R.id.switchSyncMiFit),
                !instance.isIgnoreSyncMiFit());
        findViewById(com.mc.amazfit1.R.id.relativeSyncMiFit).setVisibility(8);
        instance.setIgnoreSyncMiFit(true);
        updateBandInfo();
        UiHelper.bindCheckBox(findViewById(com.mc.amazfit1.R.id.relativeButtonMode),
                findViewById(com.mc.amazfit1.R.id.switchButtonMode), instance.isButtonMode());
        UiHelper.bindCheckBoxWithRunnable(findViewById(com.mc.amazfit1.R.id.relativeAutoBackup),
                findViewById(com.mc.amazfit1.R.id.switchAutoBackup), !instance.isDisableAutoBackup(), new SettingsCheckedListener(this, 37), null);
        findViewById(com.mc.amazfit1.R.id.buttonChooseHomeDir).setOnClickListener(new SettingsActionClickListener(this, 15));
        UiHelper.bindCheckBoxWithRunnable(findViewById(com.mc.amazfit1.R.id.relativeBackupGDrive),
                findViewById(com.mc.amazfit1.R.id.switchBackupGDrive), instance.isEnableBackupGDrive2(), new SettingsCheckedListener(this, 38), null);
        ((CompoundButton) findViewById(com.mc.amazfit1.R.id.checkBoxBackupGDriveOnlyWifi)).setChecked(instance.isBackupWifiOnly());
        updateAutoBackupDetails();
        updateGDriveBackupDetails();
        ((Button) findViewById(com.mc.amazfit1.R.id.buttonDeleteBackupAuto)).setOnClickListener(new SettingsActionClickListener(this, 16));
        // The sport watch hides the device info button.
        if (instance.isAmazfitSportWatch()) {
            findViewById(com.mc.amazfit1.R.id.buttonDeviceInfo).setVisibility(8);
        }
        // The reboot button is shown only for v6 bands that do not report reboot as unsupported
        // and do not pass isAnyBandFeatureSupportedAlt.
        if (instance.isMiBandVersion6() && !instance.isRebootUnsupported() && !instance.isAnyBandFeatureSupportedAlt()) {
            findViewById(com.mc.amazfit1.R.id.buttonDeviceReboot).setVisibility(0);
        } else {
            findViewById(com.mc.amazfit1.R.id.buttonDeviceReboot).setVisibility(8);
        }
    }

    /**
     * Binds the connection options on the advanced page: auto start, sync toggles, notify log, the
     * forced-installed picker, reconnect interval, Bluetooth checkboxes with hint icons, health
     * protocol and caller name choosers, and autostart. It ends with device and API-based hiding.
     */
    public final void initConnectionSettings() {
        UserPreferences instance = UserPreferences.getInstance(getApplicationContext());
        UiHelper binder = UiHelper.KIND_24;
        // Auto start uses a count picker whose zero label is the disabled string.
        binder.bindCountClick(findViewById(com.mc.amazfit1.R.id.relativeAutoStart), this,
                getString(com.mc.amazfit1.R.string.app_remind_sec), new SettingsValueCallback(this, 5), new SettingsLabelProvider(this, 3),
                findViewById(com.mc.amazfit1.R.id.textViewAutoStartValue), getString(com.mc.amazfit1.R.string.seconds),
                getString(com.mc.amazfit1.R.string.disabled), false);
        UiHelper.bindCheckBox(findViewById(com.mc.amazfit1.R.id.relativeSyncMiBandData),
                findViewById(com.mc.amazfit1.R.id.switchSyncMiBand), !instance.isIgnoreSyncMiBandData());
        UiHelper.bindCheckBox(findViewById(com.mc.amazfit1.R.id.relativeSaveNotifyLog),
                findViewById(com.mc.amazfit1.R.id.switchSaveNotifyLog), instance.isEnableNotifyLog());
        findViewById(com.mc.amazfit1.R.id.buttonNotifyLogOpen).setOnClickListener(new SettingsClickListener3(this, 9));
        findViewById(com.mc.amazfit1.R.id.relativeSyncMiBandLog).setOnClickListener(new SettingsClickListener3(this, 10));
        if (!instance.isMiBandVersion6()) {
            UiHelper.setVisibilityInt(8, findViewById(com.mc.amazfit1.R.id.relativeSyncMiBandLog));
        }
        // Loaded before its picker and before updateMiFitInstalledForce, which reads it.
        miFitForceMode = instance.getMiFitInstalledForce();
        String[] miFitForceNames = new String[3];
        miFitForceNames[0] = getString(com.mc.amazfit1.R.string.mifit_force_default);
        // The two forced labels use the zepp_* strings when PACKAGE_ZEPP is installed and the
        // mifit_* strings otherwise; the indexes mean the same in both cases.
        if (AppUtils2.isPackageInstalled(this, AppConstants.PACKAGE_ZEPP)) {
            miFitForceNames[1] = getString(com.mc.amazfit1.R.string.zepp_force_installed);
            miFitForceNames[2] = getString(com.mc.amazfit1.R.string.zepp_force_not_installed);
        } else {
            String flavor = AppConfig.FLAVOR;
            miFitForceNames[1] = getString(com.mc.amazfit1.R.string.mifit_force_installed);
            miFitForceNames[2] = getString(com.mc.amazfit1.R.string.mifit_force_not_installed);
        }
        UiHelper.bindOptionPicker(this, findViewById(com.mc.amazfit1.R.id.relativeMiFitInstalledForce), new SettingsValueCallback(this, 6), miFitForceNames, 0,
                findViewById(com.mc.amazfit1.R.id.textViewMiFitInstalledForceValue), new SettingsLabelProvider(this, 4));
        updateMiFitInstalledForce();
        UiHelper.setCheckedSilently(findViewById(com.mc.amazfit1.R.id.checkBoxMiFitForce), instance.isMiFitAppForce(), null);
        UiHelper.setCheckedSilently(findViewById(com.mc.amazfit1.R.id.checkBoxXiaomiWearableForce), instance.isXiaomiWearableAppForce(), null);
        CompoundButton unmanageConnectionSwitch = (CompoundButton) findViewById(com.mc.amazfit1.R.id.switchUnmanageConnection);
        unmanageConnectionSwitch.setChecked(instance.isUnmanageConnection());
        unmanageConnectionSwitch.setOnCheckedChangeListener(new SettingsCheckedListener(this, 7));
        Spinner reconnectSpinner = (Spinner) findViewById(com.mc.amazfit1.R.id.spinnerAutoReconnectInterval);
        // Built once per process with positions 0 to 4, which the mapping below relies on.
        if (ReconnectInterval.ALL == null) {
            (ReconnectInterval.ALL = new ArrayList<>()).add(new ReconnectInterval(0));
            ReconnectInterval.ALL.add(new ReconnectInterval(1));
            ReconnectInterval.ALL.add(new ReconnectInterval(2));
            ReconnectInterval.ALL.add(new ReconnectInterval(3));
            ReconnectInterval.ALL.add(new ReconnectInterval(4));
        }
        ArrayList intervals = ReconnectInterval.ALL;
        reconnectSpinner.setAdapter(new ArrayAdapter(this, com.mc.amazfit1.R.layout.simple_list_item_1, intervals));
        // Maps the stored milliseconds to a position: 180000 to 0, 300000 to 1, 600000 to 2,
        // 1200000 to 3, 1800000 to 4, and any other value to 1. Example: a stored 240000 selects
        // position 1.
        int intervalMillis = instance.getAutoReconnectInterval();
        int selection;
        if (intervalMillis != 300000) {
            if (intervalMillis == 180000) {
                selection = 0;
            } else if (intervalMillis == 600000) {
                selection = 2;
            } else if (intervalMillis == 1200000) {
                selection = 3;
            } else if (intervalMillis == 1800000) {
                selection = 4;
            } else {
                selection = 1;
            }
        } else {
            selection = 1;
        }
        // The bound check keeps setSelection inside the adapter.
        if (selection < reconnectSpinner.getAdapter().getCount()) {
            reconnectSpinner.setSelection(selection, false);
        }
        ((CheckBox) findViewById(com.mc.amazfit1.R.id.checkBoxBluetoothAskTurnDisable)).setChecked(instance.isBluetoothAskTurnDisable());
        ((CheckBox) findViewById(com.mc.amazfit1.R.id.checkBoxWaitBluetoothSearch)).setChecked(instance.isWaitBluetoothSearch());
        findViewById(com.mc.amazfit1.R.id.imageViewWaitBluetoothSearchHint).setOnClickListener(new SettingsClickListener3(this, 11));
        ((CheckBox) findViewById(com.mc.amazfit1.R.id.checkBoxSkipBluetoothSearch)).setChecked(instance.isSkipBluetoothSearch());
        findViewById(com.mc.amazfit1.R.id.imageViewSkipBluetoothSearchHint).setOnClickListener(new SettingsClickListener3(this, 12));
        ((CheckBox) findViewById(com.mc.amazfit1.R.id.checkBoxWaitMiFitConnection)).setChecked(!instance.isSkipMiFitConnection());
        findViewById(com.mc.amazfit1.R.id.imageViewWaitMiFitConnectionHint).setOnClickListener(new SettingsClickListener3(this, 13));
        ((CheckBox) findViewById(com.mc.amazfit1.R.id.checkBoxBandBatterySaving)).setChecked(instance.isBandBatterySaving());
        findViewById(com.mc.amazfit1.R.id.imageViewBandBatterySaving).setOnClickListener(new SettingsClickListener3(this, 14));
        ((CheckBox) findViewById(com.mc.amazfit1.R.id.checkBoxBandBluetooth42)).setChecked(instance.isPhoneBluetooth42());
        findViewById(com.mc.amazfit1.R.id.imageViewBluetooth42).setOnClickListener(new SettingsClickListener3(this, 15));
        UiHelper.bindCheckBox(findViewById(com.mc.amazfit1.R.id.textViewAutoEnableBluetoothApp),
                findViewById(com.mc.amazfit1.R.id.switchAutoEnableBluetoothApp), instance.isTurnOnBluetoothAutomaticallyApp());
        UiHelper.bindCheckBox(findViewById(com.mc.amazfit1.R.id.textViewAutoEnableBluetoothNotif),
                findViewById(com.mc.amazfit1.R.id.switchAutoEnableBluetoothNotif), instance.isTurnOnBluetoothAutomatically());
        // Health protocol options 0 to 3, built once per process like the other static option
        // lists.
        View healthProtocolView = findViewById(com.mc.amazfit1.R.id.relativeSimpleHealthProtocol);
        SettingsValueCallback healthProtocolCallback = new SettingsValueCallback(this, 7);
        getApplicationContext();
        if (HealthProtocolOption.ALL == null) {
            (HealthProtocolOption.ALL = new ArrayList<>()).add(new HealthProtocolOption(0));
            HealthProtocolOption.ALL.add(new HealthProtocolOption(1));
            HealthProtocolOption.ALL.add(new HealthProtocolOption(2));
            HealthProtocolOption.ALL.add(new HealthProtocolOption(3));
        }
        binder.bindChooserDefault(this, healthProtocolView, healthProtocolCallback, HealthProtocolOption.ALL, findViewById(com.mc.amazfit1.R.id.textViewSimpleHealthProtocol), new OptionLabelProvider(this, 2));
        View callerNameView = findViewById(com.mc.amazfit1.R.id.relativeCallerNameField);
        SettingsValueCallback callerNameCallback = new SettingsValueCallback(this, 8);
        getApplicationContext();
        if (CallerNameOption.ALL == null) {
            (CallerNameOption.ALL = new ArrayList<>()).add(new CallerNameOption(0));
            CallerNameOption.ALL.add(new CallerNameOption(1));
            CallerNameOption.ALL.add(new CallerNameOption(2));
            CallerNameOption.ALL.add(new CallerNameOption(3));
            CallerNameOption.ALL.add(new CallerNameOption(4));
        }
        binder.bindChooserDefault(this, callerNameView, callerNameCallback, CallerNameOption.ALL, findViewById(com.mc.amazfit1.R.id.textViewCallerNameFieldValue), new OptionLabelProvider(this, 3));
        UiHelper.bindCheckBoxWithRunnable(findViewById(com.mc.amazfit1.R.id.relativeMiFitAutostart),
                findViewById(com.mc.amazfit1.R.id.switchMiFitAutostart), instance.isMiFitAutoStart(), new SettingsCheckedListener(this, 8), null);
        // Autostart and the wait-connection container are hidden unless the band is v6 and the
        // official app is detected.
        boolean miFitInstalled = MiFitConflictHelper.isOfficialAppInstalled(getApplicationContext(), false);
        if (!instance.isMiBandVersion6() || !miFitInstalled) {
            UiHelper.setVisibilityInt(8, findViewById(com.mc.amazfit1.R.id.relativeMiFitAutostart));
            findViewById(com.mc.amazfit1.R.id.containerWaitMiFitConnection).setVisibility(8);
        }
        // The Bluetooth 4.2 container stays visible only for a v6 band that passes
        // isAnyBandFeatureOrPaSupported and lacks LE PHY support. Every other case hides it.
        if (!instance.isMiBandVersion6()) {
            findViewById(com.mc.amazfit1.R.id.relativeNotificationHideButton).setVisibility(8);
            findViewById(com.mc.amazfit1.R.id.containerBluetooth42).setVisibility(8);
        } else if (instance.isAnyBandFeatureOrPaSupported()) {
            if (BleScanManager.hasLePhySupport(getApplicationContext(), true)) {
                findViewById(com.mc.amazfit1.R.id.containerBluetooth42).setVisibility(8);
            }
        } else {
            findViewById(com.mc.amazfit1.R.id.containerBluetooth42).setVisibility(8);
        }
        // Battery saving is hidden unless the band passes isAnyBandFeatureSupportedAlt or
        // isBipFamilyBand2.
        if (!instance.isAnyBandFeatureSupportedAlt() && !instance.isBipFamilyBand2()) {
            findViewById(com.mc.amazfit1.R.id.containerBandBatterySaving).setVisibility(8);
        }
        // From API 31 the auto-enable Bluetooth row is hidden, while saveAndFinish still stores
        // its two switches.
        if (Build.VERSION.SDK_INT >= 31) {
            UiHelper.setVisibilityInt(8, findViewById(com.mc.amazfit1.R.id.relativeAutoEnableBluetoothAll));
        }
    }

    /**
     * Binds the notifications page. Every lookup goes through the scrollViewNotifications view,
     * and the static visibility helpers receive that view. It covers help and self-check buttons,
     * clear options, sleeping and silent times, importance and zen filters, ignore rules, text
     * transforms, RTL and font options, and repeated delay, then hides rows by band family.
     */
    public final void initNotificationSettings() {
        // All lookups below go through this page view rather than the window.
        View view = findViewById(com.mc.amazfit1.R.id.scrollViewNotifications);
        UserPreferences instance = UserPreferences.getInstance(this);
        SettingsClickListener3 helpListener = new SettingsClickListener3(this, 17);
        view.findViewById(com.mc.amazfit1.R.id.relativeNotificationsHelp).setOnClickListener(helpListener);
        view.findViewById(com.mc.amazfit1.R.id.buttonNoNotificationsTutorial).setOnClickListener(helpListener);
        view.findViewById(com.mc.amazfit1.R.id.buttonNoNotificationsSelfCheck).setOnClickListener(new SettingsClickListener3(this, 18));
        view.findViewById(com.mc.amazfit1.R.id.relativeCustomizeIcons).setOnClickListener(new SettingsClickListener3(this, 19));
        view.findViewById(com.mc.amazfit1.R.id.relativeResetAppList).setOnClickListener(new SettingsClickListener3(this, 20));
        view.findViewById(com.mc.amazfit1.R.id.relativeNotificationVibrationDefault)
                .setOnClickListener(new SettingsClickListener3(this, 21));
        UiHelper binder = UiHelper.KIND_24;
        UiHelper.bindCheckBoxWithRunnable(view.findViewById(com.mc.amazfit1.R.id.relativeNotificationsClear),
                view.findViewById(com.mc.amazfit1.R.id.switchNotificationsClear), !instance.isNotificationClearBandSingleDisabled(), new SettingsCheckedListener(this, 9),
                null);
        UiHelper.bindCheckBoxWithRunnable(view.findViewById(com.mc.amazfit1.R.id.relativeNotificationPhoneClear),
                view.findViewById(com.mc.amazfit1.R.id.switchNotificationPhoneClear), instance.isNotificationClearPhone(), new SettingsCheckedListener(this, 10),
                null);
        // Sleeping time is bound first, so this first visibility pass still reads the weekend
        // switch as the layout left it.
        UiHelper.bindCheckBoxWithRunnable(view.findViewById(com.mc.amazfit1.R.id.relativeSleepingTime),
                view.findViewById(com.mc.amazfit1.R.id.switchSleepingTime), instance.getSleepingTime(), new NotificationSwitchListener(this, view, 0), null);
        updateSleepingTimeVisibility(view);
        UiHelper.bindCheckBoxWithRunnable(view.findViewById(com.mc.amazfit1.R.id.relativeAdditionalSilentTime),
                view.findViewById(com.mc.amazfit1.R.id.switchAdditionalSilentTime), instance.getAdditionalSilentTime(),
                new NotificationSwitchListener(this, view, 1), null);
        updateAdditionalSilentTimeVisibility(view);
        // The system 24-hour setting and the time format are handed to every time click listener,
        // the same format used to print the eight fields.
        boolean is24HourFormat = android.text.format.DateFormat.is24HourFormat(this);
        SimpleDateFormat format = AppUtils2.getTimeFormat(3, this);
        ((EditText) view.findViewById(com.mc.amazfit1.R.id.editTextSleepingTimeStart))
                .setText(format.format(instance.getSleepingTimeStart().getTime()));
        ((EditText) view.findViewById(com.mc.amazfit1.R.id.editTextSleepingTimeEnd))
                .setText(format.format(instance.getSleepingTimeEnd().getTime()));
        ((EditText) view.findViewById(com.mc.amazfit1.R.id.editTextSleepingTimeStartWeekend))
                .setText(format.format(instance.getSleepingTimeStartWeekend().getTime()));
        ((EditText) view.findViewById(com.mc.amazfit1.R.id.editTextSleepingTimeEndWeekend))
                .setText(format.format(instance.getSleepingTimeEndWeekend().getTime()));
        ((EditText) view.findViewById(com.mc.amazfit1.R.id.editTextAdditionalSilentTimeStart))
                .setText(format.format(instance.getAdditionalSilentTimeStart().getTime()));
        ((EditText) view.findViewById(com.mc.amazfit1.R.id.editTextAdditionalSilentTimeEnd))
                .setText(format.format(instance.getAdditionalSilentTimeEnd().getTime()));
        ((EditText) view.findViewById(com.mc.amazfit1.R.id.editTextAdditionalSilentTimeStartWeekend))
                .setText(format.format(instance.getAdditionalSilentTimeStartWeekend().getTime()));
        ((EditText) view.findViewById(com.mc.amazfit1.R.id.editTextAdditionalSilentTimeEndWeekend))
                .setText(format.format(instance.getAdditionalSilentTimeEndWeekend().getTime()));
        // Listener kinds 0 to 3 are attached to sleeping time weekday start, weekday end, weekend
        // start and weekend end; kinds 4 to 7 to the same four fields of additional silent time.
        View sleepingStartView = view.findViewById(com.mc.amazfit1.R.id.editTextSleepingTimeStart);
        UiHelper.setClickOrTouch(new SettingsTimeClickListener(this, view, format, is24HourFormat, 0), sleepingStartView);
        View sleepingEndView = view.findViewById(com.mc.amazfit1.R.id.editTextSleepingTimeEnd);
        UiHelper.setClickOrTouch(new SettingsTimeClickListener(this, view, format, is24HourFormat, 1), sleepingEndView);
        View sleepingStartWeekendView = view.findViewById(com.mc.amazfit1.R.id.editTextSleepingTimeStartWeekend);
        UiHelper.setClickOrTouch(new SettingsTimeClickListener(this, view, format, is24HourFormat, 2), sleepingStartWeekendView);
        View sleepingEndWeekendView = view.findViewById(com.mc.amazfit1.R.id.editTextSleepingTimeEndWeekend);
        UiHelper.setClickOrTouch(new SettingsTimeClickListener(this, view, format, is24HourFormat, 3), sleepingEndWeekendView);
        // The disable-display switch is loaded and wired here; band checks further down can hide
        // it.
        CompoundButton disableDisplaySwitch = (CompoundButton) view.findViewById(com.mc.amazfit1.R.id.switchSleepingTimeDisableDisplay);
        disableDisplaySwitch.setChecked(instance.isSleepingTimeDisableDisplay());
        disableDisplaySwitch.setOnCheckedChangeListener(new SettingsCheckedListener(this, 11));
        View silentStartView = view.findViewById(com.mc.amazfit1.R.id.editTextAdditionalSilentTimeStart);
        UiHelper.setClickOrTouch(new SettingsTimeClickListener(this, view, format, is24HourFormat, 4), silentStartView);
        View silentEndView = view.findViewById(com.mc.amazfit1.R.id.editTextAdditionalSilentTimeEnd);
        UiHelper.setClickOrTouch(new SettingsTimeClickListener(this, view, format, is24HourFormat, 5), silentEndView);
        View silentStartWeekendView = view.findViewById(com.mc.amazfit1.R.id.editTextAdditionalSilentTimeStartWeekend);
        UiHelper.setClickOrTouch(new SettingsTimeClickListener(this, view, format, is24HourFormat, 6), silentStartWeekendView);
        View silentEndWeekendView = view.findViewById(com.mc.amazfit1.R.id.editTextAdditionalSilentTimeEndWeekend);
        UiHelper.setClickOrTouch(new SettingsTimeClickListener(this, view, format, is24HourFormat, 7), silentEndWeekendView);
        CompoundButton weekendFridayCheck = (CompoundButton) view.findViewById(com.mc.amazfit1.R.id.checkboxSleepingTimeWeekendFriday);
        weekendFridayCheck.setChecked(instance.isSleepingTimeWeekendFriday());
        weekendFridayCheck.setOnCheckedChangeListener(new SettingsCheckedListener(this, 12));
        UiHelper.bindCheckBoxWithRunnable(view.findViewById(com.mc.amazfit1.R.id.relativeSleepingTimeWeekend),
                view.findViewById(com.mc.amazfit1.R.id.switchSleepingTimeWeekend), instance.isSleepingTimeWeekend(),
                new NotificationSwitchListener(this, view, 2), null);
        // Called again now that the weekend switch is bound, because the first call read that
        // switch before its stored value was applied.
        updateSleepingTimeVisibility(view);
        UiHelper.bindCheckBoxWithRunnable(view.findViewById(com.mc.amazfit1.R.id.relativeAdditionalSilentTimeWeekend),
                view.findViewById(com.mc.amazfit1.R.id.switchAdditionalSilentTimeWeekend), instance.getAdditionalSilentTimeWeekend(),
                new NotificationSwitchListener(this, view, 3), null);
        // Repeated for the same reason as the sleeping-time pass above, now that the weekend
        // silent switch is bound.
        updateAdditionalSilentTimeVisibility(view);
        view.findViewById(com.mc.amazfit1.R.id.relativeFilterNotificationImportance)
                .setOnClickListener(new ImportanceClickListener(this, view));
        // The importance row's summary text is filled once here from the stored importance.
        AppSettingsBaseActivity.showImportanceSummary(this, instance.getFilterNotificationsImportance(),
                (TextView) view.findViewById(com.mc.amazfit1.R.id.textViewFilterNotificationImportanceValue));
        CompoundButton zenModeSwitch = (CompoundButton) view.findViewById(com.mc.amazfit1.R.id.switchZenMode);
        zenModeSwitch.setChecked(instance.isZenModeEnabled());
        zenModeSwitch.setOnCheckedChangeListener(new NotificationSwitchListener(this, view, 4));
        String[] zenModeArray = getResources().getStringArray(com.mc.amazfit1.R.array.zenmode_array);
        ArrayList zenModeNames = new ArrayList<>(Arrays.asList(zenModeArray));
        // The "all" label is inserted at position 1, so array entries from position 1 on move down
        // by one. Example: an array of a, b, c becomes a, all, b, c.
        zenModeNames.add(1, getString(com.mc.amazfit1.R.string.zenmode_all));
        // The zen picker also gets the zen switch through DeferredAction3 and a help button that
        // runs SettingsActionRunnable2 kind 2.
        UiHelper.bindOptionPickerFull(this, view.findViewById(com.mc.amazfit1.R.id.relativeZenMode), new SettingsValueCallback(this, 9),
                (String[]) zenModeNames.toArray(new String[0]), 0, view.findViewById(com.mc.amazfit1.R.id.textViewZenModeValue),
                new DeferredAction3(16, this, zenModeSwitch), false, getString(com.mc.amazfit1.R.string.help), new SettingsActionRunnable2(this, 2));
        UiHelper.bindCheckBoxWithRunnable(view.findViewById(com.mc.amazfit1.R.id.relativeIgnoreRingMode),
                view.findViewById(com.mc.amazfit1.R.id.switchIgnoreRingMode), instance.isIgnoreRingMode(), new SettingsCheckedListener(this, 13), null);
        UiHelper.bindCheckBoxWithRunnable(view.findViewById(com.mc.amazfit1.R.id.relativeIgnoreVibrateMode),
                view.findViewById(com.mc.amazfit1.R.id.switchIgnoreVibrateMode), instance.isIgnoreVibrateMode(), new SettingsCheckedListener(this, 14), null);
        UiHelper.bindCheckBoxWithRunnable(view.findViewById(com.mc.amazfit1.R.id.relativeIgnoreSilenceMode),
                view.findViewById(com.mc.amazfit1.R.id.switchIgnoreSilenceMode), instance.isIgnoreSilenceMode(), new SettingsCheckedListener(this, 15), null);
        UiHelper.setCheckedSilently(view.findViewById(com.mc.amazfit1.R.id.checkBoxIgnoreNotifAndroidAuto), instance.isIgnoreNotificationsAndroidAuto(), new SettingsCheckedListener(this, 16));
        UiHelper.setCheckedSilently(view.findViewById(com.mc.amazfit1.R.id.checkBoxIgnoreNotifDigitalWellbeing), instance.isIgnoreNotificationsDigitalWellbeing(),
                new SettingsCheckedListener(this, 17));
        UiHelper.bindCheckBoxWithRunnable(view.findViewById(com.mc.amazfit1.R.id.relativeIgnoreAllNotificationScreenOn),
                view.findViewById(com.mc.amazfit1.R.id.switchIgnoreAllNotificationScreenOn), instance.isIgnoreNotificationsScreenOn(),
                new NotificationSwitchListener(this, view, 5), null);
        updateScreenUnlockedVisibility(view);
        CompoundButton screenUnlockedCheck = (CompoundButton) view.findViewById(com.mc.amazfit1.R.id.checkIgnoreAllNotificationScreenUnlocked);
        screenUnlockedCheck.setChecked(instance.isIgnoreNotificationsScreenUnlocked());
        screenUnlockedCheck.setOnCheckedChangeListener(new SettingsCheckedListener(this, 18));
        UiHelper.bindCheckBoxWithRunnable(view.findViewById(com.mc.amazfit1.R.id.relativeRemindScreenOn),
                view.findViewById(com.mc.amazfit1.R.id.switchRemindScreenOn), instance.isRemindScreenOn(), new SettingsCheckedListener(this, 19), null);
        UiHelper.bindCheckBoxWithRunnable(view.findViewById(com.mc.amazfit1.R.id.relativeContinueRemindAfterUnlock),
                view.findViewById(com.mc.amazfit1.R.id.switchContinueRemindAfterUnlock), instance.isContinueRemindAfterUnlock(),
                new SettingsCheckedListener(this, 20), null);
        UiHelper.bindCheckBoxWithRunnable(view.findViewById(com.mc.amazfit1.R.id.relativeTransliterationText),
                view.findViewById(com.mc.amazfit1.R.id.switchTransliterationText), instance.isTransliterationNotificationText(), new SettingsCheckedListener(this, 21),
                null);
        UiHelper.bindCheckBoxWithRunnable(view.findViewById(com.mc.amazfit1.R.id.relativeCleanUpText),
                view.findViewById(com.mc.amazfit1.R.id.switchCleanUpText), !instance.isCleanUpDisableNotificationText(), new SettingsCheckedListener(this, 22), null);
        // Hidden when hasLimitedSettings is false; the checkbox is still bound and its listener set.
        if (!BandUtils.hasLimitedSettings(instance)) {
            view.findViewById(com.mc.amazfit1.R.id.checkBoxEmojiUnsupported).setVisibility(8);
        }
        // The emoji-unsupported checkbox shows the inverse of the disable flag.
        CompoundButton emojiUnsupportedCheck = (CompoundButton) view.findViewById(com.mc.amazfit1.R.id.checkBoxEmojiUnsupported);
        emojiUnsupportedCheck.setChecked(!instance.isEmojiUnsupportedDisable());
        emojiUnsupportedCheck.setOnCheckedChangeListener(new SettingsCheckedListener(this, 23));
        CompoundButton emojiTextCheck = (CompoundButton) view.findViewById(com.mc.amazfit1.R.id.checkBoxEmojiText);
        emojiTextCheck.setChecked(instance.isEmojiTextMode());
        emojiTextCheck.setOnCheckedChangeListener(new SettingsCheckedListener(this, 24));
        UiHelper.bindCheckBoxWithRunnable(view.findViewById(com.mc.amazfit1.R.id.relativeRTLText),
                view.findViewById(com.mc.amazfit1.R.id.switchRTLText), instance.isRTLNotificationText(), new NotificationSwitchListener(this, view, 6), null);
        binder.bindCountClickDefault(view.findViewById(com.mc.amazfit1.R.id.textViewTextRTLNumberCharactersLineValue), this,
                getString(com.mc.amazfit1.R.string.characters), new SettingsValueCallback(this, 11), new SettingsLabelProvider(this, 5),
                view.findViewById(com.mc.amazfit1.R.id.textViewTextRTLNumberCharactersLineValue),
                getString(com.mc.amazfit1.R.string.characters));
        UiHelper.bindCheckBoxWithRunnable(view.findViewById(com.mc.amazfit1.R.id.checkBoxRTLRightAlign),
                view.findViewById(com.mc.amazfit1.R.id.checkBoxRTLRightAlign), instance.isRTLNotificationRightAlign(), new SettingsCheckedListener(this, 25), null);
        UiHelper.bindCheckBoxWithRunnable(view.findViewById(com.mc.amazfit1.R.id.checkBoxRTLArabic),
                view.findViewById(com.mc.amazfit1.R.id.checkBoxRTLArabic), !instance.isRTLNotificationNotArabic(), new SettingsCheckedListener(this, 26), null);
        UiHelper.bindCheckBoxWithRunnable(view.findViewById(com.mc.amazfit1.R.id.checkBoxRTLAlignOnly),
                view.findViewById(com.mc.amazfit1.R.id.checkBoxRTLAlignOnly), instance.isRTLNotificationAlignOnly(), new SettingsCheckedListener(this, 27), null);
        updateRtlContainerVisibility(view);
        view.findViewById(com.mc.amazfit1.R.id.buttonCustomFontArabicInstall).setOnClickListener(new SettingsClickListener3(this, 22));
        view.findViewById(com.mc.amazfit1.R.id.buttonRTLTutorial).setOnClickListener(new SettingsClickListener3(this, 24));
        // Container and checkbox are the same view, bound with FALSE as the initial state; the
        // container that holds it is hidden further down.
        View russianFontContainer = view.findViewById(com.mc.amazfit1.R.id.checkCustomFontRussian);
        View russianFontCheck = view.findViewById(com.mc.amazfit1.R.id.checkCustomFontRussian);
        instance.isCustomFontRussian();
        UiHelper.bindCheckBoxWithRunnable(russianFontContainer, russianFontCheck, Boolean.FALSE, new NotificationSwitchListener(this, view, 7), null);
        MiscUtils.setPairVisibility(com.mc.amazfit1.R.id.buttonCustomFontRussianInstall, 8, com.mc.amazfit1.R.id.imageViewCustomFontRussian,
                view).setOnClickListener(new SettingsClickListener3(this, 25));
        view.findViewById(com.mc.amazfit1.R.id.buttonCustomFontRussianInstall).setOnClickListener(new SettingsClickListener3(this, 26));
        UiHelper.bindCheckBoxWithRunnable(view.findViewById(com.mc.amazfit1.R.id.checkCustomFontEmoji),
                view.findViewById(com.mc.amazfit1.R.id.checkCustomFontEmoji), instance.isCustomFontEmojiMode(), new NotificationSwitchListener(this, view, 8),
                null);
        MiscUtils.setPairVisibility(com.mc.amazfit1.R.id.buttonCustomFontEmoticonsInstall, 8, com.mc.amazfit1.R.id.imageViewCustomFontEmoji,
                view).setOnClickListener(new SettingsClickListener3(this, 27));
        view.findViewById(com.mc.amazfit1.R.id.buttonCustomFontEmoticonsInstall)
                .setOnClickListener(new NotificationViewClickListener(this, view, 0));
        UiHelper.bindCheckBoxWithRunnable(view.findViewById(com.mc.amazfit1.R.id.relativeUpperCaseText),
                view.findViewById(com.mc.amazfit1.R.id.switchUpperCaseText), instance.getNotificationTextUpperCase(), new SettingsCheckedListener(this, 28), null);
        view.findViewById(com.mc.amazfit1.R.id.relativeReplaceText).setOnClickListener(new SettingsClickListener3(this, 28));
        view.findViewById(com.mc.amazfit1.R.id.relativeAlwaysAllowedNames).setOnClickListener(new SettingsClickListener3(this, 29));
        ((TextView) view.findViewById(com.mc.amazfit1.R.id.textViewAlwaysAllowedNamesValue))
                .setText(TextUtils.join(", ", UserPreferences.getInstance(this).getAlwaysAllowedContactNames()));
        UiHelper.bindCheckBoxWithRunnable(view.findViewById(com.mc.amazfit1.R.id.relativeForceNotificationTextMode),
                view.findViewById(com.mc.amazfit1.R.id.switchForceNotificationText), instance.getForceNotificationTextMode(), new SettingsCheckedListener(this, 29),
                null);
        UiHelper.bindCheckBoxWithRunnable(view.findViewById(com.mc.amazfit1.R.id.relativeKeepNotificationWatch),
                view.findViewById(com.mc.amazfit1.R.id.switchKeepNotificationWatch), instance.isKeepNotificationWatch(), new SettingsCheckedListener(this, 30),
                null);
        view.findViewById(com.mc.amazfit1.R.id.relativeNotificationTextMultipleDelay)
                .setOnClickListener(new NotificationViewClickListener(this, view, 1));
        updateTextMultipleDelayValue(view);
        UiHelper.bindCheckBoxWithRunnable(view.findViewById(com.mc.amazfit1.R.id.relativeTurnScreenOnWatch),
                view.findViewById(com.mc.amazfit1.R.id.switchTurnWatchScreenOn), !instance.isTurnWatchScreenOnNotificationDisable(), new SettingsCheckedListener(this, 31), null);
        if (!instance.supportsTurnWatchScreenOn()) {
            UiHelper.setVisibilityInt(8, view.findViewById(com.mc.amazfit1.R.id.relativeTurnScreenOnWatch));
        }
        UiHelper.bindCheckBoxWithRunnable(view.findViewById(com.mc.amazfit1.R.id.relativeTurnScreenOnNotification),
                view.findViewById(com.mc.amazfit1.R.id.switchTurnScreenOn), instance.isTurnScreenOnNotification(), new SettingsCheckedListener(this, 32), null);
        UiHelper.bindCheckBoxWithRunnable(view.findViewById(com.mc.amazfit1.R.id.relativeForceMode),
                view.findViewById(com.mc.amazfit1.R.id.switchForceMode), instance.isForceMode(), new SettingsCheckedListener(this, 33), null);
        // On v6 bands the force mode hint is hidden. Bands that pass isAnyBandFeatureSupportedAlt
        // also lose the force mode row, and those or isBipFamilyBand2 bands lose both
        // sleeping-time display toggles with their separators and hints.
        if (instance.isMiBandVersion6()) {
            view.findViewById(com.mc.amazfit1.R.id.textViewForceModeHint).setVisibility(8);
            if (instance.isAnyBandFeatureSupportedAlt()) {
                UiHelper.setVisibilityInt(8, view.findViewById(com.mc.amazfit1.R.id.relativeForceMode));
            }
            if (instance.isAnyBandFeatureSupportedAlt() || instance.isBipFamilyBand2()) {
                StringUtils.setVisibilityPair(view, com.mc.amazfit1.R.id.lineSeparatorSleepingTime, 8,
                        com.mc.amazfit1.R.id.textViewSleepingTimeDisableDisplayHint, 8);
                StringUtils.setVisibilityPair(view, com.mc.amazfit1.R.id.switchSleepingTimeDisableDisplay, 8,
                        com.mc.amazfit1.R.id.lineSeparatorSleepingTimeWeekend, 8);
                StringUtils.setVisibilityPair(view, com.mc.amazfit1.R.id.textViewSleepingTimeDisableDisplayWeekendHint, 8,
                        com.mc.amazfit1.R.id.switchSleepingTimeDisableDisplayWeekend, 8);
            }
        } else {
            // Bands that are not v6 lose the display toggles and most text options, including
            // transliteration, RTL, clean up, upper case, replace text, forced text mode and force
            // mode.
            StringUtils.setVisibilityPair(view, com.mc.amazfit1.R.id.lineSeparatorSleepingTime, 8,
                    com.mc.amazfit1.R.id.textViewSleepingTimeDisableDisplayHint, 8);
            StringUtils.setVisibilityPair(view, com.mc.amazfit1.R.id.switchSleepingTimeDisableDisplay, 8,
                    com.mc.amazfit1.R.id.lineSeparatorSleepingTimeWeekend, 8);
            StringUtils.setVisibilityPair(view, com.mc.amazfit1.R.id.textViewSleepingTimeDisableDisplayWeekendHint, 8,
                    com.mc.amazfit1.R.id.switchSleepingTimeDisableDisplayWeekend, 8);
            StringUtils.setVisibilityPair(view, com.mc.amazfit1.R.id.relativeTransliterationText, 8, com.mc.amazfit1.R.id.relativeRTLText, 8);
            StringUtils.setVisibilityPair(view, com.mc.amazfit1.R.id.relativeCleanUpText, 8, com.mc.amazfit1.R.id.relativeModdedFirmware, 8);
            StringUtils.setVisibilityPair(view, com.mc.amazfit1.R.id.relativeUpperCaseText, 8, com.mc.amazfit1.R.id.relativeReplaceText, 8);
            view.findViewById(com.mc.amazfit1.R.id.textViewForceModeWarning).setVisibility(8);
            UiHelper.setVisibilityInt(8, view.findViewById(com.mc.amazfit1.R.id.relativeForceNotificationTextMode));
            UiHelper.setVisibilityInt(8, view.findViewById(com.mc.amazfit1.R.id.relativeForceMode));
        }
        boolean hideModdedFirmware;
        // The emoji font container stays only when the band's settings are not limited and one of
        // the three support checks passes. Otherwise it is hidden, and so are the modded firmware
        // rows.
        if (!BandUtils.hasLimitedSettings(instance) && (instance.isBipFiveVariantBand() || instance.isAnyAmazfitBand() || instance.isAnyBandFeatureSupportedAlt())) {
            hideModdedFirmware = false;
        } else {
            view.findViewById(com.mc.amazfit1.R.id.containerCustomFontEmoji).setVisibility(8);
            hideModdedFirmware = true;
        }
        String flavor = AppConfig.FLAVOR;
        // The Russian font container is hidden for every band.
        view.findViewById(com.mc.amazfit1.R.id.containerCustomFontRussian).setVisibility(8);
        if (hideModdedFirmware) {
            view.findViewById(com.mc.amazfit1.R.id.relativeModdedFirmware).setVisibility(8);
            UiHelper.setVisibilityInt(8, view.findViewById(com.mc.amazfit1.R.id.relativeModdedFirmwareSettings));
        }
        // Forced text mode and the repeated-delay row are hidden for these two band families.
        if (instance.isAnyBandFeatureOrPaSupported() || instance.isAmazfitSportWatch()) {
            StringUtils.setVisibilityPair(view, com.mc.amazfit1.R.id.relativeForceNotificationTextMode, 8,
                    com.mc.amazfit1.R.id.relativeNotificationTextMultipleDelay, 8);
        }
        // Bands passing isAnyBandFeatureOrPaSupported get the stored default vibration pattern
        // drawn in the bar, and those with extended features also lose the default vibration row.
        if (instance.isAnyBandFeatureOrPaSupported()) {
            if (instance.isBandWithExtendedFeatures()) {
                UiHelper.setVisibilityInt(8, view.findViewById(com.mc.amazfit1.R.id.relativeNotificationVibrationDefault));
            }
            ((CustomVibrationBar) view.findViewById(com.mc.amazfit1.R.id.vibrationNotificationBar))
                    .setVibratePattern(UserPreferences.getInstance(this).getNotificationsDefaultVibration().getPattern());
        } else {
            // Other bands lose the default vibration and band clear rows, and the phone clear row
            // stays only for the sport watch.
            StringUtils.setVisibilityPair(view, com.mc.amazfit1.R.id.relativeNotificationVibrationDefault, 8,
                    com.mc.amazfit1.R.id.relativeNotificationsClear, 8);
            if (instance.isAmazfitSportWatch()) {
                UiHelper.setVisibilityInt(0, view.findViewById(com.mc.amazfit1.R.id.relativeNotificationPhoneClear));
            } else {
                UiHelper.setVisibilityInt(8, view.findViewById(com.mc.amazfit1.R.id.relativeNotificationPhoneClear));
            }
        }
        // Keeping notifications on the watch is offered only for the sport watch.
        if (!instance.isAmazfitSportWatch()) {
            UiHelper.setVisibilityInt(8, view.findViewById(com.mc.amazfit1.R.id.relativeKeepNotificationWatch));
        }
        // Icon customizing is offered only when isMiBand5 is true.
        if (!instance.isMiBand5()) {
            UiHelper.setVisibilityInt(8, view.findViewById(com.mc.amazfit1.R.id.relativeCustomizeIcons));
        }
        // Bound for every band, then hidden at the end unless isEverestBand.
        UiHelper.bindCheckBoxWithRunnable(view.findViewById(com.mc.amazfit1.R.id.relativeStratosNotificationAlternative),
                view.findViewById(com.mc.amazfit1.R.id.switchStratosNotificationAlternative), instance.isStratosNotificationAlternative(),
                new NotificationSwitchListener(this, view, 9), null);
        // isEverestBand bands hide the default vibration and modded firmware rows, then let
        // updateNotificationsClearVisibility set both clear rows from the alternative flag, which
        // can show rows hidden above. The early return keeps the alternative row visible for them.
        if (instance.isEverestBand()) {
            StringUtils.setVisibilityPair(view, com.mc.amazfit1.R.id.relativeNotificationVibrationDefault, 8,
                    com.mc.amazfit1.R.id.relativeModdedFirmware, 8);
            StringUtils.setVisibilityPair(view, com.mc.amazfit1.R.id.relativeModdedFirmwareSettings, 8,
                    com.mc.amazfit1.R.id.relativeModdedFirmwareSettings, 8);
            updateNotificationsClearVisibility(view);
            return;
        }
        UiHelper.setVisibilityInt(8, view.findViewById(com.mc.amazfit1.R.id.relativeStratosNotificationAlternative));
    }

    /**
     * An empty or null key shows "(missing)" in the current language instead of a blank label.
     */
    public final void updateAuthKeyValue() {
        String authKey = UserPreferences.getInstance(this).getMiBandAuthKey();
        String displayedKey = TextUtils.isEmpty(authKey) ? "(" + getString(com.mc.amazfit1.R.string.missing) + ")" : authKey;
        ((TextView) findViewById(com.mc.amazfit1.R.id.textViewAuthKeyValue)).setText(displayedKey);
    }

    /**
     * The band label is the model value, a dash and its display name; the firmware version is
     * shown as a string.
     */
    public final void updateBandInfo() {
        DeviceModel model = DeviceModel.detectModel(true, UserPreferences.getInstance(getApplicationContext()));
        ((TextView) findViewById(com.mc.amazfit1.R.id.textViewBandIdentifierValue)).setText(model.value + " - " + DeviceModel.getDisplayName(model));
        ((TextView) findViewById(com.mc.amazfit1.R.id.textViewFirmwareVersionValue))
                .setText(String.valueOf(UserPreferences.getInstance(getApplicationContext()).getFirmwareVersion()));
    }

    /**
     * Hides the details when the auto-backup switch is off. Otherwise it shows the last backup
     * time, read through a direct content provider call.
     */
    public final void updateAutoBackupDetails() {
        if (!((CompoundButton) findViewById(com.mc.amazfit1.R.id.switchAutoBackup)).isChecked()) {
            findViewById(com.mc.amazfit1.R.id.containerAutoBackupDetails).setVisibility(8);
            return;
        }
        findViewById(com.mc.amazfit1.R.id.containerAutoBackupDetails).setVisibility(0);
        TextView lastDateView = (TextView) findViewById(com.mc.amazfit1.R.id.textViewImportAutoLastDateTime);
        // The bundle holds the time under "data". A null bundle and a stored 0 both show the none
        // text.
        BaseBundle bundle = ContentProviderDB.callProviderDirect(getApplicationContext(), "2cba72d1-de54-4b6c-b89c-5e8b9296ed05", null);
        long lastBackup;
        if (bundle != null) {
            lastBackup = bundle.getLong("data");
        } else {
            lastBackup = 0L;
        }
        if (lastBackup == 0L) {
            lastDateView.setText(getString(com.mc.amazfit1.R.string.setting_import_backup_auto_last_data) + " "
                    + getString(com.mc.amazfit1.R.string.setting_import_backup_auto_none));
            return;
        }
        lastDateView.setText(getString(com.mc.amazfit1.R.string.setting_import_backup_auto_last_data) + " " + AppUtils2.formatDateTime(lastBackup));
    }

    /**
     * The last Drive backup time is always refreshed, while its container is shown only while the
     * Drive backup switch is on.
     */
    public final void updateGDriveBackupDetails() {
        TextView lastDateView = (TextView) findViewById(com.mc.amazfit1.R.id.textViewImportGDriveLastDateTime);
        BaseBundle bundle = ContentProviderDB.callProviderDirect(getApplicationContext(), "89ab1787-2361-498a-90ed-73fdb2daac28", null);
        long lastBackup;
        if (bundle != null) {
            lastBackup = bundle.getLong("data");
        } else {
            lastBackup = 0L;
        }
        if (lastBackup == 0L) {
            lastDateView.setText(getString(com.mc.amazfit1.R.string.setting_import_backup_auto_last_data) + " "
                    + getString(com.mc.amazfit1.R.string.setting_import_backup_auto_none));
        } else {
            lastDateView.setText(getString(com.mc.amazfit1.R.string.setting_import_backup_auto_last_data) + " " + AppUtils2.formatDateTime(lastBackup));
        }
        CompoundButton backupGDriveSwitch = (CompoundButton) findViewById(com.mc.amazfit1.R.id.switchBackupGDrive);
        findViewById(com.mc.amazfit1.R.id.containerBackupGDriveLastSyncDate).setVisibility(backupGDriveSwitch.isChecked() ? 0 : 8);
    }

    /**
     * Draws the stored notification background color as a filled circle with an outline and sets
     * it as the swatch image.
     */
    public final void updateNotificationBackgroundColorPreview() {
        ImageView preview = (ImageView) findViewById(com.mc.amazfit1.R.id.notificationBackgroundColor);
        preview.setBackgroundColor(0);
        // The starting HSV values are overwritten by colorToHSV. The round trip through HSVToColor
        // gives an opaque color, so the swatch ignores any alpha in the stored color.
        float[] hsv = {0.0F, 0.0F, 1.0F};
        Paint fillPaint = new Paint();
        Color.colorToHSV(UserPreferences.getInstance(getApplicationContext()).getNotificationBackgroundColor(), hsv);
        fillPaint.setColor(Color.HSVToColor(hsv));
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setAntiAlias(true);
        // A 50 dp square with a circle centred at 25 dp and a radius of 23 dp. The 2 dp margin
        // leaves room for the 4 px stroke, half of which lies outside the radius; at density 1
        // that is exactly 2 px.
        Bitmap bitmap = Bitmap.createBitmap(AppUtils2.dpToPx(this, 50.0F), AppUtils2.dpToPx(this, 50.0F), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawCircle(AppUtils2.dpToPx(this, 25.0F), AppUtils2.dpToPx(this, 25.0F), AppUtils2.dpToPx(this, 23.0F), fillPaint);
        Paint strokePaint = new Paint();
        // The outline uses the high-contrast text color, so a swatch close to the page background
        // still stands out.
        strokePaint.setColor(ContextCompat.getColor(this, com.mc.amazfit1.R.color.primaryTextHighContrastColor));
        strokePaint.setStrokeWidth(4.0F);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setAntiAlias(true);
        canvas.drawCircle(AppUtils2.dpToPx(this, 25.0F), AppUtils2.dpToPx(this, 25.0F), AppUtils2.dpToPx(this, 23.0F), strokePaint);
        preview.setImageDrawable(new BitmapDrawable(getResources(), bitmap));
    }

    public final void updateLedColorPreview() {
        ImageView preview = (ImageView) findViewById(com.mc.amazfit1.R.id.colorLEDPreview);
        preview.setBackgroundColor(0);
        float[] hsv = {0.0F, 0.0F, 1.0F};
        Paint paint = new Paint();
        Color.colorToHSV(UserPreferences.getInstance(getApplicationContext()).getBandColourDefault(), hsv);
        paint.setColor(Color.HSVToColor(hsv));
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        Bitmap bitmap = Bitmap.createBitmap(AppUtils2.dpToPx(this, 50.0F), AppUtils2.dpToPx(this, 50.0F), Bitmap.Config.ARGB_8888);
        // The LED swatch uses a radius of 25 dp, filling the 50 dp bitmap edge to edge with no
        // outline.
        new Canvas(bitmap).drawCircle(AppUtils2.dpToPx(this, 25.0F), AppUtils2.dpToPx(this, 25.0F), AppUtils2.dpToPx(this, 25.0F), paint);
        preview.setImageDrawable(new BitmapDrawable(getResources(), bitmap));
    }

    /**
     * Binds the workouts page: map and GPS toggles, calorie formula and compare choosers, the five
     * auto-sync switches with their icons and folder buttons, auto-sync workout types, time
     * offset, last sync and map type. It ends by hiding rows by band and broadcasting an action.
     */
    public final void initWorkoutSettings() {
        UserPreferences instance = UserPreferences.getInstance(getApplicationContext());
        UiHelper binder = UiHelper.KIND_24;
        UiHelper.bindCheckBox(findViewById(com.mc.amazfit1.R.id.relativeZeroUnit), findViewById(com.mc.amazfit1.R.id.switchZeroUnit),
                !instance.isZeroUnitHidden());
        UiHelper.bindCheckBox(findViewById(com.mc.amazfit1.R.id.relativeMapPoints), findViewById(com.mc.amazfit1.R.id.switchMapPoints),
                !instance.getWorkoutMapPointsHide());
        UiHelper.bindCheckBox(findViewById(com.mc.amazfit1.R.id.relativeMapWhiteTheme),
                findViewById(com.mc.amazfit1.R.id.switchMapWhiteTheme), instance.getWorkoutMapWhiteTheme());
        UiHelper.bindCheckBox(findViewById(com.mc.amazfit1.R.id.relativePhoneGps), findViewById(com.mc.amazfit1.R.id.switchPhoneGps),
                instance.isWorkoutPhoneGps());
        // Phone GPS is hidden when the official app is detected or the band does not support it.
        if (MiFitConflictHelper.isOfficialAppInstalled(getApplicationContext(), false) || !instance.supportsPhoneGps()) {
            UiHelper.setVisibilityInt(8, findViewById(com.mc.amazfit1.R.id.relativePhoneGps));
        }
        // Formula options 0 and 1, each with a hint text.
        workoutCaloriesFormula = instance.getWorkoutCaloriesFormula();
        View caloriesFormulaView = findViewById(com.mc.amazfit1.R.id.relativeWorkoutCaloriesFormula);
        SettingsValueCallback caloriesFormulaCallback = new SettingsValueCallback(this, 2);
        ArrayList formulas = new ArrayList<>();
        formulas.add(new WorkoutCalorieOption(0, getString(com.mc.amazfit1.R.string.workout_calories_formula_hr_avg),
                getString(com.mc.amazfit1.R.string.workout_calories_formula_hr_avg_hint)));
        formulas.add(new WorkoutCalorieOption(1, getString(com.mc.amazfit1.R.string.workout_calories_formula_met),
                getString(com.mc.amazfit1.R.string.workout_calories_formula_met_hint)));
        binder.bindChooserDefault(this, caloriesFormulaView, caloriesFormulaCallback, formulas, findViewById(com.mc.amazfit1.R.id.textViewWorkoutCaloriesFormulaValue),
                new OptionLabelProvider(this, 0));
        workoutTypeCompare = instance.getWorkoutTypeCompareMain();
        View compareView = findViewById(com.mc.amazfit1.R.id.relativeWorkoutTypeCompareMain);
        SettingsValueCallback compareCallback = new SettingsValueCallback(this, 3);
        ArrayList compareOptions = new ArrayList<>();
        compareOptions.add(new CompareOption(0));
        compareOptions.add(new CompareOption(1));
        compareOptions.add(new CompareOption(2));
        compareOptions.add(new CompareOption(3));
        binder.bindChooserDefault(this, compareView, compareCallback, compareOptions, findViewById(com.mc.amazfit1.R.id.textViewWorkoutTypeCompareValue),
                new OptionLabelProvider(this, 1));
        // Each auto-sync switch is bound, then its icon is refreshed from the stored flag.
        UiHelper.bindCheckBoxWithRunnable(findViewById(com.mc.amazfit1.R.id.relativeSyncStrava),
                findViewById(com.mc.amazfit1.R.id.switchSyncStrava), instance.isWorkoutAutoSyncStrava(), new SettingsCheckedListener(this, 2), null);
        updateSyncStravaIcon();
        UiHelper.bindCheckBoxWithRunnable(findViewById(com.mc.amazfit1.R.id.relativeSyncRunKeeper),
                findViewById(com.mc.amazfit1.R.id.switchSyncRunKeeper), instance.isWorkoutAutoSyncRunKeeper(), new SettingsCheckedListener(this, 3), null);
        updateSyncRunKeeperIcon();
        UiHelper.bindCheckBoxWithRunnable(findViewById(com.mc.amazfit1.R.id.relativeSyncTCX), findViewById(com.mc.amazfit1.R.id.switchSyncTCX),
                instance.isWorkoutAutoSyncTCX(), new SettingsCheckedListener(this, 4), null);
        updateSyncTcxIcon();
        findViewById(com.mc.amazfit1.R.id.buttonTCXChooseFolder).setOnClickListener(new SettingsClickListener3(this, 3));
        UiHelper.bindCheckBoxWithRunnable(findViewById(com.mc.amazfit1.R.id.relativeSyncGPX), findViewById(com.mc.amazfit1.R.id.switchSyncGPX),
                instance.isWorkoutAutoSyncGPX(), new SettingsCheckedListener(this, 5), null);
        updateSyncGpxIcon();
        findViewById(com.mc.amazfit1.R.id.buttonGPXChooseFolder).setOnClickListener(new SettingsClickListener3(this, 4));
        UiHelper.bindCheckBoxWithRunnable(findViewById(com.mc.amazfit1.R.id.relativeSyncRunalyze),
                findViewById(com.mc.amazfit1.R.id.switchSyncRunalyze), instance.isWorkoutAutoSyncRunalyze(), new SettingsCheckedListener(this, 6), null);
        updateSyncRunalyzeIcon();
        View googleFitView = findViewById(com.mc.amazfit1.R.id.relativeSyncGoogleFit);
        // Both sync rows take a click-or-touch listener, and the second row is hidden right after
        // being wired.
        UiHelper.setClickOrTouch(new SettingsClickListener3(this, 5), googleFitView);
        View healthConnectView = findViewById(com.mc.amazfit1.R.id.relativeSyncHealthConnect);
        UiHelper.setClickOrTouch(new SimpleClickListener(4), healthConnectView);
        UiHelper.setVisibilityInt(8, findViewById(com.mc.amazfit1.R.id.relativeSyncHealthConnect));
        UiHelper.bindCheckBox(findViewById(com.mc.amazfit1.R.id.relativeSyncFileFormatDateTime),
                findViewById(com.mc.amazfit1.R.id.switchSyncFileFormatDateTime), instance.isWorkoutExportFileDateTime());
        UiHelper.bindCheckBox(findViewById(com.mc.amazfit1.R.id.relativeSyncStravaGPSRemoveFix),
                findViewById(com.mc.amazfit1.R.id.switchStravaGPSRemoveFix), instance.isWorkoutStravaGpsIgnore());
        // The remove-fix row is highlighted while that option is on, so the active workaround
        // stands out.
        if (instance.isWorkoutStravaGpsIgnore()) {
            UiFormatter.highlightView(this, com.mc.amazfit1.R.id.relativeSyncStravaGPSRemoveFix);
        }
        findViewById(com.mc.amazfit1.R.id.buttonStravaGPSRemoveFixHelp).setOnClickListener(new SettingsClickListener3(this, 6));
        // The stored workout type id is kept in the field, and WorkoutTypes.indexOf turns it into
        // a spinner position for the adapter built from Workout.getWorkoutsList.
        this.workoutTypeAutoSyncWalking = instance.getWorkoutAutoSyncTypeWalking();
        Spinner walkingSpinner = (Spinner) findViewById(com.mc.amazfit1.R.id.spinnerWorkoutTypeAutoSyncWalking);
        walkingSpinner.setAdapter(new WorkoutTypeAdapter3(this, com.mc.amazfit1.R.layout.list_row_workout_type, Workout.getWorkoutsList(this),
                false, com.mc.amazfit1.R.color.drawableTintColor));
        WorkoutTypes.getInstance();
        int walkingType = this.workoutTypeAutoSyncWalking;
        walkingSpinner.setSelection(WorkoutTypes.indexOf(walkingType, this));
        UiFormatter.setSpinnerListener(walkingSpinner, new SpinnerSelectionListener(this, walkingSpinner, 0));
        this.workoutTypeAutoSyncExercise = instance.getWorkoutAutoSyncTypeExercise();
        Spinner exerciseSpinner = (Spinner) findViewById(com.mc.amazfit1.R.id.spinnerWorkoutTypeAutoSyncExercise);
        exerciseSpinner.setAdapter(new WorkoutTypeAdapter3(this, com.mc.amazfit1.R.layout.list_row_workout_type, Workout.getWorkoutsList(this),
                false, com.mc.amazfit1.R.color.drawableTintColor));
        WorkoutTypes.getInstance();
        int exerciseType = this.workoutTypeAutoSyncExercise;
        exerciseSpinner.setSelection(WorkoutTypes.indexOf(exerciseType, this));
        UiFormatter.setSpinnerListener(exerciseSpinner, new SpinnerSelectionListener(this, exerciseSpinner, 1));
        // Loaded before the row's click runnable is set and before the label is drawn.
        workoutTimeOffset = instance.getWorkoutTimeOffset();
        UiHelper.setClickAction(findViewById(com.mc.amazfit1.R.id.relativeWorkoutTimeOffset), new SettingsActionRunnable2(this, 0));
        updateWorkoutTimeOffsetValue();
        findViewById(com.mc.amazfit1.R.id.relativeStravaTutorial).setOnClickListener(new SettingsClickListener3(this, 7));
        findViewById(com.mc.amazfit1.R.id.relativeWorkoutLastSync).setOnClickListener(new SettingsClickListener3(this, 8));
        updateLastSyncValue();
        // Map type 0 is the default label and 1 is "OSM".
        workoutMapType = instance.getWorkoutMapType();
        String[] mapTypeNames = {getString(com.mc.amazfit1.R.string.caller_name_field_default), "OSM"};
        UiHelper.bindOptionPicker(this, findViewById(com.mc.amazfit1.R.id.relativeWorkoutMapType), new SettingsValueCallback(this, 4), mapTypeNames, 0,
                findViewById(com.mc.amazfit1.R.id.textViewWorkoutMapType), new SettingsLabelProvider(this, 2));
        // The two auto-sync type rows are hidden unless the band passes
        // isAnyBandFeatureSupportedAlt or isBipFamilyBand2.
        if (!instance.isAnyBandFeatureSupportedAlt() && !instance.isBipFamilyBand2()) {
            BundleFactory.setVisibilityPair(this, com.mc.amazfit1.R.id.relativeWorkoutAutoSyncWalking, 8,
                    com.mc.amazfit1.R.id.relativeWorkoutAutoSyncExercise, 8);
        }
        // The sport watch hides time offset and last sync.
        if (instance.isAmazfitSportWatch()) {
            findViewById(com.mc.amazfit1.R.id.relativeWorkoutTimeOffset).setVisibility(8);
            findViewById(com.mc.amazfit1.R.id.relativeWorkoutLastSync).setVisibility(8);
        }
        // This runs inside onCreate, so the action is broadcast every time the screen opens.
        AppUtils2.sendAction(getApplicationContext(), "69770de5-56ab-4402-9090-1716de993f06");
    }
}
