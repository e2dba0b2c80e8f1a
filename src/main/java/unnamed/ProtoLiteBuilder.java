package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Exposes a public constructor for a protobuf-lite builder started from the given message
 * prototype.
 */
public final class ProtoLiteBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ProtoLiteBuilder(GeneratedMessageLite prototype) {
        super(prototype);
    }
}
