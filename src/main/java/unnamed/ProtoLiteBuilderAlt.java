/*
 * A plain subclass of the protobuf-lite Builder with no members of its own; it hands the given
 * message to the library base class.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ProtoLiteBuilderAlt extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ProtoLiteBuilderAlt(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
