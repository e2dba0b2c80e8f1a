package unnamed;

/**
 * A file picked for a source-53 or cross-family band. Its own header patterns are not in the
 * checkout, so the type comes from FileInfo's detection.
 */
public class CrossFamilyFileInfo extends FileInfo {

    public CrossFamilyFileInfo(byte[] data, boolean hasKnownType, ResourceType knownType) {
        super(data, hasKnownType, knownType);
    }
}
