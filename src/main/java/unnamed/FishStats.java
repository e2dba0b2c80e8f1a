/*
 * Protobuf-lite message holding two int fields, registered as the default instance in a static
 * block so the runtime can find it by class. The runtime calls dynamicMethod with a MethodToInvoke
 * to get the message info, a new instance, a builder, the default instance or a lazily built
 * parser.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class FishStats extends GeneratedMessageLite implements MessageLiteOrBuilder {
    /**
     * Wire field numbers 1 and 2 for the two int fields.
     */
    public static final int FISHNUM_FIELD_NUMBER = 1;
    public static final int TIMESOFROD_FIELD_NUMBER = 2;
    private static final FishStats DEFAULT_INSTANCE;
    private static volatile Parser<FishStats> PARSER;
    /**
     * Presence bits, listed in the message info so the runtime can read them.
     */
    private int bitField0_;
    private int fishNum_;
    private int timesOfRod_;

    public static FishStats getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        FishStats instance = new FishStats();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(FishStats.class, instance);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object instance, Object unusedArg) {
        Object result;
        // Dispatch relies on the ordinal order of MethodToInvoke; case 0 reports the message as
        // always initialized, and case 1 ignores the memoize request.
        switch (method.ordinal()) {
            case 0:
                result = (byte) 1;
                break;
            case 1:
                result = null;
                break;
            case 2:
                Object[] fields = new Object[]{"bitField0_", "fishNum_", ""};
                result = GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", fields);
                break;
            case 3:
                result = new FishStats();
                break;
            case 4:
                result = new FishStatsBuilder(getDefaultInstance());
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // Double-checked locking: PARSER is volatile, so a thread that skips the lock
                // still sees a fully built parser, and only one parser is created.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (FishStats.class) {
                        parser = PARSER;
                        if (parser == null) {
                            GeneratedMessageLite.DefaultInstanceBasedParser defaultParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            parser = defaultParser;
                            PARSER = defaultParser;
                        }
                    }
                }

                result = parser;
                break;
            default:
                Preconditions2.throwUnsupported();
                result = null;
        }

        return result;
    }
}
