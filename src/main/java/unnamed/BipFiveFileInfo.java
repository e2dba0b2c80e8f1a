package unnamed;

/**
 * A file picked for a Bip 5 variant band. Its own header patterns are not in the checkout, so the
 * type comes from FileInfo's detection.
 */
public class BipFiveFileInfo extends FileInfo {

    public BipFiveFileInfo(byte[] data, boolean hasKnownType, ResourceType knownType) {
        super(data, hasKnownType, knownType);
    }
}
