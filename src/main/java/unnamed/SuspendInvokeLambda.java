/*
 * Coroutine lambda that runs the given block against the database of a service contract receiver.
 * create makes a fresh copy bound to the receiver, and invoke creates one and runs invokeSuspend
 * at once, which checks the incoming result and returns whatever the block returns.
 */
package unnamed;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

public final class SuspendInvokeLambda extends ArityLambda implements FoldOperation {
    public Object receiver;
    public final Function1 block;

    public SuspendInvokeLambda(Continuation2 $completion, Function1 $block) {
        super(2, $completion);
        this.block = $block;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        SuspendInvokeLambda suspendInvokeLambda = new SuspendInvokeLambda(continuation2, this.block);
        suspendInvokeLambda.receiver = obj;
        return suspendInvokeLambda;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each call works on a new instance, so concurrent invocations do not share the receiver
        // field.
        return ((SuspendInvokeLambda) create((ServiceContract) p1, (Continuation2) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here before the database is touched.
        ActivityImageUtils.throwOnFailure(result);
        ServiceContract contract = (ServiceContract) receiver;
        SqlDatabase database = ((ServiceContractImpl) contract).getDatabase();
        return block.invoke(database);
    }
}
