/*
 * Builder for RunningStats messages: it starts from the default instance passed to its constructor
 * and handed to the protobuf-lite base builder.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder of RunningStats messages.
 */
public final class RunningStatsBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public RunningStatsBuilder(RunningStats defaultInstance) {
        super(defaultInstance);
    }
}
