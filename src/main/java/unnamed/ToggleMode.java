/*
 * Three-state setting: on, off or automatic.
 */
package unnamed;

public enum ToggleMode {
    On,
    Off,
    Auto
}
