package unnamed;

/**
 * Told the duration picked in a TimePickerDialog2.
 */
public interface DurationPickedListener {
    void onTimeSet(int hours, int minutes, int seconds);
}
