/*
 * An IntPair2 for a GPS span, always created with 0 as its third argument.
 */
package unnamed;

import com.mc.miband1.model2.GPSData;

public class GpsSegment extends IntPair2 {
    public GpsSegment(int start, int end, GPSData delta, int confidence) {
        super(start, end, 0, delta, confidence);
    }
}
