/*
 * Buffer result that marks termination, exposed as the shared TERMINATED instance.
 */
package unnamed;

import java.nio.ByteBuffer;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TerminatedResult extends BufferResult {
    /**
     * Built from the ResultDefaults buffer and meta with a null marker, and prints as Terminated.
     */
    public static final TerminatedResult TERMINATED =
            new TerminatedResult(ResultDefaults.buffer, ResultDefaults.meta, null);

    @Override
    public final String toString() {
        return "Terminated";
    }

    public TerminatedResult(ByteBuffer payload, BufferMeta meta, DefaultConstructorMarker marker) {
        super(payload, meta, marker);
    }
}
