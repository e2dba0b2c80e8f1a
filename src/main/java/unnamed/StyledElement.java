package unnamed;

// The job-state helpers that ExceptionHandlerResume reads a finished job's result through; plain: no boxed incomplete state is written in the checkout, so a state is its own value.
public final class StyledElement {
    private StyledElement() {
    }

    /** The value that a completed job's state stands for. */
    public static Object unboxState(Object state) {
        return state;
    }
}
