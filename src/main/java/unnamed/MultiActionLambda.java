/*
 * A two-argument lambda whose mode picks one of five actions on target. Mode 0 sets a result code
 * on a BroadcastReceiverCondition, and mode 1 sends a code and bundle to a ResultReceiver. Mode 2
 * is a fold step that checks an emission's context against the collector's. Mode 3 adds every
 * value under a key to a MultiValueMapBuilder, and any other mode adds only values not already
 * stored. Mode, target and argument types must match the casts, or a ClassCastException follows.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import android.os.Bundle;
import android.os.ResultReceiver;

import com.joaomgcd.taskerpluginlibrary.condition.BroadcastReceiverCondition;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.Unit;

public final class MultiActionLambda extends Lambda implements FoldOperation {
    /**
     * Set once at construction and never changed.
     */
    public final int mode;
    public final Object target;

    public MultiActionLambda(Object obj, int i) {
        super(2);
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                // Only the int becomes the result code; the second argument is cast but not passed
                // on.
                int intValue = ((Number) obj).intValue();
                Bundle bundle = (Bundle) obj2;
                ((BroadcastReceiverCondition) this.target).setResultCode(intValue);
                return Unit.INSTANCE;
            }
            case 1: {
                int iIntValue = ((Number) obj).intValue();
                Bundle bundle = (Bundle) obj2;
                ((ResultReceiver) this.target).send(iIntValue, bundle);
                return Unit.INSTANCE;
            }
            case 2: {
                // The accumulator counts matching context elements: each match adds one, and any
                // mismatch returns Integer.MIN_VALUE. For example, three matching elements fold 0
                // into 3.
                int intValue = ((Number) obj).intValue();
                ContextElement2 element = (ContextElement2) obj2;
                ContextKey key = element.getKey();
                ContextElement2 element2 = ((CheckedFlowCollector) this.target).context.get(key);
                // For the job key, the emitting job is walked up through scope coroutine (ResumeContinuation2) parents
                // until it reaches the collector's job, a job of another kind, or no parent.
                if (key == UiHelper.KIND_18) {
                    FutureOwner expectedJob = (FutureOwner) element2;
                    FutureOwner emissionJob = (FutureOwner) element;
                    // Walk up the emitting job's parents until the collecting job is reached
                    while (true) {
                        FutureOwner parentJob = null;
                        if (emissionJob == null) {
                            emissionJob = null;
                            break;
                        }
                        if (emissionJob == expectedJob || !(emissionJob instanceof ResumeContinuation2)) {
                            break;
                        }
                        JobBase job = (JobBase) emissionJob;
                        // The parent handle is read with a volatile Unsafe read at HANDLE_OFFSET,
                        // so a concurrent update is seen; a null handle ends the walk with null.
                        ChildJobHandle handle = (ChildJobHandle) UnsafeHolder.UNSAFE.getObjectVolatile(job, JobBase.HANDLE_OFFSET);
                        if (handle != null) {
                            parentJob = handle.getParent();
                        }
                        emissionJob = parentJob;
                    }
                    // Any job other than the collector's job, including null when a job was
                    // expected, throws; two null jobs pass.
                    if (emissionJob != expectedJob) {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                                + emissionJob + ", expected child of " + expectedJob
                                + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                                .toString());
                    }
                    // The job counts as a matched element only when the collector actually has
                    // one.
                    return expectedJob != null ? intValue + 1 : intValue;
                }
                // Keys other than the job key must refer to the very same element instance.
                return element != element2 ? Integer.MIN_VALUE : intValue + 1;
            }
            case 3: {
                String str = (String) obj;
                List list = (List) obj2;
                // Both arguments are null-checked through getClass() before the values are added.
                str.getClass();
                list.getClass();
                ((MultiValueMapBuilder) this.target).addAll(str, (Iterable) list);
                return Unit.INSTANCE;
            }
            default: {
                String key2 = (String) obj;
                List list = (List) obj2;
                key2.getClass();
                list.getClass();
                MultiValueMapBuilder xyVar = (MultiValueMapBuilder) this.target;
                Iterable items = (Iterable) list;
                // The existing values are copied into a set, and only incoming values missing from
                // it are kept. For example, existing [a, b] and incoming [b, c, c] adds [c, c],
                // because repeats within the input are not removed.
                List existing = (List) xyVar.values.get(key2);
                Set items2 = existing != null ? kotlin.collections.CollectionsKt.toSet((Iterable) existing) : kotlin.collections.SetsKt.emptySet();
                ArrayList arrayList = new ArrayList();
                for (Object element3 : items) {
                    // Each incoming element is cast to String, so a non-String element throws
                    // ClassCastException.
                    if (!items2.contains((String) element3)) {
                        arrayList.add(element3);
                    }
                }
                xyVar.addAll(key2, arrayList);
                return Unit.INSTANCE;
            }
        }
    }
}
