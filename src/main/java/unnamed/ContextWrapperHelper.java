package unnamed;

import java.util.Objects;

public final class ContextWrapperHelper extends WrapperBase {

    /**
     * A null target throws NullPointerException before the base constructor runs.
     */
    public ContextWrapperHelper(a53 target, int i) {
        super(Objects.requireNonNull(target), i);
    }
}
