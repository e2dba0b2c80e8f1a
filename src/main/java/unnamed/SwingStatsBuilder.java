/*
 * Builds SwingStats messages; SwingStats.dynamicMethod creates one, seeded with its default
 * instance, when the runtime asks for a builder.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder of SwingStats messages.
 */
public final class SwingStatsBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public SwingStatsBuilder(SwingStats defaultInstance) {
        super(defaultInstance);
    }
}
