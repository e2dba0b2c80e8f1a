// Suspend body that ResumableContinuation re-enters; nothing in the checkout implements it, so it is plain.
package unnamed;

public interface ContinuationHost {
    Object execute(Object arg, Continuation2 continuation);
}
