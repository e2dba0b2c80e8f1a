/*
 * Holds one shared DefaultPlaceholder, EMPTY, which is created once at class load, next to an
 * empty companion.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class Placeholder {
    public static final DefaultPlaceholder EMPTY;

    static {
        new Placeholder.Companion(null);
        EMPTY = new DefaultPlaceholder();
    }

    public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
      }

   }
}
