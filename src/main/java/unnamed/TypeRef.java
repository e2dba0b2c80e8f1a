package unnamed;

/**
 * Any type as the type checker handles it, before it is known to be simple or flexible.
 */
public interface TypeRef {
}
