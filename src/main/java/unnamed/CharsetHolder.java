package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.text.MatchResult;

/**
 * The step of a regex match sequence: the match that follows the given one in the same input,
 * null after the last.
 */
public final class CharsetHolder extends Lambda implements Function1 {
    public static final CharsetHolder DEFAULT = new CharsetHolder();

    public CharsetHolder() {
        super(1);
    }

    @Override
    public Object invoke(Object argument) {
        return ((MatchResult) argument).next();
    }
}
