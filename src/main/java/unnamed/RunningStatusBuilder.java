/*
 * Builder for RunningStatusMessage: the constructor passes the message's default instance to the
 * protobuf-lite base builder, which builds from it.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder of RunningStatusMessage messages.
 */
public final class RunningStatusBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public RunningStatusBuilder(RunningStatusMessage defaultInstance) {
        super(defaultInstance);
    }
}
