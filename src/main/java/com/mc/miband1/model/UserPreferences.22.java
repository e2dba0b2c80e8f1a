package com.mc.miband1.model;

import android.content.Context;
import android.os.Parcelable;

import androidx.core.content.ContextCompat;
import com.mc.amazfit1.R;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import unnamed.ConfigReader;
import unnamed.AppStrings;
import unnamed.UserProfile;
import unnamed.WatchMenuOrderProvider;
import unnamed.AppUtils2;
import unnamed.MiFitConflictHelper;
import unnamed.MenuOrderHelper;
import unnamed.ConfigProvider;
import unnamed.RandomTokens;
import unnamed.DeviceInfo4;
import unnamed.DeviceModel;
import unnamed.LegacyBandMenuOrderProvider;
import unnamed.BackupField;
import unnamed.BandMenuOrderProvider;

public class UserPreferences implements DeviceInfo4, ConfigProvider, ConfigReader, UserProfile, Parcelable, Serializable {

    @BackupField
    long miBandUserID = 0;

    Calendar sleepingTimeStart;
    Calendar sleepingTimeEnd;

    private int sleepGraphInterval;
    private int caloriesGraphInterval;

    private int miband2NotificationLostStart;
    private int miband2NotificationLostEnd;

    @BackupField
    int birthdayYear;
    @BackupField
    byte birthdayMonth;
    @BackupField
    byte birthdayDay;
    @BackupField
    byte[] userInfo;

    @BackupField
    int height;
    @BackupField
    int heightUnit;

    private int caloriesUnit;

    private boolean sleepingTimeWeekend;
    private boolean sleepingTimeWeekendFriday;

    Calendar sleepingTimeStartWeekend;
    Calendar sleepingTimeEndWeekend;

    private int zenMode;

    private boolean disableTabCall;
    private boolean phoneBluetooth42;
    private int phoneLostMinutes;

    private int callerNameField;

    Calendar additionalSilentTimeStart;
    Calendar additionalSilentTimeEnd;
    Calendar additionalSilentTimeEndWeekend;
    private boolean additionalSilentTime;
    private boolean additionalSilentTimeWeekend;

    private boolean wakeUpSmartAlarmManual;
    private boolean wakeUpSmartAlarmRing;
    private boolean wakeUpStepsDisabled;

    private boolean workoutHeartAlertLow;
    private boolean workoutHeartAlertLowTTS;
    private boolean workoutHeartAlertLowDisplay;
    private boolean workoutAssistanceRunnerTTS;
    private boolean workoutSession;
    private boolean workoutAssistanceRunnerSet;
    private boolean heartAlertBeforeMeasure;

    private int workoutHeartRangeFilterEnd;
    private int workoutHeartHighAlertInterval;
    private int workoutHeartLowAlertInterval;


    private boolean pai;
    private int heartZone2;
    private int heartZone3;

    private int buttonAnswerCallMode;
    private int buttonRejectCallMode;
    private int buttonMuteCallMode;

    private boolean buttonActionEnabled;
    private boolean buttonAnswerCall;
    private boolean buttonRejectCall;
    private boolean buttonMuteCall;

    private boolean ignoreVibrateMode;

    private boolean sleepGraphDayHeartDisable;
    private boolean sleepGraphDayHeartMin;
    private boolean sleepGraphDetailsHeartAvgMode;
    private boolean sleepHeart;

    private boolean disableHomeSleep;
    private boolean disableHomeReminder;
    private boolean enableHomeStopWatch;
    private boolean disableHomePowerNap;
    private boolean disableTabCalories;
    private boolean disableTabButtonForce;
    private boolean enableNotifyLog;
    private boolean notificationHideWeather;
    private boolean notificationHideMode;
    private boolean notificationHideHeart;

    private int workoutAssistanceTimer;

    private String gmapsTitleFields;
    private String gmapsTextFields;

    private int mapsType;

    private String weatherCurrent;

    private String weatherAqi;

    private int appTheme;

    ArrayList<NotificationIcon> notifIconsCustom;

    private ArrayList<Watchface> watchfaces;

    int sleepSyncMode;

    @BackupField
    int miFitInstalledForce;

    @BackupField
    private boolean miFitAppForce;

    @BackupField
    private boolean xiaomiWearableAppForce;

    private int bandSettingsDNDMode;

    private boolean syncAutoGSheets;

    private boolean alexaPlaySpeech;

    private int mapSdk;

    private int weightBMIFormula;

    private byte wearLocation;

    private boolean taskerEnable;

    private int launcherTheme;

    private int lift2Action;

    private int caloriesBMRFormula;

    private int[] bandMenuShortcutOrder;

    private int leanBodyMassFormula;

    String aiCreditsToken;

    private int heartZone2Color;
    private int heartZone6Color;

    private int calendarsAndroidOffset;

    private int sleepParserVersion;

    private boolean sleepBreathing;

    private boolean allowKillNotify;

    String supporterNickname;

    private boolean enableTabFitness;

    private int heartZone6;

    @BackupField
    private int bandSource;

    private int bandWristSwitchInfoSpeed;

    public final void setSleepBreathing(boolean sleepBreathing) {
        this.sleepBreathing = sleepBreathing;
    }

    public final void setSupporterNickname(String supporterNickname) {
        this.supporterNickname = supporterNickname;
    }

    public final void setWatchfaces(ArrayList watchfaces) {
        this.watchfaces = watchfaces;
    }

    public final void setWorkoutAssistanceRunnerSet(boolean workoutAssistanceRunnerSet) {
        this.workoutAssistanceRunnerSet = workoutAssistanceRunnerSet;
    }

    public final void setMiBandUserID(long miBandUserID) {
        this.miBandUserID = miBandUserID;
    }

    @Override
    public final int getWeightBMIFormula() {
        return weightBMIFormula;
    }

    public final int getBandSettingsDNDMode() {
        return bandSettingsDNDMode;
    }

    public final int getCaloriesBMRFormula() {
        return caloriesBMRFormula;
    }

    public final int getHeartZone2() {
        return heartZone2;
    }

    public final int getMapSdk() {
        return mapSdk;
    }

    // Next update time of a running workout session, 0 when no session is active
    public final long getWorkoutSessionNextTime() {
        if (!workoutSession) {
            return 0L;
        }
        // Mode 2 waits 60000 ms (1 min), mode 3 waits 300000 ms (5 min), and any other mode waits
        // 30000 ms (30 s). The result is measured from the current wall-clock time.
        long interval = getWorkoutSessionMode() == 2 ? 60000L : getWorkoutSessionMode() == 3 ? 300000L : 30000L;
        return new Date().getTime() + interval;
    }

    public final int getSleepParserVersion() {
        return sleepParserVersion;
    }

    public final byte getWearLocation() {
        return wearLocation;
    }

    public final int getWorkoutHeartHighAlertInterval() {
        return workoutHeartHighAlertInterval;
    }

    public final boolean isAlexaPlaySpeech() {
        return alexaPlaySpeech;
    }

    /**
     * Matches source ids 40 and 41. While the source is unset, it matches any device name
     * containing "gts".
     */
    public final boolean isBandSource40Or41() {
        String result = RandomTokens.TOKEN;
        return isBandSourceUnset() && getMiBandName().contains("gts") || bandSource == 41 || bandSource == 40;
    }

    public final boolean isButtonActionEnabled() {
        return buttonActionEnabled;
    }

    public final boolean isDisableHomePowerNap() {
        return disableHomePowerNap;
    }

    public final boolean isEnableHomeStopWatch() {
        return enableHomeStopWatch;
    }

    public final boolean isIgnoreVibrateMode() {
        return ignoreVibrateMode;
    }

    public final boolean isNotificationHideHeart() {
        return notificationHideHeart;
    }

    public final boolean isSleepGraphDayHeartDisable() {
        return sleepGraphDayHeartDisable;
    }

    public final boolean isWakeUpSmartAlarmManual2() {
        return wakeUpSmartAlarmManual;
    }

    public final boolean isWorkoutHeartAlertLow() {
        return workoutHeartAlertLow;
    }

    public final void setAdditionalSilentTimeEnd(GregorianCalendar additionalSilentTimeEnd) {
        this.additionalSilentTimeEnd = additionalSilentTimeEnd;
    }

    public final void setBandWristSwitchInfoSpeed(int bandWristSwitchInfoSpeed) {
        this.bandWristSwitchInfoSpeed = bandWristSwitchInfoSpeed;
    }

    public final void setCalendarsAndroidOffset(int calendarsAndroidOffset) {
        this.calendarsAndroidOffset = calendarsAndroidOffset;
    }

    public final void setDisableTabButtonForce(boolean disableTabButtonForce) {
        this.disableTabButtonForce = disableTabButtonForce;
    }

    public final void setGmapsTextFields(String gmapsTextFields) {
        this.gmapsTextFields = gmapsTextFields;
    }

    public final void setHeartZone6(int heartZone6) {
        this.heartZone6 = heartZone6;
    }

    public final void setLauncherTheme(int launcherTheme) {
        this.launcherTheme = launcherTheme;
    }

    /**
     * Stores the mode on every call. miFitAppForce is only re-evaluated when a context is given,
     * and it can be cleared here but never set to true.
     */
    public final void setMiFitInstalledForce(int miFitInstalledForce, Context context) {
        this.miFitInstalledForce = miFitInstalledForce;
        if (context != null) {
            // Mode 2, or no official app detected, always clears the forced flag.
            if(miFitInstalledForce == 2 || !MiFitConflictHelper.isOfficialAppInstalled(context, false)){
                miFitAppForce = false;
            } else {
                // The current forced flag is kept only if the first package is installed and the
                // second reports a version code of at least 32099. Otherwise it is cleared.
                miFitAppForce = AppUtils2.isPackageInstalled(context, AppStrings.stringOne) && AppUtils2.getPackageVersionCode(context, AppStrings.stringTwo) >= 32099 ? miFitAppForce : false;
            }
        }
    }

    public final void setPai(boolean pai) {
        this.pai = pai;
    }

    public final void setSleepGraphDetailsHeartAvgMode(boolean sleepGraphDetailsHeartAvgMode) {
        this.sleepGraphDetailsHeartAvgMode = sleepGraphDetailsHeartAvgMode;
    }

    public final void setSyncAutoGSheets(boolean syncAutoGSheets) {
        this.syncAutoGSheets = syncAutoGSheets;
    }

    /**
     * Values above 2 are reset to 0 before being stored.
     */
    public final void setWearLocation(byte wearLocation) {
        if (wearLocation > 2) {
            wearLocation = 0;
        }
        this.wearLocation = wearLocation;
    }

    public final void setWorkoutAssistanceRunnerTTS(boolean workoutAssistanceRunnerTTS) {
        this.workoutAssistanceRunnerTTS = workoutAssistanceRunnerTTS;
    }

    public final void setXiaomiWearableAppForce(boolean xiaomiWearableAppForce) {
        this.xiaomiWearableAppForce = xiaomiWearableAppForce;
    }

    @Override
    public final ProfileData profileData() {
        return getProfileData();
    }

    /**
     * With fromUserInfo, byte 5 of userInfo is read as an age and overwrites birthdayYear. This
     * happens only when userInfo has more than 6 bytes.
     */
    public final int getAge(boolean fromUserInfo) {
        if (fromUserInfo) {
            byte[] userInfo = this.userInfo;
            if (userInfo != null && userInfo.length > 6) {
                birthdayYear = Calendar.getInstance().get(Calendar.YEAR) - this.userInfo[5];
            }
        }
        int age = Calendar.getInstance().get(Calendar.YEAR) - birthdayYear;
        // Implausible ages fall back to a birth year of 1990
        if (age > 110) {
            return Calendar.getInstance().get(Calendar.YEAR) - 1990;
        }
        return age;
    }

    /**
     * Built lazily from the order provider that matches the device family, then cached. If the
     * device is in none of the families, it stays null and the lookup is repeated on the next
     * call.
     */
    public final int[] getBandMenuShortcutOrder() {
        if (bandMenuShortcutOrder == null) {
            String token = RandomTokens.TOKEN;
            if (isMiBandFamily()) {
                if (isMiBandNewMenu()) {
                    bandMenuShortcutOrder = new BandMenuOrderProvider().getOrder(this);
                } else {
                    bandMenuShortcutOrder = new LegacyBandMenuOrderProvider().getOrder(this);
                }
            } else if (isAmazfitWatchFamily()) {
                bandMenuShortcutOrder = new WatchMenuOrderProvider().getOrder(this);
            } else if (isAmazfitBandFamily()) {
                bandMenuShortcutOrder = new MenuOrderHelper().getOrder(this);
            }
        }
        return bandMenuShortcutOrder;
    }

    public final int getCaloriesGraphInterval() {
        return caloriesGraphInterval;
    }

    /**
     * A stored colour of 0 means unset and yields the default resource colour. Because of this, a
     * literal 0 colour cannot be kept.
     */
    public final int getHeartZone2Color(Context context) {
        int heartZone2Color = this.heartZone2Color;
        return heartZone2Color == 0 ? ContextCompat.getColor(context, R.color.heartZone2Default) : heartZone2Color;
    }

    /**
     * Stored values 0 and 1 both normalise to 1 and are written back. Any other value is returned
     * unchanged.
     */
    public final int getMapsType() {
        int mapsType = this.mapsType;
        if (mapsType != 0 && mapsType != 1) {
            return mapsType;
        }
        this.mapsType = 1;
        return 1;
    }

    /**
     * Returns the first custom icon whose icon id matches, or null when there is none. The list is
     * created on first access, so it is never null afterwards.
     */
    public final NotificationIcon getNotifIconCustom(int icon) {
        ArrayList<NotificationIcon> notifIconsCustom = this.notifIconsCustom;
        if (notifIconsCustom == null) {
            notifIconsCustom = new ArrayList<>();
            this.notifIconsCustom = notifIconsCustom;
        }
        for (NotificationIcon notificationIcon : notifIconsCustom) {
            if (notificationIcon.icon == icon) {
                return notificationIcon;
            }
        }
        return null;
    }

    public final int getSleepSyncMode() {
        return sleepSyncMode;
    }

    public final String getWeatherAqi() {
        return weatherAqi;
    }

    public final int getWorkoutHeartLowAlertInterval() {
        return workoutHeartLowAlertInterval;
    }

    public final boolean isAllowKillNotify() {
        return allowKillNotify;
    }

    /**
     * The device-name test applies only while the band source is unset. Otherwise, only source ids
     * 207 and 210 match. Both paths also require an Amazfit device.
     */
    public final boolean isGts2e() {
        return isAmazfitDevice() && (isBandSourceUnset() && getMiBandName().contains("gts") && getMiBandName().endsWith("2")
                && (getMiBandName().contains("2e") || getMiBandName().contains("2 e"))
                || bandSource == 207 || bandSource == 210);
    }

    /**
     * For call actions, returns true when any of answer, reject or mute is enabled with mode 0.
     * Otherwise, returns the general button-action switch.
     */
    public final boolean isButtonActionActive(boolean callActions) {
        if (callActions) {
            return buttonAnswerCall && buttonAnswerCallMode == 0 || buttonRejectCall && buttonRejectCallMode == 0
                    || buttonMuteCall && buttonMuteCallMode == 0;
        }
        return buttonActionEnabled;
    }

    public final boolean isDisableHomeReminder() {
        return disableHomeReminder;
    }

    public final boolean isEnableNotifyLog() {
        return enableNotifyLog;
    }

    /**
     * Tests whether the time of day of ts falls inside the weekday sleeping window or, when
     * enabled, the additional silent window. Only hours and minutes are compared, after
     * reformatting each time as "HH:mm". With the weekend option on and disregardWeekend false,
     * Saturday and Sunday always return false here.
     */
    public final boolean isInSleepingTime(long ts, boolean disregardWeekend) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(ts);
        if (!disregardWeekend && sleepingTimeWeekend) {
            int day = cal.get(Calendar.DAY_OF_WEEK);
            if (day == Calendar.SATURDAY || day == Calendar.SUNDAY)
                return false;
        }
        boolean sleep = false;
        boolean additionalSleep = false;
        // Any exception, including a null sleeping time, is printed and swallowed. The result then
        // keeps only what was already computed, so the method returns false rather than throwing.
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
            Date currentDate = sdf.parse(sdf.format(cal.getTime()));
            Date startDate = sdf.parse(sdf.format(sleepingTimeStart.getTime()));
            Date endDate = sdf.parse(sdf.format(sleepingTimeEnd.getTime()));
            // An end earlier than the start means the window crosses midnight. For example, 23:00
            // to 07:00 matches 23:30 and 02:30 but not 12:00. Both ends are inclusive in either
            // branch. If start equals end, only that single minute matches.
            if (endDate.before(startDate)) {
                sleep = (currentDate.after(startDate) || currentDate.before(endDate) || currentDate.equals(startDate) || currentDate.equals(endDate));
            } else {
                sleep = (currentDate.after(startDate) && currentDate.before(endDate) || currentDate.equals(startDate) || currentDate.equals(endDate));
            }
            // The additional silent window is merged with OR. It can extend the sleeping time but
            // never shorten it.
            if (additionalSilentTime) {
                Date additionalStartDate = sdf.parse(sdf.format(getAdditionalSilentTimeStart().getTime()));
                Date additionalEndDate = sdf.parse(sdf.format(getAdditionalSilentTimeEnd().getTime()));

                if (additionalEndDate.before(additionalStartDate)) {
                    additionalSleep = (currentDate.after(additionalStartDate) || currentDate.before(additionalEndDate) || currentDate.equals(additionalStartDate) || currentDate.equals(additionalEndDate));
                } else {
                    additionalSleep = (currentDate.after(additionalStartDate) && currentDate.before(additionalEndDate) || currentDate.equals(additionalStartDate) || currentDate.equals(additionalEndDate));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sleep || additionalSleep;
    }

    public final boolean isNotificationHideMode() {
        return notificationHideMode;
    }

    public final boolean isSleepGraphDayHeartMin() {
        return sleepGraphDayHeartMin;
    }

    public final boolean isWakeUpSmartAlarmRing() {
        return wakeUpSmartAlarmRing;
    }

    public final boolean isWorkoutHeartAlertLowDisplay() {
        return workoutHeartAlertLowDisplay;
    }

    public final void setAdditionalSilentTimeEndWeekend(GregorianCalendar additionalSilentTimeEndWeekend) {
        this.additionalSilentTimeEndWeekend = additionalSilentTimeEndWeekend;
    }

    public final void setBirthdayDay(byte birthdayDay) {
        this.birthdayDay = birthdayDay;
    }

    public final void setCallerNameField(int callerNameField) {
        this.callerNameField = callerNameField;
    }

    public final void setDisableTabCall(boolean disableTabCall) {
        this.disableTabCall = disableTabCall;
    }

    public final void setGmapsTitleFields(String gmapsTitleFields) {
        this.gmapsTitleFields = gmapsTitleFields;
    }

    public final void setHeartZone6Color(int heartZone6Color) {
        this.heartZone6Color = heartZone6Color;
    }

    public final void setLeanBodyMassFormula(int leanBodyMassFormula) {
        this.leanBodyMassFormula = leanBodyMassFormula;
    }

    public final void setMiband2NotificationLostEnd(int miband2NotificationLostEnd) {
        this.miband2NotificationLostEnd = miband2NotificationLostEnd;
    }

    public final void setPhoneBluetooth42(boolean phoneBluetooth42) {
        this.phoneBluetooth42 = phoneBluetooth42;
    }

    public final void setSleepGraphInterval(int sleepGraphInterval) {
        this.sleepGraphInterval = sleepGraphInterval;
    }

    public final void setTaskerEnable(boolean taskerEnable) {
        this.taskerEnable = taskerEnable;
    }

    public final void setWeatherAqi(String weatherAqi) {
        this.weatherAqi = weatherAqi;
    }

    public final void setWorkoutAssistanceTimer(int workoutAssistanceTimer) {
        this.workoutAssistanceTimer = workoutAssistanceTimer;
    }

    public final void setZenMode(int zenMode) {
        this.zenMode = zenMode;
    }

    @Override
    public final String profileName() {
        return getProfileName();
    }

    public final String getAiCreditsToken() {
        return aiCreditsToken;
    }

    // Resolves and stores the band source when it has not been set yet
    public final int getBandSource() {
        int bandSource = this.bandSource;
        if (bandSource <= 0) {
            bandSource = DeviceModel.detect(false, this).id;
            this.bandSource = bandSource;
        }
        return bandSource;
    }

    public final int getCaloriesUnit() {
        return caloriesUnit;
    }

    public final int getHeartZone3() {
        return heartZone3;
    }

    /**
     * Reads the raw field, not getMapsType(). Values 0, 1 and any unlisted value all show the
     * normal map label, and 32 shows the biking label.
     */
    public final String getMapsTypeName(Context context) {
        int mapsType = this.mapsType;
        if (mapsType == 2) {
            return context.getString(R.string.map_type_satellite);
        }
        if (mapsType == 3) {
            return context.getString(R.string.map_type_terrain);
        }
        if (mapsType == 4) {
            return context.getString(R.string.map_type_hybrid);
        }
        if (mapsType == 32) {
            return context.getString(R.string.fit_biking);
        }
        return context.getString(R.string.map_type_normal);
    }

    /**
     * Never returns null. An empty list is created and stored on first access, so entries added to
     * the returned list are kept.
     */
    public final ArrayList getNotifIconsCustom() {
        ArrayList<NotificationIcon> notifIconsCustom = this.notifIconsCustom;
        if (notifIconsCustom == null) {
            notifIconsCustom = new ArrayList<>();
            this.notifIconsCustom = notifIconsCustom;
        }
        return notifIconsCustom;
    }

    public final Calendar getSleepingTimeEnd() {
        return sleepingTimeEnd;
    }

    /**
     * A null weather value is replaced by an empty string and stored, so callers never receive
     * null.
     */
    public final String getWeatherCurrent() {
        String weatherCurrent = this.weatherCurrent;
        if (weatherCurrent == null) {
            weatherCurrent = "";
            this.weatherCurrent = "";
        }
        return weatherCurrent;
    }

    public final int getWorkoutHeartRangeFilterEnd() {
        return workoutHeartRangeFilterEnd;
    }

    /**
     * True only for a Xiaomi device whose stored source is one of the listed ids. It is never true
     * while the source is unset.
     */
    public final boolean isXiaomiBandSource() {
        return isXiaomiDevice() && (bandSource == 8913152 || bandSource == 8913153 || bandSource == 8913155
                || bandSource == 8913159 || bandSource == 10092800 || bandSource == 10092801
                || bandSource == 10092803 || bandSource == 10092807 || bandSource == 10617091);
    }

    /**
     * By name, names containing "mini", "2e" or "2 e" are excluded so that those variants are not
     * taken for this model. By id, only 77, 78 and 245 match.
     */
    public final boolean isGts2() {
        return isAmazfitDevice() && (isBandSourceUnset() && getMiBandName().contains("gts") && getMiBandName().endsWith("2")
                && !getMiBandName().contains("mini") && !getMiBandName().contains("2e") && !getMiBandName().contains("2 e")
                || bandSource == 77 || bandSource == 78 || bandSource == 245);
    }

    public final boolean isButtonAnswerCall() {
        return buttonAnswerCall;
    }

    public final boolean isDisableHomeSleep() {
        return disableHomeSleep;
    }

    /**
     * Returns the fitness tab flag only for appTheme values 1 to 3. For 0 and 4 or above, it is
     * always false.
     */
    public final boolean isEnableTabFitness() {
        int appTheme = this.appTheme;
        if (appTheme != 0 && appTheme < 4) {
            return enableTabFitness;
        }
        return false;
    }

    /**
     * Weekend counterpart of isInSleepingTime, using the weekend windows. With weekend false, the
     * day-of-week check below is skipped and the weekend windows apply to any day.
     */
    public final boolean isInWeekendSleepingTime(long ts, boolean weekend) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(ts);
        // Friday-night rule. When Friday is included and a weekend window crosses midnight, Friday
        // times after that window's start already count. Crossing is judged on hours only, so
        // 23:30 to 23:50 is not treated as crossing. The minute test is strict: with a 23:30
        // start, Friday 23:45 matches but 23:30 does not. This expression sits outside the try
        // block, and it reads both the main and the additional weekend windows.
        boolean fridayOrSaturday = weekend && sleepingTimeWeekendFriday && cal.get(Calendar.DAY_OF_WEEK) == Calendar.FRIDAY &&
                ((sleepingTimeStartWeekend.get(Calendar.HOUR_OF_DAY) > sleepingTimeEndWeekend.get(Calendar.HOUR_OF_DAY) && (cal.get(Calendar.HOUR_OF_DAY) > sleepingTimeStartWeekend.get(Calendar.HOUR_OF_DAY) || (cal.get(Calendar.HOUR_OF_DAY) == sleepingTimeStartWeekend.get(Calendar.HOUR_OF_DAY) && cal.get(Calendar.MINUTE) > sleepingTimeStartWeekend.get(Calendar.MINUTE)))) ||
                        (getAdditionalSilentTimeStartWeekend().get(Calendar.HOUR_OF_DAY) > getAdditionalSilentTimeEndWeekend().get(Calendar.HOUR_OF_DAY) && (cal.get(Calendar.HOUR_OF_DAY) >  getAdditionalSilentTimeStartWeekend().get(Calendar.HOUR_OF_DAY)  || (cal.get(Calendar.HOUR_OF_DAY) ==  getAdditionalSilentTimeStartWeekend().get(Calendar.HOUR_OF_DAY)  && cal.get(Calendar.MINUTE) > getAdditionalSilentTimeStartWeekend().get(Calendar.MINUTE))))
                );
        if (fridayOrSaturday) {
            return true;
        }
        // Outside the Friday rule, only Saturday and Sunday can match when weekend is true.
        if (weekend) {
            int day = cal.get(Calendar.DAY_OF_WEEK);
            if (day != Calendar.SATURDAY && day != Calendar.SUNDAY) {
                return false;
            }
        }

        boolean sleep = false;
        boolean additionalSleep = false;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
            Date currentDate = sdf.parse(sdf.format(cal.getTime()));

            Date startDate = sdf.parse(sdf.format(sleepingTimeStartWeekend.getTime()));
            Date endDate = sdf.parse(sdf.format(sleepingTimeEndWeekend.getTime()));
            if (endDate.before(startDate)) {
                sleep = (currentDate.after(startDate) || currentDate.before(endDate) || currentDate.equals(startDate) || currentDate.equals(endDate));
            } else {
                sleep = (currentDate.after(startDate) && currentDate.before(endDate) || currentDate.equals(startDate) || currentDate.equals(endDate));
            }
            if (additionalSilentTimeWeekend) {
                Date additionalStartDate = sdf.parse(sdf.format(getAdditionalSilentTimeStartWeekend().getTime()));
                Date additionalEndDate = sdf.parse(sdf.format(getAdditionalSilentTimeEndWeekend().getTime()));

                if (additionalEndDate.before(additionalStartDate)) {
                    additionalSleep = (currentDate.after(additionalStartDate) || currentDate.before(additionalEndDate) || currentDate.equals(additionalStartDate) || currentDate.equals(additionalEndDate));
                } else {
                    additionalSleep = (currentDate.after(additionalStartDate) && currentDate.before(additionalEndDate) || currentDate.equals(additionalStartDate) || currentDate.equals(additionalEndDate));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sleep || additionalSleep;
    }

    public final boolean isNotificationHideWeather() {
        return notificationHideWeather;
    }

    public final boolean isSleepGraphDetailsHeartAvgMode() {
        return sleepGraphDetailsHeartAvgMode;
    }

    public final boolean isWakeUpStepsDisabled() {
        return wakeUpStepsDisabled;
    }

    public final boolean isWorkoutHeartAlertLowTTS() {
        return workoutHeartAlertLowTTS;
    }

    public final void setAdditionalSilentTimeStart(GregorianCalendar additionalSilentTimeStart) {
        this.additionalSilentTimeStart = additionalSilentTimeStart;
    }

    public final void setBirthdayMonth(byte birthdayMonth) {
        this.birthdayMonth = birthdayMonth;
    }

    public final void setCaloriesBMRFormula(int caloriesBMRFormula) {
        this.caloriesBMRFormula = caloriesBMRFormula;
    }

    public final void setDisableTabCalories(boolean disableTabCalories) {
        this.disableTabCalories = disableTabCalories;
    }

    public final void setHeartAlertBeforeMeasure(boolean heartAlertBeforeMeasure) {
        this.heartAlertBeforeMeasure = heartAlertBeforeMeasure;
    }

    /**
     * Height and its unit are always stored together, so a value is never paired with a stale
     * unit.
     */
    public final void setHeight(int height, int heightUnit) {
        this.height = height;
        this.heightUnit = heightUnit;
    }

    public final void setLift2Action(int lift2Action) {
        this.lift2Action = lift2Action;
    }

    public final void setMiband2NotificationLostStart(int miband2NotificationLostStart) {
        this.miband2NotificationLostStart = miband2NotificationLostStart;
    }

    public final void setPhoneLostMinutes(int phoneLostMinutes) {
        this.phoneLostMinutes = phoneLostMinutes;
    }

    public final void setSleepHeart(boolean sleepHeart) {
        this.sleepHeart = sleepHeart;
    }
}
