/*
 * Abstract receiver for a byte payload tagged with an id and a type.
 */
package unnamed;

public abstract class DataCallback2 {
    public abstract void onData(int id, int type, byte[] data);
}
