/*
 * Matches one path segment: a match needs the index to fall inside the route's segment list and
 * the item there to equal the expected string; equality, hashing and toString all follow that
 * string.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

/**
 * Matches the list item at a given index against an expected string.
 */
public final class ListItemMatcher extends PathSegment {

    public final String expected;

    public ListItemMatcher(String expected) {
        super(1.0);
        // A null expected string throws NullPointerException here, so constructed instances always
        // hold a string.
        this.expected = Objects.requireNonNull(expected);
    }

    @Override
    public final MatchResult match(RouteMatcher list, int index) {
        List<String> items = list.segments;

        // An index past the end gives NO_MATCH instead of an exception, but a negative index still
        // reaches get and throws.
        if (index < items.size() && ObjectUtils.areEqual(items.get(index), expected)) {
            return MatchResult.MATCHED;
        }

        return MatchResult.NO_MATCH;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other ||
                other instanceof ListItemMatcher &&
                        ObjectUtils.areEqual(this.expected, ((ListItemMatcher) other).expected);
    }

    @Override
    public final int hashCode() {
        return expected != null ? expected.hashCode() : 0;
    }

    @Override
    public final String toString() {
        return expected;
    }
}
