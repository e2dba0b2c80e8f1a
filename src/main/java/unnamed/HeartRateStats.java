/*
 * Protobuf-lite message holding three integer heart-rate figures, average, maximum and minimum, as
 * fields 1, 2 and 3. The lite runtime drives it through dynamicMethod, which hands back the shared
 * default instance, fresh instances, builders, a lazily created parser and the table of field
 * names. A static block registers the default instance with GeneratedMessageLite when the class is
 * loaded, so the runtime can find it before any parsing.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class HeartRateStats extends GeneratedMessageLite<HeartRateStats, HeartRateStatsBuilder> implements MessageLiteOrBuilder {
    public static final int AVERAGEHEARTRATE_FIELD_NUMBER = 1;
    public static final int MAXIMUMHEARTRATE_FIELD_NUMBER = 2;
    public static final int MINIMUMHEARTRATE_FIELD_NUMBER = 3;
    private static final HeartRateStats DEFAULT_INSTANCE;
    private static volatile Parser<HeartRateStats> PARSER;
    private int averageHeartRate_;
    /**
     * Presence bits for the fields; hasMaximumHeartRate tests the bit with value 2.
     */
    private int bitField0_;
    private int maximumHeartRate_;
    private int minimumHeartRate_;

    static {
        DEFAULT_INSTANCE = new HeartRateStats();
        GeneratedMessageLite.registerDefaultInstance(HeartRateStats.class, HeartRateStats.DEFAULT_INSTANCE);
    }

    public static HeartRateStats getDefaultInstance() {
        return HeartRateStats.DEFAULT_INSTANCE;
    }

    public static HeartRateStats getDefaultInstanceRef() {
        return HeartRateStats.DEFAULT_INSTANCE;
    }

    public final int getAverageHeartRate() {
        return this.averageHeartRate_;
    }

    public final int getMaximumHeartRate() {
        return this.maximumHeartRate_;
    }

    public final int getMinimumHeartRate() {
        return this.minimumHeartRate_;
    }

    public final boolean hasMaximumHeartRate() {
        // Only the maximum has a presence check here; while the bit is clear, getMaximumHeartRate
        // returns whatever the field holds, which starts at 0.
        return (2 & this.bitField0_) != 0;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke generatedMessageLiteMethodToInvoke, Object object, Object unusedArg) {
        Object target = HeartRateStats.class;
        // Dispatches on the ordinal of MethodToInvoke, so the order of that enum's constants fixes
        // which case answers which request.
        switch (generatedMessageLiteMethodToInvoke.ordinal()) {
            case 0: {
                // Reports the message as initialized unconditionally, so case 1 has nothing to
                // record and returns null.
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                // Lists bitField0_ first, then the three value fields in field-number order.
                Object[] a = {"bitField0_", "averageHeartRate_", "maximumHeartRate_", "minimumHeartRate_"};
                return GeneratedMessageLite.newMessageInfo(HeartRateStats.DEFAULT_INSTANCE,
                        "",
                        a);
            }
            case 3: {
                return new HeartRateStats();
            }
            case 4: {
                return new HeartRateStatsBuilder(HeartRateStats.getDefaultInstance());
            }
            case 5: {
                return HeartRateStats.DEFAULT_INSTANCE;
            }
            case 6: {
                // Double-checked locking: the volatile read skips the lock once a parser exists,
                // and the second read under the lock keeps two threads from each installing their
                // own parser.
                Parser<HeartRateStats> aN = HeartRateStats.PARSER;
                if (aN != null) {
                    return aN;
                }
                synchronized (target) {
                    aN = HeartRateStats.PARSER;
                    if (aN == null) {
                        aN = new GeneratedMessageLite.DefaultInstanceBasedParser<>(HeartRateStats.DEFAULT_INSTANCE);
                        HeartRateStats.PARSER = aN;
                    }
                    return aN;
                }
            }
            default: {
                Preconditions2.throwUnsupported();
                return null;
            }
        }
    }
}
