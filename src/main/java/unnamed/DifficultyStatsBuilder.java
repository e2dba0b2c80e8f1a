/*
 * Builds DifficultyStats messages with protobuf's lite builder, starting from the default instance
 * it is given.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder of DifficultyStats messages.
 */
public final class DifficultyStatsBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public DifficultyStatsBuilder(DifficultyStats defaultInstance) {
        // The base builder starts each message it builds from this default instance.
        super(defaultInstance);
    }
}
