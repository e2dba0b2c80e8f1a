/*
 * A mutable holder for a value, a count, a flag and x/y offsets.
 */
package unnamed;

public final class ViewState {
    public Object value;
    public int count;
    public boolean flag;
    public float offsetX;
    public float offsetY;
}
