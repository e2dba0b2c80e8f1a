package unnamed

import android.hardware.Camera

/**
 * Reads what an opened camera offers from its parameters. Mode names the settings have no value
 * for are left out; a camera that lists no flash modes has none, so it offers flash off only.
 * The camera API lists no sensor sensitivities, so that set stays empty.
 */
fun Camera.getCapabilities(): CameraCapabilities {
    val parameters = parameters
    val flashModes = (parameters.supportedFlashModes ?: listOf(Camera.Parameters.FLASH_MODE_OFF))
        .mapNotNull { if (it == Camera.Parameters.FLASH_MODE_OFF) FlashMode.OFF else null }
        .toSet()
    val focusModes = parameters.supportedFocusModes.orEmpty().mapNotNull {
        when (it) {
            Camera.Parameters.FOCUS_MODE_AUTO -> AutoFocusMode.INSTANCE
            Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE -> ContinuousPictureFocusMode.CONTINUOUS_PICTURE
            Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO -> ContinuousFocusVideoMode.CONTINUOUS_FOCUS_VIDEO
            Camera.Parameters.FOCUS_MODE_EDOF -> EdofFocusMode.INSTANCE
            Camera.Parameters.FOCUS_MODE_FIXED -> FixedFocusMode.INSTANCE
            Camera.Parameters.FOCUS_MODE_INFINITY -> InfinityFocusMode.INSTANCE
            Camera.Parameters.FOCUS_MODE_MACRO -> MacroFocusMode.INSTANCE
            else -> null
        } as BaseBinder?
    }.toSet()
    val fpsRanges = parameters.supportedPreviewFpsRange.orEmpty().map {
        FpsRange(it[Camera.Parameters.PREVIEW_FPS_MIN_INDEX], it[Camera.Parameters.PREVIEW_FPS_MAX_INDEX])
    }.toSet()
    val antiBandingModes = parameters.supportedAntibanding.orEmpty().mapNotNull {
        when (it) {
            Camera.Parameters.ANTIBANDING_50HZ -> AntiBandingModeHz50.HZ50
            Camera.Parameters.ANTIBANDING_OFF -> AntiBandingModeNone.INSTANCE
            else -> null
        } as AntiBandingMode?
    }.toSet()
    return CameraCapabilities(
        flashModes,
        focusModes,
        IntRange(0, 100),
        IntRange(parameters.minExposureCompensation, parameters.maxExposureCompensation),
        fpsRanges,
        antiBandingModes,
        emptySet(),
        parameters.supportedPictureSizes.orEmpty().map { Resolution(it.width, it.height) }.toSet(),
        parameters.supportedPreviewSizes.orEmpty().map { Resolution(it.width, it.height) }.toSet()
    )
}
