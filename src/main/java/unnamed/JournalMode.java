package unnamed;

/* loaded from: classes.dex */
public enum JournalMode {
    /**
     * Constant order sets ordinal() values, so reordering changes them.
     */
    AUTOMATIC,
    TRUNCATE,
    WRITE_AHEAD_LOGGING;

    JournalMode() {
    }
}
