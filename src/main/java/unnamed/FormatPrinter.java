package unnamed;

/**
 * One element of a date-time format: appends its text for the given input to buf, or returns
 * false when the value it needs is not available.
 */
public interface FormatPrinter {
    boolean printTo(PrintInput context, StringBuilder buf);
}
