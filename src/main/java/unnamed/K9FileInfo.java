package unnamed;

/**
 * A file picked for a Mi Band 5. Its own header patterns are not in the checkout, so the type
 * comes from FileInfo's detection.
 */
public class K9FileInfo extends FileInfo {

    public K9FileInfo(byte[] data, boolean hasKnownType, ResourceType knownType) {
        super(data, hasKnownType, knownType);
    }
}
