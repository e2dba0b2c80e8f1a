/*
 * A subclass of StringIndentHelper that declares no members of its own.
 */
package unnamed;

public class BaseConfigHolder extends StringIndentHelper {
}
