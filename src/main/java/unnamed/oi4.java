package unnamed;

import java.util.regex.Matcher;

/**
 * One regex match, whose groups MatchGroups lists: the matcher that found it (a).
 */
public final class oi4 {
    public final Matcher a;

    public oi4(Matcher a) {
        this.a = a;
    }
}
