package unnamed;

/**
 * A file picked for an Amazfit band (isAmazfitBand). Its own header patterns are not in the
 * checkout, so the type comes from FileInfo's detection.
 */
public class AmazfitFileInfo extends FileInfo {

    public AmazfitFileInfo(byte[] data, boolean hasKnownType, ResourceType knownType) {
        super(data, hasKnownType, knownType);
    }
}
