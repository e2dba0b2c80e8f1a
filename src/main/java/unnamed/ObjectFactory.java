package unnamed;

/**
 * Makes a new object each time a pool (ReusablePool) has none left to hand out.
 */
public interface ObjectFactory {
    Object create();
}
