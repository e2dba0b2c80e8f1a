/*
 * The inherited protobuf-lite builder starts its new DownhillClimbStats message from the default
 * instance given here.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder of DownhillClimbStats messages.
 */
public final class DownhillClimbStatsBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public DownhillClimbStatsBuilder(DownhillClimbStats defaultInstance) {
        super(defaultInstance);
    }
}
