/*
 * Holds a protobuf lite message with no fields besides its presence bits, and answers the
 * runtime's requests through dynamicMethod. A single default instance is made and registered when
 * the class loads; dynamicMethod hands it out, seeds new builders with it and bases the lazily
 * created parser on it.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

// Swing figures of a workout (field "swing_" of ActivityDataMessage).
public final class SwingStats extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    private static final SwingStats DEFAULT_INSTANCE;
    private static volatile Parser<SwingStats> PARSER;
    private int bitField0_;

    static {
        // Registration lets the protobuf runtime find this default instance by class.
        SwingStats instance = new SwingStats();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(SwingStats.class, instance);
    }

    public static SwingStats getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override  // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object message, Object unusedArg) {
        // The ordinals follow the runtime's MethodToInvoke order; case 0 answers 1, so the message
        // always counts as initialized.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitField0_"});
            case 3:
                return new SwingStats();
            case 4:
                return new SwingStatsBuilder(getDefaultInstance());
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile field is read again under the class lock,
                // so concurrent first calls create just one parser.
                Parser<SwingStats> parser = PARSER;
                if (parser == null) {
                    synchronized (SwingStats.class) {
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
