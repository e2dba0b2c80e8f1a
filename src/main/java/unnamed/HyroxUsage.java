/*
 * Protobuf-lite message with three fields: hyroxType (field 1), finished (field 2) and useTime
 * (field 3). A static initializer registers the single default instance with GeneratedMessageLite,
 * and dynamicMethod answers the runtime's requests, chosen by the MethodToInvoke ordinal, for the
 * memoized initialized flag, the message schema, new instances, builders, the default instance and
 * a parser. The parser is created lazily and shared by all callers.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class HyroxUsage extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final int FINISHED_FIELD_NUMBER = 2;
    public static final int HYROXTYPE_FIELD_NUMBER = 1;
    public static final int USETIME_FIELD_NUMBER = 3;

    /**
     * Presence bits for the fields, filled in by the protobuf runtime through the schema.
     */
    private int bitField0_;
    private boolean finished_;
    private int hyroxType_;
    private int useTime_;

    private static final HyroxUsage DEFAULT_INSTANCE = new HyroxUsage();

    static {
        GeneratedMessageLite.registerDefaultInstance(HyroxUsage.class, DEFAULT_INSTANCE);
    }

    public static HyroxUsage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<HyroxUsage> PARSER;
    private byte memoizedIsInitialized = (byte) 2;

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object generatedMessageLite, Object unusedArg) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                // Stores 1 when the runtime passes a non-null argument and 0 otherwise.
                memoizedIsInitialized = (generatedMessageLite == null) ? (byte) 0 : (byte) 1;
                return null;
            case 2: {
                // Names the backing fields in the order the runtime binds them to the encoded
                // schema string.
                Object[] objArr = {"bitField0_", "", "finished_", "useTime_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            }
            case 3:
                return new HyroxUsage();
            case 4:
                return new HyroxUsageBuilder(getDefaultInstance());
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<HyroxUsage> parser = PARSER;
                // Double-checked locking on the volatile PARSER builds exactly one parser even
                // under concurrent first calls.
                if (parser == null) {
                    synchronized (HyroxUsage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Requests outside the handled ordinals go to Preconditions2.throwUnsupported; the
                // return only satisfies the compiler.
                Preconditions2.throwUnsupported();
                return null;
        }
    }
}
