package unnamed;

/**
 * The marker argument is accepted and ignored. It only fixes the constructor signature for
 * subclasses.
 */
public abstract class BaseRequestHolder {
    public BaseRequestHolder(a81 marker) {
    }
}
