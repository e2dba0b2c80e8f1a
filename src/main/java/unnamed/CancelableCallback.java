package unnamed;

/**
 * The cancel side of TaskDispatcher's callbacks, as its class header names it. No caller reaches
 * TaskDispatcher through this type, so it declares nothing of its own. The header used
 * CancelListener's name, which is the dialogs' button listener.
 */
public interface CancelableCallback {
}
