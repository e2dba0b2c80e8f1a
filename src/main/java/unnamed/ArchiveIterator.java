package unnamed;

import android.graphics.drawable.Drawable;

import java.io.IOException;
import java.io.InputStream;

/**
 * Loader task of FileArchiveSource: reads a tile from the first archive that holds it and decodes
 * it with the current tile source.
 */
public final class ArchiveIterator extends ThreadedLoader.LoaderTask {
    public final FileArchiveSource owner;

    public ArchiveIterator(FileArchiveSource fileArchiveSource) {
        fileArchiveSource.super();
        this.owner = fileArchiveSource;
    }

    /**
     * Returns null when no tile source is set or no archive holds the tile; a tile that does not
     * decode is reported as a LoadException.
     */
    @Override
    public final Drawable loadDrawable(long tileIndex) throws LoadException {
        CacheValue config = (CacheValue) this.owner.configRef.get();
        if (config == null) {
            return null;
        }
        InputStream stream = null;
        try {
            stream = this.owner.openStream(tileIndex, config);
            if (stream == null) {
                return null;
            }
            return ((CachedImageDecoder) config).decode(stream);
        } catch (CachedImageDecoder.DecodeException e) {
            throw new LoadException(e);
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
