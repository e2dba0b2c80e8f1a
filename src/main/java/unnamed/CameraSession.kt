/*
 * Builds one CameraSource per camera index when constructed, holds a deferred for the active
 * camera, and turns the current CameraConfiguration into concrete settings for a source.
 * collectStatus reads the configuration once, awaits the source's capabilities, and lets each
 * configured selector pick from the supported values. Every pick is checked against its list
 * before it goes into a ChargeStatus. updateConfiguration hands that status to the source.
 * getOrientation maps the display's rotation, and getCamera yields a source only once the deferred
 * has been completed.
 */
package unnamed

import android.hardware.Camera
import android.view.Surface
import kotlinx.coroutines.CompletableDeferred

class CameraSession(val config: EventSink, private val display: WindowDisplayHolder,
                    val sensorSource: ImageScaleMode, val storage: PreviewConfigurable,
                    options: SessionHook,
                    val dispatcher: LoaderHost,
                    cameraCount: Int = Camera.getNumberOfCameras(), state: CameraConfiguration,
                    var callback: (Any?) -> Any?) {

    var state: CameraConfiguration = state
    /**
     * One entry per id from 0 until cameraCount, in id order; with a count of 0 the list stays
     * empty.
     */
    val cameraList = arrayListOf<CameraSource>()
    @JvmField
    val camera: CompletableDeferred<CameraSource>

    init {
        // For cameraCount 2 this reads lens info for ids 0 and 1 and wraps each with the shared
        // config.
        cameraList.addAll((0 until cameraCount).map { id -> CameraSource(config, LensInfoReader.read(id)) })

        this.callback = callback

        camera = CompletableDeferred()

        this.state = CameraConfiguration.Companion.defaults()

        (config as DefaultEventSink).record()

        this.callback = callback
        // state ends as the constructor argument, because this assignment runs after the defaults
        // were stored.
        this.state = state
    }

    /**
     * Any rotation value outside the four Surface constants falls back to portrait.
     */
    fun getOrientation(): OrientationBase = when(display.display.rotation) {
        Surface.ROTATION_0 -> VerticalPortraitOrientation.PORTRAIT
        Surface.ROTATION_90 -> LandscapeOrientation.LANDSCAPE
        Surface.ROTATION_180 -> VerticalReversePortrait.reversePortrait
        Surface.ROTATION_270 -> ReverseLandscapeOrientation.REVERSE_LANDSCAPE
        else -> VerticalPortraitOrientation.PORTRAIT
    }

    /**
     * Every setting except sensitivity follows the same rule: a null pick throws
     * UnsupportedSettingException, and a pick missing from the supported list throws
     * InvalidSettingException, so the first bad setting aborts the whole status.
     */
    suspend fun collectStatus(source: CameraSource): ChargeStatus {
        // Read once, so all choices below come from one configuration even if state is reassigned
        // while capabilities are awaited.
        val configuration = state
        (source.config as DefaultEventSink).record()
        val capabilities = source.capabilities.await() as CameraCapabilities

        val pictureResolutions = capabilities.pictureResolutions
        val pictureChoice = configuration.pictureResolution(pictureResolutions) as Descriptor?
            ?: throw UnsupportedSettingException(Resolution::class.java, pictureResolutions)
        if (!pictureResolutions.contains(pictureChoice)) {
            throw InvalidSettingException(pictureChoice, Resolution::class.java, pictureResolutions)
        }
        val pictureResolution = pictureChoice as Resolution

        val previewSelector = configuration.previewResolution
        // the aspect ratio stays NaN when either side is zero
        val width = pictureResolution.width
        var aspectRatio = Float.NaN
        if (width != 0) {
            val height = pictureResolution.height
            if (height != 0) {
                // A 4000 x 3000 picture gives 4000f / 3000 = 1.3333.
                aspectRatio = width.toFloat() / height
            }
        }
        // For a finite ratio, aspectRatio * 0.0 is 0, so the first argument is 0.0001; a NaN ratio
        // makes both arguments NaN.
        val ratioFilter = AspectRatioFilter(aspectRatio * 0.0 + 0.0001, aspectRatio)
        val ratioSelector = SwitchLambda(7, previewSelector, ratioFilter)
        val sizeSelector = SettingList(pictureResolution, 5)
        // The combined ratio and size selector comes first and the plain configured preview
        // selector second.
        val candidates = arrayOf<Function1>(SwitchLambda(7, ratioSelector, sizeSelector), previewSelector)
        val previewChooser = SettingList(candidates, 29)

        val flashModes = capabilities.flashModes
        val flashChoice = configuration.flashMode(flashModes) as Descriptor?
            ?: throw UnsupportedSettingException(FlashMode::class.java, flashModes)
        if (!flashModes.contains(flashChoice)) {
            throw InvalidSettingException(flashChoice, FlashMode::class.java, flashModes)
        }
        val flashMode = flashChoice as FlashMode

        val focusModes = capabilities.focusModes
        val focusChoice = configuration.focusMode(focusModes) as Descriptor?
            ?: throw UnsupportedSettingException(BaseBinder::class.java, focusModes)
        if (!focusModes.contains(focusChoice)) {
            throw InvalidSettingException(focusChoice, BaseBinder::class.java, focusModes)
        }
        val focusMode = focusChoice as BaseBinder

        // Both values are chosen against the ranges the capabilities report, not against lists, so
        // they get no membership check.
        val jpegQuality = Helpers.selectInt(configuration.jpegQuality, capabilities.jpegQualityRange)
        val exposureCompensation = Helpers.selectInt(configuration.exposureCompensation, capabilities.exposureCompensationRange)

        val fpsRanges = capabilities.previewFpsRanges
        val fpsChoice = configuration.previewFpsRange(fpsRanges) as Descriptor?
            ?: throw UnsupportedSettingException(FpsRange::class.java, fpsRanges)
        if (!fpsRanges.contains(fpsChoice)) {
            throw InvalidSettingException(fpsChoice, FpsRange::class.java, fpsRanges)
        }
        val fpsRange = fpsChoice as FpsRange

        val antiBandingModes = capabilities.antiBandingModes
        val antiBandingChoice = configuration.antiBandingMode(antiBandingModes) as Descriptor?
            ?: throw UnsupportedSettingException(AntiBandingMode::class.java, antiBandingModes)
        if (!antiBandingModes.contains(antiBandingChoice)) {
            throw InvalidSettingException(antiBandingChoice, AntiBandingMode::class.java, antiBandingModes)
        }
        val antiBandingMode = antiBandingChoice as AntiBandingMode

        val previewResolutions = capabilities.previewResolutions
        // The preview size comes from the composed chooser built above, which is tied to the
        // chosen picture resolution, rather than from the configured selector alone.
        val previewChoice = previewChooser(previewResolutions) as Descriptor?
            ?: throw UnsupportedSettingException(Resolution::class.java, previewResolutions)
        if (!previewResolutions.contains(previewChoice)) {
            throw InvalidSettingException(previewChoice, Resolution::class.java, previewResolutions)
        }
        val previewResolution = previewChoice as Resolution

        val sensitivitySelector = configuration.sensorSensitivity
        val sensitivities = capabilities.sensorSensitivities
        // Optional: with no selector configured the status carries null, and no exception or
        // membership check applies.
        val sensorSensitivity = (if (sensitivitySelector != null) sensitivitySelector(sensitivities) else null) as Int?

        return ChargeStatus(flashMode, focusMode, jpegQuality, exposureCompensation, fpsRange,
                antiBandingMode, sensorSensitivity, pictureResolution, previewResolution)
    }

    /**
     * Chooses the settings for source from the current configuration and applies them to it.
     */
    suspend fun updateConfiguration(source: CameraSource) {
        // If collectStatus throws, updateParameters is never called, so the source keeps its
        // earlier parameters.
        source.updateParameters(collectStatus(source))
    }

    /**
     * Before the camera is set, getCompleted throws IllegalStateException and Logger3.fail
     * throws it on with the message, so the null after it is never returned.
     */
    fun getCamera() = try {
        camera.getCompleted() as CameraSource
    } catch (e: IllegalStateException) {
        Logger3.fail("Camera has not started!")
        null
    }
}
