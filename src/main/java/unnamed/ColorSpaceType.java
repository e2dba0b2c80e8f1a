/*
 * Enum naming two color spaces, sRGB and Display P3.
 */
package unnamed;

public enum ColorSpaceType {
    SRGB, DISPLAY_P3

}
