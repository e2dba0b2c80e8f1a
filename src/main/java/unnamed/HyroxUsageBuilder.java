/*
 * Builds HyroxUsage protobuf messages through the lite builder, starting from the default instance
 * that the caller passes in.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder of HyroxUsage messages.
 */
public final class HyroxUsageBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public HyroxUsageBuilder(HyroxUsage defaultInstance) {
        super(defaultInstance);
    }
}
