/*
 * Unchecked exception whose message names a Tasker input class needing an empty constructor.
 */
package unnamed;

public final class TaskerInputException extends RuntimeException {

    public TaskerInputException(String cl) {
        super("Tasker Input class " + cl + " must have empty constructor");
    }
}
