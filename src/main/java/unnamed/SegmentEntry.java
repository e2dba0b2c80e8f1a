package unnamed;

/**
 * One segment (lap) of a workout track, as TrackInfo4 parses it: its one-based index, the second
 * it ends at (position), the seconds since the previous segment of its type (positionDelta), its
 * length in metres and the running total of lengths (cumulativeLength), with the row's other
 * columns. The segment table also reads speed, best speed, strokes, pulls, swolf and variation,
 * which the track parser leaves at zero.
 */
public final class SegmentEntry {
    public int index;
    public int position;
    public int positionDelta;
    public int length;
    public int cumulativeLength;
    public int kind;
    public float primaryValue;
    public float secondaryValue;
    public int scaledDuration;
    public int firstCode;
    public int secondCode;

    public float speed;
    public float bestSpeed;
    public int avgSpm;
    public int pullTimes;
    public int swolf;
    public int variation;
}
