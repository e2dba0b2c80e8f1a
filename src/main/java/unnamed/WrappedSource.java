package unnamed;

import java.util.zip.Checksum;

/**
 * Checksum state of a wrapped stream: the running checksum of the bytes read and the value it must reach.
 */
public class WrappedSource {
    public final Checksum checksum;
    public final long expected;

    public WrappedSource(Checksum checksum, long expected) {
        this.checksum = checksum;
        this.expected = expected;
    }

    public void verify() throws VerificationException {
        long actual = this.checksum.getValue();
        if (actual != this.expected) {
            throw new VerificationException("checksum mismatch: " + Long.toHexString(actual) + " != " + Long.toHexString(this.expected));
        }
    }
}
