/*
 * A protobuf-lite message whose message info names only bitField0_. The static block registers the
 * default instance with the runtime, and dynamicMethod answers the runtime's requests by the
 * ordinal of MethodToInvoke.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

// One entry of the repeated field "marathon_" of ActivityDataMessage.
public final class MarathonStats extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    private static final MarathonStats DEFAULT_INSTANCE;
    private static volatile Parser<MarathonStats> PARSER;
    private int bitField0_;

    static {
        MarathonStats instance = new MarathonStats();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(MarathonStats.class, instance);
    }

    /** The entry's data: its encoded bytes (its fields are not in the checkout). */
    public final byte[] getData() {
        // Serializes the message anew on each call, through the lite runtime.
        return toByteArray();
    }

    public static MarathonStats getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override  // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object message, Object unusedArg) {
        // Ordinals follow MethodToInvoke's declaration order: memoized-initialized get and set,
        // message info, new instance, new builder, default instance, parser.
        switch (method.ordinal()) {
            case 0:
                // Reported as always initialized, since no field is required.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitField0_"});
            case 3:
                return new MarathonStats();
            case 4:
                return new MarathonStatsBuilder(getDefaultInstance());
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile PARSER, so only one parser is built and
                // every caller gets that one.
                Parser<MarathonStats> parser = PARSER;
                if (parser == null) {
                    synchronized (MarathonStats.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Any other ordinal goes to Preconditions2.throwUnsupported; the null return
                // follows only if that call returns.
                Preconditions2.throwUnsupported();
                return null;
        }
    }
}
