/*
 * Protobuf lite builder for PowerStats messages, started from the given default instance, which
 * the base builder takes as its starting message.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder of PowerStats messages.
 */
public final class PowerStatsBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public PowerStatsBuilder(PowerStats defaultInstance) {
        super(defaultInstance);
    }
}
