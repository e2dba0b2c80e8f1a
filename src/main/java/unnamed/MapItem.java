package unnamed;

/**
 * The type that IdentityFunction2 hands back unchanged; its only caller passes values through it,
 * so it declares no members.
 */
public interface MapItem {
}
