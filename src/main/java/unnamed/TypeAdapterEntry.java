/*
 * Holds a class together with its IntSelector adapter in two final fields.
 */
package unnamed;

final public class TypeAdapterEntry {

    public final Class type;
    public final IntSelector adapter;

    public TypeAdapterEntry(Class type, IntSelector adapter) {
        this.type = type;
        this.adapter = adapter;
    }
}
