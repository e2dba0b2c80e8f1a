/*
 * Turns plug-in "fire setting" broadcasts into commands for the band and the app. onReceive checks
 * the action, a device-status gate and the plug-in enable flag, cleans the intent and, if a secret
 * is configured, matches the sent password. It then runs one branch, chosen by the first marker
 * key it finds in the bundle in a fixed order. Most branches build an intent and hand it to
 * AppUtils2.sendIntent. Workout start builds a WorkoutInfo and launches it now or after a delay.
 * Weather rewrites the saved current weather and a seven-day forecast in UserPreferences before
 * dispatching both to BaseService.
 */
package com.mc.miband1.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.os.PowerManager;
import android.text.TextUtils;
import android.widget.Toast;

import com.google.gson.GsonBuilder;
import com.mc.amazfit1.R;
import com.mc.miband1.bluetooth.BaseService;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model.NotificationRule;
import com.mc.miband1.model.VibrationPattern;
import com.mc.miband1.model3.WorkoutInfo;
import com.mc.miband1.widget.SwitchModeWidget;
import com.survivingwithandroid.weather.lib.model.CurrentWeather;
import com.survivingwithandroid.weather.lib.model.DayForecast;
import com.survivingwithandroid.weather.lib.model.Location;
import com.survivingwithandroid.weather.lib.model.WeatherForecast;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import unnamed.AppStrings;
import unnamed.AppUtils2;
import unnamed.WorkoutLaunchTask;
import unnamed.CommonUtils;
import unnamed.ResourceType;
import unnamed.DeviceStatusChecker;
import unnamed.InstallChecker2;
import unnamed.CallHandler;
import unnamed.LocaleIntentHelper;
import unnamed.WorkoutHelper;
import unnamed.StringUtils;
import unnamed.ColorMath;
import unnamed.WeatherHelper;

/**
 * Keeps no per-broadcast state in fields: every method fetches UserPreferences through getInstance
 * on each call, and the only static field is the constant below. The static helpers at the bottom
 * can be called without an instance, and the weather branch uses parseFloatLocale and
 * toEpochSecondsToday.
 */
public final class FireReceiver extends BroadcastReceiver {
    /**
     * Holds 0, assigned once in the static initializer below; being final, it cannot change
     * afterwards.
     */
    public static final int DEFAULT_FLAG;
    static {
        DEFAULT_FLAG = 0;
    }
    /**
     * Builds the epoch second of a wall-clock hour and minute. It sets those two fields on the
     * calendar from ColorMath.getCalendar, zeroes the smaller fields and divides the milliseconds
     * by 1000. Callers must pass values already clamped to 0–23 and 0–59, as the weather branch
     * does. Because the conversion goes through a Calendar, the result depends on that calendar's
     * date and time zone.
     */
    public static int toEpochSecondsToday(int hour0to23, int minute0to59) {
        Calendar cal = ColorMath.getCalendar(
                Calendar.HOUR_OF_DAY, hour0to23,
                Calendar.MINUTE, minute0to59);
        // Clearing seconds and milliseconds makes the result fall exactly on the minute. Without
        // this, leftover seconds from the calendar would shift the sunrise and sunset times stored
        // by the weather branch.
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        // Adding zero days leaves the date as the calendar already holds it.
        cal.add(Calendar.DAY_OF_YEAR, 0);
        // Integer division drops any partial second, for example 90 000 ms becomes 90 s, and the
        // long result is then narrowed to int.
        return (int) (cal.getTimeInMillis() / 1000);
    }
    @Override
    public final void onReceive(Context context, Intent intent) {
        // Any other action reaches no branch at all, so the receiver ignores it without side
        // effects.
        if ("com.twofortyfouram.locale.intent.action.FIRE_SETTING".equals(intent.getAction())) {
            UserPreferences userPreferences = UserPreferences.getInstance(context);

            // Both conditions must hold before the intent is even read: the DeviceStatusChecker
            // state must equal the code built from 127, and the user must have enabled the plug-in
            // flag. Otherwise the broadcast is dropped silently.
            if (new DeviceStatusChecker().getState(context) == DeviceStatusChecker.stateCode(127) && userPreferences.isTaskerEnable()) {
                // The intent and then its bundle are passed through LocaleIntentHelper before any
                // extra is read, and every branch below reads from this processed bundle.
                LocaleIntentHelper.sanitizeIntent(intent);
                Bundle bundle = intent.getBundleExtra("com.twofortyfouram.locale.intent.extra.BUNDLE");
                LocaleIntentHelper.sanitizeBundle(bundle);

                // The bundle must pass CommonUtils.hasMiBandExtras. A bundle that fails this check
                // is ignored, and so is the password comparison below.
                if (CommonUtils.hasMiBandExtras(bundle)) {
                    // A configured Tasker secret must match the password sent with the bundle
                    if(!TextUtils.isEmpty(userPreferences.getTaskerSecret())) {
                        String password = bundle.getString("password");
                        // A mismatch ends the call before any branch runs, including when the
                        // password extra is absent and getString yields null. With an empty stored
                        // secret the comparison is skipped entirely.
                        if (!userPreferences.getTaskerSecret().equals(password)) return;
                    }
                    // The marker keys are tested in this order and only the first one present is
                    // acted on. For example, a bundle carrying both CUSTOM_VIBRATION and
                    // SWITCH_MODE only sends the vibration pattern.
                    if(bundle.containsKey("com.mc.miband.extra.CUSTOM_VIBRATION")) {
                        VibrationPattern vibrationPattern = new VibrationPattern();
                        // readFromBundle fills the freshly created pattern in place from the same
                        // bundle, so the pattern's own fields must travel next to the marker key.
                        VibrationPattern.readFromBundle(vibrationPattern, bundle);
                        Intent startIntent = AppUtils2.createIntent("25e2dc3e-a50e-422d-bd2b-0006e4e5c992");
                        // The cast picks the Serializable overload of putExtra, so the receiver on
                        // the other side must read it back with the matching Serializable getter.
                        startIntent.putExtra("customVibration", (Serializable) vibrationPattern);
                        AppUtils2.sendIntent(context, startIntent);
                        return;
                    } else if(bundle.containsKey("com.mc.miband.extra.PICTURE_URI")) {
                        String uriString = bundle.getString("com.mc.miband.extra.PICTURE_URI");
                        Uri picUri = null;

                        // A null or empty string sends nothing. Control then falls past the rest
                        // of the chain and onReceive ends.
                        if(!TextUtils.isEmpty(uriString)) {
                            try {
                                // Any exception thrown while parsing is printed and leaves picUri
                                // null, which the next check turns into a silent no-op.
                                picUri = Uri.parse(uriString);
                            } catch (Exception ee) {
                                ee.printStackTrace();
                            }

                            if(picUri!=null) {
                                Intent startIntent = AppUtils2.createIntent("2ffe092c-8f7f-45f5-afc7-9504aee6454f");
                                startIntent.putExtra("picture", picUri );
                                AppUtils2.sendIntent(context, startIntent);
                            }
                        }
                    } else if(bundle.containsKey("com.mc.miband.extra.WATCHFACE_URI")) {
                        String uriString = bundle.getString("com.mc.miband.extra.WATCHFACE_URI");
                        Uri firmwareUri = null;

                        // Same guard as the picture branch: null or empty strings, and strings
                        // whose parse throws, produce no intent.
                        if(!TextUtils.isEmpty(uriString)) {
                            try {
                                firmwareUri = Uri.parse(uriString);
                            } catch (Exception ee) {
                                ee.printStackTrace();
                            }

                            if(firmwareUri!=null) {
                                // The watchface file is sent without forcing validation (false,
                                // with ResourceType.UNKNOWN). The two alternative-method flags are
                                // copied from the current preferences at the moment of the
                                // broadcast.
                                Intent startIntent = AppUtils2.createIntent("302ff3b3-953f-4a3c-8c3e-b8451f20fe53");
                                startIntent.putExtra("firmwareFile", firmwareUri );
                                startIntent.putExtra("forceValidFirmware", false );
                                startIntent.putExtra("forceValidFirmwareType", ResourceType.UNKNOWN);
                                startIntent.putExtra("alternativeMethod", userPreferences.isFirmwareAlternativeMethod() );
                                startIntent.putExtra("alternativeMethod2", userPreferences.isFirmwareAlternativeMethod2() );
                                AppUtils2.sendIntent(context, startIntent);
                            }
                        }
                    } else if(bundle.containsKey("com.mc.miband.extra.RESTORE_DEFAULT_WATCHFACE")) {
                        // Carries only force=true; no file or URI is attached for a restore.
                        Intent startIntent = AppUtils2.createIntent("cffdd001-9c96-4da6-9e11-aa3949428eb4");
                        startIntent.putExtra("force", true );
                        AppUtils2.sendIntent(context, startIntent);
                        return;
                    } else if(bundle.containsKey("com.mc.miband.extra.INCOMING_CALL_START")) {
                        String name = bundle.getString("com.mc.miband.extra.INCOMING_CALL_START.name");
                        // With an empty or missing name nothing is recorded and the method ends,
                        // because the following branches are else-if alternatives.
                        if(!TextUtils.isEmpty(name)) {
                            // The record is stored under this app's own package name rather than
                            // the name of whichever app sent the broadcast.
                            CallHandler.getInstance(context).saveCallRecord(context, name, context.getPackageName());
                            return;
                        }
                    } else if(bundle.containsKey("com.mc.miband.extra.INCOMING_CALL_END")) {
                        CallHandler callHandler = CallHandler.getInstance(context);
                        new Date();
                        new Date();
                        // The end of the call is reported with a null second argument, so no
                        // caller-supplied details are passed on.
                        callHandler.onCallEnded(context, null);
                        return;
                    } else if(bundle.containsKey("com.mc.miband.extra.SWITCH_MODE")) {
                        // A missing value makes getInt return 0, so that mode is what gets stored.
                        userPreferences.setMode(bundle.getInt("com.mc.miband.extra.SWITCH_MODE"));
                        try {
                            // Saving happens before the action is sent. A save failure is
                            // swallowed, and the action and widget refresh still go out with the
                            // new mode set only in memory.
                            userPreferences.savePreferences(context);
                        } catch ( Exception ee ) {}
                        AppUtils2.sendAction(context, "6ac89796-deec-4c45-8cce-0bdbc55e86fe");
                        // Update the widget
                        Intent widgetIntent = AppUtils2.createIntent(context, SwitchModeWidget.class);
                        widgetIntent.setAction(AppStrings.widgetRefreshAction);
                        AppUtils2.sendIntent(context, widgetIntent);
                    } else if(bundle.containsKey("com.mc.miband.extra.HEART_MEASURE")) {
                        Intent startIntent = AppUtils2.createIntent("0ca3e437-f277-4dca-bf64-1115d4f3f4e6");
                        // testMode=true is the only extra sent for a single heart measurement.
                        startIntent.putExtra("testMode", true);
                        AppUtils2.sendIntent(context, startIntent);
                        return;
                    } else if(bundle.containsKey("com.mc.miband.extra.HEART_MONITOR")) {
                        boolean hearMonitorChecked = bundle.getBoolean("com.mc.miband.extra.HEART_MONITOR");
                        // An absent interval reads as 0 and is stored as is. The interval and the
                        // enabled flag are both saved before the command intent is sent.
                        int interval_value = bundle.getInt("com.mc.miband.extra.HEART_MONITOR_INTERVAL");
                        userPreferences.setHeartMonitorIntervalLevel(interval_value);
                        userPreferences.setHeartMonitorEnabled(hearMonitorChecked);
                        userPreferences.savePreferences(context);
                        Intent toA = AppUtils2.createIntent("6afddb33-9ec7-48a5-b644-05f55746cb41");
                        // The command carries 11 when monitoring is switched on and 10 when it is
                        // switched off, together with userPresence=true in both cases.
                        if(hearMonitorChecked) {
                            toA.putExtra("enabled", 11);
                        } else {
                            toA.putExtra("enabled", 10);
                        }
                        toA.putExtra("userPresence", true);
                        AppUtils2.sendIntent(context, toA);
                        return;
                    } else if(bundle.containsKey("com.mc.miband.extra.WORKOUT_START")) {
                        // When a workout session is already running, this branch does nothing at
                        // all. The request is neither queued nor reported, and onReceive ends.
                        if (!userPreferences.isWorkoutSession()) {
                        int workoutType = bundle.getInt("com.mc.miband.extra.WORKOUT_TYPE");
                        int workoutMode = bundle.getInt("com.mc.miband.extra.WORKOUT_MODE");
                        // Each extra is read independently; a missing boolean reads as false and a
                        // missing int as 0, except where a default is written explicitly.
                        boolean workoutGPS = bundle.getBoolean("com.mc.miband.extra.WORKOUT_GPS", false);

                        boolean assistanceRunner = bundle.getBoolean("com.mc.miband.extra.WORKOUT_RUN_ASS");
                        int assistanceRunnerDistance = bundle.getInt("com.mc.miband.extra.WORKOUT_RUN_ASS_DIST");
                        boolean assistanceTimer = bundle.getBoolean("com.mc.miband.extra.WORKOUT_TIMER_ASS");
                        int assistanceTimerDistance = bundle.getInt("com.mc.miband.extra.WORKOUT_TIMER_ASS_DIST");
                        boolean assistanceTimer2 = bundle.getBoolean("com.mc.miband.extra.WORKOUT_TIMER2_ASS");
                        int assistanceTimerDistance2 = bundle.getInt("com.mc.miband.extra.WORKOUT_TIMER2_ASS_DIST");

                        boolean hearHighAlert = bundle.getBoolean("com.mc.miband.extra.WORKOUT_HEART_HIGH", false);
                        int hearHighAlertValue = bundle.getInt("com.mc.miband.extra.WORKOUT_HEART_HIGH_VALUE");
                        boolean hearLowAlert = bundle.getBoolean("com.mc.miband.extra.WORKOUT_HEART_LOW", false);
                        int hearLowAlertValue = bundle.getInt("com.mc.miband.extra.WORKOUT_HEART_LOW_VALUE");
                        boolean hearRangeAlert = bundle.getBoolean("com.mc.miband.extra.WORKOUT_HEART_RANGE", false);
                        int hearRangeAlertStart = bundle.getInt("com.mc.miband.extra.WORKOUT_HEART_RANGE_START");
                        int hearRangeAlertEnd = bundle.getInt("com.mc.miband.extra.WORKOUT_HEART_RANGE_END");
                        boolean hearPerc = bundle.getBoolean("com.mc.miband.extra.WORKOUT_HEART_PERC");
                        boolean gFitSync = bundle.getBoolean("com.mc.miband.extra.WORKOUT_GFIT_SYNC");

                        boolean runTTS = bundle.getBoolean("com.mc.miband.extra.WORKOUT_DISTANCEASSISTANCE_TTS");
                        boolean timerTTS = bundle.getBoolean("com.mc.miband.extra.WORKOUT_TIMERASSISTANCE_TTS");
                        boolean timer2TTS = bundle.getBoolean("com.mc.miband.extra.WORKOUT_TIMER2ASSISTANCE_TTS");
                        boolean heartHighTTS = bundle.getBoolean("com.mc.miband.extra.WORKOUT_HEART_HIGH_TTS");
                        boolean heartLowTTS  = bundle.getBoolean("com.mc.miband.extra.WORKOUT_HEART_LOW_TTS");
                        boolean heartHighDisplay = bundle.getBoolean("com.mc.miband.extra.WORKOUT_HEART_HIGH_DISPLAY");
                        boolean heartLowDisplay  = bundle.getBoolean("com.mc.miband.extra.WORKOUT_HEART_LOW_DISPLAY");
                        boolean assistanceRunnerPace = bundle.getBoolean("com.mc.miband.extra.WORKOUT_RUN_ASS_PACE");
                        boolean assistanceRunnerPaceTTS = bundle.getBoolean("com.mc.miband.extra.WORKOUT_RUN_ASS_PACE_TTS");
                        boolean assistanceRunnerPaceSlow = bundle.getBoolean("com.mc.miband.extra.WORKOUT_RUN_ASS_PACE_SLOW");
                        boolean assistanceRunnerPaceSlowTTS = bundle.getBoolean("com.mc.miband.extra.WORKOUT_RUN_ASS_PACE_SLOW_TTS");
                        // A value below 180 is raised to 180, so a missing extra (0) or 120 both
                        // become 180, while 240 stays 240.
                        int assistanceRunnerPaceSlowValue = Math.max(180, bundle.getInt("com.mc.miband.extra.WORKOUT_RUN_ASS_PACE_SLOW_VALUE"));
                        int assistanceRunnerPaceSlowRepeat = 4;
                        // The repeat count defaults to 4 and takes the bundle's value only when it
                        // is non-zero. Both a missing extra and an explicit 0 therefore give 4,
                        // and a value of 2 gives 2.
                        if (bundle.getInt("com.mc.miband.extra.WORKOUT_RUN_ASS_PACE_SLOW_REPEAT") != 0) {
                            assistanceRunnerPaceSlowRepeat = bundle.getInt("com.mc.miband.extra.WORKOUT_RUN_ASS_PACE_SLOW_REPEAT");
                        }
                        boolean workoutButton = bundle.getBoolean("com.mc.miband.extra.WORKOUT_BUTTON");
                        int workoutButtonAction = bundle.getInt("com.mc.miband.extra.WORKOUT_BUTTON_ACTION");
                        boolean workoutStravaSync = bundle.getBoolean("com.mc.miband.extra.WORKOUT_STRAVA_SYNC");
                        boolean timerShowValue  = bundle.getBoolean("com.mc.miband.extra.WORKOUT_TIMERASSISTANCE_SHOWVALUE");
                        boolean timer2ShowValue  = bundle.getBoolean("com.mc.miband.extra.WORKOUT_TIMER2ASSISTANCE_SHOWVALUE");
                        boolean ignoreNotifications = bundle.getBoolean("com.mc.miband.extra.WORKOUT_IGNORE_NOTIFICATIONS");
                        boolean vibrationFeedback = bundle.getBoolean("com.mc.miband.extra.WORKOUT_VIBRATION_FEEDBACK");
                        boolean assistanceRunnerDisplay = bundle.getBoolean("com.mc.miband.extra.WORKOUT_RUN_ASS_DISPLAY");
                        boolean assistanceTimerDisplay = bundle.getBoolean("com.mc.miband.extra.WORKOUT_TIMER_ASS_DISPLAY");
                        boolean assistanceHeartDisplay = bundle.getBoolean("com.mc.miband.extra.WORKOUT_HEART_ASS_DISPLAY");
                        boolean hearZones = bundle.getBoolean("com.mc.miband.extra.WORKOUT_HEART_ZONES");
                        boolean hearZonesDisplay = bundle.getBoolean("com.mc.miband.extra.WORKOUT_HEART_ZONES_DISPLAY");
                        boolean hearZonesTTS = bundle.getBoolean("com.mc.miband.extra.WORKOUT_HEART_ZONES_TTS");
                        boolean stepLengthCustom = bundle.getBoolean("com.mc.miband.extra.WORKOUT_STEP_LENGTH_CUSTOM");
                        double stepLength = bundle.getDouble("com.mc.miband.extra.WORKOUT_STEP_LENGTH");
                        boolean disableHeartRate = bundle.getBoolean("com.mc.miband.extra.WORKOUT_HEART_DISABLE");
                        boolean workoutWithoutApp = bundle.getBoolean("com.mc.miband.extra.WORKOUT_WITHOUT_APP");
                        boolean workoutBandLockScreen = bundle.getBoolean("com.mc.miband.extra.WORKOUT_BAND_LOCK_SCREEN");
                        boolean workoutAutoPause = bundle.getBoolean("com.mc.miband.extra.WORKOUT_AUTOPAUSE");
                        int workoutAutoPauseValue = bundle.getInt("com.mc.miband.extra.WORKOUT_AUTOPAUSE_SPEED");
                        boolean workoutAutoPauseTTS = bundle.getBoolean("com.mc.miband.extra.WORKOUT_AUTOPAUSE_TTS");
                        // The delay is in seconds. It is stored in WorkoutInfo and, on older
                        // platforms, also used below to schedule the launch.
                        int delaySeconds = bundle.getInt("com.mc.miband.extra.WORKOUT_START_DELAY");
                        boolean disableHRDevice = bundle.getBoolean("com.mc.miband.extra.WORKOUT_HR_DEVICE");

                        // The distance extra is an index into a fixed table and only counts when
                        // runner assistance is on. For example, index 3 gives 500 and index 12
                        // gives 1609. An index outside 0–16 hits the empty default and leaves 0.
                        int assistanceRunnerInt = 0;
                        if (assistanceRunner) {
                            switch (assistanceRunnerDistance) {
                                case 0:
                                    assistanceRunnerInt = 50;
                                    break;
                                case 1:
                                    assistanceRunnerInt = 100;
                                    break;
                                case 2:
                                    assistanceRunnerInt = 200;
                                    break;
                                case 3:
                                    assistanceRunnerInt = 500;
                                    break;
                                case 4:
                                    assistanceRunnerInt = 1000;
                                    break;
                                case 5:
                                    assistanceRunnerInt = 2000;
                                    break;
                                case 6:
                                    assistanceRunnerInt = 5000;
                                    break;
                                case 7:
                                    assistanceRunnerInt = 10000;
                                    break;
                                case 8:
                                    assistanceRunnerInt = 80;
                                    break;
                                case 9:
                                    assistanceRunnerInt = 161;
                                    break;
                                case 10:
                                    assistanceRunnerInt = 322;
                                    break;
                                case 11:
                                    assistanceRunnerInt = 804;
                                    break;
                                case 12:
                                    assistanceRunnerInt = 1609;
                                    break;
                                case 13:
                                    assistanceRunnerInt = 3218;
                                    break;
                                case 14:
                                    assistanceRunnerInt = 8046;
                                    break;
                                case 15:
                                    assistanceRunnerInt = 16093;
                                    break;
                                case 16:
                                    assistanceRunnerInt = 2500;
                                    break;
                                default:
                            }
                        }

                        // Timer values pass through unchanged when their flag is set and are
                        // forced to 0 otherwise. For example, an enabled timer with 300 keeps 300,
                        // and a disabled one with 300 stores 0.
                        int assistanceTimerInt = (!assistanceTimer) ? 0 : assistanceTimerDistance;
                        int assistanceTimerInt2 = (!assistanceTimer2) ? 0 : assistanceTimerDistance2;

                        // Every value read above is copied into this object, and it is the only
                        // thing handed to the launch path. A new bundle field only takes effect
                        // once it is both read above and set here.
                        WorkoutInfo workoutInfo = new WorkoutInfo();

                        workoutInfo.setWorkoutType(workoutType);
                        workoutInfo.setWorkoutIntensity(workoutMode);
                        workoutInfo.setWorkoutAssistanceRunnerSet(assistanceRunner);
                        workoutInfo.setWorkoutAssistanceRunner(assistanceRunnerInt);
                        workoutInfo.setWorkoutAssistanceTimerSet(assistanceTimer);
                        workoutInfo.setWorkoutAssistanceTimer(assistanceTimerInt);
                        workoutInfo.setWorkoutAssistanceTimerSecondSet(assistanceTimer2);
                        workoutInfo.setWorkoutAssistanceTimerSecond(assistanceTimerInt2);
                        workoutInfo.setWorkoutGPS(workoutGPS);

                        workoutInfo.setWorkoutHeartLowAlert(hearHighAlert);
                        workoutInfo.setWorkoutHeartHighAlert(hearLowAlert);
                        workoutInfo.setWorkoutHeartHighAlertValue(hearHighAlertValue);
                        workoutInfo.setWorkoutHeartLowAlertValue(hearLowAlertValue);
                        workoutInfo.setWorkoutHeartRangeFilter(hearRangeAlert);
                        workoutInfo.setWorkoutHeartRangeFilterStart(hearRangeAlertStart);
                        workoutInfo.setWorkoutHeartRangeFilterEnd(hearRangeAlertEnd);
                        workoutInfo.setWorkoutHeartFilterPerc(hearPerc);
                        workoutInfo.setWorkoutGoogleFitSync(gFitSync);
                        workoutInfo.setWorkoutAssistanceRunnerTTS(runTTS);
                        workoutInfo.setWorkoutAssistanceTimerTTS(timerTTS);
                        workoutInfo.setWorkoutAssistanceTimer2TTS(timer2TTS);
                        workoutInfo.setWorkoutHeartAlertHighTTS(heartHighTTS);
                        workoutInfo.setWorkoutHeartAlertLowTTS(heartLowTTS);
                        workoutInfo.setWorkoutHeartAlertHighDisplay(heartHighDisplay);
                        workoutInfo.setWorkoutHeartAlertLowDisplay(heartLowDisplay);

                        workoutInfo.setWorkoutAssistancePaceSet(assistanceRunnerPace);
                        workoutInfo.setWorkoutAssistancePaceTTSSet(assistanceRunnerPaceTTS);
                        workoutInfo.setWorkoutAssistancePaceSlowSet(assistanceRunnerPaceSlow);
                        workoutInfo.setWorkoutAssistancePaceSlowTTSSet(assistanceRunnerPaceSlowTTS);
                        workoutInfo.setWorkoutAssistancePaceSlowValue(assistanceRunnerPaceSlowValue);
                        workoutInfo.setWorkoutAssistancePaceSlowRepeat(assistanceRunnerPaceSlowRepeat);

                        workoutInfo.setWorkoutButtonActionEnabled(workoutButton);
                        workoutInfo.setWorkoutButtonAction(workoutButtonAction);
                        workoutInfo.setWorkoutStravaSync(workoutStravaSync);
                        workoutInfo.setWorkoutAssistanceTimerShowValue(timerShowValue);
                        workoutInfo.setWorkoutAssistanceTimer2ShowValue(timer2ShowValue);

                        workoutInfo.setWorkoutIgnoreNotifications(ignoreNotifications);
                        workoutInfo.setWorkoutButtonVibrationFeedback(vibrationFeedback);

                        workoutInfo.setWorkoutAssistanceRunnerDisplaySet(assistanceRunnerDisplay);
                        workoutInfo.setWorkoutAssistanceTimerDisplaySet(assistanceTimerDisplay);
                        workoutInfo.setWorkoutAssistanceHeartDisplaySet(assistanceHeartDisplay);

                        workoutInfo.setWorkoutHeartZonesAlert(hearZones);
                        workoutInfo.setWorkoutHeartAlertZonesDisplay(hearZonesDisplay);
                        workoutInfo.setWorkoutHeartAlertZonesTTS(hearZonesTTS);

                        workoutInfo.setWorkoutStepLengthCustom(stepLengthCustom);
                        workoutInfo.setWorkoutStepLength(stepLength);
                        workoutInfo.setWorkoutHeartDisable(disableHeartRate);

                        workoutInfo.setWorkoutWithoutApp(workoutWithoutApp);
                        workoutInfo.setWorkoutBandLockScreen(workoutBandLockScreen);

                        workoutInfo.setWorkoutAutoPause(workoutAutoPause);
                        workoutInfo.setWorkoutAutoPauseSpeed(workoutAutoPauseValue);
                        workoutInfo.setWorkoutAutoPauseTTS(workoutAutoPauseTTS);

                        workoutInfo.setWorkoutStartDelay(delaySeconds);
                        workoutInfo.setWorkoutHRDevice(disableHRDevice);

                        // On platform levels above 29 the WorkoutInfo is sent straight away as a
                        // Parcelable extra and nothing is scheduled here. The stored start delay
                        // is then left to whatever consumes the intent.
                        if(Build.VERSION.SDK_INT> 29) {
                            Intent startIntent = AppUtils2.createIntent("42d67a72-6ce0-4c9b-bbd6-f400120910a5");
                            startIntent.putExtra("52dba2e7-52ff-4cfa-a5ac-e25c554ba544", (Parcelable) workoutInfo);
                            AppUtils2.sendIntent(context, startIntent);
                            return;
                        }

                        // On older platforms the launch is posted to the main thread after
                        // delaySeconds × 1000 ms. For example, a delay of 10 gives 10 000 ms, and
                        // 0 runs it on the next pass of the main looper. Once the receiver
                        // returns, nothing here can cancel the posted task.
                        new Handler(context.getMainLooper()).postDelayed(
                                    new WorkoutLaunchTask(workoutInfo, context),
                                    delaySeconds * 1000
                            );
                        return;
                        }
                    } else if(bundle.containsKey("com.mc.miband.extra.WORKOUT_STOP")) {
                        // A stop request is honoured only while a session is marked active;
                        // otherwise it falls through and nothing happens.
                        if (userPreferences.isWorkoutSession()) {
                            PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
                            // With the screen on, the main activity is brought up; with it off,
                            // the workout is stopped directly. The application context is used in
                            // both cases, not the receiver's short-lived context.
                            if (powerManager.isInteractive()) {
                                WorkoutHelper.getInstance().launchMainActivity(context.getApplicationContext());
                            } else {
                                WorkoutHelper.getInstance().stopWorkoutScreenOff(context.getApplicationContext());
                            }
                            return;
                        }
                    } else if(bundle.containsKey("com.mc.miband.extra.WEATHER_SET")) {
                        // The previously saved current-weather JSON is the starting point. Fields
                        // not overwritten below, such as parts of the location, keep their saved
                        // values.
                        GsonBuilder builderForecast = new GsonBuilder();
                        builderForecast.enableComplexMapKeySerialization();
                        CurrentWeather currentWeather = (CurrentWeather) builderForecast.create().fromJson(userPreferences.getWeatherCurrent(), CurrentWeather.class);
                        // The weather values are read from the intent's own extras, not from the
                        // plug-in bundle used by every other branch. parseFloatLocale turns
                        // missing or malformed strings into 0.
                        currentWeather.weather.temperature.setMaxTemp(parseFloatLocale(intent.getStringExtra("currentTempMax")));
                        currentWeather.weather.temperature.setMinTemp(parseFloatLocale(intent.getStringExtra("currentTempMin")));
                        currentWeather.weather.temperature.setTemp(parseFloatLocale(intent.getStringExtra("currentTemp")));


                        String humidityStr = intent.getStringExtra("humidity");
                        int humidity = 0;
                        try {
                            // A null or non-numeric string makes parseInt throw, and the catch
                            // leaves the value at 0. The same pattern is repeated for UV, the
                            // weather code and each forecast day's code.
                            humidity = Integer.parseInt(humidityStr);
                        } catch (Exception ne) {}
                        currentWeather.weather.currentCondition.setHumidity(humidity);
                        String uvStr = intent.getStringExtra("UV");
                        int UV = 0;
                        try {
                            UV = Integer.parseInt(uvStr);
                        } catch (Exception ne) {}
                        currentWeather.weather.currentCondition.setUV(UV);

                        String idString = intent.getStringExtra("currentWeatherCode");
                        int id = 0;
                        try {
                            id = Integer.parseInt(idString);
                        } catch (Exception ne) {}
                        currentWeather.weather.currentCondition.setWeatherId(id);
                        // The description is stored exactly as received, null included, with no
                        // parsing or default.
                        currentWeather.weather.currentCondition.setDescr(intent.getStringExtra("currentWeatherDescr"));

                        currentWeather.weather.wind.setDeg(parseFloatLocale(intent.getStringExtra("windDegrees")));
                        currentWeather.weather.wind.setSpeed(parseFloatLocale(intent.getStringExtra("windSpeed")));

                        String srH = intent.getStringExtra("sunriseHour");
                        String srM = intent.getStringExtra("sunriseMinute");
                        String ssH = intent.getStringExtra("sunsetHour");
                        String ssM = intent.getStringExtra("sunsetMinute");

                        // Sunrise and sunset are only rebuilt when all four hour and minute
                        // strings are present. With any one missing, the else branch below clears
                        // both.
                        if (!TextUtils.isEmpty(srH) && !TextUtils.isEmpty(srM)
                                && !TextUtils.isEmpty(ssH) && !TextUtils.isEmpty(ssM)) {

                            // Each part parses on its own, so a single bad value becomes 0 while
                            // the other three keep their parsed values.
                            int srHi = 0; try { srHi = Integer.parseInt(srH); } catch (Exception ne) {}
                            int srMi = 0; try { srMi = Integer.parseInt(srM); } catch (Exception ne) {}
                            int ssHi = 0; try { ssHi = Integer.parseInt(ssH); } catch (Exception ne) {}
                            int ssMi = 0; try { ssMi = Integer.parseInt(ssM); } catch (Exception ne) {}

                            // Clamping keeps toEpochSecondsToday and the Calendar fields within
                            // range. For example, "25" becomes 23, "-5" becomes 0, and minute "75"
                            // becomes 59.
                            srHi = Math.max(0, Math.min(23, srHi));
                            srMi = Math.max(0, Math.min(59, srMi));
                            ssHi = Math.max(0, Math.min(23, ssHi));
                            ssMi = Math.max(0, Math.min(59, ssMi));

                            // A saved snapshot without a location gets an empty one, so the two
                            // setters below have an object to write to.
                            if (currentWeather.weather.location == null) {
                                currentWeather.weather.location = new Location();
                            }

                            currentWeather.weather.location.setSunrise(toEpochSecondsToday(srHi, srMi));
                            currentWeather.weather.location.setSunset(toEpochSecondsToday(ssHi, ssMi));

                            // Separate calendars are built from the current day in the default
                            // time zone, and they are used only to format the text stored by
                            // setWeatherSunRiseSet.
                            Calendar srCal = Calendar.getInstance();
                            srCal.set(Calendar.HOUR_OF_DAY, srHi);
                            srCal.set(Calendar.MINUTE, srMi);
                            srCal.set(Calendar.SECOND, 0);
                            srCal.set(Calendar.MILLISECOND, 0);

                            Calendar ssCal = Calendar.getInstance();
                            ssCal.set(Calendar.HOUR_OF_DAY, ssHi);
                            ssCal.set(Calendar.MINUTE, ssMi);
                            ssCal.set(Calendar.SECOND, 0);
                            ssCal.set(Calendar.MILLISECOND, 0);

                            // The zone offset at the sunrise instant is converted from
                            // milliseconds to minutes and then split into hours and minutes by
                            // sign. For example, -12 600 000 ms gives -210 min, then 3 and 30,
                            // producing "-03:30". An offset of 19 800 000 ms gives "+05:30".
                            int offMin = (srCal.getTimeZone().getOffset(srCal.getTimeInMillis())) / 60000;
                            String tz = String.format(Locale.US, "%s%02d:%02d",
                                    offMin >= 0 ? "+" : "-",
                                    Math.abs(offMin / 60),
                                    Math.abs(offMin % 60));

                            // %1$tF and %1$tT print the sunrise calendar's date and time, %2$ does
                            // the same for sunset, and %3$s appends the offset. Locale.US keeps
                            // the digits ASCII whatever the device locale. Both times share the
                            // single offset computed at sunrise.
                            String mock = String.format(Locale.US,
                                    "{\"results\":{\"sunrise\":\"%1$tFT%1$tT%3$s\",\"sunset\":\"%2$tFT%2$tT%3$s\"},\"status\":\"OK\"}",
                                    srCal, ssCal, tz);

                            userPreferences.setWeatherSunRiseSet(mock);
                        } else {
                            // Without sunrise data, the times are zeroed only if a location object
                            // exists, and the stored text is emptied unconditionally.
                            if (currentWeather.weather.location != null) {
                                currentWeather.weather.location.setSunrise(0);
                                currentWeather.weather.location.setSunset(0);
                            }
                            userPreferences.setWeatherSunRiseSet("");
                        }

                        String locationName = intent.getStringExtra("locationName");
                        // The location name is stored only when the extra is present. It is still
                        // passed along in the dispatch intent below even when null.
                        if (locationName != null ) {
                            userPreferences.setWeatherLocation(locationName);
                        }

                        GsonBuilder builderForecastToSave = new GsonBuilder();
                        builderForecastToSave.enableComplexMapKeySerialization();

                        // The edited snapshot is serialized with the same complex-map-key setting
                        // used to read it back, then saved together with its timestamp in seconds.
                        String json = builderForecastToSave.create().toJson(currentWeather);
                        userPreferences.setWeatherCurrent(json);

                        long curTimestamp = System.currentTimeMillis()/1000;
                        userPreferences.setWeatherCurrentTimestamp(curTimestamp);

                        WeatherForecast weatherForecast = new WeatherForecast();
                        // The forecast starts at the current hour with minutes, seconds and
                        // milliseconds cleared. Each day below takes its timestamp from this
                        // calendar and then advances it by one calendar day.
                        Calendar calForecast = ColorMath.getCalendar(Calendar.MINUTE, 0, Calendar.SECOND, 0);
                        calForecast.set(Calendar.MILLISECOND,0);
                        // Each day reads "dayN.max", "dayN.min", "dayN.weatherCode" and
                        // "dayN.weatherDescr". The description fills both condition and descr, and
                        // missing numbers become 0 without skipping the day, so the forecast
                        // always holds seven entries.
                        DayForecast day1 = new DayForecast();
                        day1.forecastTemp.max = parseFloatLocale(intent.getStringExtra("day1.max"));
                        day1.forecastTemp.min = parseFloatLocale(intent.getStringExtra("day1.min"));
                        String codeString = intent.getStringExtra("day1.weatherCode");
                        int code = 0;
                        try {
                            code = Integer.parseInt(codeString);
                        } catch (Exception ne) {}
                        day1.weather.currentCondition.setWeatherId(code);
                        day1.weather.currentCondition.setCondition(intent.getStringExtra("day1.weatherDescr"));
                        day1.weather.currentCondition.setDescr(intent.getStringExtra("day1.weatherDescr"));
                        // This timestamp is in seconds. Because DAY_OF_YEAR is added on a
                        // calendar, consecutive days keep the same wall-clock hour, so the gap can
                        // differ from 86 400 s when the clocks change.
                        day1.timestamp = calForecast.getTimeInMillis()/1000;
                        weatherForecast.addForecast(day1);
                        // Advancing after adding keeps each DayForecast's timestamp one day later
                        // than the previous one; day1 carries the current hour.
                        calForecast.add(Calendar.DAY_OF_YEAR,1);

                        // Same steps as day1, with the calendar now one day ahead.
                        DayForecast day2 = new DayForecast();
                        day2.forecastTemp.max = parseFloatLocale(intent.getStringExtra("day2.max"));
                        day2.forecastTemp.min = parseFloatLocale(intent.getStringExtra("day2.min"));
                        codeString = intent.getStringExtra("day2.weatherCode");
                        code = 0;
                        try {
                            code = Integer.parseInt(codeString);
                        } catch (Exception ne) {}
                        day2.weather.currentCondition.setWeatherId(code);
                        day2.weather.currentCondition.setCondition(intent.getStringExtra("day2.weatherDescr"));
                        day2.weather.currentCondition.setDescr(intent.getStringExtra("day2.weatherDescr"));
                        day2.timestamp = calForecast.getTimeInMillis()/1000;
                        weatherForecast.addForecast(day2);
                        calForecast.add(Calendar.DAY_OF_YEAR,1);

                        // Same steps again, now two days ahead of day1.
                        DayForecast day3 = new DayForecast();
                        day3.forecastTemp.max = parseFloatLocale(intent.getStringExtra("day3.max"));
                        day3.forecastTemp.min = parseFloatLocale(intent.getStringExtra("day3.min"));
                        codeString = intent.getStringExtra("day3.weatherCode");
                        code = 0;
                        try {
                            code = Integer.parseInt(codeString);
                        } catch (Exception ne) {}
                        day3.weather.currentCondition.setWeatherId(code);
                        day3.weather.currentCondition.setCondition(intent.getStringExtra("day3.weatherDescr"));
                        day3.weather.currentCondition.setDescr(intent.getStringExtra("day3.weatherDescr"));
                        day3.timestamp = calForecast.getTimeInMillis()/1000;
                        weatherForecast.addForecast(day3);
                        calForecast.add(Calendar.DAY_OF_YEAR,1);

                        // Same steps, three days ahead.
                        DayForecast day4 = new DayForecast();
                        day4.forecastTemp.max = parseFloatLocale(intent.getStringExtra("day4.max"));
                        day4.forecastTemp.min = parseFloatLocale(intent.getStringExtra("day4.min"));
                        codeString = intent.getStringExtra("day4.weatherCode");
                        code = 0;
                        try {
                            code = Integer.parseInt(codeString);
                        } catch (Exception ne) {}
                        day4.weather.currentCondition.setWeatherId(code);
                        day4.weather.currentCondition.setCondition(intent.getStringExtra("day4.weatherDescr"));
                        day4.weather.currentCondition.setDescr(intent.getStringExtra("day4.weatherDescr"));
                        day4.timestamp = calForecast.getTimeInMillis()/1000;
                        weatherForecast.addForecast(day4);
                        calForecast.add(Calendar.DAY_OF_YEAR,1);

                        // Same steps, four days ahead.
                        DayForecast day5 = new DayForecast();
                        day5.forecastTemp.max = parseFloatLocale(intent.getStringExtra("day5.max"));
                        day5.forecastTemp.min = parseFloatLocale(intent.getStringExtra("day5.min"));
                        codeString = intent.getStringExtra("day5.weatherCode");
                        code = 0;
                        try {
                            code = Integer.parseInt(codeString);
                        } catch (Exception ne) {}
                        day5.weather.currentCondition.setWeatherId(code);
                        day5.weather.currentCondition.setCondition(intent.getStringExtra("day5.weatherDescr"));
                        day5.weather.currentCondition.setDescr(intent.getStringExtra("day5.weatherDescr"));
                        day5.timestamp = calForecast.getTimeInMillis()/1000;
                        weatherForecast.addForecast(day5);
                        calForecast.add(Calendar.DAY_OF_YEAR,1);

                        // Same steps, five days ahead.
                        DayForecast day6 = new DayForecast();
                        day6.forecastTemp.max = parseFloatLocale(intent.getStringExtra("day6.max"));
                        day6.forecastTemp.min = parseFloatLocale(intent.getStringExtra("day6.min"));
                        codeString = intent.getStringExtra("day6.weatherCode");
                        code = 0;
                        try {
                            code = Integer.parseInt(codeString);
                        } catch (Exception ne) {}
                        day6.weather.currentCondition.setWeatherId(code);
                        day6.weather.currentCondition.setCondition(intent.getStringExtra("day6.weatherDescr"));
                        day6.weather.currentCondition.setDescr(intent.getStringExtra("day6.weatherDescr"));
                        day6.timestamp = calForecast.getTimeInMillis()/1000;
                        weatherForecast.addForecast(day6);
                        calForecast.add(Calendar.DAY_OF_YEAR,1);

                        // Same steps, six days ahead; this is the last entry added to the
                        // forecast.
                        DayForecast day7 = new DayForecast();
                        day7.forecastTemp.max = parseFloatLocale(intent.getStringExtra("day7.max"));
                        day7.forecastTemp.min = parseFloatLocale(intent.getStringExtra("day7.min"));
                        codeString = intent.getStringExtra("day7.weatherCode");
                        code = 0;
                        try {
                            code = Integer.parseInt(codeString);
                        } catch (Exception ne) {}
                        day7.weather.currentCondition.setWeatherId(code);
                        day7.weather.currentCondition.setCondition(intent.getStringExtra("day7.weatherDescr"));
                        day7.weather.currentCondition.setDescr(intent.getStringExtra("day7.weatherDescr"));
                        day7.timestamp = calForecast.getTimeInMillis()/1000;
                        weatherForecast.addForecast(day7);
                        calForecast.add(Calendar.DAY_OF_YEAR,1);

                        GsonBuilder builderForecastGSon = new GsonBuilder();
                        builderForecastGSon.enableComplexMapKeySerialization();
                        // The forecast list is serialized and saved before the service dispatch,
                        // so the stored preferences and the dispatched payload carry the same
                        // JSON.
                        String jsonForecast = builderForecastGSon.create().toJson(weatherForecast);
                        userPreferences.setWeatherInfo(jsonForecast);

                        // A single service command carries the current-weather JSON, the forecast
                        // JSON and the location name, keyed by fixed identifiers the service side
                        // must match. It is routed through BaseService.dispatchIntent rather than
                        // AppUtils2.sendIntent.
                        Intent weatherIntent = AppUtils2.createIntent(AppStrings.serviceCommandAction);
                        weatherIntent.putExtra("type", "c1a0a90e-38b3-42ad-b3c5-a91dcffe7833");
                        weatherIntent.putExtra("485590f4-5ec0-43e2-bb66-ed3ccb00a971", json);
                        weatherIntent.putExtra("3a8749df-3c7f-4d9c-afa5-8529e21fcccc", jsonForecast);
                        weatherIntent.putExtra("c9eaf45f-4bc6-4dcd-9b93-efdacad6a248", locationName);
                        BaseService.dispatchIntent(context, weatherIntent);
                        // The asynchronous refresh is requested only after the new values have
                        // been saved and dispatched.
                        WeatherHelper.INSTANCE.refreshAsync(context);
                        return;
                    } else {

                    // When no marker key matches, the bundle is treated as a notification request.
                    // A NotificationRule is built for the fixed package and app name given here
                    // and filled from the FLASH, VIBRATION, ICON and DISPLAY extras.
                    NotificationRule notificationRule = new NotificationRule("net.dinglisch.android.taskerm");
                    notificationRule.setAppName("Tasker");

                    // Flash, vibration, number and text toggles are ints that count as on only
                    // when exactly 1. Any other value, including a missing extra, means off.
                    boolean alertLed = bundle.getInt("com.mc.miband.extra.FLASH") == 1;
                    int ledColor = bundle.getInt("com.mc.miband.extra.FLASH_COLOR");
                    int led_count = bundle.getInt("com.mc.miband.extra.FLASH_COUNT");

                    boolean vibration = bundle.getInt("com.mc.miband.extra.VIBRATION") == 1;
                    int vibration_count = bundle.getInt("com.mc.miband.extra.VIBRATION_COUNT");
                    int vibration_be = bundle.getInt("com.mc.miband.extra.VIBRATIONBEFORE");
                    boolean vibrationbe = false;
                    // The "before" variant is chosen only when vibration is on and VIBRATIONBEFORE
                    // is exactly 1; otherwise it stays off.
                    if (vibration && vibration_be == 1) {
                        vibrationbe = true;
                    }
                    int vibration_length = bundle.getInt("com.mc.miband.extra.VIBRATION_LENGTH");
                    int vibration_delay = bundle.getInt("com.mc.miband.extra.VIBRATION_DELAY");
                    int icon = bundle.getInt("com.mc.miband.extra.ICON");
                    int icon_repeat = bundle.getInt("com.mc.miband.extra.ICON_REPEAT");
                    boolean display_number = bundle.getInt("com.mc.miband.extra.DISPLAY_NUMBER_ENABLED") == 1;
                    int display_number_value = bundle.getInt("com.mc.miband.extra.DISPLAY_NUMBER");

                    boolean display_text = bundle.getInt("com.mc.miband.extra.DISPLAY_TEXT_ENABLED") == 1;
                    String display_text_value = bundle.getString("com.mc.miband.extra.DISPLAY_TEXT");

                    int display_text_type = bundle.getInt("com.mc.miband.extra.DISPLAY_TEXT_TYPE");
                    int display_text_duration = bundle.getInt("com.mc.miband.extra.DISPLAY_TEXT_DURATION");
                    boolean display_title = bundle.getBoolean("com.mc.miband.extra.DISPLAY_TITLE_ENABLE", false);
                    String display_title_value = bundle.getString("com.mc.miband.extra.DISPLAY_TITLE");
                    int icon_bitmap_type = bundle.getInt("com.mc.miband.extra.ICONBITMAP_TYPE");
                    String icon_bitmap_data = bundle.getString("com.mc.miband.extra.ICONBITMAP_PATH");

                    int textEffect = bundle.getInt("com.mc.miband.extra.TEXT_EFFECT");
                    String pictureName = bundle.getString("com.mc.miband.extra.PICTURE_PATH");

                    notificationRule.setFlashMode( alertLed ? 1 : 0 );
                    notificationRule.setBandColour( ledColor );
                    notificationRule.setFlashNumber( led_count );

                    notificationRule.setVibrateMode( vibration? 1 : 0 );
                    notificationRule.setVibrateNumber( vibration_count );
                    notificationRule.setMode( 1 );
                    notificationRule.setRepeatV2( 1 );
                    notificationRule.setRemindInterval(0, true);
                    // Length and delay are passed together with the user's custom-values setting,
                    // so the rule itself decides how to treat the raw numbers.
                    notificationRule.setVibrateLength(vibration_length , userPreferences.isCustomValuesEnabled());
                    notificationRule.setVibrateDelay(vibration_delay, userPreferences.isCustomValuesEnabled());
                    notificationRule.setAlertType(1);
                    notificationRule.setSourceType(2);
                    notificationRule.setInitialDelay(0);

                    // The before-notification vibration reuses the same count, length and delay as
                    // the main vibration; the bundle carries no separate values for it.
                    notificationRule.setVibrateNumberBefore( vibration_count );
                    notificationRule.setVibrateLengthBefore(vibration_length, userPreferences.isCustomValuesEnabled());
                    notificationRule.setVibrateDelayBefore( vibration_delay, userPreferences.isCustomValuesEnabled());

                    // On bands with a display, at most one of the before and main custom
                    // vibrations is enabled. Before wins when chosen, and otherwise the main
                    // vibration follows the vibration toggle.
                    if (userPreferences.isDisplaySupported()) {
                        if (vibrationbe) {
                            notificationRule.setAddCustomVibrationBefore(true);
                            notificationRule.setAddCustomVibration(false);
                        }
                        else {
                            notificationRule.setAddCustomVibration(vibration);
                            notificationRule.setAddCustomVibrationBefore(false);
                        }
                        notificationRule.setDisplayNumberEnabled(display_number);
                        notificationRule.setDisplayNumber(display_number_value);
                        notificationRule.setDisplayTextEnabled(display_text);
                        // The custom-text flag is set only when text icons are supported, while
                        // setDisplayTextEnabled above is applied on every band with a display.
                        if(userPreferences.isDisplayTextIconSupported()) {
                            notificationRule.setDisplayCustomTextEnabled(display_text);
                        }
                        notificationRule.setDisplayText(display_text_value);
                        notificationRule.setKeepBandScreenOn(false);
                        notificationRule.setDisplayTextIconType(display_text_type);
                        notificationRule.setDisplayTextIconDuration(display_text_duration);
                        // A custom title is applied only if at least one of the model, firmware or
                        // icon-bitmap support checks passes and the title toggle is on. The title
                        // text is ignored in all other cases.
                        if(userPreferences.isTitleSupportedByModel() || userPreferences.isTitleSupportedByFirmware() || userPreferences.isIconBitmapSupported()) {
                            if (display_title) {
                                notificationRule.setDisplayCustomTitleEnabled(true);
                                notificationRule.setDisplayTitle(display_title_value);
                            }
                        }
                    } else {
                        // Without display support, custom vibration is switched on regardless of
                        // the vibration toggle, and none of the number, text or title settings are
                        // applied.
                        notificationRule.setAddCustomVibration(true);
                    }

                    // setRemindInterval is called again here, this time with false, after the
                    // earlier call with true.
                    notificationRule.setRemindInterval(0, false);
                    notificationRule.setVibrateWithLED(alertLed);
                    // The same icon value feeds both icon setters, and its repeat count is taken
                    // separately.
                    notificationRule.setIconMode2Only(icon);
                    notificationRule.setIconRepeat(icon_repeat);
                    notificationRule.setIconMode3(icon);

                    // Bitmap type and path are copied only when icon bitmaps are supported;
                    // otherwise the rule keeps its defaults.
                    if(userPreferences.isIconBitmapSupported()) {
                        notificationRule.setIconBitmapType(icon_bitmap_type);
                        notificationRule.setIconBitmapPath(icon_bitmap_data);
                    }

                    notificationRule.setTextEffect(textEffect);
                    // The picture path string is stored as given, null included, with no parsing.
                    notificationRule.setPictureCustomUri(pictureName);

                    // The rule is sent as the "app" extra to the same target that the
                    // custom-vibration branch uses with a different extra.
                    Intent startIntent = AppUtils2.createIntent("25e2dc3e-a50e-422d-bd2b-0006e4e5c992");
                    startIntent.putExtra("app", (Parcelable) notificationRule);
                    AppUtils2.sendIntent(context, startIntent);
                    }

                }
            }
        }
    }

    /**
     * Shows the disabled-warning toast only when the plug-in enable flag is off; otherwise it does
     * nothing.
     */
    public static void showTaskerDisabledWarning(Context context) {
        if (!UserPreferences.getInstance(context).isTaskerEnable()) {
            StringUtils.showToast(context, R.string.tasker_disabled_warning, context, Toast.LENGTH_LONG);
        }
    }

    /**
     * Warns only when the plug-in is enabled, a secret is configured, and the supplied message is
     * null or empty. For example, an empty message with a stored secret shows the toast, while a
     * missing secret never does.
     */
    public static void showPasswordMissingWarning(Context context, String message) {
        UserPreferences userPreferences =  UserPreferences.getInstance(context);
        if (userPreferences.isTaskerEnable() && !TextUtils.isEmpty(userPreferences.getTaskerSecret()) && TextUtils.isEmpty(message)) {
            StringUtils.showToast(context, R.string.password_missing, context, Toast.LENGTH_LONG);
        }
    }

    /**
     * Rebroadcasts the caller's own intent after removing the internal extra from it. The caller's
     * intent is changed as soon as the install-state check passes, even if the enable flag then
     * stops the broadcast.
     */
    public static void forwardIntentIfEnabled(Context context, Intent intent) {
        if (InstallChecker2.getInstance().getState(context) == InstallChecker2.stateCode(111)) {
            intent.removeExtra(AppStrings.internalExtraKey.get());
            if (UserPreferences.getInstance(context).isTaskerEnable()) {
                context.sendBroadcast(intent);
            }
        }
    }

    /**
     * Unlike forwardIntentIfEnabled, this builds a new intent with the given action, copies the
     * extras into it and removes the internal extra only from that copy. Both the enable flag and
     * the install state must pass before anything is built or sent.
     */
    public static void forwardIntentWithAction(Context context, Intent intent, String action) {
        if (UserPreferences.getInstance(context).isTaskerEnable() && InstallChecker2.getInstance().getState(context) == InstallChecker2.stateCode(111)) {
            Intent forwardIntent = new Intent(action);
            // An intent without extras still gets forwarded, carrying only the new action.
            if (intent.getExtras() != null) {
                forwardIntent.putExtras(intent.getExtras());
            }
            forwardIntent.removeExtra(AppStrings.internalExtraKey.get());
            context.sendBroadcast(forwardIntent);
        }
    }

    /**
     * Parses a decimal that may use a comma separator and falls back to 0 on any failure. For
     * example, "3,5" gives 3.5, and null (NullPointerException in replace) gives 0.0, as does
     * "abc". "1.234,5" becomes "1.234.5", which fails to parse and also gives 0.0.
     */
    public static float parseFloatLocale(String s) {
        float result = 0.0f;
        try {
            // Every comma is replaced, not only the last one, so strings with thousands separators
            // cannot parse.
            String fixed = s.replace(",", ".");
            result = Float.parseFloat(fixed);
        } catch (Exception ex) {

        }

        return result;
    }
}
