/*
 * Builds the Android notifications the app posts. These are the ongoing status notification, the
 * location, screen-projection and weather/SOS foreground notifications, and the battery alerts.
 * buildNotification chooses between a workout builder, two custom-layout builders and the plain
 * buildServiceNotification, based on preferences and SDK level. If a custom builder throws, it
 * falls back to the plain path. The plain path reads battery, steps, heart rate and a fourth stat
 * from shared preferences, registers the "Service" channel, then composes title, body text, action
 * buttons and priority. INSTANCE holds a one-pixel colour bitmap and a cached progress-ring
 * bitmap, and is passed to the builders it constructs. For custom layouts, the profile button
 * image is loaded on the main thread after the notification object exists.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.NotificationTarget;
import com.hookedonplay.decoviewlib.DecoView;
import com.mc.amazfit1.R;
import com.mc.miband1.ApplicationMC;
import com.mc.miband1.bluetooth.BLEManager;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model2.StepsData;

import java.util.Locale;

/**
 * Mixes instance members (cached bitmaps, reached through INSTANCE) with static builders that keep
 * no state of their own between calls.
 */
public final class ServiceNotifications {

    /**
     * Single shared instance, so the cached bitmap fields below are shared by every caller that
     * goes through it.
     */
    public static final ServiceNotifications INSTANCE = new ServiceNotifications();

    /**
     * One-pixel bitmap in the user's custom background colour, rebuilt by updateCachedIcon. It is
     * null when preferences are missing or the background colour setting is 0 or below.
     */
    public Bitmap cachedIcon;

    /**
     * The clamped progress value that cachedProgressBitmap was drawn for. It starts at 0, but the
     * null bitmap still forces the first render.
     */
    public int cachedSize;
    /**
     * Last ring drawn by renderStepsRing, returned again while the clamped value stays the same.
     */
    public Bitmap cachedProgressBitmap;

    /**
     * Returns null only when the chosen path throws outside the inner catches, including a failure
     * inside the final buildServiceNotification fallback.
     */
    public final Notification buildNotification(Context context, BLEManager bleManager, String title) {
        UserPreferences userPreferences = UserPreferences.getInstance(context);

        try {
            // The S4 band source is checked first, so it wins even when the standard style is also
            // selected.
            if (userPreferences != null && userPreferences.isBandSourceS4()) {
                return new WorkoutNotificationBuilder(this).buildNotification(context, bleManager);
            } else if (userPreferences != null && userPreferences.isNotificationNotifyStandard()) {
                return buildServiceNotification(context, bleManager, title);
            } else {
                // && binds tighter than ||, so this reads as SDK >= S, or (SDK >= Q and background
                // colour setting == 1). For example, Android 10 with the setting at 0 skips
                // straight to NotificationBuilder.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S || Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && userPreferences != null && userPreferences.getNotificationBackgroundColor() == 1) {
                    try {
                        ApplicationMC application = ApplicationMC.instance;
                        // The builders return an array holding the Notification at index 0 and its
                        // RemoteViews at index 1. A wrong type there throws a ClassCastException,
                        // which lands in the catch and drops to the older builder.
                        Object[] result = new NotificationBuilder2(this).buildNotification(context, bleManager, title);
                        Notification notification = (Notification) result[0];
                        // The profile image is requested only after the Notification exists,
                        // because the image target needs that object and its RemoteViews to push
                        // the loaded image into.
                        loadProfileImage(context, userPreferences, (RemoteViews) result[1], notification);
                        return notification;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // Reached below Q, when the colour condition fails, or when NotificationBuilder2
                // threw.
                try {
                    ApplicationMC application = ApplicationMC.instance;
                    Object[] result = new NotificationBuilder(this).buildNotification(context, bleManager, title);
                    Notification notification = (Notification) result[0];
                    loadProfileImage(context, userPreferences, (RemoteViews) result[1], notification);
                    return notification;
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Plain NotificationCompat layout, used when both custom-layout builders failed.
                return buildServiceNotification(context, bleManager, title);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * The field is cleared first, so turning the colour setting off removes a stale bitmap. The
     * setting only gates the bitmap; the colour itself comes from the separate custom colour
     * value.
     */
    public final void updateCachedIcon(Context context) {
        UserPreferences userPreferences = UserPreferences.getInstance(context);
        cachedIcon = null;

        if (userPreferences != null) {
            if (userPreferences.getNotificationBackgroundColor() > 0) {
                cachedIcon = createSolidColorBitmap(userPreferences.getNotificationBackgroundColorCustom());
            }
        }
    }

    /**
     * The channel is created only on O and later, where a channel is required. Its sound, lights,
     * vibration and badge are all off, so this alert arrives silently. Calling
     * createNotificationChannel again with an existing id does not reapply these settings to a
     * channel the user already has.
     */
    public static Notification buildBatteryFullNotification(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("BatteryFull", "Battery full", NotificationManager.IMPORTANCE_DEFAULT);
            channel.setSound(null, null);
            channel.enableLights(false);
            channel.enableVibration(false);
            channel.setShowBadge(false);
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(channel);
            }
        }
        Notification notification = new NotificationCompat.Builder(context, "BatteryFull")
                .setContentTitle(context.getString(R.string.app_name_short))
                .setContentText(context.getString(R.string.battery_charged))
                .setSmallIcon(2131230935)
                .build();
        return notification;
    }

    /**
     * Unlike the battery-full channel, this channel keeps the platform's default sound, lights and
     * vibration; only the badge is disabled. The notification is marked auto-cancel.
     */
    public static Notification buildWatchBatteryNotification(Context context, String title, String text) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("WatchBattery", "Watch battery", NotificationManager.IMPORTANCE_DEFAULT);
            channel.setShowBadge(false);
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(channel);
            }
        }
        Notification notification = new NotificationCompat.Builder(context, "WatchBattery")
                .setContentTitle(title)
                .setContentText(text)
                .setSmallIcon(2131230935)
                .setAutoCancel(true)
                .build();
        return notification;
    }

    /**
     * A 1x1 ARGB_8888 bitmap keeps the colour's alpha channel. Drawing the rect over the single
     * pixel fills it with exactly that colour.
     */
    public static Bitmap createSolidColorBitmap(int color) {
        Bitmap bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        Paint paint = new Paint();
        paint.setColor(color);

        canvas.drawRect(0, 0, 1, 1, paint);

        return bitmap;
    }

    /**
     * Keeps the primary label only when it is at most three characters; otherwise it uses the
     * local label. For example, a three-letter value stays, while a four-letter translation is
     * replaced.
     */
    public static String getActivityScoreName(Context context) {
        String activityScoreName = context.getString(R.string.activity_score_name);
        if (activityScoreName == null || activityScoreName.length() > 3) {
            activityScoreName = context.getString(R.string.local_activity_score_name);
        }
        return activityScoreName;
    }

    /**
     * Fixed index order: 0 battery, 1 steps, 2 heart rate, 3 a fourth stat under its own key.
     * Missing keys read as 0. If getInt throws partway through, for example on a key stored with
     * another type, the earlier entries keep their values and the rest stay 0.
     */
    public static int[] getStoredStats(Context context) {
        int[] stats = new int[4];
        try {
            SharedPreferences prefs = context.getSharedPreferences(AppStateStore.deviceKey, Context.MODE_PRIVATE);
            stats[0] = prefs.getInt(AppStateStore.batteryLevelKey, 0);
            stats[1] = prefs.getInt(AppStateStore.stepsKey, 0);
            stats[2] = prefs.getInt("heartrate", 0);
            stats[3] = prefs.getInt("bda8167d-6f30-4842-9d9b-ca02020bb6b2", 0);
        } catch (Exception e) {
            // fall through — all zeroes
        }
        return stats;
    }

    /**
     * Only connectionState 1 shows a level icon; any other state, including the -1 used when there
     * is no BLE manager, gets the "x" icon. For example, (1, 57) gives ic_notif_batt_57, while (2,
     * 57) gives ic_notif_batt_x.
     */
    public static int getBatteryIconRes(int connectionState, int batteryLevel) {
        if (connectionState != 1) {
            return R.mipmap.ic_notif_batt_x;
        }
        // Levels 1 to 100 map one-to-one onto the icon with the same number.
        switch (batteryLevel) {
            case 1: return R.mipmap.ic_notif_batt_1;
            case 2: return R.mipmap.ic_notif_batt_2;
            case 3: return R.mipmap.ic_notif_batt_3;
            case 4: return R.mipmap.ic_notif_batt_4;
            case 5: return R.mipmap.ic_notif_batt_5;
            case 6: return R.mipmap.ic_notif_batt_6;
            case 7: return R.mipmap.ic_notif_batt_7;
            case 8: return R.mipmap.ic_notif_batt_8;
            case 9: return R.mipmap.ic_notif_batt_9;
            case 10: return R.mipmap.ic_notif_batt_10;
            case 11: return R.mipmap.ic_notif_batt_11;
            case 12: return R.mipmap.ic_notif_batt_12;
            case 13: return R.mipmap.ic_notif_batt_13;
            case 14: return R.mipmap.ic_notif_batt_14;
            case 15: return R.mipmap.ic_notif_batt_15;
            case 16: return R.mipmap.ic_notif_batt_16;
            case 17: return R.mipmap.ic_notif_batt_17;
            case 18: return R.mipmap.ic_notif_batt_18;
            case 19: return R.mipmap.ic_notif_batt_19;
            case 20: return R.mipmap.ic_notif_batt_20;
            case 21: return R.mipmap.ic_notif_batt_21;
            case 22: return R.mipmap.ic_notif_batt_22;
            case 23: return R.mipmap.ic_notif_batt_23;
            case 24: return R.mipmap.ic_notif_batt_24;
            case 25: return R.mipmap.ic_notif_batt_25;
            case 26: return R.mipmap.ic_notif_batt_26;
            case 27: return R.mipmap.ic_notif_batt_27;
            case 28: return R.mipmap.ic_notif_batt_28;
            case 29: return R.mipmap.ic_notif_batt_29;
            case 30: return R.mipmap.ic_notif_batt_30;
            case 31: return R.mipmap.ic_notif_batt_31;
            case 32: return R.mipmap.ic_notif_batt_32;
            case 33: return R.mipmap.ic_notif_batt_33;
            case 34: return R.mipmap.ic_notif_batt_34;
            case 35: return R.mipmap.ic_notif_batt_35;
            case 36: return R.mipmap.ic_notif_batt_36;
            case 37: return R.mipmap.ic_notif_batt_37;
            case 38: return R.mipmap.ic_notif_batt_38;
            case 39: return R.mipmap.ic_notif_batt_39;
            case 40: return R.mipmap.ic_notif_batt_40;
            case 41: return R.mipmap.ic_notif_batt_41;
            case 42: return R.mipmap.ic_notif_batt_42;
            case 43: return R.mipmap.ic_notif_batt_43;
            case 44: return R.mipmap.ic_notif_batt_44;
            case 45: return R.mipmap.ic_notif_batt_45;
            case 46: return R.mipmap.ic_notif_batt_46;
            case 47: return R.mipmap.ic_notif_batt_47;
            case 48: return R.mipmap.ic_notif_batt_48;
            case 49: return R.mipmap.ic_notif_batt_49;
            case 50: return R.mipmap.ic_notif_batt_50;
            case 51: return R.mipmap.ic_notif_batt_51;
            case 52: return R.mipmap.ic_notif_batt_52;
            case 53: return R.mipmap.ic_notif_batt_53;
            case 54: return R.mipmap.ic_notif_batt_54;
            case 55: return R.mipmap.ic_notif_batt_55;
            case 56: return R.mipmap.ic_notif_batt_56;
            case 57: return R.mipmap.ic_notif_batt_57;
            case 58: return R.mipmap.ic_notif_batt_58;
            case 59: return R.mipmap.ic_notif_batt_59;
            case 60: return R.mipmap.ic_notif_batt_60;
            case 61: return R.mipmap.ic_notif_batt_61;
            case 62: return R.mipmap.ic_notif_batt_62;
            case 63: return R.mipmap.ic_notif_batt_63;
            case 64: return R.mipmap.ic_notif_batt_64;
            case 65: return R.mipmap.ic_notif_batt_65;
            case 66: return R.mipmap.ic_notif_batt_66;
            case 67: return R.mipmap.ic_notif_batt_67;
            case 68: return R.mipmap.ic_notif_batt_68;
            case 69: return R.mipmap.ic_notif_batt_69;
            case 70: return R.mipmap.ic_notif_batt_70;
            case 71: return R.mipmap.ic_notif_batt_71;
            case 72: return R.mipmap.ic_notif_batt_72;
            case 73: return R.mipmap.ic_notif_batt_73;
            case 74: return R.mipmap.ic_notif_batt_74;
            case 75: return R.mipmap.ic_notif_batt_75;
            case 76: return R.mipmap.ic_notif_batt_76;
            case 77: return R.mipmap.ic_notif_batt_77;
            case 78: return R.mipmap.ic_notif_batt_78;
            case 79: return R.mipmap.ic_notif_batt_79;
            case 80: return R.mipmap.ic_notif_batt_80;
            case 81: return R.mipmap.ic_notif_batt_81;
            case 82: return R.mipmap.ic_notif_batt_82;
            case 83: return R.mipmap.ic_notif_batt_83;
            case 84: return R.mipmap.ic_notif_batt_84;
            case 85: return R.mipmap.ic_notif_batt_85;
            case 86: return R.mipmap.ic_notif_batt_86;
            case 87: return R.mipmap.ic_notif_batt_87;
            case 88: return R.mipmap.ic_notif_batt_88;
            case 89: return R.mipmap.ic_notif_batt_89;
            case 90: return R.mipmap.ic_notif_batt_90;
            case 91: return R.mipmap.ic_notif_batt_91;
            case 92: return R.mipmap.ic_notif_batt_92;
            case 93: return R.mipmap.ic_notif_batt_93;
            case 94: return R.mipmap.ic_notif_batt_94;
            case 95: return R.mipmap.ic_notif_batt_95;
            case 96: return R.mipmap.ic_notif_batt_96;
            case 97: return R.mipmap.ic_notif_batt_97;
            case 98: return R.mipmap.ic_notif_batt_98;
            case 99: return R.mipmap.ic_notif_batt_99;
            case 100: return R.mipmap.ic_notif_batt_100;
            // Level 0, negative levels and anything above 100 all fall back to the empty-battery
            // icon.
            default: return R.mipmap.ic_notif_batt_0;
        }
    }

    /**
     * The orientation and locale are applied first, so the strings fetched below resolve in the
     * app's configured language.
     */
    public static Notification buildLocationServiceNotification(Context context) {
        UiFormatter.applyOrientationAndLocale(context);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // This channel id and its settings are also registered by buildWeatherNotification, so
            // both notifications share one user-facing channel.
            NotificationChannel channel = new NotificationChannel("ServiceLocation", "Location service", NotificationManager.IMPORTANCE_LOW);
            channel.setSound(null, null);
            channel.enableLights(false);
            channel.enableVibration(false);
            channel.setShowBadge(false);
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(channel);
            }
        }
        NotificationCompat.Builder b = new NotificationCompat.Builder(context, "ServiceLocation");
        b.setSmallIcon(2131231438);
        String subject = context.getString(R.string.app_name_short);
        String body = context.getString(R.string.main_bottom_workout_running);
        // ACTION_MAIN plus CATEGORY_LAUNCHER makes the tap open the main activity the way the
        // launcher icon does.
        Intent intent = AppUtils2.createIntent(context, UiFormatter.getMainActivityClass(context));
        intent.setAction(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        // Each PendingIntent in this class uses its own request code. Android treats two
        // PendingIntents with equal intents and equal codes as the same one, and extras alone do
        // not tell them apart.
        PendingIntent pIntent = PendingIntent.getActivity(context,
                10138, intent, AppUtils2.getPendingIntentFlags());
        b.setContentTitle(subject);
        b.setContentText(body);
        b.setContentIntent(pIntent);
        // The variable is reused for the Stop button, which sends a broadcast instead of opening
        // an activity.
        intent = AppUtils2.createIntent("52979004-3811-473d-9705-247772849d7e");
        pIntent = PendingIntent.getBroadcast(context,
                50, intent, AppUtils2.getPendingIntentFlags());
        b.addAction(2131231930, context.getString(R.string.stop), pIntent);
        // PRIORITY_MIN only affects devices below O; from O on, the channel importance governs
        // placement.
        b.setPriority(NotificationCompat.PRIORITY_MIN);
        // Asks the platform to show this foreground-service notification at once, instead of
        // applying the short display delay newer Android versions may add.
        b.setForegroundServiceBehavior(NotificationCompat.FOREGROUND_SERVICE_IMMEDIATE);
        return b.build();
    }

    public static Notification buildScreenProjectionNotification(Context context) {
        UiFormatter.applyOrientationAndLocale(context);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Runs before the channel is built, matching createServiceChannel, which also calls it
            // ahead of channel creation.
            ChannelApiHelper.prepare();
            NotificationChannel channel = new NotificationChannel("screenProjection",
                    AppUtils2.resolveChannelName(""),
                    NotificationManager.IMPORTANCE_LOW);
            channel.setSound(null, null);
            channel.enableLights(false);
            channel.enableVibration(false);
            channel.setShowBadge(false);
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(channel);
            }
        }
        NotificationCompat.Builder b = new NotificationCompat.Builder(context, "screenProjection");
        b.setSmallIcon(2131231481);
        Intent notificationIntent = AppUtils2.createIntent(context, UiFormatter.getMainActivityClass(context));
        notificationIntent.setAction(Intent.ACTION_MAIN);
        notificationIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        // CLEAR_TOP with SINGLE_TOP hands the intent to an existing main activity on top of the
        // stack instead of stacking a new one, so the "action" extra reaches the running screen.
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        notificationIntent.putExtra("action", "44756e92-1495-4e5f-b6a8-899bc6d2e535");
        PendingIntent pendingNotificationIntent = PendingIntent.getActivity(context,
                10144,
                notificationIntent, AppUtils2.getPendingIntentFlags());
        b.setContentTitle(context.getString(R.string.app_name_short));
        b.setContentText(context.getString(R.string.screen_projection_running));
        b.setContentIntent(pendingNotificationIntent);
        // The Stop button reuses the content PendingIntent, so tapping the body and tapping Stop
        // deliver the same intent with the same "action" extra. Icon 0 leaves the button without
        // an icon.
        b.addAction(new NotificationCompat.Action(0, context.getString(R.string.stop), pendingNotificationIntent));
        b.setPriority(NotificationCompat.PRIORITY_MIN);
        b.setForegroundServiceBehavior(NotificationCompat.FOREGROUND_SERVICE_IMMEDIATE);
        return b.build();
    }

    /**
     * Order of work: load the stored stats, register the channel, pick the title, pick the small
     * icon, build the body and buttons for either workout or idle mode, then set the title, tap
     * target and visibility.
     */
    public static Notification buildServiceNotification(Context context, BLEManager bleManager, String title) {
        UiFormatter.applyOrientationAndLocale(context);
        int[] statsData = getStoredStats(context);
        int batteryLevel = statsData[0];
        int stepsValue = statsData[1];
        int heartRate = statsData[2];
        int activityScore = statsData[3];
        // -1 stands for "no manager". It makes getBatteryIconRes show the "x" icon, and it skips
        // the whole connection-status branch of the title choice.
        int bleConnectionState = bleManager != null ? bleManager.getConnectionState() : -1;

        UserPreferences userPreferences = UserPreferences.getInstance(context);

        // The "Service" channel must exist before the builder below targets that id on O and
        // later.
        createServiceChannel(context, userPreferences);

        NotificationCompat.Builder b = new NotificationCompat.Builder(context, "Service");
        String subject = context.getString(R.string.app_name_short);

        // Title precedence: workout paused or running, then mode 3, then profile name or
        // connection state. A connection state outside 0 to 2 keeps the app name.
        if (userPreferences.isWorkoutSession()) {
            if (userPreferences.isWorkoutPause()) {
                subject = context.getString(R.string.main_bottom_workout_paused);
            } else {
                subject = context.getString(R.string.main_bottom_workout_running);
            }
        } else if (userPreferences.getMode() == 3) {
            String[] names = context.getResources().getStringArray(R.array.switch_mode);
            // The length check keeps a translation with fewer than four entries from throwing; in
            // that case the app name remains.
            if (names.length >= 4) {
                subject = names[3];
            }
        } else if (bleManager != null) {
            if (userPreferences.isNotificationButtonProfiles()) {
                subject = userPreferences.getProfileOrDefaultName();
            } else if (bleConnectionState == 1) {
                subject = context.getString(R.string.notification_status_connected);
            } else if (bleConnectionState == 2) {
                subject = context.getString(R.string.notification_status_connecting);
            } else if (bleConnectionState == 0) {
                subject = context.getString(R.string.notification_status_disconnected);
            }
        }
        // Always computed, but used only when the icon style is neither 1 (transparent) nor 2
        // (running figure).
        int iconIndex = getBatteryIconRes(bleConnectionState, batteryLevel);

        if (userPreferences.getNotificationIconStyle() == 1) {
            b.setSmallIcon(R.drawable.trasp);
        } else if (userPreferences.getNotificationIconStyle() == 2) {
            b.setSmallIcon(R.drawable.running);
        } else {
            b.setSmallIcon(iconIndex);
        }
        String body;
        if (userPreferences.isWorkoutSession()) {
            // Dividing the millisecond difference by 1000 gives whole seconds. For example, a
            // start 90,500 ms ago gives 90.
            int secondsElapsed = (int) ((BundleFactory.now() - userPreferences.getLastWorkoutStart()) / 1000);

            body = AppUtils2.formatDuration(secondsElapsed, context);

            // Shows steps taken since the workout began. For example, a stored 5200 with a start
            // value of 5000 gives 200. A stored value below the start value would go negative and
            // is clamped to 0.
            stepsValue = stepsValue - userPreferences.getWorkoutStepsStart();
            if (stepsValue < 0) {
                stepsValue = 0;
            }
            // In distance mode the body shows bleManager's computeTargetSteps value through
            // formatDistance, or 0 without a manager. The workout-relative step count is not used
            // in that case.
            if (userPreferences.getNotificationStepsMode() == 1) {
                int targetSteps = bleManager != null ? bleManager.computeTargetSteps() : 0;
                StringBuilder sb = StringUtils.builderOf(body, " - ");
                sb.append(AppUtils2.formatDistance(targetSteps, userPreferences.getDistanceUnit(), context, Locale.getDefault(), true, false));
                body = sb.toString();
            } else {
                StringBuilder sb = new StringBuilder(body);
                sb.append(" - ").append(stepsValue).append(" ");
                body = ColorMath.appendResourceString(context, R.string.steps, sb);
            }

            // Heart rate and the fourth stat are appended only when positive, so the 0 read for a
            // missing key never appears. A full body looks like "<duration> - 200 <steps> - 95
            // <bpm> - 40 <score>".
            if (heartRate > 0) {
                StringBuilder sb = new StringBuilder(body);
                sb.append(" - ").append(heartRate).append(" ");
                body = ColorMath.appendResourceString(context, R.string.heart_bpm, sb);
            }
            if (activityScore > 0) {
                StringBuilder sb = new StringBuilder(body);
                sb.append(" - ").append(activityScore).append(" ").append(getActivityScoreName(context));
                body = sb.toString();
            }

            // Stop and Pause both open the main activity and differ only in their "action" extra.
            // Their separate request codes (25 and 37) are what keep them from collapsing into one
            // PendingIntent.
            Intent intentStop = AppUtils2.createIntent(context, UiFormatter.getMainActivityClass(context));
            intentStop.setAction(Intent.ACTION_MAIN);
            intentStop.addCategory(Intent.CATEGORY_LAUNCHER);
            intentStop.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intentStop.putExtra("action", "4db9bf92-49b5-4ba7-8978-edc50032b1be");
            PendingIntent pendingIntentStop = PendingIntent.getActivity(context,
                    25, intentStop, AppUtils2.getPendingIntentFlags());

            Intent intentPause = AppUtils2.createIntent(context, UiFormatter.getMainActivityClass(context));
            intentPause.setAction(Intent.ACTION_MAIN);
            intentPause.addCategory(Intent.CATEGORY_LAUNCHER);
            intentPause.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intentPause.putExtra("action", "49a94bc1-0e6a-4d21-a03a-9f1e596b06fc");
            PendingIntent pendingIntentPause = PendingIntent.getActivity(context,
                    37, intentPause, AppUtils2.getPendingIntentFlags());

            // A failure while adding actions is swallowed. Buttons added before it stay, the rest
            // are dropped, and the notification is still built.
            try {
                b.addAction(new NotificationCompat.Action(R.drawable.notif_button_drawable, context.getString(R.string.stop), pendingIntentStop));

                // Only the label changes between pause and resume; both use the same intent, so
                // the receiving side decides which to do.
                if (userPreferences.isWorkoutPause()) {
                    b.addAction(new NotificationCompat.Action(R.drawable.notif_button_drawable, context.getString(R.string.resume), pendingIntentPause));
                } else {
                    b.addAction(new NotificationCompat.Action(R.drawable.notif_button_drawable, context.getString(R.string.pause), pendingIntentPause));
                }
            } catch (Exception e) {
                // skip
            }
        } else {
            ApplicationMC application = ApplicationMC.instance;
            // Distance mode turns the stored steps into a distance through StepsData, giving
            // "<distance> - 80% <battery>". The other mode gives "<steps> <steps label> - 80%
            // <battery>".
            if (userPreferences.getNotificationStepsMode() == 1) {
                StepsData stepsData = new StepsData(System.currentTimeMillis(), stepsValue, false);
                int distanceSteps = stepsData.calcDistanceSteps(userPreferences);

                StringBuilder sb = new StringBuilder();
                sb.append(AppUtils2.formatDistance(distanceSteps, userPreferences.getDistanceUnit(), context, Locale.getDefault(), true, false)).append(" - ").append(batteryLevel).append("% ");
                body = ColorMath.appendResourceString(context, R.string.battery, sb);
            } else {
                StringBuilder sb = TextHelpers.newBuilderWith(stepsValue, " ");
                sb.append(context.getString(R.string.steps)).append(" - ").append(batteryLevel).append("% ").append(context.getString(R.string.battery));
                body = sb.toString();
            }

            // The heart rate goes in front of the existing text, as in "72 <bpm> - <steps> - 80%
            // <battery>". It is shown only when not hidden and when a positive value is stored.
            if (!userPreferences.isNotificationHideHeart()) {
                if (heartRate > 0) {
                    StringBuilder sb = TextHelpers.newBuilderWith(heartRate, " ");
                    sb.append(context.getString(R.string.heart_bpm)).append(" - ").append(body);
                    body = sb.toString();
                }
            }
            Intent intent = null;

            // Heart modes 1 and 2 send one broadcast. Every other mode sends a different
            // broadcast, flagged with "fromNotification" so the receiver can tell where it came
            // from.
            if (userPreferences.getNotificationHeartMode() == 1 || userPreferences.getNotificationHeartMode() == 2) {
                intent = AppUtils2.createIntent("8712ac63-1003-4bd1-b457-16e5ce5596ca");
            } else {
                intent = AppUtils2.createIntent("0ca3e437-f277-4dca-bf64-1115d4f3f4e6");
                intent.putExtra("fromNotification", true);
            }
            PendingIntent pIntentShowHR = PendingIntent.getBroadcast(context,
                    23, intent, AppUtils2.getPendingIntentFlags());

            // The mode, reset, reconnect and profile buttons each broadcast their own action under
            // a distinct request code. The same intent variable is reused for each in turn.
            intent = AppUtils2.createIntent("a13743ed-3bed-4dc0-b8b1-6eba038f4606");
            PendingIntent pIntentShowMode = PendingIntent.getBroadcast(context,
                    24, intent, AppUtils2.getPendingIntentFlags());

            intent = AppUtils2.createIntent("8d055475-0959-4f27-9b1d-3539a2313c63");
            PendingIntent pIntentResetTBS = PendingIntent.getBroadcast(context,
                    32, intent, AppUtils2.getPendingIntentFlags());

            intent = AppUtils2.createIntent("86f46e25-85cd-4766-9064-c1a73f9e4766");
            PendingIntent pIntentReconnect = PendingIntent.getBroadcast(context,
                    36, intent, AppUtils2.getPendingIntentFlags());

            intent = AppUtils2.createIntent("5e99213c-085d-4359-bc2a-9337d6820748");
            PendingIntent pIntentProfile = PendingIntent.getBroadcast(context,
                    53, intent, AppUtils2.getPendingIntentFlags());

            // The order here fixes the button order, and notifications typically show only the
            // first few actions. Profile and reconnect therefore come before the main, heart and
            // mode buttons.
            try {
                if (userPreferences.isNotificationButtonProfiles()) {
                    b.addAction(new NotificationCompat.Action(R.drawable.notif_button_drawable, context.getString(R.string.switch_profile), pIntentProfile));
                }
                if (userPreferences.isNotificationShowBTReconnectButton()) {
                    b.addAction(new NotificationCompat.Action(R.drawable.notif_button_drawable, context.getString(R.string.reconnect), pIntentReconnect));
                }
                if (!userPreferences.isNotificationHideButton()) {
                    b.addAction(new NotificationCompat.Action(R.drawable.notif_button_drawable, context.getString(R.string.main_tab_button), pIntentResetTBS));
                }
                // The heart button also needs heart-rate support and is left out for special
                // bands, even when heart display is enabled.
                if (pIntentShowHR != null && userPreferences.isHeartRateSupported() && !userPreferences.isNotificationHideHeart() && !userPreferences.isSpecialBand()) {
                    b.addAction(new NotificationCompat.Action(R.drawable.notif_heart_monitor, context.getString(R.string.sleep_type_heart), pIntentShowHR));
                }
                if (!userPreferences.isNotificationHideMode()) {
                    b.addAction(new NotificationCompat.Action(R.drawable.notif_button_drawable, userPreferences.getModeLabel(context), pIntentShowMode));
                }
            } catch (Exception e) {
                // skip
            }
        }
        // A non-empty caller title replaces the computed subject; null and "" both fall back to
        // it.
        if (title == null || title.isEmpty()) {
            b.setContentTitle(subject);
        } else {
            b.setContentTitle(title);
        }
        b.setContentText(body);
        Intent intent = AppUtils2.createIntent(context, UiFormatter.getMainActivityClass(context));
        intent.setAction(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        // Request code 26 keeps this tap target apart from the workout Stop/Pause intents, which
        // also launch the main activity.
        PendingIntent pIntent = PendingIntent.getActivity(context,
                26, intent, AppUtils2.getPendingIntentFlags());
        b.setContentIntent(pIntent);
        // During a workout, or with show-always on, the notification gets default priority and
        // full lockscreen content. Otherwise it gets minimum priority. On O and later the
        // channel's importance and lockscreen setting, from createServiceChannel, govern instead.
        if (userPreferences.isWorkoutSession() || userPreferences.isNotificationShowAlways()) {
            b.setPriority(NotificationCompat.PRIORITY_DEFAULT);
            b.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
        } else {
            b.setPriority(NotificationCompat.PRIORITY_MIN);
        }
        // Ongoing means the user cannot swipe it away while the service holds it.
        b.setOngoing(true);
        b.setForegroundServiceBehavior(NotificationCompat.FOREGROUND_SERVICE_IMMEDIATE);
        return b.build();
    }

    /**
     * Shares the "ServiceLocation" channel and its silent settings with
     * buildLocationServiceNotification. type 1 switches the text to the SOS message; any other
     * value shows the weather-update text.
     */
    public static Notification buildWeatherNotification(int type, Context context) {
        UiFormatter.applyOrientationAndLocale(context);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("ServiceLocation", "Location service", NotificationManager.IMPORTANCE_LOW);
            channel.setSound(null, null);
            channel.enableLights(false);
            channel.enableVibration(false);
            channel.setShowBadge(false);
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(channel);
            }
        }
        NotificationCompat.Builder b = new NotificationCompat.Builder(context, "ServiceLocation");
        // The numeric icon set first stays in place if setting the GPS drawable throws.
        b.setSmallIcon(2131231438);
        try {
            b.setSmallIcon(R.drawable.gps);
        } catch (Exception e) {
            // skip
        }
        String subject = context.getString(R.string.app_name_short);
        String body = context.getString(R.string.weather_update);
        if (type == 1) {
            body = context.getString(R.string.button_action_send_sos_message);
        }
        Intent intent = AppUtils2.createIntent(context, UiFormatter.getMainActivityClass(context));
        intent.setAction(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        // Request code 10142 is distinct from the location notification's 10138, although both
        // open the main activity the same way.
        PendingIntent pIntent = PendingIntent.getActivity(context,
                10142, intent, AppUtils2.getPendingIntentFlags());
        b.setContentTitle(subject);
        b.setContentText(body);
        b.setContentIntent(pIntent);
        b.setPriority(NotificationCompat.PRIORITY_MIN);
        b.setForegroundServiceBehavior(NotificationCompat.FOREGROUND_SERVICE_IMMEDIATE);
        return b.build();
    }

    /**
     * Does nothing unless all three objects are non-null and profile buttons are enabled, and it
     * only starts a load when a profile icon URL exists. Otherwise the layout keeps whatever the
     * builder put there.
     */
    public static void loadProfileImage(Context context, UserPreferences userPreferences, RemoteViews remoteViews, Notification notification) {
        if (remoteViews != null && notification != null && userPreferences != null && userPreferences.isNotificationButtonProfiles()) {
            if (userPreferences.hasProfileIconUrl()) {
                // Glide's NotificationTarget writes the loaded image into the
                // notificationBtnProfile view of these RemoteViews, then re-posts the notification
                // under id 15. That id must match the id the notification is posted with for the
                // image to appear.
                NotificationTarget target = new NotificationTarget(context, R.id.notificationBtnProfile, remoteViews, notification, 15);
                BaseRequestOptions baseRequest = new RequestOptions();
                String tag = ImageLoaderConfig.tag;
                // The watch drawable is shown both while loading and when the load fails, so the
                // button is never left blank.
                RequestOptions request = (RequestOptions) ((RequestOptions) baseRequest
                        .placeholder(R.drawable.device_watch))
                        .error(R.drawable.device_watch);
                String url = userPreferences.getProfileIconUrl();
                try {
                    // The request is posted to the main looper, so the load starts on the main
                    // thread whatever thread built the notification. A failure to post is ignored
                    // and the placeholder state stays.
                    new Handler(context.getMainLooper()).post(new DispatchTask(context, url, request, target));
                } catch (Exception e) {
                    // skip
                }
            }
        }
    }

    /**
     * Android applies importance and lockscreen visibility in full only when the "Service" channel
     * is first created. Re-creating an existing id does not raise its importance, so changing
     * show-always later does not fully reach an installed channel.
     */
    public static void createServiceChannel(Context context, UserPreferences userPreferences) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                ChannelApiHelper.prepare();
                // Show-always gives default importance and a public lockscreen; otherwise the
                // channel is low importance and hidden from the lockscreen.
                int level = userPreferences.isNotificationShowAlways()
                        ? NotificationManager.IMPORTANCE_DEFAULT
                        : NotificationManager.IMPORTANCE_LOW;
                NotificationChannel channel = new NotificationChannel("Service", "Service", level);
                channel.setSound(null, null);
                channel.enableLights(false);
                channel.enableVibration(false);
                channel.setShowBadge(false);
                if (userPreferences.isNotificationShowAlways()) {
                    channel.setLockscreenVisibility(NotificationCompat.VISIBILITY_PUBLIC);
                } else {
                    channel.setLockscreenVisibility(NotificationCompat.VISIBILITY_SECRET);
                }
                notificationManager.createNotificationChannel(channel);
            }
        }
    }

    /**
     * Inflates the layout with no parent just to look for a containerCenter view, so every call
     * pays for a full inflation.
     */
    public static boolean hasCenterContainer(int layoutId, Context context) {
        View contentView = AppUtils2.getLayoutInflater(context).inflate(layoutId, null);
        return contentView != null && contentView.findViewById(R.id.containerCenter) != null;
    }

    ///////////////////////// PROGRESS RING CACHE ////////////////////////////////

    // Renders a small two-ring progress icon; the last rendered bitmap is reused while the clamped value is unchanged.
    public final synchronized Bitmap renderStepsRing(Context context, int maxProgress, int current) {
        // The clamped value caps progress at the maximum. For example, current 12000 with max
        // 10000 gives 10000, and current 4000 gives 4000.
        int clampedProgress = Math.min(current, maxProgress);

        // The cache key is the clamped value alone. A call with a different maximum or context but
        // the same clamped value gets the earlier bitmap back.
        if (cachedProgressBitmap != null && cachedSize == clampedProgress) {
            return cachedProgressBitmap;
        }

        DecoView decoView = new DecoView(context);
        decoView.b(360, 0);
        // The view is sized 20dp square; the bitmap below takes its size from these layout params.
        decoView.setLayoutParams(new LinearLayout.LayoutParams(
                AppUtils2.dpToPx(context, 20.0f),
                AppUtils2.dpToPx(context, 20.0f)));
        // The first ring spans the full range in the card colour and serves as the background
        // track under the progress ring.
        RingStyle ringStyle = new RingStyle(ContextCompat.getColor(context, R.color.backgroundCardMarkedColor));
        ringStyle.setRange(100.0f, 100.0f);
        ringStyle.strokeWidth = 12.0f;
        decoView.a(new ShapeState(ringStyle));
        RingStyle ringStyle2 = new RingStyle(ContextCompat.getColor(context, R.color.steps_progr_lite));
        // The progress ring gets both the raw and the clamped values, in the lighter steps colour
        // and the same 12-unit stroke.
        ringStyle2.setRange(current, clampedProgress);
        ringStyle2.strokeWidth = 12.0f;
        decoView.a(new ShapeState(ringStyle2));

        // The view is never attached to a window, so it is measured and laid out by hand to the
        // layout-param size before being drawn into the bitmap.
        decoView.measure(0, 0);
        Bitmap bitmap = Bitmap.createBitmap(decoView.getLayoutParams().width, decoView.getLayoutParams().height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decoView.layout(0, 0, decoView.getLayoutParams().width, decoView.getLayoutParams().height);
        decoView.draw(canvas);

        // The cache is updated only after a successful draw. Because the method is synchronized,
        // the key and the bitmap always change together.
        cachedSize = clampedProgress;
        cachedProgressBitmap = bitmap;
        return cachedProgressBitmap;
    }
}
