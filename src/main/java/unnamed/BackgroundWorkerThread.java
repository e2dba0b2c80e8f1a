/*
 * Runs one of two jobs picked by the constructor: the Runnable form sets this thread's priority to
 * 9 and runs that Runnable, while the TileWriter form measures the osmdroid tile cache and trims
 * it when it is too large.
 */
package unnamed;

import org.osmdroid.config.Configuration;

public final class BackgroundWorkerThread extends Thread {
    public final int mode;

    public BackgroundWorkerThread(Runnable runnable) {
        super(runnable);
        this.mode = 0;
    }

    public BackgroundWorkerThread(TileWriter writer) {
        super();
        this.mode = 1;
    }

    @Override // java.lang.Thread, java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                android.os.Process.setThreadPriority(9);
                super.run();
                return;
            default:
                // totalSize is a static field shared with TileWriter, so it is zeroed before the
                // walk and the limit check then sees only this measurement.
                TileWriter.totalSize = 0L;
                TileWriter.calculateSize(Configuration.getInstance().getOsmdroidTileCache());
                if (TileWriter.totalSize > Configuration.getInstance().getTileFileSystemCacheMaxBytes()) {
                    TileWriter.trimCache();
                }
                Configuration.getInstance();
                return;
        }
    }
}
