/*
 * Mutable pair of a timestamp and a count, set through the constructor or the public fields.
 */
package unnamed;

public class StepRecord {
   public int count;
   public long timestamp;

   public StepRecord(long timestamp, int count, int unused1, int unused2, int unused3) {
      this.timestamp = timestamp;
      this.count = count;
   }

   public StepRecord() {
   }
}
