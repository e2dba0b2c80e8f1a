/*
 * Builds TypedValue3 messages through protobuf-lite's generic builder, which starts from the
 * message's default instance.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder of TypedValue3 messages.
 */
public final class TypedValue3Builder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public TypedValue3Builder(TypedValue3 defaultInstance) {
        // The superclass takes the default instance as the starting state of the message it
        // builds.
        super(defaultInstance);
    }
}
