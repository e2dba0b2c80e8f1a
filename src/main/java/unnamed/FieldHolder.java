package unnamed;

/**
 * Marks a plain holder of public fields that its owner reads and writes directly (IntRange3,
 * TripleInt); it asks for no methods. It stood under the name ValueHolder, a final class of three
 * fields that cannot be implemented.
 */
public interface FieldHolder {
}
