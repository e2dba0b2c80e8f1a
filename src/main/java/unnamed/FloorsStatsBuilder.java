/*
 * Protobuf-lite builder for FloorsStats messages; FloorsStats.dynamicMethod creates it from the
 * default instance when the runtime asks for a builder.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder of FloorsStats messages.
 */
public final class FloorsStatsBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public FloorsStatsBuilder(FloorsStats defaultInstance) {
        super(defaultInstance);
    }
}
