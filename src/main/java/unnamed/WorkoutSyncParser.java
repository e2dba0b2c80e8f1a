/*
 * Turns workout data that a band sends in chunks into saved Workout and WorkoutData objects, plus
 * GPS points, heart rate samples and JSON series. Chunks are appended to one shared buffer, with
 * progress broadcast against expectedTotal. parsePayload reads a 16-bit type from the first two
 * buffer bytes into packetType and sends the summary to one of four parsers. onDataComplete later
 * uses that same packetType to pick how the buffered detail records are decoded and saved. The
 * summary parsers seed longitude, latitude and altitude, which saveWorkoutRecords then advances
 * record by record. reset, start, onDataReceived, parsePayload and onDataComplete lock on this
 * instance, and the parsers and save methods they call run inside that lock.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.mc.amazfit1.R;
import com.mc.miband1.bluetooth.BLEManager;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model2.GPSData;
import com.mc.miband1.model2.HeartMonitorData;
import com.mc.miband1.model2.Workout;
import com.mc.miband1.model2.WorkoutData;

import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * One instance keeps packetType, summary and the three coordinate fields between calls, so a
 * detail transfer is decoded with whatever the last summary parse left there; start clears the
 * buffer, counters and queue but not those fields.
 */
public class WorkoutSyncParser implements SyncListener {
    /**
     * Counts payload bytes since the last start. The first byte of each chunk is not counted.
     */
    public int receivedBytes;
    /**
     * Running position in raw device units, shared with latitude and altitude below.
     * parseWorkoutV1 seeds all three from 32-bit header values, and buildWorkoutFromSummary seeds
     * them from TrackingState. saveWorkoutRecords then adds a signed 16-bit delta per GPS record
     * and divides longitude and latitude by 3E06 for each GPSData. parseProtoWorkout instead
     * stores values already divided by 3E06.
     */
    public double longitude;
    public double latitude;
    public double altitude;
    /**
     * Announced size of the transfer in bytes, set through setExpectedTotal. onDataReceived uses
     * it as the progress denominator only while it is above zero, and start sets it back to zero.
     */
    public int expectedTotal;
    /**
     * parsePayload sets this from the first two buffer bytes, and onDataComplete reads it to pick
     * the save path.
     */
    public int packetType;
    /**
     * Left by parseProtoWorkout for onDataComplete. The body parsers build their own TrackingState
     * and never set this field.
     */
    public TrackingState summary;
    // Buffer for incoming packets
    public final ByteArrayOutputStream buffer = new ByteArrayOutputStream();
    /**
     * Passed unchanged to saveOrSendList on each flushRecords call. setPersist changes it, and
     * start leaves it alone, so the value carries over from one transfer to the next.
     */
    public boolean persist = true;
    // Heart rate and GPS records waiting to be saved
    public final ArrayList pendingRecords = new ArrayList<>();

    static {
        // Runs once when the class loads. The created object and its toString result are both
        // dropped, so only what that constructor and toString do themselves has any effect.
        new HomeCardController(21).toString();
    }

    /**
     * Maps a workout code from the device to the app's workout type number through a fixed table.
     * Codes 3, 5 and 223 return their fixed value only when AppStateChecker5 reports one band
     * model. For any other model they fall back to the user's default or custom type from
     * UserPreferences. Codes with no case go through BundleFactory.decodeType and then toKind.
     * Example: 6 and 7 both give 44, and 5 on a band whose model is not modelFor(93) gives
     * getCustomWorkoutType().
     */
    public static int toWorkoutType(int typeCode, Context context) {
        // Read for every code, though only cases 3, 5 and 223 use the preferences.
        UserPreferences instance = UserPreferences.getInstance(context);
        switch (typeCode) {
            // Many codes share a result, so the table is not one-to-one. For example, 1, 26 and
            // 192 all give 4, while 2 and 25 both give 55.
            case 1:
                return 4;
            case 2:
                return 55;
            case 3:
                // Code 3 gives 3 only when getBandModel equals the model returned by modelFor(48);
                // any other model gets the user's default workout type.
                if (AppStateChecker5.getInstance().getBandModel(context) != AppStateChecker5.modelFor(48)) {
                    return instance.getDefaultWorkoutType();
                }
                return 3;
            case 4:
                return 12;
            case 5:
                // Code 5 gives 15 only for the modelFor(93) model; every other model gets the
                // user's custom workout type.
                if (AppStateChecker5.getInstance().getBandModel(context) != AppStateChecker5.modelFor(93)) {
                    return instance.getCustomWorkoutType();
                }
                return 15;
            case 6:
            case 7:
                return 44;
            case 8:
                return 56;
            case 9:
                return 49;
            case 10:
                return 59;
            case 11:
                return 102;
            case 12:
                return 66;
            case 13:
                return 105;
            case 15:
                return 17;
            case 16:
                return 15;
            case 17:
                return 33;
            case 18:
                return 42;
            case 19:
                return 103;
            case 20:
                return 104;
            case 21:
                return 27;
            case 22:
                return 17;
            case 23:
                return 88;
            case 24:
                return 15;
            case 25:
                return 55;
            case 26:
                return 4;
            case 31:
                return 51;
            case 40:
                return 3;
            case 41:
                return 124;
            case 42:
            case 43:
                return 66;
            case 44:
                return 40;
            case 45:
                return 138;
            case 46:
                return 81;
            case 47:
                return 11;
            case 48:
                return 123;
            case 49:
                return 71;
            case 50:
                return 135;
            case 51:
                return 5;
            case 52:
                return 54;
            case 53:
                return 98;
            case 54:
                return 59;
            case 55:
                return 15;
            case 56:
                return 135;
            case 57:
            case 58:
                return 75;
            case 59:
                return 15;
            case 60:
                return 38;
            case 61:
                return 46;
            case 62:
                return 43;
            case 63:
                return 129;
            case 64:
                return 127;
            case 66:
                return 45;
            case 67:
                return 40;
            case 68:
                return 43;
            case 69:
                return 77;
            case 70:
                return 59;
            case 71:
            case 72:
            case 73:
            case 74:
            case 75:
            case 76:
            case 77:
                return 19;
            case 78:
                return 34;
            case 79:
                return 7;
            case 80:
                return 94;
            case 81:
                return 60;
            case 82:
                return 41;
            case 83:
            case 84:
                return 24;
            case 85:
                return 8;
            case 86:
                return 132;
            case 87:
                return 128;
            case 88:
                return 65;
            case 89:
                return 131;
            case 90:
                return 25;
            case 91:
                return 16;
            case 92:
                return 57;
            case 93:
                return 68;
            case 94:
                return 126;
            case 95:
                return 21;
            case 96:
                return 37;
            case 97:
                return 30;
            case 98:
            case 99:
            case 100:
            case 101:
            case 102:
            case 103:
                return 37;
            case 104:
                return 137;
            case 105:
                return 66;
            case 106:
                return 112;
            case 107:
                return 110;
            case 108:
                return 52;
            case 109:
                return 5;
            case 111:
                return 15;
            case 112:
                return 19;
            case 114:
                return 130;
            case 115:
                return 58;
            case 116:
                return 22;
            case 117:
                return 125;
            case 119:
                return 37;
            case 121:
                return 42;
            case 122:
                return 64;
            case 123:
            case 124:
                return 110;
            case 127:
                return 66;
            case 128:
                return 9;
            case 130:
                return 15;
            case 131:
                return 3;
            case 132:
                return 110;
            case 136:
                return 111;
            case 137:
                return 100;
            case 138:
                return 45;
            case 139:
                return 109;
            case 140:
            case 141:
                return 45;
            case 143:
                return 13;
            case 145:
                return 115;
            case 146:
                return 19;
            case 147:
                return 37;
            case 148:
                return 21;
            case 149:
            case 150:
                return 15;
            case 151:
                return 79;
            case 152:
                return 65;
            case 153:
                return 16;
            case 155:
            case 156:
            case 157:
                return 44;
            case 158:
                return 25;
            case 159:
                return 15;
            case 160:
                return 124;
            case 161:
                return 42;
            case 164:
                return 41;
            case 165:
            case 166:
            case 168:
                return 19;
            case 167:
                return 27;
            case 169:
                return 16;
            case 172:
                return 36;
            case 177:
                return 79;
            case 178:
                return 17;
            case 182:
            case 183:
                return 27;
            case 185:
            case 186:
            case 187:
                return 19;
            case 188:
                return 25;
            case 190:
                return 110;
            case 191:
                return 41;
            case 192:
                return 4;
            case 193:
                return 127;
            case 194:
                return 59;
            case 195:
                return 66;
            case 196:
            case 197:
                return 44;
            case 198:
                return 127;
            case 199:
                return 33;
            case 200:
            case 201:
                return 36;
            case 202:
                return 112;
            case 203:
                return 3;
            case 204:
            case 205:
                return 67;
            case 206:
            case 207:
                return 96;
            case 208:
            case 209:
            case 210:
            case 211:
            case 212:
                return 12;
            case 214:
                return 15;
            case 215:
                return 3;
            case 216:
                return 67;
            case 217:
                return 111;
            case 218:
                return 15;
            case 219:
                return 66;
            case 220:
                return 44;
            case 222:
                return 15;
            case 223:
                // Same rule as code 5: the fixed 15 only for the modelFor(93) model, the custom
                // type otherwise.
                if (AppStateChecker5.getInstance().getBandModel(context) != AppStateChecker5.modelFor(93)) {
                    return instance.getCustomWorkoutType();
                }
                return 15;
            default:
                // Codes without a case, such as 14, 27 to 30 or 32 to 39, are first reduced by
                // decodeType and then mapped by toKind.
                return BundleFactory.toKind(BundleFactory.decodeType(typeCode));
        }
    }

    /**
     * Because && binds tighter than ||, the frame type check applies only to workoutType 1. Type 1
     * counts only with frameType 515, 513 or 518, while types 4, 11, 10 and 15 count with any
     * frameType. Example: (1, 516) is false and (4, 0) is true.
     */
    public static boolean isGpsTracked(int workoutType, int frameType) {
        return (frameType == 515 || frameType == 513 || frameType == 518) && workoutType == 1 || workoutType == 4
                || workoutType == 11 || workoutType == 10 || workoutType == 15;
    }

    /**
     * Same rule as isGpsTracked, but with 516 in place of 513 for type 1. parseWorkoutLegacy,
     * which runs for frame type 516, calls this one, while parseWorkoutV3 calls isGpsTracked.
     */
    public static boolean isGpsTrackedAlt(int workoutType, int frameType) {
        return (frameType == 515 || frameType == 516 || frameType == 518) && workoutType == 1 || workoutType == 4
                || workoutType == 11 || workoutType == 10 || workoutType == 15;
    }

    /**
     * Clears only the buffered bytes. Unlike start, it keeps the counters, the expected total
     * and the queued records.
     */
    @Override
    public final synchronized void reset() {
        buffer.reset();
    }

    @Override
    public final void setPersist(boolean persist) {
        // Takes effect at the next flushRecords, so records already waiting in pendingRecords are
        // saved with the new value.
        this.persist = persist;
    }

    /**
     * Saves the buffered detail data against the Workout that parsePayload returned. The branch
     * follows the packetType that parsePayload left. Type 32768 decodes the buffer with
     * PayloadDecoder into ChartEntryBuckets and saves through saveWorkoutData with the summary
     * field. Types 258, 517 to 520 and anything from 259 up go to saveWorkoutRecords. A null
     * workout does nothing, and any Throwable from the save paths is printed and not passed on.
     */
    @Override
    public final void onDataComplete(BLEManager ctx, Object workoutObj) {
        Workout workout = (Workout) workoutObj;
        synchronized (this) {
            if (workout != null) {
                try {
                    int type = this.packetType;
                    if (type == 32768) {
                        // This path reads summary, which only parseProtoWorkout sets, and it is
                        // reached only when packetType is 32768, the type that routes to
                        // parseProtoWorkout.
                        PayloadDecoder decoder = new PayloadDecoder(summary);
                        ChartEntryBuckets aggregates = new ChartEntryBuckets();
                        byte[] theBuffer = buffer.toByteArray();
                        long startTime = summary.startTime;
                        // decode reads the bytes in the buffer at this moment and fills the bucket
                        // lists that saveWorkoutData walks next.
                        decoder.decode(ctx, aggregates, theBuffer);
                        saveWorkoutData(ctx.context, workout, summary, aggregates);
                    } else if (type == 258) {
                        saveWorkoutRecords(workout, ctx.context);
                    } else if (type == 517) {
                        saveWorkoutRecords(workout, ctx.context);
                    } else if (type == 518) {
                        saveWorkoutRecords(workout, ctx.context);
                    } else if (type == 519) {
                        saveWorkoutRecords(workout, ctx.context);
                    } else if (type == 520) {
                        saveWorkoutRecords(workout, ctx.context);
                    } else if (type >= 259) {
                        saveWorkoutRecords(workout, ctx.context);
                    } else {
                        new Exception("unknown w f d " + this.packetType);
                    }
                } catch (Throwable th) {
                    th.printStackTrace();
                }
            }
        }
    }

    /**
     * Appends each notification chunk, minus its first byte, to the shared buffer and broadcasts a
     * percentage. Example: with expectedTotal 2000, two 201-byte chunks add 200 bytes each, so
     * receivedBytes is 400 and the broadcast progress is 20. Once more bytes arrive than were
     * announced, the value is capped at 100. Nothing is broadcast while expectedTotal is zero or
     * below, which is the case right after start.
     */
    @Override
    public final void onDataReceived(BLEManager ctx, byte packetType, Object notification, byte[] data) {
        Workout workout = (Workout) notification;
        synchronized (this) {
            // Copying starts at index 1, matching receivedBytes, which adds length minus one. An
            // empty array writes nothing and lowers receivedBytes by one.
            for (int i = 1; i < data.length; i++) {
                buffer.write(data[i]);
            }
            int received = this.receivedBytes = data.length - 1 + this.receivedBytes;
            int total = this.expectedTotal;
            if (total > 0) {
                // Rounded rather than truncated: 1 of 3 bytes reports 33 and 2 of 3 reports 67.
                int percent = (int) Math.round(received * 100.0 / total);
                int progressLimit = percent > 100 ? 100 : percent;
                Intent iR = AppUtils2.createIntent("0ca5a7ec-b580-4c34-a21a-578e2f62063a");
                iR.putExtra("progress", progressLimit);
                AppUtils2.sendIntent(ctx.context, iR);
            }
        }
    }

    /**
     * Prepares for a new transfer by dropping buffered bytes, the byte counters and any records
     * still waiting in pendingRecords, without saving them. packetType, summary, the coordinate
     * fields and persist keep their old values until a parser or setter overwrites them.
     */
    @Override
    public final synchronized void start(int flag) {
        buffer.reset();
        receivedBytes = 0;
        expectedTotal = 0;
        this.pendingRecords.clear();
    }

    /**
     * Reads the buffer as a workout summary and returns the saved Workout, or null. The first two
     * bytes form the type stored in packetType. Types 516, 519 and 32768 drop those two bytes
     * before parsing; every other type passes the whole buffer to parseWorkoutV1. An exception in
     * any parser is printed and turned into null.
     */
    @Override
    public final Object parsePayload(BLEManager ctx, CalendarSnapshot dto, boolean strictYear) {
        synchronized (this) {
            byte[] n = buffer.toByteArray();
            // A buffer under 16 bytes returns null at the end without reading or changing
            // packetType.
            if (n.length >= 16) {
                // packetType is assigned even when null is returned. Types below 32768 need at
                // least 128 bytes, while 32768 and above pass with any length from 16. Example:
                // bytes 0x03 0x02 give 515, so a 100-byte buffer is rejected, while 0x00 0x80 give
                // 32768 and continue.
                if ((this.packetType = n[0] & 0xff | (n[1] & 0xff) << 8) < 32768 && n.length < 128) {
                    return null;
                }
                // With strictYear, the 4-byte values at offsets 4 and 8 are taken as seconds. Each
                // must fall in the current or the previous calendar year in the default time zone,
                // or the time is logged and null is returned. The same offsets are checked for
                // every type, including 32768.
                if (strictYear) {
                    // The 1000L factor makes the seconds-to-milliseconds product use long
                    // arithmetic.
                    long t1 = AppUtils2.readLeInt(4, 4, n) * 1000L;
                    long t2 = AppUtils2.readLeInt(8, 4, n) * 1000L;
                    int year = Calendar.getInstance().get(Calendar.YEAR);
                    Calendar c1 = Calendar.getInstance();
                    c1.setTimeInMillis(t1);
                    Calendar c2 = Calendar.getInstance();
                    c2.setTimeInMillis(t2);
                    if (c1.get(Calendar.YEAR) != year && c1.get(Calendar.YEAR) != year - 1) {
                        AppUtils2.logTimestampError(c1.getTimeInMillis());
                        return null;
                    }
                    if (c2.get(Calendar.YEAR) != year && c2.get(Calendar.YEAR) != year - 1) {
                        AppUtils2.logTimestampError(c2.getTimeInMillis());
                        return null;
                    }
                }
                try {
                    int type = this.packetType;
                    // Dispatch: 519 goes to parseWorkoutV3, 516 to parseWorkoutLegacy and 32768 to
                    // parseProtoWorkout. Anything else, such as 258, 512, 513 or 515, goes to
                    // parseWorkoutV1 with the type bytes kept, because that parser reads the type
                    // again from offset 0.
                    if (type != 519) {
                        if (type == 516) {
                            // The copy drops the two type bytes, so body offset 0 in
                            // parseWorkoutLegacy is buffer byte 2.
                            byte[] body = new byte[n.length - 2];
                            System.arraycopy(n, 2, body, 0, n.length - 2);
                            return parseWorkoutLegacy(ctx.context, body, dto);
                        }
                        if (type == 32768) {
                            byte[] body = new byte[n.length - 2];
                            System.arraycopy(n, 2, body, 0, n.length - 2);
                            return parseProtoWorkout(ctx, body, dto);
                        }
                        return parseWorkoutV1(ctx.context, n, dto);
                    }
                    byte[] body = new byte[n.length - 2];
                    System.arraycopy(n, 2, body, 0, n.length - 2);
                    return parseWorkoutV3(ctx.context, body, dto);
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
            }
        }
        return null;
    }

    /**
     * start sets the value back to zero, so this must be called after start to have any effect on
     * progress.
     */
    @Override
    public final synchronized void setExpectedTotal(int v) {
        expectedTotal = v;
    }

    @Override
    public final void setDataType(int opcode) {
    }

    /**
     * At least 8 buffered bytes count as data. The size is read without taking the instance lock.
     */
    @Override
    public final boolean hasData() {
        return buffer.size() >= 8;
    }

    /**
     * Turns a TrackingState filled by parseWorkoutLegacy or parseWorkoutV3 into a saved Workout
     * and its WorkoutData. It seeds the coordinate fields and maps the raw mode to a workout type.
     * The start is the CalendarSnapshot time shifted by the user's offset, and the length comes
     * from the summary. One extra info object is attached by mode. It returns null without saving
     * when the Workout reports itself fake.
     */
    public final Workout buildWorkoutFromSummary(Context context, TrackingState sum, CalendarSnapshot dto) {
        // Seeds the coordinate fields that saveWorkoutRecords later advances: the summary carries
        // the base longitude in elapsedTime, latitude in totalBytes and altitude in lastTime.
        this.longitude = sum.elapsedTime;
        this.latitude = sum.totalBytes;
        this.altitude = sum.lastTime;
        UserPreferences instance = UserPreferences.getInstance(context);
        // sum.mode holds the raw 16-bit code from the body, while the decodeType result sits in
        // retryCount. Both toWorkoutType and the info branch below use the raw code.
        int workoutType = toWorkoutType(sum.mode, context);
        int activeSeconds = (int) sum.getSummary().activeTime;
        long startTime = sum.startTime;
        long endTime = sum.endTime;
        // When the recorded end is not after the start, the length falls back to the active
        // seconds. Example: start 1,000,000 ms, end 0 and activeTime 600 give an end of 1,600,000
        // ms, a 600 s workout.
        long end = endTime <= startTime ? activeSeconds * 1000L + startTime : endTime;
        long timeInMillis = dto.toGregorianCalendar(false).getTimeInMillis();
        // The Workout is placed at the CalendarSnapshot time, not at summary.startTime, shifted by
        // getWorkoutTimeOffset minutes. Only the length, end minus start, comes from the summary.
        // Example: an offset of 60 adds 3,600,000 ms.
        long timeStamp = instance.getWorkoutTimeOffset() * 60000L + timeInMillis;
        Workout l = new Workout(workoutType, timeStamp, end - startTime + timeStamp);
        // The WorkoutData shares the Workout's start timestamp, and the two are linked to each
        // other before either is saved.
        WorkoutData l0 = new WorkoutData(timeStamp);
        l0.setInfo(new TrackInfo4(sum));
        l0.setWorkoutId(l);
        l.setWorkoutDataCached(l0);
        l.setSteps((int) sum.getSummary().steps, true);
        l.setActiveTime((int) sum.getSummary().activeTime);
        l.setCalories((int) sum.getSummary().calories);
        l.setDistance((int) sum.getSummary().distance);
        IntQuad hrStats = sum.cache;
        // A missing IntQuad is replaced by a default one and written back, so later readers
        // of sum.cache get the same object.
        if (hrStats == null) {
            hrStats = new IntQuad();
            sum.cache = hrStats;
        }
        l.setHeartAvg(hrStats.left);
        int mode = sum.mode;
        // Modes 6 and 7 get SwimLapInfo. Modes 12, 4, 21 and 23 each get their own info object,
        // and any other mode gets none.
        if (mode != 6 && mode != 7) {
            if (mode == 12) {
                l0.setSkiingInfo(new WeatherSettings(sum));
            } else if (mode == 4) {
                l0.setRidingInfo(new TrackingSummary(sum));
            } else if (mode == 21) {
                l0.setSkipRopeInfo(new ConfigDto(sum));
            } else if (mode == 23) {
                l0.setRowingInfo(new RowingInfo(sum));
            }
        } else {
            l0.setSwimInfo(new SwimLapInfo(sum));
        }
        // isFake is checked only after the coordinate fields and sum.cache have been changed, so a
        // rejected workout still leaves those changes but writes nothing to dataCache.
        if (l.isFake()) {
            return null;
        }
        // The Workout is saved first, then prepareSave runs and the WorkoutData is saved.
        // parseWorkoutV1 and parseProtoWorkout use the same order.
        BLEManager.instance.dataCache.saveRecord(l);
        l0.prepareSave();
        BLEManager.instance.dataCache.saveRecord(l0);
        return l;
    }

    /**
     * Decodes the buffer as 8-byte detail records for a Workout that a summary parser already
     * created. A first pass sums pause time so the device's second counter can be stretched to the
     * workout's length. A second pass builds scaled timestamps, queues GPSData and
     * HeartMonitorData through addRecord, collects six JSON series and broadcasts progress. Then
     * the queue is flushed and pause time stored. The Workout is saved only if its length is 1 to
     * 72000 seconds; otherwise an error toast is shown.
     */
    public final synchronized void saveWorkoutRecords(Workout workout, Context ctx) {
        // Records are 8 bytes each: kind, second counter, payload
        byte[] triples = buffer.toByteArray();
        // An empty buffer, or a size such as 20 that is not a multiple of 8, skips everything and
        // ends at the failure toast below.
        if (triples.length != 0 && triples.length % 8 == 0) {
            long originalWorkoutStart = workout.getStartDateTime();
            // Phone GPS replaces band GPS only when the preference is on and WorkoutHelper finds
            // multiple phone GPS points within the workout's window; otherwise band points are
            // built and kept.
            boolean usePhoneGps = UserPreferences.getInstance(ctx).isWorkoutPhoneGps();
            if (usePhoneGps) {
                if (!WorkoutHelper.getInstance().hasMultipleGpsData(originalWorkoutStart, workout.getEndDateTime(),
                        ctx)) {
                    usePhoneGps = false;
                }
            }
            // Starting from the first record's own counter means the first record can never count
            // as a wrap.
            int value1 = triples[1] & 0xff;
            Calendar cal = Calendar.getInstance();
            ArrayList<GPSData> resultRef = new ArrayList<>();
            Gson gson = new Gson();
            // The six builders collect comma-separated JSON for record kinds 4, 5, 6, 8, 22 and 23
            // in that order, and are later wrapped in brackets and stored on the track info.
            StringBuilder sb1 = new StringBuilder();
            StringBuilder sb2 = new StringBuilder();
            StringBuilder sb3 = new StringBuilder();
            StringBuilder sb4 = new StringBuilder();
            StringBuilder sb5 = new StringBuilder();
            StringBuilder sb6 = new StringBuilder();
            int length = triples.length;
            long timeStamp = originalWorkoutStart;
            // sm is the running base that grows by 255000 ms each time the counter falls, so a
            // record's time is base plus counter seconds.
            long sm = timeStamp;
            long pauseStarted = 0L;
            int i = 0;
            boolean workoutPaused = false;
            int pauseTime = 0;
            // First pass: raw pause time, used to scale the timeline
            while (i < triples.length) {
                int timeElapsed = triples[i + 1] & 0xff;
                // the second counter wraps after 255
                if (timeElapsed < value1) {
                    // Example: counters 250 then 5 add 255000 ms, so the second record lands at
                    // base + 260,000 ms, 10 s after the first at base + 250,000 ms.
                    sm += 255000L;
                }
                timeStamp = timeElapsed * 1000 + sm;
                byte firstByte = (byte) (triples[i] & 0xff);
                // Kind 2 opens a pause and kind 3 closes it, adding whole seconds to pauseTime.
                // Example: a pause at counter 10 and a resume at counter 40 add 30 s.
                if (firstByte == 2) {
                    workoutPaused = true;
                    pauseStarted = timeStamp;
                } else if (firstByte == 3) {
                    pauseTime += (int) ((timeStamp - pauseStarted) / 1000L);
                    workoutPaused = false;
                }
                i += 8;
                value1 = timeElapsed;
            }
            // Scale factor: active time plus pause, times 1000, over the span the counters cover.
            // Example: 1800 active, 120 paused and a span of 1,600,000 ms give 1,920,000 /
            // 1,600,000 = 1.2, so every offset from the start is stretched by 1.2.
            double deltaSec = (workout.getActiveTimeOnly() + pauseTime) * 1000.0 / (timeStamp - originalWorkoutStart);
            // Ratios below 0.2 or above 2.0, including Infinity when the span is zero and the
            // numerator positive, fall back to 1.0 and leave timestamps unscaled.
            double deltaSec1 = deltaSec < 0.2 || deltaSec > 2.0 ? 1.0 : deltaSec;
            int prevTime = triples[1] & 0xff;
            long pauseStartTime = 0L;
            long recordTimestamp = 0L;
            long lastResumeTime = 0L;
            long sm1 = originalWorkoutStart;
            int lastGpsSecond = -1;
            int var35 = 0;
            int sameValue = 0;
            // Second pass: the same wrap tracking as the first, but each time is the offset from
            // the workout start multiplied by deltaSec1. Example: with factor 1.2, a record 100 s
            // after the start is stamped 120 s after it.
            while (var35 < triples.length) {
                byte pauseType = (byte) (triples[var35] & 0xff);
                int rawDelta = triples[var35 + 1] & 0xff;
                if (rawDelta < prevTime) {
                    sm1 += 255000L;
                }
                recordTimestamp = Math.round((rawDelta * 1000 + sm1 - originalWorkoutStart) * deltaSec1)
                        + originalWorkoutStart;
                // Marks a GPS record whose counter equals the previous GPS record's, meaning two
                // fixes within one device second.
                boolean isConsecutive = rawDelta == lastGpsSecond;
                // Breaking out of this block skips the progress broadcast for that record, but the
                // loop still advances to the next one.
                record: {
                    if (pauseType != 1) {
                        if (pauseType == 0) {
                            // GPS records carry three signed 16-bit little-endian deltas, at bytes
                            // 2-3, 4-5 and 6-7, added to longitude, latitude and altitude.
                            // Example: bytes 0xFF 0xFF become -1 through the short cast.
                            longitude += (short) (triples[var35 + 2] & 0xff | (triples[var35 + 3] & 0xff) << 8);
                            latitude += (short) (triples[var35 + 4] & 0xff | (triples[var35 + 5] & 0xff) << 8);
                            altitude += (short) (triples[var35 + 6] & 0xff | (triples[var35 + 7] & 0xff) << 8);
                            // sameValue is not reset between seconds, so each repeated-second fix
                            // is offset by one more millisecond than the last repeat anywhere in
                            // the workout: the first repeat gets +1 ms, the next +2 ms.
                            if (isConsecutive) {
                                sameValue++;
                                recordTimestamp += sameValue;
                            }
                            // While paused, GPS records within 254 s of the pause start build no
                            // point. Their deltas were already added above, so the running
                            // coordinates stay in step.
                            if (workoutPaused && recordTimestamp - pauseStartTime < 254000L) {
                                lastGpsSecond = rawDelta;
                                break record;
                            }
                            // With phone GPS in use, deltas are still added but no GPSData is
                            // built or queued.
                            if (!usePhoneGps) {
                                // Dividing by 3E06 gives the value GPSData receives, rounded to 8
                                // decimal places with rounding mode 4, which is BigDecimal
                                // HALF_UP. Altitude goes in without scaling.
                                GPSData gpsData = new GPSData(recordTimestamp,
                                        new BigDecimal(this.latitude / 3E06).setScale(8, 4).doubleValue(),
                                        new BigDecimal(this.longitude / 3E06).setScale(8, 4).doubleValue(), altitude);
                                // Only the first GPS point after a resume is flagged; clearing
                                // lastResumeTime stops later points from being flagged too.
                                if (lastResumeTime > 0L) {
                                    gpsData.setAfterResume(true);
                                    lastResumeTime = 0L;
                                }
                                addRecord(ctx, gpsData);
                                resultRef.add(gpsData);
                            }
                            lastGpsSecond = rawDelta;
                        } else if (pauseType == 2) {
                            // The pause start is kept as a scaled timestamp, so the kind 3 branch
                            // divides it back by deltaSec1.
                            workoutPaused = true;
                            pauseStartTime = recordTimestamp;
                        } else if (pauseType != 3) {
                            if (pauseType == 4) {
                                // Kinds 4, 5 and 6 each store the unsigned 16-bit value at bytes
                                // 2-3 with the workout start and the record time, in series 1, 2
                                // and 3.
                                TimeSeriesEntry entry = new TimeSeriesEntry(originalWorkoutStart, recordTimestamp,
                                        triples[var35 + 2] & 0xff | (triples[var35 + 3] & 0xff) << 8);
                                sb1.append(gson.toJson(entry));
                                sb1.append(",");
                            } else if (pauseType == 5) {
                                TimeSeriesEntry entry = new TimeSeriesEntry(originalWorkoutStart, recordTimestamp,
                                        triples[var35 + 2] & 0xff | (triples[var35 + 3] & 0xff) << 8);
                                sb2.append(gson.toJson(entry));
                                sb2.append(",");
                            } else if (pauseType == 6) {
                                int value = triples[var35 + 2] & 0xff | (triples[var35 + 3] & 0xff) << 8;
                                TimeSeriesEntry entry = new TimeSeriesEntry(originalWorkoutStart, recordTimestamp, value);
                                sb3.append(gson.toJson(entry));
                                sb3.append(",");
                            } else if (pauseType == 8) {
                                // Kind 8 divides its 16-bit value by 1000 as a float, so 1500
                                // becomes 1.5.
                                TimedSample2 sample = new TimedSample2(originalWorkoutStart, recordTimestamp,
                                        (triples[var35 + 2] & 0xff | (triples[var35 + 3] & 0xff) << 8) / 1000.0F);
                                sb4.append(gson.toJson(sample));
                                sb4.append(",");
                            } else if (pauseType != 22) {
                                if (pauseType == 23) {
                                    TimeSeriesEntry entry = new TimeSeriesEntry(originalWorkoutStart, recordTimestamp,
                                            triples[var35 + 2] & 0xff);
                                    sb6.append(gson.toJson(entry));
                                    sb6.append(",");
                                } else if (pauseType == 11) {
                                    // Kind 11 queues a workout heart rate from byte 2 at the
                                    // scaled record time; unlike kind 1, a zero value is still
                                    // queued.
                                    HeartMonitorData heart = new HeartMonitorData(
                                            new TimestampedCount(recordTimestamp, triples[var35 + 2] & 0xff));
                                    heart.setIsWorkout(true);
                                    addRecord(ctx, heart);
                                }
                            } else {
                                TimeSeriesEntry entry = new TimeSeriesEntry(originalWorkoutStart, recordTimestamp,
                                        triples[var35 + 2] & 0xff);
                                sb5.append(gson.toJson(entry));
                                sb5.append(",");
                            }
                        } else {
                            // Kind 3 closes a pause. Dividing the scaled times back by deltaSec1
                            // measures the pause in device seconds. Example: a pause at 120,000 ms
                            // and a resume at 180,000 ms with factor 1.2 add (150,000 - 100,000) /
                            // 1000 = 50 s.
                            pauseTime += (int) ((recordTimestamp / deltaSec1 - pauseStartTime / deltaSec1) / 1000.0);
                            lastResumeTime = recordTimestamp;
                            workoutPaused = false;
                        }
                    } else {
                        // Kind 1 is heart rate, and zero rates are dropped. For packetType 258,
                        // bytes 2-3, 4-5 and 6-7 hold three pairs; each pair's time is its first
                        // byte times 1000, with no workout start added. Other types take one rate
                        // from byte 2 at the scaled record time.
                        if (packetType == 258) {
                            // three heart rate samples per record
                            long firstTime = (triples[var35 + 2] & 0xff) * 1000;
                            int firstRate = triples[var35 + 3] & 0xff;
                            if (firstRate > 0) {
                                HeartMonitorData heart = new HeartMonitorData(firstTime, firstRate);
                                heart.setIsWorkout(true);
                                addRecord(ctx, heart);
                            }
                            long secondTime = (triples[var35 + 4] & 0xff) * 1000;
                            int secondRate = triples[var35 + 5] & 0xff;
                            if (secondRate > 0) {
                                HeartMonitorData heart = new HeartMonitorData(secondTime, secondRate);
                                heart.setIsWorkout(true);
                                addRecord(ctx, heart);
                            }
                            long thirdTime = (triples[var35 + 6] & 0xff) * 1000;
                            int thirdRate = triples[var35 + 7] & 0xff;
                            if (thirdRate > 0) {
                                HeartMonitorData heart = new HeartMonitorData(thirdTime, thirdRate);
                                heart.setIsWorkout(true);
                                addRecord(ctx, heart);
                            }
                        } else {
                            int hrValue = triples[var35 + 2] & 0xff;
                            if (hrValue > 0) {
                                HeartMonitorData heart = new HeartMonitorData(recordTimestamp, hrValue);
                                heart.setIsWorkout(true);
                                addRecord(ctx, heart);
                            }
                        }
                    }
                    /**
                     * Progress is the record's byte offset over the buffer length. Example: the
                     * record at byte 400 of 800 reports 50, and the last record always reports
                     * under 100.
                     */
                    int progressLimit = (int) Math.round(var35 * 100.0 / length);
                    if (progressLimit > 100) {
                        progressLimit = 100;
                    }
                    /**
                     * One broadcast per record that reaches this point carries the percentage and
                     * the formatted record time; GPS records skipped during a pause send none.
                     */
                    Intent intent = AppUtils2.createIntent("69eea6a3-e355-40f4-9e8c-856731816aba");
                    intent.putExtra("progress", progressLimit);
                    intent.putExtra("progressDateTime", UiFormatter.formatSmartDateTimeAt(ctx, recordTimestamp, cal));
                    AppUtils2.sendIntent(ctx, intent);
                }
                var35 += 8;
                prevTime = rawDelta;
            }
            // A pause still open after the last record is counted up to that record's time,
            // measured in device seconds like the kind 3 branch.
            int pauseTimeCalc = workoutPaused
                    ? pauseTime + (int) ((recordTimestamp / deltaSec1 - pauseStartTime / deltaSec1) / 1000.0)
                    : pauseTime;
            // The queue is flushed before the length check, so GPS and heart records reach
            // dataCache even when the Workout itself is then rejected.
            flushRecords(ctx, this.pendingRecords);
            this.pendingRecords.clear();
            if (!usePhoneGps) {
                // With phone GPS in use, the Workout's GPS list is left untouched.
                workout.setLastGPSDataList(resultRef);
            }
            workout.setPause(pauseTimeCalc);
            // Steps come from GPS data when calculateStepsUsingGPSData succeeds, and otherwise
            // from the average.
            if (!workout.calculateStepsUsingGPSData(BLEManager.instance)) {
                workout.generateStepsFromAverage(ctx, true);
            }
            // Only lengths from 1 s to 72000 s, which is 20 hours, are saved; anything else shows
            // the wrong-data toast.
            if (workout.getSeconds() > 0 && workout.getSeconds() <= 72000) {
                // WorkoutData is fetched and saved only when series for kinds 4, 6 or 8 exist;
                // series 5, 22 and 23 on their own are not stored.
                if (sb1.length() > 0 || sb3.length() > 0 || sb4.length() > 0) {
                    WorkoutData workoutData = workout.getWorkoutData(ctx);
                    TrackInfo4 trackInfo = workoutData.getInfo();
                    if (sb1.length() > 0) {
                        // Every builder ends with a comma, so trimming one character and adding
                        // brackets gives a JSON array such as [{...},{...}].
                        sb1.setLength(sb1.length() - 1);
                        trackInfo.setPath("[" + sb1.toString() + "]");
                    }
                    if (sb2.length() > 0) {
                        sb2.setLength(sb2.length() - 1);
                        trackInfo.setName("[" + sb2.toString() + "]");
                    }
                    if (sb3.length() > 0) {
                        sb3.setLength(sb3.length() - 1);
                        trackInfo.setDescription("[" + sb3.toString() + "]");
                    }
                    if (sb4.length() > 0) {
                        sb4.setLength(sb4.length() - 1);
                        trackInfo.setEncodedInfo("[" + sb4.toString() + "]");
                    }
                    if (sb5.length() > 0) {
                        sb5.setLength(sb5.length() - 1);
                        trackInfo.setOwner("[" + sb5.toString() + "]");
                    }
                    if (sb6.length() > 0) {
                        sb6.setLength(sb6.length() - 1);
                        trackInfo.setStatus("[" + sb6.toString() + "]");
                    }
                    workoutData.prepareSave();
                    BLEManager.instance.dataCache.saveRecord(workoutData);
                }
                BLEManager.instance.dataCache.saveRecord(workout);
                AppUtils2.showToast(ctx, -1,
                        ctx.getString(R.string.workout_saved_new) + " " + workout.getDateTimeStartTitleFormatted(ctx));
            } else {
                AppUtils2.showToast(ctx, 0, ctx.getString(R.string.sync_wrongdata));
            }
            return;
        }
        AppUtils2.showToast(ctx, 0,
                ctx.getString(R.string.failed) + " " + ctx.getString(R.string.retry_after_few_seconds));
    }

    /**
     * Parses summaries routed here by parsePayload, meaning any type other than 516, 519 and
     * 32768, from the whole buffer including the type bytes. The header holds the type at 0, the
     * workout code at 2, start and end seconds at 4 and 8, and base longitude, latitude and
     * altitude at 12, 16 and 20. Types from 512 with at least 130 bytes use a long layout with a
     * sport block from 132 or 140. Other types use a short layout with heart values at 120 to 125.
     * The result is saved and returned, or null when fake.
     */
    public final Workout parseWorkoutV1(Context ctx, byte[] frameData, CalendarSnapshot dto) {
        UserPreferences prefs = UserPreferences.getInstance(ctx);
        this.packetType = AppUtils2.readLeInt(0, 2, frameData);
        int proto = AppUtils2.readLeInt(2, 2, frameData);
        // The byte cast keeps only the low byte of the workout code; the sport branches below test
        // that byte, not the full code.
        byte sh = (byte) (frameData[2] & 0xff | (frameData[3] & 0xff) << 8);
        long ws = AppUtils2.readLeInt(4, 4, frameData) * 1000L;
        long st = AppUtils2.readLeInt(8, 4, frameData) * 1000L;
        int dur = AppUtils2.readLeInt(64, 4, frameData);
        // When end is not after start, the end becomes start plus the 32-bit value at offset 64 in
        // seconds. Example: start 1000 s, end 0 and value 900 give an end of 1900 s, a 900 s
        // workout.
        long end = st <= ws ? dur * 1000L + ws : st;
        long tcn = dto.toGregorianCalendar(false).getTimeInMillis();
        // As in buildWorkoutFromSummary, the stored start is the CalendarSnapshot time plus the
        // user's offset; the header times set only the length.
        long timeStamp = prefs.getWorkoutTimeOffset() * 60000L + tcn;
        // The OR runs in int and is then widened, so a set top bit makes the value negative: these
        // are signed 32-bit coordinates.
        long baseLongitude = frameData[12] & 0xff | (frameData[13] & 0xff) << 8 | (frameData[14] & 0xff) << 16
                | (frameData[15] & 0xff) << 24;
        long baseLatitude = frameData[16] & 0xff | (frameData[17] & 0xff) << 8 | (frameData[18] & 0xff) << 16
                | (frameData[19] & 0xff) << 24;
        long baseAltitude = frameData[20] & 0xff | (frameData[21] & 0xff) << 8 | (frameData[22] & 0xff) << 16
                | (frameData[23] & 0xff) << 24;
        longitude = baseLongitude;
        this.latitude = baseLatitude;
        altitude = baseAltitude;
        int workoutType = toWorkoutType(proto, ctx);
        Workout w = new Workout(workoutType, timeStamp, end - ws + timeStamp);
        WorkoutData l0 = new WorkoutData(timeStamp);
        l0.setWorkoutId(w);
        w.setWorkoutDataCached(l0);
        // Type 512 and up with 130 or more bytes takes the long layout; older types and shorter
        // frames take the short layout in the else branch.
        if (this.packetType >= 512 && frameData.length >= 130) {
            TrackInfo4 info = new TrackInfo4();
            l0.setInfo(info);
            long steps = frameData[24] & 0xff | (frameData[25] & 0xff) << 8 | (frameData[26] & 0xff) << 16
                    | (frameData[27] & 0xff) << 24;
            long activeTime = frameData[28] & 0xff | (frameData[29] & 0xff) << 8 | (frameData[30] & 0xff) << 16
                    | (frameData[31] & 0xff) << 24;
            // Unlike the values from offset 48 on, this one is an integer converted to float by
            // value, not reinterpreted bits.
            float firstMinSpeed = frameData[32] & 0xff | (frameData[33] & 0xff) << 8 | (frameData[34] & 0xff) << 16
                    | (frameData[35] & 0xff) << 24;
            int heartZoneLow = frameData[36] & 0xff | (frameData[37] & 0xff) << 8 | (frameData[38] & 0xff) << 16
                    | (frameData[39] & 0xff) << 24;
            int avgCadence = frameData[40] & 0xff | (frameData[41] & 0xff) << 8 | (frameData[42] & 0xff) << 16
                    | (frameData[43] & 0xff) << 24;
            int maxCadence = frameData[44] & 0xff | (frameData[45] & 0xff) << 8 | (frameData[46] & 0xff) << 16
                    | (frameData[47] & 0xff) << 24;
            // From offset 48 the fields are 32-bit IEEE floats stored little-endian and rebuilt
            // with Float.intBitsToFloat.
            float calories = Float.intBitsToFloat(frameData[48] & 0xff | (frameData[49] & 0xff) << 8
                    | (frameData[50] & 0xff) << 16 | (frameData[51] & 0xff) << 24);
            float distance = Float.intBitsToFloat(frameData[52] & 0xff | (frameData[53] & 0xff) << 8
                    | (frameData[54] & 0xff) << 16 | (frameData[55] & 0xff) << 24);
            float avgSpeed = Float.intBitsToFloat(frameData[56] & 0xff | (frameData[57] & 0xff) << 8
                    | (frameData[58] & 0xff) << 16 | (frameData[59] & 0xff) << 24);
            float maxSpeed = Float.intBitsToFloat(frameData[60] & 0xff | (frameData[61] & 0xff) << 8
                    | (frameData[62] & 0xff) << 16 | (frameData[63] & 0xff) << 24);
            int version = this.packetType;
            float minSpeed = Float.intBitsToFloat(frameData[64] & 0xff | (frameData[65] & 0xff) << 8
                    | (frameData[66] & 0xff) << 16 | (frameData[67] & 0xff) << 24);
            float avgPace = Float.intBitsToFloat(frameData[68] & 0xff | (frameData[69] & 0xff) << 8
                    | (frameData[70] & 0xff) << 16 | (frameData[71] & 0xff) << 24);
            float avgStride = Float.intBitsToFloat(frameData[72] & 0xff | (frameData[73] & 0xff) << 8
                    | (frameData[74] & 0xff) << 16 | (frameData[75] & 0xff) << 24);
            float stepLength = Float.intBitsToFloat(frameData[76] & 0xff | (frameData[77] & 0xff) << 8
                    | (frameData[78] & 0xff) << 16 | (frameData[79] & 0xff) << 24);
            float strideLength = Float.intBitsToFloat(frameData[80] & 0xff | (frameData[81] & 0xff) << 8
                    | (frameData[82] & 0xff) << 16 | (frameData[83] & 0xff) << 24);
            float elevationGain = Float.intBitsToFloat(frameData[84] & 0xff | (frameData[85] & 0xff) << 8
                    | (frameData[86] & 0xff) << 16 | (frameData[87] & 0xff) << 24);
            float elevationLoss = Float.intBitsToFloat(frameData[88] & 0xff | (frameData[89] & 0xff) << 8
                    | (frameData[90] & 0xff) << 16 | (frameData[91] & 0xff) << 24);
            float cadence = Float.intBitsToFloat(frameData[92] & 0xff | (frameData[93] & 0xff) << 8
                    | (frameData[94] & 0xff) << 16 | (frameData[95] & 0xff) << 24);
            float maxHeartRate = Float.intBitsToFloat(frameData[96] & 0xff | (frameData[97] & 0xff) << 8
                    | (frameData[98] & 0xff) << 16 | (frameData[99] & 0xff) << 24);
            float humidity = Float.intBitsToFloat(frameData[100] & 0xff | (frameData[101] & 0xff) << 8
                    | (frameData[102] & 0xff) << 16 | (frameData[103] & 0xff) << 24);
            float pressure = Float.intBitsToFloat(frameData[104] & 0xff | (frameData[105] & 0xff) << 8
                    | (frameData[106] & 0xff) << 16 | (frameData[107] & 0xff) << 24);
            float altitudeValue = Float.intBitsToFloat(frameData[108] & 0xff | (frameData[109] & 0xff) << 8
                    | (frameData[110] & 0xff) << 16 | (frameData[111] & 0xff) << 24);
            float altitudeMax = Float.intBitsToFloat(frameData[112] & 0xff | (frameData[113] & 0xff) << 8
                    | (frameData[114] & 0xff) << 16 | (frameData[115] & 0xff) << 24);
            float altitudeMin = Float.intBitsToFloat(frameData[116] & 0xff | (frameData[117] & 0xff) << 8
                    | (frameData[118] & 0xff) << 16 | (frameData[119] & 0xff) << 24);
            float minHeartRate = Float.intBitsToFloat(frameData[120] & 0xff | (frameData[121] & 0xff) << 8
                    | (frameData[122] & 0xff) << 16 | (frameData[123] & 0xff) << 24);
            float heightMax = Float.intBitsToFloat(frameData[124] & 0xff | (frameData[125] & 0xff) << 8
                    | (frameData[126] & 0xff) << 16 | (frameData[127] & 0xff) << 24);
            long drift = frameData[128] & 0xff | (frameData[129] & 0xff) << 8 | (frameData[130] & 0xff) << 16
                    | (frameData[131] & 0xff) << 24;
            info.setCycle(steps);
            info.setPosition(activeTime);
            info.setScale(firstMinSpeed);
            info.setHeartZoneLow(heartZoneLow);
            info.setRatio(avgCadence);
            info.setAspect(maxCadence);
            info.setQuality(calories);
            info.setVolume(distance);
            info.setOpacity(avgSpeed);
            info.setRadius(maxSpeed);
            info.setScale(minSpeed);
            info.setAvgPace(avgPace);
            info.setAlpha(avgStride);
            info.setStepLength(stepLength);
            info.setStrideLength(strideLength);
            info.setEase(elevationGain);
            info.setFade(elevationLoss);
            info.setCadence(cadence);
            // The float heart values are truncated to int here, and later 16-bit heart fields may
            // replace them.
            info.setHeartMax((int) maxHeartRate);
            info.setHumidity(humidity);
            info.setPressure(pressure);
            info.setGain(altitudeValue);
            info.setHeight(altitudeMax);
            info.setZoom(altitudeMin);
            info.setHeartMin((int) minHeartRate);
            info.setHeightMax(heightMax);
            info.setTimestamp(drift);
            // The Workout totals are read back from the filled info object, so the casts truncate:
            // 3.7 calories becomes 3.
            w.setSteps((int) info.getCycle(), true);
            w.setActiveTime((int) info.getPosition());
            w.setCalories((int) info.getQuality());
            w.setDistance((int) info.getVolume());
            int a3;
            // Types from 513 with more than 138 bytes read heart average, max, min and resting as
            // 16-bit values at 132 to 139, and the sport block moves to 140; otherwise it starts
            // at 132.
            if (version >= 513 && frameData.length > 138) {
                info.setHeartAvg((frameData[133] & 0xff) << 8 | frameData[132] & 0xff);
                info.setHeartMax((frameData[135] & 0xff) << 8 | frameData[134] & 0xff);
                info.setHeartMin((frameData[137] & 0xff) << 8 | frameData[136] & 0xff);
                info.setHeartRateResting(frameData[138] & 0xff | (frameData[139] & 0xff) << 8);
                info.setHeartMax(info.getHeartMax());
                info.setHeartMin(info.getHeartMin());
                w.setHeartAvg(info.getHeartAvg());
                a3 = 140;
            } else {
                a3 = 132;
            }
            // end of the sport specific block
            int tail;
            // The sport block at a3 depends on the low byte of the code. Codes 6 and 7 use a
            // 46-byte swim block, and 12 uses 58 bytes of floats and a 16-bit value. Code 4 uses
            // 28 bytes, and any other code skips 58 bytes without reading them.
            if (sh != 6 && sh != 7) {
                if (sh == 12) {
                    WeatherSettings snow = new WeatherSettings();
                    float skiMinimum = Float.intBitsToFloat(frameData[a3] & 0xff | (frameData[a3 + 1] & 0xff) << 8
                            | (frameData[a3 + 2] & 0xff) << 16 | (frameData[a3 + 3] & 0xff) << 24);
                    float skiMaximum = Float.intBitsToFloat(frameData[a3 + 4] & 0xff | (frameData[a3 + 5] & 0xff) << 8
                            | (frameData[a3 + 6] & 0xff) << 16 | (frameData[a3 + 7] & 0xff) << 24);
                    float skiOffset = Float.intBitsToFloat(frameData[a3 + 8] & 0xff | (frameData[a3 + 9] & 0xff) << 8
                            | (frameData[a3 + 10] & 0xff) << 16 | (frameData[a3 + 11] & 0xff) << 24);
                    float skiScale = Float.intBitsToFloat(frameData[a3 + 12] & 0xff | (frameData[a3 + 13] & 0xff) << 8
                            | (frameData[a3 + 14] & 0xff) << 16 | (frameData[a3 + 15] & 0xff) << 24);
                    float skiGain = Float.intBitsToFloat(frameData[a3 + 16] & 0xff | (frameData[a3 + 17] & 0xff) << 8
                            | (frameData[a3 + 18] & 0xff) << 16 | (frameData[a3 + 19] & 0xff) << 24);
                    float skiBias = Float.intBitsToFloat(frameData[a3 + 20] & 0xff | (frameData[a3 + 21] & 0xff) << 8
                            | (frameData[a3 + 22] & 0xff) << 16 | (frameData[a3 + 23] & 0xff) << 24);
                    float skiSecondScale = Float.intBitsToFloat(frameData[a3 + 24] & 0xff
                            | (frameData[a3 + 25] & 0xff) << 8 | (frameData[a3 + 26] & 0xff) << 16
                            | (frameData[a3 + 27] & 0xff) << 24);
                    float skiSpeed = Float.intBitsToFloat(frameData[a3 + 28] & 0xff | (frameData[a3 + 29] & 0xff) << 8
                            | (frameData[a3 + 30] & 0xff) << 16 | (frameData[a3 + 31] & 0xff) << 24);
                    float skiLimit = Float.intBitsToFloat(frameData[a3 + 32] & 0xff | (frameData[a3 + 33] & 0xff) << 8
                            | (frameData[a3 + 34] & 0xff) << 16 | (frameData[a3 + 35] & 0xff) << 24);
                    float skiLevel = Float.intBitsToFloat(frameData[a3 + 36] & 0xff | (frameData[a3 + 37] & 0xff) << 8
                            | (frameData[a3 + 38] & 0xff) << 16 | (frameData[a3 + 39] & 0xff) << 24);
                    float skiDecay = Float.intBitsToFloat(frameData[a3 + 40] & 0xff | (frameData[a3 + 41] & 0xff) << 8
                            | (frameData[a3 + 42] & 0xff) << 16 | (frameData[a3 + 43] & 0xff) << 24);
                    float skiRange = Float.intBitsToFloat(frameData[a3 + 44] & 0xff | (frameData[a3 + 45] & 0xff) << 8
                            | (frameData[a3 + 46] & 0xff) << 16 | (frameData[a3 + 47] & 0xff) << 24);
                    float skiWeight = Float.intBitsToFloat(frameData[a3 + 48] & 0xff | (frameData[a3 + 49] & 0xff) << 8
                            | (frameData[a3 + 50] & 0xff) << 16 | (frameData[a3 + 51] & 0xff) << 24);
                    float skiRatio = Float.intBitsToFloat(frameData[a3 + 52] & 0xff | (frameData[a3 + 53] & 0xff) << 8
                            | (frameData[a3 + 54] & 0xff) << 16 | (frameData[a3 + 55] & 0xff) << 24);
                    // tail marks where the heart fields of type 512 begin, right after this
                    // 58-byte block.
                    tail = a3 + 58;
                    int skiStrength = frameData[a3 + 56] & 0xff | (frameData[a3 + 57] & 0xff) << 8;
                    snow.setMaximum(skiMaximum);
                    snow.setOffset(skiOffset);
                    snow.setScale(skiScale);
                    snow.setLimit(skiLimit);
                    snow.setLevel(skiLevel);
                    snow.setDecay(skiDecay);
                    snow.setRange(skiRange);
                    snow.setRatio(skiRatio);
                    snow.setStrength(skiStrength);
                    snow.setMinimum(skiMinimum);
                    snow.setBias(skiBias);
                    snow.setGain(skiGain);
                    snow.setScale(skiSecondScale);
                    snow.setSpeed(skiSpeed);
                    snow.setWeight(skiWeight);
                    l0.setSkiingInfo(snow);
                } else if (sh == 4) {
                    TrackingSummary riding = new TrackingSummary();
                    float spdAvg = Float.intBitsToFloat(frameData[a3] & 0xff | (frameData[a3 + 1] & 0xff) << 8
                            | (frameData[a3 + 2] & 0xff) << 16 | (frameData[a3 + 3] & 0xff) << 24);
                    float spdMax = Float.intBitsToFloat(frameData[a3 + 4] & 0xff | (frameData[a3 + 5] & 0xff) << 8
                            | (frameData[a3 + 6] & 0xff) << 16 | (frameData[a3 + 7] & 0xff) << 24);
                    long pTime = frameData[a3 + 8] & 0xff | (frameData[a3 + 9] & 0xff) << 8
                            | (frameData[a3 + 10] & 0xff) << 16 | (frameData[a3 + 11] & 0xff) << 24;
                    float altDiff = Float.intBitsToFloat(frameData[a3 + 12] & 0xff | (frameData[a3 + 13] & 0xff) << 8
                            | (frameData[a3 + 14] & 0xff) << 16 | (frameData[a3 + 15] & 0xff) << 24);
                    long pDist = frameData[a3 + 16] & 0xff | (frameData[a3 + 17] & 0xff) << 8
                            | (frameData[a3 + 18] & 0xff) << 16 | (frameData[a3 + 19] & 0xff) << 24;
                    float gain = Float.intBitsToFloat(frameData[a3 + 20] & 0xff | (frameData[a3 + 21] & 0xff) << 8
                            | (frameData[a3 + 22] & 0xff) << 16 | (frameData[a3 + 23] & 0xff) << 24);
                    tail = a3 + 28;
                    long wd = frameData[a3 + 24] & 0xff | (frameData[a3 + 25] & 0xff) << 8
                            | (frameData[a3 + 26] & 0xff) << 16 | (frameData[a3 + 27] & 0xff) << 24;
                    riding.setMaxSpeed(spdMax);
                    riding.setAvgSpeed(spdAvg);
                    riding.setStartTime(pTime);
                    riding.setMinSpeed(altDiff);
                    riding.setEndTime(pDist);
                    riding.setAltitudeGain(gain);
                    riding.setDuration(wd);
                    l0.setRidingInfo(riding);
                } else {
                    tail = a3 + 58;
                }
            } else {
                SwimLapInfo lap = new SwimLapInfo();
                float maxPace = Float.intBitsToFloat(frameData[a3] & 0xff | (frameData[a3 + 1] & 0xff) << 8
                        | (frameData[a3 + 2] & 0xff) << 16 | (frameData[a3 + 3] & 0xff) << 24);
                float pace = Float.intBitsToFloat(frameData[a3 + 4] & 0xff | (frameData[a3 + 5] & 0xff) << 8
                        | (frameData[a3 + 6] & 0xff) << 16 | (frameData[a3 + 7] & 0xff) << 24);
                float minPace = Float.intBitsToFloat(frameData[a3 + 8] & 0xff | (frameData[a3 + 9] & 0xff) << 8
                        | (frameData[a3 + 10] & 0xff) << 16 | (frameData[a3 + 11] & 0xff) << 24);
                float cal = Float.intBitsToFloat(frameData[a3 + 12] & 0xff | (frameData[a3 + 13] & 0xff) << 8
                        | (frameData[a3 + 14] & 0xff) << 16 | (frameData[a3 + 15] & 0xff) << 24);
                float strokeRate = Float.intBitsToFloat(frameData[a3 + 16] & 0xff | (frameData[a3 + 17] & 0xff) << 8
                        | (frameData[a3 + 18] & 0xff) << 16 | (frameData[a3 + 19] & 0xff) << 24);
                float dist = Float.intBitsToFloat(frameData[a3 + 20] & 0xff | (frameData[a3 + 21] & 0xff) << 8
                        | (frameData[a3 + 22] & 0xff) << 16 | (frameData[a3 + 23] & 0xff) << 24);
                int laps = (frameData[a3 + 25] & 0xff) << 8 | frameData[a3 + 24] & 0xff;
                int turns = (frameData[a3 + 27] & 0xff) << 8 | frameData[a3 + 26] & 0xff;
                int lapTime = (frameData[a3 + 29] & 0xff) << 8 | frameData[a3 + 28] & 0xff;
                int restTime = (frameData[a3 + 31] & 0xff) << 8 | frameData[a3 + 30] & 0xff;
                int str = (frameData[a3 + 33] & 0xff) << 8 | frameData[a3 + 32] & 0xff;
                int sty = frameData[a3 + 34] & 0xff;
                int hr = frameData[a3 + 35] & 0xff;
                lap.setMaxPace(maxPace);
                lap.setPace(pace);
                lap.setDistance(dist);
                lap.setSpeed(maxHeartRate);
                lap.setLaps(laps);
                lap.setStrokes(str);
                lap.setSwimStyle(sty);
                lap.setHeartRate(hr);
                lap.setMinPace(minPace);
                lap.setCalories(cal);
                lap.setAvgStrokeRate(strokeRate);
                lap.setTurnCount(turns);
                lap.setLapTime(lapTime);
                lap.setRestTime(restTime);
                tail = a3 + 46;
                l0.setSwimInfo(lap);
                info.setHeartMax((int) maxHeartRate);
            }
            // Only type 512 reads heart values after the sport block, because 513 and up read them
            // at 132. For 512, a3 is 132, so with code 4 the heart fields sit at 160 to 165.
            if (version == 512) {
                info.setHeartAvg((frameData[tail + 1] & 0xff) << 8 | frameData[tail] & 0xff);
                info.setHeartMax((frameData[tail + 3] & 0xff) << 8 | frameData[tail + 2] & 0xff);
                info.setHeartMin((frameData[tail + 5] & 0xff) << 8 | frameData[tail + 4] & 0xff);
                info.setHeartMax(info.getHeartMax());
                info.setHeartMin(info.getHeartMin());
                w.setHeartAvg(info.getHeartAvg());
            }
        } else {
            // Short layout: floats and counts run from 24 to 91 and the sport block starts at 92.
            // It is the swim block for codes 6 and 7 and the riding block for every other code.
            // Heart average, max and min follow as 16-bit values at 120 to 125.
            TrackInfo4 info = new TrackInfo4();
            l0.setInfo(info);
            float distance = Float.intBitsToFloat(frameData[24] & 0xff | (frameData[25] & 0xff) << 8
                    | (frameData[26] & 0xff) << 16 | (frameData[27] & 0xff) << 24);
            float avgSpeed = Float.intBitsToFloat(frameData[28] & 0xff | (frameData[29] & 0xff) << 8
                    | (frameData[30] & 0xff) << 16 | (frameData[31] & 0xff) << 24);
            float maxSpeed = Float.intBitsToFloat(frameData[32] & 0xff | (frameData[33] & 0xff) << 8
                    | (frameData[34] & 0xff) << 16 | (frameData[35] & 0xff) << 24);
            float avgPace = Float.intBitsToFloat(frameData[36] & 0xff | (frameData[37] & 0xff) << 8
                    | (frameData[38] & 0xff) << 16 | (frameData[39] & 0xff) << 24);
            float minSpeed = Float.intBitsToFloat(frameData[40] & 0xff | (frameData[41] & 0xff) << 8
                    | (frameData[42] & 0xff) << 16 | (frameData[43] & 0xff) << 24);
            int heartZoneLow = frameData[44] & 0xff | (frameData[45] & 0xff) << 8 | (frameData[46] & 0xff) << 16
                    | (frameData[47] & 0xff) << 24;
            int cadenceSamples = frameData[48] & 0xff | (frameData[49] & 0xff) << 8 | (frameData[50] & 0xff) << 16
                    | (frameData[51] & 0xff) << 24;
            int maxCadence = frameData[52] & 0xff | (frameData[53] & 0xff) << 8 | (frameData[54] & 0xff) << 16
                    | (frameData[55] & 0xff) << 24;
            int avgCadence = frameData[56] & 0xff | (frameData[57] & 0xff) << 8 | (frameData[58] & 0xff) << 16
                    | (frameData[59] & 0xff) << 24;
            long ts = frameData[60] & 0xff | (frameData[61] & 0xff) << 8 | (frameData[62] & 0xff) << 16
                    | (frameData[63] & 0xff) << 24;
            int pos = frameData[64] & 0xff | (frameData[65] & 0xff) << 8 | (frameData[66] & 0xff) << 16
                    | (frameData[67] & 0xff) << 24;
            float calories = Float.intBitsToFloat(frameData[68] & 0xff | (frameData[69] & 0xff) << 8
                    | (frameData[70] & 0xff) << 16 | (frameData[71] & 0xff) << 24);
            float stepLength = Float.intBitsToFloat(frameData[72] & 0xff | (frameData[73] & 0xff) << 8
                    | (frameData[74] & 0xff) << 16 | (frameData[75] & 0xff) << 24);
            float cadence = Float.intBitsToFloat(frameData[76] & 0xff | (frameData[77] & 0xff) << 8
                    | (frameData[78] & 0xff) << 16 | (frameData[79] & 0xff) << 24);
            float elevationLoss = Float.intBitsToFloat(frameData[80] & 0xff | (frameData[81] & 0xff) << 8
                    | (frameData[82] & 0xff) << 16 | (frameData[83] & 0xff) << 24);
            float avgAltitude = Float.intBitsToFloat(frameData[84] & 0xff | (frameData[85] & 0xff) << 8
                    | (frameData[86] & 0xff) << 16 | (frameData[87] & 0xff) << 24);
            long endTimestamp = frameData[88] & 0xff | (frameData[89] & 0xff) << 8 | (frameData[90] & 0xff) << 16
                    | (frameData[91] & 0xff) << 24;
            info.setVolume(distance);
            info.setOpacity(avgSpeed);
            info.setRadius(maxSpeed);
            info.setAvgPace(avgPace);
            info.setScale(minSpeed);
            info.setHeartZoneLow(heartZoneLow);
            info.setCadenceSamples(cadenceSamples);
            info.setAspect(maxCadence);
            info.setRatio(avgCadence);
            info.setCycle(ts);
            info.setPosition(pos);
            info.setQuality(calories);
            info.setStepLength(stepLength);
            info.setCadence(cadence);
            info.setFade(elevationLoss);
            info.setGain(avgAltitude);
            info.setTimestamp(endTimestamp);
            l0.setInfo(info);
            w.setDistance((int) info.getVolume());
            w.setSteps((int) info.getCycle(), true);
            w.setActiveTime((int) info.getPosition());
            w.setCalories((int) info.getQuality());
            if (sh != 6 && sh != 7) {
                TrackingSummary riding = new TrackingSummary();
                float spdMax = Float.intBitsToFloat(frameData[92] & 0xff | (frameData[93] & 0xff) << 8
                        | (frameData[94] & 0xff) << 16 | (frameData[95] & 0xff) << 24);
                float spdAvg = Float.intBitsToFloat(frameData[96] & 0xff | (frameData[97] & 0xff) << 8
                        | (frameData[98] & 0xff) << 16 | (frameData[99] & 0xff) << 24);
                long pTime = frameData[100] & 0xff | (frameData[101] & 0xff) << 8 | (frameData[102] & 0xff) << 16
                        | (frameData[103] & 0xff) << 24;
                float altDiff = Float.intBitsToFloat(frameData[104] & 0xff | (frameData[105] & 0xff) << 8
                        | (frameData[106] & 0xff) << 16 | (frameData[107] & 0xff) << 24);
                long pDist = frameData[108] & 0xff | (frameData[109] & 0xff) << 8 | (frameData[110] & 0xff) << 16
                        | (frameData[111] & 0xff) << 24;
                float gain = Float.intBitsToFloat(frameData[112] & 0xff | (frameData[113] & 0xff) << 8
                        | (frameData[114] & 0xff) << 16 | (frameData[115] & 0xff) << 24);
                long wd = frameData[116] & 0xff | (frameData[117] & 0xff) << 8 | (frameData[118] & 0xff) << 16
                        | (frameData[119] & 0xff) << 24;
                riding.setMaxSpeed(spdMax);
                riding.setAvgSpeed(spdAvg);
                riding.setStartTime(pTime);
                riding.setMinSpeed(altDiff);
                riding.setEndTime(pDist);
                riding.setAltitudeGain(gain);
                riding.setDuration(wd);
                l0.setRidingInfo(riding);
            } else {
                SwimLapInfo lap = new SwimLapInfo();
                float pace = Float.intBitsToFloat(frameData[92] & 0xff | (frameData[93] & 0xff) << 8
                        | (frameData[94] & 0xff) << 16 | (frameData[95] & 0xff) << 24);
                float dist = Float.intBitsToFloat(frameData[96] & 0xff | (frameData[97] & 0xff) << 8
                        | (frameData[98] & 0xff) << 16 | (frameData[99] & 0xff) << 24);
                float spd = Float.intBitsToFloat(frameData[100] & 0xff | (frameData[101] & 0xff) << 8
                        | (frameData[102] & 0xff) << 16 | (frameData[103] & 0xff) << 24);
                int len = (frameData[105] & 0xff) << 8 | frameData[104] & 0xff;
                int str = (frameData[107] & 0xff) << 8 | frameData[106] & 0xff;
                int sty = frameData[108] & 0xff;
                int hr = frameData[109] & 0xff;
                lap.setPace(pace);
                lap.setDistance(dist);
                lap.setSpeed(spd);
                lap.setLaps(len);
                lap.setStrokes(str);
                lap.setSwimStyle(sty);
                lap.setHeartRate(hr);
                lap.setCalories(stepLength);
                l0.setSwimInfo(lap);
                info.setHeartMax((int) spd);
            }
            // Heart values at 120 to 125 are read whatever the sport block was, and they replace
            // the heart max the swim branch set.
            info.setHeartAvg(frameData[120] & 0xff | (frameData[121] & 0xff) << 8);
            info.setHeartMax((frameData[123] & 0xff) << 8 | frameData[122] & 0xff);
            info.setHeartMin((frameData[125] & 0xff) << 8 | frameData[124] & 0xff);
            info.setHeartMax(info.getHeartMax());
            info.setHeartMin(info.getHeartMin());
            w.setHeartAvg(info.getHeartAvg());
        }
        // As in buildWorkoutFromSummary, a fake workout returns null and nothing is written to
        // dataCache.
        if (w.isFake()) {
            return null;
        }
        BLEManager.instance.dataCache.saveRecord(w);
        l0.prepareSave();
        BLEManager.instance.dataCache.saveRecord(l0);
        return w;
    }

    /**
     * Handles type 32768. The body after the type bytes is parsed with
     * ActivityDataMessage.parseFrom, and PacketMappings.buildPacket turns it into the summary
     * field that onDataComplete decodes against later. Workout type, times and totals come from
     * the message, and each optional part is used only when present. Any exception prints and
     * returns null; if parseFrom throws, summary keeps its earlier value.
     */
    public final Workout parseProtoWorkout(BLEManager ctx, byte[] frameData, CalendarSnapshot dto) {
        Context context = ctx.context;
        try {
            ActivityDataMessage record = ActivityDataMessage.parseFrom(frameData);
            this.summary = PacketMappings.buildPacket(record, packetType);
            if (record.hasRecord()) {
                // Unlike the other parsers, these fields get values already divided by 3E06, while
                // the summary keeps the raw latitude in totalBytes and the raw longitude in
                // elapsedTime.
                longitude = record.getRecord().getLongitude() / 3E06;
                latitude = record.getRecord().getLatitude() / 3E06;
                this.altitude = record.getRecord().getAltitude();
                TrackingState state = this.summary;
                // buildPacket may return null, so the raw coordinates are copied only when there
                // is a summary.
                if (state != null) {
                    state.totalBytes = record.getRecord().getLatitude();
                    this.summary.elapsedTime = record.getRecord().getLongitude();
                }
            }
            UserPreferences prefs = UserPreferences.getInstance(context);
            int workoutType = toWorkoutType(record.getType().getType(), context);
            int activeTime = record.getTimes().getExerciseTime();
            int durationSeconds = record.getTimes().getTotalTime();
            long workoutStart;
            // Without a known band source the start is the CalendarSnapshot time. With one, it is
            // the summary's startTime, kept as is when syncConfig.preserveTimezone is set and
            // otherwise passed through CalendarZone.removeDstOffset. A null summary on that path
            // throws, and the method returns null.
            if (!prefs.isKnownBandSource()) {
                workoutStart = dto.toGregorianCalendar(false).getTimeInMillis();
            } else {
                boolean preserveTimezone = ctx.syncConfig.preserveTimezone;
                TrackingState state = this.summary;
                workoutStart = preserveTimezone ? state.startTime : CalendarZone.removeDstOffset(state.startTime);
            }
            // The user's offset in minutes is added here too, so every parser shifts its start the
            // same way.
            long timeStamp = prefs.getWorkoutTimeOffset() * 60000L + workoutStart;
            // The length uses total time while active time comes from exercise time; a total of
            // 3600 gives an end 3,600,000 ms after the start.
            Workout workout = new Workout(workoutType, timeStamp, durationSeconds * 1000L + timeStamp);
            WorkoutData workoutData = new WorkoutData(timeStamp);
            TrackInfo4 trackInfo = new TrackInfo4(record);
            // Band source and version 2 are stored on the track info.
            trackInfo.setChapterCount(prefs.getBandSource());
            trackInfo.setVersion(2);
            workoutData.setInfo(trackInfo);
            workoutData.setWorkoutId(workout);
            workout.setWorkoutDataCached(workoutData);
            if (record.hasSteps()) {
                workout.setSteps(record.getSteps().getCount(), true);
            }
            workout.setActiveTime(activeTime);
            if (record.hasCalories()) {
                workout.setCalories(record.getCalories().getCalendar());
            }
            if (record.hasDistance()) {
                workout.setDistance((int) record.getDistance().getValue());
            }
            if (record.hasHeartRate()) {
                workout.setHeartAvg(record.getHeartRate().getAverageHeartRate());
            }
            if (record.hasSwim()) {
                workoutData.setSwimInfo(new SwimLapInfo(record.getSwim()));
            } else if (record.hasRowing()) {
                workoutData.setRowingInfo(new RowingInfo(record.getRowing()));
            }
            if (workout.isFake()) {
                return null;
            }
            BLEManager.instance.dataCache.saveRecord(workout);
            workoutData.prepareSave();
            BLEManager.instance.dataCache.saveRecord(workoutData);
            return workout;
        } catch (Exception exc) {
            exc.printStackTrace();
            return null;
        }
    }

    /**
     * Handles type 516 by reading a fixed little-endian body, counted after the two type bytes,
     * into a fresh TrackingState for buildWorkoutFromSummary. The workout code is at 0, start and
     * end seconds at 2 and 6, and the base coordinates at 10, 14 and 18. TrackStats runs from 26
     * to 133, four 16-bit values for the IntQuad sit at 134 to 141, and a sport block chosen by
     * the decoded mode starts at 142. The TrackingState built here stays local and never reaches
     * the summary field.
     */
    public final Workout parseWorkoutLegacy(Context context, byte[] frameData, CalendarSnapshot dto) {
        TrackingState summary = new TrackingState();
        // frameCount gets the frame type, which is always 516 on this path.
        summary.frameCount = packetType;
        int duplicates = frameData[0] & 0xff | (frameData[1] & 0xff) << 8;
        // The sport branches below test this decoded mode, while summary.mode keeps the raw code
        // for buildWorkoutFromSummary.
        int mode = BundleFactory.decodeType(duplicates);
        long l2222 = frameData[2] & 0xff | (frameData[3] & 0xff) << 8 | (frameData[4] & 0xff) << 16
                | (frameData[5] & 0xff) << 24;
        long l2226 = frameData[6] & 0xff | (frameData[7] & 0xff) << 8 | (frameData[8] & 0xff) << 16
                | (frameData[9] & 0xff) << 24;
        int elapsed = frameData[10] & 0xff | (frameData[11] & 0xff) << 8 | (frameData[12] & 0xff) << 16
                | (frameData[13] & 0xff) << 24;
        long l2234 = frameData[14] & 0xff | (frameData[15] & 0xff) << 8 | (frameData[16] & 0xff) << 16
                | (frameData[17] & 0xff) << 24;
        // Same little-endian order as its neighbours; only the terms are written in another order.
        long l2238 = (frameData[19] & 0xff) << 8 | frameData[18] & 0xff | (frameData[20] & 0xff) << 16
                | (frameData[21] & 0xff) << 24;
        byte reserved23 = frameData[23];
        byte reserved22 = frameData[22];
        byte reserved24 = frameData[24];
        byte reserved25 = frameData[25];
        summary.mode = duplicates;
        summary.retryCount = BundleFactory.decodeType(duplicates);
        // Start and end are seconds in the body and milliseconds in the summary.
        summary.startTime = l2222 * 1000L;
        summary.endTime = l2226 * 1000L;
        summary.elapsedTime = elapsed;
        summary.totalBytes = l2234;
        summary.lastTime = l2238;
        TrackStats pbStats = new TrackStats();
        long steps = frameData[26] & 0xff | (frameData[27] & 0xff) << 8 | (frameData[28] & 0xff) << 16
                | (frameData[29] & 0xff) << 24;
        long activeTime = frameData[30] & 0xff | (frameData[31] & 0xff) << 8 | (frameData[32] & 0xff) << 16
                | (frameData[33] & 0xff) << 24;
        int maxHeart = frameData[34] & 0xff | (frameData[35] & 0xff) << 8 | (frameData[36] & 0xff) << 16
                | (frameData[37] & 0xff) << 24;
        int minHeart = frameData[38] & 0xff | (frameData[39] & 0xff) << 8 | (frameData[40] & 0xff) << 16
                | (frameData[41] & 0xff) << 24;
        int avgCadence = frameData[42] & 0xff | (frameData[43] & 0xff) << 8 | (frameData[44] & 0xff) << 16
                | (frameData[45] & 0xff) << 24;
        int maxCadence = frameData[46] & 0xff | (frameData[47] & 0xff) << 8 | (frameData[48] & 0xff) << 16
                | (frameData[49] & 0xff) << 24;
        float calories = Float.intBitsToFloat(frameData[50] & 0xff | (frameData[51] & 0xff) << 8
                | (frameData[52] & 0xff) << 16 | (frameData[53] & 0xff) << 24);
        float distance = Float.intBitsToFloat(frameData[54] & 0xff | (frameData[55] & 0xff) << 8
                | (frameData[56] & 0xff) << 16 | (frameData[57] & 0xff) << 24);
        float avgSpeed = Float.intBitsToFloat(frameData[58] & 0xff | (frameData[59] & 0xff) << 8
                | (frameData[60] & 0xff) << 16 | (frameData[61] & 0xff) << 24);
        float maxSpeed = Float.intBitsToFloat(frameData[62] & 0xff | (frameData[63] & 0xff) << 8
                | (frameData[64] & 0xff) << 16 | (frameData[65] & 0xff) << 24);
        float minSpeed = Float.intBitsToFloat(frameData[66] & 0xff | (frameData[67] & 0xff) << 8
                | (frameData[68] & 0xff) << 16 | (frameData[69] & 0xff) << 24);
        float avgPace = Float.intBitsToFloat(frameData[70] & 0xff | (frameData[71] & 0xff) << 8
                | (frameData[72] & 0xff) << 16 | (frameData[73] & 0xff) << 24);
        float avgStride = Float.intBitsToFloat(frameData[74] & 0xff | (frameData[75] & 0xff) << 8
                | (frameData[76] & 0xff) << 16 | (frameData[77] & 0xff) << 24);
        float stepLength = Float.intBitsToFloat(frameData[78] & 0xff | (frameData[79] & 0xff) << 8
                | (frameData[80] & 0xff) << 16 | (frameData[81] & 0xff) << 24);
        Float.intBitsToFloat(frameData[82] & 0xff | (frameData[83] & 0xff) << 8 | (frameData[84] & 0xff) << 16
                | (frameData[85] & 0xff) << 24);
        float elevationGain = Float.intBitsToFloat(frameData[86] & 0xff | (frameData[87] & 0xff) << 8
                | (frameData[88] & 0xff) << 16 | (frameData[89] & 0xff) << 24);
        float elevationLoss = Float.intBitsToFloat(frameData[90] & 0xff | (frameData[91] & 0xff) << 8
                | (frameData[92] & 0xff) << 16 | (frameData[93] & 0xff) << 24);
        float cadence = Float.intBitsToFloat(frameData[94] & 0xff | (frameData[95] & 0xff) << 8
                | (frameData[96] & 0xff) << 16 | (frameData[97] & 0xff) << 24);
        float temperature = Float.intBitsToFloat(frameData[98] & 0xff | (frameData[99] & 0xff) << 8
                | (frameData[100] & 0xff) << 16 | (frameData[101] & 0xff) << 24);
        float humidity = Float.intBitsToFloat(frameData[102] & 0xff | (frameData[103] & 0xff) << 8
                | (frameData[104] & 0xff) << 16 | (frameData[105] & 0xff) << 24);
        float pressure = Float.intBitsToFloat(frameData[106] & 0xff | (frameData[107] & 0xff) << 8
                | (frameData[108] & 0xff) << 16 | (frameData[109] & 0xff) << 24);
        float altitudeValue = Float.intBitsToFloat(frameData[110] & 0xff | (frameData[111] & 0xff) << 8
                | (frameData[112] & 0xff) << 16 | (frameData[113] & 0xff) << 24);
        float altitudeMax = Float.intBitsToFloat(frameData[114] & 0xff | (frameData[115] & 0xff) << 8
                | (frameData[116] & 0xff) << 16 | (frameData[117] & 0xff) << 24);
        float altitudeMin = Float.intBitsToFloat(frameData[118] & 0xff | (frameData[119] & 0xff) << 8
                | (frameData[120] & 0xff) << 16 | (frameData[121] & 0xff) << 24);
        float heightAvg = Float.intBitsToFloat(frameData[122] & 0xff | (frameData[123] & 0xff) << 8
                | (frameData[124] & 0xff) << 16 | (frameData[125] & 0xff) << 24);
        float heightMax = Float.intBitsToFloat(frameData[126] & 0xff | (frameData[127] & 0xff) << 8
                | (frameData[128] & 0xff) << 16 | (frameData[129] & 0xff) << 24);
        long timestamp = frameData[130] & 0xff | (frameData[131] & 0xff) << 8 | (frameData[132] & 0xff) << 16
                | (frameData[133] & 0xff) << 24;
        pbStats.steps = steps;
        pbStats.activeTime = activeTime;
        pbStats.maxHeart = maxHeart;
        pbStats.minHeart = minHeart;
        pbStats.avgCadence = avgCadence;
        pbStats.maxCadence = maxCadence;
        pbStats.calories = calories;
        pbStats.distance = distance;
        pbStats.avgSpeed = avgSpeed;
        pbStats.maxSpeed = maxSpeed;
        pbStats.minSpeed = minSpeed;
        pbStats.avgPace = avgPace;
        pbStats.avgStride = avgStride;
        pbStats.stepLength = stepLength;
        pbStats.elevationGain = elevationGain;
        pbStats.elevationLoss = elevationLoss;
        pbStats.cadence = cadence;
        pbStats.temperature = temperature;
        pbStats.humidity = humidity;
        pbStats.pressure = pressure;
        pbStats.altitude = altitudeValue;
        pbStats.altitudeMax = altitudeMax;
        pbStats.altitudeMin = altitudeMin;
        pbStats.heightAvg = heightAvg;
        pbStats.heightMax = heightMax;
        pbStats.timestamp = timestamp;
        summary.activityStats = pbStats;
        int log8 = frameData[134] & 0xff | (frameData[135] & 0xff) << 8;
        int log10 = frameData[136] & 0xff | (frameData[137] & 0xff) << 8;
        int log12 = frameData[138] & 0xff | (frameData[139] & 0xff) << 8;
        int log14 = frameData[140] & 0xff | (frameData[141] & 0xff) << 8;
        summary.cache = new IntQuad(log8, log10, log12, log14);
        // Every sport block starts at 142. Modes 6 and 7 use the swim block, and 12 uses 14 floats
        // and a 16-bit value. The GPS block is used when isGpsTrackedAlt holds, and modes 17 and
        // 18 use time and value blocks. Any other mode adds nothing.
        if (mode != 6 && mode != 7) {
            if (mode == 12) {
                StreamDecoder output = new StreamDecoder();
                float skiMinimum = Float.intBitsToFloat(frameData[142] & 0xff | (frameData[143] & 0xff) << 8
                        | (frameData[144] & 0xff) << 16 | (frameData[145] & 0xff) << 24);
                float skiMaximum = Float.intBitsToFloat(frameData[146] & 0xff | (frameData[147] & 0xff) << 8
                        | (frameData[148] & 0xff) << 16 | (frameData[149] & 0xff) << 24);
                Float.intBitsToFloat(frameData[150] & 0xff | (frameData[151] & 0xff) << 8
                        | (frameData[152] & 0xff) << 16 | (frameData[153] & 0xff) << 24);
                float skiScale = Float.intBitsToFloat(frameData[154] & 0xff | (frameData[155] & 0xff) << 8
                        | (frameData[156] & 0xff) << 16 | (frameData[157] & 0xff) << 24);
                float skiGain = Float.intBitsToFloat(frameData[158] & 0xff | (frameData[159] & 0xff) << 8
                        | (frameData[160] & 0xff) << 16 | (frameData[161] & 0xff) << 24);
                float skiBias = Float.intBitsToFloat(frameData[162] & 0xff | (frameData[163] & 0xff) << 8
                        | (frameData[164] & 0xff) << 16 | (frameData[165] & 0xff) << 24);
                float skiSecondScale = Float.intBitsToFloat(frameData[166] & 0xff | (frameData[167] & 0xff) << 8
                        | (frameData[168] & 0xff) << 16 | (frameData[169] & 0xff) << 24);
                float skiSpeed = Float.intBitsToFloat(frameData[170] & 0xff | (frameData[171] & 0xff) << 8
                        | (frameData[172] & 0xff) << 16 | (frameData[173] & 0xff) << 24);
                float skiLimit = Float.intBitsToFloat(frameData[174] & 0xff | (frameData[175] & 0xff) << 8
                        | (frameData[176] & 0xff) << 16 | (frameData[177] & 0xff) << 24);
                float skiLevel = Float.intBitsToFloat(frameData[178] & 0xff | (frameData[179] & 0xff) << 8
                        | (frameData[180] & 0xff) << 16 | (frameData[181] & 0xff) << 24);
                float skiDecay = Float.intBitsToFloat(frameData[182] & 0xff | (frameData[183] & 0xff) << 8
                        | (frameData[184] & 0xff) << 16 | (frameData[185] & 0xff) << 24);
                float skiRange = Float.intBitsToFloat(frameData[186] & 0xff | (frameData[187] & 0xff) << 8
                        | (frameData[188] & 0xff) << 16 | (frameData[189] & 0xff) << 24);
                float skiWeight = Float.intBitsToFloat(frameData[190] & 0xff | (frameData[191] & 0xff) << 8
                        | (frameData[192] & 0xff) << 16 | (frameData[193] & 0xff) << 24);
                float skiRatio = Float.intBitsToFloat(frameData[194] & 0xff | (frameData[195] & 0xff) << 8
                        | (frameData[196] & 0xff) << 16 | (frameData[197] & 0xff) << 24);
                int skiStrength = frameData[198] & 0xff | (frameData[199] & 0xff) << 8;
                output.maximum = skiMaximum;
                output.scale = skiScale;
                output.limit = skiLimit;
                output.level = skiLevel;
                output.decay = skiDecay;
                output.range = skiRange;
                output.ratio = skiRatio;
                output.strength = skiStrength;
                output.minimum = skiMinimum;
                output.bias = skiBias;
                output.gain = skiGain;
                output.secondScale = skiSecondScale;
                output.speed = skiSpeed;
                output.weight = skiWeight;
                summary.dataReady = output;
            } else if (isGpsTrackedAlt(mode, packetType)) {
                NetworkSample probe = new NetworkSample();
                float probeAvgSpeed = Float.intBitsToFloat(frameData[142] & 0xff | (frameData[143] & 0xff) << 8
                        | (frameData[144] & 0xff) << 16 | (frameData[145] & 0xff) << 24);
                float probeMaxSpeed = Float.intBitsToFloat(frameData[146] & 0xff | (frameData[147] & 0xff) << 8
                        | (frameData[148] & 0xff) << 16 | (frameData[149] & 0xff) << 24);
                long probeStartTime = frameData[150] & 0xff | (frameData[151] & 0xff) << 8
                        | (frameData[152] & 0xff) << 16 | (frameData[153] & 0xff) << 24;
                float probeMinSpeed = Float.intBitsToFloat(frameData[154] & 0xff | (frameData[155] & 0xff) << 8
                        | (frameData[156] & 0xff) << 16 | (frameData[157] & 0xff) << 24);
                long probeEndTime = frameData[158] & 0xff | (frameData[159] & 0xff) << 8
                        | (frameData[160] & 0xff) << 16 | (frameData[161] & 0xff) << 24;
                float probeAltitudeGain = Float.intBitsToFloat(frameData[162] & 0xff | (frameData[163] & 0xff) << 8
                        | (frameData[164] & 0xff) << 16 | (frameData[165] & 0xff) << 24);
                long probeDuration = frameData[166] & 0xff | (frameData[167] & 0xff) << 8
                        | (frameData[168] & 0xff) << 16 | (frameData[169] & 0xff) << 24;
                probe.latitude = probeMaxSpeed;
                probe.downloadSpeed = probeAvgSpeed;
                probe.rxBytes = probeStartTime;
                probe.longitude = probeMinSpeed;
                probe.txBytes = probeEndTime;
                probe.altitude = probeAltitudeGain;
                probe.timestamp = probeDuration;
                summary.trackPoint = probe;
            } else if (mode == 17) {
                long firstTime = frameData[142] & 0xff | (frameData[143] & 0xff) << 8 | (frameData[144] & 0xff) << 16
                        | (frameData[145] & 0xff) << 24;
                long secondTime = frameData[146] & 0xff | (frameData[147] & 0xff) << 8
                        | (frameData[148] & 0xff) << 16 | (frameData[149] & 0xff) << 24;
                float firstValue = Float.intBitsToFloat(frameData[150] & 0xff | (frameData[151] & 0xff) << 8
                        | (frameData[152] & 0xff) << 16 | (frameData[153] & 0xff) << 24);
                float secondValue = Float.intBitsToFloat(frameData[154] & 0xff | (frameData[155] & 0xff) << 8
                        | (frameData[156] & 0xff) << 16 | (frameData[157] & 0xff) << 24);
                float thirdValue = Float.intBitsToFloat(frameData[158] & 0xff | (frameData[159] & 0xff) << 8
                        | (frameData[160] & 0xff) << 16 | (frameData[161] & 0xff) << 24);
                long thirdTime = frameData[162] & 0xff | (frameData[163] & 0xff) << 8 | (frameData[164] & 0xff) << 16
                        | (frameData[165] & 0xff) << 24;
                float fourthValue = Float.intBitsToFloat(frameData[166] & 0xff | (frameData[167] & 0xff) << 8
                        | (frameData[168] & 0xff) << 16 | (frameData[169] & 0xff) << 24);
                float fifthValue = Float.intBitsToFloat(frameData[170] & 0xff | (frameData[171] & 0xff) << 8
                        | (frameData[172] & 0xff) << 16 | (frameData[173] & 0xff) << 24);
                long fourthTime = frameData[174] & 0xff | (frameData[175] & 0xff) << 8
                        | (frameData[176] & 0xff) << 16 | (frameData[177] & 0xff) << 24;
                // Mode 17 interleaves four 32-bit times and five floats from 142 to 177 into one
                // ChartPoint.
                summary.buffer = new ChartPoint(firstTime, secondTime, firstValue, secondValue, thirdValue, thirdTime,
                        fourthValue, fifthValue, fourthTime);
            } else if (mode == 18) {
                long firstTime = frameData[142] & 0xff | (frameData[143] & 0xff) << 8 | (frameData[144] & 0xff) << 16
                        | (frameData[145] & 0xff) << 24;
                long secondTime = frameData[146] & 0xff | (frameData[147] & 0xff) << 8
                        | (frameData[148] & 0xff) << 16 | (frameData[149] & 0xff) << 24;
                float firstValue = Float.intBitsToFloat(frameData[150] & 0xff | (frameData[151] & 0xff) << 8
                        | (frameData[152] & 0xff) << 16 | (frameData[153] & 0xff) << 24);
                float secondValue = Float.intBitsToFloat(frameData[154] & 0xff | (frameData[155] & 0xff) << 8
                        | (frameData[156] & 0xff) << 16 | (frameData[157] & 0xff) << 24);
                long thirdTime = frameData[158] & 0xff | (frameData[159] & 0xff) << 8 | (frameData[160] & 0xff) << 16
                        | (frameData[161] & 0xff) << 24;
                float thirdValue = Float.intBitsToFloat(frameData[162] & 0xff | (frameData[163] & 0xff) << 8
                        | (frameData[164] & 0xff) << 16 | (frameData[165] & 0xff) << 24);
                float fourthValue = Float.intBitsToFloat(frameData[166] & 0xff | (frameData[167] & 0xff) << 8
                        | (frameData[168] & 0xff) << 16 | (frameData[169] & 0xff) << 24);
                long fourthTime = frameData[170] & 0xff | (frameData[171] & 0xff) << 8
                        | (frameData[172] & 0xff) << 16 | (frameData[173] & 0xff) << 24;
                float fifthValue = Float.intBitsToFloat(frameData[174] & 0xff | (frameData[175] & 0xff) << 8
                        | (frameData[176] & 0xff) << 16 | (frameData[177] & 0xff) << 24);
                float sixthValue = Float.intBitsToFloat(frameData[178] & 0xff | (frameData[179] & 0xff) << 8
                        | (frameData[180] & 0xff) << 16 | (frameData[181] & 0xff) << 24);
                float seventhValue = Float.intBitsToFloat(frameData[182] & 0xff | (frameData[183] & 0xff) << 8
                        | (frameData[184] & 0xff) << 16 | (frameData[185] & 0xff) << 24);
                // Mode 18 reads eleven values from 142 to 185 in its own order of times and floats
                // for the StreamDecoderHolder.
                summary.decoder = new StreamDecoderHolder(firstTime, secondTime, firstValue, secondValue, thirdTime,
                        thirdValue, fourthValue, fourthTime, fifthValue, sixthValue, seventhValue);
            }
        } else {
            SwimLapData lap = new SwimLapData();
            Float.intBitsToFloat(frameData[142] & 0xff | (frameData[143] & 0xff) << 8 | (frameData[144] & 0xff) << 16
                    | (frameData[145] & 0xff) << 24);
            float swimPace = Float.intBitsToFloat(frameData[146] & 0xff | (frameData[147] & 0xff) << 8
                    | (frameData[148] & 0xff) << 16 | (frameData[149] & 0xff) << 24);
            float swimMinPace = Float.intBitsToFloat(frameData[150] & 0xff | (frameData[151] & 0xff) << 8
                    | (frameData[152] & 0xff) << 16 | (frameData[153] & 0xff) << 24);
            float swimCalories = Float.intBitsToFloat(frameData[154] & 0xff | (frameData[155] & 0xff) << 8
                    | (frameData[156] & 0xff) << 16 | (frameData[157] & 0xff) << 24);
            float swimStrokeRate = Float.intBitsToFloat(frameData[158] & 0xff | (frameData[159] & 0xff) << 8
                    | (frameData[160] & 0xff) << 16 | (frameData[161] & 0xff) << 24);
            float swimDistance = Float.intBitsToFloat(frameData[162] & 0xff | (frameData[163] & 0xff) << 8
                    | (frameData[164] & 0xff) << 16 | (frameData[165] & 0xff) << 24);
            int swimLaps = frameData[166] & 0xff | (frameData[167] & 0xff) << 8;
            int swimTurns = frameData[168] & 0xff | (frameData[169] & 0xff) << 8;
            int swimLapTime = frameData[170] & 0xff | (frameData[171] & 0xff) << 8;
            int swimRestTime = frameData[172] & 0xff | (frameData[173] & 0xff) << 8;
            int swimStrokes = frameData[174] & 0xff | (frameData[175] & 0xff) << 8;
            int swimStyle = frameData[176] & 0xff;
            int swimHeartRate = frameData[177] & 0xff;
            lap.pace = swimPace;
            lap.distance = swimDistance;
            lap.speed = temperature;
            lap.laps = swimLaps;
            lap.strokes = swimStrokes;
            lap.swimStyle = swimStyle;
            lap.heartRate = swimHeartRate;
            lap.minPace = swimMinPace;
            lap.calories = swimCalories;
            lap.avgStrokeRate = swimStrokeRate;
            lap.turnCount = swimTurns;
            lap.lapTime = swimLapTime;
            lap.restTime = swimRestTime;
            summary.timer = lap;
        }
        // buildWorkoutFromSummary turns the summary into the saved Workout and returns null when
        // it is fake.
        return buildWorkoutFromSummary(context, summary, dto);
    }

    /**
     * Handles type 519 the same way as parseWorkoutLegacy, but with a longer header, so later
     * reads go through a moving offset. After the 22-byte times and coordinates come single bytes
     * at 22 to 41, six 32-bit and six 16-bit values from 42, eight more bytes, and five 16-bit
     * values. That brings offset to 96, so TrackStats sits at 138 to 245, the IntQuad at 246 to
     * 253 and the sport block from 254. A missing end time is rebuilt from the active time.
     */
    public final Workout parseWorkoutV3(Context context, byte[] frameData, CalendarSnapshot dto) {
        TrackingState summary = new TrackingState();
        summary.frameCount = packetType;
        int duplicates = frameData[0] & 0xff | (frameData[1] & 0xff) << 8;
        int mode = BundleFactory.decodeType(duplicates);
        long l2222 = frameData[2] & 0xff | (frameData[3] & 0xff) << 8 | (frameData[4] & 0xff) << 16
                | (frameData[5] & 0xff) << 24;
        long l2226 = frameData[6] & 0xff | (frameData[7] & 0xff) << 8 | (frameData[8] & 0xff) << 16
                | (frameData[9] & 0xff) << 24;
        int elapsed = frameData[10] & 0xff | (frameData[11] & 0xff) << 8 | (frameData[12] & 0xff) << 16
                | (frameData[13] & 0xff) << 24;
        long l2234 = frameData[14] & 0xff | (frameData[15] & 0xff) << 8 | (frameData[16] & 0xff) << 16
                | (frameData[17] & 0xff) << 24;
        long l2238 = frameData[18] & 0xff | (frameData[19] & 0xff) << 8 | (frameData[20] & 0xff) << 16
                | (frameData[21] & 0xff) << 24;
        // As in parseWorkoutLegacy, mode keeps the raw code and retryCount the decoded one.
        summary.mode = duplicates;
        summary.retryCount = BundleFactory.decodeType(duplicates);
        summary.startTime = l2222 * 1000L;
        summary.endTime = l2226 * 1000L;
        summary.elapsedTime = elapsed;
        summary.totalBytes = l2234;
        summary.lastTime = l2238;
        int trackerA = frameData[22] & 0xff;
        byte trackerB = frameData[23];
        int trackerC = frameData[24] & 0xff;
        byte trackerD = frameData[25];
        int trackerE = frameData[26] & 0xff;
        int trackerF = frameData[27] & 0xff;
        byte trackerG = frameData[28];
        byte trackerH = frameData[32];
        byte trackerI = frameData[33];
        byte trackerJ = frameData[38];
        byte trackerK = frameData[39];
        byte trackerL = frameData[40];
        byte trackerM = frameData[41];
        ArrayList longValues = new ArrayList<>();
        int offset = 42;
        // The first loop moves offset from 42 to 66 and the second from 66 to 78.
        for (int j = 0; j < 6; j++) {
            longValues.add(Long.valueOf(frameData[offset] & 0xff | (frameData[offset + 1] & 0xff) << 8
                    | (frameData[offset + 2] & 0xff) << 16 | (frameData[offset + 3] & 0xff) << 24));
            offset += 4;
        }
        ArrayList shortValues = new ArrayList<>();
        for (int j = 0; j < 6; j++) {
            shortValues.add(Integer.valueOf((frameData[offset + 1] & 0xff) << 8 | frameData[offset] & 0xff));
            offset += 2;
        }
        byte extra1 = frameData[offset + 1];
        byte extra0 = frameData[offset];
        byte extra2 = frameData[offset + 2];
        byte extra3 = frameData[offset + 3];
        byte extra4 = frameData[offset + 4];
        byte extra5 = frameData[offset + 5];
        byte extra6 = frameData[offset + 6];
        byte extra7 = frameData[offset + 7];
        // After the eight single bytes offset is 86.
        offset += 8;
        // Only the bytes at 22, 24, 26 and 27 reach the summary as scores and pendingCount.
        summary.primaryScore = trackerA;
        // The pool length in metres (the swim summary's duration, read as pendingCount); values
        // above 50 leave it untouched.
        if (trackerC >= 0 && trackerC <= 50) {
            summary.pendingCount = trackerC;
        }
        summary.thirdScore = trackerE;
        summary.fourthScore = trackerF;
        int[] heartZones = new int[5];
        // Five 16-bit values move offset from 86 to 96; all reads below are relative to that
        // value.
        for (int j = 0; j < 5; j++) {
            heartZones[j] = (frameData[offset + 1] & 0xff) << 8 | frameData[offset] & 0xff;
            offset += 2;
        }
        byte tail0 = frameData[offset];
        byte tail1 = frameData[offset + 1];
        byte tail3 = frameData[offset + 3];
        byte tail2 = frameData[offset + 2];
        byte tail4 = frameData[offset + 4];
        byte tail5 = frameData[offset + 5];
        TrackStats pbStats = new TrackStats();
        // TrackStats starts 42 bytes past offset, at body byte 138, in the same field order as the
        // legacy layout at 26.
        long steps = frameData[offset + 42] & 0xff | (frameData[offset + 43] & 0xff) << 8
                | (frameData[offset + 44] & 0xff) << 16 | (frameData[offset + 45] & 0xff) << 24;
        long activeTime = frameData[offset + 46] & 0xff | (frameData[offset + 47] & 0xff) << 8
                | (frameData[offset + 48] & 0xff) << 16 | (frameData[offset + 49] & 0xff) << 24;
        int maxHeart = frameData[offset + 50] & 0xff | (frameData[offset + 51] & 0xff) << 8
                | (frameData[offset + 52] & 0xff) << 16 | (frameData[offset + 53] & 0xff) << 24;
        int minHeart = frameData[offset + 54] & 0xff | (frameData[offset + 55] & 0xff) << 8
                | (frameData[offset + 56] & 0xff) << 16 | (frameData[offset + 57] & 0xff) << 24;
        int avgCadence = frameData[offset + 58] & 0xff | (frameData[offset + 59] & 0xff) << 8
                | (frameData[offset + 60] & 0xff) << 16 | (frameData[offset + 61] & 0xff) << 24;
        int maxCadence = frameData[offset + 62] & 0xff | (frameData[offset + 63] & 0xff) << 8
                | (frameData[offset + 64] & 0xff) << 16 | (frameData[offset + 65] & 0xff) << 24;
        float calories = Float.intBitsToFloat(frameData[offset + 66] & 0xff | (frameData[offset + 67] & 0xff) << 8
                | (frameData[offset + 68] & 0xff) << 16 | (frameData[offset + 69] & 0xff) << 24);
        float distance = Float.intBitsToFloat(frameData[offset + 70] & 0xff | (frameData[offset + 71] & 0xff) << 8
                | (frameData[offset + 72] & 0xff) << 16 | (frameData[offset + 73] & 0xff) << 24);
        float avgSpeed = Float.intBitsToFloat(frameData[offset + 74] & 0xff | (frameData[offset + 75] & 0xff) << 8
                | (frameData[offset + 76] & 0xff) << 16 | (frameData[offset + 77] & 0xff) << 24);
        float maxSpeed = Float.intBitsToFloat(frameData[offset + 78] & 0xff | (frameData[offset + 79] & 0xff) << 8
                | (frameData[offset + 80] & 0xff) << 16 | (frameData[offset + 81] & 0xff) << 24);
        float minSpeed = Float.intBitsToFloat(frameData[offset + 82] & 0xff | (frameData[offset + 83] & 0xff) << 8
                | (frameData[offset + 84] & 0xff) << 16 | (frameData[offset + 85] & 0xff) << 24);
        float avgPace = Float.intBitsToFloat(frameData[offset + 86] & 0xff | (frameData[offset + 87] & 0xff) << 8
                | (frameData[offset + 88] & 0xff) << 16 | (frameData[offset + 89] & 0xff) << 24);
        float avgStride = Float.intBitsToFloat(frameData[offset + 90] & 0xff | (frameData[offset + 91] & 0xff) << 8
                | (frameData[offset + 92] & 0xff) << 16 | (frameData[offset + 93] & 0xff) << 24);
        float stepLength = Float.intBitsToFloat(frameData[offset + 94] & 0xff | (frameData[offset + 95] & 0xff) << 8
                | (frameData[offset + 96] & 0xff) << 16 | (frameData[offset + 97] & 0xff) << 24);
        Float.intBitsToFloat(frameData[offset + 98] & 0xff | (frameData[offset + 99] & 0xff) << 8
                | (frameData[offset + 100] & 0xff) << 16 | (frameData[offset + 101] & 0xff) << 24);
        float elevationGain = Float.intBitsToFloat(frameData[offset + 102] & 0xff
                | (frameData[offset + 103] & 0xff) << 8 | (frameData[offset + 104] & 0xff) << 16
                | (frameData[offset + 105] & 0xff) << 24);
        float elevationLoss = Float.intBitsToFloat(frameData[offset + 106] & 0xff
                | (frameData[offset + 107] & 0xff) << 8 | (frameData[offset + 108] & 0xff) << 16
                | (frameData[offset + 109] & 0xff) << 24);
        float cadence = Float.intBitsToFloat(frameData[offset + 110] & 0xff | (frameData[offset + 111] & 0xff) << 8
                | (frameData[offset + 112] & 0xff) << 16 | (frameData[offset + 113] & 0xff) << 24);
        float temperature = Float.intBitsToFloat(frameData[offset + 114] & 0xff
                | (frameData[offset + 115] & 0xff) << 8 | (frameData[offset + 116] & 0xff) << 16
                | (frameData[offset + 117] & 0xff) << 24);
        float humidity = Float.intBitsToFloat(frameData[offset + 118] & 0xff | (frameData[offset + 119] & 0xff) << 8
                | (frameData[offset + 120] & 0xff) << 16 | (frameData[offset + 121] & 0xff) << 24);
        float pressure = Float.intBitsToFloat(frameData[offset + 122] & 0xff | (frameData[offset + 123] & 0xff) << 8
                | (frameData[offset + 124] & 0xff) << 16 | (frameData[offset + 125] & 0xff) << 24);
        float altitudeValue = Float.intBitsToFloat(frameData[offset + 126] & 0xff
                | (frameData[offset + 127] & 0xff) << 8 | (frameData[offset + 128] & 0xff) << 16
                | (frameData[offset + 129] & 0xff) << 24);
        float altitudeMax = Float.intBitsToFloat(frameData[offset + 130] & 0xff
                | (frameData[offset + 131] & 0xff) << 8 | (frameData[offset + 132] & 0xff) << 16
                | (frameData[offset + 133] & 0xff) << 24);
        float altitudeMin = Float.intBitsToFloat(frameData[offset + 134] & 0xff
                | (frameData[offset + 135] & 0xff) << 8 | (frameData[offset + 136] & 0xff) << 16
                | (frameData[offset + 137] & 0xff) << 24);
        float heightAvg = Float.intBitsToFloat(frameData[offset + 138] & 0xff | (frameData[offset + 139] & 0xff) << 8
                | (frameData[offset + 140] & 0xff) << 16 | (frameData[offset + 141] & 0xff) << 24);
        float heightMax = Float.intBitsToFloat(frameData[offset + 142] & 0xff | (frameData[offset + 143] & 0xff) << 8
                | (frameData[offset + 144] & 0xff) << 16 | (frameData[offset + 145] & 0xff) << 24);
        long timestamp = frameData[offset + 146] & 0xff | (frameData[offset + 147] & 0xff) << 8
                | (frameData[offset + 148] & 0xff) << 16 | (frameData[offset + 149] & 0xff) << 24;
        pbStats.steps = steps;
        pbStats.activeTime = activeTime;
        pbStats.maxHeart = maxHeart;
        pbStats.minHeart = minHeart;
        pbStats.avgCadence = avgCadence;
        pbStats.maxCadence = maxCadence;
        pbStats.calories = calories;
        pbStats.distance = distance;
        pbStats.avgSpeed = avgSpeed;
        pbStats.maxSpeed = maxSpeed;
        pbStats.minSpeed = minSpeed;
        pbStats.avgPace = avgPace;
        pbStats.avgStride = avgStride;
        pbStats.stepLength = stepLength;
        pbStats.elevationGain = elevationGain;
        pbStats.elevationLoss = elevationLoss;
        pbStats.cadence = cadence;
        pbStats.temperature = temperature;
        pbStats.humidity = humidity;
        pbStats.pressure = pressure;
        pbStats.altitude = altitudeValue;
        pbStats.altitudeMax = altitudeMax;
        pbStats.altitudeMin = altitudeMin;
        pbStats.heightAvg = heightAvg;
        pbStats.heightMax = heightMax;
        pbStats.timestamp = timestamp;
        summary.activityStats = pbStats;
        int log8b = (frameData[offset + 151] & 0xff) << 8 | frameData[offset + 150] & 0xff;
        int log10b = frameData[offset + 152] & 0xff | (frameData[offset + 153] & 0xff) << 8;
        int log12b = (frameData[offset + 155] & 0xff) << 8 | frameData[offset + 154] & 0xff;
        // The sport block starts at body byte 254, right after the four IntQuad values.
        int sportOffset = offset + 158;
        int log14b = (frameData[offset + 157] & 0xff) << 8 | frameData[offset + 156] & 0xff;
        summary.cache = new IntQuad(log8b, log10b, log12b, log14b);
        if (mode != 6 && mode != 7) {
            if (mode == 12) {
                StreamDecoder output = new StreamDecoder();
                float skiMinimum = Float.intBitsToFloat(frameData[offset + 158] & 0xff
                        | (frameData[offset + 159] & 0xff) << 8 | (frameData[offset + 160] & 0xff) << 16
                        | (frameData[offset + 161] & 0xff) << 24);
                float skiMaximum = Float.intBitsToFloat(frameData[offset + 162] & 0xff
                        | (frameData[offset + 163] & 0xff) << 8 | (frameData[offset + 164] & 0xff) << 16
                        | (frameData[offset + 165] & 0xff) << 24);
                Float.intBitsToFloat(frameData[offset + 166] & 0xff | (frameData[offset + 167] & 0xff) << 8
                        | (frameData[offset + 168] & 0xff) << 16 | (frameData[offset + 169] & 0xff) << 24);
                float skiScale = Float.intBitsToFloat(frameData[offset + 170] & 0xff
                        | (frameData[offset + 171] & 0xff) << 8 | (frameData[offset + 172] & 0xff) << 16
                        | (frameData[offset + 173] & 0xff) << 24);
                float skiGain = Float.intBitsToFloat(frameData[offset + 174] & 0xff
                        | (frameData[offset + 175] & 0xff) << 8 | (frameData[offset + 176] & 0xff) << 16
                        | (frameData[offset + 177] & 0xff) << 24);
                float skiBias = Float.intBitsToFloat(frameData[offset + 178] & 0xff
                        | (frameData[offset + 179] & 0xff) << 8 | (frameData[offset + 180] & 0xff) << 16
                        | (frameData[offset + 181] & 0xff) << 24);
                float skiSecondScale = Float.intBitsToFloat(frameData[offset + 182] & 0xff
                        | (frameData[offset + 183] & 0xff) << 8 | (frameData[offset + 184] & 0xff) << 16
                        | (frameData[offset + 185] & 0xff) << 24);
                float skiSpeed = Float.intBitsToFloat(frameData[offset + 186] & 0xff
                        | (frameData[offset + 187] & 0xff) << 8 | (frameData[offset + 188] & 0xff) << 16
                        | (frameData[offset + 189] & 0xff) << 24);
                float skiLimit = Float.intBitsToFloat(frameData[offset + 190] & 0xff
                        | (frameData[offset + 191] & 0xff) << 8 | (frameData[offset + 192] & 0xff) << 16
                        | (frameData[offset + 193] & 0xff) << 24);
                float skiLevel = Float.intBitsToFloat(frameData[offset + 194] & 0xff
                        | (frameData[offset + 195] & 0xff) << 8 | (frameData[offset + 196] & 0xff) << 16
                        | (frameData[offset + 197] & 0xff) << 24);
                float skiDecay = Float.intBitsToFloat(frameData[offset + 198] & 0xff
                        | (frameData[offset + 199] & 0xff) << 8 | (frameData[offset + 200] & 0xff) << 16
                        | (frameData[offset + 201] & 0xff) << 24);
                float skiRange = Float.intBitsToFloat(frameData[offset + 202] & 0xff
                        | (frameData[offset + 203] & 0xff) << 8 | (frameData[offset + 204] & 0xff) << 16
                        | (frameData[offset + 205] & 0xff) << 24);
                float skiWeight = Float.intBitsToFloat(frameData[offset + 206] & 0xff
                        | (frameData[offset + 207] & 0xff) << 8 | (frameData[offset + 208] & 0xff) << 16
                        | (frameData[offset + 209] & 0xff) << 24);
                float skiRatio = Float.intBitsToFloat(frameData[offset + 210] & 0xff
                        | (frameData[offset + 211] & 0xff) << 8 | (frameData[offset + 212] & 0xff) << 16
                        | (frameData[offset + 213] & 0xff) << 24);
                int skiStrength = frameData[offset + 214] & 0xff | (frameData[offset + 215] & 0xff) << 8;
                output.maximum = skiMaximum;
                output.scale = skiScale;
                output.limit = skiLimit;
                output.level = skiLevel;
                output.decay = skiDecay;
                output.range = skiRange;
                output.ratio = skiRatio;
                output.strength = skiStrength;
                output.minimum = skiMinimum;
                output.bias = skiBias;
                output.gain = skiGain;
                output.secondScale = skiSecondScale;
                output.speed = skiSpeed;
                output.weight = skiWeight;
                summary.dataReady = output;
            } else if (isGpsTracked(mode, packetType)) {
                NetworkSample probe = new NetworkSample();
                float probeAvgSpeed = Float.intBitsToFloat(frameData[offset + 158] & 0xff
                        | (frameData[offset + 159] & 0xff) << 8 | (frameData[offset + 160] & 0xff) << 16
                        | (frameData[offset + 161] & 0xff) << 24);
                float probeMaxSpeed = Float.intBitsToFloat(frameData[offset + 162] & 0xff
                        | (frameData[offset + 163] & 0xff) << 8 | (frameData[offset + 164] & 0xff) << 16
                        | (frameData[offset + 165] & 0xff) << 24);
                long probeStartTime = frameData[offset + 166] & 0xff | (frameData[offset + 167] & 0xff) << 8
                        | (frameData[offset + 168] & 0xff) << 16 | (frameData[offset + 169] & 0xff) << 24;
                float probeMinSpeed = Float.intBitsToFloat(frameData[offset + 170] & 0xff
                        | (frameData[offset + 171] & 0xff) << 8 | (frameData[offset + 172] & 0xff) << 16
                        | (frameData[offset + 173] & 0xff) << 24);
                long probeEndTime = frameData[offset + 174] & 0xff | (frameData[offset + 175] & 0xff) << 8
                        | (frameData[offset + 176] & 0xff) << 16 | (frameData[offset + 177] & 0xff) << 24;
                float probeAltitudeGain = Float.intBitsToFloat(frameData[offset + 178] & 0xff
                        | (frameData[offset + 179] & 0xff) << 8 | (frameData[offset + 180] & 0xff) << 16
                        | (frameData[offset + 181] & 0xff) << 24);
                long probeDuration = frameData[offset + 182] & 0xff | (frameData[offset + 183] & 0xff) << 8
                        | (frameData[offset + 184] & 0xff) << 16 | (frameData[offset + 185] & 0xff) << 24;
                probe.latitude = probeMaxSpeed;
                probe.downloadSpeed = probeAvgSpeed;
                probe.rxBytes = probeStartTime;
                probe.longitude = probeMinSpeed;
                probe.txBytes = probeEndTime;
                probe.altitude = probeAltitudeGain;
                probe.timestamp = probeDuration;
                summary.trackPoint = probe;
            } else if (mode == 17) {
                long firstTime = frameData[offset + 158] & 0xff | (frameData[offset + 159] & 0xff) << 8
                        | (frameData[offset + 160] & 0xff) << 16 | (frameData[offset + 161] & 0xff) << 24;
                long secondTime = frameData[offset + 162] & 0xff | (frameData[offset + 163] & 0xff) << 8
                        | (frameData[offset + 164] & 0xff) << 16 | (frameData[offset + 165] & 0xff) << 24;
                float firstValue = Float.intBitsToFloat(frameData[offset + 166] & 0xff
                        | (frameData[offset + 167] & 0xff) << 8 | (frameData[offset + 168] & 0xff) << 16
                        | (frameData[offset + 169] & 0xff) << 24);
                float secondValue = Float.intBitsToFloat(frameData[offset + 170] & 0xff
                        | (frameData[offset + 171] & 0xff) << 8 | (frameData[offset + 172] & 0xff) << 16
                        | (frameData[offset + 173] & 0xff) << 24);
                float thirdValue = Float.intBitsToFloat(frameData[offset + 174] & 0xff
                        | (frameData[offset + 175] & 0xff) << 8 | (frameData[offset + 176] & 0xff) << 16
                        | (frameData[offset + 177] & 0xff) << 24);
                long thirdTime = frameData[offset + 178] & 0xff | (frameData[offset + 179] & 0xff) << 8
                        | (frameData[offset + 180] & 0xff) << 16 | (frameData[offset + 181] & 0xff) << 24;
                float fourthValue = Float.intBitsToFloat(frameData[offset + 182] & 0xff
                        | (frameData[offset + 183] & 0xff) << 8 | (frameData[offset + 184] & 0xff) << 16
                        | (frameData[offset + 185] & 0xff) << 24);
                float fifthValue = Float.intBitsToFloat(frameData[offset + 186] & 0xff
                        | (frameData[offset + 187] & 0xff) << 8 | (frameData[offset + 188] & 0xff) << 16
                        | (frameData[offset + 189] & 0xff) << 24);
                long fourthTime = frameData[offset + 190] & 0xff | (frameData[offset + 191] & 0xff) << 8
                        | (frameData[offset + 192] & 0xff) << 16 | (frameData[offset + 193] & 0xff) << 24;
                // Same ChartPoint field order as the legacy mode 17 block, shifted to start at
                // body byte 254.
                summary.buffer = new ChartPoint(firstTime, secondTime, firstValue, secondValue, thirdValue, thirdTime,
                        fourthValue, fifthValue, fourthTime);
            } else if (mode == 18) {
                long firstTime = frameData[offset + 158] & 0xff | (frameData[offset + 159] & 0xff) << 8
                        | (frameData[offset + 160] & 0xff) << 16 | (frameData[offset + 161] & 0xff) << 24;
                long secondTime = frameData[offset + 162] & 0xff | (frameData[offset + 163] & 0xff) << 8
                        | (frameData[offset + 164] & 0xff) << 16 | (frameData[offset + 165] & 0xff) << 24;
                float firstValue = Float.intBitsToFloat(frameData[offset + 166] & 0xff
                        | (frameData[offset + 167] & 0xff) << 8 | (frameData[offset + 168] & 0xff) << 16
                        | (frameData[offset + 169] & 0xff) << 24);
                float secondValue = Float.intBitsToFloat(frameData[offset + 170] & 0xff
                        | (frameData[offset + 171] & 0xff) << 8 | (frameData[offset + 172] & 0xff) << 16
                        | (frameData[offset + 173] & 0xff) << 24);
                long thirdTime = frameData[offset + 174] & 0xff | (frameData[offset + 175] & 0xff) << 8
                        | (frameData[offset + 176] & 0xff) << 16 | (frameData[offset + 177] & 0xff) << 24;
                float thirdValue = Float.intBitsToFloat(frameData[offset + 178] & 0xff
                        | (frameData[offset + 179] & 0xff) << 8 | (frameData[offset + 180] & 0xff) << 16
                        | (frameData[offset + 181] & 0xff) << 24);
                float fourthValue = Float.intBitsToFloat(frameData[offset + 182] & 0xff
                        | (frameData[offset + 183] & 0xff) << 8 | (frameData[offset + 184] & 0xff) << 16
                        | (frameData[offset + 185] & 0xff) << 24);
                long fourthTime = frameData[offset + 186] & 0xff | (frameData[offset + 187] & 0xff) << 8
                        | (frameData[offset + 188] & 0xff) << 16 | (frameData[offset + 189] & 0xff) << 24;
                float fifthValue = Float.intBitsToFloat(frameData[offset + 190] & 0xff
                        | (frameData[offset + 191] & 0xff) << 8 | (frameData[offset + 192] & 0xff) << 16
                        | (frameData[offset + 193] & 0xff) << 24);
                float sixthValue = Float.intBitsToFloat(frameData[offset + 194] & 0xff
                        | (frameData[offset + 195] & 0xff) << 8 | (frameData[offset + 196] & 0xff) << 16
                        | (frameData[offset + 197] & 0xff) << 24);
                float seventhValue = Float.intBitsToFloat(frameData[offset + 198] & 0xff
                        | (frameData[offset + 199] & 0xff) << 8 | (frameData[offset + 200] & 0xff) << 16
                        | (frameData[offset + 201] & 0xff) << 24);
                summary.decoder = new StreamDecoderHolder(firstTime, secondTime, firstValue, secondValue, thirdTime,
                        thirdValue, fourthValue, fourthTime, fifthValue, sixthValue, seventhValue);
            } else if (mode == 16) {
                int[] zoneData = new int[5];
                for (; sportOffset < 5; sportOffset += 5) {
                    zoneData[0] = (frameData[sportOffset + 1] & 0xff) << 8 | frameData[sportOffset] & 0xff
                            | (frameData[sportOffset + 2] & 0xff) << 16 | (frameData[sportOffset + 3] & 0xff) << 24;
                }
                summary.samples = zoneData;
            }
        } else {
            // Swim modes 6 and 7 read the same block as the legacy parser, starting at 254 instead
            // of 142.
            SwimLapData lap = new SwimLapData();
            Float.intBitsToFloat(frameData[offset + 158] & 0xff | (frameData[offset + 159] & 0xff) << 8
                    | (frameData[offset + 160] & 0xff) << 16 | (frameData[offset + 161] & 0xff) << 24);
            float swimPace = Float.intBitsToFloat(frameData[offset + 162] & 0xff
                    | (frameData[offset + 163] & 0xff) << 8 | (frameData[offset + 164] & 0xff) << 16
                    | (frameData[offset + 165] & 0xff) << 24);
            float swimMinPace = Float.intBitsToFloat(frameData[offset + 166] & 0xff
                    | (frameData[offset + 167] & 0xff) << 8 | (frameData[offset + 168] & 0xff) << 16
                    | (frameData[offset + 169] & 0xff) << 24);
            float swimCalories = Float.intBitsToFloat(frameData[offset + 170] & 0xff
                    | (frameData[offset + 171] & 0xff) << 8 | (frameData[offset + 172] & 0xff) << 16
                    | (frameData[offset + 173] & 0xff) << 24);
            float swimStrokeRate = Float.intBitsToFloat(frameData[offset + 174] & 0xff
                    | (frameData[offset + 175] & 0xff) << 8 | (frameData[offset + 176] & 0xff) << 16
                    | (frameData[offset + 177] & 0xff) << 24);
            float swimDistance = Float.intBitsToFloat(frameData[offset + 178] & 0xff
                    | (frameData[offset + 179] & 0xff) << 8 | (frameData[offset + 180] & 0xff) << 16
                    | (frameData[offset + 181] & 0xff) << 24);
            int swimLaps = frameData[offset + 182] & 0xff | (frameData[offset + 183] & 0xff) << 8;
            int swimTurns = (frameData[offset + 185] & 0xff) << 8 | frameData[offset + 184] & 0xff;
            int swimLapTime = (frameData[offset + 187] & 0xff) << 8 | frameData[offset + 186] & 0xff;
            int swimRestTime = (frameData[offset + 189] & 0xff) << 8 | frameData[offset + 188] & 0xff;
            int swimStrokes = (frameData[offset + 191] & 0xff) << 8 | frameData[offset + 190] & 0xff;
            int swimStyle = frameData[offset + 192] & 0xff;
            int swimHeartRate = frameData[offset + 193] & 0xff;
            lap.pace = swimPace;
            lap.distance = swimDistance;
            lap.speed = temperature;
            lap.laps = swimLaps;
            lap.strokes = swimStrokes;
            lap.swimStyle = swimStyle;
            lap.heartRate = swimHeartRate;
            lap.minPace = swimMinPace;
            lap.calories = swimCalories;
            lap.avgStrokeRate = swimStrokeRate;
            lap.turnCount = swimTurns;
            lap.lapTime = swimLapTime;
            lap.restTime = swimRestTime;
            summary.timer = lap;
        }
        // No valid end time: derive it from the active time
        if (l2226 <= l2222) {
            // Example: start 1000 s, end 0 and activeTime 1800 give an endTime of 2,800,000 ms.
            // This runs before buildWorkoutFromSummary, so its own end-before-start fallback then
            // sees a valid end.
            summary.endTime = (l2222 + activeTime) * 1000L;
        }
        return buildWorkoutFromSummary(context, summary, dto);
    }

    /**
     * Queues a record and, once the list reaches 800 entries, saves the batch through flushRecords
     * and empties it, so at most 799 wait between calls. The last partial batch is saved by the
     * final flush in saveWorkoutRecords or saveWorkoutData.
     */
    public final void addRecord(Context context, JsonModel item) {
        ArrayList records = this.pendingRecords;
        records.add(item);
        if (records.size() >= 800) {
            flushRecords(context, records);
            // Clearing right after the flush keeps the same records from being saved twice.
            records.clear();
        }
    }

    /**
     * Shows a saving message and passes the list to dataCache.saveOrSendList with the persist
     * flag; an empty list does nothing. The list is not cleared here; every caller clears it
     * afterwards.
     */
    public final void flushRecords(Context context, ArrayList records) {
        if (records.size() > 0) {
            AppUtils2.showProgress(context, context.getString(R.string.sync_savingdata));
            BLEManager.instance.dataCache.saveOrSendList(records, persist, true);
        }
    }

    /**
     * Saves what PayloadDecoder put into ChartEntryBuckets for a type 32768 workout. It queues GPS
     * points unless phone GPS is used, queues heart rates, and builds five JSON series from the
     * other lists. Pause time comes from the summary instead of being counted from records. The
     * same 1 to 72000 second rule as saveWorkoutRecords decides between saving and the error
     * toast. A null context skips everything, including the queued records.
     */
    public final void saveWorkoutData(Context context, Workout workout, TrackingState summary,
                                      ChartEntryBuckets aggregates) {
        if (context != null) {
            long workoutStart = workout.getStartDateTime();
            boolean usePhoneGps = UserPreferences.getInstance(context).isWorkoutPhoneGps();
            // Same rule as in saveWorkoutRecords: phone GPS counts only if WorkoutHelper finds
            // multiple phone points within the workout's window.
            if (usePhoneGps) {
                if (!WorkoutHelper.getInstance().hasMultipleGpsData(workoutStart, workout.getEndDateTime(),
                        context)) {
                    usePhoneGps = false;
                }
            }
            ArrayList<GPSData> resultRef = new ArrayList<>();
            Gson gson = new Gson();
            StringBuilder sb1 = new StringBuilder();
            StringBuilder sb2 = new StringBuilder();
            StringBuilder sb3 = new StringBuilder();
            StringBuilder sb4 = new StringBuilder();
            StringBuilder sb5 = new StringBuilder();
            if (!usePhoneGps) {
                for (GPSData entry : (ArrayList<GPSData>) aggregates.primaryItems) {
                    // Entries with state 2 are left out of both the queued records and the list
                    // given to the Workout.
                    if (entry.getState() != 2) {
                        resultRef.add(entry);
                        addRecord(context, entry);
                    }
                }
            }
            // Heart rates are queued whether or not phone GPS is used.
            for (TimestampedCount entry : (ArrayList<TimestampedCount>) aggregates.headerItems) {
                addRecord(context, new HeartMonitorData(entry));
            }
            // The series map as follows: secondaryItems go to the path, tertiaryItems to the name,
            // pendingItems to the encoded info, changedItems to the owner and addedItems to the
            // status.
            for (GpsSegment entry : (ArrayList<GpsSegment>) aggregates.secondaryItems) {
                sb1.append(gson.toJson(new TimeSeriesEntry(entry)));
                sb1.append(",");
            }
            for (OffsetSample entry : (ArrayList<OffsetSample>) aggregates.tertiaryItems) {
                sb2.append(gson.toJson(new TimeSeriesEntry(entry)));
                sb2.append(",");
            }
            for (TimedValue entry : (ArrayList<TimedValue>) aggregates.pendingItems) {
                sb3.append(gson.toJson(new TimedSample2(entry, workoutStart)));
                sb3.append(",");
            }
            for (TimestampedValue entry : (ArrayList<TimestampedValue>) aggregates.changedItems) {
                sb4.append(gson.toJson(new TimeSeriesEntry(entry, workoutStart)));
                sb4.append(",");
            }
            for (LongIntPair entry : (ArrayList<LongIntPair>) aggregates.addedItems) {
                sb5.append(gson.toJson(new TimeSeriesEntry(entry, workoutStart)));
                sb5.append(",");
            }
            // As in saveWorkoutRecords, queued records are flushed before the length check decides
            // whether the Workout is saved.
            flushRecords(context, pendingRecords);
            pendingRecords.clear();
            if (!usePhoneGps) {
                workout.setLastGPSDataList(resultRef);
            }
            // Pause time is the summary's pause value cast to int, so a fraction is dropped.
            workout.setPause((int) summary.getSummary().pause);
            if (!workout.calculateStepsUsingGPSData(BLEManager.instance)) {
                workout.generateStepsFromAverage(context, true);
            }
            if (workout.getSeconds() > 0 && workout.getSeconds() <= 72000) {
                // WorkoutData is saved only when path or encoded-info series exist; the other
                // three series on their own are not stored.
                if (sb1.length() > 0 || sb3.length() > 0) {
                    WorkoutData workoutData = workout.getWorkoutData(context);
                    TrackInfo4 trackInfo = workoutData.getInfo();
                    if (sb1.length() > 0) {
                        sb1.setLength(sb1.length() - 1);
                        trackInfo.setPath("[" + sb1.toString() + "]");
                    }
                    if (sb2.length() > 0) {
                        sb2.setLength(sb2.length() - 1);
                        trackInfo.setName("[" + sb2.toString() + "]");
                    }
                    if (sb3.length() > 0) {
                        sb3.setLength(sb3.length() - 1);
                        trackInfo.setEncodedInfo("[" + sb3.toString() + "]");
                    }
                    if (sb4.length() > 0) {
                        sb4.setLength(sb4.length() - 1);
                        trackInfo.setOwner("[" + sb4.toString() + "]");
                    }
                    if (sb5.length() > 0) {
                        sb5.setLength(sb5.length() - 1);
                        trackInfo.setStatus("[" + sb5.toString() + "]");
                    }
                    workoutData.prepareSave();
                    BLEManager.instance.dataCache.saveRecord(workoutData);
                }
                BLEManager.instance.dataCache.saveRecord(workout);
                StringBuilder message = new StringBuilder();
                // The toast text is the saved message, a space and the formatted start time, built
                // through ColorMath.appendString.
                ColorMath.appendString(context, R.string.workout_saved_new, message, " ");
                AppUtils2.showToast(context, -1,
                        message.append(workout.getDateTimeStartTitleFormatted(context)).toString());
                return;
            }
            // Reached when the length is zero or over 72000 s; queued records were already flushed
            // above.
            AppUtils2.showToast(context, 0, context.getString(R.string.sync_wrongdata));
        }
    }
}
