/*
 * Sortable record keyed by a string that NotifyDb.formatDate builds from a type and a timestamp.
 * Ordering and equality look only at the key. Both parcel writers emit the same fixed layout.
 */
package unnamed;

import android.os.Parcel;

import com.mc.miband1.NotifyDb;

public class NotifyEntry implements RushEntity, GSheetsContainer, Comparable {
    public String key;

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        NotifyEntry other = (NotifyEntry) obj;
        String key = this.key;
        if (key == null && other.key == null) {
            return 0;
        }
        if (key == null) {
            return -1;
        }
        String otherKey = other.key;
        if (otherKey == null) {
            return 1;
        }
        return key.compareTo(otherKey);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof NotifyEntry) {
            return this.key.equals(((NotifyEntry) obj).key);
        }
        return this == obj;
    }

    public NotifyEntry(long timestamp, int type) {
        // The key is derived from the type and the timestamp; the one-argument constructor passes
        // type -1.
        this.key = NotifyDb.formatDate(type, timestamp);
    }

    @Override
    public final void writeParcelContainerGSheets(Parcel parcel) {
        // Layout is the int 1, the key, then eight int zeros, with the key as the only variable
        // content.
        parcel.writeInt(1);
        parcel.writeString(this.key);
        parcel.writeInt(0);
        parcel.writeInt(0);
        parcel.writeInt(0);
        parcel.writeInt(0);
        parcel.writeInt(0);
        parcel.writeInt(0);
        parcel.writeInt(0);
        parcel.writeInt(0);
    }

    @Override
    public final void writeParcelContainer(Parcel parcel) {
        // Produces exactly the same bytes as the other writer.
        writeParcelContainerGSheets(parcel);
    }

    public NotifyEntry(long timestamp) {
        this(timestamp, -1);
    }

    /**
     * Leaves the key null, which compareTo sorts before any non-null key.
     */
    public NotifyEntry() {}
}
