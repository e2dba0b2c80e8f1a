package unnamed;

/**
 * A package fragment read from Java binaries, as its source element (StateKeysDescriptor) names it:
 * the lazily read map of its binary classes. Plain: nothing in the checkout creates one, so it only
 * holds the lazy value it is given.
 */
public final class StateKeys {
    /** The reference of the delegated property "states"; the lazy read does not look at it. */
    public static final KPropertyRef[] PROPERTIES = {new KPropertyRef() {
        @Override
        public String toString() {
            return "states";
        }
    }};

    /** The map of binary classes by name, computed on first read. */
    public final ValueSupplier states;

    public StateKeys(ValueSupplier states) {
        this.states = states;
    }
}
