/*
 * A protobuf-lite message for a workout's altitude figures whose only declared state is its
 * presence bit field. The static block creates and registers the single default instance, and the
 * protobuf runtime reaches building, parsing and defaults through dynamicMethod.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

// Altitude figures of a workout (field "altitude_" of ActivityDataMessage).
public final class AltitudeStats extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    private static final AltitudeStats DEFAULT_INSTANCE;
    private static volatile Parser<AltitudeStats> PARSER;
    private int bitField0_;

    static {
        AltitudeStats instance = new AltitudeStats();
        DEFAULT_INSTANCE = instance;
        // Registering once, at class load, lets the runtime find the default instance by class.
        GeneratedMessageLite.registerDefaultInstance(AltitudeStats.class, instance);
    }

    public static AltitudeStats getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override  // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object message, Object unusedArg) {
        // Ordinals follow MethodToInvoke: 0 and 1 memoized initialization (always initialized,
        // nothing kept), 2 message info, 3 new instance, 4 builder, 5 default, 6 parser.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitField0_"});
            case 3:
                return new AltitudeStats();
            case 4:
                return new AltitudeStatsBuilder(getDefaultInstance());
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked lazy creation: the volatile PARSER lets other threads see a fully
                // built parser, and the lock keeps two threads from each making one.
                Parser<AltitudeStats> parser = PARSER;
                if (parser == null) {
                    synchronized (AltitudeStats.class) {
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
