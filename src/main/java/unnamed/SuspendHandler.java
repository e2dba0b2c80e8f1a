package unnamed;

// The suspending step that StepsContinuation re-enters; nothing in the checkout implements it, so only the call the continuation makes is written.
public interface SuspendHandler {
    Object handle(Object argument, InterceptedContinuation continuation);
}
