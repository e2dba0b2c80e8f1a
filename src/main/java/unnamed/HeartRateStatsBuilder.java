/*
 * Lets the generic protobuf lite builder assemble HeartRateStats messages, and adds no setters of
 * its own.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder of HeartRateStats messages.
 */
public final class HeartRateStatsBuilder extends GeneratedMessageLite.Builder<HeartRateStats, HeartRateStatsBuilder> implements MessageLiteOrBuilder {
    /**
     * The base builder starts from the given default message.
     */
    public HeartRateStatsBuilder(HeartRateStats defaultInstance) {
        super(defaultInstance);
    }
}
