package unnamed;

import androidx.collection.internal.ContainerHelpersKt;

import java.util.Arrays;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Map from int keys to objects, kept in parallel arrays sorted by key.
 */
public class IntObjectMap implements Cloneable {
    /** Marks a removed slot, which a later put at the same key reuses. */
    public static final Object DELETED = new Object();

    public int size;
	public int[] keys;
	public Object[] values;

	public IntObjectMap() {
        this(10);
    }

    /**
     * Bit 0 of {@code defaultsMask} selects the default capacity of 10
     * instead of {@code initialCapacity}.
     */
    public IntObjectMap(int initialCapacity, int defaultsMask, DefaultConstructorMarker marker) {
        // With the bit set, initialCapacity is ignored entirely. For example, (5, 1, marker) gives
        // the same map as the no-arg constructor.
        this((defaultsMask & 1) != 0 ? 10 : initialCapacity);
    }

    /**
	 * Creates a map that can hold the specified number of mappings without
	 * growing. A capacity of 0 uses shared empty arrays.
	 */
	public IntObjectMap(int initialCapacity) {
		if (initialCapacity == 0) {
			this.keys = ContainerHelpersKt.EMPTY_INTS;
            this.values = ContainerHelpersKt.EMPTY_OBJECTS;
		} else {
			// Round the byte size up to the next value of the form 2^n - 12
			int bytes = initialCapacity * 4;
			// The loop stops at the first fit. For 10 entries, 40 bytes rounds up to 52, giving 13
			// slots. If no candidate is large enough, the requested size is kept.
			for (int shift = 4; shift < 32; shift++) {
				int candidate = (1 << shift) - 12;
				if (bytes <= candidate) {
					bytes = candidate;
					break;
				}
			}
			initialCapacity = bytes / 4;
			this.keys = new int[initialCapacity];
            this.values = new Object[initialCapacity];
		}
	}

	@Override
	public final IntObjectMap clone() {
		IntObjectMap clone = null;
		try {
			clone = (IntObjectMap) super.clone();
			// Only the arrays are copied, so puts on the clone do not touch this map. The stored
			// value objects are shared.
			clone.keys = this.keys.clone();
			clone.values = this.values.clone();
		} catch (CloneNotSupportedException cnse) {
			throw rethrow(cnse);
		}
		return clone;
	}

	/**
	 * Puts a key/value pair into the array, optimizing for the case where
	 * the key is greater than all existing keys in the array.
	 */
	public final void append(int key, Object value) {
		// A key not above the current last key needs a sorted insert or a replacement, so put
		// handles it.
		if (this.size != 0 && key <= this.keys[this.size - 1]) {
			put(key, value);
			return;
		}
        int i = this.size;
        if (i >= this.keys.length) {
            // Growth uses the same rounding as the constructor. A full map of 13 asks for 56
            // bytes, which rounds to 116, or 29 slots.
            int bytes = (i + 1) * 4;
            for (int shift = 4; shift < 32; shift++) {
                int candidate = (1 << shift) - 12;
                if (bytes <= candidate) {
                    bytes = candidate;
                    break;
                }
            }
            int n = bytes / 4;
            this.keys = Arrays.copyOf(this.keys, n);
            this.values = Arrays.copyOf(this.values, n);
        }
        this.keys[i] = key;
        this.values[i] = value;
        this.size = i + 1;
	}


    /**
     * Adds a mapping from the specified key to the specified value,
     * replacing the previous mapping from the specified key if there
     * was one.
     */
    public final void put(int key, Object value) {
        int i = ContainerHelpersKt.binarySearch(this.keys, this.size, key);
        if (i >= 0) {
            this.values[i] = value;
            return;
        }
        // The bitwise complement of a negative search result is taken as the insertion point that
        // keeps keys sorted.
        i = ~i;

        // A deleted slot sitting exactly at the insertion point is reused in place. The order
        // still holds, and nothing needs shifting.
        if (i < this.size && this.values[i] == DELETED) {
            this.keys[i] = key;
            this.values[i] = value;
            return;
        }

        if (this.size >= this.keys.length) {
            int bytes = (this.size + 1) * 4;
            for (int shift = 4; shift < 32; shift++) {
                int candidate = (1 << shift) - 12;
                if (bytes <= candidate) {
                    bytes = candidate;
                    break;
                }
            }
            int n = bytes / 4;

            this.keys = Arrays.copyOf(this.keys, n);
            this.values = Arrays.copyOf(this.values, n);
        }

        // Entries from i onward move right by one to open slot i. When i equals size, there is
        // nothing to move.
        if (this.size - i != 0) {
            System.arraycopy(this.keys, i, this.keys, i + 1, this.size - i);
            System.arraycopy(this.values, i, this.values, i + 1, this.size - i);
        }
        this.keys[i] = key;
        this.values[i] = value;
        this.size++;
    }

	/**
	 * Returns a string representation of this object.
	 */
	@Override
	public final String toString() {
		if (this.size <= 0) {
			return "{}";
		}

		// The capacity is a guess of about 28 characters per entry. The builder grows beyond it if
		// needed.
		StringBuilder buffer = new StringBuilder(this.size * 28);
		buffer.append('{');
		for (int i = 0; i < this.size; i++) {
			if (i > 0) {
				buffer.append(", ");
			}
			int key = this.keys[i];
			buffer.append(key);
			buffer.append('=');
			Object value = this.values[i];
			// A map that holds itself as a value prints a marker, which avoids endless recursion
			// into its own toString.
			if (value != this) {
				buffer.append(value);
			} else {
				buffer.append("(this Map)");
			}
		}
		buffer.append('}');
		return buffer.toString();
	}

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
