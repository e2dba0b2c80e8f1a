/*
 * Enumerates two image scaling modes: center crop and center inside.
 */
package unnamed;

public enum ImageScaleMode {
    CenterCrop,
    CenterInside
}
