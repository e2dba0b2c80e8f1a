package unnamed;

/**
 * The configuration's selector chose none of the values of a setting that the camera offers.
 */
public final class UnsupportedSettingException extends CameraException {
    public UnsupportedSettingException(Class<?> settingType, Object supportedValues) {
        super("No " + settingType.getSimpleName() + " selected among the supported values: " + supportedValues);
    }
}
