/*
 * Builder for RunningMetricsMessage: the constructor hands the message's default instance to the
 * protobuf-lite base builder, which starts from it.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder of RunningMetricsMessage messages.
 */
public final class RunningMetricsBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public RunningMetricsBuilder(RunningMetricsMessage defaultInstance) {
        super(defaultInstance);
    }
}
