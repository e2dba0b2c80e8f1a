package unnamed;

/**
 * Takes the image of a SpO2 card that HomeCardController.showSpo2Card rendered off screen.
 */
public abstract class Spo2CardCallback extends ResultHandler {
}
