/*
 * Wraps a non-null byte array as a resource: its size is the array length, release does nothing,
 * and get returns the same array.
 */
package unnamed;

public class BytesResource implements ValueHolder5 {
	public final byte[] data;

	public BytesResource(byte[] data) {
		com.bumptech.glide.util.Preconditions.checkNotNull(data, "Argument must not be null");
		this.data = data;
	}

	@Override
	public final int size() {
		return this.data.length;
	}

	@Override
	public final void release() {}

	@Override
	public final Class getType() {
		return byte[].class;
	}

	@Override
	public final Object get() {
		return this.data;
	}
}
