package unnamed;

/**
 * The reflection code's resolver of single-abstract-method types (SharedItems keeps its resolvers
 * and a cache for it). Plain: nothing in the checkout asks it anything, so it declares no member.
 */
public interface SamTypeResolver {
}
