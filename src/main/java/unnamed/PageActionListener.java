package unnamed;

/**
 * Opens the screen or page for a home card id.
 */
public interface PageActionListener {
    void navigateTo(int field);
}
