/*
 * Exposes a single static Companion, created once when the class loads; the Companion constructor
 * ignores its marker argument, so null is passed.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Holds the shared companion instance.
 */
public final class CompanionHolder {

    public static final CompanionHolder.Companion companion = new CompanionHolder.Companion(null);

    public CompanionHolder() {
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
