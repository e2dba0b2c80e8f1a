/*
 * Adds no members of its own, so implementing it means implementing ValueSupplier alone.
 */
package unnamed;

public interface CallbackInterface extends ValueSupplier {
}
