package unnamed;

/**
 * The base of ExceptionHandlerImpl: a handler asked whether it takes care of an exception. By
 * default it does not.
 */
public abstract class ExceptionHandlerBase {
    public boolean handleException(Throwable exception) {
        return false;
    }
}
