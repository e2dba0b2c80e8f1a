package unnamed;

import android.os.Parcel;

/**
 * A record that can be written to and read back from a compact parcel (for export), and in a
 * versioned layout for the spreadsheet sync. The versioned layout falls back to the compact one.
 */
public interface GSheetsContainer {

    Object readParcelContainer(Parcel src);

    void writeParcelContainer(Parcel dest);

    default Object readParcelContainerGSheets(Parcel src) {
        return readParcelContainer(src);
    }

    default void writeParcelContainerGSheets(Parcel dest) {
        writeParcelContainer(dest);
    }
}
