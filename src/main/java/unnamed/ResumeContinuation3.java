/*
 * Continuation that re-enters MultipartPartFlow.advance with itself. invokeSuspend stores the
 * resumed value in result and sets the top bit of label, leaving the lower bits unchanged.
 */
package unnamed;

public final class ResumeContinuation3 extends InterceptedContinuation {
    public Object result;
    public int label;
    public MultipartPartFlow current;
    public final MultipartPartFlow owner;

    public ResumeContinuation3(MultipartPartFlow owner, InterceptedContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.owner.advance(this);
    }
}
