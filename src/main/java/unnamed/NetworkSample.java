/*
 * Plain mutable record of one traffic reading: byte counters, timestamp, download speed and
 * position.
 */
package unnamed;

public class NetworkSample {

    public long rxBytes;
    public long txBytes;
    public long timestamp;
    public float downloadSpeed;
    public float latitude;
    public float longitude;
    public float altitude;
}
