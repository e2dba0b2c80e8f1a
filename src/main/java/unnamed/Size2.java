/*
 * Immutable width and height pair that can be scaled to the container's width or height while
 * keeping its aspect ratio. It is ordered by area and compared field by field.
 */
package unnamed;

public class Size2 implements Comparable {

    public final int width;
    public final int height;

    public Size2(int width, int height) {
        this.width  = width;
        this.height = height;
    }

    public final Size2 scaleInside(Size2 container) {
        // Cross-multiplying compares aspect ratios without floats. Example: 400x300 into 200x200
        // takes the else branch and gives 266x200, which covers the container, with integer
        // division truncating.
        if (container.height * width <= container.width * height)
            return new Size2(container.width, height * container.width / width);
        else
            return new Size2(width * container.height / height, container.height);
    }

    public final Size2 scaleOutside(Size2 container) {
        // Same example: 400x300 into 200x200 gives 200x150, which fits within the container.
        if (container.height * width >= container.width * height)
            return new Size2(container.width, height * container.width / width);
        else
            return new Size2(width * container.height / height, container.height);
    }

    @Override
    public final int compareTo(Object o) {
        Size2 other = (Size2) o;
        // Ordering uses area only, so 2x3 and 3x2 compare as equal even though equals tells them
        // apart.
        int a = height * width;
        int b = other.height * other.width;
        return b < a ? 1 : b > a ? -1 : 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Size2 size = (Size2) o;
        return width == size.width && height == size.height;
    }

    @Override
    public final int hashCode() {
        return width * 31 + height;
    }

    @Override
    public final String toString() {
        return width + "" + height;
    }
}
