package unnamed;

/**
 * What a showcase highlights: its size decides the highlight around it (TouchHitTester).
 */
public interface TouchTarget {
    int getWidth();

    int getHeight();
}
