/*
 * A comparator whose kind field picks one of five orderings. The file orderings are newest-first
 * by modification time, name-descending, or by a fixed-length name prefix. The other two order
 * Crashlytics custom attributes by key, or Double values naturally. Elements of the wrong class
 * fail with a ClassCastException.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

import java.io.File;
import java.nio.charset.Charset;
import java.util.Comparator;

public final class SortComparator implements Comparator {
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // The operands are swapped, so newer files sort first. For example, a file
                // modified at 200 comes before one modified at 100.
                return Long.compare(((File) obj2).lastModified(), ((File) obj).lastModified());
            case 1:
                Charset charset = java.nio.charset.StandardCharsets.UTF_8;
                // The operands are swapped here too, so names sort in descending lexicographic
                // order.
                return ((File) obj2).getName().compareTo(((File) obj).getName());
            case 2:
                Charset charset2 = java.nio.charset.StandardCharsets.UTF_8;
                // The event file name prefix ("event") and its 10-digit counter, as the report store names them.
                int prefixLength = "event".length() + 10;
                // Both names must be at least 15 characters long. A shorter name throws a
                // StringIndexOutOfBoundsException, and anything after the prefix is ignored.
                String substring = ((File) obj).getName().substring(0, prefixLength);
                String substring2 = ((File) obj2).getName().substring(0, prefixLength);
                return substring.compareTo(substring2);
            case 3:
                return ((CrashlyticsReport.CustomAttribute) obj).getKey().compareTo(((CrashlyticsReport.CustomAttribute) obj2).getKey());
            default:
                return ((Double) obj).compareTo((Double) obj2);
        }
    }
}
