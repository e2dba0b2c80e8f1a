/*
 * Models a run of path segments as either a Corner, which also carries a vertex, a center and a
 * convex flag, or a plain Edge. transform maps every segment through a PointTransformer into a
 * freshly built list and returns a new object of the same kind. Corner also maps its vertex and
 * center with PointTransformer.transformOffset.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import kotlin.collections.builders.ListBuilder;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class PathSegments {

    public final List segments;

    public PathSegments(List<? extends Segment> segments) {
        // Calling getClass() throws a NullPointerException at construction time when the list is
        // null.
        segments.getClass();
        this.segments = segments;
    }

    public abstract PathSegments transform(PointTransformer callback);

    public static final class Corner extends PathSegments {

        /**
         * Stored as longs that FloatPair.formatPair renders in toString and
         * PointTransformer.transformOffset maps in transform.
         */
        public final long vertex;
        public final long center;
        public final boolean convex;

        public Corner(List segments, long vertex, long center, boolean convex, int defaultsMask, DefaultConstructorMarker marker) {
            // Default-argument constructor. When defaultsMask has the 8 bit set, convex becomes
            // true whatever was passed; for example, mask 8 with false gives true, while mask 0
            // keeps false.
            this(segments, vertex, center, (defaultsMask & 8) != 0 ? true : convex, (DefaultConstructorMarker)null);
        }

        @Override
        public final PathSegments transform(PointTransformer callback) {
            // Each segment's transformed(callback) result is added in the original order, so the
            // new list matches the old one index for index.
            Iterable source = (Iterable)this.segments;
            ListBuilder transformed = ProtoUtils.newEmptyInstance();
            Iterator iterator = source.iterator();

            while(iterator.hasNext()) {
                Object segment = iterator.next();
                transformed.add(((Segment)segment).transformed(callback));
            }

            // The built list replaces the builder before it is handed to the new Corner.
            transformed = ProtoUtils.finalizeOrDefault(transformed);
            long newVertex = PointTransformer.transformOffset(this.vertex, callback);
            long newCenter = PointTransformer.transformOffset(this.center, callback);
            // convex is carried over unchanged; only the segments, vertex and center go through
            // the callback.
            return new PathSegments.Corner(transformed, newVertex, newCenter, this.convex, (DefaultConstructorMarker)null);
        }

        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("Corner: vertex=");
            builder.append(FloatPair.formatPair(this.vertex));
            builder.append(", center=");
            builder.append(FloatPair.formatPair(this.center));
            builder.append(", convex=");
            builder.append(this.convex);
            return builder.toString();
        }

        public Corner(List segments, long vertex, long center, boolean convex, DefaultConstructorMarker marker) {
            super(segments);
            this.vertex = vertex;
            this.center = center;
            this.convex = convex;
        }
    }

    public static final class Edge extends PathSegments {

        public Edge(List<? extends Segment> segments) {
            super(segments);
        }

        @Override
        public final PathSegments transform(PointTransformer callback) {
            Iterable source = (Iterable)this.segments;
            ListBuilder transformed = ProtoUtils.newEmptyInstance();
            Iterator iterator = source.iterator();

            while(iterator.hasNext()) {
                Object segment = iterator.next();
                transformed.add(((Segment)segment).transformed(callback));
            }

            transformed = ProtoUtils.finalizeOrDefault(transformed);
            // Edge has no points of its own, so only its segments are mapped.
            return new PathSegments.Edge(transformed);
        }

        @Override
        public final String toString() {
            return "Edge";
        }
    }
}
