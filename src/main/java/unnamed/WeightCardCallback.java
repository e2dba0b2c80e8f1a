package unnamed;

/**
 * Takes the image of a weight card that HomeCardController.showWeightCard rendered off screen.
 */
public abstract class WeightCardCallback extends ResultHandler {
}
