/*
 * Protocol-buffer lite message with three integer power fields and a presence bit field. The
 * protobuf runtime reaches it through dynamicMethod, which hands out its field layout, fresh
 * instances, builders, the shared default instance and a lazily built parser.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class PowerStats2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int AVERAGEPOWER_FIELD_NUMBER = 1;
    public static final int DEVICEWORK_FIELD_NUMBER = 3;
    public static final int MAXIMUMPOWER_FIELD_NUMBER = 2;
    /**
     * Volatile so that a parser created under the class lock is seen fully built by threads that
     * read it without locking.
     */
    private static volatile Parser<PowerStats2> PARSER;
    private static final PowerStats2 DEFAULT_INSTANCE = new PowerStats2();
    private int averagePower_;
    private int bitField0_;
    private int deviceWork_;
    private int maximumPower_;

    static {
        GeneratedMessageLite.registerDefaultInstance(PowerStats2.class, DEFAULT_INSTANCE);
    }

    public static PowerStats2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object generatedMessageLite, Object unusedArg) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                // The constant 1 means the message always counts as initialized; the set request
                // in the next case stores nothing.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Listed by field number (1 average, 2 maximum, 3 device work), not in declaration
                // order, because the runtime matches wire fields to storage by position.
                Object[] objArr = {"bitField0_", "averagePower_", "maximumPower_", "deviceWork_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new PowerStats2();
            case 4:
                return new PowerStats2Builder(getDefaultInstance());
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (PowerStats2.class) {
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
