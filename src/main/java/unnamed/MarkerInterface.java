/*
 * Declares no members of its own and only extends CallSettingsHost.
 */
package unnamed;

public interface MarkerInterface extends CallSettingsHost {
}
