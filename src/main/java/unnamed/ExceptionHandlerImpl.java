/*
 * Overrides handleException so that every call throws NullPointerException, as throw null does,
 * and never returns.
 */
package unnamed;

public final class ExceptionHandlerImpl extends ExceptionHandlerBase {
    @Override
    public final boolean handleException(Throwable id) {
        throw null;
    }
}
