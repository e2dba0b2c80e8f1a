package unnamed;

/**
 * The options that a configure block fills. FilterFunction index 4 is the empty block: it takes
 * the builder and sets nothing. Nothing else in the checkout uses it.
 */
public final class OptionsScope {

    private OptionsScope() {
    }

    public static final class Builder {
    }
}
