/*
 * Protocol Buffers lite message holding three integer pressure values, average, maximum and
 * minimum, under field numbers 1, 2 and 3. The static block builds and registers one shared
 * default instance. dynamicMethod answers the runtime's requests for metadata, new instances,
 * builders, the default instance and the parser.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class PressureStats extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int AVERAGEPRESSURE_FIELD_NUMBER = 1;
    public static final int MAXIMUMPRESSURE_FIELD_NUMBER = 2;
    public static final int MINIMUMPRESSURE_FIELD_NUMBER = 3;
    private static final PressureStats DEFAULT_INSTANCE;
    private static volatile Parser<PressureStats> PARSER;
    private int averagePressure_;
    private int bitField0_;
    private int maximumPressure_;
    private int minimumPressure_;

    static {
        PressureStats pressureStats = new PressureStats();
        DEFAULT_INSTANCE = pressureStats;
        // Registration lets the runtime find the default instance by class before any parse.
        GeneratedMessageLite.registerDefaultInstance(PressureStats.class, pressureStats);
    }

    public static PressureStats getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object message, Object unusedArg) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                // Ordinal 0 is the memoized is-initialized query; 1 answers yes on every call.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The runtime resolves these field names by reflection, so renaming the Java
                // fields would break parsing.
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "averagePressure_", "maximumPressure_", "minimumPressure_"});
            case 3:
                return new PressureStats();
            case 4:
                return new PressureStatsBuilder(getDefaultInstance());
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<PressureStats> parser = PARSER;
                if (parser == null) {
                    // Double-checked locking on the volatile PARSER means at most one parser is
                    // created, even under concurrent first calls.
                    synchronized (PressureStats.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                Preconditions2.throwUnsupported();
                return null;
        }
    }
}
