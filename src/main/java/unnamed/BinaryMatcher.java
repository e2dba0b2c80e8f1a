/*
 * Two-argument predicate that decides whether two CallableMember2 values match.
 */
package unnamed;

public interface BinaryMatcher {
    boolean matches(CallableMember2 callableMember2, CallableMember2 callableMember22);
}
