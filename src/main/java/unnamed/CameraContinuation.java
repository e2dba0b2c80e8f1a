/*
 * Holds the suspended state of CameraSource.configureCamera: result keeps the value it resumes
 * with, label tracks progress, and the L$ fields keep the list, parameters and camera across
 * suspension.
 */
package unnamed;

import android.hardware.Camera;

import java.util.List;

public final class CameraContinuation extends InterceptedContinuation {
    public Object result;
    public int label;
    public List L$0;
    public Camera.Parameters L$1;
    public Camera.Parameters L$2;
    public Camera L$3;
    public final CameraSource this$0;

    public CameraContinuation(CameraSource cameraSource, InterceptedContinuation interceptedContinuation) {
        super(interceptedContinuation);
        this.this$0 = cameraSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this object as a resumption, so configureCamera is re-entered
        // with null arguments and has to take its state from these fields.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.configureCamera(null, null, this);
    }
}
