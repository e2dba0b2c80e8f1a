/*
 * Lazy, read-only iterator over the IntRanges of text that lie between successive matches. The
 * input supplies the text, the start index, a range limit and the match function. hasNext and next
 * share nextState: -1 means not yet computed, 1 means current is ready, and 0 means the iterator
 * is exhausted.
 */
package unnamed;

import java.util.Iterator;

public final class MatchIterator implements Iterator, kotlin.jvm.internal.markers.KMappedMarker {
    public kotlin.ranges.IntRange current;
    public int matchCount;
    public final za1 input;
    public int nextState;
    public int nextStart;
    public int position;

    public MatchIterator(za1 input) {
        this.input = input;
        this.nextState = -1;
        // The start is clamped into 0..length, so a negative or too-large start cannot index
        // outside the text.
        int coerceIn = kotlin.ranges.RangesKt.coerceIn(input.b, 0, input.a.length());
        this.nextStart = coerceIn;
        this.position = coerceIn;
    }

    // Computes the next range between matches; nextState becomes 1 when one is ready, 0 when done
    public final void advance() {
        za1 input = this.input;
        CharSequence text = input.a;
        int position = this.position;
        if (position < 0) {
            this.nextState = 0;
            this.current = null;
            return;
        }
        int limit = input.c;
        // With a positive limit, the limit-th range is the rest of the text, so at most limit
        // ranges come out. For example, limit 2 gives one range before the first match and then
        // the remainder.
        if (limit > 0 && ++this.matchCount >= limit || position > text.length()) {
            this.current = new kotlin.ranges.IntRange(this.nextStart, text.length() - 1);
            this.position = -1;
        } else {
            kotlin.Pair match = (kotlin.Pair) input.d.invoke(text, this.position);
            if (match == null) {
                this.current = new kotlin.ranges.IntRange(this.nextStart, text.length() - 1);
                this.position = -1;
            } else {
                int index = ((Number) match.getFirst()).intValue();
                int length = ((Number) match.getSecond()).intValue();
                // until is half-open. For text a,b with a match at index 1 of length 1, this gives
                // 0..0; nextStart and position then become 2, and the final call yields 2..2.
                this.current = kotlin.ranges.RangesKt.until(this.nextStart, index);
                this.nextStart = index + length;
                // An empty match moves the search on by one character
                this.position = this.nextStart + (length == 0 ? 1 : 0);
            }
        }
        this.nextState = 1;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        if (this.nextState == -1) {
            advance();
        }
        return this.nextState == 1;
    }

    @Override // java.util.Iterator
    public final Object next() {
        if (this.nextState == -1) {
            advance();
        }
        if (this.nextState != 0) {
            kotlin.ranges.IntRange range = this.current;
            this.current = null;
            // Resetting to -1 makes the following hasNext or next compute a fresh range.
            this.nextState = -1;
            return range;
        }
        // When exhausted, next logs through Logger5 and returns null instead of throwing
        // NoSuchElementException.
        Logger5.logError();
        return null;
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
