package com.mc.miband1.model;

import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;
import com.mc.amazfit1.R;
import com.mc.miband1.modelVirtual.ContactInfo;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Random;
import unnamed.AppUtils2;
import unnamed.BackupField;
import unnamed.ConfigProvider;
import unnamed.ConfigReader;
import unnamed.DeviceInfo4;
import unnamed.DeviceModel;
import unnamed.FirmwareVersion;
import unnamed.RandomTokens;
import unnamed.UserProfile;

public class UserPreferences implements DeviceInfo4, ConfigProvider, ConfigReader, UserProfile, Parcelable, Serializable
{
    HashMap<String, NotificationRule> mAppsToNotify = new HashMap<>();
    HashMap<String, Reminder> mRemindersToNotify = new HashMap<>();
    @BackupField
    String miBandMAC = "";
    private long minDelay = 600L;
    @BackupField
    byte[] userInfo;
    private String wakeUpCustomPattern;
    private int heartGraphHideDiffPerc;
    private int heartGraphHideDiffMinutes;
    CustomNotification mibandConnected;
    private boolean buttonMusicRunning;
    private int autoSyncDataMiBandMinutes;
    private boolean notificationSmallModeS;
    private boolean highlightWeekendsDayCharts;
    int heartGraphInterval;
    private int workoutAutoPauseSpeed;
    private int versionInstalled;
    private boolean justInstalledCheckBackup;
    private long lastMissingDataSyncWarning;
    @BackupField
    boolean gender;
    @BackupField
    int birthdayYear;
    @BackupField
    byte birthdayMonth;
    private int neck;
    private int neckUnit;
    private int waist;
    private int waistUnit;
    private double stepLength;
    private boolean customValues;
    @BackupField
    int lastMiFitInstalledStatus;
    private boolean showAllCaloriesHome;
    @BackupField
    private int miBandVersion;
    private boolean wakeUpRepeatWednesday;
    private boolean wakeUpRing;
    private String wakeUpRingtone;
    private VibrationPattern workoutAssistanceTimerVibr;
    private VibrationPattern workoutAssistanceTimerSecondVibr;
    private boolean workoutPause;
    private long heartLastMeasureStart;
    private long lastWorkoutEnd;
    private int miscaleUserID;
    private double weightRangeFilterStart;
    private double weightRangeFilterEnd;
    private boolean weightRangeFilter;
    private int workoutAssistanceTimerSecond;
    @BackupField
    private int deviceAppearance;
    @BackupField
    private int deviceFeature;
    private long lastPowerNapStart;
    private boolean disableTabSteps;
    private boolean disableTabButton;
    private boolean disableHomeSteps;
    private boolean notificationSmallMode;
    private boolean showHomeLastWeekAvg;
    private boolean notificationShowBTReconnectButton;
    private boolean simpleUIMode;
    private boolean bandDiscoverable;
    private boolean customFontRussianMode;
    private boolean scaleAutoConnect;
    private boolean hideSleepQuality;
    private int buttonRejectCallMode;
    private int buttonMuteCallMode;
    private int heartMonitorRangeFilterStart;
    private int heartMonitorRangeFilterEnd;
    private int miBandMenuNightMode;
    private boolean appStatsConsentDenied;
    private boolean workoutOriginalTimeMode;
    private int miBandMenuDNDStart;
    private int miBandMenuDNDEnd;
    private boolean keepNotificationWatch;
    @BackupField
    private String firmwareGpsVersion;
    private long wakeUpLastAlarmRunned;
    private int RTLNotificationCharactersLine;
    private int autoSyncDataBandMorningStepsCount;
    private boolean workoutAutoSyncGoogleFit;
    private boolean hideBottomNavigationLabels;
    private boolean heartMonitorTrackActivities;
    private boolean watchfaceStock;
    private boolean firmwareAlternativeMethod2;
    private int[] bandMenuDisplayOrder;
    @BackupField
    String miBandAuthKey;
    @BackupField
    private FirmwareVersion firmwareOtherVersion;
    private boolean miBandPasswordLock;
    private String internalUsage1;
    private boolean buttonMusicQuickReply;
    private boolean workoutAutoSyncRunKeeper;
    @BackupField
    private boolean miFitAppForce;
    private int heartGraphType;
    private ButtonAction buttonMusicVolumeUp2;
    private boolean heartGraphHideDiff;
    private boolean buttonMusicQuickReplySendAlt;
    private boolean workoutAutoSyncGPX;
    @BackupField
    private int bandSource;
    private boolean disableTabStress;
    private boolean disableHomeStress;
    private int mibandChimeStart;
    private boolean disableTabSpo2;
    private boolean disableHomeStepsStreak;
    private boolean spo2SyncHCAuto;
    private boolean workoutMapWhiteTheme;
    private int reminderTimeOffset;
    private int simpleHealthSyncProtocol;
    private List<ContactInfo> bandContactsSetup;

    public final int getHeartGraphHideDiffPerc() {
        return this.heartGraphHideDiffPerc;
    }

    public final int getLastMiFitInstalledStatus() {
        return this.lastMiFitInstalledStatus;
    }

    public final int getMibandChimeStart() {

        // Zero means unset. The default 8*60 = 480 is written back, so later calls return it
        // directly.
        if (mibandChimeStart == 0) {
            mibandChimeStart = 8*60;
        }

        return mibandChimeStart;
    }

    public final int getRTLNotificationCharactersLine() {
        // Zero selects a model-dependent default, which is not stored. The checks run in order, so
        // a band matching the first group gets 18 even if it would also count as an extended
        // feature band.
        if (RTLNotificationCharactersLine == 0) {
            if (this.isBipFiveVariantBand() || this.isBandWithExtendedFeatures() || this.isPopOrBipUBand()) {
                return 18;
            } else {
                String token = RandomTokens.TOKEN;
                if (this.isBandSourceK9Supported()) {
                    return 10;
                } else {
                    return this.isExtendedFeatureBand() ? 20 : 8;
                }
            }
        }

        return this.RTLNotificationCharactersLine;
    }

    public final int getVersionInstalled()
    {
        return this.versionInstalled;
    }

    public final int getWorkoutAssistanceTimerSecond()
    {
        return this.workoutAssistanceTimerSecond;
    }

    public final boolean isBandSupported() {
        String token = RandomTokens.TOKEN;
        return this.isSpecialBand();
    }

    public final boolean isSpecialBandSource() {
        String token = RandomTokens.TOKEN;

        int bandId = this.bandSource;
        DeviceModel model = DeviceModel.TODO;
        // Only these two band source ids qualify; the family checks play no part.
        if (bandId == 8257792 || bandId == 8257793) {
            return true;
        }
        return false;
    }

    public final boolean isLegacyBandSource() {
        boolean result = this.isLegacyBandFamily();

        // Both conditions are needed: the legacy family and band source 56 or 76.
        if (result) {
            int bandId = this.bandSource;
            DeviceModel model = DeviceModel.TODO;
            if (!(bandId == 56 || bandId == 76)) {
                return false;
            }
            return true;
        }
        return false;
    }


    public final void checkCustomFontRussianMode() {
        if (customFontRussianMode) {
            String token = RandomTokens.TOKEN;
        }
    }

    public final boolean isDisableTabSpo2() {
        return this.disableTabSpo2;
    }

    public final boolean isHideBottomNavigationLabels() {
        return this.hideBottomNavigationLabels;
    }

    public final boolean isMiBandPasswordLock() {
        return this.miBandPasswordLock;
    }

    public final boolean isScaleAutoConnect() {
        return this.scaleAutoConnect;
    }

    public final boolean isMiBandVersion3() {

        // Version 0 means not yet derived. With no usable MAC it stays 0, so every call derives it
        // again.
        if (miBandVersion == 0) {
            updateMiBandVersion();
        }

        return miBandVersion == 3;
    }

    public final boolean isWorkoutAutoSyncGPX() {
        return this.workoutAutoSyncGPX;
    }

    public final int getNotificationTextLimit(NotificationRule rule) {
        // Only Bip family bands use the rule's own limit, with 220 when that limit is not
        // positive. All other bands get a fixed 18 and never read the rule.
        if (isBipFamilyBand2()) {
            if (rule.displayNotificationLimitText_v2 > 0) {
                return rule.displayNotificationLimitText_v2;
            } else {
                return 220;
            }
        } else {
            return 18;
        }
    }

    public final void setBandContactsSetup(ArrayList bandContactsSetup) {
        this.bandContactsSetup = bandContactsSetup;
    }

    public final void setButtonMusicQuickReply(boolean buttonMusicQuickReply) {
        this.buttonMusicQuickReply = buttonMusicQuickReply;
    }

    public final void setDisableHomeSteps(boolean disableHomeSteps) {
        this.disableHomeSteps = disableHomeSteps;
    }

    public final void setFirmwareAlternativeMethod2(boolean firmwareAlternativeMethod2) {
        this.firmwareAlternativeMethod2 = firmwareAlternativeMethod2;
    }

    public final void setHeartMonitorRangeFilterEnd(int heartMonitorRangeFilterEnd) {
        this.heartMonitorRangeFilterEnd = heartMonitorRangeFilterEnd;
    }

    public final void setInternalUsage1(String internalUsage1) {
        this.internalUsage1 = internalUsage1;
    }

    public final void setMiBandMenuDNDEnd(int miBandMenuDNDEnd) {
        this.miBandMenuDNDEnd = miBandMenuDNDEnd;
    }

    public final void setNotificationShowBTReconnectButton(boolean notificationShowBTReconnectButton) {
        this.notificationShowBTReconnectButton = notificationShowBTReconnectButton;
    }

    public final void setShowHomeLastWeekAvg(boolean showHomeLastWeekAvg) {
        this.showHomeLastWeekAvg = showHomeLastWeekAvg;
    }

    public final void setSpo2SyncHCAuto(boolean spo2SyncHCAuto) {
        this.spo2SyncHCAuto = spo2SyncHCAuto;
    }

    public final void setWakeUpRepeatWednesday(boolean wakeUpRepeatWednesday) {
        this.wakeUpRepeatWednesday = wakeUpRepeatWednesday;
    }

    public final void setWeightRangeFilter(boolean weightRangeFilter) {
        this.weightRangeFilter = weightRangeFilter;
    }

    public final void setWorkoutMapWhiteTheme(boolean workoutMapWhiteTheme) {
        this.workoutMapWhiteTheme = workoutMapWhiteTheme;
    }

    @Override
    public final void setWakeUpLastAlarmRunned(long wakeUpLastAlarmRunned) {
        this.wakeUpLastAlarmRunned = wakeUpLastAlarmRunned;
    }

    public final long getMinDelay()
    {
        return minDelay;
    }

    public final int getMiscaleUserID(Context context)
    {
        if (miscaleUserID == 0) {
            // nextInt(65435) gives 0..65434, so the ID lies in 100..65534 and fits in 16 bits. It
            // is saved at once so later calls return the same ID.
            miscaleUserID = new Random().nextInt(65435) + 100;
            savePreferences(context);
        }

        return miscaleUserID;
    }

    public final int getAutoSyncDataBandMorningStepsCount() {
        // Zero means unset. The default of 100 is stored back into the field.
        if (this.autoSyncDataBandMorningStepsCount == 0)
            this.autoSyncDataBandMorningStepsCount = 100;
        return this.autoSyncDataBandMorningStepsCount;
    }

    public final int getAutoSyncDataMiBandMinutes() {
        // Zero means unset. The default of 30 minutes is stored back into the field.
        if (this.autoSyncDataMiBandMinutes == 0)
            this.autoSyncDataMiBandMinutes = 30;
        return this.autoSyncDataMiBandMinutes;
    }

    public final int getButtonMuteCallMode() {
        return this.buttonMuteCallMode;
    }

    public final int getButtonRejectCallMode() {
        return this.buttonRejectCallMode;
    }

    public final int getHeartGraphType() {
        return this.heartGraphType;
    }

    public final long getHeartLastMeasureStart() {
        return this.heartLastMeasureStart;
    }

    public final long getLastPowerNapStart() {
        return this.lastPowerNapStart;
    }

    public final long getLastWorkoutEnd() {
        return this.lastWorkoutEnd;
    }

    public final int getReminderTimeOffset() {
        return this.reminderTimeOffset;
    }

    public final String getWakeUpCustomPattern() {
        return this.wakeUpCustomPattern;
    }

    public final int getWorkoutAutoPauseSpeed() {
        return this.workoutAutoPauseSpeed;
    }

    public final String getReminderKey(Reminder reminder) {
        // Looks up the key by value in the reminder map.
        return (String) AppUtils2.getKeyByValue(mRemindersToNotify, reminder);
    }

    public final int getWaistUnit() {
        return this.waistUnit;
    }

    public final VibrationPattern getWorkoutAssistanceTimerVibr() {
        VibrationPattern res = this.workoutAssistanceTimerVibr;
        // Created on first use and stored, so changes made by the caller persist in these
        // preferences.
        if (res == null) {
            res = new VibrationPattern();
            this.workoutAssistanceTimerVibr = res;
        }

        return res;
    }

    public final boolean isHeartGraphHideDiffEnabled() {
        // All three settings must be set, with positive minutes and percentage, for hiding to take
        // effect.
        return heartGraphHideDiff && heartGraphHideDiffMinutes > 0 && heartGraphHideDiffPerc > 0;
    }

    public final boolean isGtr2eBand() {
        // Outside the GTR family this is always false. Inside it, band source 206 or 209
        // qualifies, and so does the name check, which applies only while bandSource is unset.
        if (isGtrFamilyBand()) {
            if (!isBandSourceUnset() || !getMiBandName().contains("gtr") || !getMiBandName().endsWith("2")
                    || !getMiBandName().contains("2e") && !getMiBandName().contains("2 e")) {
                int bandId = this.bandSource;
                DeviceModel model = DeviceModel.TODO;
                if (bandId != 206 && bandId != 209) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    // The auth key counts as missing when it is empty or shorter than 32 characters
    public final boolean isMiBandAuthKeyInvalid() {
        if (!TextUtils.isEmpty(this.miBandAuthKey)) {
            String authKey = this.miBandAuthKey;
            if (authKey != null && authKey.length() >= 32) {
                return false;
            }
        }
        return true;
    }

    public final boolean isWatchfaceSelected(Watchface watchface) {
        // While the stock watchface is chosen, no custom watchface counts as selected.
        return !watchfaceStock && getSelectedWatchfaceId().equals(watchface.getId());
    }

    public final boolean isDisableTabStress() {
        return this.disableTabStress;
    }

    public final boolean isHighlightWeekendsDayCharts() {
        return this.highlightWeekendsDayCharts;
    }

    public final boolean isMiFitAppForce() {
        return this.miFitAppForce;
    }

    public final boolean isShowHomeLastWeekAvg() {
        return this.showHomeLastWeekAvg;
    }

    public final boolean isExtendedFeatureBand() {
        return isLargeDisplayWatch() || isGtrFamilyBand() || isLargeDisplayBand() || isLegacyBandFamily()
                || isLargeDisplaySportWatch() || isLargeDisplayOutdoorWatch();
    }

    public final boolean isWorkoutAutoSyncRunKeeper() {
        return this.workoutAutoSyncRunKeeper;
    }

    public final long getLastMissingDataSyncWarning() {
        return this.lastMissingDataSyncWarning;
    }

    public final int getHeartGraphInterval() {
        return this.heartGraphInterval;
    }

    public final CustomNotification getMibandConnected(Context context) {
        CustomNotification connected = this.mibandConnected;
        // Created once with the localized title and kept for later calls.
        if (connected == null) {
            connected = new CustomNotification(context.getString(R.string.tool_miband_connected_title));
            this.mibandConnected = connected;
        }

        return connected;
    }

    public final Reminder getReminderByName(String name) {
        // Null or empty names return null without touching the map.
        if (TextUtils.isEmpty(name)) return null;
        return mRemindersToNotify.get(name);
    }

    public final int getWaist() {
        return this.waist;
    }

    public final ButtonAction getButtonMusicVolumeUp2() {
        ButtonAction action = this.buttonMusicVolumeUp2;
        if (action == null) {
            action = new ButtonAction();
            this.buttonMusicVolumeUp2 = action;
        }
        // The action id is reset to 214 on every call, replacing any id stored in the object.
        action.setActionId(214);
        return this.buttonMusicVolumeUp2;
    }

    public final VibrationPattern getWorkoutAssistanceTimerSecondVibr() {
        VibrationPattern res = this.workoutAssistanceTimerSecondVibr;
        if (res == null) {
            res = new VibrationPattern();
            this.workoutAssistanceTimerSecondVibr = res;
        }

        return res;
    }

    public final boolean isHeartRateSupported() {
        if (miBandVersion == 0) {
            updateMiBandVersion();
        }
        // Version 6 always reports heart rate support. Other versions depend on device features.
        if (isMiBandVersion6()) {
            String token = RandomTokens.TOKEN;
        } else if (!isBandWithDeviceFeatures()) {
            return false;
        }
        return true;
    }

    public final boolean isFalconBand() {
        String token = RandomTokens.TOKEN;
        int bandId = this.bandSource;
        DeviceModel model = DeviceModel.TODO;
        // The name is consulted only while bandSource is unset, so a known source other than these
        // ids always gives false.
        if (bandId == 414 || bandId == 415 || bandId == 4129026 || (isBandSourceUnset() && (getMiBandName().contains("falcon") || getMiBandName().contains("falcon")))) {
            return true;
        }
        return false;
    }

    public final boolean isAppStatsConsentDenied() {
        return this.appStatsConsentDenied;
    }

    public final boolean isCustomValuesEnabled() {
        // Version 6 forces custom values on, regardless of the stored flag.
        return this.customValues || isMiBandVersion6();
    }

    public final boolean isDisableTabSteps() {
        return this.disableTabSteps;
    }

    public final boolean isHideSleepQuality() {
        return this.hideSleepQuality;
    }

    public final boolean isShowAllCaloriesHome() {
        return this.showAllCaloriesHome;
    }

    public final boolean isMiBandVersion6() {
        if (this.miBandVersion == 0) {
            updateMiBandVersion();
        }
        return this.miBandVersion == 6;
    }

    public final boolean isWorkoutAutoSyncGoogleFit() {
        return workoutAutoSyncGoogleFit;
    }

    public final void loadAppsToNotify(Context context) {
        // Defaults are added only when the map is empty, so the user's rules are never replaced.
        // Only installed packages get a rule. Nothing is saved here.
        if (mAppsToNotify.size() == 0) {
            for (String name : (ArrayList<String>) NotificationRule.getDefaultAppPackages()) {
                if (AppUtils2.isPackageInstalled(context, name)) {
                    NotificationRule rule = new NotificationRule(name);
                    rule.loadAppInfo(context);
                    mAppsToNotify.put(name, rule);
                }
            }
        }

    }

    public final void setBandDiscoverable(boolean bandDiscoverable) {
        this.bandDiscoverable = bandDiscoverable;
    }

    public final void setButtonMusicQuickReplySendAlt(boolean buttonMusicQuickReplySendAlt) {
        this.buttonMusicQuickReplySendAlt = buttonMusicQuickReplySendAlt;
    }

    public final void setDisableHomeStepsStreak(boolean disableHomeStepsStreak) {
        this.disableHomeStepsStreak = disableHomeStepsStreak;
    }

    public final void setFirmwareGpsVersion(String firmwareGpsVersion) {
        // A null version is ignored, and the previous value is kept.
        if (firmwareGpsVersion != null) {
            this.firmwareGpsVersion = firmwareGpsVersion;
        }

    }

    public final void setHeartMonitorRangeFilterStart(int heartMonitorRangeFilterStart) {
        this.heartMonitorRangeFilterStart = heartMonitorRangeFilterStart;
    }

    public final void clearJustInstalledCheckBackup() {
        this.justInstalledCheckBackup = false;
    }

    public final void setMiBandMenuDNDStart(int miBandMenuDNDStart) {
        this.miBandMenuDNDStart = miBandMenuDNDStart;
    }

    public final void setNotificationSmallMode(boolean notificationSmallMode) {
        this.notificationSmallMode = notificationSmallMode;
    }

    public final void setSimpleHealthSyncProtocol(int simpleHealthSyncProtocol) {
        this.simpleHealthSyncProtocol = simpleHealthSyncProtocol;
    }

    public final void setWakeUpRing(boolean wakeUpRing) {
        this.wakeUpRing = wakeUpRing;
    }

    public final void setWeightRangeFilterEnd(double weightRangeFilterEnd) {
        this.weightRangeFilterEnd = weightRangeFilterEnd;
    }

    public final void setWorkoutOriginalTimeMode(boolean workoutOriginalTimeMode) {
        this.workoutOriginalTimeMode = workoutOriginalTimeMode;
    }

    // Neck size in cm; unit 1 means the value is stored in inches
    @Override
    public final int getNeckCm() {
        if (this.neckUnit == 1) {
            // For example, 15 inches * 2.54 = 38.1, which rounds to 38 cm.
            return (int) Math.round(this.neck * 2.54d);
        }

        return this.neck;
    }

    public final void updateMiBandVersion() {

        // The comparison is on the whole string, so only a MAC exactly equal to one of these two
        // values, or an empty or null one, leaves the version at 0. Any other MAC selects version
        // 6.
        if (this.miBandMAC != null && !this.miBandMAC.isEmpty() && !this.miBandMAC.equals("88:0F:10") && !this.miBandMAC.equals("C8:0F:10")) {
            String token = RandomTokens.TOKEN;
            miBandVersion = 6;
        } else {
            miBandVersion = 0;
        }

        // A detected code of zero or less keeps the previous bandSource instead of clearing it.
        int result = DeviceModel.detectModel(false, this).code;
        if (result > 0) {
            this.bandSource = result;
        }

        // The button tab flag is touched only when a version was found, and it is cleared for
        // version 6.
        if (miBandVersion > 0) {
            disableTabButton = miBandVersion != 6;
        }

    }

    @Override
    public final int getAgeAt(long timeMillis) {

        Calendar dob = Calendar.getInstance();
        dob.setTimeInMillis(timeMillis);

        // The age counts calendar years only, ignoring month and day. A result above 110, such as
        // when birthdayYear is still 0, falls back to a birth year of 1990. Negative results are
        // returned unchanged.
        int age = dob.get(Calendar.YEAR) - birthdayYear;
        if (age > 110) {
            age = dob.get(Calendar.YEAR) - 1990;
        }
        return age;

    }

    public final void updateUserInfo(Context context, boolean ageFlag) {

        long userId = getMiBandUserIDOrDefault(context);

        if (isMiBandVersion6()) {

            int year = birthdayYear;
            // The stored month is sent one higher, so a stored 0 goes out as 1.
            byte month = (byte) (birthdayMonth + 1);
            byte day = getBirthdayDay();
            byte gender = (byte) (this.gender ? 1 : 0);
            byte heightLow = (byte) (getHeightCm() & 255);
            byte heightHigh = (byte) (getHeightCm() >> 8 & 255);
            // The weight is scaled by 200 and split into two bytes, e.g. 70 * 200 = 14000 = 0x36B0
            // gives low B0, high 36. Anything from 328 upward exceeds 16 bits and its high part is
            // lost.
            int weight = getWeightInProfileUnit() * 200;
            byte weightLow = (byte) (weight & 255);
            byte weightHigh = (byte) (weight >> 8 & 255);

            byte id1 = (byte) ((int) (userId & 255L));
            byte id2 = (byte) ((int) (userId >> 8 & 255L));
            byte id3 = (byte) ((int) (userId >> 16 & 255L));
            byte id4 = (byte) ((int) (userId >> 24 & 255L));

            // Sixteen-byte profile record: three fixed header bytes (79, 0, 0), the year
            // little-endian, month, day, gender, height little-endian, the scaled weight
            // little-endian, then the user id little-endian. For example, year 1990 = 0x07C6 goes
            // out as C6 07.
            userInfo = new byte[]{79, 0, 0, (byte) (year & 255), (byte) (year >> 8 & 255), month, day, gender, heightLow, heightHigh, weightLow, weightHigh, id1, id2, id3, id4};

        } else {
            String mi = miBandMAC;
            String name = "" + userId;
            byte[] nameBytes = name.getBytes();

            // The record is built only with a non-empty MAC and a non-zero user id. Otherwise
            // userInfo keeps its previous value.
            if (mi != null && mi.length() != 0 && userId != 0) {

                // Twenty-byte profile record: 0-3 user id little-endian, 4 gender, 5 age, 6
                // height, 7 weight, 8 zero, 9-10 feature and appearance (zero unless set below),
                // 11-19 name, 19 checksum.
                byte[] info = new byte[20];
                info[0] = (byte) ((int) (userId & 255L));
                info[1] = (byte) ((int) (userId >> 8 & 255L));
                info[2] = (byte) ((int) (userId >> 16 & 255L));
                info[3] = (byte) ((int) (userId >> 24 & 255L));
                info[4] = (byte) (gender ? 1 : 0);
                info[5] = (byte) getAge(!ageFlag);
                // Height and weight get one byte each here, so values above 255 wrap.
                info[6] = (byte) getHeightCm();
                info[7] = (byte) getWeightInProfileUnit();
                info[8] = 0;

                if (isMiBandVersion3() || this.isBandWithDeviceFeatures()) {
                    // A zero deviceFeature means not configured, so the model default is sent
                    // instead.
                    if (this.deviceFeature == 0) {
                        info[9] = getDefaultDeviceFeature();
                    } else {
                        info[9] = (byte) (deviceFeature & 255);
                    }

                    info[10] = (byte) (deviceAppearance & 255);
                }
                // Up to nine id digits are copied from index 11, but index 19 is then overwritten
                // by the checksum, so at most eight of them remain in the record.
                for (int i = 0; i < nameBytes.length && i < 9; i++) {
                    info[11 + i] = nameBytes[i];
                }

                // The checksum covers bytes 0-18 only, since byte 19 is where the result goes.
                byte[] a = new byte[19];
                for (int i = 0; i < 19; i++) {
                    a[i] = info[i];
                }

                // xor the checksum of the first 19 bytes with the last byte of the MAC
                int checksum = AppUtils2.checksum(a);
                String strMacAddress = mi;
                // The last two MAC characters are read as hex, e.g. "...:3A" gives 0x3A = 58. A
                // MAC shorter than two characters, or ending in non-hex characters, throws here.
                strMacAddress = strMacAddress.substring(strMacAddress.length() - 2);
                int value = Integer.decode("0x" + strMacAddress).intValue();
                byte checksumByte = (byte) (checksum ^ value);
                info[19] = checksumByte;
                userInfo = info;
            }
        }
    }

    public final void setBandMenuDisplayOrder(int[] bandMenuDisplayOrder) {
        this.bandMenuDisplayOrder = bandMenuDisplayOrder;
    }

    public final void setButtonMusicRunning(boolean buttonMusicRunning) {
        this.buttonMusicRunning = buttonMusicRunning;
    }

    public final void setDisableHomeStress(boolean disableHomeStress) {
        this.disableHomeStress = disableHomeStress;
    }

    public final void setFirmwareOtherVersion(FirmwareVersion firmwareOtherVersion) {
        this.firmwareOtherVersion = firmwareOtherVersion;
    }

    public final void setHeartMonitorTrackActivities(boolean heartMonitorTrackActivities) {
        this.heartMonitorTrackActivities = heartMonitorTrackActivities;
    }

    public final void setKeepNotificationWatch(boolean keepNotificationWatch) {
        this.keepNotificationWatch = keepNotificationWatch;
    }

    public final void setMiBandMenuNightMode(int miBandMenuNightMode) {
        this.miBandMenuNightMode = miBandMenuNightMode;
    }

    public final void setNotificationSmallModeS(boolean notificationSmallModeS) {
        this.notificationSmallModeS = notificationSmallModeS;
    }

    public final void setSimpleUIMode(boolean simpleUIMode) {
        this.simpleUIMode = simpleUIMode;
    }

    public final void setStepLength(double stepLength) {
        this.stepLength = stepLength;
    }

    public final void setWakeUpRingtone(String wakeUpRingtone) {
        this.wakeUpRingtone = wakeUpRingtone;
    }

    public final void setWeightRangeFilterStart(double weightRangeFilterStart) {
        this.weightRangeFilterStart = weightRangeFilterStart;
    }

    public final void setWorkoutPause(boolean workoutPause) {
        this.workoutPause = workoutPause;
    }
}
