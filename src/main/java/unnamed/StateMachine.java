// Suspend state machine that ResumeContinuation4 and SuspendStateMachine2 re-enter; nothing in the checkout implements it, so it is plain.
package unnamed;

public interface StateMachine {
    Object run(InterceptedContinuation continuation);

    Object run(Object arg, InterceptedContinuation continuation);
}
