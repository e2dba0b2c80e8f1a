package unnamed;

import java.io.PrintStream;
import java.io.PrintWriter;

/**
 * Exception that wraps a nested exception.
 **/

public class WrappedException extends Exception {

    /**
     * A fixed serialVersionUID keeps serialized instances readable across builds of this class.
     */
    private static final long serialVersionUID = 8881893724388807504L;

    /**
     * The cause is kept here and not handed to Throwable, because super receives only the message.
     * getCause and both printStackTrace overloads therefore read this field.
     */
    public final Throwable cause;

    /**
     * Construct an exception wrapper, given a string and an exception
     *
     * @param message the exception string
     * @param cause   the nested exception
     */
    public WrappedException(final String message, final Throwable cause) {
        super(message);
        this.cause = cause;
    }

    public WrappedException(String message) {
        this(message, null);
    }

    public WrappedException() {
        this(null, null);
    }

    /**
     * Return the nested exception, if any.
     *
     * @return cause exception or null
     */
    @Override
    public final Throwable getCause() {
        return cause;
    }

    /**
     * Print the nested exception stack trace.
     */
    @Override
    public final void printStackTrace(final PrintStream stream) {
        // The parent trace never shows this cause, since Throwable was not given it. It is printed
        // here after a "Caused by:" line, and only when non-null.
        super.printStackTrace(stream);
        final Throwable cause = this.cause;
        if (cause != null) {
            stream.println("Caused by:");
            cause.printStackTrace(stream);
        }
    }

    /**
     * Print the nested exception stack trace.
     */
    @Override
    public final void printStackTrace(final PrintWriter writer) {
        super.printStackTrace(writer);
        final Throwable cause = this.cause;
        if (cause != null) {
            writer.println("Caused by:");
            cause.printStackTrace(writer);
        }
    }

}
