package unnamed;

import java.util.Collections;

/**
 * The synthetic-parts provider that ServiceHolder2 takes when none is given: a group with no
 * members, so it adds nothing.
 */
public final class DefaultConstantsHolder {
    public static final ConstantsHolder INSTANCE = new ConstantsGroup(Collections.emptyList());

    private DefaultConstantsHolder() {
    }
}
