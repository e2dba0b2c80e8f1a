/*
 * Splits a list of float pairs into two parallel lists, x values from each pair's first element
 * and y values from its second, then passes each list to FloatListUtils.prepare.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CurvePoints
{

    static {
        new CurvePoints.Sentinel(null);
        // Both objects are built and thrown away. For example, the points (0,0) and (0.5,0.5) give
        // xValues [0, 0.5] and yValues [0, 0.5] before prepare runs.
        new CurvePoints(new FloatPair(Float.valueOf(0.0F), Float.valueOf(0.0F)), new FloatPair(Float.valueOf(0.5F), Float.valueOf(0.5F)));
    }

    public final FloatList xValues;
    public final FloatList yValues;

    public CurvePoints(FloatPair ... points)
    {
        xValues = new FloatList(points.length);
        yValues = new FloatList(points.length);
        for (FloatPair point : points) {
            xValues.add(((Number) point.first).floatValue());
            yValues.add(((Number) point.second).floatValue());
        }
        FloatListUtils.prepare(xValues);
        FloatListUtils.prepare(yValues);
    }

    // Companion holder; the marker parameter is never read.
    public static final class Sentinel
    {
        public Sentinel(DefaultConstructorMarker marker)
        {
        }
    }
}
