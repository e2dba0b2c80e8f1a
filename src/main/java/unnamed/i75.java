package unnamed;

/**
 * An operation descriptor of the lock-free structures: a stores it on the object it works on and
 * a(affected) carries the operation out there, returning its outcome.
 */
public abstract class i75 {
    public abstract Object a(Object affected);
}
