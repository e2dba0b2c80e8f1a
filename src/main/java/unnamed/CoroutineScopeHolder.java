package unnamed;

/**
 * The context a pipeline interceptor runs in; ScopeState holds the call it runs for.
 */
public interface CoroutineScopeHolder {
}
