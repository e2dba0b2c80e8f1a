package unnamed;

public final class DefaultFlagged extends Flagged {
   /**
    * Shared instance with flag true and no marker.
    */
   public static final DefaultFlagged EMPTY = new DefaultFlagged(true, null);

   public DefaultFlagged(boolean flag, a81 marker) {
      super(flag, marker);
   }
}
