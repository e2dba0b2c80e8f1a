package unnamed;

/**
 * The owner for which a HandlerHolder posts its delayed work.
 */
public interface HandlerHost {
}
