/*
 * A protobuf-lite message with three int fields: average, maximum and minimum power, numbered 1 to
 * 3. The protobuf runtime reaches it through dynamicMethod, which picks by the MethodToInvoke
 * ordinal and returns the initialized flag, the field layout, a new instance, a builder, the
 * shared default instance, or the parser, created lazily.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class PowerStats extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int AVERAGEPOWER_FIELD_NUMBER = 1;
    public static final int MAXIMUMPOWER_FIELD_NUMBER = 2;
    public static final int MINIMUMPOWER_FIELD_NUMBER = 3;
    private static volatile Parser<PowerStats> PARSER;
    private static final PowerStats DEFAULT_INSTANCE;

    private int averagePower_;
    private int bitField0_;
    private int maximumPower_;
    private int minimumPower_;

    static {
        // The default instance is created and registered when the class loads, before any builder
        // or parser uses it.
        DEFAULT_INSTANCE = new PowerStats();
        GeneratedMessageLite.registerDefaultInstance(PowerStats.class, DEFAULT_INSTANCE);
    }

    public static PowerStats getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg, Object unusedArg) {
        switch (method.ordinal()) {
            case 0:
                // Ordinal 0 asks whether the message is initialized, and the answer is always 1.
                // Ordinal 1, which would store that result, needs no action.
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                // The protobuf runtime reads these fields by their names, with the presence bits
                // first, so the Java field names must match these strings.
                Object[] fields = new Object[]{"bitField0_", "averagePower_", "maximumPower_", "minimumPower_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", fields);
            }
            case 3:
                return new PowerStats();
            case 4:
                return new PowerStatsBuilder(getDefaultInstance());
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                Parser<PowerStats> parser = PARSER;
                // The volatile PARSER is read again inside the lock, so only one parser is kept
                // even when threads race.
                if (parser == null) {
                    synchronized (PowerStats.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }

                return parser;
            }
            default:
                // Any other ordinal is unsupported and throws.
                Preconditions2.throwUnsupported();
                return null;
        }
    }
}
