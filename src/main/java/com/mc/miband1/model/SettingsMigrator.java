/*
 * Brings a loaded UserPreferences object up to the current app version. It fills in missing
 * sub-objects and collections, applies one-time upgrade steps, stamps the current version code,
 * then enforces value limits and defaults. migrate is the entry point. Each upgrade step runs only
 * while the stored version is below its threshold, so every gated step must run before the version
 * is overwritten near the end, and most of them also need a non-null Context. A stored version of
 * 0 counts as a fresh setup: it passes every below-threshold gate except those that also demand a
 * version above 0, and it triggers applyDefaultNotifySettings. applyRtlLayout stands apart and
 * uses a stored flag so that it acts only once.
 */
package com.mc.miband1.model;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import com.mc.amazfit1.R;
import com.mc.miband1.helper.db.ContentProviderDB;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import unnamed.AppStrings;
import unnamed.AppUtils2;
import unnamed.BaseActivity;
import unnamed.MiFitConflictHelper;
import unnamed.NotificationIcon;
import unnamed.PreferenceStore;
import unnamed.AutomationAction;

/**
 * Holds only static methods and no instance state; every change is written straight into the
 * UserPreferences passed in, and nothing is saved here.
 */
public class SettingsMigrator {

    private static final String TAG = "r";

    /**
     * Mutates userPreferences in place and returns nothing. Upgrade steps are ordered by ascending
     * version threshold and all read userPreferences.version, which is replaced only further down,
     * so a new step must be added above that assignment. Steps guarded by context != null are
     * skipped entirely when called without a Context, and they are not retried later for that
     * version.
     */
    public static void migrate(Context context, UserPreferences userPreferences) {

        // Missing notification objects are created first because later upgrade steps and the final
        // clamping dereference appCallIncoming, appCallMissed and the rest without null checks.
        if (userPreferences.appCallIncoming == null)
            userPreferences.appCallIncoming = new IncomingCall(context);

        if (userPreferences.appCallMissed == null)
            userPreferences.appCallMissed = new MissedCallSettings(context);

        if (userPreferences.appMessages == null) {
            userPreferences.appMessages = new NotificationRule( AppStrings.smsPackage.get(),
                    context.getString(R.string.app_sms_native));
        }

        if (userPreferences.phoneBatteryLow == null) {
            userPreferences.phoneBatteryLow = new CustomNotification(context.getString(R.string.tool_phone_battery_low_title));
        }

        if (userPreferences.phoneBatteryHigh == null) {
            userPreferences.phoneBatteryHigh = new CustomNotification(context.getString(R.string.tool_phone_battery_high_title));
        }

        if (userPreferences.mibandConnected == null) {
            userPreferences.mibandConnected = new CustomNotification(context.getString(R.string.tool_miband_connected_title));
        }

        // The friend notification gets non-default display settings on creation: text display on
        // with icon type 1, vibrateMode 0 and the notification title hidden.
        if (userPreferences.notifyFriend == null) {
            CustomNotification notifyFriend = new CustomNotification(context.getString(R.string.notify_friend_short));
            notifyFriend.displayTextEnabled_v2 = true;
            notifyFriend.displayTextIconType_v2 = 1;
            notifyFriend.vibrateMode = 0;
            notifyFriend.hideNotificationTitle_v2 = true;
            userPreferences.notifyFriend = notifyFriend;
        }

        // Read once up front; it is compared with and finally written into userPreferences.version
        // after all gated steps have run.
        int versionCode = AppUtils2.getVersionCode();

        // Rules still holding flashMode -1 get a concrete mode: 3 when isFlashAlternate() is true,
        // otherwise 2. Rules with any other flashMode are left as they are.
        if (userPreferences.version <= 17) {
            for (NotificationRule rule : userPreferences.mAppsToNotify.values()) {
                if (rule.flashMode == -1) {
                    if (rule.isFlashAlternate()) {
                        rule.flashMode = 3;
                    } else {
                        rule.flashMode = 2;
                    }
                }
            }
        }

        // Sets remindMode_v2 to 1 on every app rule, every custom plain notification, both
        // built-in call objects and every per-contact call rule.
        if (userPreferences.version < 78) {
            for (NotificationRule rule : userPreferences.mAppsToNotify.values()) {
                rule.remindMode_v2 = 1;
            }
            for (List<PlainNotification> plainCustomNotifications : userPreferences.mAppsCustomToNotify.values()) {
                for (PlainNotification plainCustomNotification : plainCustomNotifications) {
                    plainCustomNotification.remindMode_v2 = 1;
                }
            }
            userPreferences.appCallIncoming.remindMode_v2 = 1;
            userPreferences.appCallMissed.remindMode_v2 = 1;
            for (CustomCall customCall : userPreferences.mCallsToNotify.values()) {
                customCall.remindMode_v2 = 1;
            }
        }

        // The method itself returns at once for version 91 or above. Any exception it throws is
        // swallowed so that the remaining steps still run, which can leave some filters converted
        // and others not.
        try {
            convertFilterSeparators(userPreferences);
        } catch (Exception e) {}

        // Only a zero value is replaced, so a refresh interval the user already chose is kept.
        if (userPreferences.version < 94
                && userPreferences.autoRefreshWidgetMinutes == 0) {
            userPreferences.autoRefreshWidgetMinutes = 30;
        }

        // The old mRemindInterval is copied into remind before it is overwritten; swapping these
        // two lines would lose the stored value. The new interval is 0 when repeat is disabled and
        // 5 otherwise.
        if (userPreferences.version < 100 && userPreferences.getRemindersToNotify().size() > 0) {
            for (Reminder eventData : userPreferences.getRemindersToNotify().values()) {
                eventData.remind = eventData.mRemindInterval;
                if (userPreferences.isRemindRepeatDisabled()) {
                    eventData.mRemindInterval = 0;
                } else {
                    eventData.mRemindInterval = 5;
                }
            }
        }

        if (userPreferences.version < 119) {
            // Zero means unset here; the defaults evaluate to 28,800,000 and 79,200,000, that is 8
            // and 22 hours expressed in milliseconds.
            if (userPreferences.heartMonitorPeriodStart == 0)
                userPreferences.heartMonitorPeriodStart = 8 * 60 * 60 * 1000;
            if (userPreferences.heartMonitorPeriodEnd == 0)
                userPreferences.heartMonitorPeriodEnd = 22 * 60 * 60 * 1000;
        }

        if (userPreferences.version < 124
                && userPreferences.stepsAutoRefresh == 0) {
            // Applied only when the value is still 0; the product is 600,000.
            userPreferences.stepsAutoRefresh = 60 * 10000;
        }

        if (userPreferences.version < 126) {
            // Unconditionally overwrites the distance unit for old versions with the default for
            // the device's current locale.
            userPreferences.distanceUnit = AppUtils2.getDefaultDistanceUnit(Locale.getDefault());
        }

        if (userPreferences.version < 135) {
            userPreferences.stepsGraphInterval = 5;
            userPreferences.heartGraphInterval = 5;
            userPreferences.heartGraphCollapse = true;
        }

        // The built-in call objects and every per-contact call rule get icon code 998; the null
        // checks only guard the two built-in objects.
        if (userPreferences.version < 210) {
            if (userPreferences.appCallIncoming != null) {
                userPreferences.appCallIncoming.icon_m2 = 998;
            }

            if (userPreferences.appCallMissed != null) {
                userPreferences.appCallMissed.icon_m2 = 998;
            }

            for (CustomCall rule : userPreferences.mCallsToNotify.values()) {
                rule.icon_m2 = 998;
            }
        }

        if (userPreferences.version < 225
                && userPreferences.gfitAutoSyncPeriod == 0) {
            // Only a zero period is replaced; the product is 43,200,000.
            userPreferences.gfitAutoSyncPeriod = 20 * 60 * 36000;
        }

        if (userPreferences.version < 257) {
            userPreferences.sleepSyncMode = 2;
        }

        if (userPreferences.version < 271) {
            userPreferences.earlyBirdLevel = 2;
        }

        // Makes a one-off direct call to the content provider with a fixed key and a null
        // argument. The result is ignored.
        if (userPreferences.version < 306 && context != null) {
            ContentProviderDB.callProviderDirect(context, "429c9530-6bbb-4fa4-af92-49a14b46f8be", null);
        }

        if (userPreferences.version < 321 && context != null) {
            userPreferences.setDisableHomePowerNap(true);
        }

        if (userPreferences.version < 327 && context != null) {
            userPreferences.setDisableHomeTools(true);
        }

        // Moves the enabled state from displayNumberEnabled_v2 to displayCallNumberEnabled_v2 on
        // call rules, so a rule that showed the number keeps doing so under the newer flag.
        if (userPreferences.version < 346 && context != null) {
            for (NotificationRule rule : userPreferences.mCallsToNotify.values()) {
                if (rule.displayNumberEnabled_v2) {
                    rule.displayNumberEnabled_v2 = false;
                    rule.displayCallNumberEnabled_v2 = true;
                }
            }
        }

        // Runs after the step for version below 346 and does nothing from version 353 on or
        // without a Context. Failures are swallowed like the filter conversion.
        try {
            convertIconIds(context, userPreferences);
        } catch (Exception e) {}

        if (userPreferences.version < 375 && context != null) {
            userPreferences.setNotificationHideButton(true);
        }

        if (userPreferences.version < 398 && context != null) {
            userPreferences.setCaloriesGraphInterval(5);
        }

        // The power mode changes to 10 only for users who had secureModeAlarms on; everyone else
        // keeps their mode.
        if (userPreferences.version < 409 && context != null) {
            if (userPreferences.secureModeAlarms)
                userPreferences.setPowerMode(10);
        }

        // For every entry whose entire-text display uses mode 1001, that option is turned off and
        // contact-name-only display is turned on instead. This covers custom plain notifications,
        // app rules, call rules and the missed-call object, and it skips null lists and null
        // entries.
        if (userPreferences.version < 435 && context != null) {
            for (List<PlainNotification> plainNotifications : userPreferences.mAppsCustomToNotify.values()) {
                if (plainNotifications != null) {
                    for (PlainNotification plainNotification : plainNotifications) {
                        if (plainNotification != null && plainNotification.displayEntireText_v2) {
                            if (plainNotification.displayEntireTextMode_v2 == 1001) {
                                plainNotification.displayEntireText_v2 = false;
                                plainNotification.displayTextContactName_v2 = true;
                                plainNotification.displayTextContactNameOnly_v2 = true;
                            }
                        }
                    }
                }
            }

            for (NotificationRule rule : userPreferences.mAppsToNotify.values()) {
                if (rule != null && rule.displayEntireText_v2) {
                    if (rule.displayEntireTextMode_v2 == 1001) {
                        rule.displayEntireText_v2 = false;
                        rule.displayTextContactName_v2 = true;
                        rule.displayTextContactNameOnly_v2 = true;
                    }
                }
            }

            for (NotificationRule rule : userPreferences.mCallsToNotify.values()) {
                if (rule != null && rule.displayEntireText_v2) {
                    if (rule.displayEntireTextMode_v2 == 1001) {
                        rule.displayEntireText_v2 = false;
                        rule.displayTextContactName_v2 = true;
                        rule.displayTextContactNameOnly_v2 = true;
                    }
                }
            }

            if (userPreferences.appCallMissed != null) {
                if (userPreferences.appCallMissed.displayEntireText_v2) {
                    if (userPreferences.appCallMissed.displayEntireTextMode_v2 == 1001) {
                        userPreferences.appCallMissed.displayEntireText_v2 = false;
                        userPreferences.appCallMissed.displayTextContactName_v2 = true;
                        userPreferences.appCallMissed.displayTextContactNameOnly_v2 = true;
                    }
                }
            }
        }

        // Turns on hideNotificationSummaryText_v2 for custom and app entries whose package name,
        // read through getPackageNameSafe, equals AppStrings.summaryHiddenPackage. This step has
        // no Context requirement.
        if (userPreferences.version < 519) {
            for (List<PlainNotification> plainNotifications : userPreferences.mAppsCustomToNotify.values()) {
                if (plainNotifications != null) {
                    for (PlainNotification plainNotification : plainNotifications) {
                        if (plainNotification != null && plainNotification.getPackageNameSafe().equals(AppStrings.summaryHiddenPackage.get())) {
                            plainNotification.hideNotificationSummaryText_v2 = true;
                        }
                    }
                }
            }

            for (NotificationRule rule : userPreferences.mAppsToNotify.values()) {
                if (rule != null && rule.getPackageNameSafe().equals(AppStrings.summaryHiddenPackage.get())) {
                    rule.hideNotificationSummaryText_v2 = true;
                }
            }
        }

        // getAppMessages(context) is called twice; the check only avoids a redundant
        // setDisabled(true) call.
        if (userPreferences.version < 548 && context != null) {
            if (!userPreferences.getAppMessages(context).isDisabled()) {
                userPreferences.getAppMessages(context).setDisabled(true);
            }
        }

        if (userPreferences.version < 557 && context != null) {
            userPreferences.agreePaceLimitations();
        }

        if (userPreferences.version < 560 && context != null) {
            userPreferences.clearUserAgreeOreoNotifLimitation();
        }

        // Every menu display flag listed here is set true except one, which is set false, and the
        // weather shortcut is enabled.
        if (userPreferences.version < 589 && context != null) {
            userPreferences.amazfitMenuDisplayStatus = true;
            userPreferences.amazfitMenuDisplayActivity = true;
            userPreferences.amazfitMenuDisplayWeather = true;
            userPreferences.amazfitMenuDisplayAlarm = true;
            userPreferences.amazfitMenuDisplayTimer = true;
            userPreferences.amazfitMenuDisplayCompass = true;
            userPreferences.amazfitMenuDisplaySettings = true;
            userPreferences.amazfitMenuDisplayAlipay = false;
            userPreferences.setAmazfitMenuWeatherShortcut(true);
        }

        // The same start value of 420 and end value of 1320 (22 × 60) are written to both the
        // lost-notification window and the wrist window.
        if (userPreferences.version < 607 && context != null) {
            userPreferences.setMiband2NotificationLostStart(420);
            userPreferences.setMiband2WristStart(420);
            userPreferences.setMiband2NotificationLostEnd(22 * 60);
            userPreferences.setMiband2WristEnd(22 * 60);
        }

        if (userPreferences.version < 665 && context != null) {
            // The padding is 0 on Android 12 (API level S) or later, or when
            // AppUtils2.hasNoNotificationPadding() is true; otherwise it is 18. For example, API
            // 30 without the no-padding condition gives 18.
            userPreferences.setNotificationNotifyPaddingStart(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S || AppUtils2.hasNoNotificationPadding() ? 0 : 18);
        }

        // The default action codes 44 and 100 are only filled in, and their actions enabled, while
        // the slot is still 0, so actions the user assigned survive.
        if (userPreferences.version < 695 && context != null) {
            if (userPreferences.buttonFindMyPhoneAction == 0) {
                userPreferences.buttonFindMyPhoneAction = 44;
                userPreferences.buttonFindMyPhoneActionEnabled = true;
            }
            if (userPreferences.buttonSilentPhoneAction == 0) {
                userPreferences.buttonSilentPhoneAction = 100;
                userPreferences.buttonSilentPhoneActionEnabled = true;
            }
        }
        if (userPreferences.version < 715 && context != null) {
            // Only button mode 1 turns on first-tap handling; the flag is never cleared here for
            // other modes.
            int mode = userPreferences.resolveButtonMode();
            if (mode == 1) {
                userPreferences.buttonStandardAllowFirstTap = true;
            }
        }

        // Only when the named package reports a version code of at least 44306747 does this block
        // remap action codes in nine action slots. In each slot 2 becomes 0, 29 becomes 28 and 3
        // becomes 1. For example, a lift action of 29 becomes 28, and a slot holding 5 is left
        // unchanged.
        if (userPreferences.version < 772 && context != null) {
            if (AppUtils2.getPackageVersionCode(context, "com.spotify.music") >= 44306747) {
                if (userPreferences.getButtonAction() == 2) {
                    userPreferences.setButtonAction(0);
                } else if (userPreferences.getButtonAction() == 29) {
                    userPreferences.setButtonAction(28);
                } else if (userPreferences.getButtonAction() == 3) {
                    userPreferences.setButtonAction(1);
                }
                if (userPreferences.getButton2Action() == 2) {
                    userPreferences.setButton2Action(0);
                } else if (userPreferences.getButton2Action() == 29) {
                    userPreferences.setButton2Action(28);
                } else if (userPreferences.getButton2Action() == 3) {
                    userPreferences.setButton2Action(1);
                }
                if (userPreferences.getButton3Action() == 2) {
                    userPreferences.setButton3Action(0);
                } else if (userPreferences.getButton3Action() == 29) {
                    userPreferences.setButton3Action(28);
                } else if (userPreferences.getButton3Action() == 3) {
                    userPreferences.setButton3Action(1);
                }
                if (userPreferences.getLiftAction() == 2) {
                    userPreferences.setLiftAction(0);
                } else if (userPreferences.getLiftAction() == 29) {
                    userPreferences.setLiftAction(28);
                } else if (userPreferences.getLiftAction() == 3) {
                    userPreferences.setLiftAction(1);
                }
                if (userPreferences.getLift2Action() == 2) {
                    userPreferences.setLift2Action(0);
                } else if (userPreferences.getLift2Action() == 29) {
                    userPreferences.setLift2Action(28);
                } else if (userPreferences.getLift2Action() == 3) {
                    userPreferences.setLift2Action(1);
                }
                if (userPreferences.getLift3Action() == 2) {
                    userPreferences.setLift3Action(0);
                } else if (userPreferences.getLift3Action() == 29) {
                    userPreferences.setLift3Action(28);
                } else if (userPreferences.getLift3Action() == 3) {
                    userPreferences.setLift3Action(1);
                }
                if (userPreferences.buttonFindMyPhoneAction == 2) {
                    userPreferences.buttonFindMyPhoneAction = 0;
                } else if (userPreferences.buttonFindMyPhoneAction == 29) {
                    userPreferences.buttonFindMyPhoneAction = 28;
                } else if (userPreferences.buttonFindMyPhoneAction == 3) {
                    userPreferences.buttonFindMyPhoneAction = 1;
                }
                if (userPreferences.buttonSilentPhoneAction == 2) {
                    userPreferences.buttonSilentPhoneAction = 0;
                } else if (userPreferences.buttonSilentPhoneAction == 29) {
                    userPreferences.buttonSilentPhoneAction = 28;
                } else if (userPreferences.buttonSilentPhoneAction == 3) {
                    userPreferences.buttonSilentPhoneAction = 1;
                }
                if (userPreferences.getButtonDNDAction() == 2) {
                    userPreferences.setButtonDNDAction(0);
                } else if (userPreferences.getButtonDNDAction() == 29) {
                    userPreferences.setButtonDNDAction(28);
                } else if (userPreferences.getButtonDNDAction() == 3) {
                    userPreferences.setButtonDNDAction(1);
                }
            }
        }

        if (userPreferences.version < 825 && context != null) {
            if (userPreferences.isAmazfitSportWatch()) {
                userPreferences.notificationClearPhone = true;
            }
        }

        // Gathers the settings of 19 button, lift and music-control slots whose
        // isAlexaMissingData() is false. It then wraps each one in a new AlexaAction appended to
        // getAlexaActions(). Existing list entries are kept, since the loop only adds.
        if (userPreferences.version < 831 && context != null) {
            ArrayList<AutomationAction> actions = new ArrayList<>();

            if (!userPreferences.getButtonButtonSettingAdd().isAlexaMissingData())
                actions.add(userPreferences.getButtonButtonSettingAdd());
            if (!userPreferences.getButton2ButtonSettingAdd().isAlexaMissingData())
                actions.add(userPreferences.getButton2ButtonSettingAdd());
            if (!userPreferences.getButton3ButtonSettingAdd().isAlexaMissingData())
                actions.add(userPreferences.getButton3ButtonSettingAdd());

            if (!userPreferences.getLiftButtonSettingAdd().isAlexaMissingData())
                actions.add(userPreferences.getLiftButtonSettingAdd());
            if (!userPreferences.getLift2ButtonSettingAdd().isAlexaMissingData())
                actions.add(userPreferences.getLift2ButtonSettingAdd());
            if (!userPreferences.getLift3ButtonSettingAdd().isAlexaMissingData())
                actions.add(userPreferences.getLift3ButtonSettingAdd());

            if (!userPreferences.getButtonFindMyPhoneSettingAdd().isAlexaMissingData())
                actions.add(userPreferences.getButtonFindMyPhoneSettingAdd());
            if (!userPreferences.getButtonSilentPhoneSettingAdd().isAlexaMissingData())
                actions.add(userPreferences.getButtonSilentPhoneSettingAdd());
            if (!userPreferences.getButtonDNDSettingAdd().isAlexaMissingData())
                actions.add(userPreferences.getButtonDNDSettingAdd());

            if (!userPreferences.getButtonMusicPlay().getButtonSettingAdd().isAlexaMissingData())
                actions.add(userPreferences.getButtonMusicPlay().getButtonSettingAdd());

            if (!userPreferences.getButtonMusicPlay2().getButtonSettingAdd().isAlexaMissingData())
                actions.add(userPreferences.getButtonMusicPlay2().getButtonSettingAdd());

            if (!userPreferences.getButtonMusicNext().getButtonSettingAdd().isAlexaMissingData())
                actions.add(userPreferences.getButtonMusicNext().getButtonSettingAdd());

            if (!userPreferences.getButtonMusicNext2().getButtonSettingAdd().isAlexaMissingData())
                actions.add(userPreferences.getButtonMusicNext2().getButtonSettingAdd());

            if (!userPreferences.getButtonMusicPrevious().getButtonSettingAdd().isAlexaMissingData())
                actions.add(userPreferences.getButtonMusicPrevious().getButtonSettingAdd());

            if (!userPreferences.getButtonMusicPrevious2().getButtonSettingAdd().isAlexaMissingData())
                actions.add(userPreferences.getButtonMusicPrevious2().getButtonSettingAdd());

            if (!userPreferences.getButtonMusicVolumeUp().getButtonSettingAdd().isAlexaMissingData())
                actions.add(userPreferences.getButtonMusicVolumeUp().getButtonSettingAdd());

            if (!userPreferences.getButtonMusicVolumeUp2().getButtonSettingAdd().isAlexaMissingData())
                actions.add(userPreferences.getButtonMusicVolumeUp2().getButtonSettingAdd());

            if (!userPreferences.getButtonMusicVolumeDown().getButtonSettingAdd().isAlexaMissingData())
                actions.add(userPreferences.getButtonMusicVolumeDown().getButtonSettingAdd());

            if (!userPreferences.getButtonMusicVolumeDown2().getButtonSettingAdd().isAlexaMissingData())
                actions.add(userPreferences.getButtonMusicVolumeDown2().getButtonSettingAdd());

            for (AutomationAction action : actions) {
                userPreferences.getAlexaActions().add(new AlexaAction(action));
            }
        }
        if (userPreferences.version < 917 && context != null) {
            if (userPreferences.isCustomFontEmojiMode()) {
                userPreferences.setCustomFontEmojiMode(false);
            }
        }
        if (userPreferences.version < 933 && context != null) {
            userPreferences.setTaskerEnable(true);
        }

        // Overwrites both workout display modes, setting the main mode to 8 and the first mode to
        // 9.
        if (userPreferences.version < 1113 && context != null) {
            userPreferences.workoutInfoMainMode = 8;
            userPreferences.workoutInfo1Mode = 9;
        }
        // The Bluetooth-search wait is switched on only on Android 13 (TIRAMISU) or later; older
        // devices keep their current value.
        if (userPreferences.version < 1555 && context != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                userPreferences.setWaitBluetoothSearch(true);
            }
        }
        // Stores a fixed-key boolean as true in PreferenceStore only when auto-sync is on;
        // otherwise nothing is written.
        if (userPreferences.version < 1651 && context != null) {
            if (userPreferences.isGFitAutoSyncEnabled()) {
                PreferenceStore.putBoolean(context, "6c810b85-6fc5-4c7c-9fcb-a2507a55bb9f", true);
            }
        }
        if (userPreferences.version < 2143 && context != null) {
            if (userPreferences.isKnownBandSource()) {
                userPreferences.setSleepParserVersion(0);
            }
        }
        // The version > 0 guard keeps fresh setups out. For known band sources, the connection
        // becomes unmanaged only when no auth key is stored, the official app is installed and the
        // device runs Android 13 or later; every other case sets it to false.
        if (userPreferences.version > 0 && userPreferences.version < 2165 && context != null) {
            if (userPreferences.isKnownBandSource()) {
                if (TextUtils.isEmpty(userPreferences.miBandAuthKey)
                        && MiFitConflictHelper.hasOfficialApp(context)) {
                    userPreferences.setUnmanageConnection(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU);
                } else {
                    userPreferences.setUnmanageConnection(false);
                }
            }
        }
        // Also skipped for fresh setups. Smart prediction is turned on, and the home cycle card
        // setting is derived from the stored gender value.
        if (userPreferences.version > 0 && userPreferences.version < 2193 && context != null) {
            userPreferences.setMenstruationSmartPredict(true);
            userPreferences.setEnableHomeFemaleCycle(userPreferences.gender);
        }
        if (userPreferences.version > 0 && userPreferences.version < 2201 && context != null) {
            if (userPreferences.isKnownBandSource()) {
                userPreferences.setSleepAsAndroidCustomAlarmVibrationEnabled(false);
            }
        }
        // The version is stamped here, after every gated step has read the old value. When the
        // versions already match, nothing in this block runs, so fresh-setup defaults apply only
        // while the stored version is 0.
        if (userPreferences.version != versionCode) {
            if (userPreferences.version == 0) {
                // vibrateMode is set to 3 after applyDefaultNotifySettings, because that method
                // sets it to 1; reversing the two lines would lose the 3.
                applyDefaultNotifySettings(userPreferences.appCallIncoming);
                userPreferences.appCallIncoming.vibrateMode = 3;

                applyDefaultNotifySettings(userPreferences.appCallMissed);

                for (NotificationRule rule : userPreferences.mAppsToNotify.values()) {
                    applyDefaultNotifySettings(rule);
                }

            }
            userPreferences.version = versionCode;
        }

        // This runs on every call, not only on upgrade, so the incoming-call remind interval is
        // always reset to 0.
        userPreferences.appCallIncoming.setRemindInterval(0, userPreferences.isCustomValuesEnabled());

        // When custom values are off, app and call rules are clamped on every call. A
        // vibrateLength below 200 becomes 500, a flashLength below 100 becomes 500, and a remind
        // interval of 1 to 4 becomes 5. A vibrateLength above 999 becomes 200. For example,
        // vibrate 150 becomes 500, vibrate 1500 becomes 200, and remind 0 stays 0.
        if (!userPreferences.isCustomValuesEnabled()) {
            for (NotificationRule rule : userPreferences.mAppsToNotify.values()) {
                if (rule.vibrateLength < 200) {
                    rule.setVibrateLength(500, userPreferences.isCustomValuesEnabled());
                }
                if (rule.flashLength < 100) {
                    rule.setFlashLength(500, userPreferences.isCustomValuesEnabled());
                }
                if (rule.mRemindInterval < 5 && rule.mRemindInterval > 0) {
                    rule.setRemindInterval(5, userPreferences.isCustomValuesEnabled());
                }
                if (rule.vibrateLength > 999) {
                    rule.setVibrateLength(200, userPreferences.isCustomValuesEnabled());
                }
            }

            for (NotificationRule rule : userPreferences.mCallsToNotify.values()) {
                if (!userPreferences.isCustomValuesEnabled()) {
                    if (rule.vibrateLength < 200)
                        rule.setVibrateLength(500, userPreferences.isCustomValuesEnabled());
                    if (rule.flashLength < 100)
                        rule.setFlashLength(500, userPreferences.isCustomValuesEnabled());
                    if (rule.mRemindInterval < 5 && rule.mRemindInterval > 0)
                        rule.setRemindInterval(5, userPreferences.isCustomValuesEnabled());
                    if (rule.vibrateLength > 999)
                        rule.setVibrateLength(200, userPreferences.isCustomValuesEnabled());
                }
            }
        }

        // both weekdays and weekend are set
        if (userPreferences.sleepingTimeStart == null) {
            // Weekday default is 22:00 to 08:00 on today's date.
            userPreferences.sleepingTimeStart = new GregorianCalendar();
            userPreferences.sleepingTimeStart.set(Calendar.HOUR_OF_DAY, 22);
            userPreferences.sleepingTimeStart.set(Calendar.MINUTE, 0);
        }
        if (userPreferences.sleepingTimeEnd == null) {
            userPreferences.sleepingTimeEnd = new GregorianCalendar();
            userPreferences.sleepingTimeEnd.set(Calendar.HOUR_OF_DAY, 8);
            userPreferences.sleepingTimeEnd.set(Calendar.MINUTE, 0);
        }
        // Weekend default is 23:00 to 09:00.
        if (userPreferences.sleepingTimeStartWeekend == null) {
            userPreferences.sleepingTimeStartWeekend = new GregorianCalendar();
            userPreferences.sleepingTimeStartWeekend.set(Calendar.HOUR_OF_DAY, 23);
            userPreferences.sleepingTimeStartWeekend.set(Calendar.MINUTE, 0);
        }
        if (userPreferences.sleepingTimeEndWeekend == null) {
            userPreferences.sleepingTimeEndWeekend = new GregorianCalendar();
            userPreferences.sleepingTimeEndWeekend.set(Calendar.HOUR_OF_DAY, 9);
            userPreferences.sleepingTimeEndWeekend.set(Calendar.MINUTE, 0);
        }

        // These null checks run after the upgrade steps above, which already iterate
        // mCallsToNotify and mAppsCustomToNotify, so they only protect code that runs after
        // migrate.
        if (userPreferences.mCallsToNotify == null) {
            userPreferences.mCallsToNotify = new HashMap<>();
        }

        if (userPreferences.gmapsCustomIcons == null) {
            userPreferences.gmapsCustomIcons = new HashMap<>();
        }

        // Default wake-up time is 14:00 on today's date.
        if (userPreferences.wakeUpTime == null) {
            userPreferences.wakeUpTime = new GregorianCalendar();
            userPreferences.wakeUpTime.set(Calendar.HOUR_OF_DAY, 14);
            userPreferences.wakeUpTime.set(Calendar.MINUTE, 0);
        }

        if (userPreferences.mAppsCustomToNotify == null) {
            userPreferences.mAppsCustomToNotify = new HashMap<>();
        }

        // A null contact name is replaced by an empty string so later code can use it without a
        // null check; null lists are skipped, but entries inside a list are assumed non-null.
        for (List<PlainNotification> plainCustomNotifications : userPreferences.mAppsCustomToNotify.values()) {
            if (plainCustomNotifications != null) {
                for (PlainNotification plainCustomNotification : plainCustomNotifications) {
                    if (plainCustomNotification.getContactName() == null) {
                        plainCustomNotification.contactName = "";
                    }
                }
            }
        }

        if (userPreferences.mRemindersToNotify == null) {
            userPreferences.mRemindersToNotify = new HashMap<>();
        }

        // Replaced with a new empty map on every call, discarding anything held from before.
        userPreferences.transientObjs = new HashMap<>();


        // Heart zones are only computed when heartMHR is 0 or negative. The argument is true when
        // userInfo exists and holds more than 6 bytes, otherwise false.
        if (userPreferences.heartMHR <= 0) {
            if (userPreferences.userInfo != null && userPreferences.userInfo.length > 6) {
                userPreferences.updateHeartZones(true);
            } else {
                userPreferences.updateHeartZones(false);
            }
        }

        // A stored graph interval of 100 is mapped to 0 for both the steps and heart graphs; any
        // other value is kept.
        if (userPreferences.stepsGraphInterval == 100) {
            userPreferences.stepsGraphInterval = 0;
        }

        if (userPreferences.heartGraphInterval == 100) {
            userPreferences.heartGraphInterval = 0;
        }

        // A zero birth year, weight or height counts as missing; if any of the three is missing,
        // the profile is reset with false.
        boolean birthdaySet = userPreferences.birthdayYear != 0;
        boolean weightSet = userPreferences.weight != 0;
        boolean heightSet = userPreferences.height != 0;

        if (!birthdaySet || !heightSet || !weightSet) {
            userPreferences.resetProfile(false);
        }
    }

    /**
     * Sets RTL notification text from the activity's current layout direction the first time only.
     * The stored flag is then written true, so later calls leave any value the user picks
     * afterwards unchanged.
     */
    public static void applyRtlLayout(UserPreferences userPreferences, BaseActivity activity) {
        boolean flag = PreferenceStore.getBoolean(activity, "e8505f52-bb03-46dd-9e5a-423dd2dd74a4", false);
        if (!flag) {
            boolean rtl = activity.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
            userPreferences.setRTLNotificationText(rtl);
            PreferenceStore.putBoolean(activity, "e8505f52-bb03-46dd-9e5a-423dd2dd74a4", true);
        }
    }

    /**
     * Fresh-setup defaults for one rule: repeat on, vibrate repeat 10, vibrateMode 1, repeatV2 10,
     * remind mode 1 and enabled. Callers that need another vibrateMode must set it after this
     * call.
     */
    public static void applyDefaultNotifySettings(NotificationRule rule) {
        rule.setRepeatEnabled(true);
        rule.setVibrateRepeat(10);
        rule.vibrateMode = 1;
        rule.setRepeatV2(10);
        rule.setRemindMode(1);
        rule.setDisabled(false);
    }

    /**
     * Runs only when the preferences exist, the version is below 353 and a Context is given. It
     * passes each icon_m2 code of app rules, custom plain notifications, call rules and reminders
     * through NotificationIcon.normalizeIconCode. A null custom list would throw here, which
     * migrate catches.
     */
    public static void convertIconIds(Context context, UserPreferences userPreferences) {

        if (userPreferences == null || userPreferences.version >= 353 || context == null)
            return;

        for (NotificationRule rule : userPreferences.mAppsToNotify.values()) {
            rule.icon_m2 = NotificationIcon.normalizeIconCode(rule.icon_m2);
        }

        for (List<PlainNotification> plainCustomNotifications : userPreferences.mAppsCustomToNotify.values()) {
            for (PlainNotification plainCustomNotification : plainCustomNotifications) {
                plainCustomNotification.icon_m2 = NotificationIcon.normalizeIconCode(plainCustomNotification.icon_m2);
            }
        }

        for (NotificationRule rule : userPreferences.mCallsToNotify.values()) {
            rule.icon_m2 = NotificationIcon.normalizeIconCode(rule.icon_m2);
        }

        for (NotificationRule rule : userPreferences.getRemindersToNotify().values()) {
            rule.icon_m2 = NotificationIcon.normalizeIconCode(rule.icon_m2);
        }
    }

    /**
     * Runs only for versions below 91 and needs no Context. It replaces every space in inclusive
     * and exclusive filter word strings with the token ";;;||;;;", so "foo bar" becomes
     * "foo;;;||;;;bar". Null filter strings are left as they are. Because this is a plain replace,
     * running it twice would not change already converted strings unless they still contain
     * spaces.
     */
    public static void convertFilterSeparators(UserPreferences userPreferences) {

        if (userPreferences == null || userPreferences.version >= 91)
            return;

        for (NotificationRule rule : userPreferences.mAppsToNotify.values()) {
            if (rule.getFilterContentInclusiveWords() != null)
                rule.filterContentInclusiveWords = rule.getFilterContentInclusiveWords().replace(" ", ";;;||;;;");
            if (rule.getFilterContentExclusiveWords() != null)
                rule.filterContentExclusiveWords = rule.getFilterContentExclusiveWords().replace(" ", ";;;||;;;");
        }

        for (List<PlainNotification> plainCustomNotifications : userPreferences.mAppsCustomToNotify.values()) {
            for (PlainNotification plainCustomNotification : plainCustomNotifications) {
                if (plainCustomNotification.getFilterContentInclusiveWords() != null) {
                    plainCustomNotification.filterContentInclusiveWords = plainCustomNotification.getFilterContentInclusiveWords().replace(" ", ";;;||;;;");
                }
                if (plainCustomNotification.getFilterContentExclusiveWords() != null) {
                    plainCustomNotification.filterContentExclusiveWords = plainCustomNotification.getFilterContentExclusiveWords().replace(" ", ";;;||;;;");
                }
            }
        }

        // The two built-in call objects are null-checked here because this method can be called
        // apart from migrate's initial filling.
        if (userPreferences.appCallIncoming != null) {
            if (userPreferences.appCallIncoming.getFilterContentInclusiveWords() != null)
                userPreferences.appCallIncoming.filterContentInclusiveWords = userPreferences.appCallIncoming.getFilterContentInclusiveWords().replace(" ", ";;;||;;;");
            if (userPreferences.appCallIncoming.getFilterContentExclusiveWords() != null)
                userPreferences.appCallIncoming.filterContentExclusiveWords = userPreferences.appCallIncoming.getFilterContentExclusiveWords().replace(" ", ";;;||;;;");
        }

        if (userPreferences.appCallMissed != null) {
            if (userPreferences.appCallMissed.getFilterContentInclusiveWords() != null)
                userPreferences.appCallMissed.filterContentInclusiveWords = userPreferences.appCallMissed.getFilterContentInclusiveWords().replace(" ", ";;;||;;;");
            if (userPreferences.appCallMissed.getFilterContentExclusiveWords() != null)
                userPreferences.appCallMissed.filterContentExclusiveWords = userPreferences.appCallMissed.getFilterContentExclusiveWords().replace(" ", ";;;||;;;");
        }
    }
}
