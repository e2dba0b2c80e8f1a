package unnamed;

/**
 * Settings of the model database: its file name and version, whether it runs in strict mode,
 * whether a forced config skips the version check, and whether model fields are collected in
 * sorted order. The field collector asks the sort setting under several names.
 */
public interface CollectorConfig {
    String getDbName();

    int getDatabaseVersion();

    boolean isStrictMode();

    boolean isForced();

    boolean sortColumns();

    default long getVersion() {
        return getDatabaseVersion();
    }

    default boolean getFieldNames() {
        return sortColumns();
    }

    default boolean getFields() {
        return sortColumns();
    }

    default boolean getClassFilter() {
        return sortColumns();
    }

    default boolean getFieldOptions() {
        return sortColumns();
    }

    default boolean getOptions() {
        return sortColumns();
    }
}
