/*
 * Continuation that, on resume, stores the result, sets the top bit of label, then passes itself
 * to the owner's runSuspend and returns what that returns.
 */
package unnamed;

public final class SuspendStateMachine extends InterceptedContinuation {
   public Object result;
   public int label;
   public SuspendOwner capturedOwner;
   public final SuspendOwner owner;

   public SuspendStateMachine(SuspendOwner owner, InterceptedContinuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.runSuspend(this);
   }
}
