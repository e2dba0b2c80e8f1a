/*
 * Does the work behind one alarm or reminder action code delivered through RemindReceiver. run
 * picks a branch by exact code or by a thousand-wide range from 5000 to 9999. Most branches send a
 * command through AppUtils2, either as a bare action or as an intent whose extras are copied from
 * the received intent. Other codes act directly: weather refresh and retry counting, camera
 * release, SMS call rejection and the heart monitor reset. Whatever branch runs, and none runs for
 * an unknown code, Notifier.show is called last.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.mc.miband1.bluetooth.BaseService;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model2.PrefsHelper;
import com.mc.miband1.receiver.FireReceiver;
import com.mc.miband1.receiver.RemindReceiver;
import com.mc.miband1.ui.assistant.tasker.ActivityWakeUpAlarmStartedEvent;
import com.mc.miband1.ui.assistant.tasker.TaskerComponentToggler;

public final class ReminderAction implements Runnable {
    public final Context context;
    public final int action;
    public final Intent intent;
    public ReminderAction(RemindReceiver remindReceiver, Context context, int n, Intent intent) {
        this.context = context;
        this.action = n;
        this.intent = intent;
    }

    public final void run() {
        Intent commandIntent;
        Context context = this.context;
        int actionCode = this.action;
        Intent intent = this.intent;

        // Exact codes and half-open ranges such as 7000 to 7999 are mixed in the chain. None of
        // them overlap, so branch order does not change which one runs.
        if (actionCode == 1) {
            AppUtils2.sendAction(context,"0e5c18cd-4802-44e1-a493-a52fe814f6e6");
        } else if (actionCode == 2) {
            commandIntent = AppUtils2.createIntent("f2fdb19c-3f9b-493e-9d3d-7596cb134017");
            commandIntent.putExtra("checkConnected", 1);
            commandIntent.putExtra("fromAlarm", true);
            AppUtils2.sendIntent(context, commandIntent);
        } else if (actionCode == 56) {
            commandIntent = AppUtils2.createIntent("4148cf14-f03e-4f27-916c-9cd4d404ef50");
            // The snooze flag is copied from the received intent and is false when absent. The
            // same intent is then forwarded through FireReceiver under a fixed action name.
            commandIntent.putExtra("snoozeMode", intent.getBooleanExtra("snoozeMode", false));
            AppUtils2.sendIntent(context, commandIntent);
            FireReceiver.forwardIntentWithAction(context, intent, new String(new byte[]{99, 111, 109, 46, 109, 99, 46, 109, 105, 98, 97, 110, 100, 46, 115, 116, 97, 114, 116, 87, 97, 107, 101, 85, 112}));
            ActivityWakeUpAlarmStartedEvent.Companion.getClass();
            context.getClass();
            TaskerComponentToggler.companion.getClass();
            if (((TaskerComponentToggler.Companion)null).isVerified(context)) {
                TaskerQueryBroadcaster.requestQuery(context, ActivityWakeUpAlarmStartedEvent.class);
            }

        } else if (actionCode == 4) {
            UserPreferences userPreferences = UserPreferences.getInstance(context);
            commandIntent = AppUtils2.createIntent("f2fdb19c-3f9b-493e-9d3d-7596cb134017");
            commandIntent.putExtra("checkConnected", 0);
            // checkConnected becomes 1 only when the received intent has wakeUpLatency set and
            // preferences are either unavailable or report a version 6 band. For example,
            // wakeUpLatency true on another band version still sends 0.
            if (intent.getBooleanExtra("wakeUpLatency", false) && (userPreferences == null || userPreferences.isMiBandVersion6())) {
                commandIntent.putExtra("checkConnected", 1);
            }
            AppUtils2.sendIntent(context, commandIntent);
        } else if (actionCode == 5) {
            AppUtils2.sendAction(context,"efc10361-35af-4bcf-b0ae-93530b14d1a4");
        } else {
            int REMIND_FLAG = RemindReceiver.REMIND_FLAG;
            if (actionCode >= 7000 && actionCode < 8000) {
                commandIntent = AppUtils2.createIntent("377ac2ff-1a6d-4d00-a78e-f3742684f03b");
                // The name comes from the reminder extra. getStringExtra yields null when that
                // extra is missing, and the null is passed on.
                commandIntent.putExtra("name", intent.getStringExtra("reminder"));
                AppUtils2.sendIntent(context, commandIntent);
            } else if (actionCode == 41) {
                // Sent only once database setup has finished and no setup run is in progress;
                // otherwise this code does nothing but the final notification.
                if (!DatabaseBootstrap.getInstance().initStarted && DatabaseBootstrap.getInstance().initDone) {
                    AppUtils2.sendAction(context, AppStrings.stringTwenty);
                }
            } else if (actionCode == 42) {
                UserPreferences userPreferences = UserPreferences.getInstance(context);
                // The stored next heart-monitor alarm time is set to 0 before the command goes
                // out.
                userPreferences.setHeartMonitorNextAlarm(0L);
                AppUtils2.sendAction(context,"0ca3e437-f277-4dca-bf64-1115d4f3f4e6");
            } else if (actionCode == 10) {
                AppUtils2.sendAction(context,"b36bdad2-6eaa-49a2-956e-9f6eef1f013a");
            } else if (actionCode == 11) {
                AppUtils2.sendAction(context,"a3d650c2-4af1-4805-bc60-b71e6db0f765");
            } else if (actionCode == 12) {
                commandIntent = AppUtils2.createIntent("0ca3e437-f277-4dca-bf64-1115d4f3f4e6");
                // This uses the same command string as code 42, with optimizeMode set and without
                // resetting the alarm time.
                commandIntent.putExtra("optimizeMode", true);
                AppUtils2.sendIntent(context, commandIntent);
            } else if (actionCode == 13) {
                commandIntent = AppUtils2.createIntent("3a77e6fd-55b8-4fcf-91be-c68ec57617e2");
                // timerNumber defaults to 1 when the received intent lacks it.
                commandIntent.putExtra("timerNumber", intent.getIntExtra("timerNumber", 1));
                AppUtils2.sendIntent(context, commandIntent);
            } else if (actionCode == 30) {
                commandIntent = AppUtils2.createIntent("c76c9f65-1e7a-473b-84c7-cad3d338c765");
                AppUtils2.sendIntent(context, commandIntent);
            } else if (actionCode == 16) {
                AppUtils2.sendAction(context,"e1404245-18e9-462d-8434-5bb13f6ef4ac");
            } else if (actionCode == 17) {
                AppUtils2.sendAction(context,"1d4a4264-4550-4bf9-b7fa-7019f967054d");
            } else if (actionCode == 19) {
                commandIntent = AppUtils2.createIntent("8e7b1312-54da-4994-96ef-cb3aa44efd41");
                // checkAt and level both default to 0 when missing.
                commandIntent.putExtra("checkAt", intent.getLongExtra("checkAt", 0L));
                commandIntent.putExtra("level", intent.getIntExtra("level", 0));
                AppUtils2.sendIntent(context, commandIntent);
            } else if (actionCode >= 6000 && actionCode < 7000) {
                commandIntent = AppUtils2.createIntent("4b98eb04-9c5c-4f22-bdb2-4a63165d48f6");
                // The alarm number is read from alarmNum but sent as num.
                commandIntent.putExtra("num", intent.getIntExtra("alarmNum", 0));
                AppUtils2.sendIntent(context, commandIntent);
            } else if (actionCode >= 5000 && actionCode < 6000) {
                commandIntent = AppUtils2.createIntent("d96bf359-490b-4034-8d93-4d27a0913ce3");
                // Codes 5000 to 5999 pass timerID through unchanged, with 0 when it is absent.
                commandIntent.putExtra("timerID", intent.getIntExtra("timerID", 0));
                AppUtils2.sendIntent(context, commandIntent);
            } else if (actionCode == 31) {
                AppUtils2.sendAction(context,"074a9d51-bac5-45f3-81c7-ebde74300502");
            } else if (actionCode == 33) {
                commandIntent = AppUtils2.createIntent("e8548d59-d580-4cb0-be53-6204fe2d1d65");
                AppUtils2.sendIntent(context, commandIntent);
            } else if (actionCode == 38) {
                // Code 38 resets the sync-attempt bookkeeping through PrefsHelper and then
                // refreshes the weather at once.
                PrefsHelper.resetLastWeatherSyncAttempt(context);
                WeatherHelper.INSTANCE.refresh(context);
            } else if (actionCode == 39) {
                WeatherHelper weatherHelper = WeatherHelper.INSTANCE;
                // The next current-weather update is scheduled before the command is sent.
                WeatherHelper.scheduleCurrentWeatherUpdate(context);
                AppUtils2.sendAction(context,"ca06705b-bdbb-4d83-af77-204241b72a4e");
            } else if (actionCode == 43) {
                SharedPreferences prefs = context.getSharedPreferences("mibandservice", 0);
                // Code 43 counts attempts under lastWeatherSyncAttempt in the mibandservice
                // preferences and refreshes only while the count is at most 2. Starting from 0,
                // the first two calls refresh at counts 1 and 2, and the third, which reaches 3,
                // does not.
                int lastWeatherSyncAttempt = prefs.getInt("lastWeatherSyncAttempt", 0);
                SharedPreferences.Editor edit = prefs.edit();
                edit.putInt("lastWeatherSyncAttempt", lastWeatherSyncAttempt + 1);
                edit.apply();
                // apply updates the in-memory preferences at once, so this fresh read already sees
                // the incremented count.
                if (context.getSharedPreferences("mibandservice", 0).getInt("lastWeatherSyncAttempt", 0) <= 2) {
                    WeatherHelper.INSTANCE.refresh(context);
                }
            } else if (actionCode >= 9000 && actionCode < 10000) {
                commandIntent = AppUtils2.createIntent("97a6410c-8769-4915-89dc-728bf7cd50ef");
                // Both reminder ranges forward reminderID, but only 9000 to 9999 also forwards
                // autoSet, which is false when absent.
                commandIntent.putExtra("reminderID", intent.getStringExtra("reminderID"));
                commandIntent.putExtra("autoSet", intent.getBooleanExtra("autoSet", false));
                AppUtils2.sendIntent(context, commandIntent);
            } else if (actionCode >= 8000 && actionCode < 9000) {
                commandIntent = AppUtils2.createIntent("7d4b8f65-0f13-40c9-a358-4b5022ee24c4");
                commandIntent.putExtra("reminderID", intent.getStringExtra("reminderID"));
                AppUtils2.sendIntent(context, commandIntent);
            } else if (actionCode == 45) {
                CameraController cameraController = BaseService.cameraController;
                // The shared camera controller is released only if one exists. The static field is
                // then cleared so later code does not reuse the released controller.
                if (cameraController != null) {
                    cameraController.release();
                    BaseService.cameraController = null;
                }
            } else if (actionCode == 46) {
                AppUtils2.sendAction(context,"cae25663-30a1-4a91-91d4-08bccc36d6a0");
            } else if (actionCode == 55) {
                commandIntent = AppUtils2.createIntent("6eee4bc7-fa69-46e9-a2d4-2a85178be895");
                commandIntent.putExtra("4436627f-408a-43f1-a12b-983c5b501c01", 3);
                AppUtils2.sendIntent(context, commandIntent);
            } else if (actionCode == 57) {
                AppUtils2.sendAction(context,"21159446-1bc4-4334-9708-a5c89eb34f2c");
            } else if (actionCode == 58) {
                CallHandler.getInstance(context).rejectCallWithSms(context, false);
            } else if (actionCode == 59) {
                AppUtils2.sendAction(context,"48719a3b-c475-45d0-b9f0-608369ff9891");
            }
        }
        Notifier.show(context);
    }
}
