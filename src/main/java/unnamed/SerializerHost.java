package unnamed;

/**
 * Takes a value handed to it (HomeCardController's a(Object)); nothing in the checkout calls it
 * through this type, so what it does with the value is not shown.
 */
public interface SerializerHost {
    void a(Object value);
}
