/*
 * Keeps one band connected over Bluetooth GATT and routes every read, write, notification and
 * response wait of the app through one object. A connect starts at connectDevice or
 * scheduleConnect, passes through connectInternal and startConnection, which opens a new session
 * by incrementing connectionGeneration, and ends at finishAuth, which calls setConnected(true).
 * The session id travels with each posted task, request callback and blocking wait, and each step
 * compares it with connectionGeneration so that work from an older connection is dropped. Blocking
 * exchanges register a callback in pendingResponses under the response characteristic's UUID and
 * wait on a CountDownLatch. Failures and response timeouts are counted under stateLock, and the
 * third one in a session posts a disconnect. Band-specific commands are delegated to
 * protocolHandler, whose class rebuildProtocol picks from the preferences.
 */
package com.mc.miband1.bluetooth;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.os.SystemClock;

import androidx.core.util.Supplier;

import com.mc.miband1.ApplicationMC;
import com.mc.miband1.helper.db.ContentProviderDB;
import com.mc.miband1.model.NotificationRule;
import com.mc.miband1.model.CallNotification;
import com.mc.miband1.model.Reminder;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model2.GPSData;
import com.mc.miband1.model2.HeartMonitorData;
import com.mc.miband1.model2.PrefsHelper;
import com.mc.miband1.model2.StepsData;
import com.mc.miband1.receiver.RemindReceiver;

import java.util.concurrent.ConcurrentHashMap;

import java.lang.ref.WeakReference;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.locks.ReentrantLock;

import unnamed.ActivityPlan;
import unnamed.AlexaAudioManager;
import unnamed.ActionRunnable3;
import unnamed.AnalyticsHelper;
import unnamed.AppStateStore;
import unnamed.AppStrings;
import unnamed.AppUtils2;
import unnamed.SchemeData;
import unnamed.BandResponse;
import unnamed.BandState;
import unnamed.BandSyncCommandHandler;
import unnamed.BandUtils;
import unnamed.BleCallback;
import unnamed.BleCommands;
import unnamed.BleHeartRateConnection;
import unnamed.BleOperation;
import unnamed.BleQueue;
import unnamed.BleReadRequest;
import unnamed.BleResources;
import unnamed.BleScanManager;
import unnamed.ConnectionHost;
import unnamed.GattRequest;
import unnamed.BleUuids;
import unnamed.BleWriteRequest;
import unnamed.BlockingBleRequest;
import unnamed.BleManagerTask;
import unnamed.BundleFactory;
import unnamed.ActivityTaskerTrigger;
import unnamed.BroadcastMessage;
import com.mc.miband1.AppConfig;
import unnamed.CancelFutureConsumer;
import unnamed.CharacteristicFilter;
import unnamed.CharacteristicListener;
import unnamed.ColorMath;
import unnamed.CommonUtils;
import unnamed.ConnectDeviceRunnable;
import unnamed.BandSyncTask;
import unnamed.ConnectionPriorityOperation;
import unnamed.ConnectionObserver;
import unnamed.PairingHandler;
import unnamed.DataSyncReceiver;
import unnamed.GpsLogger;
import unnamed.SyncConfig;
import unnamed.DelayStep;
import unnamed.DeviceBinder;
import unnamed.DeviceConfig;
import unnamed.DeviceDataSyncHandler;
import unnamed.DeviceFilter;
import unnamed.DeviceModel;
import unnamed.DeviceNotifier;
import unnamed.DeviceSyncRunnable;
import unnamed.DisconnectedStateRunnable;
import unnamed.EmojiOptions;
import unnamed.EncryptedResult;
import unnamed.EndMarkerStep;
import unnamed.HeartRateHandler;
import unnamed.IntPairRunnable;
import unnamed.ManagerRunnable;
import unnamed.AudioPlayerStatus;
import unnamed.MessageRunnable;
import unnamed.MiFitConflictHelper;
import unnamed.MorningSyncTask;
import unnamed.NotificationCommandBuilder;
import unnamed.NotificationQueueRunner;
import unnamed.NotificationSender;
import unnamed.NotificationStateCallback;
import unnamed.ObfuscatedConfig;
import unnamed.PackageVerifier8;
import unnamed.FrameTracker;
import unnamed.PacketResponseCallback;
import unnamed.ParsedRecord;
import unnamed.RecentActivityList;
import unnamed.Refreshable4;
import unnamed.ResponseLatchCallback;
import unnamed.ResultHandler;
import unnamed.ScanController;
import unnamed.ScanEvent;
import unnamed.ScanLatchHolder;
import unnamed.ScheduledAction;
import unnamed.SequencedFrame;
import unnamed.SessionGuardRunnable;
import unnamed.SessionMessageRunnable;
import unnamed.ShortParameterCommand;
import unnamed.SmartAlarmTrigger;
import unnamed.SleepAlarmBridge;
import unnamed.SmartAlarm;
import unnamed.StatusListener;
import unnamed.StepsHelper2;
import unnamed.StepsSaveRunnable;
import unnamed.StringByIndex;
import unnamed.SyncRunnable;
import unnamed.ServiceActionReceiver;
import unnamed.SyncTask;
import unnamed.SystemCheck;
import unnamed.TaskRunnable13;
import unnamed.WeatherHelper;
import unnamed.WorkoutHelper;
import unnamed.WriteFailureCallback;
import unnamed.WriteRunnable;
import unnamed.WriteSuccessCallback;

public class BLEManager extends DeviceBinder {
   /**
    * setWearMode resends the connection priority request only after 120 000 ms have passed since
    * the last one, unless the requested mode differs from wearModeValue.
    */
   private static final long HANDSHAKE_COOLDOWN_MS = 120000L;

   /**
    * Set by the constructor and cleared by destroy, but only while it still points at this object,
    * so a newer manager created in the meantime stays registered.
    */
   public static volatile BLEManager instance;
   public long lastEventTime;
   /**
    * authInProgress, authTaskId and authRetryCount are set together when a connect request is
    * queued (beginAuthentication, startConnection) and cleared together on failure, disconnectAll
    * and destroy.
    */
   public volatile boolean authInProgress;
   public volatile long authTaskId;
   /**
    * The band to connect to; startConnection puts the state machine back to idle and only
    * schedules a reconnect alarm while it is null, and connectDevice and disconnectAll clear it.
    */
   public BluetoothDevice device;
   public volatile boolean autoConnect;
   public volatile int authRetryCount;
   public BluetoothDevice gattDevice;
   public volatile boolean authTimedOut;
   /**
    * requestReconnect starts a connect only when more than the auto-reconnect interval has passed
    * since this time; performSync also reads it to choose between results 2 and 3.
    */
   public volatile long lastReconnectAttempt;
   public ConnectionObserver connectionObserver;
   /**
    * throttleRead lets a read through at most once in 5000 ms unless it is forced.
    */
   public long lastReadRequestTime;
   /**
    * The single delayed connect step on handler; each place that posts a new one first removes the
    * old one, so at most one is waiting.
    */
   public Runnable pendingRunnable;
   public int pendingCount;
   /**
    * Incremented by onStepsUpdated; handleRequestStatus takes a snapshot and waits until the value
    * differs from it.
    */
   public volatile long heartCounter;
   /**
    * getConnectionState reports state 2 instead of 0 for 15 000 ms after this time.
    */
   public long lastDisconnectTime;
   public long lastNotifyTime;
   /**
    * Removed from handler and cleared by stopIdle, which connectInternal and startConnection call
    * before any connect attempt.
    */
   public ConnectionHost idleTask;
   /** The connect request of the session (ConnectionHost kind 0) and whether one was started. */
   public GattRequest connectRequest;
   public volatile boolean connectStarted;
   public boolean idleMode;
   public long lastAlarmTime;
   /** Set while a picture is being sent to the band; the stop of the protocol is then skipped. */
   public boolean imageTransferActive;
   /** When the last navigation picture finished sending; pictures are spaced 20 s apart. */
   public long lastImageTime;
   /**
    * The ConnectionHost of kind 5 that connectDevice posts; connectDevice and disconnectAll remove
    * it before doing anything else.
    */
   public volatile ConnectionHost delayedTask;
   public boolean pairingMode;
   public volatile DeviceSyncRunnable syncRunnable;
   /**
    * The step count last reported through DeviceNotifier; onStepsUpdated resets it to 0 when the
    * band reports fewer steps than this.
    */
   public int lastNotifiedSteps;
   public long lastHeartRequestTime;
   public volatile long lastAuthTime;
   public volatile long eventCounter;
   public int lastBatteryLevel;
   /**
    * handleRequestStatus answers true without asking the band when it was called less than 1000 ms
    * after this time.
    */
   public long lastRequestStatusTime;
   /**
    * ConnectionHost of kind 2, posted 155 000 ms after startConnection; cancelRetryTask removes it
    * on success, abort and shutdown.
    */
   public ConnectionHost retryTask;
   public BluetoothGatt gatt;
   public HeartMonitorData heartData;
   /**
    * ConnectionHost of kind 4 armed for 30 000 ms whenever a connect request is queued;
    * scheduleTimeoutTask always replaces the previous one.
    */
   public ConnectionHost timeoutTask;
   /**
    * Created on first use by getCallManager and kept; hasCallManager tests it without creating it.
    */
   public NotificationSender callManager;
   public int stepGoal;
   /**
    * Removed from handler by cancelAllTasks.
    */
   public ManagerRunnable watchdogTask;
   /**
    * resetSyncState clears lastHeartbeatTime at most once per 300 000 ms, measured from this time.
    */
   public long lastSendAt;
   public int pendingCommands;
   public volatile long lastAuthStart;
   /**
    * pingDevice writes at most once per 800 ms.
    */
   public long lastWriteTime;
   public long lastQueueTime;
   public long lastQueueCheck;
   public int retryLimit;
   /**
    * refreshConnectionIfStale acts at most once per 600 000 ms unless called with refresh set.
    */
   public long lastRefreshTime;
   public long lastStatusTime;
   public int heartRateThreshold;
   /**
    * Guarded by latchLock; connectDevice makes a new latch only when there is none or the old one
    * has reached zero, and disconnectAll counts it down and drops it so waiters are released.
    */
   public CountDownLatch notifyLatch;
   public int batteryThreshold;
   /**
    * Created under cacheLock by startSync when the connection was enabled at that moment.
    */
   public CountDownLatch syncLatch;
   /**
    * Set by setConnected(true); the next scheduleReconnectAlarm then uses a 60 000 ms interval
    * instead of the usual one and clears it.
    */
   public volatile boolean needsRefresh;
   /**
    * Wall-clock time of the armed reconnect alarm, or 0 when none; scheduleReconnectAlarm re-arms
    * the same time while it lies in the future.
    */
   public volatile long nextAlarmTime;
   /**
    * activeConnectionId, failureCount, failureLatched, recheckCount, recheckLatched and valueCache
    * are read and written only under stateLock; the counters belong to the session stored in
    * activeConnectionId and restart at 0 when another session records.
    */
   public long activeConnectionId;
   public int failureCount;
   /**
    * Session id of the initialization in progress, or 0; isCurrentSession requires it,
    * pendingHandle and pendingFlag to agree.
    */
   public volatile long pendingConnectionId;
   public boolean failureLatched;
   public int recheckCount;
   public boolean recheckLatched;
   /**
    * ConnectionHost of kind 3 posted for 120 000 ms when an initialization starts;
    * cancelInitTimeout removes it when the initialization ends either way.
    */
   public ConnectionHost initTimeoutTask;
   /**
    * Chosen and replaced by rebuildProtocol; volatile so threads that read it after a rebuild see
    * the new handler.
    */
   public volatile SyncTask protocolHandler;
   public volatile DataSyncReceiver dataCache;
   // Saves the workout's GPS points through dataCache (BackgroundTask2 20).
   public final GpsLogger gpsLogger = new GpsLogger(this);
   // How the data sync reads the band's times (WorkoutSyncParser).
   public final SyncConfig syncConfig = new SyncConfig();
   public int syncMode;
   /**
    * getCharacteristic and performSync compare this time with 180 000 ms, 60 000 ms and 90 000 ms
    * windows to decide whether to ask for a reconnect.
    */
   public volatile long lastConnectTime;
   public long lastStepsTime;
   /** Heart rate handling (HeartRateHandler): the previous reading, the last spoken hint, the last
    * low and high alerts and the heart zone last announced. */
   public long lastHeartRateTime;
   public long lastSpeechTime;
   public long lastLowAlertTime;
   public long lastHighAlertTime;
   public int lastZone;
   public volatile boolean fullSync;
   public int heartRateMode;
   public DeviceConfig deviceConfig;
   /**
    * isRecentlyActive measures its window from this time; 0 means no sync has started.
    */
   public volatile long lastSyncStart;
   public boolean lastInitFlag;
   public ScanController scanController;
   /** The connection that BaseService.stopVibrating creates on first use and keeps here. */
   public BleHeartRateConnection scanner;
   public boolean callbackReceived;
   public volatile long lastRequestTimestamp;
   public float heartRateFactor;
   public volatile long lastHeartbeatTime;
   public volatile long lastBatteryCheck;
   /**
    * Set by finishAuth; requestReconnect does not start a connect within 60 000 ms after it.
    */
   public volatile long lastAuthSuccessTime;
   public long lastGpsTime;
   public GPSData gpsData;
   /** Speed of the last workout location, in m/s. */
   public float lastSpeed;
   /** When the workout was last paused or resumed by speed; toggles are 6 s apart at least. */
   public long lastPauseToggleTime;
   /** Set while the workout is paused, so the next point is marked as the first after resume. */
   public boolean resumePending;
   /** GPS distance of the workout so far, in metres. */
   public int accumulatedDistance;
   public long lastGpsUpdate;
   /**
    * Returned as is by computeTargetSteps when steps come from the phone.
    */
   public int cachedSteps;
   public int lastCheckedSteps;
   /**
    * Set together with lastRequestTimestamp by markRead.
    */
   public volatile boolean initFlag;
   /**
    * When set, isConnectionAlive treats polling as alive only for 40 000 ms after
    * pollingStartTime.
    */
   public boolean persistentMode;
   public volatile long lastPollTime;
   public volatile long lastCheckTime;
   public long lastUploadTime;
   /**
    * Current session id; startConnection increments it, so a value captured earlier no longer
    * matches once a new attempt starts, and 0 is rejected by every session check.
    */
   public volatile long connectionGeneration;
   public long lastDownloadTime;
   /**
    * elapsedRealtime deadline of the current attempt, 150 000 ms after startConnection;
    * connectInternal treats a connect still in state 1 past it as stuck.
    */
   public volatile long timeoutAt;
   public int wearModeValue;
   /**
    * Set only by setConnected together with enabled, except during an initialization, where
    * startInitialization sets it before enabled so that isCurrentSession can hold.
    */
   public volatile boolean connected;
   /**
    * Counts failed connect attempts; maybeRecover acts from 12 on, and finishAuth and
    * disconnectAll reset it to 0.
    */
   public volatile long errorCount;
   public long lastHandshakeTime;
   /**
    * Written as enabled ? 1 : 0 by setConnected; isConnectedAndReady tests it for 2.
    */
   public volatile int connectionState;
   /**
    * maybeRecover runs its Bluetooth refresh at most once per 1 800 000 ms of elapsedRealtime
    * measured from this time.
    */
   public volatile long lastRecoverTime;
   public volatile boolean shuttingDown;
   public volatile long lastHeartbeat;
   /**
    * Set by finishAuth and cleared by startConnection and disconnectAll.
    */
   public volatile boolean handshakeDone;
   public volatile boolean syncing;
   public volatile boolean requestPending;
   public volatile boolean workoutStopPending;
   public volatile boolean fetchPending;
   public volatile boolean timeChangePending;
   public volatile boolean preferredDeviceConnected;
   public volatile boolean bitmapUploading;
   public volatile boolean customVibrationSent;
   public volatile boolean transferring;
   public volatile boolean sessionFlag;
   public volatile boolean ackMode;
   public volatile long lastSentTime;
   public volatile long smartAlarmTime;
   public volatile long lastBandCheckTime;
   public volatile long lastCommandTime;
   public volatile long lastSuccessTime;
   public volatile long lastTransferTime;
   public volatile long lastScanTime;
   public volatile long connectedTime;
   public volatile long alarmStartTime;
   public volatile long airplaneModeTime;
   public volatile long pendingPatternTime;
   public volatile long lastActivityTime;
   public volatile long wakeUpState;
   public long totalDuration;
   public long totalCount;
   public int stepInterval;
   public int expectedLength;
   public int intensitySum;
   public int intensityCount;
   public int workoutDistance;
   public int retryCounter;
   public volatile int pendingNumber;
   public float speed;
   public volatile BluetoothDevice pendingDevice;
   public volatile CountDownLatch waitLatch;
   public volatile CountDownLatch connectLatch;
   /**
    * Futures cancelled without interruption and removed by cancelPendingFutures and destroy.
    */
   public final ConcurrentHashMap pendingFutures = new ConcurrentHashMap<>();
   /**
    * readValue removes a characteristic's UUID from this map before each read.
    */
   public final ConcurrentHashMap failedCharacteristics = new ConcurrentHashMap<>();
   public volatile boolean enabled = false;
   /**
    * Set once by destroy; every later connect, reconnect thread and executor hand-off checks it
    * first.
    */
   public final AtomicBoolean closedFlag = new AtomicBoolean(false);
   /**
    * pendingFlag claims the single initialization slot through compareAndSet(false, true) in
    * startInitialization and is released by finishAuth, clearPendingCallback and
    * resetSessionFlags.
    */
   public final AtomicBoolean pendingFlag = new AtomicBoolean(false);
   /**
    * Holds the session id of the initialization; it is cleared through compareAndSet so that an id
    * written by a newer session is kept.
    */
   public final AtomicLong pendingHandle = new AtomicLong(0L);
   /**
    * Per-thread session binding read by isSessionAlive and currentSessionId; a thread without a
    * binding passes isSessionAlive.
    */
   public final ThreadLocal threadSession = new ThreadLocal<>();
   public final Handler mainHandler = new Handler(Looper.getMainLooper());
   /**
    * ManagerRunnable of kind 1 that setPollingEnabled posts 30 000 ms after polling starts; it is
    * always removed first, so only one copy is queued.
    */
   public final ManagerRunnable pollRunnable = new ManagerRunnable(this, 1);
   /**
    * Connect state machine: 0 idle, 1 connecting, 2 authenticating; transitions use compareAndSet
    * where two threads can race, such as 0 to 1 in connectInternal and 1 to 0 in abortConnect.
    */
   public final AtomicInteger connectState = new AtomicInteger(0);
   public final Handler handler = new Handler(Looper.getMainLooper());
   /**
    * Guards notifyLatch between connectDevice and disconnectAll.
    */
   public final Object latchLock = new Object();
   /**
    * Guards the read of enabled and the creation of syncLatch in startSync.
    */
   public final Object cacheLock = new Object();
   /**
    * Guards the per-session failure and response-timeout counters and valueCache.
    */
   public final Object stateLock = new Object();
   /**
    * Maps a characteristic UUID string to the elapsedRealtime until which blocking requests on it
    * are refused; recordError fills it and isRateLimited expires entries on lookup.
    */
   public final HashMap valueCache = new HashMap<>();
   /**
    * checkSyncNeeded does nothing for 60 000 ms after this time.
    */
   public long lastAuthCompleteTime = 0L;
   /**
    * writeFirmwareChunk holds this lock for the whole write and wait, so only one firmware chunk
    * is in flight at a time.
    */
   public final Object writeLock = new Object();
   /**
    * Fair single permit taken by handleRequestStatus only when a listener is given, so waiting
    * status requests run one at a time in arrival order.
    */
   public final Semaphore readSemaphore = new Semaphore(1, true);
   /**
    * handleRequestStatus waits on this monitor for heartCounter to change and notifyWaiters wakes
    * it.
    */
   public final Object notifyLock = new Object();
   /**
    * Filled by onServicesDiscovered and cleared on every disconnect; getCharacteristic looks up
    * characteristics here by UUID string.
    */
   public final ConcurrentHashMap characteristicsByUuid = new ConcurrentHashMap<>();
   public boolean lastCheckFlag = false;
   public long lastIdleTime = 0L;
   /**
    * One response callback per response characteristic UUID; putIfAbsent makes a second concurrent
    * waiter on the same UUID give up instead of replacing the first.
    */
   public final ConcurrentHashMap pendingResponses = new ConcurrentHashMap<>();
   /**
    * Per-UUID semaphores created on first use, each taken for up to 5000 ms around a blocking
    * exchange; readBytes and writeAndWait share them, so a read and a write-and-wait on the same
    * response characteristic do not overlap.
    */
   public final ConcurrentHashMap readSemaphores = new ConcurrentHashMap<>();
   /**
    * Per-UUID semaphores serialising the background path of enableNotification.
    */
   public final ConcurrentHashMap writeSemaphores = new ConcurrentHashMap<>();
   /**
    * UUIDs whose characteristic already has a CharacteristicListener installed;
    * registerNotification installs one only when the add succeeds.
    */
   public final ConcurrentHashMap.KeySetView notifiedUuids = ConcurrentHashMap.newKeySet();
   /**
    * Marks a notification enable in flight for a UUID with the session that started it, so a
    * second caller returns at once instead of queueing a second descriptor write.
    */
   public final ConcurrentHashMap pendingNotifications = new ConcurrentHashMap<>();
   /**
    * Fixed at 10 by the constructor and used as the millisecond timeout of mode-3 writes in
    * writeInternal and writeFirmwareChunk.
    */
   public final int maxRetries;
   /**
    * UUIDs whose notification enable has succeeded; cleared by clearCaches on disconnect, and
    * disableNotification removes its UUID.
    */
   public final CopyOnWriteArrayList enabledUuids;
   public final BandState pairingState;
   /**
    * writeInternal gives a mode-0 write to a UUID in this list the short 40 ms timeout.
    */
   public final ArrayList encryptedUuids;
   /**
    * Wall-clock start of polling, or 0; isConnectionAlive reads it, and setPollingEnabled,
    * finishAuth, disconnectAll and connectDevice write it.
    */
   public volatile long pollingStartTime;
   public final Context context;
   /**
    * Held weakly so this manager does not keep the service alive.
    */
   public final WeakReference serviceRef;
   public boolean keepAliveEnabled;
   public final RecentActivityList rateLimiter;
   public final SleepAlarmBridge alertState;
   /** Sequence number of the band's file channel, read before an upload (ProfileSyncHandler.uploadImage); nothing in the checkout advances it, so it is only held. */
   public volatile int sequenceNumber;
   /**
    * Four separate single-thread executors: work queued on one runs in submission order and does
    * not wait behind the others; destroy shuts them down, after which execute throws
    * RejectedExecutionException.
    */
   public final ExecutorService ioExecutor;
   public final ExecutorService writeExecutor;
   public final ExecutorService requestExecutor;
   public final ExecutorService callbackExecutor;
   /**
    * The notification queue runner, run on workerThread from construction until destroy interrupts
    * it.
    */
   public final NotificationQueueRunner syncManager;
   public final Thread workerThread;
   /**
    * ManagerRunnable of kind 5 posted by the constructor; destroy removes it if it has not run.
    */
   public ManagerRunnable connectTimeoutTask;

   /**
    * Builds the pairing state, executors and notification worker from the saved preferences and
    * schedules the first connect step. The order matters: syncManager must exist before
    * rebuildProtocol, which reloads its queue, and needsLegacyProtocol and the official-app flag
    * are read before the protocol handler is chosen.
    */
   public BLEManager(BaseService service) {
      super(service);
      maxRetries = 10;
      enabledUuids = new CopyOnWriteArrayList<>();
      ScanEvent listener = new ScanEvent(this);
      pairingState = new BandState(this);
      instance = this;
      encryptedUuids = new ArrayList<>();
      pollingStartTime = 0L;
      context = service.getApplicationContext();
      serviceRef = new WeakReference<>(service);
      UserPreferences prefs = UserPreferences.getInstance(context);
      keepAliveEnabled = prefs.isFirmwareAlternativeMethod2();
      rateLimiter = new RecentActivityList(service, 240);
      pairingState.features = ParsedRecord.parse(prefs.getDeviceFeatureB());
      pairingState.officialAppInstalled = MiFitConflictHelper.isOfficialAppInstalled(context, false);
      // The timezone is kept as the band has it when the official app is installed or the
      // preferences are limited; setStandalone recomputes the same flag later.
      syncConfig.preserveTimezone = pairingState.officialAppInstalled || BandUtils.isLimitedPreferences(prefs);
      pairingState.notLinked = BandUtils.isNotLinked(context);
      pairingState.isLegacy = needsLegacyProtocol(prefs);
      alertState = new SleepAlarmBridge(this);
      ioExecutor = Executors.newSingleThreadExecutor();
      writeExecutor = Executors.newSingleThreadExecutor();
      requestExecutor = Executors.newSingleThreadExecutor();
      callbackExecutor = Executors.newSingleThreadExecutor();
      syncManager = new NotificationQueueRunner(this);
      workerThread = new Thread(syncManager, "2b106f82-149b-4d0d-8f19-216289f6e75e");
      workerThread.start();
      // The first protocol handler is chosen here without force, so it is created because
      // protocolHandler is still null.
      rebuildProtocol(false);
      if (!pairingState.officialAppInstalled) {
         // Stamps lastRequestTimestamp so that a verifyConnection within the next 300 000 ms asks
         // for an activity sync.
         markRead(true);
      }
      // Wait longer right after boot
      int timeoutMs = SystemClock.elapsedRealtime() < 60000L ? 20000 : 2000;
      handler.postDelayed(connectTimeoutTask = new ManagerRunnable(this, 5), timeoutMs);
      // Assigned last, once the manager it calls back into is fully built.
      connectionListener = listener;
   }

   /**
    * Decides whether the saved band needs the legacy protocol. A positive model code found in the
    * fixed list answers true at once; otherwise, when forcing the new protocol is off, the
    * new-protocol preference answers true and a lower-cased band name containing none of the six
    * AppStrings model names answers false. When forcing is on and the code is not listed, the
    * answer is true. A code of 0 or less skips the list.
    */
   public static boolean needsLegacyProtocol(UserPreferences preferences) {
      String name = preferences.getMiBandName().toLowerCase();
      int modelCode = preferences.getBandSource();
      if (modelCode > 0) {
         DeviceModel model = DeviceModel.TODO;
         ArrayList list = new ArrayList<>();
         // Each addFour call appends four codes to list; the list is rebuilt on every call.
         CommonUtils.addFour(400, list, 401, 402, 403);
         CommonUtils.addFour(405, list, 410, 411, 412);
         CommonUtils.addFour(12, list, 13, 16, 18);
         CommonUtils.addFour(21, list, 30, 34, 35);
         CommonUtils.addFour(36, list, 37, 38, 39);
         CommonUtils.addFour(40, list, 41, 42, 45);
         CommonUtils.addFour(46, list, 43, 44, 51);
         CommonUtils.addFour(52, list, 50, 83, 200);
         CommonUtils.addFour(26, list, 27, 28, 29);
         CommonUtils.addFour(57, list, 81, 61, 82);
         CommonUtils.addFour(73, list, 65, 53, 71);
         CommonUtils.addFour(62, list, 67, 68, 69);
         CommonUtils.addFour(70, list, 63, 64, 244);
         CommonUtils.addFour(77, list, 78, 245, 91);
         CommonUtils.addFour(93, list, 92, 94, 207);
         CommonUtils.addFour(210, list, 206, 209, 418);
         CommonUtils.addFour(419, list, 229, 230, 6095106);
         CommonUtils.addFour(241, list, 242, 256, 257);
         CommonUtils.addFour(253, list, 252, 254, 243);
         CommonUtils.addFour(246, list, 247, 7536897, 414);
         CommonUtils.addFour(415, list, 4129026, 416, 417);
         CommonUtils.addFour(8126720, list, 8126721, 8126727, 250);
         CommonUtils.addFour(251, list, 8192256, 8192257, 8257792);
         CommonUtils.addFour(8257793, list, 8323328, 8323329, 8388864);
         CommonUtils.addFour(8388865, list, 8454400, 8454401, 8519936);
         CommonUtils.addFour(8519937, list, 8519939, 8716544, 8716547);
         CommonUtils.addFour(8716545, list, 8782081, 8782088, 8847616);
         CommonUtils.addFour(9437441, list, 9502977, 8782089, 8913152);
         CommonUtils.addFour(8913153, list, 8913155, 9830656, 9830659);
         CommonUtils.addFour(9830657, list, 9765120, 9765121, 8978688);
         CommonUtils.addFour(8978691, list, 8913159, 10092800, 10092801);
         CommonUtils.addFour(10092803, list, 10092807, 10617091, 10223872);
         CommonUtils.addFour(10223875, list, 10223873, 10158337, 9568512);
         CommonUtils.addFour(9568515, list, 9568513, 9572608, 9572609);
         CommonUtils.addFour(9572611, list, 9961730, 9961731, 9699584);
         CommonUtils.addFour(10289410, list, 10289411, 10486016, 10486017);
         CommonUtils.addFour(10486019, list, 10551552, 10551553, 10551555);
         CommonUtils.addFour(10682624, list, 10682625, 10682627, 10813699);
         CommonUtils.addFour(10813697, list, 10879232, 10879233, 10879235);
         CommonUtils.addFour(228, list, 10944768, 10944769, 10944771);
         CommonUtils.addFour(10948867, list, 11010304, 11010305, 11010307);
         CommonUtils.addFour(11075840, list, 11075841, 11206915, 8651008);
         list.add(Integer.valueOf(8651009));
         list.add(Integer.valueOf(8585472));
         // modelCode is boxed to an Integer, so contains compares values, not references.
         if (list.contains(modelCode)) {
            return true;
         }
      }
      if (!preferences.isForceNewProtocol()) {
         if (preferences.isNewBandProtocol()) {
            String flavor = AppConfig.FLAVOR;
            return true;
         }
         if (!name.contains((CharSequence) AppStrings.modelName1.get()) && !name.contains((CharSequence) AppStrings.modelName2.get())
                 && !name.contains((CharSequence) AppStrings.modelName3.get()) && !name.contains((CharSequence) AppStrings.modelName4.get())
                 && !name.contains((CharSequence) AppStrings.modelName5.get()) && !name.contains((CharSequence) AppStrings.modelName6.get())) {
            return false;
         }
      }
      return true;
   }

   /**
    * Whether the band of the preferences (its MAC address) is bonded with this phone.
    */
   public static boolean isPaired(UserPreferences preferences) {
      BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
      String address = preferences.getMiBandMAC();
      // No adapter, or no saved address, means not paired rather than an error.
      if (adapter == null || address == null || address.isEmpty()) {
         return false;
      }
      Set<BluetoothDevice> bonded = adapter.getBondedDevices();
      if (bonded != null) {
         for (BluetoothDevice bondedDevice : bonded) {
            // Case-insensitive, so an address saved in lower case still matches the adapter's
            // form.
            if (address.equalsIgnoreCase(bondedDevice.getAddress())) {
               return true;
            }
         }
      }
      return false;
   }

   /**
    * Stops a protocol handler being replaced or shut down; null is ignored. The command executor
    * stops taking work first, the generation increment marks the handler's queued steps as stale,
    * and the scheduled future is cancelled with interruption before both executors are shut down.
    */
   public static void disposeProtocol(SyncTask task) {
      if (task == null) {
         return;
      }
      if (task instanceof BandSyncCommandHandler) {
         ((BandSyncCommandHandler) task).shutdownConnection();
      }
      task.commandExecutor.shutdown();
      task.generation.incrementAndGet();
      if (task.scheduledFuture != null) {
         task.scheduledFuture.cancel(true);
      }
      task.scheduler.shutdownNow();
      task.workerExecutor.shutdownNow();
   }

   /**
    * Builds one line from the four fields of the device feature record parsed from the
    * preferences, each behind a label from AppUtils2.resolveString; null when the record cannot be
    * parsed.
    */
   public static String buildDebugInfo(Context context) {
      ParsedRecord data = ParsedRecord.parse(UserPreferences.getInstance(context).getDeviceFeatureB());
      if (data != null) {
         return AppUtils2.resolveString("")
                 + "=" + data.version + ", "
                 + AppUtils2.resolveString("")
                 + "=" + data.flags + ", "
                 + AppUtils2.resolveString("")
                 + "=" + data.bitSets + ", "
                 + AppUtils2.resolveString("")
                 + "=" + data.values;
      }
      return null;
   }

   /**
    * Picks a vibration level: 5 for the strong-vibration preference, or for a version-6 band whose
    * feature record has bit 3 set by isBit1Set; 4 for any other version-6 band; 1 otherwise.
    */
   public static Integer computeVibrationLevel(Context context) {
      Integer level = 5;
      UserPreferences prefs = UserPreferences.getInstance(context);
      if (prefs.isStrongVibration()) {
         return level;
      }
      ParsedRecord data = ParsedRecord.parse(UserPreferences.getInstance(context).getDeviceFeatureB());
      if (prefs.isMiBandVersion6() && data != null && data.isBit1Set(3)) {
         return level;
      }
      if (prefs.isMiBandVersion6()) {
         return 4;
      }
      return 1;
   }

   /**
    * Reads the field once so that the callback removed and the field cleared refer to the same
    * task even if another call replaces it.
    */
   public final void cancelRetryTask() {
      ConnectionHost task = retryTask;
      if (task != null) {
         handler.removeCallbacks(task);
         retryTask = null;
      }
   }

   /**
    * Moves a session from connecting (1) to authenticating (2) and queues the connect request; a
    * stale id or any other state is ignored. The 30 000 ms timeout is armed before the request is
    * queued, so a request that never answers still ends in onAuthTimeout. If queueing throws, the
    * auth markers are undone, the state machine returns to idle, the attempt counts towards
    * maybeRecover and a reconnect alarm is set.
    */
   public final void beginAuthentication(long sessionId) {
      if (sessionId == connectionGeneration && connectState.get() == 1) {
         authInProgress = true;
         authTaskId = sessionId;
         authRetryCount = 0;
         connectState.set(2);
         cancelRetryTask();
         scheduleTimeoutTask(sessionId);
         // The link is marked down before the new request, so notifications and writes of the old
         // link stop at the session checks.
         setConnected(false);
         try {
            createGattRequest().enqueue();
         } catch (Exception e) {
            authInProgress = false;
            authTaskId = 0L;
            authRetryCount = 0;
            cancelTimeoutTask();
            cancelRetryTask();
            resetErrorCount();
            // The error is counted after resetErrorCount, which only resets connectState;
            // errorCount keeps growing until finishAuth or disconnectAll.
            errorCount += 1L;
            maybeRecover();
            scheduleReconnectAlarm();
         }
      }
   }

   public final void cancelInitTimeout() {
      ConnectionHost task = this.initTimeoutTask;
      if (task != null) {
         handler.removeCallbacks(task);
         this.initTimeoutTask = null;
      }
   }

   /**
    * Second half of the failure counter: runs on the main thread and disconnects only when the
    * latch that recordFailure sets is still up for this same, current, connected session with at
    * least 3 failures. The latch is cleared under stateLock, so a later run for the same latch
    * does nothing, and the reconnect is forced past the interval throttle of connectInternal.
    */
   public final void scheduleFailureDisconnect(long sessionId, String reason) {
      if (Looper.myLooper() != Looper.getMainLooper()) {
         handler.post(new SessionMessageRunnable(this, sessionId, reason, 3));
         return;
      }
      synchronized (stateLock) {
         if (!failureLatched || activeConnectionId != sessionId || sessionId != connectionGeneration || failureCount < 3
                 || !enabled || !connected) {
            return;
         }
         failureLatched = false;
      }
      if (closedFlag.get()) {
         return;
      }
      setConnected(false);
      scheduleConnect(true);
   }

   public final void cancelTimeoutTask() {
      ConnectionHost task = timeoutTask;
      if (task != null) {
         handler.removeCallbacks(task);
         timeoutTask = null;
      }
   }

   /**
    * Answers whether blocking requests on a UUID are still refused after repeated response
    * timeouts. Only the session that stored the entry is affected. For example, an entry written
    * at elapsedRealtime 100 000 ms holds 120 000; a request at 110 000 is refused, and one at 121
    * 000 removes the entry and proceeds.
    */
   public final boolean isRateLimited(long sessionId, String key) {
      if (sessionId != 0L && key != null) {
         synchronized (stateLock) {
            if (sessionId != connectionGeneration || activeConnectionId != sessionId || !valueCache.containsKey(key)) {
               return false;
            }
            long deadline = (Long) valueCache.get(key);
            if (SystemClock.elapsedRealtime() < deadline) {
               return true;
            }
            valueCache.remove(key);
         }
         return false;
      }
      return false;
   }

   /**
    * Queues the request from createGattRequest. On the main thread it returns at once with
    * ScanEvent callbacks attached; on another thread it blocks for up to 5000 ms, waits a further
    * 1000 ms, then forgets gattDevice and marks the link down, which is also what any exception
    * leads to.
    */
   public final void reconnectOnThread() {
      try {
         if (Looper.myLooper() == Looper.getMainLooper()) {
            AppUtils2.checkThread(false);
            BleOperation request = createGattRequest();
            request.successCallback = new ScanEvent(this);
            request.failCallback = new ScanEvent(this);
            request.enqueue();
            return;
         }
         BlockingBleRequest request = createGattRequest();
         request.setTimeoutMs(5000L);
         request.awaitSync();
         Thread.sleep(1000L);
         gattDevice = null;
         setConnected(false);
      } catch (Exception e) {
         gattDevice = null;
         setConnected(false);
      }
   }

   /**
    * Returns the connect state machine to idle (0); errorCount itself is not touched here.
    */
   public final void resetErrorCount() {
      connectState.set(0);
   }

   public final void resetCommandCounter() {
      pendingCommands = 0;
   }

   /**
    * Enables notification on the characteristic under the current session; encryptedWriteAndWait
    * calls it on the response characteristic before it waits.
    */
   public final void readCharacteristic(BluetoothGattCharacteristic characteristic) {
      enableNotification(characteristic, connectionGeneration);
   }

   /**
    * Releases the initialization markers of a session. pendingHandle is cleared only if it still
    * holds this id, and pendingFlag, pendingConnectionId and the init timeout only when
    * pendingConnectionId matches, so a newer session's initialization is left alone.
    */
   public final void clearPendingCallback(long sessionId) {
      if (sessionId != 0L) {
         pendingHandle.compareAndSet(sessionId, 0L);
         if (pendingConnectionId == sessionId) {
            pendingFlag.compareAndSet(true, false);
            pendingConnectionId = 0L;
            cancelInitTimeout();
         }
      }
   }

   /**
    * getCharacteristic may return null here, in which case enableNotification returns false and
    * nothing is sent.
    */
   public final void readByUuid(UUID uuid) {
      enableNotification(getCharacteristic(uuid), connectionGeneration);
   }

   /**
    * The two-argument remove drops the entry only while it still maps to this callback, so a
    * waiter that registered later is kept.
    */
   public final void removeCallbackEntry(String key, ResultHandler callback) {
      if (key != null) {
         pendingResponses.remove(key, callback);
      }
   }

   /**
    * Turns on notifications for a characteristic and reports true only once they are known to be
    * on. Characteristics without the notify or indicate property, or already in enabledUuids,
    * count as enabled. On the main thread the descriptor write is queued and the method returns
    * false at once. Elsewhere it waits up to 5000 ms for the UUID's semaphore and blocks on the
    * write. A characteristic for which isSimulated is true counts as enabled only for the two
    * authentication UUIDs.
    */
   public final boolean enableNotification(BluetoothGattCharacteristic characteristic, long sessionId) {
      if (isSessionAlive() && isSessionValid(sessionId) && characteristic != null && connected) {
         if (!CharacteristicFilter.isSimulated(characteristic)) {
            // Only characteristics that support notify or indicate
            if ((characteristic.getProperties() & 0x30) != 0) {
               String key = characteristic.getUuid().toString();
               if (!enabledUuids.contains(key)) {
                  if (Looper.myLooper() == Looper.getMainLooper()) {
                     // A second caller for the same UUID while a write is in flight gets false
                     // instead of queueing another write; the marker is removed when the write
                     // fails to queue or, on the background path, in the finally block.
                     if (pendingNotifications.putIfAbsent(key, sessionId) != null) {
                        return false;
                     }
                     try {
                        // The session can change between the checks above and this point, so it is
                        // checked again before anything is queued.
                        if (!isSessionValid(sessionId)) {
                           pendingNotifications.remove(key, Long.valueOf(sessionId));
                           return false;
                        }
                        // The listener is installed before the descriptor write is queued.
                        registerNotification(characteristic, sessionId, key);
                        BleWriteRequest request = new BleWriteRequest(16, characteristic);
                        request.setOwner(gattClient);
                        request.successCallback = new NotificationStateCallback(this, sessionId, key);
                        request.failCallback = new NotificationStateCallback(this, key, sessionId);
                        request.setTimeoutMs(4000L);
                        AppUtils2.checkThread(false);
                        request.enqueue();
                        // The outcome of the queued write is reported later through the
                        // NotificationStateCallback pair, so the caller is told false now.
                        return false;
                     } catch (Exception e) {
                        pendingNotifications.remove(key, Long.valueOf(sessionId));
                        e.printStackTrace();
                        return false;
                     }
                  }
                  Semaphore semaphore = (Semaphore) writeSemaphores.computeIfAbsent(key, new EmojiOptions(0));
                  try {
                     // A timeout of 5000 ms waiting for another thread's enable of the same UUID
                     // gives false rather than blocking on.
                     if (!semaphore.tryAcquire(5000L, TimeUnit.MILLISECONDS)) {
                        return false;
                     }
                     try {
                        if (!isSessionAlive() || !isSessionValid(sessionId) || !connected) {
                           return false;
                        }
                        // Re-checked under the semaphore, because the thread that held it may have
                        // just enabled this UUID.
                        if (enabledUuids.contains(key)) {
                           return true;
                        }
                        if (pendingNotifications.putIfAbsent(key, sessionId) != null) {
                           return false;
                        }
                        try {
                           registerNotification(characteristic, sessionId, key);
                           BlockingBleRequest request = new BleWriteRequest(16, characteristic);
                           request.setOwner(gattClient);
                           request.setTimeoutMs(4000L);
                           request.awaitSync();
                           // If a new session started during the blocking write, the key is not
                           // recorded, because the enable belonged to the old link.
                           if (!isSessionValid(sessionId)) {
                              return false;
                           }
                           enabledUuids.add(key);
                           return true;
                        } catch (Exception e) {
                           e.printStackTrace();
                           return false;
                        } finally {
                           pendingNotifications.remove(key, Long.valueOf(sessionId));
                        }
                     } finally {
                        semaphore.release();
                     }
                  } catch (InterruptedException e) {
                     Thread.currentThread().interrupt();
                     return false;
                  }
               }
            }
            return true;
         }
         if (BleUuids.AUTH.equals(characteristic.getUuid()) || BleUuids.AUTH_NOTIFY.equals(characteristic.getUuid())) {
            enabledUuids.add(characteristic.getUuid().toString());
            return true;
         }
      }
      return false;
   }

   /**
    * connectInternal must run on the main thread; other threads hand it over through a
    * BleManagerTask of kind 3.
    */
   public final void scheduleConnect(boolean force) {
      if (Looper.myLooper() != Looper.getMainLooper()) {
         new Handler(context.getMainLooper()).post(new BleManagerTask(this, force, 3));
         return;
      }
      connectInternal(force);
   }

   public final void closeProtocol() {
      protocolHandler.finish();
   }

   /**
    * Stops the band's current alert. For a version-6 band on the old protocol, an empty payload is
    * written to the RESET characteristic; otherwise the active notification is queued again with
    * its repeats cut back. For example, a repeat of 3 becomes 1, a repeat of 0 stays 0, and
    * setRepeatV2 is always set to 0.
    */
   public final void resetAuthState() {
      UserPreferences prefs = UserPreferences.getInstance(context);
      if (prefs.isMiBandVersion6() && !prefs.isNewBandProtocol()) {
         if (protocolHandler != null) {
            BLEManager manager = protocolHandler.manager;
            try {
               manager.writeCharacteristic(manager.getCharacteristic(BleUuids.RESET), new byte[]{});
               return;
            } catch (Exception e) {
               e.printStackTrace();
               return;
            }
         }
         return;
      }
      NotificationQueueRunner queue = this.syncManager;
      if (queue != null && queue.activeTask != null) {
         NotificationRule rule = queue.activeTask.account;
         if (rule != null) {
            rule.setRepeatV2(0);
            if (rule.getVibrateRepeat() != 0) {
               rule.setVibrateRepeat(1);
            }
            if (rule.getRepeat() != 0) {
               rule.setRepeat(1);
            }
         }
         queue.enqueue(queue.activeTask, false);
      }
   }

   /**
    * Installs the session's CharacteristicListener on a UUID once. The UUID is claimed in
    * notifiedUuids first; if attaching the listener throws, the claim is removed again so a later
    * call can retry, and the exception goes on to the caller.
    */
   public final void registerNotification(BluetoothGattCharacteristic characteristic, long sessionId, String key) {
      ConcurrentHashMap.KeySetView uuids = notifiedUuids;
      if (!uuids.add(key)) {
         return;
      }
      try {
         getNotificationHandler(characteristic).listener = new CharacteristicListener(this, characteristic, sessionId);
      } catch (RuntimeException e) {
         uuids.remove(key);
         throw e;
      }
   }

   /**
    * Drops every response waiter and per-UUID read semaphore, then asks the protocol handler to
    * run its ScheduledAction of kind 27 on its own executor.
    */
   public final void resetCachesAndStop() {
      pendingResponses.clear();
      readSemaphores.clear();
      boolean hasProtocol = this.protocolHandler != null;
      SyncTask protocolHandler = this.protocolHandler;
      if (hasProtocol) {
         protocolHandler.runOnExecutor(new ScheduledAction(protocolHandler, 27));
         return;
      }
      protocolHandler.resetState();
   }

   /**
    * After this, isSessionAlive on this thread no longer depends on a session, and
    * currentSessionId falls back to pendingConnectionId.
    */
   public final void clearThreadSession() {
      threadSession.remove();
   }

   /**
    * Starts fresh counters for a session: both counters and latches at 0 and every rate-limit
    * entry dropped. startConnection calls it for a new id and setConnected(false) for the current
    * one.
    */
   public final void resetSessionState(long sessionId) {
      synchronized (stateLock) {
         activeConnectionId = sessionId;
         failureCount = 0;
         failureLatched = false;
         recheckCount = 0;
         recheckLatched = false;
         valueCache.clear();
      }
   }

   /**
    * Starts a connection cycle when polling is not alive or the link is down. It needs Bluetooth
    * on, the device not disabled, and the connection not paused unless ignoreDisabled is set. With
    * external sync only the call manager is rebound, unless dual connection is on. A syncLatch is
    * created only when the link was enabled at that moment, and that same value is passed to the
    * BleManagerTask of kind 0 on its new thread.
    */
   public final void startSync(boolean ignoreDisabled) {
      if (!isConnectionAlive() || !this.enabled) {
         UserPreferences prefs = UserPreferences.getInstance(context);
         BleScanManager scanner = BleScanManager.INSTANCE;
         if (BleScanManager.isBluetoothEnabled() && !prefs.isDeviceDisabled() && (!prefs.isConnectionPaused() || ignoreDisabled)) {
            if (prefs.isExternalSyncEnabled()) {
               getCallManager().rebind();
               if (!prefs.isDualConnection()) {
                  return;
               }
            }
            boolean wasEnabled;
            synchronized (cacheLock) {
               wasEnabled = this.enabled;
               if (wasEnabled) {
                  syncLatch = new CountDownLatch(1);
               }
            }
            // A connection in state 2 is torn down through reconnectOnThread before the new cycle
            // starts.
            if (isConnectedAndReady()) {
               reconnectOnThread();
            }
            AppUtils2.postWithContext(context, new ManagerRunnable(this, 3));
            new Thread(new BleManagerTask(this, wasEnabled, 0)).start();
         }
      }
   }

   /**
    * Resets Bluetooth when the link looks stuck, at most once in 10 minutes unless refresh is set.
    * It is skipped while Bluetooth is off, while the connection is paused or when Bluetooth resets
    * are turned off. When turning Bluetooth off is not allowed, a connection-broken notification
    * is shown instead; otherwise a ManagerRunnable of kind 4 follows after 2000 ms. Any Throwable
    * is printed and swallowed.
    */
   public final void refreshConnectionIfStale(boolean refresh) {
      Context context = this.context;
      if (refresh || System.currentTimeMillis() - lastRefreshTime > 600000L) {
         lastRefreshTime = System.currentTimeMillis();
         try {
            BleScanManager scanner = BleScanManager.INSTANCE;
            if (BleScanManager.isBluetoothEnabled()) {
               UserPreferences prefs = UserPreferences.getInstance(context);
               if (!prefs.isConnectionPaused() && !prefs.isBluetoothResetDisabled()) {
                  if (!BleScanManager.disableBluetoothIfAllowed(context)) {
                     MiFitConflictHelper.getInstance().showConnectionBrokenNotification(context);
                     return;
                  }
                  new Handler(context.getMainLooper()).postDelayed(new ManagerRunnable(this, 4), 2000L);
               }
            }
         } catch (Throwable t) {
            t.printStackTrace();
         }
      }
   }

   /**
    * Built on the first call and reused after that.
    */
   public final NotificationSender getCallManager() {
      NotificationSender sender = callManager;
      if (sender == null) {
         sender = new NotificationSender(this);
         callManager = sender;
      }
      return sender;
   }

   public final void dispatchIntent(Intent intent) {
      AppUtils2.sendLocalBroadcast(context, intent);
   }

   /**
    * Looks up a discovered characteristic by UUID. When the link is down, 180 000 ms have passed
    * since lastConnectTime and Bluetooth is on, it arms a reconnect alarm and returns null. When
    * connected and the UUID was not discovered, limited devices and new-protocol bands get a
    * placeholder characteristic built with properties and permissions of -1, and all others get
    * null. A null uuid gives null.
    */
   public final BluetoothGattCharacteristic getCharacteristic(UUID uuid) {
      if (uuid != null) {
         if (!connected && System.currentTimeMillis() - lastConnectTime > 180000L) {
            BleScanManager scanner = BleScanManager.INSTANCE;
            if (BleScanManager.isBluetoothEnabled()) {
               scheduleReconnectAlarm();
               return null;
            }
         }
         if (connected) {
            BluetoothGattCharacteristic characteristic = (BluetoothGattCharacteristic) characteristicsByUuid.get(uuid.toString());
            if (characteristic != null) {
               return characteristic;
            }
            UserPreferences prefs = UserPreferences.getInstance(context);
            if (!BandUtils.isLimitedDevice(this) && !prefs.isNewBandProtocol()) {
               return characteristic;
            }
            if (characteristic == null) {
               return new BluetoothGattCharacteristic(uuid, -1, -1);
            }
            return characteristic;
         }
      }
      return null;
   }

   public final void logEvent(String action) {
      AppUtils2.sendLocalBroadcast(context, action);
   }

   /**
    * Reports 1 or 0 from the call manager's binding under the data-sync-only handler, otherwise
    * from connectionState. A state of 0 within 15 000 ms of lastDisconnectTime is reported as 2;
    * for example, 5 s after a disconnect the caller sees 2, and 20 s after it sees 0.
    */
   public final int getConnectionState() {
      int state;
      if (protocolHandler instanceof DeviceDataSyncHandler) {
         state = getCallManager().bound ? 1 : 0;
      } else {
         state = connectionState;
      }
      if (state == 0 && System.currentTimeMillis() - lastDisconnectTime < 15000L) {
         return 2;
      }
      return state;
   }

   /**
    * Arms the reconnect alarm. An alarm already set for the future is re-armed for the same time,
    * using an exact alarm during tracking or in workout mode 1. Otherwise the next time is now
    * plus 90 000 ms in workout mode 1, the auto-reconnect interval in other cases, or 60 000 ms
    * after a fresh connect or during tracking. For example, an interval of 300 000 at now = 1 000
    * 000 gives 1 300 000.
    */
   public final void scheduleReconnectAlarm() {
      UserPreferences prefs = UserPreferences.getInstance(context);
      BleScanManager scanner = BleScanManager.INSTANCE;
      if (!BleScanManager.isBluetoothEnabled() || prefs.isConnectionPaused()) {
         return;
      }
      long now = System.currentTimeMillis();
      if (nextAlarmTime > now) {
         if (!alertState.trackingActive && (!prefs.isWorkoutSession() || prefs.getWorkoutMode() != 1)) {
            AppUtils2.setAlarm(context, nextAlarmTime, buildReconnectIntent());
            return;
         }
         AppUtils2.setExactAlarm(context, nextAlarmTime, buildReconnectIntent(), false);
         return;
      }
      UserPreferences current = UserPreferences.getInstance(context);
      long target = (current != null ? current.isWorkoutSession() && current.getWorkoutMode() == 1 ? 90000 : current.getAutoReconnectInterval() : 300000)
              + now;
      if (needsRefresh || alertState.trackingActive) {
         target = 60000L + now;
         needsRefresh = false;
      }
      if (!alertState.trackingActive && (!prefs.isWorkoutSession() || prefs.getWorkoutMode() != 1)) {
         AppUtils2.setAlarm(context, target, buildReconnectIntent());
      } else {
         AppUtils2.setExactAlarm(context, target, buildReconnectIntent(), false);
      }
      if (!prefs.isScanDisabled()) {
         scanner.scheduleScan(context);
      }
      // Only reached when nextAlarmTime is not in the future, so this starts a reconnect thread
      // whenever an earlier alarm time was set and the link is still down.
      if (nextAlarmTime > 0L && nextAlarmTime < now + 120000L && !enabled) {
         startReconnectThread(false);
      }
      // Stored last, so the check above still sees the previous alarm time.
      nextAlarmTime = target;
   }

   /**
    * Broadcast for RemindReceiver that carries the check time and level, with request code 19.
    */
   public final PendingIntent buildCheckIntent(int level, long scheduledTime) {
      Context context = this.context;
      Intent intent = AppUtils2.createIntent(context, RemindReceiver.class);
      intent.putExtra("type", 19);
      intent.putExtra("checkAt", scheduledTime);
      intent.putExtra("level", level);
      intent.setAction("heartMonitorCheckRead");
      return PendingIntent.getBroadcast(context, 19, intent, AppUtils2.getPendingIntentFlags());
   }

   /**
    * Sends one smart alarm to the band and returns the protocol handler's result; null gives
    * false. The app is told about the alarm first through a local broadcast that carries its
    * number, set, enabled state and skipSave. Alarm numbers 2 and 100 are hidden from the band
    * menu on the old protocol before the command is sent.
    */
   public final boolean scheduleAlarm(SmartAlarm alarm, boolean skipSave) {
      if (alarm == null) {
         return false;
      }
      boolean extended = UserPreferences.getInstance(context).isExtendedMode();
      new GregorianCalendar().setTimeInMillis(alarm.computeNextAlarmTime(extended));
      alarm.setSteps(alarm.getNextAlarmSet());
      Intent intent = AppUtils2.createIntent(AppStrings.mainAction);
      intent.putExtra("type", "71e2d48f-5553-4705-a234-4b2936dbd473");
      intent.putExtra("alarmNumber", alarm.getAlarmNumber());
      intent.putExtra("nextAlarmSet", alarm.getNextAlarmSet());
      intent.putExtra("nextAlarmSetWrote", alarm.getNextAlarmSet());
      intent.putExtra("enabled", alarm.isActive() ? 1 : 0);
      intent.putExtra("skipSave", skipSave);
      AppUtils2.sendLocalBroadcast(context, intent);
      Calendar alarmCalendar = new GregorianCalendar();
      alarmCalendar.setTimeInMillis(alarm.getTime());
      Calendar now = Calendar.getInstance();
      now.set(11, alarmCalendar.get(11));
      now.set(12, alarmCalendar.get(12));
      now.set(13, 0);
      now.set(14, 0);
      if ((alarm.getAlarmNumber() == 2 || alarm.getAlarmNumber() == 100) && !UserPreferences.getInstance(context).isNewBandProtocol()) {
         alarm.setHideOnMiBandMenu(true);
      }
      return protocolHandler.sendBandCommand(alarm.getAlarmNumber(), (byte) (alarm.isActive() ? 1 : 0), (byte) alarm.getTimeHour(),
              (byte) alarm.getTimeMinute(), (byte) alarm.getRepeatDays(), alarm.isSnooze(), alarm.isHideOnMiBandMenu());
   }

   /**
    * Broadcast for RemindReceiver with request code 12, armed by scheduleOptimizeAlarm.
    */
   public final PendingIntent buildOptimizeIntent() {
      Context context = this.context;
      Intent intent = AppUtils2.createIntent(context, RemindReceiver.class);
      intent.putExtra("type", 12);
      intent.setAction("heartMonitorOptimize");
      return PendingIntent.getBroadcast(context, 12, intent, AppUtils2.getPendingIntentFlags());
   }

   /**
    * Makes protocolHandler match the preferences: BandSyncCommandHandler for the new band
    * protocol, DeviceDataSyncHandler in data-sync-only mode, plain SyncTask otherwise.
    * getClass().equals means a subclass does not count as a match, and a handler is replaced only
    * on force or a class mismatch; the replacement is built before the old one is disposed. The
    * notification queue reloads after every call, even when nothing changed.
    */
   public final synchronized void rebuildProtocol(boolean force) {
      UserPreferences prefs = UserPreferences.getInstance(context);
      if (prefs != null) {
         // Runs first, so the version-dependent preferences read below are up to date.
         prefs.updateMiBandVersion();
         if (prefs.isNewBandProtocol()) {
            if (force || this.protocolHandler == null || !this.protocolHandler.getClass().equals(BandSyncCommandHandler.class)) {
               SyncTask old = this.protocolHandler;
               BandSyncCommandHandler replacement = new BandSyncCommandHandler(this);
               disposeProtocol(old);
               this.protocolHandler = replacement;
            }
            NotificationQueueRunner queue = this.syncManager;
            if (queue != null) {
               queue.reload();
            }
         } else {
            String flavor = AppConfig.FLAVOR;
            if (prefs.isDataSyncOnlyMode()) {
               if (force || this.protocolHandler == null || !this.protocolHandler.getClass().equals(DeviceDataSyncHandler.class)) {
                  SyncTask old = this.protocolHandler;
                  DeviceDataSyncHandler replacement = new DeviceDataSyncHandler(this);
                  disposeProtocol(old);
                  this.protocolHandler = replacement;
               }
            } else {
               if (force || this.protocolHandler == null || !this.protocolHandler.getClass().equals(SyncTask.class)) {
                  SyncTask old = this.protocolHandler;
                  SyncTask replacement = new SyncTask(this);
                  disposeProtocol(old);
                  this.protocolHandler = replacement;
               }
               if (prefs.isDualConnection()) {
                  // With dual connection the call manager gets a data-sync handler of its own
                  // beside the main SyncTask.
                  getCallManager().appModel = new DeviceDataSyncHandler(this);
               }
            }
            NotificationQueueRunner queue = this.syncManager;
            if (queue != null) {
               queue.reload();
            }
         }
      }
   }

   /**
    * The session bound to this thread, otherwise the initialization in progress, or 0 when there
    * is neither.
    */
   public final long currentSessionId() {
      Long sessionId = (Long) threadSession.get();
      if (sessionId != null) {
         return sessionId;
      }
      return pendingConnectionId;
   }

   public final void setWearMode(int mode, boolean checkFirmware) {
      UserPreferences prefs;
      if (enabled && (!checkFirmware || !(prefs = UserPreferences.getInstance(context)).hasFirmwareVersion()
              || ColorMath.compareVersion(prefs, "1.1.5.24") < 0 || prefs.isWearModeForced())) {
         int value = 2;
         if (mode != 1 && mode != 2) {
            mode = 0;
         }
         try {
            if (System.currentTimeMillis() - lastHandshakeTime >= HANDSHAKE_COOLDOWN_MS || wearModeValue != mode) {
               if (mode == 1) {
                  value = 1;
               } else if (mode != 2) {
                  value = 0;
               }
               ConnectionPriorityOperation request = new ConnectionPriorityOperation(value);
               request.setOwner(gattClient);
               if (Looper.myLooper() == Looper.getMainLooper()) {
                  AppUtils2.checkThread(false);
                  request.enqueue();
               } else {
                  request.enqueue();
                  Thread.sleep(60L);
               }
               wearModeValue = mode;
               lastHandshakeTime = System.currentTimeMillis();
            }
         } catch (Exception e) {
            e.printStackTrace();
         }
      }
   }

   /**
    * Request code 2 and the "reconnectAlarm" action; cancelReconnectAlarm builds the same intent,
    * which matches this one for AlarmManager.cancel, since extras do not take part in
    * PendingIntent matching.
    */
   public final PendingIntent buildReconnectIntent() {
      Context context = this.context;
      Intent intent = AppUtils2.createIntent(context, RemindReceiver.class);
      intent.putExtra("type", 2);
      intent.setAction("reconnectAlarm");
      return PendingIntent.getBroadcast(context, 2, intent, AppUtils2.getPendingIntentFlags());
   }

   /**
    * Ends an alert the band is giving (BackgroundTask 6, which nothing in the checkout creates);
    * the band's stop-alert command is not in the checkout, so nothing is sent.
    */
   public final void stopAlert(Object reason) {
   }

   /**
    * Single place that switches the link on or off; synchronized on this, so two switches do not
    * interleave. Turning on only succeeds while Bluetooth is reported on. Turning off clears
    * lastAuthTime, per-session counters, init markers, response waiters, discovered
    * characteristics and notification caches, and tells the protocol handler. changed is true only
    * on a real transition; it stops the notification queue on the way down and is handed to the
    * task queued on callbackExecutor. After destroy that executor rejects the task, which is
    * ignored.
    */
   public final void setConnected(boolean value) {
      synchronized (this) {
         boolean targetEnabled;
         if (value) {
            BleScanManager scanner = BleScanManager.INSTANCE;
            targetEnabled = BleScanManager.isBluetoothEnabled();
         } else {
            targetEnabled = false;
         }
         boolean changed = enabled != targetEnabled;
         enabled = targetEnabled;
         if (targetEnabled) {
            connected = true;
         } else {
            connected = false;
            lastAuthTime = 0L;
            // Called with the current generation, so the counters restart for the session that
            // just went down.
            resetSessionState(this.connectionGeneration);
         }
         if (changed && !targetEnabled) {
            NotificationQueueRunner queue = this.syncManager;
            if (queue != null) {
               queue.stop();
            }
         }
         long sessionId = this.connectionGeneration;
         if (targetEnabled) {
            needsRefresh = true;
            this.lastHeartbeat = 0L;
            BandSyncTask task = new BandSyncTask(this, changed, targetEnabled, sessionId);
            try {
               callbackExecutor.execute(task);
            } catch (RejectedExecutionException e) {
            }
         } else {
            resetSessionFlags();
            this.pendingResponses.clear();
            characteristicsByUuid.clear();
            clearCaches();
            protocolHandler.onDisconnected();
            if (changed) {
               lastCheckTime = 0L;
            }
            boolean alive = isConnectionAlive();
            DisconnectedStateRunnable task = new DisconnectedStateRunnable(this, changed, alive, 0);
            try {
               callbackExecutor.execute(task);
            } catch (RejectedExecutionException e) {
            }
         }
         // Only 0 or 1 are written here, whatever state the link was in before.
         connectionState = enabled ? 1 : 0;
         logEvent("44bab626-d864-4f39-982f-c458fcd3a854");
      }
   }

   /**
    * Returns the phone step count as is when steps come from the phone. Otherwise it takes the
    * band's last steps, syncing once when the stored value is 0, subtracts the steps offset and
    * converts with stepsToDistance. For example, 8000 steps with an offset of 500 are converted as
    * 7500.
    */
   public final int computeTargetSteps() {
      Context context = this.context;
      UserPreferences prefs = UserPreferences.getInstance(context);
      if (prefs.isStepsFromPhone()) {
         return cachedSteps;
      }
      AppStateStore store = AppStateStore.getInstance();
      int lastSteps = store.lastSteps;
      if (lastSteps == 0) {
         lastSteps = store.syncSteps(context, false, false);
         store.lastSteps = lastSteps;
      }
      return StepsHelper2.stepsToDistance(lastSteps - prefs.getStepsOffset(), prefs, prefs.getCalibrationValue());
   }

   /**
    * The runnable is removed first, so at most one poll is ever queued; on enable it runs 30 000
    * ms later, and pollingStartTime drives isConnectionAlive.
    */
   public final void setPollingEnabled(boolean enabled) {
      mainHandler.removeCallbacks(pollRunnable);
      if (enabled) {
         pollingStartTime = System.currentTimeMillis();
         mainHandler.postDelayed(pollRunnable, 30000L);
         return;
      }
      pollingStartTime = 0L;
   }

   /**
    * Whether the connect request waits for the band to come into range instead of trying once.
    */
   public final void setAutoConnect(boolean autoConnect) {
      this.autoConnect = autoConnect;
   }

   /**
    * Whether the band is used without the official app, which the connection reads as
    * pairingState.officialAppInstalled.
    */
   public final void setStandalone(boolean standalone) {
      pairingState.officialAppInstalled = !standalone;
      syncConfig.preserveTimezone = !standalone || BandUtils.isLimitedPreferences(UserPreferences.getInstance(context));
   }

   /**
    * Only a connect still in state 1 is aborted, and compareAndSet makes a racing second call do
    * nothing; the abort counts towards maybeRecover.
    */
   public final void abortConnect() {
      if (!connectState.compareAndSet(1, 0)) {
         return;
      }
      cancelRetryTask();
      errorCount += 1L;
      maybeRecover();
   }

   /**
    * Arms a heart-monitor check 50 000 ms ahead when monitoring is on, the interval is above 120
    * and monitoring is not turned off for the current workout. Outside a workout, heart monitor
    * mode 1 also skips it.
    */
   public final void scheduleSleepAlarm(int level) {
      ApplicationMC app = ApplicationMC.instance;
      Context context = this.context;
      UserPreferences prefs = UserPreferences.getInstance(context);
      if (prefs != null && prefs.isHeartMonitorEnabled() && (prefs.isWorkoutSession() || prefs.getHeartMonitorMode() != 1)
              && (!prefs.isWorkoutSession() || !prefs.isWorkoutHeartDisable()) && prefs.getHeartMonitorInterval() > 120) {
         long scheduledTime = System.currentTimeMillis() + 50000L;
         AppUtils2.setAlarm(context, scheduledTime, buildCheckIntent(level, scheduledTime));
      }
   }

   public final boolean hasCallManager() {
      return callManager != null;
   }

   /**
    * Exact alarm 40 000 ms ahead for the optimize intent.
    */
   public final void scheduleOptimizeAlarm() {
      ApplicationMC app = ApplicationMC.instance;
      PendingIntent intent = buildOptimizeIntent();
      long scheduledTime = System.currentTimeMillis() + 40000L;
      AppUtils2.setExactAlarm(context, scheduledTime, intent, false);
   }

   /**
    * Runs when heart monitoring is on and not turned off for a workout, and at least 60 000 ms
    * after the last authentication. When lastAlarmTime is over 60 000 ms old: with the link down
    * it arms a reconnect alarm and clears lastAlarmTime; with the link up it cancels the alive
    * alarm and, at interval 1, asks the band for a heart rate. Otherwise, unless skipWatchdog is
    * set, a supported handler gets the watchdog alarm.
    */
   public final void checkSyncNeeded(boolean skipWatchdog) {
      ApplicationMC app = ApplicationMC.instance;
      UserPreferences prefs = UserPreferences.getInstance(context);
      if ((!prefs.isWorkoutSession() || !prefs.isWorkoutHeartDisable()) && prefs.isHeartMonitorEnabled()
              && (lastAuthCompleteTime <= 0L || System.currentTimeMillis() - lastAuthCompleteTime >= 60000L)) {
         if (lastAlarmTime > 0L && System.currentTimeMillis() - lastAlarmTime > 60000L) {
            if (!enabled) {
               scheduleReconnectAlarm();
               lastAlarmTime = 0L;
               return;
            }
            ((AlarmManager) context.getSystemService("alarm")).cancel(BaseService.heartMonitorAlivePendingIntent(context));
            UserPreferences current = UserPreferences.getInstance(context);
            if (current.isHeartMonitorEnabled() && current.getHeartMonitorInterval() == 1) {
               protocolHandler.requestHeartRate();
               return;
            }
         } else if (protocolHandler.isHeartMonitorSupported() && !skipWatchdog) {
            scheduleAlarmWatchdog();
         }
      }
   }

   /**
    * Returns true and stamps the time when at least 5000 ms have passed or force is set.
    */
   public final boolean throttleRead(boolean force) {
      if (!force && BundleFactory.now() - lastReadRequestTime <= 5000L) {
         return false;
      }
      lastReadRequestTime = System.currentTimeMillis();
      return true;
   }

   /**
    * A native reminder is sent to the band as time settings or an event reminder, with a toast on
    * failure when showError is set. Any other reminder with an alternate native id above 0 also
    * sends its time settings, then gets an exact alarm on the caller's intent at its next time; no
    * alarm is set when that time is 0 or less. A positive repeat offset shifts the time and
    * broadcasts the reminder so the app can record the repeat.
    */
   public final void scheduleReminder(Reminder reminder, boolean showError, PendingIntent intent, boolean clearReminders) {
      if (reminder.getNativeReminder()) {
         boolean timeBased = !reminder.getAllDay();
         SyncTask protocolHandler = this.protocolHandler;
         boolean result = timeBased ? protocolHandler.sendTimeSettings(reminder) : protocolHandler.sendEventReminder(reminder);
         if (showError && !result) {
            Context context = this.context;
            AppUtils2.showToast(context, 0, context.getString(com.mc.amazfit1.R.string.reminder_failed));
         }
      } else {
         if (reminder.getNativeReminderIDAlt() > 0) {
            this.protocolHandler.sendTimeSettings(reminder);
         }
         long scheduledTime = reminder.computeNextTime(clearReminders);
         if (scheduledTime > 0L) {
            if (reminder.getRepeatOffset() > 0) {
               scheduledTime = reminder.applyRepeatOffset(context, scheduledTime);
               Intent recurrentIntent = AppUtils2.createIntent(AppStrings.mainAction);
               recurrentIntent.putExtra("type", "ac297f5f-7359-43e3-8205-a31e789edccf");
               recurrentIntent.putExtra("reminderId", reminder.getId());
               recurrentIntent.putExtra("reminder", (Parcelable) reminder);
               BaseService.dispatchIntent(context, recurrentIntent);
            }
            AppUtils2.setExactAlarm(context, scheduledTime, intent, false);
         }
      }
   }

   /**
    * Disabled monitoring cancels the alive alarm; otherwise, while the link is up, it is armed
    * exactly 10 000 ms ahead, replacing any earlier one for the same intent.
    */
   public final void scheduleAlarmWatchdog() {
      UserPreferences prefs = UserPreferences.getInstance(context);
      ApplicationMC app = ApplicationMC.instance;
      PendingIntent intent = BaseService.heartMonitorAlivePendingIntent(context);
      AlarmManager alarmManager = (AlarmManager) context.getSystemService("alarm");
      if (!prefs.isHeartMonitorEnabled()) {
         alarmManager.cancel(intent);
         return;
      }
      if (!enabled) {
         return;
      }
      AppUtils2.setExactAlarm(context, System.currentTimeMillis() + 10000L, intent, false);
   }

   /**
    * Starts the post-connect initialization of a session on a new thread. It needs Bluetooth on,
    * connections allowed, an account or a non-zero user id, and a valid session. A session not yet
    * current must win pendingFlag, so a second caller returns; it then records the ids, sets
    * connected before enabled and arms the 120 000 ms init timeout. If the thread cannot be
    * started, the session is failed and the exception rethrown.
    */
   public final void startInitialization(long sessionId, boolean skipKeyExchange) {
      BleScanManager scanner = BleScanManager.INSTANCE;
      if (BleScanManager.isBluetoothEnabled() && !ApplicationMC.connectionDisabled) {
         UserPreferences prefs = UserPreferences.getInstance(context);
         if (prefs != null && (prefs.hasXiaomiAccount() || prefs.getMiBandUserIDOrDefault(context) != 0L) && isSessionValid(sessionId)) {
            if (!isCurrentSession(sessionId)) {
               if (!pendingFlag.compareAndSet(false, true)) {
                  return;
               }
               pendingConnectionId = sessionId;
               pendingHandle.set(sessionId);
               connected = true;
               cancelInitTimeout();
               ConnectionHost task = initTimeoutTask = new ConnectionHost(3, sessionId, this);
               handler.postDelayed(task, 120000L);
            }
            AppUtils2.checkThread(false);
            try {
               new Thread(new DeviceSyncRunnable(this, sessionId, skipKeyExchange, 2), "ble-initStartup").start();
               return;
            } catch (RuntimeException e) {
               failSession(sessionId, "protocol initialization dispatch failed");
               throw e;
            }
         }
      }
   }

   /**
    * Stamps lastRequestTimestamp, which verifyConnection compares with a 300 000 ms window, and
    * stores value in initFlag.
    */
   public final void markRead(boolean value) {
      lastRequestTimestamp = System.currentTimeMillis();
      this.initFlag = value;
   }

   /**
    * Ends any initialization and marks the link not connected, releasing pendingHandle only when
    * it still holds the old id.
    */
   public final void resetSessionFlags() {
      long sessionId = pendingConnectionId;
      pendingFlag.set(false);
      pendingConnectionId = 0L;
      connected = false;
      if (sessionId != 0L) {
         pendingHandle.compareAndSet(sessionId, 0L);
      }
      cancelInitTimeout();
   }

   public final void startReconnectThread(boolean reset) {
      if (closedFlag.get()) {
         return;
      }
      new Thread(new BleManagerTask(this, reset, 2)).start();
   }

   /**
    * Sends the band's smart alarms. On the main thread the work is moved to a new thread. Alarms 1
    * and 2 are always candidates and 3 to 8 only with an account; activeOnly skips inactive ones.
    * A broadcast marks the end, and an exception stops the rest and skips the broadcast.
    */
   public final void scheduleAllReminders(boolean activeOnly) {
      if (AppUtils2.isMainThread()) {
         startSyncThread(activeOnly);
         return;
      }
      Context context = this.context;
      UserPreferences prefs = UserPreferences.getInstance(context);
      if (!prefs.isAlarmsDisabled()) {
         try {
            if (!activeOnly || prefs.getSmartAlarm1().isActive()) {
               scheduleAlarm(prefs.getSmartAlarm1(), true);
            }
            if (!activeOnly || prefs.getSmartAlarm2().isActive()) {
               scheduleAlarm(prefs.getSmartAlarm2(), true);
            }
            if (prefs.hasXiaomiAccount()) {
               if (!activeOnly || prefs.getSmartAlarm3().isActive()) {
                  scheduleAlarm(prefs.getSmartAlarm3(), true);
               }
               if (!activeOnly || prefs.getSmartAlarm4().isActive()) {
                  scheduleAlarm(prefs.getSmartAlarm4(), true);
               }
               if (!activeOnly || prefs.getSmartAlarm5().isActive()) {
                  scheduleAlarm(prefs.getSmartAlarm5(), true);
               }
               if (!activeOnly || prefs.getSmartAlarm6().isActive()) {
                  scheduleAlarm(prefs.getSmartAlarm6(), true);
               }
               if (!activeOnly || prefs.getSmartAlarm7().isActive()) {
                  scheduleAlarm(prefs.getSmartAlarm7(), true);
               }
               if (!activeOnly || prefs.getSmartAlarm8().isActive()) {
                  scheduleAlarm(prefs.getSmartAlarm8(), true);
               }
            }
            Intent intent = AppUtils2.createIntent(AppStrings.mainAction);
            intent.putExtra("type", "f4f2346c-4b8b-430b-8bec-97b2f33ec461");
            AppUtils2.sendLocalBroadcast(context, intent);
         } catch (Exception ignored) {
         }
      }
   }

   public final boolean isConnectedAndReady() {
      UserPreferences prefs = UserPreferences.getInstance(context);
      return prefs != null && !prefs.isDeviceDisabled() && !prefs.isDataSyncOnlyMode() && connectionState == 2;
   }

   public final void startSyncThread(boolean activeOnly) {
      new Thread(new BleManagerTask(this, activeOnly, 1)).start();
   }

   /**
    * True when all of these hold at once: the last manual sync is 10 000 ms or more old, the
    * active notification shows text that is not truncated, its display mode is 1, it was created
    * less than 10 000 ms ago, and its text is longer than the text limit. For example, a limit of
    * 120 and a 200-character text answer true.
    */
   public final boolean isSyncStuck() {
      NotificationQueueRunner queue = this.syncManager;
      if (queue != null) {
         Context context = this.context;
         if (new Date().getTime() - queue.lastManualSync >= 10000L && queue.activeTask != null && queue.activeTask.account != null
                 && queue.activeTask.account.isDisplayTextEnabled() && !queue.activeTask.account.isTextTruncated()) {
            NotificationRule rule = queue.activeTask.account;
            if ((rule == null ? 0 : rule.getDisplayMode()) == 1 && BundleFactory.now() - queue.activeTask.createdAt < 10000L) {
               int limit = UserPreferences.getInstance(context).getNotificationTextLimit(queue.activeTask.account);
               if (queue.activeTask.account.getText().length() > limit) {
                  return true;
               }
            }
         }
      }
      return false;
   }

   /**
    * Indexes every characteristic of every discovered service by UUID string; a UUID appearing in
    * two services keeps the later one. The map is not cleared here; setConnected(false) and
    * onConnectionLost clear it. No services means false.
    */
   @Override
   public final boolean onServicesDiscovered(BluetoothGatt gatt) {
      this.gatt = gatt;
      List<BluetoothGattService> services = gatt.getServices();
      if (services != null && !services.isEmpty()) {
         for (BluetoothGattService service : services) {
            List<BluetoothGattCharacteristic> characteristics = service.getCharacteristics();
            if (characteristics != null && !characteristics.isEmpty()) {
               for (BluetoothGattCharacteristic characteristic : characteristics) {
                  if (characteristic != null) {
                     String key = characteristic.getUuid().toString();
                     characteristicsByUuid.put(key, characteristic);
                  }
               }
            }
         }
         return true;
      }
      return false;
   }

   /**
    * A session id is valid while it is non-zero, equals connectionGeneration, the manager is not
    * closed and gattClient.n is true.
    */
   public final boolean isSessionValid(long sessionId) {
      return sessionId != 0L && sessionId == connectionGeneration && !closedFlag.get() && gattClient.n;
   }

   /**
    * On the main thread the pair is handed to writeExecutor through an IntPairRunnable of kind 1;
    * elsewhere it is sent at once.
    */
   public final void sendRequest(int first, int second) {
      if (AppUtils2.isMainThread()) {
         writeExecutor.execute(new IntPairRunnable(this, first, second, 1));
         return;
      }
      protocolHandler.sendValue(first, second);
   }

   /**
    * Tears down after the link drops: protocol tasks and init markers are cancelled first, then
    * waiters, futures, discovered characteristics and notification caches are dropped, and only
    * then is the link marked down and a reconnect alarm armed.
    */
   @Override
   public final void onConnectionLost() {
      PairingHandler.INSTANCE.cancelIfCurrent(connectionGeneration);
      cancelProtocolTasks();
      resetSessionFlags();
      pendingResponses.clear();
      cancelPendingFutures();
      characteristicsByUuid.clear();
      clearCaches();
      setConnected(false);
      scheduleReconnectAlarm();
      lastAuthTime = 0L;
   }

   /**
    * A session is the current initialization only while its id matches both pendingConnectionId
    * and pendingHandle, pendingFlag is set, the session is valid and connected is true.
    */
   public final boolean isCurrentSession(long sessionId) {
      return sessionId != 0L && sessionId == pendingConnectionId && sessionId == pendingHandle.get() && pendingFlag.get()
              && isSessionValid(sessionId) && connected;
   }

   public final void updateProtocolFlag(boolean value) {
      UserPreferences prefs = UserPreferences.getInstance(context);
      if (prefs != null && prefs.isLiveModeEnabled() && protocolHandler != null) {
         protocolHandler.setLiveMode(value);
      }
   }

   /**
    * True for 60 000 ms after the protocol handler stamps syncStartTime; writeInternal and
    * readValue then refuse characteristics other than activity data and control.
    */
   public final boolean isDataSyncing() {
      return protocolHandler != null && protocolHandler.syncStartTime > 0L && System.currentTimeMillis() - protocolHandler.syncStartTime < 60000L;
   }

   /**
    * started is shared between the timer and the request's completion, so whichever calls first
    * runs the ConnectionHost of kind 7 and the other returns.
    */
   public final void runFinishOnce(long sessionId, AtomicBoolean started) {
      if (!started.compareAndSet(false, true)) {
         return;
      }
      new Thread(new ConnectionHost(7, sessionId, this)).start();
   }

   /**
    * Finishes the connection of session sessionId a while after its connect request was started,
    * unless the request's completion (which shares started) has already done so.
    */
   public final void startDelayedTask(long sessionId, AtomicBoolean started) {
      handler.postDelayed(() -> runFinishOnce(sessionId, started), 2000L);
   }

   /**
    * Completes a connect for the current initialization. An activity sync is asked for when the
    * app requested data within 300 000 ms, or when activity was last parsed over 600 000 ms ago.
    * It is not asked for during a workout, when activity sync is disabled, or when the official
    * app synced activity within 120 000 ms, the last two unless forceActivity is set. If
    * authentication is over 10 000 ms old the full onConnected runs; otherwise only status is
    * refreshed and the initialization is released. For example, a request 2 minutes ago asks for a
    * sync.
    */
   public final void verifyConnection(long sessionId, boolean forceActivity) {
      if (isCurrentSession(sessionId)) {
         UserPreferences prefs = UserPreferences.getInstance(context);
         if (prefs == null || !prefs.hasXiaomiAccount() && prefs.getMiBandUserIDOrDefault(context) == 0L) {
            failSession(sessionId, "missing Xiaomi UID");
            return;
         }
         long elapsed = System.currentTimeMillis() - lastRequestTimestamp;
         boolean needsActivity = elapsed < 300000L;
         if (!needsActivity) {
            needsActivity = System.currentTimeMillis() - PrefsHelper.getLastActivityDataParsed(context) > 600000L;
         }
         if (prefs.isWorkoutSession()) {
            needsActivity = false;
         }
         if (needsActivity && !forceActivity && pairingState.officialAppInstalled && protocolHandler != null
                 && System.currentTimeMillis() - protocolHandler.lastActivitySync < 120000L) {
            needsActivity = false;
         }
         if (!forceActivity && prefs.isActivitySyncDisabled()) {
            needsActivity = false;
         }
         if (needsActivity) {
            Intent intent = AppUtils2.createIntent("3db0e19b-3c99-4109-bcc8-eed7ecdfcfd2");
            intent.putExtra("connected", enabled);
            AppUtils2.sendLocalBroadcast(context, intent);
         }
         if (System.currentTimeMillis() - lastAuthTime > 10000L) {
            // Cleared before onConnected, so that the ready broadcast below is sent only when
            // nothing during onConnected set it.
            callbackReceived = false;
            try {
               if (isCurrentSession(sessionId)) {
                  protocolHandler.onConnected(needsActivity);
               }
            } catch (Exception ignored) {
            }
            if (!callbackReceived) {
               AppUtils2.sendLocalBroadcast(context, "6bb1c722-b9a9-49f5-85e8-31a43e70121f");
            }
         } else {
            try {
               protocolHandler.refreshStatus();
               handleRequestStatus(null);
            } catch (Exception ignored) {
            }
            AppUtils2.sendLocalBroadcast(context, "6bb1c722-b9a9-49f5-85e8-31a43e70121f");
            clearPendingCallback(sessionId);
         }
      }
   }

   /**
    * Polling counts as alive once started and, in persistent mode, for only 40 000 ms; for
    * example, persistent polling started 50 s ago is not alive.
    */
   public final boolean isConnectionAlive() {
      return pollingStartTime > 0L && (!persistentMode || System.currentTimeMillis() - pollingStartTime <= 40000L);
   }

   /**
    * Runs one data sync and returns 1 for success, 2 for failure and 3 for a retry later. Outside
    * data-sync-only mode, a link down for over 60 000 ms first asks for a reconnect and waits 4000
    * ms. A link still down returns 2 once 90 000 ms have passed since the last connect and 60 000
    * ms since the last reconnect attempt, else 3. The sync runs under a 20 000 ms limit with a
    * ScheduledAction of kind 25 on timeout, and a timeout returns 3. Any exception returns 2.
    */
   public final int performSync(boolean manual, boolean fullSync, boolean initStart) {
      UserPreferences prefs = UserPreferences.getInstance(context);
      this.lastInitFlag = initStart;
      this.fullSync = fullSync;
      markRead(initFlag);
      try {
         if (!prefs.isDataSyncOnlyMode()) {
            if (!connected && System.currentTimeMillis() - lastConnectTime > 60000L) {
               requestReconnect();
               try {
                  Thread.sleep(4000L);
               } catch (InterruptedException ignored) {
               }
            }
            if (!connected) {
               if (System.currentTimeMillis() - lastConnectTime >= 90000L && System.currentTimeMillis() - lastReconnectAttempt >= 60000L) {
                  return 2;
               }
               return 3;
            }
         }
         boolean hasProtocol = this.protocolHandler != null;
         SyncTask protocolHandler = this.protocolHandler;
         if (hasProtocol) {
            SyncTask current = this.protocolHandler;
            int sessionType = UserPreferences.getInstance(context).getSyncSessionType();
            long deadline = current.getDeadline();
            boolean[] timedOut = {false};
            boolean result = current.runWithTimeout(new SyncRunnable(current, timedOut, protocolHandler, sessionType, manual, initStart, deadline),
                    20000L, new ScheduledAction(current, 25));
            if (timedOut[0]) {
               return 3;
            }
            return result ? 1 : 2;
         }
         protocolHandler.setSessionType(UserPreferences.getInstance(context).getSyncSessionType());
         this.protocolHandler.prepare();
         if (this.protocolHandler.runSync(manual, initStart)) {
            return 1;
         }
         this.protocolHandler.finish();
         return 2;
      } catch (Exception e) {
         e.printStackTrace();
         return 2;
      }
   }

   /**
    * Main-thread connect step. First it clears a connect stuck in state 1 past timeoutAt: with
    * gattClient.n true the state just returns to idle, otherwise the attempt is aborted and the
    * request queued again if the link is ready. A new attempt then needs compareAndSet 0 to 1 and,
    * unless forced, the auto-reconnect interval since lastHeartbeatTime. For example, an interval
    * of 60 000 with the last attempt 20 000 ms ago releases the slot and retries in 40 000 ms.
    */
   public final void connectInternal(boolean force) {
      if (!closedFlag.get()) {
         stopIdle();
         UserPreferences prefs = UserPreferences.getInstance(context);
         BleScanManager scanner = BleScanManager.INSTANCE;
         if (BleScanManager.isBluetoothEnabled() && prefs != null && !prefs.isDeviceDisabled() && !prefs.isDataSyncOnlyMode()) {
            scheduleReconnectAlarm();
            if (connectState.get() == 1 && SystemClock.elapsedRealtime() > timeoutAt) {
               if (gattClient.n) {
                  resetErrorCount();
               } else {
                  abortConnect();
                  try {
                     if (isConnectedAndReady()) {
                        createGattRequest().enqueue();
                     }
                  } catch (Exception ignored) {
                  }
               }
            }
            if (connectState.compareAndSet(0, 1)) {
               long elapsed = SystemClock.elapsedRealtime() - lastHeartbeatTime;
               if (!force && elapsed < prefs.getAutoReconnectInterval()) {
                  connectState.set(0);
                  long delay = prefs.getAutoReconnectInterval() - elapsed;
                  ManagerRunnable next = new ManagerRunnable(this, 0);
                  Handler handler = this.handler;
                  Runnable runnable = pendingRunnable;
                  if (runnable != null) {
                     handler.removeCallbacks(runnable);
                  }
                  pendingRunnable = next;
                  handler.postDelayed(next, Math.max(0L, delay));
                  return;
               }
               lastHeartbeatTime = SystemClock.elapsedRealtime();
               startConnection();
            }
         }
      }
   }

   /**
    * A thread with no bound session passes; a bound thread passes only while its session is the
    * current initialization.
    */
   public final boolean isSessionAlive() {
      Long sessionId = (Long) threadSession.get();
      return sessionId == null || isCurrentSession(sessionId);
   }

   /**
    * Keeps the link busy while the link is up and polling is not alive, at most once per 800 ms. A
    * version-6 band is sent its end marker first, and without dual connection a single 0 byte is
    * written to PING; errors are ignored.
    */
   public final void pingDevice() {
      if (enabled && !isConnectionAlive() && System.currentTimeMillis() - lastWriteTime >= 800L) {
         lastWriteTime = System.currentTimeMillis();
         UserPreferences prefs = UserPreferences.getInstance(context);
         try {
            if (prefs.isMiBandVersion6()) {
               sendMessage(EndMarkerStep.create(prefs));
            }
            if (!prefs.isDualConnection()) {
               BluetoothGattCharacteristic characteristic = getCharacteristic(BleUuids.PING);
               if (characteristic != null) {
                  writeCharacteristic(characteristic, new byte[]{0});
               }
            }
         } catch (Exception ignored) {
         }
      }
   }

   /**
    * Opens a new session and starts connecting. Scanning is stopped first, the generation is
    * incremented so older work goes stale, and the counters, init markers and queue are reset with
    * a 150 000 ms deadline. When the link is ready or gattClient.n is true, the request is queued
    * at once in state 2. If it cannot be queued, or that path does not apply, the state stays or
    * returns to 1 with a retry task 155 000 ms out and the connect worker posted at once.
    */
   public final void startConnection() {
      stopIdle();
      // Without a target band the attempt ends here and the state machine returns to idle, so a
      // later connectInternal can start again.
      if (device == null) {
         connectState.set(0);
         scheduleReconnectAlarm();
         return;
      }
      BleScanManager scanner = BleScanManager.INSTANCE;
      scanner.cancelScheduledScan(context);
      if (scanner.isScanning()) {
         scanner.stopScan();
      }
      long sessionId = connectionGeneration + 1L;
      connectionGeneration = sessionId;
      resetSessionState(sessionId);
      resetSessionFlags();
      syncManager.stop();
      handshakeDone = false;
      authInProgress = false;
      authTimedOut = false;
      timeoutAt = SystemClock.elapsedRealtime() + 150000L;
      if (isConnectedAndReady() || gattClient.n) {
         try {
            authInProgress = true;
            authTaskId = sessionId;
            authRetryCount = 0;
            connectState.set(2);
            scheduleTimeoutTask(sessionId);
            createGattRequest().enqueue();
         } catch (Exception e) {
            authInProgress = false;
            authTaskId = 0L;
            // Falls back to connecting, so the check below continues with the retry path instead
            // of returning.
            connectState.set(1);
            cancelTimeoutTask();
         }
         if (connectState.get() == 2) {
            return;
         }
      }
      cancelRetryTask();
      ConnectionHost retry = retryTask = new ConnectionHost(2, sessionId, this);
      handler.postDelayed(retry, 155000L);
      ConnectionHost worker = new ConnectionHost(0, sessionId, this);
      Handler handler = this.handler;
      Runnable runnable = pendingRunnable;
      if (runnable != null) {
         handler.removeCallbacks(runnable);
      }
      pendingRunnable = worker;
      handler.postDelayed(worker, Math.max(0L, 0L));
   }

   /**
    * True while a connection attempt is under way: connecting (1) or authenticating (2).
    */
   public final boolean isConnecting() {
      return connectState.get() != 0;
   }

   /**
    * True inside a window after lastSyncStart: from 4000 ms to 180 000 ms when strict, from 100 ms
    * otherwise. For example, a sync started 2 s ago counts only when not strict.
    */
   public final boolean isRecentlyActive(boolean strict) {
      long start = this.lastSyncStart;
      if (strict ? start > 0L && System.currentTimeMillis() - this.lastSyncStart > 4000L
              && System.currentTimeMillis() - this.lastSyncStart < 180000L
              : start > 0L && System.currentTimeMillis() - this.lastSyncStart > 100L
              && System.currentTimeMillis() - this.lastSyncStart < 180000L) {
         return true;
      }
      return false;
   }

   /**
    * Switches the audio mode after a delay of 3000 ms when the official app is installed,
    * otherwise 200 ms; without an AudioManager nothing happens.
    */
   public final void setAudioMode(boolean enable, Runnable callback) {
      Context context = this.context;
      AudioManager audio = (AudioManager) context.getSystemService("audio");
      if (audio != null) {
         TaskRunnable13 task = new TaskRunnable13(this, enable, audio, callback, 1);
         new Handler(context.getMainLooper()).postDelayed(task, pairingState.officialAppInstalled ? 3000L : 200L);
      }
   }

   /**
    * Clears pending notifications while polling is not alive. If the last clear is over 300 000 ms
    * old, lastHeartbeatTime goes to 0 so the next connectInternal is not held back by the
    * interval. For external forwarding, the sender's tasks are dropped unless the active one is an
    * incoming call or is under 2000 ms old. The queue is then restarted empty and its current step
    * released.
    */
   public final void resetSyncState() {
      if (!isConnectionAlive()) {
         if (System.currentTimeMillis() - lastSendAt > 300000L) {
            lastHeartbeatTime = 0L;
            lastSendAt = System.currentTimeMillis();
         }
         UserPreferences prefs = UserPreferences.getInstance(context);
         if (!(protocolHandler instanceof DeviceDataSyncHandler) && !prefs.isNotificationForwardingExternal()) {
            try {
               this.syncManager.cancelCurrent(true);
            } catch (Exception ignored) {
            }
         } else {
            getCallManager().clearAlarms(true);
         }
         if (!prefs.isNotificationsDisabled() && this.syncManager != null) {
            if (protocolHandler instanceof DeviceDataSyncHandler || prefs.isNotificationForwardingExternal()) {
               NotificationSender sender = getCallManager();
               boolean clear;
               try {
                  ActivityPlan current = sender.activeTask;
                  if (current != null) {
                     NotificationRule rule = current.account;
                     // An ongoing incoming call notification is kept
                     clear = !(rule != null && rule.getPackageNameSafe().equals("com.mc.miband.incomingCall"));
                  } else {
                     clear = true;
                  }
               } catch (Exception e) {
                  clear = true;
               }
               if (sender.activeTask != null && System.currentTimeMillis() - sender.activeTask.timestamp < 2000L) {
                  clear = false;
               }
               if (clear) {
                  sender.cancelled = true;
                  Context context = sender.bleManager.context;
                  AlarmManager alarmManager = (AlarmManager) context.getSystemService("alarm");
                  if (alarmManager != null) {
                     PendingIntent intent = NotificationSender.createRemindIntent(context);
                     if (intent != null) {
                        alarmManager.cancel(intent);
                     }
                  }
                  sender.pendingTask = null;
                  sender.activeTask = null;
                  sender.queuedTask = null;
               }
            }
            this.syncManager.startNewTask(null, false, true);
            NotificationQueueRunner queue = this.syncManager;
            queue.taskQueue.clear();
            if (queue.currentStep != null) {
               queue.currentStep.release();
            }
         }
      }
   }

   /**
    * Stops the handler's work for a dropped link without interrupting running steps: the
    * generation increment marks queued steps stale, retries are zeroed, and the sync times are
    * cleared under syncLock, which makes isDataSyncing false.
    */
   public final void cancelProtocolTasks() {
      if (this.protocolHandler != null) {
         SyncTask protocolHandler = this.protocolHandler;
         protocolHandler.generation.incrementAndGet();
         protocolHandler.cancelled = true;
         Future future = protocolHandler.scheduledFuture;
         if (future != null) {
            future.cancel(false);
         }
         protocolHandler.scheduledFuture = null;
         protocolHandler.retryCount = 0;
         protocolHandler.retryAt = 0L;
         protocolHandler.retryDelay = 0L;
         synchronized (protocolHandler.syncLock) {
            protocolHandler.syncStartTime = 0L;
            protocolHandler.syncProgressTime = 0L;
            protocolHandler.syncEndTime = 0L;
         }
      }
   }

   /**
    * stepGoal becomes 0 when steps come from the phone, otherwise the band's synced steps.
    * heartRateThreshold comes from WorkoutHelper only when heart zones are on and a workout type
    * other than 0 is set, otherwise it is 0.
    */
   public final void updateHeartThresholds(UserPreferences prefs) {
      if (prefs.isStepsFromPhone()) {
         stepGoal = 0;
      } else {
         stepGoal = AppStateStore.getInstance().syncSteps(context, false, false);
      }
      int type = prefs.getWorkoutType();
      if (prefs.isHeartZoneEnabled() && type != 0) {
         WorkoutHelper.getInstance();
         int value = prefs.getCalibrationValue();
         heartRateThreshold = WorkoutHelper.computeThreshold(type, prefs, value);
         return;
      }
      heartRateThreshold = 0;
   }

   /**
    * Always replaces the previous timeout, so only the latest request's 30 000 ms timer can fire.
    */
   public final void scheduleTimeoutTask(long sessionId) {
      cancelTimeoutTask();
      ConnectionHost task = timeoutTask = new ConnectionHost(4, sessionId, this);
      handler.postDelayed(task, 30000L);
   }

   /**
    * Wakes every handleRequestStatus waiter; each one re-reads heartCounter and keeps waiting
    * while it is unchanged.
    */
   public final void notifyWaiters() {
      synchronized (notifyLock) {
         notifyLock.notifyAll();
      }
   }

   // Band updates that the service's Tasker actions ask for (ToastActionRunnable kinds 9, 10, 16
   // and 24); plain: what the band is sent for them is in no caller in the checkout, so nothing
   // is sent.
   public final void refreshUi(boolean first, boolean second, boolean third) {
   }

   public final void reloadUi() {
   }

   public final void setLoading(boolean loading) {
   }

   /**
    * Asks the band for status when the last request is older than the current limit: 20 000 ms by
    * default and in workout mode 1, 40 000 ms in workout mode 2, 270 000 ms in workout mode 3. For
    * example, in mode 2 a request 30 s ago is not repeated.
    */
   public final void maybeRefreshData() {
      UserPreferences prefs = UserPreferences.getInstance(context);
      boolean needsRefresh = System.currentTimeMillis() - lastHeartRequestTime > 20000L;
      if (prefs != null && prefs.isWorkoutSession()) {
         if (prefs.getWorkoutMode() == 1) {
            needsRefresh = System.currentTimeMillis() - lastHeartRequestTime > 20000L;
         } else if (prefs.getWorkoutMode() == 2) {
            needsRefresh = System.currentTimeMillis() - lastHeartRequestTime > 40000L;
         } else if (prefs.getWorkoutMode() == 3) {
            needsRefresh = System.currentTimeMillis() - lastHeartRequestTime > 270000L;
         }
      }
      if (needsRefresh) {
         handleRequestStatus(null);
         lastHeartRequestTime = System.currentTimeMillis();
      }
   }

   /**
    * Drops the band and every piece of connect state. eventCounter moves on, so the id that
    * connectDevice handed to its tasks no longer equals it, and any thread waiting on notifyLatch
    * is released. Scanning, alarms, posted tasks, auth markers and error counts are then cleared,
    * after the link is marked down.
    */
   public final void disconnectAll() {
      eventCounter += 1L;
      synchronized (latchLock) {
         CountDownLatch latch = notifyLatch;
         if (latch != null) {
            latch.countDown();
         }
         notifyLatch = null;
      }
      if (delayedTask != null) {
         handler.removeCallbacks(delayedTask);
         delayedTask = null;
      }
      if (syncRunnable != null) {
         handler.removeCallbacks(syncRunnable);
         syncRunnable = null;
      }
      BleScanManager scanner = BleScanManager.INSTANCE;
      scanner.stopScan();
      scanner.scheduled = false;
      pollingStartTime = 0L;
      if (pairingState.officialAppInstalled) {
         MiFitConflictHelper.getInstance().restoreOfficialApp(context);
      }
      setConnected(false);
      lastHeartbeatTime = 0L;
      nextAlarmTime = 0L;
      lastBatteryCheck = 0L;
      gattDevice = null;
      device = null;
      cancelReconnectAlarm();
      cancelAllTasks();
      cancelRetryTask();
      cancelTimeoutTask();
      resetErrorCount();
      errorCount = 0L;
      handshakeDone = false;
      authInProgress = false;
      authTaskId = 0L;
      authTimedOut = false;
      WeatherHelper.cancelAlarms(context);
   }

   /**
    * Handles action modes 1 and 2; other modes do nothing. Each mode is tracked, sends a broadcast
    * and fires an action trigger when a system check is in a given state, then plays the sound
    * file of entry 2 or 3 when a stored key exists, a config check is in a given state and that
    * entry is enabled.
    */
   public final void broadcastTypeAction(int mode) {
      Context context = this.context;
      if (mode == 1) {
         AnalyticsHelper.track(1, context);
         if (SystemCheck.getInstance().getState(context) == SystemCheck.stateOf(99)) {
            Supplier supplier = AppStrings.defaultSupplier;
            String action = new StringByIndex(0).toString();
            context.sendBroadcast(new Intent(action));
            ActivityTaskerTrigger.fire(2, context);
         }
         if (AlexaAudioManager.hasStoredKey(context) && ObfuscatedConfig.getInstance().getState(context) == ObfuscatedConfig.stateOf(78)) {
            SmartAlarmTrigger command = UserPreferences.getInstance(context).getEntryById(2);
            if (command.isEnabled()) {
               AudioPlayerStatus.playSoundFile(context, command.getFileName());
               return;
            }
         }
      } else if (mode == 2) {
         AnalyticsHelper.track(2, context);
         if (SystemCheck.getInstance().getState(context) == SystemCheck.stateOf(89)) {
            Supplier supplier = AppStrings.defaultSupplier;
            String action = new String(new byte[]{});
            context.sendBroadcast(new Intent(action));
            ActivityTaskerTrigger.fire(3, context);
         }
         if (AlexaAudioManager.hasStoredKey(context) && ObfuscatedConfig.getInstance().getState(context) == ObfuscatedConfig.stateOf(78)) {
            SmartAlarmTrigger command = UserPreferences.getInstance(context).getEntryById(3);
            if (command.isEnabled()) {
               AudioPlayerStatus.playSoundFile(context, command.getFileName());
            }
         }
      }
   }

   /**
    * The UUID is resolved through getCharacteristic, and a null result makes writeWithRetry return
    * false; the result is dropped.
    */
   public final void writeUuid(UUID uuid, byte[] data) {
      if (!isSessionAlive()) {
         return;
      }
      writeWithRetry(getCharacteristic(uuid), data, 0);
   }

   /**
    * Tears down the link and starts a fresh connect to the saved band address. It is skipped while
    * connections are disabled, and when the official app is installed and the link is already up.
    * With a band address and not in data-sync-only mode, it takes a new event id and reuses or
    * creates notifyLatch. Without the official app, and with scanning allowed, a ConnectionHost of
    * kind 5 follows after 2000 ms if authentication began within 30 000 ms, else after 100 ms.
    * ConnectDeviceRunnable then runs on its own thread.
    */
   public final void connectDevice() {
      if (!ApplicationMC.connectionDisabled) {
         boolean officialApp = MiFitConflictHelper.isOfficialAppInstalled(context, false);
         if (!officialApp || !enabled) {
            if (delayedTask != null) {
               handler.removeCallbacks(delayedTask);
               delayedTask = null;
            }
            if (syncRunnable != null) {
               handler.removeCallbacks(syncRunnable);
               syncRunnable = null;
            }
            device = null;
            pollingStartTime = 0L;
            setConnected(false);
            lastHeartbeatTime = 0L;
            nextAlarmTime = 0L;
            lastBatteryCheck = 0L;
            lastDisconnectTime = System.currentTimeMillis();
            lastConnectTime = 0L;
            UserPreferences prefs = UserPreferences.getInstance(context);
            if (prefs != null && !prefs.isDeviceDisabled()) {
               String address = prefs.getMiBandMAC();
               if (!address.isEmpty() && !address.equals("") && !address.equals("") && !prefs.isDataSyncOnlyMode()) {
                  eventCounter += 1L;
                  boolean recentAuth = System.currentTimeMillis() - lastAuthStart < 30000L;
                  long eventId = eventCounter;
                  CountDownLatch latch;
                  synchronized (latchLock) {
                     CountDownLatch current = notifyLatch;
                     if (current == null || current.getCount() == 0L) {
                        notifyLatch = new CountDownLatch(1);
                     }
                     latch = notifyLatch;
                  }
                  if (!officialApp && !prefs.isScanDisabled()) {
                     delayedTask = new ConnectionHost(5, eventId, this);
                     handler.postDelayed(delayedTask, recentAuth ? 2000L : 100L);
                  }
                  if (officialApp) {
                     // With the official app installed, the request stamp is cleared so that
                     // verifyConnection's first window does not apply.
                     lastRequestTimestamp = 0L;
                     initFlag = false;
                  } else {
                     markRead(true);
                  }
                  new Thread(new ConnectDeviceRunnable(this, officialApp, eventId, latch, recentAuth)).start();
               }
            }
         }
      }
   }

   /**
    * Parses a heart rate measurement: a flags byte, then the value as one byte or, when bit 0 is
    * set, two bytes little-endian. For example, {0x01, 0x48, 0x00} gives 72 and {0x00, 0x50} gives
    * 80. Data shorter than the value is ignored, and the cleaned value is handled on
    * writeExecutor, which is skipped once the manager is closed.
    */
   public final void onHeartRateData(byte[] data, long sessionId) {
      ApplicationMC app = ApplicationMC.instance;
      if (data.length >= 2) {
         int value;
         // Bit 0 of the flags selects a 16-bit heart rate value
         if ((data[0] & 1) != 0) {
            if (data.length < 3) {
               return;
            }
            int low = data[1] & 0xff;
            value = (data[2] & 0xff) << 8 | low;
         } else {
            value = data[1] & 0xff;
         }
         int heartValue = HeartMonitorData.cleanHeartValue(value);
         if (!closedFlag.get()) {
            try {
               writeExecutor.execute(new HeartRateHandler(heartValue, System.currentTimeMillis(), this));
            } catch (Exception ignored) {
            }
         }
      }
   }

   /**
    * Sends one message in whichever way its type needs: a broadcast message goes out locally and
    * answers whether the link is up; a short parameter command goes through BleCommands, being
    * handed to requestExecutor from the main thread, where true only means it was queued; anything
    * else is written to the characteristic of its UUID.
    */
   public final boolean sendMessage(SchemeData message) {
      if (isSessionAlive()) {
         if (message instanceof BroadcastMessage) {
            ((BroadcastMessage) message).send(context);
            return enabled;
         }
         if (!(message instanceof ShortParameterCommand)) {
            return writeCharacteristic(getCharacteristic(message.uuid), message.getData());
         }
         ShortParameterCommand sequenced = (ShortParameterCommand) message;
         if (AppUtils2.isMainThread()) {
            ActionRunnable3 task = new ActionRunnable3(7, this, sequenced);
            if (!closedFlag.get()) {
               long sessionId = this.connectionGeneration;
               try {
                  // SessionGuardRunnable carries the session captured here, so the command can be
                  // skipped if the link changed before it runs.
                  requestExecutor.execute(new SessionGuardRunnable(this, sessionId, null, task, 1));
                  return true;
               } catch (RejectedExecutionException e) {
                  return false;
               }
            }
            return false;
         }
         BandResponse response = BleCommands.sendCommand(this, sequenced.type, null, sequenced.getData(), false);
         if (response != null && response.isSuccess()) {
            return true;
         }
      }
      return false;
   }

   /**
    * With a progressive goal, returns the next multiple of the step value above the current steps;
    * otherwise value unchanged. For example, a value of 1000 with 4300 steps gives 5000, with 4000
    * steps gives 5000, and with 0 steps gives 1000.
    */
   public final int adjustInterval(int value) {
      Context context = this.context;
      UserPreferences prefs = UserPreferences.getInstance(context);
      if (prefs != null && prefs.isStepsGoalProgressive()) {
         AppStateStore store = AppStateStore.getInstance();
         int steps = store.lastSteps;
         if (steps == 0) {
            steps = store.syncSteps(context, false, false);
            store.lastSteps = steps;
         }
         int next = prefs.getStepsGoalProgressiveValue() + steps;
         int rounded = next - next % prefs.getStepsGoalProgressiveValue();
         return rounded == steps ? prefs.getStepsGoalProgressiveValue() + steps : rounded;
      }
      return value;
   }

   /**
    * Handles a step count from the band. heartCounter moves on first, which releases a
    * handleRequestStatus waiter even when the count is out of range. A count reported during a
    * connection sync is passed on only when it exceeds the last one by more than 10 or 40 during a
    * workout, 50 otherwise. For example, 1000 then 1040 outside a workout is not passed on. A
    * count below the last one resets the baseline to 0.
    */
   public final void onStepsUpdated(int steps, boolean connectionSync) {
      heartCounter += 1L;
      if (steps < ApplicationMC.maxDigits) {
         AppStateStore.getInstance().saveSteps(context, steps, false);
         Context context = this.context;
         PrefsHelper.saveDailySteps(System.currentTimeMillis(), steps, context);
         protocolHandler.currentSteps = steps;
         UserPreferences prefs = UserPreferences.getInstance(this.context);
         int minimumDiff;
         if (prefs.isWorkoutSession()) {
            minimumDiff = prefs.isFastWorkoutUpdate() ? 10 : 40;
         } else {
            if (connectionSync && prefs.isAutoSyncDataBandMorning() && !closedFlag.get()) {
               try {
                  writeExecutor.submit(new MorningSyncTask(this, steps, 1));
               } catch (Exception ignored) {
               }
            }
            minimumDiff = 50;
         }
         int lastSteps = lastNotifiedSteps;
         if (lastSteps > steps) {
            lastNotifiedSteps = 0;
            lastSteps = 0;
         }
         if (!connectionSync || steps - lastSteps > minimumDiff) {
            DeviceNotifier.getInstance().notifySteps(steps, this.context);
            lastNotifiedSteps = steps;
            if (prefs.isWorkoutSession()) {
               if (!prefs.isStepsFromPhone()) {
                  new Thread(new MorningSyncTask(this, steps, 0)).start();
               }
               StepsHelper2.getInstance();
               Context providerContext = this.context;
               long now = System.currentTimeMillis();
               StepsData data = new StepsData(now + 1L, steps, false);
               data.setHidden(true);
               ContentProviderDB.callProviderWithCallback(providerContext, "34a857d4-97b5-4002-b6d3-57b0f6f3b38b",
                       ContentProviderDB.wrapParcelable(data), null);
            } else if (!connectionSync) {
               StepsHelper2.getInstance();
               Context saveContext = this.context;
               long now = System.currentTimeMillis();
               new Thread(new StepsSaveRunnable(now, saveContext, steps)).start();
            }
         }
         if (prefs.isStepsGoalProgressive()) {
            int currentInterval = adjustInterval(prefs.getStepsGoal());
            int checkedSteps = this.lastCheckedSteps;
            // The goal is resent once the steps have moved at least 10 beyond the last checked
            // count and the progressive interval has changed.
            if (checkedSteps != currentInterval && steps >= checkedSteps + 10) {
               protocolHandler.setStepsGoal(prefs.getStepsGoal());
            }
         }
      }
   }

   /**
    * Writes with mode 0 for the bound session, refusing when this thread's session is no longer
    * current.
    */
   public final boolean writeCharacteristic(BluetoothGattCharacteristic characteristic, byte[] data) {
      if (!isSessionAlive()) {
         return false;
      }
      return writeWithRetry(characteristic, data, 0);
   }

   /**
    * Queues the notification only while polling is not alive, and marks the call manager cancelled
    * so it does not send the same notification too.
    */
   public final void syncWith(NotificationRule rule, boolean forceIncoming, boolean skipSmartAlarmCheck) {
      if (!isConnectionAlive()) {
         syncManager.startNewTask(rule, forceIncoming, skipSmartAlarmCheck);
         if (hasCallManager()) {
            callManager.cancelled = true;
         }
      }
   }

   /**
    * Queues an incoming notification, unless forwarding is external or polling is alive. Packages
    * with either of the two fixed prefixes go straight to the queue, the second only when a
    * package check is not in a given state. Other notifications must pass isTaskAllowed, and
    * non-call ones with the same key as the pending or active task are dropped inside their ignore
    * window. For example, with a 10 s window a repeat 6 s later is dropped.
    */
   public final void handleTask(ActivityPlan event) {
      if (!UserPreferences.getInstance(context).isNotificationForwardingExternal() && !isConnectionAlive()) {
         if (event.account.getPackageNameSafe().toLowerCase().startsWith("test")) {
            this.syncManager.enqueue(event, true);
            return;
         }
         if (PackageVerifier8.getInstance().getState(context, false) != PackageVerifier8.stateOf(56)
                 && event.account.getPackageNameSafe().toLowerCase().startsWith("tasker")) {
            this.syncManager.enqueue(event, true);
            return;
         }
         if (NotificationQueueRunner.isTaskAllowed(context, event)) {
            if (!(event.account instanceof CallNotification)) {
               ActivityPlan lastEvent = this.syncManager.pendingTask;
               if (lastEvent == null) {
                  lastEvent = this.syncManager.activeTask;
               }
               // Skip a repeat of the same notification within its ignore window
               if (lastEvent != null && PackageVerifier8.getInstance().getPackageState(context, event.account.getPackageNameSafe()) != PackageVerifier8.stateOf(91)
                       && lastEvent.getKey().equals(event.getKey()) && event.account.isIgnoreRepeatedNotification()
                       && System.currentTimeMillis() - lastEvent.timestamp <= event.account.getIgnoreRepeatedNotificationTime() * 1000) {
                  return;
               }
            }
            this.syncManager.enqueue(event, true);
         }
      }
   }

   public final boolean writeWithRetry(BluetoothGattCharacteristic characteristic, byte[] data, int mode) {
      if (!isSessionAlive()) {
         return false;
      }
      if (characteristic != null && data != null) {
         // The payload is copied, so the caller may reuse its array after this returns.
         return writeInternal(characteristic, Arrays.copyOf(data, data.length), mode);
      }
      return false;
   }

   public final void stopIdle() {
      ConnectionHost task = idleTask;
      if (task != null) {
         handler.removeCallbacks(task);
         idleTask = null;
      }
   }

   /**
    * Reads a characteristic's value, the result arriving through a CharacteristicListener. A
    * characteristic for which isSimulated is true reports success without a read. Reads are
    * allowed while polling is not alive or for firmware characteristics, and during a data sync
    * only for activity data and control. A link that is down asks for a reconnect. The read
    * bypasses the cache and times out after 4000 ms; a blocking read resets the failure counter,
    * and a failed one counts towards recordFailure.
    */
   public final boolean readValue(BluetoothGattCharacteristic characteristic) {
      if (isSessionAlive()) {
         UserPreferences prefs = UserPreferences.getInstance(context);
         if (prefs != null && !prefs.isDeviceDisabled() && !prefs.isDataSyncOnlyMode() && characteristic != null) {
            BleScanManager scanner = BleScanManager.INSTANCE;
            if (BleScanManager.isBluetoothEnabled()) {
               if (CharacteristicFilter.isSimulated(characteristic)) {
                  return true;
               }
               if ((!isConnectionAlive() || characteristic.getUuid().equals(BleUuids.FIRMWARE) || characteristic.getUuid().equals(BleUuids.FIRMWARE_DATA)
                       || characteristic.getUuid().equals(BleUuids.FIRMWARE_CONTROL)) && (!isDataSyncing()
                       || characteristic.getUuid().equals(BleUuids.ACTIVITY_DATA) || characteristic.getUuid().equals(BleUuids.ACTIVITY_CONTROL))) {
                  if (!connected) {
                     requestReconnect();
                     return false;
                  }
                  long sessionId = this.connectionGeneration;
                  if (isSessionValid(sessionId)) {
                     failedCharacteristics.remove(characteristic.getUuid().toString());
                     try {
                        BleReadRequest request = new BleReadRequest(10, characteristic);
                        request.useCache = false;
                        request.setOwner(gattClient);
                        request.readListener = new CharacteristicListener(this, sessionId, characteristic);
                        request.setTimeoutMs(4000L);
                        if (Looper.myLooper() == Looper.getMainLooper()) {
                           AppUtils2.checkThread(false);
                           request.successCallback = new BleCallback(3, sessionId, this);
                           request.failCallback = new BleCallback(2, sessionId, this);
                           request.enqueue();
                           return true;
                        }
                        request.awaitSync();
                        resetFailureCount(sessionId);
                        return true;
                     } catch (Exception e) {
                        recordFailure(sessionId, "read");
                        return false;
                     }
                  }
               }
            }
         }
      }
      return false;
   }

   /**
    * Runs a list of messages and delays in order; other step types are skipped. Once a message
    * fails, && stops sending the rest, but delays still run. A delay sleeps in 50 ms slices and
    * stops on interruption, so 120 ms sleeps three times for 150 ms.
    */
   public final boolean runQueue(ArrayList queue) {
      if (isSessionAlive()) {
         boolean result = true;
         Iterator iterator = queue.iterator();
         while (iterator.hasNext()) {
            Refreshable4 step = (Refreshable4) iterator.next();
            if (step instanceof SchemeData) {
               // After a failed message the remaining messages are skipped
               result = result && sendMessage((SchemeData) step);
               continue;
            }
            if (step instanceof DelayStep) {
               try {
                  long remaining = ((DelayStep) step).delayMs;
                  while (remaining > 0L) {
                     remaining -= 50L;
                     if (Thread.interrupted()) {
                        Thread.currentThread().interrupt();
                        return false;
                     }
                     Thread.sleep(50L);
                  }
               } catch (Exception e) {
                  return false;
               }
            }
         }
         return result;
      }
      return false;
   }

   /**
    * Cancels without interrupting, then empties the map so the futures are not cancelled twice.
    */
   public final void cancelPendingFutures() {
      ConcurrentHashMap futures = this.pendingFutures;
      for (Future future : (Collection<Future>) futures.values()) {
         if (future != null) {
            future.cancel(false);
         }
      }
      futures.clear();
   }

   /**
    * Blocking read of a characteristic's response. On the main thread it only queues a read and
    * returns null. Elsewhere it holds the UUID's shared semaphore for up to 5000 ms, which
    * writeAndWait also uses; it answers null on a timeout, a changed session or a rate-limited
    * UUID.
    */
   public final byte[] readBytes(BluetoothGattCharacteristic characteristic) {
      if (isSessionAlive() && characteristic != null) {
         if (AppUtils2.isMainThread()) {
            readValue(characteristic);
            return null;
         }
         long sessionId = this.connectionGeneration;
         if (isSessionValid(sessionId)) {
            String key = characteristic.getUuid().toString();
            Semaphore semaphore = (Semaphore) readSemaphores.computeIfAbsent(key, new EmojiOptions(2));
            try {
               if (semaphore.tryAcquire(5000L, TimeUnit.MILLISECONDS)) {
                  try {
                     if (!isSessionValid(sessionId) || isRateLimited(sessionId, key)) {
                        return null;
                     }
                     return readResponse(characteristic, sessionId);
                  } finally {
                     semaphore.release();
                  }
               }
            } catch (InterruptedException e) {
               Thread.currentThread().interrupt();
               return null;
            }
         }
      }
      return null;
   }

   /**
    * Encrypted exchanges are refused with a failed response for a thread whose session is gone or
    * on the main thread, where the blocking wait is not allowed. BleCommands.LOCK is held for the
    * whole exchange, so encrypted writes from every thread run one at a time.
    */
   public final BandResponse writeLocked(BluetoothGattCharacteristic writeCharacteristic, SequencedFrame frame,
                                         BluetoothGattCharacteristic responseCharacteristic) {
      if (!isSessionAlive()) {
         BandResponse response = new BandResponse();
         response.failed = true;
         return response;
      }
      if (AppUtils2.isMainThread()) {
         AppUtils2.checkThread(false);
         BandResponse response = new BandResponse();
         response.failed = true;
         return response;
      }
      ReentrantLock lock = BleCommands.LOCK;
      lock.lock();
      try {
         return encryptedWriteAndWait(writeCharacteristic, frame, responseCharacteristic);
      } finally {
         BleCommands.LOCK.unlock();
      }
   }

   /**
    * Removes every posted connect step and the watchdog; each field is cleared after its callback
    * is removed so that a later cancel does nothing.
    */
   public final void cancelAllTasks() {
      stopIdle();
      Runnable runnable = pendingRunnable;
      Handler handler = this.handler;
      if (runnable != null) {
         handler.removeCallbacks(runnable);
         pendingRunnable = null;
      }
      ManagerRunnable watchdog = watchdogTask;
      if (watchdog != null) {
         handler.removeCallbacks(watchdog);
         watchdogTask = null;
      }
   }

   /**
    * Reads a characteristic and waits for its answer. Notification on the characteristic must be
    * enabled first, and the callback is registered under its UUID before the read is queued, so an
    * answer that arrives early is not missed. A 4000 ms timeout records an error that can
    * rate-limit the UUID, and the callback entry is removed in every case. Another waiter already
    * on the UUID means null.
    */
   public final byte[] readResponse(BluetoothGattCharacteristic characteristic, long sessionId) {
      if (characteristic != null && isSessionValid(sessionId)) {
         if (AppUtils2.isMainThread()) {
            readValue(characteristic);
            return null;
         }
         if (isSessionValid(sessionId) && enableNotification(characteristic, sessionId) && isSessionValid(sessionId)) {
            CountDownLatch latch = new CountDownLatch(1);
            byte[][] result = {null};
            String key = characteristic.getUuid().toString();
            ResponseLatchCallback callback = new ResponseLatchCallback(this, sessionId, result, latch, 1);
            if (isSessionAlive() && isSessionValid(sessionId) && key != null && pendingResponses.putIfAbsent(key, callback) == null) {
               try {
                  if (!isSessionValid(sessionId)) {
                     return null;
                  }
                  if (!readValue(characteristic)) {
                     return null;
                  }
                  if (!latch.await(4000L, TimeUnit.MILLISECONDS)) {
                     recordError(key, sessionId, "read response");
                     return null;
                  }
               } catch (Exception e) {
                  e.printStackTrace();
                  return null;
               } finally {
                  removeCallbackEntry(key, callback);
               }
               return result[0];
            }
            return null;
         }
      }
      return null;
   }

   /**
    * Wraps the payload in a SequencedFrame of type 144 with the next sequence number and the
    * pairing key stored under 144, and waits for the answer on the same characteristic.
    */
   public final BandResponse encryptedRequest(BluetoothGattCharacteristic characteristic, byte[] data) {
      int sequence = SequencedFrame.nextSequence();
      return writeLocked(characteristic, new SequencedFrame(144, sequence, data, pairingState.getKey(144).keyBytes), characteristic);
   }

   /**
    * Clears nextAlarmTime as well, so the next scheduleReconnectAlarm computes a fresh time
    * instead of re-arming the old one.
    */
   public final void cancelReconnectAlarm() {
      AlarmManager alarmManager = (AlarmManager) context.getSystemService("alarm");
      if (alarmManager != null) {
         alarmManager.cancel(buildReconnectIntent());
      }
      nextAlarmTime = 0L;
   }

   /**
    * Asks the band for a steps update. Calls within 1000 ms of the previous one answer true
    * without asking. With a listener, the call is refused on the main thread, takes readSemaphore
    * within 6000 ms and then waits, in slices of at most 250 ms, until heartCounter changes or the
    * same deadline passes. Without one it neither queues nor waits. The listener object is only
    * tested against null here.
    */
   public final boolean handleRequestStatus(StatusListener listener) {
      if (listener != null && AppUtils2.isMainThread()) {
         return false;
      }
      long deadline = listener != null ? SystemClock.elapsedRealtime() + 6000L : 0L;
      boolean acquired;
      if (listener != null) {
         try {
            long left = deadline - SystemClock.elapsedRealtime();
            if (left <= 0L) {
               return false;
            }
            if (!readSemaphore.tryAcquire(left, TimeUnit.MILLISECONDS)) {
               return false;
            }
            acquired = true;
         } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return false;
         }
      } else {
         acquired = false;
      }
      try {
         // This check runs after the semaphore, so waiting callers queued on it also share the
         // 1000 ms window.
         if (System.currentTimeMillis() - lastRequestStatusTime < 1000L) {
            return true;
         }
         lastRequestStatusTime = System.currentTimeMillis();
         long snapshot = heartCounter;
         if (!protocolHandler.requestStepsUpdate()) {
            return false;
         }
         if (listener != null) {
            // Wait until the steps counter changes or the deadline passes
            synchronized (notifyLock) {
               while (heartCounter == snapshot) {
                  long remaining = deadline - SystemClock.elapsedRealtime();
                  if (remaining <= 0L) {
                     break;
                  }
                  try {
                     notifyLock.wait(Math.max(1L, Math.min(250L, remaining)));
                  } catch (InterruptedException e) {
                     break;
                  }
               }
            }
         }
         return true;
      } finally {
         if (acquired) {
            readSemaphore.release();
         }
      }
   }

   /**
    * Writes a frame and waits for the band's packet answer on the response characteristic. A
    * missing characteristic gives null; in every other case a BandResponse comes back, with failed
    * set when the UUID is rate-limited, another waiter holds it, the write fails or 4000 ms pass
    * without an answer. PacketResponseCallback matches incoming packets against the sequence and
    * frame and fills response before releasing the latch.
    */
   public final BandResponse encryptedWriteAndWait(BluetoothGattCharacteristic writeCharacteristic, SequencedFrame frame,
                                                   BluetoothGattCharacteristic responseCharacteristic) {
      byte[] payload = frame.payload;
      int sequence = frame.sequence;
      if (writeCharacteristic != null && responseCharacteristic != null) {
         long sessionId = this.connectionGeneration;
         String key = responseCharacteristic.getUuid().toString();
         if (isRateLimited(sessionId, key)) {
            BandResponse response = new BandResponse();
            response.failed = true;
            return response;
         }
         readCharacteristic(responseCharacteristic);
         CountDownLatch latch = new CountDownLatch(1);
         BandResponse response = new BandResponse();
         response.expected = frame.expectedResponse;
         FrameTracker part = new FrameTracker(frame.type);
         PacketResponseCallback callback = new PacketResponseCallback(this, sequence, key, part, response, frame, latch, sessionId);
         if (isSessionAlive() && key != null && pendingResponses.putIfAbsent(key, callback) == null) {
            try {
               if (!writeCharacteristic(writeCharacteristic, payload)) {
                  response.failed = true;
                  return response;
               }
               if (!latch.await(4000L, TimeUnit.MILLISECONDS)) {
                  response.failed = true;
                  recordError(key, sessionId, "encrypted response");
               }
            } catch (Exception e) {
               e.printStackTrace();
               return response;
            } finally {
               removeCallbackEntry(key, callback);
            }
            return response;
         }
         response.failed = true;
         return response;
      }
      return null;
   }

   /**
    * Resets Bluetooth only after 12 connect errors, and at most once per 1 800 000 ms of
    * elapsedRealtime. refreshConnectionIfStale adds its own 10-minute limit on top.
    */
   public final void maybeRecover() {
      if (!ApplicationMC.connectionDisabled && errorCount >= 12L) {
         long now = SystemClock.elapsedRealtime();
         if (now - lastRecoverTime >= 1800000L) {
            lastRecoverTime = now;
            refreshConnectionIfStale(false);
         }
      }
   }

   /**
    * Marks an up link as down and arms the reconnect alarm, unless the device is disabled, in
    * data-sync-only mode or paused. A connect starts at once only when Bluetooth is on, the last
    * authentication is at least 60 000 ms old, and the previous attempt is older than the
    * auto-reconnect interval.
    */
   public final void requestReconnect() {
      if (!closedFlag.get()) {
         UserPreferences prefs = UserPreferences.getInstance(context);
         if (!prefs.isDeviceDisabled() && !prefs.isDataSyncOnlyMode() && !prefs.isConnectionPaused()) {
            if (enabled) {
               setConnected(false);
            }
            scheduleReconnectAlarm();
            BleScanManager scanner = BleScanManager.INSTANCE;
            if (BleScanManager.isBluetoothEnabled() && System.currentTimeMillis() - lastAuthSuccessTime >= 60000L
                    && System.currentTimeMillis() - lastReconnectAttempt > prefs.getAutoReconnectInterval()) {
               lastReconnectAttempt = System.currentTimeMillis();
               scheduleConnect(false);
            }
         }
      }
   }

   /**
    * Writes one firmware chunk and waits for its completion; refused on the main thread, for empty
    * data or a gone session. The request itself has no timeout, so the latch wait decides: 10 ms
    * in mode 3, 40 in mode 2, 8000 in mode 1, 4000 otherwise. A timeout or exception counts a
    * failure and resets the GATT connection; an interruption restores the flag, resets the
    * connection and returns false.
    */
   public final boolean writeFirmwareChunk(BluetoothGattCharacteristic characteristic, byte[] data, int mode) {
      if (isSessionAlive() && characteristic != null && data.length != 0 && !AppUtils2.isMainThread()) {
         byte[] copy = Arrays.copyOf(data, data.length);
         int timeout = mode == 3 ? maxRetries : mode == 2 ? 40 : mode == 1 ? 8000 : 4000;
         synchronized (writeLock) {
            CountDownLatch latch = new CountDownLatch(1);
            AtomicBoolean success = new AtomicBoolean(false);
            long sessionId = this.connectionGeneration;
            try {
               BleWriteRequest request = new BleWriteRequest(characteristic, copy, copy.length, characteristic.getWriteType());
               request.setOwner(gattClient);
               request.setTimeoutMs(0L);
               request.successCallback = new WriteSuccessCallback(this, success, sessionId, latch);
               request.failCallback = new WriteFailureCallback(this, sessionId, latch, 1);
               request.enqueue();
               if (latch.await(timeout, TimeUnit.MILLISECONDS)) {
                  return success.get();
               }
               recordFailure(sessionId, "firmware data write timeout");
               resetGatt();
               return false;
            } catch (InterruptedException e) {
               Thread.currentThread().interrupt();
               resetGatt();
            } catch (Exception e) {
               recordFailure(sessionId, "firmware data write");
               resetGatt();
               return false;
            }
         }
      }
      return false;
   }

   /**
    * Forgetting the enabled and listened UUIDs means the next session enables notifications and
    * installs listeners again.
    */
   public final void clearCaches() {
      enabledUuids.clear();
      notifiedUuids.clear();
      pendingNotifications.clear();
   }

   /**
    * Restarts the response-timeout counter and latch of the current session; ignored for 0, a
    * stale session or a link that is down.
    */
   public final void resetRecheckCount(long sessionId) {
      if (sessionId == 0L) {
         return;
      }
      synchronized (stateLock) {
         if (sessionId != connectionGeneration || !enabled || !connected) {
            return;
         }
         if (activeConnectionId != sessionId) {
            activeConnectionId = sessionId;
            recheckCount = 0;
            recheckLatched = false;
         }
         recheckCount = 0;
         recheckLatched = false;
      }
   }

   /**
    * Performs a write after all gates. Firmware writes always pass; other writes need polling not
    * alive, and during a data sync only activity data and control pass, with a toast otherwise.
    * Unlinked limited devices first try the encrypted path, falling back to a plain write when it
    * fails. The plain write times out after 8000 ms in mode 1, 10 ms in mode 3, 40 ms in mode 2 or
    * for a listed UUID, and 4000 ms otherwise.
    */
   public final boolean writeInternal(BluetoothGattCharacteristic characteristic, byte[] data, int mode) {
      UserPreferences prefs = UserPreferences.getInstance(context);
      if (prefs != null && !prefs.isDeviceDisabled() && !prefs.isDataSyncOnlyMode() && characteristic != null) {
         BleScanManager scanner = BleScanManager.INSTANCE;
         if (BleScanManager.isBluetoothEnabled() && data.length != 0) {
            boolean firmwareWrite = characteristic.getUuid().equals(BleUuids.FIRMWARE) || characteristic.getUuid().equals(BleUuids.FIRMWARE_DATA)
                    || characteristic.getUuid().equals(BleUuids.FIRMWARE_CONTROL);
            if (!isConnectionAlive() || firmwareWrite) {
               if (!firmwareWrite && isDataSyncing() && !characteristic.getUuid().equals(BleUuids.ACTIVITY_DATA)
                       && !characteristic.getUuid().equals(BleUuids.ACTIVITY_CONTROL)) {
                  Context context = this.context;
                  AppUtils2.showToast(context, 0, context.getString(com.mc.amazfit1.R.string.data_syncing_no_other_write));
                  return false;
               }
               if (BandUtils.isLimitedDevice(this) && pairingState.notLinked && !characteristic.getUuid().equals(BleUuids.AUTH)
                       && BleCommands.prepareEncrypted(this, characteristic, data).response != null) {
                  // The encrypted path blocks, so from the main thread it is moved to
                  // requestExecutor with the session captured here, and true only means it was
                  // queued.
                  if (AppUtils2.isMainThread()) {
                     if (!closedFlag.get()) {
                        byte[] copy = Arrays.copyOf(data, data.length);
                        WriteRunnable task = new WriteRunnable(this, characteristic, copy, mode, null, 0);
                        if (!closedFlag.get()) {
                           long sessionId = this.connectionGeneration;
                           try {
                              requestExecutor.execute(new SessionGuardRunnable(this, sessionId, null, task, 1));
                              return true;
                           } catch (RejectedExecutionException e) {
                              return false;
                           }
                        }
                     }
                     return false;
                  }
                  EncryptedResult result = BleCommands.sendEncrypted(this, characteristic, data, false);
                  if (!result.failed && result.response != null) {
                     return true;
                  }
               }
               if (!CharacteristicFilter.isSimulated(characteristic)) {
                  if (!connected) {
                     requestReconnect();
                     return false;
                  }
                  if (connected) {
                     long sessionId = this.connectionGeneration;
                     try {
                        boolean fastWrite;
                        if (mode != 1) {
                           if (mode != 2 && mode != 3) {
                              ArrayList uuids = this.encryptedUuids;
                              fastWrite = uuids != null && uuids.contains(characteristic.getUuid().toString());
                           } else {
                              fastWrite = true;
                           }
                        } else {
                           fastWrite = false;
                        }
                        int timeout = mode == 3 ? maxRetries : fastWrite && mode != 1 ? 40 : mode == 1 ? 8000 : 4000;
                        try {
                           BleWriteRequest request = new BleWriteRequest(characteristic, data, data.length, characteristic.getWriteType());
                           request.setOwner(gattClient);
                           request.setTimeoutMs(timeout);
                           if (Looper.myLooper() == Looper.getMainLooper()) {
                              AppUtils2.checkThread(false);
                              request.successCallback = new BleCallback(1, sessionId, this);
                              request.failCallback = new BleCallback(0, sessionId, this);
                              request.enqueue();
                              return true;
                           }
                           // Blocking writes report success by resetting the session's failure
                           // counter; main-thread writes report through the BleCallback pair.
                           request.awaitSync();
                           resetFailureCount(sessionId);
                           return true;
                        } catch (Exception e) {
                           recordFailure(sessionId, "write");
                           return false;
                        }
                     } catch (Exception e) {
                        e.getMessage();
                        Charset charset = AppUtils2.DEFAULT_CHARSET;
                        requestReconnect();
                        return false;
                     }
                  }
                  if (!connected) {
                     requestReconnect();
                  }
               }
            }
         }
      }
      return false;
   }

   /**
    * Shuts the manager down once; closedFlag makes a second call only clear instance. Posted tasks
    * and timers are removed first, then waiters and futures, the call manager and notification
    * worker, the executors, the protocol handler as in disposeProtocol, the BLE queue and the scan
    * controller. callbackExecutor is shut last, and instance is cleared in finally even if a step
    * throws.
    */
   public final void destroy() {
      mainHandler.removeCallbacks(pollRunnable);
      if (!closedFlag.compareAndSet(false, true)) {
         if (instance == this) {
            instance = null;
         }
         return;
      }
      try {
         ManagerRunnable timeoutRunnable = connectTimeoutTask;
         if (timeoutRunnable != null) {
            handler.removeCallbacks(timeoutRunnable);
            connectTimeoutTask = null;
         }
         resetSessionFlags();
         cancelAllTasks();
         stopIdle();
         cancelRetryTask();
         cancelTimeoutTask();
         authInProgress = false;
         authTaskId = 0L;
         authRetryCount = 0;
         pendingResponses.clear();
         readSemaphores.clear();
         this.pendingFutures.values().forEach(new CancelFutureConsumer());
         this.pendingFutures.clear();
         NotificationSender sender = callManager;
         if (sender != null) {
            sender.shutdown();
         }
         syncManager.stop();
         workerThread.interrupt();
         ioExecutor.shutdownNow();
         writeExecutor.shutdownNow();
         requestExecutor.shutdownNow();
         if (this.protocolHandler instanceof BandSyncCommandHandler) {
            ((BandSyncCommandHandler) this.protocolHandler).shutdownConnection();
         }
         if (this.protocolHandler != null) {
            this.protocolHandler.commandExecutor.shutdown();
         }
         if (this.protocolHandler != null) {
            SyncTask protocolHandler = this.protocolHandler;
            protocolHandler.generation.incrementAndGet();
            if (protocolHandler.scheduledFuture != null) {
               protocolHandler.scheduledFuture.cancel(true);
            }
            protocolHandler.scheduler.shutdownNow();
            protocolHandler.workerExecutor.shutdownNow();
         }
         BleQueue.clear();
         BleResources.release();
         ScanController scanner = this.scanController;
         if (scanner != null) {
            scanner.running = false;
            scanner.stop();
            Runnable pending = scanner.pendingTask;
            if (pending != null) {
               scanner.handler.removeCallbacks(pending);
               scanner.pendingTask = null;
            }
            // Moving the scan generation on and releasing the latch wakes any thread waiting on a
            // scan, which then sees the newer generation.
            scanner.generation = scanner.generationCounter.incrementAndGet();
            ScanLatchHolder holder = scanner.latchHolder;
            if (holder != null) {
               holder.latch.countDown();
            }
            scanner.release();
            scanner.active.set(false);
            scanner.started = false;
            scanner.executor.shutdownNow();
         }
         callbackExecutor.shutdownNow();
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         if (instance == this) {
            instance = null;
         }
      }
   }

   /**
    * Counts response timeouts of the current session. Each timeout also refuses the UUID for 20
    * 000 ms, and the third timeout sets the latch and posts a disconnect request of kind 1, once
    * until the latch is cleared. For example, timeouts on three different UUIDs in the same
    * session post once; a fourth posts nothing.
    */
   public final void recordError(String key, long sessionId, String reason) {
      if (sessionId != 0L) {
         boolean shouldDisconnect;
         synchronized (stateLock) {
            if (sessionId != connectionGeneration || !enabled || !connected) {
               return;
            }
            shouldDisconnect = false;
            if (activeConnectionId != sessionId) {
               activeConnectionId = sessionId;
               recheckCount = 0;
               recheckLatched = false;
            }
            int count = ++recheckCount;
            if (key != null) {
               // Further requests on this key are refused for 20 seconds
               valueCache.put(key, SystemClock.elapsedRealtime() + 20000L);
            }
            if (count >= 3 && !recheckLatched) {
               shouldDisconnect = true;
            }
            if (shouldDisconnect) {
               recheckLatched = true;
            }
         }
         if (shouldDisconnect) {
            handler.post(new SessionMessageRunnable(this, sessionId, reason, 1));
         }
      }
   }

   /**
    * Writes and waits for an answer on the response characteristic, holding that UUID's shared
    * semaphore for up to 5000 ms, which readBytes also uses. The data is copied first, so the
    * caller's array may change. On the main thread it only writes and returns null.
    */
   public final byte[] writeAndWait(BluetoothGattCharacteristic writeCharacteristic, byte[] data,
                                    BluetoothGattCharacteristic responseCharacteristic, boolean expectClear) {
      if (isSessionAlive() && responseCharacteristic != null) {
         byte[] copy = Arrays.copyOf(data, data.length);
         if (AppUtils2.isMainThread()) {
            writeCharacteristic(writeCharacteristic, copy);
            return null;
         }
         long sessionId = this.connectionGeneration;
         if (isSessionValid(sessionId)) {
            String key = responseCharacteristic.getUuid().toString();
            Semaphore semaphore = (Semaphore) readSemaphores.computeIfAbsent(key, new EmojiOptions(1));
            try {
               if (semaphore.tryAcquire(5000L, TimeUnit.MILLISECONDS)) {
                  try {
                     if (!isSessionValid(sessionId) || isRateLimited(sessionId, key)) {
                        return null;
                     }
                     return writeAndAwaitResponse(writeCharacteristic, copy, responseCharacteristic, expectClear, sessionId);
                  } finally {
                     semaphore.release();
                  }
               }
            } catch (InterruptedException e) {
               Thread.currentThread().interrupt();
               return null;
            }
         }
      }
      return null;
   }

   /**
    * Completes authentication for the current initialization. compareAndSet on pendingFlag lets
    * only one caller finish a session. On success the auth, error and retry state is cleared, the
    * times are stamped and setConnected(true) switches the link on. If the session went stale in
    * between, the link is left not connected and the initialization markers are cleared.
    */
   public final boolean finishAuth(long sessionId) {
      if (!isCurrentSession(sessionId) || !pendingFlag.compareAndSet(true, false)) {
         return false;
      }
      cancelInitTimeout();
      if (!closedFlag.get() && isSessionValid(sessionId) && connected) {
         pendingConnectionId = 0L;
         pendingHandle.compareAndSet(sessionId, 0L);
         lastAuthTime = System.currentTimeMillis();
         cancelRetryTask();
         resetErrorCount();
         errorCount = 0L;
         handshakeDone = true;
         pollingStartTime = 0L;
         if (protocolHandler != null) {
            protocolHandler.syncStartTime = 0L;
         }
         lastAuthSuccessTime = System.currentTimeMillis();
         lastAuthCompleteTime = lastAuthSuccessTime;
         setConnected(true);
         return true;
      }
      connected = false;
      pendingConnectionId = 0L;
      pendingHandle.compareAndSet(sessionId, 0L);
      return false;
   }

   /**
    * Counts failed reads and writes of the current session. The third failure sets the latch and
    * posts a disconnect request of kind 0, once until the latch is cleared; another session
    * restarts the count. For example, three failed writes post once, and a fourth posts nothing
    * until resetFailureCount runs.
    */
   public final void recordFailure(long sessionId, String reason) {
      if (sessionId != 0L) {
         boolean shouldDisconnect;
         synchronized (stateLock) {
            if (sessionId != connectionGeneration || !enabled || !connected) {
               return;
            }
            shouldDisconnect = false;
            if (activeConnectionId != sessionId) {
               activeConnectionId = sessionId;
               failureCount = 0;
               failureLatched = false;
            }
            if (++failureCount >= 3 && !failureLatched) {
               shouldDisconnect = true;
            }
            if (shouldDisconnect) {
               failureLatched = true;
            }
         }
         if (shouldDisconnect) {
            handler.post(new SessionMessageRunnable(this, sessionId, reason, 0));
         }
      }
   }

   /**
    * Same exchange as readResponse, but triggered by a write and with a 2000 ms wait. Unlinked
    * limited devices first try the encrypted path unless expectClear is set, returning its data on
    * success and falling back to the plain exchange otherwise.
    */
   public final byte[] writeAndAwaitResponse(BluetoothGattCharacteristic writeCharacteristic, byte[] data,
                                             BluetoothGattCharacteristic responseCharacteristic, boolean expectClear, long sessionId) {
      if (writeCharacteristic != null && data != null && responseCharacteristic != null && isSessionValid(sessionId)) {
         byte[] copy = Arrays.copyOf(data, data.length);
         if (AppUtils2.isMainThread()) {
            writeCharacteristic(writeCharacteristic, copy);
            return null;
         }
         if (!expectClear && BandUtils.isLimitedDevice(this) && pairingState.notLinked && !writeCharacteristic.getUuid().equals(BleUuids.AUTH)) {
            EncryptedResult result = BleCommands.sendEncrypted(this, writeCharacteristic, copy, true);
            if (!result.failed && result.response != null) {
               return result.data;
            }
         }
         if (isSessionValid(sessionId) && enableNotification(responseCharacteristic, sessionId) && isSessionValid(sessionId)) {
            CountDownLatch latch = new CountDownLatch(1);
            byte[][] result = {null};
            String key = responseCharacteristic.getUuid().toString();
            ResponseLatchCallback callback = new ResponseLatchCallback(this, sessionId, result, latch, 0);
            if (isSessionAlive() && isSessionValid(sessionId) && key != null && pendingResponses.putIfAbsent(key, callback) == null) {
               try {
                  if (!isSessionValid(sessionId)) {
                     return null;
                  }
                  if (!writeCharacteristic(writeCharacteristic, copy)) {
                     return null;
                  }
                  if (!latch.await(2000L, TimeUnit.MILLISECONDS)) {
                     recordError(key, sessionId, "write response");
                     return null;
                  }
               } catch (Exception e) {
                  e.printStackTrace();
                  return null;
               } finally {
                  removeCallbackEntry(key, callback);
               }
               return result[0];
            }
         }
      }
      return null;
   }

   /**
    * Stops the data sync that the protocol is running (SyncTask.requestStop); the caller's flag
    * is not read.
    */
   /**
    * Empties the protocol's queue of band requests (SyncTask.clearQueue) when Bluetooth was turned
    * off or on again.
    */
   // A band button's "refresh" action (ServiceActionTask 25): asks the band for its current status.
   public final void refreshState() {
      handleRequestStatus(null);
   }

   public final void resetQueue() {
      SyncTask handler = this.protocolHandler;
      if (handler != null) {
         handler.clearQueue();
      }
   }

   public final void stopSync(boolean force) {
      SyncTask handler = this.protocolHandler;
      if (handler != null) {
         handler.requestStop();
      }
   }

   // The service receiver that asked for the band's step updates after a wake-up; held for it.
   public ServiceActionReceiver stepsReceiver;

   public final void registerListener(ServiceActionReceiver receiver) {
      this.stepsReceiver = receiver;
   }

   /**
    * Re-sends the active notification as text only, for the band's manual refresh. It works on a
    * deep copy, so the queued original keeps its settings. The copy loses its items, vibration,
    * reminders and extra text, and its titles outside extended mode. It is limited to the
    * notification text limit, with repeats cut back as in resetAuthState. lastManualSync starts
    * the 10 000 ms window that isSyncStuck waits out.
    */
   public final void startManualSync() {
      NotificationQueueRunner queue = this.syncManager;
      if (queue != null && queue.activeTask != null) {
         queue.lastManualSync = BundleFactory.now();
         UserPreferences prefs = UserPreferences.getInstance(context);
         ActivityPlan plan = queue.activeTask.deepCopy();
         plan.items.clear();
         NotificationRule rule = plan.account;
         if (rule != null) {
            rule.setDisplayTitleShowAppName(false);
            rule.setDisplayCustomTitleEnabled(false);
            rule.setDisplayNotificationText(false);
            rule.setVibrateWithLED(false);
            rule.setVibrateEnabled(0);
            rule.setDisplayCustomTextEnabled(false);
            rule.setDisplayTextContactName(false);
            rule.setDisplayText("");
            rule.setRemindEnabled(false);
            rule.setDisplayTextEnabled(true);
            rule.setTextMode(6);
            if (!prefs.isExtendedMode()) {
               rule.setNotificationTitle("");
               rule.setSubtitle("");
            }
            rule.setDisplayNotificationLimitText(prefs.getNotificationTextLimit(rule));
         }
         NotificationCommandBuilder.instance.buildNotificationCommands(this, plan.account, plan);
         plan.handled = false;
         NotificationRule current = plan.account;
         if (current != null) {
            current.setRepeatV2(0);
            if (current.getVibrateRepeat() != 0) {
               current.setVibrateRepeat(1);
            }
            if (current.getRepeat() != 0) {
               current.setRepeat(1);
            }
         }
         queue.enqueue(plan, false);
      }
   }

   /**
    * Restarts the failure counter and latch of the current session after a successful read or
    * write; ignored for 0, a stale session or a link that is down.
    */
   public final void resetFailureCount(long sessionId) {
      if (sessionId == 0L) {
         return;
      }
      synchronized (stateLock) {
         if (sessionId != connectionGeneration || !enabled || !connected) {
            return;
         }
         if (activeConnectionId != sessionId) {
            activeConnectionId = sessionId;
            failureCount = 0;
         }
         failureCount = 0;
         failureLatched = false;
      }
   }

   /**
    * Turns notifications off for the characteristic of the UUID; a null lookup makes
    * disableNotification return false.
    */
   public final void writeNotify(UUID uuid) {
      disableNotification(getCharacteristic(uuid));
   }

   /**
    * Main-thread handler for the 30 000 ms auth timeout. A session still initializing is failed;
    * any other valid session is marked down, has its request queued again and gets a reconnect
    * alarm. A stale or closed session is ignored.
    */
   public final void onAuthTimeout(long sessionId) {
      if (Looper.myLooper() != Looper.getMainLooper()) {
         new Handler(context.getMainLooper()).post(new ConnectionHost(6, sessionId, this));
         return;
      }
      if (!closedFlag.get() && isSessionValid(sessionId)) {
         if (isCurrentSession(sessionId)) {
            failSession(sessionId, "authentication timed out");
            return;
         }
         setConnected(false);
         try {
            createGattRequest().enqueue();
         } catch (Exception ignored) {
         }
         scheduleReconnectAlarm();
      }
   }

   /**
    * Turns notifications off and returns true once the request is queued or has completed. The
    * UUID is removed from enabledUuids before the write, so a later enable sends its descriptor
    * write again even if this one fails.
    */
   public final boolean disableNotification(BluetoothGattCharacteristic characteristic) {
      if (isSessionAlive() && characteristic != null && connected) {
         if (CharacteristicFilter.isSimulated(characteristic)) {
            return true;
         }
         enabledUuids.remove(characteristic.getUuid().toString());
         try {
            BleWriteRequest request = new BleWriteRequest(18, characteristic);
            request.setOwner(gattClient);
            request.setTimeoutMs(4000L);
            if (Looper.myLooper() == Looper.getMainLooper()) {
               AppUtils2.checkThread(false);
               request.enqueue();
               return true;
            }
            request.awaitSync();
            return true;
         } catch (Exception e) {
            e.printStackTrace();
            return false;
         }
      }
      return false;
   }

   /**
    * Main-thread half of the response-timeout counter, mirroring scheduleFailureDisconnect: it
    * disconnects and forces a reconnect only while recheckLatched is still up for this current,
    * connected session with at least 3 timeouts, and clears the latch so it acts once.
    */
   public final void scheduleRecheckFailure(long sessionId, String reason) {
      if (Looper.myLooper() != Looper.getMainLooper()) {
         handler.post(new SessionMessageRunnable(this, sessionId, reason, 2));
         return;
      }
      synchronized (stateLock) {
         if (!recheckLatched || activeConnectionId != sessionId || sessionId != connectionGeneration || recheckCount < 3
                 || !enabled || !connected) {
            return;
         }
         recheckLatched = false;
      }
      if (closedFlag.get()) {
         return;
      }
      setConnected(false);
      scheduleConnect(true);
   }

   public final void stopProtocol() {
      protocolHandler.prepare();
   }

   /**
    * Main-thread end of a failed initialization; ignored when closed or when the session is not
    * the current one. The markers are released first. A session still connecting while
    * gattClient.n is true retries authentication; otherwise the link is marked down, a connect in
    * progress is aborted and a reconnect alarm is armed.
    */
   public final void failSession(long sessionId, String reason) {
      if (Looper.myLooper() != Looper.getMainLooper()) {
         new Handler(context.getMainLooper()).post(new SessionMessageRunnable(this, sessionId, reason, 4));
         return;
      }
      if (closedFlag.get() || !isCurrentSession(sessionId)) {
         return;
      }
      clearPendingCallback(sessionId);
      connected = false;
      lastAuthTime = 0L;
      if (sessionId == connectionGeneration && connectState.get() == 1 && gattClient.n) {
         beginAuthentication(sessionId);
         return;
      }
      setConnected(false);
      if (connectState.get() == 1) {
         abortConnect();
      }
      scheduleReconnectAlarm();
   }
}
