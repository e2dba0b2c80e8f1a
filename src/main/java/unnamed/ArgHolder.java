package unnamed;

/**
 * The argument object that a checker hands to its reflectively loaded helper, together with a
 * request number; kind says which of the helper's callbacks it stands for.
 */
public final class ArgHolder {
    public final int kind;

    public ArgHolder(int kind) {
        this.kind = kind;
    }
}
