/*
 * Protocol-buffer lite message for swimming statistics with fifteen int fields. Presence of fields
 * 1 to 9 is tracked in bitField0_, and the library drives building, parsing and default-instance
 * lookup through dynamicMethod. The static block creates the single default instance and registers
 * it so the runtime can find it by class.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class SwimmingStats extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final SwimmingStats DEFAULT_INSTANCE;
    public static final int AVERAGEDISTANCEPERSTROKE_FIELD_NUMBER = 4;
    public static final int AVERAGESTROKERATE_FIELD_NUMBER = 6;
    public static final int BACKSTROKE_FIELD_NUMBER = 12;
    public static final int BREASTSTROKE_FIELD_NUMBER = 10;
    public static final int BUTTERYFLY_FIELD_NUMBER = 13;
    public static final int FREESTYLE_FIELD_NUMBER = 11;
    public static final int MAINSWIMMINGSTYLE_FIELD_NUMBER = 1;
    public static final int MAXIMUMSTROKERATE_FIELD_NUMBER = 7;
    public static final int MIXED_FIELD_NUMBER = 15;
    private static volatile Parser<SwimmingStats> PARSER = null;
    public static final int POOLLENGTH_FIELD_NUMBER = 8;
    public static final int SWOLF_FIELD_NUMBER = 5;
    public static final int TOTALSTROKES_FIELD_NUMBER = 3;
    public static final int TRIPS_FIELD_NUMBER = 2;
    public static final int UNIT_FIELD_NUMBER = 9;
    public static final int UNKOWN_FIELD_NUMBER = 14;
    private int averageDistancePerStroke_;
    private int averageStrokeRate_;
    private int backStroke_;
    /**
     * Presence bits: field number n uses bit 1 << (n - 1). For example, averageDistancePerStroke
     * is field 4 and uses bit 8, and unit is field 9 and uses bit 256.
     */
    private int bitField0_;
    private int breastStroke_;
    private int butteryfly_;
    private int freeStyle_;
    private int mainSwimmingStyle_;
    private int maximumStrokeRate_;
    private int mixed_;
    private int poolLength_;
    private int swolf_;
    private int totalStrokes_;
    private int trips_;
    private int unit_;
    private int unkown_;

    public static SwimmingStats getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Returns the same object as getDefaultInstance.
     */
    public static SwimmingStats getSharedDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final int getAverageDistancePerStroke() {
        return this.averageDistancePerStroke_;
    }

    public final int getAverageStrokeRate() {
        return this.averageStrokeRate_;
    }

    public final int getMainSwimmingStyle() {
        return this.mainSwimmingStyle_;
    }

    public final int getMaximumStrokeRate() {
        return this.maximumStrokeRate_;
    }

    public final int getPoolLength() {
        return this.poolLength_;
    }

    public final int getSwolf() {
        return this.swolf_;
    }

    public final int getTotalStrokes() {
        return this.totalStrokes_;
    }

    public final int getTrips() {
        return this.trips_;
    }

    public final int getUnit() {
        return this.unit_;
    }

    public final boolean hasAverageDistancePerStroke() {
        return (this.bitField0_ & 8) != 0;
    }

    public final boolean hasAverageStrokeRate() {
        return (this.bitField0_ & 32) != 0;
    }

    public final boolean hasMainSwimmingStyle() {
        return (this.bitField0_ & 1) != 0;
    }

    public final boolean hasMaximumStrokeRate() {
        return (this.bitField0_ & 64) != 0;
    }

    public final boolean hasPoolLength() {
        return (this.bitField0_ & 128) != 0;
    }

    public final boolean hasSwolf() {
        return (this.bitField0_ & 16) != 0;
    }

    public final boolean hasTotalStrokes() {
        return (this.bitField0_ & 4) != 0;
    }

    public final boolean hasTrips() {
        return (this.bitField0_ & 2) != 0;
    }

    public final boolean hasUnit() {
        return (this.bitField0_ & 256) != 0;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        // The ordinals follow the MethodToInvoke enum order. 0 asks whether the message is
        // initialized, 1 stores that answer, 2 builds the message info, 3 creates a new instance,
        // 4 creates a builder, 5 returns the default instance and 6 returns the parser.
        int ordinal = methodToInvoke.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                Parser<SwimmingStats> parser = null;
                if (ordinal == 2) {
                    // The field-name array lists bitField0_ first, then the fields in field-number
                    // order from 1 to 15. This order must stay in step with the field numbers
                    // above.
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "mainSwimmingStyle_", "trips_", "totalStrokes_", "averageDistancePerStroke_", "swolf_", "averageStrokeRate_", "maximumStrokeRate_", "poolLength_", "unit_", "breastStroke_", "freeStyle_", "backStroke_", "butteryfly_", "unkown_", "mixed_"});
                } else if (ordinal == 3) {
                    return new SwimmingStats();
                } else {
                    if (ordinal == 4) {
                        return new SwimmingStatsBuilder(getDefaultInstance());
                    }
                    if (ordinal == 5) {
                        return DEFAULT_INSTANCE;
                    }
                    // Any ordinal beyond 6 goes to Preconditions2.throwUnsupported, and null is
                    // returned only if that call comes back.
                    if (ordinal != 6) {
                        Preconditions2.throwUnsupported();
                        return null;
                    }
                    // Double-checked locking: the volatile PARSER is read once without a lock,
                    // then checked again inside the lock, so only one parser is ever created and
                    // published.
                    Parser<SwimmingStats> existing = PARSER;
                    if (existing != null) {
                        return existing;
                    }
                    synchronized (SwimmingStats.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                    return parser;
                }
            } else {
                return null;
            }
        } else {
            // Ordinal 0 always reports the message as initialized, and ordinal 1 returns null
            // without storing anything.
            return (byte) 1;
        }
    }

    static {
        SwimmingStats swimmingStats = new SwimmingStats();
        DEFAULT_INSTANCE = swimmingStats;
        GeneratedMessageLite.registerDefaultInstance(SwimmingStats.class, swimmingStats);
    }
}
