package unnamed;

/**
 * Callbacks that UnitCallbackAction runs; plain: nothing in the checkout registers or creates
 * one, so only the entry's run, the one member that is called, stands here.
 */
public final class CallbackRegistry {

    private CallbackRegistry() {
    }

    /** A callback that runs when its action is invoked. */
    public interface Entry {
        void run();
    }
}
