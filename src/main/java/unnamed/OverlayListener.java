package unnamed;

/**
 * Listener slot of FadingOverlay.
 */
public interface OverlayListener {
}
