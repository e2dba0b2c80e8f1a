/*
 * Immutable holder for one int position, fixed when it is constructed.
 */
package unnamed;

public final class PositionHolder extends BaseHolder {
    public final int position;

    public PositionHolder(int position) {
        this.position = position;
    }
}
