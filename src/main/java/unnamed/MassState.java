package unnamed;

/**
 * The position and speed of a spring's mass after one step of SpringForce.updateValues.
 */
public final class MassState {
    public float value;
    public float velocity;
}
