/*
 * Builder for the field-less RowingStats message, created with the default instance so that
 * building starts from an empty message.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder of RowingStats messages.
 */
public final class RowingStatsBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public RowingStatsBuilder(RowingStats defaultInstance) {
        super(defaultInstance);
    }
}
