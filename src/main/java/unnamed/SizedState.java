/*
 * Adds mutable current and original width and height fields to BaseState.
 */
package unnamed;

public class SizedState extends BaseState {
    public int height;
    public int originalHeight;
    public int originalWidth;
    public int width;
}
