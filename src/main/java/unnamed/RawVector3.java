package unnamed;

/**
 * One raw accelerometer record: three sign-extended 16-bit axes as read from the band.
 */
public final class RawVector3 {
    public final int x;
    public final int y;
    public final int z;

    public RawVector3(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }
}
