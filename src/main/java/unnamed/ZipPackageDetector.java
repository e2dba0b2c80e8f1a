package unnamed;

/**
 * A file picked for a band of a known source (isKnownBandSource), whose updates come as zip
 * packages. Its own header patterns are not in the checkout, so the type comes from FileInfo's
 * detection.
 */
public class ZipPackageDetector extends FileInfo {

    public ZipPackageDetector(byte[] data, boolean hasKnownType, ResourceType knownType) {
        super(data, hasKnownType, knownType);
    }
}
