/*
 * Builds TimingSettings protobuf-lite messages; all of its behaviour comes from the library's
 * generic GeneratedMessageLite.Builder.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder of TimingSettings messages.
 */
public final class TimingSettingsBuilder extends GeneratedMessageLite.Builder<TimingSettings, TimingSettingsBuilder> implements MessageLiteOrBuilder {
    /**
     * The default instance of TimingSettings is the starting point the library builder works from.
     */
    public TimingSettingsBuilder(TimingSettings defaultInstance) {
        super(defaultInstance);
    }
}
