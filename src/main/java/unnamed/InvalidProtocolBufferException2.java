package unnamed;

import java.io.IOException;

/**
 * Thrown when a protocol message being parsed is invalid. unfinishedMessage holds what was parsed
 * before the error, when the parser set it.
 */
public class InvalidProtocolBufferException2 extends IOException {
    public DiveSession unfinishedMessage = null;

    public InvalidProtocolBufferException2(String description) {
        super(description);
    }

    public static InvalidProtocolBufferException2 truncatedMessage() {
        return new InvalidProtocolBufferException2("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.");
    }

    public static InvalidProtocolBufferException2 invalidWireTypeError() {
        return new InvalidProtocolBufferException2("Protocol message tag had invalid wire type.");
    }
}
