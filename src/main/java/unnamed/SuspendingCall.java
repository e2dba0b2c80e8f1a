package unnamed;

public final class SuspendingCall extends InterceptedContinuation {
   public Object savedValue;
   public CoroutineRunner savedRunner;
   public SuspendState savedState;
   public Object lastResult;
   public int label;
   public final CoroutineRunner receiver;

   public SuspendingCall(CoroutineRunner receiver, InterceptedContinuation completion) {
      super(completion);
      this.receiver = receiver;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.lastResult = result;
      // sign bit flags a resumed call
      this.label |= Integer.MIN_VALUE;
      CoroutineRunner.Companion companion = CoroutineRunner.DEFAULT;
      return this.receiver.run(null, this);
   }

   /**
    * Resumption point of the call's own suspending step (SuspendingCallContinuation re-enters it).
    * The step is not in the checkout and nothing starts it, so a resumption completes at once.
    */
   public final Object call(Object argument, InterceptedContinuation continuation) {
      return kotlin.Unit.INSTANCE;
   }
}
