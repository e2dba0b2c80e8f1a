package unnamed;

/**
 * The figures of a skip-rope workout as its summary frame carries them (WorkoutSyncParser, mode
 * 17), kept in TrackingState.buffer; ConfigDto copies them into the workout's stored data.
 */
public class ChartPoint {
    public final long kind;
    public final long count;
    public final float scale;
    public final float offsetX;
    public final float offsetY;
    public final long frames;
    public final float speed;
    public final float angle;
    public final long index;

    public ChartPoint(long kind, long count, float scale, float offsetX, float offsetY, long frames, float speed, float angle, long index) {
        this.kind = kind;
        this.count = count;
        this.scale = scale;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.frames = frames;
        this.speed = speed;
        this.angle = angle;
        this.index = index;
    }
}
