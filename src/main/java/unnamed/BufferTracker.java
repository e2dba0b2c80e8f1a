package unnamed;

// The tracker of reusable buffers that BufferPools keeps when tracking is switched on; nothing in the checkout reads it, so it holds nothing.
public final class BufferTracker {
}
