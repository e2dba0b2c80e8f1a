package unnamed;

/**
 * The screen side of a body scale session (the scale's BandCallback) as ScaleCommandTask reaches
 * it: an error that ends the session is shown to the user.
 */
public interface ScaleListener extends BandCallback {
    void showError(String message);
}
