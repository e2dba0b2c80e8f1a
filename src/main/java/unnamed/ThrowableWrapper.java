/*
 * Holds a Throwable and returns its toString; a null throwable makes toString throw
 * NullPointerException.
 */
package unnamed;

public final class ThrowableWrapper {

    public final Throwable throwable;

    public ThrowableWrapper(final Throwable throwable) {
        this.throwable = throwable;
    }

    @Override
    public final String toString() {
        return throwable.toString();
    }

}
