/*
 * Protobuf-lite builder that only passes the given default message instance to the library Builder
 * constructor.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ProtoLiteMessageBuilder
extends GeneratedMessageLite.Builder
implements MessageLiteOrBuilder {
    public ProtoLiteMessageBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
