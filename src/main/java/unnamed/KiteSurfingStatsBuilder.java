/*
 * Builds KiteSurfingStats messages through the protobuf lite builder, starting from the given
 * default instance.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder of KiteSurfingStats messages.
 */
public final class KiteSurfingStatsBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public KiteSurfingStatsBuilder(KiteSurfingStats defaultInstance) {
        super(defaultInstance);
    }
}
