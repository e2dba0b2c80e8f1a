package unnamed;

/**
 * A rectangle of the diff grid still to be searched: x runs over startX to endX and y over
 * startY to endY, ends exclusive.
 */
public final class DiffRange {
    public int startX;
    public int endX;
    public int startY;
    public int endY;

    public DiffRange() {
    }

    public DiffRange(int startX, int endX, int startY, int endY) {
        this.startX = startX;
        this.endX = endX;
        this.startY = startY;
        this.endY = endY;
    }

    public final int sizeX() {
        return this.endX - this.startX;
    }

    public final int sizeY() {
        return this.endY - this.startY;
    }
}
