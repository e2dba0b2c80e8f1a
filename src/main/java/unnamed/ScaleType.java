/*
 * Four named scale modes, declared in this order with no fields or behavior.
 */
package unnamed;

public enum ScaleType {
    FIT_CENTER, CENTER, CENTER_CROP, CENTER_INSIDE;
}
