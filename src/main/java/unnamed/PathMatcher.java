/*
 * Matches the features of one shape to the features of another by midpoint distance. findBestPath
 * first picks the closest target for source feature 0. It then walks forward through the target
 * list, choosing for each later source the nearest target among those left before wrapping back to
 * the first pick. distanceBetween supplies every score.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.IntIterator;
import kotlin.collections.builders.ListBuilder;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.IntRange;

public abstract class PathMatcher {

    /**
     * Maps each source node, in order, to the closest target node, keeping the chosen targets
     * in cyclic order after the first match.
     */
    public static final ArrayList findBestPath(ListBuilder mutableList, ListBuilder mutableList2) {
        // Scans every target index for the one nearest to source 0; an empty target list logs a
        // failure and returns null. Ties keep the earlier index, since only a strictly smaller
        // distance replaces min.
        Iterator it = new IntRange(0, mutableList2.size() - 1).iterator();
        IntProgressionIterator rangeIt = (IntProgressionIterator) it;
        if (!rangeIt.hasNext()) {
            Logger5.logFailure();
            return null;
        }
        IntIterator intIt = (IntIterator) it;
        int first2 = intIt.nextInt();
        if (rangeIt.hasNext()) {
            float min = distanceBetween(((ProgressFeature) mutableList.get(0)).segments, ((ProgressFeature) mutableList2.get(first2)).segments);
            do {
                int nextInt = intIt.nextInt();
                float distanceBetween = distanceBetween(((ProgressFeature) mutableList.get(0)).segments, ((ProgressFeature) mutableList2.get(nextInt)).segments);
                if (Float.compare(min, distanceBetween) > 0) {
                    first2 = nextInt;
                    min = distanceBetween;
                }
            } while (rangeIt.hasNext());
        }
        int size = mutableList.getSize();
        int size2 = mutableList2.getSize();
        ArrayList newArrayList = ListUtils.newArrayList(new ProgressFeature[]{(ProgressFeature) mutableList2.get(first2)});
        int i = first2;
        for (int i2 = 1; i2 < size; i2++) {
            // Candidates run from just past the previous pick up to an end that leaves one target
            // for each source still to place. The end gets size2 added when it would fall at or
            // before the previous pick, so the search wraps. Example with size 3, size2 5 and
            // first pick 1: source 1 searches 2..4; if it picks 3, source 2 searches 4..5, which
            // is indices 4 and 0 after the modulo.
            Iterator it2 = new IntRange(i + 1, first2 - (size - i2) > i ? first2 - (size - i2) : first2 - (size - i2) + size2).iterator();
            IntProgressionIterator rangeIt2 = (IntProgressionIterator) it2;
            // An empty range, such as 3 sources against 2 targets, logs a failure and returns
            // null.
            if (!rangeIt2.hasNext()) {
                Logger5.logFailure();
                return null;
            }
            IntIterator intIt2 = (IntIterator) it2;
            int first = intIt2.nextInt();
            if (rangeIt2.hasNext()) {
                float distanceBetween2 = distanceBetween(((ProgressFeature) mutableList.get(i2)).segments, ((ProgressFeature) mutableList2.get(first % size2)).segments);
                do {
                    int nextInt2 = intIt2.nextInt();
                    float distanceBetween3 = distanceBetween(((ProgressFeature) mutableList.get(i2)).segments, ((ProgressFeature) mutableList2.get(nextInt2 % size2)).segments);
                    if (Float.compare(distanceBetween2, distanceBetween3) > 0) {
                        distanceBetween2 = distanceBetween3;
                        first = nextInt2;
                    }
                } while (rangeIt2.hasNext());
            }
            newArrayList.add(mutableList2.get(first % size2));
            // Stores the unreduced index, so the next range starts after it even once the search
            // has wrapped.
            i = first;
        }
        return newArrayList;
    }


    /**
     * Two corners of opposite convexity score Float.MAX_VALUE so they rank last. Otherwise each
     * feature is reduced to the midpoint of its first segment's start point and its last segment's
     * end point. The score is the squared distance between the two midpoints, so (0,0) and (3,4)
     * give 25; skipping the square root keeps the ordering.
     */
    public static final float distanceBetween(PathSegments pathSegments, PathSegments pathSegments2) {
        List list = pathSegments.segments;
        List list2 = pathSegments2.segments;
        if (pathSegments instanceof PathSegments.Corner) {
            PathSegments.Corner corner = (PathSegments.Corner) pathSegments;
            if (pathSegments2 instanceof PathSegments.Corner) {
                PathSegments.Corner corner2 = (PathSegments.Corner) pathSegments2;
                if (corner.convex != corner2.convex) {
                    return Float.MAX_VALUE;
                }
            }
        }
        float x = (((Segment) kotlin.collections.CollectionsKt.first(list)).points[0] + ((Segment) kotlin.collections.CollectionsKt.last(list)).getX()) / 2.0f;
        float y = (((Segment) kotlin.collections.CollectionsKt.first(list)).points[1] + ((Segment) kotlin.collections.CollectionsKt.last(list)).getY()) / 2.0f;
        float x2 = (((Segment) kotlin.collections.CollectionsKt.first(list2)).points[0] + ((Segment) kotlin.collections.CollectionsKt.last(list2)).getX()) / 2.0f;
        float y2 = (((Segment) kotlin.collections.CollectionsKt.first(list2)).points[1] + ((Segment) kotlin.collections.CollectionsKt.last(list2)).getY()) / 2.0f;
        float f2 = x - x2;
        float f3 = y - y2;
        return (f2 * f2) + (f3 * f3);
    }

}
