package unnamed;

/**
 * A test on one node of a type tree (DeclarationUtils.filterWith keeps the first node it accepts).
 */
public interface ElementPredicate extends Function1 {
}
