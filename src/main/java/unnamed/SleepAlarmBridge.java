/*
 * Connects the band to the sleep app in two ways: it sends that app's control broadcasts, and it
 * keeps track of which band alarm is ringing. Raw sensor packets enter through handleData, which
 * decodes them according to deviceMode and hands each accelerometer sample to processSample.
 * processSample either forwards a sample to other apps or records its change from the previous
 * sample. flushAggregatedData folds those per-sample values into windows of at least 9999 ms and
 * broadcasts them in groups of batchSize. The ringing alarm id is changed only under the object
 * lock, while the aggregation lists are locked only inside flushAggregatedData.
 * cancelPendingFindBand clears every task posted to the main-looper handler at once.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Parcelable;
import android.service.notification.StatusBarNotification;

import com.mc.miband1.NotificationService50;
import com.mc.miband1.bluetooth.BLEManager;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.receiver.RemindReceiver;
import com.mc.miband1.ui.assistant.tasker.ActivitySensorDataEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;

public class SleepAlarmBridge {

    /**
     * Points at the most recently constructed bridge. Each construction overwrites it.
     */
    public static SleepAlarmBridge instance;

    public final BLEManager band;
    /**
     * Bound to the main looper of the band's context, so posted tasks such as startTask run on the
     * main thread.
     */
    public final Handler handler;
    /**
     * Read without the lock on the sensor paths. While it is true, processSample sends no per-axis
     * intents.
     */
    public volatile boolean trackingActive;
    public boolean pausedFlag;
    /**
     * Notification id of the sleep app's alarm now showing on the band. Zero or less means none,
     * and that is how stopAlarm, reapplyCurrentAlarm and isRinging read it.
     */
    public int currentAlarmId;
    public long lastAlarmTime;
    /**
     * When set, cancelPendingFindBand starts a stop task on a new thread and clears the flag.
     * isTrackingActive also counts this flag as active.
     */
    public boolean findBandPending;
    /**
     * Set once a Sleep as Android alarm has been received.
     */
    public boolean triggered;
    /**
     * When set, samples go to other apps by intent and are never added to the aggregation windows.
     */
    public boolean forwardToApps;
    /**
     * The previous sample, which each new sample is compared with in processSample.
     */
    public SensorSnapshot lastSample;
    /**
     * Selects the packet format handleData expects. A value of 2, or any value from 4 up, means
     * tagged packets; every other value means plain accelerometer packets.
     */
    public byte deviceMode;
    public long lastTimestamp;
    /**
     * Number of flushed windows collected before one DATA_UPDATE broadcast. With the default of 1,
     * each window is sent on its own.
     */
    public int batchSize = 1;
    /**
     * Epoch milliseconds of the last window flush. It stays 0 until the first plain packet or the
     * first flush.
     */
    public long lastUpdateTime;

    public final ArrayList pendingSamples = new ArrayList();
    /**
     * Holds one entry per flushed window. The four window lists always grow together, and they are
     * sent and cleared together.
     */
    public final ArrayList sumValues = new ArrayList();
    public final ArrayList minValues = new ArrayList();
    public final ArrayList maxValues = new ArrayList();
    public final ArrayList maxRawValues = new ArrayList();
    /**
     * Per-sample values for the window still open, filled by processSample and emptied at each
     * flush.
     */
    public final ArrayList accelMagnitudes = new ArrayList();
    public final ArrayList peakValues = new ArrayList();
    /**
     * Latest state packet per SensorType. It is removed when the first record of the next data
     * packet of that type arrives.
     */
    public final HashMap pendingStates = new HashMap();
    /**
     * Last sequence byte and arrival time per SensorType, used to count packets lost between two
     * data packets.
     */
    public final HashMap lastSeqs = new HashMap();

    public final IndexedTask dismissTask = new IndexedTask(this, 1);
    public final IndexedTask snoozeTask = new IndexedTask(this, 2);
    // The alarm's start on the band and the start on the phone's side, as ActionRunnable3 schedules
    // them for a DELAY the sleep app sends.
    public final AlarmStartTask startTask = new AlarmStartTask(this, 0);
    public final AlarmStartTask fallbackTask = new AlarmStartTask(this, 1);
    // Set for a test alarm from the sleep app's settings.
    public boolean testAlarm;
    // The band alarm entry that a long DELAY scheduled instead.
    public int alarmId;

    /** Whether the last reply text from the band held only emoji (ProfileSyncHandler). */
    public boolean emojiOnly;
    /** Step level that ScheduledAction kinds 1 and 2 raise and lower; nothing creates those kinds, so it is only held. */
    public int level;

    /** Whether the sleep-tracking alert state is on (the flag BleRunnable reads as trackingActive). */
    public boolean isEnabled() {
        return trackingActive;
    }

    public void markEmojiOnly() {
        emojiOnly = true;
    }

    public void markNotEmojiOnly() {
        emojiOnly = false;
    }

    public void increase() {
        level++;
    }

    public void decrease() {
        level--;
    }

    public SleepAlarmBridge(BLEManager band) {
        this.band = band;
        this.handler = new Handler(band.context.getMainLooper());
        instance = this;
    }

    public void cancelPendingFindBand() {
        // A null token removes every callback and message on this handler, not only find-band
        // work. startTask, fallbackTask, dismissTask and snoozeTask are all dropped if they were
        // posted.
        this.handler.removeCallbacksAndMessages(null);
        if (this.findBandPending) {
            AnalyticsHelper.log(this.band.context, "p66", "SaS find-band STOP queued before alarm cancellation");
            // The stop runs on a new thread, not on the handler, so the removal above cannot
            // cancel it. Clearing the flag afterwards keeps a second call from starting another
            // stop.
            new Thread(new IndexedTask(this, 0)).start();
            this.findBandPending = false;
        }
    }

    /**
     * Stops the alarm that currentAlarmId names. When the band is enabled it tells the band to end
     * that alarm; it also removes the alarm's notification and clears the id. The effect is the
     * same as stopAlarm(currentAlarmId).
     */
    public synchronized void reapplyCurrentAlarm() {
        int id = this.currentAlarmId;
        // An id of zero or less means nothing is ringing, so nothing is sent and nothing is
        // cancelled.
        if (id <= 0) {
            return;
        }
        if (this.band.enabled) {
            this.band.protocolHandler.sendActivityRequests(new int[]{id});
        }
        // The notification service may not be running; in that case only the band side is stopped.
        NotificationService50 srv = NotificationService50.instance;
        if (srv != null) {
            srv.cancelNotification(id);
        }
        if (this.currentAlarmId == id) {
            this.currentAlarmId = 0;
        }
    }

    /**
     * Drops a scheduled start, so that a sent DELAY replaces the schedule instead of adding a
     * second one.
     */
    public void reset() {
        this.handler.removeCallbacks(this.startTask);
        this.handler.removeCallbacks(this.fallbackTask);
    }

    /**
     * Cancels the scheduled alarm: the pending starts and the AlarmManager alarm set for a long
     * DELAY.
     */
    public void cancel() {
        reset();
        AppUtils2.cancelAlarm(this.band.context, createAlarmPendingIntent(this.band.context));
    }

    public void dismissAlarm() {
        AppUtils2.sendBroadcast(this.band.context, new Intent("com.urbandroid.sleep.alarmclock.ALARM_DISMISS"));
        long now = System.currentTimeMillis();
    }

    public void flushAggregatedData() {
        // Allows at most one window per 9999 ms. This check runs outside the lock, and until it
        // passes the samples keep adding to the open window. With lastUpdateTime at 0, the first
        // call always passes.
        if (System.currentTimeMillis() - this.lastUpdateTime < 9999) {
            return;
        }
        synchronized (this) {
            Iterator magIter = this.accelMagnitudes.iterator();
            double totalSum = 0.0d;
            double minMag = Double.MAX_VALUE;
            double maxMag = Double.MIN_VALUE;
            while (magIter.hasNext()) {
                Double mag = (Double) magIter.next();
                minMag = Math.min(minMag, mag.doubleValue());
                maxMag = Math.max(maxMag, mag.doubleValue());
                totalSum += mag.doubleValue();
            }
            double maxPeak = Double.MIN_VALUE;
            Iterator peakIter = this.peakValues.iterator();
            while (peakIter.hasNext()) {
                Double val = (Double) peakIter.next();
                maxPeak = Math.max(maxPeak, val.doubleValue());
            }
            // The start values only survive when a list was empty. Swapping them for 0 makes an
            // empty window record 0 for sum, min, max and peak.
            if (minMag == Double.MAX_VALUE) {
                minMag = 0.0d;
            }
            if (maxMag == Double.MIN_VALUE) {
                maxMag = 0.0d;
            }
            if (maxPeak == Double.MIN_VALUE) {
                maxPeak = 0.0d;
            }
            // Values are narrowed to float for the broadcast arrays.
            this.sumValues.add(Float.valueOf((float) totalSum));
            this.minValues.add(Float.valueOf((float) minMag));
            this.maxValues.add(Float.valueOf((float) maxMag));
            this.maxRawValues.add(Float.valueOf((float) maxPeak));
            this.accelMagnitudes.clear();
            this.peakValues.clear();
            this.lastUpdateTime = System.currentTimeMillis();
            // Example with batchSize 3: the first two windows only append. The third sends
            // three-element arrays and then empties all four lists.
            if (this.sumValues.size() >= this.batchSize) {
                Intent broadcast = new Intent("com.urbandroid.sleep.watch.DATA_UPDATE");
                broadcast.putExtra("MAX_RAW_DATA", AppUtils2.toFloatArray(this.maxRawValues));
                broadcast.putExtra("MAX_DATA", AppUtils2.toFloatArray(this.maxValues));
                broadcast.putExtra("MIN_DATA", AppUtils2.toFloatArray(this.minValues));
                broadcast.putExtra("SUM_DATA", AppUtils2.toFloatArray(this.sumValues));
                AppUtils2.sendBroadcast(this.band.context, broadcast);
                // Logs the SUM_DATA array as read back from the intent just sent.
                AnalyticsHelper.log(this.band.context, "p66", "SaS_DataUpdate SUM_DATA = " + Arrays.toString(broadcast.getFloatArrayExtra("SUM_DATA")));
                this.maxRawValues.clear();
                this.sumValues.clear();
                this.maxValues.clear();
                this.minValues.clear();
            }
        }
    }

    public void handleData(byte[] data) {

        final byte deviceModeConst = this.deviceMode;
        // Tagged format: byte 0 selects the kind (7 is a state packet, 0 is accelerometer records,
        // 8 is 12-byte records), and byte 1 is a type or sequence number. Any other tag is
        // ignored.
        if (deviceModeConst == 2 || deviceModeConst >= 4) {
            // A packet shorter than 3 bytes cannot hold a tag, a second byte and an id, so it is
            // dropped.
            if (data.length < 3) return;
            if ((data[0] & 0xFF) == 7) {
                SensorType st = SensorType.UNKNOWN;
                int rawType = data[1] & 0xFF;
                int idByte = data[2] & 0xFF;
                int resolvedId = idByte;
                // Always true in this branch, because deviceMode is 2 or at least 4, so the id
                // byte is always resolved.
                if (deviceModeConst >= 2) {
                    SensorType matched = st;
                    for (SensorType candidate : SensorType.values()) {
                        // Matches a code whose highest set bit is bit idByte. For idByte 3, any
                        // code from 8 to 15 matches. With no match, the UNKNOWN code is used.
                        if (candidate.code >> idByte == 1) {
                            matched = candidate;
                            break;
                        }
                    }
                    resolvedId = matched.code;
                }
                long ts = ByteUtils2.readLongLE(3, 8, data);
                SensorState state = new SensorState(resolvedId, ts);
                HashMap hashmap = this.pendingStates;
                SensorType knownType = st;
                // Maps the resolved code back to its SensorType, with UNKNOWN as the fallback.
                // Repeated state packets for one type therefore replace each other.
                for (SensorType candidate : SensorType.values()) {
                    if (candidate.code == resolvedId) {
                        knownType = candidate;
                        break;
                    }
                }
                hashmap.put(knownType, state);
                return;
            }
            if ((data[0] & 0xFF) == 0) {
                SensorType st = SensorType.GSENSOR;
                int seqByte = data[1] & 0xFF;
                int pos = 2;
                int limit = data.length;
                ArrayList samples = new ArrayList();
                boolean firstInBatch = true;
                LastSequence prevSeq = (LastSequence) this.lastSeqs.get(st);
                // Counting losses needs an earlier sequence for this type. The first packet after
                // start has none, so it counts no loss.
                if (prevSeq != null) {
                    int lastSeq = prevSeq.value;
                    int currentSeq = seqByte;
                    int missedPackets = 0;
                    // The next number in order, and the wrap from 255 to 0, both count as no loss.
                    // Otherwise the count is the raw difference: last 10 and now 13 gives 3; last
                    // 250 and now 2 gives 255-250+2 = 7; a repeated number gives 255.
                    if (lastSeq + 1 != currentSeq) {
                        if (lastSeq != 255 || currentSeq != 0) {
                            if (currentSeq > lastSeq) {
                                missedPackets = currentSeq - lastSeq;
                            } else if (currentSeq != lastSeq) {
                                missedPackets = 255 - lastSeq + currentSeq;
                            } else {
                                missedPackets = 255;
                            }
                        } else {
                            missedPackets = 0;
                        }
                    }
                    if (missedPackets <= 5 && missedPackets > 0) {
                        for (int i = 0; i < missedPackets; i++) {
                            for (int axis = 0; axis < 3; axis++) {
                            }
                        }
                    }
                }
                HashMap hashmap = this.lastSeqs;
                SensorType dataType = st;
                long dataTimestamp = System.currentTimeMillis();
                // The new sequence is stored before the records are read. The next packet is
                // compared with this one even if this one holds no whole record.
                hashmap.put(dataType, new LastSequence(seqByte, dataTimestamp));
                // Each record is 6 bytes: x, y and z as little-endian 16-bit values. A trailing
                // partial record is ignored.
                while (pos + 6 <= limit) {
                    final int rx = (data[pos] & 0xFF) | ((data[pos + 1] & 0xFF) << 8);
                    final int ry = (data[pos + 2] & 0xFF) | ((data[pos + 3] & 0xFF) << 8);
                    final int rz = (data[pos + 4] & 0xFF) | ((data[pos + 5] & 0xFF) << 8);
                    // Shifting left and then arithmetic-shifting right by 16 sign-extends the
                    // 16-bit value. The bytes FF FF give 65535, which becomes -1.
                    int x = (rx << 16) >> 16;
                    int y = (ry << 16) >> 16;
                    int z = (rz << 16) >> 16;
                    RawVector3 raw = new RawVector3(x, y, z);
                    // Only the first record of a packet removes the pending GSENSOR state, so a
                    // state packet applies to at most one data packet.
                    if (firstInBatch) {
                        firstInBatch = false;
                        SensorState firstState = (SensorState) this.pendingStates.remove(st);
                    }
                    SensorSnapshot accelSnapshot = new SensorSnapshot(raw);
                    // Passing true stops processSample from forwarding each sample on its own,
                    // because the whole batch goes out in one intent below.
                    processSample(accelSnapshot, true);
                    samples.add(accelSnapshot);
                    pos += 6;
                }
                if (this.forwardToApps) {
                    Intent bgIntent = AppUtils2.createIntent("1ccfd9ca-dcd6-46f1-832b-98f61da28399");
                    bgIntent.putExtra("5767ddcd-c646-42fa-8dcb-f95b9071ef23", (Parcelable[]) AppUtils2.toArray(SensorSnapshot.class, samples));
                    AppUtils2.sendIntent(this.band.context, bgIntent);
                }
                // Per-axis intents and the ActivitySensorDataEvent go out once per sample, and
                // only while the band's alert state is not tracking.
                if (this.forwardToApps || UserPreferences.getInstance(this.band.context).isTaskerSensorDataEnabled()) {
                    if (!this.band.alertState.trackingActive) {
                        Intent axisIntent = AppUtils2.createIntent((String) AppStrings.sensorDataAction.get());
                        Iterator sampleIter = samples.iterator();
                        while (sampleIter.hasNext()) {
                            SensorSnapshot s = (SensorSnapshot) sampleIter.next();
                            axisIntent.putExtra("time", s.getTime());
                            axisIntent.putExtra("x", s.getX());
                            axisIntent.putExtra("y", s.getY());
                            axisIntent.putExtra("z", s.getZ());
                            AppUtils2.sendIntent(this.band.context, axisIntent);
                            ActivitySensorDataEvent.Companion companion = ActivitySensorDataEvent.Companion;
                            Context ctx = this.band.context;
                            companion.getClass();
                            companion.publishSensorData(ctx, s);
                        }
                    }
                    // While forwarding is on, the samples are neither aggregated nor flushed.
                    if (this.forwardToApps) {
                        return;
                    }
                }
                // A packet with no whole record leaves the window alone.
                if (samples.size() > 0) {
                    flushAggregatedData();
                    return;
                }
                return;
            }
            if ((data[0] & 0xFF) == 8) {
                SensorType st = SensorType.SPO2;
                int seqByte = data[1] & 0xFF;
                int pos = 2;
                int limit = data.length;
                ArrayList samples = new ArrayList();
                HashMap hashmap = this.lastSeqs;
                LastSequence lastSeq = (LastSequence) hashmap.get(st);
                if (lastSeq != null) {
                    int prevSeq = lastSeq.value;
                    int seq = seqByte;
                    int missedPackets = 0;
                    // Loss is counted by the same rule as on the accelerometer path.
                    if (prevSeq + 1 !=seq) {
                        if (prevSeq != 255 || seq !=0) {
                            if (seq > prevSeq) {
                                missedPackets = seq - prevSeq;
                            } else if (prevSeq == seq) {
                                missedPackets = 255;
                            } else {
                                missedPackets = 255 - prevSeq + seq;
                            }
                        }
                    }
                    // For 1 to 5 lost packets, three Sample3(-1, -1, -1) placeholders per lost
                    // packet go in ahead of the real records. For example, last 10 and now 13 adds
                    // nine. Larger gaps add none.
                    if (missedPackets <= 5 && missedPackets > 0) {
                        for (int i = 0; i < missedPackets; i++) {
                            for (int axis = 0; axis < 3; axis++) {
                                samples.add(new Sample3(-1, -1, -1));
                            }
                        }
                    }
                }
                long now = System.currentTimeMillis();
                hashmap.put(st, new LastSequence(seqByte, now));
                boolean isFirst = true;
                // 12-byte records, each holding three little-endian 32-bit ints. A trailing
                // partial record is ignored.
                while (pos + 12 <= limit) {
                    final int rawHr = (data[pos] & 0xFF) | ((data[pos + 1] & 0xFF) << 8) | ((data[pos + 2] & 0xFF) << 16) | ((data[pos + 3] & 0xFF) << 24);
                    final int rawSpo2 = (data[pos + 4] & 0xFF) | ((data[pos + 5] & 0xFF) << 8) | ((data[pos + 6] & 0xFF) << 16) | ((data[pos + 7] & 0xFF) << 24);
                    final int rawStatus = data[pos + 8] & 0xFF;
                    final int rawStatusInt1 = (data[pos + 9] & 0xFF) << 8;
                    final int rawStatusInt2 = rawStatusInt1 | rawStatus;
                    final int rawStatusInt3 = (data[pos + 10] & 0xFF) << 16;
                    final int rawStatusInt = (data[pos + 11] & 0xFF) << 24;
                    // OR-ing the shifted bytes 8 to 11 gives their little-endian 32-bit value.
                    Sample3 sample = new Sample3(rawHr, rawSpo2, rawStatus | rawStatusInt2 | rawStatusInt3 | rawStatusInt);
                    if (isFirst) {
                        isFirst = false;
                        // Only the first record of the packet removes the pending SPO2 state.
                        SensorState spo2State = (SensorState) this.pendingStates.remove(st);
                    }
                    samples.add(sample);
                    pos += 12;
                }
                return;
            }
            return;
        }
        // Plain format: a 2-byte header, then 6-byte records. A length that does not leave whole
        // records drops the packet. For example, 20 bytes give 3 samples, but 19 bytes give none.
        if (data.length >= 2) {
            if ((data.length - 2) % 6 != 0) {
                Arrays.toString(data);
                return;
            }
            // The first plain packet starts the window clock, so the first flush comes about 10 s
            // later rather than at once.
            if (this.lastUpdateTime == 0) {
                this.lastUpdateTime = System.currentTimeMillis();
            }
            int pos = 2;
            int count = 0;
            // Stepping by 6 up to the end never reads past the array, because the length check
            // above leaves only whole records.
            while (pos < data.length) {
                final int bx = (data[pos] & 0xFF) | ((data[pos + 1] & 0xFF) << 8);
                final int by = (data[pos + 2] & 0xFF) | ((data[pos + 3] & 0xFF) << 8);
                final int bz = (data[pos + 4] & 0xFF) | ((data[pos + 5] & 0xFF) << 8);
                int x = (bx << 16) >> 16;
                int y = (by << 16) >> 16;
                int z = (bz << 16) >> 16;
                SensorSnapshot snapshot = new SensorSnapshot((double) x, (double) y, (double) z);
                // Passing false lets processSample forward each sample to other apps on its own.
                processSample(snapshot,false);
                count++;
                pos += 6;
            }

            if (count > 0) {
                flushAggregatedData();
            }
        }
    }

    public void processSample(SensorSnapshot sample, boolean fromBatch) {
        // A single sample is forwarded on its own only when it did not arrive as part of a batch.
        if (!fromBatch && this.forwardToApps) {
            Intent bgIntent = AppUtils2.createIntent("1ccfd9ca-dcd6-46f1-832b-98f61da28399");
            bgIntent.putExtra("52dba2e7-52ff-4cfa-a5ac-e25c554ba544", sample);
            AppUtils2.sendIntent(this.band.context, bgIntent);
        }
        // Precedence groups this as (!fromBatch && forwardToApps) OR the sensor-data preference.
        // The preference alone therefore sends per-axis intents, even for batch samples.
        if (!fromBatch && this.forwardToApps
                || UserPreferences.getInstance(this.band.context).isTaskerSensorDataEnabled()) {
            if (!this.trackingActive) {
                Intent axisIntent = AppUtils2.createIntent((String) AppStrings.sensorDataAction.get());
                axisIntent.putExtra("time", sample.getTime());
                axisIntent.putExtra("x", sample.getX());
                axisIntent.putExtra("y", sample.getY());
                axisIntent.putExtra("z", sample.getZ());
                AppUtils2.sendIntent(this.band.context, axisIntent);
                ActivitySensorDataEvent.Companion companion = ActivitySensorDataEvent.Companion;
                Context ctx = this.band.context;
                companion.getClass();
                companion.publishSensorData(ctx, sample);
            }
            // Forwarding ends processing here, so forwarded samples never reach the window lists,
            // and lastSample keeps its old value.
            if (this.forwardToApps) {
                return;
            }
        }
        // The very first sample only becomes the reference and adds no values.
        if (this.lastSample != null) {
            byte deviceModeConst = this.deviceMode;
            if (deviceModeConst != 2 && deviceModeConst < 4) {
                if (sample.hasData() && this.lastSample.hasData()) {
                    // Stores what magnitudeDelta and peakDelta return for this sample against the
                    // previous one, scaled by 9.806/1000 (standard gravity over 1000). A result of
                    // 1000 becomes 9.806.
                    accelMagnitudes.add(Double.valueOf(sample.magnitudeDelta(this.lastSample) * 9.806 / 1000.0));
                    peakValues.add(Double.valueOf(sample.peakDelta(this.lastSample) * 9.806 / 1000.0));
                } else {
                    // In plain mode, a pair without data still adds 0.0 to both lists, so every
                    // sample after the first adds exactly one entry.
                    accelMagnitudes.add(0.0);
                    peakValues.add(0.0);
                }
            } else {
                accelMagnitudes.add(Double.valueOf(sample.magnitudeDelta(this.lastSample) * 9.806 / 1000.0));
                peakValues.add(Double.valueOf(sample.peakDelta(this.lastSample) * 9.806 / 1000.0));
            }
        }
        // The sample is stored even when it has no data, and the next comparison uses it.
        this.lastSample = sample;
    }

    public boolean isTrackingActive() {
        // The disable preference overrides both flags.
        return !UserPreferences.getInstance(this.band.context).isSleepAsAndroidDisable()
                && (this.trackingActive || this.findBandPending);
    }

    public void pauseTracking() {
        AppUtils2.sendBroadcast(this.band.context, new Intent("com.urbandroid.sleep.ACTION_PAUSE_TRACKING"));
    }

    public void resumeTracking() {
        AppUtils2.sendBroadcast(this.band.context, new Intent("com.urbandroid.sleep.ACTION_RESUME_TRACKING"));
    }

    /**
     * Whether the sleep app's alarm is showing on the band: setAlarmId stored its notification id
     * and nothing has cleared it since.
     */
    public synchronized boolean isRinging() {
        return this.currentAlarmId > 0;
    }

    public synchronized void setAlarmId(int alarmId) {
        // The previous alarm is stopped before the new id is stored. In the other order, the new
        // alarm would be cleared at once.
        reapplyCurrentAlarm();
        this.currentAlarmId = alarmId;
    }

    public void snoozeAlarm() {
        AppUtils2.sendBroadcast(this.band.context, new Intent("com.urbandroid.sleep.alarmclock.ALARM_SNOOZE"));
        long now = System.currentTimeMillis();
    }

    public void startSleepTrack() {
        AppUtils2.sendBroadcast(this.band.context, new Intent("com.urbandroid.sleep.alarmclock.START_SLEEP_TRACK"));
    }

    public void startIdealAlarmTrack() {
        AppUtils2.sendBroadcast(this.band.context, new Intent("com.urbandroid.sleep.alarmclock.START_SLEEP_TRACK_WITH_IDEAL_ALARM_ACTION"));
    }

    public synchronized void stopAlarm(int alarmId) {
        // Unlike reapplyCurrentAlarm, this stops the id it is given. currentAlarmId is cleared
        // only when it equals that id, so stopping an older alarm leaves the ringing one in place.
        if (alarmId <= 0) {
            return;
        }
        if (this.band.enabled) {
            this.band.protocolHandler.sendActivityRequests(new int[]{alarmId});
        }
        NotificationService50 srv = NotificationService50.instance;
        if (srv != null) {
            srv.cancelNotification(alarmId);
        }
        if (this.currentAlarmId == alarmId) {
            this.currentAlarmId = 0;
        }
    }

    public void onAlarmStopped() {
        AnalyticsHelper.log(this.band.context, "p66", "SaS alarm stopped");
        UserPreferences prefs = UserPreferences.getInstance(this.band.context);
        // With custom vibration on, the alarm ringing on the band is stopped first.
        if (prefs.isSleepAsAndroidCustomAlarmVibrationEnabled()) {
            reapplyCurrentAlarm();
        }
        // True when the find-my-device preference is on. It is also true when custom vibration is
        // off and either the next-alarm preference is off or the checker's state differs from the
        // byte it is compared with.
        boolean shouldReschedule = prefs.isSleepAsAndroidFindMyDeviceAlarmEnabled()
                || (!prefs.isSleepAsAndroidCustomAlarmVibrationEnabled()
                && (!prefs.isSasNextAlarmEnabled()
                || PackageReferrerChecker.getInstance().checkStateDefault(this.band.context) != (PackageReferrerChecker.getByteAtB(107))));

        if (shouldReschedule) {
            // The find-band command is sent with false and the flag is cleared. That way
            // cancelPendingFindBand below does not start a second stop.
            if (prefs.isSleepAsAndroidFindMyDeviceAlarmEnabled() && (this.band.protocolHandler instanceof BandSyncCommandHandler)) {
                ((BandSyncCommandHandler)(this.band.protocolHandler)).sendFindBandCommand(false);
                this.findBandPending = false;
            }
            // Every handler task is also dropped before the new band alarm is set.
            cancelPendingFindBand();
            // Builds a one-shot band alarm 60000 ms from now, with no repeat days. Its smart
            // window is set to 15 minutes but switched off.
            SmartAlarm nextAlarm = new SmartAlarm(2);
            nextAlarm.setRepeatDays(0);
            nextAlarm.setSmartAlarm(false);
            nextAlarm.setSmartAlarmMinutes(15);
            nextAlarm.setTimeMillis(System.currentTimeMillis() + 60000);
            nextAlarm.setRepeating(false);
            this.lastAlarmTime = 0;
            this.band.scheduleAlarm(nextAlarm, false);
        } else {
            // This branch removes only the snooze task, not every handler task.
            this.handler.removeCallbacks(this.snoozeTask);
            Context cx = this.band.context;
            // createAlarmPendingIntent rebuilds an equal PendingIntent (same action, receiver and
            // request code 46), which is what lets this cancel find the one set earlier.
            AppUtils2.cancelAlarm(cx, createAlarmPendingIntent(cx));
            Intent nextIntent = AppUtils2.createIntent(cx, RemindReceiver.class);
            nextIntent.setAction("SasNextAlarm");
            nextIntent.putExtra("type", 46);
            // The next-alarm PendingIntent is matched the same way, through its action
            // SasNextAlarm and request code 48.
            AppUtils2.cancelAlarm(cx, PendingIntent.getBroadcast(cx.getApplicationContext(), 48, nextIntent, AppUtils2.getPendingIntentFlags()));
            if (prefs.isSleepAsAndroidCustomAlarmVibrationEnabled()) {
                Intent forceAlarm = new Intent("5533acf8-a035-45c2-bd70-ed7546552523");
                forceAlarm.putExtra("force", true);
                AppUtils2.sendIntent(this.band.context, forceAlarm);
            }
        }
    }

    public void stopLullaby() {
        AppUtils2.sendBroadcast(this.band.context, new Intent("com.urbandroid.sleep.ACTION_LULLABY_STOP_PLAYBACK"));
    }

    public void stopSleepTrack() {
        AppUtils2.sendBroadcast(this.band.context, new Intent("com.urbandroid.sleep.alarmclock.STOP_SLEEP_TRACK"));
    }

    /**
     * Request code 46, action SasCustomAlarm and the RemindReceiver target identify this
     * PendingIntent. cancel and onAlarmStopped rebuild it this same way so they can cancel it.
     */
    public static PendingIntent createAlarmPendingIntent(Context ctx) {
        Intent alarmIntent = AppUtils2.createIntent(ctx, RemindReceiver.class);
        alarmIntent.setAction("SasCustomAlarm");
        alarmIntent.putExtra("type", 46);
        return PendingIntent.getBroadcast(ctx.getApplicationContext(), 46, alarmIntent, AppUtils2.getPendingIntentFlags());
    }

    public static boolean isSleepAppNotificationOngoing() {
        NotificationService50 srv = NotificationService50.instance;
        if (srv != null) {
            // Only the first notification from the sleep app's package is checked. Without the
            // notification service, this returns false.
            ArrayList sleepNotifs = srv.getNotifications("com.urbandroid.sleep");
            if (sleepNotifs.size() > 0 && ((StatusBarNotification)sleepNotifs.get(0)).isOngoing()) {
                return true;
            }
        }
        return false;
    }
}
