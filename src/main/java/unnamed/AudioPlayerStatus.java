package unnamed;

import android.app.Activity;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.session.MediaController;
import android.media.session.MediaSessionManager;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.os.VibratorManager;
import android.service.notification.StatusBarNotification;
import android.support.v4.media.MediaBrowserCompat;
import android.telephony.SmsManager;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.Toast;

import androidx.core.util.Supplier;

import com.mc.amazfit1.R;
import com.mc.miband1.NotificationService50;
import com.mc.miband1.NotifyLocationWeatherService;
import com.mc.miband1.bluetooth.BaseService;
import com.mc.miband1.helper.BackgroundAudioService;
import com.mc.miband1.model.AlexaAction;
import com.mc.miband1.model.ButtonAction;
import com.mc.miband1.model.Timer2;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model3.WorkoutInfo;
import com.mc.miband1.modelVirtual.ContactInfo;
import com.mc.miband1.receiver.FireReceiver;
import com.mc.miband1.receiver.RemindReceiver;
import com.mc.miband1.ui.assistant.tasker.ActivityButtonActionEvent;
import com.mc.miband1.ui.assistant.tasker.BackgroundWorkRunner;
import com.mc.miband1.ui.assistant.tasker.ButtonEventTaskerActivity;
import com.mc.miband1.ui.assistant.tasker.TaskerComponentToggler;
import com.mc.miband1.ui.button.CameraActivity;

import java.io.File;
import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;

public final class AudioPlayerStatus {


    /**
     * Built once when the class loads, with alarm usage and sonification content type, so callers
     * can share one instance instead of building their own.
     */
    public static final AudioAttributes audioAttributes = new AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_ALARM)
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            .build();
    /**
     * Shared instance. The instance fields below carry state from one call to the next, so
     * stopFindPhone can restore volume and cancel vibration only when it is called on the same
     * object whose start method saved them.
     */
    public static final AudioPlayerStatus INSTANCE = new AudioPlayerStatus();
    /**
     * Main-looper handler owned by this object. startVibrationAlarm posts its five-minute
     * follow-up here, and stopFindPhone clears every pending callback on it with
     * removeCallbacksAndMessages(null), so anything posted here is cancelled by a find-phone stop.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * A value of -1 means no volume is saved. The find-phone starts store the music stream volume
     * here before raising it. stopFindPhone restores it and puts -1 back, so a second stop leaves
     * the volume alone.
     */
    public int savedStreamVolume = -1;
    /**
     * Vibrator in use by startVibrationAlarm, kept so that stopFindPhone can cancel it. It is null
     * whenever no vibration alarm has been started since the last stop.
     */
    public Vibrator vibrator;
    /**
     * Set alongside vibrator on API 31 and above when the system returns a VibratorManager.
     * stopFindPhone prefers it for cancelling and then clears both fields.
     */
    public VibratorManager vibratorManager;
    /**
     * Created lazily by handleMediaButton with the context of its first call and reused
     * afterwards. Its get() result is cast to Boolean there.
     */
    public Supplier musicActiveCheck = null;
    /**
     * Wall-clock milliseconds of the last media-key handling, written by markActionTime. It stays
     * 0 until the first media command or the first gate that ends one.
     */
    public long lastActionTime = 0;
    /**
     * When true, notifyFeedback sends nothing, which silences the confirmation pulse of every
     * action that calls it.
     */
    public boolean feedbackSuppressed = false;


    /**
     * Runs player action 9. With isButtonCheckMusicPlayerOpen set, it returns when AudioManager
     * reports no active music; a null AudioManager lets the action through. executeButtonAction
     * uses it for action 2 below the version threshold, and handlePlayerCommand uses it for the
     * first fixed package when there is no controller.
     */
    public static void runIfMusicActive(Context context, UserPreferences userPreferences) {
        if (userPreferences.isButtonCheckMusicPlayerOpen()) {
            AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            if (audioManager != null) {
                if (!audioManager.isMusicActive()) {
                    return;
                }
            }
        }

        Runnable runnablePlayerAction9 = new PlayerActionRunnable(9, context, userPreferences);

        // With the headphone preference set, the runnable goes to AppUtils2.runIfAllowed, which
        // decides whether it runs. Without that preference the action runs at once on the calling
        // thread. The helpers below repeat this pattern.
        if (userPreferences.isButtonCheckMusicHeadphonesConnected()) {
            AppUtils2.runIfAllowed(context, runnablePlayerAction9);
        } else {
            runnablePlayerAction9.run();
        }
    }

    /**
     * While BaseService.mediaBrowser is null, it creates a MediaBrowserCompat bound to
     * BackgroundAudioService, connects it and returns; MediaBrowserCallback receives the
     * connection outcome. On later calls it sends a command through the existing
     * BaseService.mediaController, when there is one, and sets notificationCount to 1, the flag
     * resetMediaBrowser checks before sending its own command.
     */
    public static void connectMediaBrowser(Context context) {
        if (BaseService.mediaBrowser == null) {
            BaseService.mediaBrowser = new MediaBrowserCompat(context, new ComponentName(context, BackgroundAudioService.class), new MediaBrowserCallback(context, null), null);
            BaseService.mediaBrowser.connect();
            return;
        }
        if (BaseService.mediaController != null) {
            BaseService.mediaController.sendCommand("", null, null);
        }
        BaseService.notificationCount = 1;
    }

    /**
     * Runs player action 13 behind the headphone gate only. Unlike runIfMusicActive, it does not
     * check whether music is playing. executeButtonAction routes actions 5 and 9 here.
     */
    public static void runPlayerAction13(Context context, UserPreferences userPreferences) {
        Runnable runnablePlayerAction13 = new PlayerActionRunnable(13, context, userPreferences);
        if (userPreferences.isButtonCheckMusicHeadphonesConnected()) {
            AppUtils2.runIfAllowed(context, runnablePlayerAction13);
        } else {
            runnablePlayerAction13.run();
        }
    }

    /**
     * Runs player action 14. When AudioManager reports no active music, it first starts the player
     * package through its launch intent. With a null AudioManager, the launch and the pause are
     * both skipped. There is no player-open gate here; the launch happens instead of a return.
     */
    public static void launchSpotifyAndRun(Context context, UserPreferences userPreferences) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null) {
            if (!audioManager.isMusicActive()) {
                // getLaunchIntentForPackage returns null when the package is not installed or has
                // no launcher activity. In that case the start is skipped, but the pause below
                // still happens.
                Intent launchSpotify = context.getPackageManager().getLaunchIntentForPackage("com.spotify.music");
                if (launchSpotify != null) {
                    context.startActivity(launchSpotify);
                }

                try {
                    // Blocks the calling thread for four seconds before the action runs. An
                    // interrupt is swallowed, and the action then runs early.
                    Thread.sleep(4000);
                } catch (InterruptedException e) {

                }
            }
        }

        // Reached from handleMediaButton when there is no controller for the first fixed package,
        // and from action 3 below the version threshold.
        PlayerActionRunnable playerAction14 = new PlayerActionRunnable(14, context, userPreferences);

        if (userPreferences.isButtonCheckMusicHeadphonesConnected()) {
            AppUtils2.runIfAllowed(context, playerAction14);
        } else {
            playerAction14.run();
        }
    }

    /**
     * Sends MediaKeyRunnable mode 0 to the given player package behind the headphone gate only, so
     * it fires even when no music is active. In executeButtonAction each supported package has a
     * triple of action ids: one here, one for launchMediaPlayer (mode 1) and one for
     * launchPlayerCommand (mode 2). For example, actions 11, 10 and 33 form one such triple.
     */
    public static void runPlayerCommand(UserPreferences userPreferences, Context context, String musicApp) {
        Runnable mediaKeyRunnable = new MediaKeyRunnable(musicApp, context, userPreferences, 0);

        if (userPreferences.isButtonCheckMusicHeadphonesConnected()) {
            AppUtils2.runIfAllowed(context, mediaKeyRunnable);
        } else {
            mediaKeyRunnable.run();
        }
    }

    /**
     * Same as runPlayerCommand, but uses MediaKeyRunnable mode 2 and puts the player-open gate in
     * front. It therefore does nothing while isButtonCheckMusicPlayerOpen is set and AudioManager
     * reports no active music.
     */
    public static void launchPlayerCommand(UserPreferences userPreferences, Context context, String musicApp) {
        if (userPreferences.isButtonCheckMusicPlayerOpen()) {
            AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            if (audioManager != null) {
                if (!audioManager.isMusicActive()) {
                    return;
                }
            }
        }

        Runnable mediaKeyRunnable = new MediaKeyRunnable(musicApp, context, userPreferences, 2);

        if (userPreferences.isButtonCheckMusicHeadphonesConnected()) {
            AppUtils2.runIfAllowed(context, mediaKeyRunnable);
        } else {
            mediaKeyRunnable.run();
        }
    }

    /**
     * Player action 12 behind both gates. executeButtonAction routes actions 30 and 32 here.
     */
    public static void runActionIfPlaying(Context context, UserPreferences userPreferences) {
        if (userPreferences.isButtonCheckMusicPlayerOpen()) {
            AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            if (!audioManager.isMusicActive()) {
                return;
            }
        }

        Runnable playerAction12 = new PlayerActionRunnable(12, context, userPreferences);

        if (userPreferences.isButtonCheckMusicHeadphonesConnected()) {
            AppUtils2.runIfAllowed(context, playerAction12);
        } else {
            playerAction12.run();
        }
    }

    /**
     * Player action 5 behind both gates. It is reached from action 31 and from
     * handleMediaPlayerCommand.
     */
    public static void runActionFive(Context context, UserPreferences userPreferences) {
        if (userPreferences.isButtonCheckMusicPlayerOpen()) {
            AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            if (audioManager != null) {
                if (!audioManager.isMusicActive()) {
                    return;
                }
            }
        }

        Runnable playerAction5 = new PlayerActionRunnable(5, context, userPreferences);

        if (userPreferences.isButtonCheckMusicHeadphonesConnected()) {
            AppUtils2.runIfAllowed(context, playerAction5);
        } else {
            playerAction5.run();
        }
    }

    /**
     * Player action 8 behind both gates. It is reached from action 76, and from
     * handleMediaPlayerCommand when there is no controller and the key is the second fixed
     * package.
     */
    public static void runActionEight(Context context, UserPreferences userPreferences) {
        if (userPreferences.isButtonCheckMusicPlayerOpen()) {
            AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            if (audioManager != null) {
                if (!audioManager.isMusicActive()) {
                    return;
                }
            }
        }

        Runnable playerAction8 = new PlayerActionRunnable(8, context, userPreferences);

        if (userPreferences.isButtonCheckMusicHeadphonesConnected()) {
            AppUtils2.runIfAllowed(context, playerAction8);
        } else {
            playerAction8.run();
        }
    }

    /**
     * Player action 10 behind both gates. It is reached from action 29 below the version
     * threshold, and from handleMediaPlayerCommand when there is no controller and the key is the
     * first fixed package.
     */
    public static void runActionTen(Context context, UserPreferences userPreferences) {
        if (userPreferences.isButtonCheckMusicPlayerOpen()) {
            AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            if (audioManager != null) {
                if (!audioManager.isMusicActive()) {
                    return;
                }
            }
        }

        Runnable runnablePlayerAction10 = new PlayerActionRunnable(10, context, userPreferences);

        if (userPreferences.isButtonCheckMusicHeadphonesConnected()) {
            AppUtils2.runIfAllowed(context, runnablePlayerAction10);
        } else {
            runnablePlayerAction10.run();
        }
    }

    /**
     * Broadcasts a plug-in FIRE_SETTING intent carrying a bundle that BundleFactory builds from
     * one extra key and one action value. setPackage limits delivery to a single receiver package,
     * so nothing receives it when that package is absent. Bound to action 113.
     */
    public static void toggleVoiceRecorder(Context context) {
        Intent intentAction = new Intent("com.twofortyfouram.locale.intent.action.FIRE_SETTING");
        intentAction.putExtra(
                "com.twofortyfouram.locale.intent.extra.BUNDLE",
                BundleFactory.createBundle(
                        "com.coffeebeanventures.easyvoicerecorder..intent.extra.RECORDER_ACTION",
                        "com.coffeebeanventures.easyvoicerecorder.WIDGET_REQUESTS_TOGGLE_RECORD_ACTION"));
        intentAction.setPackage("com.coffeebeanventures.easyvoicerecorder");
        context.sendBroadcast(intentAction);
    }

    /**
     * Bound to action 50. It hands a fixed intent to AppUtils2.sendIntent.
     */
    public static void launchEmptyIntent(Context context) {
        AppUtils2.sendIntent(context, new Intent(""));
    }

    /**
     * Changes the ringer mode. A null context or a missing AudioManager makes the call a no-op.
     * Actions 133, 134, 135 and 137 call it with the silent, vibrate, normal and silent modes
     * respectively.
     */
    public static void setRingerMode(int ringerMode, Context context) {
        if (context != null) {
            AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            if (audioManager != null) {
                audioManager.setRingerMode(ringerMode);
            }
        }
    }

    /**
     * Shows the text through UiHelper.showNotice when the context is an Activity, and as a long
     * Toast otherwise.
     */
    public static void showToast(Context context, String text) {
        if(context instanceof Activity) {
            UiHelper.showNotice((Activity) context, text);
        } else {
            Toast.makeText(context, text, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Works on BaseService.cameraController rather than on the media browser. It stops the
     * controller and then posts IndexedTask 18 on the controller's own handler, so that task runs
     * after stop has returned. Nothing happens when no controller exists. Action 99 calls it when
     * the torch is switched off.
     */
    public static void disposeMediaBrowser() {
        CameraController controller = BaseService.cameraController;
        if (controller != null) {
            IndexedTask task = new IndexedTask(18);
            controller.stop();
            controller.handler.post(task);
        }
    }

    /**
     * Starts a workout, or brings up the main activity when a workout session is already running.
     * Without a given WorkoutInfo, a positive inputType loads the stored info for that type, and
     * any other value builds info for type 1; action 43 passes -1 and null, so it takes the second
     * path. The launch is posted on the main looper after getWorkoutStartDelay, which postDelayed
     * treats as milliseconds.
     */
    public static void startWorkout(Context context, int inputType, WorkoutInfo workoutInfo) {
        UserPreferences userPreferences = UserPreferences.getInstance(context);

        if (userPreferences.isWorkoutSession()) {
            WorkoutHelper.getInstance().launchMainActivity(context);
        } else {
            if (workoutInfo == null) {
                if (inputType > 0) {
                    workoutInfo = userPreferences.getWorkoutInfo(inputType, true);
                } else {
                    workoutInfo = userPreferences.buildWorkoutInfo(1);
                }
            }

            int delay = workoutInfo.getWorkoutStartDelay();

            // A delay above 1 also posts DelayedBatteryTask at once, ahead of the launch. For
            // example, a delay of 3000 runs DelayedBatteryTask on the next main-loop turn and
            // WorkoutLaunchTask three seconds later, while a delay of 0 or 1 posts only the
            // launch.
            if (delay > 1) {
                new Handler(context.getMainLooper()).post(new DelayedBatteryTask(context, delay,0));
            }

            new Handler(context.getMainLooper()).postDelayed(new WorkoutLaunchTask(context, workoutInfo), delay);
        }
    }

    /**
     * Sends an intent with both force and forceReminders set to true through AppUtils2.sendIntent.
     * Bound to action 41.
     */
    public static void forceReminders(Context context) {
        Intent intent = new Intent("");

        intent.putExtra("force", true);
        intent.putExtra("forceReminders", true);

        AppUtils2.sendIntent(context, intent);
    }

    /**
     * Looks for fileName in the recordings directory that BackupPaths returns. If the file exists,
     * it goes to AlexaAudioManager.sendAudio with the isAlexaPlaySpeech preference, and the method
     * returns true. Otherwise a message goes out through AppUtils2.showMessage and the result is
     * false, which runAlexaAction hands back to its caller.
     */
    public static boolean playSoundFile(Context context, String fileName) {
        File dir = BackupPaths.getRecordingsDir(context);
        File file = new File(dir, fileName);
        if(file.exists()) {
            UserPreferences userPreferences = UserPreferences.getInstance(context);
            AlexaAudioManager.INSTANCE.sendAudio(context, file, userPreferences.isAlexaPlaySpeech());
            return true;
        }

        AppUtils2.showMessage(context, -1,
                new String(Base64.decode("", 0)));

        return false;
    }

    /**
     * Ends a power nap. It writes powerNap false and mode 0 first, then builds the mode intent
     * from the values read back, so the extras carry the new state. The intent is dispatched
     * through BaseService.dispatchIntent and two follow-up actions are sent. startPowerNap is the
     * counterpart; action 96 chooses between the two by isPowerNap.
     */
    public static void stopPowerNap(Context context) {
        UserPreferences userPreferences = UserPreferences.getInstance(context);

        userPreferences.setPowerNap(false);
        userPreferences.setMode(0);

        Intent modeIntent = AppUtils2.createIntent(AppStrings.stringSeven);

        modeIntent.putExtra("type", "");
        modeIntent.putExtra("powerNap", userPreferences.isPowerNap());
        modeIntent.putExtra("phoneLostMinutes", userPreferences.getPhoneLostMinutes());
        modeIntent.putExtra("mode", userPreferences.getMode());
        modeIntent.putExtra("lastPowerNapStart", userPreferences.getLastPowerNapStart());

        BaseService.dispatchIntent(context, modeIntent);

        AppUtils2.sendAction(context, "");
        AppUtils2.sendAction(context, "");
    }


    /**
     * Lowers the volume of the stream the platform treats as active. Flags 0 mean no volume panel
     * is shown, and a missing AudioManager makes the call a no-op. Bound to action 48.
     */
    public static void volumeDown(Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null) {
            audioManager.adjustVolume(AudioManager.ADJUST_LOWER, 0);
        }
    }

    /**
     * Raise counterpart of volumeDown, bound to action 47.
     */
    public static void volumeUp(Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null) {
            audioManager.adjustVolume(AudioManager.ADJUST_RAISE, 0);
        }
    }

    /**
     * Tears down the link set up by connectMediaBrowser. It disconnects the browser, and sends a
     * command through the controller only when notificationCount is 1, then clears that flag so
     * the command goes out once per connectMediaBrowser call. Any exception is swallowed, so a
     * failure part-way leaves the later steps undone.
     */
    public static void resetMediaBrowser(Context context) {
        try {
            if (BaseService.mediaBrowser != null) {
                BaseService.mediaBrowser.disconnect();
            }

            if (BaseService.mediaController != null) {
                if(BaseService.notificationCount == 1) {
                    BaseService.mediaController.sendCommand("", null, null);
                    BaseService.notificationCount = 0;
                }
            }

            if (context != null) {
                ComponentName componentName = new ComponentName(context, BackgroundAudioService.class);

                PackageManager pm = context.getPackageManager();

                // Disabling and then re-enabling BackgroundAudioService with DONT_KILL_APP cycles
                // the component without killing the app process. The order matters: the component
                // ends up enabled.
                pm.setComponentEnabledSetting(componentName,
                        PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                        PackageManager.DONT_KILL_APP);

                pm.setComponentEnabledSetting(componentName,
                        PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                        PackageManager.DONT_KILL_APP);

                // Clearing the field lets the next connectMediaBrowser create and connect a fresh
                // browser.
                BaseService.mediaBrowser = null;
            }
        } catch (Exception e) {

        }
    }

    /**
     * Maps a trigger id to the action id stored for it in UserPreferences. Ids 1, 2 and 3 share
     * their entries with 80, 81 and 82; 90 to 92 are the lift slots; 101 to 103 are the
     * find-phone, silent-phone and DND buttons; 201 to 205 and 211 to 215 read the two sets of
     * music-button settings. For example, 212 returns getButtonMusicNext2().getAction().
     */
    public static int getButtonValue(UserPreferences userPreferences, int action) {
        switch (action) {
            case 1:
            case 80:
                return userPreferences.getButtonAction();
            case 2:
            case 81:
                return userPreferences.getButton2Action();
            case 3:
            case 82:
                return userPreferences.getButton3Action();
            case 90:
                return userPreferences.getLiftAction();
            case 91:
                return userPreferences.getLift2Action();
            case 92:
                return userPreferences.getLift3Action();
            case 101:
                return userPreferences.getButtonFindMyPhoneAction();
            case 102:
                return userPreferences.getButtonSilentPhoneAction();
            case 103:
                return userPreferences.getButtonDNDAction();
            case 201:
                return userPreferences.getButtonMusicPlay().getAction();
            case 202:
                return userPreferences.getButtonMusicNext().getAction();
            case 203:
                return userPreferences.getButtonMusicPrevious().getAction();
            case 204:
                return userPreferences.getButtonMusicVolumeUp().getAction();
            case 205:
                return userPreferences.getButtonMusicVolumeDown().getAction();
            case 211:
                return userPreferences.getButtonMusicPlay2().getAction();
            case 212:
                return userPreferences.getButtonMusicNext2().getAction();
            case 213:
                return userPreferences.getButtonMusicPrevious2().getAction();
            case 214:
                return userPreferences.getButtonMusicVolumeUp2().getAction();
            case 215:
                return userPreferences.getButtonMusicVolumeDown2().getAction();
        }

        // Unmapped trigger ids get 60. executeButtonAction's switch has an empty case for 60, so
        // such a trigger does nothing.
        return 60;
    }

    /**
     * Returns the AutomationAction that holds the extra settings for a trigger, using the same id
     * mapping as getButtonValue. executeButtonAction falls back to this whenever its buttonSetting
     * argument is null.
     */
    public static AutomationAction getButtonAction(UserPreferences userPreferences, int action) {
        // Ids above 301 are custom triggers looked up by id minus 301; for example, 305 reads
        // custom trigger 4.
        if (action > 301) {
            return userPreferences.findCustomTriggerById(action - 301).getButtonSettingAdd();
        }

        switch (action) {
            case 1:
            case 80:
                return userPreferences.getButtonButtonSettingAdd();
            case 2:
            case 81:
                return userPreferences.getButton2ButtonSettingAdd();
            case 3:
            case 82:
                return userPreferences.getButton3ButtonSettingAdd();
            case 90:
                return userPreferences.getLiftButtonSettingAdd();
            case 91:
                return userPreferences.getLift2ButtonSettingAdd();
            case 92:
                return userPreferences.getLift3ButtonSettingAdd();
            case 101:
                return userPreferences.getButtonFindMyPhoneSettingAdd();
            case 102:
                return userPreferences.getButtonSilentPhoneSettingAdd();
            case 103:
                return userPreferences.getButtonDNDSettingAdd();
            case 201:
                return userPreferences.getButtonMusicPlay().getButtonSettingAdd();
            case 202:
                return userPreferences.getButtonMusicNext().getButtonSettingAdd();
            case 203:
                return userPreferences.getButtonMusicPrevious().getButtonSettingAdd();
            case 204:
                return userPreferences.getButtonMusicVolumeUp().getButtonSettingAdd();
            case 205:
                return userPreferences.getButtonMusicVolumeDown().getButtonSettingAdd();
            case 211:
                return userPreferences.getButtonMusicPlay2().getButtonSettingAdd();
            case 212:
                return userPreferences.getButtonMusicNext2().getButtonSettingAdd();
            case 213:
                return userPreferences.getButtonMusicPrevious2().getButtonSettingAdd();
            case 214:
                return userPreferences.getButtonMusicVolumeUp2().getButtonSettingAdd();
            case 215:
                return userPreferences.getButtonMusicVolumeDown2().getButtonSettingAdd();
        }

        // Unmatched ids, including 301 itself, fall back to the first button's settings rather
        // than returning null.
        return userPreferences.getButtonButtonSettingAdd();
    }

    /**
     * Builds a broadcast PendingIntent to RemindReceiver with action flashDisable and type 45,
     * using request code 45 and the flags from AppUtils2.getPendingIntentFlags. With the same
     * request code and an equal intent, the platform hands back the same PendingIntent on each
     * call. Action 99 schedules it through AppUtils2.scheduleAlarm.
     */
    public static PendingIntent createFlashDisableIntent(Context context) {
        Intent intent = AppUtils2.createIntent(context, RemindReceiver.class);

        intent.setAction("flashDisable");
        intent.putExtra("type", 45);

        return PendingIntent.getBroadcast(context.getApplicationContext(), 45, intent, AppUtils2.getPendingIntentFlags());
    }

    /**
     * True when at least one of the five second-set music buttons, read for ids 211 to 215 in
     * getButtonValue, is enabled.
     */
    public static boolean hasSelectedPlayer(UserPreferences userPreferences) {
        return userPreferences.getButtonMusicPrevious2().isEnabled() ||
                userPreferences.getButtonMusicNext2().isEnabled() ||
                userPreferences.getButtonMusicPlay2().isEnabled() ||
                userPreferences.getButtonMusicVolumeDown2().isEnabled() ||
                userPreferences.getButtonMusicVolumeUp2().isEnabled();
    }

    /**
     * Quick check to verify action is known
     */
    public static boolean isKnownAction(int actionId) {

        // The accepted ids are every value from 0 through 15, plus 24, 25, 28 to 34, 39, 52 and
        // 108 to 112. Any other id returns false, including ids such as 16 to 23 that
        // executeButtonAction still handles.
        switch (actionId) {
            case 0:
            case 8:
            case 4:
            case 6:
            case 2:
            case 10:
            case 14:
            case 12:
            case 24:
            case 28:
            case 32:
            case 30:
            case 31:
            case 29:
            case 33:
            case 34:
            case 52:
            case 39:
            case 1:
            case 9:
            case 5:
            case 7:
            case 3:
            case 11:
            case 15:
            case 13:
            case 25:
            case 108:
            case 109:
            case 112:
            case 110:
            case 111:
                return true;
        }

        return false;

    }

    /**
     * A setting counts only when its enabled flag is set and its action id passes isKnownAction.
     * An enabled setting with action 16 therefore still yields false.
     */
    public static boolean isEnabledAction(ButtonAction buttonSetting) {
        return buttonSetting.isEnabled() && isKnownAction(buttonSetting.getAction());
    }

    /**
     * Sends MediaKeyRunnable mode 1 to the given player package behind both gates.
     * executeButtonAction binds one action id per package to it, such as 10, 14, 12 and 16.
     */
    public static void launchMediaPlayer(UserPreferences userPreferences, Context context, String musicApp) {
        if (userPreferences.isButtonCheckMusicPlayerOpen()) {
            AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            if (audioManager != null) {
                if (!audioManager.isMusicActive()) {
                    return;
                }
            }
        }

        Runnable mediaKeyRunnable = new MediaKeyRunnable(musicApp, context, userPreferences, 1);

        if (userPreferences.isButtonCheckMusicHeadphonesConnected()) {
            AppUtils2.runIfAllowed(context, mediaKeyRunnable);
        } else {
            mediaKeyRunnable.run();
        }
    }

    /**
     * Player action 11 behind both gates. Actions 4 and 8 land here.
     */
    public static void runPlayerAction11(Context context, UserPreferences userPreferences) {
        if (userPreferences.isButtonCheckMusicPlayerOpen()) {
            AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            if (!audioManager.isMusicActive()) {
                return;
            }
        }

        Runnable playerAction11 = new PlayerActionRunnable(11, context, userPreferences);

        if (userPreferences.isButtonCheckMusicHeadphonesConnected()) {
            AppUtils2.runIfAllowed(context, playerAction11);
        } else {
            playerAction11.run();
        }
    }

    /**
     * Player action 4 behind both gates. It is reached from action 6 and from handlePlayerCommand.
     */
    public static void runPlayerAction4(Context context, UserPreferences userPreferences) {
        if (userPreferences.isButtonCheckMusicPlayerOpen()) {
            AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            if (audioManager != null) {
                if (!audioManager.isMusicActive()) {
                    return;
                }
            }
        }

        Runnable playerAction4 = new PlayerActionRunnable(4, context, userPreferences);

        if (userPreferences.isButtonCheckMusicHeadphonesConnected()) {
            AppUtils2.runIfAllowed(context, playerAction4);
        } else {
            playerAction4.run();
        }
    }

    /**
     * Player action 7 behind both gates. It is reached from action 78, and from
     * handlePlayerCommand when there is no controller and the key is the second fixed package.
     */
    public static void runPlayerAction7(Context context, UserPreferences userPreferences) {
        if (userPreferences.isButtonCheckMusicPlayerOpen()) {
            AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            if (audioManager != null) {
                if (!audioManager.isMusicActive()) {
                    return;
                }
            }
        }

        Runnable playerAction7 = new PlayerActionRunnable(7, context, userPreferences);

        if (userPreferences.isButtonCheckMusicHeadphonesConnected()) {
            AppUtils2.runIfAllowed(context, playerAction7);
        } else {
            playerAction7.run();
        }
    }

    /**
     * Broadcasts mode intent 2 with the action id locally, then runs ThrottledCall variant 1 on
     * the main looper 1400 ms later. With sendMediaModeOne (mode 1, variant 0) and sendAlarmMode
     * (mode 3, variant 2) it forms three parallel families. Actions 28 and 110 come here, and so
     * does action 29, passed as 28, once the installed package version reaches the threshold.
     */
    public final void sendPowerNapMode(int action, Context context) {
        Intent modeIntent = StringUtils.createModeIntent(2, "", "mode", "action", action);
        LocalBroadcastHelper.getInstance(context).send(modeIntent);

        new Handler(Looper.getMainLooper()).postDelayed(new ThrottledCall(this, context, action, 1), 1400);
    }

    /**
     * Command 2 handler for handleMediaKey. It records the action time. When there is no
     * controller and the key is one of the two fixed packages, it sends the command to
     * runActionTen or runActionEight. Otherwise it passes the player-open gate and runs
     * MediaKeyTask variant 1 against the controller and key under the headphone gate.
     */
    public final void handleMediaPlayerCommand(int direction, Context context, MediaController controller, String key) {
        UserPreferences userPreferences = UserPreferences.getInstance(context);

        markActionTime();

        if (key.equals("")) {
            runActionFive(context, userPreferences);
            return;
        }

        // Without a controller, only the two fixed packages get dedicated player actions. Other
        // packages fall through to MediaKeyTask with a null controller.
        if (controller == null) {
            if (key.equals("com.spotify.music")) {
                runActionTen(context, userPreferences);
                return;
            }

            if (key.equals("org.videolan.vlc")) {
                runActionEight(context, userPreferences);
                return;
            }
        }

        if (userPreferences.isButtonCheckMusicPlayerOpen()) {
            AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            if (audioManager != null) {
                if (!audioManager.isMusicActive()) {
                    return;
                }
            }
        }

        Runnable mediaKeyRunnable = new MediaKeyTask(controller, direction, key, context,1);

        if (userPreferences.isButtonCheckMusicHeadphonesConnected()) {
            AppUtils2.runIfAllowed(context, mediaKeyRunnable);
        } else {
            mediaKeyRunnable.run();
        }
    }

    /**
     * Broadcasts an intent whose mode extra is the given value, then runs ModeDelayRunnable with
     * that mode on the main looper 1400 ms later. Actions 108, 131 and 132 pass 4, 6 and 7. Action
     * 109 inlines the same pattern with mode 5 but builds ModeDelayRunnable without the mode
     * argument.
     */
    public final void sendModeWithDelay(int mode, Context context, UserPreferences userPreferences) {
        Intent modeIntent = AppUtils2.createIntent("");
        modeIntent.putExtra("mode", mode);

        LocalBroadcastHelper.getInstance(context).send(modeIntent);

        new Handler(Looper.getMainLooper()).postDelayed(new ModeDelayRunnable(this, userPreferences, context, mode), 1400);
    }

    /**
     * Texts the same message to every contact in list order through the default SmsManager,
     * without sent or delivery intents. One feedback pulse follows the whole batch, and it is sent
     * even when the list is empty.
     */
    public final void sendSmsToContacts(Context context, String text, ArrayList<ContactInfo> contacts) {
        for (ContactInfo contact : contacts) {
            SmsManager smsManager = SmsManager.getDefault();
            smsManager.sendTextMessage(contact.phone, null, text, null, null);

            try {
                // The 100 ms pause between sends blocks the calling thread, so n contacts take at
                // least n × 100 ms; five contacts take half a second. An interrupt is printed and
                // the loop carries on.
                Thread.sleep(100);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        notifyFeedback(context);
    }

    /**
     * Records the current wall-clock time. handleMediaKey and the three command handlers call it,
     * including on paths where a gate ends the command.
     */
    public final void markActionTime() {
        lastActionTime = System.currentTimeMillis();
    }

    /**
     * Unless feedbackSuppressed is set, sends an intent with a duration of 200 through
     * AppUtils2.sendIntent. Many actions call it to confirm a press.
     */
    public final void notifyFeedback(Context context) {
        if (feedbackSuppressed) return;

        Intent intent = AppUtils2.createIntent("");
        intent.putExtra("duration", 200);
        AppUtils2.sendIntent(context, intent);
    }

    /**
     * Starts a power nap. powerNap true, phoneLostMinutes 0, mode 3 and the current time as
     * lastPowerNapStart are written before the intent is built from them, so its extras carry the
     * new values. After dispatch and the two follow-up actions it sends a feedback pulse, which
     * stopPowerNap does not.
     */
    public final void startPowerNap(Context context) {
        UserPreferences userPreferences = UserPreferences.getInstance(context);

        userPreferences.setPowerNap(true);
        userPreferences.setPhoneLostMinutes(0);
        userPreferences.setMode(3);
        userPreferences.setLastPowerNapStart(new Date().getTime());


        Intent modeIntent = AppUtils2.createIntent(AppStrings.stringSeven);

        modeIntent.putExtra("type", "");
        modeIntent.putExtra("powerNap", userPreferences.isPowerNap());
        modeIntent.putExtra("phoneLostMinutes", userPreferences.getPhoneLostMinutes());
        modeIntent.putExtra("mode", userPreferences.getMode());
        modeIntent.putExtra("lastPowerNapStart", userPreferences.getLastPowerNapStart());

        BaseService.dispatchIntent(context, modeIntent);

        AppUtils2.sendAction(context, "");
        AppUtils2.sendAction(context, "");

        notifyFeedback(context);
    }

    /**
     * Third member of the mode-intent family: a mode 3 broadcast, then ThrottledCall variant 2
     * after 1400 ms. Actions 1 and 111 come here, and so does action 3, passed as 1, once the
     * installed package version reaches the threshold.
     */
    public final void sendAlarmMode(int action, Context context) {
        Intent modeIntent = StringUtils.createModeIntent(3, "", "mode", "action", action);
        LocalBroadcastHelper.getInstance(context).send(modeIntent);

        new Handler(Looper.getMainLooper()).postDelayed(new ThrottledCall(this, context, action, 2), 1400);
    }

    /**
     * Command 3 handler for handleMediaKey, also used for the workout-session fallback. It records
     * the action time, runs player action 3 when the controller is missing or the key is empty and
     * musicActiveCheck reports true, and otherwise follows the same two-package rule as the other
     * handlers. Unlike them it has no player-open gate, so this command can act when nothing is
     * playing.
     */
    public final void handleMediaButton(int direction, Context context, MediaController controller, String key) {
        UserPreferences userPreferences = UserPreferences.getInstance(context);

        markActionTime();

        // Created once, with this call's context, and kept for later calls; later contexts do not
        // replace it.
        if (musicActiveCheck == null) {
            musicActiveCheck = new DispatchingCallback(0, this, context);
        }

        // Because && short-circuits, musicActiveCheck.get() runs only when the controller is null
        // or the key is empty. Its result must be a non-null Boolean, or the cast or the unboxing
        // throws.
        if (key.equals("")
                || ((controller == null || TextUtils.isEmpty(key))
                && ((Boolean) musicActiveCheck.get()))) {
            PlayerActionRunnable playerActionRunnable = new PlayerActionRunnable(3, context, userPreferences);

            if (userPreferences.isButtonCheckMusicHeadphonesConnected()) {
                AppUtils2.runIfAllowed(context, playerActionRunnable);
            } else {
                playerActionRunnable.run();
            }

            return;
        }

        // With no controller, the first fixed package goes to launchSpotifyAndRun and the second
        // to player action 6 behind the headphone gate.
        if (controller == null) {
            if (key.equals("com.spotify.music")) {
                launchSpotifyAndRun(context, userPreferences);
                return;
            }

            if (key.equals("org.videolan.vlc")) {
                PlayerActionRunnable playerActionRunnable = new PlayerActionRunnable(6, context, userPreferences);

                if (userPreferences.isButtonCheckMusicHeadphonesConnected()) {
                    AppUtils2.runIfAllowed(context, playerActionRunnable);
                } else {
                    playerActionRunnable.run();
                }

                return;
            }
        }

        // This MediaKeyTask uses the direction-first constructor, unlike the variant-taking one in
        // the other two handlers. Only the headphone gate applies, and the method returns right
        // after handing the task to runIfAllowed.
        Runnable mediaKeyRunnable = new MediaKeyTask(direction, context, controller, key);

        if (userPreferences.isButtonCheckMusicHeadphonesConnected()) {
            AppUtils2.runIfAllowed(context, mediaKeyRunnable);
            return;
        }

        mediaKeyRunnable.run();
    }

    /**
     * Sends the action's widget id through AlexaSupport.sendWidgetAction with code 16729 and the
     * LABEL extra key, passing MessageRunnable variant 3 as the callback, then sends a feedback
     * pulse. A null action or an empty widget id does nothing, not even feedback. Bound to action
     * 138.
     */
    public final void sendAlexaWidgetLabel(Context context, AutomationAction action) {
        if (action != null && !TextUtils.isEmpty(action.getAlexaWidgetIdS())) {
            String value = action.getAlexaWidgetIdS();

            AlexaSupport.sendWidgetAction(context, value, 16729, "com.mc.alexawidget.extra.LABEL", new MessageRunnable(this, context, value, 3));

            notifyFeedback(context);
        }
    }

    /**
     * Sends feedback first, then plays the recording named by the key of the stored action at
     * actionPosition and returns playSoundFile's result. actionPosition must be a valid index into
     * getAlexaActions.
     */
    public final boolean runAlexaAction(int actionPosition, Context context) {
        notifyFeedback(context);

        UserPreferences userPreferences = UserPreferences.getInstance(context);
        AlexaAction alexaAction = (AlexaAction) userPreferences.getAlexaActions().get(actionPosition);

        return playSoundFile(context, alexaAction.getKey());
    }

    /**
     * Same as sendAlexaWidgetLabel, but with code 16727, the BUTTON_ID extra key and
     * MessageRunnable variant 2. Bound to action 118.
     */
    public final void sendAlexaWidgetButton(Context context, AutomationAction action) {
        if (action != null && !TextUtils.isEmpty(action.getAlexaWidgetIdS())) {
            String value = action.getAlexaWidgetIdS();

            AlexaSupport.sendWidgetAction(context, value, 16727, "com.mc.alexawidget.extra.BUTTON_ID", new MessageRunnable(this, context, value, 2));

            notifyFeedback(context);
        }
    }

    /**
     * Runs the action id configured for trigger buttonId. buttonSetting is an entry from
     * getButtonMusicActions when the press comes from one, and null otherwise; in the null case
     * extra settings come from getButtonAction(buttonId). The stages run in order, and an earlier
     * one can consume the press: notification action, hint toast, stopwatch, pre-press vibration,
     * sleep alarm, then the action dispatch. An id matched by neither the if chain nor the final
     * switch does nothing.
     */
    public final void executeButtonAction(Context context, int buttonId, int action, ButtonAction buttonSetting) {
        UserPreferences userPreferences = UserPreferences.getInstance(context);

        // While NotificationService50 is running, a press first ends any button wait the service
        // has by zeroing buttonWaitStart.
        NotificationService50 notificationService50 = NotificationService50.instance;
        if (notificationService50 != null) {
            if (notificationService50.isWaitingForButton()) {
                notificationService50.buttonWaitStart = 0L;
            }

            // With isButtonNotificationAction set and a matching notification that has actions,
            // the press fires that notification's second action (index 1). It stops here whether
            // the send succeeds or throws, so no hint, vibration or configured action follows.
            if (userPreferences.isButtonNotificationAction()) {
                StatusBarNotification sbn = notificationService50.findNotification(AppStrings.stringTwelve);

                if (sbn != null && notificationService50.hasActions(sbn)) {
                    try {
                        sbn.getNotification().actions[1].actionIntent.send();
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                }
            }
        }

        // Hint toast naming the trigger. The text starts as the first button's, so ids 1, 80, 81
        // and 82 and unlisted ids such as 301 show it. Ids 211 to 215 join the
        // button_2x_title_prepend text and the music title with " - ", and ids above 301 show the
        // custom-triggers title.
        if (!userPreferences.getButtonDisableHints()) {
            String msg = context.getString(R.string.button_alert_pressed1);

            if (buttonId == 1) {
                msg = context.getString(R.string.button_alert_pressed1);
            } else if (buttonId == 2) {
                msg = context.getString(R.string.button_alert_pressed2);
            } else if (buttonId == 3) {
                msg = context.getString(R.string.button_alert_pressed3);
            } else if (buttonId == 90) {
                msg = context.getString(R.string.button_alert_lift);
            } else if (buttonId == 91) {
                msg = context.getString(R.string.button_alert_lift2);
            } else if (buttonId == 92) {
                msg = context.getString(R.string.button_alert_lift3);
            } else if (buttonId == 101) {
                msg = context.getString(R.string.button_alert_find_phone);
            } else if (buttonId == 102) {
                msg = context.getString(R.string.button_alert_silent_phone);
            } else if (buttonId == 103) {
                msg = context.getString(R.string.button_alert_dnd);
            } else if (buttonId == 201) {
                msg = context.getString(R.string.tool_button_music_play);
            } else if (buttonId == 202) {
                msg = context.getString(R.string.tool_button_music_next);
            } else if (buttonId == 203) {
                msg = context.getString(R.string.tool_button_music_previous);
            } else if (buttonId == 204) {
                msg = context.getString(R.string.tool_button_music_volumeup);
            } else if (buttonId == 205) {
                msg = context.getString(R.string.tool_button_music_volumedown);
            } else if (buttonId == 211) {
                msg = TextHelpers.concatStrings(context, R.string.button_2x_title_prepend, new StringBuilder(), " - ",
                        R.string.tool_button_music_play);
            } else if (buttonId == 212) {
                msg = TextHelpers.concatStrings(context, R.string.button_2x_title_prepend, new StringBuilder(), " - ",
                        R.string.tool_button_music_next);
            } else if (buttonId == 213) {
                msg = TextHelpers.concatStrings(context, R.string.button_2x_title_prepend, new StringBuilder(), " - ",
                        R.string.tool_button_music_previous);
            } else if (buttonId == 214) {
                msg = TextHelpers.concatStrings(context, R.string.button_2x_title_prepend, new StringBuilder(), " - ",
                        R.string.tool_button_music_volumeup);
            } else if (buttonId == 215) {
                msg = TextHelpers.concatStrings(context, R.string.button_2x_title_prepend, new StringBuilder(), " - ",
                        R.string.tool_button_music_volumedown);
            } else if (buttonId > 301) {
                msg = context.getString(R.string.custom_triggers);
            }

            AppUtils2.showToast(context, 0, msg);
        }

        // Stopwatch mode takes the press over completely. It sends one action and skips the
        // vibration, sleep-alarm and configured-action steps below.
        if (userPreferences.isStopwatchMode()) {
            AppUtils2.sendAction(context, "");
            return;
        }

        // The custom pre-press vibration is sent only outside a workout session. During a session
        // the next check sends a fixed pulse with duration 400 instead, when workout button
        // feedback is enabled.
        if (!userPreferences.isWorkoutSession() && userPreferences.getButtonVibrateBefore().isVibrationSet()) {
            Intent intentVibration = AppUtils2.createIntent("");
            intentVibration.putExtra("customVibration", (Serializable) userPreferences.getButtonVibrateBefore());
            AppUtils2.sendIntent(context, intentVibration);
        }

        if (userPreferences.isWorkoutSession() && userPreferences.isWorkoutButtonVibrationFeedback()) {
            AppUtils2.sendIntent(context, StringUtils.createModeIntent(0, "", "initialDelay", "duration", 400));
        }

        // The snooze preference is checked only when the dismiss preference is off, so with both
        // set a press can dismiss but not snooze. Either way it acts only when SleepAlarmBridge
        // has an instance with tracking active and AppStateProbe.checkSource matches the expected
        // code. Otherwise the press continues to the configured action.
        if (userPreferences.isSleepAsAndroidDismissButton()) {
            SleepAlarmBridge sleepAlarmBridge = SleepAlarmBridge.instance;

            if (sleepAlarmBridge != null && sleepAlarmBridge.isTrackingActive()) {
                if (AppStateProbe.getInstance().checkSource(context) == AppStateProbe.codeFor(7)) {
                    sleepAlarmBridge.dismissAlarm();

                    AppUtils2.sendAction(context, "");
                    return;
                }
            }
        } else {
            if (userPreferences.isSleepAsAndroidSnoozeButton()) {
                SleepAlarmBridge sleepAlarmBridge = SleepAlarmBridge.instance;

                if (sleepAlarmBridge != null && sleepAlarmBridge.isTrackingActive()) {
                    if (AppStateProbe.getInstance().checkSource(context) == AppStateProbe.codeFor(59)) {
                        sleepAlarmBridge.snoozeAlarm();

                        AppUtils2.sendAction(context, "");
                        return;
                    }
                }
            }
        }

        // Dispatch by action id starts here; every matched branch returns. Ids 0 and 112 go to the
        // mode 1 family through sendMediaModeOne.
        if (action == 0 || action == 112) {
            sendMediaModeOne(action, context);
            return;
        }

        if (action == 108) {
            sendModeWithDelay(4, context, userPreferences);
            return;
        }

        if (action == 131) {
            sendModeWithDelay(6, context, userPreferences);
            return;
        }

        if (action == 132) {
            sendModeWithDelay(7, context, userPreferences);
            return;
        }

        if (action == 28 || action == 110) {
            sendPowerNapMode(action, context);
            return;
        }

        if (action == 109) {
            Intent modeIntent = AppUtils2.createIntent("");
            modeIntent.putExtra("mode", 5);
            LocalBroadcastHelper.getInstance(context).send(modeIntent);

            new Handler(Looper.getMainLooper()).postDelayed(new ModeDelayRunnable(this, userPreferences, context), 1400);
            return;
        }

        if (action == 1 || action == 111) {
            sendAlarmMode(action, context);
            return;
        }

        // Actions 2, 29 and 3 depend on the installed version of the first fixed player package.
        // Below version code 44306747 they run player actions 9, 10 and 14 directly; otherwise
        // they use the mode-intent families with 0, 28 and 1. For example, action 29 with an older
        // install calls runActionTen.
        if (action == 2) {
            if (AppUtils2.getPackageVersionCode(context, "com.spotify.music") < 44306747) {
                runIfMusicActive(context, userPreferences);
                return;
            }

            sendMediaModeOne(0, context);
            return;
        }

        if (action == 29) {
            if (AppUtils2.getPackageVersionCode(context, "com.spotify.music") < 44306747) {
                runActionTen(context, userPreferences);
                return;
            }

            sendPowerNapMode(28, context);
            return;
        }

        if (action == 3) {
            if (AppUtils2.getPackageVersionCode(context, "com.spotify.music") < 44306747) {
                launchSpotifyAndRun(context, userPreferences);
                return;
            }

            sendAlarmMode(1, context);
            return;
        }

        // Actions 4 and 8 share player action 11, and actions 30 and 32 share player action 12.
        if (action == 4 || action == 8) {
            runPlayerAction11(context, userPreferences);
            return;
        }

        if (action == 30 || action == 32) {
            runActionIfPlaying(context, userPreferences);
            return;
        }

        // Actions 5 and 9 share player action 13, which has no player-open gate.
        if (action == 5 || action == 9) {
            runPlayerAction13(context, userPreferences);
            return;
        }

        // From here on, each supported player package has an action-id triple: launchMediaPlayer
        // (mode 1), launchPlayerCommand (mode 2, same gates) and runPlayerCommand (mode 0, no
        // player-open gate). Here 10, 33 and 11 form one triple.
        if (action == 10) {
            launchMediaPlayer(userPreferences, context, "com.vkontakte.android");
            return;
        }

        if (action == 33) {
            launchPlayerCommand(userPreferences, context, "com.vkontakte.android");
            return;
        }

        if (action == 11) {
            runPlayerCommand(userPreferences, context, "com.vkontakte.android");
            return;
        }

        if (action == 14) {
            launchMediaPlayer(userPreferences, context, "deezer.android.app");
            return;
        }

        if (action == 34) {
            launchPlayerCommand(userPreferences, context, "deezer.android.app");
            return;
        }

        if (action == 15) {
            runPlayerCommand(userPreferences, context, "deezer.android.app");
            return;
        }

        if (action == 12) {
            launchMediaPlayer(userPreferences, context, "com.perm.kate");
            return;
        }

        if (action == 52) {
            launchPlayerCommand(userPreferences, context, "com.perm.kate");
            return;
        }

        if (action == 13) {
            runPlayerCommand(userPreferences, context, "com.perm.kate");
            return;
        }

        if (action == 16) {
            launchMediaPlayer(userPreferences, context, "ru.yandex.music");
            return;
        }

        if (action == 35) {
            launchPlayerCommand(userPreferences, context, "ru.yandex.music");
            return;
        }

        if (action == 17) {
            runPlayerCommand(userPreferences, context, "ru.yandex.music");
            return;
        }

        if (action == 18) {
            launchMediaPlayer(userPreferences, context, "ru.yandex.radio");
            return;
        }

        if (action == 36) {
            launchPlayerCommand(userPreferences, context, "ru.yandex.radio");
            return;
        }

        if (action == 19) {
            runPlayerCommand(userPreferences, context, "ru.yandex.radio");
            return;
        }

        if (action == 20) {
            launchMediaPlayer(userPreferences, context, "");
            return;
        }

        if (action == 37) {
            launchPlayerCommand(userPreferences, context, "");
            return;
        }

        if (action == 21) {
            runPlayerCommand(userPreferences, context, "");
            return;
        }

        if (action == 22) {
            launchMediaPlayer(userPreferences, context, "com.kabouzeid.gramophone");
            return;
        }

        if (action == 38) {
            launchPlayerCommand(userPreferences, context, "com.kabouzeid.gramophone");
            return;
        }

        if (action == 23) {
            runPlayerCommand(userPreferences, context, "com.kabouzeid.gramophone");
            return;
        }

        if (action == 26) {
            launchMediaPlayer(userPreferences, context, "com.turkcell.gncplay");
            return;
        }

        if (action == 51) {
            launchPlayerCommand(userPreferences, context, "com.turkcell.gncplay");
            return;
        }

        if (action == 27) {
            runPlayerCommand(userPreferences, context, "com.turkcell.gncplay");
            return;
        }

        // Actions 24, 55, 39, 53, 25 and 54 use the first installed package of a pair. When
        // neither package is installed the branch does not return, and the id reaches the switch,
        // which has no case for it, so the press does nothing.
        if (action == 24) {
            if (AppUtils2.isPackageInstalled(context, "com.kodarkooperativet.blackplayerex")) {
                launchMediaPlayer(userPreferences, context, "com.kodarkooperativet.blackplayerex");
                return;
            } else if (AppUtils2.isPackageInstalled(context, "com.kodarkooperativet.blackplayer")) {
                launchMediaPlayer(userPreferences, context, "com.kodarkooperativet.blackplayer");
                return;
            }
        } else if (action == 55) {
            if (AppUtils2.isPackageInstalled(context, "com.tbig.playerpro")) {
                launchMediaPlayer(userPreferences, context, "com.tbig.playerpro");
                return;
            } else if (AppUtils2.isPackageInstalled(context, "com.tbig.playerprotrial")) {
                launchMediaPlayer(userPreferences, context, "com.tbig.playerprotrial");
                return;
            }
        } else if (action == 39) {
            if (AppUtils2.isPackageInstalled(context, "com.kodarkooperativet.blackplayerex")) {
                launchPlayerCommand(userPreferences, context, "com.kodarkooperativet.blackplayerex");
                return;
            } else if (AppUtils2.isPackageInstalled(context, "com.kodarkooperativet.blackplayer")) {
                launchPlayerCommand(userPreferences, context, "com.kodarkooperativet.blackplayer");
                return;
            }
        } else if (action == 53) {
            if (AppUtils2.isPackageInstalled(context, "com.tbig.playerpro")) {
                launchPlayerCommand(userPreferences, context, "com.tbig.playerpro");
                return;
            } else if (AppUtils2.isPackageInstalled(context, "com.tbig.playerprotrial")) {
                launchPlayerCommand(userPreferences, context, "com.tbig.playerprotrial");
                return;
            }
        } else if (action == 25) {
            if (AppUtils2.isPackageInstalled(context, "com.kodarkooperativet.blackplayerex")) {
                runPlayerCommand(userPreferences, context, "com.kodarkooperativet.blackplayerex");
                return;
            } else if (AppUtils2.isPackageInstalled(context, "com.kodarkooperativet.blackplayer")) {
                runPlayerCommand(userPreferences, context, "com.kodarkooperativet.blackplayer");
                return;
            }
        } else if (action == 54) {
            if (AppUtils2.isPackageInstalled(context, "com.tbig.playerpro")) {
                runPlayerCommand(userPreferences, context, "com.tbig.playerpro");
                return;
            } else if (AppUtils2.isPackageInstalled(context, "com.tbig.playerprotrial")) {
                runPlayerCommand(userPreferences, context, "com.tbig.playerprotrial");
                return;
            }
        } else if (action == 58) {
            launchMediaPlayer(userPreferences, context, "com.apple.android.music");
            return;
        } else if (action == 56) {
            launchPlayerCommand(userPreferences, context, "com.apple.android.music");
            return;
        } else if (action == 57) {
            runPlayerCommand(userPreferences, context, "com.apple.android.music");
            return;
        } else if (action == 65) {
            launchMediaPlayer(userPreferences, context, "com.google.android.youtube");
            return;
        } else if (action == 63) {
            launchPlayerCommand(userPreferences, context, "com.google.android.youtube");
            return;
        } else if (action == 64) {
            runPlayerCommand(userPreferences, context, "com.google.android.youtube");
            return;
        } else if (action == 66) {
            runPlayerCommand(userPreferences, context, "com.doubleTwist.cloudPlayer");
            return;
        } else if (action == 103) {
            // Action 103 asks SleepDataSync to process the latest sleep data, with true as its
            // flag.
            SleepDataSync.getInstance().processLatestSleep(context, true);
            return;
        } else if (action == 40) {
            // Trigger ids not listed below, such as 80 or 301, broadcast nothing but still reach
            // triggerButtonEvent.
            if (buttonSetting == null) {
                if (buttonId == 1) {
                    Supplier stringSupplier = AppStrings.stringSupplier;
                    String actionName = new String(new byte[]{});
                    context.sendBroadcast(new Intent(actionName));
                } else if (buttonId == 2) {
                    Supplier stringSupplier = AppStrings.stringSupplier;
                    String actionName = new String(new byte[]{});
                    context.sendBroadcast(new Intent(actionName));
                } else if (buttonId == 3) {
                    Supplier stringSupplier = AppStrings.stringSupplier;
                    String actionName = new String(new byte[]{});
                    context.sendBroadcast(new Intent(actionName));
                } else if (buttonId == 90) {
                    Supplier stringSupplier = AppStrings.stringSupplier;
                    String actionName = new String(new byte[]{});
                    context.sendBroadcast(new Intent(actionName));
                } else if (buttonId == 91) {
                    Supplier stringSupplier = AppStrings.stringSupplier;
                    String actionName = new String(new byte[]{});
                    context.sendBroadcast(new Intent(actionName));
                } else if (buttonId == 92) {
                    Supplier stringSupplier = AppStrings.stringSupplier;
                    String actionName = new String(new byte[]{});
                    context.sendBroadcast(new Intent(actionName));
                } else if (buttonId == 101) {
                    Supplier stringSupplier = AppStrings.stringSupplier;
                    String actionName = new StringDecoder(21).toString();
                    context.sendBroadcast(new Intent(actionName));
                } else if (buttonId == 102) {
                    Supplier stringSupplier = AppStrings.stringSupplier;
                    String actionName = new StringDecoder(22).toString();
                    context.sendBroadcast(new Intent(actionName));
                } else if (buttonId == 103) {
                    Supplier stringSupplier = AppStrings.stringSupplier;
                    String actionName = new String(new byte[]{});
                    context.sendBroadcast(new Intent(actionName));
                } else if (buttonId == 201) {
                    Supplier stringSupplier = AppStrings.stringSupplier;
                    String actionName = new StringDecoder(23).toString();
                    context.sendBroadcast(new Intent(actionName));
                } else if (buttonId == 202) {
                    Supplier stringSupplier = AppStrings.stringSupplier;
                    String actionName = new StringDecoder(24).toString();
                    context.sendBroadcast(new Intent(actionName));
                } else if (buttonId == 203) {
                    Supplier stringSupplier = AppStrings.stringSupplier;
                    String actionName = new StringDecoder(25).toString();
                    context.sendBroadcast(new Intent(actionName));
                } else if (buttonId == 204) {
                    Supplier stringSupplier = AppStrings.stringSupplier;
                    String actionName = new StringDecoder(26).toString();
                    context.sendBroadcast(new Intent(actionName));
                } else if (buttonId == 205) {
                    Supplier stringSupplier = AppStrings.stringSupplier;
                    String actionName = new StringDecoder(27).toString();
                    context.sendBroadcast(new Intent(actionName));
                } else if (buttonId == 211) {
                    Supplier stringSupplier = AppStrings.stringSupplier;
                    String actionName = new StringDecoder(28).toString();
                    context.sendBroadcast(new Intent(actionName));
                } else if (buttonId == 212) {
                    Supplier stringSupplier = AppStrings.stringSupplier;
                    String actionName = new StringDecoder(29).toString();
                    context.sendBroadcast(new Intent(actionName));
                } else if (buttonId == 213) {
                    Supplier stringSupplier = AppStrings.stringSupplier;
                    String actionName = new KeyStringTable(0).toString();
                    context.sendBroadcast(new Intent(actionName));
                } else if (buttonId == 214) {
                    Supplier stringSupplier = AppStrings.stringSupplier;
                    String actionName = new KeyStringTable(1).toString();
                    context.sendBroadcast(new Intent(actionName));
                } else if (buttonId == 215) {
                    Supplier stringSupplier = AppStrings.stringSupplier;
                    String actionName = new KeyStringTable(2).toString();
                    context.sendBroadcast(new Intent(actionName));
                } else if (buttonId == 302) {
                    Supplier stringSupplier = AppStrings.stringSupplier;
                    String actionName = new RandomTokenGenerator(26).toString();
                    context.sendBroadcast(new Intent(actionName));
                } else if (buttonId == 303) {
                    Supplier stringSupplier = AppStrings.stringSupplier;
                    String actionName = new RandomTokenGenerator(27).toString();
                    context.sendBroadcast(new Intent(actionName));
                } else if (buttonId == 304) {
                    Supplier stringSupplier = AppStrings.stringSupplier;
                    String actionName = new RandomTokenGenerator(28).toString();
                    context.sendBroadcast(new Intent(actionName));
                } else if (buttonId == 305) {
                    Supplier stringSupplier = AppStrings.stringSupplier;
                    String actionName = new RandomTokenGenerator(29).toString();
                    context.sendBroadcast(new Intent(actionName));
                } else if (buttonId == 306) {
                    Supplier stringSupplier = AppStrings.stringSupplier;
                    String actionName = new RandomTokenGenerator(23).toString();
                    context.sendBroadcast(new Intent(actionName));
                } else if (buttonId == 307) {
                    Supplier stringSupplier = AppStrings.stringSupplier;
                    String actionName = new RandomTokenGenerator(24).toString();
                    context.sendBroadcast(new Intent(actionName));
                } else if (buttonId == 308) {
                    Supplier stringSupplier = AppStrings.stringSupplier;
                    String actionName = new RandomTokenGenerator(25).toString();
                    context.sendBroadcast(new Intent(actionName));
                }

                ButtonEventTaskerActivity.companion.triggerButtonEvent(buttonId, context);
                return;
            }

            // indexOf compares with equals and returns -1 when the entry is not in the list, in
            // which case the action name ends in -1. The same index is stored in
            // BackgroundWorkRunner.values before the query request.
            int triggerIndex = userPreferences.getButtonMusicActions().indexOf(buttonSetting);
            Supplier stringSupplier = AppStrings.stringSupplier;
            String prefix = new AlexaAudioManagerPrefix(3).toString();
            String actionName = new StringBuilder(prefix).append(triggerIndex).toString();
            FireReceiver.forwardIntentIfEnabled(context, new Intent(actionName));

            BackgroundWorkRunner.values.put("", triggerIndex);

            // The query request goes out only when TaskerComponentToggler verifies the setup. The
            // press is consumed either way.
            if (TaskerComponentToggler.Companion.isVerified(context)) {
                TaskerQueryBroadcaster.requestQuery(context, ActivityButtonActionEvent.class);
                return;
            }
            return;
        } else if (action == 101) {
            if(buttonSetting != null) {
                sendSleepWebhook(context, buttonSetting.getButtonSettingAdd(), false);
            } else {
                sendSleepWebhook(context, getButtonAction(UserPreferences.getInstance(context), buttonId), false);
            }
            return;
        } else if (action == 117) {
            if(buttonSetting != null) {
                sendHttpRequest(context, buttonSetting.getButtonSettingAdd(), false);
            } else {
                sendHttpRequest(context, getButtonAction(UserPreferences.getInstance(context), buttonId), false);
            }
            return;
        } else if (action == 127 || action == 128 || action == 126 || action == 129 || action == 130) {
            if(buttonSetting != null) {
                sendHomeAssistantRequest(context, action, buttonSetting.getButtonSettingAdd(), false);
            } else {
                sendHomeAssistantRequest(context, action, getButtonAction(UserPreferences.getInstance(context), buttonId), false);
            }
            return;
        } else if (action == 114) {
            if(DeviceHelper.getInstance().getStatus(context) == DeviceHelper.codeFor(122)) {
                if(buttonSetting != null) {
                    playSoundFile(context, buttonSetting.getButtonSettingAdd().getKey());
                } else {
                    notifyFeedback(context);
                    playSoundFile(context, getButtonAction(UserPreferences.getInstance(context), buttonId).getKey());
                }

                return;
            }
        } else if (action == 115) {
            if(ConnectionStateHelper.getInstance().currentState(context, false) == ConnectionStateHelper.codeFor(18)) {
                Intent intentAlexa = AppUtils2.createIntent("");
                intentAlexa.putExtra("action", 10109);
                AppUtils2.sendIntent(context, intentAlexa);
                return;
            }
        } else if (action == 118) {
            if(ServiceStatusHelper.getInstance().currentStatus(context) == ServiceStatusHelper.codeFor(78)) {
                if(buttonSetting != null) {
                    sendAlexaWidgetButton(context, buttonSetting.getButtonSettingAdd());
                } else {
                    sendAlexaWidgetButton(context, getButtonAction(UserPreferences.getInstance(context), buttonId));
                }

                return;
            }
        } else if (action == 106) {
            if(buttonSetting != null) {
                AppUtils2.launchTarget(context, buttonSetting.getButtonSettingAdd().getExternalAppPackageName(), false);
            } else {
                AppUtils2.launchTarget(context, getButtonAction(UserPreferences.getInstance(context), buttonId).getExternalAppPackageName(), false);
            }

            notifyFeedback(context);
            return;
        } else if (action == 107) {
            String telNumber;

            if(buttonSetting != null) {
                telNumber = buttonSetting.getButtonSettingAdd().getMakeCallNumber();
            } else {
                telNumber = getButtonAction(userPreferences, buttonId).getMakeCallNumber();
            }

            if(!TextUtils.isEmpty(telNumber)) {
                if (context.checkSelfPermission("android.permission.CALL_PHONE") != PackageManager.PERMISSION_GRANTED) {
                    StringUtils.showToastRes(context, R.string.grant_permission,
                            context, Toast.LENGTH_LONG);
                    return;
                }
                try {
                    Uri number = Uri.fromParts("", telNumber, null);
                    Intent intentCall = new Intent("android.intent.action.CALL", number);
                    // FLAG_ACTIVITY_NEW_TASK is needed because the context need not be an
                    // Activity.
                    intentCall.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intentCall.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                    IntegrityChecker10 integrityChecker10 = new IntegrityChecker10();
                    // The call starts only when IntegrityChecker10 reports the expected code. Any
                    // exception while building or starting it shows the failed toast.
                    if(integrityChecker10.checkStatus(context) == IntegrityChecker10.codeFor(112)) {
                        context.startActivity(intentCall);
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    AppUtils2.showToast(context, 0, context.getString(R.string.failed));
                    return;
                }
            }

            return;
        } else if (action == 138) {
            if(ServiceStatusHelper.getInstance().currentStatus(context) == ServiceStatusHelper.codeFor(78)) {
                if(buttonSetting != null) {
                    sendAlexaWidgetLabel(context, buttonSetting.getButtonSettingAdd());
                } else {
                    sendAlexaWidgetLabel(context, getButtonAction(UserPreferences.getInstance(context), buttonId));
                }

                return;
            }
        } else if (action == 121 || action == 122) {
            AutomationAction automationAction;
            if(buttonSetting != null) {
                automationAction = buttonSetting.getButtonSettingAdd();
            } else {
                automationAction = getButtonAction(userPreferences, buttonId);
            }

            ArrayList contacts = automationAction.getSendMessageContacts();
            if(contacts.size() != 0) {
                if(action == 122) {
                    notifyFeedback(context);
                    AppUtils2.sendRequest(context, "",
                            "",
                            new ListCallback(this, automationAction, context, contacts), 10000);

                    NotifyLocationWeatherService.start(1, context);
                } else {
                    sendSmsToContacts(context, automationAction.getSendMessageText(), contacts);
                }

                return;
            }
        } else if (action == 123) {
            AutomationAction automationAction;
            if(buttonSetting != null) {
                automationAction = buttonSetting.getButtonSettingAdd();
            } else {
                automationAction = getButtonAction(userPreferences, buttonId);
            }

            File qrCodeFile = automationAction.getQrCodeFile(context);

            if(qrCodeFile.exists()) {
                Intent intentQr = AppUtils2.createIntent("");
                intentQr.putExtra("", qrCodeFile.getAbsolutePath());

                AppUtils2.sendIntent(context, intentQr);
            }

            return;
        } else if (action == 124) {

        } else if (action == 125) {
            AppUtils2.sendAction(context, "");

            notifyFeedback(context);
            return;
        }

        // Remaining ids. Every case returns, and an id with no case ends the press with no effect.
        switch (action) {
            case 113:
                toggleVoiceRecorder(context);
                return;
            case 41:
                forceReminders(context);
                return;
            // Action 42 restarts a timer and reports it. With a buttonSetting, the timer comes
            // from the entry and its id is the list index plus 100; the third entry gets 102, and
            // an entry missing from the list gets -1 + 100 = 99. Without one, the id comes from
            // the trigger (99 during a workout session, 90 gives 4, 213 gives 22, anything
            // unlisted gives 1), and Timer2.forType loads the timer.
            case 42:
                Timer2 timerHelper;
                int timerId;
                if(buttonSetting != null) {
                    timerHelper = buttonSetting.getTimer(context);
                    timerId = userPreferences.getButtonMusicActions().indexOf(buttonSetting) + 100;
                } else {
                    if (userPreferences.isWorkoutSession()) {
                        timerId = 99;
                    } else if (buttonId == 2) {
                        timerId = 2;
                    } else if (buttonId == 3) {
                        timerId = 3;
                    } else if (buttonId == 90) {
                        timerId = 4;
                    } else if (buttonId == 91) {
                        timerId = 5;
                    } else if (buttonId == 92) {
                        timerId = 6;
                    } else if (buttonId == 201) {
                        timerId = 10;
                    } else if (buttonId == 202) {
                        timerId = 11;
                    } else if (buttonId == 203) {
                        timerId = 12;
                    } else if (buttonId == 204) {
                        timerId = 13;
                    } else if (buttonId == 205) {
                        timerId = 14;
                    } else if (buttonId == 211) {
                        timerId = 20;
                    } else if (buttonId == 212) {
                        timerId = 21;
                    } else if (buttonId == 213) {
                        timerId = 22;
                    } else if (buttonId == 214) {
                        timerId = 23;
                    } else if (buttonId == 215) {
                        timerId = 24;
                    } else {
                        timerId = 1;
                    }

                    timerHelper = Timer2.forType(timerId, context);
                }

                // restart runs before the intent is built, so isDisabled and getNextTime describe
                // the restarted timer.
                timerHelper.restart();

                notifyFeedback(context);

                Intent intentTimer = new Intent("");
                intentTimer.putExtra("saveTimer", true);
                intentTimer.putExtra("timerID", timerId);
                intentTimer.putExtra("disabled", timerHelper.isDisabled());
                intentTimer.putExtra("nextTime", timerHelper.getNextTime());
                AppUtils2.sendIntent(context, intentTimer);
                return;
            // startWorkout with -1 and null builds workout info for type 1, unless a session is
            // already running.
            case 43:
                startWorkout(context, -1, null);
                return;
            // Action 44 plays the find-phone sound without the limited-preferences check. Action
            // 102 does the same through startFindPhoneLooped.
            case 44:
                startFindPhone(context, false);
                return;
            case 45:
                AppUtils2.sendAction(context, "");
                return;
            // Actions 46 and 62 open CameraActivity with cameraMode 0 and 1 respectively. The
            // new-task flag allows the start from a non-Activity context.
            case 46:
                Intent intentCamera = new Intent(context, CameraActivity.class);
                intentCamera.putExtra("cameraMode", 0);
                intentCamera.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intentCamera);
                return;
            case 47:
                volumeUp(context);
                return;
            case 48:
                volumeDown(context);
                return;
            // 101 is the value of AudioManager.ADJUST_TOGGLE_MUTE, so each press flips mute on the
            // suggested stream.
            case 49:
                AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
                if (audioManager != null) {
                    audioManager.adjustVolume(101, 0);
                }
                return;
            case 50:
                launchEmptyIntent(context);
                return;
            case 59:
                AppUtils2.sendAction(context, "");
                return;
            // Action 60 does nothing. getButtonValue returns 60 for unmapped triggers, so they
            // land here.
            case 60:
                return;
            // Action 61 sends an action named by KeyStringTable entry 17.
            case 61:
                Supplier stringSupplier = AppStrings.stringSupplier;
                AppUtils2.sendAction(context, new KeyStringTable(17).toString());
                return;
            case 62:
                Intent intentFront = new Intent(context, CameraActivity.class);
                intentFront.putExtra("cameraMode", 1);
                intentFront.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intentFront);
                return;
            case 67:
                launchPlayerCommand(userPreferences, context, "com.Project100Pi.themusicplayer");
                return;
            case 68:
                runPlayerCommand(userPreferences, context, "com.Project100Pi.themusicplayer");
                return;
            case 69:
                launchMediaPlayer(userPreferences, context, "com.Project100Pi.themusicplayer");
                return;
            case 70:
                launchPlayerCommand(userPreferences, context, "com.soundcloud.android");
                return;
            case 71:
                runPlayerCommand(userPreferences, context, "com.soundcloud.android");
                return;
            case 72:
                launchMediaPlayer(userPreferences, context, "com.soundcloud.android");
                return;
            case 73:
                launchPlayerCommand(userPreferences, context, "com.hyperionics.avar");
                return;
            case 74:
                runPlayerCommand(userPreferences, context, "com.hyperionics.avar");
                return;
            case 75:
                launchMediaPlayer(userPreferences, context, "com.hyperionics.avar");
                return;
            // Actions 76, 77 and 78 map to player actions 8, 6 and 7. Case 77 builds its runnable
            // inline and applies only the headphone gate.
            case 76:
                runActionEight(context, userPreferences);
                return;
            case 77:
                PlayerActionRunnable playerAction6 = new PlayerActionRunnable(6, context, userPreferences);
                if (userPreferences.isButtonCheckMusicHeadphonesConnected()) {
                    AppUtils2.runIfAllowed(context, playerAction6);
                    return;
                }
                playerAction6.run();
                return;
            case 78:
                runPlayerAction7(context, userPreferences);
                return;
            case 79:
                launchPlayerCommand(userPreferences, context, "app.ymusic.android");
                return;
            case 80:
                runPlayerCommand(userPreferences, context, "app.ymusic.android");
                return;
            case 81:
                launchMediaPlayer(userPreferences, context, "app.ymusic.android");
                return;
            case 82:
                launchPlayerCommand(userPreferences, context, "com.nivelapp.musicallv2");
                return;
            case 83:
                runPlayerCommand(userPreferences, context, "com.nivelapp.musicallv2");
                return;
            case 84:
                launchMediaPlayer(userPreferences, context, "com.nivelapp.musicallv2");
                return;
            case 85:
                launchPlayerCommand(userPreferences, context, "com.kapp.youtube.final");
                return;
            case 86:
                runPlayerCommand(userPreferences, context, "com.kapp.youtube.final");
                return;
            case 87:
                launchMediaPlayer(userPreferences, context, "com.kapp.youtube.final");
                return;
            case 88:
                launchPlayerCommand(userPreferences, context, "com.doubleTwist.androidPlayer");
                return;
            case 89:
                runPlayerCommand(userPreferences, context, "com.doubleTwist.androidPlayer");
                return;
            case 90:
                launchMediaPlayer(userPreferences, context, "com.doubleTwist.androidPlayer");
                return;
            case 92:
                launchPlayerCommand(userPreferences, context, "com.google.android.apps.youtube.music");
                return;
            case 93:
                runPlayerCommand(userPreferences, context, "com.google.android.apps.youtube.music");
                return;
            case 94:
                launchMediaPlayer(userPreferences, context, "com.google.android.apps.youtube.music");
                return;
            // Action 95 sends a local broadcast, then a feedback pulse.
            case 95:
                LocalBroadcastHelper.getInstance(context).send(AppUtils2.createIntent(""));

                notifyFeedback(context);
                return;
            // Action 96 toggles the power nap according to the current preference. Action 97 only
            // starts one and does nothing while one is running.
            case 96:
                if (userPreferences.isPowerNap()) {
                    stopPowerNap(context);
                    return;
                }

                startPowerNap(context);
                return;
            case 97:
                if (!userPreferences.isPowerNap()) {
                    startPowerNap(context);
                    return;
                }
                return;
            case 98:
                AppUtils2.sendAction(context, "");

                notifyFeedback(context);
                return;
            case 100:
                AppUtils2.sendAction(context, "");

                notifyFeedback(context);
                return;
            case 102:
                startFindPhoneLooped(context, false);
                return;
            // Action 104 toggles microphone mute. The current audio mode is saved, set to 3
            // (MODE_IN_COMMUNICATION) for the toggle, then put back to the saved value.
            case 104:
                AudioManager audioManager1 = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
                int mode = audioManager1.getMode();
                audioManager1.setMode(3);
                audioManager1.setMicrophoneMute(!audioManager1.isMicrophoneMute());
                audioManager1.setMode(mode);

                notifyFeedback(context);
                return;
            case 105:
                AppUtils2.sendAction(context, "");

                notifyFeedback(context);
                return;
            case 116:
                AppUtils2.sendAction(context, "");
                return;
            case 119:
                AppUtils2.sendAction(context, "");

                notifyFeedback(context);
                return;
            // Action 120 reports the phone battery. BATTERY_PROPERTY_CAPACITY gives a whole
            // percentage, so 57 becomes the text "57%", which is sent together with the
            // R.string.phone_battery title.
            case 120:
                Intent intentBattery = AppUtils2.createIntent("");

                intentBattery.putExtra("", context.getString(R.string.phone_battery));

                BatteryManager batteryManager = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
                int batteryLevel = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);

                intentBattery.putExtra("", String.valueOf(batteryLevel)+"%");

                AppUtils2.sendIntent(context, intentBattery);
                return;
            // Actions 133 to 135 set the silent, vibrate and normal ringer modes, each followed by
            // a feedback pulse.
            case 133:
                setRingerMode(AudioManager.RINGER_MODE_SILENT, context);
                notifyFeedback(context);
                return;
            case 134:
                setRingerMode(AudioManager.RINGER_MODE_VIBRATE, context);
                notifyFeedback(context);
                return;
            case 135:
                setRingerMode(AudioManager.RINGER_MODE_NORMAL, context);
                notifyFeedback(context);
                return;
            case 136:
                AppUtils2.sendAction(context, "");
                return;
            // Action 137 silences the ringer, then sets the interruption filter to ALL if
            // notification-policy access is granted, which lets all notifications through. Without
            // the grant, only the ringer changes.
            case 137:
                setRingerMode(AudioManager.RINGER_MODE_SILENT, context);

                NotificationManager notificationManager =
                        (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                if (notificationManager != null && notificationManager.isNotificationPolicyAccessGranted()) {
                    notificationManager.setInterruptionFilter(NotificationManager.INTERRUPTION_FILTER_ALL);
                }

                notifyFeedback(context);
                return;
            // Actions 6, 7 and 31 map to player actions 4, 3 and 5. Case 7 builds its runnable
            // inline and applies only the headphone gate.
            case 6:
                runPlayerAction4(context, userPreferences);
                return;
            case 7:
                PlayerActionRunnable playerAction3 = new PlayerActionRunnable(3, context, userPreferences);
                if (userPreferences.isButtonCheckMusicHeadphonesConnected()) {
                    AppUtils2.runIfAllowed(context, playerAction3);
                    return;
                }
                playerAction3.run();
                return;
            case 31:
                runActionFive(context, userPreferences);
                return;
            // Action 91 starts the voice-command activity with a fixed flag set, but only when
            // DeviceChecker2.verify called with false matches the expected code.
            case 91:
                Intent voiceActionsIntent = new Intent("android.intent.action.VOICE_COMMAND");

                DeviceChecker2 deviceChecker2 = new DeviceChecker2();
                if(deviceChecker2.verify(context, false) == DeviceChecker2.codeFor(92)) {
                    voiceActionsIntent.setFlags(872448000);
                    context.startActivity(voiceActionsIntent);
                }

                return;
            // Action 99 toggles the torch through the static BaseService.cameraController. With no
            // controller, it creates one, attaches CameraReadyCallback and starts it. With one, it
            // turns the torch off, stops the controller through disposeMediaBrowser, schedules the
            // flash-disable PendingIntent and sends feedback.
            case 99:
                if (BaseService.cameraController == null) {
                    BaseService.cameraController = new CameraController(context);
                    BaseService.cameraController.setListener(new CameraReadyCallback(this, context));
                    BaseService.cameraController.start();
                } else {
                    BaseService.cameraController.setTorchEnabled(false);

                    disposeMediaBrowser();

                    AppUtils2.scheduleAlarm(context, createFlashDisableIntent(context));

                    notifyFeedback(context);
                }
                return;
            // Actions 501 to 507 forward to SleepAlarmBridge.instance: pause and resume tracking,
            // start and stop a sleep track, snooze, dismiss, and stop the lullaby.
            case 501:
                SleepAlarmBridge.instance.pauseTracking();
                return;
            case 502:
                SleepAlarmBridge.instance.resumeTracking();
                return;
            case 503:
                SleepAlarmBridge.instance.startSleepTrack();
                return;
            case 504:
                SleepAlarmBridge.instance.stopSleepTrack();
                return;
            case 505:
                SleepAlarmBridge.instance.snoozeAlarm();
                return;
            case 506:
                SleepAlarmBridge.instance.dismissAlarm();
                return;
            case 507:
                SleepAlarmBridge.instance.stopLullaby();
                return;
        }
    }

    /**
     * Plays the find-phone sound once at raised volume. With checkLimitedPreferences set, a
     * limited configuration on a linked device only shows a toast.
     */
    public final void startFindPhone(Context context, boolean checkLimitedPreferences) {
        if (checkLimitedPreferences && BandUtils.isLimitedPreferences(UserPreferences.getInstance(context)) &&
                !BandUtils.isNotLinked(context)) {
            AppUtils2.showToast(context, 0, context.getString(R.string.button_find_phone));
            return;
        }

        // stopFindPhone runs first. It releases any earlier player and restores any earlier saved
        // volume, so the volume saved next is the user's own level rather than a previously raised
        // one.
        stopFindPhone(context);
        UserPreferences userPreferences = UserPreferences.getInstance(context);
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

        if (userPreferences != null && audioManager != null) {
            savedStreamVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            // Sets music to 90% of the stream maximum, truncated: a maximum of 15 gives (int) 13.5
            // = 13, and a maximum of 25 gives 22. Flags 0 show no volume panel.
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, (int) (audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC) * 0.9f), 0);

            // A null ringtone preference selects the bundled findme sound. A custom URI that
            // throws while loading leaves the player null.
            if (userPreferences.getFindMyPhoneRingtoneS() == null) {
                BaseService.mediaPlayer = MediaPlayer.create(context, R.raw.findme);
            } else {
                try {
                    BaseService.mediaPlayer = MediaPlayer.create(context, Uri.parse(userPreferences.getFindMyPhoneRingtoneS()));
                } catch (Exception e) {
                    BaseService.mediaPlayer = null;
                }
            }

            // MediaPlayer.create returns null when it cannot prepare the source. A broken custom
            // ringtone is therefore replaced by the bundled sound, and the preference is cleared
            // so later presses go straight to findme.
            if (BaseService.mediaPlayer == null) {
                BaseService.mediaPlayer = MediaPlayer.create(context, R.raw.findme);
                userPreferences.setFindMyPhoneRingtoneS(null);
            }

            // Looping stays off. Both the seek-complete and completion listeners get a
            // CompletionRestoreListener holding the AudioManager, and both are attached before
            // playback starts.
            BaseService.mediaPlayer.setLooping(false);
            BaseService.mediaPlayer.setOnSeekCompleteListener(new CompletionRestoreListener(this, audioManager));
            BaseService.mediaPlayer.setOnCompletionListener(new CompletionRestoreListener(this, audioManager));

            BaseService.mediaPlayer.start();
        }
    }

    /**
     * Same sequence as startFindPhone, but only a completion listener, VolumeRestoreOnCompletion,
     * is set. Looping is off here too.
     */
    public final void startFindPhoneLooped(Context context, boolean checkLimitedPreferences) {
        if (checkLimitedPreferences && BandUtils.isLimitedPreferences(UserPreferences.getInstance(context)) &&
                !BandUtils.isNotLinked(context)) {
            AppUtils2.showToast(context, 0, context.getString(R.string.button_find_phone));
            return;
        }

        stopFindPhone(context);
        UserPreferences userPreferences = UserPreferences.getInstance(context);
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

        if (userPreferences != null && audioManager != null) {
            savedStreamVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, (int) (audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC) * 0.9f), 0);

            if (userPreferences.getFindMyPhoneRingtoneS() == null) {
                BaseService.mediaPlayer = MediaPlayer.create(context, R.raw.findme);
            } else {
                try {
                    BaseService.mediaPlayer = MediaPlayer.create(context, Uri.parse(userPreferences.getFindMyPhoneRingtoneS()));
                } catch (Exception e) {
                    BaseService.mediaPlayer = null;
                }
            }

            if (BaseService.mediaPlayer == null) {
                BaseService.mediaPlayer = MediaPlayer.create(context, R.raw.findme);
                userPreferences.setFindMyPhoneRingtoneS(null);
            }

            BaseService.mediaPlayer.setLooping(false);
            BaseService.mediaPlayer.setOnCompletionListener(new VolumeRestoreOnCompletion(this, audioManager));

            BaseService.mediaPlayer.start();
        }
    }

    /**
     * Undoes any find-phone start. It stops and releases the static MediaPlayer, ignoring errors
     * from a player in a bad state, and nulls it; it cancels vibration and restores the saved
     * music volume. A second call finds null fields and -1 and changes nothing.
     */
    public final void stopFindPhone(Context context) {
        // Drops every pending callback and message on this object's handler, including the
        // five-minute follow-up posted by startVibrationAlarm.
        this.handler.removeCallbacksAndMessages(null);
        if (BaseService.mediaPlayer != null) {
            try {
                BaseService.mediaPlayer.stop();
                BaseService.mediaPlayer.release();
            } catch (Exception e) {
            }

            BaseService.mediaPlayer = null;
        }
        if (vibrator != null) {
            try {
                // On API 31 and above, VibratorManager.cancel stops all vibrators it manages.
                // Below that level, or without a manager, the single Vibrator is cancelled.
                if (Build.VERSION.SDK_INT >= 31 && vibratorManager != null) {
                    vibratorManager.cancel();
                } else {
                    vibrator.cancel();
                }
            } catch (Exception e) {
            }
            vibrator = null;
            vibratorManager = null;
        }
        // Only a volume saved by a find-phone start is restored. Resetting to -1 keeps later stops
        // from overwriting a volume the user has changed since.
        if (savedStreamVolume != -1) {
            AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            if (audioManager != null) {
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, savedStreamVolume, 0);
            }
            savedStreamVolume = -1;
        }
    }

    /**
     * Vibration counterpart of startFindPhone, with the limited-preferences check always applied.
     * After stopFindPhone clears earlier state, it gets the default vibrator, through
     * VibratorManager on API 31 and above.
     */
    public final void startVibrationAlarm(Context context) {
        if (BandUtils.isLimitedPreferences(UserPreferences.getInstance(context)) &&
                !BandUtils.isNotLinked(context)) {
            AppUtils2.showToast(context, 0, context.getString(R.string.button_find_phone));
            return;
        }

        stopFindPhone(context);
        Context applicationContext = context.getApplicationContext();
        Vibrator defaultVibrator;
        if (Build.VERSION.SDK_INT >= 31) {
            VibratorManager vibratorManager = (VibratorManager) applicationContext.getSystemService(Context.VIBRATOR_MANAGER_SERVICE);
            this.vibratorManager = vibratorManager;
            if (vibratorManager != null) {
                defaultVibrator = vibratorManager.getDefaultVibrator();
            } else {
                this.vibratorManager = null;
                defaultVibrator = (Vibrator) applicationContext.getSystemService(Context.VIBRATOR_SERVICE);
            }
        } else {
            this.vibratorManager = null;
            defaultVibrator = (Vibrator) applicationContext.getSystemService(Context.VIBRATOR_SERVICE);
        }

        AudioManager audioManager = (AudioManager) applicationContext.getSystemService(Context.AUDIO_SERVICE);
        NotificationManager notificationManager = (NotificationManager) applicationContext.getSystemService(Context.NOTIFICATION_SERVICE);
        // Only a device that reports hasVibrator stores the vibrator and runs VibrationRunnable,
        // immediately on the calling thread. Without one, nothing is stored or posted.
        if (defaultVibrator != null && defaultVibrator.hasVibrator()) {
            vibrator = defaultVibrator;
            new VibrationRunnable(this, defaultVibrator).run();
            Runnable runnableStopFindPhone = new TaskRunnable12(1, this, applicationContext);
            // TaskRunnable12 variant 1 is posted 300000 ms (five minutes) later. An earlier
            // stopFindPhone removes it from the handler.
            handler.postDelayed(runnableStopFindPhone, 300000);
        }
    }

    /**
     * POSTs the action's JSON body to a path under /api/ of the configured base URL, with a Bearer
     * token; an empty URL does nothing. Responses and failures are reported on the main looper
     * through the handler created below.
     */
    public final void sendHomeAssistantRequest(Context context, int actionId, AutomationAction automationAction,
                                          boolean noTrigger) {
        if (!TextUtils.isEmpty(automationAction.getHttpRequestUrl())) {
            int index = 0;
            // When noTrigger is false, the verification through IntegrityChecker runs first. With
            // noTrigger true, that step is skipped.
            if (!noTrigger) {
                if (new IntegrityChecker().checkState(context) == IntegrityChecker.resultByte(59)) {
                    return;
                }
                IntegrityChecker checker = new IntegrityChecker();
                int limitBundle = checker.levelE0;
                if (checker.state < limitBundle) {
                    BaseBundle bundle = new Bundle();
                    String[] values = new String[186];
                    values[0] = "";
                    for (; index < 79; index++) {
                        values[index] = String.valueOf(index);
                    }
                    bundle.putString("", "");
                    bundle.putInt("", 181);
                }
                if (checker.state < limitBundle) {
                    String[] parts = "".toLowerCase().split("");
                    for (String part : parts) {
                        "".contains(part);
                    }
                }
                int limitField = checker.codeZ;
                if (checker.state < limitField) {
                    try {
                        Field declaredField = checker.getClass().getDeclaredField("");
                        declaredField.setAccessible(true);
                        declaredField.set(checker, "");
                    } catch (Exception e) {}
                }
                Object info = checker.getConfigObject(context);
                int limitMethod = checker.levelF0;
                if (checker.state < limitMethod) {
                    try {
                        Class.forName("").getDeclaredMethod("", String.class, String.class);
                    } catch (Exception e) {}
                }
                int limitSplit = checker.levelB0;
                int result;
                verify:
                {
                    if (info != null) {
                        if (checker.state < limitSplit) {
                            String[] first = "".split("");
                            String[] second = "".split("");
                            int min = Math.min(first.length, second.length);
                            int position = 0;
                            while (position < min) {
                                if (checker.parseIntValue(second[position]) == 0) {
                                    position++;
                                }
                            }
                        }
                        int limitConcat = checker.levelD0;
                        if (checker.state < limitConcat) {
                            String joined = "";
                            for (int i = 0; i < 72; i++) {
                                joined = joined.concat("".substring(i));
                            }
                        }
                        failed:
                        {
                            Throwable error;
                            crashed:
                            {
                                int currentLevel;
                                try {
                                    currentLevel = checker.state;
                                } catch (Exception e) {
                                    error = e;
                                    break crashed;
                                }
                                if (currentLevel < limitMethod) {
                                    try {
                                        Class.forName("").getDeclaredMethod("", String.class, String.class);
                                    } catch (Exception e) {}
                                }
                                passed:
                                {
                                    String encoded;
                                    Class helperClass;
                                    Method factoryMethod;
                                    try {
                                        Object extracted = checker.readField(info, new String(new byte[]{}));
                                        if (checker.state < limitField) {
                                            try {
                                                Field declaredField = checker.getClass().getDeclaredField("");
                                                declaredField.setAccessible(true);
                                                declaredField.set(checker, "");
                                            } catch (Exception e) {}
                                        }
                                        Class<?> compareClass = Class.forName(IntegrityChecker.getLoaderClassName());
                                        if (checker.state < limitField) {
                                            int[] pixels = new int[42050];
                                            for (int row = 0; row < 290; row++) {
                                                for (int col = 0; col < 145; col++) {
                                                    int pixel = pixels[row * 145 + col];
                                                    pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)),
                                                            pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                                                }
                                            }
                                        }
                                        if (checker.state < limitBundle) {
                                            BaseBundle bundle = new Bundle();
                                            String[] values = new String[136];
                                            values[0] = "";
                                            for (int i = 0; i < 77; i++) {
                                                values[i] = String.valueOf(i);
                                            }
                                            bundle.putString("", "");
                                            bundle.putInt("", 167);
                                        }
                                        Method compareMethod = compareClass.getDeclaredMethod(new String(new byte[]{}),
                                                Object.class, Object.class);
                                        if (checker.state < limitBundle) {
                                            BaseBundle bundle = new Bundle();
                                            String[] values = new String[195];
                                            values[0] = "";
                                            for (int i = 0; i < 81; i++) {
                                                values[i] = String.valueOf(i);
                                            }
                                            bundle.putString("", "");
                                            bundle.putInt("", 106);
                                        }
                                        boolean matches = (Boolean) compareMethod.invoke(null, extracted,
                                                new String(new byte[]{}));
                                        lookup:
                                        {
                                            if (checker.state < limitBundle) {
                                                Class lookupClass;
                                                try {
                                                    lookupClass = Class.forName("");
                                                } catch (Exception e) {
                                                    break lookup;
                                                }
                                                try {
                                                    lookupClass.getDeclaredMethod("", String.class, Integer.class);
                                                } catch (Exception e) {}
                                            }
                                        }
                                        if (matches && System.currentTimeMillis() < 1695951553767L) {
                                            if (checker.state < limitField) {
                                                try {
                                                    Field declaredField = checker.getClass().getDeclaredField("");
                                                    declaredField.setAccessible(true);
                                                    declaredField.set(checker, "");
                                                } catch (Exception e) {}
                                            }
                                            if (checker.state < limitField) {
                                                int[] pixels = new int[29512];
                                                for (int row = 0; row < 217; row++) {
                                                    for (int col = 0; col < 136; col++) {
                                                        int pixel = pixels[row * 136 + col];
                                                        pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)),
                                                                pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                                                    }
                                                }
                                            }
                                            break passed;
                                        }
                                        if (checker.state < limitBundle) {
                                            BaseBundle bundle = new Bundle();
                                            String[] values = new String[179];
                                            values[0] = "";
                                            for (int i = 0; i < 78; i++) {
                                                values[i] = String.valueOf(i);
                                            }
                                            bundle.putString("", "");
                                            bundle.putInt("", 179);
                                        }
                                        long timestamp = checker.getStoredTimestamp(context);
                                        if (checker.state < limitField) {
                                            try {
                                                Field declaredField = checker.getClass().getDeclaredField("");
                                                declaredField.setAccessible(true);
                                                declaredField.set(checker, "");
                                            } catch (Exception e) {}
                                        }
                                        if (timestamp > 1655782017130L && timestamp < 1665305863646L) {
                                            if (checker.state < limitBundle) {
                                                BaseBundle bundle = new Bundle();
                                                String[] values = new String[130];
                                                values[0] = "";
                                                for (int i = 0; i < 66; i++) {
                                                    values[i] = String.valueOf(i);
                                                }
                                                bundle.putString("", "");
                                                bundle.putInt("", 149);
                                            }
                                            if (System.currentTimeMillis() < 1695967518954L) {
                                                if (checker.state < limitBundle) {
                                                    Object[] objects = new Object[178];
                                                    BaseBundle bundle = new Bundle();
                                                    bundle.putString("", "");
                                                    objects[0] = bundle;
                                                    for (int i = 0; i < 31; i++) {
                                                        objects[i] = i;
                                                    }
                                                }
                                                break passed;
                                            }
                                        }
                                        if (checker.state < limitConcat) {
                                            String joined = "";
                                            for (int i = 0; i < 50; i++) {
                                                joined = joined + "".substring(i);
                                            }
                                        }
                                        if (checker.state < limitField) {
                                            try {
                                                Field declaredField = checker.getClass().getDeclaredField("");
                                                declaredField.setAccessible(true);
                                                declaredField.set(checker, "");
                                            } catch (Exception e) {}
                                        }
                                        if (checker.state < limitField) {
                                            try {
                                                Field declaredField = checker.getClass().getDeclaredField("");
                                                declaredField.setAccessible(true);
                                                declaredField.set(checker, "");
                                            } catch (Exception e) {}
                                        }
                                        encoded = checker.readStringField(info, new String(new byte[]{}));
                                        if (IntegrityChecker.isNullOrEmpty(encoded)) {
                                            break failed;
                                        }
                                        if (checker.state < limitBundle) {
                                            BaseBundle bundle = new Bundle();
                                            String[] values = new String[112];
                                            values[0] = "";
                                            for (int i = 0; i < 95; i++) {
                                                values[i] = String.valueOf(i);
                                            }
                                            bundle.putString("", "");
                                            bundle.putInt("", 145);
                                        }
                                        if (checker.state < limitConcat) {
                                            result = checker.codeT;
                                            break verify;
                                        }
                                        helperClass = Class.forName(IntegrityChecker.getLoaderClassName());
                                        if (checker.state < limitMethod) {
                                            try {
                                                Class.forName("")
                                                        .getDeclaredMethod("", String.class, String.class);
                                            } catch (Exception e) {}
                                        }
                                        factoryMethod = helperClass.getDeclaredMethod(IntegrityChecker.getSecondBaseName(), (Class[]) null);
                                        if (checker.state < limitField) {
                                            int[] pixels = new int[38480];
                                            for (int row = 0; row < 185; row++) {
                                                for (int col = 0; col < 208; col++) {
                                                    int pixel = pixels[row * 208 + col];
                                                    pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)),
                                                            pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                                                }
                                            }
                                        }
                                        int levelNow = checker.state;
                                        if (levelNow < limitMethod) {
                                            result = checker.codeV;
                                            break verify;
                                        }
                                        if (levelNow < limitMethod) {
                                            try {
                                                Class.forName("")
                                                        .getDeclaredMethod("", String.class, String.class);
                                            } catch (Exception e) {}
                                        }
                                    } catch (Exception e) {
                                        error = e;
                                        break crashed;
                                    }
                                    Object helperInstance;
                                    Method decodeMethod;
                                    int levelAfter;
                                    try {
                                        helperInstance = factoryMethod.invoke(null, (Object[]) null);
                                        if (checker.state < limitMethod) {
                                            try {
                                                Class.forName("")
                                                        .getDeclaredMethod("", String.class, String.class);
                                            } catch (Exception e) {}
                                        }
                                        decodeMethod = helperClass.getDeclaredMethod(IntegrityChecker.getFirstBaseName(), Object.class, String.class);
                                        levelAfter = checker.state;
                                    } catch (Exception e) {
                                        error = e;
                                        break crashed;
                                    }
                                    int limitExtra = checker.levelG0;
                                    try {
                                        if (levelAfter < limitExtra) {
                                            BaseBundle bundle = new Bundle();
                                            bundle.putString("", "");
                                            bundle.putString("", "");
                                        }
                                        if (checker.state < limitSplit) {
                                            result = checker.codeR;
                                            break verify;
                                        }
                                        String decoded = new String((byte[]) decodeMethod.invoke(null, helperInstance, encoded));
                                        if (checker.state < limitExtra) {
                                            BaseBundle bundle = new Bundle();
                                            bundle.putString("", "");
                                            bundle.putString("erui", "");
                                        }
                                        String[] fields = checker.splitRecord(decoded);
                                        if (checker.state < limitMethod) {
                                            try {
                                                Class.forName("")
                                                        .getDeclaredMethod("", String.class, String.class);
                                            } catch (Exception e) {}
                                        }
                                        if (checker.state < limitConcat) {
                                            String joined = "";
                                            for (int i = 0; i < 44; i++) {
                                                joined = joined + "".substring(i);
                                            }
                                        }
                                        int number = checker.parseIntValue(fields[1]);
                                        if (checker.state < limitBundle) {
                                            BaseBundle bundle = new Bundle();
                                            String[] values = new String[175];
                                            values[0] = "";
                                            for (int i = 0; i < 93; i++) {
                                                values[i] = String.valueOf(i);
                                            }
                                            bundle.putString("", "");
                                            bundle.putInt("", 179);
                                        }
                                        if (!fields[0]
                                                .equals(checker.getStringField(info,
                                                new String(new byte[]{})))
                                                || number % checker.modulusPrimary != 0 && number % checker.modulusAlt != 0) {
                                            break failed;
                                        }
                                        if (checker.state < limitBundle) {
                                            Object[] objects = new Object[193];
                                            BaseBundle bundle = new Bundle();
                                            bundle.putString("", "");
                                            objects[0] = bundle;
                                            for (int i = 0; i < 65; i++) {
                                                objects[i] = i;
                                            }
                                        }
                                        if (checker.state >= limitMethod) {
                                            break passed;
                                        }
                                    } catch (Exception e) {
                                        error = e;
                                        break crashed;
                                    }
                                    try {
                                        Class.forName("").getDeclaredMethod("", String.class, String.class);
                                    } catch (Exception e) {}
                                }
                                result = 87;
                                break verify;
                            }
                            if (checker.state < limitBundle) {
                                Object[] objects = new Object[135];
                                objects[0] = BundleFactory.createBundle("", "ctx");
                                for (int i = 0; i < 54; i++) {
                                    objects[i] = i;
                                }
                            }
                            error.printStackTrace();
                        }
                        if (checker.state < limitMethod) {
                            try {
                                Class.forName("").getDeclaredMethod("", String.class, String.class);
                            } catch (Exception e) {}
                        }
                    }
                    if (checker.state < limitBundle) {
                        BaseBundle bundle = new Bundle();
                        String[] values = new String[130];
                        values[0] = "";
                        for (int i = 0; i < 33; i++) {
                            values[i] = String.valueOf(i);
                        }
                        bundle.putString("", "9");
                        bundle.putInt("", 119);
                    }
                    if (checker.state < limitSplit) {
                        String[] first = "".split("");
                        String[] second = "".split("");
                        int min = Math.min(first.length, second.length);
                        int position = 0;
                        while (position < min) {
                            if (checker.parseIntValue(second[position]) == 0) {
                                position++;
                            }
                        }
                    }
                    result = IntegrityChecker.resultByte(119);
                }
                // Any result other than IntegrityChecker.stateByte(98) ends the call before a
                // request is built.
                if (result != IntegrityChecker.stateByte(98)) {
                    return;
                }
            }

            Handler handler = new Handler(context.getMainLooper());

            MediaType contentType = null;
            try {
                // MediaType.parse throws IllegalArgumentException on a malformed type; a null type
                // would leave the body without a content type.
                contentType = MediaType.Companion.parse("application/json; charset=utf-8");
            } catch (IllegalArgumentException e) {
            }
            ByteArrayPayload body = RequestBody2.create(contentType, automationAction.getHttpRequestBody());

            String url = automationAction.getHttpRequestUrl();
            // A base URL that already contains /api/ triggers a notice through MessageRunnable
            // variant 1. The segment is still appended, so it then appears twice in the path.
            if (url.contains("/api/")) {
                handler.post(new MessageRunnable(this, context, url, 1));
            }

            url = url.concat("/api/");

            // actionId picks the endpoint. 126 appends states/ plus the relative id, 127 appends
            // events/, 128 appends services/, 129 appends template and 130 appends intent/handle.
            // A relative id that already contains its own segment posts an AlexaStateRunnable
            // notice (variants 0 to 2), but the segment is still added.
            if (actionId == 126) {
                if (automationAction.getRelativeHttpUrlId().contains("states/")) {
                    handler.post(new AlexaStateRunnable(this, context, automationAction, 0));
                }

                url = StringUtils.appendPath(url, "states/").append(automationAction.getRelativeHttpUrlId()).toString();
            } else if (actionId == 127) {
                if (automationAction.getRelativeHttpUrlId().contains("events/")) {
                    handler.post(new AlexaStateRunnable(this, context, automationAction, 1));
                }

                url = StringUtils.appendPath(url, "events/").append(automationAction.getRelativeHttpUrlId()).toString();
            } else if (actionId == 128) {
                if (automationAction.getRelativeHttpUrlId().contains("services/")) {
                    handler.post(new AlexaStateRunnable(this, context, automationAction, 2));
                }

                url = StringUtils.appendPath(url, "services/").append(automationAction.getRelativeHttpUrlId()).toString();
            } else if (actionId == 129) {
                url = url.concat("template");
            } else if (actionId == 130) {
                url = url.concat("intent/handle");
            }

            HttpRequest2 request;

            try {
                HttpRequest2.Builder builder = new HttpRequest2.Builder();
                builder.url(url);
                builder.method("POST", body);

                // getHttpToken is sent as a Bearer token in the Authorization header.
                builder.header("Authorization", "Bearer " + automationAction.getHttpToken());

                request = builder.build();
            } catch (Exception e) {
                handler.post(new TaskRunnable5(this, context, url, e, 10));
                e.printStackTrace();
                return;
            }

            HttpClient client = new HttpClient();
            try {
                // DatabaseInitCallback receives the outcome together with noTrigger, the handler,
                // the URL and the action. Only exceptions thrown while enqueuing reach this catch:
                // they are forwarded as output when isHttpOutputForward is set, and shown through
                // ErrorToastRunnable.
                new HttpCall(client, request, false).enqueue(new DatabaseInitCallback(this, noTrigger, handler, context, url, automationAction));
            } catch (Exception e) {

                if (automationAction.isHttpOutputForward()) {
                    Intent intentService = AppUtils2.createIntent("");

                    intentService.putExtra("", context.getString(R.string.home_assistant));
                    intentService.putExtra("", "" + e.getMessage());

                    AppUtils2.sendIntent(context, intentService);
                }

                handler.post(new ErrorToastRunnable(this, context, e));
            }
        }
    }

    /**
     * Sends the action's configured HTTP request; an empty URL does nothing. The body type comes
     * from getHttpRequestBodyContentType: 1 is JSON, 2 is plain text, and anything else uses
     * ContentTypes.FALLBACK. Unlike sendHomeAssistantRequest, there is no verification step.
     */
    public final void sendHttpRequest(Context context, AutomationAction automationAction, boolean noTrigger) {
        if (TextUtils.isEmpty(automationAction.getHttpRequestUrl())) {
            return;
        }

        Handler handler = new Handler(context.getMainLooper());

        int payloadType = automationAction.getHttpRequestBodyContentType();
        MediaType contentType = null;
        ByteArrayPayload body;

        if (payloadType == 1) {
            try {
                contentType = MediaType.Companion.parse("application/json; charset=utf-8");
            } catch (IllegalArgumentException e) {
            }
            body = RequestBody2.create(contentType, automationAction.getHttpRequestBody());
        } else if (automationAction.getHttpRequestBodyContentType() == 2) {
            String text = automationAction.getHttpRequestBody();
            int encodingVersion = EncodingState.version;
            MediaType plainType = null;
            try {
                plainType = MediaType.Companion.parse("application/plain");
            } catch (IllegalArgumentException e) {
            }
            Charset charset = AppUtils2.DEFAULT_CHARSET;
            if (plainType != null) {
                Charset declaredCharset = plainType.charset(null);
                if (declaredCharset == null) {
                    String typeWithCharset = plainType + "; charset=utf-8";
                    try {
                        contentType = MediaType.Companion.parse(typeWithCharset);
                    } catch (IllegalArgumentException e) {
                    }
                    plainType = contentType;
                } else {
                    charset = declaredCharset;
                }
            }
            byte[] bytes = text.getBytes(charset);
            int length = bytes.length;
            long byteCount = bytes.length;
            long count = length;
            byte[] emptyBytes = okhttp3.internal.Util.EMPTY_BYTE_ARRAY;
            // length and byteCount both come from bytes.length, so this check holds for any text,
            // including an empty one, which gives a zero-length body.
            if (count < 0L || 0L > byteCount || byteCount < count) {
                throw new ArrayIndexOutOfBoundsException();
            }
            body = new ByteArrayPayload(plainType, length, bytes);
        } else {
            body = RequestBody2.create(ContentTypes.FALLBACK, automationAction.getHttpRequestBody());
        }

        HttpRequest2.Builder builder = new HttpRequest2.Builder();
        builder.url(automationAction.getHttpRequestUrl());

        // getHttpRequestMethod values 1 to 4 select POST, PUT, DELETE and PATCH with the body. Any
        // other value sends GET, and the body built above is not used.
        if (automationAction.getHttpRequestMethod() == 1) {
            builder.method("POST", body);
        } else if (automationAction.getHttpRequestMethod() == 2) {
            builder.method("PUT", body);
        } else if (automationAction.getHttpRequestMethod() == 3) {
            builder.method("DELETE", body);
        } else if (automationAction.getHttpRequestMethod() == 4) {
            builder.method("PATCH", body);
        } else {
            builder.get();
        }

        // Header names and values are paired by index, and the key list's size drives the loop, so
        // the value list needs at least as many entries.
        for (int i = 0; i < automationAction.getHttpHeadersKey().size(); i++) {
            builder.header((String) automationAction.getHttpHeadersKey().get(i), (String) automationAction.getHttpHeadersValue().get(i));
        }

        HttpRequest2 request = builder.build();

        HttpClient client = new HttpClient();
        try {
            // HttpEventListener receives the outcome. Failures thrown while enqueuing are
            // forwarded and shown the same way as in sendHomeAssistantRequest.
            new HttpCall(client, request, false).enqueue(new HttpEventListener(this, noTrigger, handler, context, automationAction));
        } catch (Exception e) {

            if (automationAction.isHttpOutputForward()) {
                Intent intentService = AppUtils2.createIntent("");

                intentService.putExtra("", context.getString(R.string.button_action_http_request));
                intentService.putExtra("", "" + e.getMessage());

                AppUtils2.sendIntent(context, intentService);
            }

            handler.post(new ErrorToastRunnable(context, e, 1));
        }
    }

    /**
     * POSTs battery level, a step count and heart rate as form fields value1 to value3 to a
     * webhook built from the action's event name and API key. Without both, it returns, showing a
     * toast only when noTrigger is true.
     */
    public final void sendSleepWebhook(Context context, AutomationAction automationAction, boolean noTrigger) {
        if (!automationAction.hasEventAndApikey()) {
            if (noTrigger) {
                StringUtils.showToastRes(context, R.string.sleep_missing_v2_title, context, Toast.LENGTH_LONG);
            }
            return;
        }

        // The URL is the StringDecoder 2 prefix, the URL-encoded event name, /with/key/ and the
        // key, in that order. Uri.encode turns a space in the event name into %20, while the key
        // is appended as stored.
        String url = new StringBuilder(new StringDecoder(2).toString())
                .append(Uri.encode(automationAction.getEventName())).append("/with/key/")
                .append(automationAction.getApikey()).toString();

        FormBody2.Builder builder = new FormBody2.Builder();
        builder.add("value1", String.valueOf(AppStateStore.getInstance().getBatteryLevel(context)));
        builder.add("value2", String.valueOf(AppStateStore.getInstance().syncSteps(context, true, true)));
        builder.add("value3", String.valueOf(AppStateStore.getInstance().getHeartRate(context)));

        FormBody2 formBody = builder.build();

        // The client comes from HttpRequests.newClient with 20. The response goes to
        // SyncCoordinator variant 2 along with noTrigger.
        HttpClient client = HttpRequests.newClient(20);

        HttpRequest2.Builder requestBuilder = HttpRequests.newRequestBuilder();
        requestBuilder.url(url);
        requestBuilder.method("POST", formBody);

        HttpRequest2 request = requestBuilder.build();

        HttpCall call = new HttpCall(client, request, false);
        call.enqueue(new SyncCoordinator(this, noTrigger, context, 2));
    }

    /**
     * Turns a media command into a player action. With an active MediaController, the player-open
     * and headphone gates can end the command, and the key is the controller's package; without
     * one, the key is searched among posted notifications. Commands 1 to 3 go to
     * handlePlayerCommand, handleMediaPlayerCommand and handleMediaButton, and 4 to 7 go to
     * SeekRunnable. With no key, only a workout-session command 3 gets further handling.
     */
    public final void handleMediaKey(NotificationService50 notificationService, int command, int direction, boolean includeMediaReceivers) {
        Context context = notificationService.getApplicationContext();
        UserPreferences userPreferences = UserPreferences.getInstance(context);
        MediaController find = notificationService.getActiveMediaController(true);
        String key;
        if (find != null) {
            if(userPreferences.isButtonCheckMusicPlayerOpen()) {
                AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
                // Command 3 passes this gate even when nothing is playing, so it can start
                // playback. Other commands only record the time and stop.
                if (audioManager != null && !audioManager.isMusicActive() && command != 3) {
                    markActionTime();
                    return;
                }
            }

            // runIfAllowed with a null runnable acts as a yes/no check; a false result records the
            // time and stops.
            if (userPreferences.isButtonCheckMusicHeadphonesConnected() && !AppUtils2.runIfAllowed(context, null)) {
                markActionTime();
                return;
            }

            key = find.getPackageName();
        } else {
            key = "";
        }

        // With no controller package, candidates are gathered from two sources. One is the
        // packages holding a MEDIA_BUTTON broadcast receiver; a failure leaves that list empty.
        // The other is the listener's posted notifications; the array is null if the call throws.
        if (TextUtils.isEmpty(key)) {
            ArrayList<String> keyList = new ArrayList<>();
            try {
                for (ResolveInfo resolveInfo : context.getPackageManager().queryBroadcastReceivers(new Intent("android.intent.action.MEDIA_BUTTON"), PackageManager.GET_SIGNATURES)) {
                    keyList.add(resolveInfo.activityInfo.packageName);
                }
            } catch (Exception e) {
            }
            StatusBarNotification[] notifications;
            try {
                notifications = notificationService.getNotifications();
            } catch (Exception e2) {
                notifications = null;
            }
            StatusBarNotification findItem = null;
            if (notifications != null) {
                // A notification is a candidate when its package is the first fixed player
                // package, one of the listed player packages, or, with includeMediaReceivers set,
                // a package with a MEDIA_BUTTON receiver. The loop overwrites findItem each time,
                // so the last candidate in the array wins.
                for (StatusBarNotification statusBarNotification : notifications) {
                    if (!statusBarNotification.getPackageName().equals("com.spotify.music")) {
                        if (statusBarNotification.getPackageName().equals("")) {
                            key = "com.maxmpz.audioplayer.player.PlayerService";
                        } else if (!statusBarNotification.getPackageName().equals("com.vkontakte.android")
                                && !statusBarNotification.getPackageName().equals("deezer.android.app")
                                && !statusBarNotification.getPackageName().equals("com.perm.kate")
                                && !statusBarNotification.getPackageName().equals("ru.yandex.music")
                                && !statusBarNotification.getPackageName().equals("ru.yandex.radio")
                                && !statusBarNotification.getPackageName().equals("")
                                && !statusBarNotification.getPackageName().equals("com.kabouzeid.gramophone")
                                && !statusBarNotification.getPackageName().equals("com.turkcell.gncplay")
                                && !statusBarNotification.getPackageName().equals("com.kodarkooperativet.blackplayer")
                                && !statusBarNotification.getPackageName().equals("com.kodarkooperativet.blackplayerex")
                                && !statusBarNotification.getPackageName().equals("com.tbig.playerpro")
                                && !statusBarNotification.getPackageName().equals("com.tbig.playerprotrial")
                                && !statusBarNotification.getPackageName().equals("com.apple.android.music")
                                && !statusBarNotification.getPackageName().equals("com.doubleTwist.cloudPlayer")
                                && !statusBarNotification.getPackageName().equals("com.itunestoppodcastplayer.app")
                                && !statusBarNotification.getPackageName().equals("com.pandora.android")
                                && !statusBarNotification.getPackageName().equals("com.mxtech.videoplayer.ad")
                                && !statusBarNotification.getPackageName().equals("com.mxtech.videoplayer.pro")
                                && !statusBarNotification.getPackageName().equals("com.ghisler.android.TotalCommander")
                                && !statusBarNotification.getPackageName().equals("com.turkcell.gncplay")
                                && !statusBarNotification.getPackageName().equals("com.Project100Pi.themusicplayer")
                                && !statusBarNotification.getPackageName().equals("com.soundcloud.android")
                                && !statusBarNotification.getPackageName().equals("com.hyperionics.avar")
                                && !statusBarNotification.getPackageName().equals("org.videolan.vlc")
                                && !statusBarNotification.getPackageName().equals("app.ymusic.android")
                                && !statusBarNotification.getPackageName().equals("com.nivelapp.musicallv2")
                                && !statusBarNotification.getPackageName().equals("com.kapp.youtube.final")
                                && !statusBarNotification.getPackageName().equals("com.doubleTwist.androidPlayer")
                                && !statusBarNotification.getPackageName().equals("com.google.android.apps.youtube.music")
                                && (!includeMediaReceivers || !keyList.contains(statusBarNotification.getPackageName()))) {
                            continue;
                        }
                    }
                    findItem = statusBarNotification;
                }
            }
            // The candidate's package becomes the key only if no earlier rule has set one.
            if (findItem != null && key.isEmpty()) {
                key = findItem.getPackageName();
            }
        }

        if (!key.isEmpty()) {
            markActionTime();

            // The controller is fetched again because the earlier lookup ran before key
            // resolution. The handlers accept a null controller.
            MediaController find2 = notificationService.getActiveMediaController(true);

            if (command == 1) {
                handlePlayerCommand(direction, context, find2, key);
            } else if (command == 2) {
                handleMediaPlayerCommand(direction, context, find2, key);
            } else if (command == 3) {
                handleMediaButton(direction, context, find2, key);
            } else if (command == 4 || command == 6) {
                markActionTime();

                if (find2 != null && find2.getPlaybackState() != null) {
                    if(userPreferences.isButtonCheckMusicPlayerOpen()) {
                        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
                        if (audioManager != null && !audioManager.isMusicActive()) {
                            return;
                        }
                    }

                    Runnable runnable = new SeekRunnable(command, find2, 0);

                    if (userPreferences.isButtonCheckMusicHeadphonesConnected()) {
                        AppUtils2.runIfAllowed(context, runnable);
                    } else {
                        runnable.run();
                    }
                }
            } else if (command == 5 || command == 7) {
                markActionTime();

                if (find2 != null && find2.getPlaybackState() != null) {
                    if(userPreferences.isButtonCheckMusicPlayerOpen()) {
                        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
                        if (audioManager != null && !audioManager.isMusicActive()) {
                            return;
                        }
                    }

                    Runnable runnable = new SeekRunnable(command, find2, 1);

                    if (userPreferences.isButtonCheckMusicHeadphonesConnected()) {
                        AppUtils2.runIfAllowed(context, runnable);
                    } else {
                        runnable.run();
                    }
                }
            }
        } else if (userPreferences.isWorkoutSession() && command == 3) {
            MediaController find2 = null;

            try {
                MediaSessionManager mediaSessionManager = (MediaSessionManager) context.getSystemService(Context.MEDIA_SESSION_SERVICE);
                if (mediaSessionManager != null) {
                    List<MediaController> activeSessions = mediaSessionManager.getActiveSessions(new ComponentName(notificationService, NotificationService50.class));
                    if (activeSessions.size() > 0) {
                        for (MediaController mediaController : activeSessions) {
                            if (!notificationService.isIgnoredApp(mediaController.getPackageName()) && !mediaController.getPackageName().equals("com.android.server.telecom")) {
                                find2 = mediaController;
                            }
                        }
                    }
                }
            } catch (Exception e4) {
                e4.printStackTrace();
            }

            if(find2 != null && find2.getPackageName() != null) {
                handleMediaButton(direction, context, find2, find2.getPackageName());
            } else {
                AppUtils2.sendAction(context, "");
            }
        }
    }

    /**
     * First member of the mode-intent family: a mode 1 broadcast with the action id, then
     * ThrottledCall variant 0 after 1400 ms. Actions 0 and 112 use it, and action 2 uses it with 0
     * once the installed package version reaches the threshold.
     */
    public final void sendMediaModeOne(int action, Context context) {
        Intent modeIntent = StringUtils.createModeIntent(1, "", "mode", "action", action);
        LocalBroadcastHelper.getInstance(context).send(modeIntent);

        new Handler(Looper.getMainLooper()).postDelayed(new ThrottledCall(this, context, action, 0), 1400);
    }

    /**
     * Command 1 handler for handleMediaKey, laid out like handleMediaPlayerCommand. It records the
     * action time before any branch.
     */
    public final void handlePlayerCommand(int direction, Context context, MediaController controller, String key) {
        UserPreferences userPreferences = UserPreferences.getInstance(context);

        markActionTime();

        if (key.equals("")) {
            runPlayerAction4(context, userPreferences);
            return;
        }

        // With no controller, the first fixed package goes to runIfMusicActive (player action 9)
        // and the second to runPlayerAction7.
        if (controller == null) {
            if (key.equals("com.spotify.music")) {
                runIfMusicActive(context, userPreferences);
                return;
            }

            if (key.equals("org.videolan.vlc")) {
                runPlayerAction7(context, userPreferences);
                return;
            }
        }

        if (userPreferences.isButtonCheckMusicPlayerOpen()) {
            AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            if (audioManager != null) {
                if (!audioManager.isMusicActive()) {
                    return;
                }
            }
        }

        // MediaKeyTask variant 0 against the controller and key, run after the player-open gate
        // and under the headphone gate.
        Runnable mediaKeyRunnable = new MediaKeyTask(controller, direction, key, context,0);

        if (userPreferences.isButtonCheckMusicHeadphonesConnected()) {
            AppUtils2.runIfAllowed(context, mediaKeyRunnable);
        } else {
            mediaKeyRunnable.run();
        }
    }
}
