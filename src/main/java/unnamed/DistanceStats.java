/*
 * Protobuf-lite message carrying one float, read through getValue. The protobuf runtime asks
 * dynamicMethod for everything it needs (message info, new instances, builders, the default
 * instance, the parser), choosing the answer by the request's ordinal. The static block registers
 * the shared default instance with the runtime when the class loads.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

// Distance of a workout (field "distance_" of ActivityDataMessage).
public final class DistanceStats extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    private static final DistanceStats DEFAULT_INSTANCE;
    private static volatile Parser<DistanceStats> PARSER;
    public static final int VALUE_FIELD_NUMBER = 1;
    private int bitField0_;
    private float value_;

    static {
        DistanceStats instance = new DistanceStats();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(DistanceStats.class, instance);
    }

    public static DistanceStats getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final float getValue() {
        return this.value_;
    }

    @Override  // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object message, Object unusedArg) {
        // Ordinals follow GeneratedMessageLite.MethodToInvoke: 0 is the memoized is-initialized
        // check, 1 sets it, 2 is message info, 3 a new mutable instance, 4 a new builder, 5 the
        // default instance, 6 the parser.
        switch (method.ordinal()) {
            case 0:
                // There are no required fields to check, so the message always reports itself
                // initialized.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The runtime finds the fields by these names, so renaming bitField0_ or value_
                // breaks parsing and building.
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "value_"});
            case 3:
                return new DistanceStats();
            case 4:
                return new DistanceStatsBuilder(getDefaultInstance());
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked creation: PARSER is volatile, so a thread that sees it set sees a
                // complete parser, and the lock lets only one thread create it.
                Parser<DistanceStats> parser = PARSER;
                if (parser == null) {
                    synchronized (DistanceStats.class) {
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
