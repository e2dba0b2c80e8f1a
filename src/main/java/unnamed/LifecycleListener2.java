/*
 * Callbacks for the start, stop and destroy events of a lifecycle.
 */
package unnamed;

public interface LifecycleListener2 {
    void onStart();

    void onStop();

    void onDestroy();
}
