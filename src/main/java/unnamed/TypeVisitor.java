package unnamed;

/**
 * Visits the nodes of a type, one call per node (LambdaAdapter hands each node on).
 */
public interface TypeVisitor {
    void visit(TypeNode node);
}
