/*
 * Holds the resume state of a suspended CameraSource.runSuspend$road call, including a saved
 * CameraSource and CameraSession, and calls that method again with itself when resumed.
 */
package unnamed;

public final class SuspendContinuation7 extends InterceptedContinuation {
    public Object result;
    public int label;
    public CameraSource L$0;
    public CameraSession L$1;
    public final CameraSource this$0;

    public SuspendContinuation7(CameraSource cameraSource, InterceptedContinuation interceptedContinuation) {
        super(interceptedContinuation);
        this.this$0 = cameraSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label is set on resume; the lower bits keep the step.
        this.label |= Integer.MIN_VALUE;
        Object runSuspend$road = CameraSource.runSuspend$road(this.this$0, null, this);
        return runSuspend$road;
    }
}
