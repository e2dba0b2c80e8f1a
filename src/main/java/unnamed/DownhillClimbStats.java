/*
 * Protobuf-lite message for an activity's downhill and climb statistics: counts, distances, drops,
 * durations, paces, gains and slopes. Field-number constants name each wire field, and private
 * backing fields hold the values. A single default instance is registered with the runtime when
 * the class loads. The runtime then drives parsing, building and copying through dynamicMethod,
 * which answers each request by its ordinal.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DownhillClimbStats extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int AVGCLIMBPACE_FIELD_NUMBER = 15;
    public static final int AVGDONWHILLPACE_FIELD_NUMBER = 8;
    public static final int AVGDONWHILLSLOPE_FIELD_NUMBER = 19;
    public static final int AVGDURATIONOFDOWNHILL_FIELD_NUMBER = 7;
    public static final int DURATIONOFCLIMB_FIELD_NUMBER = 10;
    public static final int DURATIONOFDOWNHILL_FIELD_NUMBER = 6;
    /**
     * Created before the static block that registers it, because static initializers run in
     * textual order. Registration therefore never sees null.
     */
    private static final DownhillClimbStats DEFAULT_INSTANCE = new DownhillClimbStats();
    public static final int ELEVATIONGAINOFCLIMB_FIELD_NUMBER = 13;
    private static volatile Parser<DownhillClimbStats> PARSER = null;
    public static final int MAXCLIMBPACE_FIELD_NUMBER = 16;
    public static final int MAXDISTANCEOFCLIMB_FIELD_NUMBER = 12;
    public static final int MAXDISTANCEOFDOWNHILL_FIELD_NUMBER = 5;
    public static final int MAXDONWHILLPACE_FIELD_NUMBER = 9;
    public static final int MAXDONWHILLSLOPE_FIELD_NUMBER = 18;
    public static final int MAXGAINOFCLIMB_FIELD_NUMBER = 14;
    public static final int MAXIMUMDOWNHILLDROP_FIELD_NUMBER = 3;
    public static final int TIMESOFDOWNHILL_FIELD_NUMBER = 1;
    public static final int TOTALCLIMBDIS_FIELD_NUMBER = 17;
    public static final int TOTALDISTANCEOFCLIMB_FIELD_NUMBER = 11;
    public static final int TOTALDISTANCEOFDOWNHILL_FIELD_NUMBER = 2;
    public static final int TOTALDOWNHILLDROP_FIELD_NUMBER = 4;
    private float avgClimbPace_;
    private float avgDonwhillPace_;
    private int avgDonwhillSlope_;
    private int avgDurationOfDownhill_;
    /**
     * Listed first in the message info; the protobuf runtime keeps its per-field bits there.
     */
    private int bitField0_;
    private int durationOfClimb_;
    private int durationOfDownhill_;
    private int elevationGainOfClimb_;
    private float maxClimbPace_;
    private int maxDistanceOfClimb_;
    private int maxDistanceOfDownhill_;
    private float maxDonwhillPace_;
    private int maxDonwhillSlope_;
    private int maxGainOfClimb_;
    private int maximumDownhillDrop_;
    private int timesOfDownhill_;
    private int totalClimbDis_;
    private int totalDistanceOfClimb_;
    private int totalDistanceOfDownhill_;
    private int totalDownhillDrop_;

    public static DownhillClimbStats getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Returns the very same object as getDefaultInstance.
     */
    public static DownhillClimbStats getSharedDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final int getMaximumDownhillDrop() {
        return this.maximumDownhillDrop_;
    }

    public final int getTimesOfDownhill() {
        return this.timesOfDownhill_;
    }

    public final int getTotalDistanceOfDownhill() {
        return this.totalDistanceOfDownhill_;
    }

    public final int getTotalDownhillDrop() {
        return this.totalDownhillDrop_;
    }

    static {
        // Lets the protobuf runtime find the default instance by class, for example when building
        // parsers or builders for this type.
        registerDefaultInstance(DownhillClimbStats.class, DEFAULT_INSTANCE);
    }

    /**
     * The runtime passes one MethodToInvoke per request, and the switch maps ordinals 0 to 6 in
     * the enum's order. Ordinal 0 answers that the message is initialized, ordinal 1 stores
     * nothing, 2 describes the fields, 3 makes a fresh instance, 4 a builder, 5 the default and 6
     * the parser.
     */
    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg, Object unusedArg) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The runtime reads this array by position: bitField0_ comes first, then the
                // backing fields in field-number order. For example, timesOfDownhill_ is field 1
                // and avgDonwhillSlope_ is field 19. Reordering the array would mismatch fields on
                // the wire.
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "timesOfDownhill_", "totalDistanceOfDownhill_", "maximumDownhillDrop_", "totalDownhillDrop_", "maxDistanceOfDownhill_", "durationOfDownhill_", "avgDurationOfDownhill_", "avgDonwhillPace_", "maxDonwhillPace_", "durationOfClimb_", "totalDistanceOfClimb_", "maxDistanceOfClimb_", "elevationGainOfClimb_", "maxGainOfClimb_", "avgClimbPace_", "maxClimbPace_", "totalClimbDis_", "maxDonwhillSlope_", "avgDonwhillSlope_"});
            case 3:
                return new DownhillClimbStats();
            case 4:
                return new DownhillClimbStatsBuilder(getDefaultInstance());
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked lazy creation. PARSER is volatile, so a thread that sees it
                // non-null sees a fully built parser, and the lock is taken only while it is still
                // null.
                Parser<DownhillClimbStats> parser = PARSER;
                if (parser == null) {
                    synchronized (DownhillClimbStats.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Ordinals outside 0 to 6 are passed to Preconditions2.throwUnsupported.
                Preconditions2.throwUnsupported();
                return null;
        }
    }
}
