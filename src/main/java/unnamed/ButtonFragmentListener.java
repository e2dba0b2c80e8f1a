package unnamed;

/**
 * Host of the band button settings: opens the voice assistant screen after an assistant
 * routine was picked, and shows short messages.
 */
public interface ButtonFragmentListener {
    void openAlexaActivity();

    void showMessage(String message);
}
