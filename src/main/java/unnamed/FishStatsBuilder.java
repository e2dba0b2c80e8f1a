/*
 * Protobuf-lite builder for FishStats messages; it is constructed from the message's default
 * instance, which the base Builder starts from.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder of FishStats messages.
 */
public final class FishStatsBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public FishStatsBuilder(FishStats defaultInstance) {
        super(defaultInstance);
    }
}
