/*
 * Finds the next match in a text from a start index and returns its index and length, or null when
 * nothing matches. The constructor's index picks the mode: 0 searches for any of a set of
 * characters, and any other value searches for any of a list of strings. Both modes compare
 * case-sensitively.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class IndexOfFunction implements FoldOperation {
    /**
     * Holds a char array in mode 0 and a list of strings otherwise; the cast in invoke fails if
     * the type does not fit the mode.
     */
    public final Object t;

    public final int getIndex;

    @Override
    public final Object invoke(Object receiver, Object start) {
        int mode = this.getIndex;
        ValuePair result = null;
        Object target = this.t;
        switch (mode) {
            case 0: {
                char[] chars = (char[]) target;
                CharSequence text = (CharSequence) receiver;
                int startIndex = (Integer) start;
                int index = kotlin.text.StringsKt.indexOfAny(text, chars, startIndex, false);
                if (index >= 0) {
                    // A single-character match always has length 1.
                    result = new ValuePair(index, 1);
                }
                return result;
            }
            default: {
                List strings = (List) target;
                CharSequence text = (CharSequence) receiver;
                int startIndex = (Integer) start;
                Collection candidates = strings;
                ValuePair match;
                search: {
                    // A single candidate goes through a plain indexOf instead of the position
                    // scan.
                    if (candidates.size() == 1) {
                        String single = (String) kotlin.collections.CollectionsKt.single((Iterable) candidates);
                        int index = kotlin.text.StringsKt.indexOf(text, single, startIndex, false);
                        if (index >= 0) {
                            match = new ValuePair(index, single);
                        } else {
                            match = null;
                        }
                    } else {
                        // A negative start is clamped to 0, and the scan runs up to the text
                        // length.
                        IntProgression2 range = new IntRange2(startIndex < 0 ? 0 : startIndex, text.length());
                        boolean isString = text instanceof String;
                        int step = range.step;
                        int last = range.last;
                        int position = range.first;
                        // Guards against an empty range, such as a start beyond the text length,
                        // which gives no match.
                        if (step > 0 && position <= last || step < 0 && last <= position) {
                            // Walk the positions and take the first candidate that matches at each one
                            while (true) {
                                String found = null;
                                Iterator iterator = candidates.iterator();
                                while (iterator.hasNext()) {
                                    String candidate = (String) iterator.next();
                                    // Strings use String.regionMatches, and other char sequences
                                    // use the generic Kotlin helper.
                                    boolean matches = isString
                                            ? candidate.regionMatches(0, (String) text, position, candidate.length())
                                            : kotlin.text.StringsKt.regionMatches(candidate, 0, text, position, candidate.length(), false);
                                    // At each position the first candidate in list order wins, not
                                    // the longest. For "abcd" with ["c", "cd"] the result is index
                                    // 2, length 1.
                                    if (matches) {
                                        found = candidate;
                                        break;
                                    }
                                }
                                if (found != null) {
                                    match = new ValuePair(position, found);
                                    break search;
                                }
                                if (position == last) {
                                    break;
                                }
                                position += step;
                            }
                        }
                        // Reached only when the scan ends without a match, because a found match
                        // leaves the block through the labeled break above.
                        match = null;
                    }
                }
                if (match != null) {
                    Object index = match.first;
                    // The matched string is replaced by its length, so both modes return the same
                    // index-and-length pair.
                    Integer length = ((String) match.second).length();
                    result = new ValuePair(index, length);
                }
                return result;
            }
        }
    }

    public IndexOfFunction(Object t2, int index) {
        this.getIndex = index;
        this.t = t2;
    }
}
