/*
 * Packs twelve two-argument operations into one lambda class, and each shared instance picks its
 * operation through kind. The operations are fold steps over coroutine context elements, ways of
 * resuming continuations or deferreds with a failure, and small value helpers. invoke switches on
 * kind and casts both arguments to the types that case expects, so arguments of the wrong type
 * throw ClassCastException. Instances keep no mutable state of their own; only case 11 changes an
 * object, and that object is the snapshot passed in.
 */
package unnamed;

import java.io.IOException;
import java.util.Objects;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class OperatorFunction extends Lambda implements FoldOperation {

    /**
     * Kind values 0 to 11 select the matching case in invoke, and arity 2 is passed on to Lambda.
     */
    public static final OperatorFunction RESUME_WITH_FAILURE = new OperatorFunction(2, 0);
    public static final OperatorFunction RESUME_WITH_WRITE_FAILURE = new OperatorFunction(2, 1);
    public static final OperatorFunction CHAR_AT = new OperatorFunction(2, 2);
    public static final OperatorFunction INVOKE_CONTINUATION = new OperatorFunction(2, 3);
    public static final OperatorFunction IDENTITY_BOOLEAN = new OperatorFunction(2, 4);
    public static final OperatorFunction OBJECT_EQUALS = new OperatorFunction(2, 5);
    public static final OperatorFunction COMPARE_NULLABLE = new OperatorFunction(2, 6);
    public static final OperatorFunction INCREMENT = new OperatorFunction(2, 7);
    public static final OperatorFunction CANCEL_UPDATE = new OperatorFunction(2, 8);
    public static final OperatorFunction ACCUMULATE_OR_PASS = new OperatorFunction(2, 9);
    public static final OperatorFunction FIRST_NON_NULL = new OperatorFunction(2, 10);
    public static final OperatorFunction COLLECT_RESULTS = new OperatorFunction(2, 11);

    public final int kind;

    /**
     * A kind outside 0 to 11 falls to the default branch, which behaves exactly like kind 3.
     */
    public OperatorFunction(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver, Object second) {
        switch (kind) {
            case 0: {
                Throwable ex = (Throwable) receiver;
                Continuation2 sr = (Continuation2) second;
                Objects.requireNonNull(ex);
                Objects.requireNonNull(sr);
                // The continuation is resumed with the throwable wrapped rather than with a value,
                // and Unit is returned so the lambda still yields a result.
                sr.resumeWith(new ThrowableWrapper(ex));
                return Unit.INSTANCE;
            }
            case 1: {
                Throwable t = (Throwable) receiver;
                Continuation2 sr = (Continuation2) second;
                Objects.requireNonNull(t);
                Objects.requireNonNull(sr);

                // Only an IOException is wrapped in ChannelWriteException, which keeps the
                // original as its cause; any other throwable is passed on unchanged.
                if (t instanceof IOException) {
                    sr.resumeWith(new ThrowableWrapper(new ChannelWriteException("Write operation future failed", t)));
                } else {
                    sr.resumeWith(new ThrowableWrapper(t));
                }
                return Unit.INSTANCE;
            }

            case 2:
                return ((CharSequence) receiver).charAt(((Number) second).intValue());
            case 3:
                return ((CoroutineContext) receiver).plus((ContextElement2) second);
            case 4: {
                // The Boolean receiver is unboxed and returned as is, so a null receiver throws
                // NullPointerException and the second argument is ignored.
                boolean a = (boolean) receiver;
                return a;
            }
            case 5:
                return ObjectUtils.areEqual(receiver, second);
            case 6: {
                // compareValues puts null before any non-null value, so null against 3 gives a
                // negative result; the null check guards the unboxing.
                Integer result = kotlin.comparisons.ComparisonsKt.compareValues((Comparable) receiver, (Comparable) second);
                return result == null ? 0 : result.intValue();
            }
            case 7:
                // Returns the receiver's int value plus one, so 4 gives 5 and Integer.MAX_VALUE
                // wraps to Integer.MIN_VALUE.
                return ((Number) receiver).intValue() + 1;
            case 8: {
                CoroutineRunner.UpdateState state = (CoroutineRunner.UpdateState) receiver;
                Throwable cause = (Throwable) second;
                Objects.requireNonNull(state);
                // Only a Pending state holds a deferred to fail, and other states are left alone.
                // A null cause is replaced by a CancellationException, so the waiting caller still
                // gets an error.
                if (state instanceof CoroutineRunner.UpdateState.Pending) {
                    Object sr = ((CoroutineRunner.UpdateState.Pending) state).continuation;
                    if (cause == null) {
                        cause = new CancellationException(
                                "DataStore scope was cancelled before updateData could complete");
                    }

                    ((kotlinx.coroutines.CompletableDeferred) sr).completeExceptionally(cause);
                }
                return Unit.INSTANCE;
            }
            case 9: {
                ContextElement2 c2 = (ContextElement2) second;
                // Counts AttributeAccessor elements. Starting from 0, the first accessor replaces
                // the accumulator with itself. The next accessor turns it into 2, because a
                // non-Integer counts as 1, and the one after that into 3. Other elements leave the
                // accumulator unchanged.
                if (c2 instanceof AttributeAccessor) {
                    Integer i = null;
                    Object obj = null;
                    if (receiver instanceof Integer) {
                        i = (Integer) receiver;
                        obj = i;
                    }
                    int a = obj != null ? i : 1;
                    if (a == 0) {
                        receiver = c2;
                    } else {
                        receiver = a + 1;
                    }
                }
                return receiver;
            }
            case 10: {
                AttributeAccessor a2 = (AttributeAccessor) receiver;
                ContextElement2 el = (ContextElement2) second;
                Object result = null;
                // Keeps the first accessor seen: a non-null accumulator wins, otherwise the
                // element is taken if it is an AttributeAccessor, and otherwise the result is
                // null.
                if (a2 != null) {
                    result = a2;
                } else if (el instanceof AttributeAccessor) {
                    result = el;
                }
                return result;
            }
            case 11: {
                ContextSnapshot state = (ContextSnapshot) receiver;
                ContextElement2 element = (ContextElement2) second;
                // Each accessor's attribute for the snapshot's context and the accessor itself go
                // into the same slot, and then index moves on. Both arrays need room for every
                // accessor folded in, or ArrayIndexOutOfBoundsException is thrown.
                if (element instanceof AttributeAccessor) {
                    AttributeAccessor el = (AttributeAccessor) element;
                    state.values[state.index] = el.getAttribute(state.context);
                    state.elements[state.index] = el;
                    ++state.index;
                }
                return state;
            }
            default:
                return ((CoroutineContext) receiver).plus((ContextElement2) second);
        }
    }
}
