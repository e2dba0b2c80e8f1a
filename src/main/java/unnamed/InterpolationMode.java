/*
 * Two interpolation choices: exponential and linear.
 */
package unnamed;

public enum InterpolationMode {
    EXPONENTIAL,
    LINEAR;

    InterpolationMode() {
    }
}
