/*
 * Builds the ongoing foreground-service notification. It renders either a regular status layout or
 * a workout layout into RemoteViews and wraps the result with NotificationCompat.
 * buildNotification is the entry point: it picks a text-color theme, resolves the title, reads
 * stored stats through ServiceNotifications, and then calls one of the two static view builders.
 * Each builder returns a three-element array holding the RemoteViews, a one-line text summary and
 * a step count. buildNotification then adds the shared elements (connection icon, heart rate,
 * score, steps ring, background) to the returned view. If anything in that custom path throws, it
 * falls back to a plain text notification built from the title and whatever text was already
 * computed.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.mc.amazfit1.R;
import com.mc.miband1.bluetooth.BLEManager;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model2.StepsData;
import com.survivingwithandroid.weather.lib.model.CurrentWeather;

import java.util.Locale;

/**
 * Helper that constructs the foreground-service Notification and its custom RemoteViews for
 * ServiceNotifications, holding a back-reference so it can reuse the service's cachedIcon.
 */
public class NotificationBuilder
{
    /**
     * Back-reference to the owning service helper. Only the instance method buildNotification uses
     * it, for cachedIcon, updateCachedIcon and renderStepsRing; the two static builders never
     * touch it.
     */
    public final ServiceNotifications helper;

    public NotificationBuilder(ServiceNotifications helper)
    {
        this.helper = helper;
    }

    /**
     * Builds the non-workout layout and returns {RemoteViews, String, Integer}: the view, a text
     * summary used by the classic fallback, and the steps passed in, unchanged. It returns null
     * when the chosen layout lacks the center container. The two color flags select one of three
     * icon sets: white wins when both are true, and when neither is set the grey set is used.
     */
    public static Object[] buildCustomViews(Context context, UserPreferences preferences, int steps, int heartRatePerMinute, int pai, int batteryLevel, boolean setTextColorWhite, boolean setTextColorDefault) {

        String bottomText;

        // Steps mode 1 shows the distance for the step count instead of the raw count; any other
        // mode shows the count. In both cases the battery text is appended unless the battery is
        // hidden by setting.
        if (preferences.getNotificationStepsMode() == 1) {
            // The StepsData object is created for the current time only so that calcDistanceSteps
            // can derive a distance from the passed count.
            StepsData data = new StepsData(System.currentTimeMillis(), steps, false);
            int stepsGoal = data.calcDistanceSteps(preferences);
            bottomText = AppUtils2.formatDistance(stepsGoal, preferences.getDistanceUnit(), context, Locale.getDefault(), true, false)
                    + (preferences.isNotificationHideBattery() ? "" : ColorMath.getFormattedString(context, R.string.battery, TextHelpers.newBuilderWithValue(batteryLevel, " - ", "% ")));
        } else {
            bottomText = TextHelpers.newBuilderWith( steps, " ").append(context.getString(R.string.steps)).toString() +
                    (preferences.isNotificationHideBattery() ? "" : ColorMath.getFormattedString(context, R.string.battery, TextHelpers.newBuilderWithValue(batteryLevel, " - ", "% ")));
        }

        // Heart rate is prepended here and the score is prepended after it. With both present, the
        // summary therefore reads score, heart rate, then steps and battery, in that order.
        if(heartRatePerMinute > 0){

            bottomText = TextHelpers.newBuilderWith( heartRatePerMinute, " ").append(context.getString(R.string.heart_bpm)).append(" - ").append(bottomText).toString();

        }

        // This is the same gate as the score section in buildNotification, so the summary text and
        // the layout agree on whether a score appears.
        if(pai > 0 && preferences.shouldUseLegacyLayout() && !preferences.isDisableTabActivityScore()) {
            bottomText = TextHelpers.newBuilderWith( pai, " ").append(ServiceNotifications.getActivityScoreName(context)).append(" - ").append(bottomText).toString();
        }

        RemoteViews contentView;

        // There are four layouts: small or full size, each with a variant used when text color is
        // 0 and UiFormatter.needsPermissionPrompt returns true. Each layout is checked for a
        // center container before inflating, because the padding and tap handling below target
        // containerCenter.
        if (preferences.isNotificationSmallMode()) {
            if(preferences.getNotificationTextColor() == 0 && UiFormatter.needsPermissionPrompt(context))
            {
                if (!ServiceNotifications.hasCenterContainer(R.layout.notification_custom_small_android, context)) {
                    Logger5.reportNull("Invalid layout");
                    return null;
                }
                contentView = new RemoteViews(context.getPackageName(), R.layout.notification_custom_small_android);
            }else {
                if (!ServiceNotifications.hasCenterContainer(R.layout.notification_custom_small, context)) {
                    Logger5.reportNull("Invalid layout");
                    return null;
                }
                contentView = new RemoteViews(context.getPackageName(), R.layout.notification_custom_small);
            }
        }else {
            if(preferences.getNotificationTextColor() == 0 && UiFormatter.needsPermissionPrompt(context))
            {
                if (!ServiceNotifications.hasCenterContainer(R.layout.notification_custom_android, context)) {
                    Logger5.reportNull("Invalid layout");
                    return null;
                }
                contentView = new RemoteViews(context.getPackageName(), R.layout.notification_custom_android);
            }else {
                if (!ServiceNotifications.hasCenterContainer(R.layout.notification_custom, context)) {
                    Logger5.reportNull("Invalid layout");
                    return null;
                }
                contentView = new RemoteViews(context.getPackageName(), R.layout.notification_custom);
            }
        }

        //Expand initialMargin
        StringBuilder initialMargin = new StringBuilder();
        // The start padding is expressed as that many space characters in the initialMargin text
        // view. A setting of 3 yields three spaces; 0 or a negative value leaves the view empty.
        for(int i = 0; i < preferences.getNotificationNotifyPaddingStart(); i++){
            initialMargin.append(" ");
        }
        contentView.setTextViewText(R.id.initialMargin, initialMargin.toString());

        // BATTERY
        contentView.setTextViewText(R.id.textViewNotificationBattery, "" + batteryLevel + "%");
        // Maps the level to one of five icons: battery10 for 1–15, battery25 for 16–30, battery50
        // for 31–60, battery75 for 61–80, battery100 above 80. For example, 45 picks battery50. A
        // level of 0 or below sets no icon, so the layout's default drawable remains.
        if (batteryLevel > 0 && batteryLevel <= 15) {
            contentView.setImageViewResource(R.id.imageViewNotificationBattery, R.drawable.battery10);
        } else if (batteryLevel > 15 && batteryLevel <= 30) {
            contentView.setImageViewResource(R.id.imageViewNotificationBattery, R.drawable.battery25);
        } else if (batteryLevel > 30 && batteryLevel <= 60) {
            contentView.setImageViewResource(R.id.imageViewNotificationBattery, R.drawable.battery50);
        } else if (batteryLevel > 60 && batteryLevel <= 80) {
            contentView.setImageViewResource(R.id.imageViewNotificationBattery, R.drawable.battery75);
        } else if (batteryLevel > 80) {
            contentView.setImageViewResource(R.id.imageViewNotificationBattery, R.drawable.battery100);
        }

        // Hide battery
        if(preferences.isNotificationHideBattery()) {
            // Hiding affects both the icon and the percentage text; their values were still set
            // above.
            contentView.setViewVisibility(R.id.imageViewNotificationBattery, View.GONE);
            contentView.setViewVisibility(R.id.textViewNotificationBattery, View.GONE);
        }

        // Weather
        if(preferences.isAnyWatchFeatureEnabled() && !preferences.isNotificationHideWeather() &&
                !preferences.isWeatherDisable() &&
                !preferences.getWeatherCurrent().isEmpty()){
            // Weather is shown only when watch features are on, weather is neither hidden nor
            // disabled, and a stored current-weather JSON string is non-empty. All three colored
            // icons are made visible here, and the theme block further down hides the two that
            // don't match the theme.
            contentView.setViewVisibility(R.id.imageViewNotificationWeatherBlack, View.VISIBLE);
            contentView.setViewVisibility(R.id.imageViewNotificationWeatherWhite, View.VISIBLE);
            contentView.setViewVisibility(R.id.imageViewNotificationWeatherGrey, View.VISIBLE);
            contentView.setViewVisibility(R.id.textViewNotificationWeather, View.VISIBLE);
            try{
                GsonBuilder builder = new GsonBuilder();
                builder.enableComplexMapKeySerialization();
                Gson gson = builder.create();
                // The stored JSON is parsed into CurrentWeather on every build. Any parse failure
                // or missing nested field lands in the catch, which hides all four weather views
                // rather than showing partial data.
                CurrentWeather currentWeatherObj = (CurrentWeather) gson.fromJson(preferences.getWeatherCurrent(), CurrentWeather.class);
                // The temperature is rounded, then compared with the stored min and max. Only a
                // rounded value outside that range goes through
                // WeatherHelper.toDisplayTemperature. Example: 21.6 rounds to 22; with a max of
                // 21.8 it is passed on, while with a max of 23 it is shown as 22°.
                int temperature = Math.round(currentWeatherObj.weather.temperature.getTemp());
                float tempFloat = temperature;
                if(tempFloat < currentWeatherObj.weather.temperature.getMinTemp() ||
                        tempFloat > currentWeatherObj.weather.temperature.getMaxTemp()) {
                    temperature = WeatherHelper.INSTANCE.toDisplayTemperature(preferences, currentWeatherObj, temperature);
                }

                contentView.setTextViewText(R.id.textViewNotificationWeather, String.valueOf(temperature) + "°");
                // The same icon resource goes into all three image views; which of them stays
                // visible is decided by the theme branch below.
                contentView.setImageViewResource(R.id.imageViewNotificationWeatherBlack, WeatherUtils.getWeatherIconResource(preferences, currentWeatherObj.weather.currentCondition.getWeatherId()));
                contentView.setImageViewResource(R.id.imageViewNotificationWeatherWhite, WeatherUtils.getWeatherIconResource(preferences, currentWeatherObj.weather.currentCondition.getWeatherId()));
                contentView.setImageViewResource(R.id.imageViewNotificationWeatherGrey, WeatherUtils.getWeatherIconResource(preferences, currentWeatherObj.weather.currentCondition.getWeatherId()));
            }catch (Exception ex){
                // Hide weather, json serialization error
                contentView.setViewVisibility(R.id.imageViewNotificationWeatherBlack, View.GONE);
                contentView.setViewVisibility(R.id.imageViewNotificationWeatherWhite, View.GONE);
                contentView.setViewVisibility(R.id.imageViewNotificationWeatherGrey, View.GONE);
                contentView.setViewVisibility(R.id.textViewNotificationWeather, View.GONE);
            }
        }else{
            // Hide weather
            contentView.setViewVisibility(R.id.imageViewNotificationWeatherBlack, View.GONE);
            contentView.setViewVisibility(R.id.imageViewNotificationWeatherWhite, View.GONE);
            contentView.setViewVisibility(R.id.imageViewNotificationWeatherGrey, View.GONE);
            contentView.setViewVisibility(R.id.textViewNotificationWeather, View.GONE);
        }

        // White Theme

        if(setTextColorWhite){
            // White theme: only the white weather icon is kept, the battery and weather text turn
            // white, the buttons use the white drawables, and every button is set to full opacity,
            // 255.
            contentView.setViewVisibility(R.id.imageViewNotificationWeatherBlack, View.GONE);
            contentView.setViewVisibility(R.id.imageViewNotificationWeatherGrey, View.GONE);

            contentView.setTextColor(R.id.textViewNotificationWeather,
                    ContextCompat.getColor(context, R.color.white));
            contentView.setTextColor(R.id.textViewNotificationBattery,
                    ContextCompat.getColor(context, R.color.white));

            // Heart modes 1 and 2 show the monitor's on/off state in the icon; any other mode
            // always shows the enabled icon. The click intent chosen further down follows the same
            // mode split.
            if( preferences.getNotificationHeartMode() == 1 || preferences.getNotificationHeartMode() == 2) {
                if (preferences.isHeartMonitorEnabled()) {
                    contentView.setImageViewResource(R.id.notificationBtnHeart, R.drawable.heart_monitor);
                } else {
                    contentView.setImageViewResource(R.id.notificationBtnHeart, R.drawable.heart_monitor_disabled);
                }
            }else{
                contentView.setImageViewResource(R.id.notificationBtnHeart, R.drawable.heart_monitor);
            }
            contentView.setImageViewResource(R.id.notificationBtnBTReconnect, R.drawable.bluetooth_force);
            contentView.setImageViewResource(R.id.notificationBtnProfile, R.drawable.notif_btn_profiles_white);

            // Modes 3, 1 and 2 each have their own icon; any other value, 0 included, uses the
            // normal-mode icon. The same mapping repeats in the other two theme branches with
            // different drawables.
            switch (preferences.getMode()) {

                default:
                    contentView.setImageViewResource(R.id.notificationBtnMode, R.drawable.notif_normal_mode_white);
                    break;
                case 3:
                    contentView.setImageViewResource(R.id.notificationBtnMode, R.drawable.notif_silence_mode_white);
                    break;
                case 1:
                    contentView.setImageViewResource(R.id.notificationBtnMode, R.drawable.notif_vibration_disabled_white);
                    break;
                case 2:
                    contentView.setImageViewResource(R.id.notificationBtnMode, R.drawable.notif_disableled_mode_white);
                    break;
            }

            if(preferences.isButtonsDisabled()){
                contentView.setImageViewResource(R.id.notificationBtnAction, R.drawable.tool_buttonw_disabled);
            }else {
                contentView.setImageViewResource(R.id.notificationBtnAction, R.drawable.tool_buttonw);
            }
            // setAlpha is invoked by method name through RemoteViews. Any exception here is
            // swallowed, so a failure only skips the opacity change instead of aborting the whole
            // build.
            try{
                contentView.setInt(R.id.notificationBtnBTReconnect, "setAlpha", 255);
                contentView.setInt(R.id.notificationBtnProfile, "setAlpha", 255);
                contentView.setInt(R.id.notificationBtnAction, "setAlpha", 255);
                contentView.setInt(R.id.notificationBtnMode, "setAlpha", 255);
                contentView.setInt(R.id.notificationBtnHeart, "setAlpha", 255);
            }catch (Exception ex){}
        }else if(setTextColorDefault){
            // Default theme: only the black weather icon is kept, text uses
            // notificationTextDefault, and buttons are dimmed to alpha 160 of 255.
            contentView.setViewVisibility(R.id.imageViewNotificationWeatherWhite, View.GONE);
            contentView.setViewVisibility(R.id.imageViewNotificationWeatherGrey, View.GONE);

            contentView.setTextColor(R.id.textViewNotificationWeather,
                    ContextCompat.getColor(context, R.color.notificationTextDefault));
            contentView.setTextColor(R.id.textViewNotificationBattery,
                    ContextCompat.getColor(context, R.color.notificationTextDefault));

            if( preferences.getNotificationHeartMode() == 1 || preferences.getNotificationHeartMode() == 2) {
                if (preferences.isHeartMonitorEnabled()) {
                    contentView.setImageViewResource(R.id.notificationBtnHeart, R.drawable.notif_heart_monitor);
                } else {
                    contentView.setImageViewResource(R.id.notificationBtnHeart, R.drawable.notif_heart_monitor_disabled);
                }
            }else{
                contentView.setImageViewResource(R.id.notificationBtnHeart, R.drawable.notif_heart_monitor);
            }
            contentView.setImageViewResource(R.id.notificationBtnBTReconnect, R.drawable.bluetooth_force_black);
            contentView.setImageViewResource(R.id.notificationBtnProfile, R.drawable.notif_btn_profiles);
            switch (preferences.getMode()) {

                default:
                    contentView.setImageViewResource(R.id.notificationBtnMode, R.drawable.notif_normal_mode);
                    break;
                case 3:
                    contentView.setImageViewResource(R.id.notificationBtnMode, R.drawable.notif_silence_mode);
                    break;
                case 1:
                    contentView.setImageViewResource(R.id.notificationBtnMode, R.drawable.notif_vibration_disabled);
                    break;
                case 2:
                    contentView.setImageViewResource(R.id.notificationBtnMode, R.drawable.notif_disableled_mode);
                    break;
            }
            if(preferences.isButtonsDisabled()){
                contentView.setImageViewResource(R.id.notificationBtnAction, R.drawable.tool_button_disabled);
            }else {
                contentView.setImageViewResource(R.id.notificationBtnAction, R.drawable.tool_button);
            }
            try{
                contentView.setInt(R.id.notificationBtnBTReconnect, "setAlpha", 160);
                contentView.setInt(R.id.notificationBtnProfile, "setAlpha", 160);
                contentView.setInt(R.id.notificationBtnAction, "setAlpha", 160);
                contentView.setInt(R.id.notificationBtnMode, "setAlpha", 160);
                contentView.setInt(R.id.notificationBtnHeart, "setAlpha", 160);
            }catch (Exception ex){}

        }else{
            // Neither flag set: only the grey weather icon is kept and grey drawables are used.
            // Text colors and alpha stay as the layout defines them.
            contentView.setViewVisibility(R.id.imageViewNotificationWeatherBlack, View.GONE);
            contentView.setViewVisibility(R.id.imageViewNotificationWeatherWhite, View.GONE);
            if( preferences.getNotificationHeartMode() == 1 || preferences.getNotificationHeartMode() == 2) {
                if (preferences.isHeartMonitorEnabled()) {
                    contentView.setImageViewResource(R.id.notificationBtnHeart, R.drawable.notif_heart_monitor_grey);
                } else {
                    contentView.setImageViewResource(R.id.notificationBtnHeart, R.drawable.notif_heart_monitor_disabled_grey);
                }
            }else{
                contentView.setImageViewResource(R.id.notificationBtnHeart, R.drawable.notif_heart_monitor_grey);
            }
            contentView.setImageViewResource(R.id.notificationBtnBTReconnect, R.drawable.bluetooth_force_grey);
            contentView.setImageViewResource(R.id.notificationBtnProfile, R.drawable.notif_btn_profiles_grey);
            switch (preferences.getMode()) {

                default:
                    contentView.setImageViewResource(R.id.notificationBtnMode, R.drawable.notif_normal_mode_grey);
                    break;
                case 3:
                    contentView.setImageViewResource(R.id.notificationBtnMode, R.drawable.notif_silence_mode_grey);
                    break;
                case 1:
                    contentView.setImageViewResource(R.id.notificationBtnMode, R.drawable.notif_vibration_disabled_grey);
                    break;
                case 2:
                    contentView.setImageViewResource(R.id.notificationBtnMode, R.drawable.notif_disableled_mode_grey);
                    break;
            }
            if(preferences.isButtonsDisabled()){
                contentView.setImageViewResource(R.id.notificationBtnAction, R.drawable.tool_button_disabled_grey);
            }else {
                contentView.setImageViewResource(R.id.notificationBtnAction, R.drawable.tool_button_grey);
            }
        }

        // Set buttons intent
        PendingIntent pendingIntentHeart;
        // Each button gets a broadcast PendingIntent with its own request code (23, 24, 32, 36,
        // 53, 44). The heart button uses code 23 in both branches: heart modes 1 and 2 send one
        // action, while other modes send a different action with a fromNotification extra set to
        // true.
        if( preferences.getNotificationHeartMode() == 1 || preferences.getNotificationHeartMode() == 2) {
            pendingIntentHeart = PendingIntent.getBroadcast(context, 23, AppUtils2.createIntent("8712ac63-1003-4bd1-b457-16e5ce5596ca"), AppUtils2.getPendingIntentFlags());
        }else{
            Intent heartIntent = AppUtils2.createIntent("0ca3e437-f277-4dca-bf64-1115d4f3f4e6");
            heartIntent.putExtra("fromNotification", true);
            pendingIntentHeart = PendingIntent.getBroadcast(context, 23, heartIntent, AppUtils2.getPendingIntentFlags());
        }
        PendingIntent pendingIntentMode = PendingIntent.getBroadcast(context, 24, AppUtils2.createIntent("a13743ed-3bed-4dc0-b8b1-6eba038f4606"), AppUtils2.getPendingIntentFlags());
        PendingIntent pendingIntentAction = PendingIntent.getBroadcast(context, 32, AppUtils2.createIntent("8d055475-0959-4f27-9b1d-3539a2313c63"), AppUtils2.getPendingIntentFlags());
        PendingIntent pendingIntentReconnectBT = PendingIntent.getBroadcast(context, 36, AppUtils2.createIntent("86f46e25-85cd-4766-9064-c1a73f9e4766"), AppUtils2.getPendingIntentFlags());
        PendingIntent pendingIntentProfiles = PendingIntent.getBroadcast(context, 53, AppUtils2.createIntent("5e99213c-085d-4359-bc2a-9337d6820748"), AppUtils2.getPendingIntentFlags());
        PendingIntent pendingIntentWeather = PendingIntent.getBroadcast(context, 44, AppUtils2.createIntent("eb01aa07-770b-4f1c-b945-88d9ceb72e7f"), AppUtils2.getPendingIntentFlags());

        // Click targets are attached even to buttons that the visibility pass below may hide.
        contentView.setOnClickPendingIntent(R.id.notificationBtnHeart, pendingIntentHeart);
        contentView.setOnClickPendingIntent(R.id.notificationBtnMode, pendingIntentMode);
        contentView.setOnClickPendingIntent(R.id.notificationBtnAction, pendingIntentAction);
        contentView.setOnClickPendingIntent(R.id.notificationBtnBTReconnect, pendingIntentReconnectBT);
        contentView.setOnClickPendingIntent(R.id.notificationBtnProfile, pendingIntentProfiles);

        // All four weather views share one intent, so a tap on whichever icon the theme left
        // visible, or on the temperature text, sends the same broadcast.
        contentView.setOnClickPendingIntent(R.id.imageViewNotificationWeatherBlack, pendingIntentWeather);
        contentView.setOnClickPendingIntent(R.id.imageViewNotificationWeatherWhite, pendingIntentWeather);
        contentView.setOnClickPendingIntent(R.id.imageViewNotificationWeatherGrey, pendingIntentWeather);
        contentView.setOnClickPendingIntent(R.id.textViewNotificationWeather, pendingIntentWeather);

        // Set buttons enabled or disabled
        int spaceBetweenButton = 0;

        // Calc button space
        // HRM
        if(!preferences.isHeartRateSupported() || preferences.isNotificationHideHeart()) {
            // Each visible button adds 30 dp in small mode or 40 dp otherwise, and the total
            // becomes padding on containerCenter. The heart button adds nothing when heart rate is
            // unsupported, hidden by setting, or isSpecialBand is true. Example: small mode with
            // the heart, action and mode buttons visible gives 90 dp; full size with all five
            // visible gives 200 dp.
            contentView.setViewVisibility(R.id.notificationBtnHeart, View.GONE);
        } else if(preferences.isSpecialBand()){
            contentView.setViewVisibility(R.id.notificationBtnHeart, View.GONE);
        }else{
            contentView.setViewVisibility(R.id.notificationBtnHeart, View.VISIBLE);
            if (preferences.isNotificationSmallMode()) {
                spaceBetweenButton += 30;
            }else{
                spaceBetweenButton += 40;
            }
        }
        if(preferences.isNotificationHideButton()) {
            contentView.setViewVisibility(R.id.notificationBtnAction, View.GONE);
        }else{
            contentView.setViewVisibility(R.id.notificationBtnAction, View.VISIBLE);
            if (preferences.isNotificationSmallMode()) {
                spaceBetweenButton += 30;
            }else{
                spaceBetweenButton += 40;
            }
        }
        if(preferences.isNotificationHideMode()) {
            contentView.setViewVisibility(R.id.notificationBtnMode, View.GONE);
        }else{
            contentView.setViewVisibility(R.id.notificationBtnMode, View.VISIBLE);
            if (preferences.isNotificationSmallMode()) {
                spaceBetweenButton += 30;
            }else{
                spaceBetweenButton += 40;
            }
        }
        if (!preferences.isNotificationShowBTReconnectButton()) {
            contentView.setViewVisibility(R.id.notificationBtnBTReconnect, View.GONE);
        }else{
            contentView.setViewVisibility(R.id.notificationBtnBTReconnect, View.VISIBLE);
            if (preferences.isNotificationSmallMode()) {
                spaceBetweenButton += 30;
            }else{
                spaceBetweenButton += 40;
            }
        }
        if (!preferences.isNotificationButtonProfiles()) {
            contentView.setViewVisibility(R.id.notificationBtnProfile, View.GONE);
        }else{
            contentView.setViewVisibility(R.id.notificationBtnProfile, View.VISIBLE);
            if (preferences.isNotificationSmallMode()) {
                spaceBetweenButton += 30;
            }else{
                spaceBetweenButton += 40;
            }
        }
        // In RTL the button space becomes left padding, otherwise right padding. Both cases use
        // the top-padding setting converted from dp to pixels, and bottom padding stays 0.
        if (preferences.isNotificationNotifyRTL()) {
            int leftPadding = AppUtils2.dpToPx(context, spaceBetweenButton);
            contentView.setViewPadding(R.id.containerCenter, leftPadding, AppUtils2.dpToPx(context, preferences.getNotificationNotifyPaddingTop()), 0, 0);
        }else{
            int rightPadding = AppUtils2.dpToPx(context, spaceBetweenButton);
            contentView.setViewPadding(R.id.containerCenter, 0, AppUtils2.dpToPx(context, preferences.getNotificationNotifyPaddingTop()), rightPadding, 0);
        }

        // Steps are returned unchanged so that buildNotification can read both builders' results
        // the same way.
        return new Object[]{contentView, bottomText, steps};

    }

    /**
     * Workout counterpart of buildCustomViews. It returns {RemoteViews, String, Integer}, where
     * the integer is the steps taken since the workout started rather than the total. It returns
     * null if the workout layout lacks the center container. The theme flags work as in
     * buildCustomViews.
     */
    public static Object[] buildWorkoutViews(Context context, BLEManager bleManager, UserPreferences preferences, Class<?> activityClass, int steps, int heartRate, boolean setTextColorWhite, boolean setTextColorDefault) {

        // Workout
        long timeElapsed = BundleFactory.now() - preferences.getLastWorkoutStart();
        // Elapsed milliseconds since the stored start are converted to seconds, and the stored
        // paused seconds are subtracted. Example: a start 125000 ms ago with 20 s paused gives 105
        // seconds to format.
        String time = AppUtils2.formatElapsed((int) (timeElapsed / 1000) - preferences.getElapsedWorkoutPauseSeconds(), context);

        int stepsDiff = steps - preferences.getWorkoutStepsStart();
        // The difference is clamped to zero when the current count is below the start count. For
        // example, 900 now against 1000 at start gives 0.
        if (stepsDiff < 0) {
            stepsDiff = 0;
        }

        String stepsText;

        // In distance mode the value comes from bleManager.computeTargetSteps, or 0 when no
        // manager is passed. Otherwise the text is the time followed by the step difference,
        // formatted through the steps string resource.
        if (preferences.getNotificationStepsMode() == 1) {
            int stepsGoal = 0;
            if(bleManager != null) {
                stepsGoal = bleManager.computeTargetSteps();
            }
            stepsText = TextHelpers.newBuilderFrom( time, " - ").append(AppUtils2.formatDistance(stepsGoal, preferences.getDistanceUnit(), context, Locale.getDefault(), true, false)).toString();
        } else {
            stepsText = ColorMath.getFormattedString(context, R.string.steps, new StringBuilder(time).append(" - ").append(stepsDiff).append(" "));
        }

        // Unlike buildCustomViews, heart rate is appended after the time and steps instead of
        // being prepended.
        if(heartRate > 0){
            stepsText = ColorMath.getFormattedString(context, R.string.heart_bpm, new StringBuilder(stepsText).append(" - ").append(heartRate).append(" "));
        }

        RemoteViews contentView;

        // The same automatic-color variant rule as the regular layouts applies here, but there is
        // no small-mode variant.
        if(preferences.getNotificationTextColor() == 0 && UiFormatter.needsPermissionPrompt(context))
        {
            if (!ServiceNotifications.hasCenterContainer(R.layout.notification_workout_custom_android, context)) {
                Logger5.reportNull("Invalid layout");
                return null;
            }
            contentView = new RemoteViews(context.getPackageName(), R.layout.notification_workout_custom_android);
        }else {
            if (!ServiceNotifications.hasCenterContainer(R.layout.notification_workout_custom, context)) {
                Logger5.reportNull("Invalid layout");
                return null;
            }
            contentView = new RemoteViews(context.getPackageName(), R.layout.notification_workout_custom);
        }

        //Expand initialMargin
        StringBuilder initialMargin = new StringBuilder();
        for(int i = 0; i < preferences.getNotificationNotifyPaddingStart(); i++){
            initialMargin.append(" ");
        }
        contentView.setTextViewText(R.id.initialMargin, initialMargin.toString());

        // The time view shows the same formatted elapsed time that begins the text summary.
        contentView.setTextViewText(R.id.textViewNotificationTime, time);

        // White Theme

        if(setTextColorWhite){

            contentView.setTextColor(R.id.textViewNotificationTime,
                    ContextCompat.getColor(context, R.color.white));

            contentView.setImageViewResource(R.id.notificationBtnWorkoutStop, R.drawable.notif_stop_white);
            // In every theme, a paused workout shows a play icon on the pause button and a running
            // one shows pause.
            if (preferences.isWorkoutPause()) {
                contentView.setImageViewResource(R.id.notificationBtnWorkoutPause, R.drawable.notif_play_white);
            }else{
                contentView.setImageViewResource(R.id.notificationBtnWorkoutPause, R.drawable.notif_pause_white);
            }
            contentView.setImageViewResource(R.id.imageViewNotificationTime, R.drawable.app_repeat);

            // Opacity failures are ignored here. White sets 255 and default sets 160, while the
            // grey branch leaves alpha at the layout value.
            try{
                contentView.setInt(R.id.notificationBtnWorkoutStop, "setAlpha", 255);
                contentView.setInt(R.id.notificationBtnWorkoutPause, "setAlpha", 255);
            }catch (Exception ex){}
        }else if(setTextColorDefault){
            contentView.setTextColor(R.id.textViewNotificationTime,
                    ContextCompat.getColor(context, R.color.notificationTextDefault));

            contentView.setImageViewResource(R.id.notificationBtnWorkoutStop, R.drawable.notif_stop);
            if (preferences.isWorkoutPause()) {
                contentView.setImageViewResource(R.id.notificationBtnWorkoutPause, R.drawable.notif_play);
            }else{
                contentView.setImageViewResource(R.id.notificationBtnWorkoutPause, R.drawable.notif_pause);
            }
            contentView.setImageViewResource(R.id.imageViewNotificationTime, R.drawable.notif_duration);
            try {
                contentView.setInt(R.id.notificationBtnWorkoutStop, "setAlpha", 160);
                contentView.setInt(R.id.notificationBtnWorkoutPause, "setAlpha", 160);
            }catch (Exception ex){}
        }else {

            contentView.setImageViewResource(R.id.notificationBtnWorkoutStop, R.drawable.notif_stop_grey);
            if (preferences.isWorkoutPause()) {
                contentView.setImageViewResource(R.id.notificationBtnWorkoutPause, R.drawable.notif_play_grey);
            } else {
                contentView.setImageViewResource(R.id.notificationBtnWorkoutPause, R.drawable.notif_pause_grey);
            }
            contentView.setImageViewResource(R.id.imageViewNotificationTime, R.drawable.notif_duration);
        }

        //Button action
        Intent actionIntent = AppUtils2.createIntent(context, activityClass);
        // Both workout buttons launch the main activity rather than sending a broadcast.
        // SINGLE_TOP with CLEAR_TOP delivers the intent to an existing instance of the activity
        // instead of stacking a new one, and the action extra carries the command. Request codes
        // 25 and 37 keep the two PendingIntents apart, since the intents otherwise differ only in
        // extras, which PendingIntent matching ignores.
        actionIntent.setAction(Intent.ACTION_MAIN);
        actionIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        actionIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        actionIntent.putExtra("action", "4db9bf92-49b5-4ba7-8978-edc50032b1be");
        PendingIntent pendingIntentAction = PendingIntent.getActivity(context, 25, actionIntent, AppUtils2.getPendingIntentFlags());

        Intent actionIntentPause = AppUtils2.createIntent(context, activityClass);
        actionIntentPause.setAction(Intent.ACTION_MAIN);
        actionIntentPause.addCategory(Intent.CATEGORY_LAUNCHER);
        actionIntentPause.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        actionIntentPause.putExtra("action", "49a94bc1-0e6a-4d21-a03a-9f1e596b06fc");
        PendingIntent pendingIntentActionPause = PendingIntent.getActivity(context, 37, actionIntentPause, AppUtils2.getPendingIntentFlags());

        contentView.setOnClickPendingIntent(R.id.notificationBtnWorkoutStop, pendingIntentAction);
        contentView.setOnClickPendingIntent(R.id.notificationBtnWorkoutPause, pendingIntentActionPause);

        // stepsDiff replaces the raw count in the result, so buildNotification displays workout
        // steps and bases the ring progress on them.
        return new Object[]{contentView, stepsText, stepsDiff};

    }

    /**
     * Returns {Notification, RemoteViews}, and either element may be null. The view is null when
     * the custom path failed before a builder returned one; the notification is null when even the
     * classic build threw.
     */
    public final Object[] buildNotification(Context context, BLEManager bleManager, String customTitle) {

        // The cached icon is loaded lazily here because the background step below may draw it into
        // the layout.
        if(helper.cachedIcon == null){
            helper.updateCachedIcon(context);
        }

        UiFormatter.applyOrientationAndLocale(context);

        UserPreferences preferences = UserPreferences.getInstance(context);

        boolean setTextColorWhite = false;
        boolean setTextColorDefault = false;

        if(preferences.getNotificationTextColor() == 0){
            boolean setTextColorDarkTheme = false;
            // Text color 0 enables this automatic choice. On API 29 and later without the
            // permission prompt, or on a vendor build reporting version 9 or above, white stays
            // off. Otherwise white turns on when the build's incremental string, lowercased with
            // spaces removed, contains none of the listed version tags on that vendor, or when the
            // brand matches the other checked vendor.
            if((Build.VERSION.SDK_INT >= 29 && !UiFormatter.needsPermissionPrompt(context))
                    || (AppUtils2.isMiui() && AppUtils.getMiuiVersion() >= 9))
            {
                setTextColorDarkTheme = false;
            }else{
                String incremental = Build.VERSION.INCREMENTAL.toLowerCase().replaceAll(" ", "");
                if (AppUtils2.isMiui() &&
                        (!incremental.contains("v8") && !incremental.contains("v9") &&
                                !incremental.contains("v10") && !incremental.contains("v11") &&
                                !incremental.contains("v12") && !incremental.contains("v13") &&
                                !incremental.contains("v14") && !incremental.contains("v15")) ||
                        Build.BRAND.toLowerCase().contains("meizu")) {
                    // Meizu and miui < 9
                    setTextColorDarkTheme = true;
                }
            }
            setTextColorWhite = setTextColorDarkTheme;
        }else if( preferences.getNotificationTextColor() == 1){
            setTextColorDefault = true;
        }else if( preferences.getNotificationTextColor() == 2){
            setTextColorWhite = true;
        }

        // Create Pending intents
        Class<?> activityClass = UiFormatter.getMainActivityClass(context);
        PendingIntent pendingIntentTap = null;
        Intent mClickIntent = AppUtils2.createIntent(context, activityClass);
        mClickIntent.setAction(Intent.ACTION_MAIN);
        mClickIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        // This tap intent opens the main activity the way a launcher would, with request code 26.
        // It serves the custom layout's icon and center area, and it is also the classic
        // notification's content intent.
        pendingIntentTap = PendingIntent.getActivity(context, 26, mClickIntent, AppUtils2.getPendingIntentFlags());

        // Action tap on color selection
        PendingIntent pendingIntentColorSelectorTap = null;
        Intent mClickColorIntent = AppUtils2.createIntent(context, activityClass);
        mClickColorIntent.setAction(Intent.ACTION_MAIN);
        mClickColorIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        mClickColorIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        mClickColorIntent.putExtra("action", "f3463bef-cf86-4132-8957-ab8deff68793");
        // Request code 27 and the action extra keep this separate from the plain tap intent. It is
        // wired only to the color hint container.
        pendingIntentColorSelectorTap = PendingIntent.getActivity(context, 27, mClickColorIntent, AppUtils2.getPendingIntentFlags());


        // Create notification
        String contentTitle = context.getString(R.string.app_name_short);

        // The title is chosen in priority order. A workout state comes first. Then mode 3 uses the
        // fourth entry of switch_mode, skipped when the array holds fewer than four items. Then,
        // when a manager exists, the profile name is used if the profiles button is on, else the
        // text for connection state 1, 2 or 0. Any other case keeps the short app name. A
        // non-empty customTitle later overrides all of these.
        if(preferences.isWorkoutSession()) {
            if (preferences.isWorkoutPause()) {
                contentTitle = context.getString(R.string.main_bottom_workout_paused);
            } else {
                contentTitle = context.getString(R.string.main_bottom_workout_running);
            }
        }else if (preferences.getMode() == 3) {
            String[] modes = context.getResources().getStringArray(R.array.switch_mode);
            if (modes.length >= 4) {
                contentTitle = modes[3];
            }
        } else if (bleManager != null) {
            //Show the actual profile
            if( preferences.isNotificationButtonProfiles()
            ) {
                contentTitle = preferences.getProfileOrDefaultName();
            }else if (bleManager.getConnectionState() == 1) {
                contentTitle = context.getString(R.string.notification_status_connected);
            } else if (bleManager.getConnectionState() == 2) {
                contentTitle = context.getString(R.string.notification_status_connecting);
            } else if (bleManager.getConnectionState() == 0) {
                contentTitle = context.getString(R.string.notification_status_disconnected);
            }
        }

        // Build the notification as an ongoing notification
        RemoteViews contentView = null;
        Notification notification = null;

        int batteryLevel = 0;
        int steps = 0;
        int globalHeartRate = 0;
        int pai = 0;

        // Stats are read by position: index 0 is battery, 1 steps, 2 heart rate, 3 score. The
        // array must therefore hold at least four values.
        int[] stats = ServiceNotifications.getStoredStats(context);
        batteryLevel = stats[0];
        steps = stats[1];
        globalHeartRate = stats[2];
        pai = stats[3];

        // Starts empty so the classic fallback still has text when the custom builder fails before
        // returning.
        String contentText = "";
        try {

            //////////
            //////////   Custom notification
            //////////

            Object[] result = null;

            // A workout session selects the workout layout. Both builders return arrays of the
            // same shape, so the unpacking below serves either.
            if(!preferences.isWorkoutSession()) {
                result = buildCustomViews(context, preferences, steps, globalHeartRate, pai, batteryLevel, setTextColorWhite, setTextColorDefault);
            }else{
                result = buildWorkoutViews(context, bleManager, preferences, activityClass, steps, globalHeartRate, setTextColorWhite, setTextColorDefault);
            }

            // When a builder returned null, contentView stays null and the first call on it below
            // throws. That exception sends control to the classic notification in the catch block.
            if(result != null){
                contentView = (RemoteViews) result[0];
                contentText = (String) result[1];
                // For a workout this replaces the stored total with the steps since the workout
                // started.
                steps = (int) result[2];
            }

            //Set a custom title
            if(customTitle != null && !customTitle.isEmpty()) {
                contentTitle = customTitle;
            }

            //Set the correct icon
            int state = -1;
            // States 1 and 2 show the normal icon and state 0 shows the disabled one. Any other
            // state, or a missing manager, leaves the layout default. Without a manager, state
            // stays -1, and that value is later passed to the battery icon lookup.
            if (bleManager != null) {
                state = bleManager.getConnectionState();
                if (state == 1) {
                    contentView.setViewVisibility(R.id.icon, View.VISIBLE);
                    contentView.setViewVisibility(R.id.iconDisabled, View.GONE);
                } else if (state == 2) {
                    contentView.setViewVisibility(R.id.icon, View.VISIBLE);
                    contentView.setViewVisibility(R.id.iconDisabled, View.GONE);
                } else if (state == 0) {
                    contentView.setViewVisibility(R.id.icon, View.GONE);
                    contentView.setViewVisibility(R.id.iconDisabled, View.VISIBLE);
                }
            }

            contentView.setTextViewText(R.id.title, contentTitle);

            // Title, heart and steps views are colored here rather than in each builder. The score
            // view's color change is wrapped so that any Throwable is ignored. When neither flag
            // is set, all colors stay at the layout defaults.
            if(setTextColorWhite){
                contentView.setTextColor(R.id.title, ContextCompat.getColor(context, R.color.white));
                contentView.setTextColor(R.id.textViewNotificationHeart,
                        ContextCompat.getColor(context, R.color.white));
                contentView.setImageViewResource(R.id.imageViewNotificationSteps,  R.drawable.steps);
                contentView.setTextColor(R.id.textViewNotificationSteps,
                        ContextCompat.getColor(context, R.color.white));
                int scoreColor = ContextCompat.getColor(context, R.color.white);
                try {
                    contentView.setTextColor(R.id.textViewNotificationActivityScore, scoreColor);
                }catch (Throwable th){}
            }else if(setTextColorDefault){
                contentView.setTextColor(R.id.title, ContextCompat.getColor(context, R.color.black));
                contentView.setTextColor(R.id.textViewNotificationHeart,
                        ContextCompat.getColor(context, R.color.notificationTextDefault));
                contentView.setImageViewResource(R.id.imageViewNotificationSteps,  R.drawable.notif_steps);
                contentView.setTextColor(R.id.textViewNotificationSteps,
                        ContextCompat.getColor(context, R.color.notificationTextDefault));
                int scoreColor = ContextCompat.getColor(context, R.color.notificationTextDefault);
                try {
                    contentView.setTextColor(R.id.textViewNotificationActivityScore, scoreColor);
                }catch (Throwable th){}
            }

            //Icon action
            contentView.setOnClickPendingIntent(R.id.icon, pendingIntentTap);
            // The icon and the center text area both open the app; the buttons keep the intents
            // their builder attached.
            contentView.setOnClickPendingIntent(R.id.containerCenter, pendingIntentTap);

            // Action Color selector
            if(!preferences.isNotificationCustomColorHintHide() &&
                    preferences.getNotificationTextColor() <= 0
                    && preferences.getNotificationBackgroundColor() <= 0){
                // The color hint stays tappable only while it hasn't been dismissed and neither
                // text nor background color is set above 0. Otherwise the hint container is
                // hidden.
                contentView.setOnClickPendingIntent(R.id.containerNotificationCustomizeColor, pendingIntentColorSelectorTap);
            }else{
                // Hide info container
                contentView.setViewVisibility(R.id.containerNotificationCustomizeColor, View.GONE);
            }

            //Background image
            if (batteryLevel > 0 && batteryLevel <= 10) {
                // A battery level from 1 to 10 overrides any background with a solid low-battery
                // color; 0 does not count as low. Otherwise, background setting 1 uses the cached
                // icon if one is loaded, and every other case clears the image to null.
                contentView.setImageViewBitmap(R.id.notificationContainer,
                        ServiceNotifications.createSolidColorBitmap(ContextCompat.getColor(context, R.color.backgroundNotificationBatteryLow)));
            } else if(preferences.getNotificationBackgroundColor() == 1 && helper.cachedIcon != null) {
                //Icon for background
                contentView.setImageViewBitmap(R.id.notificationContainer, helper.cachedIcon);
            }else{
                contentView.setImageViewBitmap(R.id.notificationContainer, null);
            }

            // HRM
            if(globalHeartRate > 0){
                // The heart group shows only for a positive rate, with the enabled or disabled
                // icon following the monitor setting. A rate of 0 or below hides all four heart
                // views.
                contentView.setTextViewText(R.id.textViewNotificationHeart, String.valueOf(globalHeartRate));
                if (preferences.isHeartMonitorEnabled()) {
                    contentView.setViewVisibility(R.id.imageViewNotificationHeartDisabled, View.GONE);
                    contentView.setViewVisibility(R.id.imageViewNotificationHeartEnabled, View.VISIBLE);
                } else {
                    contentView.setViewVisibility(R.id.imageViewNotificationHeartDisabled, View.VISIBLE);
                    contentView.setViewVisibility(R.id.imageViewNotificationHeartEnabled, View.GONE);
                }
                contentView.setViewVisibility(R.id.textViewNotificationHeart, View.VISIBLE);
                contentView.setViewVisibility(R.id.separatorNotificationHeart, View.VISIBLE);
            }else{
                contentView.setViewVisibility(R.id.imageViewNotificationHeartDisabled, View.GONE);
                contentView.setViewVisibility(R.id.imageViewNotificationHeartEnabled, View.GONE);
                contentView.setViewVisibility(R.id.textViewNotificationHeart, View.GONE);
                contentView.setViewVisibility(R.id.separatorNotificationHeart, View.GONE);
            }

            // Pai
            if(pai > 0 && preferences.shouldUseLegacyLayout() && !preferences.isDisableTabActivityScore()) {
                // Uses the same condition as the score prefix in buildCustomViews, so the score
                // appears in both places or in neither.
                contentView.setTextViewText(R.id.textViewNotificationActivityScore, String.valueOf(pai));
                contentView.setViewVisibility(R.id.imageViewNotificationActivityScore, View.VISIBLE);
                contentView.setViewVisibility(R.id.textViewNotificationActivityScore, View.VISIBLE);
                contentView.setViewVisibility(R.id.separatorNotificationActivityScore, View.VISIBLE);
            }else{
                contentView.setViewVisibility(R.id.imageViewNotificationActivityScore, View.GONE);
                contentView.setViewVisibility(R.id.textViewNotificationActivityScore, View.GONE);
                contentView.setViewVisibility(R.id.separatorNotificationActivityScore, View.GONE);
            }

            int stepsGoal = 0;
            // In distance mode, a workout takes the distance from bleManager.computeTargetSteps (0
            // without a manager), while a regular session computes it from the step count. Other
            // modes show the number itself, which during a workout is the step difference.
            if (preferences.getNotificationStepsMode() == 1) {

                if(preferences.isWorkoutSession()) {
                    if(bleManager != null) {
                        stepsGoal = bleManager.computeTargetSteps();
                    }
                }else{
                    StepsData data = new StepsData(System.currentTimeMillis(), steps, false);
                    stepsGoal = data.calcDistanceSteps(preferences);
                }
                contentView.setTextViewText(R.id.textViewNotificationSteps, AppUtils2.formatDistance(stepsGoal, preferences.getDistanceUnit(), context, Locale.getDefault(), true, false));

            } else {
                contentView.setTextViewText(R.id.textViewNotificationSteps, String.valueOf(steps));
            }
            if(!preferences.isWorkoutSession()) {
                // Regular sessions draw the ring from steps against the daily goal.
                Bitmap iconChart = helper.renderStepsRing(context, steps, preferences.getStepsGoal());
                contentView.setImageViewBitmap(R.id.imageViewNotificationSteps, iconChart);
            }else{
                // Workouts draw a percentage against 100 from WorkoutHelper. stepsGoal is passed
                // as computed above, so it is 0 outside distance mode.
                int progress = WorkoutHelper.getInstance().getProgressPercent(bleManager, steps, stepsGoal);
                Bitmap iconChart = helper.renderStepsRing(context,
                        progress,
                        100);
                contentView.setImageViewBitmap(R.id.imageViewNotificationSteps, iconChart);
            }

            // The channel is created before building because the builder targets the "Service"
            // channel id; the fallback path does the same.
            ServiceNotifications.createServiceChannel(context, preferences);

            NotificationCompat.Builder mAndroidNotificationBuilder = new NotificationCompat.Builder(context, "Service")
                    .setContent(contentView);

            // Icon styles 1 and 2 pick fixed drawables. Every other style picks a battery icon
            // from the connection state and battery level.
            if (preferences.getNotificationIconStyle() == 1) {
                mAndroidNotificationBuilder.setSmallIcon(R.drawable.trasp);
            } else if (preferences.getNotificationIconStyle() == 2) {
                mAndroidNotificationBuilder.setSmallIcon(R.drawable.running);
            }else{
                mAndroidNotificationBuilder.setSmallIcon(ServiceNotifications.getBatteryIconRes(state, batteryLevel));
            }

            // A workout or the show-always setting raises the priority to default with public
            // lock-screen visibility. Otherwise the notification gets minimum priority.
            if (preferences.isWorkoutSession() || preferences.isNotificationShowAlways()) {
                mAndroidNotificationBuilder.setPriority(NotificationCompat.PRIORITY_DEFAULT);
                mAndroidNotificationBuilder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
            } else {
                mAndroidNotificationBuilder.setPriority(NotificationCompat.PRIORITY_MIN);
            }


            // Ongoing, so the notification cannot be swiped away by the user.
            mAndroidNotificationBuilder.setOngoing(true);

            //Force Foreground  Behavior instead of background behavior
            mAndroidNotificationBuilder.setForegroundServiceBehavior(NotificationCompat.FOREGROUND_SERVICE_IMMEDIATE);

            // An exception anywhere from the start of the try up to this build, including inside
            // the builders or RemoteViews calls, discards the custom path entirely.
            notification = mAndroidNotificationBuilder.build();

        } catch (Exception ex) {

            //////////
            //////////   Classic notification
            //////////

            ServiceNotifications.createServiceChannel(context, preferences);

            // Classic fallback: a plain title and text with the tap intent. contentText holds the
            // builder's summary if one was returned before the failure, and stays empty otherwise.
            NotificationCompat.Builder mAndroidNotificationBuilder = new NotificationCompat.Builder(context, "Service")
                    .setContentTitle(contentTitle)
                    .setSmallIcon(R.drawable.running)
                    .setContentIntent(pendingIntentTap)
                    .setContentText(contentText);

            // Only style 1 differs in the fallback. Style 2 and the battery-icon style both end up
            // with the running drawable.
            if(preferences.getNotificationIconStyle() == 1) {
                mAndroidNotificationBuilder.setSmallIcon(R.drawable.trasp);
            }else{
                mAndroidNotificationBuilder.setSmallIcon(R.drawable.running);
            }

            // Uses the same priority and visibility rule as the custom path, so both paths behave
            // alike in the shade.
            if (preferences.isWorkoutSession() || preferences.isNotificationShowAlways()) {
                mAndroidNotificationBuilder.setPriority(NotificationCompat.PRIORITY_DEFAULT);
                mAndroidNotificationBuilder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
            } else {
                mAndroidNotificationBuilder.setPriority(NotificationCompat.PRIORITY_MIN);
            }

            mAndroidNotificationBuilder.setOngoing(true);

            //Force Foreground  Behavior instead of background behavior
            mAndroidNotificationBuilder.setForegroundServiceBehavior(NotificationCompat.FOREGROUND_SERVICE_IMMEDIATE);

            // A failure here is ignored, which leaves notification null in the returned array.
            try{
                notification = mAndroidNotificationBuilder.build();
            }catch (Exception ex2){}
        }

        // contentView is returned even when the classic notification was built, so it may be null
        // or only partly configured.
        return new Object[]{notification, contentView};
    }
}
