/*
 * Protobuf-lite message driven entirely by dynamicMethod, in the same pattern as
 * PersonalBestEntry: one default instance is registered when the class loads, and the schema,
 * instances, builder and parser are handed out by operation ordinal.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

// Field "phn_" of ActivityDataMessage.
public final class PhnStats extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    private static final PhnStats DEFAULT_INSTANCE;
    /**
     * Volatile because case 6 creates the parser lazily with double-checked locking; without it, a
     * thread could see the parser reference before the parser's fields were written.
     */
    private static volatile Parser<PhnStats> PARSER;
    private int bitField0_;

    static {
        PhnStats instance = new PhnStats();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(PhnStats.class, instance);
    }

    public static PhnStats getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override  // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object message, Object unusedArg) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitField0_"});
            case 3:
                return new PhnStats();
            case 4:
                return new PhnStatsBuilder(getDefaultInstance());
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Read once into a local and checked again under the class lock, so concurrent
                // first calls build only one parser and later calls skip the lock.
                Parser<PhnStats> parser = PARSER;
                if (parser == null) {
                    synchronized (PhnStats.class) {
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
