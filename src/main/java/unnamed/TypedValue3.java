/*
 * A protobuf-lite message with three fields: an int type (field 1), an int value (field 2) and a
 * float exactValue (field 3), with bitField0_ recording which are set. The static block creates
 * and registers the default instance when the class loads, before anything else uses it.
 * dynamicMethod answers the runtime's requests by MethodToInvoke ordinal: the initialization memo,
 * message info, new instances, builders, the default instance and the shared parser.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class TypedValue3 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int EXACTVALUE_FIELD_NUMBER = 3;
    public static final int TYPE_FIELD_NUMBER = 1;
    public static final int VALUE_FIELD_NUMBER = 2;
    private static final TypedValue3 DEFAULT_INSTANCE;
    private static volatile Parser<TypedValue3> PARSER;
    private int bitField0_;
    private float exactValue_;
    private int type_;
    private int value_;
    /**
     * Read by ordinal 0 and written by ordinal 1 of dynamicMethod.
     */
    private byte memoizedIsInitialized = 2;

    static {
        TypedValue3 defaultInstance = new TypedValue3();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(TypedValue3.class, defaultInstance);
    }

    public static TypedValue3 getDefaultInstance() {
        return TypedValue3.DEFAULT_INSTANCE;
    }

    @Override  // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object message, Object unusedArg) {
        switch(methodToInvoke.ordinal()) {
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 1: {
                // Stores 1 when the runtime passes a non-null argument and 0 otherwise.
                int initialized = message == null ? 0 : 1;
                this.memoizedIsInitialized = (byte)initialized;
                return null;
            }
            case 2: {
                // The runtime binds these names to the declared fields, so they must match the
                // field names exactly and be listed in this order.
                return GeneratedMessageLite.newMessageInfo(TypedValue3.DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "type_", "value_", "exactValue_"});
            }
            case 3: {
                return new TypedValue3();
            }
            case 4: {
                // The builder starts from the default instance, so unset fields read as their
                // defaults.
                return new TypedValue3Builder(getDefaultInstance());
            }
            case 5: {
                return TypedValue3.DEFAULT_INSTANCE;
            }
            case 6: {
                // Double-checked locking: the volatile field is read without a lock and read again
                // under the class lock. Racing threads therefore end up sharing a single parser.
                Parser<TypedValue3> parser = TypedValue3.PARSER;
                if(parser == null) {
                    synchronized(TypedValue3.class) {
                        parser = TypedValue3.PARSER;
                        if(parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(TypedValue3.DEFAULT_INSTANCE);
                            TypedValue3.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
        // Any ordinal other than 0 to 6 reaches throwUnsupported; the null return is reached only
        // if that call returns.
        Preconditions2.throwUnsupported();
        return null;
    }
}
