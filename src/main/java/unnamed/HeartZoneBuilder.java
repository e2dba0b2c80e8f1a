/*
 * Uses the raw protobuf lite builder type for HeartZoneState messages, and adds nothing beyond its
 * constructor.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder of HeartZoneState messages.
 */
public final class HeartZoneBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public HeartZoneBuilder(HeartZoneState defaultInstance) {
        super(defaultInstance);
    }
}
