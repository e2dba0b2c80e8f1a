package unnamed;

/**
 * Data access of the "day" table of NotifyDb, made once per database (NotifyDb_Impl). No code of
 * the app queries the table through it.
 */
public final class DayDao {
    public final ClientConfig database;

    public DayDao(ClientConfig database) {
        this.database = database;
    }
}
