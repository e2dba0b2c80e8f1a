/*
 * Holds the bookkeeping for one key of a file cache. Each of the cache's valueCount slots gets a
 * final file, a matching ".tmp" file in the cache directory and a length entry. The committed flag
 * and currentEditor are plain public state that other code sets. joinLengths turns the lengths
 * into one string.
 */
package unnamed;

import java.io.File;

public final class CacheEntry {
   public final FileDownloader cache;
   public final String key;
   public final long[] lengths;
   public final File[] cleanFiles;
   public final File[] dirtyFiles;
   public boolean committed;
   public FileRequest currentEditor;

   public CacheEntry(FileDownloader cache, String key) {
      this.cache = cache;
      this.key = key;
      int valueCount = cache.valueCount;
      File directory = cache.directory;
      this.lengths = new long[valueCount];
      this.cleanFiles = new File[valueCount];
      this.dirtyFiles = new File[valueCount];
      StringBuilder name = new StringBuilder(key);
      name.append('.');
      // prefixLength marks the end of "key." so that setLength can cut the name back after each
      // slot; for key "abc", slot 1 becomes "abc.1" and then "abc.1.tmp".
      int prefixLength = name.length();

      for(int i = 0; i < valueCount; ++i) {
         name.append(i);
         this.cleanFiles[i] = new File(directory, name.toString());
         name.append(".tmp");
         this.dirtyFiles[i] = new File(directory, name.toString());
         name.setLength(prefixLength);
      }

   }

   public final String joinLengths() {
      StringBuilder result = new StringBuilder();
      long[] lengths = this.lengths;
      int i = 0;

      // A space goes before every length, so lengths {5, 12} give " 5 12" and an empty array gives
      // "".
      for(int count = lengths.length; i < count; ++i) {
         long length = lengths[i];
         result.append(' ');
         result.append(length);
      }

      return result.toString();
   }
}
