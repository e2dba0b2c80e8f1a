/*
 * Marker interface that adds no members to ConfigContract.
 */
package unnamed;

public interface ServiceContract extends ConfigContract {
}
