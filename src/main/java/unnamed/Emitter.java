package unnamed;

import kotlin.Unit;

/**
 * A producer handle that is also a Continuation2, so it can be resumed like one.
 */
public interface Emitter extends Continuation2 {

    void emit(Object obj, CallbackFn callback);

    boolean isCancelled();

    void onCancellation(CallbackFn callback);

    void onFinished(TaskDispatcher dispatcher, Unit unit);

    AngleBracketWrapper tryEmit(Object obj, CallbackFn callback);

    void finishEmit(Object token);
}
