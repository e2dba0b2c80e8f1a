package unnamed;

/**
 * Marks the activities that can host the alarms list.
 */
public interface AlarmsHost {
}
