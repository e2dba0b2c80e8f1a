package unnamed;

/**
 * A pool's object factory (ObjectFactory) under the name LazyPairSupplier implements: create()
 * hands on to get().
 */
public interface SupplierLike extends ObjectFactory {
    Object get();

    @Override
    default Object create() {
        return get();
    }
}
