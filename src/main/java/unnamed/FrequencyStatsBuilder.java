/*
 * Builds FrequencyStats messages through the protobuf lite builder, which starts from the default
 * instance passed to its constructor.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder of FrequencyStats messages.
 */
public final class FrequencyStatsBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public FrequencyStatsBuilder(FrequencyStats defaultInstance) {
        super(defaultInstance);
    }
}
