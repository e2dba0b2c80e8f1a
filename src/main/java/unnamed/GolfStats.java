package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

// Golf figures of a workout (field "golf_" of ActivityDataMessage).
public final class GolfStats extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    private static final GolfStats DEFAULT_INSTANCE;
    private static volatile Parser<GolfStats> PARSER;
    private int bitField0_;

    static {
        GolfStats instance = new GolfStats();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(GolfStats.class, instance);
    }

    public static GolfStats getDefaultInstance() {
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
                return new GolfStats();
            case 4:
                return new GolfStatsBuilder(getDefaultInstance());
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<GolfStats> parser = PARSER;
                if (parser == null) {
                    synchronized (GolfStats.class) {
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
