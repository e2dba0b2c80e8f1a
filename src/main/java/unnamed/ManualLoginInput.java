package unnamed;

/**
 * What an input dialog starts with: the initial text, and whether an empty answer is refused.
 */
public interface ManualLoginInput {
    String getInitialValue();

    boolean isRequired();
}
