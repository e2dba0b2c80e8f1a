/*
 * Adds nothing to the protobuf lite builder: all building comes from the superclass, which starts
 * from the given default instance.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder of SlopeSettings messages.
 */
public final class SlopeSettingsBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public SlopeSettingsBuilder(SlopeSettings defaultInstance) {
        super(defaultInstance);
    }
}
