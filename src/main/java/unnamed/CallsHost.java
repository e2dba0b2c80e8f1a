package unnamed;

/**
 * Marks the screens that host the call alert settings page.
 */
public interface CallsHost {
}
