package unnamed;

/**
 * A stepper part that shows the layout's progress message (StepperProgressHolder); nothing calls a member of it.
 */
public interface ProgressMessageHandler {
}
