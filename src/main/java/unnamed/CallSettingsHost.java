package unnamed;

/**
 * Host activity of the settings fragments: shows their messages and progress notes.
 */
public interface CallSettingsHost extends ProgressDialog2 {

    default void showProgress(int duration, String message) {
        postMessage(duration, message);
    }
}
