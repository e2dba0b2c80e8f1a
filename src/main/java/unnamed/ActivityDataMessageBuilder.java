/*
 * Builds lite protobuf ActivityDataMessage instances from the default instance it is given, and
 * adds no members of its own.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder of ActivityDataMessage messages.
 */
public final class ActivityDataMessageBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ActivityDataMessageBuilder(ActivityDataMessage defaultInstance) {
        super(defaultInstance);
    }
}
