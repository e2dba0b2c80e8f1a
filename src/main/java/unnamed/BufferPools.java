/*
 * Holds process-wide buffer state: an optional tracker and two per-thread slots, one for text
 * buffers and one for byte buffers.
 */
package unnamed;

public class BufferPools {

	public final static BufferTracker bufferTracker;
	static {
		// Read once at class initialization. Any value other than exactly "true", including an
		// unset property, leaves the tracker null.
		bufferTracker = "true".equals(System.getProperty("com.fasterxml.jackson.core.util.BufferRecyclers.trackReusableBuffers"))
                ? BufferTrackerHolder.instance : null;
	}

    public final static ThreadLocal textBuffers = new ThreadLocal<>();

    public final static ThreadLocal byteBuffers = new ThreadLocal<>();

}
