package unnamed;

/**
 * A coroutine context element that names the coroutines started with it (for logs and
 * debugging).
 */
public final class CoroutineName extends AbstractKeyedElement {
    public static final ContextKey KEY = new ContextKey() {
    };
    public final String name;

    public CoroutineName(String name) {
        super(KEY);
        this.name = name;
    }

    @Override
    public final String toString() {
        return "CoroutineName(" + this.name + ')';
    }
}
