/*
 * A protobuf-lite builder whose edits start from the TemperatureSummary instance passed in, which
 * GeneratedMessageLite.Builder takes as its default.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder of TemperatureSummary messages.
 */
public final class TemperatureSummaryBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public TemperatureSummaryBuilder(TemperatureSummary defaultInstance) {
        super(defaultInstance);
    }
}
