/*
 * Path made of a list of segments, parsed from a slash-separated string and joined back with "/"
 * by toString. parse maps the input "/" to the shared EMPTY path. Any other input is split on "/",
 * mapped by a LambdaFunction bound to the input, filtered with NonEmptyStringPredicate, and passed
 * through SegmentTransform. The result is collected into the list.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class UrlPath {
    public static final Companion COMPANION = new Companion(null);
    /**
     * Shared root path backed by the immutable empty list.
     */
    public static final UrlPath EMPTY = new UrlPath(Collections.EMPTY_LIST);
    public final List segments;

    public static final class Companion {
        public Companion(DefaultConstructorMarker constructorMarker) {
        }

        public static UrlPath parse(String str) {
            // Only the exact string "/" takes this shortcut; other inputs, empty ones included, go
            // through splitting.
            if (str.equals("/")) {
                return UrlPath.EMPTY;
            }
            DelimitedSequence parts = StringSearch.split(str, new String[]{"/"});
            LambdaFunction lambdaFunction = new LambdaFunction(str, 4);
            TransformedSequence transformedSequence = new TransformedSequence(parts, lambdaFunction);
            NonEmptyStringPredicate nonEmptyStringPredicate = NonEmptyStringPredicate.INSTANCE;
            nonEmptyStringPredicate.getClass();
            FilteredSequence filteredSequence = new FilteredSequence(transformedSequence, true, nonEmptyStringPredicate);
            SegmentTransform segmentTransform = SegmentTransform.INSTANCE;
            segmentTransform.getClass();
            TransformedSequence transformedSequence2 = new TransformedSequence(filteredSequence, segmentTransform);
            return new UrlPath(SequenceOps.toList(transformedSequence2), null);
        }
    }

    public UrlPath(List list) {
        this.segments = list;
    }

    public final String toString() {
        // A limit of -1 means no truncation, so "..." never appears. FilterFunction turns each
        // segment into text.
        return kotlin.collections.CollectionsKt.joinToString(this.segments, "/", "", "", -1, "...", FilterFunction.INSTANCE);
    }

    public UrlPath(List list, DefaultConstructorMarker constructorMarker) {
        this(list);
    }
}
