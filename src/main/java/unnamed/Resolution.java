/*
 * Immutable width and height pair used as a Descriptor. It provides value equality, a hash from
 * both fields and a readable toString.
 */
package unnamed;

public final class Resolution implements Descriptor {
    public final int width;
    public final int height;

    public Resolution(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(Object object) {
        // Two objects are equal when they are the same instance, or when the other is a Resolution
        // with the same width and height. Any other type, including null, gives false.
        if (this != object) {
            if (object instanceof Resolution) {
                Resolution other = (Resolution)object;
                if (this.width == other.width && this.height == other.height) {
                    return true;
                }
            }

            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Integer widthValue = this.width;
        int heightValue = this.height;
        // The hash is width * 31 + height, so 1920x1080 gives 59520 + 1080 = 60600. Different
        // sizes can share a hash: 0x31 and 1x0 both give 31.
        return widthValue * 31 + heightValue;
    }

    @Override
    public final String toString() {
        // appendIntAndString adds the height and the closing parenthesis, giving text like
        // Resolution(width=1920, height=1080).
        StringBuilder result = new StringBuilder("Resolution(width=").append(this.width).append(", height=");
        return TextHelpers.appendIntAndString(this.height, ")", result);
    }
}
