/*
 * Protocol Buffers lite message holding three integer barometer readings: average, maximum and
 * minimum, under field numbers 1 to 3. The protobuf runtime drives it through dynamicMethod, which
 * hands out the field table, new instances, a MessageBuilder and a lazily created parser. A single
 * default instance is built and registered with the runtime when the class loads.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class BarometerStats extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int AVERAGEBAROMETER_FIELD_NUMBER = 1;
    private static final BarometerStats DEFAULT_INSTANCE;
    public static final int MAXIMUMBAROMETER_FIELD_NUMBER = 2;
    public static final int MINIMUMBAROMETER_FIELD_NUMBER = 3;
    /**
     * Volatile, so the double-checked creation in dynamicMethod publishes a fully built parser to
     * other threads.
     */
    private static volatile Parser<BarometerStats> PARSER;
    private int averageBarometer_;
    private int bitField0_;
    private int maximumBarometer_;
    private int minimumBarometer_;

    static {
        BarometerStats instance = new BarometerStats();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(BarometerStats.class, instance);
    }

    public static BarometerStats getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg, Object unusedArg) {
        // Ordinals follow the runtime's MethodToInvoke order. 0 and 1 get and set the memoized
        // initialized state, 2 builds message info, 3 makes a mutable instance, 4 a builder, 5
        // returns the default instance and 6 the parser.
        switch (method.ordinal()) {
            case 0:
                // Always answers 1, initialized, so the runtime never runs a field check. Case 1
                // ignores the value it is asked to store.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Names must match the Java fields exactly, because the runtime looks them up by
                // name. After bitField0_ they follow field-number order 1, 2, 3.
                Object[] objArr = {"bitField0_", "averageBarometer_", "maximumBarometer_", "minimumBarometer_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new BarometerStats();
            case 4:
                return new MessageBuilder(getDefaultInstance());
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the unlocked read is the fast path, and the re-read
                // under the class lock stops two threads from each building a parser.
                Parser<BarometerStats> parser = PARSER;
                if (parser == null) {
                    synchronized (BarometerStats.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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
