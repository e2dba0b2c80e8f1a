package unnamed;

/**
 * The handler an Emitter runs when it is cancelled, given the cause; Emitter's callers only pass
 * it on.
 */
public interface CallbackFn extends Function1 {
}
