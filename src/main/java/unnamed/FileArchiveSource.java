/*
 * Serves map tile streams from archive files, picking an archive implementation for each file by
 * its extension. The archive list comes either from an array the caller supplies, which stays
 * fixed across media events, or from a scan of the osmdroid base directory, which runs again on
 * media mount and unmount. The delivered CacheValue is held in an atomic reference, and its fields
 * set the zoom range. openStream asks each archive in list order and returns the first non-null
 * stream.
 */
package unnamed;

import org.osmdroid.config.Configuration;
import org.osmdroid.util.MapTileIndex;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

public class FileArchiveSource extends BaseArchive {
    /**
     * May hold null entries from a supplied array; every close and lookup loop skips nulls.
     */
    public final ArrayList archives = new ArrayList();
    public final AtomicReference configRef = new AtomicReference();
    /**
     * Only archives created by loadArchives receive this flag through setIgnoreErrors.
     */
    public final boolean ignoreErrors;
    /**
     * True when the constructor got a non-null array; media events then leave the list as it is.
     */
    public final boolean prefilled;

    public FileArchiveSource(ArchiveKey key, CacheValue config, ArchiveEntry[] archives) {
        this(key, config, archives, false);
    }

    @Override
    public final void closeArchives() {
        // Takes from index 0 until the list is empty, closing each non-null entry before removing
        // it.
        while (!this.archives.isEmpty()) {
            ArchiveEntry archive = (ArchiveEntry) this.archives.get(0);
            if (archive != null) {
                archive.close();
            }
            this.archives.remove(0);
        }
        super.closeArchives();
    }

    @Override
    public final int getMaxLevel() {
        // The cast assumes any stored spec is a CachedImageDecoder. Another CacheValue subtype would throw
        // ClassCastException.
        CacheValue config = (CacheValue) this.configRef.get();
        if (config != null) {
            return ((CachedImageDecoder) config).height;
        }
        // With no config this reports MercatorProjection.maxZoom, but getMinLevel reports 0.
        return MercatorProjection.maxZoom;
    }

    @Override
    public final int getMinLevel() {
        CacheValue config = (CacheValue) this.configRef.get();
        if (config != null) {
            // The lower zoom bound is read from the width field of the spec last passed to
            // deliverResult.
            return ((CachedImageDecoder) config).width;
        }
        return 0;
    }

    @Override
    public final String getThreadName() {
        return "filearchive";
    }

    @Override
    public final ThreadedLoader.LoaderTask createTask() {
        return new ArchiveIterator(this);
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }

    @Override
    public final void deliverResult(CacheValue spec) {
        // Replacing the spec changes both level getters at once, and a null spec sends them back
        // to their defaults.
        this.configRef.set(spec);
    }

    @Override
    public final void onMediaMounted() {
        if (!this.prefilled) {
            loadArchives();
        }
    }

    @Override
    public final void onMediaUnmounted() {
        if (!this.prefilled) {
            loadArchives();
        }
    }

    public final void loadArchives() {
        while (!this.archives.isEmpty()) {
            ArchiveEntry archive = (ArchiveEntry) this.archives.get(0);
            if (archive != null) {
                archive.close();
            }
            this.archives.remove(0);
        }
        // Old archives are already closed, so a null base path or an unlistable directory leaves
        // the list empty.
        File archiveFile = Configuration.getInstance().getOsmdroidBasePath();
        if (archiveFile == null) {
            return;
        }
        File[] files = archiveFile.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            HashMap archiveRegistry = ArchiveTypeRegistry.extensionClasses;
            // The archive type is picked by the file extension
            String extension = file.getName();
            // For "World.MBTiles" the lookup key becomes "mbtiles"; a name with no dot is used
            // whole as the key.
            if (extension.contains(".")) {
                try {
                    extension = extension.substring(extension.lastIndexOf(".") + 1);
                } catch (Exception e) {
                }
            }
            Class archiveClass = (Class) ArchiveTypeRegistry.extensionClasses.get(extension.toLowerCase());
            ArchiveEntry archive2 = null;
            if (archiveClass != null) {
                try {
                    // Needs an accessible no-argument constructor; any failure while creating or
                    // opening drops that file without adding it.
                    archive2 = (ArchiveEntry) archiveClass.newInstance();
                    archive2.open(file);
                } catch (InstantiationException e) {
                    file.getAbsolutePath();
                    archive2 = null;
                } catch (IllegalAccessException e2) {
                    file.getAbsolutePath();
                    archive2 = null;
                } catch (Exception e3) {
                    file.getAbsolutePath();
                    archive2 = null;
                }
            }
            if (archive2 != null) {
                archive2.setIgnoreErrors(this.ignoreErrors);
                this.archives.add(archive2);
            }
        }
    }

    public FileArchiveSource(ArchiveKey key, CacheValue config, ArchiveEntry[] archives, boolean ignoreErrors) {
        super(key, Configuration.getInstance().getTileFileSystemThreads(), Configuration.getInstance().getTileFileSystemMaxQueueSize());
        this.ignoreErrors = ignoreErrors;
        // The spec is stored before archives are loaded, so the level getters work from
        // construction on.
        deliverResult(config);
        if (archives == null) {
            this.prefilled = false;
            loadArchives();
            return;
        }
        this.prefilled = true;
        // Copies in reverse, so the array [a, b, c] becomes the list [c, b, a], and openStream
        // asks c first.
        for (int length = archives.length - 1; length >= 0; length--) {
            this.archives.add(archives[length]);
        }
    }

    public final InputStream openStream(long index, CacheValue config) {
        // Iteration holds this object's monitor, so calls to openStream run one at a time.
        synchronized (this) {
            Iterator it = this.archives.iterator();
            while (it.hasNext()) {
                ArchiveEntry archive = (ArchiveEntry) it.next();
                InputStream inputStream = null;
                if (archive != null) {
                    inputStream = archive.openStream(index, config);
                }
                if (inputStream != null) {
                    if (Configuration.getInstance().isDebugMode()) {
                        MapTileIndex.toString(index);
                        archive.toString();
                    }
                    return inputStream;
                }
            }
            return null;
        }
    }

    /**
     * Passes null archives, so construction scans the base directory and the list is refreshed on
     * media events.
     */
    public FileArchiveSource(ArchiveKey key, CacheValue config) {
        this(key, config, null);
    }
}
