package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder of GolfStats messages.
 */
public final class GolfStatsBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public GolfStatsBuilder(GolfStats defaultInstance) {
        super(defaultInstance);
    }
}
