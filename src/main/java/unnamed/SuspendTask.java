package unnamed;

/**
 * A camera step that the caller waits for (ObjectUtils.runSuspend). Kind 4 (TakePhotoReference)
 * takes a photo with the session's opened camera. The continuation is kept as the callers hand it
 * in; the step itself runs on the caller's thread.
 */
public final class SuspendTask {
    public final Object receiver;
    public final Object continuation;
    public final int kind;

    public SuspendTask(Object receiver, Object continuation, int kind) {
        this.receiver = receiver;
        this.continuation = continuation;
        this.kind = kind;
    }

    /**
     * The step as a suspend call (SuspendContinuation9 resumes it so); it runs to its end at once.
     */
    public final Object invoke(Object scope, InterceptedContinuation continuation) {
        return run();
    }

    public final Object run() {
        switch (this.kind) {
            case 4:
                return ((CameraSession) this.receiver).getCamera().takePhoto();
            default:
                return null;
        }
    }
}
