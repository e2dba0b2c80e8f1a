package unnamed;

/**
 * The current number that a numeric input dialog (ValueInputClickListener) starts from.
 */
public interface FloatValueSource {
    float getValue();
}
