package unnamed;

/**
 * Callback taking one int. Subclasses decide what it does with it, under the name run2 or
 * onValueSelected; each name answers through the other, so a subclass overrides exactly one.
 */
public abstract class IntAction {
    public void run2(int input) {
        onValueSelected(input);
    }

    public void onValueSelected(int value) {
        run2(value);
    }
}
