// Draws one milestone: its fixed angle, whether it also turns with the track's heading, and what it renders.
package unnamed;

public abstract class RotationStyle {
    public final double angle;
    public final boolean orientation;

    public RotationStyle(double angle, boolean orientation) {
        this.angle = angle;
        this.orientation = orientation;
    }

    public abstract void render();
}
