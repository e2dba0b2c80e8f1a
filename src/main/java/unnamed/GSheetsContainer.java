package unnamed;

import android.os.Parcel;

/**
 * A record that can be written to a compact parcel (for export), and in a versioned layout for
 * the spreadsheet sync. The versioned layout falls back to the compact one.
 */
public interface GSheetsContainer {

    void writeParcelContainer(Parcel dest);

    default void writeParcelContainerGSheets(Parcel dest) {
        writeParcelContainer(dest);
    }

    /**
     * Reads a record written by writeParcelContainer into a new instance; this one is left
     * untouched. Records that are only ever written have no reader.
     */
    default Object readParcelContainer(Parcel in) {
        throw new UnsupportedOperationException(getClass().getName());
    }

    /**
     * Reads a record written by writeParcelContainerGSheets. Like the writer, it falls back to
     * the compact layout.
     */
    default Object readParcelContainerGSheets(Parcel in) {
        return readParcelContainer(in);
    }
}
