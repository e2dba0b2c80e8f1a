/*
 * The inherited protobuf-lite builder starts its new DiveStatistics from the default instance
 * given here.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder of DiveStatistics messages.
 */
public final class DiveStatisticsBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public DiveStatisticsBuilder(DiveStatistics defaultInstance) {
        super(defaultInstance);
    }
}
