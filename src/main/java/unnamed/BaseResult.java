package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The result of a Tasker plug-in action: whether it succeeded, and how it tells the host it has
 * finished (handle).
 */
public abstract class BaseResult {
    public final boolean success;

    public BaseResult(boolean success, DefaultConstructorMarker marker) {
        this.success = success;
    }

    public abstract boolean handle(ResultContext resultContext);
}
