package unnamed;

/**
 * Supplies a value through getValue, which takes no arguments. Implementers and callers use the
 * name getValue2 as well; each implementer writes one of the two and the other hands on to it.
 */
public interface ValueSupplier extends BaseSupplier {
    default Object getValue() {
        return getValue2();
    }

    default Object getValue2() {
        return getValue();
    }
}
