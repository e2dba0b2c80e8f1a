package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The base of the 3.x lite runtime's generated messages. Each message class answers invokeMethod
 * with the operation's number (3 builds its message info, 4 makes a new mutable instance, 6 gives
 * the default instance, 7 its parser); size, writing, comparing and the initialized check go
 * through the class's schema.
 */
public abstract class ApiCallBase extends BaseMessage {
    public static final ConcurrentHashMap<Class<?>, ApiCallBase> defaultInstances = new ConcurrentHashMap<>();

    /** Fields that the message's schema did not know, kept as read. */
    public UnknownFieldSet unknownFields = UnknownFieldSet.EMPTY;

    /** The message class's own operations, by number. */
    public abstract Object invokeMethod(int method);

    /** The default instance of the given message class, found once and kept. */
    public static ApiCallBase getFactory(Class<? extends ApiCallBase> messageClass) {
        ApiCallBase result = defaultInstances.get(messageClass);
        if (result == null) {
            try {
                ApiCallBase blank = (ApiCallBase) MemoryUtil.UNSAFE.allocateInstance(messageClass);
                result = (ApiCallBase) blank.getDefaultInstance();
            } catch (InstantiationException e) {
                throw new IllegalStateException(e);
            }
            if (result == null) {
                throw new IllegalStateException();
            }
            defaultInstances.put(messageClass, result);
        }
        return result;
    }

    /** Calls a generated accessor; what the accessor throws is passed on unchecked. */
    public static Object invokeMethod(Method method, Object message) {
        try {
            return method.invoke(message);
        } catch (IllegalAccessException e) {
            throw new RuntimeException("Couldn't use Java reflection to implement protocol message reflection.", e);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new RuntimeException("Unexpected exception thrown by generated accessor method.", cause);
        }
    }

    /**
     * Parses a new message of the default instance's class from the input through the class's
     * schema; the message is made immutable, and need not have its required fields.
     */
    public static ApiCallBase parsePartialFrom(ApiCallBase defaultInstance, ArrayCodedInput input, ExtensionRegistry2 extensionRegistry) throws InvalidProtocolBufferException2 {
        ApiCallBase result = (ApiCallBase) defaultInstance.invokeMethod(4);
        MessageSchema schema = result.schema();
        try {
            schema.readFrom(result, input, extensionRegistry);
        } catch (InvalidProtocolBufferException2 e) {
            throw e;
        } catch (java.io.IOException e) {
            throw new InvalidProtocolBufferException2(e.getMessage());
        }
        schema.makeImmutable(result);
        return result;
    }

    public final MessageSchema schema() {
        return SchemaRegistry.instance.getSchema(getClass());
    }

    @Override
    public ObjectKey2 getDefaultInstance() {
        return (ObjectKey2) invokeMethod(6);
    }

    @Override
    public int size() {
        return serializedSize(schema());
    }

    /** Writes through the stream's writer, made on the first write. */
    @Override
    public void writeTo(CodedOutputStream3 output) {
        CallbackDispatcher writer = output.delegate != null ? output.delegate : new CallbackDispatcher(output);
        schema().writeTo(this, writer);
    }

    public boolean isInitialized() {
        return schema().isInitialized(this);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        return schema().isEqual(this, (ApiCallBase) other);
    }

    @Override
    public int hashCode() {
        return schema().hashOf(this);
    }

    /** The parser that a message class hands out: it parses into copies of the default instance. */
    public static class ParserImpl extends ParserBase {
        public final ApiCallBase defaultInstance;

        public ParserImpl(ApiCallBase defaultInstance) {
            this.defaultInstance = defaultInstance;
        }
    }

    /** A message with extensions, which it keeps in a field set. */
    public abstract static class ExtendableMessage extends ApiCallBase {
        public FieldSetMessage extensions = FieldSetMessage.DEFAULT_INSTANCE;
    }
}
