/*
 * Adds no members to Supplier2; implementing it only adds one more type that code can test
 * against.
 */
package unnamed;

public interface SupplierMarker extends Supplier2 {
}
