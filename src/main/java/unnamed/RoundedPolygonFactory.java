/*
 * Builds rounded polygon shapes from vertex coordinates. createRegularPolygon spaces vertices
 * evenly around the origin and delegates to createRoundedPolygon. That method builds one
 * ArcSegment per vertex from its neighbours and scales each corner's cut so that neighbouring
 * corners fit along their shared side. Each corner becomes two flank curves around a cubic arc,
 * and the corners alternate with straight edges in a PolygonShape that has a center. Invalid input
 * is reported through Logger2 and yields null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class RoundedPolygonFactory {
    /**
     * Vertex i sits at angle 2π·i/vertices at the given radius, so 4 vertices get angles 0, π/2, π
     * and 3π/2. The x and y values are stored interleaved.
     */
    public static final PolygonShape createRegularPolygon(int vertices, float radius, StrokeTaper defaultCorner, List perVertexCorners) {
        defaultCorner.getClass();
        // Fewer than 3 vertices produce fewer than 6 coordinates, which createRoundedPolygon
        // rejects.
        float[] vertexCoords = new float[(vertices * 2)];
        int coordsIdx = 0;
        int i = 0;
        while (i < vertices) {
            int i2 = coordsIdx + 1;
            long pointPolar = CommonUtils2.addOffsets(MathUtils.radialPoint(radius, (MathUtils.PI / ((float) vertices)) * 2.0f * ((float) i)), FloatPair.pack(0.0f, 0.0f));
            vertexCoords[coordsIdx] = CommonUtils2.getOffsetX(pointPolar);
            vertexCoords[i2] = CommonUtils2.getOffsetY(pointPolar);
            i++;
            coordsIdx = i2 + 1;
        }
        // Passing 0,0 as the center means the vertex average is not computed, since only
        // Float.MIN_VALUE triggers that.
        return createRoundedPolygon(vertexCoords, defaultCorner, perVertexCorners, 0.0f, 0.0f);
    }

    public static final PolygonShape createRoundedPolygon(float[] vertices, StrokeTaper rounding, List perVertexRounding, float centerX, float centerY) {
        // The boxed 1 stands for a full, unreduced cut ratio in the pairs built below.
        Float one = 1.0F;
        vertices.getClass();
        rounding.getClass();
        // The checks run in order: at least 6 coordinates, an even length, and then a per-vertex
        // list that is either null or has one entry per vertex. Each failure logs and returns
        // null; a length of 7 fails the even-length check.
        if (vertices.length < 6) {
            Logger2.reportError("Polygons must have at least 3 vertices");
            return null;
        } else if (vertices.length % 2 == 1) {
            Logger2.reportError("The vertices array should have even size");
            return null;
        } else if (perVertexRounding == null || perVertexRounding.size() * 2 == vertices.length) {
            List<List> segments = new ArrayList<>();
            int vertexCount = vertices.length / 2;
            List<ArcSegment> cornerArcs = new ArrayList<>();
            int i = 0;
            while (i < vertexCount) {
                // A null list or a null entry falls back to the default rounding.
                StrokeTaper corner = perVertexRounding != null ? (StrokeTaper) perVertexRounding.get(i) : null;
                if (corner == null) {
                    corner = rounding;
                }
                // Start indices of the x coordinate for the previous, current and next vertex,
                // wrapping around. With 4 vertices, i 0 gives 6, 0 and 2.
                int prevXIndex = ((((i + vertexCount) - 1) % vertexCount) * 2) % vertices.length;
                int vXIndex = (i * 2) % vertices.length;
                int nextXIndex = (((i + 1) % vertexCount) * 2) % vertices.length;
                cornerArcs.add(new ArcSegment(FloatPair.pack(vertices[prevXIndex], vertices[prevXIndex + 1]), FloatPair.pack(vertices[vXIndex], vertices[vXIndex + 1]), FloatPair.pack(vertices[nextXIndex], vertices[nextXIndex + 1]), corner, null));
                i++;
            }
            IndexRange indices = Ranges.between(0, vertexCount);
            int capacity = kotlin.collections.CollectionsKt.collectionSizeOrDefault(indices, 10);
            List cornerSafeBreakpoints = new ArrayList(capacity);
            Iterator iterator = indices.iterator();
            while (((kotlin.ranges.IntProgressionIterator) iterator).hasNext()) {
                int vIx = ((kotlin.collections.IntIterator) iterator).nextInt();
                // For each side from vIx to the next vertex, the overlap is the sum of both
                // corners' breakpoints. The safe value is the sum of their limits.
                float breakpoint = cornerArcs.get(vIx).breakpoint;
                int followingIx = (vIx + 1) % vertexCount;
                float prevNextOverlap = breakpoint + cornerArcs.get(followingIx).breakpoint;
                float limit = cornerArcs.get(vIx).getLimit();
                float prevNextSafeBreakpoint = cornerArcs.get(followingIx).getLimit() + limit;
                int vXIndex2 = vIx * 2;
                float vX = vertices[vXIndex2];
                float vY = vertices[vXIndex2 + 1];
                int nextVXIndex = followingIx * 2;
                float nextX = vertices[nextVXIndex];
                float nextY = vertices[nextVXIndex + 1];
                float dx = vX - nextX;
                float dy = vY - nextY;
                float sideLength = (float) Math.sqrt(dy * dy + dx * dx);
                ValuePair cutRatios;
                // If the breakpoints alone exceed the side, both are scaled by side/overlap and
                // smoothing is dropped. For example, side 10 and overlap 12 give (0.833, 0). If
                // only the limits exceed it, rounding stays full and smoothing gets
                // (side-overlap)/(safe-overlap). For example, side 10, overlap 6 and safe 14 give
                // (1, 0.5).
                if (prevNextOverlap > sideLength) {
                    Float roundRatio = sideLength / prevNextOverlap;
                    Float smoothRatio = 0.0F;
                    cutRatios = new ValuePair(roundRatio, smoothRatio);
                } else if (prevNextSafeBreakpoint > sideLength) {
                    Float smoothRatio = (sideLength - prevNextOverlap) / (prevNextSafeBreakpoint - prevNextOverlap);
                    cutRatios = new ValuePair(one, smoothRatio);
                } else {
                    cutRatios = new ValuePair(one, one);
                }
                cornerSafeBreakpoints.add(cutRatios);
            }
            for (int i2 = 0; i2 < vertexCount; i2++) {
                MutableFloatVector result = new MutableFloatVector(2);
                for (int j = 0; j < 2; j++) {
                    // j 0 reads the ratio of the side ending at vertex i2 and j 1 the side
                    // starting there. The cut per side is breakpoint·roundRatio +
                    // (limit-breakpoint)·smoothRatio, so breakpoint 2, limit 4 and (1, 0.5) give
                    // 3.
                    ValuePair safeBreakpoint = (ValuePair) cornerSafeBreakpoints.get((i2 + vertexCount - 1 + j) % vertexCount);
                    float roundRatio = ((Number) safeBreakpoint.first).floatValue();
                    float smoothRatio = ((Number) safeBreakpoint.second).floatValue();
                    float roundCut = cornerArcs.get(i2).breakpoint * roundRatio;
                    result.add((cornerArcs.get(i2).getLimit() - cornerArcs.get(i2).breakpoint) * smoothRatio + roundCut);
                }
                ArcSegment arc = cornerArcs.get(i2);
                float firstCut = result.getValue(0);
                float secondCut = result.getValue(1);
                long toNext = arc.endLength;
                long toPrevious = arc.startLength;
                float radius = arc.startWidth;
                long cornerPoint = arc.pivot;
                float allowedCut = Math.min(firstCut, secondCut);
                float expectedCut = arc.breakpoint;
                List cornerSegments;
                // A corner whose expected cut, allowed cut or radius is below 0.0001 becomes a
                // zero-length line at the vertex, and its center is the vertex itself.
                if (!(expectedCut < 0.0001F) && !(allowedCut < 0.0001F) && !(radius < 0.0001F)) {
                    // The cut is capped at the breakpoint and the radius shrinks in proportion.
                    // Breakpoint 4, allowed 2 and radius 3 give a cut of 2 and a radius of 1.5.
                    float actualCut = Math.min(allowedCut, expectedCut);
                    float firstSmoothing = arc.valueAt(firstCut);
                    float secondSmoothing = arc.valueAt(secondCut);
                    float actualRadius = radius * actualCut / expectedCut;
                    float centerDistance = (float) Math.sqrt(actualCut * actualCut + actualRadius * actualRadius);
                    // The arc center lies sqrt(cut²+radius²) from the corner along the normalized
                    // average of toPrevious and toNext.
                    arc.offset = CommonUtils2.addOffsets(cornerPoint, CommonUtils2.scaleOffset(CommonUtils2.normalizeOffset(CommonUtils2.divideOffset(CommonUtils2.addOffsets(toPrevious, toNext), 2.0F)), centerDistance));
                    long previousCutPoint = CommonUtils2.addOffsets(cornerPoint, CommonUtils2.scaleOffset(toPrevious, actualCut));
                    long nextCutPoint = CommonUtils2.addOffsets(cornerPoint, CommonUtils2.scaleOffset(toNext, actualCut));
                    // Both flanks come from the same builder with the side and cut points swapped.
                    // The second is reversed below so that the corner's segments run in order:
                    // first flank, arc, second flank.
                    Segment firstFlank = ArcSegment.buildCurve(actualCut, firstSmoothing, arc.pivot, arc.start, previousCutPoint, nextCutPoint, arc.offset, actualRadius);
                    Segment reversedFlank = ArcSegment.buildCurve(actualCut, secondSmoothing, arc.pivot, arc.end, nextCutPoint, previousCutPoint, arc.offset, actualRadius);
                    float reversedEndX = reversedFlank.getX();
                    float reversedEndY = reversedFlank.getY();
                    float[] reversedPoints = reversedFlank.points;
                    // Same curve as reversedFlank, traversed in the opposite direction.
                    Segment secondFlank = SegmentBuilder.fromPoints(reversedEndX, reversedEndY, reversedPoints[4], reversedPoints[5], reversedPoints[2], reversedPoints[3], reversedPoints[0], reversedPoints[1]);
                    Segment.Factory factory = Segment.factory;
                    float arcCenterX = CommonUtils2.getOffsetX(arc.offset);
                    float arcCenterY = CommonUtils2.getOffsetY(arc.offset);
                    float arcStartX = firstFlank.getX();
                    float arcStartY = firstFlank.getY();
                    float[] secondPoints = secondFlank.points;
                    float arcEndX = secondPoints[0];
                    float arcEndY = secondPoints[1];
                    // Direction vectors run from the arc center to the arc's start and end. The
                    // tangents are those directions rotated a quarter turn as (-y, x).
                    float startDx = arcStartX - arcCenterX;
                    float startDy = arcStartY - arcCenterY;
                    long startDirection = MathUtils.direction(startDx, startDy);
                    float endDx = arcEndX - arcCenterX;
                    float endDy = arcEndY - arcCenterY;
                    long endDirection = MathUtils.direction(endDx, endDy);
                    long startTangent = FloatPair.pack(-CommonUtils2.getOffsetY(startDirection), CommonUtils2.getOffsetX(startDirection));
                    long endTangent = FloatPair.pack(-CommonUtils2.getOffsetY(endDirection), CommonUtils2.getOffsetX(endDirection));
                    float tangentX = CommonUtils2.getOffsetX(startTangent) * endDx;
                    // The arc bends one way when the start tangent points toward the end point
                    // (non-negative dot product) and the other way otherwise; this sets the sign
                    // of the control length.
                    boolean clockwise = CommonUtils2.getOffsetY(startTangent) * endDy + tangentX >= 0.0F;
                    float cosine = CommonUtils2.dotProduct(startDirection, endDirection);
                    Segment arcSegment;
                    // A cosine above 0.999 means the endpoints differ by under about 2.6 degrees
                    // as seen from the center, so a straight line replaces the arc.
                    if (cosine > 0.999F) {
                        arcSegment = factory.straightLine(arcStartX, arcStartY, arcEndX, arcEndY);
                    } else {
                        // The control length equals (4/3)·r·tan(θ/4), the usual cubic
                        // approximation of a circular arc. For a quarter circle (cosine 0) it is
                        // about 0.552·r, with r measured from the center to the start point.
                        float scaledRadius = (float) Math.sqrt(startDy * startDy + startDx * startDx) * 4.0F / 3.0F;
                        float oneMinusCosine = 1.0F - cosine;
                        float controlLength = ((float) Math.sqrt(2.0F * oneMinusCosine) - (float) Math.sqrt(1.0F - cosine * cosine)) * scaledRadius / oneMinusCosine
                                * (clockwise ? 1.0F : -1.0F);
                        arcSegment = SegmentBuilder.fromPoints(arcStartX, arcStartY, CommonUtils2.getOffsetX(startTangent) * controlLength + arcStartX, CommonUtils2.getOffsetY(startTangent) * controlLength + arcStartY, arcEndX - CommonUtils2.getOffsetX(endTangent) * controlLength,
                                arcEndY - CommonUtils2.getOffsetY(endTangent) * controlLength, arcEndX, arcEndY);
                    }
                    cornerSegments = java.util.Arrays.asList(firstFlank, arcSegment, secondFlank);
                } else {
                    // The degenerate corner's center is set to the vertex so that the Corner built
                    // later still has a position.
                    arc.offset = cornerPoint;
                    Segment.Factory factory = Segment.factory;
                    float startX = CommonUtils2.getOffsetX(cornerPoint);
                    float startY = CommonUtils2.getOffsetY(cornerPoint);
                    float endX = CommonUtils2.getOffsetX(cornerPoint);
                    float endY = CommonUtils2.getOffsetY(cornerPoint);
                    cornerSegments = kotlin.collections.CollectionsKt.listOf(factory.straightLine(startX, startY, endX, endY));
                }
                segments.add(cornerSegments);
            }
            // Each vertex adds one Corner followed by one Edge, so the result has 2·vertexCount
            // entries in order around the polygon.
            List corners = new ArrayList();
            int nextIx;
            for (int vIx2 = 0; vIx2 < vertexCount; vIx2 = nextIx) {
                int prevIx = ((vIx2 + vertexCount) - 1) % vertexCount;
                nextIx = vIx2 + 1;
                int wrappedNextIx = nextIx % vertexCount;
                int vXIndex3 = vIx2 * 2;
                long vertexOffset = FloatPair.pack(vertices[vXIndex3], vertices[vXIndex3 + 1]);
                int prevVXIndex = prevIx * 2;
                long prevOffset = FloatPair.pack(vertices[prevVXIndex], vertices[prevVXIndex + 1]);
                int nextVXIndex2 = wrappedNextIx * 2;
                long nextOffset = FloatPair.pack(vertices[nextVXIndex2], vertices[nextVXIndex2 + 1]);
                long incoming = CommonUtils2.subtractOffsets(vertexOffset, prevOffset);
                long outgoing = CommonUtils2.subtractOffsets(nextOffset, vertexOffset);
                float incomingX = CommonUtils2.getOffsetX(incoming);
                float cross = CommonUtils2.getOffsetY(outgoing) * incomingX;
                float incomingY = CommonUtils2.getOffsetY(incoming);
                // The corner is convex when the 2D cross product of incoming and outgoing is
                // positive. Incoming (1,0) with outgoing (0,1) gives 1·1-0·0 = 1, which is convex.
                boolean convex = cross - CommonUtils2.getOffsetX(outgoing) * incomingY > 0.0F;
                List cornerSegments = (List) segments.get(vIx2);
                long arcCenter = cornerArcs.get(vIx2).offset;
                corners.add(new PathSegments.Corner(cornerSegments, vertexOffset, arcCenter, convex, null));
                Segment.Factory factory = Segment.factory;
                // The edge joins the end of this corner's last segment to the first point of the
                // next corner's first segment, wrapping from the last vertex back to the first.
                float edgeStartX = ((Segment) kotlin.collections.CollectionsKt.last((List) segments.get(vIx2))).getX();
                float edgeStartY = ((Segment) kotlin.collections.CollectionsKt.last((List) segments.get(vIx2))).getY();
                float edgeEndX = ((Segment) kotlin.collections.CollectionsKt.first((List) segments.get(wrappedNextIx))).points[0];
                float edgeEndY = ((Segment) kotlin.collections.CollectionsKt.first((List) segments.get(wrappedNextIx))).points[1];
                List edgeSegments = kotlin.collections.CollectionsKt.listOf(factory.straightLine(edgeStartX, edgeStartY, edgeEndX, edgeEndY));
                corners.add(new PathSegments.Edge(edgeSegments));
            }
            long center;
            // Float.MIN_VALUE, the smallest positive float, in either coordinate asks for the
            // vertex average instead. The triangle (0,0), (4,0), (0,4) gives (4/3, 4/3).
            if (centerX == Float.MIN_VALUE || centerY == Float.MIN_VALUE) {
                float sumY = 0.0F;
                float sumX = 0.0F;
                int k = 0;
                while (k < vertices.length) {
                    int yIndex = k + 1;
                    sumX += vertices[k];
                    k += 2;
                    sumY += vertices[yIndex];
                }
                // Average over the vertex count (half the coordinate count).
                center = FloatPair.pack(sumX / (vertices.length / 2.0F), sumY / (vertices.length / 2.0F));
            } else {
                center = FloatPair.pack(centerX, centerY);
            }
            // The packed center keeps x in the high 32 bits and y in the low 32 bits.
            float packedX = Float.intBitsToFloat((int) (center >> 32));
            float packedY = Float.intBitsToFloat((int) (center & 0xffffffffL));
            return new PolygonShape(corners, packedX, packedY);
        } else {
            Logger2.reportError("perVertexRounding list should be either null or the same size as the number of vertices (vertices.size / 2)");
            return null;
        }
    }
}
