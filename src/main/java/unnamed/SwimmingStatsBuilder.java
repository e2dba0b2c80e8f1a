/*
 * Builds SwimmingStats messages through the protobuf lite builder, which starts from the default
 * message handed to the constructor.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder of SwimmingStats messages.
 */
public final class SwimmingStatsBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public SwimmingStatsBuilder(SwimmingStats defaultInstance) {
        super(defaultInstance);
    }
}
