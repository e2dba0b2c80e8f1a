package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The text split at its matches, as MatchIterator walks it: the text (a), the index the walk
 * starts at (b), the most ranges to yield, 0 for no limit (c), and the function that finds the
 * next match at or after an index, as a pair of its index and length, or null (d).
 */
public final class za1 {
    public final CharSequence a;
    public final int b;
    public final int c;
    public final Function2 d;

    public za1(CharSequence a, int b, int c, Function2 d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
