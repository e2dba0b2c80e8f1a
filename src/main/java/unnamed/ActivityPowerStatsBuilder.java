/*
 * Builder for ActivityPowerStats, started from its default instance. Since the message has no
 * fields, it adds no setters.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder of ActivityPowerStats messages.
 */
public final class ActivityPowerStatsBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ActivityPowerStatsBuilder(ActivityPowerStats defaultInstance) {
        super(defaultInstance);
    }
}
