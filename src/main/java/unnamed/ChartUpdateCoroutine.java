/*
 * Suspend lambda of two arguments that reports an HTTP exchange to CommonUtils2.logFailure. invoke
 * calls create, which makes a fresh instance with the same view, view scope and callback and
 * stores the first argument as scope. It then runs invokeSuspend with Unit. invokeSuspend first
 * rethrows if the incoming result is a failure. It then passes the exchange's session, the
 * exchange and the callback to the logger, and finishes with Unit without suspending.
 */
package unnamed;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

public final class ChartUpdateCoroutine extends ArityLambda implements FoldOperation {
    public CoroutineScopeHolder scope;
    public final WrappedIOException2 callback;
    public final CoroutineScopeHolder viewScope;
    public final ChartView view;

    public ChartUpdateCoroutine(Continuation2 completion, ChartView view, CoroutineScopeHolder viewScope, WrappedIOException2 callback) {
        super(2, completion);
        this.view = view;
        this.viewScope = viewScope;
        this.callback = callback;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 completion) {
        CoroutineScopeHolder viewScope = this.viewScope;
        WrappedIOException2 callback = this.callback;
        ChartUpdateCoroutine updateContinuation = new ChartUpdateCoroutine(completion, view, viewScope, callback);
        // scope is set only here, so invokeSuspend must run on an instance made by create; one
        // built straight from the constructor has a null scope.
        updateContinuation.scope = (CoroutineScopeHolder) obj;
        return updateContinuation;
    }

    @Override
    public final Object invoke(Object viewScopeHolder, Object continuation) {
        return ((ChartUpdateCoroutine) create(viewScopeHolder, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ActivityImageUtils.throwOnFailure(result);
        CoroutineScopeHolder scope = this.scope;
        // scope must be a CoroutineState whose exchange is an HttpExchange, or these casts throw.
        CommonUtils2.logFailure(((HttpExchange) ((CoroutineState) scope).exchange).b().session, (HttpExchange) ((CoroutineState) scope).exchange, callback);
        return Unit.INSTANCE;
    }
}
