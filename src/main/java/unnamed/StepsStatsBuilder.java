/*
 * Builder for StepsStats messages, started from the message's default instance, as every protobuf
 * lite builder is.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder of StepsStats messages.
 */
public final class StepsStatsBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public StepsStatsBuilder(StepsStats defaultInstance) {
        super(defaultInstance);
    }
}
