package unnamed;

/**
 * Data access of the "gps" table of NotifyDb. NotifyDb_Impl lists it among the database's data
 * access types; no code of the app queries the table through it.
 */
public interface GpsDao {
}
