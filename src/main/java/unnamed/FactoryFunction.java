// Factory a TypedFactory holds for its type; its callers only hold it, so it is plain.
package unnamed;

public interface FactoryFunction {
}
