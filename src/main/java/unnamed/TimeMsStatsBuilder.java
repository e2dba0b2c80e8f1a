/*
 * Starts a TimeMsStats builder from the shared default instance, which TimeMsStats passes in when
 * the protobuf runtime asks for a builder.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder of TimeMsStats messages.
 */
public final class TimeMsStatsBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public TimeMsStatsBuilder(TimeMsStats defaultInstance) {
        super(defaultInstance);
    }
}
