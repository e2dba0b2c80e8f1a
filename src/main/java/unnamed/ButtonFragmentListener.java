package unnamed;

/**
 * Host of the band button settings: opens the voice assistant screen after an assistant
 * routine was picked, and shows short messages. Its hosts are the app's message surfaces
 * (ProgressDialog2), so the fragment reaches those calls through it too.
 */
public interface ButtonFragmentListener extends ProgressDialog2 {
    void openAlexaActivity();

    void showMessage(String message);
}
