package com.mc.miband1.model;

import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;
import com.google.gson.annotations.SerializedName;
import com.mc.amazfit1.R;
import com.mc.miband1.modelVirtual.ContactInfo;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import unnamed.AutomationAction;
import unnamed.BackupField;
import unnamed.BundleFactory;
import unnamed.ConfigProvider;
import unnamed.ConfigReader;
import unnamed.DeviceInfo4;
import unnamed.DeviceKeyPrefix;
import unnamed.FieldName;
import unnamed.FirmwareVersion;
import unnamed.LogEncoder;
import unnamed.MenuOrderProvider;
import unnamed.MenuProvider;
import unnamed.RandomTokens;
import unnamed.ReplySettings;
import unnamed.UserProfile;

/**
 * Settings for the app and the paired band in one object. Several getters below fill a default
 * into the field on first read, so reading can change the stored state.
 */
public class UserPreferences implements DeviceInfo4, ConfigProvider, ConfigReader, UserProfile, Parcelable, Serializable {
    @BackupField
    String deviceInfo;
    HashMap<String, NotificationRule> mAppsToNotify = new HashMap<String, NotificationRule>();
    HashMap<String, List<PlainNotification>> mAppsCustomToNotify = new HashMap<>();
    HashMap<String, Reminder> mRemindersToNotify = new HashMap<String, Reminder>();
    @BackupField
    String miBandMAC = "";
    @BackupField
    long miBandUserID = 0;
    @BackupField
    byte[] userInfo;
    HashMap<String, ArrayList<ReplySettings>> nativeCallRejectMessages;
    private int launcherTheme;
    int distanceUnit;
    private boolean disableHomeTools;
    private boolean disableHomeTimer;
    private int heartMonitorInterval;
    private boolean waitBluetoothSearch;
    private int workoutAutoPauseSpeed;
    int buttonSilentPhoneAction;
    private boolean modeFirstNotificationTime;
    @BackupField
    String miBandName;
    private boolean stepLengthManual;
    @BackupField
    int height;
    @BackupField
    int heightUnit;
    private double stepLength;
    private int stepsGoal;
    private int mode;
    private int notificationTextColor;
    @BackupField
    int miFitInstalledForce;
    private boolean autoRefreshWidget;
    private int mapsType;
    private boolean notificationTextUpperCase;
    @BackupField
    private int miBandVersion;
    private boolean wakeUpSmartAlarmManual;
    private int wakeUpInitialSteps;
    private boolean wakeUpButtonDisablePrevent;
    private boolean wakeUpButtonSnooze;
    private String wakeUpRingtone;
    private boolean wakeUpSmartAlarmRing;
    private boolean heartSyncGFitAuto;
    private boolean workoutPause;
    private int workoutPauseTotalSeconds;
    private long workoutPauseLast;
    private long lastWorkoutStart;
    private String weightMiScaleMAC;
    private String weightScaleName;
    private boolean buttonMuteCall;
    @BackupField
    private String firmwareVersion;
    @BackupField
    private int deviceAppearance;
    @BackupField
    private int deviceFeature;
    private boolean miFitAutoStart;
    private boolean disableTabWeight;
    private boolean disableTabTools;
    private boolean simpleUIMode;
    private boolean idleAlert;
    private int idleAlertMorningStart;
    private int idleAlertMorningEnd;
    private int idleAlertAfternoonStart;
    private int idleAlertAfternoonEnd;
    private boolean disableAskNotificationAccess;
    private boolean bandDiscoverable;
    private boolean transliterationNotificationText;
    private boolean cleanUpDisableNotificationText;
    private boolean customFontRussianMode;
    private boolean forceNotificationTextMode;
    private boolean skipMiFitConnection;
    private int buttonMuteCallMode;
    private boolean workoutAutoSyncStrava;
    private VibrationPattern workoutAutoPauseVibr;
    private int miBandMenuNightModeStart;
    private int miBandMenuNightModeEnd;
    private boolean customFontEmojiMode;
    private boolean firmwModdedLongText;
    private boolean RTLNotificationText;
    private boolean miBandMenuSilentDisable;
    @BackupField
    private String firmwareGpsVersion;
    @BackupField
    private int deviceProductID;
    private int weightScaleType;
    @BackupField
    private DeviceInfo bandInfo;
    private int wakeUpSmartAlarmMinutes;
    private boolean RTLNotificationNotArabic;
    private boolean bandHeartSharing;
    private boolean sleepAsAndroidCustomAlarmVibrationEnabled;
    @SerializedName("buttonSilentPhoneFTTTWebhook")
    @FieldName(name = "buttonSilentPhoneFTTTWebhook")
    private AutomationAction buttonSilentPhoneSettingAdd;
    private boolean workoutAutoSyncRunalyze;
    private ArrayList<Watchface> watchfaces;
    private boolean disableAppVersionBadge;
    private long heartLastSync;
    private boolean buttonPerformanceModeAllow;
    private int bandMenuDisplayOrder[];
    private int notificationStepsMode;
    @BackupField
    private int deviceProductVersion;
    private boolean disableTabWatchfaces;
    @BackupField
    String miBandAuthKey;
    private boolean workoutAutoSyncTCX;
    @BackupField
    private FirmwareVersion firmwareOtherVersion;
    private boolean heartMonitorTurnOnOffConfirmation;
    @BackupField
    private boolean miFitAppForce;
    private boolean autoSyncDataBandMorning;
    private String profileName;
    @BackupField
    private byte[] deviceFeatureB;
    private int stepsActiveGoal;
    private String profileIconUrl;
    @BackupField
    private int bandSource;
    ArrayList<NotificationIcon> notifIconsCustom;
    @BackupField
    private byte[] deviceChannelB;
    private boolean homeAssistantSync;
    private boolean heartSyncHCAuto;
    private boolean komootEnable;
    private boolean komootDisableOtherNotifications;
    private boolean komootKeepScreenOn;
    private int reminderTimeOffset;
    private boolean disableHomeWeeklyCard;
    private int autoStartApp;
    private List<ContactInfo> bandContactsSetup;
    private boolean skipBluetoothSearch;
    private boolean weightRangeFilterSyncAll;

    public final boolean hasCallRejectMessages() {
        // Only the "default" key is checked. A missing map, a missing entry or an empty list all
        // give false.
        return this.nativeCallRejectMessages != null && nativeCallRejectMessages.get("default") != null && nativeCallRejectMessages.get("default").size() > 0;
    }

    public final boolean hasAnyBandFlag() {
        return isBandSupportingFeatureB() || isSpecialWatchBand() || isBandSource207Or210() || isSpecialBandSource2();
    }

    public final boolean isAutoRefreshWidget() {
        return autoRefreshWidget;
    }

    public final boolean isTestBandUser() {
        return miBandUserID == 1550050550 || miBandUserID == 1550060552;
    }


    public final boolean isDisableTabTools() {
        return disableTabTools;
    }


    public final boolean isHomeAssistantSync() {
        return homeAssistantSync;
    }

    public final boolean isMiFitAutoStart() {
        return miFitAutoStart;
    }

    public final boolean isSimpleUIMode() {
        return simpleUIMode;
    }

    public final boolean isWaitBluetoothSearch() {
        return waitBluetoothSearch;
    }

    public final boolean isWorkoutAutoSyncRunalyze() {
        return workoutAutoSyncRunalyze;
    }

    /**
     * Forgets the paired band: identity, auth key, firmware, feature bytes and per-band
     * text-rendering flags. Goals, reminders and app rules are kept. Watchfaces are replaced by an
     * empty list only when asked, never set to null.
     */
    public final void clearBandData(boolean deleteWatchfaces) {
        miBandVersion = 0;
        setUserInfo(null);
        miBandAuthKey = "";
        miBandMAC = "";
        miBandName = "";

        // Assigned after setUserInfo(null), so the field ends as a zero-length array rather than
        // null.
        userInfo = new byte[0];
        deviceInfo = "";
        bandInfo = null;
        deviceProductID = 0;
        deviceProductVersion = 0;
        firmwareVersion = "";
        firmwareOtherVersion = null;

        firmwareGpsVersion = "";
        deviceAppearance = 0;
        deviceFeature = 0;
        bandSource = 0;
        deviceFeatureB = null;
        deviceChannelB = null;
        bandDiscoverable = false;
        bandHeartSharing = false;
        transliterationNotificationText = false;
        RTLNotificationText = false;
        RTLNotificationNotArabic = false;
        cleanUpDisableNotificationText = false;
        customFontRussianMode = false;
        customFontEmojiMode = false;
        firmwModdedLongText = false;
        forceNotificationTextMode = false;

        miFitAppForce = false;
        miFitInstalledForce = 0;

        if (deleteWatchfaces) {
            watchfaces = new ArrayList<Watchface>();
        }

        profileName = "";
        profileIconUrl = "";
    }

    public final void setBandHeartSharing(boolean bandHeartSharing) {
        this.bandHeartSharing = bandHeartSharing;
    }

    public final void setButtonMuteCall(boolean buttonMuteCall) {
        this.buttonMuteCall = buttonMuteCall;
    }

    public final void setDisableHomeTimer(boolean disableHomeTimer) {
        this.disableHomeTimer = disableHomeTimer;
    }

    public final void setFirmwareVersionWithUserInfo(String firmwareVersion) {
        // Runs first so the later steps see the normalized version string.
        setFirmwareVersion(firmwareVersion);

        if (!isSpecialBand() && !isMiBandVersion6()) {
            // the user info also carries the firmware major version
            if (userInfo != null && userInfo.length > 10) {
                // Written only when userInfo has more than 10 bytes; a shorter or null array is
                // left untouched.
                userInfo[9] = getFirmwareMajorVersion();
            }
        }
        updateMiBandVersion();
    }

    public final void setHeartMonitorTurnOnOffConfirmation(boolean heartMonitorTurnOnOffConfirmation) {
        this.heartMonitorTurnOnOffConfirmation = heartMonitorTurnOnOffConfirmation;
    }

    public final void setKomootDisableOtherNotifications(boolean komootDisableOtherNotifications) {
        this.komootDisableOtherNotifications = komootDisableOtherNotifications;
    }

    public final void setMiBandMenuNightModeEnd(int miBandMenuNightModeEnd) {
        this.miBandMenuNightModeEnd = miBandMenuNightModeEnd;
    }

    public final void setNotificationStepsMode(int notificationStepsMode) {
        this.notificationStepsMode = notificationStepsMode;
    }

    public final void setSkipBluetoothSearch(boolean skipBluetoothSearch) {
        this.skipBluetoothSearch = skipBluetoothSearch;
    }

    public final void setStepLengthManual(boolean stepLengthManual) {
        this.stepLengthManual = stepLengthManual;
    }

    public final void setWakeUpSmartAlarmManual(boolean wakeUpSmartAlarmManual) {
        this.wakeUpSmartAlarmManual = wakeUpSmartAlarmManual;
    }

    public final void setWeightRangeFilterSyncAll(boolean weightRangeFilterSyncAll) {
        this.weightRangeFilterSyncAll = weightRangeFilterSyncAll;
    }

    public final void setWorkoutPauseLast(long workoutPauseLast) {
        this.workoutPauseLast = workoutPauseLast;
    }

    @Override
    public final int getHeightCm() {
        // heightUnit 1 holds inches and is converted at 2.54 cm per inch, rounded. For example, 70
        // gives 177.8, returned as 178. Any other unit is returned unchanged.
        return heightUnit == 1 ? (int) Math.round(height * 2.54) : height;
    }

    public final int getElapsedWorkoutPauseSeconds() {
        // While paused, adds whole seconds since workoutPauseLast (epoch millis) to the stored
        // total, truncating. A total of 60 paused 2 500 ms ago gives 62. The stored total is not
        // updated.
        return workoutPause ? (workoutPauseTotalSeconds + (int) ((BundleFactory.currentTimeMillis() - workoutPauseLast) / 1000)) : workoutPauseTotalSeconds;
    }

    public final List getBandContactsSetup() {
        // Created on first read and kept, so callers always get the stored list and their changes
        // persist.
        if (bandContactsSetup == null) {
            bandContactsSetup = new ArrayList<>();
        }
        return bandContactsSetup;
    }

    public final int getButtonSilentPhoneAction() {
        return buttonSilentPhoneAction;
    }

    public final long getHeartLastSync() {
        return heartLastSync;
    }

    public final long getLastWorkoutStart() {
        return lastWorkoutStart;
    }

    public final int getMode() {
        return mode;
    }

    public final int getReminderTimeOffsetMillis() {
        // Minutes to milliseconds in int arithmetic. For example, 15 gives 900 000. The result
        // fits an int only up to 35 791 minutes.
        return reminderTimeOffset * 60 * 1000;
    }

    public final int getWakeUpInitialSteps() {
        return wakeUpInitialSteps;
    }

    public final int getWorkoutAutoPauseSpeed2() {
        // distanceUnit 1 is converted at 1.60934 km per mile and rounded. For example, 10 gives
        // 16.09, returned as 16.
        return distanceUnit == 1 ? (int) Math.round(workoutAutoPauseSpeed * 1.60934) : workoutAutoPauseSpeed;
    }

    public final boolean hasProfileIconUrl() {
        return !TextUtils.isEmpty(profileIconUrl);
    }

    public final boolean isSpecialBandSource2() {
        // && binds tighter than ||, so the name checks apply only while the band source is unset.
        // Sources 98 and 99 match whatever the name is. The whole test still requires
        // isLegacyBandSource2(). Name matching is case-sensitive.
        return isLegacyBandSource2() && (isBandSourceUnset()
                && getMiBandName().contains("gtr")
                && getMiBandName().endsWith("2")
                && getMiBandName().contains("sim")
                || bandSource == 98 || bandSource == 99);
    }

    public final boolean hasAutoStartApp() {
        // Only positive values count as set; zero and negatives mean none.
        return autoStartApp > 0;
    }

    public final boolean isDisableAppVersionBadge() {
        return disableAppVersionBadge;
    }

    public final boolean isDisableTabWatchfaces() {
        return disableTabWatchfaces;
    }

    public final boolean isIdleAlert() {
        return idleAlert;
    }

    public final boolean isWeightMiScaleMacEmpty() {
        // Null and empty are treated the same.
        return weightMiScaleMAC == null || weightMiScaleMAC.isEmpty();
    }

    public final boolean isSkipBluetoothSearch() {
        return skipBluetoothSearch;
    }

    public final boolean isWakeUpButtonDisablePrevent() {
        return wakeUpButtonDisablePrevent;
    }

    public final boolean isWorkoutAutoSyncStrava() {
        return workoutAutoSyncStrava;
    }

    public final void addNotifIconCustom(NotificationIcon newNotificationIcon) {
        if (notifIconsCustom == null) {
            notifIconsCustom = new ArrayList<>();
        }
        // Removing first prevents an equal icon from being stored twice and moves a re-added icon
        // to the end.
        notifIconsCustom.remove(newNotificationIcon);
        notifIconsCustom.add(newNotificationIcon);
    }


    public final void setBandInfo(DeviceInfo info) {
        bandInfo = info;
    }

    public final void setButtonMuteCallMode(int buttonMuteCallMode) {
        this.buttonMuteCallMode = buttonMuteCallMode;
    }

    public final void setDisableHomeTools(boolean disableHomeTools) {
        this.disableHomeTools = disableHomeTools;
    }

    public final void setFirmwareVersion(String firmwareVersion) {
        // A null argument keeps the previous version instead of clearing it.
        if (firmwareVersion == null) return;
        // "V." is removed before "V", and every capital V anywhere is removed, not just a leading
        // one. For example, "V 1.0.2" becomes "1.0.2" and "V.1.2" becomes "1.2".
        this.firmwareVersion = firmwareVersion
                .replace("V.", "")
                .replace("V", "")
                .replace(" ", "")
                .trim()
        ;
    }

    public final void setHeartSyncGFitAuto(boolean heartSyncAuto) {
        heartSyncGFitAuto = heartSyncAuto;
    }

    public final void setKomootEnable(boolean komootEnable) {
        this.komootEnable = komootEnable;
    }

    public final void setMiBandMenuNightModeStart(int miBandMenuNightModeStart) {
        this.miBandMenuNightModeStart = miBandMenuNightModeStart;
    }

    public final void setNotificationTextColor(int notificationTextColor) {
        this.notificationTextColor = notificationTextColor;
    }

    public final void setSkipMiFitConnection(boolean skipMiFitConnection) {
        this.skipMiFitConnection = skipMiFitConnection;
    }

    public final void setStepsActiveGoal(int stepsActiveGoal) {
        this.stepsActiveGoal = stepsActiveGoal;
    }

    public final void setWakeUpSmartAlarmMinutes(int wakeUpSmartAlarmMinutes) {
        this.wakeUpSmartAlarmMinutes = wakeUpSmartAlarmMinutes;
    }

    public final void clearWeightScaleName() {
        weightScaleName = null;
    }

    public final void setWorkoutPauseTotalSeconds(int workoutPauseTotalSeconds) {
        this.workoutPauseTotalSeconds = workoutPauseTotalSeconds;
    }

    @Override
    public final double getStepLength() {
        if (!stepLengthManual || stepLength == 0) {
            // Unless a manual value is set and non-zero, the step length is recomputed from height
            // on every call and stored: 0.414 × height in cm, rounded to two decimals. For
            // example, 178 cm gives 73.692, which is stored as 73.69. A manual value of 0 falls
            // back to the derived one.
            stepLength = Math.round(getHeightCm() * 0.414 * 100.0) / 100.0d;
        }
        return stepLength;
    }

    public final void cycleMapsType() {
        // Cycle order is 2 → 32 → 3 → 4 → 1 → 2. A value of 0 enters the cycle like 1. Any other
        // value is left unchanged.
        if (mapsType == 0 || mapsType == 1) {
            mapsType = 2;
        } else if (mapsType == 2) {
            mapsType = 32;
        } else if (mapsType == 32) {
            mapsType = 3;
        } else if (mapsType == 3) {
            mapsType = 4;
        } else if (mapsType == 4) {
            mapsType = 1;
        }
    }


    public final int[] getBandMenuDisplayOrder() {
        // Both null and empty trigger a rebuild. With no provider an empty array is stored, so the
        // next call tries again.
        if (bandMenuDisplayOrder == null || bandMenuDisplayOrder.length == 0) {
            MenuOrderProvider provider = MenuProvider.forPreferences(this);
            bandMenuDisplayOrder = provider != null ? provider.getOrderArray(this) : new int[0];
        }

        return bandMenuDisplayOrder;
    }

    public final AutomationAction getButtonSilentPhoneSettingAdd() {
        // Created on first read and kept, so edits made through the returned object are saved with
        // the preferences.
        if (buttonSilentPhoneSettingAdd == null) {
            buttonSilentPhoneSettingAdd = new AutomationAction();
        }
        return buttonSilentPhoneSettingAdd;
    }

    public final int getHeartMonitorInterval() {
        return heartMonitorInterval;
    }

    public final int getLauncherTheme() {
        return launcherTheme;
    }

    public final String getModeLabel(Context context) {
        // Any mode outside 1–3 shows the normal label.
        if (mode == 3) {
            return context.getString(R.string.mode_disabledall);

        } else if (mode == 2) {
            return context.getString(R.string.mode_leddisabled);

        } else if (mode == 1) {
            return context.getString(R.string.mode_vibrationdisabled);

        } else {
            return context.getString(R.string.mode_normal);

        }
    }

    public final ArrayList getSortedReminders() {
        ArrayList<Reminder> list = new ArrayList<>();
        // Copies the values so sorting does not touch the map; each call returns a new list.
        list.addAll(mRemindersToNotify.values());
        Collections.sort(list, new TimeComparator(this));
        return list;
    }

    public final String getWakeUpRingtone() {
        // An empty string is normalized to null and stored, so callers need only a null check.
        if (wakeUpRingtone != null && wakeUpRingtone.isEmpty()) {
            wakeUpRingtone = null;
        }
        return wakeUpRingtone;
    }

    public final VibrationPattern getWorkoutAutoPauseVibr() {
        // Same lazy default as the silent-phone action: never returns null.
        if (workoutAutoPauseVibr == null) {
            workoutAutoPauseVibr = new VibrationPattern();
        }
        return workoutAutoPauseVibr;
    }

    public final boolean hasAnyDeviceFlag() {
        String token = RandomTokens.TOKEN;
        return isAmazfitBand7() || isBandSourceK9Supported() || isAnyAmazfitBand() || isBandSource53OrCrossFamily();
    }

    public final boolean isBandSourceGtr() {
        // Same precedence as isSpecialBandSource2. Names containing "2e" or "2 e" are excluded
        // from the name match only. Sources 63, 64 and 244 match regardless of the name.
        return isLegacyBandSource2() && (isBandSourceUnset()
                && getMiBandName().contains("gtr")
                && getMiBandName().endsWith("2") && !getMiBandName().contains("2e") && !getMiBandName().contains("2 e")
                || bandSource == 63
                || bandSource == 64
                || bandSource == 244);
    }

    public final boolean isAutoSyncDataBandMorning() {
        return autoSyncDataBandMorning;
    }

    public final boolean isDisableAskNotificationAccess() {
        return disableAskNotificationAccess;
    }

    public final boolean isDisableTabWeight() {
        return disableTabWeight;
    }

    public final boolean isIdleAlertUnset() {
        // Counts as unset when any bound is 0 or a start is not before its end. For example,
        // morning 9 to 9 is unset.
        return idleAlertMorningStart == 0
                || idleAlertMorningEnd == 0
                || idleAlertAfternoonStart == 0
                || idleAlertAfternoonEnd == 0
                || idleAlertMorningStart >= idleAlertMorningEnd
                || idleAlertAfternoonStart >= idleAlertAfternoonEnd;
    }

    public final boolean isModeFirstNotificationTime() {
        return modeFirstNotificationTime;
    }

    public final boolean isSkipMiFitConnection() {
        return skipMiFitConnection;
    }

    public final boolean isWakeUpButtonSnooze() {
        return wakeUpButtonSnooze;
    }

    public final boolean isWorkoutAutoSyncTCX() {
        return workoutAutoSyncTCX;
    }

    public final void removeAppToNotify(NotificationRule notificationRule) {
        // A PlainNotification found in its package's custom list removes only that entry. Any
        // other rule, or a plain one not in the list, drops the package from both maps, including
        // all of its custom entries.
        if (notificationRule instanceof PlainNotification
                && mAppsCustomToNotify.get(notificationRule.getPackageNameSafe()) != null
                && mAppsCustomToNotify.get(notificationRule.getPackageNameSafe()).indexOf(notificationRule) >= 0) {
            mAppsCustomToNotify.get(notificationRule.getPackageNameSafe()).remove(notificationRule);
        } else {
            mAppsToNotify.remove(notificationRule.getPackageNameSafe());
            mAppsCustomToNotify.remove(notificationRule.getPackageNameSafe());
        }
    }


    public final void parseDeviceInfo(byte[] value) {
        // A non-empty array must hold at least 16 bytes. A shorter one throws
        // ArrayIndexOutOfBoundsException before any field is changed. Null or empty input leaves
        // everything as it was.
        if (value == null || value.length == 0) return;
        // Masking with 0xff reads the byte as 0–255 instead of a signed value.
        deviceFeature = value[4] & 0xff;
        deviceAppearance = value[5] & 0xff;

        byte patch = value[12];
        byte minor = value[13];
        byte major1 = value[14];
        byte major2 = value[15];

        firmwareVersion = String.valueOf((int) major2) + "." + String.valueOf((int) major1) + "." + String.valueOf((int) minor) + "." + String.valueOf((int) patch);

        // Runs after firmwareVersion is rebuilt, so the band version is derived from the new
        // string.
        updateMiBandVersion();
    }

    public final void setButtonPerformanceModeAllow(boolean buttonPerformanceModeAllow) {
        this.buttonPerformanceModeAllow = buttonPerformanceModeAllow;
    }

    public final void setDisableHomeWeeklyCard(boolean disableHomeWeeklyCard) {
        this.disableHomeWeeklyCard = disableHomeWeeklyCard;
    }

    public final void setForceNotificationTextMode(boolean forceNotificationTextMode) {
        this.forceNotificationTextMode = forceNotificationTextMode;
    }

    public final void setHeartSyncHCAuto(boolean heartSyncAuto) {
        heartSyncHCAuto = heartSyncAuto;
    }

    public final void setKomootKeepScreenOn(boolean komootKeepScreenOn) {
        this.komootKeepScreenOn = komootKeepScreenOn;
    }

    public final void setMiBandMenuSilentDisable(boolean miBandMenuSilentDisable) {
        this.miBandMenuSilentDisable = miBandMenuSilentDisable;
    }

    public final void setNotificationTextUpperCase(boolean notificationTextUpperCase) {
        this.notificationTextUpperCase = notificationTextUpperCase;
    }

    public final void setSleepAsAndroidCustomAlarmVibrationEnabled(boolean sleepAsAndroidCustomAlarmVibrationEnabled) {
        this.sleepAsAndroidCustomAlarmVibrationEnabled = sleepAsAndroidCustomAlarmVibrationEnabled;
    }

    public final void setStepsGoal(int stepsGoal) {
        this.stepsGoal = stepsGoal;
    }

    public final void setWakeUpSmartAlarmRing(boolean wakeUpSmartAlarmRing) {
        this.wakeUpSmartAlarmRing = wakeUpSmartAlarmRing;
    }

    public final void setWeightScaleType(int weightScaleType) {
        this.weightScaleType = weightScaleType;
    }

    public final void setWorkoutPhoneGps(boolean workoutPhoneGps) {
        this.workoutPhoneGps = workoutPhoneGps;
    }

    public final String computeDeviceKey() {
        // The key depends on the prefix, MAC, name and band source in that order, so changing any
        // of them yields a different key.
        return LogEncoder.encode(new StringBuilder(DeviceKeyPrefix.get()).append(getMiBandMAC()).append(getMiBandName()).append(bandSource).toString());
    }

    public final int getButtonStandardTapSpeed() {
        // Anything below 100, including an unset 0, is replaced with 800 and stored.
        if (buttonStandardTapSpeed < 100) {
            buttonStandardTapSpeed = 800;
        }
        return buttonStandardTapSpeed;
    }

    public final int getHeartMonitorIntervalIndex() {

        // Maps each supported interval to its list position 1–11. Any other value, including 0,
        // gives position 0.
        if (heartMonitorInterval == 30) {
            return 1;
        } else if (heartMonitorInterval == 60) {
            return 2;
        } else if (heartMonitorInterval == 120) {
            return 3;
        } else if (heartMonitorInterval == 300) {
            return 4;
        } else if (heartMonitorInterval == 600) {
            return 5;
        } else if (heartMonitorInterval == 900) {
            return 6;
        } else if (heartMonitorInterval == 1800) {
            return 7;
        } else if (heartMonitorInterval == 3600) {
            return 8;
        } else if (heartMonitorInterval == 7200) {
            return 9;
        } else if (heartMonitorInterval == 14400) {
            return 10;
        } else if (heartMonitorInterval == 21600) {
            return 11;
        } else {
            return 0;
        }
    }

}
