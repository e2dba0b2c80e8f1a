/*
 * Pairs a FileSupplier with a long time. The shorter constructors wrap one string in a
 * LicenseChecker2, or two strings in a TaskDispatcher built with false and 16.
 */
package unnamed;

public class TimedRequest implements RequestSpec {

    public final long time;

    public final FileSupplier supplier;

    public TimedRequest(String first, String second, long time) {
        this(new TaskDispatcher(first, second, false, 16), time);
    }

    public TimedRequest(String value, long time) {
        this(new LicenseChecker2(value), time);
    }

    public TimedRequest(FileSupplier supplier, long time) {
        this.time = time;
        this.supplier = supplier;
    }
}
