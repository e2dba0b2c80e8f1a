package unnamed;

/**
 * One suggestion of the filter's completion list as the server sends it: the text to complete
 * and a detail shown beside it, such as how many items carry it.
 */
public class WorkoutSuggestion {
    public String label;
    public String detail;

    public String getLabel() {
        return label;
    }
}
