package unnamed;

/**
 * A damped spring with a unit mass that pulls a value towards finalPosition. updateValues moves a
 * value and its speed on by the exact solution of the spring's motion over the elapsed time.
 */
public final class SpringForce {
    public double finalPosition;
    public final double stiffness;
    public final double dampingRatio;
    public float valueThreshold;
    public float velocityThreshold;
    private final MassState massState = new MassState();

    /**
     * valueThreshold is the distance to finalPosition under which the value counts as arrived; the
     * speed threshold is 62.5 times it (the same distance covered in one 16 ms frame).
     */
    public SpringForce(double finalPosition, double stiffness, double dampingRatio, float valueThreshold) {
        this.finalPosition = finalPosition;
        this.stiffness = stiffness;
        this.dampingRatio = dampingRatio;
        this.valueThreshold = valueThreshold;
        this.velocityThreshold = valueThreshold * 62.5F;
    }

    /**
     * Moves the mass on by deltaTime milliseconds from value with speed velocity (units per second),
     * and returns the new value and speed. The returned state is reused by the next call.
     */
    public final MassState updateValues(long deltaTime, float value, float velocity) {
        double t = deltaTime / 1000.0D;
        double x0 = value - this.finalPosition;
        double v0 = velocity;
        double omega = Math.sqrt(this.stiffness);
        double zeta = this.dampingRatio;
        double x;
        double v;
        if (zeta > 1.0D) {
            // Overdamped: two decaying exponentials.
            double root = omega * Math.sqrt(zeta * zeta - 1.0D);
            double gammaPlus = -zeta * omega + root;
            double gammaMinus = -zeta * omega - root;
            double coeffB = (v0 - gammaMinus * x0) / (gammaPlus - gammaMinus);
            double coeffA = x0 - coeffB;
            x = coeffA * Math.exp(gammaMinus * t) + coeffB * Math.exp(gammaPlus * t);
            v = coeffA * gammaMinus * Math.exp(gammaMinus * t) + coeffB * gammaPlus * Math.exp(gammaPlus * t);
        } else if (zeta == 1.0D) {
            // Critically damped.
            double coeffA = x0;
            double coeffB = v0 + omega * x0;
            double decay = Math.exp(-omega * t);
            x = (coeffA + coeffB * t) * decay;
            v = coeffB * decay - omega * (coeffA + coeffB * t) * decay;
        } else {
            // Underdamped: a decaying oscillation.
            double dampedOmega = omega * Math.sqrt(1.0D - zeta * zeta);
            double coeffA = x0;
            double coeffB = (v0 + zeta * omega * x0) / dampedOmega;
            double decay = Math.exp(-zeta * omega * t);
            double cos = Math.cos(dampedOmega * t);
            double sin = Math.sin(dampedOmega * t);
            x = decay * (coeffA * cos + coeffB * sin);
            v = decay * (-zeta * omega * (coeffA * cos + coeffB * sin) + dampedOmega * (coeffB * cos - coeffA * sin));
        }

        MassState state = this.massState;
        state.value = (float) (x + this.finalPosition);
        state.velocity = (float) v;
        return state;
    }
}
