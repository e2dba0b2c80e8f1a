package unnamed;

/**
 * How strictly nullability annotations are reported: ignored, as warnings, or as errors.
 */
public enum ReportLevel {
    IGNORE("ignore"),
    WARN("warn"),
    STRICT("strict");

    public final String description;

    ReportLevel(String description) {
        this.description = description;
    }

    public final boolean isWarning() {
        return this == WARN;
    }

    public final boolean isIgnore() {
        return this == IGNORE;
    }
}
