/*
 * Packs a map tile's zoom, x and y into one long, reads the coordinates back, and builds a path
 * string from zoom, x and y. encode checks every part against its zoom level and throws
 * IllegalArgumentException through throwInvalid when one is out of range. Decoding uses shifts and
 * modulo by 2^29.
 */
package unnamed;

import org.osmdroid.util.MapTileIndex;

public class TileIndexCodec {
    private static final int ZOOM_MAX = 29;
    private static final int ZOOM_SHIFT = 58;
    private static final int X_Y_SHIFT = ZOOM_MAX;
    /**
     * 2^29 = 536870912, the exclusive bound for x and y at the highest zoom, and the modulus used
     * to cut out each coordinate.
     */
    public static final int TILE_COORD_LIMIT = 1 << ZOOM_MAX;

    public static void throwInvalid(int zoom, int value, String name) {
        StringBuilder builder = new StringBuilder("MapTileIndex: ");
        builder.append(name).append(" (").append(value).append(") is too big (zoom=").append(zoom)
                .append(")");
        throw new IllegalArgumentException(builder.toString());
    }

    // Packs the zoom into the top bits, x above bit 29 and y into the low 29 bits.
    public static long encode(int zoom, int x, int y) {
        if (zoom < 0 || zoom > ZOOM_MAX) {
            throwInvalid(zoom, zoom, "Zoom");
            return 0L;
        } else {
            // x and y must be at least 0 and below 2^zoom. At zoom 3, for example, max is 8, so
            // only 0 to 7 pass.
            long max = (long) (1 << zoom);
            long lx;
            if (x >= 0) {
                lx = (long) x;
                if (lx < max) {
                    long ly;
                    if (y >= 0) {
                        ly = (long) y;
                        if (ly < max) {
                            // For example, encode(3, 5, 2) gives (3 << 58) + (5 << 29) + 2.
                            // extractX shifts this right by 29 and takes the remainder mod 2^29,
                            // giving 5, and extractY takes the remainder mod 2^29, giving 2.
                            return ((long) zoom << ZOOM_SHIFT) + (lx << X_Y_SHIFT) + ly;
                        }
                    }

                    throwInvalid(zoom, y, "Y");
                    return 0L;
                }
            }

            throwInvalid(zoom, x, "X");
            return 0L;
        }
    }

    public static int extractX(long mapTileIndex) {
        return (int) ((mapTileIndex >> ZOOM_MAX) % (long) TILE_COORD_LIMIT);
    }

    public static int extractY(long mapTileIndex) {
        return (int) (mapTileIndex % (long) TILE_COORD_LIMIT);
    }

    public static String toPathString(long tileIndex) {
        int tileX = extractX(tileIndex);
        int tileY = extractY(tileIndex);
        // The zoom is the value above bit 58, with x and y taken from the decoders.
        return TextHelpers.newPathBuilder((int) (tileIndex >> ZOOM_SHIFT), "/", "/", "/", tileX).append(tileY).toString();
    }
}
