package unnamed;

// A local that StepsContinuation keeps across a suspension; the step that fills it is not in the checkout, so the class holds nothing.
public final class FlowState {
}
