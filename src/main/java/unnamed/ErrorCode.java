package unnamed;

/**
 * Why a type of the reflection copy could not be resolved, with the debug text (format) that an
 * error type built for it shows; the texts take the arguments that their callers pass.
 */
public enum ErrorCode {
    ERROR_CLASS("Error class"),
    ERROR_CONSTANT_VALUE("Error constant value %s"),
    ERROR_FLEXIBLE_TYPE("Error java flexible type with id %s. (%s..%s)"),
    CANNOT_COMPUTE_ERASED_BOUND("Cannot compute erased upper bound of a type parameter `%s`"),
    NOT_FOUND_UNSIGNED_TYPE("Unsigned type %s not found"),
    NOT_FOUND_FQNAME_FOR_JAVA_ANNOTATION("Not found the fully qualified name of the Java annotation %s"),
    UNABLE_TO_SUBSTITUTE_TYPE("Unable to substitute type (%s)");

    public final String format;

    ErrorCode(String format) {
        this.format = format;
    }
}
