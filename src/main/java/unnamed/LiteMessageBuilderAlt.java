/*
 * Protobuf lite builder whose constructor only hands the prototype message to
 * GeneratedMessageLite.Builder.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LiteMessageBuilderAlt extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    public LiteMessageBuilderAlt(GeneratedMessageLite prototype) {
        super(prototype);
    }

}
