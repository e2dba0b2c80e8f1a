/*
 * Builder that PhnStats' builder case creates from the default instance;
 * GeneratedMessageLite.Builder supplies all its behaviour.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder of PhnStats messages.
 */
public final class PhnStatsBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public PhnStatsBuilder(PhnStats defaultInstance) {
        super(defaultInstance);
    }
}
