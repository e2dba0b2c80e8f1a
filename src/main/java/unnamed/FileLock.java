/*
 * Serialises work on a named resource in two layers. Threads of this process share one
 * ReentrantLock per name, kept in a static map. Processes can optionally be held off too, through
 * an exclusive lock on a file. Callers pair lock with unlock on the same thread, because the
 * shared ReentrantLock lets only its owner release it.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.HashMap;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FileLock {
    public static final Companion COMPANION = new Companion(null);
    public static final HashMap threadLocks = new HashMap();
    public FileChannel channel;
    public final File lockFile;
    public final Lock threadLock;
    public final boolean useFileLock;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    public FileLock(String str, File file, boolean z) {
        str.getClass();
        this.useFileLock = z;
        // The lock file sits in the given directory and is named after the name plus ".lck", so
        // the name db gives db.lck; with no directory the field stays null.
        this.lockFile = file != null ? new File(file, str.concat(".lck")) : null;
        COMPANION.getClass();
        HashMap map = threadLocks;
        Lock lock;
        // Guarded by the map, so instances built with the same name share one lock object instead
        // of each creating its own.
        synchronized (map) {
            Object existing = map.get(str);
            if (existing == null) {
                existing = new ReentrantLock();
                map.put(str, existing);
            }
            lock = (Lock) existing;
        }
        this.threadLock = lock;
    }

    public final void lock(boolean z) {
        this.threadLock.lock();
        if (z) {
            File file = this.lockFile;
            // Any failure here, including a missing directory, is swallowed and leaves channel
            // null, so the caller still holds the thread lock and goes on without the file lock.
            try {
                if (file == null) {
                    throw new IOException("No lock directory was provided.");
                }
                File parentFile = file.getParentFile();
                if (parentFile != null) {
                    parentFile.mkdirs();
                }
                FileChannel channel = new FileOutputStream(file).getChannel();
                // Blocks until no other process holds a lock on this file.
                channel.lock();
                this.channel = channel;
            } catch (IOException unused) {
                this.channel = null;
            }
        }
    }

    public final void unlock() {
        try {
            FileChannel fileChannel = this.channel;
            if (fileChannel != null) {
                // Closing the channel releases the file lock before the thread lock is given up.
                fileChannel.close();
            }
        } catch (IOException unused) {
        }
        this.threadLock.unlock();
    }
}
