package unnamed;

/**
 * A suspended call that knows the frame that called it, so the chain of callers can be walked.
 */
public interface StackFrame {
    StackFrame getCallerFrame();
}
