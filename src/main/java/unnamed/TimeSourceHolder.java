/*
 * Holds one constant clock, set when the interface is initialized from createClock, which returns
 * the DefaultClockSource singleton.
 */
package unnamed;

public interface TimeSourceHolder {
    ClockSource clock = createClock();

    static ClockSource createClock() {
        SettingsContract.DEFAULT_VALUE.getClass();
        return DefaultClockSource.INSTANCE;
    }
}
