package unnamed;

// A class read from Kotlin metadata, as its lazy parts read it (the reader context, its own annotation container, and the member scope a type refiner makes of it); nothing in the checkout makes one, so it holds what it is given.
public class ViewModelHost {
    public final ReaderContext store;
    public final AnnotationContainer scope;

    public ViewModelHost(ReaderContext store, AnnotationContainer scope) {
        this.store = store;
        this.scope = scope;
    }

    /**
     * The class's members as the given type refiner sees them; it holds the refiner.
     */
    public final class Refiner {
        public final Config refiner;

        public Refiner(Config refiner) {
            this.refiner = refiner;
        }
    }
}
