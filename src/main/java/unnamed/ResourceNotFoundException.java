/*
 * Checked exception whose no-argument form uses the message "Resource not found".
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ResourceNotFoundException extends Exception {
    public ResourceNotFoundException() {
        this(null, 1, null);
    }

    public ResourceNotFoundException(String str) {
        super(str);
    }

    public ResourceNotFoundException(String str, int i, DefaultConstructorMarker defaultArgsMarker) {
        // Bit 0 of the mask marks the message as defaulted; the no-argument constructor passes 1,
        // so its null string is replaced.
        this((i & 1) != 0 ? "Resource not found" : str);
    }
}
