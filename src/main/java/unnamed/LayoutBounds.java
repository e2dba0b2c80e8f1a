/*
 * Final type whose constructor accepts position and size values but stores nothing.
 */
package unnamed;

public final class LayoutBounds {
    public LayoutBounds(int left, int top, float sizeX, float sizeY) { }
}
