/*
 * IllegalStateException whose message is the pattern formatted with String.format.
 */
package unnamed;

public class FormattedStateException extends IllegalStateException {

    public FormattedStateException(String str, Object... objArr) {
        super(String.format(str, objArr));
    }
}
