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
}
