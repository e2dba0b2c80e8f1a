/*
 * Wraps one immutable int value in a BaseWrapper2 subtype.
 */
package unnamed;

public final class BaseTaskWrapper extends BaseWrapper2 {
    public final int value;

    public BaseTaskWrapper(int value) {
        this.value = value;
    }
}
