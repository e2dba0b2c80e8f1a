/*
 * Gives protobuf-lite the pieces it needs to handle TempStats through dynamicMethod: one shared
 * default instance, registered in the static block, and a parser created lazily. The runtime asks
 * for each piece by MethodToInvoke ordinal. Beyond the bit field it lists, the class has no
 * accessors.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

// Temperature figures of a workout (field "temp_" of ActivityDataMessage).
public final class TempStats extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    private static final TempStats DEFAULT_INSTANCE;
    private static volatile Parser<TempStats> PARSER;
    private int bitField0_;

    static {
        TempStats instance = new TempStats();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(TempStats.class, instance);
    }

    public static TempStats getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * The cases follow MethodToInvoke's order: 0 and 1 are the memoized initialized flag, 2 the
     * message info, 3 a new instance, 4 a new builder, 5 the default instance and 6 the parser.
     */
    @Override  // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object message, Object unusedArg) {
        switch (method.ordinal()) {
            // Reports the message as initialized every time; case 1 ignores the flag it is handed.
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitField0_"});
            case 3:
                return new TempStats();
            case 4:
                return new TempStatsBuilder(getDefaultInstance());
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // PARSER is volatile and read again under the class lock, so at most one parser is
                // ever created.
                Parser<TempStats> parser = PARSER;
                if (parser == null) {
                    synchronized (TempStats.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // The null return is reached only if this call returns.
                Preconditions2.throwUnsupported();
                return null;
        }
    }
}
