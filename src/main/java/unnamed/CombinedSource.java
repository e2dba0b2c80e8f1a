/*
 * Joins BaseSource and FunctionDescriptorFlags into one interface type and adds no members of its
 * own.
 */
package unnamed;

public interface CombinedSource extends BaseSource, FunctionDescriptorFlags {}
