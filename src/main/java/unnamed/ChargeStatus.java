/*
 * Holds one set of camera settings in nine final fields, each assigned once by the constructor and
 * never reassigned.
 */
package unnamed;

/**
 * The settings chosen for one camera from the configuration and the camera's capabilities:
 * what CameraSession.collectStatus answers. A null sensor sensitivity leaves the camera's own.
 */
public final class ChargeStatus {
    public final FlashMode flashMode;
    public final BaseBinder focusMode;
    public final int jpegQuality;
    public final int exposureCompensation;
    public final FpsRange fpsRange;
    public final AntiBandingMode antiBandingMode;
    /**
     * Boxed rather than int so that null can be held; the other numeric settings are primitive and
     * always carry a value.
     */
    public final Integer sensorSensitivity;
    public final Resolution pictureResolution;
    public final Resolution previewResolution;

    /**
     * Arguments are positional and several share a type (two ints, two Resolutions), so swapping
     * jpegQuality with exposureCompensation, or the picture and preview resolutions, still
     * compiles.
     */
    public ChargeStatus(FlashMode flashMode, BaseBinder focusMode, int jpegQuality, int exposureCompensation,
                        FpsRange fpsRange, AntiBandingMode antiBandingMode, Integer sensorSensitivity,
                        Resolution pictureResolution, Resolution previewResolution) {
        this.flashMode = flashMode;
        this.focusMode = focusMode;
        this.jpegQuality = jpegQuality;
        this.exposureCompensation = exposureCompensation;
        this.fpsRange = fpsRange;
        this.antiBandingMode = antiBandingMode;
        this.sensorSensitivity = sensorSensitivity;
        this.pictureResolution = pictureResolution;
        this.previewResolution = previewResolution;
    }
}
