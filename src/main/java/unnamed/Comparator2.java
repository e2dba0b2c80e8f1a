package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * Which kinds of members a scope lookup asks for: a bit mask of kinds (classifiers, packages,
 * functions, variables) and the kinds it leaves out. accepts tells whether any of the given kinds
 * is asked for.
 */
public final class Comparator2 {
    public static final Companion Companion = new Companion();

    public static final int NON_SINGLETON_CLASSIFIERS_MASK = 1;
    public static final int SINGLETON_CLASSIFIERS_MASK = 2;
    public static final int TYPE_ALIASES_MASK = 4;
    public static final int PACKAGES_MASK = 8;
    public static final int FUNCTIONS_MASK = 16;
    public static final int VARIABLES_MASK = 32;
    public static final int CLASSIFIERS_MASK = NON_SINGLETON_CLASSIFIERS_MASK | SINGLETON_CLASSIFIERS_MASK | TYPE_ALIASES_MASK;
    public static final int ALL_KINDS_MASK = CLASSIFIERS_MASK | PACKAGES_MASK | FUNCTIONS_MASK | VARIABLES_MASK;

    public static final int KIND_CLASSIFIERS = CLASSIFIERS_MASK;
    public static final int KIND_FUNCTIONS = FUNCTIONS_MASK;
    public static final int KIND_VARIABLES = VARIABLES_MASK;

    public static final Comparator2 ALL = new Comparator2(ALL_KINDS_MASK);
    public static final Comparator2 KIND_CLASSIFIER_NAMES = new Comparator2(CLASSIFIERS_MASK);
    public static final Comparator2 KIND_FUNCTION_NAMES = new Comparator2(FUNCTIONS_MASK);
    public static final Comparator2 KIND_VARIABLE_NAMES = new Comparator2(VARIABLES_MASK);

    public final int kindMask;
    public final List excludedKinds;

    public Comparator2(int kindMask) {
        this(kindMask, Collections.EMPTY_LIST);
    }

    public Comparator2(int kindMask, List excludedKinds) {
        this.kindMask = kindMask;
        this.excludedKinds = excludedKinds;
    }

    /** True when any kind of the mask is asked for. */
    public final boolean accepts(int mask) {
        return (this.kindMask & mask) != 0;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
