package unnamed;

import kotlin.Unit;

public final class MultiCaseLambda extends LambdaBase implements f72 {
    public final int caseIndex;
    public final Object receiver;

    public MultiCaseLambda(Object object, int caseIndex) {
        super(1);
        this.caseIndex = caseIndex;
        this.receiver = object;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (caseIndex) {
            case 0: {
                ((Cancellable3) this.receiver).cancel();
                return Unit.INSTANCE;
            }
            case 1: {
                RxJavaPlugins3 member = (RxJavaPlugins3) obj;
                ma3 type = ((jq7) member.getParameters().get(((ParamDescriptorRef) this.receiver).index)).getType();
                return type;
            }
            case 2: {
                Throwable error = (Throwable) obj;
                if (error != null) {
                    ((CoroutineRunner) this.receiver).state.update(null, new ErrorResult2(error));
                }
                Object lock = CoroutineRunner.lock;
                CoroutineRunner runner = (CoroutineRunner) this.receiver;
                synchronized (lock) {
                    CoroutineRunner.activePaths.remove(runner.getFile().getAbsolutePath());
                }
                return Unit.INSTANCE;
            }
            case 3: {
                return ((SequenceCounter) this.receiver).counter.getAndIncrement();
            }
            default: {
                return (ma3) this.receiver;
            }
        }
    }
}
