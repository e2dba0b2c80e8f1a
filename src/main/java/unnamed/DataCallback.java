/*
 * Marker interface adding no members beyond what ContextElement2 declares.
 */
package unnamed;

public interface DataCallback extends ContextElement2 {

}
