package unnamed;

import java.util.regex.Matcher;

/**
 * Result of a regex match, read through the live matcher that produced it.
 */
public final class MatchHolder {
    public final Matcher matcher;

    public MatchHolder(Matcher matcher) {
        this.matcher = matcher;
    }
}
