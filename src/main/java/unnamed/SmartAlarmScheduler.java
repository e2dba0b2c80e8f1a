/*
 * Schedules and fires smart alarms. scheduleNext works out when the next movement check for an
 * alarm slot is due and passes that time to scheduleAt, which records it, broadcasts it and sets a
 * system alarm. When that alarm runs, triggerSmartAlarm decides from recent ActivityData
 * intensities, or by chance close to the alarm time, whether to wake the user now. If so, it
 * broadcasts the alarm, resets the slot and cancels the pending check; if not, it calls
 * scheduleNext again. Every step reads slot settings through getSettingsForType.
 */
package unnamed;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.mc.miband1.bluetooth.BLEManager;
import com.mc.miband1.bluetooth.BaseService;
import com.mc.miband1.helper.db.ContentProviderDB;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model2.ActivityData;
import com.mc.miband1.receiver.FireReceiver;
import com.mc.miband1.ui.assistant.tasker.ActivitySmartAlarmEvent;
import com.mc.miband1.ui.assistant.tasker.BackgroundWorkRunner;
import com.mc.miband1.ui.assistant.tasker.TaskerComponentToggler;

import java.util.Date;
import java.util.Iterator;

public final class SmartAlarmScheduler {
   public static final SmartAlarmScheduler INSTANCE;
   /**
    * Minimum intensity that counts as movement; -1 means not loaded yet, and once loaded it is not
    * read again.
    */
   public byte minIntensity;

   static {
      SmartAlarmScheduler scheduler = new SmartAlarmScheduler();
      scheduler.minIntensity = -1;
      INSTANCE = scheduler;
   }

   /**
    * Maps a slot number to its settings. Type 2 is an adapter over prefs (TaskDispatcher2 kind 24), and type
    * 100 is prefs itself. Any other unlisted number falls back to slot 1.
    */
   public static DeviceInfo4 getSettingsForType(UserPreferences prefs, int type) {
      SmartAlarm fallback = prefs.getSmartAlarm1();
      if (type == 0) {
         return prefs.getSmartAlarm1();
      }
      if (type == 1) {
         return prefs.getSmartAlarm2();
      }
      if (type == 3) {
         return prefs.getSmartAlarm3();
      }
      if (type == 4) {
         return prefs.getSmartAlarm4();
      }
      if (type == 5) {
         return prefs.getSmartAlarm5();
      }
      if (type == 6) {
         return prefs.getSmartAlarm6();
      }
      if (type == 7) {
         return prefs.getSmartAlarm7();
      }
      if (type == 8) {
         return prefs.getSmartAlarm8();
      }
      if (type == 2) {
         return new TaskDispatcher2(prefs, 24);
      }
      if (type == 100) {
         return prefs;
      }
      return fallback;
   }

   public static void scheduleNext(int type, Context ctx) {
      DeviceInfo4 _settings = getSettingsForType(UserPreferences.getInstance(ctx), type);
      long next = _settings.getDistance();
      // A stored check time still in the future is used as is. Otherwise the check falls back to
      // the alarm time from getLastSyncTime, less getHeartRate minutes. An alarm at 7:00 with 30
      // minutes gives 6:30, and if 6:30 has already passed, the check runs 110 seconds from now.
      if (next <= System.currentTimeMillis()) {
         next = _settings.getLastSyncTime();
         if (next > 0L) {
            if (next - _settings.getHeartRate() * 60000 <= System.currentTimeMillis()) {
               next = System.currentTimeMillis() + 110000L;
            } else {
               next -= (long)(_settings.getHeartRate() * 60000);
            }
         }
      }

      // A zero time cancels the pending check; any other time is scheduled only when it is after
      // getSteps.
      if (next == 0L) {
         AppUtils2.cancelAlarm(ctx, BaseService.smartAlarmPendingIntent(type, ctx));
      } else if (next > _settings.getSteps()) {
         scheduleAt(next, type, ctx);
      }
   }

   public static void scheduleAt(long time, int type, Context ctx) {
      DeviceInfo4 _settings = getSettingsForType(UserPreferences.getInstance(ctx), type);
      // Non-positive times are ignored, and no alarm is set.
      if (time > 0L) {
         // Stores the chosen time through setLastSyncTime, which triggerSmartAlarm reads back as
         // alarmTime.
         _settings.setLastSyncTime(time);
         Intent nextWakeIntent = AppUtils2.createIntent(AppStrings.stringSeven);
         nextWakeIntent.putExtra("type", "71e2d48f-5553-4705-a234-4b2936dbd473");
         nextWakeIntent.putExtra("alarmNumber", _settings.getBatteryLevel());
         nextWakeIntent.putExtra("nextSmartAlarmNextCheckSaved", _settings.getDistance());
         BaseService.dispatchIntent(ctx, nextWakeIntent);
         AppUtils2.setAlarm(ctx, time, BaseService.smartAlarmPendingIntent(type, ctx), false);
      }

   }

   public final void triggerSmartAlarm(BLEManager manager, int type) {
      if (minIntensity == -1) {
         minIntensity = (byte)UserPreferences.getInstance(manager.context).getEarlyBirdMinutes();
      }

      Context context = manager.context;
      UserPreferences mUserPreferences = UserPreferences.getInstance(context);
      DeviceInfo4 settings = getSettingsForType(mUserPreferences, type);
      long alarmTime = settings.getLastSyncTime();
      boolean shouldWakeUp;
      // Within the last third of the window, the alarm fires at once with probability 0.6. With a
      // 30-minute window, an alarm 5 minutes away is under the 9.9-minute limit. In every other
      // case, recent movement decides.
      if (!(alarmTime - (new Date()).getTime() < settings.getHeartRate() * 0.33 * 60000.0) || !(Math.random() <= 0.6)) {
         // Look for movement in the smart alarm window before the alarm time
         QueryBuilder2 query = new QueryBuilder2();
         // Samples span from the window start up to now, oldest first.
         query.whereAfter(alarmTime - settings.getHeartRate() * 60000, "timestamp");
         query.prepare();
         query.whereBefore(System.currentTimeMillis(), "timestamp");
         query.orderBy("timestamp");
         Iterator iterator = ContentProviderDB.queryAll(context, "eda1409b-f397-4155-8ee0-1d6ae9c1e388", query, ActivityData.class).iterator();

         shouldWakeUp = false;
         while (iterator.hasNext()) {
            ActivityData data = (ActivityData) iterator.next();
            // Any sample at or above minIntensity sets shouldWakeUp, and it stays set for the
            // remaining samples.
            if (mUserPreferences.isMiBandVersion6()
                    ? !shouldWakeUp && data.getIntensity() < minIntensity
                    : !shouldWakeUp && data.getIntensity() < minIntensity) {
               continue;
            }
            shouldWakeUp = true;
         }
      } else {
         shouldWakeUp = true;
      }

      if (shouldWakeUp) {
         Intent actionIntent = AppUtils2.createIntent("80f5c61b-4088-4cf0-b73e-aa198d8f2933");
         actionIntent.putExtra("num", type);
         AppUtils2.sendIntent(context, actionIntent);
         FireReceiver.forwardIntentWithAction(context, actionIntent, new String(new byte[]{99, 111, 109, 46, 109, 99, 46, 109, 105, 98, 97, 110, 100, 46, 115, 109, 97, 114, 116, 65, 108, 97, 114, 109, 82, 117, 110}));
         BackgroundWorkRunner.values.put("fdf7b63b-f106-4ee8-96d4-a254512fe42a", type);
         if (TaskerComponentToggler.Companion.isVerified(context)) {
            TaskerQueryBroadcaster.requestQuery(context, ActivitySmartAlarmEvent.class);
         }
         // This sound path runs only with a stored key and the matching state. It fires trigger 5
         // and plays the alarm entry's sound file when that entry is enabled.
         if (AlexaAudioManager.hasStoredKey(context) && ObfuscatedConfig.getInstance().getState(context) == ObfuscatedConfig.stateOf(78)) {
            ActivityTaskerTrigger.fire(5, context);
            SmartAlarmTrigger alarm = new SmartAlarmTrigger(5);
            if (UserPreferences.getInstance(context).getEntryById(alarm.id).isEnabled()) {
               String key = alarm.getFileName();
               AudioPlayerStatus.playSoundFile(context, key);
            }
         }

         // Settings are fetched again and reset before the follow-up broadcast, so its alarmNumber
         // and lastAlarmRunned values come from the reset slot.
         DeviceInfo4 alarmSettings = getSettingsForType(UserPreferences.getInstance(context), type);
         alarmSettings.reset();
         Intent nextAlarmIntent = AppUtils2.createIntent(AppStrings.stringSeven);
         nextAlarmIntent.putExtra("type", "71e2d48f-5553-4705-a234-4b2936dbd473");
         nextAlarmIntent.putExtra("alarmNumber", alarmSettings.getBatteryLevel());
         nextAlarmIntent.putExtra("lastAlarmRunned", alarmSettings.getSteps());
         BaseService.runIntent(context.getApplicationContext(), nextAlarmIntent, true);
         // getSystemService can return null, hence the test before cancelling this slot's pending
         // check.
         AlarmManager alarmManager = (AlarmManager)context.getSystemService("alarm");
         if (alarmManager != null) {
            alarmManager.cancel(BaseService.smartAlarmPendingIntent(type, context));
         }

         // If the stored time is still ahead, a DelayedBatteryTask runs on the main looper 61
         // seconds after it.
         long dt = getSettingsForType(UserPreferences.getInstance(context), type).getLastSyncTime() - System.currentTimeMillis();
         if (dt > 0L) {
            (new Handler(context.getMainLooper())).postDelayed(new DelayedBatteryTask(this, context, type), dt + 61000L);
         }
      } else {
         // No movement was found, so another check is scheduled.
         scheduleNext(type, context);
      }

   }
}
