package com.mc.miband1.ui;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.fragment.app.Fragment;
import com.bumptech.glide.Glide;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import unnamed.ActionClickListener;
import unnamed.ActivityActionListener;
import unnamed.ActivityHost;
import unnamed.AlarmsHost;
import unnamed.AppConfig;
import unnamed.AppStrings;
import unnamed.AppUtils2;
import unnamed.AppsCallback;
import unnamed.AppsNotificationCallback;
import unnamed.BaseActivity;
import unnamed.BaseMarker;
import unnamed.BootSession;
import unnamed.ButtonFragmentListener;
import unnamed.ChartDataSource;
import unnamed.CredentialStorage;
import unnamed.DeviceCallback;
import unnamed.DeviceModel;
import unnamed.DialogCallback;
import unnamed.FitnessFragment;
import unnamed.FragmentCallback2;
import unnamed.FragmentHost;
import unnamed.HeartMonitorFragment;
import unnamed.HomeCallbacks;
import unnamed.HomeFragment2;
import unnamed.ImageOptions;
import unnamed.MainMenuClickListener;
import unnamed.MainTabsFragment2;
import unnamed.MarkerInterface;
import unnamed.NavigationCallback;
import unnamed.PairingCallback;
import unnamed.ProgressCallback;
import unnamed.Refreshable2;
import unnamed.Refreshable3;
import unnamed.Refreshable5;
import unnamed.RemindersListener;
import unnamed.ResultCallback;
import unnamed.SettingsCallback;
import unnamed.StoreChecker;
import unnamed.SyncCallback;
import unnamed.TaggedSource;
import unnamed.TypedSource;
import unnamed.UiFormatter;
import unnamed.WorkoutCallback;
import unnamed.WorkoutsFragment;
import unnamed.WorkoutsFragment2;
import unnamed.WorkoutsFragment3;

public class MainAppActivity extends BaseActivity
        implements Refreshable5, AppsNotificationCallback, DeviceCallback, TypedSource,
        TaggedSource, ChartDataSource, MarkerInterface, SettingsCallback,
        Refreshable2, ProgressCallback, SyncCallback, ButtonFragmentListener, HomeCallbacks,
        PairingCallback, AlarmsHost, FragmentHost, WorkoutCallback,
        NavigationCallback, BaseMarker, FragmentCallback2,
        Refreshable3, AppsCallback, DialogCallback, RemindersListener,
        ResultCallback, ActivityHost {

    public CustomViewPager viewPager;

    /**
     * Rebuilds the drawer's device list from scratch: old rows are removed first, so calling this
     * again after a profile change does not stack duplicate rows.
     */
    public final void refreshNavigationDevices() {
        UserPreferences prefs = UserPreferences.getInstance(getApplicationContext());
        ViewGroup myDevices = findViewById(R.id.navigationMyDevicesContainer);
        myDevices.removeAllViews();
        ArrayList<UserPreferences> list = prefs.getProfiles(false);
        for (UserPreferences prefs2: list) {
            View view = LayoutInflater.from(MainAppActivity.this).inflate(R.layout.navigation_device, myDevices, false);
            AppCompatImageView icon = view.findViewById(R.id.imageViewDeviceIcon);

            int iconResource;
            if ( prefs2.getBandSource() == DeviceModel.PHONE_ID) {
                iconResource = R.drawable.tool_screen;
            } else {
                String flavor = AppConfig.FLAVOR;
                iconResource = R.drawable.device_watch;
            }

            if (prefs2.hasProfileIconUrl()) {
                // A remote icon falls back to the device-type drawable both while it loads and
                // when loading fails.
                ImageOptions options = new ImageOptions().placeholder(iconResource).error(iconResource);
                Glide.with(this)
                        .load(prefs2.getProfileIconUrl())
                        .apply(options)
                        .into(icon);
            } else {
                // The theme tint is applied only to the bundled drawable; remote profile icons
                // keep their own colours.
                ImageViewCompat.setImageTintList(icon, ColorStateList.valueOf(ContextCompat.getColor(this, R.color.drawableTintColor)));
                Glide.with(this)
                        .load(iconResource)
                        .into(icon);
            }
            TextView textViewName = view.findViewById(R.id.textViewDeviceName);
            textViewName.setText(prefs2.getProfileOrDefaultName());

            String mac = prefs2.getProfileOrMacName();
            // The active profile is found by comparing profile-or-MAC names, not object identity,
            // because every entry in the list is a separate preferences instance. Only the active
            // row keeps its reconnect button, and only when the source is not S4.
            if (prefs.getProfileOrMacName().equals(mac)) {
                // A highlight is only needed when there is more than one row to tell apart; a
                // single device row stays unstyled.
                if (list.size() > 1) {
                    ViewParent viewParent = textViewName.getParent();
                    if (viewParent instanceof ViewGroup) {
                        ViewGroup viewGroup = (ViewGroup) viewParent;
                        TextView textViewOfTag = UiFormatter.findChildOfType(viewGroup, TextView.class);
                        ImageView image = UiFormatter.findChildOfType(viewGroup,  ImageView.class);
                        // The first TextView and ImageView under the name's parent are recoloured.
                        // The background changes only when a TextView was found, so a layout
                        // without one keeps its default look.
                        if (textViewOfTag != null) {
                            viewGroup.setBackgroundResource(R.drawable.menu_item_selected);
                            textViewOfTag.setTextColor(UiFormatter.getThemeColor(R.attr.colorOnPrimary, MainAppActivity.this));
                        }
                        if (image != null) {
                            image.setColorFilter(UiFormatter.getThemeColor(R.attr.colorOnPrimary, MainAppActivity.this));
                        }
                    }
                }
                if (prefs2.isBandSourceS4()) {
                    view.findViewById(R.id.buttonDeviceReconnect).setVisibility(View.GONE);
                }
            } else {
                view.findViewById(R.id.buttonDeviceReconnect).setVisibility(View.GONE);
            }
            // The listener is attached to every row's reconnect button, but hidden buttons never
            // receive clicks, so in practice only the active row reacts.
            view.findViewById(R.id.buttonDeviceReconnect).setOnClickListener(new ActivityActionListener(MainAppActivity.this, 17));
            // Every row shares the same kind of click listener, so the tag is what ties a clicked
            // row to its profile.
            view.setTag(prefs2);
            view.setOnClickListener(new ProfileMenuClickListener(MainAppActivity.this));

            myDevices.addView(view);
        }
    }

    /**
     * A negative argument redraws with the stored time, e.g. -1 leaves lastSyncTime unchanged. A
     * stored time of 0 means no sync yet. Nothing is drawn in lite mode, when the view is absent,
     * or after the activity is destroyed.
     */
    public final void updateLastSyncText(long newLastSyncTime) {
        UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());
        if (userPreferences.getNotifyLiteMode()) {
            return;
        }
        final TextView textViewLastSync = findViewById(R.id.textViewLastSync);
        if (textViewLastSync == null || isDestroyed()) {
            return;
        }
        if (newLastSyncTime >= 0) {
            lastSyncTime = newLastSyncTime;
        }
        String lastSyncText;
        if (lastSyncTime == 0) {
            lastSyncText = getString(R.string.last_sync_not_available);
        } else {
            // Check if same day or different day to show date too
            Date lastSyncDate = new Date(lastSyncTime);
            Calendar calendarNow = Calendar.getInstance();
            Calendar calendarLastSync = Calendar.getInstance();
            calendarNow.setTime(new Date());
            calendarLastSync.setTimeInMillis(lastSyncTime);

            // Year and day-of-year are compared together, because day-of-year alone would match
            // the same day a year apart, e.g. day 45 in two different years. A sync that is not
            // from today shows a numeric date without the year instead of a time.
            if (calendarNow.get(Calendar.YEAR) == calendarLastSync.get(Calendar.YEAR) &&
                    calendarNow.get(Calendar.DAY_OF_YEAR) == calendarLastSync.get(Calendar.DAY_OF_YEAR)) {
                lastSyncText = getString(R.string.last_sync) + " " + AppUtils2.getTimeFormat(3, getApplicationContext()).format(lastSyncDate);
            } else {
                int flags = DateUtils.FORMAT_NUMERIC_DATE | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_NO_YEAR;
                lastSyncText = getString(R.string.last_sync) + " " + DateUtils.formatDateTime(MainAppActivity.this,
                        lastSyncTime,
                        flags);
            }
        }
        textViewLastSync.setText(lastSyncText);
    }

    /**
     * Any earlier dialog is dismissed before the skip checks, so a stale prompt disappears even
     * when no new one is built.
     */
    @Override
    public final void hide() {
        if (isFinishing()) {
            return;
        }
        if (confirmDialog != null && confirmDialog.isShowing()) {
            confirmDialog.dismiss();
        }
        UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());
        if (userPreferences.isDisableAskNotificationAccess() || userPreferences.isBandSourceS4()) {
            return;
        }
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(MainAppActivity.this);
        builder.setMessage(getString(R.string.please_enable_notification_access)).setTitle(getString(R.string.notification_access)).setIconAttribute(android.R.attr.alertDialogIcon);
        builder.setPositiveButton(android.R.string.ok, new MainMenuClickListener(MainAppActivity.this, 11));
        builder.setNeutralButton(R.string.disable_app, new MainMenuClickListener(MainAppActivity.this, 10));
        builder.setNegativeButton(android.R.string.cancel, new MainMenuClickListener(MainAppActivity.this, 9));
        confirmDialog = builder.create();
        // show() can throw once the activity window is gone; the error is only logged.
        try {
            confirmDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The flag is set even when show() threw.
        purchaseDialogShown = true;
    }

    /**
     * Decides which bottom-bar element is visible. The branches are checked in this order: the
     * license state, then S4 source or a disabled bar, then a running workout, then the warnings.
     * Each branch returns or ends the method, so the order decides what wins. The whole body is
     * wrapped so that a missing view or a failed cast is logged rather than crashing the activity.
     */
    public final void updateBottomBar() {

        View containerPro = findViewById(R.id.containerBottom);

        try {

            if (containerPro != null) {
                ImageView imageViewHomeSync = findViewById(R.id.imageViewHomeSync);
                TextView textViewLastSync = findViewById(R.id.textViewLastSync);

                UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());
                BootSession bootSession = new BootSession();

                if (bootSession.getLicenseState(getApplicationContext()) != BootSession.codeAt(3)) {

                    Button buttonLicensePro = (Button) findViewById(R.id.buttonUpgradePROBottom);
                    if (!TextUtils.isEmpty(AppUtils2.findProFile(userPreferences, AppStrings.getLicenseName()))) {
                        buttonLicensePro.setText(R.string.menu_check_pro_file);
                        // The tag lets the shared button tell the pro-file case apart from the buy
                        // case, which sets no tag.
                        buttonLicensePro.setTag(R.id.TAG_BTN_MAIN_LICENSE_PRO, 2);
                    } else {
                        buttonLicensePro.setText(R.string.buy_app);
                    }

                    // The pager may be unset or may hold another adapter early in the lifecycle,
                    // so the cast is only made after the type check.
                    if (viewPager != null && viewPager.getAdapter() instanceof MainPagerAdapter) {

                        if (userPreferences.getNotifyLiteMode()) {
                            findViewById(R.id.buttonLastSyncBottom).setVisibility(View.VISIBLE);
                            findViewById(R.id.buttonNormalBottom).setVisibility(View.GONE);
                            findViewById(R.id.buttonWorkoutRunningBottom).setVisibility(View.GONE);
                            findViewById(R.id.buttonWorkoutPausedBottom).setVisibility(View.GONE);
                            if (UiFormatter.isLargeTallScreen(MainAppActivity.this)) {
                                buttonLicensePro.setVisibility(View.VISIBLE);
                            } else {
                                buttonLicensePro.setVisibility(View.GONE);
                            }
                        } else {
                            MainPagerAdapter adapter = (MainPagerAdapter) viewPager.getAdapter();
                            if (adapter.getCurrentFragment() instanceof HomeFragment2) {
                                if (userPreferences.isBandSourceS4()) {
                                    findViewById(R.id.buttonWorkoutRunningBottom).setVisibility(View.GONE);
                                    findViewById(R.id.buttonWorkoutPausedBottom).setVisibility(View.GONE);
                                    findViewById(R.id.buttonNormalBottom).setVisibility(View.GONE);
                                } else {
                                    findViewById(R.id.buttonLastSyncBottom).setVisibility(View.VISIBLE);
                                }
                                findViewById(R.id.buttonWorkoutRunningBottom).setVisibility(View.GONE);
                                findViewById(R.id.buttonWorkoutPausedBottom).setVisibility(View.GONE);

                                buttonLicensePro.setVisibility(View.GONE);

                            } else {
                                findViewById(R.id.buttonLastSyncBottom).setVisibility(View.GONE);
                                findViewById(R.id.buttonWorkoutRunningBottom).setVisibility(View.GONE);
                                findViewById(R.id.buttonWorkoutPausedBottom).setVisibility(View.GONE);
                                if (UiFormatter.isLargeTallScreen(MainAppActivity.this) && !(adapter.getCurrentFragment() instanceof FitnessFragment)) {
                                    buttonLicensePro.setVisibility(View.VISIBLE);
                                } else {
                                    buttonLicensePro.setVisibility(View.GONE);
                                }
                            }
                        }
                    }

                    // In this store state the PRO button and the warning are hidden, and the
                    // last-sync button goes back to the low-contrast colours.
                    if (new StoreChecker().getStoreState(MainAppActivity.this, false) == StoreChecker.codeAt(13)) {
                        buttonLicensePro.setVisibility(View.GONE);
                        findViewById(R.id.buttonLastSyncBottom).setBackgroundColor(ContextCompat.getColor(MainAppActivity.this, R.color.toolbarTab));
                        imageViewHomeSync.setColorFilter(ContextCompat.getColor(MainAppActivity.this, R.color.drawableTintColorLowContrast), PorterDuff.Mode.MULTIPLY);
                        textViewLastSync.setTextColor(ContextCompat.getColor(MainAppActivity.this, R.color.drawableTintColorLowContrast));
                        findViewById(R.id.buttonNormalBottom).setVisibility(View.GONE);
                        findViewById(R.id.relativeBottomWarning).setVisibility(View.GONE);
                        return;
                    }

                    findViewById(R.id.buttonNormalBottom).setVisibility(View.GONE);

                    return;
                }

                // Reached only when the license state equals codeAt(3); the upgrade button never
                // shows from here on.
                findViewById(R.id.buttonUpgradePROBottom).setVisibility(View.GONE);

                if (userPreferences.isBandSourceS4() || userPreferences.isDisableBottomBar()) {
                    findViewById(R.id.containerBottom).setVisibility(View.GONE);
                    findViewById(R.id.buttonWorkoutRunningBottom).setVisibility(View.GONE);
                    findViewById(R.id.buttonWorkoutPausedBottom).setVisibility(View.GONE);
                    findViewById(R.id.buttonNormalBottom).setVisibility(View.GONE);
                    return;
                }

                // During a workout the bottom bar shows either the paused or the running chip.
                // Both are hidden while a workouts tab is already current, since that tab shows
                // the session itself.
                if (userPreferences.isWorkoutSession()) {
                    findViewById(R.id.buttonNormalBottom).setVisibility(View.GONE);

                    if (viewPager != null && viewPager.getAdapter() instanceof MainPagerAdapter) {
                        MainPagerAdapter adapter2 = (MainPagerAdapter) viewPager.getAdapter();
                        if (!(adapter2.getCurrentFragment() instanceof WorkoutsFragment2) && !(adapter2.getCurrentFragment() instanceof WorkoutsFragment3) &&
                                !(adapter2.getCurrentFragment() instanceof WorkoutsFragment)) {
                            if (userPreferences.isWorkoutPause()) {
                                findViewById(R.id.buttonWorkoutPausedBottom).setVisibility(View.VISIBLE);
                                findViewById(R.id.buttonWorkoutRunningBottom).setVisibility(View.GONE);
                            } else {
                                findViewById(R.id.buttonWorkoutPausedBottom).setVisibility(View.GONE);
                                findViewById(R.id.buttonWorkoutRunningBottom).setVisibility(View.VISIBLE);
                            }
                        } else {
                            findViewById(R.id.buttonLastSyncBottom).setVisibility(View.GONE);
                            findViewById(R.id.buttonWorkoutRunningBottom).setVisibility(View.GONE);
                            findViewById(R.id.buttonWorkoutPausedBottom).setVisibility(View.GONE);
                        }
                    }

                } else {

                    // Warnings are checked in priority order and the first match wins. A non-zero
                    // mode outranks zen mode, weekend sleeping time is checked before the weekday
                    // one, and the silence-mode warning comes last.
                    int modePosition = userPreferences.getMode();
                    boolean showWarning = false;
                    String warnMessage = "";
                    if (modePosition != 0) {
                        showWarning = true;
                        String[] modes = getResources().getStringArray(R.array.switch_mode);
                        // If the array has fewer than four entries, the warning still shows but
                        // with empty text.
                        if (modes.length >= 4)
                            warnMessage = modes[3];
                        findViewById(R.id.relativeBottomWarning).setOnClickListener(new ActionClickListener(3));
                    } else if (userPreferences.isZenModeEnabled() && userPreferences.getZenMode() != 0 && AppUtils2.getCurrentZenMode(getApplicationContext()) >= userPreferences.getZenMode()) {
                        showWarning = true;
                        warnMessage = getString(R.string.zenmode_app);
                        findViewById(R.id.relativeBottomWarning).setOnClickListener(new ActivityActionListener(MainAppActivity.this, 18));
                    } else if (userPreferences.isSleepingTimeWeekend() && userPreferences.isInWeekendSleepingTime(System.currentTimeMillis(), true)) {
                        showWarning = true;
                        warnMessage = getString(R.string.setting_sleeping_time_weekend);
                        findViewById(R.id.relativeBottomWarning).setOnClickListener(new ActivityActionListener(MainAppActivity.this, 19));
                    } else if (userPreferences.getSleepingTime() && userPreferences.isInSleepingTime(System.currentTimeMillis(), false)) {
                        showWarning = true;
                        warnMessage = getString(R.string.setting_sleeping_time);
                        findViewById(R.id.relativeBottomWarning).setOnClickListener(new ActivityActionListener(MainAppActivity.this, 20));
                    } else if (userPreferences.isHeartIgnoreNotifications() && userPreferences.isHeartMonitorEnabled()) {
                        // The heart warning applies when the interval is 1, or when a measurement
                        // started within the last 25 s. For example, a start 10 s ago gives 10,000
                        // < 25,000 ms and the warning shows; at 30 s it does not. A start time of
                        // 0 never counts.
                        if (userPreferences.getHeartMonitorInterval() == 1 ||
                                (userPreferences.getHeartLastMeasureStart() > 0 &&
                                        new Date().getTime() - userPreferences.getHeartLastMeasureStart() < 25 * DateUtils.SECOND_IN_MILLIS)) {
                            showWarning = true;
                            warnMessage = getString(R.string.heart_ignore_notifications_title);
                            findViewById(R.id.relativeBottomWarning).setOnClickListener(new ActivityActionListener(MainAppActivity.this, 21));
                        }
                    } else if (userPreferences.isIgnoreSilenceMode() && AppUtils2.getRingerMode(getApplicationContext()) == 0) {
                        showWarning = true;
                        warnMessage = getString(R.string.app_ignore_silence_mode);
                        findViewById(R.id.relativeBottomWarning).setOnClickListener(new ActivityActionListener(MainAppActivity.this, 22));
                    }

                    // Themes 0 and 4 and above hide every bottom button. This runs after the
                    // warning click listeners were set, so those listeners stay attached to a
                    // hidden view.
                    if (userPreferences.getAppTheme() == 0 || userPreferences.getAppTheme() >= 4) {
                        findViewById(R.id.buttonLastSyncBottom).setVisibility(View.GONE);
                        findViewById(R.id.buttonNormalBottom).setVisibility(View.GONE);
                        findViewById(R.id.buttonWorkoutRunningBottom).setVisibility(View.GONE);
                        findViewById(R.id.buttonWorkoutPausedBottom).setVisibility(View.GONE);
                        return;
                    }

                    // The warning turns the last-sync strip red with white content; without it the
                    // low-contrast toolbar colours are restored.
                    if (showWarning) {
                        findViewById(R.id.buttonLastSyncBottom).setBackgroundColor(ContextCompat.getColor(MainAppActivity.this, R.color.red));
                        imageViewHomeSync.setColorFilter(ContextCompat.getColor(MainAppActivity.this, R.color.white), PorterDuff.Mode.MULTIPLY);
                        textViewLastSync.setTextColor(ContextCompat.getColor(MainAppActivity.this, R.color.white));
                        findViewById(R.id.buttonNormalBottom).setVisibility(View.VISIBLE);
                        findViewById(R.id.relativeBottomWarning).setVisibility(View.VISIBLE);
                        TextView textViewBottomWarning = (TextView) findViewById(R.id.textViewBottomWarning);
                        textViewBottomWarning.setText(warnMessage);
                    } else {
                        findViewById(R.id.buttonLastSyncBottom).setBackgroundColor(ContextCompat.getColor(MainAppActivity.this, R.color.toolbarTab));
                        imageViewHomeSync.setColorFilter(ContextCompat.getColor(MainAppActivity.this, R.color.drawableTintColorLowContrast), PorterDuff.Mode.MULTIPLY);
                        textViewLastSync.setTextColor(ContextCompat.getColor(MainAppActivity.this, R.color.drawableTintColorLowContrast));
                        findViewById(R.id.buttonNormalBottom).setVisibility(View.GONE);
                        findViewById(R.id.relativeBottomWarning).setVisibility(View.GONE);
                    }

                    if (viewPager != null && viewPager.getAdapter() instanceof MainPagerAdapter) {
                        // In lite mode the warning button takes the place of the last-sync button
                        // instead of sitting beside it.
                        if (userPreferences.getNotifyLiteMode()) {
                            if (showWarning) {
                                findViewById(R.id.buttonLastSyncBottom).setVisibility(View.GONE);
                                findViewById(R.id.buttonNormalBottom).setVisibility(View.VISIBLE);
                            } else {
                                findViewById(R.id.buttonLastSyncBottom).setVisibility(View.VISIBLE);
                                findViewById(R.id.buttonNormalBottom).setVisibility(View.GONE);
                            }
                            findViewById(R.id.buttonWorkoutRunningBottom).setVisibility(View.GONE);
                            findViewById(R.id.buttonWorkoutPausedBottom).setVisibility(View.GONE);
                        } else {
                            MainPagerAdapter adapter = (MainPagerAdapter) viewPager.getAdapter();
                            if (adapter.getCurrentFragment() instanceof HomeFragment2) {
                                if (userPreferences.getAppTheme() != 0 && userPreferences.getAppTheme() < 4) {
                                    findViewById(R.id.buttonLastSyncBottom).setVisibility(View.VISIBLE);
                                }
                                findViewById(R.id.buttonWorkoutRunningBottom).setVisibility(View.GONE);
                                findViewById(R.id.buttonWorkoutPausedBottom).setVisibility(View.GONE);
                                findViewById(R.id.buttonNormalBottom).setVisibility(View.GONE);
                            } else {
                                findViewById(R.id.buttonLastSyncBottom).setVisibility(View.GONE);
                                findViewById(R.id.buttonWorkoutRunningBottom).setVisibility(View.GONE);
                                findViewById(R.id.buttonWorkoutPausedBottom).setVisibility(View.GONE);
                            }
                        }
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Null selections are ignored. The fab is updated before the tab container is unwrapped, so it
     * always follows the outer fragment.
     */
    public final void onFragmentSelected(Fragment fragment) {
        if (fragment == null) {
            return;
        }
        updateFabForFragment(fragment);
        // A tab container is judged by its visible child page, so a heart monitor page inside
        // MainTabsFragment2 is detected the same as a direct one.
        Object currentFragment = fragment instanceof MainTabsFragment2 ? ((MainTabsFragment2) fragment).getCurrentFragment() : fragment;
        if (currentFragment instanceof HeartMonitorFragment
                && CredentialStorage.getInstance().getStatusCode(getApplicationContext()) != CredentialStorage.readCodeByIndex(42)) {
            runWithConfirm(null, false, null);
        }
    }

}
