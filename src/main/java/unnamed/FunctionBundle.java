/*
 * Combines eight functional interfaces into a single type that implementers satisfy together.
 */
package unnamed;

public interface FunctionBundle extends ValueSupplier, Function1, FoldOperation, TriFunction, QuadFunction, QuintFunction, ReflectedFunction, MultiArgFunction {
}
