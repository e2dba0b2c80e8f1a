package unnamed;

/**
 * Action that does nothing.
 */
public final class NoOpAction extends ActionBase {
    /**
     * performAction has no side effects and can be called any number of times.
     */
    @Override
    public final void performAction() {
    }

}
