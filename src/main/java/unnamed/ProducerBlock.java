package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

// The body a channel flow runs in its own scope when it is collected (ChannelFlowOperator.resolve); the channel between producer and collector is not in the checkout, so it is plain: the producer runs in the collector's coroutine and reaches the collector through this block, its scope.
public final class ProducerBlock extends ArityLambda implements FoldOperation, CacheHandle {
    public final SuspendAction2 collector;
    public final ChannelFlowOperator flow;
    public final int kind;
    public Object scope;
    public int label;

    public ProducerBlock(SuspendAction2 collector, ChannelFlowOperator flow, Continuation2 completion, int kind) {
        super(2, completion);
        this.collector = collector;
        this.flow = flow;
        this.kind = kind;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 completion) {
        ProducerBlock block = new ProducerBlock(this.collector, this.flow, completion, this.kind);
        block.scope = obj;
        return block;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ProducerBlock) create(scope, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (this.label == 0) {
            ResultKt.throwOnFailure(result);
            this.label = 1;
            Object produced = this.flow.produceImpl(this, this);
            if (produced == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return produced;
            }
        } else if (this.label == 1) {
            ResultKt.throwOnFailure(result);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
