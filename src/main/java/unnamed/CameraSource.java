package unnamed;

import android.hardware.Camera;

import java.io.IOException;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.Job;

/**
 * One hardware camera of a session: its lens, the opened camera, its capabilities once they are
 * read, and the settings applied to it.
 */
public final class CameraSource {
    public final EventSink config;
    public final LensInfoReader.Info info;
    /**
     * Completed with the camera's capabilities once it is opened; the session's choices wait on
     * it.
     */
    public final CompletableDeferred capabilities = CompletableDeferredKt.CompletableDeferred((Job) null);
    public Camera camera;
    public ParametersProvider parametersProvider;
    public PreviewOrientation previewOrientation;
    // The turn, in degrees, that a photo taken now needs to stand upright.
    public int imageRotation;

    public CameraSource(EventSink config, LensInfoReader.Info info) {
        config.getClass();
        info.getClass();
        this.config = config;
        this.info = info;
    }

    /**
     * Turns the preview by the camera's mounting angle less the screen rotation. A front lens is
     * mirrored, so its angle runs the other way. A quarter or three-quarter turn makes the preview
     * Rotated (width and height swap); any other turn leaves it Unrotated.
     */
    public final void setDisplayOrientation(OrientationState orientationState) {
        config.record();
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        Camera.getCameraInfo(info.cameraId, cameraInfo);
        int screenDegrees = orientationState.screenOrientation.degrees;
        int degrees;
        if (info.lensPosition instanceof FrontLensPosition) {
            degrees = (360 - (cameraInfo.orientation + screenDegrees) % 360) % 360;
        } else {
            degrees = (cameraInfo.orientation - screenDegrees + 360) % 360;
        }
        camera.setDisplayOrientation(degrees);
        imageRotation = info.lensPosition instanceof FrontLensPosition
                ? (cameraInfo.orientation + screenDegrees) % 360
                : degrees;
        previewOrientation = degrees == 90 || degrees == 270
                ? new PreviewOrientation.Rotated()
                : new PreviewOrientation.Unrotated();
    }

    /**
     * Points the camera's preview at the renderer's texture or surface holder.
     */
    public final void setDisplaySurface(CameraPreview preview) throws IOException {
        config.record();
        if (preview.surfaceTexture != null) {
            camera.setPreviewTexture(preview.surfaceTexture);
        } else {
            camera.setPreviewDisplay(preview.surfaceHolder);
        }
    }

    /**
     * Takes a picture and waits for its bytes; the photo carries the rotation of the current
     * screen orientation.
     */
    public final CapturedImage takePhoto() {
        config.record();
        java.util.concurrent.atomic.AtomicReference<CapturedImage> result = new java.util.concurrent.atomic.AtomicReference<>();
        java.util.concurrent.CountDownLatch latch = new java.util.concurrent.CountDownLatch(1);
        camera.takePicture(null, null, new PhotoCaptureCallback(result, imageRotation, latch));
        try {
            latch.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return result.get();
    }

    /**
     * Resumption point of a camera configuration (CameraContinuation): applies the given settings;
     * a resumption that carries none changes nothing.
     */
    public final Object configureCamera(ChargeStatus status, Object options, InterceptedContinuation continuation) {
        if (status != null) {
            updateParameters(status);
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Resumption point of a suspending camera routine (SuspendContinuation7 re-enters it with the
     * camera's session). The routine is not in the checkout and nothing starts it, so a resumption
     * completes at once, as configureCamera's does without settings.
     */
    public static Object runSuspend$road(CameraSource source, Object argument, InterceptedContinuation continuation) {
        return kotlin.Unit.INSTANCE;
    }

    public final void startPreview() {
        config.record();
        camera.startPreview();
    }

    /**
     * Writes the chosen settings into the camera's parameters and applies them.
     */
    public final void updateParameters(ChargeStatus status) {
        config.record();
        Camera.Parameters parameters = camera.getParameters();
        if (status.flashMode == FlashMode.OFF) {
            parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
        }
        String focusMode = focusModeName(status.focusMode);
        if (focusMode != null) {
            parameters.setFocusMode(focusMode);
        }
        parameters.setJpegQuality(status.jpegQuality);
        parameters.setExposureCompensation(status.exposureCompensation);
        parameters.setPreviewFpsRange(status.fpsRange.min, status.fpsRange.max);
        if (status.antiBandingMode instanceof AntiBandingModeHz50) {
            parameters.setAntibanding(Camera.Parameters.ANTIBANDING_50HZ);
        } else if (status.antiBandingMode instanceof AntiBandingModeNone) {
            parameters.setAntibanding(Camera.Parameters.ANTIBANDING_OFF);
        } else if (status.antiBandingMode instanceof FpsOption) {
            parameters.setAntibanding(Camera.Parameters.ANTIBANDING_60HZ);
        } else if (status.antiBandingMode instanceof JpegOption) {
            parameters.setAntibanding(Camera.Parameters.ANTIBANDING_AUTO);
        }
        parameters.setPictureSize(status.pictureResolution.width, status.pictureResolution.height);
        parameters.setPreviewSize(status.previewResolution.width, status.previewResolution.height);
        camera.setParameters(parameters);
    }

    /**
     * The camera API's name for a focus mode; null for a mode it has no name for.
     */
    private static String focusModeName(BaseBinder focusMode) {
        if (focusMode instanceof AutoFocusMode) {
            return Camera.Parameters.FOCUS_MODE_AUTO;
        }
        if (focusMode instanceof ContinuousPictureFocusMode) {
            return Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE;
        }
        if (focusMode instanceof ContinuousFocusVideoMode) {
            return Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO;
        }
        if (focusMode instanceof EdofFocusMode) {
            return Camera.Parameters.FOCUS_MODE_EDOF;
        }
        if (focusMode instanceof FixedFocusMode) {
            return Camera.Parameters.FOCUS_MODE_FIXED;
        }
        if (focusMode instanceof InfinityFocusMode) {
            return Camera.Parameters.FOCUS_MODE_INFINITY;
        }
        if (focusMode instanceof MacroFocusMode) {
            return Camera.Parameters.FOCUS_MODE_MACRO;
        }
        return null;
    }
}
