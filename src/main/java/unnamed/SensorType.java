/*
 * Sensor kinds with numeric codes; every code except UNKNOWN is a distinct power of two, so codes
 * can be combined as bit flags.
 */
package unnamed;

public enum SensorType {
    UNKNOWN(0),
    GSENSOR(1),
    PPG(2),
    ECG(4),
    NMEA(8),
    GYRO(16),
    ADATA(32),
    GEO(64),
    TIME(128),
    SPO2(256),
    HR(512),
    PRESSURE(1024),
    TOUCH_DATA(2048);

    public final int code;

    SensorType(int code) {
        this.code = code;
    }
}
