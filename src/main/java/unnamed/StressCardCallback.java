package unnamed;

/**
 * Takes the image of a stress card that HomeCardController.showStressCard rendered off screen.
 */
public abstract class StressCardCallback extends ResultHandler {
}
