/*
 * Declares an abstract base type that adds no members to ContextProvider.
 */
package unnamed;

public abstract class AbstractDecoder implements ContextProvider {
}
