/*
 * TextInfoProvider that also supplies a double value and a long date-time.
 */
package unnamed;

public interface TimestampedValue4 extends TextInfoProvider {
    public double getValue();
    public long getDateTime();
}
