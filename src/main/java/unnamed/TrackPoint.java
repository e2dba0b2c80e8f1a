// One milestone along a drawn track: its pixel position and the heading there.
package unnamed;

public class TrackPoint {
    public final long x;
    public final long y;
    public final double heading;

    public TrackPoint(long x, long y, double heading) {
        this.x = x;
        this.y = y;
        this.heading = heading;
    }
}
