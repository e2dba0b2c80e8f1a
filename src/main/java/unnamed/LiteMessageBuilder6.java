/*
 * Protobuf lite builder that hands its default message instance to GeneratedMessageLite.Builder
 * and adds nothing else.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LiteMessageBuilder6 extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public LiteMessageBuilder6(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
