/*
 * Protobuf-lite builder of MarathonStats messages; it starts from the given default instance and
 * adds no methods of its own.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder of MarathonStats messages.
 */
public final class MarathonStatsBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public MarathonStatsBuilder(MarathonStats defaultInstance) {
        super(defaultInstance);
    }
}
