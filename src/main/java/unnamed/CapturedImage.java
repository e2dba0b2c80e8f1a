package unnamed;

/**
 * A photo as the camera returned it: the encoded bytes and the rotation to apply, in degrees.
 */
public final class CapturedImage {
    public final byte[] bytes;
    public final int rotationDegrees;

    public CapturedImage(byte[] bytes, int rotationDegrees) {
        this.bytes = bytes;
        this.rotationDegrees = rotationDegrees;
    }
}
