package unnamed;

/**
 * The argument object that AppVerifier hands to its reflectively loaded helper, together with a
 * request number; kind says which of the helper's callbacks it stands for.
 */
public final class InvocationPayload {
    public final int kind;

    public InvocationPayload(int kind) {
        this.kind = kind;
    }
}
