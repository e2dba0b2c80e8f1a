/*
 * A protobuf-lite message with no declared fields. The class keeps one default instance,
 * registered with GeneratedMessageLite when the class loads. dynamicMethod answers the runtime's
 * requests by the ordinal of the requested operation. Builders start from that default instance,
 * and parsing goes through a parser that is made lazily and tied to it.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

// Rowing figures of a workout (field "rowing_" of ActivityDataMessage).
public final class RowingStats extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    private static final RowingStats DEFAULT_INSTANCE;
    private static volatile Parser<RowingStats> PARSER;
    private int bitField0_;

    static {
        // Registering here lets the protobuf runtime find the default instance by class before any
        // message is parsed or built.
        RowingStats instance = new RowingStats();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(RowingStats.class, instance);
    }

    public static RowingStats getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override  // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object message, Object unusedArg) {
        // Ordinals follow MethodToInvoke: 0 reports initialized (1) since nothing is required, 1
        // stores nothing, 2 gives the empty schema, 3 a new instance, 4 a builder, 5 the default,
        // 6 the parser.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitField0_"});
            case 3:
                return new RowingStats();
            case 4:
                return new RowingStatsBuilder(getDefaultInstance());
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile PARSER creates the parser once, even when
                // threads ask at the same time.
                Parser<RowingStats> parser = PARSER;
                if (parser == null) {
                    synchronized (RowingStats.class) {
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
