/*
 * Protobuf lite builder for PowerStats2 messages, started from the given default instance, which
 * the base builder takes as its starting message.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder of PowerStats2 messages.
 */
public final class PowerStats2Builder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public PowerStats2Builder(PowerStats2 defaultInstance) {
        super(defaultInstance);
    }
}
