/*
 * A protobuf-lite builder that adds nothing to GeneratedMessageLite.Builder and just hands the
 * given message to the base constructor.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LiteMessageBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public LiteMessageBuilder(GeneratedMessageLite origin) {
        super(origin);
    }
}
