/*
 * Connects a result callback to the camera activity: a cancel restarts the camera with a true
 * argument, a result lets its target proceed, and progress is ignored.
 */
package unnamed;

import com.mc.miband1.ui.button.CameraActivity;

public final class CameraCallback2 implements ResultCallback4 {

    public final CameraActivity activity;

    public CameraCallback2(CameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel2() {
        int defaultValue = CameraActivity.defaultValue;
        activity.startCamera(true);
    }

    @Override
    public void onProgress(CacheKey2 key) {

    }

    @Override
    public void onResult(ActionTarget target) {
        target.proceed();
    }
}
