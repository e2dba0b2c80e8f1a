package unnamed;

/**
 * Common type of the dated health records (weight entries, pressure records and other timed
 * values) that the report types read through their own accessors.
 */
public interface HealthRecord {
}
