/*
 * Builds TrackInfo protobuf messages with the lite runtime, starting from the default instance the
 * caller passes to the constructor.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder of TrackInfo messages.
 */
public final class TrackInfoBuilder extends GeneratedMessageLite.Builder<TrackInfo, TrackInfoBuilder> implements MessageLiteOrBuilder {
    public TrackInfoBuilder(TrackInfo defaultInstance) {
        super(defaultInstance);
    }
}
