/*
 * Rejects a header name the engine manages; a null name throws NullPointerException before the
 * message is built.
 */
package unnamed;

import java.util.Objects;

public final class ReservedHeaderException extends IllegalArgumentException {
    public ReservedHeaderException(String name) {
        super("Header " + Objects.requireNonNull(name) + " is controlled by the engine and cannot be set explicitly");
    }
}
