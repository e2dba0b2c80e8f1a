package unnamed;

/**
 * Hidden string table: current stands for the stored id that StartupTask starts the account sync
 * (ChatSyncTask) with. StartupTask first named it SessionProvider, which is the reflection code's
 * property accessor class. The bytes are blanked in this checkout and the text is hidden, so
 * current gives the empty string.
 */
public final class SessionIdTable {

    private SessionIdTable() {
    }

    public static String current() {
        return new String(new byte[]{});
    }
}
