/*
 * An extended contract whose getValue supplies a RequestContext2.
 */
package unnamed;

public interface ValueProvider extends ExtendedContract {

  RequestContext2 getValue();
}
