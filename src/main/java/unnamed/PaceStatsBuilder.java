/*
 * PaceStats.dynamicMethod creates this builder when asked for a new builder, starting from the
 * message's default instance, which the superclass receives.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder of PaceStats messages.
 */
public final class PaceStatsBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public PaceStatsBuilder(PaceStats defaultInstance) {
        super(defaultInstance);
    }
}
