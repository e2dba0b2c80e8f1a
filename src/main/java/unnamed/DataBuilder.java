/*
 * Builds DataMessage messages on the protobuf-lite generated builder base, starting from the
 * instance its constructor is given.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder of DataMessage messages.
 */
public final class DataBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    /**
     * The base builder takes the message passed here as the starting point for what it builds.
     */
    public DataBuilder(DataMessage defaultInstance) {
        super(defaultInstance);
    }
}
