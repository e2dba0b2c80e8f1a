/*
 * Flagged subclass with a shared EMPTY instance built with flag true and no marker.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DefaultFlagged extends Flagged {
   public static final DefaultFlagged EMPTY = new DefaultFlagged(true, null);

   public DefaultFlagged(boolean flag, DefaultConstructorMarker marker) {
      super(flag, marker);
   }
}
