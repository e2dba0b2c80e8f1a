/*
 * Answers onStart, onStop and onDestroy with empty bodies, ignoring every lifecycle event.
 */
package unnamed;

public final class NoOpLifecycleObserver implements LifecycleListener2
{
    @Override
    public final void onDestroy() {
    }
    
    @Override
    public final void onStart() {
    }
    
    @Override
    public final void onStop() {
    }
}
