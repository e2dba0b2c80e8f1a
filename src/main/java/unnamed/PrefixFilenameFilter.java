/*
 * Accepts directory entries whose names start with the stored prefix; the directory argument is
 * not consulted.
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;

final public class PrefixFilenameFilter implements FilenameFilter {
   public final String prefix;

   public PrefixFilenameFilter(String prefix) {
      this.prefix = prefix;
   }

   @Override
   public final boolean accept(File dir, String name) {
      // The match is case-sensitive.
      return name.startsWith(this.prefix);
   }
}
