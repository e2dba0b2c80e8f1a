/*
 * An ObjectPool whose createArray supplies new 256-element int arrays; the constructor passes its
 * argument straight to ObjectPool.
 */
package unnamed;

public final class IntArrayPool extends ObjectPool {
    @Override
    public final Object createArray() {
        return new int[256];
    }

    public IntArrayPool(int i) {
        super(i);
    }
}
