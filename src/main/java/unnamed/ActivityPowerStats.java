/*
 * A protobuf-lite message with no fields of its own. The static block builds one default instance
 * and registers it with GeneratedMessageLite, and the runtime then calls dynamicMethod for each
 * generic step: the initialised check, schema, new instance, builder and parser.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

// Power figures of a workout (field "power_" of ActivityDataMessage).
public final class ActivityPowerStats extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    private static final ActivityPowerStats DEFAULT_INSTANCE;
    private static volatile Parser<ActivityPowerStats> PARSER;
    private int bitField0_;

    static {
        ActivityPowerStats instance = new ActivityPowerStats();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ActivityPowerStats.class, instance);
    }

    public static ActivityPowerStats getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override  // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object message, Object unusedArg) {
        // Ordinals follow GeneratedMessageLite.MethodToInvoke. Answering 1 to ordinal 0 means
        // every instance counts as initialised, and ordinal 1, which would store that flag, keeps
        // nothing.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The empty info string and the lone bitField0_ name describe a schema with no
                // fields, so parsing keeps no values and serialising writes nothing.
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitField0_"});
            case 3:
                return new ActivityPowerStats();
            case 4:
                return new ActivityPowerStatsBuilder(getDefaultInstance());
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking. PARSER is volatile, so a thread that skips the lock
                // still sees a fully built parser, and the lock makes concurrent first calls share
                // one.
                Parser<ActivityPowerStats> parser = PARSER;
                if (parser == null) {
                    synchronized (ActivityPowerStats.class) {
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
