package unnamed;

/**
 * Interpolation curve interface for generating interpolation values.
 *
 * <p>Implementations of this interface define a mapping from an input fraction
 * to an output interpolation value.</p>
 */
public interface EasingCurve {
    /**
     * Returns the interpolation value for the given fraction.
     *
     * @return the interpolation value for the given fraction
     */
    public float getInterpolation(float factor);

    /**
     * Returns the current interpolation progress fraction.
     *
     * @return the progress value
     */
    public float getProgress();

    /**
     * Returns whether this curve loops.
     *
     * @return true if the curve loops
     */
    public boolean isLooping();
}
