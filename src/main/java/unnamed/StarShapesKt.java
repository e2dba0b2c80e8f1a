/*
 * Builds star and regular-polygon shapes through RoundedPolygonFactory. createStar checks that the
 * inner radius lies strictly between 0 and 1. It then places points alternately on the unit circle
 * and on the inner circle, half a step apart, and passes the flat coordinate array with the
 * rounding to the factory. A radius outside that range logs an error and returns null.
 */
package unnamed;

public abstract class StarShapesKt {
    public static PolygonShape createDefaultStar(PolygonShape.Factory factory, int flags) {
        int numVertices;
        // Flag bit 1 selects 8 vertices. Otherwise 10 are used.
        if ((flags & 1) != 0) {
            numVertices = 8;
        } else {
            numVertices = 10;
        }
        // The radius is 1 / cos(PI / numVertices), which is larger than 1. The taper passed is (1,
        // 0).
        return RoundedPolygonFactory.createRegularPolygon(numVertices, 1.0f / (float) Math.cos(MathUtils.PI / numVertices), new StrokeTaper(1.0f, 0.0f), null);
    }

    public static final PolygonShape createStar(PolygonShape.Factory factory, int numVerticesPerRadius, float innerRadius, StrokeTaper rounding) {
        // Values of 0 or less end below with an error. Values of 1 or more end at the next check.
        if (!(innerRadius <= 0.0f)) {
            if (!(innerRadius >= 1.0f)) {
                // alternating outer (radius 1) and inner vertices, packed as x/y pairs
                float[] vertices = new float[numVerticesPerRadius * 4];
                int index = 0;
                for (int i = 0; i < numVerticesPerRadius; i++) {
                    float step = MathUtils.PI / numVerticesPerRadius;
                    // With 5 points, step is PI/5. Outer points sit at angles 0, 2PI/5 and so on,
                    // and inner points sit at PI/5, 3PI/5 and so on, midway between them.
                    long outer = MathUtils.radialPoint(1.0f, 2.0f * step * i);
                    vertices[index] = CommonUtils2.unpackX(outer) + 0.0f;
                    vertices[index + 1] = CommonUtils2.unpackY(outer) + 0.0f;
                    long inner = MathUtils.radialPoint(innerRadius, step * (i * 2 + 1));
                    int innerYIndex = index + 3;
                    vertices[index + 2] = CommonUtils2.unpackX(inner) + 0.0f;
                    // index moves by four each time, and the inner y is written last through the
                    // saved innerYIndex.
                    index += 4;
                    vertices[innerYIndex] = CommonUtils2.unpackY(inner) + 0.0f;
                }
                return RoundedPolygonFactory.createRoundedPolygon(vertices, rounding, null, 0.0f, 0.0f);
            }
            Logger2.error("innerRadius must be less than radius");
            return null;
        }
        Logger2.error("Star radii must both be greater than 0");
        return null;
    }
}
