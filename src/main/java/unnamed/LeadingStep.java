package unnamed;

/** The initial delay at the head of a plan; dropped when the plan is resent or retried. */
public class LeadingStep extends DelayStep {
    public LeadingStep(long delayMs) {
        super(delayMs);
    }
}
