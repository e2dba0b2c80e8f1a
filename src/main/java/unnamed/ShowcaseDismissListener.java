package unnamed;

/**
 * Told when a showcase (Tooltip) closes; id is its show-once key, or null.
 */
public interface ShowcaseDismissListener {
    void onDismissed(String id);
}
