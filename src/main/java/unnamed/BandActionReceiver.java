/*
 * Receives broadcast intents for a band service and turns each recognised action into preference
 * changes, update broadcasts and background tasks, all run through the owning BaseService.
 * onReceive dispatches on the action string through an ordered else-if chain, so the first
 * matching branch wins. One branch throttles a single action to one run per two minutes. A command
 * branch handles remote-control actions, and a final branch reacts to the platform
 * interruption-filter and airplane-mode broadcasts. Command actions must pass a status check, the
 * isTaskerEnable switch and an optional shared-key check before any branch runs. Many command
 * branches are also gated by a FeatureFlags status, and when the gate fails they show a toast and
 * send AppStrings.proOnlyMessage instead.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.core.util.Supplier;

import com.google.gson.GsonBuilder;
import com.mc.amazfit1.R;
import com.mc.miband1.bluetooth.BaseService;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.tools.PhoneLostActivity;
import com.survivingwithandroid.weather.lib.model.CurrentWeather;
import com.survivingwithandroid.weather.lib.model.DayForecast;
import com.survivingwithandroid.weather.lib.model.WeatherForecast;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * A receiver with no state of its own. Every effect goes through the BaseService it was built
 * with: the application context, its executors (executeBackground, executeOnPool, executeSerial),
 * broadcastIntent, the silent notification update and the bleManager it holds.
 */
public final class BandActionReceiver extends BroadcastReceiver {
    /**
     * Public and final, so the runnables given `this` (ToastActionRunnable, PreferenceSaveTask,
     * MultiTaskRunnable3, ActionRunnable3, DeviceSyncRunnable) can reach the same service when
     * they run later on other threads.
     */
    public final BaseService service;

    /**
     * The receiver is useless without a service, because every branch of onReceive dereferences
     * it.
     */
    public BandActionReceiver(BaseService baseService) {
        this.service = baseService;
    }

    /**
     * Finds the first branch whose action name equals the intent's action and runs it. Most
     * branches return nothing and store their result in UserPreferences, so callers see effects
     * only through preferences, broadcasts and the queued tasks.
     */
    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // A broadcast with no action matches no branch and is ignored completely.
        if (action != null) {
            // First branch: an optional int index starts a worker thread, and independently the
            // branch may queue a throttled background task.
            if (action.equals("")) {
                // The default -1 marks a missing extra, so only indexes of 0 or more start the
                // thread.
                int intExtra = intent.getIntExtra("", -1);
                if (intExtra > -1) {
                    ArNotifyBridge.Companion companion = ArNotifyBridge.Companion;
                    Context applicationContext = this.service.getApplicationContext();
                    // getClass on a null reference throws NullPointerException, so these two calls
                    // stop the branch before a thread is created with a null companion or context.
                    companion.getClass();
                    applicationContext.getClass();
                    // A plain new Thread is used here instead of one of the service executors, so
                    // this work is not ordered with the tasks those executors queue.
                    new Thread(new ContextRunnable(intExtra, applicationContext)).start();
                }
                // Run at most once every two minutes
                if (System.currentTimeMillis() - this.service.lastWorkoutTime > 120000) {
                    // The timestamp is stored before the task is queued, so a second broadcast
                    // that arrives while the first task is still running is already throttled.
                    // Example: last run at t=0, a new broadcast at t=90000 ms gives 90000, which
                    // is not over 120000, so it skips; at t=130000 it runs and stores 130000.
                    this.service.lastWorkoutTime = System.currentTimeMillis();
                    // ToastActionRunnable takes a numeric selector. The same class is reused
                    // throughout this method with different numbers (0 to 25), and each number
                    // picks the work it does.
                    this.service.executeBackground(new ToastActionRunnable(this, 9));
                    return;
                }
            } else if (!action.equals("android.app.action.INTERRUPTION_FILTER_CHANGED") && !action.equals("android.intent.action.AIRPLANE_MODE")) {
                // The whole command chain runs only when this status differs from statusFor(54).
                // Otherwise the broadcast is dropped without any feedback.
                if (callCompletedListeners.getInstance().getStatus(this.service.getApplicationContext()) != callCompletedListeners.statusFor(54)) {
                    UserPreferences userPreferences = UserPreferences.getInstance(this.service.getApplicationContext());
                    // When the isTaskerEnable preference is off and the lowercased action contains
                    // the marker string, the user gets a short toast (duration 0 is
                    // Toast.LENGTH_SHORT) and nothing else runs.
                    if (!userPreferences.isTaskerEnable() && action.toLowerCase().contains("")) {
                        Toast.makeText(this.service, "Tasker integration disabled!", 0).show();
                        return;
                    }
                    // When a key is configured, the sender must supply the same key
                    if (!TextUtils.isEmpty(userPreferences.getTaskerSecret())) {
                        // The extra is read under a key built from a byte array at runtime.
                        String stringExtra = intent.getStringExtra(new String(new byte[]{}));
                        // The stored key is the receiver of equals, so a missing extra (null)
                        // compares unequal and the broadcast is dropped silently.
                        if (!userPreferences.getTaskerSecret().equals(stringExtra)) {
                            return;
                        }
                    }
                    Supplier supplier = AppStrings.defaultSupplier;
                    // Heart monitor on: the preference is saved first, so the update broadcast and
                    // the second broadcast both read back the stored value and interval.
                    if (action.equals(new ActionName(13).toString())) {
                        userPreferences.setHeartMonitorEnabled(true);
                        // Update intents on AppStrings.updateAction carry a type extra and the new
                        // values, so other components can refresh what they show.
                        Intent updateIntent = AppUtils2.createIntent(AppStrings.updateAction);
                        updateIntent.putExtra("type", "");
                        updateIntent.putExtra("enabled", userPreferences.isHeartMonitorEnabled());
                        this.service.broadcastIntent(updateIntent);
                        // A second, separate broadcast through AppUtils2.sendBroadcast. Here it
                        // carries the code 11 under "enabled", while the off branch below sends
                        // 10.
                        Intent actionIntent = AppUtils2.createIntent("");
                        actionIntent.putExtra("enabled", 11);
                        actionIntent.putExtra("userPresence", true);
                        actionIntent.putExtra("interval", userPreferences.getHeartMonitorInterval());
                        AppUtils2.sendBroadcast(this.service.getApplicationContext(), actionIntent);
                    } else if (action.equals(new ActionName(14).toString())) {
                        userPreferences.setHeartMonitorEnabled(false);
                        Intent updateIntent = AppUtils2.createIntent(AppStrings.updateAction);
                        updateIntent.putExtra("type", "");
                        updateIntent.putExtra("enabled", userPreferences.isHeartMonitorEnabled());
                        this.service.broadcastIntent(updateIntent);
                        Intent actionIntent = AppUtils2.createIntent("");
                        actionIntent.putExtra("enabled", 10);
                        actionIntent.putExtra("userPresence", true);
                        actionIntent.putExtra("interval", userPreferences.getHeartMonitorInterval());
                        AppUtils2.sendBroadcast(this.service.getApplicationContext(), actionIntent);
                    } else if (action.equals(new ExtendedActionName(1).toString())) {
                        userPreferences.setPrimaryScheduleMode(3);
                        userPreferences.setPrimaryScheduleStart(1);
                        userPreferences.setPrimaryScheduleEnd(1439);
                        Intent updateIntent = AppUtils2.createIntent(AppStrings.updateAction);
                        updateIntent.putExtra("type", "");
                        updateIntent.putExtra("mode", userPreferences.getPrimaryScheduleMode());
                        updateIntent.putExtra("start", userPreferences.getPrimaryScheduleStart());
                        updateIntent.putExtra("end", userPreferences.getPrimaryScheduleEnd());
                        this.service.broadcastIntent(updateIntent);
                        // Device work is queued only when both the BLE manager and its device
                        // exist. Otherwise the preference change stands but nothing is sent to the
                        // band.
                        if (this.service.bleManager != null && this.service.bleManager.device != null) {
                            this.service.executeOnPool(new ToastActionRunnable(this, 20));
                        }
                    } else if (action.equals(new ExtendedActionName(2).toString())) {
                        userPreferences.setPrimaryScheduleMode(1);
                        Intent updateIntent = AppUtils2.createIntent(AppStrings.updateAction);
                        updateIntent.putExtra("type", "");
                        updateIntent.putExtra("mode", userPreferences.getPrimaryScheduleMode());
                        updateIntent.putExtra("start", userPreferences.getPrimaryScheduleStart());
                        updateIntent.putExtra("end", userPreferences.getPrimaryScheduleEnd());
                        this.service.broadcastIntent(updateIntent);
                        if (this.service.bleManager != null && this.service.bleManager.device != null) {
                            this.service.executeOnPool(new ToastActionRunnable(this, 21));
                        }
                    } else if (action.equals(new ExtendedActionName(3).toString())) {
                        userPreferences.setSecondaryScheduleMode(3);
                        userPreferences.setSecondaryScheduleStart(1);
                        userPreferences.setSecondaryScheduleEnd(1439);
                        Intent updateIntent = AppUtils2.createIntent(AppStrings.updateAction);
                        updateIntent.putExtra("type", "");
                        updateIntent.putExtra("mode", userPreferences.getSecondaryScheduleMode());
                        updateIntent.putExtra("start", userPreferences.getSecondaryScheduleStart());
                        updateIntent.putExtra("end", userPreferences.getSecondaryScheduleEnd());
                        this.service.broadcastIntent(updateIntent);
                        if (this.service.bleManager != null && this.service.bleManager.device != null) {
                            this.service.executeOnPool(new ToastActionRunnable(this, 22));
                        }
                    } else if (action.equals(new ExtendedActionName(4).toString())) {
                        userPreferences.setSecondaryScheduleMode(1);
                        userPreferences.setSecondaryScheduleStart(1);
                        userPreferences.setSecondaryScheduleEnd(1439);
                        Intent updateIntent = AppUtils2.createIntent(AppStrings.updateAction);
                        updateIntent.putExtra("type", "");
                        updateIntent.putExtra("mode", userPreferences.getSecondaryScheduleMode());
                        updateIntent.putExtra("start", userPreferences.getSecondaryScheduleStart());
                        updateIntent.putExtra("end", userPreferences.getSecondaryScheduleEnd());
                        this.service.broadcastIntent(updateIntent);
                        if (this.service.bleManager != null && this.service.bleManager.device != null) {
                            this.service.executeOnPool(new ToastActionRunnable(this, 23));
                        }
                    } else if (action.equals(new ExtendedActionName(7).toString()) || action.equals(new ExtendedActionName(8).toString())) {
                        // Alarm slots are numbered 1 to 8. The default -1 or any other number
                        // leaves smartAlarm null, and the branch then does nothing.
                        int alarmNumber = intent.getIntExtra("alarm", -1);
                        // One branch serves two action names: ExtendedActionName(7) enables the
                        // alarm and ExtendedActionName(8) disables it.
                        boolean equals = action.equals(new ExtendedActionName(7).toString());
                        SmartAlarm smartAlarm = null;
                        if (alarmNumber == 1) {
                            smartAlarm = userPreferences.getSmartAlarm1();
                        } else if (alarmNumber == 2) {
                            smartAlarm = userPreferences.getSmartAlarm2();
                        } else if (alarmNumber == 3) {
                            smartAlarm = userPreferences.getSmartAlarm3();
                        } else if (alarmNumber == 4) {
                            smartAlarm = userPreferences.getSmartAlarm4();
                        } else if (alarmNumber == 5) {
                            smartAlarm = userPreferences.getSmartAlarm5();
                        } else if (alarmNumber == 6) {
                            smartAlarm = userPreferences.getSmartAlarm6();
                        } else if (alarmNumber == 7) {
                            smartAlarm = userPreferences.getSmartAlarm7();
                        } else if (alarmNumber == 8) {
                            smartAlarm = userPreferences.getSmartAlarm8();
                        }
                        // Example: action 8 with alarm=3 disables getSmartAlarm3(), and sends the
                        // extra action only if that alarm reports isSyncing.
                        if (smartAlarm != null) {
                            smartAlarm.setEnabled(equals);
                            if (!equals && smartAlarm.isSyncing()) {
                                AppUtils2.sendAction(this.service.getApplicationContext(), "");
                            }
                            // After the flag changes, a pool task, cancelAllNotifications and a
                            // final action broadcast follow in this order.
                            this.service.executeOnPool(new ToastActionRunnable(this, 24));
                            this.service.cancelAllNotifications();
                            AppUtils2.sendAction(context, "");
                        }
                    } else if (action.equals(new ExtendedActionName(9).toString())) {
                        // A missing or empty profile name skips the branch without feedback.
                        String profileName = intent.getStringExtra("profile");
                        if (!TextUtils.isEmpty(profileName)) {
                            UserPreferences selectedProfile = null;
                            // Names are matched case-sensitively with equals, and the loop breaks
                            // on the first hit, so with duplicate names the earliest profile in
                            // the list wins.
                            for (UserPreferences profile : (ArrayList<UserPreferences>) UserPreferences.getInstance(this.service.getApplicationContext()).getProfiles(true)) {
                                if (profile.getProfileName().equals(profileName)) {
                                    selectedProfile = profile;
                                    break;
                                }
                            }
                            // When no profile matches, nothing is applied and no broadcast is
                            // sent.
                            if (selectedProfile != null) {
                                ProfileHelper.applyProfile(this.service.getApplicationContext(), UserPreferences.getInstance(this.service.getApplicationContext()), selectedProfile);
                                this.service.sendWorkoutUpdate();
                                AppUtils2.sendAction(this.service.getApplicationContext(), "");
                            }
                        }
                    } else if (action.equals(new ExtendedActionName(10).toString())) {
                        // Only starts an asynchronous weather refresh. No preference changes here.
                        WeatherHelper.INSTANCE.refreshAsync(this.service.getApplicationContext());
                    } else if (action.equals(new ExtendedActionName(12).toString())) {
                        // The same bridge state as Sleep as Android's START_TRACKING, with the
                        // sensor data also forwarded to other apps; the protocol handler then
                        // restarts as it does there.
                        SleepAlarmBridge alertState = this.service.bleManager.alertState;
                        // lastSample is cleared together with the flags, so no stale sample from a
                        // previous session is reused.
                        alertState.trackingActive = true;
                        alertState.lastSample = null;
                        this.service.bleManager.alertState.forwardToApps = true;
                        this.service.bleManager.protocolHandler.restart();
                    } else if (action.equals(new ExtendedActionName(13).toString())) {
                        // Stop tracking: both flags are cleared and the sample dropped. Then pool
                        // task 25 runs, instead of the handler restart used by the start branch.
                        SleepAlarmBridge alertState = this.service.bleManager.alertState;
                        alertState.trackingActive = false;
                        alertState.lastSample = null;
                        this.service.bleManager.alertState.forwardToApps = false;
                        this.service.executeOnPool(new ToastActionRunnable(this, 25));
                    } else if (action.equals(new ExtendedActionName(16).toString())) {
                        // The interval extra defaults to 5 when absent. It is stored first, so
                        // both broadcasts and the monitor start use the stored value.
                        userPreferences.setPhoneLostMinutes(intent.getIntExtra("interval", 5));
                        Intent updateIntent = AppUtils2.createIntent(AppStrings.updateAction);
                        updateIntent.putExtra("type", "");
                        updateIntent.putExtra("", userPreferences.getPhoneLostMinutes());
                        this.service.broadcastIntent(updateIntent);
                        Intent actionIntent = AppUtils2.createIntent("");
                        actionIntent.putExtra("minutes", userPreferences.getPhoneLostMinutes());
                        AppUtils2.sendBroadcast(this.service.getApplicationContext(), actionIntent);
                        // Monitoring starts after both broadcasts have gone out, with false as its
                        // flag.
                        PhoneLostActivity.startMonitoring(this.service.getApplicationContext(), false);
                    } else if (action.equals(new ExtendedActionName(17).toString())) {
                        // Stopping sends an action broadcast before
                        // PhoneLostActivity.stopMonitoring.
                        AppUtils2.sendAction(this.service.getApplicationContext(), "");
                        PhoneLostActivity.stopMonitoring(this.service.getApplicationContext());
                    } else if (action.equals(new ExtendedActionName(18).toString())) {
                        // Four action names map to two values: ExtendedActionName 18 and 22 both
                        // broadcast 4, and 19 and 21 both broadcast 5, with otherwise identical
                        // intents.
                        Intent actionIntent = AppUtils2.createIntent("");
                        actionIntent.putExtra("", 4);
                        AppUtils2.sendBroadcast(context, actionIntent);
                    } else if (action.equals(new ExtendedActionName(19).toString())) {
                        Intent actionIntent = AppUtils2.createIntent("");
                        actionIntent.putExtra("", 5);
                        AppUtils2.sendBroadcast(context, actionIntent);
                    } else if (action.equals(new ExtendedActionName(22).toString())) {
                        Intent actionIntent = AppUtils2.createIntent("");
                        actionIntent.putExtra("", 4);
                        AppUtils2.sendBroadcast(context, actionIntent);
                    } else if (action.equals(new ExtendedActionName(21).toString())) {
                        Intent actionIntent = AppUtils2.createIntent("");
                        actionIntent.putExtra("", 5);
                        AppUtils2.sendBroadcast(context, actionIntent);
                    } else if (action.equals(new ExtendedActionName(20).toString())) {
                        // Delegates to BaseService.backupNow with no extras and no feedback here.
                        this.service.backupNow();
                    } else if (ColorMath.matchesEncoded(action, new byte[]{})) {
                        // Weather injection: the stored current-weather JSON is read, overwritten
                        // field by field from extras, and written back. Then a five-day forecast
                        // is built from extras.
                        GsonBuilder gsonBuilder = new GsonBuilder();
                        gsonBuilder.enableComplexMapKeySerialization();
                        // Gson is configured with complex map key serialization for this read and
                        // for both writes below, so the stored JSON keeps the same shape each
                        // time.
                        CurrentWeather currentWeather = (CurrentWeather) gsonBuilder.create().fromJson(userPreferences.getWeatherCurrent(), CurrentWeather.class);
                        // Missing float or int extras become 0, and missing strings become null,
                        // so a partial broadcast zeroes the fields it leaves out.
                        currentWeather.weather.temperature.setMaxTemp(intent.getFloatExtra("currentTempMax", 0.0f));
                        currentWeather.weather.temperature.setMinTemp(intent.getFloatExtra("currentTempMin", 0.0f));
                        currentWeather.weather.temperature.setTemp(intent.getFloatExtra("currentTemp", 0.0f));
                        currentWeather.weather.currentCondition.setHumidity(intent.getIntExtra("humidity", 0));
                        currentWeather.weather.currentCondition.setUV(intent.getIntExtra("", 0));
                        currentWeather.weather.currentCondition.setWeatherId(intent.getIntExtra("currentWeatherCode", 0));
                        currentWeather.weather.currentCondition.setDescr(intent.getStringExtra("currentWeatherDescr"));
                        currentWeather.weather.wind.setDeg(intent.getFloatExtra("windDegrees", 0.0f));
                        currentWeather.weather.wind.setSpeed(intent.getFloatExtra("windSpeed", 0.0f));
                        // The location is stored only when the extra is present. The update intent
                        // below still carries it, even when it is null.
                        String stringExtra = intent.getStringExtra("locationName");
                        if (stringExtra != null) {
                            userPreferences.setWeatherLocation(stringExtra);
                        }
                        GsonBuilder gsonBuilder2 = new GsonBuilder();
                        gsonBuilder2.enableComplexMapKeySerialization();
                        // The current weather is saved before the forecast is built, so it stays
                        // stored even if a later step throws.
                        String currentJson = gsonBuilder2.create().toJson(currentWeather);
                        userPreferences.setWeatherCurrent(currentJson);
                        WeatherForecast weatherForecast = new WeatherForecast();
                        // Calendar field numbers: 12 is MINUTE, 13 is SECOND and 14 is
                        // MILLISECOND, so the timestamps share one time of day with zero seconds
                        // and milliseconds.
                        Calendar calendar = ColorMath.calendarWithFields(12, 0, 13, 0);
                        calendar.set(14, 0);
                        DayForecast dayForecast = new DayForecast();
                        dayForecast.forecastTemp.max = intent.getFloatExtra("day1.max", 0.0f);
                        dayForecast.forecastTemp.min = intent.getFloatExtra("day1.min", 0.0f);
                        dayForecast.weather.currentCondition.setWeatherId(intent.getIntExtra("day1.weatherCode", 0));
                        dayForecast.weather.currentCondition.setCondition(intent.getStringExtra("day1.weatherDescr"));
                        dayForecast.weather.currentCondition.setDescr(intent.getStringExtra("day1.weatherDescr"));
                        // Timestamps are in seconds: getTimeInMillis() / 1000, for example
                        // 86400000 ms later gives 86400 more.
                        dayForecast.timestamp = calendar.getTimeInMillis() / 1000;
                        weatherForecast.addForecast(dayForecast);
                        // Field 6 is DAY_OF_YEAR. add carries over month and year ends and keeps
                        // local wall-clock time, so consecutive entries are usually 86400 s apart,
                        // but not across a daylight-saving change.
                        calendar.add(6, 1);
                        DayForecast dayForecast2 = new DayForecast();
                        dayForecast2.forecastTemp.max = intent.getFloatExtra("day2.max", 0.0f);
                        dayForecast2.forecastTemp.min = intent.getFloatExtra("day2.min", 0.0f);
                        dayForecast2.weather.currentCondition.setWeatherId(intent.getIntExtra("day2.weatherCode", 0));
                        dayForecast2.weather.currentCondition.setCondition(intent.getStringExtra("day2.weatherDescr"));
                        dayForecast2.weather.currentCondition.setDescr(intent.getStringExtra("day2.weatherDescr"));
                        dayForecast2.timestamp = calendar.getTimeInMillis() / 1000;
                        weatherForecast.addForecast(dayForecast2);
                        calendar.add(6, 1);
                        DayForecast dayForecast3 = new DayForecast();
                        dayForecast3.forecastTemp.max = intent.getFloatExtra("day3.max", 0.0f);
                        dayForecast3.forecastTemp.min = intent.getFloatExtra("day3.min", 0.0f);
                        dayForecast3.weather.currentCondition.setWeatherId(intent.getIntExtra("day3.weatherCode", 0));
                        dayForecast3.weather.currentCondition.setCondition(intent.getStringExtra("day3.weatherDescr"));
                        dayForecast3.weather.currentCondition.setDescr(intent.getStringExtra("day3.weatherDescr"));
                        dayForecast3.timestamp = calendar.getTimeInMillis() / 1000;
                        weatherForecast.addForecast(dayForecast3);
                        calendar.add(6, 1);
                        DayForecast dayForecast4 = new DayForecast();
                        dayForecast4.forecastTemp.max = intent.getFloatExtra("day4.max", 0.0f);
                        dayForecast4.forecastTemp.min = intent.getFloatExtra("day4.min", 0.0f);
                        dayForecast4.weather.currentCondition.setWeatherId(intent.getIntExtra("day4.weatherCode", 0));
                        dayForecast4.weather.currentCondition.setCondition(intent.getStringExtra("day4.weatherDescr"));
                        dayForecast4.weather.currentCondition.setDescr(intent.getStringExtra("day4.weatherDescr"));
                        dayForecast4.timestamp = calendar.getTimeInMillis() / 1000;
                        weatherForecast.addForecast(dayForecast4);
                        calendar.add(6, 1);
                        DayForecast dayForecast5 = new DayForecast();
                        dayForecast5.forecastTemp.max = intent.getFloatExtra("day5.max", 0.0f);
                        dayForecast5.forecastTemp.min = intent.getFloatExtra("day5.min", 0.0f);
                        dayForecast5.weather.currentCondition.setWeatherId(intent.getIntExtra("day5.weatherCode", 0));
                        dayForecast5.weather.currentCondition.setCondition(intent.getStringExtra("day5.weatherDescr"));
                        dayForecast5.weather.currentCondition.setDescr(intent.getStringExtra("day5.weatherDescr"));
                        dayForecast5.timestamp = calendar.getTimeInMillis() / 1000;
                        weatherForecast.addForecast(dayForecast5);
                        calendar.add(6, 1);
                        GsonBuilder gsonBuilder3 = new GsonBuilder();
                        gsonBuilder3.enableComplexMapKeySerialization();
                        String forecastJson = gsonBuilder3.create().toJson(weatherForecast);
                        userPreferences.setWeatherForecastJson(forecastJson);
                        // The update intent carries both JSON strings and the location, so
                        // listeners do not need to reread preferences.
                        Intent updateIntent = AppUtils2.createIntent(AppStrings.updateAction);
                        updateIntent.putExtra("type", "");
                        updateIntent.putExtra("", currentJson);
                        updateIntent.putExtra("", forecastJson);
                        updateIntent.putExtra("", stringExtra);
                        this.service.broadcastIntent(updateIntent);
                        // A refresh starts right after the injected data is stored.
                        WeatherHelper.INSTANCE.refreshAsync(this.service.getApplicationContext());
                    } else if (action.equals(AppStrings.getTriggerAction1()) || action.equals(AppStrings.getTriggerAction2()) || action.equals(AppStrings.getTriggerAction3()) || action.equals(AppStrings.getTriggerAction4()) || action.equals(AppStrings.getTriggerAction5()) || action.equals(AppStrings.getTriggerAction6()) || action.equals(AppStrings.getTriggerAction7())) {
                        // Each of the seven trigger actions maps to an entry index through
                        // SmartAlarmTrigger.fromTypeName.
                        int triggerIndex = SmartAlarmTrigger.fromTypeName(action);
                        boolean status;
                        // The status extra may arrive either as a boolean or as the text "true"
                        try {
                            // getExtras() returns null when the intent has no extras, and the get
                            // call then throws. The catch turns that into status false.
                            if (intent.getExtras().get("status") instanceof String) {
                                // Only the exact lowercase text "true" counts, so "TRUE" or "1"
                                // gives false.
                                status = "true".equals(intent.getStringExtra("status"));
                            } else {
                                status = intent.getBooleanExtra("status", false);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            status = false;
                        }
                        // The preference is updated before the broadcast, so the index and status
                        // sent match what is stored.
                        userPreferences.getEntryById(triggerIndex).setEnabled(status);
                        Intent updateIntent = AppUtils2.createIntent(AppStrings.updateAction);
                        updateIntent.putExtra("type", "");
                        updateIntent.putExtra("", triggerIndex);
                        updateIntent.putExtra("", status);
                        this.service.broadcastIntent(updateIntent);
                    } else if (action.equals(new ExtendedActionName(5).toString())) {
                        // Defaults: start is the start of the current day and end is now, both
                        // from the same clock.
                        long longExtra = intent.getLongExtra("start", AppUtils2.startOfDay(System.currentTimeMillis()));
                        long longExtra2 = intent.getLongExtra("end", System.currentTimeMillis());
                        // A reversed range is dropped silently. Equal start and end is still
                        // processed.
                        if (longExtra <= longExtra2) {
                            this.service.executeBackground(new MultiTaskRunnable3(this, longExtra, longExtra2, 0));
                        }
                    } else if (action.equals(new ActionName(15).toString())) {
                        // The mode preference is written first. ModeRunnable then gets the new
                        // value, false and 1.
                        userPreferences.setModeEnabled(true);
                        this.service.executeOnPool(new ModeRunnable(this.service, true, false, 1));
                    } else if (action.equals(new ActionName(16).toString())) {
                        userPreferences.setModeEnabled(false);
                        this.service.executeOnPool(new ModeRunnable(this.service, false, false, 1));
                    } else if (action.equals(new ActionName(17).toString())) {
                        // Toggle: the stored value is inverted and reread, and ModeRunnable gets
                        // true as its second flag, unlike the explicit on and off branches.
                        userPreferences.setModeEnabled(!userPreferences.isModeEnabled());
                        this.service.executeOnPool(new ModeRunnable(this.service, userPreferences.isModeEnabled(), true, 1));
                    } else if (ColorMath.matchesEncoded(action, new byte[]{})) {
                        // Gated branches compare getStatus(context, false) with statusFor(n), and
                        // each branch uses its own n. On a mismatch, a toast is posted and a
                        // silent update carries proOnlyMessage.
                        if (FeatureFlags.getInstance().getStatus(this.service.getApplicationContext(), false) == FeatureFlags.statusFor(40)) {
                            userPreferences.setButtonsDisabled(false);
                            Intent updateIntent = AppUtils2.createIntent(AppStrings.updateAction);
                            updateIntent.putExtra("type", "");
                            updateIntent.putExtra("mode", userPreferences.isButtonsDisabled());
                            this.service.broadcastIntent(updateIntent);
                            String string = this.service.getString(R.string.notification_button_mode_enabled);
                            // The text is chosen from the value just stored, so this branch
                            // (false) always sends the "enabled" message.
                            if (userPreferences.isButtonsDisabled()) {
                                string = this.service.getString(R.string.notification_button_mode_disabled);
                            }
                            this.service.sendSilentUpdate(string);
                        } else {
                            // Posting to the main looper queues the toast on the UI thread, after
                            // onReceive returns.
                            new Handler(Looper.getMainLooper()).post(new ToastActionRunnable(this, 0));
                            this.service.sendSilentUpdate(AppStrings.proOnlyMessage);
                        }
                    } else if (ColorMath.matchesEncoded(action, new byte[]{})) {
                        // Mirror of the previous branch: buttons disabled is set to true, so the
                        // "disabled" message is sent.
                        if (FeatureFlags.getInstance().getStatus(this.service.getApplicationContext(), false) == FeatureFlags.statusFor(60)) {
                            userPreferences.setButtonsDisabled(true);
                            Intent updateIntent = AppUtils2.createIntent(AppStrings.updateAction);
                            updateIntent.putExtra("type", "");
                            updateIntent.putExtra("mode", userPreferences.isButtonsDisabled());
                            this.service.broadcastIntent(updateIntent);
                            String string2 = this.service.getString(R.string.notification_button_mode_enabled);
                            if (userPreferences.isButtonsDisabled()) {
                                string2 = this.service.getString(R.string.notification_button_mode_disabled);
                            }
                            this.service.sendSilentUpdate(string2);
                        } else {
                            new Handler(Looper.getMainLooper()).post(new ToastActionRunnable(this, 1));
                            this.service.sendSilentUpdate(AppStrings.proOnlyMessage);
                        }
                    } else if (action.equals(new ActionName(18).toString())) {
                        // Device option on. The pool task is queued only when the manager exists
                        // and ColorMath.isReady accepts its device.
                        if (FeatureFlags.getInstance().getStatus(this.service.getApplicationContext(), false) == FeatureFlags.statusFor(48)) {
                            userPreferences.setDeviceOptionEnabled(true);
                            Intent updateIntent = AppUtils2.createIntent(AppStrings.updateAction);
                            updateIntent.putExtra("type", "");
                            updateIntent.putExtra("", userPreferences.isDeviceOptionEnabled());
                            this.service.broadcastIntent(updateIntent);
                            // Without a ready device, the preference and the broadcast still
                            // change, and the device is not updated.
                            if (this.service.bleManager != null && ColorMath.isReady(this.service.bleManager.device)) {
                                this.service.executeOnPool(new ToastActionRunnable(this, 3));
                            }
                        } else {
                            new Handler(Looper.getMainLooper()).post(new ToastActionRunnable(this, 2));
                            this.service.sendSilentUpdate(AppStrings.proOnlyMessage);
                        }
                    } else if (action.equals(new ActionName(19).toString())) {
                        if (FeatureFlags.getInstance().getStatus(this.service.getApplicationContext(), false) == FeatureFlags.statusFor(33)) {
                            userPreferences.setDeviceOptionEnabled(false);
                            Intent updateIntent = AppUtils2.createIntent(AppStrings.updateAction);
                            updateIntent.putExtra("type", "");
                            updateIntent.putExtra("", userPreferences.isDeviceOptionEnabled());
                            this.service.broadcastIntent(updateIntent);
                            if (this.service.bleManager != null && ColorMath.isReady(this.service.bleManager.device)) {
                                this.service.executeOnPool(new ToastActionRunnable(this, 5));
                            }
                        } else {
                            new Handler(Looper.getMainLooper()).post(new ToastActionRunnable(this, 4));
                            this.service.sendSilentUpdate(AppStrings.proOnlyMessage);
                        }
                    } else if (action.equals(new ActionName(20).toString())) {
                        // Sleeping time off: both the flag and its sync flag are cleared. The
                        // early return skips the toast path below.
                        if (FeatureFlags.getInstance().getStatus(this.service.getApplicationContext(), false) == FeatureFlags.statusFor(43)) {
                            userPreferences.setSleepingTime(false);
                            userPreferences.setSleepingTimeSync(false);
                            Intent updateIntent = AppUtils2.createIntent(AppStrings.updateAction);
                            updateIntent.putExtra("type", "");
                            updateIntent.putExtra("sleepingTime", userPreferences.getSleepingTime());
                            this.service.broadcastIntent(updateIntent);
                            // Returning here is what separates success from the toast path, since
                            // the gate check has no else.
                            return;
                        }
                        new Handler(Looper.getMainLooper()).post(new ToastActionRunnable(this, 6));
                        this.service.sendSilentUpdate(AppStrings.proOnlyMessage);
                    } else if (action.equals(new ActionName(21).toString())) {
                        if (FeatureFlags.getInstance().getStatus(this.service.getApplicationContext(), false) == FeatureFlags.statusFor(68)) {
                            userPreferences.setSleepingTime(true);
                            userPreferences.setSleepingTimeSync(true);
                            Intent updateIntent = AppUtils2.createIntent(AppStrings.updateAction);
                            updateIntent.putExtra("type", "");
                            updateIntent.putExtra("sleepingTime", userPreferences.getSleepingTime());
                            this.service.broadcastIntent(updateIntent);
                            return;
                        }
                        new Handler(Looper.getMainLooper()).post(new ToastActionRunnable(this, 7));
                        this.service.sendSilentUpdate(AppStrings.proOnlyMessage);
                    } else if (action.equals(new ActionName(22).toString())) {
                        // Pool task 10 needs the BLE manager. Without it, the gate passes but
                        // nothing happens and no toast is shown.
                        if (FeatureFlags.getInstance().getStatus(this.service.getApplicationContext(), false) == FeatureFlags.statusFor(0)) {
                            if (this.service.bleManager != null) {
                                this.service.executeOnPool(new ToastActionRunnable(this, 10));
                            }
                        } else {
                            new Handler(Looper.getMainLooper()).post(new ToastActionRunnable(this, 8));
                            this.service.sendSilentUpdate(AppStrings.proOnlyMessage);
                        }
                    } else if (action.equals(new ActionName(23).toString())) {
                        // On success, AudioPlayerStatus.forceReminders runs directly on the
                        // receiving thread instead of on an executor.
                        if (FeatureFlags.getInstance().getStatus(this.service.getApplicationContext(), false) == FeatureFlags.statusFor(40)) {
                            AudioPlayerStatus.forceReminders(this.service.getApplicationContext());
                        } else {
                            new Handler(Looper.getMainLooper()).post(new ToastActionRunnable(this, 11));
                            this.service.sendSilentUpdate(AppStrings.proOnlyMessage);
                        }
                    } else if (action.equals(new ActionName(24).toString())) {
                        // Success queues pool task 13. Failure posts toast selector 12.
                        if (FeatureFlags.getInstance().getStatus(this.service.getApplicationContext(), false) == FeatureFlags.statusFor(60)) {
                            this.service.executeOnPool(new ToastActionRunnable(this, 13));
                        } else {
                            new Handler(Looper.getMainLooper()).post(new ToastActionRunnable(this, 12));
                            this.service.sendSilentUpdate(AppStrings.proOnlyMessage);
                        }
                    } else if (action.equals(new ActionName(25).toString())) {
                        // Disconnection alert off: saved, broadcast, then PreferenceSaveTask with
                        // selector 0 when the device is ready. The on branch below uses 1.
                        if (FeatureFlags.getInstance().getStatus(this.service.getApplicationContext(), false) == FeatureFlags.statusFor(48)) {
                            userPreferences.setMiBand2NotificationLost(false);
                            Intent updateIntent = AppUtils2.createIntent(AppStrings.updateAction);
                            updateIntent.putExtra("type", "");
                            updateIntent.putExtra("miband2Disconnection", userPreferences.isMiBand2NotificationLost());
                            this.service.broadcastIntent(updateIntent);
                            if (this.service.bleManager != null && ColorMath.isReady(this.service.bleManager.device)) {
                                this.service.executeOnPool(new PreferenceSaveTask(this, userPreferences, 0));
                            }
                        } else {
                            new Handler(Looper.getMainLooper()).post(new ToastActionRunnable(this, 14));
                            this.service.sendSilentUpdate(AppStrings.proOnlyMessage);
                        }
                    } else if (action.equals(new ActionName(26).toString())) {
                        if (FeatureFlags.getInstance().getStatus(this.service.getApplicationContext(), false) == FeatureFlags.statusFor(103)) {
                            userPreferences.setMiBand2NotificationLost(true);
                            Intent updateIntent = AppUtils2.createIntent(AppStrings.updateAction);
                            updateIntent.putExtra("type", "");
                            updateIntent.putExtra("miband2Disconnection", userPreferences.isMiBand2NotificationLost());
                            this.service.broadcastIntent(updateIntent);
                            if (this.service.bleManager != null && ColorMath.isReady(this.service.bleManager.device)) {
                                this.service.executeOnPool(new PreferenceSaveTask(this, userPreferences, 1));
                            }
                        } else {
                            new Handler(Looper.getMainLooper()).post(new ToastActionRunnable(this, 15));
                            this.service.sendSilentUpdate(AppStrings.proOnlyMessage);
                        }
                    } else if (ColorMath.matchesEncoded(action, new byte[]{})) {
                        this.service.executeBackground(new ToastActionRunnable(this, 16));
                    } else if (ColorMath.matchesEncoded(action, new byte[]{}) || action.equals(new ActionName(27).toString())) {
                        if (FeatureFlags.getInstance().getStatus(this.service.getApplicationContext(), false) == FeatureFlags.statusFor(33)) {
                            // The action string is passed on, so the serial runnable can tell
                            // which of the two accepted names arrived.
                            this.service.executeSerial(new ActionRunnable3(24, this, action));
                        } else {
                            new Handler(Looper.getMainLooper()).post(new ToastActionRunnable(this, 17));
                            this.service.sendSilentUpdate(AppStrings.proOnlyMessage);
                        }
                    } else if (intent.getAction().equals(new ActionName(28).toString())) {
                        // The inverted check returns early on a mismatch, and the success path
                        // follows below.
                        if (FeatureFlags.getInstance().getStatus(this.service.getApplicationContext(), false) != FeatureFlags.statusFor(43)) {
                            new Handler(Looper.getMainLooper()).post(new ToastActionRunnable(this, 18));
                            this.service.sendSilentUpdate(AppStrings.proOnlyMessage);
                            return;
                        }
                        // Mode 0 is stored, broadcast, and then sendWorkoutUpdate pushes it on.
                        // The next branch does the same with mode 3.
                        userPreferences.setMode(0);
                        Intent updateIntent = AppUtils2.createIntent(AppStrings.updateAction);
                        updateIntent.putExtra("type", "");
                        updateIntent.putExtra("mode", userPreferences.getMode());
                        this.service.broadcastIntent(updateIntent);
                        this.service.sendWorkoutUpdate();
                    } else if (intent.getAction().equals(new ActionName(29).toString())) {
                        if (FeatureFlags.getInstance().getStatus(this.service.getApplicationContext(), false) == FeatureFlags.statusFor(103)) {
                            userPreferences.setMode(3);
                            Intent updateIntent = AppUtils2.createIntent(AppStrings.updateAction);
                            updateIntent.putExtra("type", "");
                            updateIntent.putExtra("mode", userPreferences.getMode());
                            this.service.broadcastIntent(updateIntent);
                            this.service.sendWorkoutUpdate();
                            return;
                        }
                        new Handler(Looper.getMainLooper()).post(new ToastActionRunnable(this, 19));
                        this.service.sendSilentUpdate(AppStrings.proOnlyMessage);
                    }
                }
            } else {
                // The preferences instance is checked for null only on this path.
                UserPreferences userPreferences2 = UserPreferences.getInstance(this.service.getApplicationContext());
                if (userPreferences2 != null) {
                    // i acts as a "sync needed" flag and z as the on/off state handed to
                    // DeviceSyncRunnable.
                    int i;
                    boolean z;
                    // The interruption-filter change counts only when getSleepParserVersion() is
                    // 7.
                    if (action.equals("android.app.action.INTERRUPTION_FILTER_CHANGED")) {
                        if (userPreferences2.getSleepParserVersion() == 7) {
                            i = 1;
                        } else {
                            i = 0;
                        }
                        // Filters 1 (all) and 0 (unknown) mean Do Not Disturb is off
                        NotificationManager notificationManager = (NotificationManager) context.getSystemService("notification");
                        z = notificationManager != null && notificationManager.getCurrentInterruptionFilter() != 1
                                && notificationManager.getCurrentInterruptionFilter() != 0;
                    } else {
                        z = false;
                        i = 0;
                    }
                    if (action.equals("android.intent.action.AIRPLANE_MODE")) {
                        // On this path i is still 0, so it becomes 1 only when the sleep parser
                        // version is 6.
                        i = i == 0 && userPreferences2.getSleepParserVersion() != 6 ? 0 : 1;
                        // The airplane-mode state comes from the "state" extra and defaults to
                        // false when missing.
                        z = intent.getBooleanExtra("state", false);
                    }
                    // Example: version 6 with airplane mode on gives i=1 and z=true, so
                    // DeviceSyncRunnable runs with true, the current time and 3.
                    if (i != 0) {
                        long currentTimeMillis = System.currentTimeMillis();
                        // The timestamp is taken here, when the broadcast arrives, not when the
                        // background task later runs.
                        this.service.executeBackground(new DeviceSyncRunnable(this, z, currentTimeMillis, 3));
                    }
                }
            }
        }
    }
}
