/*
 * The builder for AltitudeStats, begun from its default instance; AltitudeStats.dynamicMethod
 * hands one out on the builder request.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder of AltitudeStats messages.
 */
public final class AltitudeStatsBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public AltitudeStatsBuilder(AltitudeStats defaultInstance) {
        super(defaultInstance);
    }
}
