package unnamed;

/**
 * Base of the static string-check helpers such as FloatValidator.
 */
public class ValidatorBase {
}
