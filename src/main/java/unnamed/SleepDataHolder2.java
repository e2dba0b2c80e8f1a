/*
 * Holds a sleep data type with lists of day and interval records. The one-argument constructor
 * leaves both lists null.
 */
package unnamed;

import com.mc.miband1.model2.SleepDayData;
import com.mc.miband1.model2.SleepIntervalData;

import java.util.List;

public class SleepDataHolder2 {
   public List days;
   public List intervals;
   public final int type;

   public SleepDataHolder2(int type, List<SleepDayData> days, List<SleepIntervalData> intervals) {
      this(type);
      this.days = days;
      this.intervals = intervals;
   }

   public SleepDataHolder2(int type) {
      super();
      this.type = type;
   }
}
