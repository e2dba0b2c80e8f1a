/*
 * Protobuf-lite builder of the same shape: the given default message goes straight to the library
 * Builder constructor.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ProtoLiteMessageBuilderV2
extends GeneratedMessageLite.Builder
implements MessageLiteOrBuilder {
    public ProtoLiteMessageBuilderV2(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
