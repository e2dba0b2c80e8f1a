/*
 * Holds a count, a total time and a maximum time, all set to zero on construction and by reset.
 */
package unnamed;

public class CounterState {
   public long maxTime;
   public int count;
   public long totalTime;

   public CounterState() {
      this.reset();
   }

   public final void reset() {
      this.count = 0;
      this.totalTime = 0L;
      this.maxTime = 0L;
   }
}
