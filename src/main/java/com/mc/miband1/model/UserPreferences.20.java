package com.mc.miband1.model;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import androidx.core.content.ContextCompat;
import com.google.gson.annotations.SerializedName;
import com.mc.amazfit1.R;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import unnamed.AppStrings;
import unnamed.AppUtils2;
import unnamed.AutomationAction;
import unnamed.BackupField;
import unnamed.BundleFactory;
import unnamed.CallbackWrapper;
import unnamed.ConfigProvider;
import unnamed.ConfigReader;
import unnamed.DeviceBroadcaster;
import unnamed.FieldName;
import unnamed.PreferencesCallback;
import unnamed.PreferencesSource;
import unnamed.PreferencesUpdater;
import unnamed.ProfileHelper;
import unnamed.UserProfile;

// This part of UserPreferences holds accessors, setters and small helpers for device,
// workout, alarm, button, calendar and watchface settings. These members are declared
// in other parts and are used here:
//   public final long generateTimestamp()
//   public final String getMiBandName()
//   public final String getProfileOrMacName()
//   public final boolean isBandSourceUnset()
public class UserPreferences implements UserProfile, ConfigProvider, ConfigReader, PreferencesSource, Parcelable, Serializable
{
    private static UserPreferences INSTANCE;
    private int activityFactor;
    private Calendar calendar;
    private String calendarZone;
    private String calendarZoneDST;
    private String calendarZoneRaw;
    @BackupField
    String deviceInfo;
    HashMap<String, CustomCall> mCallsToNotify = new HashMap<>();
    /**
     * Transient, so this flag is not part of Java serialization and falls back to false in any
     * copy built that way.
     */
    public transient boolean buildNull = false;
    /**
     * Transient and final; used only for the asynchronous save path.
     */
    private final transient ExecutorService executor;
    Calendar additionalSilentTimeStart;
    Calendar additionalSilentTimeStartWeekend;
    private boolean alertLicenseCheck2;
    private boolean disableHomeHelp;
    private boolean disableHomeNotifyFriend;
    int distanceUnit;
    private boolean notificationHideButton;
    int version;
    private boolean ignoreSyncMiBandData;
    private int callerNameField;
    @BackupField
    private int miBandVersion;
    private boolean wakeUpSmartAlarmManual;
    private boolean wakeUpRepeatTuesday;
    private boolean wakeUpRepeatWednesday;
    private boolean wakeUpRing;
    private VibrationPattern workoutHeartAlertLowVibr;
    private Timer2 liftTimer;
    private boolean workoutHeartAlertHigh;
    private boolean workoutHeartAlertHighTTS;
    private boolean workoutHeartAlertHighDisplay;
    private int workoutHeartAlertLowValue;
    private int heartZone1;
    private int heartZone5;
    private long lastWorkoutStart;
    private long lastWorkoutEnd;
    private int workoutTypeFilterMain;
    private int workoutAssistanceRunner;
    private int workoutAssistanceTimerSecond;
    private int workoutAssistanceTimerDisplay;
    private boolean buttonsDisabled;
    private boolean button2ActionEnabled;
    private boolean button3ActionEnabled;
    private boolean buttonAnswerCall;
    private boolean buttonRejectCall;
    private boolean buttonMuteCall;
    private boolean stopwatchMode;
    private boolean miFitAutoStart;
    private int sleepParseLevel;
    private boolean sleepAsAndroidSnoozeButton;
    private long lastPowerNapStart;
    private boolean disableTabApp;
    private boolean disableTabAlarms;
    private boolean disableHomeHeart;
    private boolean notificationCustomColorHintHide;
    private boolean ignoreSyncMiFit;
    private int buttonAnswerCallMode;
    private int buttonRejectCallMode;
    private int buttonMuteCallMode;
    private VibrationPattern workoutHeartAlertZonesVibr;
    private boolean enableHomeMotivational2;
    private int heartZone1Color;
    private int heartZone4Color;
    private int heartZone5Color;
    private int gmapsRemindDistance;
    private boolean enableHomeStepsReset;
    /**
     * Gson and the backup name both still use the old key, so stored data keeps loading under this
     * field. Changing the annotation values would orphan existing settings.
     */
    @SerializedName("liftIFTTTWebhook")
    @FieldName(name = "liftIFTTTWebhook")
    private AutomationAction liftButtonSettingAdd;
    private ArrayList<Watchface> watchfaces;
    private String watchfaceDefault;
    private boolean gmapsShowPicture;
    private int gmapsPictureMode;
    private boolean watchfaceStock;
    private int bandSettingsDNDMode;
    private long bandSettingsLastUpdate;
    private boolean notificationHideBattery;
    @BackupField
    private boolean miFitAppForce;
    private boolean watchfaceDeveloperMode;
    private boolean alexaBackground;
    private boolean alexaForwardSpeechDisable;
    private int workoutAssistancePaceSlowValue;
    private boolean calendarsAndroid;
    private int ovulationStartBandNotify;
    /**
     * Zero-or-unset handling goes through isBandSourceUnset; model checks below fall back to the
     * band name only in that state.
     */
    @BackupField
    private int bandSource;
    private int calendarsAndroidAllDayTime;
    private byte[] bandMenuWorkoutOrder;
    private boolean stressAllDay;
    private boolean sleepBreathing;
    private boolean ignoreSilenceMode;
    private boolean sleepAsAndroidSpo2;
    private boolean additionalSilentTime;
    private boolean disableTabBackPosture;
    private boolean workoutsSyncHCAuto;
    private boolean osmShowPicture;
    private int sleepParseAllDayStart;
    private boolean osmTTS;
    private int watchNativeCallsMode;
    private boolean enableHomeStepsDetails;
    private List<Byte> bandMorningSetup;
    private int sleepParserCalcHour;

    public final int getSleepParseAllDayStart() {
        return sleepParseAllDayStart;
    }

    public final int getWatchNativeCallsMode() {
        return watchNativeCallsMode;
    }

    public final int getWorkoutHeartAlertLowValue() {
        return workoutHeartAlertLowValue;
    }

    public final boolean isAlertLicenseCheck2() {
        return alertLicenseCheck2;
    }

    public final boolean isGtrMini() {
        // The name is checked only while the source is unset; any set source other than 250 or 251
        // is not a mini, whatever the name.
        return bandSource == 250 || bandSource == 251
                || (isBandSourceUnset() && getMiBandName().contains("gtr") && getMiBandName().contains("mini"));
    }

    public final boolean isButton2ActionEnabled() {
        return button2ActionEnabled;
    }

    public final boolean isDisableHomeHeart() {
        return disableHomeHeart;
    }

    public final boolean isEnableHomeMotivational2() {
        return enableHomeMotivational2;
    }

    public final boolean isIgnoreSilenceMode() {
        return ignoreSilenceMode;
    }

    public final boolean isNotificationCustomColorHintHide() {
        return notificationCustomColorHintHide;
    }

    public final boolean isSleepAsAndroidSnoozeButton() {
        return sleepAsAndroidSnoozeButton;
    }

    public final boolean isWakeUpRepeatTuesday() {
        return wakeUpRepeatTuesday;
    }

    public final boolean isWorkoutHeartAlertHigh() {
        return workoutHeartAlertHigh;
    }

    // Refreshes time zone and device data, saves the profile and broadcasts the updated preferences
    public final synchronized boolean savePreferences(Context context, Intent fromBroadcast, DeviceBroadcaster broadcaster)
    {
        // While buildNull is set, nothing is refreshed, saved or broadcast, yet the call still
        // reports success.
        if (buildNull) return true;
        System.currentTimeMillis();
        try
        {
            // Snapshots the current default time zone's name, raw offset and DST saving as strings
            // on every save. For example, a zone at UTC+1 with DST stores "3600000" and "3600000".
            calendar = Calendar.getInstance();
            TimeZone timeZone = calendar.getTimeZone();
            calendarZone = timeZone.getDisplayName();
            calendarZoneRaw = "" + timeZone.getRawOffset();
            calendarZoneDST = "" + timeZone.getDSTSavings();
            deviceInfo = AppUtils2.getDeviceInfo();
            version = AppUtils2.getVersionCode();

            boolean updateExternals;
            // The profile is written only when no profile exists yet under the profile or MAC
            // name, and the incoming intent does not carry the flag extra. That same condition
            // also decides whether the updater is told to update externals.
            if (ProfileHelper.indexOfProfile(this, getProfileOrMacName()) == -1
                    && (fromBroadcast == null || !fromBroadcast.getBooleanExtra("e518cd27-c2cc-4026-8956-c90b31debb10", false)))
            {
                ProfileHelper.saveProfile(this, null);
                updateExternals = true;
            }
            else
            {
                updateExternals = false;
            }

            PreferencesUpdater x2 = new PreferencesUpdater(this, updateExternals, fromBroadcast, context);
            // With no broadcaster, the updater runs on the executor and may finish after this
            // method returns. With a broadcaster, it runs on this thread first, so the callback
            // broadcast below follows a completed update.
            if (broadcaster == null) {
                executor.submit(x2);
            } else x2.run();

            // INSTANCE is replaced only after every step above succeeded. Any throwable leaves the
            // previous instance in place and returns false before any broadcast is sent.
            INSTANCE = this;
        } catch (Throwable ex)
        {
            return false;
        }

        generateTimestamp();
        // A caller-supplied intent is reused and changed here. Its action is overwritten, and only
        // that path gets the package-name extra.
        if (fromBroadcast == null) {
            fromBroadcast = AppUtils2.createIntent("96cee6ec-9615-486f-a1c8-d2c2b91a30a9");
        } else {
            fromBroadcast.setAction("96cee6ec-9615-486f-a1c8-d2c2b91a30a9");
            fromBroadcast.putExtra((String) AppStrings.packageNameKey.get(), "com.mc.amazfit1");
        }
        Parcelable prf = this;
        // The whole object travels as a Parcelable extra, so every field must survive parceling.
        fromBroadcast.putExtra("52dba2e7-52ff-4cfa-a5ac-e25c554ba544", prf);

        // With a broadcaster, the broadcast is ordered through the given key and reports back
        // through PreferencesCallback. Without one, it is sent without a callback.
        if(broadcaster == null) AppUtils2.sendBroadcast(context, fromBroadcast);
        else
        {
            context = AppUtils2.getAppContext(context);
            PreferencesCallback callback = new PreferencesCallback(this, broadcaster);
            AppUtils2.sendBroadcastWithCallback(context, fromBroadcast, "ca75d606-c890-410f-ad36-894502d870bd", new CallbackWrapper(callback, 2), 0);
        }
        return true;
    }

    public final void setBandMenuWorkoutOrder(byte[] bandMenuWorkoutOrder) {
        this.bandMenuWorkoutOrder = bandMenuWorkoutOrder;
    }

    public final void setButtonsDisabled(boolean buttonsDisabled) {
        this.buttonsDisabled = buttonsDisabled;
    }

    public final void setDisableTabAlarms(boolean disableTabAlarms) {
        this.disableTabAlarms = disableTabAlarms;
    }

    public final void setGmapsPictureMode(int value) {
        this.gmapsPictureMode = value;
    }

    public final void setHeartZone4Color(int heartZone4Color) {
        this.heartZone4Color = heartZone4Color;
    }

    public final void setLastPowerNapStart(long lastPowerNapStart) {
        this.lastPowerNapStart = lastPowerNapStart;
    }

    public final void resetMiBandVersion() {
        // Zero marks the version as not yet known.
        miBandVersion = 0;
    }

    public final void setOsmShowPicture(boolean osmShowPicture) {
        this.osmShowPicture = osmShowPicture;
    }

    public final void setSleepAsAndroidSnoozeButton(boolean sleepAsAndroidSnoozeButton) {
        this.sleepAsAndroidSnoozeButton = sleepAsAndroidSnoozeButton;
    }

    public final void setStopwatchMode(boolean stopwatchMode) {
        this.stopwatchMode = stopwatchMode;
    }

    public final void setWatchfaceDeveloperMode(boolean watchfaceDeveloperMode) {
        this.watchfaceDeveloperMode = watchfaceDeveloperMode;
    }

    public final void setWorkoutAssistancePaceSlowValue(int value) {
        this.workoutAssistancePaceSlowValue = value;
    }

    public final void setWorkoutTypeFilterMain(int workoutTypeFilterMain) {
        this.workoutTypeFilterMain = workoutTypeFilterMain;
    }

    @Override
    public final int getDistanceUnit() {
        return distanceUnit;
    }

    public final Calendar getAdditionalSilentTimeStart() {
        // Default is 18:00:00 on the date of the first call. Milliseconds are left as they were at
        // creation. The stored instance is returned, so callers edit it in place.
        if(additionalSilentTimeStart == null)
        {
            additionalSilentTimeStart = new GregorianCalendar();
            additionalSilentTimeStart.set(Calendar.HOUR_OF_DAY, 18);
            additionalSilentTimeStart.set(Calendar.MINUTE, 0);
            additionalSilentTimeStart.set(Calendar.SECOND, 0);
        }
        return additionalSilentTimeStart;
    }

    public final byte[] getBandMenuWorkoutOrder() {
        // Lazy getters like this one store the default, so later changes to the returned object or
        // list persist in the preferences.
        if(bandMenuWorkoutOrder == null)
        {
            bandMenuWorkoutOrder = new byte[]{};
        }
        return bandMenuWorkoutOrder;
    }

    public final CustomCall getCallToNotify(String callName) {
        // Linear scan that compares by call name, ignoring case, not by map key. With duplicate
        // names, which one wins depends on HashMap order. Returns null when none match. A null
        // callName throws once the map is non-empty.
        Iterator hmIterator = mCallsToNotify.entrySet().iterator();
        while(hmIterator.hasNext()) {
            Map.Entry mapElement = (Map.Entry)hmIterator.next();
            CustomCall call = (CustomCall)mapElement.getValue();
            if(callName.equalsIgnoreCase(call.getCallName())) return call;
        }
        return null;
    }

    public final int getHeartZone1() {
        return heartZone1;
    }

    public final AutomationAction getLiftButtonSettingAdd() {
        if(liftButtonSettingAdd == null)
        {
            liftButtonSettingAdd = new AutomationAction();
        }
        return liftButtonSettingAdd;
    }

    public final long getWorkoutAssistanceTimerSecondTime() {
        if (workoutAssistanceTimerSecond == 0) {
            return 0;
        }
        // Seconds to milliseconds in int arithmetic before widening, so the setting must stay
        // below 2,147,484 to avoid overflow. For example, 30 gives now + 30000. Zero means off and
        // returns 0, not now.
        return BundleFactory.now() + workoutAssistanceTimerSecond * 1000;
    }

    public final int getSleepParseLevel() {
        return sleepParseLevel;
    }

    public final String getWatchfaceDefault() {
        if(watchfaceDefault == null)
        {
            // An empty string stands for no default watchface; callers never receive null.
            watchfaceDefault = "";
        }
        return watchfaceDefault;
    }

    public final VibrationPattern getWorkoutHeartAlertLowVibr() {
        if(workoutHeartAlertLowVibr == null)
        {
            workoutHeartAlertLowVibr = new VibrationPattern();
        }
        return workoutHeartAlertLowVibr;
    }

    public final boolean isAlexaBackground() {
        return alexaBackground;
    }

    public final boolean isGtr4Pro() {
        // && binds tighter than ||, so this reads as: isGtrSeries() AND (an unset source whose
        // name has "gtr" and "4" and ends with "pro", OR one of the two source codes). Both codes
        // are also listed in isGtrSeries, so for them the outer check always passes.
        return isGtrSeries()
                && (isBandSourceUnset() && getMiBandName().contains("gtr") && getMiBandName().contains("4") && getMiBandName().endsWith("pro")
                || bandSource == 7864576 || bandSource == 7864577);
    }

    // With workout set, tells whether any call button is in mode 1; otherwise whether button 2 has an action
    public final boolean hasButtonAction(boolean workout)
    {
        // Each button counts only when both its enable flag and its mode 1 are set; the three
        // pairs are ORed.
        if(workout) return buttonAnswerCall && (buttonAnswerCallMode == 1) || buttonRejectCall && (buttonRejectCallMode == 1) || buttonMuteCall && (buttonMuteCallMode == 1);
        else return button2ActionEnabled;
    }

    public final boolean isDisableHomeHelp() {
        return disableHomeHelp;
    }

    public final boolean isEnableHomeStepsDetails() {
        return enableHomeStepsDetails;
    }

    public final boolean isIgnoreSyncMiBandData() {
        return ignoreSyncMiBandData;
    }

    public final boolean isNotificationHideBattery() {
        return notificationHideBattery;
    }

    public final boolean isSleepAsAndroidSpo2() {
        return sleepAsAndroidSpo2;
    }

    public final boolean isWakeUpRepeatWednesday() {
        return wakeUpRepeatWednesday;
    }

    public final boolean isWorkoutHeartAlertHighDisplay() {
        return workoutHeartAlertHighDisplay;
    }

    public final void setActivityFactor(int activityFactor) {
        this.activityFactor = activityFactor;
    }

    public final void setBandSettingsDNDMode(int bandSettingsDNDMode) {
        // Any change to the DND mode, even to the same value, stamps the update time in wall-clock
        // milliseconds.
        bandSettingsLastUpdate = System.currentTimeMillis();
        this.bandSettingsDNDMode = bandSettingsDNDMode;
    }

    public final void setCalendarsAndroid(boolean calendarsAndroid) {
        this.calendarsAndroid = calendarsAndroid;
    }

    public final void setDisableTabApp(boolean disableTabApp) {
        this.disableTabApp = disableTabApp;
    }

    public final void setGmapsRemindDistance(int gmapsRemindDistance) {
        this.gmapsRemindDistance = gmapsRemindDistance;
    }

    public final void setHeartZone5(int heartZone5) {
        this.heartZone5 = heartZone5;
    }

    public final void setLastWorkoutEnd(long lastWorkoutEnd) {
        this.lastWorkoutEnd = lastWorkoutEnd;
    }

    public final void setMiFitAppForce(boolean miFitAppForce) {
        this.miFitAppForce = miFitAppForce;
    }

    public final void setOsmTTS(boolean osmTTS) {
        this.osmTTS = osmTTS;
    }

    public final void setSleepAsAndroidSpo2(boolean sleepAsAndroidSpo2) {
        this.sleepAsAndroidSpo2 = sleepAsAndroidSpo2;
    }

    public final void setStressAllDay(boolean stressAllDay) {
        this.stressAllDay = stressAllDay;
    }

    public final void setWatchfaceStock(boolean watchfaceStock) {
        this.watchfaceStock = watchfaceStock;
    }

    public final void setWorkoutAssistanceRunner(int value) {
        this.workoutAssistanceRunner = value;
    }

    public final void setWorkoutsSyncHCAuto(boolean workoutsSyncHCAuto) {
        this.workoutsSyncHCAuto = workoutsSyncHCAuto;
    }

    @Override
    public final boolean isWakeUpSmartAlarmManual() {
        return wakeUpSmartAlarmManual;
    }

    public final Calendar getAdditionalSilentTimeStartWeekend() {
        if(additionalSilentTimeStartWeekend == null)
        {
            // Weekend default is 19:00:00 on the date of the first call, and it is handled the
            // same way as the weekday start.
            additionalSilentTimeStartWeekend = new GregorianCalendar();
            additionalSilentTimeStartWeekend.set(Calendar.HOUR_OF_DAY, 19);
            additionalSilentTimeStartWeekend.set(Calendar.MINUTE, 0);
            additionalSilentTimeStartWeekend.set(Calendar.SECOND, 0);
        }
        return additionalSilentTimeStartWeekend;
    }

    public final List getBandMorningSetup() {
        if(bandMorningSetup == null)
        {
            bandMorningSetup = new ArrayList<Byte>();
        }
        return bandMorningSetup;
    }

    public final int getCallerNameField() {
        return callerNameField;
    }

    public final int getHeartZone1Color(Context context) {
        // Zero means no custom color; the resource default is returned but not stored, so the
        // field stays 0.
        return heartZone1Color == 0 ? ContextCompat.getColor(context, R.color.heartZone1Default) : heartZone1Color;
    }

    public final Timer2 getLiftTimer() {
        if(liftTimer == null)
        {
            liftTimer = new Timer2();
        }
        return liftTimer;
    }

    public final long getWorkoutAssistanceTimerDisplayTime() {
        if (workoutAssistanceTimerDisplay == 0) {
            return 0;
        }
        // Minutes to milliseconds in int arithmetic, so the setting must stay below 35,792
        // minutes. For example, 5 gives now + 300000. Zero means off and returns 0.
        return BundleFactory.now() + workoutAssistanceTimerDisplay * 60 * 1000;
    }

    public final int getSleepParserCalcHour() {
        // Zero counts as unset and is permanently replaced by 5, so hour 0 can never be kept.
        if(sleepParserCalcHour == 0)
        {
            sleepParserCalcHour = 5;
        }
        return sleepParserCalcHour;
    }

    public final ArrayList getWatchfaces() {
        if(watchfaces == null)
        {
            watchfaces = new ArrayList<Watchface>();
        }
        return watchfaces;
    }

    public final VibrationPattern getWorkoutHeartAlertZonesVibr() {
        if(workoutHeartAlertZonesVibr == null)
        {
            workoutHeartAlertZonesVibr = new VibrationPattern();
        }
        return workoutHeartAlertZonesVibr;
    }

    public final boolean isAlexaForwardSpeechDisable() {
        return alexaForwardSpeechDisable;
    }

    public final boolean isGtrSeries() {
        // The name fallback applies only while the source is unset; otherwise only the listed
        // codes count. Any new model code must be added here and to any narrower check that relies
        // on this one.
        return isBandSourceUnset() && getMiBandName().contains("gtr")
                || bandSource == 37 || bandSource == 38 || bandSource == 35 || bandSource == 36
                || bandSource == 54 || bandSource == 43 || bandSource == 44 || bandSource == 45
                || bandSource == 46 || bandSource == 51 || bandSource == 52 || bandSource == 63
                || bandSource == 64 || bandSource == 244 || bandSource == 206 || bandSource == 209
                || bandSource == 226 || bandSource == 227 || bandSource == 229 || bandSource == 230
                || bandSource == 6095106 || bandSource == 241 || bandSource == 242
                || bandSource == 7930112 || bandSource == 7930113
                || bandSource == 7864576 || bandSource == 7864577
                || bandSource == 8519936 || bandSource == 8519939 || bandSource == 8519937
                || bandSource == 250 || bandSource == 251;
    }

    public final boolean isButton3ActionEnabled() {
        return button3ActionEnabled;
    }

    public final boolean isDisableHomeNotifyFriend() {
        return disableHomeNotifyFriend;
    }

    public final boolean isEnableHomeStepsReset() {
        return enableHomeStepsReset;
    }

    public final boolean isIgnoreSyncMiFit() {
        return ignoreSyncMiFit;
    }

    public final boolean isNotificationHideButton() {
        return notificationHideButton;
    }

    public final boolean isSleepBreathing() {
        return sleepBreathing;
    }

    public final boolean isWakeUpRing() {
        return wakeUpRing;
    }

    public final boolean isWorkoutHeartAlertHighTTS() {
        return workoutHeartAlertHighTTS;
    }

    public final void setAdditionalSilentTime(boolean additionalSilentTime) {
        this.additionalSilentTime = additionalSilentTime;
    }

    public final void setBandSource(int bandSource) {
        this.bandSource = bandSource;
    }

    public final void setCalendarsAndroidAllDayTime(int calendarsAndroidAllDayTime) {
        this.calendarsAndroidAllDayTime = calendarsAndroidAllDayTime;
    }

    public final void setDisableTabBackPosture(boolean disableTabBackPosture) {
        this.disableTabBackPosture = disableTabBackPosture;
    }

    public final void setGmapsShowPicture(boolean gmapsShowPicture) {
        this.gmapsShowPicture = gmapsShowPicture;
    }

    public final void setHeartZone5Color(int heartZone5Color) {
        this.heartZone5Color = heartZone5Color;
    }

    public final void setLastWorkoutStart(long lastWorkoutStart) {
        this.lastWorkoutStart = lastWorkoutStart;
    }

    public final void setMiFitAutoStart(boolean miFitAutoStart) {
        this.miFitAutoStart = miFitAutoStart;
    }

    public final void setOvulationStartBandNotify(int ovulationStartBandNotify) {
        this.ovulationStartBandNotify = ovulationStartBandNotify;
    }
}
