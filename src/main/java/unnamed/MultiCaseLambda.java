/*
 * One-argument Kotlin function whose body is chosen by caseIndex, with the receiver cast to a
 * different type in each case. The cases cancel a Cancellable3, return the type of a parameter at
 * a stored index, finish a CoroutineRunner, or hand out the next counter value. Any other index
 * returns the receiver and ignores the argument.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class MultiCaseLambda extends Lambda implements Function1 {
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
                KotlinType type = ((jq7) member.getParameters().get(((ParamDescriptorRef) this.receiver).index)).getType();
                return type;
            }
            case 2: {
                Throwable error = (Throwable) obj;
                // A null throwable leaves the state unchanged. The runner's file path is still
                // removed from activePaths, under the shared lock.
                if (error != null) {
                    ((CoroutineRunner) this.receiver).state.setValue(new ErrorResult2(error));
                }
                Object lock = CoroutineRunner.lock;
                CoroutineRunner runner = (CoroutineRunner) this.receiver;
                synchronized (lock) {
                    CoroutineRunner.activePaths.remove(runner.getFile().getAbsolutePath());
                }
                return Unit.INSTANCE;
            }
            case 3: {
                // getAndIncrement returns the old value, so a counter at 0 yields 0 and then holds
                // 1.
                return ((SequenceCounter) this.receiver).counter.getAndIncrement();
            }
            default: {
                return (KotlinType) this.receiver;
            }
        }
    }
}
