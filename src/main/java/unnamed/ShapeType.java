/*
 * Two shapes a value can take: circle or rounded rectangle.
 */
package unnamed;

public enum ShapeType {
    CIRCLE,
    ROUNDED_RECTANGLE;

}
