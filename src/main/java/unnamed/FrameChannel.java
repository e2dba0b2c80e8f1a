package unnamed;

/**
 * The frames of one HTTP/2 stream as they arrive (CommonUtils.collectFrames copies their bytes
 * to an OutputChannel).
 */
public interface FrameChannel {
    /**
     * True once the stream has ended and every frame has been taken.
     */
    boolean isClosed();

    /**
     * The next frame, waiting for it, or null once the channel is closed.
     */
    Object receiveOrNull();
}
