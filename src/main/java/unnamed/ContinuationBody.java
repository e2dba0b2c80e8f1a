// Suspend body that ResumableCall re-enters; nothing in the checkout implements it, so it is plain.
package unnamed;

public interface ContinuationBody {
    Object resume(Object arg, Continuation2 continuation);
}
