package unnamed;

/**
 * Common type of the cancellation and completion callbacks; each kind adds its own hook.
 */
public interface BaseCallback {
}
