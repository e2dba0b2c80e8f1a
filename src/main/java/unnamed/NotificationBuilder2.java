/*
 * Builds the app's ongoing status notification from stored band readings and user preferences.
 * buildNotification is the entry point. It picks a title and reads battery, steps, heart rate and
 * activity score from ServiceNotifications.getStoredStats. It then calls buildWorkoutViews during
 * a workout session and buildCompactViews otherwise. Each builder returns an Object array of
 * RemoteViews, summary text and a steps value, which buildNotification unpacks by position, styles
 * further and wraps in a NotificationCompat builder on the "Service" channel. If any step throws,
 * including a builder returning null for a layout without its center container, a plain text
 * notification is built instead from the same title and summary text.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.google.gson.GsonBuilder;
import com.mc.amazfit1.R;
import com.mc.miband1.bluetooth.BLEManager;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model2.StepsData;
import com.survivingwithandroid.weather.lib.model.CurrentWeather;

import java.util.Locale;

/**
 * Builds the ongoing service notification and the RemoteViews for
 * notification_decorated and notification_workout_decorated.
 */
public class NotificationBuilder2 {

    /**
     * Only buildNotification uses this, to draw the steps ring through renderStepsRing. A null
     * helper makes that call throw, which sends buildNotification to its plain-text fallback.
     */
    public final ServiceNotifications helper;

    public NotificationBuilder2(ServiceNotifications helper) {
        // The static builders never touch this field, so they can be called without an instance.
        this.helper = helper;
    }

    /** Builds the compact notification_decorated RemoteViews plus the
     *  content text and the steps count; returns null if the layout is invalid. */
    public static Object[] buildCompactViews(Context context, UserPreferences userPreferences,
                                              int steps, int heartHr, int score, int batteryLevel,
                                              boolean textBright, boolean textDim) {
        // The result array holds, in order, the RemoteViews, the summary string and the steps
        // argument unchanged. buildNotification reads them back at indexes 0, 1 and 2.
        RemoteViews remoteViews;
        String text;
        // Steps mode 1 shows a distance instead of a step count, and any other value shows steps.
        // Both branches append the battery part unless the battery is hidden in preferences.
        if (userPreferences.getNotificationStepsMode() == 1) {
            // The raw step count is converted to a distance value by StepsData.calcDistanceSteps
            // at the current time. formatDistance then renders it in the preferred unit and the
            // default locale.
            int steps2 = new StepsData(System.currentTimeMillis(), steps, false).calcDistanceSteps(userPreferences);
            text = AppUtils2.formatDistance(steps2, userPreferences.getDistanceUnit(), context, Locale.getDefault(), true, false) + (userPreferences.isNotificationHideBattery () ? "" : ColorMath.getFormattedString(context, R.string.battery, MiscUtils.newBuilderWithInt(batteryLevel, " - ", "% ")));
        } else {
            // The step count, a space and the localized steps word come first, followed by the
            // battery suffix or an empty string when the battery is hidden.
            text = TextHelpers.newBuilderWith(steps, " ").append(context.getString(R.string.steps)).append(userPreferences.isNotificationHideBattery() ? "" : ColorMath.getFormattedString(context, R.string.battery, MiscUtils.newBuilderWithInt(batteryLevel, " - ", "% "))).toString();
        }
        // Prefixes are added in order, heart rate first and activity score second. With both
        // present the score ends up leftmost, then heart rate, then the steps or distance part,
        // then battery.
        if (heartHr > 0) {
            text = TextHelpers.newBuilderWith(heartHr, " ").append(context.getString(R.string.heart_bpm)).append(" - ").append(text).toString();
        }
        // The score is shown only when it is positive, the legacy layout is in use and the
        // activity score tab is enabled. buildNotification applies the same three conditions to
        // the score view.
        if (score > 0 && userPreferences.shouldUseLegacyLayout() && !userPreferences.isDisableTabActivityScore()) {
            text = TextHelpers.newBuilderWith(score, " ").append(ServiceNotifications.getActivityScoreName(context)).append(" - ").append(text).toString();
        }
        // Small mode picks the tiny layout. Either layout is checked by hasCenterContainer first.
        // Returning null makes buildNotification's index access throw, so its fallback
        // notification is used.
        if (userPreferences.isNotificationSmallMode()) {
            if (!ServiceNotifications.hasCenterContainer(R.layout.notification_decorated_tiny, context)) {
                Logger5.log("Invalid layout");
                return null;
            }
            // Small Mode
            remoteViews = new RemoteViews(context.getPackageName(), R.layout.notification_decorated_tiny);
        } else {
            if (!ServiceNotifications.hasCenterContainer(R.layout.notification_decorated, context)) {
                Logger5.log("Invalid layout");
                return null;
            }
            // Normal Mode
            remoteViews = new RemoteViews(context.getPackageName(), R.layout.notification_decorated);
        }
        // The percentage text is set even when the battery views are hidden further down.
        remoteViews.setTextViewText(R.id.textViewNotificationBattery, batteryLevel + "%");
        // Icon bands are 1–15 battery10, 16–30 battery25, 31–60 battery50, 61–80 battery75 and
        // above 80 battery100, so 42 lands on battery50. A level of 0 or below matches no branch
        // and leaves the layout's own image in place.
        if(batteryLevel > 0 && batteryLevel <=15){
            remoteViews.setImageViewResource(R.id.imageViewNotificationBattery, R.drawable.battery10);
        }else if(batteryLevel > 15 && batteryLevel <=30){
            remoteViews.setImageViewResource(R.id.imageViewNotificationBattery, R.drawable.battery25);
        }else if(batteryLevel > 30 && batteryLevel <=60){
            remoteViews.setImageViewResource(R.id.imageViewNotificationBattery, R.drawable.battery50);
        }else if(batteryLevel > 60 && batteryLevel <=80){
            remoteViews.setImageViewResource(R.id.imageViewNotificationBattery, R.drawable.battery75);
        }else if(batteryLevel > 80){
            remoteViews.setImageViewResource(R.id.imageViewNotificationBattery, R.drawable.battery100);
        }
        // Both battery views are removed with GONE, so they take no space rather than just showing
        // empty.
        if(userPreferences.isNotificationHideBattery()){
            remoteViews.setViewVisibility(R.id.imageViewNotificationBattery, View.GONE);
            remoteViews.setViewVisibility(R.id.textViewNotificationBattery, View.GONE);
        }

        // Weather needs four things: a watch feature enabled, weather neither hidden nor disabled,
        // and a non-empty stored weather JSON. All four weather views are made visible here, and
        // the colour branch below hides two of the three images.
        if (userPreferences.isAnyWatchFeatureEnabled() && !userPreferences.isNotificationHideWeather()
                && !userPreferences.isWeatherDisable() && !userPreferences.getWeatherCurrent().isEmpty()) {
            remoteViews.setViewVisibility(R.id.imageViewNotificationWeatherBlack, View.VISIBLE);
            remoteViews.setViewVisibility(R.id.imageViewNotificationWeatherWhite, View.VISIBLE);
            remoteViews.setViewVisibility(R.id.imageViewNotificationWeatherGrey, View.VISIBLE);
            remoteViews.setViewVisibility(R.id.textViewNotificationWeather, View.VISIBLE);
            try {
                // The stored JSON is parsed into CurrentWeather with Gson. Any failure, including
                // a missing nested field, lands in the catch below, which hides every weather
                // view.
                GsonBuilder gsonBuilder = new GsonBuilder();
                gsonBuilder.enableComplexMapKeySerialization();
                CurrentWeather weatherObject = (CurrentWeather) gsonBuilder.create().fromJson(userPreferences.getWeatherCurrent(), CurrentWeather.class);
                // The temperature is rounded to whole degrees, so 21.6 becomes 22. If the rounded
                // value falls outside the stored min..max range, such as 22 with a max of 21.8, it
                // is replaced by WeatherHelper.toDisplayTemperature.
                int temp = Math.round(weatherObject.weather.temperature.getTemp());
                if(temp < weatherObject.weather.temperature.getMinTemp() || temp > weatherObject.weather.temperature.getMaxTemp()){
                    temp = WeatherHelper.INSTANCE.toDisplayTemperature(userPreferences, weatherObject, temp);
                }
                remoteViews.setTextViewText(R.id.textViewNotificationWeather, temp + "°");
                // The same condition icon goes into all three colour variants. Which one stays
                // visible depends on the text colour branch below.
                remoteViews.setImageViewResource(R.id.imageViewNotificationWeatherBlack, WeatherUtils.getWeatherIconResource(userPreferences, weatherObject.weather.currentCondition.getWeatherId()));
                remoteViews.setImageViewResource(R.id.imageViewNotificationWeatherWhite, WeatherUtils.getWeatherIconResource(userPreferences, weatherObject.weather.currentCondition.getWeatherId()));
                remoteViews.setImageViewResource(R.id.imageViewNotificationWeatherGrey, WeatherUtils.getWeatherIconResource(userPreferences, weatherObject.weather.currentCondition.getWeatherId()));
            } catch (Exception e){
                remoteViews.setViewVisibility(R.id.imageViewNotificationWeatherBlack, View.GONE);
                remoteViews.setViewVisibility(R.id.imageViewNotificationWeatherWhite, View.GONE);
                remoteViews.setViewVisibility(R.id.imageViewNotificationWeatherGrey, View.GONE);
                remoteViews.setViewVisibility(R.id.textViewNotificationWeather, View.GONE);
            }
        } else {
            // Every weather view is hidden when any of the four conditions fails. The colour
            // branch below only hides views, so nothing reappears.
            remoteViews.setViewVisibility(R.id.imageViewNotificationWeatherBlack, View.GONE);
            remoteViews.setViewVisibility(R.id.imageViewNotificationWeatherWhite, View.GONE);
            remoteViews.setViewVisibility(R.id.imageViewNotificationWeatherGrey, View.GONE);
            remoteViews.setViewVisibility(R.id.textViewNotificationWeather, View.GONE);
        }

        // There are three icon themes. textBright keeps the white weather image and uses white
        // text and icons at full alpha 255. textDim keeps the black image with default-coloured
        // text and alpha 160. The remaining case keeps the grey image with grey icons.
        if(textBright){
            remoteViews.setViewVisibility(R.id.imageViewNotificationWeatherBlack, View.GONE);
            remoteViews.setViewVisibility(R.id.imageViewNotificationWeatherGrey, View.GONE);
            remoteViews.setTextColor(R.id.textViewNotificationWeather, ContextCompat.getColor(context, R.color.white));
            remoteViews.setTextColor(R.id.textViewNotificationBattery, ContextCompat.getColor(context, R.color.white));
            // Heart modes 1 and 2 draw the button as enabled or disabled to match the heart
            // monitor setting. Other modes always draw the enabled icon. The same rule repeats in
            // each colour branch.
            if (userPreferences.getNotificationHeartMode() == 1 || userPreferences.getNotificationHeartMode() == 2) {
                if (userPreferences.isHeartMonitorEnabled()) {
                    remoteViews.setImageViewResource(R.id.notificationBtnHeart, R.drawable.heart_monitor);
                } else {
                    remoteViews.setImageViewResource(R.id.notificationBtnHeart, R.drawable.heart_monitor_disabled);
                }
            } else {
                remoteViews.setImageViewResource(R.id.notificationBtnHeart, R.drawable.heart_monitor);
            }
            remoteViews.setImageViewResource(R.id.notificationBtnBTReconnect, R.drawable.bluetooth_force);
            remoteViews.setImageViewResource(R.id.notificationBtnProfile, R.drawable.notif_btn_profiles_white);
            // Mode values 1, 2 and 3 each pick their own icon, and any other value, including 0,
            // uses the normal-mode icon. The mapping is the same in all three branches, only the
            // drawable variant changes.
            switch (userPreferences.getMode()) {
                case 2:
                    remoteViews.setImageViewResource(R.id.notificationBtnMode, R.drawable.disableled_mode);
                    break;
                case 3:
                    remoteViews.setImageViewResource(R.id.notificationBtnMode, R.drawable.silence_mode);
                    break;
                case 1:
                    remoteViews.setImageViewResource(R.id.notificationBtnMode, R.drawable.vibration_disabled);
                    break;
                default:
                    remoteViews.setImageViewResource(R.id.notificationBtnMode, R.drawable.normal_mode);
                    break;
            }
            if (userPreferences.isButtonsDisabled()) {
                remoteViews.setImageViewResource(R.id.notificationBtnAction, R.drawable.tool_buttonw_disabled);
            } else {
                remoteViews.setImageViewResource(R.id.notificationBtnAction, R.drawable.tool_buttonw);
            }
            // setAlpha is applied to each button by method name. Any exception is caught and
            // ignored, so a failure here leaves default alpha and does not abort the build.
            try {
                remoteViews.setInt(R.id.notificationBtnBTReconnect, "setAlpha", 255);
                remoteViews.setInt(R.id.notificationBtnProfile, "setAlpha", 255);
                remoteViews.setInt(R.id.notificationBtnAction, "setAlpha", 255);
                remoteViews.setInt(R.id.notificationBtnMode, "setAlpha", 255);
                remoteViews.setInt(R.id.notificationBtnHeart, "setAlpha", 255);
            } catch (Exception e){}
        } else if(textDim){
            // The dim theme keeps only the black weather image and colours the weather and battery
            // text with notificationTextDefault.
            remoteViews.setViewVisibility(R.id.imageViewNotificationWeatherWhite, View.GONE);
            remoteViews.setViewVisibility(R.id.imageViewNotificationWeatherGrey, View.GONE);
            remoteViews.setTextColor(R.id.textViewNotificationWeather, ContextCompat.getColor(context, R.color.notificationTextDefault));
            remoteViews.setTextColor(R.id.textViewNotificationBattery, ContextCompat.getColor(context, R.color.notificationTextDefault));
            if (userPreferences.getNotificationHeartMode() == 1 || userPreferences.getNotificationHeartMode() == 2) {
                if (userPreferences.isHeartMonitorEnabled()) {
                    remoteViews.setImageViewResource(R.id.notificationBtnHeart, R.drawable.notif_heart_monitor);
                } else {
                    remoteViews.setImageViewResource(R.id.notificationBtnHeart, R.drawable.notif_heart_monitor_disabled);
                }
            } else {
                remoteViews.setImageViewResource(R.id.notificationBtnHeart, R.drawable.notif_heart_monitor);
            }
            remoteViews.setImageViewResource(R.id.notificationBtnBTReconnect, R.drawable.bluetooth_force_black);
            remoteViews.setImageViewResource(R.id.notificationBtnProfile, R.drawable.notif_btn_profiles);
            switch (userPreferences.getMode()) {
                case 2:
                    remoteViews.setImageViewResource(R.id.notificationBtnMode, R.drawable.notif_disableled_mode);
                    break;
                case 3:
                    remoteViews.setImageViewResource(R.id.notificationBtnMode, R.drawable.notif_silence_mode);
                    break;
                case 1:
                    remoteViews.setImageViewResource(R.id.notificationBtnMode, R.drawable.notif_vibration_disabled);
                    break;
                default:
                    remoteViews.setImageViewResource(R.id.notificationBtnMode, R.drawable.notif_normal_mode);
                    break;
            }
            if (userPreferences.isButtonsDisabled()) {
                remoteViews.setImageViewResource(R.id.notificationBtnAction, R.drawable.tool_button_disabled);
            } else {
                remoteViews.setImageViewResource(R.id.notificationBtnAction, R.drawable.tool_button);
            }
            try {
                remoteViews.setInt(R.id.notificationBtnBTReconnect, "setAlpha", 160);
                remoteViews.setInt(R.id.notificationBtnProfile, "setAlpha", 160);
                remoteViews.setInt(R.id.notificationBtnAction, "setAlpha", 160);
                remoteViews.setInt(R.id.notificationBtnMode, "setAlpha", 160);
                remoteViews.setInt(R.id.notificationBtnHeart, "setAlpha", 160);
            } catch (Exception e){}
        }else{
            // With neither flag set, only the grey weather image stays. No text colour or alpha is
            // applied, so the layout's own values remain.
            remoteViews.setViewVisibility(R.id.imageViewNotificationWeatherBlack, View.GONE);
            remoteViews.setViewVisibility(R.id.imageViewNotificationWeatherWhite, View.GONE);
            if (userPreferences.getNotificationHeartMode() == 1 || userPreferences.getNotificationHeartMode() == 2) {
                if (userPreferences.isHeartMonitorEnabled()) {
                    remoteViews.setImageViewResource(R.id.notificationBtnHeart, R.drawable.notif_heart_monitor_grey);
                } else {
                    remoteViews.setImageViewResource(R.id.notificationBtnHeart, R.drawable.notif_heart_monitor_disabled_grey);
                }
            } else {
                remoteViews.setImageViewResource(R.id.notificationBtnHeart, R.drawable.notif_heart_monitor_grey);
            }
            remoteViews.setImageViewResource(R.id.notificationBtnBTReconnect, R.drawable.bluetooth_force_grey);
            remoteViews.setImageViewResource(R.id.notificationBtnProfile, R.drawable.notif_btn_profiles_grey);
            switch (userPreferences.getMode()) {
                case 2:
                    remoteViews.setImageViewResource(R.id.notificationBtnMode, R.drawable.notif_disableled_mode_grey);
                    break;
                case 3:
                    remoteViews.setImageViewResource(R.id.notificationBtnMode, R.drawable.notif_silence_mode_grey);
                    break;
                case 1:
                    remoteViews.setImageViewResource(R.id.notificationBtnMode, R.drawable.notif_vibration_disabled_grey);
                    break;
                default:
                    remoteViews.setImageViewResource(R.id.notificationBtnMode, R.drawable.notif_normal_mode_grey);
                    break;
            }
            if (userPreferences.isButtonsDisabled()) {
                remoteViews.setImageViewResource(R.id.notificationBtnAction, R.drawable.tool_button_disabled_grey);
            } else {
                remoteViews.setImageViewResource(R.id.notificationBtnAction, R.drawable.tool_button_grey);
            }
        }

        PendingIntent piHR;
        // Heart modes 1 and 2 send one broadcast action. Other modes send a different one with
        // fromNotification=true. Both branches use request code 23, since only one of them is
        // created per build.
        if (userPreferences.getNotificationHeartMode() == 1 || userPreferences.getNotificationHeartMode() == 2) {
            Intent intent1 = AppUtils2.createIntent("8712ac63-1003-4bd1-b457-16e5ce5596ca");
            piHR = PendingIntent.getBroadcast(context, 23, intent1, AppUtils2.getPendingIntentFlags());
        } else {
            Intent intent1 = AppUtils2.createIntent("0ca3e437-f277-4dca-bf64-1115d4f3f4e6");
            intent1.putExtra("fromNotification", true);
            piHR = PendingIntent.getBroadcast(context, 23, intent1, AppUtils2.getPendingIntentFlags());
        }

        // Each button gets a broadcast PendingIntent with its own request code (24, 32, 36, 53,
        // 44). This keeps them distinct from each other and from the 23 used by the heart button.
        Intent intent2 = AppUtils2.createIntent("a13743ed-3bed-4dc0-b8b1-6eba038f4606");
        PendingIntent piSilenceMode = PendingIntent.getBroadcast(context, 24, intent2, AppUtils2.getPendingIntentFlags());

        Intent intent3 = AppUtils2.createIntent("8d055475-0959-4f27-9b1d-3539a2313c63");
        PendingIntent piTool = PendingIntent.getBroadcast(context, 32, intent3, AppUtils2.getPendingIntentFlags());

        Intent intent4 = AppUtils2.createIntent("86f46e25-85cd-4766-9064-c1a73f9e4766");
        PendingIntent piReconnect = PendingIntent.getBroadcast(context, 36, intent4, AppUtils2.getPendingIntentFlags());

        Intent intent5 = AppUtils2.createIntent("5e99213c-085d-4359-bc2a-9337d6820748");
        PendingIntent piProfile = PendingIntent.getBroadcast(context, 53, intent5, AppUtils2.getPendingIntentFlags());

        Intent intent6 = AppUtils2.createIntent("eb01aa07-770b-4f1c-b945-88d9ceb72e7f");
        PendingIntent piWeather = PendingIntent.getBroadcast(context, 44, intent6, AppUtils2.getPendingIntentFlags());

        // Click handlers are attached whether or not the button is visible. Visibility is decided
        // separately below.
        remoteViews.setOnClickPendingIntent(R.id.notificationBtnHeart, piHR);
        remoteViews.setOnClickPendingIntent(R.id.notificationBtnMode, piSilenceMode);
        remoteViews.setOnClickPendingIntent(R.id.notificationBtnAction, piTool);
        remoteViews.setOnClickPendingIntent(R.id.notificationBtnBTReconnect, piReconnect);
        remoteViews.setOnClickPendingIntent(R.id.notificationBtnProfile, piProfile);
        // All four weather views share one PendingIntent, so tapping the icon or the temperature
        // fires the same broadcast.
        remoteViews.setOnClickPendingIntent(R.id.imageViewNotificationWeatherBlack, piWeather);
        remoteViews.setOnClickPendingIntent(R.id.imageViewNotificationWeatherWhite, piWeather);
        remoteViews.setOnClickPendingIntent(R.id.imageViewNotificationWeatherGrey, piWeather);
        remoteViews.setOnClickPendingIntent(R.id.textViewNotificationWeather, piWeather);

        // Holds the summed width of the visible buttons: 30 per button in small mode, 40
        // otherwise. Heart, action and mode shown in normal mode give 120, and adding reconnect
        // and profiles gives 200.
        int iconsWidth=0;

        // The heart button needs heart-rate support, must not be hidden, and is never shown on a
        // special band. Only a visible button adds to the width.
        if(userPreferences.isHeartRateSupported() && !userPreferences.isNotificationHideHeart() && !userPreferences.isSpecialBand()) {
            remoteViews.setViewVisibility(R.id.notificationBtnHeart, View.VISIBLE);
            if(userPreferences.isNotificationSmallMode()){
                iconsWidth += 30;
            }else{
                iconsWidth += 40;
            }
        }else{
            remoteViews.setViewVisibility(R.id.notificationBtnHeart, View.GONE);
        }

        // Note the opposite polarity. Action and mode use hide flags, while reconnect and profiles
        // use show flags.
        if(userPreferences.isNotificationHideButton()) {
            remoteViews.setViewVisibility(R.id.notificationBtnAction, View.GONE);
        }else{
            remoteViews.setViewVisibility(R.id.notificationBtnAction, View.VISIBLE);
            if(userPreferences.isNotificationSmallMode()){
                iconsWidth += 30;
            }else{
                iconsWidth += 40;
            }
        }

        if(userPreferences.isNotificationHideMode()) {
            remoteViews.setViewVisibility(R.id.notificationBtnMode, View.GONE);
        }else{
            remoteViews.setViewVisibility(R.id.notificationBtnMode, View.VISIBLE);
            if(userPreferences.isNotificationSmallMode()){
                iconsWidth += 30;
            }else{
                iconsWidth += 40;
            }
        }

        // Reconnect is shown only when its show flag is set, and only then does it add 30 or 40 to
        // the width.
        if(!userPreferences.isNotificationShowBTReconnectButton()) {
            remoteViews.setViewVisibility(R.id.notificationBtnBTReconnect, View.GONE);
        }else{
            remoteViews.setViewVisibility(R.id.notificationBtnBTReconnect, View.VISIBLE);
            if(userPreferences.isNotificationSmallMode()){
                iconsWidth += 30;
            }else{
                iconsWidth += 40;
            }
        }

        // The profiles button follows the same show-flag rule. buildNotification also uses this
        // flag to put the profile name in the title.
        if(!userPreferences.isNotificationButtonProfiles()) {
            remoteViews.setViewVisibility(R.id.notificationBtnProfile, View.GONE);
        }else{
            remoteViews.setViewVisibility(R.id.notificationBtnProfile, View.VISIBLE);
            if(userPreferences.isNotificationSmallMode()){
                iconsWidth += 30;
            }else{
                iconsWidth += 40;
            }
        }
        int marginTop;
        // On Android 12 (S) and above the top padding is 0 unless small mode S is on. Below S, or
        // with small mode S on, the user's top padding preference is used.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !userPreferences.getNotificationSmallModeS()){
            marginTop = 0;
        }else{
            marginTop = userPreferences.getNotificationNotifyPaddingTop();
        }
        // In RTL the button-width padding goes on the left of containerCenter, otherwise on the
        // right. Both values pass through AppUtils2.toPixels. A width of 120 and top of 4 give
        // padding (0, px(4), px(120), 0) left-to-right.
        if(userPreferences.isNotificationNotifyRTL()) {
            remoteViews.setViewPadding(R.id.containerCenter, AppUtils2.toPixels(context, iconsWidth), AppUtils2.toPixels(context, marginTop), 0, 0);
        }else{
            remoteViews.setViewPadding(R.id.containerCenter, 0, AppUtils2.toPixels(context, marginTop), AppUtils2.toPixels(context, iconsWidth), 0);
        }
        // Steps come back unchanged here. Only the workout builder returns a derived value in this
        // slot.
        return new Object[]{remoteViews, text, steps};
    }

    /** Builds the workout notification_workout_decorated RemoteViews plus
     *  the content text and workout steps; returns null if the layout is invalid. */
    public static Object[] buildWorkoutViews(Context context, BLEManager bleManager,
                                              UserPreferences userPreferences,
                                              Class mainActivityClass, int steps, int heartHr,
                                              boolean textBright, boolean textDim) {
        // Elapsed time is now minus the workout start in milliseconds, divided by 1000, minus the
        // paused seconds. For example, 1,800,000 ms since start with 300 s paused gives 1500 s for
        // formatElapsed.
        String time = AppUtils2.formatElapsed((int) ((BundleFactory.nowMillis() - userPreferences.getLastWorkoutStart()) / 1000L) - userPreferences.getElapsedWorkoutPauseSeconds(), context);
        // Session steps are the current count minus the count at workout start, clamped at 0. 5200
        // − 4800 gives 400, while a current count of 100 against a start of 4800 gives 0 instead
        // of a negative.
        int steps2 = steps - userPreferences.getWorkoutStepsStart();
        if(steps2 < 0){
            steps2 = 0;
        }
        String text;
        if (userPreferences.getNotificationStepsMode() == 1) {
            int distanceSteps;
            // Distance mode uses bleManager.computeTargetSteps, or 0 without a manager, rather
            // than the session step delta. The text becomes the time, " - " and the formatted
            // distance.
            if(bleManager != null) {
                distanceSteps = bleManager.computeTargetSteps();
            }else{
                distanceSteps = 0;
            }
            text = StringUtils.startBuilder(time, " - ").append(AppUtils2.formatDistance(distanceSteps, userPreferences.getDistanceUnit(), context, Locale.getDefault(), true, false)).toString();
        } else {
            // Steps mode builds "time - N " from the session steps and passes it to the steps
            // string resource for formatting.
            text = ColorMath.getFormattedString(context, R.string.steps, new StringBuilder(time).append(" - ").append(steps2).append(" "));
        }
        if (heartHr > 0) {
            // A positive heart rate appends " - N " to the text built so far and formats the
            // result through the heart_bpm resource.
            text = ColorMath.getFormattedString(context, R.string.heart_bpm, new StringBuilder(text).append(" - ").append(heartHr).append(" "));
        }
        RemoteViews remoteViews;
        // Without the center container this returns null, which buildNotification turns into its
        // fallback notification.
        if(ServiceNotifications.hasCenterContainer(R.layout.notification_workout_decorated, context)) {
            remoteViews = new RemoteViews(context.getPackageName(), R.layout.notification_workout_decorated);
        }else {
            Logger5.log("Invalid layout");
            return null;
        }
        // Only the elapsed time goes into the workout layout's text view. The distance or step
        // text is just returned for the fallback content text.
        remoteViews.setTextViewText(R.id.textViewNotificationTime, time);
        // Same three themes as the compact view: white at alpha 255, default colour at alpha 160,
        // or grey icons with no colour or alpha change.
        if(textBright){
            remoteViews.setTextColor(R.id.textViewNotificationTime, ContextCompat.getColor(context, R.color.white));
            remoteViews.setImageViewResource(R.id.notificationBtnWorkoutStop, R.drawable.notif_stop_white);
            // A paused workout shows a play icon on the pause button, and a running one shows a
            // pause icon.
            if(userPreferences.isWorkoutPause()) {
                remoteViews.setImageViewResource(R.id.notificationBtnWorkoutPause, R.drawable.notif_play_white);
            }else{
                remoteViews.setImageViewResource(R.id.notificationBtnWorkoutPause, R.drawable.notif_pause_white);
            }
            // The bright theme uses a different duration image from the dim and grey themes, which
            // share notif_duration.
            remoteViews.setImageViewResource(R.id.imageViewNotificationTime, R.drawable.app_repeat);
            try {
                remoteViews.setInt(R.id.notificationBtnWorkoutStop, "setAlpha", 255);
                remoteViews.setInt(R.id.notificationBtnWorkoutPause, "setAlpha", 255);
            } catch (Exception e){}
        }else if(textDim){
            remoteViews.setTextColor(R.id.textViewNotificationTime, ContextCompat.getColor(context, R.color.notificationTextDefault));
            remoteViews.setImageViewResource(R.id.notificationBtnWorkoutStop, R.drawable.notif_stop);
            if(userPreferences.isWorkoutPause()) {
                remoteViews.setImageViewResource(R.id.notificationBtnWorkoutPause, R.drawable.notif_play);
            }else{
                remoteViews.setImageViewResource(R.id.notificationBtnWorkoutPause, R.drawable.notif_pause);
            }
            remoteViews.setImageViewResource(R.id.imageViewNotificationTime, R.drawable.notif_duration);
            try {
                remoteViews.setInt(R.id.notificationBtnWorkoutStop, "setAlpha", 160);
                remoteViews.setInt(R.id.notificationBtnWorkoutPause, "setAlpha", 160);
            } catch (Exception e){}
        }else{
            remoteViews.setImageViewResource(R.id.notificationBtnWorkoutStop, R.drawable.notif_stop_grey);
            if(userPreferences.isWorkoutPause()) {
                remoteViews.setImageViewResource(R.id.notificationBtnWorkoutPause, R.drawable.notif_play_grey);
            }else{
                remoteViews.setImageViewResource(R.id.notificationBtnWorkoutPause, R.drawable.notif_pause_grey);
            }
            remoteViews.setImageViewResource(R.id.imageViewNotificationTime, R.drawable.notif_duration);
        }

        // Stop and pause open the main activity instead of sending a broadcast. SINGLE_TOP and
        // CLEAR_TOP reuse an existing instance, and the command travels in the "action" extra.
        Intent intent3 = AppUtils2.createLauncherIntent(context, mainActivityClass);
        intent3.setAction(Intent.ACTION_MAIN);
        intent3.addCategory(Intent.CATEGORY_LAUNCHER);
        intent3.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP |
                Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent3.putExtra("action", "4db9bf92-49b5-4ba7-8978-edc50032b1be");
        // Extras are not part of Intent equality for PendingIntent matching. The two otherwise
        // identical intents therefore rely on request codes 25 and 37 to stay separate; sharing
        // one code would make them resolve to the same PendingIntent.
        PendingIntent piStopWorkout = PendingIntent.getActivity(context, 25, intent3, AppUtils2.getPendingIntentFlags());

        intent3 = AppUtils2.createLauncherIntent(context, mainActivityClass);
        intent3.setAction(Intent.ACTION_MAIN);
        intent3.addCategory(Intent.CATEGORY_LAUNCHER);
        intent3.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP |
                Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent3.putExtra("action", "49a94bc1-0e6a-4d21-a03a-9f1e596b06fc");
        PendingIntent piPauseWorkout = PendingIntent.getActivity(context, 37, intent3, AppUtils2.getPendingIntentFlags());

        remoteViews.setOnClickPendingIntent(R.id.notificationBtnWorkoutStop, piStopWorkout);
        remoteViews.setOnClickPendingIntent(R.id.notificationBtnWorkoutPause, piPauseWorkout);
        // Returns steps2, so buildNotification's steps becomes the session count for the ring and
        // the steps text.
        return new Object[]{remoteViews, text, steps2};
    }

    /** Builds the full ongoing notification; returns the notification and
     *  the custom RemoteViews used for it (either may be null). */
    public final Object[] buildNotification(Context context, BLEManager bleManager, String title){
        // Orientation and locale are applied before any string resources are read below.
        UiFormatter.applyOrientationAndLocale(context);
        UserPreferences userPreferences = UserPreferences.getInstance(context);
        boolean textBright = false;
        boolean textDim = false;
        // Text colour 1 selects dim and 2 selects bright. Any other value leaves both false, which
        // the builders treat as the grey theme.
        if(userPreferences.getNotificationTextColor() == 1){
            textDim = true;
        }else if(userPreferences.getNotificationTextColor() == 2){
            textBright = true;
        }

        Class mainActivityClass = UiFormatter.getMainActivityClass(context);

        // This content intent opens the main activity with request code 26. It is attached to the
        // icon and center container, or used as the content intent in the fallback.
        Intent intent1 = AppUtils2.createLauncherIntent(context, mainActivityClass);
        intent1.setAction(Intent.ACTION_MAIN);
        intent1.addCategory(Intent.CATEGORY_LAUNCHER);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 26, intent1, AppUtils2.getPendingIntentFlags());

        Notification notification = null;
        // The title starts as the short app name. A workout paused or running wins first.
        // Otherwise mode 3 takes the fourth switch_mode entry, if the array has at least four
        // items. Otherwise, with a manager, the profile name or the connection state is used.
        String str = context.getString(R.string.app_name_short);
        if (userPreferences.isWorkoutSession()){
            if(userPreferences.isWorkoutPause()) {
                str = context.getString(R.string.main_bottom_workout_paused);
            }else{
                str = context.getString(R.string.main_bottom_workout_running);
            }
        }else if (userPreferences.getMode() == 3){
            String[] modes = context.getResources().getStringArray(R.array.switch_mode);
            if(modes.length >= 4){
                str = modes[3];
            }
        }else if(bleManager != null){
            if(userPreferences.isNotificationButtonProfiles()){
                str = userPreferences.getProfileOrDefaultName();
            }else if (bleManager.getConnectionState() == 1) {
                str = context.getString(R.string.notification_status_connected);
            } else if (bleManager.getConnectionState() == 2) {
                str = context.getString(R.string.notification_status_connecting);
            } else if (bleManager.getConnectionState() == 0) {
                str = context.getString(R.string.notification_status_disconnected);
            }
        }

        // Stored stats are read by position: index 0 battery, 1 steps, 2 heart rate, 3 activity
        // score.
        int[] stats = ServiceNotifications.getStoredStats(context);
        int battery = stats[0];
        int steps = stats[1];
        int heartHr = stats[2];
        int activityScore = stats[3];

        // These defaults remain if a builder fails. The fallback then shows an empty content text,
        // and null views are returned.
        String statText = "";
        RemoteViews remoteViews = null;

        try {
            Object[] objects;
            if(userPreferences.isWorkoutSession()){
                objects = buildWorkoutViews(context, bleManager, userPreferences, mainActivityClass, steps, heartHr, textBright, textDim);
            }else{
                objects = buildCompactViews(context, userPreferences, steps, heartHr, activityScore, battery, textBright, textDim);
            }
            // A null array from either builder throws here, and the catch below builds the plain
            // notification.
            remoteViews = (RemoteViews) objects[0];
            statText = (String) objects[1];
            steps = (int) objects[2];
            // Connected (1) and connecting (2) both show the normal icon, disconnected (0) shows
            // iconDisabled, and other values change neither. Without a manager the state is -1,
            // which later goes to getBatteryIconRes.
            int state;
            if(bleManager != null) {
                state = bleManager.getConnectionState();
                if (state == 1) {
                    remoteViews.setViewVisibility(R.id.icon, View.VISIBLE);
                    remoteViews.setViewVisibility(R.id.iconDisabled, View.GONE);
                } else if (state == 2) {
                    remoteViews.setViewVisibility(R.id.icon, View.VISIBLE);
                    remoteViews.setViewVisibility(R.id.iconDisabled, View.GONE);
                } else if (state == 0) {
                    remoteViews.setViewVisibility(R.id.icon, View.GONE);
                    remoteViews.setViewVisibility(R.id.iconDisabled, View.VISIBLE);
                }
            } else {
                state = -1;
            }
            // A non-empty title argument overrides the computed one. This runs inside the try, so
            // a failure before this point leaves the fallback with the computed title.
            if(title != null && !title.isEmpty()){
                str = title;
            }
            remoteViews.setTextViewText(R.id.title, str);
            // Small mode S forces the title to 16 sp.
            if(userPreferences.getNotificationSmallModeS()) {
                remoteViews.setTextViewTextSize(R.id.title, TypedValue.COMPLEX_UNIT_SP, 16);
            }
            // Title, heart, steps and score colours follow the same theme as the builders, and the
            // grey case leaves the layout colours. The score colour call has its own catch, so a
            // failure there does not discard the custom view.
            if(textBright){
                remoteViews.setTextColor(R.id.title, ContextCompat.getColor(context, R.color.white));
                remoteViews.setTextColor(R.id.textViewNotificationHeart, ContextCompat.getColor(context, R.color.white));
                remoteViews.setImageViewResource(R.id.imageViewNotificationSteps, R.drawable.steps);
                remoteViews.setTextColor(R.id.textViewNotificationSteps, ContextCompat.getColor(context, R.color.white));
                int color = ContextCompat.getColor(context, R.color.white);
                try {
                    remoteViews.setTextColor(R.id.textViewNotificationActivityScore, color);
                } catch (Throwable e){}
            }else if(textDim){
                remoteViews.setTextColor(R.id.title, ContextCompat.getColor(context, R.color.black));
                remoteViews.setTextColor(R.id.textViewNotificationHeart, ContextCompat.getColor(context, R.color.notificationTextDefault));
                remoteViews.setImageViewResource(R.id.imageViewNotificationSteps, R.drawable.notif_steps);
                remoteViews.setTextColor(R.id.textViewNotificationSteps, ContextCompat.getColor(context, R.color.notificationTextDefault));
                int color = ContextCompat.getColor(context, R.color.notificationTextDefault);
                try {
                    remoteViews.setTextColor(R.id.textViewNotificationActivityScore, color);
                } catch (Throwable e){}
            }
            // Tapping the icon or the center area opens the main activity.
            remoteViews.setOnClickPendingIntent(R.id.icon, pendingIntent);
            remoteViews.setOnClickPendingIntent(R.id.containerCenter, pendingIntent);
            // A positive heart rate shows the value, the separator and one of two heart images
            // chosen by the monitor setting. Zero or below hides all four views.
            if (heartHr > 0) {
                remoteViews.setTextViewText(R.id.textViewNotificationHeart, String.valueOf(heartHr));
                if(userPreferences.isHeartMonitorEnabled()){
                    remoteViews.setViewVisibility(R.id.imageViewNotificationHeartDisabled, View.GONE);
                    remoteViews.setViewVisibility(R.id.imageViewNotificationHeartEnabled, View.VISIBLE);
                } else {
                    remoteViews.setViewVisibility(R.id.imageViewNotificationHeartDisabled, View.VISIBLE);
                    remoteViews.setViewVisibility(R.id.imageViewNotificationHeartEnabled, View.GONE);
                }
                remoteViews.setViewVisibility(R.id.textViewNotificationHeart, View.VISIBLE);
                remoteViews.setViewVisibility(R.id.separatorNotificationHeart, View.VISIBLE);
            } else {
                remoteViews.setViewVisibility(R.id.imageViewNotificationHeartDisabled, View.GONE);
                remoteViews.setViewVisibility(R.id.imageViewNotificationHeartEnabled, View.GONE);
                remoteViews.setViewVisibility(R.id.textViewNotificationHeart, View.GONE);
                remoteViews.setViewVisibility(R.id.separatorNotificationHeart, View.GONE);
            }
            // Same score conditions as in buildCompactViews, so the text and the view agree on
            // whether the score appears.
            if (activityScore > 0 && userPreferences.shouldUseLegacyLayout() && !userPreferences.isDisableTabActivityScore()) {
                remoteViews.setTextViewText(R.id.textViewNotificationActivityScore, String.valueOf(activityScore));
                remoteViews.setViewVisibility(R.id.imageViewNotificationActivityScore, View.VISIBLE);
                remoteViews.setViewVisibility(R.id.textViewNotificationActivityScore, View.VISIBLE);
                remoteViews.setViewVisibility(R.id.separatorNotificationActivityScore, View.VISIBLE);
            } else {
                remoteViews.setViewVisibility(R.id.imageViewNotificationActivityScore, View.GONE);
                remoteViews.setViewVisibility(R.id.textViewNotificationActivityScore, View.GONE);
                remoteViews.setViewVisibility(R.id.separatorNotificationActivityScore, View.GONE);
            }

            // In steps mode 1, target is the distance-steps value: from the manager during a
            // workout, otherwise computed from steps. In other modes it is 0. It is reused for the
            // workout progress ring below.
            int target;
            if (userPreferences.getNotificationStepsMode() == 1) {
                if (userPreferences.isWorkoutSession()) {
                    if (bleManager != null) {
                        target = bleManager.computeTargetSteps();
                    } else {
                        target = 0;
                    }
                } else {
                    target = new StepsData(System.currentTimeMillis(), steps, false).calcDistanceSteps(userPreferences);
                }
                remoteViews.setTextViewText(R.id.textViewNotificationSteps, AppUtils2.formatDistance(target, userPreferences.getDistanceUnit(), context, Locale.getDefault(), true, false));
            } else {
                remoteViews.setTextViewText(R.id.textViewNotificationSteps, String.valueOf(steps));
                target = 0;
            }

            Bitmap stepsRingBitmap;
            // Outside a workout the ring shows steps against the daily goal. In a workout it shows
            // WorkoutHelper's percent progress against 100, fed with the session steps and the
            // target.
            if(!userPreferences.isWorkoutSession()) {
                stepsRingBitmap = helper.renderStepsRing(context, steps, userPreferences.getStepsGoal());
            }else{
                WorkoutHelper workoutHelper = WorkoutHelper.getInstance();
                int progress = workoutHelper.getProgressPercent(bleManager, steps, target);
                stepsRingBitmap = helper.renderStepsRing(context, progress, 100);
            }
            remoteViews.setImageViewBitmap(R.id.imageViewNotificationSteps, stepsRingBitmap);

            // The "Service" channel is created before the builder uses it.
            ServiceNotifications.createServiceChannel(context, userPreferences);
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "Service");
            builder.setCustomContentView(remoteViews);
            // The decorated style is used below S, or on S and above when small mode S is off.
            // Small mode S also places the same views in the expanded slot.
            if(Build.VERSION.SDK_INT < Build.VERSION_CODES.S || !userPreferences.getNotificationSmallModeS()){
                builder.setStyle(new NotificationCompat.DecoratedCustomViewStyle());
            }
            if(userPreferences.getNotificationSmallModeS()) {
                builder.setCustomBigContentView(remoteViews);
            }
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && userPreferences.getForegroundService()){
                builder.setOngoing(true);
            }
            // Battery 1–10 colours the notification with the low-battery colour, overriding any
            // custom background. A level of 0 falls through to the custom colour check.
            if(battery > 0 && battery <=10){
                builder.setColor(ContextCompat.getColor(context, R.color.backgroundNotificationBatteryLow));
                builder.setColorized(true);
            }else{
                if (userPreferences.getNotificationBackgroundColor() == 1) {
                    builder.setColor(userPreferences.getNotificationBackgroundColorCustom());
                    builder.setColorized(true);
                }
            }
            // Icon style 1 uses trasp and style 2 uses running. Any other style uses a battery
            // icon chosen from the connection state and the level.
            if (userPreferences.getNotificationIconStyle() == 1) {
                builder.setSmallIcon(R.drawable.trasp);
            } else if (userPreferences.getNotificationIconStyle() == 2) {
                builder.setSmallIcon(R.drawable.running);
            } else {
                builder.setSmallIcon(ServiceNotifications.getBatteryIconRes(state, battery));
            }
            // Outside a workout and without show-always, the priority is -2 (PRIORITY_MIN).
            // Otherwise it uses default priority with public lock-screen visibility.
            if(!userPreferences.isWorkoutSession() && !userPreferences.isNotificationShowAlways()){
                builder.setPriority(-2);
            }else{
                builder.setPriority(NotificationCompat.PRIORITY_DEFAULT);
                builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
            }
            builder.setOngoing(true);
            // FOREGROUND_SERVICE_IMMEDIATE asks the system to show the notification at once
            // instead of deferring it for a foreground service.
            builder.setForegroundServiceBehavior(NotificationCompat.FOREGROUND_SERVICE_IMMEDIATE);
            notification = builder.build();
        }catch (Exception e){
            // Fall back to a plain text notification
            ServiceNotifications.createServiceChannel(context, userPreferences);
            // The fallback uses whatever title and statText were set before the failure, and no
            // custom views.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "Service")
                    .setContentTitle(str)
                    .setSmallIcon(R.drawable.running)
                    .setContentIntent(pendingIntent)
                    .setContentText(statText);
            // No battery icon is computed here, so style 1 keeps trasp and every other style uses
            // running.
            if (userPreferences.getNotificationIconStyle() == 1) {
                builder.setSmallIcon(R.drawable.trasp);
            } else {
                builder.setSmallIcon(R.drawable.running);
            }
            // Priority and visibility follow the same rule as the custom path, so a fallback keeps
            // the same prominence.
            if(!userPreferences.isWorkoutSession() && !userPreferences.isNotificationShowAlways()){
                builder.setPriority(-2);
            }else{
                builder.setPriority(NotificationCompat.PRIORITY_DEFAULT);
                builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
            }
            builder.setOngoing(true);
            builder.setForegroundServiceBehavior(NotificationCompat.FOREGROUND_SERVICE_IMMEDIATE);
            // A failure here is swallowed, which leaves the returned notification null.
            try {
                notification = builder.build();
            }catch (Exception ee){}
        }

        // Index 0 is the notification, null if even the fallback failed. Index 1 is the custom
        // views, which can be non-null alongside a fallback notification when the failure came
        // after a builder returned.
        return new Object[]{notification, remoteViews};
    }

}
