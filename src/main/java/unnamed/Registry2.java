package unnamed;

/**
 * The module capability "KotlinTypeRefiner" (the same key as KotlinTypeRefinerHolder.logger),
 * typed by what a module keeps under it: a reference to one value.
 */
public final class Registry2 {
    @SuppressWarnings("unchecked")
    public static final wr4<Ref> capabilityKey = KotlinTypeRefinerHolder.logger;

    /** The holder a module registers under the key; value is what it refers to. */
    public static final class Ref {
        public final Object value;

        public Ref(Object value) {
            this.value = value;
        }
    }
}
