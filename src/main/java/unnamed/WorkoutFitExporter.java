/*
 * Writes a workout to a temporary FIT file in the app cache through ProtocolFileWriter, in a fixed
 * order: file id, device info, timer start event, record messages, timer stop event, lap, session
 * and activity. Records follow GPS points when the workout's distance is GPS-based, otherwise
 * heart-rate samples with zero coordinates. For each record, step and heart rows since the
 * previous point are queried from content providers and reduced by countSteps and
 * averageIntensity. Any exception in createFitFile is shown as an error toast on the main thread
 * and the method returns null.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.mc.amazfit1.R;
import com.mc.miband1.helper.db.ContentProviderDB;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model2.ActivityData;
import com.mc.miband1.model2.GPSData;
import com.mc.miband1.model2.HeartMonitorData;
import com.mc.miband1.model2.Workout;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

/**
 * The workout is the only state, so one instance can export repeatedly, each call making a new
 * temp file.
 */
public class WorkoutFitExporter {
    public final Workout workout;

    public WorkoutFitExporter(Workout workout) {
        // A null workout is replaced by an empty Workout so every later call on it has a target;
        // the export then runs on that empty workout's values.
        this.workout = workout != null ? workout : new Workout();
    }

    /**
     * Converts epoch milliseconds into a PreciseTime via a Date; every timestamp field below takes
     * getSeconds() from it.
     */
    public static PreciseTime fromMillis(long millis) {
        Date date = new Date();
        date.setTime(millis);
        return new PreciseTime(date);
    }

    /**
     * Reduces one segment's heart rows to one intensity. Empty gives 0 and one row gives its own
     * value. If the first and last rows lie under 300000 ms (5 minutes) apart, the first row whose
     * intensity equals threshold or peak is returned at once; otherwise the result is the rounded
     * mean, e.g. 100, 110 and 121 give 331 / 3 = 110.33, rounded to 110.
     */
    public static int averageIntensity(ArrayList list, int threshold, int peak) {
        HeartZoneCalculator.getInstance();
        if (list.isEmpty()) {
            return 0;
        }
        if (list.size() == 1) {
            return ((HeartMonitorData) list.get(0)).getIntensity();
        }
        // The row from BundleFactory.fromEnd(1, list) is compared with the first; Math.abs ignores
        // which of the two is later.
        boolean isShortInterval = Math.abs(((HeartMonitorData) BundleFactory.fromEnd(1, list)).getDateTime() - ((HeartMonitorData) list.get(0)).getDateTime()) < 300000;
        Iterator it = list.iterator();
        int count = 0;
        int sum = 0;
        while (it.hasNext()) {
            HeartMonitorData data = (HeartMonitorData) it.next();
            if (isShortInterval && (data.getIntensity() == threshold || data.getIntensity() == peak)) {
                return data.getIntensity();
            }
            sum += data.getIntensity();
            count++;
        }
        if (count == 0) {
            return sum;
        }
        // Float division then Math.round, so halves round up: 221 / 2 = 110.5 becomes 111.
        return Math.round((sum * 1.0f) / count);
    }

    /**
     * Sums getSteps over rows of list that are not in alreadyCounted. Neighbouring query windows
     * overlap, so passing the previous segment's rows stops shared rows counting twice, e.g.
     * previous rows A, B and current rows B, C count only C.
     */
    public static int countSteps(ArrayList list, ArrayList alreadyCounted) {
        // Works on a copy so the caller's list, later kept as the next alreadyCounted, stays
        // intact; removeAll matches rows by equals.
        ArrayList mutableList = new ArrayList(list);
        // A null or empty alreadyCounted, as for the first segment, skips removal and counts every
        // row.
        if (alreadyCounted != null && !alreadyCounted.isEmpty()) {
            mutableList.removeAll(alreadyCounted);
        }
        StepsHelper2.getInstance();
        Iterator it = mutableList.iterator();
        int total = 0;
        while (it.hasNext()) {
            total += ((ActivityData) it.next()).getSteps();
        }
        return total;
    }

    /**
     * Builds the FIT file and returns it, or null when the temp file cannot be created or any step
     * throws. Messages are written strictly in sequence to one writer, closed just before the file
     * is returned.
     */
    public final File createFitFile(Context context) {
        File file;
        // Runs before anything else, so it happens even when the export later fails.
        new InstallTracker().incrementCounter(context);
        UserPreferences userPreferences = UserPreferences.getInstance(context);
        try {
            // This preference chooses between a start-time-stamped name and the fixed workout.fit.
            boolean isDateTime = userPreferences.isWorkoutExportFileDateTime();
            Workout workout = this.workout;
            try {
                String name;
                if (isDateTime) {
                    // SimpleDateFormat built from a pattern alone formats in the default time zone
                    // and locale.
                    name = "workout_" + new SimpleDateFormat("yyyy-MM-dd_hhmmss").format(new Date(workout.getStartDateTime())) + ".fit";
                } else {
                    name = "workout.fit";
                }
                try {
                    File cacheDir = context.getCacheDir();
                    String prefix = name;
                    // The .fit suffix is cut off and given back by createTempFile, which inserts a
                    // generated number after the underscore, e.g. workout.fit becomes
                    // workout_<number>.fit in the cache directory.
                    if (prefix.endsWith(".fit")) {
                        prefix = prefix.substring(0, prefix.length() - 4);
                    }
                    file = File.createTempFile(prefix + "_", ".fit", cacheDir);
                } catch (IOException e) {
                    e.printStackTrace();
                    return null;
                }
                // Workout types 11, 12, 44 and 56 get no step values in the record and lap step
                // fields; every other type does.
                boolean hasSteps = (workout.getType() == 12 || workout.getType() == 56 || workout.getType() == 11 || workout.getType() == 44) ? false : true;
                // Distance and step fields of the heart-based records and of the lap are written
                // only when distance is 300 or more.
                boolean isWideDistance = workout.getDistance() >= 300;
                // Only a result of exactly 1 selects the GPS branch; any other value builds
                // records from heart data.
                boolean hasGpsDistance = workout.isDistanceFromGPS(context) == 1;
                // Degrees to semicircles factor, 2^31 / 180 ≈ 11930464.7; 45.0 degrees gives
                // 536870912.
                double degreesToSemicircles = Math.pow(2.0d, 31.0d) / 180.0d;
                // One random value is the serial in both the file id and device info messages, so
                // they match.
                int serialNumber = new Random().nextInt();
                ProtocolFileWriter writer = new ProtocolFileWriter(file, ProtocolVersion.V2_0);
                AttributeCollection fileId = new FileIdMessage();
                // The file id carries fixed codes, the serial and, in field 4, the start time in
                // PreciseTime seconds.
                fileId.setValue(0, (short) 4);
                fileId.setValue(3, (long) serialNumber);
                fileId.setValue(4, fromMillis(workout.getStartDateTime()).getSeconds());
                fileId.setValue(1, (int) 255);
                fileId.setValue(2, (int) 0);
                writer.write(fileId);

                // Device info reuses the serial and names the app by its short-name string
                // resource.
                AttributeCollection fileInfo = new DeviceInfoMessage();
                fileInfo.setValue(2, (int) 255);
                fileInfo.setValue(4, (int) 0);
                fileInfo.setValue(0, (short) 0);
                fileInfo.setValue(27, context.getString(R.string.app_name_short));
                fileInfo.setValue(3, (long) serialNumber);
                fileInfo.setValue(5, 1.0f);
                // The start seconds just stored in field 4 are read back through getSegment(65535)
                // and scaled, so the device info timestamp equals the file id's creation time.
                RouteData fileCreationAttr = fileId.findAttribute(4);
                Long creationValue;
                if (fileCreationAttr != null) {
                    TriggerRule subAttribute = fileCreationAttr.getSegment(65535);
                    Object value;
                    // A value is used only when the segment is absent or matches this message and
                    // its scaled value is non-null; otherwise creationValue stays null.
                    if ((subAttribute == null || subAttribute.matches(fileId)) && (value = fileCreationAttr.getScaledValue(fileCreationAttr.getSegment(65535))) != null) {
                        creationValue = ((Number) value).longValue();
                    } else {
                        creationValue = null;
                    }
                } else {
                    creationValue = null;
                }
                PreciseTime preciseCreationTime;
                if (creationValue == null) {
                    preciseCreationTime = null;
                } else {
                    preciseCreationTime = new PreciseTime(creationValue.longValue());
                    long timestamp = preciseCreationTime.seconds;
                    if (timestamp < 268435456L) {
                        preciseCreationTime.seconds = timestamp;
                    }
                }
                // A null preciseCreationTime here throws NullPointerException, ending in the error
                // toast below.
                fileInfo.setValue(253, preciseCreationTime.getSeconds());
                writer.write(fileInfo);

                // Start and stop events differ only in the toSmallCode value (1 here, 5 at stop)
                // and their timestamps.
                AttributeCollection timerStart = new EventMessage();
                timerStart.setValue(253, fromMillis(workout.getStartDateTime()).getSeconds());
                timerStart.setValue(0, TextHelpers.toShortCode(1));
                timerStart.setValue(1, TextHelpers.toSmallCode(1));
                writer.write(timerStart);

                List<HeartMonitorData> heartRateData = workout.getHeartData(context);
                HeartZoneCalculator.getInstance();
                // heartStats[0] and [1] are the two values averageIntensity may return early; [0]
                // and [2] are also written to the session.
                long[] heartStats = HeartZoneCalculator.computeHeartStats(userPreferences, heartRateData);
                int maxHeartRate = (int) heartStats[0];
                int minHeartRate = (int) heartStats[1];
                if (hasGpsDistance) {
                    List<GPSData> gpsPoints = workout.getGPSData(context);
                    // An empty GPS list throws here, ending the export in the error toast with
                    // null.
                    GPSData firstPoint = gpsPoints.get(0);
                    // The first record marks the workout start with the first point's position and
                    // altitude and, when steps apply, a step total of 0.
                    AttributeCollection initialRecord = new RecordMessage();
                    initialRecord.setValue(253, fromMillis(workout.getStartDateTime()).getSeconds());
                    initialRecord.setValue(0, (int) (firstPoint.getLatitude() * degreesToSemicircles));
                    initialRecord.setValue(1, (int) (firstPoint.getLongitude() * degreesToSemicircles));
                    initialRecord.setValue(2, (float) firstPoint.getAltitude());
                    if (hasSteps) {
                        initialRecord.setValue(19, 0L);
                    }
                    writer.write(initialRecord);

                    Iterator<GPSData> pointIterator = gpsPoints.iterator();
                    ArrayList previousSteps = null;
                    int totalSteps = 0;
                    GPSData previousPoint = null;
                    while (pointIterator.hasNext()) {
                        GPSData currentPoint = pointIterator.next();
                        // A point flagged after a resume writes no record; it only becomes
                        // previousPoint, so the next window starts there and the paused span is
                        // skipped.
                        if (currentPoint.isAfterResume()) {
                            previousPoint = currentPoint;
                        } else {
                            long previousTimestamp;
                            // The first segment starts at the workout start.
                            if (previousPoint != null) {
                                previousTimestamp = previousPoint.getTimestamp();
                            } else {
                                previousTimestamp = workout.getStartDateTime();
                            }
                            QueryBuilder2 stepQuery = new QueryBuilder2();
                            // Step window runs from AppUtils2.truncateToMinute of the previous
                            // time minus 10000 ms to that of the current time plus 10000 ms, by
                            // timestamp; e.g. truncated times 600000 and 660000 give 590000 to
                            // 670000.
                            stepQuery.greaterThan(AppUtils2.truncateToMinute(previousTimestamp) - 10000, "timestamp");
                            stepQuery.and();
                            stepQuery.lessThan(AppUtils2.truncateToMinute(currentPoint.getTimestamp()) + 10000, "timestamp");
                            stepQuery.orderBy("timestamp");
                            ArrayList uniqueSteps = ContentProviderDB.extractList(ContentProviderDB.callProviderWithRetry(context, "fcc60680-d130-4b21-8df1-4a92bdf3749a", ContentProviderDB.buildQueryBundle(stepQuery)), ActivityData.class);
                            // Only step rows not returned for the previous segment are added to
                            // the running total.
                            totalSteps += countSteps(uniqueSteps, previousSteps);
                            QueryBuilder2 heartQuery = new QueryBuilder2();
                            heartQuery.greaterThan(AppUtils2.truncateToMinute(previousTimestamp) - 10000, "timestamp");
                            heartQuery.and();
                            // Unlike the step window, the heart window's upper bound uses the
                            // untruncated current timestamp.
                            heartQuery.lessThan(currentPoint.getTimestamp() + 10000, "timestamp");
                            heartQuery.orderBy("timestamp");
                            ArrayList heartSegment = ContentProviderDB.queryAll(context, "2ace62c8-a7d2-40b8-87b3-0a52eea641ef", heartQuery, HeartMonitorData.class);
                            // With no heart rows in the narrow window, a second query widens it to
                            // 180000 ms (3 minutes) each side of the truncated times; if that is
                            // empty too the average is 0.
                            if (heartSegment.isEmpty()) {
                                QueryBuilder2 wideQuery = new QueryBuilder2();
                                wideQuery.greaterThan(AppUtils2.truncateToMinute(previousTimestamp) - 180000, "timestamp");
                                wideQuery.and();
                                wideQuery.lessThan(AppUtils2.truncateToMinute(currentPoint.getTimestamp()) + 180000, "timestamp");
                                wideQuery.orderBy("timestamp");
                                heartSegment = ContentProviderDB.queryAll(context, "2ace62c8-a7d2-40b8-87b3-0a52eea641ef", wideQuery, HeartMonitorData.class);
                            }
                            int avgIntensity = averageIntensity(heartSegment, maxHeartRate, minHeartRate);
                            AttributeCollection pointRecord = new RecordMessage();
                            pointRecord.setValue(253, fromMillis(currentPoint.getTimestamp()).getSeconds());
                            pointRecord.setValue(0, (int) (currentPoint.getLatitude() * degreesToSemicircles));
                            pointRecord.setValue(1, (int) (currentPoint.getLongitude() * degreesToSemicircles));
                            pointRecord.setValue(2, (float) currentPoint.getAltitude());
                            if (hasSteps) {
                                // Field 19 holds the running step total halved by integer
                                // division, e.g. 1001 steps give 500.
                                pointRecord.setValue(19, (long) (totalSteps / 2));
                            }
                            // The segment's averaged intensity is narrowed to short for field 3.
                            pointRecord.setValue(3, (short) avgIntensity);
                            writer.write(pointRecord);
                            // This segment's step rows become the exclusion list for the next one,
                            // so overlapping rows count once.
                            previousSteps = uniqueSteps;
                            previousPoint = currentPoint;
                        }
                    }
                    // The closing record uses the end time with the last point's position, which
                    // may be an after-resume point that got no record of its own.
                    GPSData lastPoint = gpsPoints.get(gpsPoints.size() - 1);
                    AttributeCollection finalRecord = new RecordMessage();
                    finalRecord.setValue(253, fromMillis(workout.getEndDateTime()).getSeconds());
                    finalRecord.setValue(0, (int) (lastPoint.getLatitude() * degreesToSemicircles));
                    finalRecord.setValue(1, (int) (lastPoint.getLongitude() * degreesToSemicircles));
                    finalRecord.setValue(2, (float) lastPoint.getAltitude());
                    if (hasSteps) {
                        // The final step value is the workout's own total halved, not the running
                        // sum.
                        finalRecord.setValue(19, (long) (workout.getSteps(context) / 2));
                    }
                    writer.write(finalRecord);
                } else {
                    // Called before the getSteps calls that follow in this branch.
                    workout.calculateSteps(context);
                    AttributeCollection startRecord = new RecordMessage();
                    startRecord.setValue(253, fromMillis(workout.getStartDateTime()).getSeconds());
                    // Without GPS every record gets latitude and longitude 0.
                    startRecord.setValue(0, (int) 0);
                    startRecord.setValue(1, (int) 0);
                    if (hasSteps) {
                        startRecord.setValue(19, 0L);
                    }
                    writer.write(startRecord);
                    // Ratio of the workout's stored distance to the distance StepsHelper2 gives
                    // for its total steps; accumulated step distance is multiplied by it, e.g. 500
                    // times a ratio of 2 gives 1000.
                    double distance = workout.getDistance() / StepsHelper2.stepsToDistance(workout.getSteps(context), userPreferences, 1);
                    Iterator<HeartMonitorData> hrIterator = heartRateData.iterator();
                    ArrayList previousSteps = null;
                    // Running step-derived distance over all heart samples, before scaling.
                    int accumulatedDistance = 0;
                    HeartMonitorData previousHr = null;
                    // Each heart sample becomes one record; its window runs from the previous
                    // sample, or the workout start, to this sample.
                    while (hrIterator.hasNext()) {
                        HeartMonitorData currentHr = hrIterator.next();
                        long previousTimestamp;
                        if (previousHr != null) {
                            previousTimestamp = previousHr.getTimestamp();
                        } else {
                            previousTimestamp = workout.getStartDateTime();
                        }
                        QueryBuilder2 stepQuery = new QueryBuilder2();
                        stepQuery.greaterThan(AppUtils2.truncateToMinute(previousTimestamp) - 10000, "timestamp");
                        stepQuery.and();
                        stepQuery.lessThan(AppUtils2.truncateToMinute(currentHr.getTimestamp()) + 10000, "timestamp");
                        stepQuery.orderBy("timestamp");
                        ArrayList uniqueSteps = ContentProviderDB.extractList(ContentProviderDB.callProviderWithRetry(context, "fcc60680-d130-4b21-8df1-4a92bdf3749a", ContentProviderDB.buildQueryBundle(stepQuery)), ActivityData.class);
                        // Steps in this window that the previous window did not already return.
                        int steps = countSteps(uniqueSteps, previousSteps);
                        if (steps > 0) {
                            accumulatedDistance += StepsHelper2.stepsToDistance(steps, userPreferences, 1);
                        }
                        AttributeCollection hrRecord = new RecordMessage();
                        hrRecord.setValue(253, fromMillis(currentHr.getTimestamp()).getSeconds());
                        // Here field 3 gets the sample's own intensity, not an average.
                        hrRecord.setValue(3, (short) currentHr.getIntensity());
                        hrRecord.setValue(0, (int) 0);
                        hrRecord.setValue(1, (int) 0);
                        // Below distance 300, records carry neither per-segment steps nor
                        // distance.
                        if (isWideDistance) {
                            // Field 18 gets this segment's step count, not a running total,
                            // narrowed to short.
                            hrRecord.setValue(18, (short) steps);
                            if (steps > 0) {
                                // Distance is written only when this segment had steps, so records
                                // without steps carry no distance value.
                                hrRecord.setValue(5, (float) (accumulatedDistance * distance));
                            }
                        }
                        writer.write(hrRecord);
                        previousSteps = uniqueSteps;
                        previousHr = currentHr;
                    }
                    AttributeCollection endRecord = new RecordMessage();
                    endRecord.setValue(253, fromMillis(workout.getEndDateTime()).getSeconds());
                    endRecord.setValue(0, (int) 0);
                    endRecord.setValue(1, (int) 0);
                    // The end record's totals come from the workout itself, not the running sums.
                    if (isWideDistance) {
                        if (hasSteps) {
                            endRecord.setValue(19, (long) (workout.getSteps(context) / 2));
                        }
                        endRecord.setValue(5, (float) workout.getDistance());
                    }
                    writer.write(endRecord);
                }

                AttributeCollection timerStop = new EventMessage();
                timerStop.setValue(253, fromMillis(workout.getEndDateTime()).getSeconds());
                timerStop.setValue(0, TextHelpers.toShortCode(1));
                timerStop.setValue(1, TextHelpers.toSmallCode(5));
                writer.write(timerStop);

                // The single lap spans start to end; fields 7 and 8 both take
                // workout.getSeconds(), distance and halved steps appear only from distance 300,
                // and steps only when hasSteps.
                AttributeCollection sessionEnd = new LapMessage();
                sessionEnd.setValue(254, (int) 0);
                sessionEnd.setValue(253, fromMillis(workout.getEndDateTime()).getSeconds());
                sessionEnd.setValue(2, fromMillis(workout.getStartDateTime()).getSeconds());
                sessionEnd.setValue(7, (float) workout.getSeconds());
                sessionEnd.setValue(8, (float) workout.getSeconds());
                if (isWideDistance) {
                    sessionEnd.setValue(9, (float) workout.getDistance());
                    if (hasSteps) {
                        sessionEnd.setValue(10, (long) (workout.getSteps(context) / 2));
                    }
                }
                writer.write(sessionEnd);

                // The session carries the sport code plus the workout's totals; unlike records and
                // lap, its step field takes the full, unhalved count.
                AttributeCollection activityEvent = new SessionMessage();
                int fitActivityType;
                int sportType;
                // Two-step sport mapping: workout type to an intermediate sportType, then
                // sportType to the written code. Unlisted types fall to 1; e.g. type 4 gives 2
                // then 1, and type 19 gives 67 then 83.
                switch (workout.getType()) {
                    // Several workout types share one sportType; these four all give 12, which
                    // becomes 11 below.
                    case 3:
                    case 80:
                    case 93:
                    case 109:
                        sportType = 12;
                        break;
                    case 4:
                        sportType = 2;
                        break;
                    case 5:
                    case 9:
                    case 13:
                    case 51:
                    case 52:
                    case 55:
                    case 56:
                    case 72:
                    case 74:
                    case 75:
                    case 86:
                    case 88:
                    case 98:
                    case 99:
                    case 101:
                    case 103:
                    case 106:
                    case 117:
                    case 118:
                    case 137:
                        sportType = 11;
                        break;
                    // Type 7 gives 50, written as 49.
                    case 7:
                        sportType = 50;
                        break;
                    case 8:
                        sportType = 7;
                        break;
                    case 11:
                    case 12:
                        sportType = 3;
                        break;
                    case 14:
                    case 15:
                    case 18:
                    case 29:
                    case 50:
                    case 53:
                    case 54:
                    case 83:
                    case 85:
                    case 121:
                    case 124:
                    case 135:
                        sportType = 5;
                        break;
                    case 17:
                    case 59:
                        sportType = 18;
                        break;
                    case 19:
                        sportType = 67;
                        break;
                    case 24:
                        sportType = 26;
                        break;
                    case 25:
                        sportType = 60;
                        break;
                    case 26:
                        sportType = 28;
                        break;
                    case 27:
                        sportType = 68;
                        break;
                    case 30:
                        sportType = 48;
                        break;
                    case 33:
                        sportType = 9;
                        break;
                    case 34:
                        sportType = 58;
                        break;
                    case 36:
                        sportType = 44;
                        break;
                    case 37:
                        sportType = 65;
                        break;
                    case 38:
                        sportType = 56;
                        break;
                    case 39:
                        sportType = 59;
                        break;
                    case 40:
                        sportType = 31;
                        break;
                    case 41:
                        sportType = 10;
                        break;
                    case 42:
                        sportType = 8;
                        break;
                    case 43:
                        sportType = 39;
                        break;
                    case 45:
                        sportType = 16;
                        break;
                    case 47:
                        sportType = 47;
                        break;
                    case 64:
                    case 65:
                        sportType = 62;
                        break;
                    case 66:
                    case 82:
                        sportType = 14;
                        break;
                    case 67:
                        sportType = 20;
                        break;
                    case 71:
                        sportType = 52;
                        break;
                    case 81:
                        sportType = 13;
                        break;
                    case 96:
                        sportType = 22;
                        break;
                    case 100:
                        sportType = 23;
                        break;
                    case 105:
                        sportType = 17;
                        break;
                    case 107:
                        sportType = 55;
                        break;
                    case 110:
                        sportType = 25;
                        break;
                    case 111:
                        sportType = 15;
                        break;
                    case 112:
                        sportType = 45;
                        break;
                    case 114:
                        sportType = 38;
                        break;
                    case 115:
                        sportType = 53;
                        break;
                    case 127:
                        sportType = 30;
                        break;
                    case 129:
                        sportType = 29;
                        break;
                    case 133:
                        sportType = 36;
                        break;
                    case 138:
                        sportType = 34;
                        break;
                    default:
                        sportType = 1;
                        break;
                }
                // sportType 1 to 50 maps to itself minus 1; from 51 up the codes jump, e.g. 51 to
                // 53, 65 to 80, 70 to 255.
                switch (sportType) {
                    case 1:
                        fitActivityType = 0;
                        break;
                    case 2:
                        fitActivityType = 1;
                        break;
                    case 3:
                        fitActivityType = 2;
                        break;
                    case 4:
                        fitActivityType = 3;
                        break;
                    case 5:
                        fitActivityType = 4;
                        break;
                    case 6:
                        fitActivityType = 5;
                        break;
                    case 7:
                        fitActivityType = 6;
                        break;
                    case 8:
                        fitActivityType = 7;
                        break;
                    case 9:
                        fitActivityType = 8;
                        break;
                    case 10:
                        fitActivityType = 9;
                        break;
                    case 11:
                        fitActivityType = 10;
                        break;
                    case 12:
                        fitActivityType = 11;
                        break;
                    case 13:
                        fitActivityType = 12;
                        break;
                    case 14:
                        fitActivityType = 13;
                        break;
                    case 15:
                        fitActivityType = 14;
                        break;
                    case 16:
                        fitActivityType = 15;
                        break;
                    case 17:
                        fitActivityType = 16;
                        break;
                    case 18:
                        fitActivityType = 17;
                        break;
                    case 19:
                        fitActivityType = 18;
                        break;
                    case 20:
                        fitActivityType = 19;
                        break;
                    case 21:
                        fitActivityType = 20;
                        break;
                    case 22:
                        fitActivityType = 21;
                        break;
                    case 23:
                        fitActivityType = 22;
                        break;
                    case 24:
                        fitActivityType = 23;
                        break;
                    case 25:
                        fitActivityType = 24;
                        break;
                    case 26:
                        fitActivityType = 25;
                        break;
                    case 27:
                        fitActivityType = 26;
                        break;
                    case 28:
                        fitActivityType = 27;
                        break;
                    case 29:
                        fitActivityType = 28;
                        break;
                    case 30:
                        fitActivityType = 29;
                        break;
                    case 31:
                        fitActivityType = 30;
                        break;
                    case 32:
                        fitActivityType = 31;
                        break;
                    case 33:
                        fitActivityType = 32;
                        break;
                    case 34:
                        fitActivityType = 33;
                        break;
                    case 35:
                        fitActivityType = 34;
                        break;
                    case 36:
                        fitActivityType = 35;
                        break;
                    case 37:
                        fitActivityType = 36;
                        break;
                    case 38:
                        fitActivityType = 37;
                        break;
                    case 39:
                        fitActivityType = 38;
                        break;
                    case 40:
                        fitActivityType = 39;
                        break;
                    case 41:
                        fitActivityType = 40;
                        break;
                    case 42:
                        fitActivityType = 41;
                        break;
                    case 43:
                        fitActivityType = 42;
                        break;
                    case 44:
                        fitActivityType = 43;
                        break;
                    case 45:
                        fitActivityType = 44;
                        break;
                    case 46:
                        fitActivityType = 45;
                        break;
                    case 47:
                        fitActivityType = 46;
                        break;
                    case 48:
                        fitActivityType = 47;
                        break;
                    case 49:
                        fitActivityType = 48;
                        break;
                    case 50:
                        fitActivityType = 49;
                        break;
                    // From here the written codes leave the minus-one pattern.
                    case 51:
                        fitActivityType = 53;
                        break;
                    case 52:
                        fitActivityType = 62;
                        break;
                    case 53:
                        fitActivityType = 64;
                        break;
                    case 54:
                        fitActivityType = 65;
                        break;
                    case 55:
                        fitActivityType = 66;
                        break;
                    case 56:
                        fitActivityType = 67;
                        break;
                    case 57:
                        fitActivityType = 69;
                        break;
                    case 58:
                        fitActivityType = 71;
                        break;
                    case 59:
                        fitActivityType = 72;
                        break;
                    case 60:
                        fitActivityType = 73;
                        break;
                    case 61:
                        fitActivityType = 74;
                        break;
                    case 62:
                        fitActivityType = 75;
                        break;
                    case 63:
                        fitActivityType = 76;
                        break;
                    case 64:
                        fitActivityType = 77;
                        break;
                    case 65:
                        fitActivityType = 80;
                        break;
                    case 66:
                        fitActivityType = 82;
                        break;
                    case 67:
                        fitActivityType = 83;
                        break;
                    case 68:
                        fitActivityType = 84;
                        break;
                    case 69:
                        fitActivityType = 254;
                        break;
                    case 70:
                        fitActivityType = 255;
                        break;
                    // Every sportType the first switch produces has a case, so this default is
                    // reached only if a value is added above without one here; throw null raises
                    // NullPointerException, caught below as an error toast.
                    default:
                        throw null;
                }
                // The mapped code is written as a short in field 5.
                activityEvent.setValue(5, (short) fitActivityType);
                activityEvent.setValue(6, BundleFactory.codeOf(1));
                activityEvent.setValue(253, fromMillis(workout.getEndDateTime()).getSeconds());
                activityEvent.setValue(2, fromMillis(workout.getStartDateTime()).getSeconds());
                // Active time and total seconds go into separate fields, both as float.
                activityEvent.setValue(59, (float) workout.getActiveTime());
                activityEvent.setValue(7, (float) workout.getSeconds());
                // Average heart rate comes from the workout, while fields 17 and 64 come from
                // heartStats indexes 0 and 2.
                activityEvent.setValue(16, (short) workout.getHeartAvg());
                activityEvent.setValue(17, (short) ((int) heartStats[0]));
                activityEvent.setValue(64, (short) ((int) heartStats[2]));
                activityEvent.setValue(11, workout.getCalories(context));
                activityEvent.setValue(9, (float) workout.getDistance());
                activityEvent.setValue(10, (long) workout.getSteps(context));
                activityEvent.setValue(25, (int) 0);
                activityEvent.setValue(26, (int) 1);
                writer.write(activityEvent);

                // The closing message is stamped with the end time and carries fixed values,
                // including code 8 from TextHelpers.toShortCode.
                AttributeCollection deviceInfo = new ActivityMessage();
                deviceInfo.setValue(253, fromMillis(workout.getEndDateTime()).getSeconds());
                deviceInfo.setValue(1, (int) 1);
                deviceInfo.setValue(2, (short) 0);
                deviceInfo.setValue(3, TextHelpers.toShortCode(8));
                writer.write(deviceInfo);

                // Closing the writer completes the file; the file is returned only after every
                // message is written.
                writer.close();
                return file;
            } catch (Exception e) {
                // Posting to the main looper runs ErrorToastRunnable on the main thread whichever
                // thread called createFitFile.
                new Handler(Looper.getMainLooper()).post(new ErrorToastRunnable(context, e, 2));
                return null;
            }
        } catch (Exception e) {
            new Handler(Looper.getMainLooper()).post(new ErrorToastRunnable(context, e, 2));
            return null;
        }
    }
}
