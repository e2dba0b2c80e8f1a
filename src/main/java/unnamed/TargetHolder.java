package unnamed;

/**
 * Holds the screen that a scroll works on (ScrollTask.holder).
 */
public final class TargetHolder {
    public final Object target;

    public TargetHolder(Object target) {
        this.target = target;
    }
}
