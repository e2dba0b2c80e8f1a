/*
 * Holds one SharedHelper instance, created once when the interface initializes.
 */
package unnamed;

public interface Defaults3 {
    public static final SharedHelper helper = new SharedHelper();
}
