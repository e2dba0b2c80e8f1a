/*
 * Callbacks for an enabled switch changing state and for a reset.
 */
package unnamed;

public interface ToggleCallbacks {
    void onEnabledChanged(boolean z);

    void onReset();
}
