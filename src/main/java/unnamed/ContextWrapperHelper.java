/*
 * Passes a target KClass and an int to ArrayMapAccessor; a null target throws NullPointerException
 * here.
 */
package unnamed;

import java.util.Objects;
import kotlin.reflect.KClass;

public final class ContextWrapperHelper extends ArrayMapAccessor {

    public ContextWrapperHelper(KClass target, int i) {
        super(Objects.requireNonNull(target), i);
    }
}
