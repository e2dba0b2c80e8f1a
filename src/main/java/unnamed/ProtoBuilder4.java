/*
 * Protobuf lite message builder that hands the given message to the library Builder and adds
 * nothing.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ProtoBuilder4 extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ProtoBuilder4(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
