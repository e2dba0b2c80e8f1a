/*
 * Serves map tile images from a zip archive. open must be called first, since openStream, close
 * and toString all use the ZipFile it sets. openStream returns an input stream for the tile's
 * entry, or null when no entry matches or an IOException occurs.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.osmdroid.util.MapTileIndex;

public class ZipFileArchive implements ArchiveEntry {
    public ZipFile zipFile;
    public boolean scanAll = false;

    @Override
    public final void open(File file) throws IOException {
        this.zipFile = new ZipFile(file);
    }

    @Override
    public final void setIgnoreErrors(boolean scanAll) {
        this.scanAll = scanAll;
    }

    @Override
    public final InputStream openStream(long pMapTileIndex, CacheValue sourceSpec) {
        try {
            // Direct mode builds the entry name from the source spec; scan mode builds candidate
            // names from the archive's top folder names.
            if (!scanAll) {
                // A direct lookup requires sourceSpec to be a CachedImageDecoder.
                String name = ((CachedImageDecoder) sourceSpec).buildUrl(pMapTileIndex);
                ZipEntry zipEntry = zipFile.getEntry(name);
                if (zipEntry != null) {
                    return zipFile.getInputStream(zipEntry);
                }
            } else {
                for (Enumeration<? extends ZipEntry> e = zipFile.entries(); e.hasMoreElements(); ) {
                    String name = e.nextElement().getName();
                    if (name.contains("/")) {
                        String[] parts = name.split("/");
                        String mapName = parts[0];
                        // The zoom is the index shifted right by 58. Example: for an entry named
                        // base/a.png and a tile at zoom 3, x 1, y 2, the lookup name is
                        // base/3/1/2.png. The first folder that holds that entry wins.
                        String tileName = mapName + "/" + ((int) (pMapTileIndex >> 58)) + "/" + MapTileIndex.getX(pMapTileIndex) + "/" + MapTileIndex.getY(pMapTileIndex) + ".png";
                        ZipEntry zipEntry = zipFile.getEntry(tileName);
                        if (zipEntry != null) {
                            return zipFile.getInputStream(zipEntry);
                        }
                    }
                }
            }
        } catch (IOException e) {
            MapTileIndex.toString(pMapTileIndex);
        }
        return null;
    }

    @Override
    public final void close() {
        try {
            zipFile.close();
        } catch (IOException ignore) {
        }
    }

    @Override
    public final String toString() {
        return "ZipFileArchive [mZipFile=" + zipFile.getName() + "]";
    }
}
