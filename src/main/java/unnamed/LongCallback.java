/*
 * Callback interface that receives a single long value.
 */
package unnamed;

public interface LongCallback {
    void onLong(long value);
}
