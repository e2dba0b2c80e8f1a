/*
 * Holds no fields of its own; the protobuf lite base class edits a copy of the message passed as
 * its default instance.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder of CalendarSettings messages.
 */
public final class CalendarBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public CalendarBuilder(CalendarSettings defaultInstance) {
        super(defaultInstance);
    }
}
