package unnamed;

import org.osmdroid.tileprovider.tilesource.OnlineTileSourceBase;
import org.osmdroid.tileprovider.tilesource.TileSourceFactory;

/**
 * The tile source that the map tile loaders (ResourcePipeline, AssetTileProvider, FilesystemCache)
 * use when none is given: the served osmdroid default source, as this app's own tile source type.
 */
public final class TileSourceDefaults {
    public static final CacheValue defaultTileSource = fromServed(TileSourceFactory.DEFAULT_TILE_SOURCE);

    private TileSourceDefaults() {
    }

    /** The same name, zoom range, tile size, file ending, server and load limit as the given source. */
    private static CacheValue fromServed(OnlineTileSourceBase source) {
        return new FormattedKeyType(source.name(), source.getMinimumZoomLevel(), source.getMaximumZoomLevel(),
                source.getTileSizePixels(), source.imageFilenameEnding(), new String[]{source.getBaseUrl()},
                source.getCopyrightNotice(), new ConcurrencyConfig(source.getTileSourcePolicy().getMaxConcurrent()));
    }
}
