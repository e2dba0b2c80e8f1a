package com.mc.miband1.model;

import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;
import com.google.gson.annotations.SerializedName;
import com.mc.amazfit1.R;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import unnamed.AlexaAudioManager;
import unnamed.AutomationAction;
import unnamed.BackupField;
import unnamed.ConfigProvider;
import unnamed.ConfigReader;
import unnamed.DeviceHelper;
import unnamed.DeviceInfoProvider;
import unnamed.DeviceModel;
import unnamed.FieldName;
import unnamed.MediaButtonDispatcher;
import unnamed.ParsedRecord;
import unnamed.ReplySettings;
import unnamed.SmartAlarm;
import unnamed.SmartAlarmTrigger;
import unnamed.UserProfile;

/**
 * Settings model that is both Parcelable and Serializable. Many getters fill a missing or zero
 * field with a default and write it back, so reading a preference can change the stored state.
 */
public class UserPreferences implements UserProfile, DeviceInfoProvider, ConfigProvider, ConfigReader, Parcelable, Serializable {
    @BackupField
    String miBandMAC = "";
    @BackupField
    long miBandUserID = 0L;
    private int heartGraphHideDiffPerc;
    HashMap<String, ArrayList<ReplySettings>> nativeCallRejectMessages;
    NotificationSettings notifyFriend;
    private SmartAlarm smartAlarm7;
    private SmartAlarm smartAlarm8;
    private int buttonAction;
    private boolean buttonHeartModeZeroOnly;
    private boolean userAgreeOreoNotifLimitation;
    private int dataExportFileFormat;
    private int weatherProvider;
    private boolean buttonAnswerCallMethodMedia;
    private int homeHeartMode;
    boolean buttonFindMyPhoneActionEnabled;
    private boolean disableSaveConfirmation;
    int earlyBirdLevel;
    @BackupField
    int birthdayYear;
    @BackupField
    byte birthdayMonth;
    @BackupField
    byte birthdayDay;
    @BackupField
    int height;
    @BackupField
    int heightUnit;
    @BackupField
    int weight;
    @BackupField
    int weightProfileUnit;
    private int neck;
    private int neckUnit;
    private int hip;
    private int hipUnit;
    private int stepsGoal;
    private boolean sleepingTimeDisableDisplay;
    private boolean sleepingTimeWeekend;
    private boolean sleepingTimeDisableDisplayWeekend;
    private boolean heartAlertBeforeMeasure;
    private Timer2 button3Timer;
    private boolean workoutPause;
    private int workoutTimeOffset;
    private boolean weightGraphCollapse;
    private boolean weightRangeFilter;
    private int workoutStepsStart;
    private int workoutStepsLastCount;
    private boolean buttonForceMode;
    private boolean buttonsDisabled;
    private boolean liftActionEnabled;
    private boolean buttonAnswerCallSpeaker;
    private boolean buttonDisplaySongTitleIncludeNotifTitle;
    @BackupField
    private int deviceAppearance;
    private boolean unmanageConnection;
    private boolean sleepSyncGFitAuto;
    private int sleepParserVersion;
    private boolean disableTabSleep;
    private boolean disableHomeWorkout;
    private boolean disableNotifyFriend;
    private int buttonAnswerCallMode;
    private boolean heartGraphHideWorkouts;
    private boolean heartGraphHideFailedReads;
    private double workoutStepLength;
    private long weatherNextAutoRefresh;
    private int weatherUpdateInterval;
    private long weatherNextAutoRefreshCurrent;
    private String weatherOpenWeatherKey;
    private String weatherMetaWoeid;
    private boolean workoutOriginalTimeMode;
    private int quickNoteIcon;
    private String quickNoteText;
    private int miBandMenuDND;
    private int miBandMenuDNDEnd;
    private boolean gmapsEnable;
    private boolean gmapsKeepScreenOn;
    /**
     * The stored key stays "button3IFTTTWebhook" under both annotations, while the Java field has
     * another name. Renaming the key breaks reading of previously saved settings.
     */
    @SerializedName("button3IFTTTWebhook")
    @FieldName(name = "button3IFTTTWebhook")
    private AutomationAction button3ButtonSettingAdd;
    private boolean weightGraphBodyFat;
    private boolean disableScreenRotation;
    private boolean workoutAutoSyncGoogleFit;
    private boolean workoutAutoSyncRunalyze;
    private VibrationPattern notificationsDefaultVibration;
    private boolean gmapsShowPicture;
    private String weatherSunRiseSet;
    private boolean workoutAutoSyncRunKeeper;
    private boolean disableTabSmartAssistant;
    private boolean alexaPlaySpeech;
    @BackupField
    private byte[] deviceFeatureB;
    private int stepsActiveGoal;
    private boolean menstruationBandNotify;
    private boolean menstrualNotifications;
    @BackupField
    private int bandSource;
    private String miBandDateFormat;
    private boolean workoutPhoneGps;
    private ArrayList<SmartAlarmTrigger> alexaTriggersList;
    private boolean disableTabSpo2;
    private boolean quickNotePicture;
    private boolean monitorSpo2;
    private String alexaLanguage;
    private String alexaVoicePlugin;
    private VibrationPattern disconnectedDefaultVibration;
    private boolean mediaProjectionVibrationFeedback;
    private String homeAssistantUrl;
    private String homeAssistantToken;
    private String homeAssistantEntityName;
    private boolean sleepSyncHCAuto;
    private boolean osmEnable;
    private boolean osmKeepScreenOn;
    private boolean osmShowPicture;
    private int osmRemindDistance;
    private int osmPictureMode;
    private boolean mediaProjectionCenterCrop;
    @BackupField
    boolean amazfitNewModel;
    private boolean turnWatchScreenOnNotificationDisable;

    public final String getMiBandDateFormat() {
        return miBandDateFormat;
    }

    // Notification vibration always uses pattern type 0
    public final VibrationPattern getNotificationsDefaultVibration() {
        VibrationPattern notificationsDefaultVibration = this.notificationsDefaultVibration;
        if (notificationsDefaultVibration == null) {
            notificationsDefaultVibration = new VibrationPattern();
            this.notificationsDefaultVibration = notificationsDefaultVibration;
        }
        // The type is overwritten on every read, so a different type loaded from storage never
        // survives a call to this getter.
        notificationsDefaultVibration.vibrationPatternType = 0;
        return notificationsDefaultVibration;
    }

    public final SmartAlarm getSmartAlarm7() {
        SmartAlarm smartAlarm7 = this.smartAlarm7;
        if (smartAlarm7 == null) {
            // Created once and kept, so every call returns the same instance and changes to it are
            // stored.
            smartAlarm7 = new SmartAlarm(7);
            this.smartAlarm7 = smartAlarm7;
        }
        return smartAlarm7;
    }

    public final String getWeatherOpenWeatherKey() {
        String weatherOpenWeatherKey = this.weatherOpenWeatherKey;
        // A null key is stored back as an empty string, so callers never receive null.
        if (weatherOpenWeatherKey == null) {
            weatherOpenWeatherKey = "";
            this.weatherOpenWeatherKey = "";
        }
        return weatherOpenWeatherKey;
    }

    public final double getWorkoutStepLength() {
        return workoutStepLength;
    }

    public final boolean isBalanceBand() {
        String tag = DeviceHelper.TAG;
        // The name test applies only while the band source is unset. The name must contain
        // "balance" and not " 2". Otherwise only the three fixed source values below count.
        if (!isBandSourceUnset() || !getMiBandName().contains("balance") || getMiBandName().contains(" 2")) {
            int bandSource = this.bandSource;
            DeviceModel model = DeviceModel.TODO;
            if (bandSource != 8519936) {
                DeviceModel otherModel = DeviceModel.TODO;
                if (bandSource != 8519939) {
                    DeviceModel lastModel = DeviceModel.TODO;
                    if (bandSource != 8519937) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    public final boolean isNeoBand() {
        String tag = DeviceHelper.TAG;
        int bandSource = this.bandSource;
        DeviceModel model = DeviceModel.TODO;
        // && binds tighter than ||. Source 62 always matches, and the "neo" name check counts only
        // while the source is unset.
        return bandSource == 62 || isBandSourceUnset() && getMiBandName().contains("neo");
    }

    public final boolean isButtonDisplaySongTitleIncludeNotifTitle() {
        return buttonDisplaySongTitleIncludeNotifTitle;
    }

    public final boolean isDisableHomeWorkout() {
        return disableHomeWorkout;
    }

    public final boolean isGmapsEnable() {
        return gmapsEnable;
    }

    public final boolean isLiftActionEnabled() {
        return liftActionEnabled;
    }

    public final boolean isOsmEnable() {
        return osmEnable;
    }

    public final boolean isSleepingTimeDisableDisplay() {
        return sleepingTimeDisableDisplay;
    }

    public final boolean isWeightGraphBodyFat() {
        return weightGraphBodyFat;
    }

    public final boolean isWorkoutOriginalTimeMode() {
        return workoutOriginalTimeMode;
    }

    public final void setAlexaLanguage(String alexaLanguage) {
        this.alexaLanguage = alexaLanguage;
    }

    public final void setButtonAnswerCallMethodMedia(boolean buttonAnswerCallMethodMedia) {
        this.buttonAnswerCallMethodMedia = buttonAnswerCallMethodMedia;
    }

    public final void setDataExportFileFormat(int dataExportFileFormat) {
        this.dataExportFileFormat = dataExportFileFormat;
    }

    public final void setDisableTabSleep(boolean disableTabSleep) {
        this.disableTabSleep = disableTabSleep;
    }

    public final void setHeartGraphHideDiffPerc(int heartGraphHideDiffPerc) {
        this.heartGraphHideDiffPerc = heartGraphHideDiffPerc;
    }

    public final void setHomeAssistantToken(String homeAssistantToken) {
        this.homeAssistantToken = homeAssistantToken;
    }

    public final void setMediaProjectionVibrationFeedback(boolean mediaProjectionVibrationFeedback) {
        this.mediaProjectionVibrationFeedback = mediaProjectionVibrationFeedback;
    }

    public final void setMonitorSpo2(boolean monitorSpo2) {
        this.monitorSpo2 = monitorSpo2;
    }

    public final void setQuickNoteIcon(int quickNoteIcon) {
        this.quickNoteIcon = quickNoteIcon;
    }

    public final void setSleepParserVersion(int sleepParserVersion) {
        this.sleepParserVersion = sleepParserVersion;
    }

    public final void setTurnWatchScreenOnNotificationDisable(boolean turnWatchScreenOnNotificationDisable) {
        this.turnWatchScreenOnNotificationDisable = turnWatchScreenOnNotificationDisable;
    }

    public final void setWeatherMetaWoeid(String weatherMetaWoeid) {
        this.weatherMetaWoeid = weatherMetaWoeid;
    }

    public final void setWorkoutAutoSyncGoogleFit(boolean workoutAutoSyncGoogleFit) {
        this.workoutAutoSyncGoogleFit = workoutAutoSyncGoogleFit;
    }

    // Falls back to the stored feature bytes when no parsed features are given
    public final boolean isFeatureBSupported(ParsedRecord featureB) {
        if (featureB == null) {
            // A null argument means the caller has no parsed record, so the stored feature bytes
            // are parsed on every such call.
            featureB = ParsedRecord.parse(deviceFeatureB);
        }
        // Any recognised band source or any of the listed family checks returns true without
        // looking at the feature bits. The bit test applies only to devices matching none of them.
        if (!isKnownBandSource()) {
            String tag = DeviceHelper.TAG;
            if (!isBandSourceK9Supported() && !isPopOrBipUBand() && !isBandSource53OrCrossFamily() && !isWeatherOrBandEnabled() && !hasAnyBandFlag() && !isFeatureDEnabled() && !isRexSeriesBand()) {
                // Returns false when no record could be parsed, whether none was passed or none
                // was parsed from the stored bytes.
                return featureB != null && featureB.isBit2Set(3);
            }
        }
        return true;
    }

    public final AutomationAction getButton3ButtonSettingAdd() {
        AutomationAction button3ButtonSettingAdd = this.button3ButtonSettingAdd;
        // Created once and kept, so callers can change the returned action in place.
        if (button3ButtonSettingAdd == null) {
            button3ButtonSettingAdd = new AutomationAction();
            this.button3ButtonSettingAdd = button3ButtonSettingAdd;
        }
        return button3ButtonSettingAdd;
    }

    // Disconnection vibration always uses pattern type 7
    public final VibrationPattern getDisconnectedDefaultVibration() {
        VibrationPattern disconnectedDefaultVibration = this.disconnectedDefaultVibration;
        if (disconnectedDefaultVibration == null) {
            disconnectedDefaultVibration = new VibrationPattern();
            this.disconnectedDefaultVibration = disconnectedDefaultVibration;
        }
        disconnectedDefaultVibration.vibrationPatternType = 7;
        return disconnectedDefaultVibration;
    }

    public final int getHip() {
        return hip;
    }

    public final String getMiBandMAC() {
        // Callers always get an upper-case value or "", never null. The field itself keeps its
        // original case.
        String miBandMAC = this.miBandMAC;
        if (miBandMAC == null) {
            return "";
        }
        return miBandMAC.toUpperCase();
    }

    /**
     * The context is used only on the first call, to build the localized label. Later calls return
     * the stored instance and ignore the argument.
     */
    public final NotificationSettings getNotifyFriend(Context context) {
        NotificationSettings notifyFriend = this.notifyFriend;
        if (notifyFriend == null) {
            String string = context.getString(R.string.notify_friend_short);
            notifyFriend = new NotificationSettings(string);
            notifyFriend.displayTextEnabled_v2 = true;
            notifyFriend.displayTextIconType_v2 = 1;
            notifyFriend.vibrateMode = 0;
            notifyFriend.hideNotificationTitle_v2 = true;
            this.notifyFriend = notifyFriend;
        }
        return notifyFriend;
    }

    public final SmartAlarm getSmartAlarm8() {
        SmartAlarm smartAlarm8 = this.smartAlarm8;
        if (smartAlarm8 == null) {
            smartAlarm8 = new SmartAlarm(8);
            this.smartAlarm8 = smartAlarm8;
        }
        return smartAlarm8;
    }

    // Without an OpenWeather key the default provider is replaced by provider 3
    public final int getWeatherProvider() {
        // The replacement is written back to the field. Adding a key later does not bring back
        // provider 0.
        if (weatherProvider == 0 && TextUtils.isEmpty(weatherOpenWeatherKey)) {
            weatherProvider = 3;
        }
        return weatherProvider;
    }

    public final int getWorkoutStepsLastCount() {
        return workoutStepsLastCount;
    }

    public final boolean isAmazfitBand5() {
        String tag = DeviceHelper.TAG;
        // The name path needs an unset source and all three substrings. For example, "amazfit band
        // 5" matches, and "amazfit band 7" falls through to the source check.
        if (!isBandSourceUnset() || !getMiBandName().contains("amazfit") || !getMiBandName().contains("band") || !getMiBandName().contains(" 5")) {
            int bandSource = this.bandSource;
            DeviceModel model = DeviceModel.TODO;
            if (bandSource != 73) {
                return false;
            }
        }
        return true;
    }

    public final boolean isNewAmazfitModel() {
        // Both conditions are needed. With the flag set, a source from 1 to 899999 still gives
        // false; only a non-positive source or one of 900000 and above counts.
        if (amazfitNewModel) {
            int bandSource = this.bandSource;
            if (bandSource <= 0 || bandSource >= 900000) {
                return true;
            }
        }
        return false;
    }

    public final boolean isButtonFindMyPhoneActionEnabled() {
        return buttonFindMyPhoneActionEnabled;
    }

    public final boolean isDisableNotifyFriend() {
        return disableNotifyFriend;
    }

    public final boolean isGmapsKeepScreenOn() {
        return gmapsKeepScreenOn;
    }

    public final boolean isMediaProjectionCenterCrop() {
        return mediaProjectionCenterCrop;
    }

    public final boolean isOsmKeepScreenOn() {
        return osmKeepScreenOn;
    }

    public final boolean isSleepingTimeDisableDisplayWeekend() {
        return sleepingTimeDisableDisplayWeekend;
    }

    public final boolean isWeightGraphCollapse() {
        return weightGraphCollapse;
    }

    public final boolean isWorkoutPause() {
        return workoutPause;
    }

    public final void setAlexaPlaySpeech(boolean alexaPlaySpeech) {
        this.alexaPlaySpeech = alexaPlaySpeech;
    }

    public final void setButtonAnswerCallMode(int buttonAnswerCallMode) {
        this.buttonAnswerCallMode = buttonAnswerCallMode;
    }

    // Restores the default user profile, optionally with the default user id
    public final void resetProfile(boolean withId) {
        // Without withId the user id stays as it is and no user info is pushed.
        if (withId) {
            miBandUserID = 1550050550L;
        }
        birthdayYear = 1990;
        birthdayMonth = 0;
        birthdayDay = 1;
        height = 180;
        heightUnit = 0;
        weight = 70;
        weightProfileUnit = 0;
        if (withId) {
            // Runs after the profile fields are reset, so the pushed info carries the new values.
            updateUserInfo(null, true);
        }
        // Runs last, after the profile and any pushed user info.
        setDefaults(false);
    }

    public final void setDisableTabSmartAssistant(boolean disableTabSmartAssistant) {
        this.disableTabSmartAssistant = disableTabSmartAssistant;
    }

    public final void setHeartGraphHideFailedReads(boolean heartGraphHideFailedReads) {
        this.heartGraphHideFailedReads = heartGraphHideFailedReads;
    }

    public final void setHomeAssistantUrl(String homeAssistantUrl) {
        this.homeAssistantUrl = homeAssistantUrl;
    }

    public final void setMenstrualNotifications(boolean menstrualNotifications) {
        this.menstrualNotifications = menstrualNotifications;
    }

    public final void setNativeCallRejectMessages(ArrayList<ReplySettings> list) {
        // The map is created on first use.
        HashMap<String, ArrayList<ReplySettings>> nativeCallRejectMessages = this.nativeCallRejectMessages;
        if (nativeCallRejectMessages == null) {
            nativeCallRejectMessages = new HashMap<>();
            this.nativeCallRejectMessages = nativeCallRejectMessages;
        }
        // Always uses the "default" key, so each call replaces the previous list.
        nativeCallRejectMessages.put("default", list);
    }

    public final void setQuickNotePicture(boolean quickNotePicture) {
        this.quickNotePicture = quickNotePicture;
    }

    public final void setSleepSyncGFitAuto(boolean sleepSyncGFitAuto) {
        this.sleepSyncGFitAuto = sleepSyncGFitAuto;
    }

    public final void setUnmanageConnection(boolean unmanageConnection) {
        this.unmanageConnection = unmanageConnection;
    }

    public final void setWeatherNextAutoRefresh(long weatherNextAutoRefresh) {
        this.weatherNextAutoRefresh = weatherNextAutoRefresh;
    }

    public final void setWorkoutAutoSyncRunKeeper(boolean workoutAutoSyncRunKeeper) {
        this.workoutAutoSyncRunKeeper = workoutAutoSyncRunKeeper;
    }

    public final void toggleButtonsDisabled() {
        // XOR with true flips the flag.
        buttonsDisabled ^= true;
    }

    public final Timer2 getButton3Timer() {
        Timer2 button3Timer = this.button3Timer;
        if (button3Timer == null) {
            button3Timer = new Timer2();
            this.button3Timer = button3Timer;
        }
        return button3Timer;
    }

    // Maps the early bird level to minutes
    public final int getEarlyBirdMinutes() {
        int earlyBirdLevel = this.earlyBirdLevel;
        if (earlyBirdLevel == 0) {
            return 5;
        }
        if (earlyBirdLevel == 1) {
            return 10;
        }
        if (earlyBirdLevel == 2) {
            return 20;
        }
        if (earlyBirdLevel == 3) {
            return 30;
        }
        if (earlyBirdLevel == 4) {
            return 40;
        }
        // Any level outside 0 to 4 gives 20, the same as level 2. For example, level 3 gives 30
        // and level 9 gives 20.
        return 20;
    }

    public final int getHipUnit() {
        return hipUnit;
    }

    public final int getMiBandMenuDND() {
        return miBandMenuDND;
    }

    public final int getOsmPictureMode() {
        return osmPictureMode;
    }

    public final int getStepsActiveGoal() {
        int stepsActiveGoal = this.stepsActiveGoal;
        // Zero counts as unset. 60 is written back, so 0 cannot be read back through this getter.
        if (stepsActiveGoal == 0) {
            stepsActiveGoal = 60;
            this.stepsActiveGoal = 60;
        }
        return stepsActiveGoal;
    }

    public final String getWeatherSunRiseSet() {
        return weatherSunRiseSet;
    }

    public final int getWorkoutStepsStart() {
        return workoutStepsStart;
    }

    public final boolean isAmazfitBand7() {
        String tag = DeviceHelper.TAG;
        // Same pattern as the Band 5 check, with three accepted source values instead of one.
        if (!isBandSourceUnset() || !getMiBandName().contains("amazfit") || !getMiBandName().contains("band") || !getMiBandName().contains(" 7")) {
            int bandSource = this.bandSource;
            DeviceModel model = DeviceModel.TODO;
            if (bandSource != 253) {
                DeviceModel otherModel = DeviceModel.TODO;
                if (bandSource != 252) {
                    DeviceModel lastModel = DeviceModel.TODO;
                    if (bandSource != 254) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    public final boolean isAmazfitSportWatch() {
        String tag = DeviceHelper.TAG;
        // The "bip" exclusion binds only to "watch". A name with "pace" or "amazfit-" matches even
        // if it also contains "bip".
        return !isEverestOrStratos() && (getMiBandName().contains("pace") || getMiBandName().contains("amazfit-")
                || getMiBandName().contains("watch") && !getMiBandName().contains("bip"));
    }

    public final boolean isButtonForceMode() {
        return buttonForceMode;
    }

    public final boolean isDisableSaveConfirmation() {
        return disableSaveConfirmation;
    }

    public final boolean isGmapsShowPicture() {
        return gmapsShowPicture;
    }

    public final boolean isMediaProjectionVibrationFeedback() {
        return mediaProjectionVibrationFeedback;
    }

    public final boolean isOsmShowPicture() {
        return osmShowPicture;
    }

    public final boolean isSleepingTimeWeekend() {
        return sleepingTimeWeekend;
    }

    public final boolean isWeightRangeFilter() {
        return weightRangeFilter;
    }

    public final boolean isWorkoutPhoneGps() {
        return workoutPhoneGps;
    }

    public final void setAlexaVoicePlugin(String alexaVoicePlugin) {
        this.alexaVoicePlugin = alexaVoicePlugin;
    }

    public final void setButtonAnswerCallSpeaker(boolean buttonAnswerCallSpeaker) {
        this.buttonAnswerCallSpeaker = buttonAnswerCallSpeaker;
    }

    public final void setDeviceAppearance(int deviceAppearance) {
        this.deviceAppearance = deviceAppearance;
    }

    public final void setDisableTabSpo2(boolean disableTabSpo2) {
        this.disableTabSpo2 = disableTabSpo2;
    }

    public final void setHeartGraphHideWorkouts(boolean heartGraphHideWorkouts) {
        this.heartGraphHideWorkouts = heartGraphHideWorkouts;
    }

    public final void setHomeHeartMode(int homeHeartMode) {
        this.homeHeartMode = homeHeartMode;
    }

    public final void setMenstruationBandNotify(boolean menstruationBandNotify) {
        this.menstruationBandNotify = menstruationBandNotify;
    }

    public final void setNeck(int neck, int neckUnit) {
        this.neck = neck;
        this.neckUnit = neckUnit;
    }

    public final void setQuickNoteText(String quickNoteText) {
        this.quickNoteText = quickNoteText;
    }

    public final void setSleepSyncHCAuto(boolean sleepSyncHCAuto) {
        this.sleepSyncHCAuto = sleepSyncHCAuto;
    }

    public final void clearUserAgreeOreoNotifLimitation() {
        userAgreeOreoNotifLimitation = false;
    }

    public final void setWeatherNextAutoRefreshCurrent(long weatherNextAutoRefreshCurrent) {
        this.weatherNextAutoRefreshCurrent = weatherNextAutoRefreshCurrent;
    }

    public final void setWorkoutAutoSyncRunalyze(boolean workoutAutoSyncRunalyze) {
        this.workoutAutoSyncRunalyze = workoutAutoSyncRunalyze;
    }

    // Switches between the two known user ids and pushes the user info
    public final void toggleMiBandUserID() {
        // Any id other than the first value becomes the first value. An unknown id therefore ends
        // up as the second value.
        if (miBandUserID == 1550060552L) {
            miBandUserID = 1550050550L;
        } else {
            miBandUserID = 1550060552L;
        }
        // Pushed every time, even when the id had an unexpected value before.
        updateUserInfo(null, true);
    }

    // Makes sure all seven trigger types are present in the list
    public final ArrayList getAlexaTriggersList() {
        ArrayList<SmartAlarmTrigger> alexaTriggersList = this.alexaTriggersList;
        if (alexaTriggersList == null) {
            alexaTriggersList = new ArrayList<>();
            this.alexaTriggersList = alexaTriggersList;
        }
        AlexaAudioManager manager = AlexaAudioManager.INSTANCE;
        // A list of exactly seven entries is returned as it is. Otherwise each type from 1 to 7
        // that contains() does not find is appended in that order, and existing entries keep their
        // order.
        if (alexaTriggersList.size() != 7) {
            if (!alexaTriggersList.contains(new SmartAlarmTrigger(1))) {
                alexaTriggersList.add(new SmartAlarmTrigger(1));
            }
            if (!alexaTriggersList.contains(new SmartAlarmTrigger(2))) {
                alexaTriggersList.add(new SmartAlarmTrigger(2));
            }
            if (!alexaTriggersList.contains(new SmartAlarmTrigger(3))) {
                alexaTriggersList.add(new SmartAlarmTrigger(3));
            }
            if (!alexaTriggersList.contains(new SmartAlarmTrigger(4))) {
                alexaTriggersList.add(new SmartAlarmTrigger(4));
            }
            if (!alexaTriggersList.contains(new SmartAlarmTrigger(5))) {
                alexaTriggersList.add(new SmartAlarmTrigger(5));
            }
            if (!alexaTriggersList.contains(new SmartAlarmTrigger(6))) {
                alexaTriggersList.add(new SmartAlarmTrigger(6));
            }
            if (!alexaTriggersList.contains(new SmartAlarmTrigger(7))) {
                alexaTriggersList.add(new SmartAlarmTrigger(7));
            }
        }
        // The stored list itself is returned, so caller changes go straight into the settings.
        return this.alexaTriggersList;
    }

    public final int getButtonAction() {
        return buttonAction;
    }

    public final int getEarlyBirdLevel() {
        return earlyBirdLevel;
    }

    public final String getHomeAssistantEntityName() {
        // Both null and empty fall back to "amazfit", which is not stored.
        if (TextUtils.isEmpty(homeAssistantEntityName)) {
            return "amazfit";
        }
        return homeAssistantEntityName;
    }

    public final int getMiBandMenuDNDEnd() {
        return miBandMenuDNDEnd;
    }

    public final int getOsmRemindDistance() {
        int osmRemindDistance = this.osmRemindDistance;
        // Zero counts as unset, and 500 is written back.
        if (osmRemindDistance == 0) {
            osmRemindDistance = 500;
            this.osmRemindDistance = 500;
        }
        return osmRemindDistance;
    }

    public final int getStepsGoal() {
        int stepsGoal = this.stepsGoal;
        // Unlike the other defaults, 8000 is not written back, so the field stays 0.
        return stepsGoal == 0 ? 8000 : stepsGoal;
    }

    // Unset interval defaults to 360, too short intervals are raised to 60
    public final int getWeatherUpdateInterval() {
        int weatherUpdateInterval = this.weatherUpdateInterval;
        if (weatherUpdateInterval == 0) {
            // Zero counts as unset, and 360 is written back.
            this.weatherUpdateInterval = 360;
            return 360;
        }
        // Values from 1 to 29, and any negative value, become 60, not 30. For example, 15 becomes
        // 60 and 45 stays 45.
        if (weatherUpdateInterval < 30) {
            weatherUpdateInterval = 60;
            this.weatherUpdateInterval = 60;
        }
        return weatherUpdateInterval;
    }

    public final int getWorkoutTimeOffset() {
        return workoutTimeOffset;
    }

    public final boolean isAmazfitCorOrBand() {
        String tag = DeviceHelper.TAG;
        int bandSource = this.bandSource;
        DeviceModel model = DeviceModel.TODO;
        // Source 13 always matches. Otherwise the name needs "amazfit", then "band" or "cor", and
        // either no digit or " 1". For example, "amazfit cor" is true and "amazfit band 2" is
        // false.
        return bandSource == 13 || getMiBandName().contains("amazfit") && (getMiBandName().contains("band") || getMiBandName().contains("cor"))
                && (!getMiBandName().matches(".*\\d.*") || getMiBandName().contains(" 1"));
    }

    public final boolean isHuanghePaceWatch() {
        String tag = DeviceHelper.TAG;
        // A firmware string containing "huanghe", in any case, decides alone. Otherwise a name
        // without "bip" needs "pace", or "sports watch" with no "2" anywhere.
        return getFirmwareVersion3().toLowerCase().contains("huanghe") || !getMiBandName().contains("bip")
                && (getMiBandName().contains("pace") || getMiBandName().contains("sports watch") && !getMiBandName().contains("2"));
    }

    public final boolean isButtonHeartModeZeroOnly() {
        // The stored flag counts only when the resolved button mode is 2 and the heart mode is
        // supported. Otherwise the result is false whatever was saved.
        int buttonMode = resolveButtonMode();
        MediaButtonDispatcher dispatcher = MediaButtonDispatcher.INSTANCE;
        if (buttonMode != 2) {
            return false;
        }
        if (isButtonHeartModeUnsupported()) {
            return false;
        }
        return buttonHeartModeZeroOnly;
    }

    public final boolean isDisableScreenRotation() {
        return disableScreenRotation;
    }

    public final boolean isHeartAlertBeforeMeasure() {
        return heartAlertBeforeMeasure;
    }

    public final boolean isMenstrualNotifications() {
        return menstrualNotifications;
    }
}
