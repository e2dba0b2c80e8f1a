/*
 * Runs as the app's long-lived Android service that owns the BLEManager for the band whose MAC is
 * saved in UserPreferences, and times its periodic work with AlarmManager broadcasts aimed at
 * RemindReceiver. onCreate registers the broadcast receivers. onStartCommand sets the foreground
 * notification, creates the BLEManager under bleLock and starts the init, sync and server jobs as
 * ServiceTask instances on the executors. onDestroy marks the service as stopping, stops the
 * executors, unregisters the receivers and releases the manager. The reminder, heart-monitor,
 * sleep, workout, phone-lost and sync methods read UserPreferences and set alarms on
 * PendingIntents with fixed request codes and actions, so cancelAllAlarms can rebuild equal
 * PendingIntents to clear them. Static helpers let other components start the service, hand
 * intents to GlobalMainReceiver and queue the processing of logReport files.
 */
package com.mc.miband1.bluetooth;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcelable;
import android.os.PowerManager;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.core.util.Supplier;

import com.mc.miband1.ApplicationMC;
import com.mc.miband1.NotificationService50;
import com.mc.miband1.NotifyLocationService;
import com.mc.miband1.helper.AutoBackupPeriodicWorker;
import com.mc.miband1.helper.db.ContentProviderDB;
import com.mc.miband1.model.NotificationRule;
import com.mc.miband1.model.Reminder;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model2.HeartMonitorData;
import com.mc.miband1.model2.PrefsHelper;
import com.mc.miband1.model2.SleepData;
import com.mc.miband1.model2.Spo2Data;
import com.mc.miband1.model2.StepsData;
import com.mc.miband1.model2.Weight;
import com.mc.miband1.receiver.GlobalMainReceiver;
import com.mc.miband1.receiver.RemindReceiver;
import com.mc.miband1.tile.AODTileService;
import com.mc.miband1.tile.HeartTileService;
import com.mc.miband1.tile.ScreenMirrorTileService;
import com.mc.miband1.tile.ShowerModeTileService;

import java.io.File;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import unnamed.ActivityPlan;
import unnamed.AlexaAudioManager;
import unnamed.AlexaDirectiveClient;
import unnamed.AnalyticsLogger;
import unnamed.RandomTokens;
import unnamed.DatabaseBootstrap;
import unnamed.AppStrings;
import unnamed.AppUtils2;
import unnamed.BackupRunnable;
import unnamed.BandActionReceiver;
import unnamed.BandDataHandler;
import unnamed.BandUtils;
import unnamed.BaseServer;
import unnamed.BleHeartRateConnection;
import unnamed.BlePacket;
import unnamed.BleScanManager;
import unnamed.LocalBroadcastHelper;
import unnamed.BundleFactory;
import unnamed.CalendarSyncScheduler;
import unnamed.CallHandler;
import unnamed.CameraController;
import androidx.work.impl.utils.CancelWorkRunnable;
import unnamed.CommonUtils;
import unnamed.ConnectionHelper;
import unnamed.ConnectionTask;
import unnamed.ContentCaller;
import unnamed.DataSyncReceiver;
import unnamed.DispatchTask;
import unnamed.EventReceiver;
import unnamed.ExecutorWrapper;
import unnamed.ExportCallback;
import unnamed.ImportFinishTask;
import unnamed.KeyStringTable;
import unnamed.MiFitConflictHelper;
import unnamed.ModelStore;
import unnamed.NettyServer;
import unnamed.NotificationQueueRunner;
import androidx.work.PeriodicWorkRequest;
import unnamed.PreferenceSaver;
import unnamed.QueryBuilder;
import unnamed.RandomTokenGenerator;
import unnamed.ReceiverUnregisterer;
import unnamed.ReflectionGuard;
import unnamed.ReminderDismissCheck;
import unnamed.ReminderScheduleCheck;
import unnamed.ReportFileTask;
import unnamed.ServerComponent;
import unnamed.ServerConfig;
import unnamed.ServerHost;
import unnamed.ServerStarter;
import unnamed.ServiceActionReceiver;
import unnamed.ServiceWatcher;
import unnamed.ServiceInitializer;
import unnamed.ServiceRegistry;
import unnamed.ServiceNotifications;
import unnamed.ServiceTask;
import unnamed.SleepCheckVerifier;
import unnamed.SmartAlarmScheduler;
import unnamed.StatusChecker;
import unnamed.StepCounterListener;
import unnamed.StepFactory;
import unnamed.StringUtils;
import unnamed.TaskExecutor;
import unnamed.TaskRunnable;
import unnamed.TextCommand;
import unnamed.TtsManager;
import androidx.work.impl.WorkContinuationImpl;
import unnamed.Refreshable4;
import unnamed.WeatherHelper;
import androidx.work.ExistingWorkPolicy;
import androidx.work.impl.WorkManagerImpl;
import unnamed.WorkoutWarningManager;
import com.mc.miband1.ui.reminder.ReminderSettingsBaseActivity;

public class BaseService extends Service {
   public static MediaPlayer mediaPlayer;
   public static int mediaVolume;
   public static long lastNotifyTime;
   // When NotificationQueueRunner last logged an ignored task; it logs at most once every 20 s.
   public static long lastIgnoredTaskLog;
   public static CameraController cameraController;
   public static AlexaDirectiveClient dataManager;
   public static MediaBrowserCompat mediaBrowser;
   public static MediaControllerCompat mediaController;
   public static int mediaState;
   public static int notificationCount;
   /**
    * Maps a reminder key to its notification id. getNotificationId gives an unseen key the map
    * size plus one, so ids start at 1 and grow as keys are added. The map is static, so it
    * outlives a single service instance.
    */
   public static final HashMap reminderIds = new HashMap<>();
   /**
    * Static single thread that runs the async branch of runIntent. Intents sent through
    * dispatchIntent therefore go out one after another, in the order they were submitted.
    */
   public static final ExecutorService singleThreadPool = Executors.newSingleThreadExecutor();
   public static ServiceRegistry registry;
   public CallHandler serviceHelper;
   public PowerManager.WakeLock wakeLock;
   /**
    * Set in onCreate. onStartCommand measures against it to honour skipInit only after the first
    * 10 s, and checkInit only after that.
    */
   public long serviceStartTime;
   public volatile long lastSyncTime;
   /**
    * Time of the last scheduleConnect from reconnectIfNeeded's fallback branch; another request is
    * refused within 20 s of it.
    */
   public long lastReconnectTime;
   public long lastAlarmTime;
   public long lastCheckTime;
   public boolean[] alarmEnabledFlags;
   public boolean[] alarmSnoozeFlags;
   public long lastTileUpdateTime;
   public boolean isRunning;
   public Handler mainHandler;
   public StringBuilder logBuilder;
   /**
    * Created in onStartCommand only when the band source is S4; refreshStepCounter does nothing
    * while it is null.
    */
   public StepCounterListener gfitSyncManager;
   public long lastToastTime;
   public long lastWakeTime;
   public long wakeUpStartTime;
   public long lastWorkoutTime;
   /**
    * Created under bleLock. It is volatile so that other threads see the instance set by
    * onStartCommand or ensureBleManager, and the null set in onDestroy.
    */
   public volatile BLEManager bleManager;
   /**
    * Created once by initEventReceiver and handed to the BLEManager as dataCache on the first
    * start; onDestroy sets it back to null.
    */
   public DataSyncReceiver eventReceiver;
   /**
    * Throttle stamp for reconnectIfNeeded: a call less than 10 s after the previous accepted one
    * returns at once.
    */
   public long lastReconnectCheckTime;
   /**
    * Looper thread on which eventReceiver's broadcasts are delivered; onDestroy quits it.
    */
   public HandlerThread eventThread;
   /**
    * Holds the ServerStarter created in onStartCommand; onDestroy shuts down its server.
    */
   public ServerStarter serverHolder;
   public ConnectionHelper connectionHelper;
   /**
    * Passed to the protocol handler, together with the interval values, by applyBandConfig.
    */
   public volatile Future pendingFuture;
   public final ExecutorService singleExecutor = Executors.newSingleThreadExecutor();
   /**
    * Key of a reminder that is still waiting to be handled. cancelAllAlarms handles it first, and
    * handleReminderFired sets it back to null.
    */
   public String pendingReminderKey = null;
   /**
    * Maps a reminder id to the start-of-day time at which it was last marked as shown;
    * isReminderShownToday reads it.
    */
   public final HashMap reminderShownDays = new HashMap<>();
   /**
    * Bounded pool used by executeOnPool; its limits are set in the constructor.
    */
   public final ThreadPoolExecutor workerPool;
   public final ExecutorWrapper executorWrapper;
   /**
    * Runs the executeSerial jobs one at a time, in order.
    */
   public final ExecutorService serialExecutor;
   public final AtomicLong requestCounter;
   public final Handler uiHandler;
   public volatile boolean isStopping;
   public final AtomicBoolean stoppingFlag;
   /**
    * Guards heartCheckPending and checkPending, so that at most one delayed check of each kind is
    * posted at a time.
    */
   public final Object syncLock;
   public boolean heartCheckPending;
   public boolean checkPending;
   /**
    * heartCheckTask is posted 4 min ahead by scheduleSecondaryCheck, and checkTask 5 min ahead by
    * scheduleReconnectCheck; onDestroy removes both from uiHandler.
    */
   public final ServiceTask heartCheckTask;
   public final ServiceTask checkTask;
   /**
    * Runs the executeBackground jobs. The pool is unbounded, so each job gets a thread at once.
    */
   public final ExecutorService cachedExecutor;
   public final ExecutorService fixedExecutor;
   /**
    * Serializes BLEManager creation between onStartCommand and ensureBleManager.
    */
   public final Object bleLock;
   /**
    * Registered in onCreate for the long action list, which also requires the sender permission;
    * the receivers below get their own filters.
    */
   public final ServiceActionReceiver mainReceiver;
   public final ServiceActionReceiver alarmReceiver;
   public final ServiceActionReceiver workoutReceiver;
   // Watches the service while it runs; stopped when the app exits (ServiceActionTask 24).
   public ServiceWatcher watcher;
   public final ServiceActionReceiver timerReceiver;
   public final ServiceActionReceiver reminderReceiver;
   public final ServiceActionReceiver bluetoothReceiver;
   public volatile long lastLaunchTime;
   public final AtomicBoolean startedFlag;
   /**
    * Startup job that onStartCommand runs unless skipInit holds.
    */
   public final ServiceTask connectTask;
   public final BandActionReceiver stateReceiver;
   public final ServiceActionReceiver sleepReceiver;
   public final EventReceiver calendarReceiver;

   public BaseService() {
      ArrayBlockingQueue<Runnable> queue = new ArrayBlockingQueue<>(128);
      ThreadPoolExecutor.DiscardOldestPolicy policy = new ThreadPoolExecutor.DiscardOldestPolicy();
      TimeUnit unit = TimeUnit.SECONDS;
      // Worker pool with 4 core threads and at most 6. Threads above the core count start only
      // once the 128-slot queue is full, and they end after 30 s idle. When 6 threads are busy and
      // the queue is full, the oldest queued task is dropped to make room. Example: with 4 busy
      // threads and 128 queued tasks, a new task starts a fifth thread; with 6 busy and 128
      // queued, the next task evicts the head of the queue.
      this.workerPool = new ThreadPoolExecutor(4, 6, 30L, unit, queue, policy);
      this.executorWrapper = new ExecutorWrapper(this.workerPool);
      this.serialExecutor = Executors.newSingleThreadExecutor();
      this.requestCounter = new AtomicLong();
      Looper mainLooper = Looper.getMainLooper();
      this.uiHandler = new Handler(mainLooper);
      this.isStopping = false;
      this.stoppingFlag = new AtomicBoolean(false);
      this.syncLock = new Object();
      this.heartCheckPending = false;
      this.checkPending = false;
      // Each ServiceTask and ServiceActionReceiver is built with this service and an integer kind.
      // The same instances are reused later by onStartCommand, onCreate and the methods that post
      // them.
      this.heartCheckTask = new ServiceTask(this, 5);
      this.checkTask = new ServiceTask(this, 7);
      this.cachedExecutor = Executors.newCachedThreadPool();
      this.fixedExecutor = Executors.newFixedThreadPool(2);
      this.bleLock = new Object();
      this.mainReceiver = new ServiceActionReceiver(this, 3);
      this.alarmReceiver = new ServiceActionReceiver(this, 4);
      this.workoutReceiver = new ServiceActionReceiver(this, 5);
      this.timerReceiver = new ServiceActionReceiver(this, 6);
      this.reminderReceiver = new ServiceActionReceiver(this, 0);
      this.bluetoothReceiver = new ServiceActionReceiver(this, 1);
      this.lastLaunchTime = 0L;
      this.startedFlag = new AtomicBoolean(false);
      this.connectTask = new ServiceTask(this, 6);
      this.stateReceiver = new BandActionReceiver(this);
      this.sleepReceiver = new ServiceActionReceiver(this, 2);
      this.calendarReceiver = new EventReceiver(this, 0);
   }

   /**
    * Sets the request-code-31 broadcast only on a band where isMiBandVersion6 holds and one of the
    * two sleeping-time display-disable options is on. A time of zero or less sets nothing and
    * leaves any earlier alarm in place. cancelAllAlarms rebuilds the same PendingIntent to clear
    * it.
    */
   public static void scheduleRemindAlarm(Context context, long time) {
      UserPreferences preferences = UserPreferences.getInstance(context);
      if (preferences != null && preferences.isMiBandVersion6()
            && (preferences.isSleepingTimeDisableDisplay() || preferences.isSleepingTimeDisableDisplayWeekend())) {
         Intent intent = AppUtils2.createIntent(context, RemindReceiver.class);
         intent.putExtra("type", 31);
         PendingIntent broadcast = PendingIntent.getBroadcast(context, 31, intent, AppUtils2.getPendingIntentFlags());
         if (time > 0L) {
            AppUtils2.setAlarm(context, time, broadcast);
         }
      }
   }

   /**
    * Hands alarmNum and the context to SmartAlarmScheduler.scheduleNext. Both
    * cancelAllNotifications and rescheduleSleepAlarms reach the scheduler this way.
    */
   public static void cancelNotificationById(int alarmNum, Context context) {
      SmartAlarmScheduler scheduler = SmartAlarmScheduler.INSTANCE;
      SmartAlarmScheduler.scheduleNext(alarmNum, context);
   }

   /**
    * Always takes the async path with the application context, so the caller never waits for
    * GlobalMainReceiver's reply.
    */
   public static void dispatchIntent(Context context, Intent intent) {
      runIntent(context.getApplicationContext(), intent, true);
   }

   /**
    * In async mode a TaskRunnable is queued on singleThreadPool and this returns at once. In sync
    * mode sendAndAwaitBroadcast runs on the caller's thread and may block for up to 4 s; any
    * Throwable it raises is printed and dropped.
    */
   public static void runIntent(Context context, Intent intent, boolean async) {
      if (async) {
         TaskRunnable task = new TaskRunnable(context, intent, async);
         singleThreadPool.submit(task);
         return;
      }
      try {
         sendAndAwaitBroadcast(context.getApplicationContext(), intent, async);
      } catch (Throwable e) {
         e.printStackTrace();
      }
   }

   /**
    * Sends the intent to GlobalMainReceiver, tagged with a fresh UUID token, and registers a
    * one-shot reply receiver on a filter built from that token. A reply goes through
    * ReceiverUnregisterer to PreferenceSaver, along with the generated timestamp. If no reply
    * comes, DispatchTask removes the receiver after 4 s. When buildNull is set, nothing is sent or
    * registered.
    */
   public static void sendAndAwaitBroadcast(Context context, Intent intent, boolean async) {
      if (!UserPreferences.getInstance(context).buildNull) {
         String token = "" + UUID.randomUUID().toString();
         long timestamp = UserPreferences.getInstance(context).generateTimestamp();
         // PreferenceSaver counts this down; a sync caller waits on it below.
         CountDownLatch latch = new CountDownLatch(1);
         IntentFilter filter = CommonUtils.createFilter(token);
         PreferenceSaver saver = new PreferenceSaver(context, timestamp, async, latch);
         // One-slot holder, so that both the timeout task and the reply receiver can reach the
         // registered receiver to unregister it.
         BroadcastReceiver[] receivers = new BroadcastReceiver[1];
         Handler handler = new Handler(context.getMainLooper());
         // Unregisters the reply receiver if no answer arrives in time
         handler.postDelayed(new DispatchTask(handler, context, receivers, saver, 7), 4000L);
         // Flag 2 is RECEIVER_EXPORTED, and senders are limited by the permission from
         // AppStrings.receiverPermission. The receiver goes into the holder in the same expression
         // that registers it.
         ContextCompat.registerReceiver(context, receivers[0] = new ReceiverUnregisterer(saver, handler, receivers, 0), filter,
               (String) AppStrings.receiverPermission.get(), null, 2);
         intent.putExtra("", token);
         intent.setClass(context, GlobalMainReceiver.class);
         AppUtils2.sendBroadcast(context, intent);
         if (!async) {
            try {
               // Waits at most 4 s. A timeout is not reported; the method just returns.
               latch.await(4000L, TimeUnit.MILLISECONDS);
            } catch (Exception e) {
               e.printStackTrace();
            }
         }
      }
   }

   public static void startBluetoothService(Context context) {
      startBluetoothServiceWithExtras(context, null);
   }

   /**
    * Returns false when API 31 or later lacks BLUETOOTH_CONNECT (0 is PERMISSION_GRANTED), or when
    * anything outside the inner try throws. Returns true once a start was attempted, even if
    * startForegroundService threw and the exception was only printed.
    */
   public static boolean startBluetoothServiceWithExtras(Context context, Bundle extras) {
      try {
         int sdk = Build.VERSION.SDK_INT;
         if (sdk >= 31 && ContextCompat.checkSelfPermission(context, "android.permission.BLUETOOTH_CONNECT") != 0) {
            return false;
         }
         Intent intent = new Intent(context, BaseService.class);
         if (extras != null) {
            intent.putExtras(extras);
         }
         // The foreground start is used only on API 26 or later with the foreground-service
         // preference. The int extra records which start was used: 1 for foreground, 0 for plain.
         if (sdk >= 26 && UserPreferences.getInstance(context).getForegroundService()) {
            intent.putExtra("", 1);
            try {
               context.startForegroundService(intent);
            } catch (Throwable e) {
               e.printStackTrace();
            }
         } else {
            intent.putExtra("", 0);
            context.startService(intent);
         }
         return true;
      } catch (Throwable e) {
         e.printStackTrace();
         return false;
      }
   }

   /**
    * Returns the earliest time from which either enabled sync target still needs data. For each
    * enabled target that is its last sync time, or ten days back (864000000 ms) if it never
    * synced. Disabled targets are ignored, and Long.MAX_VALUE means neither is enabled. Example:
    * first enabled with 0, second enabled with N minus 2 days, now N gives min(N minus 10 days, N
    * minus 2 days), which is N minus 10 days.
    */
   public static long computeSyncStart(boolean first, long firstLastSync, boolean second, long secondLastSync, long now) {
      long start = Long.MAX_VALUE;
      if (first) {
         start = Math.min(Long.MAX_VALUE, firstLastSync == 0L ? now - 864000000L : firstLastSync);
      }
      if (second) {
         return Math.min(start, secondLastSync == 0L ? now - 864000000L : secondLastSync);
      }
      return start;
   }

   /**
    * Fixed request code 10 and a fixed action, so cancelHeartAlarms, updateAlarms and
    * cancelAllAlarms can rebuild this PendingIntent to cancel it.
    */
   public static PendingIntent heartMonitorAlivePendingIntent(Context context) {
      Intent intent = AppUtils2.createIntent(context, RemindReceiver.class);
      intent.putExtra("type", 10);
      intent.setAction("heartMonitorAlive");
      return PendingIntent.getBroadcast(context, 10, intent, AppUtils2.getPendingIntentFlags());
   }

   /**
    * The request code is 6000 plus the alarm number, and the action carries the number too, so
    * each alarm number has its own PendingIntent. Example: alarm 100 gives code 6100 and action
    * smartAlarmPost100.
    */
   public static PendingIntent smartAlarmPendingIntent(int alarmNum, Context context) {
      Intent intent = AppUtils2.createIntent(context, RemindReceiver.class);
      int requestCode = alarmNum + 6000;
      intent.putExtra("type", requestCode);
      intent.putExtra("alarmNum", alarmNum);
      intent.setAction("smartAlarmPost" + alarmNum);
      return PendingIntent.getBroadcast(context, requestCode, intent, AppUtils2.getPendingIntentFlags());
   }

   /**
    * The request code is 5000 plus the timer id, which keeps timers apart even though they share
    * one action. Timer 0 gives 5000, the only timer that cancelAllAlarms clears.
    */
   public static PendingIntent timerPendingIntent(int timerId, Context context) {
      Intent intent = AppUtils2.createIntent(context, RemindReceiver.class);
      int requestCode = timerId + 5000;
      intent.putExtra("type", requestCode);
      intent.putExtra("timerID", timerId);
      intent.setAction("REMIND_TIMER");
      return PendingIntent.getBroadcast(context, requestCode, intent, AppUtils2.getPendingIntentFlags());
   }

   /**
    * Feeds the logReport files found in folder to a single-thread executor. The steps therefore
    * run one at a time in the order submitted, and the caller blocks until all finish or 4 h pass.
    * The ReportFileTask kind selects which file set a step handles, and ImportFinishTask or
    * ExportCallback steps follow each group. The heart and GPS .bak files are parsed on the
    * caller's thread instead, while earlier queued steps may already be running.
    */
   public static void exportLogReports(Context context, File folder, boolean skipPreferences, boolean lastHeartFileOnly,
         boolean restoreOption) {
      ExecutorService service = Executors.newSingleThreadExecutor();
      LinkedList list = new LinkedList<>();
      int dayIndex = 0;
      // Kinds 0 and 1 take the folder itself; the per-file kinds come after them.
      list.add(service.submit(new ReportFileTask(folder, 0)));
      list.add(service.submit(new ReportFileTask(folder, 1)));
      try {
         // The probe starts at logReportSteps0.bak, then tries logReportSteps1, logReportSteps2
         // and so on, without a suffix. The scan stops at the first missing name, so a gap ends
         // it. Example: with .bak, 1 and 3 present, two tasks are queued.
         File stepsFile = new File(folder, "logReportSteps0.bak");
         int index = 0;
         for (; stepsFile.exists(); stepsFile = new File(folder, "logReportSteps" + index + "")) {
            list.add(service.submit(new ReportFileTask(stepsFile, 2)));
            index++;
         }
         list.add(service.submit(new ImportFinishTask(context, 3)));
      } catch (Exception e) {
         e.printStackTrace();
      }
      // Only the newest heart file goes to ExportCallback. lastFile ends on the last existing name
      // in the chain logReportHeart.bak, logReportHeart0, logReportHeart1 and so on. Example: with
      // .bak, 0 and 1 present it is logReportHeart1; if none exist, nothing is submitted.
      if (lastHeartFileOnly) {
         try {
            File backupFile = new File(folder, "logReportHeart.bak");
            File lastFile = !backupFile.exists() ? null : backupFile;
            File heartFile = new File(folder,
                  new StringBuilder().append("logReportHeart").append(0).append("").toString());
            int index = 0;
            File nextFile;
            for (; heartFile.exists(); heartFile = nextFile) {
               index++;
               nextFile = new File(folder, "logReportHeart" + index + "");
               lastFile = heartFile;
            }
            if (lastFile != null) {
               list.add(service.submit(new ExportCallback(lastFile, context, 0)));
            }
         } catch (Exception e) {
            e.printStackTrace();
         }
      } else {
         try {
            // In this branch the heart .bak file is parsed and stored in chunks on the caller's
            // thread. Then each numbered file, from logReportHeart0 up to the first gap, is queued
            // as kind 3, followed by ImportFinishTask kind 4.
            File backupFile = new File(folder, "logReportHeart.bak");
            if (backupFile.exists()) {
               ModelStore.getInstance().updateInChunks(
                     ModelStore.getInstance().parseJsonList(AppUtils2.readFileText(backupFile.getAbsolutePath())), false);
            }
            File heartFile = new File(folder,
                  new StringBuilder().append("logReportHeart").append(0).append("").toString());
            int index = 0;
            for (; heartFile.exists(); heartFile = new File(folder, "logReportHeart" + index + "")) {
               list.add(service.submit(new ReportFileTask(heartFile, 3)));
               index++;
            }
            list.add(service.submit(new ImportFinishTask(context, 4)));
         } catch (Exception e) {
            e.printStackTrace();
         }
      }
      list.add(service.submit(new ReportFileTask(folder, 4)));
      list.add(service.submit(new ReportFileTask(folder, 5)));
      list.add(service.submit(new ExportCallback(folder, context, 1)));
      list.add(service.submit(new ReportFileTask(folder, 6)));
      list.add(service.submit(new ReportFileTask(folder, 7)));
      list.add(service.submit(new ReportFileTask(folder, 8)));
      try {
         // GPS data follows the same pattern: the .bak file is stored directly, the numbered files
         // are queued as kind 9, and ImportFinishTask kind 5 follows them.
         File backupFile = new File(folder, "logReportGPSData.bak");
         if (backupFile.exists()) {
            ModelStore.getInstance().updateInChunks(
                  ModelStore.getInstance().parseJsonList(AppUtils2.readFileText(backupFile.getAbsolutePath())), false);
         }
         File gpsFile = new File(folder,
               new StringBuilder().append("logReportGPSData").append(0).append("").toString());
         int index = 0;
         for (; gpsFile.exists(); gpsFile = new File(folder, "logReportGPSData" + index + "")) {
            list.add(service.submit(new ReportFileTask(gpsFile, 9)));
            index++;
         }
         list.add(service.submit(new ImportFinishTask(context, 5)));
      } catch (Exception e) {
         e.printStackTrace();
      }
      try {
         // Day files start at logReportDataDay0 and count with dayIndex. Each one becomes a kind
         // 10 task, followed by ImportFinishTask kind 6.
         for (File dayFile = new File(folder,
               new StringBuilder().append("logReportDataDay").append(0).append("").toString()); dayFile.exists(); dayFile = new File(folder,
               "logReportDataDay" + dayIndex + "")) {
            list.add(service.submit(new ReportFileTask(dayFile, 10)));
            dayIndex++;
         }
         list.add(service.submit(new ImportFinishTask(context, 6)));
      } catch (Exception e) {
         e.printStackTrace();
      }
      // Preferences are queued after all the data files unless skipPreferences is set;
      // restoreOption is passed to that task.
      if (!skipPreferences) {
         ApplicationMC app = ApplicationMC.instance;
         list.add(service.submit(new TaskRunnable(folder, context, restoreOption, 7)));
      }
      list.add(service.submit(new ExportCallback(folder, context, 2)));
      list.add(service.submit(new ExportCallback(folder, context, 3)));
      // After shutdown no more tasks are accepted, and awaitTermination lets the queue drain. An
      // interrupt ends the wait early and is only printed.
      service.shutdown();
      try {
         service.awaitTermination(4L, TimeUnit.HOURS);
      } catch (InterruptedException e) {
         e.printStackTrace();
      }
   }

   /**
    * Calls SmartAlarmScheduler.scheduleNext, through cancelNotificationById, for alarm numbers 0,
    * 1, 3 to 8 and 100, one after another; number 2 is not in this list.
    */
   public final void cancelAllNotifications() {
      ApplicationMC app = ApplicationMC.instance;
      cancelNotificationById(0, getApplicationContext());
      cancelNotificationById(1, getApplicationContext());
      cancelNotificationById(3, getApplicationContext());
      cancelNotificationById(4, getApplicationContext());
      cancelNotificationById(5, getApplicationContext());
      cancelNotificationById(6, getApplicationContext());
      cancelNotificationById(7, getApplicationContext());
      cancelNotificationById(8, getApplicationContext());
      cancelNotificationById(100, getApplicationContext());
   }

   // Set by the Tasker action that ends a busy state (ToastActionRunnable kind 13).
   public volatile boolean busy;

   public final void setBusy(boolean busy) {
      this.busy = busy;
   }

   /**
    * Sets the widget refresh alarm at now plus the chosen interval, capped at 10 min. Example: 30
    * min gives now plus 600000 ms, and 5 min gives now plus 300000 ms. It also re-arms the sync
    * alarm through scheduleGFitSync, but only while auto refresh is on.
    */
   public final void scheduleAutoRefresh() {
      UserPreferences preferences = UserPreferences.getInstance(getApplicationContext());
      if (preferences != null && preferences.isAutoRefreshWidget()) {
         PendingIntent intent = autoRefreshPendingIntent();
         long interval = preferences.getAutoRefreshWidgetMinutes() * 60000;
         long now = BundleFactory.now();
         long next = Math.min(interval, 600000L) + now;
         AppUtils2.setAlarm(getApplicationContext(), next, intent);
         scheduleGFitSync();
      }
   }

   /**
    * Works only for non-S4 sources with sleep check on and SleepCheckVerifier returning
    * expectedResult(1). A stored time still in the future is kept unless force is set. Otherwise
    * the new time is now plus the delay, moved to the start hour when it falls earlier in the day.
    * Either way the time is saved and the alarm is set again.
    */
   public final void scheduleSleepCheck(boolean force) {
      UserPreferences preferences = UserPreferences.getInstance(getApplicationContext());
      ApplicationMC app = ApplicationMC.instance;
      if (!preferences.isBandSourceS4() && preferences.isSleepCheckEnabled()
            && new SleepCheckVerifier().check(getApplicationContext()) == SleepCheckVerifier.expectedResult(1)) {
         PendingIntent intent = sleepCheckPendingIntent();
         long time = PrefsHelper.getLongValue(getApplicationContext(), "");
         if (force || System.currentTimeMillis() > time) {
            long next = System.currentTimeMillis() + preferences.getSleepCheckDelayMinutes() * 60000;
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(next);
            // Example: at 23:30 with a 60 min delay the time is 00:30; with start hour 6 it
            // becomes 06:00 that day. If the moved time has already passed, a day is added.
            if (calendar.get(11) < preferences.getSleepCheckStartHour()) {
               calendar.set(11, preferences.getSleepCheckStartHour());
               calendar.set(12, 0);
               calendar.set(13, 0);
               calendar.set(14, 0);
               if (calendar.getTimeInMillis() < System.currentTimeMillis()) {
                  calendar.add(6, 1);
               }
            }
            time = calendar.getTimeInMillis();
         }
         PrefsHelper.saveLong(getApplicationContext(), "", time);
         AppUtils2.setAlarm(getApplicationContext(), time, intent);
      }
   }

   /**
    * Plans the next heart-rate measurement alarm, or starts continuous measuring when the interval
    * is 1. A workout with a separate HR device only calls stopVibrating. Special bands do nothing.
    * Nothing happens either when tracking is active on a known source with continuous sleep heart
    * monitoring on. measureNow also measures at once when the heart monitor is enabled.
    */
   public final void updateAlarms(boolean measureNow) {
      if (bleManager != null) {
         ApplicationMC app = ApplicationMC.instance;
         UserPreferences preferences = UserPreferences.getInstance(getApplicationContext());
         if (preferences.isWorkoutSession() && preferences.isWorkoutHRDevice()) {
            stopVibrating();
            return;
         }
         if (!preferences.isSpecialBand() && (!bleManager.alertState.trackingActive || !preferences.isKnownBandSource()
               || !preferences.isSleepAsAndroidHeartMonitorContinuous())) {
            // sleepMonitor holds when tracking is active and its heart monitoring is not disabled.
            // In that case scheduling uses the tracking interval, even if the regular heart
            // monitor is off.
            boolean sleepMonitor = bleManager.alertState.trackingActive && !preferences.isSleepAsAndroidHeartMonitorDisable();
            if (!sleepMonitor) {
               BleScanManager scanner = BleScanManager.INSTANCE;
               // Without sleepMonitor nothing is scheduled if Bluetooth is off, during a workout
               // without the app, or outside a workout in mode 1 with an interval other than 1.
               if (!BleScanManager.isBluetoothEnabled()
                     || preferences.isWorkoutSession() && preferences.isWorkoutWithoutApp()
                     || !preferences.isWorkoutSession() && preferences.getHeartMonitorMode() == 1
                           && preferences.getHeartMonitorInterval() != 1) {
                  return;
               }
            }
            PendingIntent intent = heartMonitorPendingIntent();
            AlarmManager alarmManager = (AlarmManager) getSystemService("alarm");
            // With the heart monitor off and no sleepMonitor, all four heart-related alarms are
            // removed and nothing new is set.
            if (alarmManager != null && !preferences.isHeartMonitorEnabled() && !sleepMonitor) {
               alarmManager.cancel(intent);
               alarmManager.cancel(heartMonitorAlivePendingIntent(getApplicationContext()));
               alarmManager.cancel(bleManager.buildOptimizeIntent());
               alarmManager.cancel(bleManager.buildCheckIntent(0, 0L));
               return;
            }
            // Interval 1 means continuous measuring: the protocol handler's task and the alarm
            // watchdog take over, and no alarm is set unless sleepMonitor needs one.
            if (preferences.getHeartMonitorInterval() == 1) {
               bleManager.protocolHandler.startAsyncTask();
               bleManager.scheduleAlarmWatchdog();
               if (!sleepMonitor) {
                  return;
               }
            }
            long nextAlarm;
            if (sleepMonitor) {
               nextAlarm = System.currentTimeMillis() + preferences.getSleepAsAndroidHeartMonitorInterval() * 60000;
            } else {
               nextAlarm = preferences.computeNextHeartMonitorAlarm();
            }
            // The UI receives the stored next alarm and last measure start; with sleepMonitor
            // these need not match the nextAlarm computed above.
            Intent update = AppUtils2.createIntent(AppStrings.uiUpdateAction);
            update.putExtra("type", "");
            update.putExtra("nextAlarm", preferences.getHeartMonitorNextAlarm());
            update.putExtra("lastMeasureStart", preferences.getHeartLastMeasureStart());
            broadcastIntent(update);
            if (nextAlarm > 0L) {
               // An alarm at least 890 s ahead, without power mode ten, is set inexact; anything
               // closer, or power mode ten, gets an exact alarm. Example: 15 min ahead is 900000
               // ms, so inexact; 10 min ahead is exact.
               if (!preferences.isPowerModeTen() && nextAlarm - System.currentTimeMillis() >= 890000L) {
                  AppUtils2.setAlarm(getApplicationContext(), nextAlarm, intent);
               } else {
                  AppUtils2.setExactAlarm(getApplicationContext(), nextAlarm, intent, false);
               }
            }
            if (measureNow && preferences.isHeartMonitorEnabled()) {
               bleManager.protocolHandler.measureHeartRate(false, false, 0, false);
            }
         }
      }
   }

   /**
    * Pushes the heart-rate settings to the band through protocolHandler, then calls
    * applyHeartSettings and sends a status update. Nothing happens without bleManager and its
    * handler. In a workout with an HR device it calls stopVibrating and returns before
    * applyHeartSettings.
    */
   public final void updateDeviceSettings() {
      ApplicationMC app = ApplicationMC.instance;
      if (bleManager != null && bleManager.protocolHandler != null) {
         UserPreferences preferences = UserPreferences.getInstance(getApplicationContext());
         if (preferences.isWorkoutSession()) {
            if (preferences.isWorkoutHRDevice()) {
               stopVibrating();
               return;
            }
            // During a workout the band's monitor stays on unless the workout runs without the app
            // and heart is disabled for it. The alert thresholds are not sent in this branch.
            boolean enable = !preferences.isWorkoutWithoutApp() || !preferences.isWorkoutHeartDisable();
            bleManager.protocolHandler.setHeartRateMonitor(enable);
         } else {
            // Modes other than 1 and 2 turn the monitor off. In modes 1 and 2 the enabled flag
            // decides; mode 1 also clears the heart alarms, and activity tracking follows its own
            // preference.
            if (preferences.getHeartMonitorMode() != 2 && preferences.getHeartMonitorMode() != 1) {
               bleManager.protocolHandler.setHeartRateMonitor(false);
            } else {
               boolean enabled = preferences.isHeartMonitorEnabled();
               BLEManager manager = bleManager;
               if (enabled) {
                  manager.protocolHandler.setHeartRateMonitor(true);
               } else {
                  manager.protocolHandler.setHeartRateMonitor(false);
               }
               if (preferences.getHeartMonitorMode() == 1) {
                  cancelHeartAlarms();
               }
               bleManager.protocolHandler.setActivityTracking(preferences.isHeartMonitorTrackActivities());
            }
            // The high and low alerts are sent with their values and on/off flags in every
            // non-workout mode.
            BandDataHandler handler = bleManager.protocolHandler;
            boolean highAlert = preferences.isHeartAlertHigh();
            handler.setHighHeartAlert(preferences.getHeartAlertHighValue(), highAlert);
            BandDataHandler handler1 = bleManager.protocolHandler;
            boolean lowAlert = preferences.isHeartAlertLow();
            handler1.setLowHeartAlert(preferences.getHeartAlertLowValue(), lowAlert);
         }
         bleManager.protocolHandler.applyHeartSettings();
         sendWorkoutUpdate();
      }
   }

   /**
    * Sets the workout-progress broadcast (request code 11) exactly at the stored next time; a time
    * of zero or less sets nothing.
    */
   public final void scheduleWorkoutProgress() {
      UserPreferences preferences = UserPreferences.getInstance(getApplicationContext());
      if (preferences != null) {
         Intent intent = AppUtils2.createIntent(getApplicationContext(), RemindReceiver.class);
         intent.putExtra("type", 11);
         intent.setAction("workoutProgress");
         PendingIntent broadcast = PendingIntent.getBroadcast(getApplicationContext(), 11, intent,
               AppUtils2.getPendingIntentFlags());
         long nextAlert = preferences.getWorkoutSessionNextTime();
         if (nextAlert > 0L) {
            AppUtils2.setExactAlarm(getApplicationContext(), nextAlert, broadcast, false);
         }
      }
   }

   /**
    * Cancels the reminder's alarm, then has bleManager.scheduleReminder set it again, passing
    * whether the reminder was already shown today. A key that is no longer in the reminder map
    * stays cancelled. bleManager must be set whenever the reminder exists.
    */
   public final void rescheduleReminder(String key, boolean force) {
      PendingIntent intent = reminderPendingIntent(key);
      ((AlarmManager) getSystemService("alarm")).cancel(intent);
      Reminder reminder = (Reminder) UserPreferences.getInstance(getApplicationContext()).getRemindersToNotify().get(key);
      if (reminder != null) {
         bleManager.scheduleReminder(reminder, force, intent, isReminderShownToday(reminder));
      }
   }

   /**
    * Rebuilds the alarm of every reminder to notify; nothing runs without preferences or while
    * getFirmwareVersion2 is "0". Each alarm is cancelled first. Native and overdue reminders stay
    * cancelled; the others are set again only when the repeat mode is 1 or ReminderScheduleCheck
    * differs from expectedResult(100). synchronized keeps two rebuilds on this instance from
    * interleaving.
    */
   public final synchronized void rescheduleAllReminders() {
      UserPreferences preferences = UserPreferences.getInstance(getApplicationContext());
      if (preferences == null) {
         return;
      }
      if (UserPreferences.getInstance(getApplicationContext()).getFirmwareVersion2().equals("0")) {
         return;
      }
      AlarmManager alarmManager = (AlarmManager) getSystemService("alarm");
      for (Map.Entry entry : preferences.getRemindersToNotify().entrySet()) {
         String key = (String) entry.getKey();
         Reminder reminder = (Reminder) entry.getValue();
         PendingIntent intent = reminderPendingIntent(key);
         alarmManager.cancel(intent);
         if (!reminder.getNativeReminder() && !reminder.isOverdue() && (reminder.getRepeatMode() == 1
               || new ReminderScheduleCheck().check(this, false) != ReminderScheduleCheck.expectedResult(100))) {
            // A stored next repeat that is still ahead is used as is. A missing or past one is
            // recomputed, skipping today if the reminder was already shown today. With a repeat
            // offset, the shifted time is used and the UI gets the updated reminder.
            long next = reminder.getNextRepeat();
            if (next == 0L || next < System.currentTimeMillis()) {
               next = reminder.computeNextTime(isReminderShownToday(reminder));
               if (reminder.getRepeatOffset() > 0) {
                  next = reminder.applyRepeatOffset(getApplicationContext(), next);
                  Intent update = AppUtils2.createIntent(AppStrings.uiUpdateAction);
                  update.putExtra("type", "");
                  update.putExtra("reminderId", reminder.getId());
                  update.putExtra("reminder", (Parcelable) reminder);
                  broadcastIntent(update);
               }
            }
            if (next > 0L) {
               AppUtils2.setAlarm(getApplicationContext(), next, intent);
            }
         }
      }
   }

   /**
    * Clears the wake-up latency alarm, the wake-up alarm and smart alarm 100, then sets the first
    * two again from getWakeUpNextTime. A wake-up time of 0 leaves all three cleared.
    */
   public final void rescheduleSleepAlarms() {
      UserPreferences preferences = UserPreferences.getInstance(getApplicationContext());
      AlarmManager alarmManager = (AlarmManager) getSystemService("alarm");
      PendingIntent latencyIntent = reminderLatencyPendingIntent();
      boolean inexact = false;
      PendingIntent wakeupIntent = reminderWakeupPendingIntent(false);
      alarmManager.cancel(latencyIntent);
      alarmManager.cancel(wakeupIntent);
      alarmManager.cancel(smartAlarmPendingIntent(100, getApplicationContext()));
      long wakeUpTime = preferences.getWakeUpNextTime();
      if (wakeUpTime == 0L) {
         return;
      }
      if (preferences.isWakeUpSmartAlarmManual2()) {
         // In manual smart-alarm mode 2, alarm number 100 is handed to
         // SmartAlarmScheduler.scheduleNext.
         cancelNotificationById(100, getApplicationContext());
      }
      // The latency alarm fires 80 s before wake-up on version 6 bands and 40 s before on others.
      // If wake-up is more than 40 min away, both alarms are set with inexact true. Example:
      // wake-up 07:00, now 06:00, version 6: latency at 06:58:40, both inexact.
      long latencyTime = wakeUpTime - (preferences.isMiBandVersion6() ? 80000L : 40000L);
      if (wakeUpTime - System.currentTimeMillis() > 2400000L) {
         inexact = true;
      }
      AppUtils2.setExactAlarm(getApplicationContext(), latencyTime, latencyIntent, inexact);
      AppUtils2.setExactAlarm(getApplicationContext(), wakeUpTime, wakeupIntent, inexact);
   }

   /**
    * Does nothing if eventReceiver already exists. Otherwise it creates the receiver, starts its
    * HandlerThread and registers it there, so its broadcasts are handled off the main thread.
    * onDestroy quits the thread and clears both fields, so a new instance registers again.
    */
   public final void initEventReceiver() {
      if (this.eventReceiver != null) {
         return;
      }
      this.eventReceiver = new DataSyncReceiver(this);
      (eventThread = new HandlerThread("")).start();
      Handler handler = new Handler(eventThread.getLooper());
      DataSyncReceiver receiver = this.eventReceiver;
      IntentFilter filter = new IntentFilter();
      filter.addAction("");
      ContextCompat.registerReceiver(this, receiver, filter, (String) AppStrings.receiverPermission.get(), handler, 2);
   }

   /**
    * True only when the stored day equals the start of today; a mark from an earlier day, or none,
    * gives false.
    */
   public final boolean isReminderShownToday(Reminder reminder) {
      Long day = (Long) reminderShownDays.get(reminder.getId());
      return day != null && AppUtils2.startOfDay(System.currentTimeMillis()) == day.longValue();
   }

   /**
    * Acts at most once per 10 s, and only while bleManager exists and is neither connected nor
    * connecting. For a known source that is not busy pairing, the only action is the notification
    * route below. Otherwise, for the saved MAC, it sleeps 1 s on the calling thread, then asks for
    * a connect if both the last connect and the last such request are more than 20 s old.
    */
   public final void reconnectIfNeeded(String address) {
      if (System.currentTimeMillis() - lastReconnectCheckTime >= 10000L) {
         lastReconnectCheckTime = System.currentTimeMillis();
         if (bleManager != null && !bleManager.enabled && !bleManager.isConnecting()) {
            UserPreferences preferences = UserPreferences.getInstance(getApplicationContext());
            if (preferences.isKnownBandSource() && !bleManager.pairingState.busy) {
               // The notification route needs a matching address, the option on, and StatusChecker
               // returning expectedResult(78). The active task's notification is cancelled and
               // ServiceTask 9 runs 3 s later; without an active task or a key, nothing happens.
               if (address != null && bleManager != null && preferences.getMiBandMAC().equals(address)
                     && preferences.isReconnectViaNotification()
                     && new StatusChecker().check(getApplicationContext()) == StatusChecker.expectedResult(78)) {
                  ActivityPlan plan = bleManager.syncManager.activeTask;
                  if (plan != null) {
                     String key = plan.account.getNotificationKey();
                     NotificationService50 notificationService = NotificationService50.instance;
                     if (notificationService != null && key != null) {
                        notificationService.cancelNotification(key);
                        new Handler(Looper.getMainLooper()).postDelayed(new ServiceTask(this, 9), 3000L);
                        return;
                     }
                  }
               }
            } else if (address != null && preferences.getMiBandMAC().equals(address)) {
               try {
                  Thread.sleep(1000L);
               } catch (InterruptedException e) {
               }
               // The state is checked again after the sleep, since it may have changed in the
               // meantime.
               if (bleManager != null && !bleManager.enabled && !bleManager.isConnecting()) {
                  long now = System.currentTimeMillis();
                  if (now - bleManager.lastConnectTime > 20000L && now - lastReconnectTime > 20000L) {
                     lastReconnectTime = now;
                     bleManager.scheduleConnect(true);
                  }
               }
            }
         }
      }
   }

   /**
    * Accepts only a named device whose address equals the saved MAC while bleManager exists. It
    * keeps the device as pendingDevice, saves and broadcasts its name, and stops scanning.
    * ServiceTask 8 then runs on the main thread after 6 s when delayed, otherwise after 200 ms.
    */
   public final void onDeviceFound(BluetoothDevice device, boolean delayed) {
      UserPreferences preferences = UserPreferences.getInstance(getApplicationContext());
      if (device != null && device.getName() != null && !TextUtils.isEmpty(device.getName())
            && device.getAddress() != null && preferences != null && preferences.getMiBandMAC().equals(device.getAddress())
            && bleManager != null) {
         BLEManager manager = bleManager;
         Context context = manager.context;
         manager.pendingDevice = device;
         if (device.getName() != null && !device.getName().isEmpty()) {
            UserPreferences.getInstance(context).setMiBandName(device.getName(), false);
            Intent intent = AppUtils2.createIntent(AppStrings.uiUpdateAction);
            intent.putExtra("type", "");
            intent.putExtra("deviceName", device.getName());
            dispatchIntent(context, intent);
         }
         BleScanManager.INSTANCE.stopScan();
         new Handler(Looper.getMainLooper()).postDelayed(new ServiceTask(this, 8), delayed ? 6000L : 200L);
      }
   }

   /**
    * Only when the band is connected and a phone-lost time is set: sends the stop command and
    * resets the phone-lost state on the band.
    */
   public final void stopPhoneLost() {
      if (bleManager != null && bleManager.enabled
            && UserPreferences.getInstance(getApplicationContext()).getPhoneLostMinutes() > 0) {
         bleManager.protocolHandler.sendPhoneLostStop();
         bleManager.protocolHandler.resetPhoneLost();
      }
   }

   /**
    * Requires Android calendars on and READ_CALENDAR granted. On API 24 or later
    * CalendarSyncScheduler is used and the method returns. If that throws, or on older APIs,
    * calendarReceiver listens for PROVIDER_CHANGED on the com.android.calendar content authority.
    */
   public final void registerCalendarObserver() {
      UserPreferences preferences = UserPreferences.getInstance(getApplicationContext());
      if (preferences != null && preferences.isCalendarsAndroid()
            && ContextCompat.checkSelfPermission(getApplicationContext(), "android.permission.READ_CALENDAR") == 0) {
         if (Build.VERSION.SDK_INT >= 24) {
            try {
               CalendarSyncScheduler.scheduleCalendarSync(this);
               return;
            } catch (Exception e) {
               e.printStackTrace();
            }
         }
         IntentFilter filter = new IntentFilter();
         filter.addAction("android.intent.action.PROVIDER_CHANGED");
         filter.addDataScheme("content");
         filter.addDataAuthority("com.android.calendar", null);
         try {
            ContextCompat.registerReceiver(this, calendarReceiver, filter, 2);
         } catch (Exception e) {
            e.printStackTrace();
         }
      }
   }

   /**
    * bleManager.syncWith gets the reminder even when the key is unknown, and notification 16 is
    * cancelled. With markShown and remind above 0, today is recorded for it. A known reminder
    * clears pendingReminderKey. If ReminderDismissCheck differs from expectedResult(124), repeat
    * mode 1 disables the reminder, broadcasts it and clears notification 10015; other modes are
    * rescheduled. If the check matches, ServiceTask 4 runs on the main thread.
    */
   public final void handleReminderFired(String key, boolean markShown) {
      Reminder reminder;
      if (UserPreferences.getInstance(getApplicationContext()) != null) {
         reminder = (Reminder) UserPreferences.getInstance(getApplicationContext()).getRemindersToNotify().get(key);
      } else {
         reminder = null;
      }
      if (bleManager != null) {
         bleManager.syncWith(reminder, false, false);
      }
      if (markShown && reminder != null && reminder.getRemind() > 0) {
         reminderShownDays.put(reminder.getId(), AppUtils2.startOfDay(System.currentTimeMillis()));
      }
      NotificationManager notificationManager = (NotificationManager) getSystemService("notification");
      if (notificationManager != null) {
         notificationManager.cancel(16);
      }
      if (reminder == null) {
         return;
      }
      pendingReminderKey = null;
      if (new ReminderDismissCheck().check(this) != ReminderDismissCheck.expectedResult(124)) {
         if (reminder.getRepeatMode() == 1) {
            reminder.setDisabled(true);
            Intent intent = AppUtils2.createIntent(AppStrings.uiUpdateAction);
            intent.putExtra("type", "");
            intent.putExtra("reminderId", UserPreferences.getInstance(getApplicationContext()).getReminderKey(reminder));
            intent.putExtra("reminder", (Parcelable) reminder);
            broadcastIntent(intent);
            AppUtils2.clearNotification(getApplicationContext(), "10015");
            return;
         }
         rescheduleReminder(key, false);
         return;
      }
      new Handler(Looper.getMainLooper()).post(new ServiceTask(this, 4));
   }

   /**
    * Key "test" only gets notification 16 cancelled before the lookup, and with sync set the band
    * is told first. Next, notification 16 and the alarm are cancelled. If ReflectionGuard differs
    * from expectedResult(115), updateNextRepeat decides: a positive time shows the app
    * notification unless hidden and sets an exact alarm; otherwise repeat mode 1 disables the
    * reminder and other modes reschedule. The UI then gets the reminder. If the check matches,
    * ServiceTask 3 runs on the main thread.
    */
   public final void snoozeReminder(String key, boolean sync) {
      if ("test".equals(key)) {
         NotificationManager notificationManager = (NotificationManager) getSystemService("notification");
         if (notificationManager != null) {
            notificationManager.cancel(16);
         }
      }
      Reminder reminder;
      if (UserPreferences.getInstance(getApplicationContext()) != null) {
         reminder = (Reminder) UserPreferences.getInstance(getApplicationContext()).getRemindersToNotify().get(key);
      } else {
         reminder = null;
      }
      if (sync && bleManager != null) {
         bleManager.syncWith(reminder, false, false);
      }
      if (reminder == null) {
         return;
      }
      ((NotificationManager) getSystemService("notification")).cancel(16);
      AlarmManager alarmManager = (AlarmManager) getSystemService("alarm");
      PendingIntent intent = reminderPendingIntent(key);
      alarmManager.cancel(intent);
      if (new ReflectionGuard().check(this, false) != ReflectionGuard.expectedResult(115)) {
         long next = reminder.updateNextRepeat();
         if (next > 0L) {
            if (!reminder.getHideAppNotification()) {
               ReminderSettingsBaseActivity.showReminderNotification(getApplicationContext(), key, reminder.getEffectiveTitle(),
                     reminder.getText());
            }
            AppUtils2.setExactAlarm(getApplicationContext(), next, intent, false);
         } else if (reminder.getRepeatMode() != 1) {
            rescheduleReminder(key, false);
         } else {
            reminder.setDisabled(true);
         }
         Intent update = AppUtils2.createIntent(AppStrings.uiUpdateAction);
         update.putExtra("type", "");
         update.putExtra("reminderId", UserPreferences.getInstance(getApplicationContext()).getReminderKey(reminder));
         update.putExtra("reminder", (Parcelable) reminder);
         broadcastIntent(update);
         return;
      }
      new Handler(Looper.getMainLooper()).post(new ServiceTask(this, 3));
   }

   /**
    * Handles a pending reminder first, without marking it shown. Then it cancels the named work
    * and every alarm PendingIntent this class builds, rebuilding each one with the same request
    * code, action and data. The later calls dereference bleManager, so this expects bleManager to
    * be set.
    */
   public final void cancelAllAlarms() {
      String key = pendingReminderKey;
      if (key != null) {
         handleReminderFired(key, false);
      }
      cancelHeartAlarms();
      AlarmManager alarmManager = (AlarmManager) getSystemService("alarm");
      WorkManagerImpl scheduler = WorkManagerImpl.getInstance(getApplicationContext().getApplicationContext());
      CancelWorkRunnable.forName("", scheduler);
      alarmManager.cancel(autoRefreshPendingIntent());
      alarmManager.cancel(gfitSyncPendingIntent());
      alarmManager.cancel(sleepCheckPendingIntent());
      alarmManager.cancel(heartMonitorAlivePendingIntent(getApplicationContext()));
      alarmManager.cancel(heartMonitorPendingIntent());
      Context applicationContext = getApplicationContext();
      // The same intent as in scheduleRemindAlarm, rebuilt here to cancel request code 31.
      Intent intent = AppUtils2.createIntent(applicationContext, RemindReceiver.class);
      intent.putExtra("type", 31);
      alarmManager.cancel(PendingIntent.getBroadcast(applicationContext, 31, intent, AppUtils2.getPendingIntentFlags()));
      alarmManager.cancel(powerNapFinishPendingIntent());
      alarmManager.cancel(reminderWakeupPendingIntent(false));
      alarmManager.cancel(reminderLatencyPendingIntent());
      alarmManager.cancel(phoneLostPendingIntent());
      // Smart alarms 0 to 8 and 100 are cleared; timers are cleared only for id 0.
      alarmManager.cancel(smartAlarmPendingIntent(0, getApplicationContext()));
      alarmManager.cancel(smartAlarmPendingIntent(1, getApplicationContext()));
      alarmManager.cancel(smartAlarmPendingIntent(3, getApplicationContext()));
      alarmManager.cancel(smartAlarmPendingIntent(4, getApplicationContext()));
      alarmManager.cancel(smartAlarmPendingIntent(5, getApplicationContext()));
      alarmManager.cancel(smartAlarmPendingIntent(6, getApplicationContext()));
      alarmManager.cancel(smartAlarmPendingIntent(7, getApplicationContext()));
      alarmManager.cancel(smartAlarmPendingIntent(8, getApplicationContext()));
      alarmManager.cancel(smartAlarmPendingIntent(100, getApplicationContext()));
      alarmManager.cancel(smartAlarmPendingIntent(2, getApplicationContext()));
      alarmManager.cancel(timerPendingIntent(0, getApplicationContext()));
      alarmManager.cancel(workoutTimerDisplayPendingIntent());
      alarmManager.cancel(workoutTimerPendingIntent(0));
      alarmManager.cancel(workoutTimerPendingIntent(1));
      alarmManager.cancel(workoutTimerPendingIntent(2));
      alarmManager.cancel(bleManager.buildCheckIntent(0, 0L));
      alarmManager.cancel(bleManager.buildCheckIntent(1, 0L));
      alarmManager.cancel(bleManager.buildCheckIntent(2, 0L));
      alarmManager.cancel(bleManager.buildOptimizeIntent());
      alarmManager.cancel(bleManager.buildReconnectIntent());
      Context context = bleManager.context;
      alarmManager.cancel(NotificationQueueRunner.latencyIntent(context));
      Context context1 = bleManager.context;
      alarmManager.cancel(NotificationQueueRunner.remindIntent(context1));
      WeatherHelper.cancelAlarms(getApplicationContext());
   }

   public final void backupNow() {
      autoBackup(true, false);
   }

   /**
    * An unforced run is skipped when auto backup is off, or when the last backup is less than 48 h
    * (172800000 ms) old; in that second case the periodic worker is enqueued instead. Example:
    * last backup 30 h ago gives no backup now and a KEEP enqueue. A forced run, as from backupNow,
    * skips both tests. The backup itself runs on cachedExecutor.
    */
   public final void autoBackup(boolean force, boolean option) {
      if (!force) {
         UserPreferences preferences = UserPreferences.getInstance(getApplicationContext());
         if (preferences.isDisableAutoBackup() || System.currentTimeMillis()
               - getApplicationContext().getSharedPreferences("mibandservice", 0).getLong("lastAutoBackup", 0L)
               < 172800000L) {
            if (!preferences.isDisableAutoBackup()) {
               scheduleAutoBackupWorker();
            }
            return;
         }
      }
      executeBackground(new BackupRunnable(this, force, option));
   }

   public final void broadcastIntent(Intent intent) {
      dispatchIntent(getApplicationContext(), intent);
   }

   /**
    * Runs only when ContentCaller's check equals its expected result. TaskRunnable kind 0 is then
    * started on a new thread with AlexaAudioManager and the isAlexaEnabled preference.
    */
   public final void startDataSync() {
      if (ContentCaller.getInstance().check(getApplicationContext(), false) == ContentCaller.expectedResult()) {
         UserPreferences preferences = UserPreferences.getInstance(getApplicationContext());
         AlexaAudioManager manager = AlexaAudioManager.INSTANCE;
         Context applicationContext = getApplicationContext();
         boolean enabled = preferences.isAlexaEnabled();
         new Thread(new TaskRunnable(manager, enabled, applicationContext, 0)).start();
      }
   }

   /**
    * Posts checkTask 5 min ahead, unless the service is stopping or a check is already pending.
    * The flag is set under syncLock before posting, so concurrent calls post only once. If
    * postDelayed reports failure, the flag is reset so that a later call can post again.
    */
   public final void scheduleReconnectCheck() {
      synchronized (syncLock) {
         if (isStopping || checkPending) {
            return;
         }
         checkPending = true;
      }
      if (!uiHandler.postDelayed(checkTask, 300000L)) {
         synchronized (syncLock) {
            checkPending = false;
         }
      }
   }

   /**
    * Starts the data sync job (ServiceTask 11) when one of the three auto-sync options is on. An
    * unforced call needs the sync period, less 40 s of slack, to have passed since
    * lastGFitAutoSync. Example: with a 60 min period and the last sync 59 min 30 s ago, 3570000 is
    * not below 3560000, so it runs. Inside the period, one morning sleep sync per day may still
    * run once the hour is past the morning start hour.
    */
   public final synchronized void syncGoogleFit(boolean force) {
      UserPreferences preferences = UserPreferences.getInstance(getApplicationContext());
      ApplicationMC app = ApplicationMC.instance;
      if (!preferences.isGFitAutoSyncEnabled() && !preferences.isHcAutoSyncEnabled() && !preferences.isSyncAutoGSheets()) {
         return;
      }
      if (!force && System.currentTimeMillis()
            - getApplicationContext().getSharedPreferences("mibandservice", 0).getLong("lastGFitAutoSync", 0L)
            < preferences.getGfitAutoSyncPeriod() - 40000) {
         if (!preferences.getSleepSyncGFitAuto() || !preferences.isAutoSyncDataBandMorning()
               || Calendar.getInstance().get(11) <= preferences.getAutoSyncDataBandMorningHourStart()) {
            return;
         }
         // The marker holds today's midnight once the morning run has been taken. It is written
         // before the data check below, so a run that finds no data still uses up that day's run.
         long lastForced = getApplicationContext().getSharedPreferences("mibandservice", 0)
               .getLong("googleSyncSleepMorningForce", 0L);
         Charset charset = AppUtils2.charset;
         Calendar today = Calendar.getInstance();
         today.set(11, 0);
         today.set(12, 0);
         today.set(13, 0);
         today.set(14, 0);
         // Force the morning sleep sync only once a day
         if (lastForced == today.getTimeInMillis()) {
            return;
         }
         SharedPreferences.Editor editor = getApplicationContext().getSharedPreferences("mibandservice", 0).edit();
         Calendar todayStart = Calendar.getInstance();
         todayStart.set(11, 0);
         todayStart.set(12, 0);
         todayStart.set(13, 0);
         todayStart.set(14, 0);
         editor.putLong("googleSyncSleepMorningForce", todayStart.getTimeInMillis());
         editor.apply();
      }
      // Without the sheets sync, the job runs only if hasPendingSyncData finds a row.
      // lastGFitAutoSync is stamped before the job runs, and nothing happens while bleManager is
      // null.
      if (bleManager != null) {
         if (!preferences.isSyncAutoGSheets() && !hasPendingSyncData(preferences)) {
            return;
         }
         Context applicationContext = getApplicationContext();
         long now = System.currentTimeMillis();
         SharedPreferences.Editor editor = applicationContext.getSharedPreferences("mibandservice", 0).edit();
         editor.putLong("lastGFitAutoSync", now);
         editor.apply();
         executeBackground(new ServiceTask(this, 11));
      }
   }

   /**
    * Same pattern as scheduleReconnectCheck, using heartCheckTask, heartCheckPending and a 4 min
    * delay.
    */
   public final void scheduleSecondaryCheck() {
      synchronized (syncLock) {
         if (isStopping || heartCheckPending) {
            return;
         }
         heartCheckPending = true;
      }
      if (!uiHandler.postDelayed(heartCheckTask, 240000L)) {
         synchronized (syncLock) {
            heartCheckPending = false;
         }
      }
   }

   /**
    * Clears the heart-monitor and alive alarms, plus the manager's optimize alarm and its check
    * alarm 0 when a manager exists.
    */
   public final void cancelHeartAlarms() {
      AlarmManager alarmManager = (AlarmManager) getSystemService("alarm");
      alarmManager.cancel(heartMonitorPendingIntent());
      alarmManager.cancel(heartMonitorAlivePendingIntent(getApplicationContext()));
      if (bleManager != null) {
         alarmManager.cancel(bleManager.buildOptimizeIntent());
         alarmManager.cancel(bleManager.buildCheckIntent(0, 0L));
      }
   }

   /**
    * Shows a title and a text on the band through one of four paths chosen by preferences: the
    * notification queue, batch commands, a simple-text packet, or a text command built from the
    * text alone, which leaves out the title. The rule forces delivery, with repeat and icon repeat
    * delay both -1. bleManager must be set.
    */
   public final void sendNotification(String title, String text, boolean highPriority) {
      UserPreferences preferences = UserPreferences.getInstance(getApplicationContext());
      NotificationRule rule = new NotificationRule("");
      rule.setNotificationTitle(title);
      rule.setNotificationText(text);
      rule.setDisplayTitle(title);
      rule.setDisplayText(text);
      rule.setDisabled(false);
      rule.setForceAllNotifications(true);
      rule.setRepeat(-1);
      rule.setIconRepeatDelay(-1);
      if (highPriority) {
         rule.setHighPriority();
      }
      if (preferences.useNotificationQueue()) {
         ActivityPlan plan = new ActivityPlan(rule, true);
         bleManager.syncManager.taskQueue.add(plan);
         return;
      }
      // Outside the queue path, the protocol handler's pending queue is cleared before the new
      // message is sent.
      if (bleManager.protocolHandler != null) {
         bleManager.protocolHandler.clearQueue();
      }
      if (preferences.useBatchNotifications()) {
         ArrayList list = new ArrayList<>();
         list.addAll(BlePacket.buildNotificationCommands(bleManager, title, text, rule, true));
         bleManager.runQueue(list);
         return;
      }
      boolean simpleText = preferences.useSimpleText();
      BLEManager manager = bleManager;
      if (simpleText) {
         manager.sendMessage(BlePacket.buildPacket(getApplicationContext(), -1, title, text));
         return;
      }
      Context applicationContext = getApplicationContext();
      manager.sendMessage(TextCommand.createTextCommand(applicationContext, 1,
            TextCommand.prepareTextSimple(applicationContext, text, true)));
   }

   /**
    * Reuses the manager's BleHeartRateConnection, kept in manager.scanner, or creates it on first
    * use. It then marks the connection enabled and runs ConnectionTask kind 0 for its connection
    * id on the UI thread. It is called where a workout uses a separate HR device.
    */
   public final void stopVibrating() {
      if (bleManager != null) {
         BLEManager manager = bleManager;
         BleHeartRateConnection connection = manager.scanner;
         if (connection == null) {
            connection = new BleHeartRateConnection(manager);
            manager.scanner = connection;
         }
         connection.enabled = true;
         AppUtils2.runOnUiThread(connection.context, new ConnectionTask(connection, connection.connectionId, 0));
      }
   }

   /**
    * Enqueues AutoBackupPeriodicWorker every 48 h under a fixed unique name with KEEP, so work
    * already enqueued under that name stays and repeated calls do not add more.
    */
   public final void scheduleAutoBackupWorker() {
      Context applicationContext = getApplicationContext().getApplicationContext();
      Class workerClass = AutoBackupPeriodicWorker.class;
      TimeUnit unit = TimeUnit.MILLISECONDS;
      PeriodicWorkRequest request = (PeriodicWorkRequest) new PeriodicWorkRequest.Builder(workerClass, 172800000L, unit).build();
      WorkManagerImpl scheduler = WorkManagerImpl.getInstance(applicationContext);
      List list = Collections.singletonList(request);
      ExistingWorkPolicy policy = ExistingWorkPolicy.KEEP;
      new WorkContinuationImpl(scheduler, "", policy, list).enqueue();
   }

   // Startup step (ServiceTask 6): has the BLE manager reconnect the band when it is neither
   // connected nor connecting, as reconnectIfNeeded does.
   /**
    * Lets the phone's step counter write the count it holds now (StepCounterListener.updateSteps)
    * after it has been registered again.
    */
   public final void refreshStepCounter() {
      StepCounterListener listener = gfitSyncManager;
      // gfitSyncManager exists only after onStartCommand created it for an S4 source. Exceptions
      // from updateSteps are printed and dropped.
      if (listener != null) {
         try {
            listener.updateSteps();
         } catch (Throwable e) {
            e.printStackTrace();
         }
      }
   }

   /**
    * Called after the band's auto-sync interval has changed. No timer in the checkout runs the
    * band's data sync by that interval, so there is nothing to restart.
    */
   public final void restartSyncTimer() {
   }

   /**
    * Creates the manager if needed, then asks for a reconnect only when it is neither connected
    * nor connecting.
    */
   public final void refreshConnectedBand() {
      ensureBleManager();
      if (bleManager != null && !bleManager.enabled && !bleManager.isConnecting()) {
         bleManager.requestReconnect();
      }
   }

   // Called once a power nap has ended and its state is saved and broadcast (ServiceCommandRunnable
   // 11); what it tells the user is not in the checkout, so it does nothing.
   public final void notifyPowerNapEnded() {
   }

   /**
    * Uses the same lock as onStartCommand, so at most one BLEManager is created. A failing
    * constructor is swallowed and leaves bleManager null for the next attempt.
    */
   public final void ensureBleManager() {
      synchronized (bleLock) {
         if (bleManager == null) {
            try {
               bleManager = new BLEManager(this);
            } catch (Exception e) {
            }
         }
      }
   }

   /**
    * Sets the auto-sync alarm when GFit or Hc auto sync is on with a non-zero period. A stored
    * next time that is still ahead is reused. A past one is replaced by now plus the period, moved
    * out of the sleeping time if needed, and saved.
    */
   public final void scheduleGFitSync() {
      UserPreferences preferences = UserPreferences.getInstance(getApplicationContext());
      ApplicationMC app = ApplicationMC.instance;
      if ((preferences.isGFitAutoSyncEnabled() || preferences.isHcAutoSyncEnabled()) && preferences.getGfitAutoSyncPeriod() != 0) {
         long next = getApplicationContext().getSharedPreferences("mibandservice", 0)
               .getLong("nextAutoGFitSyncTime", 0L);
         if (next < BundleFactory.now()) {
            next = BundleFactory.now() + preferences.getGfitAutoSyncPeriod();
            if (preferences.getSleepingTime()
                  && (preferences.isInSleepingTime(next, false) || preferences.isInWeekendSleepingTime(next, true))) {
               // Move the sync to one hour after the end of the sleeping time
               Calendar calendar = Calendar.getInstance();
               calendar.setTimeInMillis(next);
               Calendar sleepEnd = Calendar.getInstance();
               sleepEnd.setTimeInMillis(preferences.getSleepingTimeEnd().getTimeInMillis());
               // Example: next falls at 02:00 and sleeping time ends at 07:00, so it becomes 08:00
               // on that date with minutes and seconds zeroed. A result that has already passed
               // moves one day on.
               calendar.set(11, sleepEnd.get(11));
               calendar.add(11, 1);
               calendar.set(12, 0);
               calendar.set(13, 0);
               if (calendar.getTimeInMillis() < BundleFactory.now()) {
                  calendar.add(6, 1);
               }
               next = calendar.getTimeInMillis();
            }
            SharedPreferences.Editor editor = getApplicationContext().getSharedPreferences("mibandservice", 0)
                  .edit();
            editor.putLong("nextAutoGFitSyncTime", next);
            editor.apply();
         }
         if (next > 0L) {
            AppUtils2.setAlarm(getApplicationContext(), next, gfitSyncPendingIntent());
         }
      }
   }

   /**
    * A rejected job, as after shutdownNow in onDestroy, is dropped silently.
    */
   public final void executeBackground(Runnable runnable) {
      try {
         cachedExecutor.execute(runnable);
      } catch (RejectedExecutionException e) {
      }
   }

   /**
    * With 0 minutes the timer is off: the band can be sent bytes 2 and 0 with the time one minute
    * ahead, and a notification is cleared. Otherwise the band gets bytes 2 and 1 with the hour and
    * minute of now plus minutes plus 1, and an exact alarm is set at now plus minutes. Example: 5
    * minutes at 10:00 sends 10:06 to the band and fires at 10:05. Both cases broadcast the
    * minutes, and band errors are ignored.
    */
   public final void startPhoneLostTimer(boolean notifyBand) {
      PendingIntent intent = phoneLostPendingIntent();
      int minutes = UserPreferences.getInstance(getApplicationContext()).getPhoneLostMinutes();
      if (minutes == 0) {
         if (notifyBand && bleManager != null) {
            BLEManager manager = bleManager;
            try {
               Calendar calendar = Calendar.getInstance();
               calendar.add(12, 1);
               manager.protocolHandler.sendBandCommand((byte) 2, (byte) 0, (byte) calendar.get(11), (byte) calendar.get(12),
                     (byte) 0, false, true);
            } catch (Exception e) {
            }
         }
         AppUtils2.clearNotification(getApplicationContext(), "");
      } else {
         long alarmTime = BundleFactory.now() + (minutes + 1) * 60000;
         if (bleManager != null) {
            BLEManager manager = bleManager;
            try {
               Calendar calendar = Calendar.getInstance();
               calendar.setTimeInMillis(alarmTime);
               manager.protocolHandler.sendBandCommand((byte) 2, (byte) 1, (byte) calendar.get(11), (byte) calendar.get(12),
                     (byte) 0, false, true);
            } catch (Exception e) {
            }
         }
         long triggerTime = System.currentTimeMillis() + 60000 * minutes;
         AppUtils2.setExactAlarm(getApplicationContext(), triggerTime, intent, false);
      }
      Intent update = AppUtils2.createIntent("");
      update.putExtra("minutes", minutes);
      AppUtils2.sendBroadcast(getApplicationContext(), update);
   }

   /**
    * Unlike executeBackground, this refuses new work once onDestroy has set isStopping; jobs run
    * one at a time, in order.
    */
   public final void executeSerial(Runnable runnable) {
      if (!isStopping) {
         try {
            serialExecutor.execute(runnable);
         } catch (RejectedExecutionException e) {
         }
      }
   }

   /**
    * Enables or disables the four tile service components from preferences. S4 sources turn all of
    * them off. Otherwise the heart tile follows its preference, shower mode needs version 6,
    * screen mirror follows BandUtils.isLimitedByFeatures, and AOD needs a known source.
    */
   public final void updateTiles() {
      UserPreferences preferences = UserPreferences.getInstance(getApplicationContext());
      boolean heartEnabled = false;
      boolean aodEnabled;
      boolean showerEnabled;
      boolean mirrorEnabled;
      if (preferences.isBandSourceS4()) {
         aodEnabled = false;
         showerEnabled = false;
         mirrorEnabled = false;
      } else {
         heartEnabled = preferences.isHeartTileEnabled();
         showerEnabled = preferences.isMiBandVersion6();
         mirrorEnabled = BandUtils.isLimitedByFeatures(preferences);
         aodEnabled = false;
         if (preferences.isKnownBandSource()) {
            String token = RandomTokens.TOKEN;
            aodEnabled = true;
         }
      }
      AppUtils2.setComponentEnabled(getApplicationContext(), new ComponentName(this, HeartTileService.class), heartEnabled);
      AppUtils2.setComponentEnabled(getApplicationContext(), new ComponentName(this, ScreenMirrorTileService.class), mirrorEnabled);
      AppUtils2.setComponentEnabled(getApplicationContext(), new ComponentName(this, ShowerModeTileService.class), showerEnabled);
      AppUtils2.setComponentEnabled(getApplicationContext(), new ComponentName(this, AODTileService.class), aodEnabled);
   }

   /**
    * Like executeSerial, but on the bounded worker pool, where a full queue drops its oldest task.
    */
   public final void executeOnPool(Runnable runnable) {
      if (!isStopping) {
         try {
            workerPool.execute(runnable);
         } catch (RejectedExecutionException e) {
         }
      }
   }

   /**
    * Works only during a workout. Timer 2 uses the second timer time and the others use the next
    * assistance time. early moves the time 200 ms ahead unless power mode ten is on. The earlier
    * alarm is cancelled first, and nothing is set for a time of zero or less.
    */
   public final void scheduleWorkoutTimer(int timerNumber, boolean early) {
      UserPreferences preferences = UserPreferences.getInstance(getApplicationContext());
      if (preferences != null && preferences.isWorkoutSession()) {
         PendingIntent intent = workoutTimerPendingIntent(timerNumber);
         ((AlarmManager) getSystemService("alarm")).cancel(intent);
         long time = preferences.getWorkoutAssistanceNextTime();
         if (timerNumber == 2) {
            time = preferences.getWorkoutAssistanceTimerSecondTime();
         }
         if (early && !preferences.isPowerModeTen()) {
            time -= 200L;
         }
         if (time > 0L) {
            AppUtils2.setExactAlarm(getApplicationContext(), time, intent, false);
         }
      }
   }

   /**
    * Request code 41 for the widget refresh alarm; cancelAllAlarms rebuilds it to clear it.
    */
   public final PendingIntent autoRefreshPendingIntent() {
      Intent intent = AppUtils2.createIntent(getApplicationContext(), RemindReceiver.class);
      intent.putExtra("type", 41);
      intent.setAction("autoRefreshWidget");
      return PendingIntent.getBroadcast(getApplicationContext(), 41, intent, AppUtils2.getPendingIntentFlags());
   }

   /**
    * Same as scheduleWorkoutTimer for the display timer, without the early shift.
    */
   public final void scheduleWorkoutTimerDisplay() {
      UserPreferences preferences = UserPreferences.getInstance(getApplicationContext());
      if (preferences != null && preferences.isWorkoutSession()) {
         PendingIntent intent = workoutTimerDisplayPendingIntent();
         ((AlarmManager) getSystemService("alarm")).cancel(intent);
         long time = preferences.getWorkoutAssistanceTimerDisplayTime();
         if (time > 0L) {
            AppUtils2.setExactAlarm(getApplicationContext(), time, intent, false);
         }
      }
   }

   /**
    * Request code 17; scheduleGFitSync sets it and cancelAllAlarms clears it.
    */
   public final PendingIntent gfitSyncPendingIntent() {
      Intent intent = AppUtils2.createIntent(getApplicationContext(), RemindReceiver.class);
      intent.putExtra("type", 17);
      intent.setAction("autoSyncGFit");
      return PendingIntent.getBroadcast(getApplicationContext(), 17, intent, AppUtils2.getPendingIntentFlags());
   }

   public final PendingIntent sleepCheckPendingIntent() {
      Intent intent = AppUtils2.createIntent(getApplicationContext(), RemindReceiver.class);
      intent.putExtra("type", 33);
      intent.setAction("");
      return PendingIntent.getBroadcast(getApplicationContext(), 33, intent, AppUtils2.getPendingIntentFlags());
   }

   /**
    * Needs location permission; without it a warning toast is shown and nothing starts. It calls
    * WorkoutWarningManager.getInstance with the manager, then starts NotifyLocationService as a
    * foreground service. A failure to start is printed, and a toast asks for background location
    * permission.
    */
   public final void startLocationService(int mode, boolean start) {
      if (!AppUtils2.hasLocationPermission(getApplicationContext())) {
         AppUtils2.showToast(getApplicationContext(), 0, getString(com.mc.amazfit1.R.string.permission_location_warning));
         return;
      }
      WorkoutWarningManager.getInstance(bleManager);
      Intent intent = new Intent(this, NotifyLocationService.class);
      intent.putExtra("", mode);
      intent.putExtra("", start);
      try {
         ContextCompat.startForegroundService(this, intent);
      } catch (Throwable e) {
         e.printStackTrace();
         Toast.makeText(this, "Please grant background location permission", 1).show();
      }
   }

   public final PendingIntent wakeLockPendingIntent() {
      Intent intent = AppUtils2.createIntent(getApplicationContext(), RemindReceiver.class);
      intent.putExtra("type", 55);
      intent.setAction("");
      return PendingIntent.getBroadcast(getApplicationContext(), 55, intent, AppUtils2.getPendingIntentFlags());
   }

   /**
    * Same permission check and fallback as startLocationService, but only the boolean extra is put
    * on the intent.
    */
   public final void startLocationTracking() {
      if (!AppUtils2.hasLocationPermission(getApplicationContext())) {
         AppUtils2.showToast(getApplicationContext(), 0, getString(com.mc.amazfit1.R.string.permission_location_warning));
         return;
      }
      try {
         Intent intent = new Intent(this, NotifyLocationService.class);
         intent.putExtra("", true);
         ContextCompat.startForegroundService(this, intent);
      } catch (Throwable e) {
         e.printStackTrace();
         Toast.makeText(this, "Please grant background location permission", 1).show();
      }
   }

   public final void sendWorkoutUpdate() {
      sendBroadcastUpdate(null, false);
   }

   public final PendingIntent heartMonitorPendingIntent() {
      Intent intent = AppUtils2.createIntent(getApplicationContext(), RemindReceiver.class);
      intent.putExtra("type", 42);
      intent.setAction("heartMonitor");
      return PendingIntent.getBroadcast(getApplicationContext(), 42, intent, AppUtils2.getPendingIntentFlags());
   }

   /**
    * Passes the text to sendBroadcastUpdate with silent false, the same flag sendWorkoutUpdate
    * uses.
    */
   public final void sendSilentUpdate(String text) {
      sendBroadcastUpdate(text, false);
   }

   /**
    * Returns null, so the service cannot be bound and is only started.
    */
   @Override
   public final IBinder onBind(Intent intent) {
      return null;
   }

   /**
    * Sets up the event receiver, makes sure the database layer is initialised, records
    * serviceStartTime and registers the other receivers, each with its own filter. Every
    * registration uses flag 2; only the main receiver also requires the sender permission.
    */
   @Override
   public final void onCreate() {
      super.onCreate();
      initEventReceiver();
      // Database init runs only when DatabaseBootstrap has not started and ModelStore is not yet
      // available; a Throwable from ModelStore.getInstance counts as not available. Exceptions
      // from init are ignored.
      initialize: {
         try {
            if (!DatabaseBootstrap.getInstance().initStarted) {
               try {
                  if (ModelStore.getInstance() != null) {
                     break initialize;
                  }
               } catch (Throwable e) {
               }
               DatabaseBootstrap.getInstance().init(getApplicationContext(), true);
            }
         } catch (Exception e) {
         }
      }
      serviceStartTime = System.currentTimeMillis();
      IntentFilter filter = new IntentFilter();
      filter.addAction("");
      filter.addAction("");
      filter.addAction("");
      filter.addAction("");
      filter.addAction("");
      StringUtils.addActions(filter, "", "", "", "");
      StringUtils.addActions(filter, "", "", "", "");
      StringUtils.addActions(filter, "", "", "", "");
      StringUtils.addActions(filter, "", "", "", "");
      StringUtils.addActions(filter, "", "", "", "");
      filter.addAction("");
      filter.addAction("");
      filter.addAction("");
      Supplier permission = AppStrings.receiverPermission;
      filter.addAction(new String(new byte[]{}));
      filter.addAction("");
      filter.addAction("");
      filter.addAction("");
      StringUtils.addActions(filter, "", "", "", "");
      StringUtils.addActions(filter, "", "", "", "");
      StringUtils.addActions(filter, "", "", "", "");
      StringUtils.addActions(filter, "", "", "", "");
      StringUtils.addActions(filter, "", "", "", "");
      StringUtils.addActions(filter, "", "", "", "");
      StringUtils.addActions(filter, "", "", "", "");
      StringUtils.addActions(filter, "", "", "", "");
      StringUtils.addActions(filter, "", "", "", "");
      StringUtils.addActions(filter, "", "", "", "");
      StringUtils.addActions(filter, "", "", "", "");
      StringUtils.addActions(filter, "", "", "", "");
      StringUtils.addActions(filter, "", "", "", "");
      StringUtils.addActions(filter, "", "", "", "");
      StringUtils.addActions(filter, "", "", "", "");
      filter.addAction("");
      filter.addAction("");
      StringUtils.addActions(filter, AppStrings.serviceAction, "", "", "");
      StringUtils.addActions(filter, "", "", "", "");
      StringUtils.addActions(filter, "", "", "", "");
      StringUtils.addActions(filter, "", "", "", "");
      StringUtils.addActions(filter, "", "", "", "");
      StringUtils.addActions(filter, "", "", "", "");
      StringUtils.addActions(filter, "", "", "", "");
      StringUtils.addActions(filter, "", "", "", "");
      filter.addAction("");
      filter.addAction(AppStrings.syncAction);
      filter.addAction(AppStrings.updateAction);
      filter.addAction("");
      StringUtils.addActions(filter, AppStrings.commandAction, "", "", "");
      StringUtils.addActions(filter, "", "", "", "");
      StringUtils.addActions(filter, "", "", "", "");
      StringUtils.addActions(filter, "", "", "", "");
      StringUtils.addActions(filter, "", "", "", "");
      StringUtils.addActions(filter, "", "", "", "");
      StringUtils.addActions(filter, "", "", "", "");
      StringUtils.addActions(filter, "", "", "", "");
      StringUtils.addActions(filter, "", "", "", "");
      StringUtils.addActions(filter, "", "", "", "");
      StringUtils.addActions(filter, "", "", "", "");
      StringUtils.addActions(filter, "", "", "", "");
      StringUtils.addActions(filter, "", "", "", "");
      StringUtils.addActions(filter, "", "", "", "");
      StringUtils.addActions(filter, "", "", "", "");
      StringUtils.addActions(filter, "", "", "", "");
      StringUtils.addActions(filter, "", "", "", "");
      StringUtils.addActions(filter, "", "", "", "");
      filter.addAction("");
      String receiverPermission = (String) AppStrings.receiverPermission.get();
      ContextCompat.registerReceiver(this, mainReceiver, filter, receiverPermission, null, 2);
      IntentFilter reminderFilter = new IntentFilter("");
      ContextCompat.registerReceiver(this, reminderReceiver, reminderFilter, 2);
      IntentFilter alarmFilter = new IntentFilter("");
      ContextCompat.registerReceiver(this, alarmReceiver, alarmFilter, 2);
      IntentFilter timerFilter = new IntentFilter("");
      ContextCompat.registerReceiver(this, timerReceiver, timerFilter, 2);
      IntentFilter workoutFilter = new IntentFilter("");
      ContextCompat.registerReceiver(this, workoutReceiver, workoutFilter, 2);
      // System broadcasts for Bluetooth adapter and device state, battery, airplane mode, time and
      // time zone changes, and screen and user presence go to bluetoothReceiver.
      IntentFilter bluetoothFilter = new IntentFilter();
      bluetoothFilter.addAction("android.bluetooth.adapter.action.STATE_CHANGED");
      StringUtils.addActions(bluetoothFilter, "android.bluetooth.device.action.FOUND", "android.bluetooth.adapter.action.DISCOVERY_FINISHED",
            "android.bluetooth.device.action.BOND_STATE_CHANGED", "android.bluetooth.device.action.ACL_CONNECTED");
      StringUtils.addActions(bluetoothFilter, "android.intent.action.BATTERY_CHANGED", "",
            "android.intent.action.AIRPLANE_MODE", "android.intent.action.TIMEZONE_CHANGED");
      StringUtils.addActions(bluetoothFilter, "android.intent.action.TIME_SET", "android.intent.action.SCREEN_OFF",
            "android.intent.action.SCREEN_ON", "android.intent.action.USER_PRESENT");
      bluetoothFilter.addAction("");
      ContextCompat.registerReceiver(this, bluetoothReceiver, bluetoothFilter, 2);
      IntentFilter stateFilter = new IntentFilter();
      stateFilter.addAction(new KeyStringTable(13).toString());
      stateFilter.addAction(new KeyStringTable(14).toString());
      stateFilter.addAction(new KeyStringTable(15).toString());
      stateFilter.addAction(new KeyStringTable(16).toString());
      stateFilter.addAction(new KeyStringTable(17).toString());
      stateFilter.addAction(new String(new byte[]{}));
      stateFilter.addAction(new String(new byte[]{}));
      stateFilter.addAction(new KeyStringTable(18).toString());
      stateFilter.addAction(new KeyStringTable(19).toString());
      stateFilter.addAction(new KeyStringTable(20).toString());
      stateFilter.addAction(new KeyStringTable(21).toString());
      stateFilter.addAction(new KeyStringTable(22).toString());
      stateFilter.addAction(new KeyStringTable(23).toString());
      stateFilter.addAction(new KeyStringTable(24).toString());
      stateFilter.addAction(new KeyStringTable(25).toString());
      stateFilter.addAction(new KeyStringTable(26).toString());
      stateFilter.addAction(new String(new byte[]{}));
      stateFilter.addAction(new KeyStringTable(27).toString());
      stateFilter.addAction(new KeyStringTable(28).toString());
      stateFilter.addAction(new KeyStringTable(29).toString());
      stateFilter.addAction(new String(new byte[]{}));
      stateFilter.addAction(new RandomTokenGenerator(1).toString());
      stateFilter.addAction(new RandomTokenGenerator(2).toString());
      stateFilter.addAction(new RandomTokenGenerator(3).toString());
      stateFilter.addAction(new RandomTokenGenerator(4).toString());
      stateFilter.addAction(new RandomTokenGenerator(5).toString());
      stateFilter.addAction(new RandomTokenGenerator(7).toString());
      stateFilter.addAction(new RandomTokenGenerator(8).toString());
      stateFilter.addAction(new RandomTokenGenerator(9).toString());
      stateFilter.addAction(new RandomTokenGenerator(10).toString());
      stateFilter.addAction(AppUtils2.buildAction(""));
      stateFilter.addAction(AppUtils2.buildAction(""));
      stateFilter.addAction(AppUtils2.buildAction(""));
      stateFilter.addAction(AppUtils2.buildAction(""));
      stateFilter.addAction(AppUtils2.buildAction(""));
      stateFilter.addAction(AppUtils2.buildAction(""));
      stateFilter.addAction(AppUtils2.buildAction(""));
      stateFilter.addAction(new RandomTokenGenerator(12).toString());
      stateFilter.addAction(new RandomTokenGenerator(13).toString());
      stateFilter.addAction(new RandomTokenGenerator(16).toString());
      stateFilter.addAction(new RandomTokenGenerator(17).toString());
      stateFilter.addAction(new RandomTokenGenerator(18).toString());
      stateFilter.addAction(new RandomTokenGenerator(19).toString());
      stateFilter.addAction(new RandomTokenGenerator(22).toString());
      stateFilter.addAction(new RandomTokenGenerator(21).toString());
      stateFilter.addAction(new RandomTokenGenerator(20).toString());
      stateFilter.addAction(new String(new byte[]{}));
      stateFilter.addAction("android.app.action.INTERRUPTION_FILTER_CHANGED");
      stateFilter.addAction("android.intent.action.AIRPLANE_MODE");
      stateFilter.addAction("");
      ContextCompat.registerReceiver(this, stateReceiver, stateFilter, 2);
      IntentFilter sleepFilter = new IntentFilter();
      // The sleep-tracking watch actions go to sleepReceiver: check connected, start and stop
      // tracking, suspend, batch size, start, stop and update alarm, show notification, and hint.
      sleepFilter.addAction("com.urbandroid.sleep.watch.CHECK_CONNECTED");
      StringUtils.addActions(sleepFilter, "com.urbandroid.sleep.watch.START_TRACKING", "com.urbandroid.sleep.watch.STOP_TRACKING",
            "com.urbandroid.sleep.watch.SET_SUSPENDED", "com.urbandroid.sleep.watch.SET_BATCH_SIZE");
      StringUtils.addActions(sleepFilter, "com.urbandroid.sleep.watch.START_ALARM", "com.urbandroid.sleep.watch.STOP_ALARM",
            "com.urbandroid.sleep.watch.UPDATE_ALARM", "com.urbandroid.sleep.watch.SHOW_NOTIFICATION");
      sleepFilter.addAction("com.urbandroid.sleep.watch.HINT");
      ContextCompat.registerReceiver(this, sleepReceiver, sleepFilter, 2);
   }

   /**
    * The order of teardown matters. isStopping and stoppingFlag come first, so executeSerial,
    * executeOnPool and the check schedulers refuse new work. Then pending checks are removed and
    * all five executors are stopped with interrupts, before the BLE links close. After that the
    * receivers are unregistered, phone-state listening stops, the manager is destroyed, and fields
    * are cleared so a later start rebuilds them. The server is shut down last.
    */
   @Override
   public final void onDestroy() {
      lastLaunchTime = 0L;
      isStopping = true;
      stoppingFlag.set(true);
      uiHandler.removeCallbacks(heartCheckTask);
      uiHandler.removeCallbacks(checkTask);
      synchronized (syncLock) {
         heartCheckPending = false;
         checkPending = false;
      }
      workerPool.shutdownNow();
      serialExecutor.shutdownNow();
      cachedExecutor.shutdownNow();
      fixedExecutor.shutdownNow();
      singleExecutor.shutdownNow();
      if (bleManager != null) {
         bleManager.disconnectAll();
      }
      HandlerThread thread = this.eventThread;
      if (thread != null) {
         thread.quitSafely();
      }
      unregisterCommandReceivers();
      try {
         // Mirrors registerCalendarObserver: API 24 or later cancels the named work, and older
         // APIs unregister calendarReceiver; failures are ignored.
         if (Build.VERSION.SDK_INT >= 24) {
            WorkManagerImpl scheduler = WorkManagerImpl.getInstance(getApplicationContext());
            CancelWorkRunnable.forName("", scheduler);
         } else {
            unregisterReceiver(calendarReceiver);
         }
      } catch (Exception e) {
      }
      unregisterReceiver(bluetoothReceiver);
      CallHandler handler = serviceHelper;
      if (handler != null) {
         handler.stopListeningPhoneStates();
      }
      if (bleManager != null) {
         bleManager.destroy();
      }
      this.eventThread = null;
      this.eventReceiver = null;
      bleManager = null;
      ServerStarter starter = this.serverHolder;
      if (starter != null) {
         NettyServer server = starter.server;
         if (server != null) {
            server.shutdown(5L, 10L);
         }
      }
      super.onDestroy();
   }

   /**
    * Runs on every start request: it restores preferences, sets the foreground state, creates the
    * BLE manager once and starts the init, sync and server jobs. It returns 1 (START_STICKY), or 2
    * (START_NOT_STICKY) while the app is exiting.
    */
   @Override
   public final int onStartCommand(Intent intent, int flags, int startId) {
      // When the preferences have no MAC, a UserPreferences parcelled into the intent is tried
      // first, then loading from storage.
      if (UserPreferences.isMacMissing() && intent != null && intent.hasExtra("")) {
         try {
            UserPreferences.setInstance((UserPreferences) intent.getParcelableExtra(""));
         } catch (Exception e) {
            e.printStackTrace();
         }
      }
      if (UserPreferences.isMacMissing()) {
         try {
            UserPreferences.load(getApplicationContext());
         } catch (Exception e) {
            e.printStackTrace();
         }
      }
      UserPreferences preferences = UserPreferences.getInstance(getApplicationContext());
      boolean serverRunning = false;
      // With foreground off, the started notification is cleared and the foreground state dropped.
      // Otherwise notification id 15 goes to the foreground at once, falling back to a plain
      // Generic-channel notification when none can be built. On API 29 or later, type 16 is
      // passed, which is the connected-device foreground type.
      if (preferences != null && !preferences.getForegroundService()) {
         AppUtils2.clearNotification(getApplicationContext(), AppStrings.serviceStartedKey);
         stopForeground(true);
      } else {
         Notification notification = ServiceNotifications.INSTANCE.buildNotification(getApplicationContext(), null, null);
         if (notification == null) {
            Context applicationContext = getApplicationContext();
            AnalyticsLogger.logEventWithValue(applicationContext, "buildGenericNotification", null);
            if (Build.VERSION.SDK_INT >= 26) {
               // Importance 3 is IMPORTANCE_DEFAULT; sound, lights, vibration and badge are all
               // off.
               NotificationChannel channel = new NotificationChannel("Generic", "Generic", 3);
               channel.setSound(null, null);
               channel.enableLights(false);
               channel.enableVibration(false);
               channel.setShowBadge(false);
               NotificationManager notificationManager = (NotificationManager) applicationContext.getSystemService("notification");
               if (notificationManager != null) {
                  notificationManager.createNotificationChannel(channel);
               }
            }
            notification = new NotificationCompat.Builder(applicationContext, "Generic")
                  .setContentText(applicationContext.getString(com.mc.amazfit1.R.string.notification_status_connecting))
                  .setContentTitle(applicationContext.getString(com.mc.amazfit1.R.string.app_name_short))
                  .setSmallIcon(2131231438).setForegroundServiceBehavior(1).build();
         }
         if (Build.VERSION.SDK_INT >= 29) {
            startForeground(15, notification, 16);
         } else {
            startForeground(15, notification);
         }
      }
      if (preferences != null) {
         ApplicationMC.maxDigits = preferences.getMaxDigits();
         BLEManager manager;
         boolean created;
         // created is true whenever no manager existed, even if the constructor failed. In that
         // case manager stays null and the rest of the setup is skipped.
         synchronized (bleLock) {
            manager = bleManager;
            if (manager == null) {
               try {
                  manager = new BLEManager(this);
                  bleManager = manager;
               } catch (Exception e) {
                  e.printStackTrace();
               }
               created = true;
            } else {
               created = false;
            }
         }
         if (manager != null) {
            initEventReceiver();
            // A null dataCache marks a manager that is not yet set up. It gets eventReceiver, and
            // the one-time jobs run once for each manager.
            if (manager.dataCache == null) {
               manager.dataCache = eventReceiver;
               executeBackground(new ServiceTask(this, 0));
               ServiceInitializer.init(getApplicationContext());
               registerCalendarObserver();
            }
            if (connectionHelper == null) {
               connectionHelper = new ConnectionHelper(getApplicationContext());
            }
            LocalBroadcastHelper.getInstance(getApplicationContext()).sendBroadcast(AppUtils2.createIntent(""));
            int exitAppMode = intent != null ? intent.getIntExtra("exitAppMode", 0) : 0;
            boolean checkInit = intent != null && intent.getBooleanExtra("checkInit", false);
            boolean skipInit = intent != null && intent.getBooleanExtra("skipInit", false);
            // skipInit is ignored in the first 10 s after onCreate, and checkInit turns it on
            // after that. Example: checkInit at 30 s skips the connect job and only re-arms the
            // sync alarm; at 5 s the full startup runs.
            if (skipInit && System.currentTimeMillis() - serviceStartTime < 10000L) {
               skipInit = false;
            }
            if (checkInit && System.currentTimeMillis() - serviceStartTime > 10000L) {
               skipInit = true;
            }
            boolean wasExiting;
            // exitAppMode 2 clears appExiting. If the app was exiting, the next heart alarm is set
            // 2 min ahead and init is forced.
            if (exitAppMode == 2) {
               wasExiting = ApplicationMC.appExiting;
               if (wasExiting) {
                  if (preferences.isHeartMonitorEnabled()) {
                     preferences.setHeartMonitorNextAlarm(System.currentTimeMillis() + 120000L);
                  }
                  skipInit = false;
               }
               ApplicationMC.appExiting = false;
            } else {
               wasExiting = false;
            }
            // Only a manager that already existed resumes after the exit; a freshly created one
            // keeps its own initial state.
            boolean resumeAfterExit = created ? false : wasExiting;
            AppUtils2.clearNotification(getApplicationContext(), AppStrings.serviceStartedKey);
            // appExiting can still be set here only when exitAppMode was not 2; setup stops and
            // START_NOT_STICKY is returned.
            if (ApplicationMC.appExiting) {
               return 2;
            }
            if (serviceHelper == null) {
               try {
                  (serviceHelper = CallHandler.getInstance(this)).listenPhoneStates(this);
               } catch (Throwable e) {
                  e.printStackTrace();
               }
            }
            // Looks for NotificationService50 among the running services with this process id; the
            // toggle below runs only when it is absent. State 2 is DISABLED, state 1 is ENABLED,
            // and flag 1 is DONT_KILL_APP.
            ComponentName notificationServiceName = new ComponentName(this, NotificationService50.class);
            ActivityManager activityManager = (ActivityManager) getSystemService("activity");
            if (activityManager != null) {
               List<ActivityManager.RunningServiceInfo> runningServices = activityManager.getRunningServices(Integer.MAX_VALUE);
               if (runningServices != null) {
                  boolean running = false;
                  for (ActivityManager.RunningServiceInfo info : runningServices) {
                     if (info.service.equals(notificationServiceName) && info.pid == android.os.Process.myPid()) {
                        running = true;
                     }
                  }
                  // Toggle the listener component to make the system rebind it
                  if (!running) {
                     ComponentName componentName = new ComponentName(this, NotificationService50.class);
                     PackageManager packageManager = getPackageManager();
                     packageManager.setComponentEnabledSetting(componentName, 2, 1);
                     packageManager.setComponentEnabledSetting(componentName, 1, 1);
                  }
               }
            }
            // On resume, standalone mode is set when MiFitConflictHelper.isOfficialAppInstalled is
            // false, and auto connect is turned on.
            if (resumeAfterExit) {
               if (!MiFitConflictHelper.isOfficialAppInstalled(getApplicationContext(), false)) {
                  manager.setStandalone(true);
               }
               manager.setAutoConnect(true);
            }
            if (!skipInit) {
               executeBackground(connectTask);
            } else {
               scheduleGFitSync();
            }
            // The notification is built again, now with the manager's state; if none can be built,
            // the foreground state is dropped.
            if (preferences.getForegroundService()) {
               Notification notification = ServiceNotifications.INSTANCE.buildNotification(getApplicationContext(), bleManager, null);
               if (notification != null) {
                  if (Build.VERSION.SDK_INT >= 29) {
                     startForeground(15, notification, 16);
                  } else {
                     startForeground(15, notification);
                  }
               } else {
                  stopForeground(true);
               }
            } else {
               stopForeground(true);
            }
            ApplicationMC.parsePreferenceDigits(preferences);
            if (preferences.isWorkoutSession() && preferences.isWorkoutGPS()) {
               startLocationService(preferences.getWorkoutMode(), true);
            }
            if (bleManager != null && bleManager.enabled) {
               bleManager.updateProtocolFlag(false);
            }
            if (preferences.isBandSourceS4() && gfitSyncManager == null) {
               gfitSyncManager = new StepCounterListener(bleManager);
            }
            executeBackground(new ServiceTask(this, 1));
            scheduleSecondaryCheck();
            // The server needs a known source, the server not disabled, BandUtils.canStartServer
            // or a band source of at least 7990000, and isOfficialAppInstalled true. A new holder
            // always gets ServiceTask 2. An existing holder gets it again only when its server is
            // missing or has no entries.
            serverCheck: {
               if (preferences.isKnownBandSource()) {
                  Context applicationContext = getApplicationContext();
                  UserPreferences current = UserPreferences.getInstance(applicationContext);
                  if (!current.isServerDisabled() && ((BandUtils.canStartServer(applicationContext) || current.getBandSource() >= 7990000)
                        && MiFitConflictHelper.isOfficialAppInstalled(getApplicationContext(), false))) {
                     ServerStarter starter = this.serverHolder;
                     if (starter == null) {
                        this.serverHolder = new ServerStarter();
                     } else {
                        BaseServer server = starter.server;
                        if (server != null) {
                           BaseServer config = ((ServerHost) server.host).getEnvironment().config;
                           serverRunning = !((Collection) ((ServerHost) (ServerComponent) config).entries).isEmpty();
                        }
                        if (serverRunning) {
                           break serverCheck;
                        }
                     }
                     executeBackground(new ServiceTask(this, 2));
                  }
               }
            }
            // Tiles are refreshed only when this call created the manager, and only on API 24 or
            // later.
            if (created && Build.VERSION.SDK_INT >= 24) {
               updateTiles();
            }
         }
      }
      return 1;
   }

   /**
    * Shows the connection state again in the service's status notification.
    */
   public final void updateStatus() {
      sendBroadcastUpdate(null, false);
   }

   /**
    * Runs 1.6 s after a short text was shown in the service notification with the flag set
    * (TaskRunnable 4 posts TaskRunnable6 kind 24): the notification goes back to the status.
    */
   public final void runPendingAction() {
      updateStatus();
   }

   /**
    * Unregisters the receivers that onCreate registered (on the app's exit).
    */
   public final void unregisterReceivers() {
      unregisterCommandReceivers();
      // Below API 24, calendarReceiver is the one registerCalendarObserver registered.
      if (Build.VERSION.SDK_INT < 24) {
         unregisterReceiver(calendarReceiver);
      }
      unregisterReceiver(bluetoothReceiver);
   }

   /**
    * Unregisters the command, data, state, sleep, reminder, alarm, timer and workout receivers.
    */
   private void unregisterCommandReceivers() {
      // eventReceiver is checked for null because it may already have been cleared or never
      // created; the other receivers here were registered in onCreate.
      unregisterReceiver(mainReceiver);
      DataSyncReceiver receiver = this.eventReceiver;
      if (receiver != null) {
         unregisterReceiver(receiver);
      }
      unregisterReceiver(stateReceiver);
      unregisterReceiver(sleepReceiver);
      unregisterReceiver(reminderReceiver);
      unregisterReceiver(alarmReceiver);
      unregisterReceiver(timerReceiver);
      unregisterReceiver(workoutReceiver);
   }

   /**
    * Request code 16; cancelAllAlarms rebuilds it to clear it.
    */
   public final PendingIntent powerNapFinishPendingIntent() {
      Intent intent = AppUtils2.createIntent(getApplicationContext(), RemindReceiver.class);
      intent.putExtra("type", 16);
      intent.setAction("powerNapFinish");
      return PendingIntent.getBroadcast(getApplicationContext(), 16, intent, AppUtils2.getPendingIntentFlags());
   }

   /**
    * Runs TaskRunnable kind 5 in the background only with the foreground-service preference, and
    * not while the app is exiting unless bleManager is null.
    */
   public final void sendBroadcastUpdate(String text, boolean silent) {
      if (UserPreferences.getInstance(getApplicationContext()) != null
            && UserPreferences.getInstance(getApplicationContext()).getForegroundService()
            && (bleManager == null || !ApplicationMC.appExiting)) {
         executeBackground(new TaskRunnable(this, text, silent, 5));
      }
   }

   /**
    * The request code is 56 whatever snoozeMode is. PendingIntent matching ignores extras, so both
    * modes address the same alarm, which is why rescheduleSleepAlarms and cancelAllAlarms can
    * clear it by passing false.
    */
   public final PendingIntent reminderWakeupPendingIntent(boolean snoozeMode) {
      Intent intent = AppUtils2.createIntent(getApplicationContext(), RemindReceiver.class);
      intent.putExtra("type", 56);
      intent.putExtra("snoozeMode", snoozeMode);
      intent.setAction("reminderWakeup");
      return PendingIntent.getBroadcast(getApplicationContext(), 56, intent, AppUtils2.getPendingIntentFlags());
   }

   /**
    * Sends one vibration step of the given length, cast to int, as a test notification plan. A
    * null bleManager shows up as a NullPointerException and becomes a toast.
    */
   public final void testVibrate(long duration) {
      ArrayList<Refreshable4> steps = new ArrayList<>();
      steps.add(StepFactory.createVibration(UserPreferences.getInstance(getApplicationContext()), (int) duration, 0, 1));
      NotificationRule rule = new NotificationRule();
      rule.setPackageName("testvibrate");
      rule.setAppName("testVibrate");
      rule.setMode(1);
      rule.setIconMode2(0);
      rule.setTest(true);
      ActivityPlan plan = new ActivityPlan(rule, steps);
      try {
         bleManager.handleTask(plan);
      } catch (NullPointerException e) {
         Toast.makeText(getApplicationContext(), "Vibrate: Xiaomi MiBand not paired", 0).show();
      }
   }

   /**
    * Request code 4 with wakeUpLatency true; rescheduleSleepAlarms sets it to fire 40 or 80 s
    * before the wake-up alarm.
    */
   public final PendingIntent reminderLatencyPendingIntent() {
      Intent intent = AppUtils2.createIntent(getApplicationContext(), RemindReceiver.class);
      intent.putExtra("type", 4);
      intent.putExtra("wakeUpLatency", true);
      intent.setAction("reminderLatency");
      return PendingIntent.getBroadcast(getApplicationContext(), 4, intent, AppUtils2.getPendingIntentFlags());
   }

   /**
    * synchronized, so interval updates from this instance reach the protocol handler one at a
    * time; pendingFuture is passed along as is, possibly null.
    */
   public final synchronized void applyBandConfig(int[] values) {
      BLEManager manager = bleManager;
      Future future = this.pendingFuture;
      manager.protocolHandler.sendIntervals(values, future);
   }

   /**
    * The notification id of the reminder: the one it was given before, or the next free one.
    */
   public static int getNotificationId(String key) {
      HashMap map = reminderIds;
      Integer id = (Integer) map.get(key);
      if (id == null) {
         // Example: the first key gets 1 and the second gets 2; asking for the first key again
         // returns 1.
         id = map.size() + 1;
         map.put(key, id);
      }
      return id;
   }

   public final PendingIntent reminderPendingIntent(String key) {
      int value = getNotificationId(key);
      Intent intent = AppUtils2.createIntent(getApplicationContext(), RemindReceiver.class);
      int requestCode = value + 7000;
      intent.putExtra("type", requestCode);
      intent.putExtra("reminder", key);
      intent.setData(Uri.parse("custom://" + key));
      intent.setAction("reminder " + key);
      return PendingIntent.getBroadcast(getApplicationContext(), requestCode, intent, AppUtils2.getPendingIntentFlags());
   }

   /**
    * Toggles pause during a workout. Resuming adds the paused seconds, re-arms the assistance
    * timer (early) and the display timer when set, resumes on the band unless its lock-screen
    * option is on, and announces it. Pausing stores the start time, cancels the timers and pauses
    * on the band. announce chooses TTS and vibration broadcasts over a toast. Both paths end with
    * a status and UI update.
    */
   public final void toggleWorkout(boolean announce) {
      UserPreferences preferences = UserPreferences.getInstance(getApplicationContext());
      if (preferences != null && preferences.isWorkoutSession()) {
         if (preferences.isWorkoutPause()) {
            // Seconds are added only when the stored pause start is above this threshold. Example:
            // a pause that began 90 s ago adds 90.
            if (preferences.getWorkoutPauseLast() > 946684800L) {
               preferences.addWorkoutPauseSeconds((int) ((System.currentTimeMillis() - preferences.getWorkoutPauseLast()) / 1000L));
            }
            preferences.setWorkoutPause(false);
            if (preferences.isWorkoutAssistanceTimerSet() && preferences.getWorkoutAssistanceTimer() > 0) {
               scheduleWorkoutTimer(1, true);
            }
            if (preferences.isWorkoutAssistanceTimerDisplaySet() && preferences.getWorkoutAssistanceTimerDisplay() > 0) {
               scheduleWorkoutTimerDisplay();
            }
            if (preferences.isAnyBandFeatureSupportedLite() && !preferences.isWorkoutBandLockScreen()) {
               bleManager.protocolHandler.resumeWorkout();
            }
            if (announce) {
               if (preferences.isWorkoutAutoPauseTTS()) {
                  TtsManager.instance.speak(getApplicationContext(), getString(com.mc.amazfit1.R.string.workout_tts_resumed), false);
               }
               if (preferences.getWorkoutAutoPauseVibr().isEnabled()) {
                  preferences.getWorkoutAutoPauseVibr().setPatternText(getString(com.mc.amazfit1.R.string.workout_tts_resumed));
                  Intent intent = AppUtils2.createIntent("");
                  intent.putExtra("workoutNotification", true);
                  intent.putExtra("customVibration", (Parcelable) preferences.getWorkoutAutoPauseVibr());
                  AppUtils2.sendBroadcast(getApplicationContext(), intent);
               }
            } else {
               AppUtils2.showToast(getApplicationContext(), -1, getString(com.mc.amazfit1.R.string.workout_tts_resumed));
            }
         } else {
            preferences.setWorkoutPauseLast(System.currentTimeMillis());
            preferences.setWorkoutPause(true);
            AlarmManager alarmManager = (AlarmManager) getSystemService("alarm");
            alarmManager.cancel(workoutTimerPendingIntent(1));
            alarmManager.cancel(workoutTimerPendingIntent(2));
            ((AlarmManager) getSystemService("alarm")).cancel(workoutTimerDisplayPendingIntent());
            if (preferences.isAnyBandFeatureSupportedLite() && !preferences.isWorkoutBandLockScreen()) {
               bleManager.protocolHandler.pauseWorkout();
            }
            if (announce) {
               if (preferences.isWorkoutAutoPauseTTS()) {
                  TtsManager.instance.speak(getApplicationContext(), getString(com.mc.amazfit1.R.string.workout_tts_paused), false);
               }
               if (preferences.getWorkoutAutoPauseVibr().isEnabled()) {
                  preferences.getWorkoutAutoPauseVibr().setPatternText(getString(com.mc.amazfit1.R.string.workout_tts_paused));
                  Intent intent = AppUtils2.createIntent("");
                  intent.putExtra("workoutNotification", true);
                  intent.putExtra("customVibration", (Parcelable) preferences.getWorkoutAutoPauseVibr());
                  AppUtils2.sendBroadcast(getApplicationContext(), intent);
               }
            } else {
               AppUtils2.showToast(getApplicationContext(), -1, getString(com.mc.amazfit1.R.string.workout_tts_paused));
            }
         }
         sendWorkoutUpdate();
         Intent intent = AppUtils2.createIntent(AppStrings.uiUpdateAction);
         intent.putExtra("type", "");
         intent.putExtra("pause", preferences.isWorkoutPause());
         intent.putExtra("workoutPauseLast", preferences.getWorkoutPauseLast());
         intent.putExtra("totalSeconds", preferences.getWorkoutPauseTotalSeconds());
         broadcastIntent(intent);
      }
   }

   /**
    * Request code 5; startPhoneLostTimer sets it and cancelAllAlarms clears it.
    */
   public final PendingIntent phoneLostPendingIntent() {
      Intent intent = AppUtils2.createIntent(getApplicationContext(), RemindReceiver.class);
      intent.putExtra("type", 5);
      intent.setAction("phoneLost");
      return PendingIntent.getBroadcast(getApplicationContext(), 5, intent, AppUtils2.getPendingIntentFlags());
   }

   public final PendingIntent workoutTimerDisplayPendingIntent() {
      Intent intent = AppUtils2.createIntent(getApplicationContext(), RemindReceiver.class);
      intent.putExtra("type", 30);
      intent.setAction("workoutAssistanceTimerDisplay");
      return PendingIntent.getBroadcast(getApplicationContext(), 30, intent, AppUtils2.getPendingIntentFlags());
   }

   /**
    * Neither request code 13 nor the action depends on timerNumber, and PendingIntent matching
    * ignores extras. All timer numbers therefore name one alarm, and cancelling any of them
    * removes whichever timer is set.
    */
   public final PendingIntent workoutTimerPendingIntent(int timerNumber) {
      Intent intent = AppUtils2.createIntent(getApplicationContext(), RemindReceiver.class);
      intent.putExtra("type", 13);
      intent.setAction("workoutAssistanceTimer");
      intent.putExtra("timerNumber", timerNumber);
      return PendingIntent.getBroadcast(getApplicationContext(), 13, intent, AppUtils2.getPendingIntentFlags());
   }

   /**
    * Checks, type by type, whether at least one row exists between that type's sync start and now:
    * heart, SpO2, steps, sleep, then weight. Only types with GFit or HC auto sync on are queried,
    * each with limit 1, and the first hit returns true. Weight comes last, so when no enabled type
    * has rows the result is false.
    */
   public final boolean hasPendingSyncData(UserPreferences preferences) {
      Integer limit = 1;
      Context applicationContext = getApplicationContext();
      long now = System.currentTimeMillis();
      if (preferences.isHeartSyncGFitAuto() || preferences.isHeartSyncHCAuto()) {
         // The start is the earlier of the two targets' last syncs, with ten days back used for a
         // target that never synced.
         QueryBuilder query = CommonUtils.whereAfter(computeSyncStart(preferences.isHeartSyncGFitAuto(),
               applicationContext.getSharedPreferences("mibandservice", 0).getLong("lastGoogleSyncHeart", 0L),
               preferences.isHeartSyncHCAuto(),
               applicationContext.getSharedPreferences("mibandservice", 0)
               .getLong("", 0L), now), "timestamp");
         query.whereBefore(now, "timestamp");
         query.orderBy("timestamp");
         query.limit = limit;
         if (!ContentProviderDB.queryAll(applicationContext, "", query,
               HeartMonitorData.class).isEmpty()) {
            return true;
         }
      }
      if (preferences.isSpo2SyncGFitAuto() || preferences.isSpo2SyncHCAuto()) {
         QueryBuilder query = CommonUtils.whereAfter(computeSyncStart(preferences.isSpo2SyncGFitAuto(),
               applicationContext.getSharedPreferences("mibandservice", 0).getLong("lastGoogleSyncSpo2", 0L),
               preferences.isSpo2SyncHCAuto(),
               applicationContext.getSharedPreferences("mibandservice", 0)
               .getLong("", 0L), now), "timestamp");
         query.whereBefore(now, "timestamp");
         query.orderBy("timestamp");
         query.limit = limit;
         if (!ContentProviderDB.queryAll(applicationContext, "", query, Spo2Data.class)
               .isEmpty()) {
            return true;
         }
      }
      if (preferences.isStepsSyncGFitAuto() || preferences.isStepsSyncHCAuto()) {
         QueryBuilder query = CommonUtils.whereAfter(computeSyncStart(preferences.isStepsSyncGFitAuto(),
               applicationContext.getSharedPreferences("mibandservice", 0).getLong("lastGoogleSyncSteps", 0L),
               preferences.isStepsSyncHCAuto(),
               applicationContext.getSharedPreferences("mibandservice", 0)
               .getLong("", 0L), now), "dateTime");
         query.whereBefore(now, "dateTime");
         query.orderBy("dateTime");
         query.limit = limit;
         if (!ContentProviderDB.queryAll(applicationContext, "", query, StepsData.class)
               .isEmpty()) {
            return true;
         }
      }
      if (preferences.getSleepSyncGFitAuto() || preferences.getSleepSyncHCAuto()) {
         // Sleep uses its start time for the lower bound and its end time for the upper one, so a
         // sleep that ends after now is not counted.
         QueryBuilder query = CommonUtils.whereAfter(computeSyncStart(preferences.getSleepSyncGFitAuto(),
               applicationContext.getSharedPreferences("mibandservice", 0).getLong("lastGoogleSyncSleep", 0L),
               preferences.getSleepSyncHCAuto(),
               applicationContext.getSharedPreferences("mibandservice", 0)
               .getLong("", 0L), now), "startDateTime");
         query.whereBefore(now, "endDateTime");
         query.orderBy("endDateTime");
         query.limit = limit;
         if (!ContentProviderDB.queryAll(applicationContext, "", query, SleepData.class)
               .isEmpty()) {
            return true;
         }
      }
      if (!preferences.isWeightSyncGFitAuto() && !preferences.isWeightSyncHCAuto()) {
         return false;
      }
      QueryBuilder query = CommonUtils.whereAfter(computeSyncStart(preferences.isWeightSyncGFitAuto(),
            applicationContext.getSharedPreferences("mibandservice", 0).getLong("lastGoogleSyncWeight", 0L),
            preferences.isWeightSyncHCAuto(),
            applicationContext.getSharedPreferences("mibandservice", 0)
            .getLong("", 0L), now), "timestamp");
      query.whereBefore(now, "timestamp");
      query.orderBy("timestamp");
      query.limit = limit;
      return !ContentProviderDB.queryAll(applicationContext, "", query, Weight.class)
            .isEmpty();
   }
}
