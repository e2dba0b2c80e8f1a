package unnamed;

/**
 * Callback taking one int. Subclasses decide what run2 does with it.
 */
public abstract class IntAction {
    public abstract void run2(int input);
}
