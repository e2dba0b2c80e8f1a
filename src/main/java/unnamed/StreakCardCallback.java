package unnamed;

/**
 * Takes the image of a steps streak card that HomeCardController.showStreakCard rendered off screen.
 */
public abstract class StreakCardCallback extends ResultHandler {
}
