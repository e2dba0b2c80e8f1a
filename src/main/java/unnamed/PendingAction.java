package unnamed;

/**
 * An action kept for later. DeferredActionTask kind 7 and ActionRunnable2 kind 8 run one; nothing
 * in the checkout creates those kinds or implements this type.
 */
public interface PendingAction {
    void perform();

    static void execute(PendingAction action) {
        action.perform();
    }
}
