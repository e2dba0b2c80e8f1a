/*
 * Holds two ints, a and b, which are fixed at construction.
 */
package unnamed;

import com.mc.miband1.model2.GPSData;

public class IntPair2 {
    public final int a;
    public final int b;


    public IntPair2(int a, int b, int startZone, GPSData gPSData, int lapN) {
        this.a = a;
        this.b = b;
    }
}
