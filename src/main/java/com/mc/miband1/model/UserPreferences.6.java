package com.mc.miband1.model;

import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import com.google.gson.annotations.SerializedName;
import com.mc.amazfit1.R;
import com.mc.miband1.model3.WorkoutInfo;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import unnamed.AppStrings;
import unnamed.AutomationAction;
import unnamed.BackupField;
import unnamed.ConfigProvider;
import unnamed.ConfigReader;
import unnamed.DeviceInfo4;
import unnamed.DeviceModel;
import unnamed.FieldName;
import unnamed.ParsedRecord;
import unnamed.RandomTokens;
import unnamed.ReplaceRule;
import unnamed.SmartAlarm;
import unnamed.SmartAlarmTrigger;
import unnamed.UserProfile;

public class UserPreferences implements Parcelable, UserProfile, Serializable, DeviceInfo4, ConfigReader, ConfigProvider {

	@BackupField
	String deviceInfo;

	private ArrayList<UserPreferences> profiles;

	/**
	 * Lists are keyed by package name, and their order decides isLastCustomNotifyApp.
	 */
	HashMap<String, List<PlainNotification>> mAppsCustomToNotify = new HashMap<String, List<PlainNotification>>();

	@BackupField
	int height;

	private int hip;

	private int hipUnit;

	private int mode;

	private boolean sleepingTime;

	private boolean customValues;

	/**
	 * Opaque default colour; the top byte 0xFF is full alpha.
	 */
	private int mBandColourDefault = 0xFF1C5EFF;

	private int notificationTextColor;

	private boolean turnOnBluetoothAutomatically;

	private boolean notificationTextUpperCase;

	private boolean turnScreenOnNotification;

	private HashMap<String, ReplaceRule> notificationTextReplace;

	private Timer2 button2Timer;

	/**
	 * Gson reads and writes this field under "workoutProfiles", so renaming the field keeps saved
	 * data readable only if the annotations stay.
	 */
	@SerializedName("workoutProfiles")
	@FieldName(name = "workoutProfiles")
	private HashMap<Integer, WorkoutInfo> mWorkoutProfiles;

	private int workoutAutoPauseSpeed;

	private boolean workoutHeartRangeFilter;

	private boolean workoutAssistanceTimerTTS;

	private boolean workoutAutoSyncGPX;

	private int workoutStartDelay;

	private boolean foregroundService;

	private SmartAlarm smartAlarm4;

	private SmartAlarm smartAlarm5;

	private SmartAlarm smartAlarm6;

	private boolean continueRemindAfterUnlock;

	private int workoutSpeedUnit;

	private boolean alertLicenseCheck2;

	private int miscaleUserID;

	private boolean weightCollapseDataIgnore;

	private boolean notificationSmallModeS;

	private boolean buttonActionEnabled;

	private boolean button3ActionEnabled;

	private boolean lift2ActionEnabled;

	private boolean lift3ActionEnabled;

	private boolean buttonAnswerCall;

	private boolean buttonDisplaySongTitle;

	private boolean alarmClockApp;

	private boolean buttonDisableHints;

	private boolean amazfitMenuAlipayShortcut;

	private int miBand2TimeFormat;

	private int miBand2DistanceFormat;

	private boolean sleepSyncGFitAuto;

	private int sleepParseLevel;

	private boolean sleepParseAllDay;

	private int sleepParseAllDayStart;

	private boolean sleepWalkingDetection;

	private boolean disableTabReminders;

	private boolean disableHomeTimer;

	private boolean disableHomeTools;

	private boolean disableHomeWeeklyCard;

	private boolean disableHomeWeight;

	private boolean gfitStepsSyncOnlyNumber;

	private boolean transliterationNotificationText;

	private boolean customFontRussianMode;

	private boolean forceNotificationTextMode;

	private String weatherLocation;

	private long weatherNextAutoRefresh;

	private double weatherLong;

	private boolean weatherLocationAuto;

	private boolean workoutAutoPause;

	private boolean weatherTranslateDisable;

	private long weatherNextAutoRefreshCurrent;

	private String weatherOpenWeatherKey;

	private double weatherMetaLat;

	private double weatherMetaLong;

	private String weatherMetaWoeid;

	private boolean customFontEmojiMode;

	@BackupField
	private int deviceProductID;

	@BackupField
	private int deviceProductVersion;

	@BackupField
	String miBandAuthKey;

	@BackupField
	private byte[] deviceFeatureB;

	@BackupField
	private int bandSource;

	private int heartZone6Color;

	private boolean gmapsDisableOtherNotifications;

	private boolean disableTabMaps;

	private boolean modeFirstNotificationTime;

	private boolean buttonDNDActionEnabled;

	private boolean buttonDNDModeOffDisabled;


	private boolean workoutIgnoreNotifications;

	private int notificationStepsMode;

	private int mediaProjectionQuality;

	private int mediaProjectionFrequency;


	private boolean modeNotificationCustomized;

	private boolean heartGraphHideDiff;

	private int heartGraphHideDiffMinutes;

	boolean heartGraphCollapse;

	private boolean amazfitMenuDisplayMusic;

	private boolean amazfitMenuWeatherShortcut;

	private boolean amazfitMenuMusicShortcut;

	private boolean alexaBackground;

	private String profileName;

	private String profileIconUrl;

	private int button2Action;

	private int button3Action;

	private boolean osmDisableOtherNotifications;

	private int buttonAction;

	private int mapSdk;

	private boolean workoutMapPointsHide;

	private boolean workoutMapWhiteTheme;

	private boolean turnOnBluetoothAutomaticallyApp;

	/**
	 * Stored under "button2IFTTTWebhook" rather than the field name. Changing that key leaves
	 * previously saved values unread.
	 */
	@SerializedName("button2IFTTTWebhook")
	@FieldName(name = "button2IFTTTWebhook")
	private AutomationAction button2ButtonSettingAdd;

	private String alexaLanguage;

	private ArrayList<NotificationRule> alexaAppNotificationsCustom;

	private boolean alexaForwardSpeechDisable;

	private boolean weightGoalGain;

	private boolean sleepSyncHCAuto;

	private int sleepParserCalcHour;

	private String heartDeviceName;

	private boolean notifyLiteMode;

	private boolean homeAssistantSync;

	private String homeAssistantEntityName;

	private boolean pulsoidEnabled;

	private boolean komootTTS;

	private boolean mediaProjectionCenterCrop;

	private boolean disableTabSettings;

	private boolean disableTabNotifications;

	/**
	 * True for any of the three listed source codes. It is also true for a band name containing
	 * both "active" and "max", but that name test only applies while no band source is set.
	 */
	public final boolean isBandSourceActiveMax() {
		String token = RandomTokens.TOKEN;
		if (!isBandSourceUnset() || !getMiBandName().contains("active") || !getMiBandName().contains("max")) {
			DeviceModel deviceModel = DeviceModel.TODO;
			if (bandSource != 228) {
				DeviceModel deviceModel2 = DeviceModel.TODO;
				if (bandSource != 10813699) {
					DeviceModel deviceModel3 = DeviceModel.TODO;
					if (bandSource != 10813697) {
						return false;
					}
				}
			}
		}
		return true;
	}

	public final boolean getAmazfitMenuAlipayShortcut() {
		return amazfitMenuAlipayShortcut;
	}

	public final boolean getButtonDNDActionEnabled() {
		return buttonDNDActionEnabled;
	}

	public final boolean getDisableHomeTimer() {
		return disableHomeTimer;
	}

	public final boolean getForceNotificationTextMode() {
		return forceNotificationTextMode;
	}

	public final boolean getKomootTTS() {
		return komootTTS;
	}

	public final boolean getNotificationSmallModeS() {
		return notificationSmallModeS;
	}

	public final boolean getSleepSyncGFitAuto() {
		return sleepSyncGFitAuto;
	}

	/**
	 * True for both a null key and an empty key.
	 */
	public final boolean isWeatherOpenWeatherKeyEmpty() {
		return TextUtils.isEmpty(weatherOpenWeatherKey);
	}

	public final boolean getWorkoutHeartRangeFilter() {
		return workoutHeartRangeFilter;
	}

	public final void setAlarmClockApp(boolean z) {
		alarmClockApp = z;
	}

	public final void setButton3ActionEnabled(boolean z) {
		button3ActionEnabled = z;
	}

	public final void setContinueRemindAfterUnlock(boolean z) {
		continueRemindAfterUnlock = z;
	}

	public final void setDisableTabMaps(boolean z) {
		disableTabMaps = z;
	}

	public final void setHeartDeviceName(String heartDeviceName) {
		this.heartDeviceName = heartDeviceName;
	}

	/**
	 * Setting value and unit together keeps getHipCm from reading a value in the wrong unit.
	 */
	public final void setHipValues(int hip, int hipUnit) {
		this.hip = hip;
		this.hipUnit = hipUnit;
	}

	public final void setMapSdk(int i) {
		mapSdk = i;
	}

	public final void resetMiscaleUserID() {
		miscaleUserID = 0;
	}

	public final void setProfileIconUrl(String str) {
		profileIconUrl = str;
	}

	public final void setSleepParseAllDay(boolean z) {
		sleepParseAllDay = z;
	}

	public final void setTransliterationNotificationText(boolean z) {
		transliterationNotificationText = z;
	}

	public final void setWeatherLocation(String str) {
		weatherLocation = str;
	}

	public final void setWorkoutAssistanceTimerTTS(boolean z) {
		workoutAssistanceTimerTTS = z;
	}

	public final void setBandColourDefault(int i) {
		mBandColourDefault = i;
	}

	/**
	 * A hipUnit of 1 means the value is in inches: 30 becomes round(76.2) = 76 cm. Any other unit
	 * value is returned unconverted.
	 */
	@Override
	public final int getHipCm() {
		int tmp2 = hip;
		if (hipUnit == 1) {
			tmp2 = (int) Math.round(tmp2 * 2.54);
		}
		return tmp2;
	}

	public final int getButton2Action() {
		return button2Action;
	}

	public final byte[] getDeviceFeatureB() {
		return deviceFeatureB;
	}

	/**
	 * Zero means unset and yields the resource default, so an explicit colour value of 0 cannot be
	 * kept.
	 */
	public final int getHeartZone6Color(Context ctx) {
		if (heartZone6Color == 0) {
			return ContextCompat.getColor(ctx, R.color.heartZone6Default);
		}
		return heartZone6Color;
	}

	public final int getMiBand2DistanceFormat() {
		return miBand2DistanceFormat;
	}

	public final int getNotificationStepsMode() {
		return notificationStepsMode;
	}

	/**
	 * Created on first access with slot 4. Later calls return the same instance, so changes made
	 * through it stay in these preferences.
	 */
	public final SmartAlarm getSmartAlarm4() {
		if (smartAlarm4 == null) {
			smartAlarm4 = new SmartAlarm(4);
		}
		return smartAlarm4;
	}

	public final String getWeatherMetaWoeid() {
		return weatherMetaWoeid;
	}

	/**
	 * The map is created on first use, so later lookups never see a null map. With insertIfEmpty
	 * false, a missing id yields null. A stored entry is always returned as it is.
	 */
	public final WorkoutInfo getWorkoutInfo(int workoutId, boolean insertIfEmpty) {
		if (mWorkoutProfiles == null) {
			mWorkoutProfiles = new HashMap<>();
		}
		WorkoutInfo wi = mWorkoutProfiles.get(workoutId);
		if (!insertIfEmpty || wi != null) {
			return wi;
		}
		return buildWorkoutInfo(workoutId);
	}

	/**
	 * Case-sensitive substring match on the band name.
	 */
	public final boolean isArcDevice() {
		String token = RandomTokens.TOKEN;
		if (getMiBandName().contains("arc")) {
			return true;
		}
		return false;
	}

	public final boolean getAmazfitMenuDisplayMusic() {
		return amazfitMenuDisplayMusic;
	}

	public final boolean getButtonDNDModeOffDisabled() {
		return buttonDNDModeOffDisabled;
	}

	public final boolean getDisableHomeTools() {
		return disableHomeTools;
	}

	public final boolean getForegroundService() {
		return foregroundService;
	}

	/**
	 * Checks whether the first entry equal to the notification is the last one in its package's
	 * list. If duplicates exist and an earlier one matches, this is false. For an empty list,
	 * indexOf's -1 equals size() - 1, so the result is true.
	 */
	public final boolean isLastCustomNotifyApp(PlainNotification pn) {
		List<PlainNotification> notifyApps = mAppsCustomToNotify.get(pn.getPackageName());
		if (notifyApps == null) {
			return false;
		}
		return notifyApps.indexOf(pn) == notifyApps.size() - 1;
	}

	public final boolean getNotificationTextUpperCase() {
		return notificationTextUpperCase;
	}

	public final boolean getSleepSyncHCAuto() {
		return sleepSyncHCAuto;
	}

	public final boolean getWeatherTranslateDisable() {
		return weatherTranslateDisable;
	}

	public final boolean getWorkoutIgnoreNotifications() {
		return workoutIgnoreNotifications;
	}

	/**
	 * Nothing in this class sets this back to false.
	 */
	public final void setAlertLicenseCheck2() {
		alertLicenseCheck2 = true;
	}

	public final void setButtonAction(int i) {
		buttonAction = i;
	}

	public final void setCustomFontEmojiMode(boolean z) {
		customFontEmojiMode = z;
	}

	public final void setDisableTabNotifications(boolean z) {
		disableTabNotifications = z;
	}

	public final void setHeartGraphCollapse(boolean z) {
		heartGraphCollapse = z;
	}

	/**
	 * Changes how the stored hip value is read without converting it.
	 */
	public final void setHipUnit(int i) {
		hipUnit = i;
	}

	public final void setMediaProjectionCenterCrop(boolean z) {
		mediaProjectionCenterCrop = z;
	}

	public final void setMode(int i) {
		mode = i;
	}

	public final void setProfileName(String profileName) {
		this.profileName = profileName;
	}

	public final void setSleepParseAllDayStart(int i) {
		sleepParseAllDayStart = i;
	}

	public final void setTurnOnBluetoothAutomatically(boolean z) {
		turnOnBluetoothAutomatically = z;
	}

	public final void setWeatherLocationAuto(boolean z) {
		weatherLocationAuto = z;
	}

	public final void setWorkoutAutoPause(boolean z) {
		workoutAutoPause = z;
	}

	/**
	 * Unsupported bands never show the card. Otherwise it shows for a known source or any Amazfit
	 * band, or when band or PA features are supported and isEverestOrStratos() is false.
	 */
	public final boolean shouldShowWorkoutCard() {
		if (isUnsupportedBand()) {
			return false;
		}
		if ((!isAnyBandFeatureOrPaSupported() || isEverestOrStratos()) && !isKnownBandSource() && !isAnyAmazfitBand()) {
			return false;
		}
		return true;
	}

	/**
	 * The example rule is seeded only while the list is null. If a user empties the list, it stays
	 * empty rather than being seeded again. The live list is returned.
	 */
	public final ArrayList getAlexaAppNotificationsCustom(Context ctx) {
		if (alexaAppNotificationsCustom == null) {
			alexaAppNotificationsCustom = new ArrayList<>();
			NotificationRule nr = new NotificationRule(AppStrings.ALEXA_NOTIFICATION_APP);
			nr.displayNotificationText_v2 = true;
			nr.displayLastNotificationMode_v2 = true;
			nr.setText(ctx.getString(R.string.alexa_notif_text_example));
			alexaAppNotificationsCustom.add(nr);
		}
		return alexaAppNotificationsCustom;
	}

	public final AutomationAction getButton2ButtonSettingAdd() {
		if (button2ButtonSettingAdd == null) {
			button2ButtonSettingAdd = new AutomationAction();
		}
		return button2ButtonSettingAdd;
	}

	public final String getDeviceInfo() {
		return deviceInfo;
	}

	public final int getHeight() {
		return height;
	}

	public final int getMiBand2TimeFormat() {
		return miBand2TimeFormat;
	}

	public final int getNotificationTextColor() {
		return notificationTextColor;
	}

	/**
	 * Created lazily with slot 5, as in getSmartAlarm4.
	 */
	public final SmartAlarm getSmartAlarm5() {
		if (smartAlarm5 == null) {
			smartAlarm5 = new SmartAlarm(5);
		}
		return smartAlarm5;
	}

	public final long getWeatherNextAutoRefresh() {
		return weatherNextAutoRefresh;
	}

	/**
	 * For map display, speed units 3, 4 and 6 fall back to unit 1. Other units, and callers that
	 * are not map-only, get the stored value.
	 */
	public final int getWorkoutSpeedUnit(boolean mapOnly) {
		if (!mapOnly || !(workoutSpeedUnit == 3 || workoutSpeedUnit == 4 || workoutSpeedUnit == 6)) {
			return workoutSpeedUnit;
		}
		return 1;
	}

	/**
	 * Code 65 always matches. The "ares" name check applies only while no band source is set.
	 */
	public final boolean isBandSourceAres() {
		String name = RandomTokens.TOKEN;
		int i = bandSource;
		DeviceModel deviceModel = DeviceModel.TODO;
		if (i != 65) {
			if (!isBandSourceUnset() || !getMiBandName().contains("ares")) {
				return false;
			}
			return true;
		}
		return true;
	}

	public final boolean getAmazfitMenuMusicShortcut() {
		return amazfitMenuMusicShortcut;
	}

	public final boolean getButtonDisableHints() {
		return buttonDisableHints;
	}

	public final boolean getDisableHomeWeeklyCard() {
		return disableHomeWeeklyCard;
	}

	public final boolean getGfitStepsSyncOnlyNumber() {
		return gfitStepsSyncOnlyNumber;
	}

	public final boolean getLift2ActionEnabled() {
		return lift2ActionEnabled;
	}

	public final boolean getNotifyLiteMode() {
		return notifyLiteMode;
	}

	public final boolean getSleepWalkingDetection() {
		return sleepWalkingDetection;
	}

	public final boolean getWeightCollapseDataIgnore() {
		return weightCollapseDataIgnore;
	}

	public final boolean getWorkoutMapPointsHide() {
		return workoutMapPointsHide;
	}

	public final void setAlexaBackground(boolean z) {
		alexaBackground = z;
	}

	public final void setButtonActionEnabled(boolean z) {
		buttonActionEnabled = z;
	}

	public final void resetCustomFontRussianMode() {
		customFontRussianMode = customFontRussianMode;
	}

	public final void setDisableTabReminders(boolean z) {
		disableTabReminders = z;
	}

	public final void setHeartGraphHideDiff(boolean b) {
		heartGraphHideDiff = b;
	}

	public final void setHomeAssistantEntityName(String str) {
		homeAssistantEntityName = str;
	}

	public final void setMediaProjectionFrequency(int i) {
		mediaProjectionFrequency = i;
	}

	public final void setModeFirstNotificationTime(boolean z) {
		modeFirstNotificationTime = z;
	}

	public final void setProfiles(ArrayList profiles2) {
		profiles = profiles2;
	}

	public final void setSleepParseLevel(int i) {
		sleepParseLevel = i;
	}

	public final void setTurnOnBluetoothAutomaticallyApp(boolean z) {
		turnOnBluetoothAutomaticallyApp = z;
	}

	public final void setWeatherLong(double d) {
		weatherLong = d;
	}

	public final void setWorkoutAutoPauseSpeed(int workoutAutoPauseSpeed) {
		this.workoutAutoPauseSpeed = workoutAutoPauseSpeed;
	}

	/**
	 * Both conditions must hold, so S4 sources never use the legacy layout.
	 */
	public final boolean shouldUseLegacyLayout() {
		return !isBandSourceS4() && isAnyBandFeatureSupported();
	}

	public final String getAlexaLanguage() {
		return alexaLanguage;
	}

	public final Timer2 getButton2Timer() {
		if (button2Timer == null) {
			button2Timer = new Timer2();
		}
		return button2Timer;
	}

	// Lazily taken from the second " - " separated part of the band's PnP id
	public final int getDeviceProductID() {
		// A stored value of zero or below counts as unresolved, so when the PnP id is missing or
		// cannot be parsed the lookup runs again on every call. The id must split on " - " into
		// exactly three parts: "a - 123 - 45" gives 123.
		if (deviceProductID <= 0) {
			int tmp = 0;
			DeviceInfo info = getBandInfo();
			DeviceModel deviceModel = DeviceModel.TODO;
			if (info == null || info.getPnpId().trim().isEmpty()) {
				tmp = 0;
			} else {
				try {
					String[] spl = info.getPnpId().split(" - ");
					if (spl.length == 3) {
						tmp = Integer.parseInt(spl[1]);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			deviceProductID = tmp;
		}
		return deviceProductID;
	}

	public final int getHeightValue() {
		return height;
	}

	public final String getMiBandAuthKey() {
		return miBandAuthKey;
	}

	/**
	 * Returns the live map and creates it if absent, so callers' edits change these preferences
	 * directly.
	 */
	public final HashMap getNotificationTextReplace() {
		if (notificationTextReplace == null) {
			notificationTextReplace = new HashMap<>();
		}
		return notificationTextReplace;
	}

	/**
	 * Created lazily with slot 6, as in getSmartAlarm4.
	 */
	public final SmartAlarm getSmartAlarm6() {
		if (smartAlarm6 == null) {
			smartAlarm6 = new SmartAlarm(6);
		}
		return smartAlarm6;
	}

	public final long getWeatherNextAutoRefreshCurrent() {
		return weatherNextAutoRefreshCurrent;
	}

	public final int getWorkoutStartDelay() {
		return workoutStartDelay;
	}

	/**
	 * Follows the same pattern as isBandSourceActiveMax. The " 2" match includes the leading
	 * space.
	 */
	public final boolean isBandSourceBalance2() {
		String token = RandomTokens.TOKEN;
		if (!isBandSourceUnset() || !getMiBandName().contains("balance") || !getMiBandName().contains(" 2")) {
			DeviceModel deviceModel = DeviceModel.TODO;
			if (bandSource != 9568512) {
				DeviceModel deviceModel2 = DeviceModel.TODO;
				if (bandSource != 9568515) {
					DeviceModel deviceModel3 = DeviceModel.TODO;
					if (bandSource != 9568513) {
						return false;
					}
				}
			}
		}
		return true;
	}

	public final boolean getAmazfitMenuWeatherShortcut() {
		return amazfitMenuWeatherShortcut;
	}

	public final boolean getButtonDisplaySongTitle() {
		return buttonDisplaySongTitle;
	}

	public final boolean getDisableHomeWeight() {
		return disableHomeWeight;
	}

	public final boolean getGmapsDisableOtherNotifications() {
		return gmapsDisableOtherNotifications;
	}

	public final boolean getLift3ActionEnabled() {
		return lift3ActionEnabled;
	}

	public final boolean getOsmDisableOtherNotifications() {
		return osmDisableOtherNotifications;
	}

	public final boolean getSleepingTime() {
		return sleepingTime;
	}

	public final boolean getWeightGoalGain() {
		return weightGoalGain;
	}

	public final boolean getWorkoutMapWhiteTheme() {
		return workoutMapWhiteTheme;
	}

	public final void setAlexaForwardSpeechDisable(boolean b) {
		alexaForwardSpeechDisable = b;
	}

	public final void setButtonAnswerCall(boolean z) {
		buttonAnswerCall = z;
	}

	public final void setCustomValues(boolean z) {
		customValues = z;
	}

	public final void setDisableTabSettings(boolean b) {
		disableTabSettings = b;
	}

	public final void setHeartGraphHideDiffMinutes(int i) {
		heartGraphHideDiffMinutes = i;
	}

	public final void setHomeAssistantSync(boolean z) {
		homeAssistantSync = z;
	}

	public final void setMediaProjectionQuality(int i) {
		mediaProjectionQuality = i;
	}

	public final void setModeNotificationCustomized(boolean z) {
		modeNotificationCustomized = z;
	}

	public final void setPulsoidEnabled(boolean pulsoidEnabled2) {
		pulsoidEnabled = pulsoidEnabled2;
	}

	public final void setSleepParserCalcHour(int sleepParserCalcHour2) {
		sleepParserCalcHour = sleepParserCalcHour2;
	}

	public final void setTurnScreenOnNotification(boolean z) {
		turnScreenOnNotification = z;
	}

	public final void setWeatherMeta(double lat, double lon) {
		weatherMetaLat = lat;
		weatherMetaLong = lon;
	}

	public final void setWorkoutAutoSyncGPX(boolean z) {
		workoutAutoSyncGPX = z;
	}

	/**
	 * A record the caller has already parsed is used when given; otherwise the stored feature
	 * bytes are parsed. Known band sources and every family tested below report true without
	 * reading bits. Only the remaining bands depend on isBit2Set(4) of a non-null record.
	 */
	public final boolean hasDeviceFeature(ParsedRecord parsedRecord) {
		ParsedRecord featureParsed = parsedRecord != null ? parsedRecord : ParsedRecord.parse(deviceFeatureB);
		if (!isKnownBandSource()) {
			String token = RandomTokens.TOKEN;
			if (!isAmazfitBand5() && !isPopOrBipUBand() && !isBandSource53OrCrossFamily() && !isWeatherOrBandEnabled() && !hasAnyBandFlag() && !isBandLegacy() && !isRexSeriesBand()) {
				return featureParsed != null && featureParsed.isBit2Set(4);
			}
		}
		return true;
	}

	/**
	 * Never returns null. When no trigger has the id, or iterating throws, a new SmartAlarmTrigger
	 * with that id is returned, and this method does not add it to the list.
	 */
	public final SmartAlarmTrigger getEntryById(int id) {
		try {
			Iterator it = getAlexaTriggersList().iterator();
			while (it.hasNext()) {
				SmartAlarmTrigger m = (SmartAlarmTrigger) it.next();
				if (m.id == id) {
					return m;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return new SmartAlarmTrigger(id);
	}

	public final int getButton3Action() {
		return button3Action;
	}

	// Lazily taken from the third " - " separated part of the band's PnP id
	public final int getDeviceProductVersion() {
		int tmp;
		// Same rule as the product ID, but this reads the third part, so "a - 123 - 45" gives 45.
		// A failed lookup stores zero and is retried on the next call.
		if (deviceProductVersion <= 0) {
			tmp = 0;
			DeviceInfo info = getBandInfo();
			DeviceModel deviceModel = DeviceModel.TODO;
			if (info == null || info.getPnpId().trim().isEmpty()) {
				tmp = 0;
			} else {
				try {
					String[] spl = info.getPnpId().split(" - ");
					if (spl.length == 3) {
						tmp = Integer.parseInt(spl[2]);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			deviceProductVersion = tmp;
		}
		return deviceProductVersion;
	}

	public final int getHeightUnit() {
		return heightUnit;
	}
}
