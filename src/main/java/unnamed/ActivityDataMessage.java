/*
 * Holds one activity record as a protobuf-lite message: a version string, 41 singular sub-message
 * blocks and four repeated lists, parsed from bytes by parseFrom starting from the shared
 * DEFAULT_INSTANCE. Presence bits live in bitField0_ and bitField1_ and are read by the
 * has-methods. The get-methods never return null; they fall back on each block type's default, so
 * callers must use has-first to tell an absent block from an empty one. dynamicMethod is the hook
 * the runtime calls for schema, instances, builders and the parser, and the static block registers
 * the default instance before any of it is used.
 */
package unnamed;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UninitializedMessageException;

public final class ActivityDataMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    /**
     * These are wire field numbers, not bit positions. Has-bits follow the order of the singular
     * fields in dynamicMethod's schema array, so record is field 2 with has-bit 0x2 (bit 1), and
     * cadence is field 33 with has-bit 28.
     */
    public static final int ALTITUDE_FIELD_NUMBER = 13;
    public static final int ASSESSSCORE_FIELD_NUMBER = 42;
    public static final int BAROMETER_FIELD_NUMBER = 39;
    public static final int CADENCE_FIELD_NUMBER = 33;
    public static final int CALORIES_FIELD_NUMBER = 16;
    public static final int CLIMBING_FIELD_NUMBER = 36;
    public static final int CROSSFIT_FIELD_NUMBER = 48;
    /**
     * The empty message that parseFrom, the parser and the builder all start from, and that the
     * runtime finds through the registration below.
     */
    private static final ActivityDataMessage DEFAULT_INSTANCE;
    public static final int DISTANCE_FIELD_NUMBER = 4;
    public static final int DIVE_FIELD_NUMBER = 31;
    public static final int DOWNHILL_FIELD_NUMBER = 6;
    public static final int FISHING_FIELD_NUMBER = 38;
    public static final int FLOORS_FIELD_NUMBER = 8;
    public static final int FREQUENCY_FIELD_NUMBER = 18;
    public static final int GOAL_FIELD_NUMBER = 28;
    public static final int GOLFCOURSE_FIELD_NUMBER = 46;
    public static final int GOLF_FIELD_NUMBER = 29;
    public static final int HEARTRATE_FIELD_NUMBER = 19;
    public static final int HRZONE_FIELD_NUMBER = 22;
    public static final int HYROXZONE_FIELD_NUMBER = 47;
    public static final int HYROX_FIELD_NUMBER = 43;
    public static final int MARATHON_FIELD_NUMBER = 26;
    public static final int NUMBER_FIELD_NUMBER = 5;
    public static final int OTHER_FIELD_NUMBER = 21;
    public static final int PACE_FIELD_NUMBER = 10;
    /**
     * Created lazily in dynamicMethod case 6. It is volatile so that threads reading it without
     * the lock see a fully built parser.
     */
    private static volatile Parser<ActivityDataMessage> PARSER = null;
    public static final int PBINFO_FIELD_NUMBER = 34;
    public static final int PHN_FIELD_NUMBER = 41;
    public static final int POWER_FIELD_NUMBER = 30;
    public static final int PRESSURE_FIELD_NUMBER = 27;
    public static final int RECDIVE_FIELD_NUMBER = 49;
    public static final int RECORD_FIELD_NUMBER = 2;
    public static final int ROWING_FIELD_NUMBER = 17;
    public static final int RUNPOSTURE_FIELD_NUMBER = 45;
    public static final int RUNPOWER_FIELD_NUMBER = 35;
    public static final int SKYDIVING_FIELD_NUMBER = 32;
    public static final int SLOPECHART_FIELD_NUMBER = 23;
    public static final int SLOPE_FIELD_NUMBER = 14;
    public static final int STEPS_FIELD_NUMBER = 11;
    public static final int SURFING_FIELD_NUMBER = 37;
    public static final int SWIM_FIELD_NUMBER = 9;
    public static final int SWING_FIELD_NUMBER = 15;
    public static final int TEMP_FIELD_NUMBER = 20;
    public static final int TIMEMS_FIELD_NUMBER = 40;
    public static final int TIMES_FIELD_NUMBER = 7;
    public static final int TYPE_FIELD_NUMBER = 3;
    public static final int VERSION_FIELD_NUMBER = 1;
    public static final int WEATHER_FIELD_NUMBER = 44;
    private AltitudeStats altitude_;
    private StabilityScores assessScore_;
    private BarometerStats barometer_;
    /**
     * Has-bits for singular fields in schema order: record 0x2, type 0x4, distance 0x8, up through
     * slopeChart 0x200000 and cadence 0x10000000. Every shown has-method reads only this word;
     * bitField1_ is listed in the schema but read by none of them.
     */
    private int bitField0_;
    private int bitField1_;
    private CadenceStats cadence_;
    private CalendarSettings calories_;
    private DifficultyStats climbing_;
    /**
     * Repeated fields start as the shared empty list rather than null, so getMarathonList and the
     * runtime never see null.
     */
    private Internal.ProtobufList<ActionMessage> crossfit_ = GeneratedMessageLite.emptyProtobufList();
    private DistanceStats distance_;
    private DiveStatistics dive_;
    private DownhillClimbStats downhill_;
    private FishStats fishing_;
    private FloorsStats floors_;
    private FrequencyStats frequency_;
    private DataMessage goal_;
    private GolfRoundStats golfCourse_;
    private GolfStats golf_;
    private HeartRateStats heartRate_;
    private HeartZoneState hrZone_;
    private RunStats hyroxZone_;
    private Internal.ProtobufList<HyroxUsage> hyrox_ = GeneratedMessageLite.emptyProtobufList();
    private JumpSessionProto number_;
    private TrainingMetrics other_;
    private PaceStats pace_;
    private PhnStats phn_;
    private ActivityPowerStats power_;
    private PressureStats pressure_;
    private DiveRecord recDive_;
    private Internal.ProtobufList<MarathonStats> marathon_ = GeneratedMessageLite.emptyProtobufList();
    /**
     * The value 2 marks the required-field check as not yet cached. Case 1 of dynamicMethod stores
     * only 0 or 1, and case 0 hands the stored value back.
     */
    private byte memoizedIsInitialized = 2;
    private Internal.ProtobufList<PersonalBestEntry> pbInfo_ = GeneratedMessageLite.emptyProtobufList();
    private TrackInfo record_;
    private RowingStats rowing_;
    private RunningMetricsMessage runPosture_;
    private PowerStats runPower_;
    private SkyDivingStats skyDiving_;
    private HillStats slopeChart_;
    private SlopeSettings slope_;
    private StepsStats steps_;
    private KiteSurfingStats surfing_;
    private SwimmingStats swim_;
    private SwingStats swing_;
    private TempStats temp_;
    private TimeMsStats timeMs_;
    private TimingSettings times_;
    private RunningStatusMessage type_;
    private WeatherStart weather_;
    /**
     * This is the only field with a non-empty starting value, so getVersion reports "2.1" on any
     * message whose version was never parsed or set.
     */
    private String version_ = "2.1";

    static {
        ActivityDataMessage activityDataMessage = new ActivityDataMessage();
        DEFAULT_INSTANCE = activityDataMessage;
        GeneratedMessageLite.registerDefaultInstance(ActivityDataMessage.class, activityDataMessage);
    }

    /**
     * Parses the whole array partially, then checks required fields with memoization on (the true
     * argument). A message missing a required field is rejected with the
     * UninitializedMessageException text, while malformed bytes already throw from
     * parsePartialFrom.
     */
    public static ActivityDataMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        GeneratedMessageLite parsed = GeneratedMessageLite.parsePartialFrom(DEFAULT_INSTANCE, com.google.protobuf.CodedInputStream.newInstance(data));
        if (GeneratedMessageLite.isInitialized(parsed, true)) {
            return (ActivityDataMessage) parsed;
        }
        throw new InvalidProtocolBufferException(new UninitializedMessageException(parsed).getMessage());
    }

    /**
     * True only when the record block was present on the wire or set, even if all its contents are
     * defaults.
     */
    public final boolean hasRecord() {
        return (this.bitField0_ & 2) !=  0;
    }

    public final boolean hasRowing() {
        return (this.bitField0_ & 0x8000) !=  0;
    }

    public final boolean hasSlope() {
        return (this.bitField0_ & 0x1000) !=  0;
    }

    public final boolean hasSlopeChart() {
        return (this.bitField0_ & 0x200000) !=  0;
    }

    public final boolean hasSteps() {
        return (this.bitField0_ & 0x400) !=  0;
    }

    public final boolean hasSwim() {
        return (this.bitField0_ & 0x100) !=  0;
    }

    public static ActivityDataMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final boolean hasTimes() {
        return (this.bitField0_ & 0x40) !=  0;
    }

    public final boolean hasType() {
        return (this.bitField0_ & 4) !=  0;
    }

    // Generated-message operations, selected by the ordinal of the requested method.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke invoke, Object lite, Object unusedArg) {
        // Ordinals follow GeneratedMessageLite.MethodToInvoke: 0 reads the cached init flag, 1
        // stores it, 2 builds schema info, 3 makes a mutable instance, 4 makes a builder, 5
        // returns the default instance and 6 returns the parser. A mismatched case would hand the
        // runtime the wrong object.
        switch (invoke.ordinal()) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                // Any non-null argument caches 1 and null caches 0.
                this.memoizedIsInitialized = (byte) (lite == null ? 0 : 1);
                return null;
            case 2: {
                // The runtime resolves these field names by reflection in schema order, with the
                // element class placed after each repeated message list (MarathonStats after
                // marathon_, PersonalBestEntry after pbInfo_, ActionMessage after crossfit_).
                // Renaming or reordering a Java field without matching this array breaks parsing,
                // and the order fixes which has-bit each field gets.
                Object[] objects = {"bitField0_", "bitField1_", "version_", "record_", "type_", "distance_", "number_",
                        "downhill_", "times_", "floors_", "swim_", "pace_", "steps_", "altitude_", "slope_",
                        "swing_", "calories_", "rowing_", "frequency_", "heartRate_", "temp_", "other_", "hrZone_",
                        "slopeChart_", "marathon_", MarathonStats.class, "pressure_", "goal_", "", "power_", "dive_",
                        "skyDiving_", "cadence_", "pbInfo_", PersonalBestEntry.class, "runPower_", "climbing_", "surfing_",
                        "fishing_", "barometer_", "timeMs_", "", "assessScore_", "", HyroxUsage.class,
                        "weather_", "runPosture_", "golfCourse_", "", "crossfit_", ActionMessage.class, "recDive_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 3:
                return new ActivityDataMessage();
            case 4:
                return new ActivityDataMessageBuilder(getDefaultInstance());
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // The first read takes no lock. The re-read inside the lock makes two racing
                // threads share a single parser instead of each creating one.
                Parser<ActivityDataMessage> parser = PARSER;
                if (parser == null) {
                    Parser created;
                    synchronized (ActivityDataMessage.class) {
                        created = PARSER;
                        if (created == null) {
                            created = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = created;
                        }
                    }
                    return created;
                }
                return parser;
            }
            default:
                // Ordinals past 6 land here; the null return is reached only if throwUnsupported
                // returns.
                Preconditions2.throwUnsupported();
                return null;
        }
    }

    /**
     * Returns the stored block or, when it is null, the type's default accessor, so the result is
     * non-null either way. The other block getters below work the same way; pair each with its
     * has-method to tell absent from default.
     */
    public final AltitudeStats getAltitude() {
        AltitudeStats altitudeStats = this.altitude_;
        return altitudeStats == null ? AltitudeStats.getDefaultInstance() : altitudeStats;
    }

    public final CalendarSettings getCalories() {
        CalendarSettings calendarSettings = this.calories_;
        return calendarSettings == null ? CalendarSettings.getEmptyInstance() : calendarSettings;
    }

    public final DistanceStats getDistance() {
        DistanceStats distanceStats = this.distance_;
        return distanceStats == null ? DistanceStats.getDefaultInstance() : distanceStats;
    }

    public final DownhillClimbStats getDownhill() {
        DownhillClimbStats downhillClimbStats = this.downhill_;
        return downhillClimbStats == null ? DownhillClimbStats.getSharedDefaultInstance() : downhillClimbStats;
    }

    public final FloorsStats getFloors() {
        FloorsStats floorsStats = this.floors_;
        return floorsStats == null ? FloorsStats.getDefaultInstance() : floorsStats;
    }

    public final FrequencyStats getFrequency() {
        FrequencyStats frequencyStats = this.frequency_;
        return frequencyStats == null ? FrequencyStats.getDefaultInstanceCopy() : frequencyStats;
    }

    public final HeartRateStats getHeartRate() {
        HeartRateStats heartRateStats = this.heartRate_;
        return heartRateStats == null ? HeartRateStats.getDefaultInstanceRef() : heartRateStats;
    }

    public final HeartZoneState getHrZone() {
        HeartZoneState heartZoneState = this.hrZone_;
        return heartZoneState == null ? HeartZoneState.getEmptyInstance() : heartZoneState;
    }

    /**
     * Returns the stored list itself rather than a wrapper or copy, and it is never null. Whether
     * callers may modify it depends on the list instance held.
     */
    public final Internal.ProtobufList getMarathonList() {
        return this.marathon_;
    }

    public final JumpSessionProto getNumber() {
        JumpSessionProto jumpSessionProto = this.number_;
        return jumpSessionProto == null ? JumpSessionProto.getDefaultInstance() : jumpSessionProto;
    }

    public final TrainingMetrics getOther() {
        TrainingMetrics trainingMetrics = this.other_;
        return trainingMetrics == null ? TrainingMetrics.getSharedDefaultInstance() : trainingMetrics;
    }

    public final PaceStats getPace() {
        PaceStats paceStats = this.pace_;
        return paceStats == null ? PaceStats.getDefaultInstance() : paceStats;
    }

    public final TrackInfo getRecord() {
        TrackInfo trackInfo = this.record_;
        return trackInfo == null ? TrackInfo.getDefaultInstanceRef() : trackInfo;
    }

    public final RowingStats getRowing() {
        RowingStats rowingStats = this.rowing_;
        return rowingStats == null ? RowingStats.getDefaultInstance() : rowingStats;
    }

    public final SlopeSettings getSlope() {
        SlopeSettings slopeSettings = this.slope_;
        return slopeSettings == null ? SlopeSettings.getDefaultInstanceCopy() : slopeSettings;
    }

    public final HillStats getSlopeChart() {
        HillStats hillStats = this.slopeChart_;
        return hillStats == null ? HillStats.getDefaultInstance() : hillStats;
    }

    public final StepsStats getSteps() {
        StepsStats stepsStats = this.steps_;
        return stepsStats == null ? StepsStats.getDefaultInstance() : stepsStats;
    }

    public final SwimmingStats getSwim() {
        SwimmingStats swimmingStats = this.swim_;
        return swimmingStats == null ? SwimmingStats.getSharedDefaultInstance() : swimmingStats;
    }

    public final TimingSettings getTimes() {
        TimingSettings timingSettings = this.times_;
        return timingSettings == null ? TimingSettings.defaultInstance() : timingSettings;
    }

    public final RunningStatusMessage getType() {
        RunningStatusMessage runningStatusMessage = this.type_;
        return runningStatusMessage == null ? RunningStatusMessage.getDefaultInstance() : runningStatusMessage;
    }

    /**
     * Returns "2.1" until parsing or a builder replaces the value.
     */
    public final String getVersion() {
        return this.version_;
    }

    public final boolean hasAltitude() {
        // Like every has-method here, this masks one bit of bitField0_; for altitude that is bit
        // 11 (0x800).
        return (this.bitField0_ & 0x800) !=  0;
    }

    public final boolean hasCalories() {
        return (this.bitField0_ & 0x4000) !=  0;
    }

    public final boolean hasDistance() {
        return (this.bitField0_ & 8) !=  0;
    }

    public final boolean hasDownhill() {
        return (this.bitField0_ & 0x20) !=  0;
    }

    public final boolean hasFloors() {
        return (this.bitField0_ & 0x80) !=  0;
    }

    public final boolean hasFrequency() {
        return (this.bitField0_ & 0x10000) !=  0;
    }

    public final boolean hasHeartRate() {
        return (this.bitField0_ & 0x20000) !=  0;
    }

    public final boolean hasHrZone() {
        return (this.bitField0_ & 0x100000) !=  0;
    }

    public final boolean hasNumber() {
        return (this.bitField0_ & 0x10) !=  0;
    }

    public final boolean hasOther() {
        return (this.bitField0_ & 0x80000) !=  0;
    }

    public final boolean hasPace() {
        return (this.bitField0_ & 0x200) !=  0;
    }

    public final CadenceStats getCadence() {
        CadenceStats cadenceStats = this.cadence_;
        return cadenceStats == null ? CadenceStats.getDefaultInstance() : cadenceStats;
    }

    /** The swim block (field 9), which SwimStatsSync copies. */
    public final boolean hasSwimStats() {
        return hasSwim();
    }

    /** The pace block (field 10), whose calories and altitude ProfileUpdater copies. */
    public final boolean hasProfile() {
        return hasPace();
    }

    /** The frequency block (field 18), which ScoreStep reads. */
    public final boolean hasScore() {
        return hasFrequency();
    }

    /** The calories block (field 16), which DefaultConfigTask copies. */
    public final boolean hasDefaultConfig() {
        return hasCalories();
    }

    /** The altitude block (field 13). */
    public final boolean hasElevation() {
        return hasAltitude();
    }

    /** The cadence block (field 33, has-bit 28). */
    public final boolean hasCadence() {
        return (this.bitField0_ & 0x10000000) != 0;
    }

    /**
     * The summary, speed and stride blocks: which message fields they are is not in the
     * checkout, so they are never found and their plain tasks do not run.
     */
    public final boolean hasSummary() {
        return false;
    }

    public final boolean hasSpeed() {
        return false;
    }

    public final boolean hasStride() {
        return false;
    }
}
