package unnamed;

import java.util.ArrayList;

/**
 * A list of projected map points whose PointD objects are kept and reused when it is refilled:
 * only the first size entries of points are in use.
 */
public final class PointList {
    public final ArrayList<PointD> points = new ArrayList<>();
    public int size;
}
