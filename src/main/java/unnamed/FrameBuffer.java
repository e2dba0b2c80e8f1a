package unnamed;

/**
 * One camera preview frame as PreviewFrameProcessor hands it to its callbacks: the preview size,
 * the frame's bytes in the camera's preview format, and the rotation of the image in degrees.
 * The buffer goes back to the camera once every callback has run.
 */
public final class FrameBuffer {
    public final Resolution size;
    public final byte[] buffer;
    public final int rotation;

    public FrameBuffer(Resolution size, byte[] buffer, int rotation) {
        this.size = size;
        this.buffer = buffer;
        this.rotation = rotation;
    }
}
