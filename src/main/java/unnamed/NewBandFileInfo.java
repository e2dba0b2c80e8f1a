package unnamed;

/**
 * A file picked for the newer bands (weather, Rex series, Pop/Bip U, next generation). Their own
 * header patterns are not in the checkout, so the type comes from FileInfo's detection.
 */
public class NewBandFileInfo extends FileInfo {

    public NewBandFileInfo(byte[] data, boolean hasKnownType, ResourceType knownType) {
        super(data, hasKnownType, knownType);
    }
}
