package unnamed;

import androidx.dynamicanimation.animation.FloatPropertyCompat;

import java.util.ArrayList;

/**
 * A spring-driven animation of one float property of a target. The FrameDurationDispatcher of the
 * thread steps it once a frame (ActionRunnable2 kind 1) until its spring comes to rest.
 */
public class FrameCallback {
    public final Object target;
    public final FloatPropertyCompat property;
    public final SpringForce spring;
    public final ArrayList endListeners = new ArrayList();
    public float value;
    public float velocity;
    public float minValue = -Float.MAX_VALUE;
    public float maxValue = Float.MAX_VALUE;
    // Float.MAX_VALUE marks "no pending position".
    public float pendingPosition = Float.MAX_VALUE;
    public long lastFrameTime;
    public boolean running;
    public boolean startValueIsSet;
    public boolean endRequested;

    public FrameCallback(Object target, FloatPropertyCompat property, SpringForce spring) {
        this.target = target;
        this.property = property;
        this.spring = spring;
    }

    /**
     * The dispatcher of the calling thread, made on first use; the thread must have a Looper.
     */
    public static FrameDurationDispatcher getDispatcher() {
        ThreadLocal threadLocal = FrameDurationDispatcher.CHOREOGRAPHER_THREAD_LOCAL;
        FrameDurationDispatcher dispatcher = (FrameDurationDispatcher) threadLocal.get();
        if (dispatcher == null) {
            dispatcher = new FrameDurationDispatcher(new TaskDispatcher(0));
            threadLocal.set(dispatcher);
        }
        return dispatcher;
    }

    public void setPropertyValue(float value) {
        this.property.setValue(this.target, value);
    }
}
