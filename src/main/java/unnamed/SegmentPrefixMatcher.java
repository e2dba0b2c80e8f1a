/*
 * A route-matching segment that accepts the path segment at a given index when it starts with a
 * fixed text. It can also capture the rest of the path under a parameter name. The constructor
 * rejects a prefix containing a slash. match consumes every remaining segment and gives a low
 * score; equality and hashing compare both strings.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SegmentPrefixMatcher extends PathSegment {
    /**
     * The parameter name under which the remaining segments are captured; an empty string means
     * nothing is captured.
     */
    public final String prefixSegment;
    /**
     * The text the segment at the index must start with; when empty, no segment test is made.
     */
    public final String segment;

    public SegmentPrefixMatcher() {
        this(null, null, 3, null);
    }

    /**
     * Kotlin default-argument bridge: bit 1 of mask replaces prefixSegment with "" and bit 2
     * replaces segment. The no-argument constructor passes 3, so both strings become empty.
     */
    public SegmentPrefixMatcher(String prefixSegment, String segment, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : prefixSegment, (mask & 2) != 0 ? "" : segment);
    }

    public SegmentPrefixMatcher(String prefixSegment, String segment) {
        super(0.1D);

        // getClass acts as a null check on both arguments.
        prefixSegment.getClass();
        segment.getClass();
        this.prefixSegment = prefixSegment;
        this.segment = segment;
        boolean singleSegment = true;
        int length = segment.length();

        for (int i = 0; i < length; ++i) {
            if (segment.charAt(i) == '/') {
                singleSegment = false;
                break;
            }
        }

        if (!singleSegment) {
            Logger2.fail("Multisegment prefix is not supported");
            throw null;
        }
    }

    @Override
    public final MatchResult match(RouteMatcher path, int index) {
        List segments = path.segments;
        String segment = this.segment;
        // The test is case-sensitive (ignoreCase is false). A segment missing at the index fails
        // whenever segment is non-empty.
        if (segment.length() > 0) {
            String current = (String) kotlin.collections.CollectionsKt.getOrNull(segments, index);
            if (current == null || !StringUtilsKt.startsWith(current, segment, false)) {
                return MatchResult.NO_MATCH;
            }
        }
        String prefixSegment = this.prefixSegment;
        Parameters parameters;
        if (prefixSegment.length() == 0) {
            parameters = EmptyParameters.INSTANCE;
        } else {
            // Captures everything from the index onward, and only the first value loses the
            // matched text. Example: segments [a, docs123, x], index 1, segment "docs" give values
            // ["123", "x"].
            Iterable rest = (Iterable) kotlin.collections.CollectionsKt.drop((Iterable) segments, index);
            ArrayList<String> values = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(rest, 10));

            int position = 0;
            for (Object item : rest) {
                int next = position + 1;
                if (position < 0) {
                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                    throw null;
                }

                String value = (String) item;
                if (position == 0) {
                    value = StringSlicesKt.dropFirst(segment.length(), value);
                }

                values.add(value);
                position = next;
            }

            parameters = (Parameters) (new ParameterList(prefixSegment, values));
        }

        // The score is 0.1 when segments remain and 0.2 when the index is at the end. The last
        // argument is the count from index to the end.
        double score = segments.size() - index > 0 ? 0.1D : 0.2D;
        return new MatchResult(true, score, parameters, segments.size() - index);
    }

    @Override
    public final String toString() {
        return "{...}";
    }

    @Override
    public final boolean equals(Object paramObject) {
        if (this != paramObject) {
            if (paramObject instanceof SegmentPrefixMatcher) {
                SegmentPrefixMatcher segmentPrefixMatcher = (SegmentPrefixMatcher) paramObject;
                if (!ObjectUtils.equal(prefixSegment, segmentPrefixMatcher.prefixSegment) || !ObjectUtils.equal(segment, segmentPrefixMatcher.segment)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }


    @Override
    public final int hashCode() {
        int result = prefixSegment != null ? prefixSegment.hashCode() : 0;
        result = result * 31 + (segment != null ? segment.hashCode() : 0);
        return result;
    }

}
