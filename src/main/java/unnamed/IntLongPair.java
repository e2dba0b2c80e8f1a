/*
 * Immutable holder pairing an int index with a long timestamp.
 */
package unnamed;

public final class IntLongPair {
   public final int index;
   public final long timestamp;

   public IntLongPair(int index, long timestamp) {
      this.index = index;
      this.timestamp = timestamp;
   }
}
