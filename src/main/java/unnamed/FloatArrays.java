/*
 * Holds one shared zero-length float array for empty results.
 */
package unnamed;

public abstract class FloatArrays {
	public static final float[] EMPTY_FLOATS;

	static {
		new GrowableFloatList(0);
		EMPTY_FLOATS = new float[0];
	}
}
