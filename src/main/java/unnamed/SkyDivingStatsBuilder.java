/*
 * Builder for SkyDivingStats that the message's dynamicMethod case 4 creates from the default
 * instance; it adds no setters.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder of SkyDivingStats messages.
 */
public final class SkyDivingStatsBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public SkyDivingStatsBuilder(SkyDivingStats defaultInstance) {
        super(defaultInstance);
    }
}
