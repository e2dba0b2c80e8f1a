/*
 * A request context that also reports the Name of its scope.
 */
package unnamed;

public interface ScopedProvider extends RequestContext2 {

  Name getScope();
}
