/*
 * Final BaseHolder subclass that declares no fields, constructors or methods.
 */
package unnamed;

public final class EmptyWrapper extends BaseHolder {

}
