package unnamed;

/**
 * Takes the image of a sleep card that HomeCardController.showSleepCard rendered off screen.
 */
public abstract class SleepCardCallback extends ResultHandler {
}
