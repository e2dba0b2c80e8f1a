/*
 * Builds JumpSessionProto messages with protobuf-lite's generic builder, which needs only the
 * message's default instance.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder of JumpSessionProto messages.
 */
public final class JumpSessionProtoBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    /**
     * The default instance tells the base builder which message type to create and fill.
     */
    public JumpSessionProtoBuilder(JumpSessionProto defaultInstance) {
        super(defaultInstance);
    }
}
