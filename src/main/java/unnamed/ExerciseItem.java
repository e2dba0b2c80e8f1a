package unnamed;

/**
 * One exercise of the catalog, filled by Gson from the catalog JSON. The code reads none of its
 * fields by name (their names are hidden), so it holds none here.
 */
public class ExerciseItem {
}
