/*
 * Holds no building logic of its own; every setter and build call comes from the protobuf lite
 * builder it extends.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder of PressureStats messages.
 */
public final class PressureStatsBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public PressureStatsBuilder(PressureStats defaultInstance) {
        // The lite base builder keeps this instance as the message default that building starts
        // from.
        super(defaultInstance);
    }
}
