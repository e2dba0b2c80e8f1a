package unnamed;

/**
 * Takes the image of a COVID card that HomeCardController.showCovidCard rendered off screen.
 */
public abstract class CovidCardCallback extends ResultHandler {
}
