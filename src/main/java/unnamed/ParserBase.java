package unnamed;

import com.google.protobuf.ByteString;

public abstract class ParserBase implements MessageParser {
    static {
        // Touches the registry singleton when the class is loaded.
        ExtensionRegistry2.getInstance();
    }

    /**
     * Reads the byte string's bytes as one array (the served ByteString keeps its array private,
     * so the wrapper holds a copy of it).
     */
    public final ApiCallBase parseFrom(ExtensionRegistry2 extensionRegistry, ByteString input) throws InvalidProtocolBufferException2 {
        ByteArrayWrapper bytes = new ByteArrayWrapper(input.toByteArray());
        int size = bytes.size();
        ArrayCodedInput reader = new ArrayCodedInput(bytes.bytes, bytes.offset(), size, true);
        try {
            // Bounds reading to exactly the wrapper's size.
            reader.pushLimit(size);
        } catch (InvalidProtocolBufferException2 e) {
            ExceptionUtils.rethrow(e);
            return null;
        }
        ApiCallBase message = ApiCallBase.parsePartialFrom(((ApiCallBase.ParserImpl) this).defaultInstance, reader, extensionRegistry);
        // Fails unless parsing stopped at the end of input rather than on a group-end tag.
        reader.checkLastTagWas(0);
        // Messages that lack required fields are rejected, not returned.
        if (!message.isInitialized()) {
            Throwable newError = new UninitializedMessage(message);
            throw new InvalidProtocolBufferException2(newError.getMessage());
        }
        return message;
    }
}
