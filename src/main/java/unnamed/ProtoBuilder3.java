/*
 * Protobuf-lite builder that passes its default message straight to GeneratedMessageLite.Builder
 * and adds nothing.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ProtoBuilder3 extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ProtoBuilder3(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
