package unnamed;

/**
 * Stepper part bound to a StepperLayout; its implementations only look up their views, so it has no members.
 */
public interface LayoutBinder {
}
