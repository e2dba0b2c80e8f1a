package unnamed;

/**
 * The screen that shows a showcase; TouchHitTester reads its activity's window to allow for the
 * status bar.
 */
public interface TouchOwner {
}
