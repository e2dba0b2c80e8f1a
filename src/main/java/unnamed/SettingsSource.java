/*
 * Joins KPropertyRef and ValueSupplier, adding a ReflectedValue settings getter and a raw get().
 */
package unnamed;

public interface SettingsSource extends KPropertyRef, ValueSupplier {
    ReflectedValue getSettings();

    Object get();
}
