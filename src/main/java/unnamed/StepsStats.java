/*
 * Protobuf lite message with a single int field, count, numbered 1 and read through getCount. The
 * protobuf runtime does not call constructors or parsers directly; it asks dynamicMethod for each
 * of them, one case per operation. The one default instance, registered when the class loads,
 * serves as the prototype for new builders and for the parser.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

// Steps of a workout (field "steps_" of ActivityDataMessage).
public final class StepsStats extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    private static final StepsStats DEFAULT_INSTANCE;
    /**
     * Stays null until the runtime first asks for a parser. It is volatile so that the
     * double-checked creation in dynamicMethod hands other threads a fully built parser.
     */
    private static volatile Parser<StepsStats> PARSER;
    public static final int COUNT_FIELD_NUMBER = 1;
    /**
     * Presence bits. The runtime finds this field and count_ by name through the field list passed
     * to newMessageInfo.
     */
    private int bitField0_;
    private int count_;

    static {
        // Registering at class load lets the runtime look up the default instance by class before
        // any message is parsed.
        StepsStats instance = new StepsStats();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(StepsStats.class, instance);
    }

    public static StepsStats getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final int getCount() {
        return this.count_;
    }

    @Override  // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object message, Object unusedArg) {
        // Ordinals follow MethodToInvoke: 0 and 1 cover the memoized is-initialized state, 2
        // message info, 3 a new mutable instance, 4 a new builder, 5 the default instance and 6
        // the parser.
        switch (method.ordinal()) {
            case 0:
                // 1 means always initialized: the message has no required fields to check, so
                // setting the memo (case 1) has nothing to store.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "count_"});
            case 3:
                return new StepsStats();
            case 4:
                return new StepsStatsBuilder(getDefaultInstance());
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<StepsStats> parser = PARSER;
                if (parser == null) {
                    // Checks PARSER a second time under the class lock, so two threads racing here
                    // still publish a single parser.
                    synchronized (StepsStats.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Any ordinal outside 0 to 6 ends up here.
                Preconditions2.throwUnsupported();
                return null;
        }
    }
}
