/*
 * Three modes, OFF, ON_TOUCH and ON, whose ordinals follow declaration order from 0 to 2.
 */
package unnamed;

public enum TouchMode {
    OFF,
    ON_TOUCH,
    ON;

    private TouchMode() {
    }
}
