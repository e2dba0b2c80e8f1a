package unnamed;

import java.io.File;

/**
 * An image file of a watchface and its size in pixels. Two of them are equal when they name the
 * same file with the same size.
 */
public final class AssetImage {
    public final File file;
    public final int width;
    public final int height;

    public AssetImage(File file, int width, int height) {
        this.file = file;
        this.width = width;
        this.height = height;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AssetImage)) {
            return false;
        }
        AssetImage image = (AssetImage) other;
        return width == image.width && height == image.height && file.equals(image.file);
    }

    @Override
    public int hashCode() {
        return (file.hashCode() * 31 + width) * 31 + height;
    }
}
