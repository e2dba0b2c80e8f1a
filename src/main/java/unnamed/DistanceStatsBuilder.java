/*
 * Made by DistanceStats for the runtime's new-builder request, starting from the default instance
 * as its prototype.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder of DistanceStats messages.
 */
public final class DistanceStatsBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public DistanceStatsBuilder(DistanceStats defaultInstance) {
        super(defaultInstance);
    }
}
