/*
 * Holds a time as whole seconds plus a fraction in [0, 1), both measured from a fixed offset of
 * 631065600000 ms from the Java epoch. Constructors normalise any fraction into that range,
 * compareTo orders by seconds and then fraction, and toString converts back to a Date.
 */
package unnamed;

import java.util.Date;
import java.util.HashMap;

public class PreciseTime implements Comparable {
    
    public long seconds; // Since 1989-12-31T00:00:00Z
    public final double fraction; 
    
    static {
        TagConstants.INSTANCE.getClass();
        new HashMap<>().put(268435456L, "MIN");
    }
    
    public PreciseTime(Date date) {
        // Milliseconds after the offset split into whole seconds and the leftover thousandths,
        // e.g. 2500 ms gives 2 seconds and 0.5.
        this.seconds = (date.getTime() - 631065600000L) / 1000L;
        this.fraction = (date.getTime() - 631065600000L) % 1000L / 1000.0;
    }
    
    public final Long getSeconds() {
        return new Long(this.seconds);
    }
    
    public PreciseTime(long seconds) {
        this(seconds, 0.0);
    }

    public PreciseTime(PreciseTime preciseTime) {
        this(preciseTime.getSeconds().longValue(), new Double(preciseTime.fraction).doubleValue());
    }
    
    public PreciseTime(long seconds, double fraction) {

        // Whole parts of the fraction move into seconds, e.g. (10, 2.25) becomes 12 and 0.25, and
        // (10, -0.5) becomes 9 and 0.5.
        this.seconds = seconds + (long)Math.floor(fraction);
        this.fraction = fraction - Math.floor(fraction);
    }
    
    @Override
    public final int compareTo(Object obj) {
        PreciseTime test = (PreciseTime) obj;
        
        if (this.seconds == test.getSeconds().longValue())
            return (new Double(this.fraction)).compareTo(new Double(test.fraction));
        else if (this.seconds > test.getSeconds())
            return 1;
        else
            return -1;
    }
    
    @Override
    public final String toString() {
        // The fraction is rounded to whole milliseconds before the offset is added back.
        long mills = Math.round(this.fraction * 1000);
        return (new Date(this.seconds * 1000 + mills + 631065600000L)).toString();
    }
}
