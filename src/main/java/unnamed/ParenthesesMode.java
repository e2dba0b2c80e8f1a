/*
 * Three modes, each a pair of flags for parenthesizing arguments.
 */
package unnamed;

public enum ParenthesesMode {
    /**
     * 3 has bit 0 set, so parenthesizeArgs is false; 2 leaves it true; only ALWAYS_PARENTHESIZED
     * sets alwaysParenthesize.
     */
    NO_ARGUMENTS(3),
    UNLESS_EMPTY(2),
    ALWAYS_PARENTHESIZED(true, true);

    public final boolean parenthesizeArgs;
    public final boolean alwaysParenthesize;

    // Bit 0 of the flags clears parenthesizeArgs.
    private ParenthesesMode(int flags) {
        this((flags & 1) == 0, false);
    }

    private ParenthesesMode(boolean parenthesizeArgs, boolean alwaysParenthesize) {
        this.parenthesizeArgs = parenthesizeArgs;
        this.alwaysParenthesize = alwaysParenthesize;
    }

}
