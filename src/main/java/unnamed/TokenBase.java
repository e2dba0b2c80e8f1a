package unnamed;

/**
 * A token of the HTML tokeniser: type is its kind tag (the tree builder stops at 6, end of
 * input). Tokens are reused, so reset clears one for its next use; the base has nothing to clear.
 */
public abstract class TokenBase {
    public int type;

    public TokenBase reset() {
        return asSelf();
    }

    public TokenBase asSelf() {
        return this;
    }

    /** Empties a token's text buffer, if it has one. */
    public static void clearBuffer(StringBuilder sb) {
        if (sb != null) {
            sb.delete(0, sb.length());
        }
    }
}
