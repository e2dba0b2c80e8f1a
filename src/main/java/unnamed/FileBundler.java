/*
 * Merges a list of entries into one file. write sorts the entries with ByteValueComparator, wraps
 * each one in a HeaderedFileSupplier keyed by its name and descriptor, and feeds the suppliers to
 * a BinaryFileBundler. It returns a new NamedEntry holding the absolute path of the merged file
 * and the given descriptor.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class FileBundler {
    public static NamedEntry write(ResourceType descriptor, ArrayList entries) throws IOException {
        List sorted = kotlin.collections.CollectionsKt.sortedWith(entries, new ByteValueComparator());
        ArrayList suppliers = new ArrayList<>(sorted instanceof Collection ? ((Collection) sorted).size() : 10);

        for (NamedEntry entry : (List<NamedEntry>) sorted) {
            // The empty name is written back into the caller's entry object, not just into the
            // supplier.
            if (entry.name == null)
                entry.name = "";
            suppliers.add(new HeaderedFileSupplier(entry.name, entry.descriptor));
        }

        BinaryFileBundler x = new BinaryFileBundler(4, 0, 0, true);
        if (!suppliers.isEmpty()) {
            x.sources.addAll(suppliers);
        }

        return new NamedEntry((new File(x.merge())).getAbsolutePath(), descriptor);
    }
}
