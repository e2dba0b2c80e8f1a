package unnamed;

/**
 * Implemented by the screen that hosts the health statistics pages; the pages keep it as their
 * listener once attached.
 */
public interface ActivityRef2 {
}
