package unnamed;

/**
 * The configuration's selector chose a value of a setting that the camera does not offer.
 */
public final class InvalidSettingException extends CameraException {
    public InvalidSettingException(Object value, Class<?> settingType, Object supportedValues) {
        super("Selected " + settingType.getSimpleName() + " " + value + " is not among the supported values: " + supportedValues);
    }
}
