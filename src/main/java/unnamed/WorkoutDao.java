package unnamed;

/**
 * Data access of the "workout" table of NotifyDb, made once per database (NotifyDb_Impl). No code of
 * the app queries the table through it.
 */
public final class WorkoutDao {
    public final ClientConfig database;

    public WorkoutDao(ClientConfig database) {
        this.database = database;
    }
}
