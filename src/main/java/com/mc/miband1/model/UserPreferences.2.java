package com.mc.miband1.model;

import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;
import com.mc.miband1.modelVirtual.ContactInfo;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import unnamed.AutomationAction;
import unnamed.BackupField;
import unnamed.ConfigProvider;
import unnamed.ConfigReader;
import unnamed.DeviceInfo4;
import unnamed.ExcludeFromBackup;
import unnamed.FieldName;
import unnamed.FirmwareVersion;
import unnamed.ReplySettings;
import unnamed.SmartAlarmTrigger;
import unnamed.UserProfile;

public class UserPreferences implements UserProfile, DeviceInfo4, ConfigProvider, ConfigReader, Parcelable, Serializable {
    @ExcludeFromBackup
    @BackupField
    int inAppStatusServerID;
    @ExcludeFromBackup
    @BackupField
    int inAppStatusServerIDExternalSync;
    @ExcludeFromBackup
    @BackupField
    String inAppOrderServerID;
    @ExcludeFromBackup
    @BackupField
    String inAppOrderServerIDExternalSync;
    private boolean adsConsentDenied;
    private boolean appStatsConsentDenied;
    private boolean customFontEmojiMode;
    private boolean firmwModdedLongText;
    private boolean workoutOriginalTimeMode;
    private int homeTheme;
    private boolean stepsGoalProgressive;
    private int stepsGoalProgressiveValue;
    private boolean RTLNotificationText;
    private int quickNoteIcon;
    private String quickNoteTitle;
    private String quickNoteText;
    private int miBandMenuDND;
    private int miBandMenuDNDStart;
    private int miBandMenuDNDEnd;
    private boolean miBandMenuSilentDisable;
    private int miBandMenuSilentOffMode;
    private int miBandMenuSilentOnMode;
    private boolean keepNotificationWatch;
    @BackupField
    private String firmwareGpsVersion;
    @BackupField
    private int deviceProductID;
    private boolean workoutStravaGpsIgnore;
    private int weightFatFormula;
    private int weightWaterFormula;
    private int weightScaleType;
    @BackupField
    private DeviceInfo bandInfo;
    private boolean notificationHideWeather;
    private boolean enableHomeMotivational2;
    private int wakeUpSmartAlarmMinutes;
    private long wakeUpNextSmartAlarmNextCheckSaved;
    private long wakeUpLastAlarmRunned;
    private int caloriesBMRFormula;
    private int RTLNotificationCharactersLine;
    private boolean RTLNotificationNotArabic;
    private int heartZone1Color;
    private int heartZone2Color;
    private int heartZone3Color;
    private int heartZone4Color;
    private int heartZone5Color;
    private int heartZone6Color;
    private boolean bandHeartSharing;
    private boolean gmapsEnable;
    private boolean gmapsDisableOtherNotifications;
    private boolean gmapsKeepScreenOn;
    private String gmapsTitleFields;
    private String gmapsTextFields;
    private boolean gmapsNavIconTextMode;
    private boolean gmapsButtonExitEnabled;
    private int gmapsRemindDistance;
    private boolean enableHomeStepsReset;
    private boolean disableTabMaps;
    private boolean caloriesBMRHide;
    private boolean caloriesStepsHide;
    private ButtonTimer buttonFindMyPhoneTimer;
    private ButtonTimer buttonSilentPhoneTimer;
    private boolean buttonDNDActionEnabled;
    private boolean buttonDNDModeOffDisabled;
    private int buttonDNDAction;
    private ButtonTimer buttonDNDTimer;
    private boolean ignoreNotificationsAndroidAuto;
    private boolean sleepAsAndroidCustomAlarmVibrationEnabled;
    private VibrationPattern sleepAsAndroidCustomAlarmVibration;
    @SerializedName("buttonIFTTTWebhook")
    @FieldName(name = "buttonIFTTTWebhook")
    private AutomationAction buttonButtonSettingAdd;
    @SerializedName("button2IFTTTWebhook")
    @FieldName(name = "button2IFTTTWebhook")
    private AutomationAction button2ButtonSettingAdd;
    @SerializedName("button3IFTTTWebhook")
    @FieldName(name = "button3IFTTTWebhook")
    private AutomationAction button3ButtonSettingAdd;
    @SerializedName("liftIFTTTWebhook")
    @FieldName(name = "liftIFTTTWebhook")
    private AutomationAction liftButtonSettingAdd;
    @SerializedName("lift2IFTTTWebhook")
    @FieldName(name = "lift2IFTTTWebhook")
    private AutomationAction lift2ButtonSettingAdd;
    @SerializedName("lift3IFTTTWebhook")
    @FieldName(name = "lift3IFTTTWebhook")
    private AutomationAction lift3ButtonSettingAdd;
    /**
     * This key reads "FTTT", not "IFTTT" as in the keys above, and the next field's key does the
     * same. Match them character for character: changing the spelling here is a change to the
     * stored key, not a cosmetic edit.
     */
    @SerializedName("buttonFindMyPhoneFTTTWebhook")
    @FieldName(name = "buttonFindMyPhoneFTTTWebhook")
    private AutomationAction buttonFindMyPhoneSettingAdd;
    @SerializedName("buttonSilentPhoneFTTTWebhook")
    @FieldName(name = "buttonSilentPhoneFTTTWebhook")
    private AutomationAction buttonSilentPhoneSettingAdd;
    @SerializedName("buttonDNDIFTTTWebhook")
    @FieldName(name = "buttonDNDIFTTTWebhook")
    private AutomationAction buttonDNDSettingAdd;
    private int workoutTypeCompareMain;
    private boolean weightImportGFitAuto;
    private boolean weightGraphBodyFat;
    private int lastAndroidVersion;
    private boolean alarmClockApp;
    private boolean disableScreenRotation;
    private boolean disableSnackbar;
    private boolean sleepNotification;
    private int notificationNotifyPaddingTop;
    private boolean workoutMapPointsHide;
    private int autoSyncDataBandMorningHourStart;
    private int autoSyncDataBandMorningStepsCount;
    private boolean workoutAutoSyncGoogleFit;
    private boolean amazfitMenuMusicShortcut;
    private boolean workoutAutoSyncRunalyze;
    private boolean workoutBandLockScreen;
    /**
     * These two fields have no access modifier, so any class in com.mc.miband1.model can read and
     * write them directly. Renaming them or narrowing their access affects that code as well. The
     * same applies to the other package-private fields in this class.
     */
    String username;
    String usernameBandMAC;
    private String weekendDays;
    private ArrayList<Watchface> watchfaces;
    private boolean disableAppVersionBadge;
    private boolean hideBottomNavigationLabels;
    private long heartLastSync;
    private boolean heartMonitorTrackActivities;
    private VibrationPattern notificationsDefaultVibration;
    private boolean notificationClearBandSingleDisabled;
    private boolean buttonPerformanceModeAllow;
    private String watchfaceDefault;
    private int mediaProjectionQuality;
    private int mediaProjectionFrequency;
    private boolean gmapsShowPicture;
    private int gmapsPictureMode;
    private boolean watchfaceStock;
    private boolean firmwareAlternativeMethod;
    private boolean firmwareAlternativeMethod2;
    private int[] bandMenuDisplayOrder;
    private boolean disableShop;
    private int notificationStepsMode;
    @BackupField
    private int deviceProductVersion;
    private boolean disableTabWatchfaces;
    @BackupField
    String miBandAuthKey;
    private boolean smartAlarmsDisableAll;
    private String weatherSunRiseSet;
    private boolean workoutAutoSyncTCX;
    private boolean RTLNotificationRightAlign;
    @ExcludeFromBackup
    @BackupField
    String lpServer;
    @ExcludeFromBackup
    @BackupField
    String leServer;
    @BackupField
    private FirmwareVersion firmwareOtherVersion;
    private boolean miBandPasswordLock;
    private String miBandPasswordLockCode;
    private String internalUsage1;
    private ButtonMusicAction buttonMusicPlay;
    private ButtonMusicAction buttonMusicNext;
    private ButtonMusicAction buttonMusicPrevious;
    private ButtonMusicAction buttonMusicVolumeUp;
    private ButtonMusicAction buttonMusicVolumeDown;
    private boolean buttonMusicDisable;
    private VibrationPattern incomingCallDefaultVibration;
    private VibrationPattern stepsGoalVibration;
    private VibrationPattern alarmDefaultVibration;
    private VibrationPattern idleAlertDefaultVibration;
    private boolean gfitForceDataDisabled;
    boolean notificationClearPhone;
    private boolean buttonMusicQuickReply;
    private int bandWristSwitchInfoSpeed;
    private int bandSettingsDNDMode;
    private long bandSettingsLastUpdate;
    private boolean notificationHideBattery;
    private boolean phoneBluetooth42;
    private boolean buttonMusicPlayerForce;
    private ArrayList<ReplySettings> quickReplies;
    private boolean disableWorkoutSecureToggle;
    private boolean buttonVoiceMessages2;
    private int workoutAutoSyncTypeWalking;
    private int workoutAutoSyncTypeExercise;
    private boolean heartMonitorTurnOnOffConfirmation;
    private boolean modeNotificationCustomized;
    private boolean workoutAutoSyncRunKeeper;
    @BackupField
    private boolean miFitAppForce;
    private boolean watchfaceDeveloperMode;
    private int heartGraphType;
    private ButtonMusicAction buttonMusicPlay2;
    private ButtonMusicAction buttonMusicNext2;
    private ButtonMusicAction buttonMusicPrevious2;
    private ButtonMusicAction buttonMusicVolumeUp2;
    private ButtonMusicAction buttonMusicVolumeDown2;
    private boolean heartGraphHideDiff;
    private boolean disableTabSmartAssistant;
    private boolean alexaBackground;
    private boolean alexaForwardSpeechDisable;
    private AppNotificationSettings alexaAppNotification;
    private ArrayList<AppNotificationSettings> alexaAppNotificationsCustom;
    private boolean sleepAsAndroidDismissButton;
    private boolean alexaPlaySpeech;
    private boolean buttonMusicQuickReplySendAlt;
    private ArrayList<AlexaAction> alexaActions;
    private boolean workoutAutoSyncGPX;
    private boolean workoutExportFileDateTime;
    private boolean autoSyncDataBandMorning;
    private int autoSyncDataBandDayHourStart;
    private boolean disableHomeCovid;
    private boolean disableTabCalories;
    private int[] bandMenuShortcutOrder;
    private boolean buttonMusicExit;
    private String profileName;
    private boolean workoutAssistancePaceSlowSet;
    private boolean workoutAssistancePaceSlowTTSSet;
    private int workoutAssistancePaceSlowValue;
    private int workoutAssistancePaceSlowRepeat;
    @BackupField
    private byte[] deviceFeatureB;
    private boolean forceBluetoothRestart;
    private int stepsActiveGoal;
    private int stepsIntensiveGoal;
    private boolean notificationButtonProfiles;
    private String profileIconUrl;
    @BackupField
    private boolean xiaomiWearableAppForce;
    private boolean notificationNotifyRTL;
    private boolean reminderNativeFixMode;
    private boolean remindersDeleteExpired;
    private VibrationPattern remindersDefaultVibration;
    private List<String> calendarsAndroidExclude;
    private boolean calendarsAndroid;
    private int menstruationPeriodDays;
    private int menstruationCycleDays;
    private boolean menstruationBandNotify;
    private int menstruationStartBandNotify;
    private int ovulationStartBandNotify;
    @Deprecated
    private long menstruationLastDate;
    private boolean menstrualNotifications;
    private boolean pai;
    private boolean weightGoalGain;
    AppNotificationSettings appGeneric;
    private int calendarsAndroidOffset;
    private int appTheme;
    @BackupField
    private int bandSource;
    private int calendarsAndroidAllDayTime;
    private boolean disableTabActivityScore;
    private boolean taskerEnable;
    private String taskerSecret;
    private boolean disableTabStress;
    private byte[] bandMenuWorkoutOrder;
    private boolean stressAllDay;
    private boolean sleepBreathing;
    private boolean RTLNotificationAlignOnly;
    private boolean ignoreRingMode;
    private boolean ignoreVibrateMode;
    private boolean ignoreSilenceMode;
    private boolean workoutHRDevice;
    private String heartDeviceMAC;
    private String heartDeviceName;
    private String miBandDateFormat;
    private boolean disableHomeStress;
    private String buttonCallHangupSMSMessage;
    /**
     * Same as the other deprecated field: it still takes part in serialization until the
     * declaration itself is removed.
     */
    @Deprecated
    private boolean fastBluetoothConnect;
    private boolean workoutPhoneGps;
    private boolean heartMonitorIgnoreRealtimeData;
    private List<String> internalStatus;
    private boolean notifyLiteMode;
    private ArrayList<SmartAlarmTrigger> alexaTriggersList;
    private boolean enableNotifyLog;
    private byte[] bandMenuSound;
    private boolean miBandChime;
    private int mibandChimeStart;
    private int mibandChimeEnd;
    private boolean disableTabSpo2;
    private boolean disableHomeSpo2;
    ArrayList<NotificationIcon> notifIconsCustom;
    private boolean sleepAsAndroidSpo2;
    private boolean quickNotePicture;
    private boolean turnOnBluetoothAutomaticallyApp;
    private int mapSdk;
    @ExcludeFromBackup
    @BackupField
    int lAccountType;
    @ExcludeFromBackup
    @BackupField
    String lAccountUsername;
    @ExcludeFromBackup
    @BackupField
    String lAccountPassword;
    @ExcludeFromBackup
    @BackupField
    String lAccountToken;
    private boolean powerNapSilenceModeDisable;
    private boolean newFirmwareNotification;
    private int[] bandMenuMoreOrder;
    private String weatherAqi;
    private boolean monitorSpo2;
    private int notificationIconStyle;
    private int bandLockerTime;
    private boolean disableHomeStepsStreak;
    private boolean wakeUpStepsDisabled;
    private String alexaLanguage;
    private String alexaVoicePlugin;
    private VibrationPattern disconnectedDefaultVibration;
    private boolean spo2SyncGFitAuto;
    private boolean additionalSilentTime;
    private boolean additionalSilentTimeWeekend;
    private boolean mediaProjectionVibrationFeedback;
    @BackupField
    private byte[] deviceChannelB;
    private boolean disableTabGames;
    private boolean disableTabBackPosture;
    private boolean emojiUnsupportedDisable;
    private boolean emojiTextMode;
    private boolean backupWifiOnly;
    private ArrayList<SmartAlarmTrigger> customTriggersList;
    private String zeppOSNotifPwd;
    private boolean zeppOSNotifOnly;
    private String zeppOSButtonPwd;
    /**
     * These three token fields carry the same annotation pair as the other groups and should be
     * changed together with them.
     */
    @ExcludeFromBackup
    @BackupField
    String inAppTokenSupport2;
    @ExcludeFromBackup
    @BackupField
    String inAppTokenSupport5;
    @ExcludeFromBackup
    @BackupField
    String inAppTokenSupport10;
    private boolean disableTabHelp;
    ArrayList<String> supporterProjectsSku;
    String supporterNickname;
    private boolean ignoreNotificationsDigitalWellbeing;
    private List<Integer> filterNotificationsImportance;
    private boolean homeAssistantSync;
    private String homeAssistantUrl;
    private String homeAssistantToken;
    @SerializedName("bA")
    @ExcludeFromBackup
    @BackupField
    private ArrayList<String> bA;
    private String homeAssistantEntityName;
    @SerializedName("bATV")
    @ExcludeFromBackup
    @BackupField
    long bATV;
    @SerializedName("bAT")
    @ExcludeFromBackup
    @BackupField
    String bAT;
    @SerializedName("bAI")
    @ExcludeFromBackup
    @BackupField
    String bAI;
    @SerializedName("bAS")
    @ExcludeFromBackup
    @BackupField
    String bAS;
    private boolean stepsSyncHCAuto;
    private boolean sleepSyncHCAuto;
    private boolean heartSyncHCAuto;
    private boolean spo2SyncHCAuto;
    private boolean weightSyncHCAuto;
    private boolean workoutsSyncHCAuto;
    private boolean osmEnable;
    private boolean osmDisableOtherNotifications;
    private boolean osmKeepScreenOn;
    private boolean osmShowPicture;
    private int osmRemindDistance;
    private int osmPictureMode;
    private boolean komootEnable;
    private boolean komootDisableOtherNotifications;
    private boolean komootKeepScreenOn;
    private boolean komootShowPicture;
    private int komootRemindDistance;
    private int komootPictureMode;
    private int sleepParseAllDayStart;
    private boolean allowKillNotify;
    private boolean komootTTS;
    private boolean osmTTS;
    private int watchNativeCallsMode;
    private int bandMenuAOD;
    private int bandMenuAODStart;
    private int bandMenuAODEnd;
    private boolean mediaProjectionCenterCrop;
    private boolean workoutMapWhiteTheme;
    private boolean bluetoothAskTurnDisable;
    /**
     * Same pattern as the fields above: the serialized key equals the field name and is fixed by
     * the annotation, so a field rename does not move the stored value.
     */
    @SerializedName("l131")
    @ExcludeFromBackup
    @BackupField
    int l131;
    private int reminderTimeOffset;
    private boolean pulsoidEnabled;
    private boolean disableTabNotifications;
    private boolean enableTabFitness;
    private boolean disableTabIntegrations;
    private boolean disableTabSettings;
    @BackupField
    boolean amazfitNewModel;
    private boolean disableHomeWeeklyCard;
    private boolean enableHomeFemaleCycle;
    private boolean enableHomeStepsDetails;
    private int buttonMusicQuickReplyTimeout;
    /**
     * These account and credit fields are package-private and carry no backup annotations.
     * Whatever the backup logic does with unannotated fields also applies to them. Adding either
     * annotation would change that.
     */
    String userUID;
    int tokensAvailable;
    boolean quickReplyAI;
    String aiCreditsID;
    String aiCreditsToken;
    private int autoStartApp;
    int workoutCaloriesFormula;
    private boolean syncAutoGSheets;
    private int simpleHealthSyncProtocol;
    boolean quickReplyAIStatic;
    /**
     * A List<Byte> stores one boxed value per entry, unlike the byte[] fields elsewhere in this
     * class. Switching between the two changes both the serialized shape and the field's type for
     * every reader.
     */
    private List<Byte> bandMorningSetup;
    private List<ContactInfo> bandContactsSetup;
    private boolean sleepAsAndroidHeartMonitorContinuous;
    private int sleepParserCalcHour;
    private boolean skipBluetoothSearch;
    private boolean weightRangeFilterSyncAll;
    private boolean turnWatchScreenOnNotificationDisable;
    private ArrayList<String> alwaysAllowedContactNames;
    private boolean disableHomeBloodPressureGlucose;
    private boolean sleepAsAndroidFindMyDeviceAlarmEnabled;
}
