package unnamed;

/**
 * Takes the number that a numeric input dialog (ValueInputClickListener) confirms.
 */
public interface FloatValueSink {
    void setValue(float value);
}
