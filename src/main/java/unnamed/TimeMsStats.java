/*
 * Protobuf lite message with no fields of its own beyond a presence bit field. One shared default
 * instance is built when the class loads and registered with the runtime, and dynamicMethod
 * answers the runtime's requests by the ordinal of the requested method.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

// Millisecond times of a workout (field "timeMs_" of ActivityDataMessage).
public final class TimeMsStats extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    private static final TimeMsStats DEFAULT_INSTANCE;
    private static volatile Parser<TimeMsStats> PARSER;
    private int bitField0_;

    static {
        TimeMsStats instance = new TimeMsStats();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(TimeMsStats.class, instance);
    }

    public static TimeMsStats getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override  // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object message, Object unusedArg) {
        switch (method.ordinal()) {
            // Ordinal 0 asks whether the message is initialized; with no required fields the
            // answer is always 1, true.
            case 0:
                return (byte) 1;
            // Ordinal 1 would store that flag; nothing is kept, so it returns null.
            case 1:
                return null;
            case 2:
                // Schema the runtime uses to parse and write the message, built from the default
                // instance and the field names given.
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitField0_"});
            case 3:
                return new TimeMsStats();
            case 4:
                return new TimeMsStatsBuilder(getDefaultInstance());
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The parser is made lazily with double-checked locking: the volatile field lets
                // other threads see it once set, and the second read under the lock stops two
                // parsers being made.
                Parser<TimeMsStats> parser = PARSER;
                if (parser == null) {
                    synchronized (TimeMsStats.class) {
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
