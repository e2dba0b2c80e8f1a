package unnamed;

/**
 * Receives a numeric update from a health sensor.
 */
public interface HealthSensorListener {
    void onNumericUpdate(int value);
}
