package unnamed;

/**
 * All three callbacks are empty and do nothing.
 */
public final class NoOpLifecycleObserver implements ou0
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
