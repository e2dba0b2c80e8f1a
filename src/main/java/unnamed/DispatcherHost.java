package unnamed;

/**
 * Where FrameDurationDispatcher posts its frame callbacks: TaskDispatcher's default kind, which
 * holds the Choreographer and the Looper of the thread that created it.
 */
public interface DispatcherHost {
}
