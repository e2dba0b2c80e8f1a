/*
 * Keeps a size-bounded file cache on disk whose state is rebuilt from an append-only journal. open
 * recovers an interrupted journal swap, then readJournal replays the journal into entries and
 * processJournal totals sizes and drops half-written entries. edit, completeEdit, get and remove
 * append DIRTY, CLEAN, READ and REMOVE lines and count them in operationCount. They submit cleanup
 * to a one-thread executor when the journal grows stale or size passes maxSize. A null writer
 * marks the cache closed, and every journal-writing method checks it first.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * The disk LRU cache behind DiskLruCacheWrapper. Each key has valueCount files in directory
 * (key.0, and key.0.tmp while an edit runs; see CacheEntry). A journal file records every edit,
 * read and removal, so the cache survives a restart. Entries that were least recently used are
 * dropped once the total size passes maxSize. Editors are FileRequest objects: getFile() gives the
 * file to write, completeEdit(editor, true) publishes it and start() drops it. get() hands the
 * entry's files as a CallbackDispatcher of type 28 whose target is the File[].
 */
public final class FileDownloader {
    /**
     * The live journal, the file a rebuild writes before swapping it in, and the copy of the old
     * journal kept only during that swap.
     */
    static final String JOURNAL_FILE = "journal";
    static final String JOURNAL_FILE_TEMP = "journal.tmp";
    static final String JOURNAL_FILE_BACKUP = "journal.bkp";
    static final String MAGIC = "libcore.io.DiskLruCache";
    static final String VERSION = "1";
    /**
     * Journal commands: a CLEAN line is followed by the key and one length per value, the other
     * three by the key alone.
     */
    static final String CLEAN = "CLEAN";
    static final String DIRTY = "DIRTY";
    static final String REMOVE = "REMOVE";
    static final String READ = "READ";

    public final File directory;
    public final File journalFile;
    public final File journalFileTmp;
    public final File journalFileBackup;
    public final int valueCount;
    public final long maxSize;
    /**
     * Sum of the recorded lengths of all entries' files; only this total is compared with maxSize.
     */
    public long size;
    /**
     * Appends to the journal; null before the journal is read and after close, which
     * checkNotClosed treats as closed.
     */
    public Writer writer;
    // access order, so the first entry is the least recently used
    public final LinkedHashMap<String, CacheEntry> entries = new LinkedHashMap<>(0, 0.75f, true);
    /**
     * Journal lines beyond one per live entry, counted on each READ, REMOVE and completed edit;
     * needsRebuild reads it.
     */
    public int operationCount;
    /**
     * No core threads and at most one worker, which ends after 60 idle seconds, so submitted
     * cleanups run one at a time in queue order.
     */
    public final ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
    public final BackgroundTask5 cleanup = new BackgroundTask5(this, 1);

    private FileDownloader(File directory, int valueCount, long maxSize) {
        this.directory = directory;
        this.journalFile = new File(directory, JOURNAL_FILE);
        this.journalFileTmp = new File(directory, JOURNAL_FILE_TEMP);
        this.journalFileBackup = new File(directory, JOURNAL_FILE_BACKUP);
        this.valueCount = valueCount;
        this.maxSize = maxSize;
    }

    /** Opens the cache in directory with one file per key, reading its journal when there is one. */
    public static FileDownloader open(File directory, long maxSize) throws IOException {
        // A zero or negative limit would make every entry too large, so it is refused.
        if (maxSize <= 0) {
            throw new IllegalArgumentException("maxSize <= 0");
        }
        // A leftover backup means a rebuild stopped mid-swap: if the new journal already exists
        // the backup is stale, otherwise the backup is the only journal and takes its name back.
        File backup = new File(directory, JOURNAL_FILE_BACKUP);
        if (backup.exists()) {
            File journal = new File(directory, JOURNAL_FILE);
            if (journal.exists()) {
                backup.delete();
            } else {
                backup.renameTo(journal);
            }
        }
        // valueCount is always 1 here, so each key maps to one file.
        FileDownloader cache = new FileDownloader(directory, 1, maxSize);
        if (cache.journalFile.exists()) {
            // readJournal opens the writer only after a full parse, so when parsing fails,
            // delete's close finds a null writer and returns at once before the directory is
            // emptied.
            try {
                cache.readJournal();
                cache.processJournal();
                return cache;
            } catch (IOException e) {
                // a broken journal: start again with an empty cache
                cache.delete();
            }
        }
        directory.mkdirs();
        // A new instance, because the failed one's entries and size hold partly replayed state.
        cache = new FileDownloader(directory, 1, maxSize);
        // Writes a journal with just the header, ready for appends.
        cache.rebuild();
        return cache;
    }

    private void readJournal() throws IOException {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(journalFile), StandardCharsets.US_ASCII))) {
            // The header is five lines: magic, format version, app version "1", the value count
            // (here "1") and an empty line; any mismatch rejects the whole journal.
            String magic = reader.readLine();
            String version = reader.readLine();
            String appVersion = reader.readLine();
            String count = reader.readLine();
            String blank = reader.readLine();
            if (!MAGIC.equals(magic) || !VERSION.equals(version) || !"1".equals(appVersion)
                    || !Integer.toString(valueCount).equals(count) || !"".equals(blank)) {
                throw new IOException("unexpected journal header: [" + magic + ", " + version + ", " + count + ", " + blank + "]");
            }
            int lineCount = 0;
            String line;
            while ((line = reader.readLine()) != null) {
                readJournalLine(line);
                lineCount++;
            }
            // Lines not needed to describe the surviving entries: for example 7 lines leaving 2
            // entries give 5.
            operationCount = lineCount - entries.size();
        }
        // Opened for appending, so new records follow the replayed ones.
        writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(journalFile, true), StandardCharsets.US_ASCII));
    }

    private void readJournalLine(String line) throws IOException {
        // Example: "CLEAN abc 1234" gives firstSpace 5, key "abc", secondSpace 9 and the lengths
        // ["1234"].
        int firstSpace = line.indexOf(' ');
        if (firstSpace == -1) {
            throw new IOException("unexpected journal line: " + line);
        }
        int keyBegin = firstSpace + 1;
        int secondSpace = line.indexOf(' ', keyBegin);
        String command = line.substring(0, firstSpace);
        String key = secondSpace == -1 ? line.substring(keyBegin) : line.substring(keyBegin, secondSpace);
        if (secondSpace == -1 && command.equals(REMOVE)) {
            entries.remove(key);
            return;
        }
        // With access order, this get also moves the key to the end, so replaying READ and edit
        // lines rebuilds the least recently used order.
        CacheEntry entry = entries.get(key);
        if (entry == null) {
            entry = new CacheEntry(this, key);
            entries.put(key, entry);
        }
        if (secondSpace != -1 && command.equals(CLEAN)) {
            String[] lengths = line.substring(secondSpace + 1).split(" ");
            if (lengths.length != valueCount) {
                throw new IOException("unexpected journal line: " + line);
            }
            // A CLEAN line ends any pending edit, since the editor is cleared here.
            entry.committed = true;
            entry.currentEditor = null;
            try {
                for (int i = 0; i < lengths.length; i++) {
                    entry.lengths[i] = Long.parseLong(lengths[i]);
                }
            } catch (NumberFormatException e) {
                throw new IOException("unexpected journal line: " + line);
            }
        } else if (secondSpace == -1 && command.equals(DIRTY)) {
            // A placeholder editor; if no later CLEAN or REMOVE clears it, processJournal treats
            // the entry as unfinished.
            entry.currentEditor = new FileRequest(this, entry);
        } else if (!(secondSpace == -1 && command.equals(READ))) {
            throw new IOException("unexpected journal line: " + line);
        }
    }

    /** Counts the size of the clean entries and drops the ones whose edit never finished. */
    private void processJournal() {
        // A temp journal left by a stopped rebuild is never the live one, so it is discarded.
        deleteIfExists(journalFileTmp);
        ArrayList<String> unfinished = new ArrayList<>();
        for (CacheEntry entry : entries.values()) {
            if (entry.currentEditor == null) {
                for (int i = 0; i < valueCount; i++) {
                    size += entry.lengths[i];
                }
            } else {
                // Both files go, because after an unfinished edit neither file can be told to be
                // whole.
                entry.currentEditor = null;
                for (int i = 0; i < valueCount; i++) {
                    deleteIfExists(entry.cleanFiles[i]);
                    deleteIfExists(entry.dirtyFiles[i]);
                }
                unfinished.add(entry.key);
            }
        }
        // Removed after the loop, since removing while iterating values() would throw
        // ConcurrentModificationException.
        for (String key : unfinished) {
            entries.remove(key);
        }
    }

    /** Writes a new journal with one line per entry, in place of the current one. */
    public synchronized void rebuild() throws IOException {
        if (writer != null) {
            writer.close();
        }
        try (Writer out = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(journalFileTmp), StandardCharsets.US_ASCII))) {
            out.write(MAGIC + "\n" + VERSION + "\n1\n" + valueCount + "\n\n");
            for (CacheEntry entry : entries.values()) {
                // Entries under edit stay DIRTY, so a restart before their CLEAN line drops them.
                if (entry.currentEditor != null) {
                    out.write(DIRTY + ' ' + entry.key + '\n');
                } else {
                    out.write(CLEAN + ' ' + entry.key + entry.joinLengths() + '\n');
                }
            }
        }
        // The old journal stays as backup until the new one has its name; a crash between the two
        // renames is repaired by open.
        if (journalFile.exists()) {
            renameTo(journalFile, journalFileBackup, true);
        }
        renameTo(journalFileTmp, journalFile, false);
        journalFileBackup.delete();
        writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(journalFile, true), StandardCharsets.US_ASCII));
    }

    /** The files of a committed entry, or null when there is none or one of its files is gone. */
    public synchronized CallbackDispatcher get(String key) throws IOException {
        checkNotClosed();
        CacheEntry entry = entries.get(key);
        // An entry still in its first edit has no readable files yet.
        if (entry == null || !entry.committed) {
            return null;
        }
        // A file deleted outside the cache makes the entry a miss instead of handing back a
        // missing path.
        for (File file : entry.cleanFiles) {
            if (!file.exists()) {
                return null;
            }
        }
        operationCount++;
        writer.append(READ).append(' ').append(key).append('\n');
        if (needsRebuild()) {
            executor.submit(cleanup);
        }
        // Passes the entry's own cleanFiles array.
        return new CallbackDispatcher(entry.cleanFiles, 28);
    }

    /** An editor for key, or null while another edit of the same key runs. */
    public synchronized FileRequest edit(String key) throws IOException {
        checkNotClosed();
        CacheEntry entry = entries.get(key);
        if (entry == null) {
            entry = new CacheEntry(this, key);
            entries.put(key, entry);
        } else if (entry.currentEditor != null) {
            // Only one editor per key; the caller gets null instead of waiting.
            return null;
        }
        FileRequest editor = new FileRequest(this, entry);
        entry.currentEditor = editor;
        // Flushed before the editor is returned, so a crash during the edit still leaves the DIRTY
        // mark for processJournal.
        writer.append(DIRTY).append(' ').append(key).append('\n');
        writer.flush();
        return editor;
    }

    /**
     * Ends an edit. With success the written files replace the entry's files; without it they are
     * deleted, and a new entry is removed.
     */
    public synchronized void completeEdit(FileRequest editor, boolean success) throws IOException {
        CacheEntry entry = (CacheEntry) editor.items;
        // An editor that was already completed or replaced cannot finish the entry.
        if (entry.currentEditor != editor) {
            throw new IllegalStateException();
        }
        // A first commit must produce every value: a value never marked in flags aborts the edit
        // and throws, while a marked value whose file is missing aborts it quietly.
        if (success && !entry.committed) {
            for (int i = 0; i < valueCount; i++) {
                if (!((boolean[]) editor.flags)[i]) {
                    completeEdit(editor, false);
                    throw new IllegalStateException("Newly created entry didn't create value for index " + i);
                }
                if (!entry.dirtyFiles[i].exists()) {
                    completeEdit(editor, false);
                    return;
                }
            }
        }
        for (int i = 0; i < valueCount; i++) {
            File dirty = entry.dirtyFiles[i];
            if (success) {
                // Example: old length 100, new length 250 and size 1000 give size 1150.
                if (dirty.exists()) {
                    File clean = entry.cleanFiles[i];
                    dirty.renameTo(clean);
                    long oldLength = entry.lengths[i];
                    long newLength = clean.length();
                    entry.lengths[i] = newLength;
                    size = size - oldLength + newLength;
                }
            } else {
                deleteIfExists(dirty);
            }
        }
        operationCount++;
        entry.currentEditor = null;
        // A failed edit keeps an entry that was committed before; a failed first edit removes it
        // and logs REMOVE.
        if (entry.committed || success) {
            entry.committed = true;
            writer.append(CLEAN).append(' ').append(entry.key).append(entry.joinLengths()).append('\n');
        } else {
            entries.remove(entry.key);
            writer.append(REMOVE).append(' ').append(entry.key).append('\n');
        }
        writer.flush();
        if (size > maxSize || needsRebuild()) {
            executor.submit(cleanup);
        }
    }

    /** The journal is rewritten once it holds at least 2000 lines that no entry needs. */
    public boolean needsRebuild() {
        // Both limits must hold: 2500 spare lines with 3000 entries do not trigger a rewrite, 2500
        // with 2000 entries do.
        return operationCount >= 2000 && operationCount >= entries.size();
    }

    /** Removes least recently used entries until the cache fits maxSize. */
    public void trimToSize() throws IOException {
        // Entries under edit are skipped, so the loop ends even when only they are left.
        for (String key : new ArrayList<>(entries.keySet())) {
            if (size <= maxSize) {
                return;
            }
            // Keys come oldest first, and the copy lets remove change the map while the loop runs.
            remove(key);
        }
    }

    private synchronized boolean remove(String key) throws IOException {
        checkNotClosed();
        CacheEntry entry = entries.get(key);
        // Entries under edit cannot be removed; false tells the caller nothing changed.
        if (entry == null || entry.currentEditor != null) {
            return false;
        }
        for (int i = 0; i < valueCount; i++) {
            File file = entry.cleanFiles[i];
            if (file.exists() && !file.delete()) {
                throw new IOException("failed to delete " + file);
            }
            // The length is zeroed so the entry's share is never subtracted twice.
            size -= entry.lengths[i];
            entry.lengths[i] = 0;
        }
        operationCount++;
        writer.append(REMOVE).append(' ').append(key).append('\n');
        entries.remove(key);
        if (needsRebuild()) {
            executor.submit(cleanup);
        }
        return true;
    }

    private synchronized void close() throws IOException {
        if (writer == null) {
            return;
        }
        // A copy, because aborting a first edit removes its entry from the map.
        for (CacheEntry entry : new ArrayList<>(entries.values())) {
            if (entry.currentEditor != null) {
                completeEdit(entry.currentEditor, false);
            }
        }
        trimToSize();
        writer.close();
        // From here on every journal-writing method fails in checkNotClosed.
        writer = null;
    }

    /** Closes the cache and deletes its whole directory. */
    private void delete() throws IOException {
        close();
        deleteContents(directory);
    }

    private void checkNotClosed() {
        if (writer == null) {
            throw new IllegalStateException("cache is closed");
        }
    }

    private static void deleteContents(File dir) throws IOException {
        File[] files = dir.listFiles();
        // listFiles gives null for a path that is not a readable directory.
        if (files == null) {
            throw new IOException("not a readable directory: " + dir);
        }
        for (File file : files) {
            // Subdirectories are emptied first, because File.delete fails on a non-empty
            // directory.
            if (file.isDirectory()) {
                deleteContents(file);
            }
            if (!file.delete()) {
                throw new IOException("failed to delete file: " + file);
            }
        }
    }

    private static void deleteIfExists(File file) {
        if (file.exists()) {
            file.delete();
        }
    }

    private static void renameTo(File from, File to, boolean deleteDestination) throws IOException {
        if (deleteDestination) {
            deleteIfExists(to);
        }
        // File.renameTo reports failure only by returning false, so it is turned into an exception
        // here.
        if (!from.renameTo(to)) {
            throw new IOException();
        }
    }
}
