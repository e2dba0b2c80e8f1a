/*
 * Collects per-minute activity records streamed from the band, turns them into ActivityData keyed
 * by timestamp and passes them to the data cache. beginSync picks the record size, start minute
 * and expected byte count. handlePacket appends each packet's payload to a shared buffer and
 * broadcasts download progress. onDataComplete calls startSync, which parses the buffer, rejects
 * implausible data, stores the accepted records and queues a DeviceSyncRunnable on a single-thread
 * executor. Buffer and counters are guarded by lock, while startSync and beginSync hold the
 * manager's own monitor. One shared instance comes from getInstance and is dropped by shutdown.
 */
package unnamed;

import android.content.Intent;
import android.util.LongSparseArray;

import com.mc.miband1.bluetooth.BLEManager;
import com.mc.miband1.helper.db.ContentProviderDB;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model2.ActivityData;
import com.mc.miband1.model2.HeartMonitorData;
import com.mc.miband1.model2.PrefsHelper;
import com.mc.miband1.model2.StepsData;

import java.io.ByteArrayOutputStream;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;

public final class ActivitySyncManager implements SyncListener {

    /**
     * Shared instance, created lazily by getInstance and cleared by shutdown; both are
     * synchronized on the class.
     */
    public static ActivitySyncManager instance;

    /**
     * Guards buffer, counters and activities; startSync takes it again inside processBuffer while
     * already holding the manager's monitor.
     */
    public final Object lock = new Object();
    public final ExecutorService executor;
    /**
     * Newest heart reading parsed after lastSyncTime; built from the first such record, then
     * updated in place.
     */
    public HeartMonitorData heartMonitorData;
    /**
     * Together with expectedBytes this gives the progress percentage; an expectedBytes of 0 turns
     * off progress broadcasts in handlePacket.
     */
    public int receivedBytes;
    public int expectedBytes;
    public final BLEManager bleManager;
    /**
     * Timestamp of the newest stored StepsData found by beginSync, or 0 if there is none.
     */
    public long lastStepsTime;
    /**
     * Bytes per one-minute record: 4, 8, or the feature value stored under key 0.
     */
    public int recordSize;
    /**
     * Set when startSync rejects data; cleared again by start and beginSync.
     */
    public boolean paused;
    /**
     * Newest record timestamp parsed so far; null until parsing or startSync gives it startTime as
     * a default.
     */
    public CalendarZone lastSyncTime;
    /**
     * Minute of the first record; while it is null, parseBuffer does nothing.
     */
    public CalendarZone startTime;
    public CalendarZone earliestTime = null;
    /**
     * Steps summed over the parsed records since the last reset; feeds the steps-per-minute check.
     */
    public int totalSteps;

    /**
     * Payload bytes waiting to be parsed, with the first byte of each packet already removed.
     */
    public final ByteArrayOutputStream buffer = new ByteArrayOutputStream();
    /**
     * Records keyed by timestamp in milliseconds; for a repeated minute the first record is kept.
     */
    public final LongSparseArray<ActivityData> activities = new LongSparseArray<>();

    /**
     * shutdownNow also interrupts a running task; the next getInstance call builds a fresh
     * manager.
     */
    public static synchronized void shutdown() {
        if (instance != null) {
            instance.executor.shutdownNow();
        }
        instance = null;
    }

    /**
     * The argument is used only when the instance is created; later calls return the existing
     * manager unchanged.
     */
    public static synchronized ActivitySyncManager getInstance(BLEManager bleManager) {
        if (instance == null) {
            instance = new ActivitySyncManager(bleManager);
        }
        return instance;
    }

    /**
     * With a null bleManager only the executor is created and recordSize stays 0.
     */
    public ActivitySyncManager(BLEManager bleManager) {
        this.bleManager = bleManager;
        executor = Executors.newSingleThreadExecutor();
        if (bleManager != null) {
            BandState bandState = bleManager.pairingState;
            UserPreferences userPreferences = UserPreferences.getInstance(bleManager.context);
            int recordSize;
            // Here the known-band-source preference takes precedence over the feature table, which
            // is the reverse of the order in beginSync.
            if (userPreferences.isKnownBandSource()) {
                recordSize = 8;
            } else {
                ParsedRecord record = bandState.features;
                if (record != null && record.values.containsKey(0)) {
                    HashMap<Integer, Integer> values = bandState.features.values;
                    recordSize = values.containsKey(0) ? values.get(0) : -1;
                } else {
                    recordSize = 4;
                }
            }
            this.recordSize = recordSize;
            expectedBytes = 0;
            receivedBytes = 0;
            paused = false;
            startTime = null;
            totalSteps = 0;
        }
    }

    @Override
    public boolean hasData() {
        synchronized (lock) {
            return buffer.size() > 2;
        }
    }

    @Override
    public void start(int flag) {
        synchronized (lock) {
            paused = false;
            buffer.reset();
            receivedBytes = 0;
            totalSteps = 0;
        }
    }

    /**
     * Returns false when the data is rejected and true otherwise, including after shutdown;
     * finished=true skips the plausibility check.
     */
    public boolean startSync(boolean finished) {
        synchronized (this) {
            boolean processed = false;

            // Parsing comes first so that totalSteps and lastSyncTime cover the whole buffer
            // before the check; a parse error is printed and the check runs on whatever was
            // parsed.
            if (startTime != null && buffer.size() > 0) {
                try {
                    processBuffer();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            if (!paused && activities.size() > 0) {
                activities.get(activities.keyAt(activities.size() - 1)).getTimestamp();
                System.currentTimeMillis();
            }

            // Data ending in the future, or averaging more than 50 steps per minute over more than 4 hours, is rejected
            if (!finished && startTime != null) {
                if (lastSyncTime == null) {
                    lastSyncTime = new CalendarZone(startTime);
                }

                // A last record more than 4 minutes in the future rejects the whole fetch.
                if ((lastSyncTime.getTimeMillis() - System.currentTimeMillis()) > 4 * 60_000L) {
                    processed = true;
                } else if (lastSyncTime.getTimeMillis() - startTime.getTimeMillis() > 240 * 60_000L) {
                    // The span exceeds 240 minutes, so minutes is never 0; 16,000 steps over 300
                    // minutes gives 53 (integer division) and is rejected, while 15,000 gives 50
                    // and passes.
                    long minutes = (lastSyncTime.getTimeMillis() - startTime.getTimeMillis()) / 60_000L;
                    processed = totalSteps / minutes > 50L;
                }
            }

            if (processed) {
                reset();
                paused = true;
                bleManager.protocolHandler.abortActivityFetch();
                // A saved position older than 2 hours moves halfway toward now; for example, 10
                // hours ago becomes 5 hours ago.
                long lastParsed = PrefsHelper.getLastActivityDataParsed(bleManager.context);
                if (lastParsed < System.currentTimeMillis() - 2 * 60 * 60_000L) {
                    lastParsed = lastParsed + (System.currentTimeMillis() - lastParsed) / 2;
                    PrefsHelper.setLastActivityDataParsed(bleManager.context, lastParsed, true);
                }
                return false;
            }

            if (startTime != null && lastSyncTime == null) {
                lastSyncTime = new CalendarZone(startTime);
            }

            // Filtering applies only when the newest record is over 10 minutes old; otherwise
            // fromTimestamp is 0.
            boolean filterEnabled = (lastSyncTime != null) && (System.currentTimeMillis() - lastSyncTime.getTimeMillis() > 10 * 60_000L);
            long fromTimestamp = filterEnabled ? lastSyncTime.getTimeMillis() : 0;

            AppUtils2.sendAction(bleManager.context, "102cab2e-8a70-4358-81d7-f881540dfec3");
            bleManager.dataCache.syncActivityData(ContentProviderDB.wrapActivityArray(activities));
            AppUtils2.sendAction(bleManager.context, "6bb1c722-b9a9-49f5-85e8-31a43e70121f");

            // After shutdown the records are already stored, but no task is queued.
            if (executor.isShutdown()) {
                return true;
            }

            try {
                executor.submit(new DeviceSyncRunnable(this, filterEnabled, fromTimestamp, 0));
            } catch (RejectedExecutionException ignored) {
            }

            return true;
        }
    }

    @Override
    public void setExpectedTotal(int recordCount) {
        // For example, 120 records of 8 bytes give 960 expected bytes.
        expectedBytes = recordCount * recordSize;
    }

    @Override
    public void setDataType(int value) {
        // ignore
    }

    /**
     * Buffer, startTime and the counters are left untouched.
     */
    public void clearData() {
        synchronized (lock) {
            lastSyncTime = null;
            activities.clear();
            heartMonitorData = null;
        }
    }

    /**
     * lastSyncTime, earliestTime, heartMonitorData and paused survive the reset.
     */
    public void reset() {
        synchronized (lock) {
            expectedBytes = 0;
            receivedBytes = 0;
            buffer.reset();
            activities.clear();
            startTime = null;
            totalSteps = 0;
        }
    }

    @Override
    public void onDataReceived(BLEManager manager, byte type, Object data, byte[] value) {
        // Only the raw bytes are used; the cast value is not read.
        ActivityData activity = (ActivityData) data;
        handlePacket(value);
    }

    @Override
    public void setPersist(boolean connected) {
        // ignore
    }

    @Override
    public void onDataComplete(BLEManager manager, Object data) {
        ActivityData activity = (ActivityData) data;
        // Passes finished=false, so the plausibility check runs.
        startSync(false);
    }

    @Override
    public Object parsePayload(BLEManager manager, CalendarSnapshot payload, boolean e0Available) {
        return null;
    }

    public void onTaskFinished() {
        reset();
    }

    public void handlePacket(byte[] value) {
        UserPreferences prefs = UserPreferences.getInstance(bleManager.context);
        // The first byte is skipped, and the rest must split into whole records unless the band
        // source is known: with recordSize 4, a 17-byte packet is buffered but a 16-byte one is
        // not.
        if (prefs.isKnownBandSource() || (value.length - 1) % recordSize == 0) {
            synchronized (lock) {
                for (int i = 1; i < value.length; i++) {
                    buffer.write(value[i]);
                }
                receivedBytes += value.length - 1;
            }
        } else {
            // A packet that fails the check buffers nothing; it sends a broadcast and, when
            // notifyUser is set, requests a service binding.
            if (bleManager.pairingState.notifyUser) {
                MiFitConflictHelper.bindOfficialService(bleManager.context);
            }
            AppUtils2.sendAction(bleManager.context, "158db476-002c-4e46-9197-6b1cea83f4a6");
        }
        if (expectedBytes > 0) {
            // 300 of 400 bytes gives 75; the cap covers more bytes arriving than announced.
            // Progress is sent even for rejected packets.
            int progress = (int) Math.round(100.0 * receivedBytes / expectedBytes);
            if (progress > 100) {
                progress = 100;
            }
            Intent progressIntent = AppUtils2.createIntent("0ca5a7ec-b580-4c34-a21a-578e2f62063a");
            progressIntent.putExtra("progress", progress);
            AppUtils2.sendIntent(bleManager.context, progressIntent);
        }
    }

    public void processBuffer() {
        synchronized (lock) {
            parseBuffer();
        }
    }

    /**
     * Callers hold lock through processBuffer. Byte layout per record: category, intensity, steps,
     * heart rate, then sleep, deep, REM and awake for 8-byte records.
     */
    public void parseBuffer() {
        if (startTime == null) {
            return;
        }
        UserPreferences.getInstance(null);
        Calendar timeProgress = Calendar.getInstance();
        byte[] data = buffer.toByteArray();
        int minuteIndex = 0;
        // total is the record count plus one, so in-loop progress stays below 100: with 9 records
        // the last broadcast is 80.
        int total = (data.length / recordSize) + 1;
        long startMillis = startTime.getTimeMillis();
        int progress;

        // Leftover bytes that don't fill a record are lost by the reset at the end; 10 bytes at
        // size 4 give 2 records and drop 2 bytes.
        for (int i = 0; i < data.length / recordSize; i++) {
            int index = i * recordSize;
            byte category = data[index];
            byte intensity = data[index + 1];
            byte steps = data[index + 2];
            byte heartRate = data[index + 3];
            byte sleep = 0;
            byte deepSleep = 0;
            byte remSleep = 0;
            byte awake = 0;
            if (recordSize >= 8) {
                sleep = data[index + 4];
                deepSleep = data[index + 5];
                remSleep = data[index + 6];
                awake = data[index + 7];
            }

            // Masking reads the byte as unsigned, so a byte of -56 means 200 steps.
            short finalSteps = (short) (steps & 0xFF);
            // One record per minute, counted from startTime again on each call; with startTime
            // 10:00, record i=2 is 10:02.
            long timestamp = startMillis + minuteIndex * 60_000L;
            totalSteps += finalSteps;

            ActivityData activity = new ActivityData(
                    timestamp,
                    (short) (intensity & 0xFF),
                    finalSteps,
                    category,
                    (short) (heartRate & 0xFF),
                    (short) (sleep & 0xFF),
                    (short) (deepSleep & 0xFF),
                    (short) (remSleep & 0xFF),
                    (short) (awake & 0xFF));

            // Compares against lastSyncTime before it is advanced for this record.
            if ((lastSyncTime == null || timestamp > lastSyncTime.getTimeMillis()) && activity.hasHeartValue()) {
                if (heartMonitorData == null) {
                    heartMonitorData = new HeartMonitorData(activity);
                } else {
                    heartMonitorData.setTimestamp(timestamp);
                    heartMonitorData.setIntensity(activity.getHeartValue());
                }
            }

            if (lastSyncTime == null) {
                // The copy equals the first record's timestamp, because minuteIndex starts at 0.
                lastSyncTime = new CalendarZone(startTime);
            } else {
                lastSyncTime.setTimeMillis(Math.max(lastSyncTime.getTimeMillis(), timestamp));
            }

            long key = activity.getTimestamp();
            if (activities.indexOfKey(key) < 0) {
                activities.append(activity.getTimestamp(), activity);
            }
            minuteIndex++;

            // Sent once per record, together with a date text for the current record.
            progress = (int) Math.round(100.0 * i / total);
            if (progress > 100) {
                progress = 100;
            }
            Intent progressIntent = AppUtils2.createIntent("69eea6a3-e355-40f4-9e8c-856731816aba");
            progressIntent.putExtra("progress", progress);
            progressIntent.putExtra("progressDateTime", activity.getDateTimeSyncProgressText(bleManager.context, timeProgress));
            AppUtils2.sendIntent(bleManager.context, progressIntent);
        }
        buffer.reset();
    }

    /**
     * Here the feature table takes precedence; without it, any of the listed preferences, or the
     * Rex series flag, selects 8 bytes and everything else 4.
     */
    public void beginSync(CalendarZone startTime, int recordCount) {
        synchronized (this) {
            ParsedRecord record = bleManager.pairingState.features;
            if (record != null && record.values.containsKey(0)) {
                HashMap<Integer, Integer> values = bleManager.pairingState.features.values;
                recordSize = values.containsKey(0) ? values.get(0) : -1;
            } else {
                UserPreferences prefs = UserPreferences.getInstance(bleManager.context);
                if (prefs.isKnownBandSource()
                        || prefs.isPopOrBipUBand()
                        || prefs.isWeatherOrBandEnabled()
                        || prefs.hasAnyBandFlag()
                        || prefs.isExtendedRecordBand()
                        || prefs.isMiBand5()) {
                    recordSize = 8;
                } else {
                    recordSize = prefs.isRexSeriesBand() ? 8 : 4;
                }
            }

            paused = false;
            expectedBytes = recordCount * recordSize;
            buffer.reset();
            receivedBytes = 0;
            this.startTime = startTime;
            // this.startTime is the caller's object, so zeroing the seconds and milliseconds also
            // changes the argument.
            startTime.calendar.set(Calendar.SECOND, 0);
            this.startTime.calendar.set(Calendar.MILLISECOND, 0);
            // The first call keeps a reference to the same object as startTime; later calls lower
            // it to the earliest start seen.
            if (earliestTime == null) {
                earliestTime = this.startTime;
            } else {
                earliestTime.setTimeMillis(Math.min(earliestTime.calendar.getTimeInMillis(), this.startTime.calendar.getTimeInMillis()));
            }
            totalSteps = 0;
            // Cleared so that parsing restarts it from the new startTime.
            lastSyncTime = null;
            lastStepsTime = 0;

            bleManager.dataCache.refreshLastActivityTimestamp();

            QueryBuilder query = new QueryBuilder();
            // Looks up the newest StepsData stamped before now plus 90 seconds; if none is found,
            // lastStepsTime stays 0.
            long futureTime = new Date().getTime() + 90_000;
            query.lessThan(futureTime, "dateTime");
            query.orderByDesc("dateTime");
            StepsData data = (StepsData) query.findFirst(StepsData.class);
            if (data != null) {
                lastStepsTime = data.getDateTime();
            }
        }
    }
}
