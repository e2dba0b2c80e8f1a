package unnamed;

/**
 * Tile source whose URLs are built from the base URL, the values packed into the
 * tile key separated by slashes, and the file ending.
 */
public class FormattedKeyType extends ThrottledChoice {

    public FormattedKeyType(String name, int minZoom, int maxZoom, int tileSize, String fileEnding, String[] baseUrls) {
        super(name, minZoom, maxZoom, tileSize, fileEnding, baseUrls);
    }

    public FormattedKeyType(String name, int minZoom, int maxZoom, int tileSize, String fileEnding, String[] baseUrls,
            String copyright) {
        super(name, minZoom, maxZoom, tileSize, fileEnding, baseUrls, copyright);
    }

    public FormattedKeyType(String name, int minZoom, int maxZoom, int tileSize, String fileEnding, String[] baseUrls,
            String copyright, ConcurrencyConfig policy) {
        super(name, minZoom, maxZoom, tileSize, fileEnding, baseUrls, copyright, policy);
    }

    @Override
    public final String formatValue(final long mapKey) {
        // The top six bits (58–63) of the key become the first path segment; the shift keeps the
        // sign, so a key with bit 63 set gives a negative value.
        final int rendererIndex = (int) (mapKey >> 58);
        final int tileX = TileIndexCodec.extractX(mapKey);
        final int tileY = TileIndexCodec.extractY(mapKey);
        // For a key of 3L << 58 with x 5 and y 7, the result is the chosen base URL, then "3/5/7",
        // then the file ending (suffix).
        return compute() + rendererIndex + "/" + tileX + "/" + tileY + suffix;
    }

    @Override
    public final String toString() {
        return key;
    }
}
