/*
 * The inherited protobuf-lite builder starts its new DiveRecord from the default instance given
 * here.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder of DiveRecord messages.
 */
public final class DiveRecordBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public DiveRecordBuilder(DiveRecord defaultInstance) {
        super(defaultInstance);
    }
}
