package unnamed;

/**
 * A type constructor as the type checker handles it.
 */
public interface MemberBase {
}
