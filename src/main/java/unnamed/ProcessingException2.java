package unnamed;

/**
 * Thrown when the model store is asked for before it has been initialized.
 */
public class ProcessingException2 extends RuntimeException {
    public ProcessingException2() {
        super("The model store has not been initialized");
    }
}
