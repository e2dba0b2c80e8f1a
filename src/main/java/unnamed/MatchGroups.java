/*
 * Presents the groups of the java.util.regex Matcher in matchResult as a Kotlin read-only
 * collection. Index 0 is the whole match and each later index is a numbered group. Size, lookup
 * and iteration all read the matcher each time they are called, so they reflect its most recent
 * match.
 */
package unnamed;

import java.util.Iterator;
import java.util.Objects;
import java.util.regex.Matcher;

public final class MatchGroups extends kotlin.collections.AbstractCollection {
    public final oi4 matchResult;

    public MatchGroups(oi4 matchResult) {
        this.matchResult = matchResult;
    }

    @Override
    public final int getSize() {
        // groupCount leaves out group 0, so a pattern with two groups gives a size of 3.
        return this.matchResult.a.groupCount() + 1;
    }

    public final kotlin.text.MatchGroup getGroup(int i) {
        Matcher matcher = this.matchResult.a;
        kotlin.ranges.IntRange range = kotlin.ranges.RangesKt.until(matcher.start(i), matcher.end(i));
        // A group that took no part in the match reports start -1, so its range begins below zero
        // and null is returned.
        if (range.getFirst() < 0) {
            return null;
        }
        String group = matcher.group(i);
        Objects.requireNonNull(group);
        return new kotlin.text.MatchGroup(group, range);
    }

    @Override
    public final boolean contains(Object obj) {
        // A non-null object that is not a MatchGroup is rejected before the superclass search;
        // null falls through to that search.
        if (obj == null ? false : !(obj instanceof kotlin.text.MatchGroup)) {
            return false;
        }
        return super.contains((kotlin.text.MatchGroup) obj);
    }

    @Override
    public final boolean isEmpty() {
        // The size is at least 1 because group 0 is always counted.
        return false;
    }

    // Walks the group indices and maps each one to its group.
    @Override
    public final Iterator iterator() {
        kotlin.ranges.IntRange range = new kotlin.ranges.IntRange(0, size() - 1);
        kotlin.sequences.Sequence indices = kotlin.collections.CollectionsKt.asSequence(range);
        LambdaFunction toGroup = new LambdaFunction(this, 1);
        kotlin.sequences.Sequence groups = kotlin.sequences.SequencesKt.map(indices, toGroup);
        return groups.iterator();
    }
}
