package unnamed;

/**
 * Listener notified when bounds change.
 */
public interface BoundsCallback {
    /**
     * Receives the render time in milliseconds, then the new edges and height.
     */
    void onBoundsChanged(long instantRenderTimeMillis, double newLeft, double newTop,
        double newRight, double newBottom, double newHeight);
}
