/*
 * Holds one immutable enabled flag. Default always sets it to false and rejects a null text by
 * calling getClass on it, without storing the text.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class Flagged {
    public final boolean enabled;

    public Flagged(boolean enabled, DefaultConstructorMarker marker) {
        this.enabled = enabled;
    }

    public static final class Default extends Flagged {
        public Default(String text) {
            super(false, null);
            text.getClass();
        }
    }
}
