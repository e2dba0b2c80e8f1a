/*
 * Acts as a single Runnable that uses an integer id to choose one of many small jobs, each of
 * which casts the stored target to the type that job expects and calls into it. The constructor
 * fixes both the id and the target, so whoever creates an instance must pair them correctly; a
 * mismatched pair fails with a ClassCastException only when run. Many branches are short hand-offs
 * that open screens, show toasts, start band syncs or clear service flags. Branch 7 builds live
 * workout packets for the band from preferences and sensor state, then reschedules itself every
 * second while a workout session lasts.
 */
package unnamed;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.widget.Toast;

import com.mc.amazfit1.R;
import com.mc.miband1.bluetooth.BLEManager;
import com.mc.miband1.bluetooth.BaseService;
import com.mc.miband1.helper.BackgroundAudioService;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model2.HeartMonitorData;
import com.mc.miband1.model2.Workout;
import com.mc.miband1.ui.appsettings.AppSettingsV2Activity;
import com.mc.miband1.ui.main10.notif.AppsActivity;
import com.mc.miband1.ui.settings.BandContactSetupActivity;

import java.util.concurrent.atomic.AtomicBoolean;

public final class TaskRunnable6 implements Runnable {
    /**
     * Selects the branch in run(); it is final, so one instance always performs the same job each
     * time it is posted.
     */
    public final int taskId;
    /**
     * Untyped receiver of the job; each branch casts it to its own expected type, so its runtime
     * class must match the id.
     */
    public final Object target;

    public TaskRunnable6(Object obj, int i) {
        this.taskId = i;
        this.target = obj;
    }

    /**
     * Runs the service's auto-backup unless the service is stopping, and always clears
     * checkPending afterwards.
     */
    private final void syncConnectionState() {
        try {
            // Skipping the backup while stopping still lets the finally block reset the flag, so a
            // later request is not blocked.
            if (!((ServiceTask) this.target).service.isStopping) {
                ((ServiceTask) this.target).service.autoBackup(false, false);
            }
        } finally {
            // Clearing the flag under syncLock happens even when autoBackup throws, so the pending
            // marker can never stay stuck at true.
            synchronized (((ServiceTask) this.target).service.syncLock) {
                ((ServiceTask) this.target).service.checkPending = false;
            }
        }
    }

    @Override
    public final void run() {
        // Every branch returns directly, so exactly one job runs per call.
        switch (this.taskId) {
            case 0: {
                // Reaches the settings activity through two holders; the intermediate cast to
                // TaskRunnable5 assumes the listener's item is one.
                TaskRunnable5 taskRunnable5 = (TaskRunnable5) ((SpinnerItemListener) this.target).item;
                Intent intent = new Intent((AppSettingsV2Activity) taskRunnable5.holder, AppsActivity.class);
                // Passes the integer extra 6 to the apps screen under the key as given.
                intent.putExtra("", 6);
                ((AppSettingsV2Activity) taskRunnable5.holder).startActivity(intent);
                return;
            }
            case 1:
                // Uses the application context rather than the holder itself, so the action does
                // not depend on the host's lifetime.
                AppUtils2.sendAction(((ContextHolder) this.target).host.getApplicationContext(), "");
                return;
            case 2:
                // Goes through getActivity(), so the dialog must still be attached when this runs.
                AppUtils2.sendAction(((DialogClickListener6) this.target).host.getActivity().getApplicationContext(), "");
                return;
            case 3:
            // Ids 3 and 4 both simply delegate to the wrapped Runnable.
            case 4:
                ((Runnable) this.target).run();
                return;
            case 5:
                // Does nothing while the manager is disabled, so no write is attempted on an
                // inactive connection.
                if (!((BleManagerTask) this.target).manager.enabled) {
                    return;
                }
                try {
                    BluetoothGattCharacteristic characteristic = ((BleManagerTask) this.target).manager.getCharacteristic(SBUuids.uuidWrite);
                    ((BleManagerTask) this.target).manager.writeCharacteristic(characteristic, new byte[]{0});
                } catch (Exception e) {
                    throw null;
                } catch (Throwable e) {
                    throw null;
                }
                throw null;
            case 6: {
                // The handler is read as BandDataHandler but only its bleManager context is used
                // here.
                BleCommandHandler dataHandler = (BandDataHandler) ((ActionTask3) this.target).target;
                // For a known band source the media browser connection is posted to the main
                // looper; otherwise it is opened directly on whatever thread runs this task.
                if (UserPreferences.getInstance(dataHandler.bleManager.context).isKnownBandSource()) {
                    Context context = dataHandler.bleManager.context;
                    new Handler(context.getMainLooper()).post(new MediaBrowserConnector(context));
                } else {
                    Context context = dataHandler.bleManager.context;
                    AudioPlayerStatus.connectMediaBrowser(context);
                }
                return;
            }
            case 7: {
                CharacteristicReaderTask characteristicReaderTask = (CharacteristicReaderTask) this.target;
                BandDataHandler bandDataHandler = characteristicReaderTask.owner;
                UserPreferences userPreferences = UserPreferences.getInstance(bandDataHandler.bleManager.context);
                try {
                    HeartMonitorData heartMonitorData = bandDataHandler.bleManager.heartData;
                    // A missing heart reading gives intensity 0; a reading of -1 is turned into
                    // 255 further down.
                    int intensity = heartMonitorData != null ? heartMonitorData.getIntensity() : 0;
                    // Steps since the workout started, floored at zero, e.g. a current count of
                    // 5200 with a start of 1200 gives 4000, while a start above the current count
                    // gives 0.
                    int max = Math.max(0, bandDataHandler.currentSteps - userPreferences.getWorkoutStepsStart());
                    // With GPS enabled the measured workout distance is used; otherwise distance
                    // is estimated from those steps for the chosen workout type.
                    int stepsUsed = userPreferences.isWorkoutGPS() ? bandDataHandler.bleManager.workoutDistance : StepsHelper2.distanceFromSteps(max, userPreferences, userPreferences.getWorkoutType());
                    int roundedDistance = Math.round(stepsUsed);
                    // Distance unit 1 converts to miles, e.g. 5000 becomes Math.round(5000 *
                    // 0.621371f) = 3107; any other unit keeps the raw value. Index 0 keeps the
                    // unconverted distance for the pace calculation.
                    int[] distances = {stepsUsed, userPreferences.getDistanceUnit() == 1 ? Math.round(roundedDistance * 0.621371f) : roundedDistance};
                    int distance = distances[0];
                    int displayDistance = distances[1];
                    WorkoutHelper workoutHelper = WorkoutHelper.getInstance();
                    Context context = bandDataHandler.bleManager.context;
                    long currentTimeMillis = System.currentTimeMillis();
                    int stepsSince = WorkoutHelper.getStepsSince(context, currentTimeMillis);
                    // Elapsed workout time in seconds, used for both pace and calories.
                    int elapsedSeconds = CharacteristicReaderTask.elapsedSeconds(userPreferences);
                    // Pace in seconds per kilometre
                    int pace;
                    if (distance > 0) {
                        // Example: 1500 s over 5000 gives 300; a zero distance takes the else
                        // branch, avoiding a division by zero.
                        pace = Math.round((elapsedSeconds * 1000.0f) / distance);
                    } else {
                        pace = 0;
                    }
                    // Values outside 0 to 1800 are sent as 0, e.g. 600 s over 200 gives 3000 and
                    // is dropped.
                    if (pace < 0) {
                        pace = 0;
                    } else if (pace > 1800) {
                        pace = 0;
                    }
                    Context recentContext = bandDataHandler.bleManager.context;
                    int recentSteps = WorkoutHelper.getRecentSteps(recentContext);
                    // Recent steps are held to the same 0 to 1800 range, and anything outside
                    // becomes 0.
                    if (recentSteps < 0) {
                        recentSteps = 0;
                    } else if (recentSteps > 1800) {
                        recentSteps = 0;
                    }
                    // Scales speed by 3.6 and 1000 into an integer, e.g. 2.5 gives 9000; unit 1
                    // then multiplies by 0.621371, giving 5592.
                    int speed = Math.round(bandDataHandler.bleManager.speed * 3.6f * 1000.0f);
                    if (userPreferences.getDistanceUnit() == 1) {
                        speed = Math.round(speed * 0.621371f);
                    }
                    BLEManager bleManager = bandDataHandler.bleManager;
                    long totalDuration = bleManager.totalDuration;
                    long totalCount = bleManager.totalCount;
                    // The average passed to the calorie formula is totalDuration divided by
                    // totalCount, with a count of zero or less treated as 1, so an empty history
                    // gives totalDuration itself instead of a division by zero.
                    int caloriesHeartFormula = Workout.getCaloriesHeartFormula(bleManager.context, (int) (totalDuration / (totalCount <= 0 ? 1L : totalCount)), elapsedSeconds);
                    RequestObserver requestObserver = WorkoutWarningManager.getInstance(bandDataHandler.bleManager).messenger;
                    // The packet path needs an enabled messenger, and on limited devices also
                    // requires the pairing state not to be marked as not linked; otherwise the
                    // characteristic path below is used.
                    if (requestObserver != null && requestObserver.isEnabled()
                            && (!BandUtils.isLimitedDevice(bandDataHandler.bleManager) || !bandDataHandler.bleManager.pairingState.notLinked)) {
                        PacketRecord record = new PacketRecord();
                        int workoutType = userPreferences.getWorkoutType();
                        // Map the app's workout type to the band's sport type
                        int sportType;
                        // Types 4 and 81 map to 1, each listed type maps to its own value, and
                        // every unlisted type falls back to 3.
                        if (workoutType != 4 && workoutType != 81) {
                            if (workoutType == 49) {
                                sportType = 9;
                            } else if (workoutType == 55) {
                                sportType = 2;
                            } else if (workoutType == 56) {
                                sportType = 8;
                            } else if (workoutType == 12 || workoutType == 96 || workoutType == 11) {
                                sportType = 4;
                            } else if (workoutType == 44) {
                                sportType = 6;
                            } else if (workoutType == 15) {
                                sportType = 5;
                            } else if (workoutType == 102) {
                                sportType = 11;
                            } else if (workoutType == 66) {
                                sportType = 12;
                            } else if (workoutType == 17) {
                                sportType = 15;
                            } else if (workoutType == 33) {
                                sportType = 16;
                            } else if (workoutType == 27) {
                                sportType = 17;
                            } else if (workoutType == 45) {
                                sportType = 18;
                            } else if (workoutType == 38) {
                                sportType = 19;
                            } else {
                                sportType = 3;
                            }
                        } else {
                            sportType = 1;
                        }
                        // The mapped sport type travels in the record's version field.
                        record.version = sportType;
                        if (userPreferences.isWorkoutPause()) {
                            // While paused only the sport type is sent with the HEART command;
                            // live values, calories and steps are skipped.
                            requestObserver.onRequestStarted(BandCommand.HEART, record);
                        } else {
                            ConfigPayload configPayload = WorkoutWarningManager.getInstance(bandDataHandler.bleManager).currentWorkout;
                            if (intensity == -1) {
                                intensity = 255;
                            }
                            // Intensity goes out in the priority field of this and the two
                            // following records.
                            record.priority = intensity;
                            if (configPayload != null) {
                                PaceZone paceZone = configPayload.zone;
                                // Each zone fills distance and recent steps, but only outdoor and
                                // riding also send pace; speed is set only when positive, so a
                                // zero speed leaves the field untouched. With no current workout
                                // config only sport type and intensity are sent.
                                if (paceZone == PaceZone.INDOOR) {
                                    if (speed > 0) {
                                        record.endValue = speed;
                                    }
                                    record.duration = displayDistance;
                                    record.interval = recentSteps;
                                } else if (paceZone == PaceZone.OUTDOOR || paceZone == PaceZone.RIDING) {
                                    if (speed > 0) {
                                        record.endValue = speed;
                                    }
                                    record.interval = recentSteps;
                                    record.duration = displayDistance;
                                    record.extra = pace;
                                } else if (paceZone == PaceZone.WALK) {
                                    if (speed > 0) {
                                        record.endValue = speed;
                                    }
                                    record.duration = displayDistance;
                                    record.interval = recentSteps;
                                }
                            }
                            requestObserver.onRequestStarted(BandCommand.SHOW, record);
                            // Calories are re-sent only after rising by at least 2 over the last
                            // sent value kept in maxAttempts, e.g. last 40: 41 is skipped, 42 is
                            // sent and stored.
                            if (caloriesHeartFormula - characteristicReaderTask.maxAttempts >= 2) {
                                PacketRecord caloriesRecord = new PacketRecord();
                                caloriesRecord.priority = intensity;
                                caloriesRecord.count = caloriesHeartFormula;
                                requestObserver.onRequestStarted(BandCommand.SHOW, caloriesRecord);
                                characteristicReaderTask.maxAttempts = caloriesHeartFormula;
                            }
                            // Steps are re-sent only after rising by more than 10 over the last
                            // sent count kept in attempts; the 50 ms sleep separates this packet
                            // from the ones just sent.
                            if (max - characteristicReaderTask.attempts > 10) {
                                Thread.sleep(50L);
                                PacketRecord stepsRecord = new PacketRecord();
                                stepsRecord.priority = intensity;
                                stepsRecord.startValue = max;
                                stepsRecord.shortA = stepsSince;
                                if (max > 0) {
                                    // Distance per step scaled by 100, e.g. 3107 * 100 / 4000 =
                                    // 77.675, rounded to 78; with zero steps the field is left
                                    // unset.
                                    stepsRecord.shortB = Math.round((displayDistance * 100.0f) / max);
                                }
                                requestObserver.onRequestStarted(BandCommand.SHOW, stepsRecord);
                                characteristicReaderTask.attempts = max;
                            }
                        }
                    } else {
                        BluetoothGattCharacteristic characteristic = characteristicReaderTask.characteristic;
                        // The status characteristic is looked up once and cached on the task, so
                        // later ticks reuse it; if the lookup returns null nothing is written.
                        if (characteristic == null) {
                            characteristic = bandDataHandler.bleManager.getCharacteristic(SBUuids.uuidStatus);
                            characteristicReaderTask.characteristic = characteristic;
                        }
                        if (characteristic != null) {
                            if (userPreferences.isWorkoutPause()) {
                                bandDataHandler.bleManager.writeCharacteristic(characteristicReaderTask.characteristic, new byte[]{});
                            } else if (userPreferences.getWorkoutType() == 55) {
                                bandDataHandler.bleManager.writeCharacteristic(characteristicReaderTask.characteristic, new byte[]{});
                            } else if (userPreferences.getWorkoutType() != 4 && userPreferences.getWorkoutType() != 12 && userPreferences.getWorkoutType() != 11 && userPreferences.getWorkoutType() != 93) {
                                bandDataHandler.bleManager.writeCharacteristic(characteristicReaderTask.characteristic, new byte[]{});
                            } else {
                                bandDataHandler.bleManager.writeCharacteristic(characteristicReaderTask.characteristic, new byte[]{});
                            }
                        }
                    }
                } catch (Exception e) {
                    // Catching here keeps a failed tick from skipping the rescheduling step below.
                    e.printStackTrace();
                }
                // The loop continues only while a handler exists and a workout session is active,
                // posting bandFeatures one second later; otherwise the handler is cleared so the
                // loop stops.
                if (bandDataHandler.handler != null && UserPreferences.getInstance(bandDataHandler.bleManager.context).isWorkoutSession()) {
                    bandDataHandler.handler.postDelayed(bandDataHandler.bandFeatures, 1000L);
                } else {
                    bandDataHandler.handler = null;
                }
                return;
            }
            case 8:
                ((BandSyncCommandHandler) ((TaskRunnable5) this.target).holder).startSyncWithType(0L, (byte) 38);
                return;
            case 9:
                ((SyncHolder) this.target).commandHandler.syncActivityFrom(0L);
                return;
            case 10:
                // Starts the async task only when the manager is enabled, heart monitoring is on
                // and its interval is exactly 1.
                if (((SyncHolder) this.target).commandHandler.bleManager.enabled) {
                    UserPreferences userPreferences = UserPreferences.getInstance(((SyncHolder) this.target).commandHandler.bleManager.context);
                    if (userPreferences.isHeartMonitorEnabled() && userPreferences.getHeartMonitorInterval() == 1) {
                        ((SyncHolder) this.target).commandHandler.startAsyncTask();
                    }
                }
                return;
            case 11:
                ((SyncHolder) this.target).commandHandler.sendSettingsPacket(true);
                return;
            case 12:
                ((CommandHolder) this.target).handler.startSyncWithType(0L, (byte) 37);
                return;
            case 13:
                ((CommandHolder) this.target).handler.sendLocalTimeShort(0L);
                return;
            case 14: {
                // The connection generation is read once before the attempt so the callback, the
                // timeout and the delayed task all work with the same value.
                long generation = ((ScanEvent) this.target).manager.connectionGeneration;
                // A single flag object is shared by the callback, the timeout and
                // startDelayedTask.
                AtomicBoolean atomicBoolean = new AtomicBoolean(false);
                try {
                    BLEManager manager = ((ScanEvent) this.target).manager;
                    BluetoothGatt gatt = manager.gatt;
                    ConnectAttempt connectAttempt = new ConnectAttempt();
                    connectAttempt.setDevice(manager.device);
                    // The callback receives the gatt captured here, not whatever the manager holds
                    // later.
                    ConnectCallback connectCallback = new ConnectCallback(this, gatt, generation, atomicBoolean);
                    connectAttempt.callback = connectCallback;
                    connectAttempt.timeout = new ConnectTimeout(this, generation, atomicBoolean, 2);
                    connectAttempt.start();
                    ((ScanEvent) this.target).manager.startDelayedTask(generation, atomicBoolean);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    ((ScanEvent) this.target).manager.startDelayedTask(generation, atomicBoolean);
                    return;
                }
            }
            case 15: {
                BLEManager manager = ((ManagerHolder) this.target).manager;
                // Sends the end-marker step built from the current preferences through the
                // manager's message queue.
                manager.sendMessage(EndMarkerStep.create(UserPreferences.getInstance(manager.context)));
                return;
            }
            case 16: {
                GattClientBase task = (GattClientBase) this.target;
                // While a write is pending the task reposts itself every 10 ms and disconnects
                // only once the write has finished.
                if (task.writePending) {
                    task.callbackHandler.postDelayed(this, 10L);
                } else {
                    task.disconnect(false);
                }
                return;
            }
            case 17: {
                BackgroundAudioService backgroundAudioService = (BackgroundAudioService) this.target;
                Context applicationContext = backgroundAudioService.getApplicationContext();
                boolean isOfficialAppInstalled = MiFitConflictHelper.isOfficialAppInstalled(applicationContext, false);
                UserPreferences userPreferences = UserPreferences.getInstance(applicationContext);
                // Playback continues only when preferences exist, the band is not the variant
                // checked here, and the installed-app check returns true; any other case stops the
                // service.
                if (userPreferences == null || !userPreferences.isBipFiveVariantBand() ? isOfficialAppInstalled : false) {
                    try {
                        backgroundAudioService.startPlayback();
                        // The next check is scheduled only after playback starts; if either call
                        // throws, the error is logged and nothing further is scheduled.
                        backgroundAudioService.scheduleNextCheck();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    backgroundAudioService.stopSelf();
                }
                return;
            }
            case 18:
                ((BandContactSetupActivity) ((ContactSetupHolder) this.target).holder.activity).finish();
                return;
            case 19: {
                Intent intent = AppUtils2.createIntent("");
                // Sends the action with the extra checkConnected set to 1 using the Bluetooth
                // manager's context.
                intent.putExtra("checkConnected", 1);
                AppUtils2.sendIntent(((FirmwareWriter) this.target).bleManager.context, intent);
                return;
            }
            case 20: {
                Context context = ((BandSettingsHolder) this.target).context;
                // Toast duration 1 is the long length.
                Toast.makeText(context, context.getString(R.string.done), 1).show();
                return;
            }
            case 21: {
                NotificationContent notificationContent = (NotificationContent) this.target;
                // Content is loaded before it is displayed, so display works on fresh data.
                notificationContent.load();
                notificationContent.display();
                return;
            }
            case 22:
                // Same pattern as syncConnectionState but for the fit sync, clearing
                // heartCheckPending instead.
                try {
                    if (!((ServiceTask) this.target).service.isStopping) {
                        ((ServiceTask) this.target).service.syncGoogleFit(false);
                    }
                } finally {
                    // The flag is reset under syncLock even if the sync throws or is skipped.
                    synchronized (((ServiceTask) this.target).service.syncLock) {
                        ((ServiceTask) this.target).service.heartCheckPending = false;
                    }
                }
                return;
            case 23: {
                BaseService baseService = ((ServiceActionReceiver) this.target).service;
                // Starts the phone-lost timer with true.
                baseService.startPhoneLostTimer(true);
                return;
            }
            case 24:
                ((BaseService) ((TaskRunnable) ((TaskRunnable) this.target).target).target).runPendingAction();
                return;
            case 25:
                syncConnectionState();
                return;
            case 26:
                // Restarts the protocol handler only when the service currently has a Bluetooth
                // manager.
                if (((ActionRunnable) this.target).receiver.service.bleManager != null) {
                    ((ActionRunnable) this.target).receiver.service.bleManager.protocolHandler.restart();
                }
                return;
            case 27:
                // Ids 27 and 28 and every unlisted id show the same long toast, so an unknown id
                // falls into this branch and still requires a ServiceOpTask target.
                Toast.makeText(((ServiceOpTask) this.target).holder.host.getApplicationContext(), AppStrings.proOnlyMessage, 1).show();
                return;
            case 28:
                Toast.makeText(((ServiceOpTask) this.target).holder.host.getApplicationContext(), AppStrings.proOnlyMessage, 1).show();
                return;
            default:
                Toast.makeText(((ServiceOpTask) this.target).holder.host.getApplicationContext(), AppStrings.proOnlyMessage, 1).show();
                return;
        }
    }
}
