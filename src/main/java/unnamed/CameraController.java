/*
 * Turns the phone's flashlight on and off by holding the back camera open with a repeating torch
 * request. Callers change only the requested state, pending, under the lock and post work to the
 * controller's thread. There, setEnabled moves the camera one step per pass: open, then session,
 * then torch request. Each step posts or awaits the next pass. Any failure closes everything,
 * clears the request and reports to the single listener.
 */
package unnamed;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Size;
import android.view.Surface;

import java.util.ArrayList;

/**
 * The phone's flashlight, driven from a band button (BaseService.cameraController). The back
 * camera is opened and a capture session with a repeating torch request keeps the light on.
 * All camera work runs on the controller's own thread (handler): updateRunnable applies the
 * requested state, killRunnable switches the light off.
 * Listener kinds: 0 error, 1 torch on/off, 2 camera available or not, 3 session ready.
 */
public final class CameraController {

    public interface Listener {
        void onCameraStateChanged(int kind, boolean value);
    }

    public final Context context;
    public final CameraManager cameraManager;
    public final HandlerThread thread;
    public final Handler handler;
    public final ToggleRunnable updateRunnable = new ToggleRunnable(this, 0);
    public final ToggleRunnable killRunnable = new ToggleRunnable(this, 1);
    public final CameraAvailabilityCallback availabilityCallback = new CameraAvailabilityCallback(this);
    public String cameraId;
    public Listener listener;
    // The torch state that was asked for; guarded by this.
    public boolean pending;
    public boolean available = true;
    public CameraDevice device;
    public CameraCaptureSession session;
    public SurfaceTexture surfaceTexture;
    public Surface surface;

    public CameraController(Context context) {
        // Keeps the application context, so the controller does not hold on to the context that
        // created it.
        this.context = context.getApplicationContext();
        this.cameraManager = (CameraManager) this.context.getSystemService(Context.CAMERA_SERVICE);
        // The posted runnables and the camera callbacks given this handler all run on this one
        // thread.
        this.thread = new HandlerThread("CameraController");
        this.thread.start();
        this.handler = new Handler(this.thread.getLooper());
        try {
            // A null id means no back camera with a flash was found, or the lookup threw; a later
            // openCamera then fails at once.
            this.cameraId = findTorchCamera();
        } catch (Exception e) {
            this.cameraId = null;
        }
        // Registered only with an id, which matches the condition under which release unregisters
        // it.
        if (this.cameraId != null) {
            this.cameraManager.registerAvailabilityCallback(this.availabilityCallback, this.handler);
        }
    }

    public final void setListener(Listener listener) {
        this.listener = listener;
    }

    /** Switches the light on. */
    public final void start() {
        setTorchEnabled(true);
    }

    /** Switches the light off; the camera is closed on the controller's thread. */
    public final void stop() {
        this.handler.post(this.killRunnable);
    }

    public final void setTorchEnabled(boolean enabled) {
        boolean changed;
        // The compare and set happen under one lock, so two racing calls cannot both see a change.
        // For example, start called twice posts one update, because the second call finds pending
        // already true.
        synchronized (this) {
            changed = this.pending != enabled;
            this.pending = enabled;
        }
        if (changed) {
            this.handler.post(this.updateRunnable);
            // The listener hears kind 1 right away on the caller's thread, before the camera has
            // done anything.
            updateState(1, enabled);
        }
    }

    /** Switches the light off and frees the camera and the controller's thread. */
    public final void release() {
        synchronized (this) {
            this.pending = false;
        }
        if (this.cameraId != null) {
            this.cameraManager.unregisterAvailabilityCallback(this.availabilityCallback);
        }
        // quitSafely still delivers messages already due, so this kill runs before the thread
        // ends.
        this.handler.post(this.killRunnable);
        this.thread.quitSafely();
    }

    /**
     * Applies the requested state on the controller's thread. forceDisable closes the camera
     * whatever was requested.
     */
    public final void setEnabled(boolean forceDisable) {
        boolean enabled;
        synchronized (this) {
            // Only pending is guarded by the lock; device, session and the surfaces are not.
            enabled = this.pending && !forceDisable;
        }
        try {
            if (enabled) {
                // Each pass does at most one step. If pending turned false meanwhile, the pass
                // after onOpened closes the camera instead.
                if (this.device == null) {
                    openCamera();
                    return;
                }
                if (this.session == null) {
                    startSession();
                    return;
                }
                // Reached only once both device and session are set; the request re-targets the
                // surface made by startSession.
                CaptureRequest.Builder builder = this.device.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
                builder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_TORCH);
                builder.addTarget(this.surface);
                this.session.setRepeatingRequest(builder.build(), null, this.handler);
            } else {
                closeCamera();
            }
        } catch (Exception e) {
            fail();
        }
    }

    /** Called once the capture session is configured, before the torch request is applied. */
    public final void onSessionReady() {
        updateState(3, true);
    }

    /** The camera could not be used: the light is marked off and the listener told. */
    public final void fail() {
        boolean wasOn;
        synchronized (this) {
            // The off report goes out only if the torch had been requested, so the listener sees
            // no off without an on. The error report (kind 0) is sent in either case.
            wasOn = this.pending;
            this.pending = false;
        }
        closeCamera();
        if (wasOn) {
            updateState(1, false);
        }
        updateState(0, true);
    }

    public final void notifyState(int kind, boolean value) {
        updateState(kind, value);
    }

    public final void updateState(int kind, boolean value) {
        // Read once into a local, so a concurrent setListener cannot change it between the check
        // and the call.
        Listener l = this.listener;
        if (l != null) {
            l.onCameraStateChanged(kind, value);
        }
    }

    public final String findTorchCamera() throws CameraAccessException {
        // The first id in the manager's order that has a flash and faces back wins; a missing
        // characteristic counts as no match.
        for (String id : this.cameraManager.getCameraIdList()) {
            CameraCharacteristics characteristics = this.cameraManager.getCameraCharacteristics(id);
            Boolean flash = characteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
            Integer facing = characteristics.get(CameraCharacteristics.LENS_FACING);
            if (flash != null && flash && facing != null && facing == CameraCharacteristics.LENS_FACING_BACK) {
                return id;
            }
        }
        return null;
    }

    public final void openCamera() throws CameraAccessException {
        if (this.cameraId == null) {
            fail();
            return;
        }
        this.cameraManager.openCamera(this.cameraId, new CameraDevice.StateCallback() {
            @Override
            public void onOpened(CameraDevice camera) {
                // Storing the device and posting again makes the next pass create the session.
                CameraController.this.device = camera;
                CameraController.this.handler.post(CameraController.this.updateRunnable);
            }

            @Override
            public void onDisconnected(CameraDevice camera) {
                // Only the current device can fail the controller, so a stale device cannot close
                // a newer one.
                if (CameraController.this.device == camera) {
                    fail();
                }
            }

            @Override
            public void onError(CameraDevice camera, int error) {
                // A null device also counts, since an error can come before onOpened stores
                // anything.
                if (camera == CameraController.this.device || CameraController.this.device == null) {
                    fail();
                }
            }
        }, this.handler);
    }

    public final void startSession() throws CameraAccessException {
        // The texture is only an output that the torch request can target; nothing here reads its
        // frames.
        this.surfaceTexture = new SurfaceTexture(0, false);
        Size size = smallestOutputSize();
        this.surfaceTexture.setDefaultBufferSize(size.getWidth(), size.getHeight());
        this.surface = new Surface(this.surfaceTexture);
        ArrayList<Surface> outputs = new ArrayList<>(1);
        outputs.add(this.surface);
        this.device.createCaptureSession(outputs, new CameraSessionCallback(this), this.handler);
    }

    public final Size smallestOutputSize() throws CameraAccessException {
        StreamConfigurationMap map = this.cameraManager.getCameraCharacteristics(this.cameraId)
                .get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
        Size best = null;
        if (map != null) {
            for (Size size : map.getOutputSizes(SurfaceTexture.class)) {
                // Picks the least area, keeping the first size on ties. For example, 640x480
                // (307200) loses to 320x240 (76800). The fallback is used when the map is null.
                if (best == null || size.getWidth() * size.getHeight() < best.getWidth() * best.getHeight()) {
                    best = size;
                }
            }
        }
        return best != null ? best : new Size(320, 240);
    }

    public final void closeCamera() {
        if (this.device != null) {
            this.device.close();
        }
        this.device = null;
        this.session = null;
        // startSession sets the texture before the surface, so a non-null surface means the
        // texture is set too. Calling this again does nothing further.
        if (this.surface != null) {
            this.surface.release();
            this.surfaceTexture.release();
        }
        this.surface = null;
        this.surfaceTexture = null;
    }
}
