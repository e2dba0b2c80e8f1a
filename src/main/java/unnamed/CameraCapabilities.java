/*
 * Holds the choices one camera offers for each setting, as one value; the getCapabilities
 * extension fills it from an opened camera's parameters.
 */
package unnamed;

import java.util.Set;

import kotlin.ranges.IntRange;

/**
 * What one camera offers: the values of each setting that CameraSession.collectStatus chooses
 * from.
 */
public final class CameraCapabilities {
    /**
     * From getCapabilities this holds at most FlashMode.OFF, because every other flash mode name
     * maps to nothing.
     */
    public final Set<FlashMode> flashModes;
    public final Set<BaseBinder> focusModes;
    /**
     * Both ranges are inclusive; getCapabilities sets quality to 0..100 and exposure to the
     * camera's own minimum through maximum compensation.
     */
    public final IntRange jpegQualityRange;
    public final IntRange exposureCompensationRange;
    public final Set<FpsRange> previewFpsRanges;
    public final Set<AntiBandingMode> antiBandingModes;
    /**
     * getCapabilities leaves this empty, because the old camera API lists no sensitivities.
     */
    public final Set<Integer> sensorSensitivities;
    public final Set<Resolution> pictureResolutions;
    public final Set<Resolution> previewResolutions;

    public CameraCapabilities(Set<FlashMode> flashModes, Set<BaseBinder> focusModes, IntRange jpegQualityRange,
                              IntRange exposureCompensationRange, Set<FpsRange> previewFpsRanges,
                              Set<AntiBandingMode> antiBandingModes, Set<Integer> sensorSensitivities,
                              Set<Resolution> pictureResolutions, Set<Resolution> previewResolutions) {
        this.flashModes = flashModes;
        this.focusModes = focusModes;
        this.jpegQualityRange = jpegQualityRange;
        this.exposureCompensationRange = exposureCompensationRange;
        this.previewFpsRanges = previewFpsRanges;
        this.antiBandingModes = antiBandingModes;
        this.sensorSensitivities = sensorSensitivities;
        this.pictureResolutions = pictureResolutions;
        this.previewResolutions = previewResolutions;
    }
}
