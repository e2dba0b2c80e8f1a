/*
 * Protocol buffer lite message with average cadence, maximum cadence, average stride and step
 * count. The protobuf runtime drives it through dynamicMethod, which returns the shared default
 * instance, fresh instances, builders, schema info and a lazily made parser. The fields are only
 * read here, through the getters.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class RunningStats extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int AVERAGECADENCE_FIELD_NUMBER = 1;
    public static final int AVERAGESTRIDE_FIELD_NUMBER = 3;
    /**
     * Made and registered once in the static block, so every lookup of the default gets this
     * object; getEmptyInstance returns it too.
     */
    private static final RunningStats DEFAULT_INSTANCE;
    public static final int MAXIMUMCADENCE_FIELD_NUMBER = 2;
    /**
     * Volatile so that the double-checked creation in dynamicMethod publishes a fully built parser
     * to other threads.
     */
    private static volatile Parser<RunningStats> PARSER = null;
    public static final int STEPS_FIELD_NUMBER = 4;
    private float averageCadence_;
    private int averageStride_;
    private int bitField0_;
    private float maximumCadence_;
    private int steps_;

    static {
        RunningStats runningStats = new RunningStats();
        DEFAULT_INSTANCE = runningStats;
        GeneratedMessageLite.registerDefaultInstance(RunningStats.class, runningStats);
    }

    public static RunningStats getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static RunningStats getEmptyInstance() {
        return DEFAULT_INSTANCE;
    }

    public final float getAverageCadence() {
        return this.averageCadence_;
    }

    public final int getAverageStride() {
        return this.averageStride_;
    }

    public final float getMaximumCadence() {
        return this.maximumCadence_;
    }

    public final int getSteps() {
        return this.steps_;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg1, Object unusedArg) {
        // Ordinals follow protobuf's MethodToInvoke order: get and set memoized is-initialized,
        // message info, new mutable instance, new builder, default instance, parser.
        switch (methodToInvoke.ordinal()) {
            case 0:
                // A constant 1 reports the message as initialized on every call.
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                // The runtime pairs these names, in this order, with the message info; bitField0_
                // comes before the four fields.
                Object[] objectArr = new Object[5];
                objectArr[0] = "bitField0_";
                objectArr[1] = "averageCadence_";
                objectArr[2] = "maximumCadence_";
                objectArr[3] = "averageStride_";
                objectArr[4] = "steps_";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objectArr);
            }
            case 3:
                return new RunningStats();
            case 4:
                return new RunningStatsBuilder(getDefaultInstance());
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                Parser<RunningStats> parser = PARSER;
                if (parser == null) {
                    Parser created;
                    // The second read under the class lock keeps two threads from each making a
                    // parser.
                    synchronized (RunningStats.class) {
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
                // Ordinals past 6 are not supported.
                Preconditions2.throwUnsupported();
                return null;
        }
    }
}
