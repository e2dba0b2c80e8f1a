package unnamed;

/**
 * A file picked for a band of the extended family (isBandWithExtendedFeatures, GTR, GTS, Rex, Ares).
 * That family's own header patterns are not in the checkout, so the type comes from FileInfo's
 * detection.
 */
public class ExtendedFileInfo extends FileInfo {

    public ExtendedFileInfo(byte[] data, boolean hasKnownType, ResourceType knownType) {
        super(data, hasKnownType, knownType);
    }
}
