/*
 * Declares no members of its own; it only extends ObjectWeighter under a new type.
 */
package unnamed;

public interface SettingsItem extends ObjectWeighter {
}
