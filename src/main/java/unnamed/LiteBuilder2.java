/*
 * Protobuf-lite builder that only hands the given message instance to
 * GeneratedMessageLite.Builder.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LiteBuilder2 extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public LiteBuilder2(GeneratedMessageLite instance) {
        super(instance);
    }
}
