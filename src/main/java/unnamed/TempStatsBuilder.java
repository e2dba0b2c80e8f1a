/*
 * A protobuf-lite builder that starts from the TempStats default instance; TempStats.dynamicMethod
 * creates one when asked for a builder.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder of TempStats messages.
 */
public final class TempStatsBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public TempStatsBuilder(TempStats defaultInstance) {
        super(defaultInstance);
    }
}
