/*
 * Accumulates the bytes of one band transfer and turns them into stored workout records. A summary
 * transfer goes through parsePayload to parseWorkout, which builds and saves a Workout with its
 * WorkoutData, and that Workout is then handed to onDataComplete for the GPS and sensor transfers.
 * GPS records become track segments that saveGpsData rebuilds into absolute positions and saves in
 * batches. Sensor records fill speed, pause, pace and lap lists that saveSensorData turns into
 * semicolon-separated strings and heart-rate records before saveWorkout stores the workout. The
 * record lists and counters are instance state shared by all these methods, and start must run
 * before each transfer to clear them.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.util.SparseArray;

import com.mc.amazfit1.R;
import com.mc.miband1.bluetooth.BLEManager;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model2.GPSData;
import com.mc.miband1.model2.HeartMonitorData;
import com.mc.miband1.model2.Workout;
import com.mc.miband1.model2.WorkoutData;

import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Collects the bytes of one transfer, then decodes them. parsePayload decodes a summary header;
 * onDataComplete decodes GPS (0x21) or sensor (0x22) records. Methods that change the buffer lock
 * this instance.
 */
public class WorkoutParser implements SyncListener {

    /**
     * Band start time in milliseconds of the last summary that parseWorkout stored; a later
     * summary with the same start is rejected, so one workout delivered twice is saved once. It is
     * static, so every instance in the process shares it.
     */
    public static long lastWorkoutStart;

    static {
        new HomeCardController(22).toString();
        // Zero means nothing stored yet; a summary whose start decodes to zero also matches it and
        // is rejected.
        lastWorkoutStart = 0L;
    }

    /**
     * Filled by parseGpsRecord and read by saveGpsData; like the other record lists it is cleared
     * only in start, so records accumulate across decodes until the next start.
     */
    public final ArrayList<TrackSegment> trackSegments = new ArrayList<>();
    /**
     * Speed segments from sensor records; each holds a first sample built from its F0AA record
     * followed by delta samples.
     */
    public final ArrayList<SpeedSegment> speedSegments = new ArrayList<>();
    public final ArrayList<StrokeRecord> strokeRecords = new ArrayList<>();
    /**
     * Pause intervals from F05A records; saveSensorData turns them into the pause string and into
     * the time spans used for active-time calculation.
     */
    public final ArrayList<PauseRecord> pauseRecords = new ArrayList<>();
    /**
     * Per-split samples opened by F0FA records and completed by the F1FA and F2FA records that
     * follow them.
     */
    public final ArrayList<PaceSample> paceSamples = new ArrayList<>();
    /**
     * Lap samples opened by A0F5 records and completed by A1F5 to A4F5 records; they are grouped
     * by lap type when saved.
     */
    public final ArrayList<LapSample> lapSamples = new ArrayList<>();
    /**
     * Payload bytes of the current transfer, without the first byte of each received chunk; every
     * decode path resets it.
     */
    public final ByteArrayOutputStream rawBuffer = new ByteArrayOutputStream();
    /**
     * Chooses the decoder in onDataComplete: 0x21 for GPS, 0x22 for sensor; any other value
     * decodes nothing but still clears the buffer.
     */
    public int dataType;
    /**
     * Payload bytes counted since start, used only for the progress broadcast.
     */
    public int receivedBytes;
    /**
     * Total announced for the transfer; zero, as after start, turns the progress broadcast off.
     */
    public int expectedSize;

    /**
     * Passed to saveOrSendList for every GPS batch; changed through setPersist and not reset by
     * start.
     */
    public boolean keepSamples = true;
    /**
     * Pending GPS batch; flushed to the data cache whenever it reaches 800 points and once more at
     * the end of saveGpsData.
     */
    public final ArrayList<GPSData> gpsPoints = new ArrayList<>();

    /**
     * Every value but the last is followed by a comma and the last by a semicolon, so {3, 250,
     * "a"} gives "3,250,a;" and an empty array gives an empty string; StringBuilder.append writes
     * a null element as "null".
     */
    public static String joinValues(Object[] values) {
        StringBuilder builder = new StringBuilder();
        for (int index = 0; index < values.length; index++) {
            if (index == values.length - 1) {
                builder.append(values[index]);
                builder.append(";");
            } else {
                builder.append(values[index]);
                builder.append(",");
            }
        }
        return builder.toString();
    }

    // Reads four bytes, lowest first; the fourth (highest) byte is skipped and counts as zero.
    public static int readBigEndianInt(ByteBuffer buffer) {
        byte[] bytes = new byte[4];
        bytes[3] = buffer.get();
        bytes[2] = buffer.get();
        bytes[1] = buffer.get();
        buffer.get();
        // bytes[0] stays zero, so input bytes 10 20 30 40 in that order give 0x00302010, and the
        // buffer still advances by four.
        return ((bytes[0] & 0xFF) << 24) | ((bytes[1] & 0xFF) << 16) | ((bytes[2] & 0xFF) << 8) | (bytes[3] & 0xFF);
    }

    /**
     * calculateStepsUsingGPSData is tried first and generateStepsFromAverage runs only when it
     * returns false; both happen before the duration check, so steps are set even on a workout
     * that is then not stored.
     */
    public static void saveWorkout(Workout workout, Context context) {
        if (!workout.calculateStepsUsingGPSData(BLEManager.instance)) {
            workout.generateStepsFromAverage(context, true);
        }
        // Only workouts lasting more than zero and at most 20 hours are stored
        if (workout.getSeconds() > 0 && workout.getSeconds() <= 72000) {
            // The data object is prepared and saved before the workout itself; the status text is
            // the saved message followed by the formatted start.
            WorkoutData workoutData = workout.getWorkoutData(context);
            workoutData.prepareSave();
            BLEManager.instance.dataCache.saveRecord(workoutData);
            BLEManager.instance.dataCache.saveRecord(workout);
            StringBuilder builder = new StringBuilder();
            ColorMath.appendString(context, R.string.workout_saved_new, builder, " ");
            AppUtils2.showStatus(context, -1, builder.append(workout.getDateTimeStartTitleFormatted(context)).toString());
            return;
        }
        // A duration of 0, or of more than 72000 seconds, lands here: nothing is stored and only
        // the wrong-data status is shown.
        AppUtils2.showStatus(context, 0, context.getString(R.string.sync_wrongdata));
    }

    @Override
    public final synchronized void reset() {
        rawBuffer.reset();
    }

    @Override
    public final void setPersist(boolean value) {
        keepSamples = value;
    }

    @Override
    public final void onDataComplete(BLEManager manager, Object workoutObj) {
        synchronized (this) {
            Workout workout = (Workout) workoutObj;
            // Both early exits leave the buffer untouched, so the bytes stay until the next reset
            // or start.
            if (workout == null) return;
            if (rawBuffer.size() == 0) return;

            Context context = manager.context;
            // Decodes a copy of the buffer; multi-byte payload fields are little-endian while
            // record tags are read byte by byte.
            ByteBuffer buffer = ByteBuffer.wrap(rawBuffer.toByteArray());
            buffer.order(ByteOrder.LITTLE_ENDIAN);

            if (dataType == 0x21) {
                // The record count rounds down, so 35 bytes give three records at offsets 0, 10
                // and 20 and the last five bytes are ignored.
                for (int i = 0; i < buffer.array().length / 10; i++) {
                    if (i > 0) {
                        // Each record is moved to its own 10-byte boundary because parseGpsRecord
                        // reads fewer bytes for some tags, such as F2A5, and none beyond the tag
                        // for an unknown one.
                        buffer.position(10 * i);
                    }
                    // Order matters: F1A5, F2A5 and delta records are dropped while trackSegments
                    // is still empty, so they count only after an F0A5 record.
                    parseGpsRecord(buffer);
                }
                saveGpsData(workout, context);
            } else if (dataType == 0x22) {
                // Sensor records are 11 bytes long and cut the same way: 100 bytes give nine
                // records and one trailing byte is ignored.
                for (int i = 0; i < buffer.array().length / 11; i++) {
                    if (i > 0) {
                        buffer.position(11 * i);
                    }
                    parseSensorRecord(buffer);
                }
                // saveWorkout runs only at the end of a sensor transfer, after saveSensorData has
                // attached its strings; a GPS transfer only attaches GPS data.
                saveSensorData(workout, context);
                saveWorkout(workout, context);
            }
            // Cleared so the next transfer starts empty; the record lists are not cleared here.
            rawBuffer.reset();
        }
    }

    @Override
    public final void onDataReceived(BLEManager manager, byte dataCode, Object workoutObj, byte[] data) {
        synchronized (this) {
            Workout workout = (Workout) workoutObj;
            for (int index = 1; index < data.length; index++) {
                rawBuffer.write(data[index]);
            }
            receivedBytes += data.length - 1;
            if (expectedSize > 0) {
                // Computed in double and rounded: 40 of 160 bytes gives 25; the value is capped at
                // 100 when more arrives than was announced.
                int progress = (int) Math.round(100.0d * receivedBytes / expectedSize);
                Intent intent = AppUtils2.createIntent("0ca5a7ec-b580-4c34-a21a-578e2f62063a");
                if (progress > 100) {
                    progress = 100;
                }
                intent.putExtra("progress", progress);
                AppUtils2.sendBroadcast(manager.context, intent);
            }
        }
    }

    @Override
    public final synchronized void start(int dataType) {
        this.dataType = dataType;
        rawBuffer.reset();
        receivedBytes = 0;
        expectedSize = 0;

        trackSegments.clear();
        speedSegments.clear();
        strokeRecords.clear();
        pauseRecords.clear();
        paceSamples.clear();
        lapSamples.clear();
        gpsPoints.clear();
    }

    @Override
    public final Object parsePayload(BLEManager manager, CalendarSnapshot snapshot, boolean otherParam) {
        synchronized (this) {
            Workout workout = null;
            if (rawBuffer.size() >= 170) {
                byte[] data = rawBuffer.toByteArray();
                try {
                    workout = parseWorkout(manager.context, data, snapshot);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            rawBuffer.reset();
            return workout;
        }
    }

    @Override
    public final synchronized void setExpectedTotal(int size) {
        expectedSize = size;
    }

    @Override
    public final synchronized void setDataType(int type) {
        dataType = type;
    }

    @Override
    public final boolean hasData() {
        return rawBuffer.size() >= 8;
    }

    /**
     * Decodes one GPS record at the buffer's position, taking its first two bytes as a big-endian
     * tag. F0A5 opens a segment with a zero-delta first point, F1A5 and F2A5 fill that segment's
     * absolute fields and first point, and a record whose first byte is 0 to 127 adds a delta
     * point; any other tag is skipped.
     */
    public final void parseGpsRecord(ByteBuffer buffer) {
        byte b1 = buffer.get();
        byte b2 = buffer.get();
        // The masks stop sign extension: bytes F0 and A5 give 0xF0A5 rather than a negative value.
        int header = ((b1 & 0xFF) << 8) | (b2 & 0xFF);

        if (header == 0xF0A5) {
            // Same lowest-first read as readBigEndianInt, dropping the fourth byte; saveGpsData
            // places the segment's first point at the workout start plus this value.
            byte[] bytes = new byte[4];
            bytes[3] = buffer.get();
            bytes[2] = buffer.get();
            bytes[1] = buffer.get();
            buffer.get();
            TrackSegment segment = new TrackSegment();
            segment.timestamp = ((bytes[0] & 0xFF) << 24) | ((bytes[1] & 0xFF) << 16) | ((bytes[2] & 0xFF) << 8) | (bytes[3] & 0xFF);
            segment.longitude = buffer.getInt();
            // The first point carries no deltas; its pace and heart rate arrive later in F1A5 and
            // F2A5 records.
            TrackPoint point = new TrackPoint();
            point.timeDelta = 0;
            point.speedDelta = 0;
            point.lonDelta = 0;
            point.latDelta = 0;
            segment.points.add(point);
            trackSegments.add(segment);
            return;
        }

        TrackSegment current = null;
        if (trackSegments.size() > 0) {
            // current stays null while no segment exists, so F1A5, F2A5 and delta records before
            // the first F0A5 change nothing.
            current = (TrackSegment) TextHelpers.getFromEnd(1, trackSegments);
        }

        if (header == 0xF1A5) {
            if (current != null) {
                ArrayList<TrackPoint> points = current.points;
                // Latitude and speed are written to the segment even when it already has delta
                // points, but pace only reaches the first point while it is the only one.
                current.latitude = buffer.getInt();
                current.speed = buffer.getShort();
                short pace = buffer.getShort();
                if (points.size() == 1) {
                    points.get(0).pace = pace;
                    return;
                }
            }
        } else if (header == 0xF2A5) {
            if (current != null) {
                ArrayList<TrackPoint> points = current.points;
                // Likewise, the heart rate is kept only while the segment holds just its first
                // point.
                short hr = buffer.getShort();
                if (points.size() == 1) {
                    points.get(0).heartRate = hr;
                    return;
                }
            }
        } else if ((b1 & 0xFF) < 128) {
            if (current != null) {
                TrackPoint point = new TrackPoint();
                point.timeDelta = b1;
                point.speedDelta = b2;
                point.lonDelta = buffer.getShort();
                point.latDelta = buffer.getShort();
                point.pace = buffer.getShort();
                point.heartRate = buffer.getShort();
                current.points.add(point);
            }
        }
    }

    /**
     * Decodes one 11-byte sensor record by its two-byte big-endian tag. F0AA opens a speed segment
     * and F1AA completes its first sample; F0FA opens a pace sample that F1FA and F2FA complete;
     * A0F5 opens a lap sample that A1F5 to A4F5 complete; F05A adds a pause and A0A5 a stroke
     * record; a first byte of 0 to 127 adds a speed sample.
     */
    public final void parseSensorRecord(ByteBuffer buffer) {
        byte b1 = buffer.get();
        byte b2 = buffer.get();
        int header = ((b1 & 0xFF) << 8) | (b2 & 0xFF);

        if (header == 0xF0AA) {
            SpeedSegment segment = new SpeedSegment();
            segment.startTime = readBigEndianInt(buffer);
            // The first short becomes the first sample's frequency and the next short is skipped.
            short flags = buffer.getShort();
            buffer.getShort();
            SpeedSample sample = new SpeedSample();
            sample.timeDelta = 0;
            sample.frequency = flags;
            segment.samples.add(sample);
            speedSegments.add(segment);
            return;
        }

        if (header == 0xF1AA) {
            if (speedSegments.size() > 0) {
                SpeedSegment segment = (SpeedSegment) TextHelpers.getFromEnd(1, speedSegments);
                // The next bytes go to heartBytes[1] and then heartBytes[0], the same order as
                // delta samples, and one byte before the distance is skipped. Values are applied
                // only while the segment holds just its first sample.
                short flags = buffer.getShort();
                byte b3 = buffer.get();
                byte b4 = buffer.get();
                byte b5 = buffer.get();
                byte b6 = buffer.get();
                buffer.get();
                byte b7 = buffer.get();
                if (segment.samples.size() == 1) {
                    SpeedSample sample = segment.samples.get(0);
                    sample.pace = flags;
                    sample.heartBytes[1] = b3;
                    sample.heartBytes[0] = b4;
                    sample.stride = b5;
                    sample.cadence = b6;
                    sample.distance = b7;
                    return;
                }
            }
        } else if (header == 0xF0FA) {
            // Distance is a plain int; the elapsed time uses the lowest-first read that drops the
            // fourth byte.
            PaceSample sample = new PaceSample();
            sample.distance = buffer.getInt();
            sample.elapsedTime = readBigEndianInt(buffer);
            paceSamples.add(sample);
            return;
        } else if (header == 0xF1FA) {
            if (paceSamples.size() > 0) {
                PaceSample sample = (PaceSample) TextHelpers.getFromEnd(1, paceSamples);
                sample.longitude = buffer.getInt();
                sample.latitude = buffer.getInt();
                return;
            }
        } else if (header == 0xF2FA) {
            if (paceSamples.size() > 0) {
                PaceSample sample = (PaceSample) TextHelpers.getFromEnd(1, paceSamples);
                sample.speed = buffer.getShort();
                // A byte before the heart rate is skipped; a unit of 0 later selects kilometre
                // splits.
                buffer.get();
                sample.heartRate = buffer.get();
                sample.unit = buffer.get();
                return;
            }
        } else {
            // These checks are separate ifs, but only one can match since the tag values differ;
            // A1F5 to A4F5 records are ignored until a lap sample exists.
            if (header == 0xA0F5) {
                LapSample sample = new LapSample();
                sample.startTime = readBigEndianInt(buffer);
                sample.totalTime = buffer.getInt();
                sample.trigger = buffer.get();
                lapSamples.add(sample);
            }
            if (header == 0xA1F5 && lapSamples.size() > 0) {
                LapSample sample = (LapSample) TextHelpers.getFromEnd(1, lapSamples);
                sample.longitude = buffer.getInt();
                sample.latitude = buffer.getInt();
            }
            if (header == 0xA2F5 && lapSamples.size() > 0) {
                LapSample sample = (LapSample) TextHelpers.getFromEnd(1, lapSamples);
                sample.lapNumber = buffer.getShort();
                sample.lapType = buffer.get();
                sample.avgHeartRate = buffer.get();
                sample.calories = buffer.getShort();
                sample.pace = buffer.getShort();
            }
            if (header == 0xA3F5 && lapSamples.size() > 0) {
                LapSample sample = (LapSample) TextHelpers.getFromEnd(1, lapSamples);
                sample.strideLength = buffer.getShort();
                sample.altitude = buffer.getShort();
                sample.avgCadence = buffer.getShort();
                sample.maxCadence = buffer.getShort();
            }
            if (header == 0xA4F5 && lapSamples.size() > 0) {
                LapSample sample = (LapSample) TextHelpers.getFromEnd(1, lapSamples);
                sample.totalDistance = buffer.getInt();
                sample.distance = buffer.getInt();
            }
            // A pause returns at once; the other tagged records fall through to the check below,
            // which their first byte of 0xA0 or more never passes.
            if (header == 0xF05A) {
                PauseRecord pause = new PauseRecord();
                pause.start = buffer.getInt();
                pause.end = buffer.getInt();
                pause.pauseType = buffer.get();
                pauseRecords.add(pause);
                return;
            } else if (header == 0xA0A5) {
                StrokeRecord stroke = new StrokeRecord();
                // The stroke payload is read past without being kept, so each A0A5 record adds an
                // empty StrokeRecord.
                buffer.get();
                buffer.get();
                buffer.getShort();
                buffer.getInt();
                strokeRecords.add(stroke);
            }

            // The second byte is not used here; the frequency short follows it, and the time step
            // stays a signed byte that saveSensorData masks to 0 to 255.
            if ((b1 & 0xFF) < 128 && speedSegments.size() > 0) {
                SpeedSegment segment = (SpeedSegment) TextHelpers.getFromEnd(1, speedSegments);
                SpeedSample sample = new SpeedSample();
                sample.timeDelta = b1;
                sample.frequency = buffer.getShort();
                sample.pace = buffer.getShort();
                byte b3 = buffer.get();
                sample.heartBytes[1] = b3;
                sample.heartBytes[0] = buffer.get();
                sample.stride = buffer.get();
                sample.cadence = buffer.get();
                sample.distance = buffer.get();
                segment.samples.add(sample);
            }
        }
    }

    /**
     * Works in two passes: segments are first flattened into GpsPoints whose deltas continue
     * across segment boundaries, then the deltas are summed into absolute GPSData points stored in
     * batches of 800 and collected into the list attached to the workout. Nothing is saved or
     * attached when there are no points.
     */
    public final void saveGpsData(Workout workout, Context context) {
        ArrayList<GPSData> dataList = new ArrayList<>();
        long startTime = workout.getStartDateTime() / 1000;
        double latitude = 0.0d;
        double longitude = 0.0d;
        long lat = 0;
        long lon = 0;
        int time = 0;
        int speed = 0;

        ArrayList<GpsPoint> points = new ArrayList<>();
        int segments = trackSegments.size();

        if (segments > 0) {
            for (int index = 0; index < segments; index++) {
                TrackSegment segment = trackSegments.get(index);
                int points1 = segment.points.size();

                for (int point1 = 0; point1 < points1; point1++) {
                    TrackPoint point = segment.points.get(point1);
                    GpsPoint gpsPoint = new GpsPoint();

                    // The first point of a segment holds absolute values, the others hold deltas
                    if (point1 == 0) {
                        // A segment's absolute value becomes a delta against the running totals:
                        // with a latitude total of 1000 and segment latitude 1300, latDelta is
                        // 300, so the sum lands on the absolute value.
                        gpsPoint.timeDelta = segment.timestamp - time;
                        gpsPoint.latDelta = segment.latitude - lat;
                        gpsPoint.lonDelta = segment.longitude - lon;
                        gpsPoint.speed = segment.speed;
                        gpsPoint.pace = point.pace;
                        // Speed restarts at the segment's absolute speed; later points add their
                        // signed speed change, so 40 followed by changes of 0 and -3 gives 40 then
                        // 37.
                        speed = segment.speed;
                    } else {
                        // Masked so time steps read as 0 to 255 rather than negative.
                        gpsPoint.timeDelta = point.timeDelta & 0xFF;
                        gpsPoint.latDelta = point.latDelta;
                        gpsPoint.lonDelta = point.lonDelta;
                        speed = speed + point.speedDelta;
                        gpsPoint.speed = speed;
                        gpsPoint.pace = point.pace;
                    }

                    int hr = point.heartRate;
                    // Running totals carry into the next segment's first point.
                    lat += gpsPoint.latDelta;
                    lon += gpsPoint.lonDelta;
                    time += gpsPoint.timeDelta;
                    points.add(gpsPoint);
                }
            }

            if (!points.isEmpty()) {
                int count = points.size();
                StringBuilder speedBuilder = new StringBuilder();
                StringBuilder scaleBuilder = new StringBuilder();
                ArrayList<GpsPoint> pointsList = points;

                for (int idx = 0; idx < count; idx++) {
                    GpsPoint point = pointsList.get(idx);
                    long currentLat = point.latDelta;
                    speedBuilder.append(point.timeDelta);
                    speedBuilder.append(";");

                    int paceValue = point.pace;
                    float speedValue = 0.0f;
                    // Speed is 1000 divided by pace, rounded to three places half-up (BigDecimal
                    // rounding mode 4): pace 300 gives 3.333; a pace of zero or below gives 0.
                    if (paceValue > 0) {
                        float divisor = 1000.0f / paceValue;
                        speedValue = new BigDecimal(divisor).setScale(3, 4).floatValue();
                    }

                    scaleBuilder.append(speedValue);
                    scaleBuilder.append(";");
                    // Raw deltas are multiplied by 100, divided by 3, truncated and divided by
                    // 1e8, so 3,000,000 raw units make 1.0: a delta of 3000 adds 0.001.
                    latitude += ((long) ((point.latDelta * 100.0f) / 3.0f)) / 1.0E8d;
                    longitude += ((long) ((point.lonDelta * 100.0f) / 3.0f)) / 1.0E8d;
                    // Because a segment's first step equals its timestamp minus the time already
                    // summed, each segment's first point lands at the workout start plus its
                    // timestamp.
                    startTime += point.timeDelta;

                    GPSData data = new GPSData(startTime * 1000, latitude, longitude, point.speed);
                    gpsPoints.add(data);

                    // Flushes every 800 points with a saving status; dataList keeps every point
                    // across flushes.
                    if (gpsPoints.size() >= 800) {
                        if (gpsPoints.size() > 0) {
                            AppUtils2.showStatus(context, 0, context.getString(R.string.sync_savingdata));
                            BLEManager.instance.dataCache.saveOrSendList(gpsPoints, keepSamples, true);
                        }
                        gpsPoints.clear();
                    }

                    dataList.add(data);
                }

                WorkoutData workoutData = workout.getWorkoutData(context);
                // Both strings hold one ";"-terminated entry per point: the speeds derived from
                // pace, and the time steps gathered in speedBuilder.
                workoutData.getInfo().setGpsSpeeds(scaleBuilder.toString());
                workoutData.getInfo().setGpsTimeDeltas(speedBuilder.toString());

                // Saves whatever is left below 800 points.
                if (gpsPoints.size() > 0) {
                    AppUtils2.showStatus(context, 0, context.getString(R.string.sync_savingdata));
                    BLEManager.instance.dataCache.saveOrSendList(gpsPoints, keepSamples, true);
                }

                gpsPoints.clear();
                workout.setLastGPSDataList(dataList);
            }
        }
    }

    /**
     * Turns the sensor lists into strings on the workout's data: speed samples into heart-rate,
     * speed, distance and gait, rope-skipping or stroke strings; pauses into a pause string and
     * time spans; pace samples into split strings and ActivityTimers; laps into a lap string; and,
     * for modes 1 and 9, splits into personal records. Heart-rate entries become HeartMonitorData
     * saved at the end, and entries are gathered into dataMap under their key names.
     */
    public final void saveSensorData(Workout workout, Context context) {
        HashMap<String, String> dataMap = new HashMap<>();
        ArrayList<HeartMonitorData> hrData = new ArrayList<>();
        WorkoutData workoutData = workout.getWorkoutData(context);
        // Read from the info's media count, which parseWorkout sets from the summary's first field
        // in seconds; pause and split times are offsets added to it.
        long startTime = workout.getWorkoutData(context).getInfo().getMediaCount();
        ArrayList<MergedSample> mergedSamples = new ArrayList<>();
        int segments = speedSegments.size();

        if (segments > 0) {
            for (int index = 0; index < segments; index++) {
                SpeedSegment segment = speedSegments.get(index);
                int samples = segment.samples.size();
                // Time restarts per segment, so a first sample's duration is its segment's start
                // offset, e.g. 120, and later durations are their masked time steps, e.g. byte FF
                // gives 255.
                int time = 0;

                for (int sample = 0; sample < samples; sample++) {
                    SpeedSample speedSample = segment.samples.get(sample);
                    MergedSample merged = new MergedSample();
                    int duration;

                    if (sample == 0) {
                        duration = segment.startTime - time;
                    } else {
                        duration = speedSample.timeDelta & 0xFF;
                    }

                    merged.duration = duration;
                    merged.pace = speedSample.pace;
                    // The array reference is shared with the speed sample, not copied.
                    merged.heartBytes = speedSample.heartBytes;
                    merged.distance = speedSample.distance & 0xFF;
                    merged.cadence = speedSample.cadence & 0xFF;
                    merged.stride = speedSample.stride & 0xFF;
                    merged.frequency = speedSample.frequency;
                    time += duration;
                    mergedSamples.add(merged);
                }
            }
        }

        if (!mergedSamples.isEmpty()) {
            int count = mergedSamples.size();
            StringBuilder hrBuilder = new StringBuilder();
            StringBuilder distBuilder = new StringBuilder();
            StringBuilder paceBuilder = new StringBuilder();
            StringBuilder flagBuilder = new StringBuilder();
            StringBuilder speedBuilder = new StringBuilder();
            ArrayList<MergedSample> samplesList = mergedSamples;

            // Modes above 1000 lose that offset, so 1021 is handled as 21, rope skipping.
            int workoutType = workout.getWorkoutData(context).getInfo().getMode();
            if (workoutType > 1000) {
                workoutType -= 1000;
            }

            long hrTimeBase = workout.getStartDateTime() / 1000;
            boolean ropeSkipping = workoutType == 0x15;
            // Modes 14, 15 and 23 write stroke speed; every other mode except 21 writes gait.
            boolean strokeBased = workoutType == 0x0E || workoutType == 0x0F || workoutType == 0x17;
            int time = 0;
            int hr = 0;

            for (int idx = 0; idx < count; idx++) {
                MergedSample sample = samplesList.get(idx);
                byte hrByte = sample.heartBytes[0];

                // Only samples whose heartBytes[0] low four bits are 0 or 1 add a heart-rate
                // entry; durations of other samples carry forward. Each entry holds the duration
                // and the change from the previous value: durations 10 (not written) and 5 with
                // value 80 after 0 give "15,80;" and a HeartMonitorData 15 seconds after the base.
                if ((hrByte & 0x0F) <= 1) {
                    int pace = (sample.heartBytes[1] & 0xFF) - hr;
                    int duration = sample.duration + time;
                    hrTimeBase += duration;
                    hrBuilder.append(duration + "," + pace + ";");
                    hr = sample.heartBytes[1] & 0xFF;
                    hrData.add(new HeartMonitorData(hrTimeBase * 1000, hr));
                    time = 0;
                } else {
                    time += sample.duration;
                }

                // Same 1000/pace rounding as the GPS speeds; pace 250 gives 4.0.
                float p = (sample.pace > 0) ? new BigDecimal(1000.0f / sample.pace).setScale(3, 4).floatValue() : 0.0f;
                paceBuilder.append(sample.duration + ",").append(p + ";");
                distBuilder.append(sample.duration + "," + sample.distance + ";");
                int duration = sample.duration;

                if (ropeSkipping) {
                    // Rope skipping stores the unsigned frequency, stroke modes the frequency
                    // divided by 60 (120 gives 2.0), and other modes duration, cadence, stride and
                    // frequency.
                    flagBuilder.append(TextHelpers.newBuilderWith(duration, ",").append(sample.frequency & 0xFFFF).append(";").toString());
                } else if (strokeBased) {
                    flagBuilder.append(TextHelpers.newBuilderWith(duration, ",").append((sample.frequency & 0xFFFF) / 60.0f).append(";").toString());
                } else {
                    speedBuilder.append(duration + ",").append(sample.cadence + ",").append(sample.stride + ",").append((sample.frequency & 0xFFFF) + ";");
                }
            }

            dataMap.put("heart_rate", hrBuilder.toString());
            dataMap.put("speed", paceBuilder.toString());
            dataMap.put("distance", distBuilder.toString());

            if (ropeSkipping) {
                dataMap.put("rope_skipping_frequency", flagBuilder.toString());
                workoutData.getInfo().setRopeSkippingFrequency(flagBuilder.toString());
            } else if (strokeBased) {
                dataMap.put("stroke_speed", flagBuilder.toString());
                workoutData.getInfo().setStrokeSpeed(flagBuilder.toString());
            } else {
                dataMap.put("gait", speedBuilder.toString());
                workoutData.getInfo().setGait(speedBuilder.toString());
            }

            workoutData.getInfo().setDistanceData(distBuilder.toString());
            workoutData.getInfo().setSpeedData(paceBuilder.toString());
        }

        // pauseData is used as a scratch map: each section's entries are merged into dataMap and
        // the map is replaced before the next section.
        ArrayList<ActivityTimer> activityTimers = new ArrayList<>();
        ArrayList<PersonalRecords.TimeSpan> timeSpans = new ArrayList<>();
        Object pauseData = new HashMap<String, String>();
        StringBuilder pauseBuilder = new StringBuilder();

        if (!pauseRecords.isEmpty()) {
            int pauses = pauseRecords.size();

            for (int idx = 0; idx < pauses; idx++) {
                PauseRecord pause = pauseRecords.get(idx);
                // Entries are absolute start, duration, two -1 fields and the type: start 600 and
                // end 660 with base 1,000,000 give "1000600,60,-1,-1,type;". The same absolute
                // interval becomes a TimeSpan for computeActiveTime.
                int duration = pause.end - pause.start;
                pauseBuilder.append((pause.start + startTime) + "," + duration);
                pauseBuilder.append(",-1,-1,");
                pauseBuilder.append(pause.pauseType & 0xFF);
                pauseBuilder.append(";");
                PersonalRecords.TimeSpan span = new PersonalRecords.TimeSpan();
                span.startTime = pause.start + startTime;
                span.endTime = pause.end + startTime;
                timeSpans.add(span);
            }

            ((HashMap<String, String>) pauseData).put("pause", pauseBuilder.toString());
        }

        dataMap.putAll((HashMap<String, String>) pauseData);
        pauseData = new HashMap<String, String>();

        if (paceSamples != null && paceSamples.size() != 0) {
            // Sorted with PaceComparator before use; the first sample's unit byte decides
            // kilometres (0, 1000 per split) or miles (1609 per split).
            Collections.sort(paceSamples, new PaceComparator());
            StringBuilder paceBuilder = new StringBuilder();
            StringBuilder infoBuilder = new StringBuilder();
            boolean kilometers = (paceSamples.get(0).unit & 0xFF) == 0;
            int unit = kilometers ? 1000 : 1609;
            int count = paceSamples.size();
            int index = -1;

            for (int idx = 0; idx < count; idx++) {
                PaceSample sample = paceSamples.get(idx);
                int distance = sample.distance;
                // The split index is whole units covered minus one: 3000 in kilometre mode gives
                // 2, and 999 gives -1.
                int lap = distance / unit - 1;
                float v = distance / 1000.0f;

                // A split entry is written for every sample except a last one that repeats the
                // previous index, which only adds its info entry: with indexes 3, 4, 4 the final
                // sample adds info only.
                if (lap != index || idx != count - 1) {
                    // Split time is unit times 1000 divided by the unsigned speed, e.g. 1000 ×
                    // 1000 / 4000 = 250; a speed of zero gives float infinity, which the int cast
                    // turns into Integer.MAX_VALUE. Coordinates use the same 3,000,000 scale as
                    // the GPS points.
                    paceBuilder.append(joinValues(new Object[]{
                            Integer.valueOf(lap),
                            Integer.valueOf((int) ((unit * 1000.0f) / (sample.speed & '\uFFFF'))),
                            CoordinateFormatter.format(sample.latitude / 3E06, sample.longitude / 3E06),
                            -1, -1,
                            Integer.valueOf(sample.elapsedTime)
                    }));
                    // Info entries hold the distance divided by 1000 and the unsigned heart rate,
                    // so 3000 and 150 give "3.0,150;".
                    infoBuilder.append(joinValues(new Object[]{
                            Float.valueOf(v),
                            Integer.valueOf(sample.heartRate & 0xFF)
                    }));
                    ActivityTimer timer = new ActivityTimer();
                    timer.splitIndex = lap;
                    timer.baseTime = startTime;
                    timer.splitTime = (int) ((unit * 1000.0f) / (sample.speed & '\uFFFF'));
                    timer.elapsedTime = sample.elapsedTime;
                    timer.unitType = sample.unit & 0xFF;
                    activityTimers.add(timer);
                } else {
                    infoBuilder.append(joinValues(new Object[]{
                            Float.valueOf(v),
                            Integer.valueOf(sample.heartRate & 0xFF)
                    }));
                }

                index = lap;
            }

            if (kilometers) {
                dataMap.put("kilo_pace", paceBuilder.toString());
            } else {
                dataMap.put("mile_pace", paceBuilder.toString());
            }
            dataMap.put("daily_performance_info", infoBuilder.toString());
        }

        dataMap.putAll((HashMap<String, String>) pauseData);
        pauseData = new HashMap<String, String>();

        // Laps are grouped by lap type; SparseArray keeps keys sorted, so groups are written in
        // ascending type order, each sorted with LapComparator.
        if (lapSamples != null && lapSamples.size() != 0) {
            SparseArray<ArrayList<LapSample>> lapsByType = new SparseArray<>();

            for (LapSample lap : lapSamples) {
                if (lapsByType.get(lap.lapType) == null) {
                    lapsByType.put(lap.lapType, new ArrayList<>());
                }
                lapsByType.get(lap.lapType).add(lap);
            }

            StringBuilder lapBuilder = new StringBuilder();

            for (int typeIdx = 0; typeIdx < lapsByType.size(); typeIdx++) {
                List<LapSample> lapList = lapsByType.valueAt(typeIdx);
                Collections.sort(lapList, new LapComparator());
                StringBuilder builder = new StringBuilder();
                int totalTime = 0;
                int totalDistance = 0;
                int totalCalories = 0;

                for (LapSample lap : lapList) {
                    // totalTime, totalDistance and calories are running totals, so each lap's
                    // values are differences from the previous lap of its type: totals 300 then
                    // 620 give a second-lap time of 320.
                    int deltaTime = lap.totalTime - totalTime;
                    int deltaDistance = lap.totalDistance - totalDistance;
                    int deltaCalories = (lap.calories & 0xFFFF) - totalCalories;

                    builder.append(joinValues(new Object[]{
                            Integer.valueOf((lap.lapNumber & 0xFFFF) - 1),
                            Integer.valueOf(lap.distance),
                            Integer.valueOf(deltaTime),
                            CoordinateFormatter.format(lap.latitude / 3E06, lap.longitude / 3E06),
                            Integer.valueOf(lap.avgHeartRate & 0xFF),
                            Integer.valueOf(lap.startTime),
                            Integer.valueOf(-20000),
                            Integer.valueOf(lap.avgCadence & 0xFFFF),
                            Integer.valueOf(lap.maxCadence & 0xFFFF),
                            Float.valueOf(deltaTime > 0 ? (lap.distance * 1.0f) / deltaTime : 0.0f),
                            Float.valueOf((lap.strideLength & 0xFFFF) / 1000.0f),
                            Integer.valueOf(deltaDistance),
                            Integer.valueOf(lap.pace & 0xFFFF),
                            Integer.valueOf(lap.avgCadence & 0xFFFF),
                            Short.valueOf(lap.altitude),
                            Integer.valueOf(deltaCalories),
                            Integer.valueOf(lap.pace & 0xFFFF),
                            -1,
                            Integer.valueOf(lap.lapType & 0xFF),
                            Integer.valueOf(deltaTime),
                            Integer.valueOf(lap.trigger & 0xFF)
                    }));

                    // Carried only within one type; each group starts again from zero.
                    totalTime = lap.totalTime;
                    totalDistance = lap.totalDistance;
                    totalCalories = lap.calories & 0xFFFF;
                }

                lapBuilder.append(builder.toString());
            }

            dataMap.put("lap", lapBuilder.toString());
        }

        dataMap.putAll((HashMap<String, String>) pauseData);

        if (!activityTimers.isEmpty()) {
            // The raw mode is used here, without the 1000 offset removal applied for the sample
            // strings; only modes 1 and 9 produce records.
            int workoutType = workout.getWorkoutData(context).getInfo().getMode();
            HashMap<String, String> json = new HashMap<>();
            PersonalRecords record = null;

            if (!activityTimers.isEmpty() && (workoutType == 1 || workoutType == 9)) {
                PersonalRecords records = new PersonalRecords();
                // unitType 0 fills the kilometre fields and any other value the mile fields.
                int activityType = ((ActivityTimer) activityTimers.get(0)).unitType;
                ArrayList<Integer> pace1 = new ArrayList<>();
                ArrayList<Integer> pace5 = new ArrayList<>();
                ArrayList<Integer> pace10 = new ArrayList<>();
                ArrayList<Integer> pace20 = new ArrayList<>();
                ArrayList<Integer> pace40 = new ArrayList<>();
                int lastIndex = -1;
                // Splits count as continuous when their indexes run 0, 1, 2 without a gap; 0, 1, 3
                // does not.
                boolean continuous = true;

                for (ActivityTimer timer : activityTimers) {
                    if (timer.splitIndex != lastIndex + 1) {
                        continuous = false;
                        break;
                    }
                    lastIndex = timer.splitIndex;
                }

                if (continuous) {
                    // duration is the running sum of split times; at each closing split the
                    // stretch time is that sum minus the stretch times already listed. With 300
                    // per split, split 4 adds 1500 to pace5 and split 9 adds 3000 − 1500 = 1500.
                    // pace1 uses 3-split stretches for mode 1 only, and pace20 and pace40 apply to
                    // mode 9 only.
                    int duration = 0;

                    for (ActivityTimer timer : activityTimers) {
                        duration = (int) (duration + timer.splitTime);
                        int index = timer.splitIndex;

                        if (workoutType == 1 && (index + 1) % 3 == 0) {
                            int v = duration;
                            for (int p : pace1) {
                                v -= p;
                            }
                            pace1.add(Integer.valueOf(v));
                        }

                        if ((index + 1) % 5 == 0) {
                            int v = duration;
                            for (int p : pace5) {
                                v -= p;
                            }
                            pace5.add(Integer.valueOf(v));
                        }

                        if ((index + 1) % 10 == 0) {
                            int v = duration;
                            for (int p : pace10) {
                                v -= p;
                            }
                            pace10.add(Integer.valueOf(v));
                        }

                        if (workoutType == 9) {
                            if ((index + 1) % 20 == 0) {
                                int v = duration;
                                for (int p : pace20) {
                                    v -= p;
                                }
                                pace20.add(Integer.valueOf(v));
                            }

                            if ((index + 1) % 40 == 0) {
                                int v = duration;
                                for (int p : pace40) {
                                    v -= p;
                                }
                                pace40.add(Integer.valueOf(v));
                            }
                        }
                    }
                } else {
                    // With gaps, each closing split's active time comes from computeActiveTime and
                    // the pause spans, and a stretch is listed only when it directly follows the
                    // previous closing split or is the first stretch: after split 4, split 9 adds
                    // the difference, but split 14 following 4 adds nothing and becomes the new
                    // reference.
                    ActivityTimer lastThree = null;
                    ActivityTimer last5 = null;
                    ActivityTimer last10 = null;
                    ActivityTimer last20 = null;

                    for (ActivityTimer timer : activityTimers) {
                        int index = timer.splitIndex;

                        if (workoutType == 1 && (index + 1) % 3 == 0) {
                            int duration = PersonalRecords.computeActiveTime(timer, timeSpans);
                            // For 3-split stretches only the first one, ending at split 2, is
                            // listed.
                            if (index == 2) {
                                pace1.add(Integer.valueOf(duration));
                            }
                        }

                        if ((index + 1) % 5 == 0) {
                            int duration = PersonalRecords.computeActiveTime(timer, timeSpans);
                            if (last5 != null) {
                                if (index == last5.splitIndex + 5) {
                                    pace5.add(Integer.valueOf(duration - PersonalRecords.computeActiveTime(last5, timeSpans)));
                                }
                            } else if (index == 4) {
                                pace5.add(Integer.valueOf(duration));
                            }
                            last5 = timer;
                        }

                        if ((index + 1) % 10 == 0) {
                            int duration = PersonalRecords.computeActiveTime(timer, timeSpans);
                            if (last10 != null) {
                                if (index == last10.splitIndex + 10) {
                                    pace10.add(Integer.valueOf(duration - PersonalRecords.computeActiveTime(last10, timeSpans)));
                                }
                            } else if (index == 9) {
                                pace10.add(Integer.valueOf(duration));
                            }
                            last10 = timer;
                        }

                        if (workoutType == 9) {
                            if ((index + 1) % 20 == 0) {
                                int duration = PersonalRecords.computeActiveTime(timer, timeSpans);
                                if (last20 != null) {
                                    if (index == last20.splitIndex + 20) {
                                        pace20.add(Integer.valueOf(duration - PersonalRecords.computeActiveTime(last20, timeSpans)));
                                    }
                                } else if (index == 19) {
                                    pace20.add(Integer.valueOf(duration));
                                }
                                last20 = timer;
                            }

                            // Stops at the first split that does not close a 40-unit stretch
                            if ((index + 1) % 40 != 0) {
                                break;
                            }
                            int duration = PersonalRecords.computeActiveTime(timer, timeSpans);
                            // lastThree holds the previous split that closed a 40-split stretch.
                            if (lastThree != null) {
                                if (index == lastThree.splitIndex + 40) {
                                    pace40.add(Integer.valueOf(duration - PersonalRecords.computeActiveTime(lastThree, timeSpans)));
                                }
                            } else if (index == 39) {
                                pace40.add(Integer.valueOf(duration));
                            }
                            lastThree = timer;
                        }
                    }
                }

                if (!pace1.isEmpty()) {
                    int best = Integer.MAX_VALUE;
                    for (int i : pace1) {
                        best = i;
                    }
                    if (activityType == 0) {
                        records.run3KmSet = true;
                        records.run3Km = best;
                    } else {
                        records.run3MiSet = true;
                        records.run3Mi = best;
                    }
                }

                // Kilometre or mile fields follow activityType, and run or ride fields follow the
                // mode: mode 1 is stored as a run and mode 9 as a ride.
                if (!pace5.isEmpty()) {
                    int best = Integer.MAX_VALUE;
                    for (int i : pace5) {
                        best = i;
                    }
                    if (activityType == 0) {
                        if (workoutType == 1) {
                            records.run5KmSet = true;
                            records.run5Km = best;
                        } else {
                            records.ride5KmSet = true;
                            records.ride5Km = best;
                        }
                    } else if (workoutType == 1) {
                        records.run5MiSet = true;
                        records.run5Mi = best;
                    } else {
                        records.ride5MiSet = true;
                        records.ride5Mi = best;
                    }
                }

                if (!pace10.isEmpty()) {
                    int best = Integer.MAX_VALUE;
                    for (int i : pace10) {
                        best = i;
                    }
                    if (activityType == 0) {
                        if (workoutType == 1) {
                            records.run10KmSet = true;
                            records.run10Km = best;
                        } else {
                            records.ride10KmSet = true;
                            records.ride10Km = best;
                        }
                    } else {
                        if (workoutType == 1) {
                            records.run10MiSet = true;
                            records.run10Mi = best;
                        } else {
                            records.ride10MiSet = true;
                            records.ride10Mi = best;
                        }
                    }
                }

                // 20- and 40-split stretches are filled only for mode 9 and so stored only as ride
                // records.
                if (!pace20.isEmpty()) {
                    int best = Integer.MAX_VALUE;
                    for (int i : pace20) {
                        best = i;
                    }
                    if (activityType == 0) {
                        records.ride20KmSet = true;
                        records.ride20Km = best;
                    } else {
                        records.ride20MiSet = true;
                        records.ride20Mi = best;
                    }
                }

                if (!pace40.isEmpty()) {
                    int best = Integer.MAX_VALUE;
                    for (int i : pace40) {
                        if (i < best) {
                            best = i;
                        }
                    }
                    if (activityType == 0) {
                        records.ride40KmSet = true;
                        records.ride40Km = best;
                    } else {
                        records.ride40MiSet = true;
                        records.ride40Mi = best;
                    }
                }

                record = records;
            }

            // If writeToJson throws, the error is printed and "pb" is put with a null value.
            if (record != null) {
                JSONObject jsonObject = new JSONObject();
                String json2 = null;
                try {
                    record.writeToJson(jsonObject);
                    json2 = jsonObject.toString();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                json.put("pb", json2);
            }

            dataMap.putAll(json);
        }

        // Heart-rate records are saved even when the list is empty, with the flags true and false.
        BLEManager.instance.dataCache.saveOrSendList(hrData, true, false);
    }

    /**
     * Reads a fixed little-endian summary of 148 bytes in field order, so every field depends on
     * the widths of the reads before it. The band's mode becomes an app workout type, the start
     * time comes from the snapshot plus the user offset, and the end adds the band's own duration.
     * Summaries outside the current or previous year, fake ones, or ones matching the last stored
     * start are rejected with null; others are saved and remembered in lastWorkoutStart.
     */
    public static Workout parseWorkout(Context context, byte[] data, CalendarSnapshot snapshot) {
        Workout workout;
        boolean valid = true;
        UserPreferences prefs = UserPreferences.getInstance(context);

        ByteBuffer buffer = ByteBuffer.wrap(data);
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        TrackInfo4 info = new TrackInfo4();
        SwimLapInfo swimInfo = new SwimLapInfo();

        // Records which band source the preferences report.
        info.setChapterCount(prefs.getBandSource());
        info.setVersion(2);
        info.setMediaCount(buffer.getInt());
        // createdAt is that first field in seconds times 1000.
        info.setCreatedAt(info.getMediaCount() * 1000L);
        info.setRecordFlag(buffer.get() & 0xFF);
        // Skipped reads such as this one keep later fields aligned; removing any read shifts every
        // field after it.
        buffer.get();
        info.setMode(buffer.getShort());
        info.setHeartAvg(buffer.get() & 0xFF);
        info.setHeartMax(buffer.get() & 0xFF);
        info.setHeartMin(buffer.get() & 0xFF);
        info.setIntensity(buffer.get() & 0xFF);
        buffer.getInt();
        info.setUpdatedAt(buffer.getInt() * 1000L);
        info.setVolume(buffer.getInt());
        info.setQuality(buffer.getInt());
        info.setAvgPace(buffer.getShort());
        info.setMaxPace(buffer.getShort());
        info.setMinPace(buffer.getShort());
        info.setOpacity(buffer.getShort());
        info.setRadius(buffer.getShort());
        info.setScale(buffer.getShort());
        info.setPixelCount(info.getPixelCount());
        info.setCycle(buffer.getInt());
        info.setRatio(buffer.getShort());
        info.setAspect(buffer.getShort());
        info.setAlpha(buffer.getShort());
        info.setScaleY(buffer.getShort());
        info.setSpread(buffer.getShort());
        info.setGain(buffer.getShort());
        info.setEase(buffer.getInt());
        info.setFade(buffer.getInt());
        info.setFlags(buffer.get());
        swimInfo.setDuration(buffer.get() & 0xFF);
        info.setUnitType(buffer.get() & 0xFF);
        info.setRecoveryHours(buffer.get() & 0xFF);
        info.setPosition(buffer.getInt());
        // Five ints and then five shorts are read as fixed-length arrays.
        int[] values = new int[5];
        int index = 0;
        while (true) {
            if (index >= 5) {
                break;
            }
            values[index] = buffer.getInt();
            index++;
        }
        info.setIndexArray(values);
        short[] shortValues = new short[5];
        int index2 = 0;
        while (true) {
            if (index2 >= 5) {
                break;
            }
            shortValues[index2] = buffer.getShort();
            index2++;
        }
        info.setSamples(shortValues);
        buffer.getShort();
        info.setHeight(buffer.getInt());
        info.setZoom(buffer.getInt());
        swimInfo.setLaps(buffer.getShort());
        swimInfo.setStrokes(buffer.getShort());
        swimInfo.setCount(buffer.getShort());
        swimInfo.setHeartRate(buffer.getShort());
        swimInfo.setSpeed(buffer.getShort());
        swimInfo.setCalories(buffer.getShort());
        info.setAnaerobicEffect(buffer.getShort());
        info.setMaxOxygen(buffer.getShort());
        ValuesPayload payload = new ValuesPayload();
        payload.setA(buffer.getShort());
        payload.setB(buffer.getShort());
        payload.setC(buffer.getShort());
        payload.setD(buffer.getShort());
        payload.setE(buffer.getShort());
        QuadIntSettings settings = new QuadIntSettings();
        settings.setA(buffer.getShort());
        settings.setB(buffer.getShort());
        settings.setC(buffer.getShort());
        settings.setD(buffer.getInt());
        int workoutMode = info.getMode();
        UserPreferences prefs2 = UserPreferences.getInstance(context);
        int type;
        // Maps the band's workout mode to the app's workout type
        switch (workoutMode) {
            case 1:
            case 2:
                type = 4;
                break;
            // Mode 6 maps to 3 when UpdateGate's status equals getSlotValue6(123), otherwise to
            // the user's walking auto-sync type.
            case 6: {
                UpdateGate gate = UpdateGate.getInstance();
                if (gate.checkStatus(context) == UpdateGate.getSlotValue6(123)) {
                    type = 3;
                } else {
                    type = prefs2.getWorkoutAutoSyncTypeWalking();
                }
                break;
            }
            case 7:
                type = 102;
                break;
            case 9:
                type = 12;
                break;
            case 10:
                type = 56;
                break;
            case 11:
                type = 66;
                break;
            case 12:
                type = 49;
                break;
            case 13:
                type = 105;
                break;
            case 14:
            case 15:
                type = 44;
                break;
            case 16:
            // Modes 16 and 24 map to 15 only when the status equals getSlotValue6(76), otherwise
            // to the user's exercise auto-sync type.
            case 24: {
                UpdateGate gate = UpdateGate.getInstance();
                if (gate.checkStatus(context) != UpdateGate.getSlotValue6(76)) {
                    type = prefs2.getWorkoutAutoSyncTypeExercise();
                } else {
                    type = 15;
                }
                break;
            }
            case 17:
                type = 33;
                break;
            case 18:
                type = 42;
                break;
            case 21:
                type = 27;
                break;
            case 22:
                type = 17;
                break;
            case 23:
                type = 88;
                break;
            case 25:
                type = 55;
                break;
            case 26:
                type = 4;
                break;
            case 31:
                type = 51;
                break;
            case 40:
                type = 3;
                break;
            case 41:
                type = 25;
                break;
            case 42:
                type = 66;
                break;
            case 44:
            case 45:
                type = 40;
                break;
            case 46:
                type = 66;
                break;
            case 47:
                type = 11;
                break;
            case 48:
                type = 12;
                break;
            case 49:
                type = 71;
                break;
            case 50:
                type = 15;
                break;
            case 51:
                type = 5;
                break;
            case 52:
            case 53:
                type = 15;
                break;
            case 54:
                type = 52;
                break;
            case 55:
            case 56:
                type = 15;
                break;
            case 57:
            case 58:
                type = 75;
                break;
            case 59:
                type = 15;
                break;
            case 60:
                type = 38;
                break;
            case 61:
                type = 46;
                break;
            case 62:
                type = 43;
                break;
            case 65:
                type = 89;
                break;
            case 66:
                type = 45;
                break;
            case 67:
                type = 40;
                break;
            case 68:
                type = 43;
                break;
            case 69:
                type = 82;
                break;
            case 70:
                type = 59;
                break;
            case 71:
            case 72:
            case 73:
            case 74:
            case 75:
            case 76:
                type = 19;
                break;
            case 77:
                type = 63;
                break;
            case 79:
                type = 7;
                break;
            case 80:
                type = 94;
                break;
            case 81:
                type = 60;
                break;
            case 82:
                type = 41;
                break;
            case 83:
            case 84:
                type = 24;
                break;
            case 85:
                type = 8;
                break;
            case 88:
                type = 65;
                break;
            case 90:
                type = 25;
                break;
            case 91:
                type = 16;
                break;
            case 92:
                type = 57;
                break;
            case 93:
                type = 68;
                break;
            case 95:
            case 96:
            case 98:
            case 103:
            case 104:
                type = 21;
                break;
            case 97:
                type = 30;
                break;
            case 105:
                type = 66;
                break;
            case 2001:
                type = 103;
                break;
            // Any mode not listed, including 0, becomes type 1.
            default:
                type = 1;
                break;
        }

        long inetStart = info.getCreatedAt();
        long inetEnd = info.getUpdatedAt();
        // The start comes from the snapshot calendar, not from the band fields, shifted by the
        // user's offset in minutes: an offset of 60 adds 3,600,000 ms. The end adds the band's own
        // length, so updatedAt − createdAt of 1,800,000 puts it 30 minutes later.
        long inetNow = snapshot.toGregorianCalendar(false).getTimeInMillis();
        long startTime = prefs.getWorkoutTimeOffset() * 60000L + inetNow;
        workout = new Workout(type, startTime, (inetEnd - inetStart) + startTime);
        workout.setHeartAvg(info.getHeartAvg());
        // Summary fields are cast to int: volume as distance, cycle as steps, quality as calories.
        workout.setDistance((int) info.getVolume());
        workout.setSteps((int) info.getCycle(), true);
        workout.setCalories((int) info.getQuality());
        // The data object uses the same start time and is linked to the workout before the info
        // and swim data are attached.
        WorkoutData workoutData = new WorkoutData(startTime);
        workoutData.setWorkoutId(workout);
        workout.setWorkoutDataCached(workoutData);
        info.setStats(settings);
        info.setExtraJson(payload);
        workoutData.setSwimInfo(swimInfo);
        workoutData.setInfo(info);

        // Years come from the default calendar: with a current year Y, a start or end in Y−2
        // fails.
        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        Calendar start = Calendar.getInstance();
        start.setTimeInMillis(inetStart);
        Calendar end = Calendar.getInstance();
        end.setTimeInMillis(inetEnd);

        // Start and end must fall in the current or the previous year
        boolean validYear = (start.get(Calendar.YEAR) == currentYear || start.get(Calendar.YEAR) == currentYear - 1) &&
                (end.get(Calendar.YEAR) == currentYear || end.get(Calendar.YEAR) == currentYear - 1);

        // Also rejected when isFake returns true or the band start equals the last stored one.
        if (!validYear || workout.isFake() || lastWorkoutStart == inetStart) {
            valid = false;
        }

        if (valid) {
            // lastWorkoutStart moves only after a successful save, so a rejected summary does not
            // block a later one with the same start.
            BLEManager.instance.dataCache.saveRecord(workout);
            workoutData.prepareSave();
            BLEManager.instance.dataCache.saveRecord(workoutData);
            lastWorkoutStart = inetStart;
            return workout;
        }
        return null;
    }

    /**
     * One GPS sample; all its deltas are zero for a segment's first point, whose absolute values
     * sit in the segment. As a non-static inner class it can only be created through a
     * WorkoutParser instance.
     */
    public class TrackPoint {
        public byte speedDelta;
        public short latDelta;
        public short lonDelta;
        /**
         * Read as 0 to 255 by masking in saveGpsData.
         */
        public byte timeDelta;
        public short pace;
        public short heartRate;
    }

    /**
     * A run of GPS points opened by an F0A5 record; timestamp and longitude come from it, latitude
     * and speed from F1A5.
     */
    public class TrackSegment {
        public short speed;
        public int latitude;
        public int longitude;
        public int timestamp;
        public final ArrayList<TrackPoint> points = new ArrayList<>();
    }

    /**
     * No fields; A0A5 records only add an entry.
     */
    public class StrokeRecord {
    }

    public class SpeedSample {
        public short frequency;
        public byte distance;
        /**
         * Index 1 holds the heart-rate value, read unsigned; the low four bits of index 0 decide
         * whether a heart-rate entry is written.
         */
        public final byte[] heartBytes = new byte[2];
        public byte timeDelta;
        public short pace;
        public byte stride;
        public byte cadence;
    }

    /**
     * startTime is the offset used as the first sample's duration.
     */
    public class SpeedSegment {
        public int startTime;
        public final ArrayList<SpeedSample> samples = new ArrayList<>();
    }

    /**
     * start and end are offsets added to the summary's first field.
     */
    public class PauseRecord {
        public int start;
        public int end;
        public byte pauseType;
    }

    /**
     * unit 0 selects kilometre splits; speed is read unsigned.
     */
    public class PaceSample {
        public int distance;
        public int latitude;
        public int longitude;
        public int elapsedTime;
        public short speed;
        public byte heartRate;
        public byte unit;
    }

    /**
     * Widened form of a SpeedSample, with the unsigned bytes masked and the time step turned into
     * a duration.
     */
    public class MergedSample {
        public short frequency;
        public int distance;
        public byte[] heartBytes = new byte[2];
        public int duration;
        public short pace;
        public int stride;
        public int cadence;
    }

    /**
     * totalTime, totalDistance and calories are running totals; distance, pace and cadences are
     * used as given.
     */
    public class LapSample {
        public short altitude;
        public byte avgHeartRate;
        public short calories;
        public int totalDistance;
        public short maxCadence;
        public short avgCadence;
        public int distance;
        public int totalTime;
        public short lapNumber;
        public byte lapType;
        public int latitude;
        public int longitude;
        public short strideLength;
        public int startTime;
        public short pace;
        public byte trigger;
    }

    /**
     * Deltas are long; for a segment's first point they are differences between an int field and a
     * long running total.
     */
    public class GpsPoint {
        public int speed;
        public long latDelta;
        public long lonDelta;
        public int timeDelta;
        public short pace;
    }
}
