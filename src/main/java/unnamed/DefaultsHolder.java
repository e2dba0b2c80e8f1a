/*
 * Holds one shared DefaultsImpl, created when the interface is initialized.
 */
package unnamed;

public interface DefaultsHolder {
    public static final DefaultsImpl defaultInstance = new DefaultsImpl();
}
