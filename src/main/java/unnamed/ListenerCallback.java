package unnamed;

/**
 * A suspending block of two arguments (its receiver and the continuation it resumes); arguments and
 * result are untyped, so callers cast the result.
 */
public interface ListenerCallback extends BaseFunction {
    Object invoke(Object receiver, Object continuation);
}
