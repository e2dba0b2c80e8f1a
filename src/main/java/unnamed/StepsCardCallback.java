package unnamed;

/**
 * Takes the image of a steps card that HomeCardController.showStepsCard rendered off screen.
 */
public abstract class StepsCardCallback extends ResultHandler {
}
