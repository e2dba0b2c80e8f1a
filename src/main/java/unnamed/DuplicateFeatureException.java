package unnamed;

/**
 * Thrown when an application feature is installed while another feature already holds its key
 * (ApplicationFeatures.install). Unchecked, as install declares nothing. It stood under the name
 * ValidationException3, a checked "data type invalid" exception.
 */
public final class DuplicateFeatureException extends IllegalStateException {

    public DuplicateFeatureException(String message) {
        super(message);
    }
}
