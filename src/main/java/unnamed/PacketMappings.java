/*
 * Holds a static table from integer type codes to byte-array decoders, plus small list helpers and
 * a builder that fills a TrackingState from an ActivityDataMessage. buildPacket creates the
 * target, then for each optional section asks the source whether it is present and, through
 * invokeIf, runs a task given both source and target, so sections are copied in the fixed order
 * written. Any exception during the build is caught and turns into a null result. The list helpers
 * log an error and return null on an empty list.
 */
package unnamed;

import com.mc.miband1.model2.GPSData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PacketMappings {
    /**
     * Raw map keyed by boxed Integer codes. A lookup with a Long or any other key type finds
     * nothing, because Integer.equals matches only another Integer.
     */
    public static final HashMap TYPE_HANDLERS;

    static {
        // Filled once during class initialization and published by the final assignment; every
        // value wraps one decoder or parser in a ByteArrayTransformer.
        HashMap handlers = new HashMap<>();
        handlers.put(1, new ByteArrayTransformer(LongValue2.CREATOR));
        handlers.put(2, new ByteArrayTransformer(PacketType2.DECODER));
        handlers.put(3, new ByteArrayTransformer(PacketType3.DECODER));
        handlers.put(4, new ByteArrayTransformer(PacketType4.DECODER));
        handlers.put(5, new ByteArrayTransformer(SensorPacket.Companion));
        handlers.put(6, new ByteArrayTransformer(SensorRecord.Companion));
        handlers.put(7, new ByteArrayTransformer(PacketType7.DECODER));
        handlers.put(8, new ByteArrayTransformer(SensorSample.CREATOR));
        handlers.put(9, new ByteArrayTransformer(TimestampedSample.decoder));
        handlers.put(10, new ByteArrayTransformer(PacketType10.DECODER));
        handlers.put(11, new ByteArrayTransformer(PacketType11.DECODER));
        handlers.put(12, new ByteArrayTransformer(PacketType12.DECODER));
        handlers.put(13, new ByteArrayTransformer(PacketType13.DECODER));
        handlers.put(14, new ByteArrayTransformer(WeightEntry2.PARSER));
        handlers.put(15, new ByteArrayTransformer(PacketType15.DECODER));
        handlers.put(16, new ByteArrayTransformer(PacketType16.DECODER));
        handlers.put(17, new ByteArrayTransformer(ColorSpec.decoder));
        handlers.put(18, new ByteArrayTransformer(BaseRecordDecoderHolder.DECODER));
        handlers.put(19, new ByteArrayTransformer(PacketType19.DECODER));
        handlers.put(20, new ByteArrayTransformer(ScaleRecord.CREATOR));
        handlers.put(21, new ByteArrayTransformer(RecordHeader.Companion));
        handlers.put(22, new ByteArrayTransformer(BinaryRecord.DECODER));
        handlers.put(23, new ByteArrayTransformer(TimedRecord.CREATOR));
        handlers.put(24, new ByteArrayTransformer(ConfigRecord.parser));
        handlers.put(25, new ByteArrayTransformer(PacketType25.DECODER));
        handlers.put(26, new ByteArrayTransformer(DurationValue.Companion));
        handlers.put(27, new ByteArrayTransformer(PacketType27.DECODER));
        handlers.put(28, new ByteArrayTransformer(PacketType28.DECODER));
        handlers.put(29, new ByteArrayTransformer(DataFrame.parser));
        handlers.put(30, new ByteArrayTransformer(WatchStatusPacket.PARSER));
        handlers.put(31, new ByteArrayTransformer(SequenceId.DECODER));
        // Codes run from 1 to 31, then nine more, each equal to 31 plus a multiple of 256: for
        // example, 287 = 31 + 256 and 2335 = 31 + 9 × 256.
        handlers.put(287, new ByteArrayTransformer(PacketType287.DECODER));
        handlers.put(543, new ByteArrayTransformer(BinaryRecord2.PARSER));
        handlers.put(799, new ByteArrayTransformer(ActivityRecord.PARSER));
        handlers.put(1055, new ByteArrayTransformer(LongPairKey.decoder));
        handlers.put(1311, new ByteArrayTransformer(LongPair.Companion));
        handlers.put(1567, new ByteArrayTransformer(MeasurementBlock.PARSER));
        handlers.put(1823, new ByteArrayTransformer(FrameHeader.PARSER));
        handlers.put(2079, new ByteArrayTransformer(PacketType2079.DECODER));
        handlers.put(2335, new ByteArrayTransformer(PacketType2335.DECODER));
        TYPE_HANDLERS = handlers;
    }

    /**
     * Runs the task only when condition is true, but callers build the task object either way.
     */
    public static final void invokeIf(boolean condition, TemplateTask t) {
        if (condition) {
            t.execute();
        }
    }

    /**
     * Logs and returns null on an empty list; otherwise it delegates to TextHelpers.getFromEnd
     * with 1 and the list.
     */
    public static final Object getItemAt(ArrayList values) {
        if (values.isEmpty()) {
            Logger4.error("List is empty.");
            return null;
        }
        return TextHelpers.getFromEnd(1, values);
    }

    /**
     * Logs and returns null on an empty list, otherwise returns index 0, so a null first element
     * also comes back as null.
     */
    public static final Object firstOrNull(ArrayList collection) {
        if (collection.isEmpty()) {
            Logger4.error("List is empty.");
            return null;
        }
        return collection.get(0);
    }

    /**
     * Returns null early when primaryItems is empty, so no error is logged in that case. A
     * non-GPSData element makes the cast throw ClassCastException.
     */
    public static final GPSData getGpsData(ChartEntryBuckets snapshotx) {
        if (snapshotx.primaryItems.isEmpty()) {
            return null;
        }
        return (GPSData) getItemAt(snapshotx.primaryItems);
    }

    /**
     * Returns a TrackingState whose frameCount is packetId and whose activityStats starts as a
     * fresh TrackStats, or null if any step throws.
     */
    public static TrackingState buildPacket(ActivityDataMessage source, int packetId) {
        try {
            
            TrackingState target = new TrackingState();
            target.activityStats = new TrackStats();
            target.frameCount = packetId;
            
            // Each section follows the same shape: read the presence flag, then let invokeIf run
            // that section's task only when the flag is set.
            boolean hasSummary = source.hasSummary();
            new SectionMarker("");

            invokeIf(hasSummary, new SummaryTask(source, target));

            boolean hasDistance = source.hasDistance();
            new SectionMarker("");

            invokeIf(hasDistance, new DistanceTask(source, target));

            boolean hasCalories = source.hasCalories();
            new SectionMarker("");

            invokeIf(hasCalories, new CaloriesTask(source, target));

            boolean hasHeartRate = source.hasHeartRate();
            new SectionMarker("");

            invokeIf(hasHeartRate, new HeartRateTask(source, target));

            boolean hasPace = source.hasPace();
            new SectionMarker("");

            invokeIf(hasPace, new PaceTask(source, target));

            boolean hasOther = source.hasOther();
            new SectionMarker("");

            invokeIf(hasOther, new OtherDataTask(source, target));

            boolean hasSwimStats = source.hasSwimStats();
            new SectionMarker("");

            invokeIf(hasSwimStats, new SwimStatsSync(source, target));

            boolean hasProfile = source.hasProfile();
            new SectionMarker("");

            invokeIf(hasProfile, new ProfileUpdater(source, target));

            boolean hasScore = source.hasScore();
            new SectionMarker("");

            invokeIf(hasScore, new ScoreStep(source, target));

            boolean hasSpeed = source.hasSpeed();
            new SectionMarker("");

            invokeIf(hasSpeed, new SpeedTask(source, target));

            boolean hasCadence = source.hasCadence();
            new SectionMarker("");

            invokeIf(hasCadence, new CadenceTask(source, target));

            boolean hasDefaultConfig = source.hasDefaultConfig();
            new SectionMarker("");

            invokeIf(hasDefaultConfig, new DefaultConfigTask(source, target));

            boolean hasStride = source.hasStride();
            new SectionMarker("");

            invokeIf(hasStride, new StrideTask(source, target));

            boolean hasSteps = source.hasSteps();
            new SectionMarker("");

            invokeIf(hasSteps, new StepsTask(source, target));

            boolean hasSlope = source.hasSlope();
            new SectionMarker("");

            invokeIf(hasSlope, new SlopeTask(source, target));

            // Every non-null marathon entry becomes a MarathonRecord built from its data, and null
            // entries are skipped.
            List items = source.getMarathonList();
            ArrayList result = new ArrayList();
            for (Object it : items) {
                MarathonStats item = (MarathonStats) it;
                if (item != null) {
                    result.add(new MarathonRecord(item.getData()));
                }
            }
            boolean hasElevation = source.hasElevation();
            new SectionMarker("");

            invokeIf(hasElevation, new ElevationTask(source, target));

            boolean hasDownhill = source.hasDownhill();
            new SectionMarker("");

            invokeIf(hasDownhill, new DownhillStatsJob(source, target));

            boolean hasFloors = source.hasFloors();
            new SectionMarker("");

            // The floors flag gates a PowerReportTask.
            invokeIf(hasFloors, new PowerReportTask(source, target));


            return target;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
